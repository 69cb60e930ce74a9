/*
 * Supplies Traditional Chinese text for the DBCA utility error codes as a resource bundle. getData
 * hands the parent class a static table of key/text pairs. Each error code has a message row keyed
 * by the code itself, plus cause and action rows whose keys ResourceKey derives from that code.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class DBCAUtilErrorResID_zh_TW extends ApplicationResourceBundle {

    /**
     * Returns the shared static table itself, not a copy.
     */
    public Object[][] getData()
    {
        return contents;
    }

    /**
     * Each code's three rows stay together in message, cause, action order, and a new code needs
     * all three rows here.
     */
    static final Object contents[][] = {
            { DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR, "無法載入指定的樣板 ({0})." }, 
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR), "指定的樣板資料可能不是預期的格式." }, 
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR), "請檢查樣板的格式." },
            { DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR, "無法產生樣板的 HTML 文件." },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR), "建立 HTML 文件時發生內部錯誤." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR), "參考日誌資訊或洽詢「Oracle 客戶服務部」." }, 
            {DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR, "無法產生樣板的 HTML 文件."},
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR), "將 HTML 文件轉換成字串格式時發生內部錯誤." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR), "參考日誌資訊或洽詢「Oracle 客戶服務部」." }, 
            { DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR, "指定的樣板檔案無效 ({0})." }, 
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR), "指定的樣板與預期的綱要不相容." }, 
            { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR), "請檢查樣板語法和語意的正確性. 或者, 請洽詢「Oracle 客戶服務部」." }, 
            { DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR, "指定的樣板檔案無效 ({0})." },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR), "有可能是指定的樣板路徑不是有效的檔案路徑, 或者在本機檔案系統中找不到指定的樣板." }, 
            { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR), "請確認樣板檔案是否存在." } 
        };
}
