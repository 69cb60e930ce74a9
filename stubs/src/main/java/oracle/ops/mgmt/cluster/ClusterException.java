/* Stand-in for the outside clusterware library: ClusterException. */
package oracle.ops.mgmt.cluster;

/**
 * Raised when a cluster command fails on a node.
 */
public class ClusterException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public ClusterException(String message)
    {
        super(message);
    }
}
