/* Stand-in for the outside clusterware library: CompositeOperationException. */
package oracle.cluster.util;

/**
 * Raised when an operation over several members (instances, services) failed for some of them.
 */
public class CompositeOperationException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public CompositeOperationException(String message)
    {
        super(message);
    }
}
