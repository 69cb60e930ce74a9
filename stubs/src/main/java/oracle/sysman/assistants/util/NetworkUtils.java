/* Stand-in for the outside assistants library: the network configuration of a home. */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.config.Config;
import oracle.net.config.ListenerException;

/**
 * The network configuration of a home: its listeners (listener.ora, through the network
 * configuration library) and its net service names (tnsnames.ora, in the same admin folder:
 * TNS_ADMIN, else {@code <home>/network/admin}), and directory-service wallets.
 */
public class NetworkUtils
{
    private final String oracleHome;
    private final Config config;
    private String userDN;

    public NetworkUtils(String oracleHome) throws NetAPIException
    {
        if (oracleHome == null)
        {
            throw new NetAPIException("No home for the network configuration");
        }
        this.oracleHome = oracleHome;
        this.config = new Config(oracleHome);
    }

    /** The home's listener configuration. */
    public Config getNetConfig()
    {
        return config;
    }

    /** The directory service user (DN) and password for directory operations. */
    public void setCredentials(String userDN, String password)
    {
        this.userDN = userDN;
    }

    /** The name if a listener of that name is configured in the home (else null). */
    public String checkListenerStatus(String name, String home)
    {
        try
        {
            return config.getListenerNames().stream().filter(name::equalsIgnoreCase).findFirst().orElse(null);
        }
        catch (ListenerException e)
        {
            return null;
        }
    }

    /** Adds (or replaces) a net service name that lists the listeners' addresses (for local_listener). */
    public boolean addLocalListenerEntry(ArrayList<Listener> listeners, String alias) throws NetAPIException
    {
        String addresses = addresses(listeners);
        if (addresses.isEmpty())
        {
            return false;
        }
        put(alias, "(ADDRESS_LIST = " + addresses + ")");
        return true;
    }

    /**
     * Adds (or replaces) a net service name for a database through the listeners.
     *
     * @param service the service name the entry connects to
     * @param instance the instance to connect to (null: any)
     * @param dedicated whether connections use dedicated servers
     */
    public boolean addTNSEntry(ArrayList<Listener> listeners, String alias, String service, String instance, boolean dedicated)
            throws NetAPIException
    {
        String addresses = addresses(listeners);
        if (addresses.isEmpty())
        {
            return false;
        }
        put(alias, "(DESCRIPTION = " + addresses + " (CONNECT_DATA = " + (dedicated ? "(SERVER = DEDICATED) " : "")
                + "(SERVICE_NAME = " + service + ")" + (instance == null ? "" : " (INSTANCE_NAME = " + instance + ")") + "))");
        return true;
    }

    /** Registers a database statically with a listener (a SID_DESC in listener.ora). */
    public boolean addSidToListener(String listenerName, String gdbName, String home, String sid) throws NetAPIException
    {
        try
        {
            oracle.net.config.Listener l = new oracle.net.config.Listener(config, listenerName);
            l.addSidDesc("(SID_DESC=(GLOBAL_DBNAME=" + gdbName + ")(ORACLE_HOME=" + home + ")(SID_NAME=" + sid + "))", true);
            l.save(config, true);
            return true;
        }
        catch (ListenerException e)
        {
            throw new NetAPIException(e.getMessage());
        }
    }

    /** Makes a wallet folder trusting the directory server's certificate. */
    public void createTwoWaySSLWallet(String location, String certificate, String password) throws NetAPIException
    {
        File cert = new File(certificate == null ? "" : certificate);
        if (!cert.isFile() || password == null || password.isEmpty())
        {
            throw new NetAPIException("Cannot make a wallet from certificate " + certificate + " without a password");
        }
        try
        {
            Files.createDirectories(new File(location).toPath());
            Files.copy(cert.toPath(), new File(location, "trusted.crt").toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.writeString(new File(location, "wallet.properties").toPath(), "owner=" + (userDN == null ? "" : userDN) + "\n");
        }
        catch (IOException e)
        {
            throw new NetAPIException("Cannot make the wallet in " + location + ": " + e.getMessage());
        }
    }

    /** Removes a wallet's files. */
    public void deleteWallet(String location, String password)
    {
        new File(location, "trusted.crt").delete();
        new File(location, "wallet.properties").delete();
    }

    /** The addresses of the listeners, as (ADDRESS = ...) items. */
    protected static String addresses(List<Listener> listeners) throws NetAPIException
    {
        StringBuilder b = new StringBuilder();
        for (Listener l : listeners)
        {
            try
            {
                for (Map<String, String> a : l.getEndpoints().getAddresses())
                {
                    b.append("(ADDRESS = ");
                    a.forEach((k, v) -> b.append('(').append(k).append(" = ").append(v).append(')'));
                    b.append(')');
                }
            }
            catch (InvalidDataException e)
            {
                throw new NetAPIException(e.getMessage());
            }
        }
        return b.toString();
    }

    /** The tnsnames.ora file of the home. */
    protected File tnsnames()
    {
        return new File(config.getListenerFile().getParentFile(), "tnsnames.ora");
    }

    /** Adds or replaces an entry of tnsnames.ora. */
    protected void put(String alias, String value) throws NetAPIException
    {
        Map<String, String> entries = readTNS();
        entries.keySet().removeIf(alias::equalsIgnoreCase);
        entries.put(alias.toUpperCase(), value);
        writeTNS(entries);
    }

    /** Removes a net service name from tnsnames.ora; false when there was none. */
    public boolean removeTNSEntry(String alias) throws NetAPIException
    {
        Map<String, String> entries = readTNS();
        boolean removed = entries.keySet().removeIf(alias::equalsIgnoreCase);
        if (removed)
        {
            writeTNS(entries);
        }
        return removed;
    }

    private Map<String, String> readTNS() throws NetAPIException
    {
        Map<String, String> entries = new LinkedHashMap<>();
        File f = tnsnames();
        try
        {
            String text = f.isFile() ? Files.readString(f.toPath()) : "";
            int depth = 0;
            int start = 0;
            for (int i = 0; i < text.length(); i++)
            {
                char c = text.charAt(i);
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
                if (c == ')' && depth == 0)
                {
                    String entry = text.substring(start, i + 1).trim();
                    int eq = entry.indexOf('=');
                    if (eq > 0)
                    {
                        entries.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
                    }
                    start = i + 1;
                }
            }
            return entries;
        }
        catch (IOException e)
        {
            throw new NetAPIException("Cannot read " + f + ": " + e.getMessage());
        }
    }

    private void writeTNS(Map<String, String> entries) throws NetAPIException
    {
        File f = tnsnames();
        StringBuilder out = new StringBuilder();
        entries.forEach((k, v) -> out.append(k).append(" =\n  ").append(v).append("\n\n"));
        try
        {
            Files.createDirectories(f.getAbsoluteFile().getParentFile().toPath());
            Files.writeString(f.toPath(), out.toString());
        }
        catch (IOException e)
        {
            throw new NetAPIException("Cannot update " + f + ": " + e.getMessage());
        }
    }

    protected String getOracleHome()
    {
        return oracleHome;
    }
}
