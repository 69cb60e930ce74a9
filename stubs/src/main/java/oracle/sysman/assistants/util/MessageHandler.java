/* Stand-in for the outside assistants library: the handler of messages of the back end. */
package oracle.sysman.assistants.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Shows back-end messages (callers of the API may pass their own subclass): through the
 * assistant's advisor (the exception manager's) once told to use it, else on the console; and keeps
 * the exit status of the operation (0 success, 1 failure).
 */
public class MessageHandler
{
    private static final Logger LOGGER = Logger.getLogger(MessageHandler.class.getName());
    private boolean useMessageAdvisor;
    private int exitStatus;

    public void showMessage(String message)
    {
        LOGGER.info(message);
        if (useMessageAdvisor)
        {
            ExceptionManager.getInstance().getErrMsgHandler().adviceMessage("Generic", new DefaultStatusMessage(Level.INFO, message));
        }
        else
        {
            System.out.println(message);
        }
    }

    public void setUseMessageAdvisor(boolean useMessageAdvisor)
    {
        this.useMessageAdvisor = useMessageAdvisor;
    }

    public int getExitStatus()
    {
        return exitStatus;
    }

    public void setExitStatus(int exitStatus)
    {
        this.exitStatus = exitStatus;
    }
}
