/* Stand-in for the outside clusterware library: ServiceException. */
package oracle.cluster.database;

/**
 * Raised when a database service cannot be read or changed.
 */
public class ServiceException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public ServiceException(String message)
    {
        super(message);
    }
}
