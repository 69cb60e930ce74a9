/* Stand-in for the outside clusterware: the one plain stand-in for the clusterware host. */
package oracle.cluster;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * The clusterware of this machine: a cluster of the nodes its settings name, else of this host
 * alone. Its state lives in the folder named by the system property {@code oracle.standin.crs.dir},
 * else {@code <ORACLE_BASE>/standin/crs}; the clusterware counts as configured only when that
 * folder holds {@code cluster.properties}. That file's keys: {@code type} (cluster, or restart for a
 * single-host HA stack), {@code running} (true), {@code flex} (false), {@code role} (hub or leaf),
 * {@code home} (the clusterware home, else ORACLE_HOME), {@code version}, {@code scan} (SCAN name),
 * {@code nodes} (the cluster's node names, comma-separated; this host alone when it names none).
 * Registered resources are one properties file each: {@code database/<name>.properties},
 * {@code serverpool/<name>.properties} and {@code diskgroup/<name>.properties}; the ACFS file
 * systems the clusterware mounts are {@code acfs/<name>.properties} with key {@code mountpoint}
 * (a folder of this machine).
 */
public final class ClusterStandIn
{
    /** Kind (sub-folder) of database resources. */
    public static final String DATABASE = "database";

    /** Kind (sub-folder) of server pools. */
    public static final String SERVER_POOL = "serverpool";

    /** Kind (sub-folder) of ASM disk groups. */
    public static final String DISK_GROUP = "diskgroup";

    /** Kind (sub-folder) of ACFS file systems. */
    public static final String ACFS = "acfs";

    private static final ClusterStandIn INSTANCE = new ClusterStandIn();

    private ClusterStandIn()
    {
    }

    public static ClusterStandIn getInstance()
    {
        return INSTANCE;
    }

    /**
     * @return the state folder, from the settings as they are now
     */
    public File getDir()
    {
        String dir = System.getProperty("oracle.standin.crs.dir");
        if (dir != null && !dir.isEmpty())
        {
            return new File(dir);
        }
        String base = setting("oracle.base", "ORACLE_BASE");
        if (base == null)
        {
            String home = getOracleHome();
            base = home == null ? "." : new File(home).getAbsoluteFile().getParent();
        }
        return new File(new File(base, "standin"), "crs");
    }

    private static String setting(String property, String env)
    {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty())
        {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? null : value;
    }

    private static String getOracleHome()
    {
        return setting("oracle.home", "ORACLE_HOME");
    }

    /**
     * @return whether clusterware is configured on this host (cluster.properties exists)
     */
    public boolean isConfigured()
    {
        return new File(getDir(), "cluster.properties").isFile();
    }

    /**
     * @throws SoftwareModuleException when clusterware is not configured or not running
     */
    public void checkRunning() throws SoftwareModuleException
    {
        if (!isConfigured())
        {
            throw new SoftwareModuleException("Clusterware is not configured on this host (no " + new File(getDir(), "cluster.properties") + ")");
        }
        if (!Boolean.parseBoolean(getProperty("running", "true")))
        {
            throw new SoftwareModuleException("Clusterware is not running on this host");
        }
    }

    /**
     * @param key a key of cluster.properties (see the class comment)
     * @param def the value when the key or the file is missing
     * @return the value
     */
    public String getProperty(String key, String def)
    {
        return load(new File(getDir(), "cluster.properties")).getProperty(key, def);
    }

    /**
     * @return the clusterware home: cluster.properties "home", else ORACLE_HOME
     */
    public String getHome()
    {
        return getProperty("home", getOracleHome());
    }

    /**
     * @return this host's name
     */
    public String getLocalNode()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            return "localhost";
        }
    }

    /**
     * @return the cluster's nodes: those cluster.properties names, else this host, when clusterware
     *         is configured; else none
     */
    public List<String> getNodes()
    {
        if (!isConfigured())
        {
            return Collections.<String>emptyList();
        }
        List<String> nodes = new ArrayList<>();
        for (String node : getProperty("nodes", "").split(","))
        {
            if (!node.trim().isEmpty())
            {
                nodes.add(node.trim());
            }
        }
        return nodes.isEmpty() ? Collections.singletonList(getLocalNode()) : nodes;
    }

    /**
     * @param node a host name (short or with domain, any case; "localhost" too)
     * @return whether it names this host
     */
    public boolean isLocalNode(String node)
    {
        String local = getLocalNode();
        return node != null && (node.equalsIgnoreCase(local) || "localhost".equalsIgnoreCase(node)
            || node.split("\\.")[0].equalsIgnoreCase(local.split("\\.")[0]));
    }

    /**
     * @param node a node name (short or with domain, any case)
     * @return the node's name as the cluster knows it
     * @throws NodeException if it is not a node of this cluster
     */
    public String checkNode(String node) throws NodeException
    {
        for (String known : getNodes())
        {
            if (isLocalNode(known) ? isLocalNode(node) : known.equalsIgnoreCase(node))
            {
                return isLocalNode(known) ? getLocalNode() : known;
            }
        }
        throw new NodeException("Node " + node + " is not a node of this cluster");
    }

    /**
     * @param node a node name
     * @return the server of the node
     * @throws NodeException if it is not a node of this cluster
     */
    public Server getServer(String node) throws NodeException
    {
        return new Server(checkNode(node));
    }

    /**
     * @return every registered database resource
     */
    public List<Database> getDatabases()
    {
        List<Database> list = new ArrayList<Database>();
        for (String name : names(DATABASE))
        {
            list.add(new Database(name));
        }
        return list;
    }

    /**
     * @param name a database unique name (any case)
     * @return its resource
     * @throws NotExistsException if it is not registered
     */
    public Database getDatabase(String name) throws NotExistsException
    {
        if (!exists(DATABASE, name))
        {
            throw new NotExistsException("Database " + name + " is not registered with the clusterware");
        }
        return new Database(load(DATABASE, name).getProperty("name", name));
    }

    /**
     * Registers a database resource.
     *
     * @param name the database unique name
     * @param oracleHome the home it runs from
     * @param type single instance, RAC or RAC One Node
     * @param serverGroups the server pools it runs in (for a policy-managed database), or null
     * @param nodes the nodes it runs on (for an admin-managed database), or null; a database whose
     *        pools are all legacy (admin) pools counts as admin managed too
     * @param args the optional arguments (instances, password file, disk groups, ...), may be null
     * @param env the resource's environment, may be null
     * @return the new resource
     * @throws SoftwareModuleException if clusterware is not running
     * @throws AlreadyExistsException if a database of that name is registered
     * @throws NotExistsException if a named server pool is not registered
     * @throws NodeException if a named node is not in the cluster
     * @throws DatabaseException if its state cannot be written
     */
    public Database registerDatabase(String name, String oracleHome, DatabaseType type, String[] serverGroups, String[] nodes,
        DatabaseOptionalArgs args, Map<String, String> env)
        throws SoftwareModuleException, AlreadyExistsException, NotExistsException, NodeException, DatabaseException
    {
        checkRunning();
        if (exists(DATABASE, name))
        {
            throw new AlreadyExistsException("Database " + name + " is already registered with the clusterware");
        }
        DatabaseOptionalArgs a = args == null ? new DatabaseOptionalArgs() : args;
        Properties p = new Properties();
        p.setProperty("name", name);
        p.setProperty("type", type.name());
        p.setProperty("oracle_home", oracleHome);
        p.setProperty("db_name", a.getDBName() == null ? name : a.getDBName());
        p.setProperty("enabled", "true");
        p.setProperty("state", Database.serverInstances(name, true).isEmpty() ? "OFFLINE" : "ONLINE");
        put(p, "domain", a.getDBDomain());
        put(p, "pwfile", a.getPWFile());
        boolean admin = nodes != null;
        List<String> pools = new ArrayList<String>();
        if (serverGroups != null)
        {
            admin = serverGroups.length > 0;
            for (String group : serverGroups)
            {
                ServerGroup g = getServerGroup(group);
                admin &= g.isLegacy();
                pools.add(g.getName());
            }
        }
        p.setProperty("management", admin ? "ADMIN" : "POLICY");
        p.setProperty("serverpools", String.join(",", pools));
        List<String> pq = new ArrayList<String>();
        a.getPQPools().forEach(g -> pq.add(g.getName()));
        List<String> dgs = new ArrayList<String>();
        a.getDiskGroupList().forEach(d -> dgs.add(d.getName()));
        p.setProperty("pqpools", String.join(",", pq));
        p.setProperty("diskgroups", String.join(",", dgs));
        p.setProperty("acfs", String.join(",", a.getACFSPaths()));
        if (env != null)
        {
            env.forEach((k, v) -> p.setProperty("env." + k, v));
        }
        String first = nodes != null && nodes.length > 0 ? checkNode(nodes[0]) : getLocalNode();
        if (!a.getInstanceNodeMap().isEmpty())
        {
            for (Map.Entry<?, ?> e : a.getInstanceNodeMap().entrySet())
            {
                p.setProperty("instance." + e.getKey(), checkNode(String.valueOf(e.getValue())));
            }
        }
        else if (a.getInstanceName() != null && !a.getInstanceName().isEmpty())
        {
            p.setProperty("instance." + a.getInstanceName(), first);
        }
        else
        {
            String dbName = p.getProperty("db_name");
            p.setProperty("instance." + (type == DatabaseType.SIDB ? dbName : dbName + "_1"), first);
        }
        try
        {
            store(DATABASE, name, p);
        }
        catch (IOException e)
        {
            throw new DatabaseException("Cannot register database " + name + ": " + e.getMessage());
        }
        return new Database(name);
    }

    private static void put(Properties p, String key, String value)
    {
        if (value != null && !value.isEmpty())
        {
            p.setProperty(key, value);
        }
    }

    /**
     * Removes a database resource.
     *
     * @param name the database unique name
     * @throws NotExistsException if it is not registered
     */
    public void removeDatabase(String name) throws NotExistsException
    {
        getDatabase(name);
        file(DATABASE, name).delete();
    }

    /**
     * @param name a server pool name
     * @return the pool
     * @throws NotExistsException if it is not registered
     */
    public ServerGroup getServerGroup(String name) throws NotExistsException
    {
        if (!exists(SERVER_POOL, name))
        {
            throw new NotExistsException("Server pool " + name + " does not exist");
        }
        return new ServerGroup(load(SERVER_POOL, name).getProperty("name", name));
    }

    /**
     * Creates a server pool.
     *
     * @param name its name
     * @param min the minimum number of servers
     * @param max the maximum number of servers (-1: no limit)
     * @param importance its importance
     * @param category the server category, or null
     * @param legacy true for a pool of named servers that admin-managed databases run in
     * @param servers the servers of a legacy pool, or null
     * @param force true to replace a pool of that name not used by any database
     * @return the pool
     * @throws AlreadyExistsException if the pool exists and is not to be (or cannot be) replaced
     * @throws ServerException if the limits are invalid or the state cannot be written
     */
    public ServerGroup createServerGroup(String name, int min, int max, int importance, String category, boolean legacy,
        Server[] servers, boolean force) throws AlreadyExistsException, ServerException
    {
        if (name == null || !name.matches("[\\w.\\-]+") || min < 0 || (max >= 0 && max < min))
        {
            throw new ServerException("Invalid server pool " + name + " (min " + min + ", max " + max + ")");
        }
        if (exists(SERVER_POOL, name))
        {
            boolean used = getDatabases().stream().anyMatch(d -> d.getServerGroupNames().stream().anyMatch(name::equalsIgnoreCase));
            if (!force || used)
            {
                throw new AlreadyExistsException("Server pool " + name + " already exists");
            }
        }
        Properties p = new Properties();
        p.setProperty("name", name);
        p.setProperty("min", String.valueOf(min));
        p.setProperty("max", String.valueOf(max));
        p.setProperty("importance", String.valueOf(importance));
        put(p, "category", category);
        p.setProperty("legacy", String.valueOf(legacy));
        List<String> names = new ArrayList<String>();
        if (servers != null)
        {
            for (Server s : servers)
            {
                names.add(s.getName());
            }
        }
        p.setProperty("servers", String.join(",", names));
        try
        {
            store(SERVER_POOL, name, p);
        }
        catch (IOException e)
        {
            throw new ServerException("Cannot create server pool " + name + ": " + e.getMessage());
        }
        return new ServerGroup(name);
    }

    /**
     * @return the ASM disk groups known to the clusterware
     */
    public List<DiskGroup> getDiskGroups()
    {
        List<DiskGroup> list = new ArrayList<DiskGroup>();
        for (String name : names(DISK_GROUP))
        {
            list.add(new DiskGroup(load(DISK_GROUP, name).getProperty("name", name.toUpperCase(Locale.ROOT))));
        }
        return list;
    }

    /**
     * @param path a path of this machine
     * @return the mount point of the configured clusterware's ACFS file system that holds the
     *         path, or null when none does
     */
    public String getACFSMountpoint(String path)
    {
        if (!isConfigured() || path == null)
        {
            return null;
        }
        java.nio.file.Path p = new File(path).getAbsoluteFile().toPath().normalize();
        for (String name : names(ACFS))
        {
            String mount = load(ACFS, name).getProperty("mountpoint");
            if (mount != null && p.startsWith(new File(mount).getAbsoluteFile().toPath().normalize()))
            {
                return mount;
            }
        }
        return null;
    }

    /**
     * @return whether a resource of the kind is registered under the name (any case)
     */
    public boolean exists(String kind, String name)
    {
        return name != null && file(kind, name).isFile();
    }

    /**
     * @return the (lower-case) names of the registered resources of a kind
     */
    public List<String> names(String kind)
    {
        List<String> names = new ArrayList<String>();
        String[] files = new File(getDir(), kind).list();
        if (files != null)
        {
            for (String f : files)
            {
                if (f.endsWith(".properties"))
                {
                    names.add(f.substring(0, f.length() - ".properties".length()));
                }
            }
        }
        Collections.sort(names);
        return names;
    }

    /**
     * @return the state of a resource (empty when it is not registered)
     */
    public Properties load(String kind, String name)
    {
        return load(file(kind, name));
    }

    /**
     * Writes the state of a resource.
     */
    public void store(String kind, String name, Properties state) throws IOException
    {
        File f = file(kind, name);
        Files.createDirectories(f.getParentFile().toPath());
        try (OutputStream out = Files.newOutputStream(f.toPath()))
        {
            state.store(out, kind + " " + name);
        }
    }

    private File file(String kind, String name)
    {
        return new File(new File(getDir(), kind), name.toLowerCase(Locale.ROOT) + ".properties");
    }

    private static Properties load(File f)
    {
        Properties p = new Properties();
        if (f.isFile())
        {
            try (InputStream in = Files.newInputStream(f.toPath()))
            {
                p.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Cannot read clusterware state " + f, e);
            }
        }
        return p;
    }
}
