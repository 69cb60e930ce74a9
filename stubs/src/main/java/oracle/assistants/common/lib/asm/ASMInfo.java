/* Stand-in for the outside shared assistant library: this replaces its ASM information. */
package oracle.assistants.common.lib.asm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.cluster.ClusterStandIn;

/**
 * The automatic storage management (ASM) of this machine, as the clusterware stand-in records it:
 * ASM runs in the clusterware home when the clusterware (or HA stack) runs and knows disk groups.
 */
public class ASMInfo
{
    private static final ASMInfo INSTANCE = new ASMInfo();

    public static ASMInfo getInstance()
    {
        return INSTANCE;
    }

    /** Tells whether ASM is set up: the clusterware knows at least one disk group. */
    public boolean isASMConfigured()
    {
        return ClusterStandIn.getInstance().isConfigured() && !getDiskGroups().isEmpty();
    }

    /** Tells whether an ASM instance runs on this node. */
    public boolean isLocalASMInstancePresent()
    {
        CRSInfo crs = CRSInfo.getInstance();
        return isASMConfigured() && (crs.isCRSRunning() || crs.isHARunning());
    }

    public String getASMHome()
    {
        return CRSInfo.getInstance().getHAHome();
    }

    /** Returns the disk groups (mounted ones, by name). */
    public List<DiskGroup> getDiskGroups()
    {
        List<DiskGroup> groups = new ArrayList<>();
        if (ClusterStandIn.getInstance().isConfigured())
        {
            for (oracle.cluster.asm.DiskGroup group : ClusterStandIn.getInstance().getDiskGroups())
            {
                groups.add(new DiskGroup(group.getName()));
            }
        }
        return groups;
    }

    /** Returns the connect string of the local ASM instance (host:port/service). */
    public String getASMConnectionString()
    {
        return MachineInfo.getInstance().getLocalHostName() + ":1521/+ASM";
    }

    /**
     * Tells whether the ASM monitoring user can log in with the password through the connect
     * string: possible only when the local ASM instance runs and a password is given.
     */
    public boolean checkASMConnectionViaConnString(String connectString, String password) throws IOException
    {
        if (connectString == null || connectString.isEmpty())
        {
            throw new IOException("No connect string");
        }
        return isLocalASMInstancePresent() && password != null && !password.isEmpty();
    }
}
