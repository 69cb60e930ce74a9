/* Stand-in for the outside clusterware library: InstallException. */
package oracle.cluster.install;

/**
 * Raised when the installation details of this host cannot be read.
 */
public class InstallException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public InstallException(String message)
    {
        super(message);
    }
}
