/* Stand-in for the outside shared assistant library: this replaces its HA-managed database information. */
package oracle.assistants.common.lib.db;

/**
 * A single-instance database registered with the single-host HA stack.
 */
public class HAManagedDBInfo extends DBInfo
{
    protected HAManagedDBInfo(String oracleHome, String sid, String userName, String password)
    {
        super(oracleHome, sid, userName, password);
    }
}
