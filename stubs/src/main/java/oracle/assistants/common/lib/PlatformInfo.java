/* Stand-in for the outside shared assistant library: this replaces its platform information. */
package oracle.assistants.common.lib;

import java.util.Locale;

/**
 * The operating system this program runs on.
 */
public class PlatformInfo
{
    private static final PlatformInfo INSTANCE = new PlatformInfo();
    private final String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

    public static PlatformInfo getInstance()
    {
        return INSTANCE;
    }

    public boolean isWindows()
    {
        return os.startsWith("windows");
    }

    public boolean isLinux()
    {
        return os.startsWith("linux");
    }

    /**
     * Tells whether the database is reached through operating system authentication only (a
     * Windows home run by a virtual account): the case is not modelled, so never.
     */
    public boolean isOSAuthentication(String dbName)
    {
        return false;
    }
}
