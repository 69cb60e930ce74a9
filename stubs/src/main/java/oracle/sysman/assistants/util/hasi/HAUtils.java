/* Stand-in for the outside assistants library: the clusterware facts and server pools. */
package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.ClusterStandIn;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;

/** Asks the clusterware (its stand-in) about the cluster and its server pools, and makes pools. */
public class HAUtils
{
    /** Category of the pools of leaf (reader farm) nodes. */
    public static final String RIM_CATEGORY = "ora.leaf.category";
    private static final HAUtils INSTANCE = new HAUtils();
    private final ClusterStandIn crs = ClusterStandIn.getInstance();

    public static HAUtils getInstance()
    {
        return INSTANCE;
    }

    /** Whether the cluster is a flex cluster. */
    public boolean isBigCluster() throws ClusterUtilException
    {
        return crs.isConfigured() && Boolean.parseBoolean(crs.getProperty("flex", "false"));
    }

    /** Whether this node is a hub node. */
    public boolean isHubNode() throws ClusterUtilException
    {
        return !"leaf".equalsIgnoreCase(crs.getProperty("role", "hub"));
    }

    /** Whether the clusterware is a single-host stack (Oracle Restart), not a cluster. */
    public boolean isLocalOnly()
    {
        return !"cluster".equalsIgnoreCase(crs.getProperty("type", "cluster"));
    }

    public String getLocalNode()
    {
        return crs.getLocalNode();
    }

    /** Whether the interconnect needs the RDS/TCP parameters (cluster.properties key rds). */
    public boolean isRdsTcpInitParamsNeeded()
    {
        return Boolean.parseBoolean(crs.getProperty("rds", "false"));
    }

    /** Whether a path is on an ACFS file system (cluster.properties key acfs: its mount points, comma separated). */
    public boolean isPathOnACFS(String path)
    {
        for (String mount : crs.getProperty("acfs", "").split(","))
        {
            if (!mount.isBlank() && new File(path).getAbsolutePath().startsWith(mount.trim()))
            {
                return true;
            }
        }
        return false;
    }

    /** The script that sets the ASM admin group of the server executable, in the clusterware home. */
    public String getASMGIDScript()
    {
        return crs.getHome() + File.separator + "bin" + File.separator + "setasmgidwrap";
    }

    public boolean isServerGroupExist(String name)
    {
        return crs.exists(ClusterStandIn.SERVER_POOL, name);
    }

    public ServerGroup getServerGroup(String name) throws ServerException, NotExistsException
    {
        return crs.getServerGroup(name);
    }

    /** Whether this node is in the pool. */
    public boolean isLocalNodeAssigned(String pool)
    {
        try
        {
            return crs.getServerGroup(pool).getServers().stream().anyMatch(s -> crs.isLocalNode(s.getName()));
        }
        catch (NotExistsException e)
        {
            return false;
        }
    }

    /** The servers of the nodes. */
    public Server[] getServerArray(String[] nodes) throws NodeException
    {
        Server[] servers = new Server[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
            servers[i] = crs.getServer(nodes[i]);
        }
        return servers;
    }

    /** Each instance to its node (by position). */
    public Map<String, String> getNodeMap(String[] instances, String[] nodes)
    {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < instances.length && i < nodes.length; i++)
        {
            m.put(instances[i], nodes[i]);
        }
        return m;
    }

    /** Makes a policy-managed server pool. */
    public ServerGroup createServerGroup(String name, int min, int max, boolean force) throws ServerException, AlreadyExistsException
    {
        return crs.createServerGroup(name, min, max, 0, null, false, null, force);
    }

    /** Makes a server pool of a category (e.g. {@link #RIM_CATEGORY}). */
    public ServerGroup createServerGroupWithCategory(boolean force, String name, int min, int max, int importance, String category)
            throws ServerException, AlreadyExistsException
    {
        return crs.createServerGroup(name, min, max, importance, category, false, null, force);
    }

    /** Makes an administrator-managed (legacy) server pool of the given servers. */
    public ServerGroup createLegacyTypeServerGroup(String name, int min, int max, int importance, String category, Server[] servers,
            boolean force) throws ServerException, AlreadyExistsException
    {
        return crs.createServerGroup(name, min, max, importance, category, true, servers, force);
    }
}
