package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Chinese (Simplified) Resource-Bundle
 */
public class DBCAUtilErrorResID_zh_CN
  extends ApplicationResourceBundle
{
  /**
   * Public no-argument constructor so the bundle can be instantiated by class name during locale
   * lookup for simplified Chinese.
   */
  public DBCAUtilErrorResID_zh_CN()
  {
  }

  /**
   * Returns the shared static table, not a copy.
   */
  public Object[][] getData()
  {
    return contents;
  }

  /**
   * Key/value rows matching the other locale bundles. The trailing comma after the last row is
   * legal in a Java array initializer and adds no element. The {0} placeholders must stay, because
   * the template argument is substituted there when the message is formatted.
   */
  static final Object[][] contents =
    {
    // Error message displayed if the template cannot be loaded.
    {DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR, "无法加载指定的模板 ({0})。"}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR), "指定的模板数据可能不是预期的格式。"}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR), "验证模板的格式。"}, 

    // Error message displayed if we could not create html format of the template document.
    {DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR, "无法为模板生成 html 文档。"}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR), "创建 html 文档时出现内部错误。"}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR), "参阅日志或与 Oracle 技术支持服务联系。"}, 
    
    // Error message displayed if the html document of the template cannot be converted to String format.
    {DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR, "无法为模板生成 html 文档。"}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR), "将 html 文档转换为字符串格式时出现内部错误。"}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR), "参阅日志或与 Oracle 技术支持服务联系。"}, 
    
    // Error message displayed if a mismatched template is specified for processing.
    {DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR, "指定的模板文件 ({0}) 无效。"}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR), "给定的模板与预期方案不兼容。"}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR), "请确保模板语法和语义的正确性。否则请与 Oracle 技术支持服务联系。"}, 
    {DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR, "指定的模板文件 ({0}) 无效。"}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR), "给定的模板路径不是有效的文件路径, 或者在本地文件系统中找不到给定的模板。"}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR), "验证模板文件是否存在。"}, 
    };

}
