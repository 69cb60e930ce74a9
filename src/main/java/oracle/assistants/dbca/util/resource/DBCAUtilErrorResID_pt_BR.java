package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Portuguese (Brazil) Resource-Bundle
 */
public class DBCAUtilErrorResID_pt_BR
  extends ApplicationResourceBundle
{
  /**
   * Public no-argument constructor so the bundle can be instantiated by class name during locale
   * lookup; the pt_BR suffix selects it for Brazilian Portuguese.
   */
  public DBCAUtilErrorResID_pt_BR()
  {
  }

  /**
   * Returns the shared static table, not a copy, so every instance of this bundle serves the same
   * entries.
   */
  public Object[][] getData()
  {
    return contents;
  }

  /**
   * Rows are key/value pairs. Each error code has a message plus cause and action texts whose keys
   * come from ResourceKey. The two format-error messages and the file error both keep the {0}
   * placeholder, which is filled with the template argument at format time; dropping or
   * renumbering it would lose that detail. The two HTML errors have identical main messages and
   * differ only in their cause text.
   */
  static final Object[][] contents =
    {
    // Error message displayed if the template cannot be loaded.
    {DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR, "Não é possível carregar o modelo especificado ({0})."}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR), "Os dados do modelo especificado podem não estar no formato esperado."}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR), "Verifique o formato do modelo."}, 
    // Error message displayed if the html document cannot be created for a template.
    {DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR, "Não é possível gerar o documento html para o modelo."}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR), "Ocorreu um erro inesperado durante a criação do documento html."}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR), "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle."}, 
    // Error message displayed if the html document cannot be converted to String format for a template.
    {DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR, "Não é possível gerar o documento html para o modelo."}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR), "Erro interno ao converter o documento html para o formato de string."}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR), "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle."}, 
    // Error message displayed if a mismatched template is specified for processing.
    {DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR, "Arquivo de modelo inválido especificado ({0})."}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR), "O modelo fornecido não é compatível com o esquema esperado."}, 
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR), "Verifique a correção dos modelos em termos de sintática e semântica. Como alternativa, entre em contato com os Serviços de Suporte da Oracle."}, 
    // Error message displayed if the template cannot be loaded.
    {DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR, "Arquivo de modelo inválido especificado ({0})."}, 
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR), "O caminho do modelo fornecido não é um caminho válido, ou não é possível localizar o modelo fornecido no sistema de arquivos locais."},
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR), "Verifique a existência do arquivo de modelo."}
    };

}
