/* Stand-in for the outside assistants library: facts about an installed home. */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Facts about a home from its {@code install/orabasetab} file (lines {@code home:base:name:Y|N},
 * Y for a read-only home). A read-only home keeps its configuration under ORACLE_BASE.
 */
public final class InstallUtils
{
    private InstallUtils()
    {
    }

    private static String[] entry(String home)
    {
        File tab = new File(home, "install" + File.separator + "orabasetab");
        if (tab.isFile())
        {
            try
            {
                for (String line : Files.readAllLines(tab.toPath()))
                {
                    String[] f = line.split(":");
                    if (f.length >= 4 && !line.startsWith("#") && new File(f[0]).getAbsoluteFile().equals(new File(home).getAbsoluteFile()))
                    {
                        return f;
                    }
                }
            }
            catch (IOException e)
            {
                return null;
            }
        }
        return null;
    }

    public static boolean isReadOnlyOracleHome(String home)
    {
        String[] e = entry(home);
        return e != null && "Y".equalsIgnoreCase(e[3]);
    }

    /** Where a home's writable files go: {@code <ORACLE_BASE>/homes/<name>} for a read-only home, else the home. */
    public static String getOraBaseHomeLocation(String home)
    {
        String[] e = entry(home);
        return e != null && "Y".equalsIgnoreCase(e[3]) ? e[1] + File.separator + "homes" + File.separator + e[2] : home;
    }

    /** The folder of a home's parameter and password files: {@code <ORACLE_BASE>/dbs} for a read-only home. */
    public static String getDatabaseConfigLocation(String home)
    {
        String[] e = entry(home);
        return e != null && "Y".equalsIgnoreCase(e[3]) ? e[1] + File.separator + "dbs" : OsUtilsBase.getOsUtils().getIFileFolder(home);
    }
}
