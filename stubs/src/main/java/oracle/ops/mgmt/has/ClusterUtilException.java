/* Stand-in for the outside clusterware library: ClusterUtilException. */
package oracle.ops.mgmt.has;

/**
 * Raised when the cluster configuration cannot be read.
 */
public class ClusterUtilException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public ClusterUtilException(String message)
    {
        super(message);
    }
}
