/* Stand-in for the outside installer framework: facts about this machine's operating system. */
package oracle.install.commons.base.util;

import java.util.Locale;

/**
 * The operating system this program runs on, from the "os.name" system property.
 */
public final class PlatformInfo
{
    private static final PlatformInfo INSTANCE = new PlatformInfo();

    private final String osName = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

    private PlatformInfo()
    {
    }

    public static PlatformInfo getInstance()
    {
        return INSTANCE;
    }

    public boolean isWindows()
    {
        return osName.startsWith("windows");
    }

    public boolean isAIX()
    {
        return osName.startsWith("aix");
    }

    public boolean isSolaris()
    {
        return osName.startsWith("sunos") || osName.startsWith("solaris");
    }
}
