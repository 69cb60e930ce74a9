/* Stand-in for the outside shared assistant library: this replaces its verification-utility error. */
package oracle.assistants.common.base.exception;

import oracle.install.commons.util.exception.ErrorCode;

/**
 * Raised when a system check (kernel parameter, shared memory of a node) cannot be made.
 */
public class CVUException extends AssistantException
{
    public CVUException(ErrorCode errorCode, Object... arguments)
    {
        super(errorCode, arguments);
    }
}
