/* Stand-in for the outside globalization library: display names of database languages, territories and character sets. */
package oracle.i18n.util;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the database's names of languages (AMERICAN, FRENCH), territories (AMERICA, FRANCE) and
 * character sets (AL32UTF8, WE8ISO8859P1) into names for display in a locale. A name the JDK knows
 * (as an English language or country name, or as a character set) is shown as the JDK names it in
 * that locale; any other name is shown title-cased.
 */
public final class OraDisplayLocaleInfo
{
    private static final Pattern ISO = Pattern.compile("\\w\\w\\d?8ISO8859P(\\d+)");
    private static final Pattern WIN = Pattern.compile("\\w+MSWIN(\\d+)");
    private static final Pattern PC = Pattern.compile("\\w+8PC(\\d+)");

    private final Locale locale;

    private OraDisplayLocaleInfo(Locale locale)
    {
        this.locale = locale;
    }

    /**
     * @param locale the locale names are displayed in
     */
    public static OraDisplayLocaleInfo getInstance(Locale locale)
    {
        return new OraDisplayLocaleInfo(locale);
    }

    /**
     * @param language a database language name, e.g. FRENCH
     * @return its display name, e.g. "French" (or "français" in a French locale)
     */
    public String getDisplayLanguage(String language)
    {
        for (Locale l : Locale.getAvailableLocales())
        {
            if (!l.getLanguage().isEmpty() && l.getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(language))
            {
                return l.getDisplayLanguage(locale);
            }
        }
        return titleCase(language);
    }

    /**
     * @param territory a database territory name, e.g. GERMANY
     * @return its display name, e.g. "Germany"
     */
    public String getDisplayTerritory(String territory)
    {
        for (Locale l : Locale.getAvailableLocales())
        {
            if (!l.getCountry().isEmpty() && l.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(territory))
            {
                return l.getDisplayCountry(locale);
            }
        }
        return titleCase(territory);
    }

    /**
     * @param charSet a database character set name, e.g. AL32UTF8
     * @return the name followed by the matching JDK character set, e.g. "AL32UTF8 (UTF-8)", or the
     *         name alone when none matches
     */
    public String getDisplayCharacterSet(String charSet)
    {
        String name = charSet == null ? "" : charSet.toUpperCase(Locale.ROOT);
        String java = null;
        Matcher m;
        if (name.endsWith("UTF8"))
        {
            java = "UTF-8";
        }
        else if (name.endsWith("UTF16"))
        {
            java = "UTF-16";
        }
        else if (name.endsWith("ASCII"))
        {
            java = "US-ASCII";
        }
        else if ((m = ISO.matcher(name)).matches())
        {
            java = "ISO-8859-" + m.group(1);
        }
        else if ((m = WIN.matcher(name)).matches())
        {
            java = "windows-" + m.group(1);
        }
        else if ((m = PC.matcher(name)).matches())
        {
            java = "IBM" + m.group(1);
        }
        else if (name.endsWith("SJIS"))
        {
            java = "Shift_JIS";
        }
        if (java != null && Charset.isSupported(java))
        {
            return charSet + " (" + Charset.forName(java).displayName(locale) + ")";
        }
        return charSet;
    }

    private static String titleCase(String name)
    {
        StringBuilder out = new StringBuilder();
        boolean start = true;
        for (char c : String.valueOf(name).toCharArray())
        {
            out.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
            start = !Character.isLetter(c);
        }
        return out.toString();
    }
}
