/* Stand-in for the outside installer framework: this class replaces its error information. */
package oracle.install.commons.util.exception;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;
import oracle.install.commons.util.message.Content;

/**
 * One occurrence of an error: its code, the arguments of its texts, and optional extra details.
 * The id, severity and texts come from the code's annotations: the id is the category type, a
 * dash and the {@link ErrorCodeDef} id (e.g. DBT-10001); message, cause and action are read from
 * the bundle that the enum's {@link ErrorCodeCategory} names, under the keys of
 * {@link ResourceKey#value}, {@link ResourceKey#cause} and {@link ResourceKey#action}.
 */
public class ErrorInfo
{
    private static final Logger logger = Logger.getLogger(ErrorInfo.class.getName());

    private final ErrorCode errorCode;
    private final Object[] messageArgs;
    private Severity severity;
    private Content extraDetails;

    private ErrorInfo(ErrorCode errorCode, Object... messageArgs)
    {
        this.errorCode = errorCode;
        this.messageArgs = messageArgs == null ? new Object[0] : messageArgs;
        ErrorCodeDef def = definition(errorCode);
        this.severity = def == null ? Severity.FATAL : def.severity();
    }

    /**
     * Returns the information of an error code with the arguments of its texts.
     */
    public static ErrorInfo getInstance(ErrorCode errorCode, Object... messageArgs)
    {
        return new ErrorInfo(errorCode, messageArgs);
    }

    public ErrorCode getErrorCode()
    {
        return errorCode;
    }

    public Object[] getMessageArgs()
    {
        return messageArgs;
    }

    public Severity getSeverity()
    {
        return severity;
    }

    public void setSeverity(Severity severity)
    {
        this.severity = severity;
    }

    public Content getExtraDetails()
    {
        return extraDetails;
    }

    public void setExtraDetails(Content extraDetails)
    {
        this.extraDetails = extraDetails;
    }

    /**
     * Returns the error's id, the category type and the code's id, e.g. "DBT-10001"; the
     * constant's name when the code carries no annotations.
     */
    public String getId()
    {
        ErrorCodeDef def = definition(errorCode);
        ErrorCodeCategory category = category(errorCode);
        if (def == null)
        {
            return errorCode == null ? "" : errorCode.name();
        }
        return category == null ? def.id() : category.type() + "-" + def.id();
    }

    /**
     * Returns the message text with the arguments filled in; the constant's name if the bundle
     * has no text for it.
     */
    public String getMessage()
    {
        String text = text(ResourceKey.value(errorCode));
        return format(text == null ? (errorCode == null ? "" : errorCode.name()) : text);
    }

    /**
     * Returns the cause text, or null if the bundle has none.
     */
    public String getCause()
    {
        String text = text(ResourceKey.cause(errorCode));
        return text == null ? null : format(text);
    }

    /**
     * Returns the action text, or null if the bundle has none.
     */
    public String getAction()
    {
        String text = text(ResourceKey.action(errorCode));
        return text == null ? null : format(text);
    }

    private String format(String pattern)
    {
        if (messageArgs.length == 0)
        {
            return pattern;
        }
        try
        {
            return new MessageFormat(pattern, Locale.getDefault()).format(messageArgs);
        }
        catch (IllegalArgumentException e)
        {
            return pattern;
        }
    }

    private String text(String key)
    {
        ErrorCodeCategory category = category(errorCode);
        if (category == null)
        {
            return null;
        }
        try
        {
            ResourceBundle bundle = ResourceBundle.getBundle(category.resourceBundle(), Locale.getDefault(),
                errorCode.getClass().getClassLoader());
            return bundle.containsKey(key) ? bundle.getString(key) : null;
        }
        catch (MissingResourceException e)
        {
            logger.log(Level.FINE, "No error bundle " + category.resourceBundle(), e);
            return null;
        }
    }

    private static ErrorCodeCategory category(ErrorCode code)
    {
        if (!(code instanceof Enum))
        {
            return null;
        }
        return ((Enum<?>) code).getDeclaringClass().getAnnotation(ErrorCodeCategory.class);
    }

    private static ErrorCodeDef definition(ErrorCode code)
    {
        if (!(code instanceof Enum))
        {
            return null;
        }
        try
        {
            Field field = ((Enum<?>) code).getDeclaringClass().getField(code.name());
            return field.getAnnotation(ErrorCodeDef.class);
        }
        catch (NoSuchFieldException e)
        {
            return null;
        }
    }
}
