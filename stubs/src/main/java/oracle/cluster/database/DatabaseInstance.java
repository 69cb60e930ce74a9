/* Stand-in for the outside clusterware library: an instance of a database resource. */
package oracle.cluster.database;

/**
 * An instance of a registered database, placed on a node of the cluster.
 */
public class DatabaseInstance implements Instance
{
    private final Database database;
    private final String name;
    private final String node;

    /**
     * @param database the database it belongs to
     * @param name the instance name (SID)
     * @param node the node it runs on
     */
    public DatabaseInstance(Database database, String name, String node)
    {
        this.database = database;
        this.name = name;
        this.node = node;
    }

    @Override
    public String getUserAssignedName()
    {
        return name;
    }

    /**
     * @return the node the instance is placed on
     */
    public String getNode()
    {
        return node;
    }
}
