/* Stand-in for the outside installer framework: a failed check. */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;

/**
 * A failed check: an error (code and arguments, its texts from the code's bundle) or a plain
 * message. Thrown by {@link Validator#validate(oracle.install.commons.flow.FlowContext)} it keeps
 * the flow in its state.
 */
public class ValidationException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final transient ErrorInfo errorInfo;

    public ValidationException(ErrorCode errorCode, Object... args)
    {
        this(ErrorInfo.getInstance(errorCode, args));
    }

    public ValidationException(ErrorInfo errorInfo)
    {
        super(errorInfo.getMessage());
        this.errorInfo = errorInfo;
    }

    public ValidationException(String message)
    {
        super(message);
        this.errorInfo = null;
    }

    /**
     * Returns the error, or null for a plain message.
     */
    public ErrorInfo getErrorInfo()
    {
        return errorInfo;
    }
}
