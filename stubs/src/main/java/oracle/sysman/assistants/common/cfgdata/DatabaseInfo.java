/* Stand-in for the outside assistants library: the description of an existing database. */
package oracle.sysman.assistants.common.cfgdata;

import java.util.ArrayList;
import java.util.List;

/** An existing database: its home, names and the credentials to reach it. */
public class DatabaseInfo
{
    private final String oracleHome;
    private final int type;
    private final String version;
    private String dbUniqueName;
    private String dbSid;
    private final List<String[]> credentials = new ArrayList<>();

    /**
     * @param type the kind of database (0 single instance)
     * @param version its version, or null if not known
     */
    public DatabaseInfo(String oracleHome, int type, String version)
    {
        this.oracleHome = oracleHome;
        this.type = type;
        this.version = version;
    }

    public void setDbUniqueName(String dbUniqueName)
    {
        this.dbUniqueName = dbUniqueName;
    }

    public void setDbSid(String dbSid)
    {
        this.dbSid = dbSid;
    }

    /** Adds the user, password and role to reach the database with. */
    public void addCredentials(String user, String password, String role)
    {
        credentials.add(new String[] {user, password, role});
    }
}
