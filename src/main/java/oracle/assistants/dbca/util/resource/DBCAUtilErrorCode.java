/*
 * Declares the five fatal error codes raised by the template utilities, each with a numeric id.
 * The category annotation ties them to the DBT type and to the resource bundles whose message,
 * cause and action rows give their text.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

@ErrorCodeCategory(type="DBT",
                   resourceBundle =
                   "oracle.assistants.dbca.util.resource.DBCAUtilErrorResID",
                   helpId = "ooracle.assistants.dbca.util.resource.DBCAUtilErrorCode.helpId",
                   hintId = "oracle.assistants.dbca.util.resource.DBCAUtilErrorCode.hintId")
public enum DBCAUtilErrorCode implements ErrorCode  {
    /**
     * Ids run from 10504 to 10508 in declaration order. Each bundle in this package holds three
     * rows for every constant here.
     */
    @ErrorCodeDef(id = "10504", severity = Severity.FATAL)
    UNABLE_TO_LOAD_TEMPLATE_ERR,
    @ErrorCodeDef(id = "10505", severity = Severity.FATAL)
    UNABLE_TO_CREATE_HTML_DOCUMENT_ERR,
    @ErrorCodeDef(id = "10506", severity = Severity.FATAL)
    UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR,
    @ErrorCodeDef(id = "10507", severity = Severity.FATAL)
    INVALID_TEMPLATE_FORMAT_ERR,
    @ErrorCodeDef(id = "10508", severity = Severity.FATAL)
    INVALID_TEMPLATE_FILE_ERR;
}
