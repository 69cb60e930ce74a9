/* Stand-in for the outside clusterware library: AlreadyExistsException. */
package oracle.cluster.util;

/**
 * Raised when a resource to create is already registered.
 */
public class AlreadyExistsException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public AlreadyExistsException(String message)
    {
        super(message);
    }
}
