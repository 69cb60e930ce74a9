/* Stand-in for the outside installer framework: one finding of a check. */
package oracle.install.commons.flow.validation;

import java.util.logging.Level;

import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;

/**
 * One finding of a check: an error (code, severity and arguments) or a plain text, shown through
 * {@link ExceptionManager#advise(DefaultStatusMessage)}. A finding of severity FATAL keeps the flow
 * in its state; a warning lets it go on if the user (or, in a silent run, the advisor) agrees.
 */
public class ValidationStatusMessage extends DefaultStatusMessage
{
    private final ErrorInfo errorInfo;

    private final String text;

    private ValidationStatusMessage(ErrorInfo errorInfo, String text)
    {
        super(Level.SEVERE, text);
        this.errorInfo = errorInfo;
        this.text = text;
    }

    /**
     * A finding of the code's own severity.
     */
    public ValidationStatusMessage(ErrorCode errorCode, Object... args)
    {
        this(ErrorInfo.getInstance(errorCode, args), null);
    }

    public ValidationStatusMessage(ErrorCode errorCode, Severity severity, Object... args)
    {
        this(ErrorInfo.getInstance(errorCode, args), null);
        errorInfo.setSeverity(severity);
    }

    /**
     * A finding made of a failure: the failure's error if it carries one, else an error with its
     * message.
     */
    public ValidationStatusMessage(Throwable failure)
    {
        this(ExceptionManager.getErrorInfo(failure),
             failure.getLocalizedMessage() != null ? failure.getLocalizedMessage() : failure.toString());
    }

    /**
     * An error with a plain text.
     */
    public ValidationStatusMessage(String message)
    {
        this(null, message);
    }

    @Override
    public ErrorInfo getErrorInfo()
    {
        return errorInfo;
    }

    @Override
    public Level getLevel()
    {
        return getSeverity() == Severity.WARNING ? Level.WARNING : Level.SEVERE;
    }

    @Override
    public String getMessage()
    {
        return errorInfo != null ? errorInfo.getMessage() : text;
    }

    /**
     * Returns the severity: the error's, FATAL for a plain text.
     */
    public Severity getSeverity()
    {
        return errorInfo != null ? errorInfo.getSeverity() : Severity.FATAL;
    }
}
