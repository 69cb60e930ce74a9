package oracle.assistants.dbca.util;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.sysman.assistants.util.OracleHome;

/**
 * DBCAHome class extends the functionality from oracle.sysman.assistants.util.OracleHome
 * and also provides some operations used in DBCA.
 */
public class DBCAHome extends OracleHome{
    
    // Singleton instance, created by the first getInstance(String) call
    private static DBCAHome instance;
    

    /**
     * Protected so that callers go through getInstance; subclasses can still build their own.
     */
    protected DBCAHome(String orahome) {
        super(orahome);
    }
    
    /**
     * Only the first call's home is used. Later calls return the same instance and ignore their
     * argument, even if it names another home.
     */
    public static DBCAHome getInstance(String oracleHome) {
        if (instance == null) {
            instance = new DBCAHome(oracleHome);
        }
        return instance;
    }
    
    /**
     * Returns null until getInstance(String) has been called once.
     */
    public static DBCAHome getInstance() {
        return instance;
    }
    
    public String getOracleBase(){
        return OracleHomeUtil.getOracleBase(getHome());
    }
    
    /**
     * Check if this Oracle Home has Directory Naming Configuration.
     * 
     * @return true if Directory Naming is configured on this Oracle Home.
     *         false if not
     * @throws AssistantException
     */
    public boolean isDirServiceInstalled() throws AssistantException {
        return NetworkInfo.getInstance(getHome()).isDirServiceInstalled(getHome());
    }
    
    /**
     * Return the directory service type that is configured on this Oracle Home
     * 
     * @return Directory Service type configured on this Oracle Home.
     */
    public String getDirServiceType() {
       return NetworkInfo.getInstance(getHome()).getDirectoryServiceType(getHome());
    }
    
}
