/* Stand-in for the outside UI toolkit's string helpers. */
package oracle.ewt.util;

/**
 * String helpers for UI labels.
 */
public final class StringUtils
{
    private StringUtils()
    {
    }

    /**
     * Removes the mnemonic marker from a label, as
     * {@link oracle.bali.share.nls.StringUtils#stripMnemonic(String)} does.
     *
     * @param text a label, may be null
     * @return the label as displayed, or null
     */
    public static String stripMnemonic(String text)
    {
        return oracle.bali.share.nls.StringUtils.stripMnemonic(text);
    }
}
