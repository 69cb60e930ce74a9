/* Stand-in for the outside shared assistant library: this replaces its listener checks. */
package oracle.assistants.common.validator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.net.ca.cx.backend.Listener;

/**
 * Checks of listeners: names, ports, and the listeners a database is to register with.
 */
public final class ListenerValidationHelper
{
    private ListenerValidationHelper()
    {
    }

    /** Checks a new listener's name: letters, digits and _ only, and not used in the home. */
    public static StatusMessages<ValidationStatusMessage> validateListenerName(String oracleHome, String name)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]*"))
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_LISTENER_NAME_ERR, String.valueOf(name)));
            return messages;
        }
        try
        {
            for (Listener listener : NetworkInfo.getInstance(oracleHome).getAllListeners(oracleHome, false))
            {
                if (listener.getName().equalsIgnoreCase(name))
                {
                    messages.add(new ValidationStatusMessage(AssistantErrorCode.LISTENER_ALREADY_EXISTS_ERR, name));
                }
            }
        }
        catch (AssistantException e)
        {
            messages.add(new ValidationStatusMessage(e));
        }
        return messages;
    }

    /** Checks a new listener's port: in range and free on this machine. */
    public static StatusMessages<ValidationStatusMessage> validateListenerPort(int port)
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
            messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_LISTENER_PORT_ERR, port));
        }
        return messages;
    }

    /** Checks that listeners are chosen for the database to register with. */
    public static StatusMessages<ValidationStatusMessage> validateListenersToRegister(List<ListenerSettings> listeners,
        String oracleHome)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (listeners == null || listeners.isEmpty())
        {
            messages.add(new ValidationStatusMessage(
                AssistantErrorCode.EM_DB_EXPRESS_URL_UNAVAILABLE_NO_LISTENER_REGISTRATION_OR_CREATION_WARN));
        }
        return messages;
    }

    /** Checks that each chosen listener is configured in its home. */
    public static StatusMessages<ValidationStatusMessage> validateExistenceOfListenersToRegister(
        List<ListenerSettings> listeners, String oracleHome)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (listeners == null)
        {
            return messages;
        }
        List<Listener> existing = NetworkInfo.getInstance(oracleHome).verifyListenersToRegister(listeners);
        for (ListenerSettings setting : listeners)
        {
            if (existing.stream().noneMatch(l -> l.getName().equalsIgnoreCase(setting.getListenerName())))
            {
                messages.add(new ValidationStatusMessage(AssistantErrorCode.LISTENER_NOT_FOUND_ERR, setting.getListenerName()));
            }
        }
        return messages;
    }
}
