/* Stand-in for the outside clusterware library: options for stopping a database resource. */
package oracle.cluster.database;

/**
 * How a database is stopped.
 */
public enum StopOptions
{
    /** Shut down immediately: roll back open transactions and disconnect sessions. */
    IMMEDIATE
}
