/* Stand-in for the outside shared assistant library: this replaces its database information factory. */
package oracle.assistants.common.lib.db;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.ClusterStandIn;
import oracle.cluster.database.DatabaseType;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;

/**
 * Gives the information object of a database named by its SID, unique name or name: a
 * {@link ClusterDBInfo} for a cluster database, a {@link HAManagedDBInfo} for one the single-host HA
 * stack runs, else a {@link DBInfo}. Objects are kept until {@link #disposeDBInfoInstances()}.
 */
public final class DBInfoFactory
{
    private static final Map<String, DBInfo> INSTANCES = new HashMap<>();

    private DBInfoFactory()
    {
    }

    public static DBInfo getDBInfo(String oracleHome, String dbName)
    {
        return getDBInfo(oracleHome, dbName, null, null);
    }

    /**
     * Returns the information object of a database; one the server does not know is reported by
     * {@link DBInfo#load(boolean)}.
     */
    public static synchronized DBInfo getDBInfo(String oracleHome, String dbName, String userName, String password)
    {
        String sid = dbName == null ? "" : resolveSID(dbName.trim());
        String key = oracleHome + "|" + sid.toUpperCase(Locale.ROOT) + "|" + userName + "|" + password;
        DBInfo info = INSTANCES.get(key);
        if (info == null)
        {
            info = create(oracleHome, sid, userName, password);
            INSTANCES.put(key, info);
        }
        return info;
    }

    /** Forgets the information objects (and ends their SQL sessions). */
    public static synchronized void disposeDBInfoInstances()
    {
        for (DBInfo info : INSTANCES.values())
        {
            info.closeSQLConnection();
        }
        INSTANCES.clear();
    }

    /**
     * Returns the SID of the database known by the name or connect string (host:port/service, or
     * an address with SERVICE_NAME or SID); the name itself when none matches.
     */
    static String resolveSID(String nameOrConnectString)
    {
        String name = nameOrConnectString;
        Matcher address = Pattern.compile("(?i).*(?:SERVICE_NAME|SID)\\s*=\\s*([\\w.$#]+).*").matcher(name);
        if (address.matches())
        {
            name = address.group(1);
        }
        else if (name.contains("/") || name.contains(":"))
        {
            name = name.replaceFirst(".*/", "").replaceFirst(":.*", "");
        }
        DatabaseStandIn db = DatabaseStandIn.getInstance();
        if (db.exists(name))
        {
            return name;
        }
        String shortName = name.split("\\.")[0];
        for (String sid : db.sids())
        {
            Properties state = db.load(sid);
            if (shortName.equalsIgnoreCase(state.getProperty("db_unique_name"))
                || shortName.equalsIgnoreCase(state.getProperty("db_name")) || sid.equalsIgnoreCase(name))
            {
                return sid;
            }
        }
        return name;
    }

    private static DBInfo create(String oracleHome, String sid, String userName, String password)
    {
        ClusterStandIn crs = ClusterStandIn.getInstance();
        String uniqueName = DatabaseStandIn.getInstance().load(sid).getProperty("db_unique_name", sid);
        if (crs.isConfigured() && crs.exists(ClusterStandIn.DATABASE, uniqueName))
        {
            DatabaseType type = DatabaseType.SIDB;
            try
            {
                type = crs.getDatabase(uniqueName).databaseType();
            }
            catch (Exception e)
            {
                // an unreadable registration counts as a single-instance one
            }
            if (type != DatabaseType.SIDB)
            {
                return new ClusterDBInfo(oracleHome, sid, userName, password);
            }
            return new HAManagedDBInfo(oracleHome, sid, userName, password);
        }
        return new DBInfo(oracleHome, sid, userName, password);
    }
}
