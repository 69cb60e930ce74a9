/*
 * Reads an existing database's configuration and copies it into the assistant's settings beans. It
 * also lists the databases that can be chosen for an operation. For listing, databases come from
 * SystemDBsInfo, may be filtered to the current oracle home and then to admin-managed RAC or RAC
 * One Node, and are converted into ConfiguredDBSettings records. For loading, a DBInfo is built
 * from the source database name, the SYSDBA user and the SYS_DBA password using the home from
 * DBCAHome. loadAllDBDetails then calls DBInfo.load and runs the loaders in a fixed order, each
 * writing into the DBSettings it is given. Apart from the lazily created instance and the logger,
 * every method works only on the objects passed to it.
 */
package oracle.assistants.dbca.util;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.driver.AssistantConfigDriver;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.ArchiveModeParamSettings;
import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.DBOptionDetails;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.lib.db.SystemDB;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.lib.db.TablespaceDetails;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.NetworkConfigHelper;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.action.ConfigurationParamsAction;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.validator.OracleRConfigHelper;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.Instance;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;
import oracle.net.ca.cx.backend.Listener;

/**
 * A stateless helper. Callers obtain it through getInstance and pass in the settings beans that
 * are to be read or filled.
 */
public class DBSelectionHelper {
    private static Logger logger = Logger.getLogger(DBSelectionHelper.class.
            getName());
    /**
     * Starts as null and is created by the first call to getInstance. Later calls return that same
     * object.
     */
    private static DBSelectionHelper dbSelectionHelper = null;

    private DBSelectionHelper() {
    }

    /**
     * The private constructor allows no other way to obtain an instance.
     */
    public static DBSelectionHelper getInstance() {
        if (null == dbSelectionHelper) {
            dbSelectionHelper = new DBSelectionHelper();
        }
        return dbSelectionHelper;
    }

    /**
     * Expects a non-null dbConfigSettings holding a DBSettings. Returns null when the source
     * database name is null or empty, so callers must handle a null result before loading
     * anything.
     */
    public DBInfo getDBInfoObject(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String dbName = dbSettings.getSourceDB();
        if (dbName != null && !dbName.isEmpty()) {
            return DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                    dbName, dbSettings.getSysDBAUserName(),
                    dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        }
        return null;
    }

    /**
     * Same construction as the overload above, but a null dbSettings also returns null instead of
     * failing.
     */
    public DBInfo getDBInfoObject(DBSettings dbSettings) {
        if (dbSettings != null) {
            String dbName = dbSettings.getSourceDB();
            if (dbName != null && !dbName.isEmpty()) {
                return DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                        dbName, dbSettings.getSysDBAUserName(),
                        dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            }
        }
        return null;
    }

    /**
     * Returns the configured databases for the given operation. For operations other than
     * CREATE_DB only databases of the current oracle home are kept; for MANAGE_INSTANCE only
     * admin-managed RAC and RAC One Node databases are kept.
     */
    public List<ConfiguredDBSettings> getDatabasesForDBOperation(
            DBOperationType dbOperationType) throws AssistantException {
        // Replaced by the converted list at the end, so this initial empty list is never returned.
        List<ConfiguredDBSettings> configuredDBSettings =
                new ArrayList<ConfiguredDBSettings>();
        List<SystemDB> databases =
                SystemDBsInfo.getInstance().getAllDatabases();
        // A null operation or CREATE_DB keeps every database on the system. All other operations
        // keep only databases registered under the current home.
        if (dbOperationType != null && dbOperationType != DBOperationType.CREATE_DB) {
             databases = extractOracleHomeDatabases(databases , DBCAHome.getInstance().getHome());
        }
        if (dbOperationType != null &&
                dbOperationType == DBOperationType.MANAGE_INSTANCE) {
            // Applied to the already home-filtered list. MANAGE_INSTANCE therefore yields only
            // admin-managed RAC and RAC One Node databases of the current home.
            databases = extractRACAdminManagedDatabases(databases);
        }
        // The conversion skips null entries, so the result can be shorter than the source list.
        configuredDBSettings = toConfiguredDBSettingsList(databases);
        return configuredDBSettings;
    }

    /**
     * Returns true if any entry's database name or local instance name equals siDB. On Windows the
     * comparison ignores case, and RAC One Node entries are matched only against their instance
     * names list. A null list or null siDB gives false. Each entry checked on the name path needs
     * a non-null database name.
     */
    private boolean isSIDExists(List<ConfiguredDBSettings> configuredDBSettings,
                                String siDB) {
        boolean found = false;
        if (configuredDBSettings != null && siDB != null) {
            boolean isWindows = PlatformInfo.getInstance().isWindows();

            for (ConfiguredDBSettings dbSettings : configuredDBSettings) {
                if (!isWindows ||
                    dbSettings.getConfigType() != DBConfigType.RACONENODE) {
                    // On Windows a case-insensitive match ends the search. Otherwise control falls
                    // through to the exact comparison below.
                    if (isWindows && (dbSettings.getDbName().equalsIgnoreCase(siDB) || siDB.equalsIgnoreCase(dbSettings.getLocalInstanceName()))) {
                        found = true;
                        break;
                    }

                    if (dbSettings.getDbName().equals(siDB) ||
                        siDB.equals(dbSettings.getLocalInstanceName())) {
                        found = true;
                        break;
                    }
                } else { //on windows running on config type raconenode
                    // siDB is upper-cased before the lookup, so it matches only instance names
                    // stored in upper case, e.g. "ORCL_1" matches input "orcl_1".
                    if (dbSettings.getInstanceNames().contains(siDB.toUpperCase())) {
                        found = true;
                        break;
                    }
                }
            }
        }
        return found;
    }

    /**
     * This method extract the database which are installed on that Oracle Home
     */
    public List<SystemDB> extractOracleHomeDatabases(List<SystemDB> databases , String oracleHome) {
        List<SystemDB> systemDB  = new ArrayList<SystemDB>();
        // File.equals compares abstract pathnames without resolving links. Two spellings of one
        // directory through a symbolic link therefore do not match, while case sensitivity follows
        // the platform's file system. oracleHome and each database's home must be non-null for the
        // File constructor.
        File fileOracleHome   = new File(oracleHome);
        for (SystemDB database : databases) {
            if ( database != null) {
                File fileoracleHomeFromSystemDB = new File(database.getOracleHome());
                if ( fileoracleHomeFromSystemDB != null && fileoracleHomeFromSystemDB.equals(fileOracleHome)) {
                    systemDB.add(database);
                }
            }
        }
        return systemDB;
    }

    /**
     * This method extract the admin-managed RAC and RAC One Node databases
     */
    public List<SystemDB> extractRACAdminManagedDatabases(List<SystemDB> databases) {
        List<SystemDB> systemDB = new ArrayList<SystemDB>();
        for (SystemDB database : databases) {
            // Null entries, single-instance databases and policy-managed databases are all
            // dropped. The result keeps the input order.
            if (database != null && (database.getConfigType() == DBConfigType.RAC ||
                    database.getConfigType() == DBConfigType.RACONENODE) &&
                database.getDeploymentType() == DBDeploymentType.ADMIN_MANAGED) {

                systemDB.add(database);

            }
        }
        return systemDB;
    }


    /**
     * Only names are known for these databases, so the records carry nothing beyond what
     * toConfiguredDBSettingsList(String[]) fills in.
     */
    public List<ConfiguredDBSettings> getAllSIDatabases() throws
            AssistantException {
        List<ConfiguredDBSettings> configuredDBSettings =
                toConfiguredDBSettingsList(SystemDBsInfo.getInstance().getAllSIDatabases(DBCAHome.getInstance().getHome()));
        return configuredDBSettings;
    }

    /**
     * Each name serves as both the database name and the local instance name. The record is marked
     * single-instance, not running and inactive. Instance names and deployment type stay null.
     */
    private List<ConfiguredDBSettings> toConfiguredDBSettingsList(String[] siDatabases) {
        List<ConfiguredDBSettings> configuredDBSettings =
                new ArrayList<ConfiguredDBSettings>();

        for (String siDB : siDatabases) {
            ConfiguredDBSettings dbSettings = new ConfiguredDBSettings();
            dbSettings.setDbName(siDB);
            dbSettings.setLocalInstanceName(siDB);
            dbSettings.setConfigType(DBConfigType.SI);
            dbSettings.setLocalInstanceRunning(false);
            dbSettings.setActive(false);
            configuredDBSettings.add(dbSettings);
        }
        return configuredDBSettings;
    }


    /**
     * Copies the listing fields of each non-null SystemDB. The instance names list is stored as
     * SystemDB returns it, without a copy here, and the CDB flag is not copied, so it stays false.
     */
    private List<ConfiguredDBSettings> toConfiguredDBSettingsList(List<SystemDB> databases) {
        List<ConfiguredDBSettings> configuredDBSettings =
                new ArrayList<ConfiguredDBSettings>();
        for (SystemDB database : databases) {
            if (database != null) {
                ConfiguredDBSettings dbSettings = new ConfiguredDBSettings();
                dbSettings.setDbName(database.getDbName());
                dbSettings.setLocalInstanceName(database.getLocalInstanceName());
                dbSettings.setInstanceNames(database.getInstanceNames());
                dbSettings.setLocalInstanceRunning(database.isLocalInstanceRunning());
                dbSettings.setActive(database.isActive());
                dbSettings.setDeploymentType(database.getDeploymentType());
                dbSettings.setConfigType(database.getConfigType());
                configuredDBSettings.add(dbSettings);
            }
        }
        return configuredDBSettings;
    }

    /**
     * Builds upper-cased instance names for a cluster database. If a DatabaseException occurs, it
     * is logged and the names gathered so far are returned, which may be an empty list.
     */
    private List<String> getInstanceNames(Database database) {
        List<String> instanceNames = new ArrayList<String>();

        boolean isWindows = PlatformInfo.getInstance().isWindows();
        try {

            // On Windows a RAC One Node database is given exactly two names derived from a SID
            // prefix, with suffixes _1 and _2.
            if (isWindows && database.databaseType() == DatabaseType.RACOneNode) {
                String sidPrefix = null;

                // attempt to get the sidPrefix from a preconfigured instance
                for (Iterator iterator =
                     database.configuredInstances().iterator();
                     iterator.hasNext(); ) {
                    // Only the first configured instance is read, because the loop breaks after
                    // one pass. "orcl_1" becomes prefix "ORCL", and a name with no underscore is
                    // used whole.
                    Instance instance = (Instance)iterator.next();
                    sidPrefix = instance.getUserAssignedName().toUpperCase();
                    if (sidPrefix.indexOf("_") != -1) {
                        sidPrefix =
                                sidPrefix.substring(0, sidPrefix.lastIndexOf("_"));
                    }
                    break;
                }

                // With no configured instance, the database's user-assigned name is used. For
                // example, "salesdbprod" is upper-cased and cut to 8 characters, giving
                // "SALESDBP", and so "SALESDBP_1" and "SALESDBP_2".
                if (sidPrefix == null) { // unable to get prefix from an instance name so get from DB unique name
                    sidPrefix = database.getUserAssignedName().toUpperCase();
                    if (sidPrefix.length() > 8) {
                        sidPrefix = sidPrefix.substring(0, 8);
                    }
                    logger.info("no instance. using sid=" + sidPrefix);
                }

                instanceNames.add(sidPrefix + "_1");
                instanceNames.add(sidPrefix + "_2");
            }
            else {
                // In every other case each instance's user-assigned name is upper-cased and added,
                // and null names are skipped.
                List<DatabaseInstance> instanceList = database.instances();
                for (DatabaseInstance dbInstance : instanceList) {
                    String instanceName = dbInstance.getUserAssignedName();
                    if (instanceName != null) {
                        instanceNames.add(instanceName.toUpperCase());
                    }
                }
            }

        } catch (DatabaseException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }

        return instanceNames;
    }

    /**
     * A non-cluster database is marked SI. A cluster database gets an admin-managed or
     * policy-managed deployment type. The config type is then overwritten by the database type
     * when it is RAC or RAC One Node. If a DatabaseException occurs, whatever was set before it
     * stays.
     */
    private void setDatabaseType(Database database,
                                 ConfiguredDBSettings dbSettings) {
        try {
            if (!database.isClusterDatabase()) {
                dbSettings.setConfigType(DBConfigType.SI);
            } else {

                if (SystemDBsInfo.getInstance().isAdminDatabase(database)) {
                    dbSettings.setDeploymentType(DBDeploymentType.ADMIN_MANAGED);
                } else {
                    dbSettings.setDeploymentType(DBDeploymentType.POLICY_MANAGED);
                }
            }

            if (database.databaseType() == DatabaseType.RAC) {
                dbSettings.setConfigType(DBConfigType.RAC);
            } else if (database.databaseType() == DatabaseType.RACOneNode) {
                dbSettings.setConfigType(DBConfigType.RACONENODE);
            }
        } catch (DatabaseException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }

    /**
     * Passes false for ignoreDBLoadError, so any load failure propagates to the caller.
     */
    public void loadDBDetails(DBOperationType dbOperationType,
                              DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
        loadDBDetails(dbOperationType, dbConfigToolSettings, false);
    }
    
    /**
     * Loads everything needed to convert the database in a fixed order. Basic details come first,
     * then init parameters with overriding, spfile, archive, options, the Windows service user,
     * and storage for all content types. Exceptions from any step stop the remaining steps.
     */
    public void loadDBDetailsForRACConversion(DBSettings dbSettings, DBInfo dbInfo, boolean skipWinServicePassword) 
            throws AssistantException {
        loadBasicDBDetails(dbSettings, dbInfo);      
        loadInitParams(dbSettings, dbInfo);
        loadSpfileInfo(dbSettings, dbInfo);
        loadArchiveInfo(dbSettings, dbInfo);
        loadDBOptions(dbInfo, dbSettings); 
        loadWinServiceUserDetails(dbSettings, skipWinServicePassword);
        loadStorageInfo(dbSettings, dbInfo, EnumSet.allOf(StorageContentType.class));
    }
    
    /**
     * If the DBInfo cannot be resolved, the two-argument overload receives null and only logs a
     * warning.
     */
    public void loadBasicDBDetails(DBSettings dbSettings) throws AssistantException {
        if(dbSettings != null) {
            loadBasicDBDetails(dbSettings, getDBInfoObject(dbSettings));
        } else {
            logger.log(Level.WARNING, "Invalid DBSettings value, skipping basic db details load.");
        }
    }

    /**
     * Fills in the SID, config type, deployment type and CDB flag. For cluster databases it also
     * fills in instance and node names. If either argument is null, it only logs.
     */
    public void loadBasicDBDetails(DBSettings dbSettings, DBInfo dbInfoObject) throws AssistantException {
        if(dbSettings != null && dbInfoObject != null){
            dbSettings.setSid(dbInfoObject.getSID());
            // A database type not listed here leaves the previously set config type in place.
            switch (dbInfoObject.getDatabaseType()) {
                case SIDB:
                    dbSettings.setDbConfigType(DBConfigType.SI);
                    break;
                case RAC:
                    dbSettings.setDbConfigType(DBConfigType.RAC);
                    break;
                case RACOneNode:
                    dbSettings.setDbConfigType(DBConfigType.RACONENODE);
                    break;
                default:
                    break;
            }
            
            // Any database that is not admin-managed, including a single-instance one, is recorded
            // as POLICY_MANAGED.
            dbSettings.setDbDeploymentType(dbInfoObject.isAdminManaged() ? DBDeploymentType.ADMIN_MANAGED : DBDeploymentType.POLICY_MANAGED);
            dbSettings.setCDB(dbInfoObject.isCDB());
            if(dbInfoObject instanceof ClusterDBInfo) {
                List<String> instanceNames = ((ClusterDBInfo)dbInfoObject).getInstanceNames();
                if(instanceNames != null) {
                    // Cluster instance names always replace the current ones when the DBInfo
                    // supplies a list.
                    dbSettings.getRacDBSettings().setInstanceNames(instanceNames.toArray(new String[0]));
                }
                
                // Node names are filled in only when no node list is set yet, so an existing list
                // is kept.
                if(dbSettings.getRacDBSettings().getRacNodesList() == null){     
                    String[] nodeNames = ((ClusterDBInfo)dbInfoObject).getNodeNames();
                    if(nodeNames != null) {
                        dbSettings.getRacDBSettings().setRacNodesList(Arrays.asList(nodeNames));
                    }
                }
            }
        } else {
            logger.log(Level.WARNING, "Invalid DBSettings value or db info object, skipping basic db details load.");
        }
    }

    /**
     * Resolves the DBInfo from the settings' source database and delegates to
     * loadCharacterSetInfo.
     */
    public void loadCharacterSetnfo(DBSettings dbSettings) throws AssistantException {
        if(dbSettings != null) {
            loadCharacterSetInfo(dbSettings, getDBInfoObject(dbSettings));
        } else {
            logger.log(Level.WARNING, "Invalid DBSettings value or db info object, skipping character set load.");
        }
    }

    /**
     * Reuses the existing CharacterSetSettings when present and otherwise creates one. It always
     * stores the object back, so a newly created one is attached to dbSettings.
     */
    public void loadCharacterSetInfo(DBSettings dbSettings, DBInfo dbInfoObject) throws AssistantException {
        if(dbSettings != null && dbInfoObject != null){
            CharacterSetSettings charSettings = dbSettings.getCharacterSettings();
            if(charSettings == null) {
                charSettings = new CharacterSetSettings();
            }

            // Both are filled from the same call: false gives the character set, true the
            // national one.
            charSettings.setCharacterSet(dbInfoObject.getConfiguredCharacterSet(false));
            charSettings.setNationalCharacterSet(dbInfoObject.getConfiguredCharacterSet(true));
            dbSettings.setCharacterSettings(charSettings);
        } else {
            logger.log(Level.WARNING, "Invalid DBSettings value or db info object, skipping character set load.");
        }
    }


    // 1. Set if spfile is used
    // 2. location of spfile if spfile is used
    public void loadSpfileInfo(DBSettings dbSettings) throws AssistantException {
        if(dbSettings != null) {
            loadSpfileInfo(dbSettings, getDBInfoObject(dbSettings));
        } else {
            logger.log(Level.WARNING, "Invalid DBSettings value , skipping spfile load.");
        }
   }

    /**
     * The spfile flag always follows the database. The location is updated only when an spfile is
     * in use and the reported location is non-empty, so otherwise the earlier location stays.
     */
    public void loadSpfileInfo(DBSettings dbSettings, DBInfo dbInfoObject) throws AssistantException {
        if(dbSettings != null && dbInfoObject != null){
            boolean usesSPfile = dbInfoObject.isSPFileUsed();
            SPFileSettings spfileSettings = dbSettings.getSpFileSettings();
            if(spfileSettings == null) {
                spfileSettings = new SPFileSettings();
            }


            spfileSettings.setUseSPFile(usesSPfile);
            if (usesSPfile) {
                String spfileValue = dbInfoObject.getSpfileLocation();
                if (spfileValue != null && !spfileValue.isEmpty()) {
                    spfileSettings.setSpFileLocation(spfileValue);
                }
            }
        } else {
            logger.log(Level.WARNING, "Invalid DBSettings value or db info object, skipping spfile load.");
        }
    }

    /**
     * dbConfigSettings and its DBSettings must be non-null. The defaults are computed by
     * ConfigurationParamsAction from the memory settings together with the whole configuration. In
     * loadAllDBDetails this runs after the init parameters and options have been loaded.
     */
    public void loadMemorySettings(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        MemorySettings memorySettings = dbSettings.getMemorySettings();
        logger.log(Level.INFO, "Doing the defaults for memory parameters");
        new ConfigurationParamsAction().updateMemorySettings(memorySettings,
                                                             dbConfigSettings);
        logger.log(Level.INFO, "Done with the defaults for memory parameters");
    }

    /**
     * Method loadArchiveLogEnabled loads the archive log mode from the database.
     */
    public void loadArchiveLogEnabled(DBSettings dbSettings,
                                      DBInfo dbInfoObject) {
        if (dbSettings != null && dbInfoObject != null) {
            // Only ever sets the flag to true. A database without archiving leaves enableArchive
            // at whatever value it already had.
            if (dbInfoObject.isArchiveLogEnabled()) {
                dbSettings.setEnableArchive(true);
            }
        } else {
            logger.log(Level.WARNING,
                       "Invalid DBSettings value or db info object, skipping archive log load.");
        }
    }
    
    /**
     * Resolves the DBInfo from the settings' source database. If that yields null, the
     * two-argument overload logs a warning.
     */
    public void loadArchiveInfo(DBSettings dbSettings) {
        if(dbSettings != null) {
            loadArchiveInfo(dbSettings, getDBInfoObject(dbSettings));
        } else {
            logger.log(Level.WARNING, "Invalid DBSettings value, skipping archive load.");
        }
    }

    /**
     * Runs loadArchiveLogEnabled first, then makes sure archive mode parameters exist. When
     * missing, they are built on the settings' own init parameter collection.
     */
    public void loadArchiveInfo(DBSettings dbSettings, DBInfo dbInfoObject) {
        if (dbSettings != null && dbInfoObject != null) {
            loadArchiveLogEnabled(dbSettings, dbInfoObject);

            ArchiveModeParamSettings archiveModeSettings =
                dbSettings.getArchiveModeParameters();
            if (archiveModeSettings == null) {
                archiveModeSettings =
                        new ArchiveModeParamSettings(dbSettings.getInitParamCollection());
            }
            // The mode is set to AUTO only when automatic archiving is enabled. Otherwise the
            // existing mode is left unchanged.
            if (dbInfoObject.isAutomaticArchiveLogEnabled()) {
                archiveModeSettings.setArchiveLogMode(ArchiveLogModeType.AUTO);
            }
            // Stored back so that a newly created ArchiveModeParamSettings is attached.
            dbSettings.setArchiveModeParameters(archiveModeSettings);
        } else {
            logger.log(Level.WARNING,
                       "Invalid DBSettings value or db info object, skipping archive load.");
        }
    }

    /**
     * Null-guarded entry point for loadDBOptions, which itself does no null checks.
     */
    public void loadDBOptionsInfo(DBInfo dbInfoObject,
                                       DBSettings dbSettings) throws AssistantException {
        if (dbSettings != null && dbInfoObject != null) {
            loadDBOptions(dbInfoObject, dbSettings);
        } else {
            logger.log(Level.WARNING,
                           "Invalid DBSettings value or db info object, skip DBOptions load.");
        }
    }

    /**
     * Every load goes through loadAllDBDetails. ignoreDBLoadError decides whether a failure during
     * loading is rethrown or only logged.
     */
    public void loadDBDetails(DBOperationType dbOperationType,
                              DBConfigToolSettings dbConfigToolSettings,
                             boolean ignoreDBLoadError) throws AssistantException {
        loadAllDBDetails(dbConfigToolSettings, ignoreDBLoadError);
    }
    
    /**
     * Loads what a duplicate needs: basic details, init parameters with existing values
     * overridden, and storage for every content type.
     */
    public void loadDBDetailsForDuplicateDBCreation(DBSettings dbSettings, DBInfo dbInfoObject) 
            throws AssistantException {
        loadBasicDBDetails(dbSettings, dbInfoObject);      
        loadInitParams(dbSettings, dbInfoObject);
        loadStorageInfo(dbSettings, dbInfoObject, EnumSet.allOf(StorageContentType.class));
    }
    
    /**
     * Fills in data files for the requested content types, then redo log and control file
     * settings, all through DBStorageLocationHelper. If either argument is null, it only logs.
     */
    private void loadStorageInfo(DBSettings dbSettings, DBInfo dbInfoObject, EnumSet<StorageContentType> storageContentToLoad) 
            throws AssistantException {
        if(dbSettings != null && dbInfoObject != null){
            DBStorageLocationHelper.loadDBStorageDataFiles(dbSettings, dbInfoObject, storageContentToLoad);
            DBStorageLocationHelper.loadRedologSettingsFromDB(dbSettings, dbInfoObject);
            DBStorageLocationHelper.loadControlFileSettings(dbSettings, dbInfoObject);
        } else {
            logger.log(Level.WARNING, "Invalud DBInfo or DBSettings value, skipping storageloading");
        }
    }

    /**
     * Does nothing when the tool settings or config settings are null, when the source database
     * name is empty, or when no DBInfo is obtained. dbSettings must be non-null once
     * dbConfigSettings is present.
     */
    public void loadAllDBDetails(DBConfigToolSettings dbConfigToolSettings,
                                boolean ignoreDBLoadError) throws AssistantException {
        if(dbConfigToolSettings != null) {
            DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
            if(dbConfigSettings != null) {
                OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();
                DBSettings dbSettings = dbConfigSettings.getDbSettings();
                ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();
                String dbName = dbSettings.getSourceDB();
                // The global database name is set to the source name before any check, even when
                // that name is null or empty.
                dbSettings.setGdbName(dbName);
                if (dbName != null && !dbName.isEmpty()) {
                    DBInfo dbInfoObject =
                            DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbSettings.getSysDBAUserName(),
                                                    dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                    if (dbInfoObject != null) {
                        SetupDriver setupDriver = SetupDriver.getInstance();
                        // SQL output is logged to a directory named after the global database name
                        // inside the assistant log directory, and only when the running driver is
                        // an AssistantConfigDriver.
                        if(setupDriver instanceof AssistantConfigDriver) {
                            dbInfoObject.setSQLOutputLogDirectory(
                                AssistantLogHandler.getLoggingDir().getPath()+File.separator+dbSettings.getGdbName());
                        }
                        // The Oracle R check runs before DBInfo.load. A failure only logs a
                        // warning, and the configured flag keeps its previous value.
                        try{
                            boolean isOracleRConfiguredInDB = OracleRConfigHelper.getInstance().isOracleRConfiguredInDB(dbInfoObject);
                            oracleRConfigSettings.setConfigured(isOracleRConfiguredInDB);
                        }catch(AssistantException e){
                            logger.log(Level.WARNING,
                                       "Unable to check if Oracle R is already configured in the database: "+e);
                        }
                        try {
                            // DBInfo.load must run before the loaders below, since they read from
                            // the loaded DBInfo.
                            dbInfoObject.load(ignoreDBLoadError);
                            loadBasicDBDetails(dbSettings, dbInfoObject);    
                            
                            // When database files are being moved, the init parameters are not
                            // read from the database.
                            if(!dbConfigSettings.isMoveDatabaseFiles()) {
                                loadInitParams(dbInfoObject, dbConfigSettings, dbSettings);
                            }
                            
                            // A character set failure is logged here so that the later loaders
                            // still run.
                            try {
                                loadCharacterSetInfo(dbSettings,
                                                     dbInfoObject);
                            } catch(AssistantException ex) {
                                logger.log(Level.WARNING,
                                           "AssistantException occurred while querying for character set:" +
                                           ex.getMessage(), ex);
                            }

                            // The following loaders throw AssistantException, and the first
                            // failure skips all the loaders after it.
                            loadTableSpaces(dbInfoObject, dbSettings.getStorageSettings());
                            loadDBOptions(dbInfoObject, dbSettings);
                            loadDBUsers(dbInfoObject, dbSettings);
                            detectStorageType(dbInfoObject, dbSettings);

                            loadListenersRegisteredWithDB(dbInfoObject, dbConfigToolSettings);
                            loadArchiveInfo(dbSettings, dbInfoObject);
                            loadMemorySettings(dbConfigSettings);
                            loadSpfileInfo(dbSettings, dbInfoObject);
                            // The local undo query runs last among the database reads, after
                            // spfile info.
                            loadLocalUndoMode(dbInfoObject, dbConfigToolSettings, dbSettings);
                            
                            // Windows service user details are loaded only on Windows. The
                            // password lookup can be skipped through the preference settings.
                            if(PlatformInfo.getInstance().isWindows()) {
                                boolean skipWinServicePassword = 
                                    configPrefSettings.isSkipWindowsUserPasswordCheck();
                                loadWinServiceUserDetails(dbSettings, skipWinServicePassword);
                            }

                        } catch (AssistantException e1) {
                            // When ignoreDBLoadError is true, the failure is only logged. The
                            // settings then stay partly filled, up to the step that failed.
                            if (!ignoreDBLoadError) {
                                //db info loading error is fatal error
                                throw e1;
                            } else {
                                logger.log(Level.WARNING,
                                           "AssistantException occurred while querying for character set info:" +
                                           e1.getMessage(), e1);
                            }
                        }

                    }
                }
            }

        }
    }

    // Sets the Windows service user name and, unless skipped, its password for the oracle home
    private void loadWinServiceUserDetails(DBSettings dbSettings, boolean skipWinServicePassword) {
        // The service user name is always overwritten, even with a null value from OracleHomeUtil.
        String oracleHome = DBCAHome.getInstance().getHome();
        dbSettings.setWindowsServiceUserName(
                OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome));
        
        if(!skipWinServicePassword) {
            String winServiceUserPassword = 
                OracleHomeUtil.getInstance().getWinServiceUserPassword(oracleHome);
            // A null password leaves any stored ORACLE_HOME_USER_PASSWORD unchanged.
            if(winServiceUserPassword != null) {
                dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD,
                                       winServiceUserPassword);
            }
        }

    }

    /**
     * Uses the first column of the count of ASM clients. A null result, an empty result or the
     * string "0" gives FS, and any other value, e.g. "2", gives ASM.
     */
    private void detectStorageType(DBInfo dbInfoObject, DBSettings dbSettings) throws AssistantException {
        String[] result = dbInfoObject.executeQuery("select count(*) from v$asm_client");
                if (result != null && result.length > 0 && !"0".equals(result[0]))
                {
                    dbSettings.setDbFileStorageType(StorageType.ASM);
                }
                else {
                    dbSettings.setDbFileStorageType(StorageType.FS);
                }
    }

    /**
     * The DBConfigToolSettings chain down to DBSettings must be non-null, because the global name
     * is read before the DBInfo check.
     */
    private void loadListenersRegisteredWithDB(DBInfo dbInfo, DBConfigToolSettings dbConfigToolSettings) {
        try {
            String gdbName = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getGdbName();
            if (dbInfo != null) {
                List<String> serviceList = new ArrayList<String>();
                // If the service_names parameter is absent, the service list stays empty, and the
                // global name is not added either.
                InitParamDetails initParamDetails = dbInfo.getInitParam("service_names");
                if (null != initParamDetails) {
                    String serviceNames = initParamDetails.getValue();
                    if (serviceNames != null && !serviceNames.isEmpty()) {
                        // The value is split on commas without trimming. "sales,hr" with global
                        // name "orcl" gives [sales, hr, orcl], while "sales, hr" keeps " hr" with
                        // its leading space.
                        serviceList = new ArrayList<String>(Arrays.asList(serviceNames.split(",")));
                        if(!serviceList.contains(gdbName))
                            serviceList.add(gdbName);
                    } else {
                        serviceList.add(gdbName);
                    }
                }
                
                String oracleHome = DBCAHome.getInstance().getHome();

                List<Listener> listenerFromDB =
                    NetworkInfo.getInstance(oracleHome).getAllDatabaseRegisteredListeners(oracleHome, serviceList);
                // Null or empty results clear the listeners to register. Otherwise the found
                // listeners are converted into listener objects through NetworkConfigHelper.
                if (listenerFromDB == null || listenerFromDB.isEmpty()) {
                    dbConfigToolSettings.setListenersToRegister(null);
                } else {
                    dbConfigToolSettings.setListenersToRegister(NetworkConfigHelper.getInstance().createListenerObjects(listenerFromDB, false));
                }
            } else {
                logger.log(Level.WARNING,
                           "Invalid DBInfo object, skipping listener loading.");
            }
        } catch (AssistantException e) {
            // On failure the listeners to register are cleared and the failure is logged at INFO.
            // No exception reaches the caller.
            logger.log(Level.INFO,
                       "Exception thrown while retrieving all listeners associated with the db");
            dbConfigToolSettings.setListenersToRegister(null);
        }
    }

    private void loadDBUsers(DBInfo dbInfoObject, DBSettings dbSettings) throws AssistantException {
        // Users SYS, DVSYS and DVF are passed as the exclusion list, and the returned list
        // replaces the configured users.
        List<String> excludedUsers = Arrays.asList("SYS","DVSYS","DVF");
        List<String> users = dbInfoObject.getDBUsers(excludedUsers, false);
        dbSettings.setConfiguredUsers(users);
    }

    /**
     * When the database reports no options, dbSettings is left untouched. Otherwise the existing
     * option map is updated in place or a new one is created, so options the database does not
     * report keep their entries.
     */
    private void loadDBOptions(DBInfo dbInfoObject, DBSettings dbSettings) throws AssistantException {        
        List<DBOptionDetails> dbOptionsConfigDetailsList =
            dbInfoObject.getDBOptionsConfigurationDetails(false);
        if (dbOptionsConfigDetailsList != null &&
            !dbOptionsConfigDetailsList.isEmpty()) {
            //Get current values            
            Map<DBOptionType, DBOptionSettings> dbOptionsMap =
                dbSettings.getDbOptionMap();
            if (dbOptionsMap == null) {
                dbOptionsMap = new HashMap<DBOptionType, DBOptionSettings>();
            }

            loadDBOptionsMap(dbOptionsConfigDetailsList, dbOptionsMap);
            
            // The OMS entry is cast to OLSDBOptionSettings and is expected to be of that type.
            // Only a configured entry triggers the directory status query.
            OLSDBOptionSettings olsOptionDetails = (OLSDBOptionSettings) dbOptionsMap.get(DBOptionType.OMS);
            if(olsOptionDetails != null && olsOptionDetails.isOptionConfigured()) {
                String[] result = dbInfoObject.executeQuery("SELECT STATUS FROM " +
                                                            "DBA_OLS_STATUS WHERE NAME='OLS_DIRECTORY_STATUS'");
                if (result != null && result.length > 0) {
                    // A first row of "TRUE", in any case, gives true, and any other value gives
                    // false. No rows leave the flag unchanged.
                    olsOptionDetails.setOlsConfiguredWithOID(result[0].equalsIgnoreCase("TRUE") ? 
                                                             true : false
                    
                    );
                }
            }

            // Stored back so that a newly created map is attached to the settings.
            dbSettings.setDbOptionMap(dbOptionsMap);
        }
    }

    /**
     * Merges each reported option into the map, creating a missing entry through DBOptionsHelper.
     * DV entries get the enabled, configured, enforced and tablespace values. OMS entries get
     * enabled, configured and tablespace. All other options get their name, enabled flag and
     * tablespace, and their configured flag is not touched. If an option is reported twice, the
     * later report wins.
     */
    protected void loadDBOptionsMap(List<DBOptionDetails> optionsLoadedFromDatabase,
                                    Map<DBOptionType, DBOptionSettings> dbOptionsMap) throws AssistantException {
        for (DBOptionDetails optionDetails : optionsLoadedFromDatabase) {
            if (optionDetails.getDbOption() == DBOptionType.DV) {
                DataVaultSettings dataVaultSettings =
                    (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
                if (dataVaultSettings == null) {
                    dataVaultSettings = (DataVaultSettings)DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.DV);
                }
                dataVaultSettings.setOptionEnabled(optionDetails.isOptionEnabled());
                dataVaultSettings.setOptionConfigured(optionDetails.isOptionConfigured());
                dataVaultSettings.setOptionEnforced(optionDetails.isOptionEnforced());
                dataVaultSettings.setTablespaceId(optionDetails.getTablespace());
                dbOptionsMap.put(DBOptionType.DV, dataVaultSettings);
            } else if(optionDetails.getDbOption() == DBOptionType.OMS) {
                OLSDBOptionSettings olsOptionSettings = 
                    (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);
                if(olsOptionSettings == null) {
                    olsOptionSettings = (OLSDBOptionSettings)DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.OMS);
                }
                olsOptionSettings.setOptionEnabled(optionDetails.isOptionEnabled());
                olsOptionSettings.setOptionConfigured(optionDetails.isOptionConfigured());
                olsOptionSettings.setTablespaceId(optionDetails.getTablespace());
                dbOptionsMap.put(DBOptionType.OMS, olsOptionSettings);
            } else {
                DBOptionSettings optionSettings =
                    dbOptionsMap.get(optionDetails.getDbOption());
                if (optionSettings == null) {
                    optionSettings = DBOptionsHelper.getInstance().createDBOptionSettings(optionDetails.getDbOption());
                }
                optionSettings.setOptionName(optionDetails.getDbOption());
                optionSettings.setOptionEnabled(optionDetails.isOptionEnabled());
                optionSettings.setTablespaceId(optionDetails.getTablespace());
                dbOptionsMap.put(optionDetails.getDbOption(), optionSettings);
            }
            logger.log(Level.INFO,
                       "Detected Option: name:" + optionDetails.getDbOption() +
                       " enabled:" + optionDetails.isOptionEnabled() +
                       " tablespace:" + optionDetails.getTablespace() +
                       " configured:" + optionDetails.isOptionConfigured());
        }
    }

    private void loadTableSpaces(DBInfo dbInfoObject, StorageSettings storageSettings) throws AssistantException {
        List<TablespaceDetails> tablespaceDetailsList =
            dbInfoObject.getTablespaceDetails(false);
        // A null or empty result keeps the current tablespace list. Any result replaces the whole
        // list, so tablespaces not in the database are dropped.
        if(tablespaceDetailsList != null && tablespaceDetailsList.size() > 0) {
            List<TablespaceSettings> tablespaceList =
                new ArrayList<TablespaceSettings>();
            for (TablespaceDetails tableSpaceDetails :
                 tablespaceDetailsList) {
                TablespaceSettings tablespaceSettings =
                    new TablespaceSettings();
                tablespaceSettings.setId(tableSpaceDetails.getTabalespaceName());
                tablespaceSettings.setUndo(tableSpaceDetails.getStorageContentType()==StorageContentType.UNDO);
                tablespaceSettings.setTemporary(tableSpaceDetails.getStorageContentType()==StorageContentType.TEMPORARY);
                // Every entry is marked as existing, and the undo and temporary flags follow the
                // reported content type.
                tablespaceSettings.setTablespaceExist(true);
                tablespaceList.add(tablespaceSettings);
            }
            storageSettings.setTablespaceSettings(tablespaceList);
        }
    }

    /**
     * Overrides every matching parameter already in the collection.
     */
    private void loadInitParams(DBSettings dbSettings, DBInfo dbInfoObject) throws AssistantException {
        loadInitParams(dbSettings, dbInfoObject, true);
    }

    //-- overrideExistingParameters indicates whether to override a parameter that is
    //-- already included in the current configuration.
    private void loadInitParams(DBSettings dbSettings, DBInfo dbInfoObject, boolean overrideExistingParameters) 
            throws AssistantException{
        
        // Parameters are matched by both name and instance name, so an instance-specific value
        // does not overwrite the value shared by all instances.
        InitParamCollection initParamCollection =
                dbSettings.getInitParamCollection();
        List<InitParamDetails> initParamsList =
            dbInfoObject.getInitParams(false);
        if (initParamsList != null && initParamsList.size() > 0) {
                for(InitParamDetails initParamDetails:initParamsList) {
                    InitParamSettings initParam =
                        initParamCollection.getInitParam(initParamDetails.getName(),
                                                         initParamDetails.getInstanceName());
                    if (initParam != null) {
                        // When overriding is off, a parameter already included keeps its current
                        // value. For example, an included processes entry stays unchanged while a
                        // non-included one takes the database value.
                        if(!overrideExistingParameters && initParam.isInclude()) {
                            continue; 
                        } 
                        parseAndSetValue(initParam,
                                         initParamDetails.getValue());
                    } else {
                        // A parameter missing from the collection is created with its name, value
                        // and instance name, and then added.
                        initParam = new InitParamSettings();
                        initParam.setName(initParamDetails.getName());
                        parseAndSetValue(initParam,
                                         initParamDetails.getValue());
                        initParam.setInstanceName(initParamDetails.getInstanceName());

                        initParamCollection.addInitParam(initParam);
                    }
                }
        }
        
        // db_name, db_unique_name and db_domain are always overwritten from the database, whatever
        // the override flag. They are set without an instance name.
        InitParamDetails initParamDetails = dbInfoObject.getInitParam("db_name");
        if(initParamDetails != null) {
            logger.log(Level.INFO,
               "DB_NAME init param retrived: name:"+initParamDetails.getName()+
               " value:"+initParamDetails.getValue()+
               " instancename:"+initParamDetails.getInstanceName());
            initParamCollection.setInitParam(initParamDetails.getName(), 
                                             initParamDetails.getValue());
        }
        
        initParamDetails = dbInfoObject.getInitParam("db_unique_name");
        if(initParamDetails != null) {
            logger.log(Level.INFO,
               "DB_UNIQUE_NAME init param retrived: name:"+initParamDetails.getName()+
               " value:"+initParamDetails.getValue()+
               " instancename:"+initParamDetails.getInstanceName());
            initParamCollection.setInitParam(initParamDetails.getName(), 
                                             initParamDetails.getValue());
        }

        initParamDetails = dbInfoObject.getInitParam("db_domain");
        if (initParamDetails != null) {
            logger.log(Level.INFO,
                       "DB_DOMAIN init param retrived: name:" +
                       initParamDetails.getName() +
                       " value:" + initParamDetails.getValue() +
                       " instancename:" + initParamDetails.getInstanceName());
            initParamCollection.setInitParam(initParamDetails.getName(),
                                             initParamDetails.getValue());

        }

    }

    //-- Also loads DB_FILES when a PDB is being created
    private void loadInitParams(DBInfo dbInfoObject, DBConfigSettings dbConfigSettings, DBSettings dbSettings)
            throws AssistantException {
        // Uses the non-overriding mode, so values already included in the configuration survive
        // the load.
        loadInitParams(dbSettings, dbInfoObject, false);
        InitParamCollection initParamCollection =
            dbSettings.getInitParamCollection();
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        // DB_FILES is copied, with its instance name, only when the PDB operation is CREATE_PDB.
        if(pdbConfigSettings != null && pdbConfigSettings.getPdbMgmtType() != null 
            && pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB) {
            InitParamDetails initParamDetails = dbInfoObject.getInitParam("DB_FILES");
            if(initParamDetails != null) {
                logger.log(Level.INFO,
                   "DB_FILES init param retrived: name:"+initParamDetails.getName()+
                   " value:"+initParamDetails.getValue()+
                   " instancename:"+initParamDetails.getInstanceName());
                initParamCollection.setInitParam(initParamDetails.getName(), 
                                                 initParamDetails.getInstanceName(),
                                                 initParamDetails.getValue());
            }
        }
    }


    /**
     * Load the Local Undo Mode
     */
    private void loadLocalUndoMode(DBInfo dbInfoObject, DBConfigToolSettings dbConfigToolSettings, DBSettings dbSettings) 
            throws AssistantException {
        String[] result = 
            dbInfoObject.executeQuery("SELECT property_value from " + 
                                          "database_properties where property_name='LOCAL_UNDO_ENABLED'");
        // A first row of "TRUE", in any case, gives true, and any other value gives false. No row
        // leaves the setting unchanged.
        if (result != null && result.length > 0) {
            dbSettings.setLocalUndoEnabled(result[0].equalsIgnoreCase("TRUE") ? 
                                           true : false);
        }
    }


    /**
     * A null value or a null parameter changes nothing. Size parameters with a non-empty value are
     * split by Size into a numeric value and a unit. All other values, including an empty size
     * value, are stored as given.
     */
    private void parseAndSetValue(InitParamSettings initParamSettings, String value) {
        if (initParamSettings != null && value != null) {
            if (initParamSettings.isSizeParam() && !value.isEmpty()) {
                Size size = new Size();
                size.setSizeValueString(value);
                initParamSettings.setValue(String.valueOf(size.getValue()));
                initParamSettings.setUnit(size.getUnit());
            } else {
                initParamSettings.setValue(value);
            }
        }
    }


    public boolean isConnectString(String connectString) {
        try {
            String uriStr = connectString;
            if (null != connectString && connectString.contains("@")) {
                uriStr = connectString.split("@")[1];
            }

            if (null != connectString && !uriStr.contains("://")) {
                uriStr = "uricheck://" + uriStr;
            }

            if (null != uriStr && 0 < uriStr.length()) {
                URI uri = new URI(uriStr);

                if (uri.getHost() != null && uri.getPort() != -1) {
                    return true;
                }
                return false;
            } else {
                // A null input skips every step and ends here, returning true.
                return true;
            }
        } catch (URISyntaxException ex) {
            // Text that URI rejects counts as not a connect string.
            return false;
        }
    }
    
    /**
     * For SNAPSHOT_DB, it connects to the snapshot's source connect string with the source SYSDBA
     * user and SRC_DB_SYS_DBA password. Otherwise it uses the source database name with the SYSDBA
     * user and SYS_DBA password. Unlike getDBInfoObject, it does not check whether the source is
     * empty.
     */
    public static DBInfo getSourceDBInfo(DBConfigToolSettings dbConfigToolSettings) {
        logger.log(Level.INFO, "Entering getSourceDBInfo method ..");
        
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        
        String srcDBSYSUserName     = null;
        String srcDBSYSUserPassword = null;
        
        String sourceDB = null;
        
        if(dbOperationType == DBOperationType.SNAPSHOT_DB) {
            SnapshotDBSettings snapshotDBSettings = dbConfigSettings.getSnapshotDBSettings();
            
            srcDBSYSUserName         = snapshotDBSettings.getSrcDBSYSDBAUserName();
            srcDBSYSUserPassword     = dbSettings.getPassword(PasswordType.SRC_DB_SYS_DBA_USER_PASSWORD);
                
            sourceDB = snapshotDBSettings.getSourceDBConnString();
        } else {
            srcDBSYSUserName         = dbSettings.getSysDBAUserName();
            srcDBSYSUserPassword     = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
            
            sourceDB = dbSettings.getSourceDB();
        }
        
        return DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                                sourceDB,
                                                srcDBSYSUserName, 
                                                srcDBSYSUserPassword);
    }
    /**
     * A listing record for one configured database. It is filled in by the
     * toConfiguredDBSettingsList overloads, which never set the CDB flag.
     */
    public static class ConfiguredDBSettings extends Bean {
        private String dbName;
        private String localInstanceName;
        private List<String> instanceNames;
        private boolean localInstanceRunning;
        private boolean active;
        private DBDeploymentType deploymentType;
        private DBConfigType configType;
        private boolean isCDB;

        @PropertyDef("oracle_assistants_common_configureddbsettings_dbName")
        public String getDbName() {
            return dbName;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public String getLocalInstanceName() {
            return localInstanceName;
        }

        public void setLocalInstanceName(String localInstanceName) {
            this.localInstanceName = localInstanceName;
        }

        public List<String> getInstanceNames() {
            return instanceNames;
        }

        public void setInstanceNames(List<String> instanceNames) {
            this.instanceNames = instanceNames;
        }

        public boolean isLocalInstanceRunning() {
            return localInstanceRunning;
        }

        public void setLocalInstanceRunning(boolean running) {
            this.localInstanceRunning = running;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public DBDeploymentType getDeploymentType() {
            return deploymentType;
        }

        public void setDeploymentType(DBDeploymentType deploymentType) {
            this.deploymentType = deploymentType;
        }

        public DBConfigType getConfigType() {
            return configType;
        }

        public void setConfigType(DBConfigType configType) {
            this.configType = configType;
        }

        public boolean isCDB() {
            return isCDB;
        }

        public void setCDB(boolean isCDB) {
            this.isCDB = isCDB;
        }
    }


}
