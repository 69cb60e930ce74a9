/* Stand-in for the outside shared assistant library: this replaces its default advisor. */
package oracle.assistants.common.base.util;

import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ErrorAdvisor;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The advisor used unless another is registered: progress goes to the console (and the message
 * file) as "&lt;progress string&gt;&lt;percent&gt;%"; errors and messages go to a custom error advisor
 * when one is set, else to the exception manager's advisor that was in place before this one.
 */
public class DefaultAssistantAdvisor extends AssistantAdvisor
{
    private final ErrorAdvisor frameworkAdvisor = ExceptionManager.getInstance().getErrMsgHandler();
    private ErrorAdvisor customErrorAdvisor;
    private int lastProgress = -1;

    /** Sets the advisor that errors and messages go to instead (null: the framework's). */
    public void setCustomErroAdvisor(ErrorAdvisor advisor)
    {
        customErrorAdvisor = advisor;
    }

    private ErrorAdvisor target()
    {
        if (customErrorAdvisor != null)
        {
            return customErrorAdvisor;
        }
        return frameworkAdvisor == this || frameworkAdvisor == null ? null : frameworkAdvisor;
    }

    @Override
    public synchronized void setProgress(int percent)
    {
        if (percent != lastProgress)
        {
            lastProgress = percent;
            String line = getProgressString() + percent + "% complete";
            System.out.println(line);
            AssistantLogHandler.writeMessage(line);
        }
    }

    @Override
    public Advice adviceException(String category, Throwable error, ErrorInfo errorInfo)
    {
        AssistantLogHandler.writeMessage(errorInfo == null ? String.valueOf(error.getMessage())
            : "[" + errorInfo.getId() + "] " + errorInfo.getMessage());
        ErrorAdvisor target = target();
        return target == null ? Advice.ABORT : target.adviceException(category, error, errorInfo);
    }

    @Override
    public Advice adviceMessage(String category, DefaultStatusMessage message)
    {
        AssistantLogHandler.writeMessage(message.getMessage());
        ErrorAdvisor target = target();
        return target == null ? Advice.CONTINUE : target.adviceMessage(category, message);
    }
}
