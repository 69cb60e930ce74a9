/* Stand-in for the outside clusterware library: AlreadyRunningException. */
package oracle.cluster.util;

/**
 * Raised when a resource to start is already running.
 */
public class AlreadyRunningException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public AlreadyRunningException(String message)
    {
        super(message);
    }
}
