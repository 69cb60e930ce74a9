/* Stand-in for the outside installer framework: this class replaces its string helpers. */
package oracle.install.commons.util;

import java.util.Collection;

/**
 * Small string helpers.
 */
public final class StringUtils
{
    private StringUtils()
    {
    }

    /**
     * Tells whether a collection holds a string equal to the given one, ignoring case.
     */
    public static boolean containsIgnoreCase(Collection<String> strings, String value)
    {
        if (strings == null)
        {
            return false;
        }
        for (String s : strings)
        {
            if (s == null ? value == null : s.equalsIgnoreCase(value))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells whether a string is null or has no characters.
     */
    public static boolean isEmpty(String s)
    {
        return s == null || s.isEmpty();
    }

    /**
     * Escapes a text for HTML: the markup characters become entities, line breaks become
     * {@code <br>}.
     */
    public static String textToHtml(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder html = new StringBuilder(text.length() + 16);
        for (char c : text.toCharArray())
        {
            switch (c)
            {
                case '&':
                    html.append("&amp;");
                    break;
                case '<':
                    html.append("&lt;");
                    break;
                case '>':
                    html.append("&gt;");
                    break;
                case '"':
                    html.append("&quot;");
                    break;
                case '\n':
                    html.append("<br>");
                    break;
                case '\r':
                    break;
                default:
                    html.append(c);
            }
        }
        return html.toString();
    }
}
