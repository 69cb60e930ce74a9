/* Stand-in for the outside installer framework: this class replaces its exception manager. */
package oracle.install.commons.util.exception;

import java.awt.GraphicsEnvironment;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;

/**
 * Reports errors and messages through the registered {@link ErrorAdvisor}. Until another advisor
 * is registered, errors go to the log and, in silent mode (or without a display), to the console;
 * in the wizard they are shown in a dialog.
 * <p>
 * An error's code is taken from the throwable's public {@code getErrorInfo()} or
 * {@code getErrorCode()} method, so every error type of the framework that carries a code is
 * shown with its id, message, cause and action.
 */
public final class ExceptionManager
{
    private static final Logger logger = Logger.getLogger(ExceptionManager.class.getName());
    private static final ExceptionManager instance = new ExceptionManager();

    private volatile ErrorAdvisor errMsgHandler = new DefaultErrorAdvisor();

    private ExceptionManager()
    {
    }

    public static ExceptionManager getInstance()
    {
        return instance;
    }

    /**
     * Returns the advisor that shows errors and messages.
     */
    public ErrorAdvisor getErrMsgHandler()
    {
        return errMsgHandler;
    }

    /**
     * Registers the advisor that shows errors and messages; null restores the default one.
     */
    public void setErrMsgHandler(ErrorAdvisor advisor)
    {
        errMsgHandler = advisor == null ? new DefaultErrorAdvisor() : advisor;
    }

    /**
     * Logs an error and shows it to the user through the advisor.
     */
    public static Advice handle(Throwable error)
    {
        ErrorInfo info = getErrorInfo(error);
        logger.log(Level.SEVERE, describe(error, info), error);
        return instance.errMsgHandler.adviceException(category(info), error, info);
    }

    /**
     * Records an error that does not stop the work: it is logged as a warning, not shown.
     */
    public static void report(Throwable error)
    {
        logger.log(Level.WARNING, describe(error, getErrorInfo(error)), error);
    }

    /**
     * Shows a message (such as a validation error or warning) and returns what the user, or in
     * silent mode the message's level, advises: a warning or information continues, an error
     * aborts.
     */
    public static Advice advise(DefaultStatusMessage message)
    {
        ErrorInfo info = message.getErrorInfo();
        logger.log(message.getLevel(), info == null ? message.getMessage() : describe(null, info));
        return instance.errMsgHandler.adviceMessage(category(info), message);
    }

    /**
     * Returns the error information that a throwable carries (through its getErrorInfo or
     * getErrorCode method), or null.
     */
    public static ErrorInfo getErrorInfo(Throwable error)
    {
        if (error == null)
        {
            return null;
        }
        try
        {
            Method method = error.getClass().getMethod("getErrorInfo");
            method.trySetAccessible();
            Object value = method.invoke(error);
            if (value instanceof ErrorInfo)
            {
                return (ErrorInfo) value;
            }
        }
        catch (ReflectiveOperationException e)
        {
            // no error information of its own: try the error code
        }
        try
        {
            Method method = error.getClass().getMethod("getErrorCode");
            method.trySetAccessible();
            Object value = method.invoke(error);
            if (value instanceof ErrorCode)
            {
                return ErrorInfo.getInstance((ErrorCode) value);
            }
        }
        catch (ReflectiveOperationException e)
        {
            // a plain throwable
        }
        return null;
    }

    /**
     * Returns the full text of an error: "[id] message", then its cause, action and details.
     */
    static String describe(Throwable error, ErrorInfo info)
    {
        if (info == null)
        {
            String text = error == null ? null : error.getMessage();
            return text == null ? String.valueOf(error) : text;
        }
        StringBuilder text = new StringBuilder("[").append(info.getId()).append("] ").append(info.getMessage());
        if (info.getCause() != null)
        {
            text.append(System.lineSeparator()).append("   CAUSE: ").append(info.getCause());
        }
        if (info.getAction() != null)
        {
            text.append(System.lineSeparator()).append("   ACTION: ").append(info.getAction());
        }
        Content details = info.getExtraDetails();
        if (details != null && details.getContent() != null && !details.getContent().isEmpty())
        {
            String extra = details.getContentType() == ContentType.HTML
                ? details.getContent().replaceAll("(?i)<br\\s*/?>", System.lineSeparator())
                    .replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<")
                    .replace("&gt;", ">").replace("&amp;", "&")
                : details.getContent();
            text.append(System.lineSeparator()).append(extra);
        }
        return text.toString();
    }

    private static String category(ErrorInfo info)
    {
        if (info != null && info.getErrorCode() instanceof Enum)
        {
            ErrorCodeCategory category =
                ((Enum<?>) info.getErrorCode()).getDeclaringClass().getAnnotation(ErrorCodeCategory.class);
            if (category != null)
            {
                return category.type();
            }
        }
        return "Generic";
    }

    /**
     * The advisor in use until another is registered: console and log in silent mode or without a
     * display, dialogs in the wizard.
     */
    private static final class DefaultErrorAdvisor implements ErrorAdvisor
    {
        @Override
        public Advice adviceException(String category, Throwable error, ErrorInfo errorInfo)
        {
            boolean warning = errorInfo != null && errorInfo.getSeverity() == Severity.WARNING;
            show(warning ? Level.WARNING : Level.SEVERE, describe(error, errorInfo), false);
            return warning ? Advice.CONTINUE : Advice.ABORT;
        }

        @Override
        public Advice adviceMessage(String category, DefaultStatusMessage message)
        {
            ErrorInfo info = message.getErrorInfo();
            String text = info == null ? message.getMessage() : describe(null, info);
            return show(message.getLevel(), text, true);
        }

        private Advice show(Level level, String text, boolean ask)
        {
            boolean silent = Application.getInstance().getUIType() != UIType.GRAPHICAL
                || GraphicsEnvironment.isHeadless();
            boolean severe = level.intValue() >= Level.SEVERE.intValue();
            boolean warning = !severe && level.intValue() >= Level.WARNING.intValue();
            if (silent)
            {
                PrintStream out = System.out;
                out.println((severe ? "[FATAL] " : warning ? "[WARNING] " : "") + text);
                return severe ? Advice.ABORT : Advice.CONTINUE;
            }
            if (warning && ask)
            {
                int answer = JOptionPane.showConfirmDialog(null, text + System.lineSeparator()
                    + System.lineSeparator() + "Do you want to continue?", "Warning", JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE);
                return answer == JOptionPane.YES_OPTION ? Advice.CONTINUE : Advice.ABORT;
            }
            JOptionPane.showMessageDialog(null, text, severe ? "Error" : warning ? "Warning" : "Message",
                severe ? JOptionPane.ERROR_MESSAGE : warning ? JOptionPane.WARNING_MESSAGE
                    : JOptionPane.INFORMATION_MESSAGE);
            return severe ? Advice.ABORT : Advice.CONTINUE;
        }
    }
}
