/*
 * Gives the Italian text for the five utility error codes, under the same keys as the English base
 * table. For each code, the constant itself keys the main message, while ResourceKey.cause and
 * ResourceKey.action wrappers of that constant key its cause and suggested action. getData passes
 * the table to the ApplicationResourceBundle base class. Keys and row order match the other
 * language tables, so only the strings change.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Named as the base bundle plus the Italian language code, following the Java resource-bundle
 * naming convention.
 */
public class DBCAUtilErrorResID_it extends ApplicationResourceBundle {
    /**
     * Returns the contents.
     * 
     * @return - the key/message pairs of this bundle
     */
    public Object[][] getData() {
        // Returns the one static table built at class initialisation, without copying it.
        return contents;
    }

    /**
     * Fifteen rows, three per code as message, cause, action. The placeholder can move inside the
     * sentence: INVALID_TEMPLATE_FORMAT_ERR with tmpl1 gives "Specificato file modello (tmpl1) non
     * valido." That same message also serves INVALID_TEMPLATE_FILE_ERR. The two HTML codes
     * likewise share one message, so each pair is distinguished only by its cause and action rows.
     */
    static final Object[][] contents = {

            { DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
                    "Impossibile caricare il modello specificato ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                    "È possibile che il formato dei dati del modello specificato non sia quello previsto." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                    "Verificare il formato del modello." },

            { DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR,
                    "Impossibile generare il documento HTML per il modello.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                    "Si è verificato un errore interno durante la creazione del documento HTML." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                    "Consultare i log o contattare il Supporto Oracle." },

            { DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR,
                    "Impossibile generare il documento HTML per il modello.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                    "Si è verificato un errore interno durante la conversione del documento HTML nel formato stringa." },
            {
                    ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                    "Consultare i log o contattare il Supporto Oracle." },

            { DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
                    "Specificato file modello ({0}) non valido.", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                    "Il modello specificato non è conforme allo schema previsto." },
            {
                    ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                    "Verificare che il modello sia corretto dal punto di vista sintattico e semantico. In alternativa contattare il Supporto Oracle." },
            { DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
                    "Specificato file modello ({0}) non valido.", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                    "Il percorso del modello specificato non è un percorso file valido oppure non è stato possibile individuare il modello specificato nel file system locale." },
            { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                    "Verificare l'esistenza del file modello." }
    };
}
