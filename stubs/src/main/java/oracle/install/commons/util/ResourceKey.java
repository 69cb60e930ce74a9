/*
 * Stand-in for the outside installer framework: this class replaces its resource-key helper.
 */
package oracle.install.commons.util;

/**
 * Derives the string keys under which resource bundles file the texts of an object, such as an
 * enum constant or an error code: the object's own text, and the cause and action of an error.
 */
public final class ResourceKey
{
    private ResourceKey()
    {
    }

    /**
     * Returns the key of an object's own text: for an enum constant its class and constant name,
     * for any other object its string form.
     */
    public static String value(Object key)
    {
        if (key instanceof Enum)
        {
            Enum<?> constant = (Enum<?>) key;
            return constant.getDeclaringClass().getName() + "." + constant.name();
        }
        return String.valueOf(key);
    }

    /**
     * Returns the key of the cause text of an error.
     */
    public static String cause(Object key)
    {
        return value(key) + ".cause";
    }

    /**
     * Returns the key of the action text of an error.
     */
    public static String action(Object key)
    {
        return value(key) + ".action";
    }
}
