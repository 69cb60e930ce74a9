/* Stand-in for the outside network configuration library: ListenerException. */
package oracle.net.config;

/**
 * Raised when a listener cannot be created or saved.
 */
public class ListenerException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public ListenerException(String message)
    {
        super(message);
    }
}
