/* Stand-in for the outside installer framework: this class replaces its SSH connectivity result. */
package oracle.install.commons.net.support;

import java.util.Collections;
import java.util.List;

import oracle.install.commons.util.exception.ErrorMessage;

/**
 * The result of an SSH connectivity check: the nodes that cannot be reached without a password.
 */
public class SSHConnectivityDetails
{
    private final List<String> unreachableNodes;

    SSHConnectivityDetails(List<String> unreachableNodes)
    {
        this.unreachableNodes = Collections.unmodifiableList(unreachableNodes);
    }

    /**
     * Tells whether every node can be reached.
     */
    public boolean isConfigurationComplete()
    {
        return unreachableNodes.isEmpty();
    }

    /**
     * Returns the message naming the nodes that cannot be reached, or null if all can.
     */
    public ErrorMessage getOverallErrorMessage()
    {
        if (unreachableNodes.isEmpty())
        {
            return null;
        }
        return new ErrorMessage(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP,
            String.join(", ", unreachableNodes));
    }
}
