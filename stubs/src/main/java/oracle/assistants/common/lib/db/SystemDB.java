/* Stand-in for the outside shared assistant library: this replaces its entry of a database on this machine. */
package oracle.assistants.common.lib.db;

import java.util.List;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;

/**
 * A database configured on this machine (from oratab or the clusterware): its name, home, kind
 * and instances.
 */
public class SystemDB
{
    private final String dbName;
    private final String oracleHome;
    private final DBConfigType configType;
    private final DBDeploymentType deploymentType;
    private final List<String> instanceNames;
    private final String localInstanceName;
    private final boolean localInstanceRunning;

    public SystemDB(String dbName, String oracleHome, DBConfigType configType, DBDeploymentType deploymentType,
        List<String> instanceNames, String localInstanceName, boolean localInstanceRunning)
    {
        this.dbName = dbName;
        this.oracleHome = oracleHome;
        this.configType = configType;
        this.deploymentType = deploymentType;
        this.instanceNames = instanceNames;
        this.localInstanceName = localInstanceName;
        this.localInstanceRunning = localInstanceRunning;
    }

    public String getDbName()
    {
        return dbName;
    }

    public String getOracleHome()
    {
        return oracleHome;
    }

    public DBConfigType getConfigType()
    {
        return configType;
    }

    public DBDeploymentType getDeploymentType()
    {
        return deploymentType;
    }

    public List<String> getInstanceNames()
    {
        return instanceNames;
    }

    public String getLocalInstanceName()
    {
        return localInstanceName;
    }

    public boolean isLocalInstanceRunning()
    {
        return localInstanceRunning;
    }

    /** Tells whether the database is up: its local instance runs. */
    public boolean isActive()
    {
        return localInstanceRunning;
    }
}
