/*
 * Gives the German text for the same five utility error codes, keyed exactly like the English base
 * table. Each code and its ResourceKey.cause and ResourceKey.action wrappers map to a German
 * message, cause and action. getData exposes the table to the ApplicationResourceBundle base
 * class. Only the strings differ from the English table; the keys and their order are the same.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Named as the base bundle plus the German language code, following the Java resource-bundle
 * naming convention.
 */
public class DBCAUtilErrorResID_de extends ApplicationResourceBundle {
    /**
     * Returns the contents.
     * 
     * @return - the key/message pairs of this bundle
     */
    public Object[][] getData() {
        // Returns the shared static table as it is, with no copy and no per-call work.
        return contents;
    }

    /**
     * Fifteen rows: message, then cause, then action for each of the five codes. A placeholder may
     * sit somewhere other than where it sits in English. For example, UNABLE_TO_LOAD_TEMPLATE_ERR
     * with tmpl1 gives "Die angegebene Vorlage (tmpl1) konnte nicht geladen werden." Both HTML
     * codes reuse one main message, as in the English table, and the two invalid-template codes do
     * the same.
     */
    static final Object[][] contents = {

            { DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
                    "Die angegebene Vorlage ({0}) konnte nicht geladen werden.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                    "Die angegebenen Vorlagendaten haben möglicherweise nicht das erwartete Format," },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                    "Prüfen Sie das Format der Vorlage." },

            { DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR,
                    "HTML-Dokument für die Vorlage kann nicht generiert werden.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                    "Interner Fehler beim Erstellen des HTML-Dokuments aufgetreten." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                    "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support." },

            { DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR,
                    "HTML-Dokument für die Vorlage kann nicht generiert werden.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                    "Interner Fehler beim Konvertieren des HMTL-Dokuments in das Zeichenfolgenformat." },
            {
                    ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                    "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support." },

            { DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
                    "Ungültige Vorlagendatei angegeben ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                    "Die angegebene Vorlage ist mit dem angegebenen Schema nicht konform." },
            {
                    ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                    "Prüfen Sie, ob die Vorlage syntaktisch und semantisch korrekt ist. Gegebenenfalls wenden Sie sich an Oracle Support Services." },
            { DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
                    "Ungültige Vorlagendatei angegeben ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                    "Entweder ist der angegebene Vorlagenpfad kein gültiger Dateipfad oder die angegebene Vorlage konnte im lokalen Dateisystem nicht gefunden werden." },
            { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                    "Prüfen Sie, ob die Vorlagendatei vorhanden ist." }
    };
}
