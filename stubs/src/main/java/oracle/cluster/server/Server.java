/* Stand-in for the outside clusterware library: a server (node) of the cluster. */
package oracle.cluster.server;

/**
 * A server of the cluster, named after its node ({@link oracle.cluster.ClusterStandIn#getServer}).
 */
public class Server
{
    private final String name;

    /**
     * @param name the node name
     */
    public Server(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
