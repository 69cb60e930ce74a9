/* Stand-in for the outside shared assistant library: this replaces its management option checks. */
package oracle.assistants.common.validator.extsupport;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Checks of the management options: the EM Express port and the Cloud Control registration data.
 */
public final class ManagementOptionsCheck
{
    private ManagementOptionsCheck()
    {
    }

    /** Checks that the EM Express port is valid and free on this machine (every node is this machine). */
    public static StatusMessages<ValidationStatusMessage> validateEMExpressPort(int port, String... nodes)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (port < 1024 || port > 65535)
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_LISTENER_PORT_ERR, port));
            return messages;
        }
        try (ServerSocket socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress()))
        {
            socket.setReuseAddress(true);
        }
        catch (IOException e)
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.PORT_IN_USE_ERR, port));
        }
        return messages;
    }

    /** Checks that the Cloud Control registration data are complete. */
    public static StatusMessages<ValidationStatusMessage> validateEMControl(String host, int port, String user, String password)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (host == null || host.isEmpty())
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, "OMS host"));
        }
        if (port <= 0 || port > 65535)
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_LISTENER_PORT_ERR, port));
        }
        if (user == null || user.isEmpty())
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, "EM user"));
        }
        if (password == null || password.isEmpty())
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, "EM user"));
        }
        return messages;
    }
}
