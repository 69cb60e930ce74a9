/* Stand-in for the outside clusterware library: AlreadyEnabledException. */
package oracle.cluster.util;

/**
 * Raised when a resource to enable is already enabled.
 */
public class AlreadyEnabledException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public AlreadyEnabledException(String message)
    {
        super(message);
    }
}
