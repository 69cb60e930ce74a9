/* Stand-in for the outside assistants library: facts about the cluster. */
package oracle.sysman.assistants.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.cluster.ClusterStandIn;
import oracle.ops.mgmt.cluster.ClusterException;

/** Asks the clusterware (its stand-in) about the cluster: is there one, its local node, instance names. */
public class ClusterUtils
{
    private static final ClusterUtils INSTANCE = new ClusterUtils();

    public static ClusterUtils getInstance()
    {
        return INSTANCE;
    }

    public boolean isCluster()
    {
        return ClusterStandIn.getInstance().isConfigured();
    }

    public String getLocalNode() throws ClusterException
    {
        if (!isCluster())
        {
            throw new ClusterException("Clusterware is not configured on this host");
        }
        return ClusterStandIn.getInstance().getLocalNode();
    }

    /** Whether a home is shared by the nodes: one node, or all of them this host. */
    public static boolean isShared(String home, String[] nodes)
    {
        return nodes == null || Arrays.stream(nodes).allMatch(ClusterStandIn.getInstance()::isLocalNode);
    }

    /** The next free instance name of a database: its name with the lowest unused number. */
    public String getNewInstanceName(String[] existing, String dbName)
    {
        Set<String> used = new HashSet<>(Arrays.asList(existing));
        int n = 1;
        while (used.contains(dbName + n))
        {
            n++;
        }
        return dbName + n;
    }
}
