/* Stand-in for the outside shared assistant library: this replaces its server pool information. */
package oracle.assistants.common.lib;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.ServerPoolCategoryType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.cluster.ClusterStandIn;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;

/**
 * The clusterware's server pools, read from the clusterware stand-in (one pool per state file).
 */
public class ServerPoolInfo
{
    private static final ServerPoolInfo INSTANCE = new ServerPoolInfo();

    public static ServerPoolInfo getInstance()
    {
        return INSTANCE;
    }

    private ClusterStandIn crs()
    {
        return ClusterStandIn.getInstance();
    }

    public boolean isServerPoolExist(String name) throws AssistantException
    {
        return crs().isConfigured() && crs().exists(ClusterStandIn.SERVER_POOL, name);
    }

    /**
     * Returns the servers of a pool.
     */
    public List<String> getListOfAssignedNodesForServerPool(String name) throws AssistantException
    {
        List<String> nodes = new ArrayList<>();
        if (isServerPoolExist(name))
        {
            for (Server server : new ServerGroup(name).getServers())
            {
                nodes.add(server.getName());
            }
        }
        return nodes;
    }

    /**
     * Returns the servers in no pool other than the built-in free pool.
     */
    public List<String> getListOfFreeServers() throws AssistantException
    {
        List<String> free = new ArrayList<>(crs().isConfigured() ? crs().getNodes() : List.of());
        for (String pool : crs().names(ClusterStandIn.SERVER_POOL))
        {
            if (new ServerGroup(pool).isLegacy())
            {
                free.removeAll(getListOfAssignedNodesForServerPool(pool));
            }
        }
        return free;
    }

    /**
     * Returns the free servers that are hub nodes.
     */
    public List<String> getFreeHubServers() throws AssistantException
    {
        List<String> free = getListOfFreeServers();
        free.removeIf(ServerPoolInfo::isLeaf);
        return free;
    }

    /**
     * Returns the free servers that are leaf (rim) nodes.
     */
    public List<String> getFreeRimServers() throws AssistantException
    {
        List<String> free = getListOfFreeServers();
        free.removeIf(node -> !isLeaf(node));
        return free;
    }

    private static boolean isLeaf(String node)
    {
        try
        {
            return CRSInfo.getInstance().isLeafNode(node);
        }
        catch (AssistantException e)
        {
            return false;
        }
    }

    /**
     * Returns the name of the policy-managed pool (other than the built-in ones and the legacy
     * pools of admin-managed databases) holding a node, or null.
     */
    public String getCustomServerPoolForNode(String node) throws AssistantException
    {
        for (String pool : crs().names(ClusterStandIn.SERVER_POOL))
        {
            if (!new ServerGroup(pool).isLegacy()
                && getListOfAssignedNodesForServerPool(pool).stream().anyMatch(node::equalsIgnoreCase))
            {
                return crs().load(ClusterStandIn.SERVER_POOL, pool).getProperty("name", pool);
            }
        }
        return null;
    }

    public boolean isLocalNodeAssignedToServerPool(String name)
    {
        String local = CRSInfo.getInstance().getLocalNode();
        try
        {
            return getListOfAssignedNodesForServerPool(name).stream().anyMatch(local::equalsIgnoreCase);
        }
        catch (AssistantException e)
        {
            return false;
        }
    }

    /**
     * Returns the sum of the pools' maximum sizes, a pool without limit counting the nodes of the
     * cluster.
     */
    public int getCollectiveCardinality(List<String> names) throws AssistantException
    {
        int total = 0;
        for (String name : names)
        {
            if (!isServerPoolExist(name))
            {
                throw new AssistantException(AssistantErrorCode.SERVER_POOL_NOT_FOUND_ERR, name);
            }
            int max = Integer.parseInt(crs().load(ClusterStandIn.SERVER_POOL, name).getProperty("max", "-1"));
            total += max < 0 ? crs().getNodes().size() : max;
        }
        return total;
    }

    public ServerPoolCategoryType getServerPoolCategory(String name)
    {
        String category = crs().load(ClusterStandIn.SERVER_POOL, name).getProperty("category", "");
        return category.toLowerCase().contains("leaf") ? ServerPoolCategoryType.LEAF : ServerPoolCategoryType.HUB;
    }

    /**
     * Checks that a new pool of the given size fits among the cluster's free servers.
     */
    public void canServerPoolBeCreated(String name, int cardinality) throws AssistantException
    {
        if (isServerPoolExist(name))
        {
            throw new AssistantException(AssistantErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR, name);
        }
        int free = getListOfFreeServers().size();
        if (cardinality > free)
        {
            throw new AssistantException(AssistantErrorCode.SERVER_POOL_CARDINALITY_ERR, name, cardinality, free);
        }
    }
}
