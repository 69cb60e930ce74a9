/* Stand-in for the outside shared assistant library: this replaces its network information. */
package oracle.assistants.common.lib;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.common.util.PasswordFileHelper;
import oracle.net.ca.cx.NetConfigInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.config.ListenerException;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;

/**
 * The network configuration of a home: its listeners (from listener.ora) and its directory
 * service (configured when the home's ldap.ora exists).
 */
public class NetworkInfo
{
    private static final Map<String, NetworkInfo> INSTANCES = new HashMap<>();

    private final String oracleHome;
    private NetConfigInfo netConfigInfo;

    private NetworkInfo(String oracleHome)
    {
        this.oracleHome = oracleHome;
    }

    /** Returns the information of this program's home. */
    public static NetworkInfo getInstance()
    {
        return getInstance(OracleHomeUtil.getOracleHome());
    }

    /** Returns the information of a home. */
    public static synchronized NetworkInfo getInstance(String oracleHome)
    {
        return INSTANCES.computeIfAbsent(String.valueOf(oracleHome), NetworkInfo::new);
    }

    /** Returns the listeners configured in a home. */
    public List<Listener> getAllListeners(String home, boolean isRAC) throws AssistantException
    {
        try
        {
            return Listener.getListeners(home);
        }
        catch (ListenerException e)
        {
            throw new AssistantException(e, AssistantErrorCode.UNABLE_TO_READ_LISTENERS_ERR, home);
        }
    }

    /**
     * Returns the running listeners of a home, through which a database offering the services is
     * reached.
     */
    public List<Listener> getAllDatabaseRegisteredListeners(String home, List<String> services) throws AssistantException
    {
        List<Listener> registered = new ArrayList<>();
        if (services != null && !services.isEmpty())
        {
            for (Listener listener : getAllListeners(home, false))
            {
                if (listener.isRunning())
                {
                    registered.add(listener);
                }
            }
        }
        return registered;
    }

    /** Returns the listeners of the clusterware home (none when no clusterware is configured). */
    public List<Listener> getGridHomeListeners() throws AssistantException
    {
        String gridHome = CRSInfo.getInstance().getHAHome();
        return gridHome == null || gridHome.equals(oracleHome) ? new ArrayList<>() : getAllListeners(gridHome, true);
    }

    /**
     * Returns the first port in the range that no listener of the home uses and that is free on
     * this machine.
     */
    public int getFreePort(int from, int to) throws AssistantException
    {
        List<Integer> used = new ArrayList<>();
        for (Listener listener : getAllListeners(oracleHome, false))
        {
            try
            {
                for (int port : listener.getEndpoints().getTCPPortArr())
                {
                    used.add(port);
                }
            }
            catch (Exception e)
            {
                // a listener without readable end points uses no port we know of
            }
        }
        for (int port = from; port <= to; port++)
        {
            if (!used.contains(port))
            {
                try (ServerSocket socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress()))
                {
                    return port;
                }
                catch (IOException e)
                {
                    // in use: try the next one
                }
            }
        }
        throw new AssistantException(AssistantErrorCode.NO_FREE_PORT_ERR, from, to);
    }

    /**
     * Returns the listeners of the settings that are configured in their home.
     */
    public List<Listener> verifyListenersToRegister(List<ListenerSettings> settings)
    {
        List<Listener> verified = new ArrayList<>();
        for (ListenerSettings setting : settings)
        {
            String home = setting.getListenerHome() == null ? oracleHome : setting.getListenerHome();
            try
            {
                for (Listener listener : getAllListeners(home, false))
                {
                    if (listener.getName().equalsIgnoreCase(setting.getListenerName()))
                    {
                        verified.add(listener);
                    }
                }
            }
            catch (AssistantException e)
            {
                // a home whose listeners cannot be read has none to verify
            }
        }
        return verified;
    }

    /**
     * Tells whether the database needs its LOCAL_LISTENER parameter: when it registers with a
     * listener other than the default one on the default port.
     */
    public boolean needLocalListener(List<ListenerSettings> listeners)
    {
        if (listeners == null)
        {
            return false;
        }
        for (ListenerSettings listener : listeners)
        {
            if (!"LISTENER".equalsIgnoreCase(listener.getListenerName()) || listener.getListenerPort() != 1521)
            {
                return true;
            }
        }
        return false;
    }

    /** Returns the network alias naming a database's local listener. */
    public String getLocalListenerEntryName(String sid)
    {
        return "LISTENER_" + (sid == null ? "" : sid.toUpperCase());
    }

    /** Returns the network configuration tools of the home, or null when they cannot be set up. */
    public NetworkUtils getNetworkUtils()
    {
        try
        {
            return new NetworkUtils(oracleHome);
        }
        catch (NetAPIException e)
        {
            return null;
        }
    }

    /** Returns the settings of the listener to create in this home. */
    public synchronized NetConfigInfo getNetConfigInfo()
    {
        if (netConfigInfo == null)
        {
            netConfigInfo = new NetConfigInfo(oracleHome);
        }
        return netConfigInfo;
    }

    private static File ldapOra(String home)
    {
        String tnsAdmin = System.getenv("TNS_ADMIN");
        File dir = tnsAdmin != null && !tnsAdmin.isEmpty() ? new File(tnsAdmin)
            : new File(new File(String.valueOf(home), "network"), "admin");
        return new File(dir, "ldap.ora");
    }

    /** Tells whether a directory service is configured for the home (its ldap.ora exists). */
    public boolean isDirServiceInstalled(String home) throws AssistantException
    {
        return ldapOra(home).isFile();
    }

    /** Returns the directory server type named in ldap.ora (OID or AD), or null. */
    public String getDirectoryServiceType(String home)
    {
        String type = ldapValue(home, "DIRECTORY_SERVER_TYPE");
        return type == null ? null : type.toUpperCase();
    }

    /**
     * Tells whether the directory server version suits the assistant: a configured directory
     * server of type OID or AD does.
     */
    public boolean checkCompatibleOIDVersion(String home, String user, String password) throws AssistantException
    {
        requireDirService(home, user, password);
        return true;
    }

    /**
     * Tells whether a database (by its common name) is registered with the directory service; the
     * registrations are the {@code DATABASE_ENTRY=<cn>} lines of ldap.ora.
     */
    public boolean isDBRegisteredWithDirService(String databaseCN, String user, String password)
    {
        if (!ldapOra(oracleHome).isFile() || user == null || user.isEmpty() || password == null || password.isEmpty())
        {
            return false;
        }
        for (String line : ldapLines(oracleHome))
        {
            String[] pair = line.split("=", 2);
            if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("DATABASE_ENTRY")
                && pair[1].trim().equalsIgnoreCase(databaseCN))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the database common name kept in a wallet folder (file {@code database.cn}).
     */
    public String getDatabaseCNFromWallet(String walletFolder) throws AssistantException
    {
        File file = new File(walletFolder, "database.cn");
        if (!file.isFile())
        {
            return null;
        }
        try
        {
            return Files.readString(file.toPath()).trim();
        }
        catch (IOException e)
        {
            throw new AssistantException(e, AssistantErrorCode.FILE_NOT_FOUND_ERR, file.getPath());
        }
    }

    /**
     * Registers a database with the directory service (its {@code DATABASE_ENTRY=<cn>} line in
     * ldap.ora, and in its wallet folder its common name and the wallet ewallet.p12, opened by the
     * wallet password, holding a new secret for the directory), or unregisters it (removes both).
     * Registering a registered database renews its secret.
     */
    public void registerWithDirService(String databaseCN, String walletFolder, String walletPassword, boolean register)
        throws IOException
    {
        List<String> lines = ldapLines(oracleHome);
        lines.removeIf(line -> line.replace(" ", "").equalsIgnoreCase("DATABASE_ENTRY=" + databaseCN));
        File wallet = new File(walletFolder);
        if (register)
        {
            lines.add("DATABASE_ENTRY=" + databaseCN);
            Files.createDirectories(wallet.toPath());
            Files.writeString(new File(wallet, "database.cn").toPath(), databaseCN);
            Files.write(new File(wallet, "ewallet.p12").toPath(), List.of("password-digest="
                + PasswordFileHelper.digest(new byte[0], String.valueOf(walletPassword)), "secret=" + java.util.UUID.randomUUID()));
        }
        else
        {
            Files.deleteIfExists(new File(wallet, "database.cn").toPath());
            Files.deleteIfExists(new File(wallet, "ewallet.p12").toPath());
        }
        Files.write(ldapOra(oracleHome).toPath(), lines);
    }

    private void requireDirService(String home, String user, String password) throws AssistantException
    {
        if (!isDirServiceInstalled(home))
        {
            throw new AssistantException(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR);
        }
        if (user == null || user.isEmpty() || password == null || password.isEmpty())
        {
            throw new AssistantException(AssistantErrorCode.DIR_SERVICE_NAME_OR_PASSWORD_NULL_ERR);
        }
    }

    private List<String> ldapLines(String home)
    {
        try
        {
            return Files.readAllLines(ldapOra(home).toPath());
        }
        catch (IOException e)
        {
            return new ArrayList<>();
        }
    }

    private String ldapValue(String home, String key)
    {
        for (String line : ldapLines(home))
        {
            String[] pair = line.split("=", 2);
            if (pair.length == 2 && pair[0].trim().equalsIgnoreCase(key))
            {
                return pair[1].trim();
            }
        }
        return null;
    }
}
