/* Stand-in for the outside assistants library: the ASM disk groups known to the clusterware. */
package oracle.sysman.assistants.util.hasi;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.ClusterStandIn;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;

/** The ASM disk groups registered with the clusterware. */
public class HAASMUtils
{
    /** @param asmHome the ASM home (null: the clusterware home) */
    public HAASMUtils(String asmHome) throws SoftwareModuleException
    {
        ClusterStandIn.getInstance().checkRunning();
    }

    /** The registered disk groups; with a list given, those of its names only (null: all). */
    public List<DiskGroup> getDiskGroups(List<String> wanted) throws NotExistsException
    {
        List<DiskGroup> all = new ArrayList<>(ClusterStandIn.getInstance().getDiskGroups());
        if (wanted == null)
        {
            return all;
        }
        List<DiskGroup> found = new ArrayList<>();
        for (String w : wanted)
        {
            found.add(all.stream().filter(d -> d.getName().equalsIgnoreCase(w)).findFirst()
                    .orElseThrow(() -> new NotExistsException("Disk group " + w + " is not registered")));
        }
        return found;
    }
}
