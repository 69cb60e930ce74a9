/* Stand-in for the outside installer framework: this bundle replaces its SSH support error texts. */
package oracle.install.commons.net.support;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Message, cause and action texts of {@link SSHSupportErrorCode}.
 */
public class SSHSupportErrorResID extends ApplicationResourceBundle
{
    @Override
    protected Object[][] getData()
    {
        return new Object[][] {
            {SSHSupportErrorCode.SETUP_CHECK_DISABLED, "The SSH connectivity check is disabled."},
            {SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS,
                "Unable to get the SSH connectivity details of the nodes {0}."},
            {ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
                "No node names were given."},
            {SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP,
                "Passwordless SSH connectivity is not set up from the local node to the nodes {0}."},
            {ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
                "Set up passwordless SSH connectivity to the listed nodes, or choose only the local node."},
        };
    }
}
