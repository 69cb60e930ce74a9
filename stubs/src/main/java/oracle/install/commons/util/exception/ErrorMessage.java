/* Stand-in for the outside installer framework: this class replaces its error message. */
package oracle.install.commons.util.exception;

/**
 * The message of one error: its code with the arguments of its texts.
 */
public class ErrorMessage
{
    private final ErrorInfo errorInfo;

    public ErrorMessage(ErrorCode errorCode, Object... args)
    {
        this.errorInfo = ErrorInfo.getInstance(errorCode, args);
    }

    /**
     * Returns the message text from the error's bundle, with its arguments filled in.
     */
    public String getMessage()
    {
        return errorInfo.getMessage();
    }
}
