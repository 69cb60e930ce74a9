/* Stand-in for the outside clusterware library: ServerException. */
package oracle.cluster.server;

/**
 * Raised when a server or server pool cannot be read or changed.
 */
public class ServerException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public ServerException(String message)
    {
        super(message);
    }
}
