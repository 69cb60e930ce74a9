/* Stand-in for the outside assistants library: the handler of messages of the back end. */
package oracle.sysman.assistants.util;

import java.util.logging.Logger;

/**
 * Shows back-end messages on the console (callers of the API may pass their own subclass) and
 * keeps the exit status of the operation (0 success, 1 failure) and whether messages also go to
 * the assistant's advisor.
 */
public class MessageHandler
{
    private static final Logger LOGGER = Logger.getLogger(MessageHandler.class.getName());
    private boolean useMessageAdvisor;
    private int exitStatus;

    public void showMessage(String message)
    {
        LOGGER.info(message);
        System.out.println(message);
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
