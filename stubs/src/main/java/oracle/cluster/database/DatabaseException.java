/* Stand-in for the outside clusterware library: DatabaseException. */
package oracle.cluster.database;

/**
 * Raised when a database resource cannot be read or changed. It is unchecked: callers let it
 * propagate where they do not handle it.
 */
public class DatabaseException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public DatabaseException(String message)
    {
        super(message);
    }
}
