/* Stand-in for the outside clusterware library: an instance of a clusterware resource. */
package oracle.cluster.database;

/**
 * An instance of a resource, known by the name it was given.
 */
public interface Instance
{
    /**
     * @return the instance name (for a database, its SID)
     */
    String getUserAssignedName();
}
