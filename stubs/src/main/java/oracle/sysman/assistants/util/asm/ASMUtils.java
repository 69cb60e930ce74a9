/* Stand-in for the outside assistants library: ASM disk groups. */
package oracle.sysman.assistants.util.asm;

import oracle.cluster.ClusterStandIn;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/** ASM paths ("+DISKGROUP/..."), the disk group in use, and folders on the disk groups of the clusterware. */
public class ASMUtils
{
    private static final ASMUtils INSTANCE = new ASMUtils();
    private String currentDiskGroupName;

    public static ASMUtils getASMUtils()
    {
        return INSTANCE;
    }

    public static boolean isASMPath(String path)
    {
        return path != null && path.startsWith("+");
    }

    public void setCurrentDiskGroupName(String name)
    {
        currentDiskGroupName = name;
    }

    /**
     * Makes a folder on a disk group; the disk group must be registered with the clusterware (the
     * ASM instance names the folders itself, so nothing else is kept).
     */
    public void createDirOnDiskGroup(String path) throws SQLFatalErrorException, InterruptedException
    {
        String dg = path.substring(1).split("/")[0];
        boolean known = ClusterStandIn.getInstance().getDiskGroups().stream().anyMatch(d -> d.getName().equalsIgnoreCase(dg));
        if (!known)
        {
            throw new SQLFatalErrorException("ORA-15001: diskgroup \"" + dg.toUpperCase() + "\" does not exist or is not mounted");
        }
    }
}
