/* Stand-in for the outside clusterware library: NodeException. */
package oracle.ops.mgmt.nodeapps;

/**
 * Raised when a node is not part of the cluster.
 */
public class NodeException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public NodeException(String message)
    {
        super(message);
    }
}
