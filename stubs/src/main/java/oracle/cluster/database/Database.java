/* Stand-in for the outside clusterware library: a database resource of the clusterware stand-in. */
package oracle.cluster.database;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import oracle.cluster.ClusterStandIn;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

/**
 * A database registered with the clusterware ({@link ClusterStandIn#getDatabase(String)}). Every
 * call reads its state file afresh, and every change writes it back; it is online while the
 * database server stand-in runs an instance of it, and starting and stopping it starts and stops
 * them. State keys: name, type,
 * oracle_home, db_name, domain, pwfile, management (ADMIN/POLICY), enabled, state (ONLINE/OFFLINE),
 * open_mode, serverpools, pqpools, diskgroups, acfs, env.NAME, instance.NAME=node,
 * service.NAME=ONLINE|OFFLINE, service.NAME.instances=a,b.
 */
public class Database
{
    private final String name;

    /**
     * @param name the database unique name (use {@link ClusterStandIn#getDatabase(String)})
     */
    public Database(String name)
    {
        this.name = name;
    }

    private Properties state() throws DatabaseException
    {
        ClusterStandIn crs = ClusterStandIn.getInstance();
        if (!crs.exists(ClusterStandIn.DATABASE, name))
        {
            throw new DatabaseException("Database " + name + " is not registered with the clusterware");
        }
        Properties p = crs.load(ClusterStandIn.DATABASE, name);
        // the resource is online while the database server runs an instance of it
        if (!serverInstances(name, true).isEmpty() || !serverInstances(name, false).isEmpty())
        {
            p.setProperty("state", serverInstances(name, true).isEmpty() ? "OFFLINE" : "ONLINE");
        }
        return p;
    }

    private void save(Properties state) throws DatabaseException
    {
        try
        {
            ClusterStandIn.getInstance().store(ClusterStandIn.DATABASE, name, state);
        }
        catch (IOException e)
        {
            throw new DatabaseException("Cannot update database " + name + ": " + e.getMessage());
        }
    }

    /**
     * @return the database unique name
     */
    public String getUserAssignedName()
    {
        return name;
    }

    public DatabaseType databaseType() throws DatabaseException
    {
        return DatabaseType.valueOf(state().getProperty("type", DatabaseType.SIDB.name()));
    }

    public boolean isClusterDatabase() throws DatabaseException
    {
        return databaseType() != DatabaseType.SIDB;
    }

    /**
     * @return whether it runs on named nodes (admin managed) rather than in server pools
     */
    public boolean isAdminManaged() throws DatabaseException
    {
        return "ADMIN".equals(state().getProperty("management"));
    }

    public String getOracleHome() throws DatabaseException
    {
        return state().getProperty("oracle_home");
    }

    /**
     * @return the names of the server pools it runs in (empty for an admin-managed database)
     */
    public List<String> getServerGroupNames()
    {
        try
        {
            return list(state().getProperty("serverpools"));
        }
        catch (DatabaseException e)
        {
            return new ArrayList<String>();
        }
    }

    private static List<String> list(String value)
    {
        return value == null || value.isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(value.split(",")));
    }

    /**
     * @return its instances, each with its node
     */
    public List<DatabaseInstance> instances() throws DatabaseException
    {
        Properties p = state();
        List<DatabaseInstance> list = new ArrayList<DatabaseInstance>();
        for (String key : new TreeSet<String>(p.stringPropertyNames()))
        {
            if (key.startsWith("instance."))
            {
                list.add(new DatabaseInstance(this, key.substring("instance.".length()), p.getProperty(key)));
            }
        }
        return list;
    }

    /**
     * @return the instances configured for it (in this stand-in every instance is configured)
     */
    public List<DatabaseInstance> configuredInstances() throws DatabaseException
    {
        return instances();
    }

    /**
     * Adds an instance on a node.
     *
     * @throws AlreadyExistsException if an instance of that name exists
     * @throws NodeException if the node is not in the cluster
     */
    public void addInstance(String instanceName, String node) throws AlreadyExistsException, NodeException, DatabaseException
    {
        Properties p = state();
        if (p.containsKey("instance." + instanceName))
        {
            throw new AlreadyExistsException("Instance " + instanceName + " of database " + name + " already exists");
        }
        p.setProperty("instance." + instanceName, ClusterStandIn.getInstance().checkNode(node));
        save(p);
    }

    /**
     * Removes an instance and takes it out of its services.
     *
     * @throws NotExistsException if there is no such instance
     */
    public void removeInstance(String instanceName) throws NotExistsException, DatabaseException
    {
        Properties p = state();
        if (p.remove("instance." + instanceName) == null)
        {
            throw new NotExistsException("Instance " + instanceName + " of database " + name + " does not exist");
        }
        for (String service : getServiceNames())
        {
            List<String> instances = list(p.getProperty("service." + service + ".instances"));
            instances.remove(instanceName);
            p.setProperty("service." + service + ".instances", String.join(",", instances));
        }
        save(p);
    }

    public boolean isEnabled() throws DatabaseException
    {
        return Boolean.parseBoolean(state().getProperty("enabled", "true"));
    }

    public void enable() throws AlreadyEnabledException, DatabaseException
    {
        if (isEnabled())
        {
            throw new AlreadyEnabledException("Database " + name + " is already enabled");
        }
        setProperty("enabled", "true");
    }

    public void disable() throws AlreadyDisabledException, DatabaseException
    {
        if (!isEnabled())
        {
            throw new AlreadyDisabledException("Database " + name + " is already disabled");
        }
        setProperty("enabled", "false");
    }

    private void setProperty(String key, String value) throws DatabaseException
    {
        Properties p = state();
        p.setProperty(key, value);
        save(p);
    }

    public boolean isRunning() throws DatabaseException
    {
        return "ONLINE".equals(state().getProperty("state"));
    }

    /**
     * @return the nodes its instances run on (none when it is stopped)
     */
    public List<String> getRunningNodes() throws DatabaseException
    {
        List<String> nodes = new ArrayList<String>();
        if (isRunning())
        {
            for (DatabaseInstance instance : instances())
            {
                if (!nodes.contains(instance.getNode()))
                {
                    nodes.add(instance.getNode());
                }
            }
        }
        return nodes;
    }

    /**
     * Starts the database (all its instances), opened read-write unless READONLY is given.
     *
     * @throws AlreadyRunningException if it runs already
     * @throws DatabaseException if it is disabled
     */
    public void start(StartOptions... options) throws AlreadyRunningException, DatabaseException
    {
        Properties p = state();
        if ("ONLINE".equals(p.getProperty("state")))
        {
            throw new AlreadyRunningException("Database " + name + " is already running");
        }
        if (!Boolean.parseBoolean(p.getProperty("enabled", "true")))
        {
            throw new DatabaseException("Database " + name + " is disabled and cannot be started");
        }
        boolean readOnly = options != null && Arrays.asList(options).contains(StartOptions.READONLY);
        for (String sid : serverInstances(name, false))
        {
            server(sid, "startup");
        }
        p.setProperty("state", "ONLINE");
        p.setProperty("open_mode", readOnly ? "READ ONLY" : "READ WRITE");
        save(p);
    }

    /**
     * @param uniqueName a database unique name
     * @param up true for the instances that run, false for those that are shut down
     * @return the SIDs of the database server's instances of that database
     */
    public static List<String> serverInstances(String uniqueName, boolean up)
    {
        List<String> sids = new ArrayList<String>();
        DatabaseStandIn server = DatabaseStandIn.getInstance();
        for (String sid : server.sids())
        {
            Properties state = server.load(sid);
            if (uniqueName.equalsIgnoreCase(state.getProperty("db_unique_name"))
                && up != "SHUTDOWN".equals(state.getProperty("status", "SHUTDOWN")))
            {
                sids.add(sid);
            }
        }
        return sids;
    }

    /** Runs a statement on an instance of the database server stand-in. */
    private static void server(String sid, String statement) throws DatabaseException
    {
        try
        {
            DatabaseStandIn.getInstance().execute(sid, statement);
        }
        catch (IllegalStateException e)
        {
            throw new DatabaseException(e.getMessage());
        }
    }

    /**
     * Stops the database and its services (IMMEDIATE or not, the stand-in stops it at once).
     *
     * @throws AlreadyStoppedException if it is not running
     */
    public void stop(StopOptions... options) throws AlreadyStoppedException, DatabaseException
    {
        Properties p = state();
        if (!"ONLINE".equals(p.getProperty("state")))
        {
            throw new AlreadyStoppedException("Database " + name + " is not running");
        }
        for (String sid : serverInstances(name, true))
        {
            server(sid, "shutdown immediate");
        }
        p.setProperty("state", "OFFLINE");
        p.remove("open_mode");
        for (String key : p.stringPropertyNames())
        {
            if (key.startsWith("service.") && !key.endsWith(".instances"))
            {
                p.setProperty(key, "OFFLINE");
            }
        }
        save(p);
    }

    /**
     * @return the names of its services
     */
    public List<String> getServiceNames() throws DatabaseException
    {
        List<String> names = new ArrayList<String>();
        for (String key : new TreeSet<String>(state().stringPropertyNames()))
        {
            if (key.startsWith("service.") && !key.endsWith(".instances"))
            {
                names.add(key.substring("service.".length()));
            }
        }
        return names;
    }

    /**
     * Creates a service offered by the given instances (null or empty: all instances).
     *
     * @throws AlreadyExistsException if the service exists
     * @throws ServiceException if the name is invalid or an instance is unknown
     */
    public void addService(String service, String[] instances) throws AlreadyExistsException, ServiceException, DatabaseException
    {
        if (service == null || !service.matches("[\\w.$#\\-]+"))
        {
            throw new ServiceException("Invalid service name: " + service);
        }
        Properties p = state();
        if (p.containsKey("service." + service))
        {
            throw new AlreadyExistsException("Service " + service + " of database " + name + " already exists");
        }
        List<String> all = new ArrayList<String>();
        instances().forEach(i -> all.add(i.getUserAssignedName()));
        List<String> chosen = instances == null || instances.length == 0 ? all : Arrays.asList(instances);
        if (!all.containsAll(chosen))
        {
            throw new ServiceException("Unknown instance in " + chosen + " for service " + service);
        }
        p.setProperty("service." + service, "OFFLINE");
        p.setProperty("service." + service + ".instances", String.join(",", chosen));
        save(p);
    }

    /**
     * @return the instances that offer a service
     * @throws NotExistsException if there is no such service
     */
    public List<String> getServiceInstances(String service) throws NotExistsException, DatabaseException
    {
        Properties p = state();
        if (!p.containsKey("service." + service))
        {
            throw new NotExistsException("Service " + service + " of database " + name + " does not exist");
        }
        return list(p.getProperty("service." + service + ".instances"));
    }

    /**
     * Starts a service; the database must be running.
     *
     * @throws NotExistsException if there is no such service
     * @throws ServiceException if the database is not running
     */
    public void startService(String service) throws NotExistsException, ServiceException, DatabaseException
    {
        getServiceInstances(service);
        if (!isRunning())
        {
            throw new ServiceException("Service " + service + " cannot start: database " + name + " is not running");
        }
        setProperty("service." + service, "ONLINE");
    }

    /**
     * Stops a service.
     *
     * @throws NotExistsException if there is no such service
     */
    public void stopService(String service) throws NotExistsException, DatabaseException
    {
        getServiceInstances(service);
        setProperty("service." + service, "OFFLINE");
    }
}
