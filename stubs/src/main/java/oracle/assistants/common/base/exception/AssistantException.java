/* Stand-in for the outside shared assistant library: this replaces its checked error with an error code. */
package oracle.assistants.common.base.exception;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;

/**
 * A checked error of the assistant: an error code with the arguments of its message, and
 * optionally the cause. The message is the code's id and text, then the cause's message; without
 * a code (wrapping another error) it is the cause's.
 */
public class AssistantException extends Exception
{
    private final ErrorCode errorCode;
    private final Object[] arguments;

    public AssistantException(ErrorCode errorCode, Object... arguments)
    {
        this(null, errorCode, arguments);
    }

    public AssistantException(Throwable cause, ErrorCode errorCode, Object... arguments)
    {
        super(errorCode == null ? (cause == null ? null : cause.getMessage()) : errorCode.name(), cause);
        this.errorCode = errorCode;
        this.arguments = arguments == null ? new Object[0] : arguments;
    }

    public AssistantException(Throwable cause)
    {
        this(cause, null);
    }

    public ErrorCode getErrorCode()
    {
        return errorCode;
    }

    /**
     * Returns the error's information (code and message arguments) for the exception manager,
     * or null when this error only wraps another one.
     */
    public ErrorInfo getErrorInfo()
    {
        return errorCode == null ? null : ErrorInfo.getInstance(errorCode, arguments);
    }

    @Override
    public String getMessage()
    {
        if (errorCode == null)
        {
            return super.getMessage();
        }
        ErrorInfo info = getErrorInfo();
        String text = "[" + info.getId() + "] " + info.getMessage();
        return getCause() == null || getCause().getMessage() == null ? text
            : text + System.lineSeparator() + getCause().getMessage();
    }
}
