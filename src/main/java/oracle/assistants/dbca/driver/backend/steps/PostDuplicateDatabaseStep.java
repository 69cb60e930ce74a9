/*
 * Brings a freshly duplicated database up on its final parameter files. executeImpl connects as
 * SYS and opens the database if it is a standby. For RAC it processes redo logs and undo
 * tablespaces. When OMF or multiplexing is in use, it rewrites control_files from v$controlfile;
 * this must happen before the pfile is written from the shared init parameter collection. It then
 * shuts the database down, deletes the intermediate SPFILE on file-system storage, and can build
 * an SPFILE by starting on the pfile. Finally it restarts the database, either by plain SQL or
 * through the HA-managed start, opens all PDBs of a CDB and hands the SQL interface to the Host
 * for later steps.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamFileUtil;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.OsUtilsHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.driver.backend.util.DBServiceMgmtHelper;
import oracle.assistants.dbca.driver.backend.util.RACConfigHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.SPFileSettingsHelper;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class PostDuplicateDatabaseStep extends Step {

    private static Logger logger = Logger.getLogger(PostDuplicateDatabaseStep.class.getName());
    /**
     * Set from the host's new setup bean at the start of each executeImpl call.
     */
    private DBConfigToolSettings dbConfigToolSettings;
    /**
     * Progress weight of this step.
     */
    protected static final int PROGRESS_UNIT = 50;
    private static final String LOG_FILE_NAME = "PostDuplicateStep.log";

    /**
     * The constructor.
     */
    public PostDuplicateDatabaseStep() {
        // The label comes from the resource key POST_DUPLICATE, with a fixed fallback text.
        super(DBCAStepID.POST_DUPLICATE, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("POST_DUPLICATE", "Post duplicate database operations*"), PROGRESS_UNIT);
    }

    protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {
        // stepContext must be a Host, otherwise this cast throws ClassCastException.
        dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
        Host host = (Host)stepContext;
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings targetDBSettings = dbConfigSettings.getDbSettings();
        DuplicateDBSettings duplicateDBSettings = dbConfigSettings.getDuplicateDBSettings();

        String sysUserPassword = targetDBSettings.getPassword(PasswordType.SYS_PASSWORD);
        boolean isCreateAsStandBy = duplicateDBSettings.isCreateAsStandby();
        // Any config type other than SI, including null, is treated as RAC.
        boolean isTargetRAC = (targetDBSettings.getDbConfigType() != DBConfigType.SI);
        boolean isHARegistrationRequired = dbConfigSettings.isHaRegistrationRequired();
        String oracleHome = DBCAHome.getInstance().getHome();

        // For RAC the connection goes through the first instance name, e.g. ["orcl1","orcl2"]
        // gives "orcl1". Otherwise the SID is used.
        String dbName = (isTargetRAC ? targetDBSettings.getRacDBSettings().getInstanceNames()[0] :
                         targetDBSettings.getSid());
        // Connects as SYS with the SYS password. The HA-managed start below uses the SYSDBA user
        // name and password instead.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbName, "SYS", sysUserPassword);

        // Open the auxiliary database when it is created as a standby.
        if (isCreateAsStandBy) {
            // A failure to open is only logged, and the step continues.
            try {
                dbInfo.executeSql("alter database open");
            } catch (AssistantException e) {
                logger.log(Level.WARNING,
                           "Assistant exception occurred while opening the auxiliary database.",
                           e);
            }
        }

        // The thread and undo processing runs while the database is still up, before the shutdown
        // below.
        if (isTargetRAC) {
            // process thread specific information
            RACConfigHelper.processRedologsForDuplicate(dbConfigToolSettings, dbInfo);

            // process undo tablespaces data
            RACConfigHelper.processUndoTablespacesForDuplicate(dbConfigToolSettings, dbInfo);
        }

        InitParamCollection initParamCollection = targetDBSettings.getInitParamCollection();
        boolean isMultiplexControlRedolog = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(initParamCollection);
        // control_files is rewritten only for OMF or multiplexed control files and redo logs. A
        // failure here aborts the step.
        if (targetDBSettings.isUseOMF() || isMultiplexControlRedolog) {
            try {
                updateControlFileInitParam(dbInfo, initParamCollection);
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, "Assistant exception occurred while updating the control_files init parameter.", e);
                throw new StepExecutionException(e.getMessage());
            }
        }

        // Create the pfile from the init parameters
        Map<String, List<InitParamSettings>> initParams = initParamCollection.getInitParams();

        InstanceEntryManipulator instanceEntryObj =
            InstanceEntryManager.getInstanceEntryManipulator(DBCAHome.getInstance().getHome());

        String pFileLocation = targetDBSettings.getInitParamFile();
        String sid = targetDBSettings.getSid();

        // A null or empty pfile path falls back to the instance entry manager's init file name for
        // this SID.
        if (pFileLocation == null || pFileLocation.isEmpty()) {
            pFileLocation = instanceEntryObj.getIFileName(sid);
        }

        try {
            // The pfile is written from the in-memory parameters, so it carries any control_files
            // value updated above.
            InitParamFileUtil.getInstance().createInitFile(initParams, new File(pFileLocation));
        } catch (AssistantException e) {
            logger.log(Level.SEVERE, "Assistant exception occurred while creating the pfile.", e);
            throw new StepExecutionException(e.getMessage());
        }
        try {
            dbInfo.executeSql("shutdown immediate");
            dbInfo.closeSQLConnection();

            if (targetDBSettings.getDbFileStorageType() == StorageType.FS) {
                
                // Only file-system storage removes the intermediate SPFILE; other storage types
                // keep it.
                logger.log(Level.INFO, "Stroage type is FS, deleting the intermediate SPFILE");
                //For FS storage type, on the duplicate database side the SID will be modified 
                //to the instance name and then the spfile will be created.
                //Hence deleting the intermediate SPFILE created with the SID
                String dupSid = getSIDofDuplicateDB(targetDBSettings);
                // For example, file location /u02/oradata with duplicate SID orcl1 gives
                // /u02/oradata/spfileorcl1.ora. A failed delete is only logged.
                String spFileToRemove = targetDBSettings.getDbFileLocation()+File.separator+"spfile"+dupSid+".ora";
                if(!OsUtilsHelper.getInstance().deleteFile(spFileToRemove))
                    logger.log(Level.WARNING, "Failed to delete the intermediate SPFILE "+spFileToRemove);
            }
            
            SPFileSettings spFileSettings = targetDBSettings.getSpFileSettings();
            // spFileLocation is null when there are no SPFILE settings.
            String spFileLocation = (spFileSettings != null) ? spFileSettings.getSpFileLocation() : null;

            // An SPFILE is built only when useSPFile is set. Variables in its location are
            // resolved first, and a failed resolution aborts the step.
            if (spFileSettings != null && spFileSettings.getUseSPFile()) {
                try {
                    // replace all variables in expression with values
                    spFileLocation =
                            VariableCollectionUtil.getInstance().replaceVariables(spFileLocation);
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Assistant exception occurred while creating the spfile of the duplicate database.", e);
                    throw new StepExecutionException(e.getMessage());
                }
                // start up the database using PFILE
                dbInfo.executeSql("startup pfile='" + pFileLocation.trim() + "'");
                // create SPFILE from PFILE
                SPFileSettingsHelper.getInstance().createSPFile(spFileLocation, pFileLocation,
                targetDBSettings.getDbFileStorageType(),
                dbInfo.getSQLStepInterface());
                // shutdown the database
                dbInfo.executeSql("shutdown immediate");
                // The database is left down here so the start below can use the new SPFILE.
                dbInfo.closeSQLConnection();
            }
            // Database creation as standby in Duplication.
            if (!isTargetRAC && !isHARegistrationRequired) {
                if (isCreateAsStandBy) {
                    dbInfo.executeSql("startup mount");
                    dbInfo.executeSql("alter database open read only");
                } else {
                    dbInfo.executeSql("startup");
                }
            } else {
                StepSQLInterface sqlEngine = dbInfo.getSQLStepInterface();
                // Start options stay null for a normal start. A standby gets the single READONLY
                // option.
                StartOptions[] startOptions = null;
                if (isCreateAsStandBy) {
                    startOptions = new StartOptions[1];
                    startOptions[0] = StartOptions.READONLY;
                }
                DBServiceMgmtHelper.startHAManagedDB(targetDBSettings.getDBUniqueName(),
                                                     targetDBSettings.getGdbName(), sqlEngine,
                                                     targetDBSettings.getSysDBAUserName(),
                                                     targetDBSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD),
                                                     startOptions, isTargetRAC);
            }
            // The connection is closed after startup; the PDB step below works through the same
            // dbInfo.
            dbInfo.closeSQLConnection();

            if (targetDBSettings.isCDB()) {
                // PDBs are opened only for a CDB. The RAC flag is passed so the helper can treat
                // clusters differently.
                PDBInfoHelper.getInstance().openAllPDBs(dbInfo, isTargetRAC);
            }

            // The Host gets this SQL interface for use by later steps.
            host.setSQLInterface(dbInfo.getSQLStepInterface());

        } catch (AssistantException e) {
            logger.log(Level.SEVERE, "Assistant exception occurred while starting the duplicate database.", e);
            throw new StepExecutionException(e.getMessage());
        }

    }
    
    /*
     * Update the control file init parameter
     */
    private void updateControlFileInitParam(DBInfo dbInfo, InitParamCollection initParamCollection) throws AssistantException {
        // Builds a parenthesised, quoted, comma-separated list from v$controlfile. For example,
        // files a.ctl and b.ctl give ("a.ctl", "b.ctl"), and an empty result gives "()".
        String sql="SELECT name FROM v$controlfile";
        String[] controlFilesResult = dbInfo.executeQuery(sql);
        StringBuilder sb = new StringBuilder("(");
        for (int i=0; i<controlFilesResult.length; i++){
	        Trace.out("control file from v$controlfile: " + controlFilesResult[i]);
	        // Only the first name is written without the leading comma.
	        if (i==0){
	            sb.append("\"");
	            sb.append(controlFilesResult[i]);
	            sb.append("\"");
	        } else {
	            sb.append(", \"");
	            sb.append(controlFilesResult[i]);
	            sb.append("\"");
	        }
        }
        sb.append(")");

        
        InitParamSettings controlFilesParameter = initParamCollection.getInitParam("control_files");
        // Overwrites the value held in the shared collection, which the pfile written later reads.
        controlFilesParameter.setValue(sb.toString());
        
    }
    
    /*
     * Utility function to get the SID of the Auxiliary database
     */
    private String getSIDofDuplicateDB(DBSettings dbSettings)
    {
        // Resolves the SID in this order. A null or SI config type keeps the configured SID. For
        // RAC it uses the local instance from clusterware when the database resource is enabled.
        // Failing that, it uses the first instance name that exists as a local SID in the Oracle
        // home. Failing that too, it uses the first instance name, and with no instance names it
        // keeps the configured SID.
        logger.log(Level.INFO, "getSIDofDuplicateDB API begin");
        String sid = dbSettings.getSid();
        String localInstaName = null;
        
        if(dbSettings.getDbConfigType() != null && dbSettings.getDbConfigType() != DBConfigType.SI) {
            logger.log(Level.INFO, "DBConfigType is RAC");
        
            //First check if clusterware detects the local instance name      
            try {
                logger.log(Level.INFO, "Creating HADatabaseUtils object");
                HADatabaseUtils hadbUtils = new HADatabaseUtils(dbSettings.getDBUniqueName());
                if(hadbUtils.isEnabled())
                {
                    logger.log(Level.INFO, "db Resource is enabled");
                    localInstaName = hadbUtils.getLocalInstanceName();
                }
            } catch (SoftwareModuleException e) {
                // Clusterware errors are only logged; the lookup then falls back to the local SID
                // search.
                logger.log(Level.WARNING, e.getMessage());
            } catch (NotExistsException e) {
                logger.log(Level.WARNING, e.getMessage());
            }
            
            if(localInstaName == null){
                logger.log(Level.INFO, "localInstaName not found");
                
                //Look up the local SIDs in case HADatabaseUtils fails
                String[] instanceNames = dbSettings.getRacDBSettings().getInstanceNames();
                if(instanceNames!= null && instanceNames.length >0)
                {
                    boolean foundLocalInstance=false;
                    String home = DBCAHome.getInstance().getHome();
                    //Check if local node SID exists for any of the instanceNames
                    for (String s : instanceNames){
                        try{
                            // An exception for one instance name is logged, and the loop moves on
                            // to the next name.
                            foundLocalInstance = SystemDBsInfo.getInstance().isLocalSIDExist(s, home);
                            if(foundLocalInstance) {
                                sid = s;
                                logger.log(Level.INFO, "Found localInstaName, assigning SID as " + s);
                                break;
                            }
                       } catch (Exception e){
                           logger.info("Exception occurred while getting the local sid " + e.getMessage());
                       }
                    }

                    //If no local SID is found either, 
                    //then assign the first instance as the local instance
                    if(!foundLocalInstance) {
                        // Without any local match, the first instance name is used, e.g. orcl1
                        // from [orcl1, orcl2].
                        sid = instanceNames[0];
                        logger.log(Level.INFO, "foundLocalInstance not found assign first instance as sid" + sid);
                    }
                }   
            } else{
                logger.log(Level.INFO, "localInstaName " + localInstaName  +" found assign as SID");
                sid = localInstaName;
            }
        }
        logger.log(Level.INFO, "Returning the dupplicateDB instance SID as " + sid);
        return sid;
    }
    
    /**
     * Returns the fixed log file name PostDuplicateStep.log.
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }


}
