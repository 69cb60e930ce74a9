/* Stand-in for the outside shared assistant library: this replaces its unchecked application error. */
package oracle.assistants.common.base.exception;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;

/**
 * An unchecked error of the assistant, with an error code, its message arguments and a cause.
 */
public class AssistantApplicationException extends RuntimeException
{
    private final ErrorCode errorCode;
    private final Object[] arguments;

    public AssistantApplicationException(Throwable cause, ErrorCode errorCode, Object... arguments)
    {
        super(errorCode.name(), cause);
        this.errorCode = errorCode;
        this.arguments = arguments;
    }

    /** Returns the error's information (code and message arguments) for the exception manager. */
    public ErrorInfo getErrorInfo()
    {
        return ErrorInfo.getInstance(errorCode, arguments);
    }
}
