/* Stand-in for the outside network configuration library: a listener entry of listener.ora. */
package oracle.net.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * A listener as configured in listener.ora: its endpoints (the {@code NAME} entry) and the
 * databases it serves statically (the {@code SID_LIST_NAME} entry). Changes are kept in memory
 * until {@link #save(Config, boolean)}.
 */
public class Listener
{
    private final String name;
    private final boolean existing;
    private final List<String> descriptions = new ArrayList<String>();
    private final List<String> sidDescs = new ArrayList<String>();

    /**
     * Loads the listener from the configuration, or starts a new one when it is not there.
     *
     * @param config the network configuration of the home
     * @param name the listener's name
     * @throws ListenerException if the name is empty or listener.ora cannot be read
     */
    public Listener(Config config, String name) throws ListenerException
    {
        if (name == null || !name.matches("[A-Za-z][\\w.$#]*"))
        {
            throw new ListenerException("Invalid listener name: " + name);
        }
        this.name = name.toUpperCase(Locale.ROOT);
        Map<String, String> entries = config.read();
        String value = entries.get(this.name);
        existing = value != null;
        if (value != null)
        {
            descriptions.addAll(Config.groups(value, "DESCRIPTION"));
        }
        String sidList = entries.get("SID_LIST_" + this.name);
        if (sidList != null)
        {
            sidDescs.addAll(Config.groups(sidList, "SID_DESC"));
        }
    }

    /**
     * Replaces the endpoints: one DESCRIPTION per address list.
     *
     * @param endpoints {@link AddressListConfig} elements
     * @throws ListenerException if the vector holds anything else or is empty
     */
    public void setEndpoints(Vector endpoints) throws ListenerException
    {
        if (endpoints == null || endpoints.isEmpty())
        {
            throw new ListenerException("A listener needs at least one endpoint");
        }
        List<String> list = new ArrayList<String>();
        for (Object endpoint : endpoints)
        {
            if (!(endpoint instanceof AddressListConfig))
            {
                throw new ListenerException("Not an address list: " + endpoint);
            }
            list.add("(DESCRIPTION=" + ((AddressListConfig)endpoint).text() + ")");
        }
        descriptions.clear();
        descriptions.addAll(list);
    }

    /**
     * Adds a statically served database.
     *
     * @param sidDesc a {@code (SID_DESC=(SID_NAME=..)...)} text
     * @param replace true to replace a description with the same SID_NAME and GLOBAL_DBNAME; false
     *        makes such a duplicate an error
     * @throws ListenerException if the text is malformed, or a duplicate and not to be replaced
     */
    public void addSidDesc(String sidDesc, boolean replace) throws ListenerException
    {
        String text = sidDesc == null ? "" : sidDesc.trim();
        if (Config.groups(text, "SID_DESC").size() != 1 || Config.closing(text, 0) != text.length() - 1)
        {
            throw new ListenerException("Malformed SID description: " + sidDesc);
        }
        Map<String, String> wanted = Config.pairs(text);
        for (int i = 0; i < sidDescs.size(); i++)
        {
            Map<String, String> have = Config.pairs(sidDescs.get(i));
            if (same(have, wanted, "SID_NAME") && same(have, wanted, "GLOBAL_DBNAME"))
            {
                if (!replace)
                {
                    throw new ListenerException("Listener " + name + " already serves " + text);
                }
                sidDescs.set(i, text);
                return;
            }
        }
        sidDescs.add(text);
    }

    private static boolean same(Map<String, String> a, Map<String, String> b, String key)
    {
        String x = a.get(key);
        String y = b.get(key);
        return x == null ? y == null : x.equalsIgnoreCase(y == null ? "" : y);
    }

    /**
     * Writes the listener into listener.ora, keeping every other entry.
     *
     * @param config the network configuration to write to
     * @param overwrite false makes it an error when a listener of this name was already configured
     *        before this object was loaded
     * @throws ListenerException if the listener has no endpoint, exists and is not to be
     *         overwritten, or the file cannot be written
     */
    public void save(Config config, boolean overwrite) throws ListenerException
    {
        Map<String, String> entries = config.read();
        if (entries.containsKey(name) && !(overwrite || existing))
        {
            throw new ListenerException("Listener " + name + " already exists in " + config.getListenerFile());
        }
        if (descriptions.isEmpty())
        {
            throw new ListenerException("Listener " + name + " has no endpoint");
        }
        entries.put(name, "(DESCRIPTION_LIST=" + String.join("", descriptions) + ")");
        if (!sidDescs.isEmpty())
        {
            entries.put("SID_LIST_" + name, "(SID_LIST=" + String.join("", sidDescs) + ")");
        }
        config.write(entries);
    }
}
