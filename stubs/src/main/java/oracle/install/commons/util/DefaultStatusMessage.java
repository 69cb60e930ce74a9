/* Stand-in for the outside installer framework: this class replaces its status message. */
package oracle.install.commons.util;

import java.util.logging.Level;

import oracle.install.commons.util.exception.ErrorInfo;

/**
 * A message for the user at a level (INFO, WARNING, SEVERE). Messages that stand for an error,
 * such as validation messages, extend this class and return their {@link ErrorInfo}, whose id,
 * text, cause and action
 * {@link oracle.install.commons.util.exception.ExceptionManager#advise(DefaultStatusMessage)} then
 * shows.
 */
public class DefaultStatusMessage
{
    private final Level level;
    private final String message;

    public DefaultStatusMessage(Level level, String message)
    {
        this.level = level;
        this.message = message;
    }

    public Level getLevel()
    {
        return level;
    }

    public String getMessage()
    {
        return message;
    }

    /**
     * Returns the error this message stands for; null for a plain text.
     */
    public ErrorInfo getErrorInfo()
    {
        return null;
    }
}
