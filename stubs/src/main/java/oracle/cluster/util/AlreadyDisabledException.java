/* Stand-in for the outside clusterware library: AlreadyDisabledException. */
package oracle.cluster.util;

/**
 * Raised when a resource to disable is already disabled.
 */
public class AlreadyDisabledException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public AlreadyDisabledException(String message)
    {
        super(message);
    }
}
