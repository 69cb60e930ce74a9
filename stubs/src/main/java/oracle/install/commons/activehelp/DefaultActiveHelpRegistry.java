/* Stand-in for the outside installer framework: the contextual help texts of an application. */
package oracle.install.commons.activehelp;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The contextual help texts, read from a resource bundle: for a help id, the keys
 * "ID.conciseHelpText" (a short tip) and "ID.extendedHelpText" (a longer explanation).
 */
public class DefaultActiveHelpRegistry
{
    private final ResourceBundle bundle;

    /**
     * @param bundleName the bundle's class or base name
     * @throws MissingResourceException if there is no such bundle
     */
    public DefaultActiveHelpRegistry(String bundleName)
    {
        this.bundle = ResourceBundle.getBundle(bundleName);
    }

    /**
     * Returns the help text of the id, of the kind "conciseHelpText" or "extendedHelpText", or null.
     */
    String getHelpText(String helpId, String kind)
    {
        try
        {
            return bundle.getString(helpId + "." + kind);
        }
        catch (MissingResourceException e)
        {
            return null;
        }
    }
}
