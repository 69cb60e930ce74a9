/*
 * Prepares the environment before a database configuration command runs. executeImpl asks the Host
 * context to do its own preparation on the first try only, then reads the operation type from the
 * driver's setup bean and, for some operations, creates directories the later steps need. Snapshot
 * and duplicate operations build their folder lists through getDirsForDBCreation and
 * getDirsForDuplicateDB, which draw on the path helper methods and remove repeats through
 * checkandAddPath. Each path is then created either on an ASM diskgroup or on the file system
 * through createNewDirsOnFS, which decides the RAC and sharedness arguments. In executeImpl, an
 * AssistantException from directory creation is passed to ExceptionManager and does not stop the
 * step.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * This class will perform prepare for DB operation. This is a pre-step for all
 * DBConfig Commands.
 */
public class PrepareStep extends Step
{
    /**
     * Passed to the Step constructor as this step's progress unit value.
     */
    protected final static int PROGRESS_UNIT = 100;
    /**
     * Returned by getStepLogFileName.
     */
    private static final String LOG_FILE_NAME = "PrepareStep.log";
    private static Logger logger =
        Logger.getLogger(PrepareStep.class.getName());

    public PrepareStep()
    {
        // The display name is looked up under the PREPARE_STEP key in the DBCA string resource,
        // with the given default text and an empty argument array.
        super(DBCAStepID.PREPARE_STEP,
              Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("PREPARE_STEP", "Prepare for db operation",
                                                                     new Object[]
        { }), PROGRESS_UNIT);
    }

    /**
     * Dispatches on the operation type. Only CREATE_DB, template creation from a template,
     * SNAPSHOT_DB, DUPLICATE_DB and PDB creation from a remote or relocated PDB do any work here;
     * every other type or subtype reaches a default branch that does nothing.
     */
    protected void executeImpl(StepContext stepContext) throws StepExecutionException,
                                                            InterruptedException {
        // The step context must be a Host; any other StepContext makes this cast throw
        // ClassCastException.
        Host host = (Host)stepContext;

        // Host preparation runs only while the try count is 0 or 1, so a retry of this step does
        // not repeat it.
        if (getTryCount() <= 1) {
            host.prepareStep();
        }

        // The setup bean is taken from the driver singleton and must be a DBConfigToolSettings.
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings)DBConfigDriver.getInstance().getSetupBean();
        DBConfigSettings dbConfigSettings =
            dbConfigToolSettings.getDbConfigSettings();
        DBCAHome oracleHome = DBCAHome.getInstance();
        TemplateConfigSettings templateConfigSettings =
            dbConfigSettings.getTemplateConfigSettings();
        TemplateSettings templateCreationSettings =
            templateConfigSettings.getTemplateCreationSettings();

        switch (dbConfigToolSettings.getDBOperationType()) {
        case CREATE_DB: {
            // Script generation prompts for the passwords here instead
            if (dbConfigSettings.isGenerateScript()) {
                // The password prompt is registered on the host before the generate-script flag is
                // cleared.
                host.addPasswordPromptForScriptGen();
                // Any code that reads isGenerateScript after this point sees false.
                dbConfigSettings.setGenerateScript(false);
            }
            break;
        }
        case MANAGE_TEMPLATE: {
            switch (templateConfigSettings.getTemplateMgmtType()) {
            case CREATE_TEMPLATE: {
                switch (templateConfigSettings.getTemplateCreationType()) {
                case CREATE_TEMPLATE_FROM_TEMPLATE: {
                    // Holds the resolved template path; only its parent folder is created, not the
                    // file.
                    File templateCreationFile = null;
                    try {
                        // If replaceVariables throws, the exception is handled and
                        // templateCreationFile stays null. The log and createDirectories calls
                        // below are then skipped.
                        templateCreationFile =
                                new File(VariableCollectionUtil.getInstance().replaceVariables(templateCreationSettings.getPath()));                        
                    } catch (AssistantException e) {
                        ExceptionManager.handle(e);
                        // Leaves the template-creation-type switch, so the log and directory
                        // creation below are skipped.
                        break;
                    }
                    logger.log(Level.INFO, "Creating Dir for create template from template:" + templateCreationFile.getParent());
                    try{
                        // The template's parent folder is created with the Oracle home passed in.
                        // A failure is handed to ExceptionManager and the step carries on.
                        FileSystemInfo.getInstance().createDirectories(templateCreationFile.getParent(), oracleHome.getHome());
                     }
                    catch(AssistantException e){
                        ExceptionManager.handle(e);
                    }
                    break;
                }
                default: {
                    // do nothing
                }
                }
                break;
            }
            default: {
                // do nothing
            }
            }
            break;
        }
        // A snapshot first creates the base database folders and then falls into the duplicate
        // branch. That branch rebuilds the same base list and adds the password file and datafile
        // folders.
        case SNAPSHOT_DB: {
            try {
                logger.log(Level.INFO, "Invoking method to create directory ");
                createNewDirsForDBcreation(dbConfigToolSettings);
            }
            catch(AssistantException e){
                logger.log(Level.WARNING, "Exception occured while creating directory ");
                // The exception is handled and not rethrown, so the fall-through into the
                // duplicate branch still runs.
                ExceptionManager.handle(e);
            }
            // falls through: the duplicate DB directories are created as well
        }
        case DUPLICATE_DB: {
            try {
                logger.log(Level.INFO, "Invoking method to create new directories ");
                // This call sorts the folders and creates each one on ASM or on the file system.
                // The first file system failure ends the call, and the rest of its folders are not
                // created.
                createNewDirsForDuplicateDB(dbConfigToolSettings);
            }
            catch(AssistantException e){
                logger.log(Level.WARNING, "Exception occured while creating new directories ");
                ExceptionManager.handle(e);
            }       
            break;
        }
        case MANAGE_PDB: {
            PDBConfigSettings pdbConfigSettings =
                dbConfigSettings.getPDBConfigSettings();
            // Only PDB creation from a relocated or remote PDB creates folders here. Other PDB
            // management types and sources do nothing.
            switch (pdbConfigSettings.getPdbMgmtType()) {
            case CREATE_PDB: {
                switch (pdbConfigSettings.getPdbSourceType()) {
                // Both source types share one handler that creates the local PDB's datafile
                // folder.
                case CREATE_PDB_FROM_RELOCATEPDB:
                case CREATE_PDB_FROM_REMOTEPDB: {
                    try {
                        logger.log(Level.INFO, "Invoking method to create new directories ForPDBCreationFromRemotePDB");
                        createNewDirsForPDBCreationFromRemotePDB(dbConfigToolSettings);
                    }
                    catch(AssistantException e){
                        logger.log(Level.WARNING, "Exception occured while creating new directories ");
                        ExceptionManager.handle(e);
                    }
                    break;
                }
                default: {
                    // do nothing
                }
                }
                break;
            }
            default: {
                // do nothing
            }
            }
            break;
        }
        default:
            break;
        }
    }

    /**
     * Creates the PDB's dataFileLocation directory.
     * @param dbConfigToolSettings DBConfigToolSettings bean object.
     * @throws AssistantException.
     */
    private void createNewDirsForPDBCreationFromRemotePDB(DBConfigToolSettings dbConfigToolSettings) throws
                                                                                                                             AssistantException {
        // Finds the current PDB in the local database's PDB list, resolves variables in its
        // datafile location and creates that folder on ASM or on the file system.
        logger.log(Level.INFO, "createNewDirsForPDBCreationFromRemotePDB method begin ..");
        DBSettings localDBSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        List<PDBSettings> pdbSettingsList = localDBSettings.getPdbSettings();
        // The current PDB is chosen by PDBInfoHelper. When no PDB is returned, the location stays
        // null before variable replacement.
        PDBSettings localPDBSettings =
            PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        String localPDBDatafilePath = null;
        if(localPDBSettings != null){
            localPDBDatafilePath = localPDBSettings.getDatafileLocation();
        }
        localPDBDatafilePath =
                VariableCollectionUtil.getInstance().replaceVariables(localPDBDatafilePath);

        // Only a non-blank path that contains the platform separator is created. For example, a
        // bare name such as "pdbdata" with no separator is skipped without any message.
        if (localPDBDatafilePath != null &&
            !localPDBDatafilePath.trim().isEmpty() &&
            localPDBDatafilePath.indexOf(File.separator) != -1) {
            // For an ASM path, the folder is created on the diskgroup. SQLFatalErrorException and
            // InterruptedException are only written to trace, so the method returns normally.
            if (ASMUtils.isASMPath(localPDBDatafilePath)) {
                try {
                    logger.log(Level.INFO, "Creating Dir :" + localPDBDatafilePath + " on diskgroup");
                    ASMUtils.getASMUtils().createDirOnDiskGroup(localPDBDatafilePath);
                } catch (SQLFatalErrorException e) {
                    Trace.out("SQLFatalErrorException occured while creating directory:" +localPDBDatafilePath);
                } catch (InterruptedException e) {
                    Trace.out("InterruptedException occured while creating directory:" +localPDBDatafilePath);
                }
            } else {
                logger.log(Level.INFO, "Creating Dir :" + localPDBDatafilePath + " on FS");
                // For a file system path, an AssistantException from createNewDirsOnFS propagates
                // to executeImpl.
                createNewDirsOnFS(localPDBDatafilePath, dbConfigToolSettings);
            }
        }
    }


    /**
     * Creates directories required for DB creation.
     * @param dbConfigToolSettings  DbConfigToolSettings bean object
     * @throws AssistantException
     */
    public void createNewDirsForDBcreation(DBConfigToolSettings dbConfigToolSettings) throws AssistantException{
        // Creates the folders in the order getDirsForDBCreation lists them, always on the file
        // system and without RAC node handling. The first AssistantException stops the loop and
        // propagates.
        FileSystemInfo fileSystemInfo = FileSystemInfo.getInstance();
        String oracleHome = DBCAHome.getInstance().getHome();
        List<String> dbFolders = getDirsForDBCreation(dbConfigToolSettings);
        for(String dbFolder : dbFolders){
            fileSystemInfo.createDirectories(dbFolder, oracleHome);
            // The message is logged only after creation succeeds, so a failed folder gets no log
            // line here.
            logger.log(Level.INFO, "Creating Dir :"+dbFolder);
        }
    }
    
    /**
     * Creates directories for duplication operation
     * @param dbConfigToolSettings  DbConfigToolSettings bean object
     * @throws AssistantException
     */
    public void createNewDirsForDuplicateDB(DBConfigToolSettings dbConfigToolSettings) throws AssistantException { 
        // Unlike createNewDirsForDBcreation, this method checks each path and sends ASM paths to
        // the diskgroup.
        logger.log(Level.INFO, "createNewDirsForDuplicateDB method begin ..");        
        List<String> pathsToCreate = getDirsForDuplicateDB(dbConfigToolSettings);
        // The list is sorted in place. In lexical order a parent such as "/u01/app" comes before
        // "/u01/app/oradata", so parents are reached before the paths beneath them.
        Collections.sort(pathsToCreate);
        for(String path : pathsToCreate) {
            // Null, blank and separator-free entries are skipped without any message, in the same
            // way as in the PDB method.
            if(path != null && !path.trim().isEmpty() && path.indexOf(File.separator) != -1) {
                if(ASMUtils.isASMPath(path)) {
                    try {
                        logger.log(Level.INFO, "Creating Dir :" + path + " on diskgroup");
                        ASMUtils.getASMUtils().createDirOnDiskGroup(path);
                        // When diskgroup creation fails, the path is only traced and is not tried
                        // again on the file system.
                        continue;
                    } catch (SQLFatalErrorException e) {
                        Trace.out("SQLFatalErrorException occured while creating directory:" +path);
                    } catch (InterruptedException e) {
                        Trace.out("InterruptedException occured while creating directory:" +path);
                    }                    
                } else { 
                    logger.log(Level.INFO, "Creating Dir :" + path + " on FS");
                    // An AssistantException here propagates and leaves the remaining sorted paths
                    // uncreated.
                    createNewDirsOnFS(path, dbConfigToolSettings);                    
                }

            }
        } 
    }
    
    /**
     * Creates directories on FS.
     * @param dbConfigToolSettings  : DbConfigToolSettings bean object
     * @param  path : Path of the folder to be created.
     * @throws AssistantException
     */
    private void createNewDirsOnFS(String path, DBConfigToolSettings dbConfigToolSettings) throws AssistantException{
        // Creates one folder on the file system. For a non-single-instance database it passes the
        // RAC node list and whether the path is shared across those nodes.
        logger.log(Level.INFO, "createNewDirsOnFS method begin ..");
        FileSystemInfo fileSystemInfo = FileSystemInfo.getInstance();
        String oracleHome = DBCAHome.getInstance().getHome();

        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        // Any config type other than SI is treated as RAC.
        boolean isRAC =
            dbSettings.getDbConfigType() != DBConfigType.SI;
        List<String> nodeList = null;
        boolean isSharedPath = false;
        
        if(isRAC){
            nodeList = dbSettings.getRacDBSettings().getRacNodesList();
            logger.log(Level.INFO, "createNewDirsOnFS method :: Checking for the sharedness of the path :" + path);
            // The checks short-circuit. With a single node, the path counts as shared and neither
            // the ACFS check nor the cross-node check runs. Otherwise an ACFS path counts as
            // shared before the file system is queried.
            isSharedPath = nodeList.size() == 1 || HAUtils.getInstance().isPathOnACFS(path) || fileSystemInfo.isSharedPath(path, nodeList);
        }
        
        // For a single instance, nodeList is null and isSharedPath is false.
        fileSystemInfo.createDirectories(path, isRAC, oracleHome, nodeList, isSharedPath);
        logger.log(Level.INFO, "createNewDirsOnFS method :: Created Dir :"+ path);
    }
    
    
    /**
     * Returns DB folder for fast recovery area
     * @return FRA location followed by the upper-case DB unique name
     */
    public  String getDBFolderForFRA(DBSettings dbSettings) {
        // For example, an FRA location of "/u01/fra" and a unique name of "orcl" give
        // "/u01/fra/ORCL" on a Unix separator. The name is upper-cased here, unlike in the other
        // folder helpers.
        String dbFraLoc = dbSettings.getFraLocation();
        dbFraLoc =
                dbFraLoc + File.separator + dbSettings.getDBUniqueName().toUpperCase();
        return dbFraLoc;
    }

    /**
     * Returns DB Logging Folder
     * @return DB Logging Folder path
     */
    public  String getDBLoggingFolder(DBSettings dbSettings) {
        // For example, an Oracle base of "/u01/app/oracle" and a unique name of "orcl" give
        // "/u01/app/oracle/cfgtoollogs/dbca/orcl". The name keeps its case.
        DBCAHome dbcaHome = DBCAHome.getInstance();
        String oracleBase = dbcaHome.getOracleBase();
        return oracleBase + File.separator + "cfgtoollogs" + File.separator +
                "dbca" + File.separator + dbSettings.getDBUniqueName();
    }
    
    
    /**
     * Returns the path of the init parameter file
     * @return the configured init file, or the default init.ora under the admin pfile folder
     */
    public  String getPfileFolder(DBSettings dbSettings) {
        // Returns a file path, not a folder; getDirsForDBCreation takes its parent.
        DBCAHome dbcaHome = DBCAHome.getInstance();
        String oracleBase = dbcaHome.getOracleBase();
        String initFile = dbSettings.getInitParamFile();
        // A null or empty configured init file falls back to ORACLE_BASE/admin/<unique
        // name>/pfile/init.ora.
        if (initFile == null || initFile.isEmpty()) {
            initFile = oracleBase + File.separator + "admin" +
                   File.separator + dbSettings.getDBUniqueName() +
                   File.separator + "pfile" +
                   File.separator + "init.ora";
        }
        return initFile;
    }

    /**
     * Returns the hdump folder.
     * @return HDump folder path.
     */
    public  String getHADumpFolder(DBSettings dbSettings) {
        // Built as ORACLE_BASE/admin/<unique name>/hdump.
        DBCAHome dbcaHome = DBCAHome.getInstance();
        String oracleBase = dbcaHome.getOracleBase();
        return oracleBase + File.separator + "admin" + File.separator + dbSettings.getDBUniqueName() +
            File.separator + "hdump";
    }
    
    /**
     * For Directory objects, returns the dpdump folder.
     * @return DPDump folder path.
     */
    public final String getDPDumpFolder(DBSettings dbSettings) {
        // Built as ORACLE_BASE/admin/<unique name>/dpdump.
        DBCAHome dbcaHome = DBCAHome.getInstance();
        String oracleBase = dbcaHome.getOracleBase();
        return oracleBase + File.separator + "admin" + File.separator + dbSettings.getDBUniqueName() +
            File.separator + "dpdump";
    }
    
    /**
     * Returns the Audit folder.
     * @return Audit folder path.
     */
    private String getAuditDirectory() {
        // Built as ORACLE_BASE/audit and is the same for every database.
        DBCAHome dbcaHome = DBCAHome.getInstance();
        String oracleBase = dbcaHome.getOracleBase();
        return oracleBase + File.separator + "audit";
    }
    
    /**
     * Returns path to the password file folder
     * @return path to the password folder, null if the pwd file location is not set
     */
    public  String getPasswordFileFolder(DBSettings dbSettings) {
        String pwdFileLoc = dbSettings.getPasswordFileLocation();
        try {
            // If variable replacement fails, a warning is logged and the unreplaced location is
            // used.
            pwdFileLoc = VariableCollectionUtil.getInstance().replaceVariables(pwdFileLoc);
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Exception occurred while trying to replace variables of the pwd file location.", e);
        }
        String pwdFileFolder = null;
        if (pwdFileLoc != null && !pwdFileLoc.isEmpty()) {
            File pwdFile = new File(pwdFileLoc);
            // getParent gives null for a bare file name with no separator, and checkandAddPath
            // then ignores it.
            pwdFileFolder = pwdFile.getParent();
        }
        return pwdFileFolder;
    }
    
    /**
     * get the directory from the passed parameter. If the parameter is not present in the initParamCollection, this method returns null
     * @param initParamCollection
     * @param initParamName
     * @return For the init parameter passed, returns the specified directory. If the init parameter isn't set, null is returned.
     */
    public  String getDirectoryFromInitParam(InitParamCollection initParamCollection, String initParamName) {
        String directory = null;
        // A parameter that is missing and one whose value is null or empty both give null, which
        // callers pass to checkandAddPath to be ignored.
        InitParamSettings directoryInitParam = initParamCollection.getInitParam(initParamName);
        if (directoryInitParam != null) {
            if (directoryInitParam.getValue() != null && !directoryInitParam.getValue().isEmpty()) {
                directory = directoryInitParam.getValue();
            }
        }
        
        return directory;
    }
   
    
    /**
     * Method to get the locations of all redo log members.
     * @return List of locations
     */
    public  List<String> getRedologDirectories(StorageSettings storageSettings) {
        // Collects member locations as they are, without removing repeats, and skips groups whose
        // member list is null.
        List<RedologGroupSettings> redologGroupSettingsList = storageSettings.getRedologGroupSettings();
        List<String> redologDirectories = new ArrayList<>();
        for (RedologGroupSettings redologGroupSettings : redologGroupSettingsList) {
            if (redologGroupSettings.getMembers() != null) {
                for (RedologGroupSettings.Member member : redologGroupSettings.getMembers()) {
                    redologDirectories.add(member.getLocation());
                }
            }
        }    
        return redologDirectories;
    }
    
    
    
    /**
     * Method to get the distinct folders of all Clone DB datafiles, optionally including temp datafiles.
     * @param : DBSettings  dbSettings
     * @param : boolean  isCDB
     * @param : includeTempDatafiles : whether the temp datafile folders are included
     * @return list of distinct datafile folders
     * @throws AssistantException
     */

    public  List<String> getCloneDatafileDirectories(DBSettings dbSettings, boolean isCDB, boolean includeTempDatafiles) throws AssistantException {
        // The HashSet removes repeated folders, so datafiles that share a folder add it once. The
        // returned list follows the set's iteration order, not the file order.
        Set<String> datafileDirectories = new HashSet<String>();
        List<String> datafiles =  StorageSettingsHelper.getDBCloneDatafiles(dbSettings, isCDB, true);
        if (datafiles != null && !datafiles.isEmpty()) {
            for (String datafileName : datafiles) {
                File datafile = new File(datafileName);
                datafileDirectories.add(datafile.getParent());
            }
        }
        // Temp datafile folders go into the same set only when requested.
        if (includeTempDatafiles) {
            List<String> tempDatafiles = StorageSettingsHelper.getCloneTempDatafiles(dbSettings, isCDB, true);
            if (tempDatafiles != null && !tempDatafiles.isEmpty()) {
                for  (String tempDatafileName : tempDatafiles) {
                    File tempDatafile = new File(tempDatafileName);
                    datafileDirectories.add(tempDatafile.getParent());
                }
            }
        }
        
        return new ArrayList<String>(datafileDirectories);
    }
    
    
    /**
     * Checks for each path, if it is already there in the list. if not then it is added
     * else it is skipped.
     * @param : List<String>  dirsToCreate
     * @param : String  dirPath
     * @return the updated list
     * @throws AssistantException
     */
    
    
    public List<String> checkandAddPath(List<String> dirsToCreate, String dirPath) throws AssistantException{
        // Adds dirPath, with its variables resolved, unless listContainsLocation finds it already
        // in the list. The given list is changed and also returned, and a null or empty path
        // leaves it untouched.
        VariableCollectionUtil varialCollectionUtil = VariableCollectionUtil.getInstance();
        if(dirPath != null && !dirPath.isEmpty()){
            File dir = new File(dirPath);
            // Passing through java.io.File puts the path in File's normalized form; for example, a
            // trailing separator on Unix is dropped.
            String path = dir.getPath();
            // The membership check and the added entry both use the variable-resolved path, so the
            // list holds resolved paths only.
            if(path != null && !DBStorageLocationHelper.getInstance().listContainsLocation(dirsToCreate, varialCollectionUtil.replaceVariables(path)) )
                dirsToCreate.add(varialCollectionUtil.replaceVariables(path));
        }
        return dirsToCreate;
    }
  
  
    /**
     * get all dirs to be created for the provison of the folders for the database creation. For a duplicate
     * operation with FRA configured, the FRA folder is included as well.
     * @param dbConfigToolSettings
     */
  
    public List<String> getDirsForDBCreation(DBConfigToolSettings dbConfigToolSettings) throws AssistantException{
        // Builds the list in this order: logging folder, pfile parent folder, audit_file_dest, the
        // ORACLE_BASE audit folder, diagnostic_dest, dpdump, hdump, and optionally the FRA folder.
        // Init parameters that are not set add nothing.
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        List<String> dirsToCreate = new ArrayList<String>();
        // The DB log folder
        String path = getDBLoggingFolder(dbSettings);
        dirsToCreate = checkandAddPath(dirsToCreate,path);
          
        // The PFile folder
        path = getPfileFolder(dbSettings);
        // The pfile helper returns a file path, so only its parent folder is queued for creation.
        File dir = new File(path);
        path = dir.getParent();
        dirsToCreate = checkandAddPath(dirsToCreate,path);
    
        // Audit file dest
        path = getDirectoryFromInitParam(dbSettings.getInitParamCollection(),
                                         "audit_file_dest");
        dirsToCreate = checkandAddPath(dirsToCreate,path);
        //Audit directory
        path=getAuditDirectory();
        dirsToCreate = checkandAddPath(dirsToCreate,path);
    
        // Diag dest
        path = getDirectoryFromInitParam(dbSettings.getInitParamCollection(), "diagnostic_dest");
        dirsToCreate = checkandAddPath(dirsToCreate,path);
    
        // DPDUMP folder
        path = getDPDumpFolder(dbSettings);
        dirsToCreate = checkandAddPath(dirsToCreate,path);
    
        // HADUMP folder
        path = getHADumpFolder(dbSettings);
        dirsToCreate = checkandAddPath(dirsToCreate,path);
    
        // FRA folder
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.DUPLICATE_DB
            && dbSettings.isConfigFRA()) {
            // Added only when the operation type is DUPLICATE_DB and FRA configuration is on.
            path = getDBFolderForFRA(dbSettings);
            dirsToCreate = checkandAddPath(dirsToCreate,path);
        }
        return dirsToCreate;
    }
    
    
    
    /**
     * get all dirs to be created for the provison of the folders for the database duplication.
     * @param dbConfigToolSettings
     */
  
    public List<String> getDirsForDuplicateDB(DBConfigToolSettings dbConfigToolSettings) throws AssistantException{
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        // Starts from the database creation list, so duplicate operations create every base folder
        // as well.
        List<String> dirsToCreate = getDirsForDBCreation(dbConfigToolSettings);
        // password file folder
        String path = getPasswordFileFolder(dbSettings);
        // A password file location that is not set gives a null folder, which is skipped.
        dirsToCreate = checkandAddPath(dirsToCreate,path);
        // The datafile location
        List<String> datafileLocations = null;
        // With OMF, only the db_create_file_dest folder is added. Otherwise every folder from the
        // storage helper is added, with repeats removed by checkandAddPath.
        if (dbSettings.isUseOMF()) {
            path = getDirectoryFromInitParam(dbSettings.getInitParamCollection(), "db_create_file_dest");
            dirsToCreate = checkandAddPath(dirsToCreate,path);
        } else {
            datafileLocations =
                    DBStorageLocationHelper.getInstance().getDatafilesFoldersForDBCreation(dbSettings,
                                                                                           true,
                                                                                           true,
                                                                                           true,
                                                                                           true);
            if(datafileLocations != null && !datafileLocations.isEmpty()){
                for(String datafileLocation : datafileLocations){
                    dirsToCreate = checkandAddPath(dirsToCreate,datafileLocation);
                }
            }
        }
        return dirsToCreate;
    }
  
    /**
     * Gives the framework this step's log file name.
     */
    @Override
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }
}
