/*
 * Gives the Spanish text for the five utility error codes, using the same keys as the English base
 * table. For each code, the bare enum constant keys the main message, and the ResourceKey.cause
 * and ResourceKey.action wrappers key the cause and the suggested action. getData hands this table
 * to the ApplicationResourceBundle base class. Any key change in the error-code enum has to be
 * matched here and in the other language tables.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Named as the base bundle plus the Spanish language code, following the Java resource-bundle
 * naming convention.
 */
public class DBCAUtilErrorResID_es extends ApplicationResourceBundle {
    /**
     * Returns the contents.
     * 
     * @return - the key/message pairs of this bundle
     */
    public Object[][] getData() {
        // Hands back the single static table built at class initialisation; nothing is copied or
        // computed per call.
        return contents;
    }

    /**
     * Fifteen rows in groups of three per code, in the same order as the English table. The {0}
     * placeholder keeps its place at the end of the sentence. For example,
     * INVALID_TEMPLATE_FORMAT_ERR with tmpl1 gives "Archivo de plantilla especificado no válido
     * (tmpl1)." The two HTML codes share one main message and the two invalid-template codes share
     * another, so only the cause text tells them apart.
     */
    static final Object[][] contents = {

            { DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
                    "No se ha podido cargar la plantilla especificada ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                    "Es posible que los datos de la plantilla especificada no tengan el formato esperado." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                    "Compruebe el formato de la plantilla." },

            { DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR,
                    "No se ha podido generar el documento html para la plantilla.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                    "Se ha producido un error interno al crear el documento html." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                    "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle." },

            { DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR,
                    "No se ha podido generar el documento html para la plantilla.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                    "Se ha producido un error interno al convertir el documento html a un formato de cadena." },
            {
                    ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                    "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle." },

            { DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
                    "Archivo de plantilla especificado no válido ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                    "La plantilla proporcionada no es compatible con el esquema esperado." },
            {
                    ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                    "Compruebe que la plantilla sea correcta sintáctica y semánticamente. También puede ponerse en contacto con los Servicios de Soporte Oracle." },
            { DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
                    "Archivo de plantilla especificado no válido ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                    "La ruta de la plantilla proporcionada no es una ruta de archivo válida o no se ha podido ubicar la plantilla proporcionada en el sistema local de archivos." },
            { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                    "Compruebe la existencia del archivo de plantilla." }
    };
}
