/*
 * Manages the server parameter file for database creation, as a lazily created singleton.
 * createSPFile builds a "create spfile ... from pfile" statement and runs it through the step SQL
 * engine, setting ACLs on Windows file systems. updateSPFileLocation picks where the spfile should
 * live from the location type, config type, storage type, HA registration and management-DB flags.
 * It then replaces a home-parent prefix with {ORACLE_BASE} or {ORACLE_HOME}.
 * initializeDefaultSPFileSettings switches spfile use on and seeds its location from the spfile
 * init parameter or a default under {ORACLE_HOME}/dbs.
 */
package oracle.assistants.dbca.util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * A helper class to help managing SPFile settings.
 */

public class SPFileSettingsHelper {

    private static Logger logger = Logger.getLogger(SPFileSettingsHelper.class.getName());
    /**
     * Created on the first getInstance call and shared afterward.
     */
    private static SPFileSettingsHelper instance = null;
    
    public static SPFileSettingsHelper getInstance() {
        if(instance == null) {
            instance = new SPFileSettingsHelper();
        }
        return instance;
    }
    
    /**
     * If variable substitution fails, only a warning is logged and the unsubstituted string goes
     * on to path parsing.
     */
    public void createSPFile(String spfile,String pfile, StorageType storageType, StepSQLInterface sqlEngine) throws StepExecutionException {
        try {
            spfile = VariableCollectionUtil.getInstance().replaceVariables(spfile);
        } catch (AssistantException e) {
            logger.log(Level.WARNING,"Unable to replace variables for spfile location: "+spfile);
        }
        logger.log(Level.INFO,"spfile prior to parsing: "+spfile);
        spfile = StringUtil.getOMFPathFromFileLocation(spfile);
        logger.log(Level.INFO,"spfile after parsing: "+spfile);
        // Example: spfile "+DATA/db/spfileorcl.ora" and pfile "/tmp/init.ora" give create
        // spfile='+DATA/db/spfileorcl.ora' from pfile='/tmp/init.ora'.
        String createSpfileSQL = String.format("create spfile='%s' from pfile='%s'", spfile ,pfile);
        logger.log(Level.INFO,"Executing: "+createSpfileSQL);
        try {
            // Interruption and fatal SQL errors are logged with their stack trace, then rethrown
            // as StepExecutionException carrying only the message.
            sqlEngine.executeQuery(createSpfileSQL);
        } catch (InterruptedException | SQLFatalErrorException e) {
            logger.log(Level.WARNING, "Exception occurred while creating spfile from pfile.",e);
            throw new StepExecutionException(e.getMessage());
        }
        
        logger.log(Level.INFO,"spfile creation done. "+createSpfileSQL);
        // ACLs are set only on Windows with file system storage, on the parsed spfile path and
        // relative to the DBCA home.
        if(OsUtilsBase.isWindows() && storageType ==  StorageType.FS ) {
           OsUtilsBase.getOsUtils().setACLs(DBCAHome.getInstance().getHome(), new String[] { spfile });
        }
    }
    
    public void updateSPFileLocation(DBConfigSettings dbConfigSettings){
    	DBSettings dbSettings = dbConfigSettings.getDbSettings();
    	DBFileLocationType dbFileLocationType = dbConfigSettings.getDbFileLocationType();
    	SPFileSettings spFileSettings = dbSettings.getSpFileSettings();
    	String dbFileLocation = dbSettings.getDbFileLocation();
    	DBConfigType dbConfigType = dbSettings.getDbConfigType();
    	StorageType storageType = dbSettings.getDbFileStorageType();
    	String dbUniqueName = dbSettings.getDBUniqueName();
        boolean isHaRegistrationRequired = dbConfigSettings.isHaRegistrationRequired();
        // Stays false when no preference settings are present.
        boolean isMGMTDB = false;
        ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();
        if(configPrefSettings != null){
            isMGMTDB = configPrefSettings.isMgmtDB();
        }
    	
    	// When spfile use is off, nothing is changed.
    	if(spFileSettings.getUseSPFile()){
    		// Starts empty. Branches that leave it empty make the check further down skip the
    		// update, so the template's own location is kept.
    		String spfileLocation = new String();
            String dbcaHome = DBStorageLocationHelper.updatePathWithOSFileSeparator(DBCAHome.getInstance().getHome());
            String databaseConfigLoc = InstallUtils.getDatabaseConfigLocation(dbcaHome);
            if(dbFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION){
            	// Custom location case: a single instance on a file system, or on ASM without HA
            	// registration, and not a management DB, goes to the database config location.
            	// Everything else goes under the file location with the unique name appended.
            	if(dbConfigType == DBConfigType.SI && (storageType == StorageType.FS || ( storageType == StorageType.ASM && !isHaRegistrationRequired ) ) && !isMGMTDB){
            		spfileLocation = databaseConfigLoc + File.separator + "spfile" + "{SID}" + ".ora";
            		
            	}else{
	                dbFileLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(dbFileLocation, dbUniqueName);
            		spfileLocation = dbFileLocation + File.separator + "spfile" + "{SID}" + ".ora";            		
            	}
            }else{
            	 String spfileReplaced = null;
            	 try {
                     spfileReplaced = VariableCollectionUtil.getInstance().replaceVariables(spFileSettings.getSpFileLocation());
                     spfileReplaced = DBStorageLocationHelper.updatePathWithOSFileSeparator(spfileReplaced);
                     logger.log(Level.INFO,"Spfile location from the template :" +spFileSettings.getSpFileLocation());
                 } catch (AssistantException e) {
                     logger.log(Level.WARNING, "Could not replace variables", e);
                                 
                 }
            	 // The template path is relocated only if, after substitution, it starts with the
            	 // DBCA home (compared case-insensitively). Otherwise spfileLocation stays empty
            	 // and the template value stands.
            	 if(spfileReplaced != null && spfileReplaced.toLowerCase().startsWith(dbcaHome.toLowerCase())){
            		if(dbConfigType == DBConfigType.SI){
            			spfileLocation = databaseConfigLoc + File.separator + "spfile" + "{SID}" + ".ora";
            			logger.log(Level.INFO,"Using spfile location :" +spFileSettings.getSpFileLocation());
            		}else{
            			// For non-single-instance types with no file location, the system datafile
            			// location from the storage settings is used, with the clone flag of the
            			// selected template.
            			if(dbFileLocation == null || dbFileLocation.isEmpty()){
            				logger.log(Level.INFO,"dbFileLocation is null and the config type is RAC reading the dbfileLocation from the Template SystemDatafileLocation");
                			dbFileLocation =  StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone());
            			}
            			dbFileLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(dbFileLocation, dbUniqueName);
                		spfileLocation = dbFileLocation + File.separator + "spfile" + "{SID}" + ".ora";
            		}

                 } else{
                     logger.log(Level.INFO,"Using spfile location specified in the template/cmd/rsp file:"+spFileSettings.getSpFileLocation());
                 }
            }
            if(spfileLocation != null && !spfileLocation.isEmpty()) {
		        /* If the spfile lies under the home, replace the home prefix with
		         * {ORACLE_BASE} for a read-only home or {ORACLE_HOME} otherwise.
		         */ 
            	spfileLocation = DBStorageLocationHelper.updatePathWithOSFileSeparator(spfileLocation);
		        // The parent of the database config location is the prefix that gets replaced. For
		        // example, with parent "/u01/home" and spfile "/u01/home/dbs/spfile{SID}.ora",
		        // pathAfterHome is "/dbs/spfile{SID}.ora", giving
		        // "{ORACLE_HOME}/dbs/spfile{SID}.ora" for a writable home.
		        File databaseConfigFile = new File(databaseConfigLoc);
		        String stringToBeReplaced = DBStorageLocationHelper.updatePathWithOSFileSeparator(databaseConfigFile.getParent());
		        if(spfileLocation.toLowerCase().startsWith(stringToBeReplaced.toLowerCase())) {
		            String pathAfterHome = "";
		            // When the spfile path equals the prefix exactly, pathAfterHome stays empty
		            // and only the placeholder remains.
		            if(spfileLocation.length() > stringToBeReplaced.length()) 
		                    pathAfterHome = spfileLocation.substring(stringToBeReplaced.length());
		            if(InstallUtils.isReadOnlyOracleHome(dbcaHome))
		                spfileLocation = "{ORACLE_BASE}" + pathAfterHome;
		            else
		                spfileLocation = "{ORACLE_HOME}" + pathAfterHome;
		        }
		        // The stored location keeps the {SID} placeholder and any home placeholder
		        // unresolved.
		        spFileSettings.setSpFileLocation(spfileLocation);
	    	}
 
    	}

    }
    
     /**
     * Initializes the Default SPFile Settings.
     */
    public void initializeDefaultSPFileSettings(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        SPFileSettings spFileSettings = dbSettings.getSpFileSettings();
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        String spFileLocation = "";
        // A non-empty spfile init parameter takes precedence over the default path.
        InitParamSettings spFile = initParamCollection.getInitParam("spfile");
        if(spFile !=null && spFile.getValue() != null && !spFile.getValue().isEmpty()) {
            spFileLocation = spFile.getValue();
        } else {
                spFileLocation = "{ORACLE_HOME}" + 
                        File.separator + 
                        "dbs" + 
                        File.separator + 
                        "spfile" + 
                        "{SID}" + 
                        ".ora";
        }
        // Spfile use is switched on unconditionally, whatever it was before.
        spFileSettings.setUseSPFile(true);
        spFileSettings.setSpFileLocation(spFileLocation);
    }
}
