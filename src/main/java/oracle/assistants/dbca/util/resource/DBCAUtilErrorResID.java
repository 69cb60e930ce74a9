/*
 * Holds the English text for the utility error codes as a table of key/message pairs, which
 * getData passes to the ApplicationResourceBundle base class. Each code appears three times: once
 * as itself for the main message, and once each wrapped by ResourceKey.cause and
 * ResourceKey.action for its cause and suggested action. A {0} in a message marks the one argument
 * filled in when the message is formatted.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * This is the base bundle named in the error-code category; the classes in this package with
 * language suffixes repeat its keys in other languages.
 */
public class DBCAUtilErrorResID extends ApplicationResourceBundle {
    /**
     * Returns the contents.
     * 
     * @return - the key/message pairs of this bundle
     */
    public Object[][] getData() {
        // Returns the static array itself, built once at class initialisation, rather than a fresh
        // copy.
        return contents;
    }

    /**
     * Rows are grouped per code as message, cause, action, giving fifteen rows for five codes; the
     * trailing comma inside some rows adds no element. Example: UNABLE_TO_LOAD_TEMPLATE_ERR with
     * argument tmpl1 gives "Unable to load the specified template (tmpl1)." The two HTML codes
     * share a main message and differ only in cause text, and so do the two invalid-template
     * codes.
     */
    static final Object[][] contents = {

            { DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
                    "Unable to load the specified template ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                    "The specified template data might not be in the expected format." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                    "Verify the format of the template." },

            { DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR,
                    "Unable to generate html document for the template.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                    "Internal error occurred while creating html document." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                    "Refer to the logs or contact Oracle Support Services." },

            { DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR,
                    "Unable to generate html document for the template.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                    "Internal error occurred while converting html document to string format." },
            {
                    ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                    "Refer to the logs or contact Oracle Support Services." },

            { DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
                    "Invalid template file specified ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                    "The given template is not compliant to the expected schema." },
            {
                    ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                    "Verify the correctness of the template syntactically and semantically. Alternatively contact Oracle Support Services." },
            { DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
                    "Invalid template file specified ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                    "Either the given template path is not valid file path or could not locate the given template in the local file system." },
            { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                    "Verify the existance of the template file." }
    };
}
