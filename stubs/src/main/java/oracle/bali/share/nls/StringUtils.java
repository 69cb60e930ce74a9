/* Stand-in for the outside UI toolkit's national-language string helpers. */
package oracle.bali.share.nls;

/**
 * String helpers for translated UI texts.
 */
public final class StringUtils
{
    private StringUtils()
    {
    }

    /**
     * Removes the mnemonic marker from a label: the first single {@code &} is dropped, and each
     * {@code &&} (an escaped ampersand) becomes {@code &}. "C&onfigure" gives "Configure".
     *
     * @param text a label, may be null
     * @return the label as displayed, or null
     */
    public static String stripMnemonic(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        boolean stripped = false;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '&' && i + 1 < text.length() && text.charAt(i + 1) == '&')
            {
                out.append('&');
                i++;
            }
            else if (c == '&' && !stripped && i + 1 < text.length())
            {
                stripped = true;
            }
            else
            {
                out.append(c);
            }
        }
        return out.toString();
    }
}
