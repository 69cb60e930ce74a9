/* Stand-in for the outside shared assistant library: this replaces its string helper. */
package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small string helpers: case-insensitive membership and comma-separated lists.
 */
public final class StringUtils
{
    private StringUtils()
    {
    }

    /** Tells whether the collection holds the value, ignoring case. */
    public static boolean containsIgnoreCase(Collection<String> values, String value)
    {
        if (values != null)
        {
            for (String item : values)
            {
                if (item != null && item.equalsIgnoreCase(value))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** Joins the values with commas. */
    public static String getCommaSeparatedString(Object[] values)
    {
        StringBuilder text = new StringBuilder();
        for (Object value : values)
        {
            if (text.length() > 0)
            {
                text.append(',');
            }
            text.append(value);
        }
        return text.toString();
    }

    /** Splits a comma-separated list of files into its trimmed, non-empty items (null gives null). */
    public static List<String> splitCommaSeparatedFiles(String files)
    {
        if (files == null)
        {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String file : files.split(","))
        {
            if (!file.trim().isEmpty())
            {
                list.add(file.trim());
            }
        }
        return list;
    }

    /** Removes the opening and closing characters (and blanks around them) from both ends of the text. */
    public static String sanitizeString(String text, char open, char close)
    {
        String result = text.trim();
        if (!result.isEmpty() && result.charAt(0) == open)
        {
            result = result.substring(1).trim();
        }
        if (!result.isEmpty() && result.charAt(result.length() - 1) == close)
        {
            result = result.substring(0, result.length() - 1).trim();
        }
        return result;
    }
}
