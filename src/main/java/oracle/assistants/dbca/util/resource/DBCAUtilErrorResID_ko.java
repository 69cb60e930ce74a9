/*
 * Supplies Korean text for DBCA utility error codes as key/value rows. Each of the five codes here
 * has three rows: the message, its cause under ResourceKey.cause(code), and its suggested action
 * under ResourceKey.action(code). getData hands out the whole table, and nothing is computed at
 * run time.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Korean resource bundle.
 */
public class DBCAUtilErrorResID_ko
  extends ApplicationResourceBundle
{
  /**
   * Has no body, so instances carry no state of their own and all text lives in the static table
   * below.
   */
  public DBCAUtilErrorResID_ko()
  {
  }

  /**
   * The contents contains the language-specific error messages in Korean.
   */
  public Object[][] getData()
  {
    // Returns the shared static array itself, not a copy, so any change a caller makes is seen by
    // every instance.
    return contents;
  }

  /**
   * Rows containing {0} expect one formatting argument. Both HTML codes share one message text and
   * differ only in cause, and both invalid-template codes do the same.
   */
  static final Object[][] contents =
    {
    {DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
    "지정된 템플리트({0})를 로드할 수 없습니다."},
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
    "지정된 템플리트 데이터가 필요한 형식이 아닐 수 있습니다."},
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
    "템플리트 형식을 확인하십시오."},

    {DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR,
    "템플리트에 대한 HTML 문서를 생성할 수 없습니다."},
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
    "HTML 문서를 생성하는 중 내부 오류가 발생했습니다."},
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
    "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오."},

    {DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR,
    "템플리트에 대한 HTML 문서를 생성할 수 없습니다."},
    {ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
    "HTML 문서를 문자열 형식으로 변환하는 중 내부 오류가 발생했습니다."},
    {ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
    "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오."},

    {DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
    "부적합한 템플리트 파일이 지정되었습니다({0})."},
    {ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
    "제공된 템플리트가 필요한 스키마를 준수하지 않습니다."},
    {ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
    "템플리트의 구문 및 의미가 정확한지 확인하거나 오라클 고객 지원 센터로 문의하십시오."},

    // Error message displayed if the template cannot be loaded.
    {DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
    "부적합한 템플리트 파일이 지정되었습니다({0})."},
    // CAUSE: cause text for this error message.
    {ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
    "제공된 템플리트 경로가 부적합한 파일 경로이거나 제공된 템플리트를 로컬 파일 시스템에서 찾을 수 없습니다."},
    // ACTION: action text for this error message.
    {ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
    "템플리트 파일이 존재하는지 확인하십시오."}
    };

}
