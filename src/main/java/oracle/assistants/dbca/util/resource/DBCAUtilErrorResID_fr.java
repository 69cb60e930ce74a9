/*
 * Gives the French text for the five utility error codes, keyed exactly like the English base
 * table. Each code maps to its message, and the ResourceKey.cause and ResourceKey.action wrappers
 * of the same code map to its cause and action. getData passes the table to the
 * ApplicationResourceBundle base class. Only the string values differ between this table and the
 * English one.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Named as the base bundle plus the French language code, following the Java resource-bundle
 * naming convention.
 */
public class DBCAUtilErrorResID_fr extends ApplicationResourceBundle {
    /**
     * Returns the contents.
     * 
     * @return - the key/message pairs of this bundle
     */
    public Object[][] getData() {
        // Returns the static table directly; every call yields the same array built when the class
        // was initialised.
        return contents;
    }

    /**
     * Fifteen rows: message, cause and action for each of five codes, in English order. For
     * example, INVALID_TEMPLATE_FILE_ERR with tmpl1 gives "Fichier de modèle non valide indiqué
     * (tmpl1)." The format and file codes share that main message, and the two HTML codes share
     * theirs, so each pair is told apart only by cause and action text.
     */
    static final Object[][] contents = {

            { DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
                     "Impossible de charger le modèle indiqué ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                     "Les données de modèle indiquées peuvent ne pas être au format attendu." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
                     "Vérifiez le format du modèle." },

            { DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR,
                     "Impossible de générer le document HTML pour le modèle.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                     "Erreur interne lors de la création du document HTML." },
            { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR),
                     "Consultez les journaux ou contactez Oracle Support Services." },

            { DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR,
                     "Impossible de générer le document HTML pour le modèle.", },
            { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                     "Erreur interne lors de la conversion du document HTML au format de chaîne." },
            {
                     ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR),
                     "Consultez les journaux ou contactez Oracle Support Services." },

            { DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
                     "Fichier de modèle non valide indiqué ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                     "Le modèle fourni n'est pas conforme au schéma attendu." },
            {
                     ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
                     "Vérifiez que le modèle est correct du point de vue syntaxique et sémantique. Vous pouvez également contacter Oracle Support Services." },
            { DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
                     "Fichier de modèle non valide indiqué ({0}).", },
            { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                     "Le chemin de modèle fourni n'est pas un chemin de fichier valide ou n'a pas pu localiser le modèle fourni dans le système de fichiers local." },
            { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
                     "Vérifiez l'existence du fichier de modèle." }
    };
}
