/* Stand-in for the outside network configuration library: SOExceptionConfig. */
package oracle.net.config;

/**
 * Raised when a network configuration text (an address list) cannot be parsed.
 */
public class SOExceptionConfig extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public SOExceptionConfig(String message)
    {
        super(message);
    }
}
