/* Stand-in for the outside installer framework: this class replaces its text resource. */
package oracle.install.commons.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The texts of one resource bundle (for the default locale), looked up by key. A key may be a
 * string or any object, such as an enum constant, whose bundle key is
 * {@link ResourceKey#value(Object)}. Properties set on the resource override the bundle's texts.
 * Texts are filled with their arguments through {@link MessageFormat}.
 */
public class Resource
{
    private static final Logger logger = Logger.getLogger(Resource.class.getName());

    private final ResourceBundle bundle;
    private final Map<String, String> properties = new ConcurrentHashMap<>();

    /**
     * Opens the named bundle; a missing bundle gives a resource that answers only with the
     * default texts.
     */
    public Resource(String bundleName)
    {
        ResourceBundle found = null;
        if (bundleName != null && !bundleName.isEmpty())
        {
            try
            {
                found = ResourceBundle.getBundle(bundleName, Locale.getDefault());
            }
            catch (MissingResourceException e)
            {
                logger.log(Level.WARNING, "Resource bundle not found: " + bundleName);
            }
        }
        this.bundle = found;
    }

    /**
     * Returns the text of a key, or the default text if there is none.
     */
    public String getString(Object key, String defaultText)
    {
        String text = lookup(key);
        return text == null ? defaultText : text;
    }

    /**
     * Returns the text of a key (or the default text if there is none) with the arguments filled
     * in.
     */
    public String getString(String key, String defaultText, Object... args)
    {
        return format(getString(key, defaultText), args);
    }

    /**
     * Returns the text of a key, such as an enum constant, with the arguments filled in; the key's
     * string form if there is no text.
     */
    public String getString(Object key, Object... args)
    {
        String text = lookup(key);
        return format(text == null ? String.valueOf(key) : text, args);
    }

    /**
     * Sets a text by key, overriding the bundle's.
     */
    public void setProperty(String key, String value)
    {
        if (value == null)
        {
            properties.remove(key);
        }
        else
        {
            properties.put(key, value);
        }
    }

    private String lookup(Object key)
    {
        if (key == null)
        {
            return null;
        }
        String name = ResourceKey.value(key);
        String text = properties.get(name);
        if (text == null && bundle != null && bundle.containsKey(name))
        {
            Object value = bundle.getObject(name);
            text = value == null ? null : value.toString();
        }
        return text;
    }

    private static String format(String text, Object... args)
    {
        if (text == null || args == null || args.length == 0)
        {
            return text;
        }
        try
        {
            return new MessageFormat(text, Locale.getDefault()).format(args);
        }
        catch (IllegalArgumentException e)
        {
            return text;
        }
    }
}
