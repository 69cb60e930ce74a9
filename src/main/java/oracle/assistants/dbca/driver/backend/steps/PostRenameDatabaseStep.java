/*
 * After a database rename, optionally sets up EM Database Express and, when cleanup was requested,
 * deletes the source database's files and directories. executeImpl takes the settings from the
 * DBConfigDriver singleton's setup bean and connects as SYS to the new DB unique name. It calls
 * performEMConfig first, then builds the list of source data files and resolves the old FRA path,
 * both taken from backup settings, and passes them to deleteOldDirs. performEMConfig runs
 * execemx.sql, through a perl engine for a CDB and directly otherwise, and then sets the XDB HTTPS
 * port, picking a default port when none was given.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.ManagementOptionHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.SourceDBInfoHelper;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Perform tasks after renaming database
 * 
 * 
 */
public class PostRenameDatabaseStep extends Step {
	/**
	 * The unit of progress for this step.
	 */
	protected static final int PROGRESS_UNIT = 100;
	
	/**
	 * Passed to the host's SQL engine as the step's SQL log.
	 */
	private static final String LOG_FILE_NAME = "PostRenameDatabaseStep.log";

    private static Logger logger = Logger.getLogger(PostRenameDatabaseStep.class.getName());
    
    public static final String EM_HTTPS_PORT = "DBEXPRESS_HTTPS_PORT";
    /**
     * Constructor.
     */
    public PostRenameDatabaseStep() {
        super(DBCAStepID.POST_RENAME_DATABASE, Application.getInstance().
                getResource(DBCAConstants.STRING_RESOURCE).
                getString("POST_RENAME_DATABASE", "Post Rename Database"),
                PROGRESS_UNIT);
    }
    
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }
    
    protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {
    	
        // Settings come from the DBConfigDriver singleton and not from the host's new setup bean.
        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver.getInstance().
                getSetupBean();

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();
        // Retrieve the ConfigSettings
        EMConfigSettings emConfigSettings = dbConfigToolSettings.getEmConfigSettings();
        // Retrieve the OracleHome
        String oracleHome = DBCAHome.getInstance().getHome();
        // Uses the SYS password, not the SYSDBA user password, to match the fixed "SYS" user used
        // for the DBInfo connection below.
        String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD); 

        Host host = (Host) stepContext;  
        StepErrorHandler errHandler = host.getStepErrorHandler();
        errHandler.setErrorListener(this);
        StepSQLInterface engine = host.getStepSQLInterface();
        engine.setSQLErrorHandler(errHandler);
        try{
        	engine.setSqlStepLogging(this.getStepLogFileName());
        }
        catch(Exception e){
        	logger.log(Level.WARNING, e.getMessage());
        }
        String newDBName = dbSettings.getDBUniqueName();
        // The DB unique name from the settings is given as the SID, so this connects as SYS to the
        // renamed database.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, newDBName,"SYS", sysPassword);
               
        // The EM setup runs only when EM settings exist and DB Express is set to TRUE; any failure
        // in it throws StepExecutionException, so the source-file cleanup below is then never
        // reached.
        if (emConfigSettings!=null && emConfigSettings.isConfigureEMDBExpress()==BooleanType.TRUE) {            
			// Run execemx.sql and set the DB Express HTTPS port
			performEMConfig(dbInfo, oracleHome, stepContext,
						emConfigSettings.getEMDBExpressPort());

		}
        boolean cleanupSourceFiles = configPreferenceSettings.isCleanupSourceDBFiles();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        CloneDatafileSettings cloneDataFileSettings = storageSettings.getCloneDatafileSettings();
        // The CDB flag from the current clone settings decides whether PDB data files are added to
        // the delete list.
        boolean isCDB = cloneDataFileSettings.isCdb();

        // The paths to delete come from the backup copies of the storage and PDB settings kept in
        // ConfigPreferenceSettings, not from the current storage settings.
        StorageSettings copyOfStorageSettings = configPreferenceSettings.getStorageSettingsBackup();
        CloneDatafileSettings copyOfCloneDataFileSettings = copyOfStorageSettings.getCloneDatafileSettings();
        CloneTempfileSettings copyOfCloneTempFileSettings = copyOfStorageSettings.getCloneTempfileSettings();
        String sourceDBName = copyOfCloneDataFileSettings.getSourceDBName();
        List<PDBSettings> copyOfPDBSettingsList = configPreferenceSettings.getPDBSettingsBackup();
        // Delete the source database files only when cleanup was requested
        if(cleanupSourceFiles){
           logger.info("Deleting the old directories");

           // The source FRA path first has its DB unique name variable replaced with the source DB
           // name, then its other variables are resolved. If either step fails, only a warning is
           // logged and the path as resolved so far is still passed to deleteOldDirs.
           String oldFRALoc = SourceDBInfoHelper.getInstance().getSourceDBFRALocation();
           try {
				oldFRALoc = DBStorageLocationHelper.getInstance()
						.replaceDBUniqueNameVar(oldFRALoc,
								sourceDBName);
				oldFRALoc= VariableCollectionUtil.getInstance().replaceVariables(oldFRALoc);
			} catch (AssistantException e) {
				logger
						.log(
								java.util.logging.Level.WARNING,
								"Exception while replacing variables for old fra location "+e);

			}
           
           // Root data and temp files are always listed; the list must accept addAll, because PDB
           // data files are appended to it for a CDB.
           List<StorageDataFile> listOfDataFilesToRemove = UpdateDataFilesLocationsStep.getCDBRootDataFiles(copyOfCloneDataFileSettings,
				copyOfCloneTempFileSettings);
           if (isCDB) {
				listOfDataFilesToRemove.addAll(UpdateDataFilesLocationsStep
						.getPDBDataFiles(copyOfPDBSettingsList));
			}
           deleteOldDirs(listOfDataFilesToRemove, oldFRALoc, sourceDBName);
           logger.info("Done with deleting the old directories" );

        }
    }
    /**
     * Runs execemx.sql from the Oracle home when that file exists, then sets the DB Express HTTPS
     * port. If the script is missing it is skipped and the port is still set. IOException,
     * SQLFatalErrorException and InterruptedException from the script are each logged and rethrown
     * as StepExecutionException carrying only the message.
     */
    private void performEMConfig(DBInfo dbInfo, String oracleHome, StepContext stepContext, int portNumber) throws StepExecutionException {		Host host = (Host)stepContext;
		StepSQLInterface engine = host.getStepSQLInterface();
		StepErrorHandler errHandler = host.getStepErrorHandler();
		 
		
		// Builds <oracleHome>/rdbms/admin/execemx.sql with the platform separator, for example
		// /u01/home/rdbms/admin/execemx.sql on Unix.
		String script = oracleHome + File.separator + "rdbms"
				+ File.separator + "admin" + File.separator + "execemx.sql";

		File scriptFile = new File(script);
		if (scriptFile != null && scriptFile.exists()) {
			
			try {
				// In a CDB the script runs through a perl engine whose errors go to the host's
				// error handler and whose output is spooled to the step log; otherwise the host's
				// SQL engine runs it directly.
				if (dbInfo.isCDB()) {
					// In a CDB the script is run through the perl engine (catcon)
					PerlEngine perlEngine = stepContext.createPerlEngine();
	         		perlEngine.setSQLErrorHandler(errHandler);
	 				perlEngine.setSpool(getStepLogFile(), true);
					
	         		logger.info("before execemx.sql using catcon");
	        		executeScriptUsingPerlEngine(stepContext,(host.getLoggingFolder()),
	         				"execemx", 1, script, new String[0]);
	         		logger.info("after execemx.sql using catcon");
					
				}				
				else {
					engine.executeScript(script);
				}
				
			} catch (IOException e) {
				logger.log(Level.SEVERE, "Error while running execemx.sql: " + e);
				throw new StepExecutionException(e.getMessage());
			} catch (SQLFatalErrorException e) {
				logger.log(Level.SEVERE, "Error while running execemx.sql: " + e);
				throw new StepExecutionException(e.getMessage());
			} catch(InterruptedException e) {
				logger.log(Level.SEVERE, "Error while running execemx.sql: " + e);
				throw new StepExecutionException(e.getMessage());
			}
		}
		
		// A port of 0 means none was chosen, so a default is fetched from the standard port range.
		// If that also returns 0, no port is set and no error is raised.
		if (portNumber == 0) {
			logger.info("Getting Unique port from standard port range");
			portNumber = ManagementOptionHelper.getDefaultEMDBExcpresesPort(oracleHome);
			logger.info("Got port number: " + portNumber);
		}
		
		if (portNumber != 0) {
			try {

					// The port is built into the call text; for example, port 5500 gives "exec
					// dbms_xdb_config.setHTTPsPort(5500)". A failure here is rethrown and ends the
					// step.
					dbInfo.executeSql("exec dbms_xdb_config.setHTTPsPort(" + portNumber + ")");
					logger.info("DB Express port configuration succeeded. Port configured="+portNumber);
			} catch (AssistantException e) {
				logger.log(Level.WARNING, "Unable to do DB Express configuration: " + e);
				throw new StepExecutionException(e.getMessage());
			}
		}
		
	}
    /**
     * Removes each listed data file, then the admin, diag/rdbms and audit folders named after the
     * old database under ORACLE_BASE, then the old FRA folder. For example, with base /u01/base
     * and oldDB orcl, it removes /u01/base/admin/orcl, /u01/base/diag/rdbms/orcl and
     * /u01/base/audit/orcl.
     */
    public void deleteOldDirs(List<StorageDataFile> origDataFiles, String oldFRALoc, String oldDB){
        String oracleBase = DBCAHome.getInstance().getOracleBase();
    	// A null or empty list skips only the file deletes; the folders below are still removed.
    	if (origDataFiles != null && origDataFiles.size() > 0) {
    		for (StorageDataFile file : origDataFiles) {
    			File f = new File(file.getLocation() + File.separator + file.getName());
    			// The boolean result of delete is ignored, so a file that cannot be removed is
    			// left in place with no log entry.
    			f.delete();
    		}
        }
        
        String oldAdminDir = DBCAHome.getInstance().getOracleBase() +File.separator+"admin" + File.separator + oldDB;
        FileSystem.delete(new File (oldAdminDir));

        String diagLoc = oracleBase + File.separator + "diag" + File.separator + "rdbms";
        String oldDiagLoc = diagLoc + File.separator + oldDB;
        FileSystem.delete(new File (oldDiagLoc));
        
        String oldAuditDir = oracleBase + File.separator +"audit" + File.separator +"" + oldDB;
        File oldAuditFile= new File (oldAuditDir);
        FileSystem.delete(oldAuditFile);
        
        // The FRA folder is removed only when a path was resolved and it exists on disk.
        if (oldFRALoc != null) {
            File f = new File(oldFRALoc);
            if ( f != null && f.exists())
                FileSystem.delete(f);            
        }
    }
}
