/* Stand-in for the outside assistants library: string helpers for file locations. */
package oracle.sysman.assistants.util;

/** Helpers for file locations. */
public final class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * The Oracle-managed form of a location: an ASM location becomes its disk group (ASM names the
     * file), a file system location stays as it is.
     */
    public static String getOMFPathFromFileLocation(String location)
    {
        if (location != null && location.startsWith("+"))
        {
            int slash = location.indexOf('/');
            return slash > 0 ? location.substring(0, slash) : location;
        }
        return location;
    }
}
