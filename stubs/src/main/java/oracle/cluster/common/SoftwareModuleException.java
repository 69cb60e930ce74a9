/* Stand-in for the outside clusterware library: SoftwareModuleException. */
package oracle.cluster.common;

/**
 * Raised when the clusterware software cannot be reached or used.
 */
public class SoftwareModuleException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public SoftwareModuleException(String message)
    {
        super(message);
    }
}
