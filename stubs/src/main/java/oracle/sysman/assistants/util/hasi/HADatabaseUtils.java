/* Stand-in for the outside assistants library: a database's resource in the clusterware. */
package oracle.sysman.assistants.util.hasi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.cluster.ClusterStandIn;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * The clusterware resource of one database (by unique name), through the clusterware stand-in:
 * register it, start, stop, enable, disable it, and its services and instances.
 */
public class HADatabaseUtils
{
    private static final String MGMT_DB = "_mgmtdb";
    private static final String MGMT_SID = "-MGMTDB";
    private final ClusterStandIn crs = ClusterStandIn.getInstance();
    private final String dbUniqueName;

    /** @throws SoftwareModuleException when the clusterware is not configured or not running */
    public HADatabaseUtils(String dbUniqueName) throws SoftwareModuleException
    {
        crs.checkRunning();
        this.dbUniqueName = dbUniqueName;
    }

    private Database db() throws NotExistsException
    {
        return crs.getDatabase(dbUniqueName);
    }

    /** Whether a SID is the grid management database's. */
    public static boolean isGridMgmtDBSid(String sid)
    {
        return MGMT_SID.equalsIgnoreCase(sid);
    }

    /** Whether a database name is the grid management database's. */
    public static boolean isGridMgmtDB(String name)
    {
        return MGMT_DB.equalsIgnoreCase(name) || MGMT_SID.equalsIgnoreCase(name);
    }

    public static String getGridMgmtDBSid()
    {
        return MGMT_SID;
    }

    /** The grid management database's facts: name, home, SID, and the node it runs on. */
    public static String[] getMgmtDBProperties()
    {
        ClusterStandIn crs = ClusterStandIn.getInstance();
        return new String[] {MGMT_DB, crs.getHome(), MGMT_SID, crs.getLocalNode()};
    }

    /** Registers a database in server pools (policy managed, or admin managed when they are legacy pools). */
    public void create(String oracleHome, DatabaseOptionalArgs args, String[] serverGroups, boolean isRAC)
            throws AlreadyExistsException, SoftwareModuleException, ServerException
    {
        try
        {
            register(oracleHome, args, serverGroups, null, isRAC ? DatabaseType.RAC : DatabaseType.SIDB, null);
        }
        catch (NodeException e)
        {
            throw new ServerException(e.getMessage());
        }
    }

    /** As {@link #create(String, DatabaseOptionalArgs, String[], boolean)}, with the resource's environment. */
    public void create(String oracleHome, DatabaseOptionalArgs args, String[] serverGroups, boolean isRAC, HashMap<String, String> env)
            throws AlreadyExistsException, SoftwareModuleException, NodeException, ServerException
    {
        register(oracleHome, args, serverGroups, null, isRAC ? DatabaseType.RAC : DatabaseType.SIDB, env);
    }

    /** Registers a database of a type on the given nodes. */
    public void create(String oracleHome, DatabaseOptionalArgs args, String[] nodes, DatabaseType type)
            throws AlreadyExistsException, SoftwareModuleException, NodeException, ServerException
    {
        register(oracleHome, args, null, nodes, type, null);
    }

    /** Registers a database of a type in one server pool. */
    public void create(String oracleHome, DatabaseOptionalArgs args, String serverGroup, DatabaseType type)
            throws AlreadyExistsException, SoftwareModuleException, ServerException
    {
        try
        {
            register(oracleHome, args, new String[] {serverGroup}, null, type, null);
        }
        catch (NodeException e)
        {
            throw new ServerException(e.getMessage());
        }
    }

    /** Registers the grid management database on this node. */
    public void createMgmtDB(DatabaseOptionalArgs args) throws AlreadyExistsException, SoftwareModuleException, NodeException, ServerException
    {
        register(crs.getHome(), args, null, new String[] {crs.getLocalNode()}, DatabaseType.SIDB, null);
    }

    private void register(String home, DatabaseOptionalArgs args, String[] pools, String[] nodes, DatabaseType type,
            HashMap<String, String> env) throws AlreadyExistsException, SoftwareModuleException, NodeException, ServerException
    {
        try
        {
            crs.registerDatabase(dbUniqueName, home, type, pools, nodes, args, env);
        }
        catch (NotExistsException e)
        {
            throw new ServerException(e.getMessage());
        }
    }

    /** Adds a service of the database, offered on all its instances. */
    public void createService(String service) throws AlreadyExistsException, ServerException, NotExistsException
    {
        List<String> instances = new ArrayList<>();
        for (DatabaseInstance i : db().configuredInstances())
        {
            instances.add(i.getUserAssignedName());
        }
        try
        {
            db().addService(service, instances.toArray(new String[0]));
        }
        catch (ServiceException e)
        {
            throw new ServerException(e.getMessage());
        }
    }

    public boolean isEnabled() throws NotExistsException
    {
        return db().isEnabled();
    }

    public void enable() throws AlreadyEnabledException, NotExistsException
    {
        db().enable();
    }

    public void disable() throws AlreadyDisabledException, NotExistsException
    {
        db().disable();
    }

    public void start() throws AlreadyRunningException, NotExistsException
    {
        db().start();
    }

    public void start(StartOptions[] options) throws AlreadyRunningException, NotExistsException, CompositeOperationException
    {
        db().start(options);
    }

    /**
     * Stops the database.
     *
     * @param force whether dependent resources are stopped too
     * @return whether it was running and is now stopped
     */
    public boolean stop(StopOptions[] options, boolean force)
            throws AlreadyStoppedException, NotExistsException, CompositeOperationException, SoftwareModuleException
    {
        Database d = db();
        d.stop(options);
        return !d.isRunning();
    }

    /** The nodes where the database runs. */
    public String[] getRunningNodes()
    {
        try
        {
            return db().getRunningNodes().toArray(new String[0]);
        }
        catch (NotExistsException e)
        {
            return new String[0];
        }
    }

    /** The connect string through the cluster's SCAN listener (cluster.properties key scan, port 1521). */
    public String getScanListenerConnectString(String gdbName)
    {
        return crs.getProperty("scan", crs.getLocalNode()) + ":1521/" + gdbName;
    }

    /** The instance of the database on this node, or null. */
    public String getLocalInstanceName() throws NotExistsException
    {
        for (DatabaseInstance i : db().configuredInstances())
        {
            if (crs.isLocalNode(i.getNode()))
            {
                return i.getUserAssignedName();
            }
        }
        return null;
    }

    public String[] getServicesNames() throws NotExistsException
    {
        return db().getServiceNames().toArray(new String[0]);
    }

    /** Stops the services; gives the names of those that could not be stopped, or null. */
    public String stopService(String[] services) throws ServiceException, NotExistsException
    {
        List<String> failed = new ArrayList<>();
        for (String s : services)
        {
            try
            {
                db().stopService(s);
            }
            catch (NotExistsException e)
            {
                failed.add(s);
            }
        }
        return failed.isEmpty() ? null : String.join(",", failed);
    }

    /** Starts every service of the database. */
    public void startServices() throws NotExistsException
    {
        for (String s : db().getServiceNames())
        {
            try
            {
                db().startService(s);
            }
            catch (ServiceException e)
            {
                throw new NotExistsException(e.getMessage());
            }
        }
    }

    /**
     * What deleting an instance does to the services: the services to be removed (those offered
     * only on that instance), relocated and modified (offered on it and others), as three
     * comma-separated lists.
     */
    public Vector<String> deleteInstanceWarning(String instance) throws NotExistsException
    {
        List<String> removed = new ArrayList<>();
        List<String> modified = new ArrayList<>();
        for (String s : db().getServiceNames())
        {
            List<String> on = db().getServiceInstances(s);
            if (on.contains(instance))
            {
                (on.size() == 1 ? removed : modified).add(s);
            }
        }
        return new Vector<>(List.of(String.join(",", removed), "", String.join(",", modified)));
    }
}
