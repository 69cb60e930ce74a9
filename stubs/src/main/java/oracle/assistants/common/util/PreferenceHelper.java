/* Stand-in for the outside shared assistant library: this replaces its preference lookup. */
package oracle.assistants.common.util;

/**
 * Reads the assistant's preferences, which are given as system properties.
 */
public final class PreferenceHelper
{
    private PreferenceHelper()
    {
    }

    /** Returns a preference's value, or null when it is not set. */
    public static String getProperty(String name)
    {
        return System.getProperty(name);
    }
}
