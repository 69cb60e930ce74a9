/* Stand-in for the outside clusterware library: NotExistsException. */
package oracle.cluster.util;

/**
 * Raised when a named resource is not registered.
 */
public class NotExistsException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public NotExistsException(String message)
    {
        super(message);
    }
}
