/* Stand-in for the outside network configuration library: the network configuration of a home. */
package oracle.net.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The network configuration of one home: its admin folder (TNS_ADMIN, else
 * {@code <home>/network/admin}) and the listener.ora file there. The file holds entries of the plain
 * form {@code NAME = (DESCRIPTION_LIST=(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))))}
 * and {@code SID_LIST_NAME = (SID_LIST=(SID_DESC=(SID_NAME=orcl)))}; this class reads and writes them.
 */
public class Config
{
    private static final Pattern PAIR = Pattern.compile("\\(\\s*([\\w.$#]+)\\s*=\\s*([^()]*?)\\s*\\)");

    private final File adminDir;

    /**
     * @param oracleHome the home whose network configuration this is
     */
    public Config(String oracleHome)
    {
        String tnsAdmin = System.getenv("TNS_ADMIN");
        adminDir = tnsAdmin != null && !tnsAdmin.isEmpty() ? new File(tnsAdmin)
            : new File(new File(new File(oracleHome), "network"), "admin");
    }

    /**
     * @return the listener.ora file of this configuration (it may not exist yet)
     */
    public File getListenerFile()
    {
        return new File(adminDir, "listener.ora");
    }

    /**
     * @return the names of the listeners in listener.ora (entries holding an address), in file order
     * @throws ListenerException if the file cannot be read
     */
    public List<String> getListenerNames() throws ListenerException
    {
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, String> e : read().entrySet())
        {
            if (!groups(e.getValue(), "ADDRESS").isEmpty())
            {
                names.add(e.getKey());
            }
        }
        return names;
    }

    /**
     * @param listenerName a listener's name
     * @return the parameters (upper-case names, e.g. PROTOCOL, HOST, PORT) of each of its addresses;
     *         empty when the listener is not configured
     * @throws ListenerException if the file cannot be read
     */
    public List<Map<String, String>> getAddresses(String listenerName) throws ListenerException
    {
        List<Map<String, String>> addresses = new ArrayList<Map<String, String>>();
        String value = read().get(listenerName.toUpperCase(Locale.ROOT));
        for (String address : groups(value == null ? "" : value, "ADDRESS"))
        {
            addresses.add(pairs(address));
        }
        return addresses;
    }

    /**
     * Reads the top-level entries of listener.ora: upper-case name to value text, in file order.
     */
    Map<String, String> read() throws ListenerException
    {
        Map<String, String> entries = new LinkedHashMap<String, String>();
        File file = getListenerFile();
        if (!file.isFile())
        {
            return entries;
        }
        String text;
        try
        {
            text = Files.readString(file.toPath(), StandardCharsets.UTF_8).replaceAll("#[^\\n]*", "");
        }
        catch (IOException e)
        {
            throw new ListenerException("Cannot read " + file + ": " + e.getMessage());
        }
        int i = 0;
        while (i < text.length())
        {
            int eq = text.indexOf('=', i);
            if (eq < 0)
            {
                break;
            }
            String name = text.substring(i, eq).trim();
            int start = eq + 1;
            while (start < text.length() && Character.isWhitespace(text.charAt(start)))
            {
                start++;
            }
            int end;
            if (start < text.length() && text.charAt(start) == '(')
            {
                end = closing(text, start) + 1;
                if (end == 0)
                {
                    throw new ListenerException("Unbalanced parentheses in " + file + " at entry " + name);
                }
            }
            else
            {
                end = text.indexOf('\n', start);
                end = end < 0 ? text.length() : end;
            }
            entries.put(name.toUpperCase(Locale.ROOT), text.substring(start, end).trim());
            i = end;
        }
        return entries;
    }

    /**
     * Writes the entries back to listener.ora, creating the admin folder when needed.
     */
    void write(Map<String, String> entries) throws ListenerException
    {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : entries.entrySet())
        {
            out.append(e.getKey()).append(" = ").append(e.getValue()).append("\n\n");
        }
        try
        {
            Files.createDirectories(adminDir.toPath());
            Files.writeString(getListenerFile().toPath(), out.toString(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new ListenerException("Cannot write " + getListenerFile() + ": " + e.getMessage());
        }
    }

    /**
     * @return the index of the parenthesis closing the one at {@code open}, or -1
     */
    static int closing(String text, int open)
    {
        int depth = 0;
        for (int i = open; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '(')
            {
                depth++;
            }
            else if (c == ')' && --depth == 0)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return every group {@code (KEY = ...)} in the text, at any depth, as its whole text
     */
    static List<String> groups(String text, String key)
    {
        List<String> found = new ArrayList<String>();
        Matcher m = Pattern.compile("\\(\\s*" + key + "\\s*=", Pattern.CASE_INSENSITIVE).matcher(text);
        int from = 0;
        while (m.find(from))
        {
            int end = closing(text, m.start());
            if (end < 0)
            {
                break;
            }
            found.add(text.substring(m.start(), end + 1));
            from = end + 1;
        }
        return found;
    }

    /**
     * @return the simple {@code (NAME=value)} pairs in a group, names upper-cased
     */
    static Map<String, String> pairs(String group)
    {
        Map<String, String> pairs = new LinkedHashMap<String, String>();
        Matcher m = PAIR.matcher(group);
        while (m.find())
        {
            pairs.put(m.group(1).toUpperCase(Locale.ROOT), m.group(2));
        }
        return pairs;
    }
}
