/* Stand-in for the outside shared assistant library: this replaces its locale and character set information. */
package oracle.assistants.common.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * The database character sets, national character sets, languages and territories the assistant
 * offers, and the defaults for this machine's locale.
 */
public class LocaleInfo
{
    private static final LocaleInfo INSTANCE = new LocaleInfo();
    private static final String AMERICAN = "AMERICAN";
    private static final String AMERICA = "AMERICA";

    private static final List<String> CHARACTER_SETS = Arrays.asList("AL32UTF8", "UTF8", "US7ASCII",
        "WE8ISO8859P1", "WE8ISO8859P15", "WE8MSWIN1252", "EE8ISO8859P2", "EE8MSWIN1250", "CL8ISO8859P5",
        "CL8MSWIN1251", "EL8ISO8859P7", "IW8ISO8859P8", "AR8ISO8859P6", "TR8MSWIN1254", "JA16SJIS",
        "JA16EUC", "KO16MSWIN949", "ZHS16GBK", "ZHT16MSWIN950", "TH8TISASCII");

    public static LocaleInfo getInstance()
    {
        return INSTANCE;
    }

    public List<String> getCharSet()
    {
        return new ArrayList<>(CHARACTER_SETS);
    }

    /**
     * Returns the character sets recommended for new databases (the Unicode one).
     */
    public List<String> getRecommendedCharSet()
    {
        return new ArrayList<>(Arrays.asList("AL32UTF8"));
    }

    public String getDefaultCharSet()
    {
        return "AL32UTF8";
    }

    public List<String> getNationalCharSet()
    {
        return new ArrayList<>(Arrays.asList("AL16UTF16", "UTF8"));
    }

    public String getDefaultNationalCharSet()
    {
        return "AL16UTF16";
    }

    /**
     * Returns the language names (upper case, in English) of the locales Java knows, with AMERICAN
     * (the database's name of American English); this machine's default comes first, so a list
     * whose selection is not set shows the default.
     */
    public List<String> getAllLanguages()
    {
        TreeSet<String> names = new TreeSet<>();
        names.add(AMERICAN);
        for (Locale locale : Locale.getAvailableLocales())
        {
            String name = locale.getDisplayLanguage(Locale.ENGLISH);
            if (!name.isEmpty())
            {
                names.add(name.toUpperCase(Locale.ROOT));
            }
        }
        return defaultFirst(names, getDefaultLanguage());
    }

    private static List<String> defaultFirst(TreeSet<String> names, String def)
    {
        names.remove(def);
        List<String> list = new ArrayList<>(names);
        list.add(0, def);
        return list;
    }

    /**
     * Returns the territory names (upper case, in English) of the locales Java knows, with AMERICA
     * (the database's name of the United States); this machine's default comes first.
     */
    public List<String> getAllTerritories()
    {
        TreeSet<String> names = new TreeSet<>();
        names.add(AMERICA);
        for (Locale locale : Locale.getAvailableLocales())
        {
            String name = locale.getDisplayCountry(Locale.ENGLISH);
            if (!name.isEmpty())
            {
                names.add(name.toUpperCase(Locale.ROOT));
            }
        }
        return defaultFirst(names, getDefaultTerritory());
    }

    /** Returns the language of this machine's locale (AMERICAN for English). */
    public String getDefaultLanguage()
    {
        Locale locale = Locale.getDefault();
        String name = locale.getDisplayLanguage(Locale.ENGLISH);
        return name.isEmpty() || locale.getLanguage().equals("en") ? AMERICAN : name.toUpperCase(Locale.ROOT);
    }

    /** Returns the territory of this machine's locale (AMERICA for the United States or none). */
    public String getDefaultTerritory()
    {
        Locale locale = Locale.getDefault();
        String name = locale.getDisplayCountry(Locale.ENGLISH);
        return name.isEmpty() || locale.getCountry().equals("US") ? AMERICA : name.toUpperCase(Locale.ROOT);
    }
}
