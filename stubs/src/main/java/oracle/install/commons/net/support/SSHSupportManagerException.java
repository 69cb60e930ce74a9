/* Stand-in for the outside installer framework: this class replaces its SSH support error. */
package oracle.install.commons.net.support;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;

/**
 * The SSH connectivity check could not be made; carries its error code.
 */
public class SSHSupportManagerException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final transient ErrorInfo errorInfo;

    public SSHSupportManagerException(ErrorCode errorCode, Object... args)
    {
        this(ErrorInfo.getInstance(errorCode, args));
    }

    private SSHSupportManagerException(ErrorInfo errorInfo)
    {
        super(errorInfo.getMessage());
        this.errorInfo = errorInfo;
    }

    public ErrorCode getErrorCode()
    {
        return errorInfo.getErrorCode();
    }
}
