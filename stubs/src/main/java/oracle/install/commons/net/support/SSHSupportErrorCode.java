/* Stand-in for the outside installer framework: this enum replaces its SSH support error codes. */
package oracle.install.commons.net.support;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The errors of the SSH connectivity check; texts in {@link SSHSupportErrorResID}.
 */
@ErrorCodeCategory(type = "SSH", resourceBundle = "oracle.install.commons.net.support.SSHSupportErrorResID")
public enum SSHSupportErrorCode implements ErrorCode
{
    @ErrorCodeDef(id = "00001", severity = Severity.WARNING) SETUP_CHECK_DISABLED,
    @ErrorCodeDef(id = "00002", severity = Severity.FATAL) UNABLE_TO_GET_CONNECTIVITY_DETAILS,
    @ErrorCodeDef(id = "00003", severity = Severity.FATAL) PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP
}
