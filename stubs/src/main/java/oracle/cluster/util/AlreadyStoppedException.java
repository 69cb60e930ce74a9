/* Stand-in for the outside clusterware library: AlreadyStoppedException. */
package oracle.cluster.util;

/**
 * Raised when a resource to stop is already stopped.
 */
public class AlreadyStoppedException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public AlreadyStoppedException(String message)
    {
        super(message);
    }
}
