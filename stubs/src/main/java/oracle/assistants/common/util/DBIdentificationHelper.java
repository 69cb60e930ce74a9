/* Stand-in for the outside shared assistant library: this replaces its database identification helper. */
package oracle.assistants.common.util;

import java.util.Locale;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.db.SystemDBsInfo;

/**
 * Derives database identities: the SID from the global database name, default names, and the
 * local instance name of a cluster database.
 */
public class DBIdentificationHelper
{
    /** Longest SID of a single-instance database. */
    private static final int SI_SID_MAX_LENGTH = 12;
    /** Longest SID prefix of a cluster database (room is left for the instance number). */
    private static final int RAC_SID_MAX_LENGTH = 8;
    private static final String DEFAULT_NAME = "orcl";

    private static final DBIdentificationHelper INSTANCE = new DBIdentificationHelper();

    public static DBIdentificationHelper getInstance()
    {
        return INSTANCE;
    }

    /** Tells whether a database name is a connect string (host:port/service). */
    public static boolean isConnectString(String name)
    {
        return name != null && (name.contains(":") || name.contains("/") || name.contains("(DESCRIPTION"));
    }

    public int getSidMaxLength(DBConfigType configType)
    {
        return configType == null || configType == DBConfigType.SI ? SI_SID_MAX_LENGTH : RAC_SID_MAX_LENGTH;
    }

    /**
     * Returns the SID for a global database name: its first part, without characters a SID may not
     * hold, cut to the longest SID of the kind of database.
     */
    public String getSIDFromGDB(String gdbName, DBConfigType configType)
    {
        String sid = gdbName.split("\\.")[0].replaceAll("[^A-Za-z0-9_$#]", "");
        int max = getSidMaxLength(configType);
        return sid.length() > max ? sid.substring(0, max) : sid;
    }

    /** Returns the SID of this node's instance of a cluster database. */
    public String getLocalRACSID(String sidPrefix, String gdbName, boolean adminManaged)
    {
        String prefix = sidPrefix == null || sidPrefix.isEmpty() ? getSIDFromGDB(gdbName, DBConfigType.RAC) : sidPrefix;
        return adminManaged ? prefix + "1" : prefix + "_1";
    }

    /** Tells whether oratab has a SID that is the given one followed by an instance number. */
    public boolean isOraTabEntryPrefixedLocalSid(String sid)
    {
        return SystemDBsInfo.getInstance().isSIDExist(OracleHomeUtil.getOracleHome(), sid + "1")
            || SystemDBsInfo.getInstance().isSIDExist(OracleHomeUtil.getOracleHome(), sid + "_1");
    }

    /** Returns a global database name not used on this machine: orcl, then orcl1, orcl2, ... */
    public String getDefaultGlobalDBName()
    {
        String name = DEFAULT_NAME;
        for (int n = 1; SystemDBsInfo.getInstance().isDBExist(name); n++)
        {
            name = DEFAULT_NAME + n;
        }
        return name;
    }

    /** Returns a SID not used on this machine. */
    public String getDefaultSID()
    {
        return getSIDFromGDB(getDefaultGlobalDBName(), DBConfigType.SI);
    }

    /** Returns the default pluggable database name for a SID. */
    public String getDefaultPDB(String sid)
    {
        return (sid == null || sid.isEmpty() ? DEFAULT_NAME : sid).toLowerCase(Locale.ROOT) + "pdb";
    }
}
