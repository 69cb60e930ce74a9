/* Stand-in for the outside shared assistant library: this replaces its container database information. */
package oracle.assistants.common.lib.db;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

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
     * Returns a pluggable database's global identifier (32 hex digits, stable for the container
     * and the name), or null when the container has no such pluggable database.
     */
    public String getPDBGUID(String pdbName)
    {
        String name = pdbName.toUpperCase(Locale.ROOT);
        if (!state().containsKey("pdb." + name + ".id"))
        {
            return null;
        }
        String seed = state().getProperty("db_unique_name", sid) + "/" + name;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase(Locale.ROOT);
    }
}
