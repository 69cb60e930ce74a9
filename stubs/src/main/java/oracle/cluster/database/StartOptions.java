/* Stand-in for the outside clusterware library: options for starting a database resource. */
package oracle.cluster.database;

/**
 * How a database is started.
 */
public enum StartOptions
{
    /** Open the database read only. */
    READONLY
}
