/* Stand-in for the outside clusterware library: a server pool of the clusterware stand-in. */
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.cluster.ClusterStandIn;

/**
 * A server pool registered with the clusterware ({@link ClusterStandIn#getServerGroup(String)}),
 * read from its state file (keys name, min, max, importance, category, legacy, servers).
 */
public class ServerGroup
{
    private final String name;

    /**
     * @param name the pool name (use {@link ClusterStandIn#getServerGroup(String)})
     */
    public ServerGroup(String name)
    {
        this.name = name;
    }

    private Properties state()
    {
        return ClusterStandIn.getInstance().load(ClusterStandIn.SERVER_POOL, name);
    }

    public String getName()
    {
        return name;
    }

    /**
     * @return whether it is a pool of named servers that admin-managed databases run in
     */
    public boolean isLegacy()
    {
        return Boolean.parseBoolean(state().getProperty("legacy"));
    }

    /**
     * @return the servers in the pool: the named servers of a legacy pool, else every node (the
     *         one-node cluster's server goes to any pool that wants it)
     */
    public List<Server> getServers()
    {
        List<Server> servers = new ArrayList<Server>();
        String named = state().getProperty("servers", "");
        List<String> nodes = isLegacy() ? (named.isEmpty() ? List.<String>of() : Arrays.asList(named.split(",")))
            : ClusterStandIn.getInstance().getNodes();
        for (String node : nodes)
        {
            servers.add(new Server(node));
        }
        return servers;
    }
}
