package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Japanese resource bundle.
 */
public class DBCAUtilErrorResID_ja
  extends ApplicationResourceBundle
{
  /**
   * Default constructor.
   */
  public DBCAUtilErrorResID_ja()
  {
  }

  /**
   * Hands the shared static table to the base bundle, which reads key/value pairs from it; every
   * instance returns the same array, so callers must not modify its rows.
   */
  public Object[][] getData()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair of key then message. The message key comes directly from the
   * error code, and its cause and action texts use keys derived through ResourceKey.cause and
   * ResourceKey.action. The {0} placeholders are filled with the template name or path when
   * formatted, so translations must keep them.
   */
  static final Object[][] contents =
    {
    
    // Error message displayed if the template cannot be loaded.
    {DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR, "指定されたテンプレート({0})をロードできません。"},

    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR), "指定されたテンプレート・データが想定した形式ではない可能性があります。"},

    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR), "テンプレートの形式を確認してください。"},

    // Error message displayed if the html document cannot be created for a template
    {DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR, "テンプレートのHTMLドキュメントを生成できません。"},

    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR), "HTMLドキュメントの作成中に内部エラーが発生しました。"},

    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR), "ログを参照するか、Oracleサポート・サービスに連絡してください。"},

    // Error message displayed if the html document cannot be converted to String format for a template
    {DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR, "テンプレートのHTMLドキュメントを生成できません。"},

    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR), "HTMLドキュメントを文字列形式に変換中に内部エラーが発生しました。"},

    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR), "ログを参照するか、Oracleサポート・サービスに連絡してください。"},

    // Error message displayed if a mismatched template is specified for processing.
    {DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR, "無効なテンプレート・ファイルが指定されました({0})。"},

    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR), "指定されたテンプレートが想定したスキーマに準拠していません。"},

    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR), "構文的および意味的にテンプレートが正しいことを確認してください。またはOracleサポート・サービスに連絡してください。"},

    // Error message displayed if the template cannot be loaded.
    {DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR, "無効なテンプレート・ファイルが指定されました({0})。"},

    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR), "指定されたテンプレート・パスが有効なファイル・パスではないか、ローカル・ファイル・システムに指定されたテンプレートが見つかりませんでした。"},

    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR), "テンプレート・ファイルの存在を確認してください。"}
    };

}
