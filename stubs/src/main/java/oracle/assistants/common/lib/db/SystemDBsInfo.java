/* Stand-in for the outside shared assistant library: this replaces its list of the databases on this machine. */
package oracle.assistants.common.lib.db;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.cluster.ClusterStandIn;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseType;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

/**
 * The databases configured on this machine: the entries of oratab (lines {@code SID:HOME:Y|N}) and
 * the databases the clusterware runs.
 */
public class SystemDBsInfo
{
    private static final SystemDBsInfo INSTANCE = new SystemDBsInfo();

    public static SystemDBsInfo getInstance()
    {
        return INSTANCE;
    }

    /** Returns the oratab entries, SID to home, in file order. */
    private Map<String, String> oratab()
    {
        Map<String, String> entries = new LinkedHashMap<>();
        File file = OracleHomeUtil.getOratab();
        if (!file.isFile())
        {
            return entries;
        }
        try
        {
            for (String line : Files.readAllLines(file.toPath()))
            {
                String text = line.trim();
                String[] fields = text.split(":");
                if (!text.isEmpty() && !text.startsWith("#") && fields.length >= 2 && !fields[0].startsWith("+")
                    && !fields[0].equals("*"))
                {
                    entries.put(fields[0], fields[1]);
                }
            }
        }
        catch (IOException e)
        {
            entries.clear();
        }
        return entries;
    }

    private static boolean sameHome(String a, String b)
    {
        return b == null || new File(a).getAbsoluteFile().equals(new File(b).getAbsoluteFile());
    }

    /** Returns every database of the machine. */
    public List<SystemDB> getAllDatabases()
    {
        List<SystemDB> databases = new ArrayList<>();
        Set<String> clustered = new LinkedHashSet<>();
        ClusterStandIn crs = ClusterStandIn.getInstance();
        if (crs.isConfigured())
        {
            for (Database database : crs.getDatabases())
            {
                try
                {
                    DatabaseType type = database.databaseType();
                    String name = database.getUserAssignedName();
                    String sid = DBInfoFactory.resolveSID(name);
                    List<String> instances = new ArrayList<>();
                    String local = sid;
                    if (type != DatabaseType.SIDB)
                    {
                        ClusterDBInfo info = new ClusterDBInfo(database.getOracleHome(), sid, null, null);
                        instances.addAll(info.getInstanceNames());
                        local = instances.stream().filter(i -> crs.getLocalNode().equalsIgnoreCase(info.getNodeNameFromInstanceName(i)))
                            .findFirst().orElse(instances.isEmpty() ? sid : instances.get(0));
                    }
                    else
                    {
                        instances.add(sid);
                    }
                    clustered.add(sid.toUpperCase());
                    databases.add(new SystemDB(name, database.getOracleHome(),
                        type == DatabaseType.RAC ? DBConfigType.RAC : type == DatabaseType.RACOneNode ? DBConfigType.RACONENODE
                            : DBConfigType.SI,
                        database.isAdminManaged() ? DBDeploymentType.ADMIN_MANAGED : DBDeploymentType.POLICY_MANAGED,
                        instances, local, database.isRunning()));
                }
                catch (Exception e)
                {
                    // a registration that cannot be read is left out
                }
            }
        }
        for (Map.Entry<String, String> entry : oratab().entrySet())
        {
            String sid = entry.getKey();
            if (!clustered.contains(sid.toUpperCase()))
            {
                DBInfo info = new DBInfo(entry.getValue(), sid, null, null);
                List<String> instances = new ArrayList<>();
                instances.add(sid);
                databases.add(new SystemDB(sid, entry.getValue(), DBConfigType.SI, DBDeploymentType.ADMIN_MANAGED, instances,
                    sid, info.isDBRunning()));
            }
        }
        return databases;
    }

    /** Returns the names of the databases of a home. */
    public Set<String> getAllDatabases(String oracleHome)
    {
        Set<String> names = new LinkedHashSet<>();
        for (SystemDB database : getAllDatabases())
        {
            if (sameHome(database.getOracleHome(), oracleHome))
            {
                names.add(database.getDbName());
            }
        }
        return names;
    }

    /** Returns the SIDs of the single-instance databases of a home. */
    public String[] getAllSIDatabases(String oracleHome) throws AssistantException
    {
        return getAllDatabases().stream()
            .filter(d -> d.getConfigType() == DBConfigType.SI && sameHome(d.getOracleHome(), oracleHome))
            .map(SystemDB::getLocalInstanceName).toArray(String[]::new);
    }

    /** Returns the admin-managed cluster databases of a home. */
    public List<Database> getAdminManagedDatabases(String oracleHome) throws AssistantException
    {
        List<Database> databases = new ArrayList<>();
        ClusterStandIn crs = ClusterStandIn.getInstance();
        if (!crs.isConfigured())
        {
            return databases;
        }
        for (Database database : crs.getDatabases())
        {
            try
            {
                if (database.isClusterDatabase() && database.isAdminManaged() && sameHome(database.getOracleHome(), oracleHome))
                {
                    databases.add(database);
                }
            }
            catch (Exception e)
            {
                throw new AssistantException(e, AssistantErrorCode.UNABLE_TO_EXECUTE_QUERY_OR_COULD_NOT_CONNECT_ERR);
            }
        }
        return databases;
    }

    public boolean isAdminDatabase(Database database)
    {
        try
        {
            return database.isAdminManaged();
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /** Tells whether oratab has the SID for the home. */
    public boolean isLocalSIDExist(String sid, String oracleHome)
    {
        String home = oratab().entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase(sid)).map(Map.Entry::getValue)
            .findFirst().orElse(null);
        return home != null && sameHome(home, oracleHome);
    }

    /** Tells whether oratab has the SID (for any home) or the server has such a database. */
    public boolean isSIDExist(String oracleHome, String sid)
    {
        return oratab().keySet().stream().anyMatch(sid::equalsIgnoreCase) || DatabaseStandIn.getInstance().exists(sid);
    }

    /** Tells whether a database of the machine is named like the SID. */
    public boolean isSIDSameAsExistingDBName(String sid)
    {
        return getAllDatabases().stream().anyMatch(d -> d.getDbName().equalsIgnoreCase(sid));
    }

    /** Tells whether a database of that unique name exists on the machine. */
    public boolean isDBExist(String dbUniqueName)
    {
        String name = dbUniqueName.split("\\.")[0];
        return isSIDSameAsExistingDBName(name) || !DBInfoFactory.resolveSID(name).equals(name)
            || DatabaseStandIn.getInstance().exists(name);
    }

    /** Tells whether the clusterware runs a database of that name. */
    public boolean isClusterDBExist(String dbName)
    {
        ClusterStandIn crs = ClusterStandIn.getInstance();
        return dbName != null && crs.isConfigured() && crs.exists(ClusterStandIn.DATABASE, dbName.split("\\.")[0]);
    }

    /**
     * Tells whether the user can log in through the connect string (host:port/service): the
     * database named by the service must run and a password be given.
     */
    public boolean checkDBConnectionViaConnString(String oracleHome, String connectString, String user, String password,
        boolean asSysdba) throws IOException
    {
        if (connectString == null || connectString.isEmpty())
        {
            throw new IOException("No connect string");
        }
        String service = connectString.replaceFirst(".*/", "").replaceFirst(":.*", "").split("\\.")[0];
        DBInfo info = new DBInfo(oracleHome, DBInfoFactory.resolveSID(service), user, password);
        return info.checkConnection(user, password);
    }
}
