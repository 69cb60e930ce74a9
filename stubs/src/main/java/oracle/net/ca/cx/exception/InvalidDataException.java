/* Stand-in for the outside network configuration library: InvalidDataException. */
package oracle.net.ca.cx.exception;

/**
 * Raised when a listener's configuration data cannot be read.
 */
public class InvalidDataException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public InvalidDataException(String message)
    {
        super(message);
    }
}
