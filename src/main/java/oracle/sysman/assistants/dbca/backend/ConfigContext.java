package oracle.sysman.assistants.dbca.backend;

import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;

/**
 * What the operation configures: the kind of database (0 single instance, 1 cluster, 2 cluster
 * one-node), the database it starts from, and the home the result belongs to.
 */
public class ConfigContext
{
    private int configType;
    private DatabaseInfo sourceDbInfo;
    private String targetHome;

    /**
     * Takes the values listed in the class comment; nothing is checked here, so any other number
     * is kept as given.
     */
    public void setConfigType(int configType)
    {
        this.configType = configType;
    }

    /** The existing database the operation works on, with the credentials to reach it. */
    public void setSourceDbInfo(DatabaseInfo sourceDbInfo)
    {
        this.sourceDbInfo = sourceDbInfo;
    }

    public void setTargetHome(String targetHome)
    {
        this.targetHome = targetHome;
    }
}
