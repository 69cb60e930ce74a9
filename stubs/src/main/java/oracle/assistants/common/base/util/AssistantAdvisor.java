/* Stand-in for the outside shared assistant library: this replaces its advisor that receives messages and progress. */
package oracle.assistants.common.base.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.exception.ErrorAdvisor;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Receives what the assistant tells its user: errors and messages (as the exception manager's
 * advisor) and the progress of the operation. A program that calls the assistant may register its
 * own advisor class (with a public no-argument constructor); otherwise
 * {@link DefaultAssistantAdvisor} is used.
 */
public abstract class AssistantAdvisor implements ErrorAdvisor
{
    private static final Logger LOGGER = Logger.getLogger(AssistantAdvisor.class.getName());

    private static String advisorClassName = DefaultAssistantAdvisor.class.getName();
    private static AssistantAdvisor instance;

    private String progressString = "";

    /** Names the advisor class to use from now on. */
    public static synchronized void registerAdvisor(String className)
    {
        advisorClassName = className;
        instance = null;
    }

    /**
     * Returns the advisor, made on first use and registered with the exception manager; an advisor
     * class that cannot be made gives the default advisor.
     */
    public static synchronized AssistantAdvisor getInstance()
    {
        if (instance == null)
        {
            try
            {
                instance = (AssistantAdvisor) Class.forName(advisorClassName).getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException | ClassCastException e)
            {
                LOGGER.log(Level.WARNING, "Cannot make the advisor " + advisorClassName, e);
                instance = new DefaultAssistantAdvisor();
            }
            ExceptionManager.getInstance().setErrMsgHandler(instance);
        }
        return instance;
    }

    /** Sets the text put before each progress figure. */
    public void setProgressString(String progressString)
    {
        this.progressString = progressString == null ? "" : progressString;
    }

    protected String getProgressString()
    {
        return progressString;
    }

    /** Receives the progress of the operation, in percent. */
    public abstract void setProgress(int percent);
}
