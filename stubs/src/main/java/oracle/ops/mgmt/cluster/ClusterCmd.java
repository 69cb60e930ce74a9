/* Stand-in for the outside cluster management library: commands run on a node of the cluster. */
package oracle.ops.mgmt.cluster;

import java.io.File;

import oracle.cluster.ClusterStandIn;

/**
 * Runs commands on a node of the cluster; the one-node cluster's only node is this host.
 */
public class ClusterCmd
{
    /**
     * @param node the node
     * @param path a folder on the node
     * @return the space free for use in the folder's file system, in KB
     * @throws ClusterException if the node is not this host or the folder does not exist
     */
    public long getFreeSpace(String node, String path) throws ClusterException
    {
        if (!ClusterStandIn.getInstance().isLocalNode(node))
        {
            throw new ClusterException("Node " + node + " is not reachable from this host");
        }
        File dir = new File(path);
        if (!dir.exists())
        {
            throw new ClusterException(path + " does not exist on node " + node);
        }
        return dir.getUsableSpace() / 1024;
    }
}
