/* Stand-in for the outside assistants library: what kind of home is installed. */
package oracle.sysman.assistants.util;

import java.io.File;

/** Tells a clusterware (grid) home from a database home: a grid home has crs/install. */
public final class InventoryUtil
{
    private InventoryUtil()
    {
    }

    public static boolean isCRSHome(String home)
    {
        return home != null && new File(home, "crs" + File.separator + "install").isDirectory();
    }
}
