/* Stand-in for the outside installer framework: the error of a setup driver. */
package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;

/**
 * A setup driver could not load or run its setup; carries the error code and its message
 * arguments.
 */
public class SetupDriverException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final transient ErrorInfo errorInfo;

    public SetupDriverException(ErrorCode errorCode, Object... args)
    {
        this(ErrorInfo.getInstance(errorCode, args));
    }

    /**
     * The setup job failed with the given error.
     */
    SetupDriverException(Throwable cause)
    {
        super(cause.getMessage(), cause);
        this.errorInfo = null;
    }

    private SetupDriverException(ErrorInfo errorInfo)
    {
        super(errorInfo.getMessage());
        this.errorInfo = errorInfo;
    }

    /**
     * Returns the error's code, arguments and texts (null for a failed setup job, whose cause
     * tells the error).
     */
    public ErrorInfo getErrorInfo()
    {
        return errorInfo;
    }
}
