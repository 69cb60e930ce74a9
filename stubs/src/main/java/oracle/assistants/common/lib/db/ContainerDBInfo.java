/* Stand-in for the outside shared assistant library: this replaces its container database information. */
package oracle.assistants.common.lib.db;

import java.util.Locale;

/**
 * A container database, with what it tells about its pluggable databases.
 */
public class ContainerDBInfo extends DBInfo
{
    protected ContainerDBInfo(DBInfo dbInfo)
    {
        super(dbInfo.oracleHome, dbInfo.sid, null, null);
    }

    /**
     * Returns a pluggable database's global identifier (32 hex digits, the one the database gave
     * it), or null when the container has no such pluggable database.
     */
    public String getPDBGUID(String pdbName)
    {
        return state().getProperty("pdb." + pdbName.toUpperCase(Locale.ROOT) + ".guid");
    }
}
