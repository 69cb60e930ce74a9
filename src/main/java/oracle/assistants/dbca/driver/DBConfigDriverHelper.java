/*
 * Prepares and checks the settings for a database configuration run before its work starts. It
 * covers cluster and node preconditions, the certificate common name (CN) for a database or
 * pluggable database, reading passwords from a credentials wallet, confirmation prompts for
 * destructive operations, and where logs go. All methods are static and change the settings beans
 * passed to them in place. The storage-location group upper-cases the DB_UNIQUE_NAME variable and
 * passes each datafile, tempfile, redo, control file, PDB datafile, control_files, recovery area,
 * password file and SPFILE path that contains the literal token {DB_UNIQUE_NAME} through
 * VariableCollectionUtil. It then puts the variable back. CN lookup tries a command-line value
 * first, then a wallet under the Oracle base's admin folder, then a name-based fallback.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.driver.AssistantConfigDriver;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.ContainerDBInfo;
import oracle.assistants.common.lib.db.ContainerDBInfoFactory;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * Holds static helpers only; the logger is its one field, so no instance state is shared between
 * calls.
 */
public class DBConfigDriverHelper {
    /**
     * Several methods below log a failure here at WARNING and carry on instead of rethrowing it,
     * so such a warning can be the only trace of a skipped check.
     */
    private static Logger logger = Logger.getLogger(DBConfigDriverHelper.class.getName());

    /**
     * Stops a run on a node that is not a hub node of a flex (big) cluster by throwing
     * FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR. Outside a cluster it returns at once, and on a
     * cluster that is not flex it passes without asking about the node's role.
     */
    public static void validateHubNodeForFlexCluster() throws SetupDriverException {
        // check if this is a flex cluster
        
        if(!ClusterUtils.getInstance().isCluster()){
            logger.log(Level.INFO, "Not a cluster environment: exiting BigCluster Check");
            return;
        }
        // A ClusterUtilException from either query is only logged, so when the cluster type or
        // node role cannot be determined the check passes instead of stopping the run.
        try {
            boolean isFlexCluster = HAUtils.getInstance().isBigCluster();
            if (isFlexCluster) {
                boolean isHubNode = HAUtils.getInstance().isHubNode();
                if (!isHubNode) {
                    throw new SetupDriverException(DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR);
                }
            }
        } catch(ClusterUtilException ce) {
            logger.log(Level.WARNING," exception detrmining if big cluster / client cluster" ,ce);
        }
    }

    /**
     * Applies only when sourceDB is a grid management database SID. The deletion must then run on
     * the node named by the fourth entry of the management DB properties. Any other local node
     * gets DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR, which names both nodes.
     */
    public static void validateLocalNodeForGIMgmtDBDeletion(String sourceDB) throws SetupDriverException {

        if (HADatabaseUtils.isGridMgmtDBSid(sourceDB)) {
            String[] props = HADatabaseUtils.getMgmtDBProperties();
            String localNode = null;
            // If the local node cannot be read, localNode stays null and the comparison below is
            // skipped, so the deletion is allowed.
            try {
                localNode =    ClusterUtils.getInstance().getLocalNode();
            } catch (ClusterException e) {
               logger.log(Level.WARNING,"ClusterException occurred while check for local node", e);
            }

            logger.log(Level.WARNING, "DBCA is being run form GI home to delete db. localNode detected is " + localNode); 

            // The comparison runs only when the properties array has exactly four entries; a null
            // or differently sized array also lets the deletion through. Node names are compared
            // ignoring case, so "NODE1" and "node1" match.
            if (localNode != null && props != null && props.length == 4) {
                if(!localNode.equalsIgnoreCase(props[3]))
                   throw new SetupDriverException(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR,localNode,props[3]);                   
            }
        }

    }
    /**
     * A non-empty global database name takes precedence and decides alone. The SID is tested only
     * when gdbName is null or empty; for example, gdbName "" with sourceDB set means the SID test
     * gives the answer.
     */
    public static boolean isMGMTDB(String oracleHome,String gdbName, String sourceDB) {

        if(gdbName !=null && !gdbName.isEmpty()) {
           return HADatabaseUtils.isGridMgmtDB(gdbName);
        } else { 
            return HADatabaseUtils.isGridMgmtDBSid(sourceDB);  
        }
    }
    /**
     * Picks the CN path by operation. MANAGE_PDB connects to the source container database with
     * the given SYSDBA credentials to build container info for the per-PDB wallet lookup. Every
     * other operation resolves the CN from dbSelected alone.
     */
    public static String getDatabaseCN(DBConfigSettings dbConfigSettings, DBOperationType dbOperationType,PDBMgmtType pdbMgmtType,String dbSelected,String sysDBAUser,String sysDBAPassword ) throws AssistantException {
        String dbCN = null;
        // The Oracle home from DBCAHome is the one used to reach the source database on the PDB
        // path.
        String oracleHome = DBCAHome.getInstance().getHome();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        if (dbOperationType == DBOperationType.MANAGE_PDB) {
            List<PDBSettings> pdbsList = dbSettings.getPdbSettings();
            String pdbName = null;
            // getDatabaseCNForPDB reads the PDB name from pdbSettings when it falls back to a
            // name-based CN, so this path relies on a current PDB being found in the list.
            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbsList);
            if (pdbSettings != null) {
                pdbName = pdbSettings.getPdbName();
            }
            String sourceDB = dbSettings.getSourceDB();
            // The SYSDBA credentials are used only on this branch; other operations ignore
            // sysDBAUser and sysDBAPassword.
            DBInfo dbInfoObject = DBInfoFactory.getDBInfo(oracleHome, sourceDB, sysDBAUser, sysDBAPassword);
            ContainerDBInfo containerDBInfoObj = ContainerDBInfoFactory.getContainerDBInfo(dbInfoObject);
            dbCN = DBConfigDriverHelper.getDatabaseCNForPDB(pdbMgmtType, pdbSettings, pdbConfigSettings.isCreateAsClone() ,dbSelected,containerDBInfoObj);
        } else {
            try {
                dbCN = DBConfigDriverHelper.getDatabaseCNForDB(dbOperationType, dbSelected);
            }catch (AssistantException e) {
                throw new AssistantException(e);
            }
        }
        return dbCN;
    }
    /**
     * Resolves the CN in three steps. A non-empty databaseCN command-line argument wins.
     * Otherwise, for an operation other than CREATE_DB, the CN stored in the wallet at <oracle
     * base>/admin/<dbUniqueName>/wallet is used if that folder exists. Failing that, dbUniqueName
     * itself is used. Example: no argument, CREATE_DB and name "orcl" give "orcl". A null
     * operation type or null dbUniqueName skips the wallet.
     */
    public static String getDatabaseCNForDB(DBOperationType dbOperationType, String dbUniqueName) throws AssistantException {
        String databaseCN = CommandLineArgumentHandler.getInstance().getArgumentValue("databaseCN");
        if ((databaseCN == null || databaseCN.isEmpty()) && dbUniqueName != null) {
            //If no databaseCN is passed, then we will try to get the DatabaseCN from wallet
            if (dbOperationType != null && dbOperationType != DBOperationType.CREATE_DB) {
                try {
                    // Only the path is built from the unique name; the folder's existence is
                    // checked before reading, so a missing wallet simply falls through to the
                    // name.
                    String walletFolder = getWalletFolder(dbUniqueName);
                    if (walletFolder != null && !walletFolder.isEmpty()) {
                        File walletFile = new File(walletFolder);
                        if (walletFile.exists()) {
                            databaseCN = getDatabaseCNFromWallet(walletFolder);
                        }
                    }
                }catch(AssistantException e) {
                    logger.log(Level.WARNING, "Exception occurred while getting database CN from wallet:" + e.getMessage(), e);
                }
            }
        }
        // Also reached when the wallet returned a null or empty CN; with a null dbUniqueName the
        // result is null.
        if (databaseCN == null || databaseCN.isEmpty()) {
            logger.log(Level.INFO, "DatabaseCN calculated from wallect is null or empty. So using dbUniqueName:" + dbUniqueName);
            databaseCN = dbUniqueName;
        }
        return databaseCN;
    }

    /**
     * Uses the same precedence as getDatabaseCNForDB, but the wallet is per PDB and the fallback
     * is "<pdbName>_<dbUniqueName>". For example, PDB "sales" in "orcl" gives "sales_orcl". A null
     * pdbMgmtType skips the wallet.
     */
    public static String getDatabaseCNForPDB(PDBMgmtType pdbMgmtType, PDBSettings pdbSettings, boolean createAsClone, String dbUniqueName,ContainerDBInfo containerDBInfoObj) {
        String databaseCN = CommandLineArgumentHandler.getInstance().getArgumentValue("databaseCN");
        if ((databaseCN == null || databaseCN.isEmpty()) && pdbMgmtType != null) {
            //If no databaseCN is passed, then we will try to get the DatabaseCN from wallet
            if (pdbMgmtType != PDBMgmtType.CREATE_PDB || !createAsClone ) {
                
                try {
                    // The third argument says whether the GUID comes from the settings (create) or
                    // is looked up in the container by PDB name.
                    String walletFolder = getPDBWalletFolder(pdbSettings, dbUniqueName,pdbMgmtType == PDBMgmtType.CREATE_PDB,containerDBInfoObj);
                    if (walletFolder != null && !walletFolder.isEmpty()) {
                        File walletFile = new File(walletFolder);
                        if (walletFile.exists()) {
                            databaseCN = getDatabaseCNFromWallet(walletFolder);
                        }
                    }
                }catch(AssistantException e) {
                    logger.log(Level.WARNING, "Exception occurred while getting database CN from wallet:" + e.getMessage(), e);
                }
            }
        }
        if (databaseCN == null || databaseCN.isEmpty()) {
            logger.log(Level.INFO, "DatabaseCN calculated from wallect is null or empty. So using pdbName_dbUniqueName:" + pdbSettings.getPdbName() + "_" + dbUniqueName);
            // Without a PDB name the CN is just dbUniqueName, for example "orcl". pdbSettings must
            // be non-null whenever this fallback is reached.
            if (pdbSettings.getPdbName() == null || pdbSettings.getPdbName().isEmpty()) {
                databaseCN = dbUniqueName;
            } else {
                databaseCN = pdbSettings.getPdbName() + "_" + dbUniqueName;
            }
        }
        return databaseCN;
    }

    /**
     * A null or empty folder gives null without touching NetworkInfo; otherwise the CN is read
     * through the NetworkInfo instance for the current home.
     */
    private static String getDatabaseCNFromWallet(String walletFolder) throws AssistantException{
        if (walletFolder != null && !walletFolder.isEmpty()) {
            NetworkInfo networkInfo = NetworkInfo.getInstance(DBCAHome.getInstance().getHome());
            return networkInfo.getDatabaseCNFromWallet(walletFolder);
        } else {
            return null;
        }
    }

    /**
     * Builds <oracle base>/admin/<dbUniqueName>[/<PDB GUID>]/wallet. On create the GUID comes from
     * pdbSettings; otherwise it is looked up in the container by PDB name. Example: GUID "ABC"
     * under "orcl" gives .../admin/orcl/ABC/wallet.
     */
    public static String getPDBWalletFolder(PDBSettings pdbSettings, String dbUniqueName, boolean createPDB,ContainerDBInfo containerDBInfo) throws AssistantException {
        String walletFolder = DBCAHome.getInstance().getOracleBase() + File.separator + "admin" + File.separator + dbUniqueName;
        if (createPDB) {
            walletFolder += File.separator + pdbSettings.getGuid();
        } else {
            // The GUID segment is left out when the container info is null, the PDB name is null,
            // or no GUID is found. The path then equals the container database's own wallet
            // folder, the same string getWalletFolder returns.
            if (containerDBInfo != null) {
                if (pdbSettings.getPdbName() != null) {
                    String pdbGUID = containerDBInfo.getPDBGUID(pdbSettings.getPdbName());
                    if (pdbGUID != null && !pdbGUID.isEmpty()) {
                        walletFolder += File.separator + pdbGUID;
                    }
                }
            }
        }
        walletFolder += File.separator + "wallet";
        return walletFolder;
    }
    
    /**
     * Builds the container-level wallet path <oracle base>/admin/<dbUniqueName>/wallet as a string
     * only; the folder is not checked here. A null name yields the literal segment "null" through
     * string concatenation.
     */
    public static String getWalletFolder(String dbUniqueName) {
        return DBCAHome.getInstance().getOracleBase() + File.separator + "admin" + File.separator + dbUniqueName
                       + File.separator + "wallet";
    }
    
    /**
     * Resets the init parameter map, the database option map and the create-CDB flag (to UNKNOWN)
     * for every operation type, discarding values set earlier on these beans.
     */
    public static void clearBeanForDBOperation(DBOperationType dbOperationType, DBConfigSettings dbConfigSettings) {
        InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
        // New maps replace the old ones instead of clearing them, so any earlier holder of the old
        // maps keeps its contents.
        initParamCollection.setInitParams(new HashMap<>());
        dbConfigSettings.getDbSettings().setDbOptionMap(new HashMap<>());
        dbConfigSettings.setCreateCDB(BooleanType.UNKNOWN);
    }
    /**
     * Validation runs first, so an invalid wallet location stops the run with SetupDriverException
     * before any password is read.
     */
    public static void processDBCredentialsWallet(DBConfigToolSettings dbConfigToolSettings,DBConfigSettings dbConfigSettings, DBSettings dbSettings) throws SetupDriverException {
        String walletLocation = dbConfigSettings.getDBCredentialsWalletLocation();
        AssistantConfigDriver.validateDBCredentialsWalletLocation(walletLocation);
        loadPasswordsFromDBCredentialsWallet(dbConfigToolSettings, dbSettings, walletLocation);
    }
    /**
     * Treats the directory as an auto-login wallet when any file name in it ends with ".sso"; no
     * wallet password is used then. Otherwise DB_CREDENTIALS_WALLET_PASSWORD from dbSettings is
     * passed on. In silent mode (UIType.NONE) the password helper is called first, so the password
     * can be obtained before it is read.
     */
    public static void loadPasswordsFromDBCredentialsWallet(DBConfigToolSettings dbConfigToolSettings, DBSettings dbSettings,
                                                             String walletLocation) {
        File walletDirectory = new File(walletLocation);
        // File.listFiles returns null when the path is not a directory or cannot be read; that
        // case counts as not auto-login.
        File[] listOfFiles = walletDirectory.listFiles();
        boolean isAutologinWallet = false;
        if (listOfFiles != null && listOfFiles.length > 0) {
            for (File file : listOfFiles) {
                // One .sso file is enough; the loop stops at the first match.
                if (file.getName().endsWith(".sso")) {
                    isAutologinWallet = true;
                    break;
                }
            }
        }
        String walletPassword = null;
        // Only silent mode prompts here; with a UI the password is read as already stored in
        // dbSettings.
        boolean isSilent = (Application.getInstance().getUIType() == UIType.NONE);
        if (!isAutologinWallet) {
            if (isSilent) {
                DBCAPasswordsHelper.checkAndPromptDBCredentialsWalletPassword(dbConfigToolSettings);
            }
            walletPassword = dbSettings.getPassword(PasswordType.DB_CREDENTIALS_WALLET_PASSWORD);
        }
 
        // walletPassword reaches this call as null for an auto-login wallet.
        AssistantConfigDriver.readPasswordsFromWallet(dbSettings, walletLocation, walletPassword);

    }
    /**
     * Asks the user to confirm destructive operations. It returns false as soon as a warning gets
     * any answer other than CONTINUE; true means proceed. Warnings cover deleting a clone
     * template, deleting a database and deleting an instance; other operations return true without
     * a prompt.
     */
    public static boolean showWarningForDBOperations(DBConfigToolSettings dbConfigToolSettings){
        DBOperationType operationType = dbConfigToolSettings.getDBOperationType();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        // The selected template's name is read for every operation, so the selected template
        // settings must be non-null even when no template is being managed.
        TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();
        String templateName = templateSettings.getName();
        if(dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_TEMPLATE) {
            // Only templates marked as clone get the delete warning; deleting any other template
            // passes this method silently.
            if((templateConfigSettings.getTemplateMgmtType() == TemplateMgmtType.DELETE_TEMPLATE) && (templateSettings.isClone())){
                Advice advice = ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.DELETE_TEMPLATE_WARN,templateName ));
                if(advice != Advice.CONTINUE){
                    return false;
                }
            }
        }
        // Deleting a database always warns, with no further condition.
        if(operationType == DBOperationType.DELETE_DATABASE){
            Advice advice = ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.DELETE_DATABASE_WARN));
            if(advice != Advice.CONTINUE){
                return false;
            }
        }else if(operationType == DBOperationType.MANAGE_INSTANCE){
            InstanceMgmtSettings instanceMgmtSettings = dbConfigSettings.getInstanceMgmtSettings();
            if(instanceMgmtSettings != null && instanceMgmtSettings.getInstanceMgmtType() == InstanceMgmtType.DELETE_INSTANCE){
                Application application = Application.getInstance();
                Resource resource = application.getResource(DBCAConstants.STRING_RESOURCE);
                Vector svcWarning  = new Vector();
                String removedSvc   = new String();
                String relocatedSvc = new String();
                String modifiedSvc  = new String();
                StringBuffer svcWarningStr = new StringBuffer();
                String instanceName = instanceMgmtSettings.getInstanceName();
                // An instance deletion with a null or empty instance name gets no warning and the
                // method returns true.
                if(instanceName != null && !instanceName.isEmpty()){
                    // If the HA lookup throws, svcWarning stays empty and the three service
                    // strings stay empty, so the warning is shown without any service details.
                    try {
                        HADatabaseUtils hadbUtils = new HADatabaseUtils(dbSettings.getDBUniqueName());
                        svcWarning = hadbUtils.deleteInstanceWarning(instanceName);
                    } catch (SoftwareModuleException e) {
                        logger.log(Level.WARNING,"Exception while getting the HADatabaseUtil instance", e);
                    } catch (NotExistsException e) {
                        logger.log(Level.WARNING,"Exception while fetching deleteInstance warning", e);
                    }                 
                    // The vector is read by position: index 0 holds services to remove, 1 services
                    // to relocate, 2 services to modify. Fewer than three entries means no service
                    // text.
                    if (svcWarning.size() > 2) {
                        removedSvc   = (String)svcWarning.get(0);
                        relocatedSvc = (String)svcWarning.get(1);
                        modifiedSvc  = (String)svcWarning.get(2); 
                    }
                    // The heading is appended once if any of the three lists is non-empty, then
                    // one line follows for each non-empty list.
                    if((removedSvc != null && removedSvc.length() > 0) || (relocatedSvc != null && relocatedSvc.length() > 0) || 
                       (modifiedSvc != null && modifiedSvc.length() > 0)){
                        svcWarningStr.append("\n\n"+resource.getString("DELETE_INSTANCE_SERVICE_WARNING","Services associated with this instance will be modified as follows:*"));
                    }
                    if(removedSvc != null && removedSvc.length() > 0){
                        String values[] = new String[1];
                        values[0] = removedSvc;
                        // MessageFormat puts the service list into {0}; the (Object[]) cast passes
                        // the array as the argument list itself rather than as a single argument.
                        svcWarningStr.append("\n"+MessageFormat.format(resource.getString("DELETE_INSTANCE_REMOVE_SERVICE_WARNING","Services [ {0} ] will be removed as this is the only instance configured for the services.*"),(Object[]) values));
                    }
                    if(relocatedSvc != null && relocatedSvc.length() > 0){
                        String values[] = new String[1];
                        values[0] = relocatedSvc.toString();
                        svcWarningStr.append("\n"+MessageFormat.format(resource.getString("DELETE_INSTANCE_RELOCATE_SERVICE_WARNING","Services [ {0} ] will be relocated to other available instances.*"),(Object[]) values));
                    }
                    if(modifiedSvc != null && modifiedSvc.length() > 0){
                        String values[] = new String[1];
                        values[0] = modifiedSvc.toString();
                        svcWarningStr.append("\n"+MessageFormat.format(resource.getString("DELETE_INSTANCE_MODIFY_SERVICE_WARNING","Services [ {0} ] will be updated by removing this instance from the services.*"),(Object[]) values));
                    }
                    // The built text, which may be empty, is passed as the argument of the
                    // DELETE_INSTANCE_WARN message.
                    Advice advice = ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.DELETE_INSTANCE_WARN, svcWarningStr));
                    if(advice != Advice.CONTINUE){
                        return false;
                    }
                }
            }
        }
        return true;
    }
    /**
     * A logDir command-line argument is used as given. Otherwise the result is <oracle base of the
     * home>/cfgtoollogs/dbca, for example /u01/app/oracle/cfgtoollogs/dbca. This base comes from
     * OracleHomeUtil on the home, not from DBCAHome.getOracleBase as in the wallet paths.
     */
    public static File constructLogDirectory() {
        CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
        if (cmdHandler.isArgumentPassed("logDir")) {
            logger.log(Level.INFO, "logging directory specified in the command line arguments.");
            return new File(cmdHandler.getArgumentValue("logDir"));
        }
        String oracleBase = OracleHomeUtil.getOracleBase(DBCAHome.getInstance().getHome());
        return new File(oracleBase + File.separator + "cfgtoollogs" + File.separator + "dbca");
    }
    /**
     * Points the log handler at a per-database folder: <logDir>/<dbUniqueName>/<pdbName> for
     * MANAGE_PDB, <logDir> itself for MANAGE_TEMPLATE, and <logDir>/<dbUniqueName> otherwise. In
     * silent mode, runs other than template runs also get the message file "<dbUniqueName>.log".
     * An AssistantException is logged, not thrown.
     */
    public static void constructLogAndMessageFile(DBConfigToolSettings dbConfigToolSettings) {
        try {
            DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            File logDir = DBConfigDriverHelper.constructLogDirectory();
          
            if (logDir != null) {
                logger.log(Level.INFO, "Log Directory :" + logDir.getAbsolutePath());

                // With no PDB list or no current PDB, the log directory is left as it was; there
                // is no fallback to the database folder.
                if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB) {
                    List<PDBSettings> listOfPDBSettings = dbSettings.getPdbSettings();
                    if (listOfPDBSettings != null && !listOfPDBSettings.isEmpty()) {
                        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(listOfPDBSettings);
                        if (pdbSettings != null) {
                            // Example: base /u01/app/oracle, database "orcl" and PDB "sales" give
                            // /u01/app/oracle/cfgtoollogs/dbca/orcl/sales.
                            AssistantLogHandler.setLogDir(
                                                          new File(logDir.getAbsolutePath() + File.separator + dbSettings.getDBUniqueName() + 
                                                                   File.separator + pdbSettings.getPdbName()));
                        }
                    }
                } else if (dbConfigToolSettings.getDBOperationType() != DBOperationType.MANAGE_TEMPLATE) {
                    AssistantLogHandler.setLogDir(new File(logDir.getAbsolutePath() + File.separator + dbSettings.getDBUniqueName()));
                } else {
                    AssistantLogHandler.setLogDir(logDir);
                }

            }
            // Runs even when the log directory was not changed above; a null or empty unique name
            // leaves the message file name unset.
            if (Application.getInstance().getUIType() == UIType.NONE &&
                dbConfigToolSettings.getDBOperationType() != DBOperationType.MANAGE_TEMPLATE) {

                String dbUniqueName = dbSettings.getDBUniqueName();
                if (dbUniqueName != null && !dbUniqueName.isEmpty()) {
                    AssistantLogHandler.setMessageFileName(dbSettings.getDBUniqueName() + ".log");
                }

            }
        } catch (AssistantException e) {
            // The directory is recomputed for the message, so a logDir argument is reflected here
            // as well.
            logger.log(Level.WARNING,
                       "unable to set the log dir to :" + DBConfigDriverHelper.constructLogDirectory().getAbsolutePath() + " cause:" +
                       e.getMessage());
        }

    }  
   
    /**
     * Sets the DB_UNIQUE_NAME variable to upper case and runs each update method, which replaces
     * the {DB_UNIQUE_NAME} token in the paths it owns. It then puts the original value back. A
     * substitution that reads this variable therefore sees, for example, "ORCL" for "orcl".
     * Nothing happens when the variable is absent.
     */
    public static void updateStorageLocationWithUppecaseDBUniqueName(DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateStorageLocationWithUppecaseDBUniqueName for updating the DBUNIQUENAME fora all storage location");
        VariableSettings dbUniqueNameVar =  dbConfigToolSettings.getVariableCollection().getVariable("DB_UNIQUE_NAME");
        if(dbUniqueNameVar!=null){
           String currentValue = dbUniqueNameVar.getValue();
           // A null or empty value is neither upper-cased nor restored, yet the updates below
           // still run.
           if(currentValue != null && !currentValue.isEmpty()){
             dbUniqueNameVar.setValue(currentValue.toUpperCase());
           }    
           DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
           // Each update touches its own fields, so their relative order does not change the
           // result; all of them must run between the upper-casing and the restore.
           updateStorageLocation(dbSettings);
           updateControlFileInitparam(dbSettings);
           updateDBrecoveryFileDestInitparam(dbSettings);
           updatePasswordFileLocation(dbSettings);
           updateSPFileLocation(dbSettings);
           // Reached only when every update above returned normally.
           if(currentValue != null && !currentValue.isEmpty()){
            dbUniqueNameVar.setValue(currentValue);
           }  
        }
    }
 
    /**
     * Private and distinct from the public updateDBRecoveryFileDestInitparam, whose name differs
     * only in the case of one letter and which strips the unique-name suffix instead. Here the FRA
     * location is substituted only when it contains the exact token.
     */
    private static void updateDBrecoveryFileDestInitparam(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateDBrecoveryFileDestInitparam for updating the DBUNIQUENAME in db_recovery_file_dest initparam ");
        String dbFRALocation = dbSettings.getFraLocation();
        if (dbFRALocation != null && !dbFRALocation.isEmpty()) {
            // For example, /u01/fra/{DB_UNIQUE_NAME} is substituted, while /u01/fra/orcl is left
            // unchanged.
            if (dbFRALocation.contains("{DB_UNIQUE_NAME}")) {
                logger.log(Level.INFO, "Update the db_recovery_file_dest  initparam with the uppercase db_UNIQUE_NAME ");
                dbFRALocation =
                        VariableCollectionUtil.getInstance().replaceVariables(dbFRALocation);
                dbSettings.setFraLocation(dbFRALocation);
            }
        }
     
    }

    /**
     * Acts only when an SPFILE is in use, and spFileSettings must be non-null. The location is
     * substituted only if it contains the token.
     */
    public static void updateSPFileLocation(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateSPFileLocation for updating the DBUNIQUENAME in spFileLocation location");
        SPFileSettings spFileSettings = dbSettings.getSpFileSettings();
        if (spFileSettings.getUseSPFile()) {
            String spFileLocation = spFileSettings.getSpFileLocation();
            if (spFileLocation != null && !spFileLocation.isEmpty()) {
                if (spFileLocation.contains("{DB_UNIQUE_NAME}")) {
                    spFileLocation =VariableCollectionUtil.getInstance().replaceVariables(spFileLocation) ;
                    spFileSettings.setSpFileLocation(spFileLocation);
                }
            }
        }
    }

    /**
     * Applies the same token rule to the password file location; null or empty locations are left
     * unchanged.
     */
    public static void updatePasswordFileLocation(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updatePasswordFile for updating the DBUNIQUENAME in passwordFile location");
        String pwdFileLocation = dbSettings.getPasswordFileLocation();
        if (pwdFileLocation != null && !pwdFileLocation.isEmpty()) {
             if (pwdFileLocation.contains("{DB_UNIQUE_NAME}")) {
                 pwdFileLocation =VariableCollectionUtil.getInstance().replaceVariables(pwdFileLocation) ;
                 dbSettings.setPasswordFileLocation(pwdFileLocation);
             }
        }
    }

    /**
     * Covers clone datafiles and tempfiles, tablespace datafiles, transportable datafiles, redo
     * members and control file images, plus PDB datafiles for a CDB only. Each step rewrites only
     * the locations that contain the token.
     */
    public static void updateStorageLocation(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateStorageLocation for updating the DBUNIQUENAME in storage location");
        updateDatafileStorageLocWithUppercaseDBUniquename(dbSettings);
        updateRedoLogGroupsFileStorageLocWithUppercaseDBUniquename(dbSettings);
        updateControlFilesStorageLocWithUppercaseDbUniquename(dbSettings);
        if(dbSettings.isCDB()) {
            updatePDBDatafilesStorageLocWithUppercaseDbUniquename(dbSettings);
        }
    }

    /**
     * Walks every PDB, first the datafiles of its user tablespaces, then its own data file list.
     * Null PDB entries and null or empty lists are skipped, and locations without the token keep
     * their value.
     */
    public static void updatePDBDatafilesStorageLocWithUppercaseDbUniquename(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateControlFilesStorageLocWithUppercaseDbUniquename for updating the DBUNIQUENAME in PDBDatafile location");
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        VariableCollectionUtil variableCollectionUtil = VariableCollectionUtil.getInstance();
        if(pdbSettingsList != null) {
            for(PDBSettings pdbSettings: pdbSettingsList) {
                if(pdbSettings != null) {
                    List<TablespaceSettings> userTablespaceList = pdbSettings.getUserTablespace();
                    if (userTablespaceList != null && !userTablespaceList.isEmpty()) {
                        for (TablespaceSettings tablespace : userTablespaceList) {
                            String datafileLocation = "";
                            List<StructOnlyDatafileSettings> structOnlyDatafiles = tablespace.getDatafiles();
                            if (structOnlyDatafiles != null && !structOnlyDatafiles.isEmpty()) {
                                for (StructOnlyDatafileSettings datafile : structOnlyDatafiles) {
                                    datafileLocation = datafile.getLocation();
                                    if (datafileLocation != null && !datafileLocation.isEmpty()) {
                                        if (datafileLocation.contains("{DB_UNIQUE_NAME}")) {
                                            datafileLocation = variableCollectionUtil.replaceVariables(datafileLocation);
                                            datafile.setLocation(datafileLocation);
                                        }
                                    }
                                    datafileLocation = "";
                                }
                            }
                        }
                    }

                    List<StorageDataFile> datafiles = pdbSettings.getDataFiles();
                    if (datafiles != null && !datafiles.isEmpty()) {
                        String datafileLocation = "";
                        for (StorageDataFile datafile : datafiles) {
                            datafileLocation = datafile.getLocation();
                            if (datafileLocation != null && !datafileLocation.isEmpty()) {
                                if (datafileLocation.contains("{DB_UNIQUE_NAME}")) {
                                    datafileLocation = variableCollectionUtil.replaceVariables(datafileLocation);
                                    datafile.setLocation(datafileLocation);
                                }
                            }
                            datafileLocation = "";
                        }
                    }
                }
            }
        } 
    }
    
    /**
     * Strips a trailing database-unique-name folder from the FRA location, only when FRA is
     * configured. The match is made on an upper-cased copy and so ignores case, but the cut is
     * applied to the original string and also removes the separator before the name. Example with
     * "/" as separator: "/u01/fra/orcl" and name "orcl" give "/U01/FRA/ORCL", index 9, and the new
     * value "/u01/fra".
     */
    public static void updateDBRecoveryFileDestInitparam(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateDBRecoveryFileDestInitparam for updating the DBUNIQUENAME in db_recovery_file_dest initparam called from the preparejob()"+ 
                              " method");
        // The separator-normalised value is used only for this emptiness test; the matching below
        // works on the raw location from dbSettings.
        String dbFRALocation = DBStorageLocationHelper.updatePathWithOSFileSeparator(dbSettings.getFraLocation());
        if(dbFRALocation != null && !dbFRALocation.isEmpty() && dbSettings.isConfigFRA()){
           dbFRALocation =dbSettings.getFraLocation().toUpperCase(); 
   
           
           String dbUniqueName = dbSettings.getDBUniqueName();
           String dbUniqueNameConstant = "{DB_UNIQUE_NAME}";
           boolean isValidDBUniqueName = (dbUniqueName !=null && !dbUniqueName.isEmpty());
           // With a trailing separator both candidates get one too, so "/u01/fra/orcl/" matches
           // "ORCL/" and is still cut to "/u01/fra".
           if(dbFRALocation.endsWith(File.separator)) {
              dbUniqueNameConstant+=File.separator;
               if(isValidDBUniqueName){
                  dbUniqueName +=File.separator;
               }  
              
            }
           if(dbFRALocation != null && !dbFRALocation.isEmpty()){
               int index = 0;
               // The actual unique name is tried first. Only if the location does not end with it
               // is the literal {DB_UNIQUE_NAME} suffix tried; for example,
               // "/u01/fra/{DB_UNIQUE_NAME}" becomes "/u01/fra". The token is already upper case,
               // so it matches the upper-cased copy.
               if(isValidDBUniqueName && dbFRALocation.endsWith(File.separator+dbUniqueName.toUpperCase())) {
                  logger.log(Level.INFO, "DBFRA Location:  " + dbFRALocation);
                  logger.log(Level.INFO,"value: " + dbFRALocation + " ends with " + File.separator+dbUniqueName.toUpperCase());
                  index = dbFRALocation.lastIndexOf(dbUniqueName.toUpperCase());
                  logger.log(Level.INFO,"Got the stripped dbUniqueName index " + index);
               }else if(dbFRALocation.endsWith(dbUniqueNameConstant)) {
                  logger.log(Level.INFO, "DBFRA Location:  " + dbFRALocation);
                  logger.log(Level.INFO,"value: " + dbFRALocation + " ends with " + dbUniqueNameConstant.toUpperCase());
                  index =  dbFRALocation.lastIndexOf(dbUniqueNameConstant);
                  logger.log(Level.INFO,"Got the stripped dbUniqueNameConstant index "+ index);
               }
               // index stays 0 when neither suffix matched, and the location is then left
               // unchanged.
               if(index > 0) {
                  dbSettings.setFraLocation(dbSettings.getFraLocation().substring(0, index-1));
               }               
           }
        }
    }
    
    /**
     * Substitutes the token in each control file image location. The storage settings must be
     * non-null; a null control file settings object or a null or empty image list is skipped.
     */
    public static void updateControlFilesStorageLocWithUppercaseDbUniquename(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateControlFilesStorageLocWithUppercaseDbUniquename for updating the DBUNIQUENAME in controlFile location");
        StorageSettings storageSettings=dbSettings.getStorageSettings();
        ControlfileSettings controlFileSettings = storageSettings.getControlfileSettings();
        VariableCollectionUtil variableCollectionUtil = VariableCollectionUtil.getInstance();
        if (controlFileSettings != null) {
            String imageLocation = "";
            List<ControlfileSettings.Image> imagefiles = controlFileSettings.getImages();
            if (imagefiles != null && !imagefiles.isEmpty()) {
                for (ControlfileSettings.Image image : imagefiles) {
                    imageLocation = image.getLocation();
                    if (imageLocation != null && !imageLocation.isEmpty()) {
                        if (imageLocation.contains("{DB_UNIQUE_NAME}")) {
                            imageLocation = variableCollectionUtil.replaceVariables(imageLocation);
                            image.setLocation(imageLocation);
                        }

                    }
                    imageLocation = "";
                }
            }
        }
    }
    /**
     * Works on the control_files init parameter as one string, so every path in it is substituted
     * in a single call. The include flag is passed back unchanged, so only the value changes. The
     * log line shows the value before substitution.
     */
    public static void updateControlFileInitparam(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateControlFileInitparam for updating the uppercase DBUNIQUENAME in controlFile init param");
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        InitParamSettings controlFileParam = initParamCollection.getInitParam("control_files");
        if (controlFileParam != null) {
            String paramValue = controlFileParam.getValue();
            if (paramValue != null && !paramValue.isEmpty()) {
                if (paramValue.contains("{DB_UNIQUE_NAME}")) {
                    logger.log(Level.INFO,"Setting control_files parameter to: " + paramValue +" After replacing the db_unque_name with upper case");
                    paramValue = VariableCollectionUtil.getInstance().replaceVariables(paramValue);
                    controlFileParam.setValueAndInclude(paramValue, controlFileParam.isInclude());

                }

            }
        }
    }

    /**
     * Walks every redo log group and each of its members, rewriting only member locations that
     * contain the token. The storage settings must be non-null.
     */
    public static void updateRedoLogGroupsFileStorageLocWithUppercaseDBUniquename(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateRedoLogGroupsFileStorageLocWithUppercaseDBUniquename for updating the DBUNIQUENAME in redolLog location");
        String memberLocation = "";
        VariableCollectionUtil variableCollectionUtil = VariableCollectionUtil.getInstance();
        StorageSettings storageSettings=dbSettings.getStorageSettings();
        List<RedologGroupSettings> redoLogGroupSettingsList = storageSettings.getRedologGroupSettings();
        if(redoLogGroupSettingsList != null && !redoLogGroupSettingsList.isEmpty()){
            for(RedologGroupSettings redoLog : redoLogGroupSettingsList){
                List<RedologGroupSettings.Member> members = redoLog.getMembers();
                if(members != null && !members.isEmpty()){
                    for(RedologGroupSettings.Member member : members){
                        memberLocation = member.getLocation();
                        if(memberLocation != null && !memberLocation.isEmpty()){
                            if(memberLocation.contains("{DB_UNIQUE_NAME}")){
                                memberLocation = variableCollectionUtil.replaceVariables(memberLocation);
                                member.setLocation(memberLocation);
                            }
                        }
                        memberLocation = "";
                    }
                }
            }
        }
    }

    /**
     * Rewrites four location lists in turn: clone datafiles, clone tempfiles, the struct-only
     * datafiles of each tablespace, and transportable datafiles. A null storage settings object
     * skips all four.
     */
    public static void updateDatafileStorageLocWithUppercaseDBUniquename(DBSettings dbSettings) throws AssistantException {
        logger.log(Level.INFO,"Entering method.. updateDatafileStorageLocWithUppercaseDBUniquename for updating the DBUNIQUENAME in datafile location");
        String datafileLocation = "";
        VariableCollectionUtil variableCollectionUtil = VariableCollectionUtil.getInstance();
        StorageSettings storageSettings=dbSettings.getStorageSettings();
        if(storageSettings != null) {
            CloneDatafileSettings cloneDataFileSettings = storageSettings.getCloneDatafileSettings();
            if(cloneDataFileSettings != null) {
                List<StorageDataFile> datafiles = cloneDataFileSettings.getDatafiles();
                if (datafiles != null && !datafiles.isEmpty()) {
                    for (StorageDataFile datafile : datafiles) {
                        datafileLocation = datafile.getLocation();
                        if (datafileLocation != null && !datafileLocation.isEmpty()) {
                            if (datafileLocation.contains("{DB_UNIQUE_NAME}")) {
                                datafileLocation = variableCollectionUtil.replaceVariables(datafileLocation);
                                datafile.setLocation(datafileLocation);
                            }
                        }
                        datafileLocation ="";
                    }
                }
            }
            CloneTempfileSettings cloneTempFileSettings = storageSettings.getCloneTempfileSettings();
            if(cloneTempFileSettings != null) {
                List<StorageDataFile> tempfiles =  cloneTempFileSettings.getTempfiles();
                if(tempfiles != null && !tempfiles.isEmpty()) {
                    String tempfileLocation = "";
                    // The tempfile list holds StorageDataFile elements but is iterated as
                    // StorageFile, which is enough for getLocation and setLocation.
                    for(StorageFile tempfile: tempfiles) {
                        tempfileLocation = tempfile.getLocation();
                        if(tempfileLocation != null && !tempfileLocation.isEmpty()) {
                            if(tempfileLocation.contains("{DB_UNIQUE_NAME}")) {
                                tempfileLocation = variableCollectionUtil.replaceVariables(tempfileLocation);
                                tempfile.setLocation(tempfileLocation);
                            }
                        }
                        tempfileLocation = "";
                    }
                }
            }
            List<TablespaceSettings> tablespaceList = storageSettings.getTablespaceSettings();
            if(tablespaceList != null && !tablespaceList.isEmpty()) {
                for(TablespaceSettings tablespace: tablespaceList) {
                    datafileLocation ="";
                    List<StructOnlyDatafileSettings> structOnlyDatafiles = tablespace.getDatafiles();
                    if(structOnlyDatafiles != null && !structOnlyDatafiles.isEmpty()) {
                        for(StructOnlyDatafileSettings datafile:structOnlyDatafiles) {
                            datafileLocation = datafile.getLocation();
                            if(datafileLocation != null && !datafileLocation.isEmpty()) {
                                if(datafileLocation.contains("{DB_UNIQUE_NAME}")) {
                                    datafileLocation = variableCollectionUtil.replaceVariables(datafileLocation);
                                    datafile.setLocation(datafileLocation);
                                }
                            }
                            datafileLocation="";
                        }
                    }
                }
            }
            List<StorageDataFile> transportableDatafiles = storageSettings.getTransportableDataFiles();
            if(transportableDatafiles != null && !transportableDatafiles.isEmpty()) {
                datafileLocation="";
                for(StorageDataFile datafile:transportableDatafiles) {
                    datafileLocation = datafile.getLocation();
                    if(datafileLocation != null && !datafileLocation.isEmpty()) {
                        if(datafileLocation.contains("{DB_UNIQUE_NAME}")) {
                            datafileLocation = variableCollectionUtil.replaceVariables(datafileLocation);
                            datafile.setLocation(datafileLocation);
                        }
                    }
                    datafileLocation = "";
                }
            }
        }
    }
}
