/* Stand-in for the outside assistants library: the handler of database errors met by steps. */
package oracle.sysman.assistants.util.step;

import java.util.logging.Logger;

/**
 * Decides whether a database error fails the running step: errors that the step (the error
 * listener) lists as ignorable are logged and skipped, all others fail it.
 */
public class StepErrorHandler
{
    private static final Logger LOGGER = Logger.getLogger(StepErrorHandler.class.getName());
    private BasicStep errorListener;

    public void setErrorListener(BasicStep errorListener)
    {
        this.errorListener = errorListener;
    }

    /** @return true if the error is ignorable for the current step (it was logged), else false */
    public boolean isIgnorable(String message)
    {
        if (errorListener != null && errorListener.isIgnorableError(message))
        {
            LOGGER.info("Ignored error in step " + errorListener.getID() + ": " + message);
            return true;
        }
        return false;
    }
}
