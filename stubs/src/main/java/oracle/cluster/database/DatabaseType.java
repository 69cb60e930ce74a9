/* Stand-in for the outside clusterware library: the kinds of database resources. */
package oracle.cluster.database;

/**
 * The kind of a database resource.
 */
public enum DatabaseType
{
    /** Single-instance database. */
    SIDB,
    /** Cluster database with instances on several nodes. */
    RAC,
    /** Cluster database that runs one instance at a time. */
    RACOneNode
}
