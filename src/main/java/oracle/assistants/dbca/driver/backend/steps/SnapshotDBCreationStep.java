/*
 * Builds a database from existing datafiles and archived redo logs, then opens it for use.
 * executeImpl drives one fixed sequence: write a pfile from the configured init parameters, create
 * the password file and oratab entry, optionally register and disable a single-instance HA
 * resource, then start the instance NOMOUNT, create the control file, restrict sessions, catalog
 * archived logs through RMAN, recover to the last SCN, open with RESETLOGS, add temp files, reset
 * SYS and SYSTEM passwords, create an spfile and lift the restriction. For a CDB it also opens the
 * PDBs and adds their temp files. Finally it restarts the instance and deletes the pfile. Each SQL
 * step relies on the database state the previous one leaves, so the calls must keep this order.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.ArchiveLogSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamFileUtil;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.driver.backend.util.ControlFileHelper;
import oracle.assistants.dbca.driver.backend.util.DBServiceMgmtHelper;
import oracle.assistants.dbca.driver.backend.util.RACConfigHelper;
import oracle.assistants.dbca.driver.backend.util.RMANHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Snapshot database creation step
 */
public class SnapshotDBCreationStep extends Step {
    /**
     * Progress weight of this step, passed to the Step constructor.
     */
    protected final static int PROGRESS_UNIT = 100;

    /**
     * Name reported through getStepLogFileName.
     */
    private static final String LOG_FILE_NAME = "SnapshotDBCreationStep.log";

    /**
     * Set at the start of each executeImpl call from the driver's setup bean; read only inside
     * executeImpl.
     */
    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger = Logger.getLogger(SnapshotDBCreationStep.class.getName());

    public SnapshotDBCreationStep() {
        // Registers the step under its step id with a localized title, falling back to "Create
        // snapshot database" when the resource has no entry.
        super(DBCAStepID.SNAPSHOT_DATABASE,
                Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("SNAPSHOT_DATABASE",
                        "Create snapshot database"), PROGRESS_UNIT);
    }

    @Override
    protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {
        // The setup bean is assumed to be a DBConfigToolSettings; any other type fails here with a
        // ClassCastException before anything is created.
        this.dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();
        DBConfigSettings dbConfigSettings = this.dbConfigToolSettings.getDbConfigSettings();

        DBSettings dbSettings =  dbConfigSettings.getDbSettings();

        TemplateSettings selectedTemplateSettings = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();

        selectedTemplateSettings.isCDBTemplate();

        // Supplies the last SCN that executeRecoverDB recovers to.
        ArchiveLogSettings archiveLogSettings = dbSettings.getStorageSettings().getArchiveLogSettings();

        // Bound to the current home; it supplies the default pfile and password file paths and
        // performs the oratab and registry updates.
        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(DBCAHome.getInstance().getHome());
        String sid = dbSettings.getSid();
        String initFile = dbSettings.getInitParamFile();
        // A null or empty configured pfile path falls back to the instance's default init file
        // name for this SID.
        if (initFile == null || initFile.isEmpty()) {
            initFile = instanceEntryObj.getIFileName(sid);
        }

        try {
            // Placeholders in the path are resolved before the file is written, because the same
            // string is later passed to STARTUP, CREATE SPFILE and the final delete.
            initFile = VariableCollectionUtil.getInstance().replaceVariables(initFile);
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Assistant exception occurred while replacing the variables.", e);
            throw new StepExecutionException(e.getMessage());
        }

        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        try {
            // The written pfile is the only parameter source for the NOMOUNT startup; it stays on
            // disk until the end of the happy path.
            InitParamFileUtil.getInstance().createInitFile(initParamCollection.getInitParams(), new File(initFile));
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Assistant exception occurred while creating the pfile.", e);
            throw new StepExecutionException(e.getMessage());
        }

        // Password file and oratab entry are prepared before any SQL runs, so a failure in either
        // aborts the step before the instance is started.
        createPwdFile(dbConfigSettings, instanceEntryObj);

        createOratabEntry(dbConfigSettings, instanceEntryObj);

        try {
            // With HA registration the resource is created and then disabled while the database is
            // rebuilt; the restart near the end goes through DBServiceMgmtHelper.startHAManagedDB
            // instead of a plain startup.
            if(dbConfigSettings.isHaRegistrationRequired()) {
                // Create & Disable the SIHA resource
                this.createAndDisableSIHAResource(dbSettings);
            }

            // SYS connection with the configured SYS password; every SQL statement below goes
            // through this one DBInfo.
            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), sid, "SYS", dbSettings.getPassword(PasswordType.SYS_PASSWORD));

            // Starts the instance NOMOUNT with the explicit pfile, the state CREATE CONTROLFILE
            // requires.
            executeStartup(dbInfo, initFile);

            executeCreateControlFile(dbInfo, dbConfigSettings);

            // Keeps ordinary sessions out from here until executeDisableRestrictedSession runs
            // after the spfile is created.
            executeEnableRestrictedSession(dbInfo);

            // Catalog all the archive logs using RMAN before proceeding for RECOVER DB
            logger.log(Level.INFO, "Applying all the archivelogs to DB using RMAN");
            // The logs must be cataloged first so that RECOVER AUTOMATIC can locate them through
            // the freshly created control file.
            catalogArchiveLogs(dbConfigSettings, stepContext);
            logger.log(Level.INFO, "Done.. RMAN catalog execution");

            // Incomplete recovery that stops at the configured last SCN; it must come before the
            // RESETLOGS open.
            executeRecoverDB(dbInfo, archiveLogSettings);

            executeOpenDB(dbInfo);

            // Temp files are added only after the open, because ALTER TABLESPACE needs an open
            // database.
            executeTemptblSpaceCreation(dbInfo, dbConfigSettings);

            setSYSandSYSTEMPasswords(dbInfo, dbSettings);

            // The spfile is built from the same pfile the instance was started with.
            executeCreateSPfile(dbInfo, dbSettings, initFile);

            executeDisableRestrictedSession(dbInfo);

            // The PDBs are opened before their temp files are added, because the temp file SQL
            // runs inside each PDB.
            if (dbSettings.isCDB()) {
                // open all PDBs to be in safer side.
                PDBInfoHelper.getInstance().openAllPDBs(dbInfo, false);
                createTempTblspaceForPDBSeed(dbInfo, dbSettings);
                createTempTablespaceForPDBS(dbInfo, dbSettings);
            }

            // Shuts the instance down so it can come back without the explicit pfile, either
            // through HA or a plain STARTUP below.
            dbInfo.executeSql("shutdown immediate");

            dbInfo.closeSQLConnection();

            if (dbConfigSettings.isHaRegistrationRequired()) {
                DBServiceMgmtHelper.startHAManagedDB(dbSettings.getDBUniqueName(), dbSettings.getGdbName(), dbInfo.getSQLStepInterface(), dbSettings.getSysDBAUserName(),
                        dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD), false);
            }
            else {
                dbInfo.executeSql("startup");
            }

            // open all PDBs to be in safer side.
            if (dbSettings.isCDB()) {
                // The PDBs are reopened after the restart.
                PDBInfoHelper.getInstance().openAllPDBs(dbInfo, false);
            }

            // Cleanup
            FileSystem.delete((new File(initFile)));
        } catch (AssistantException e) {
            // Any AssistantException from the block is rethrown with only its message. Work
            // already done, such as the oratab entry or the HA resource, is not undone.
            logger.log(Level.WARNING, "Assistant exception occurred while recovering the DB.", e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * Creates the single-instance HA resource and then disables it by DB unique name. If creation
     * fails, disable is not attempted. Each of the seven cluster exception types is turned into a
     * StepExecutionException carrying only its message.
     */
    private void createAndDisableSIHAResource(DBSettings dbSettings) throws StepExecutionException {
        try {
            RACConfigHelper.createSIHAResource(dbSettings, true);
            RACConfigHelper.disableDBResource(dbSettings.getDBUniqueName());
        }  catch (ServerException | AlreadyExistsException | SoftwareModuleException | ClusterUtilException | NodeException | NotExistsException | AlreadyDisabledException e) {
            logger.log(Level.WARNING, "Exception occurred while C the DB.", e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * Opens all PDBs from the settings except PDB$SEED.
     *
     * @param dbInfo
     * @param dbSettings
     * @param isRAC
     * @throws AssistantException
     */
    public void openAllPDBs(DBInfo dbInfo, DBSettings dbSettings, boolean isRAC) throws AssistantException {
        // A null or empty PDB list does nothing. Null entries are skipped, and PDB$SEED is matched
        // case-insensitively and left alone. PDBs open in list order, and an exception stops the
        // loop with the earlier ones already open.
        logger.log(Level.INFO, "openAllPDBs begin .. open ALL PDBS");
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
            for (PDBSettings pdbSettings : pdbSettingsList) {
                if (pdbSettings != null && !pdbSettings.getPdbName().equalsIgnoreCase("PDB$SEED")) {
                    openPDB(dbInfo, pdbSettings.getPdbName(), isRAC);
                }
            }
        }
    }

    private void createTempTblspaceForPDBSeed(DBInfo dbInfo, DBSettings dbSettings) throws AssistantException {
        // Only entries named PDB$SEED (any case) are used. Each of their non-null TEMPORARY
        // datafiles yields one ALTER TABLESPACE ... ADD TEMPFILE, run inside the seed through a
        // PDBInfo. Datafiles of any other content type are ignored.
        logger.log(Level.INFO, "createTempTblspaceForPDBSeed begin .. create temp tableSpace for PDBS");
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
            for (PDBSettings pdbSettings : pdbSettingsList) {
                if (pdbSettings != null && pdbSettings.getPdbName().equalsIgnoreCase("PDB$SEED")) {
                    if (pdbSettings.getDataFiles() != null && !pdbSettings.getDataFiles().isEmpty()) {
                        for (StorageDataFile pdbDatafile : pdbSettings.getDataFiles()) {
                            if (pdbDatafile != null && pdbDatafile.getStorageFileContentType() == StorageContentType.TEMPORARY) {
                                boolean pdbSeedInRestrictedMode = false;
                                PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbSettings.getPdbName(), dbInfo);

                                // Add the temp table space to pdbSeed.
                                pdbInfo.executeSql(createTempTablespaceSQLForPDB(pdbDatafile, dbSettings));
                            }

                        }
                    }
                }
            }
        }
    }

    private void createTempTablespaceForPDBS(DBInfo dbInfo, DBSettings dbSettings) throws AssistantException {
        // Mirror of createTempTblspaceForPDBSeed for every PDB except PDB$SEED. One temp file
        // statement runs per TEMPORARY datafile, inside that PDB; PDBs without datafiles are
        // skipped.
        logger.log(Level.INFO, "createTempTablespaceForPDBS begin .. create temp tableSpace for PDBS");
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
            for (PDBSettings pdbSettings : pdbSettingsList) {
                if (pdbSettings != null && !pdbSettings.getPdbName().equalsIgnoreCase("PDB$SEED")) {
                    if (pdbSettings.getDataFiles() != null && !pdbSettings.getDataFiles().isEmpty()) {
                        for (StorageDataFile pdbDatafile : pdbSettings.getDataFiles()) {
                            if (pdbDatafile != null && pdbDatafile.getStorageFileContentType() == StorageContentType.TEMPORARY) {
                                // A fresh PDBInfo is obtained for each temp datafile, not once per
                                // PDB.
                                PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbSettings.getPdbName(), dbInfo);

                                // Add the temp table space to the PDB.
                                pdbInfo.executeSql(createTempTablespaceSQLForPDB(pdbDatafile, dbSettings));
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the PDB.
     *
     * @param dbInfo
     * @param pdbName
     * @param isRAC
     * @throws AssistantException
     */
    private void openPDB(DBInfo dbInfo, String pdbName, boolean isRAC) throws AssistantException {
        logger.log(Level.INFO, "openPDB begin .. opening the PDB");
        // The PDB name is concatenated unquoted, so it must be a valid identifier as given.
        String openPDBSQL = "alter pluggable database " + pdbName + " open";

        if (isRAC) {
            logger.log(Level.INFO, "Opening the pdb (" + pdbName + ") for rac db creation");
            // For RAC the clause opens the PDB on every instance; e.g. PDB1 gives "alter pluggable
            // database PDB1 open instances=all".
            openPDBSQL = "alter pluggable database " + pdbName + " open instances=all";
        }
        else {
            logger.log(Level.INFO, "Opening the pdb (" + pdbName + ") for SI db creation");
        }

        dbInfo.executeSql(openPDBSQL);
    }


    /**
     * Creates temp table space sql for PDBS
     *
     * @param pdbTempDataFile
     * @param dbSettings
     * @return
     */
    private String createTempTablespaceSQLForPDB(StorageDataFile pdbTempDataFile, DBSettings dbSettings) throws AssistantException {
        // Builds one ADD TEMPFILE statement for a PDB tablespace. With OMF the file name and REUSE
        // are omitted and the database names the file; e.g. tablespace TEMP of 20480 KB gives
        // "ALTER TABLESPACE TEMP ADD TEMPFILE SIZE 20480K AUTOEXTEND ON NEXT 640K MAXSIZE
        // UNLIMITED". Without OMF the full path from location and name is quoted and REUSE is
        // added.
        logger.log(Level.INFO, "createTempTablespaceSQLForPDB begin .. create temp tableSpace SQL for PDB");
        StringBuffer createTempTblSql = new StringBuffer("");
        if (pdbTempDataFile != null) {
            if (dbSettings.isUseOMF()) {
                createTempTblSql.append("ALTER TABLESPACE " + pdbTempDataFile.getTablespace() + " ADD TEMPFILE" +
                        " SIZE " + pdbTempDataFile.getSize().getValueInKB() + "K" +
                        " AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
            }
            else {
                createTempTblSql.append("ALTER TABLESPACE " + pdbTempDataFile.getTablespace() + " ADD TEMPFILE '" +
                        DBStorageLocationHelper.getFilePath(pdbTempDataFile.getLocation(), pdbTempDataFile.getName()) + "'" +
                        " SIZE " + pdbTempDataFile.getSize().getValueInKB() + "K" +
                        " REUSE AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
            }
            logger.log(Level.INFO, "Temp file to be added:=" + pdbTempDataFile.getName());
            logger.log(Level.INFO, "Temp file size in KB:=" + pdbTempDataFile.getSize());
        }

        // When variable replacement fails, a warning is logged and the exception is passed on.
        String createTempSql = "";
        try {
            // Resolves placeholders left in the file path. Unlike executeImpl, the
            // AssistantException is rethrown unchanged for the caller to wrap.
            createTempSql = VariableCollectionUtil.getInstance().replaceVariables(createTempTblSql.toString());
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Exception occurred while replacing variables for temp table space SQL", e);
            throw e;
        }
        logger.log(Level.INFO, "createTempSql =" + createTempSql);
        return createTempSql;
    }

    /**
     * Create oraTab entry.
     * @param dbConfigSettings, instanceEntryObj
     * @throws StepExecutionException
     */
    private void createOratabEntry(DBConfigSettings dbConfigSettings, InstanceEntryManipulator instanceEntryObj) throws StepExecutionException {
        // Skipped entirely when the preferences ask for no oratab entry. The third addEntry
        // argument is the inverse of HA registration, so HA-managed databases get it as false.
        logger.log(Level.INFO, "createOratabEntry begin .. create oraTab entry");

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        String sid = dbSettings.getSid();

        boolean isNoOratabEntry = dbConfigSettings.getConfigPreferenceSettings().isNoOratabEntry();
        if (!isNoOratabEntry) {
            try {
                instanceEntryObj.addEntry(sid, false,
                        !dbConfigSettings.isHaRegistrationRequired(), dbSettings.getWindowsServiceUserName(),
                        dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
            } catch (InstanceAccessException e) {
                logger.log(Level.WARNING, "InstanceAccessException occurred while adding new service", e);
                throw new StepExecutionException(e.getMessage());
            }

            // Runs only after addEntry succeeded; an InstanceAccessException leaves the SID out of
            // the registry.
            instanceEntryObj.addSidToRegistry(sid);
        }
    }

    /**
     * Create the PWD file.
     * @param dbConfigSettings
     * @param instanceEntryObj
     * @throws StepExecutionException
     */
    private void createPwdFile(DBConfigSettings dbConfigSettings, InstanceEntryManipulator instanceEntryObj) throws StepExecutionException {
        // Creates a password file only when no location is configured. A configured location is
        // taken as an existing file and nothing is written here.
        logger.log(Level.INFO, "createPwdFile begin .. create PWD file");
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        String sid = dbSettings.getSid();
        String passwordFile = dbSettings.getPasswordFileLocation();

        if (passwordFile == null || passwordFile.isEmpty()) {
            // The default path comes from the instance manipulator and still needs placeholder
            // resolution before use.
            passwordFile = instanceEntryObj.getPasswordFile(sid);

            try {
                passwordFile = VariableCollectionUtil.getInstance().replaceVariables(passwordFile);

                logger.log(Level.INFO, "Creating password file");
                // The file is written with the SYS password, and the password complexity check is
                // skipped when the preferences request it.
                CommonUtils.createPasswordFile(DBCAHome.getInstance(), passwordFile, dbSettings.getPassword(PasswordType.SYS_PASSWORD),
                        null, dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck());
                logger.log(Level.INFO, "Password file creation is done.");

            } catch (AssistantException e) {
                logger.log(Level.WARNING, "Exception occurred while replacing variables in password file location", e);
                throw new StepExecutionException(e.getMessage());
            } catch (IOException e) {
                logger.log(Level.WARNING, "IOException occurred while creating password file", e);
                throw new StepExecutionException(e.getMessage());
            }
        }
    }

    /**
     * Creates the SP file from the init file, if use SP file is set in the SP file settings.
     * @param dbInfo
     * @param dbSettings
     * @param initFile
     * @throws AssistantException
     */
    private void executeCreateSPfile(DBInfo dbInfo, DBSettings dbSettings, String initFile) throws AssistantException {
        // Does nothing when getNewSPFileLoc returns empty, meaning spfile use is off or no
        // settings exist. Otherwise the location is resolved, and location L with pfile P runs
        // "create spfile='L' from pfile='P'".
        logger.log(Level.INFO, "executeCreateSPfile begin .. create SPFile");
        String newSPFileLoc = getNewSPFileLoc(dbSettings.getSpFileSettings());

        if (newSPFileLoc != null && !newSPFileLoc.isEmpty()) {
            newSPFileLoc = VariableCollectionUtil.getInstance().replaceVariables(newSPFileLoc);
            String createSPFile = String.format("create spfile='%s' from pfile='%s'", newSPFileLoc, initFile);
            logger.log(Level.INFO, "Executing " + createSPFile);
            dbInfo.executeSql(createSPFile);
            logger.log(Level.INFO, "SPFILE creation is done..");
        }
    }

    /**
     * Unlocks SYS and SYSTEM and sets their configured passwords, SYS first; each password is
     * wrapped in double quotes in the statement. Must run after the database is open.
     */
    private void setSYSandSYSTEMPasswords(DBInfo dbInfo, DBSettings dbSettings) throws AssistantException  {
        // Set the password for SYS and SYSTEM
        logger.log(Level.INFO, "Resetting SYS passwords");
        String unlockUser = String.format("alter user sys account unlock identified by \"%s\"",
                dbSettings.getPassword(PasswordType.SYS_PASSWORD));
        dbInfo.executeSql(unlockUser);
        logger.log(Level.INFO, "SYS reset done");

        logger.log(Level.INFO, "Resetting SYSTEM passwords");
        unlockUser = String.format("alter user system account unlock identified by \"%s\"", dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD));
        dbInfo.executeSql(unlockUser);
        logger.log(Level.INFO, "SYSTEM reset done");

    }

    /**
     * The builder joins statements with newlines, so splitting on "\n" yields one statement per
     * executeSql call, run in tempfile list order.
     */
    private void executeTemptblSpaceCreation(DBInfo dbInfo, DBConfigSettings dbConfigSettings) throws AssistantException {
        String createTempTblSpaceSQL = createTempTablespaceSQL(dbConfigSettings);
        for (String tempTblSpaceSQL : createTempTblSpaceSQL.split("\n")) {
            logger.log(Level.INFO, "Executing " + tempTblSpaceSQL);
            dbInfo.executeSql(tempTblSpaceSQL);
        }
        logger.log(Level.INFO, "temp table creation is done..");
    }

    private void executeOpenDB(DBInfo dbInfo) throws AssistantException {
        // Open the DB with resetlogs after the incomplete recovery
        String resetLogQuery = "alter database open resetlogs";
        logger.log(Level.INFO, "Executing " + resetLogQuery);
        dbInfo.executeSql(resetLogQuery);
        logger.log(Level.INFO, "execution is done..");
    }

    private void executeRecoverDB(DBInfo dbInfo, ArchiveLogSettings archiveLogSettings) throws AssistantException {
        // The SCN is trimmed before formatting; e.g. " 12345 " gives "recover automatic database
        // until change 12345 using backup controlfile". USING BACKUP CONTROLFILE matches the
        // control file just created.
        String recoverUntillChange = String.format("recover automatic database until change %s using backup controlfile",
                archiveLogSettings.getLastSCN().trim());
        logger.log(Level.INFO, "Executing " + recoverUntillChange);
        dbInfo.executeSql(recoverUntillChange);
        logger.log(Level.INFO, "execution is done..");
    }

    private void executeEnableRestrictedSession(DBInfo dbInfo) throws AssistantException {
        // Only users with RESTRICTED SESSION privilege can connect while this is in force.
        String restrictSession = "alter system enable restricted session";
        logger.log(Level.INFO, "Executing " + restrictSession);
        dbInfo.executeSql(restrictSession);
        logger.log(Level.INFO, "execution is done.. ");
    }

    private void executeDisableRestrictedSession(DBInfo dbInfo) throws AssistantException {
        // Reopens the instance to ordinary sessions once passwords and spfile are in place.
        String restrictSession = "alter system disable restricted session";
        logger.log(Level.INFO, "Executing " + restrictSession);
        dbInfo.executeSql(restrictSession);
        logger.log(Level.INFO, "execution is done.. ");
    }

    private void executeCreateControlFile(DBInfo dbInfo, DBConfigSettings dbConfigSettings) throws AssistantException {
        // Statement text comes from ControlFileHelper and settings; it runs while the instance is
        // NOMOUNT.
        String createCTLFileSQL = ControlFileHelper.createControlFileSQL(dbConfigSettings);
        logger.log(Level.INFO, "Executing " + createCTLFileSQL);
        dbInfo.executeSql(createCTLFileSQL);
        logger.log(Level.INFO, "control file creation is done.. ");
    }

    private void executeStartup(DBInfo dbInfo, String initFile) throws AssistantException {
        String noMountDB = "startup nomount";

        // The path is trimmed and single-quoted; e.g. " P " gives "startup nomount pfile='P'".
        noMountDB = noMountDB + " pfile='" + initFile.trim() + "'";

        logger.log(Level.INFO, "Executing " + noMountDB);
        dbInfo.executeSql(noMountDB);
        logger.log(Level.INFO, "execution is done.. ");
    }

    @Override
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    /**
     * Catalogs each configured archived log in RMAN as SYSDBA. Interrupts and fatal RMAN errors
     * become StepExecutionException; the engine is always released in the finally block.
     */
    private void catalogArchiveLogs(DBConfigSettings dbConfigSettings, StepContext stepContext) throws StepExecutionException {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        ArchiveLogSettings archiveLogSettings = dbSettings.getStorageSettings().getArchiveLogSettings();

        RMANConnectionInfo rmanConnectionInfo = RMANHelper.getRMANConnectionInfo(DBCAHome.getInstance().getHome(), dbSettings,
                stepContext.getLoggingFolder(), false);

        RMANEngine rmanEngine = null;
        try {
            // A null engine on failure here is handled by the null check in the finally block.
            rmanEngine = RMANUtil.getRMANUtil(rmanConnectionInfo, null).getRMANEngine(false, false);
            rmanEngine.connect(rmanConnectionInfo.getUser(), rmanConnectionInfo.getPassword(), "sysdba");

            List<RedologGroupSettings.Member> memberList = archiveLogSettings.getArchiveMembers();
            if (memberList != null && memberList.size() > 0) {
                for (RedologGroupSettings.Member member : memberList) {
                    if (member != null) {
                        // The path is location, platform separator and name; e.g. location A and
                        // name B on Unix give "catalog archivelog 'A/B'".
                        String catalogCmd = constructRMANCatalogCommand(member.getLocation() + File.separator + member.getName());
                        if (catalogCmd != null && !catalogCmd.isEmpty()) {
                            logger.log(Level.INFO, "Running rman catalog command: " + catalogCmd);
                            rmanEngine.executeRman(catalogCmd);
                        }
                    }
                }
            }

        } catch (InterruptedException e) {
            logger.log(Level.WARNING, "InterruptedException occurred while running rman command", e);
            throw new StepExecutionException(e.getLocalizedMessage());
        } catch (RMANFatalErrorException e) {
            logger.log(Level.WARNING, "RMAN exception occurred while running rman catalog command", e);
            throw new StepExecutionException(e.getLocalizedMessage());
        } finally {
            // An IOException from done() is only logged, so it never replaces an exception already
            // being thrown.
            if (rmanEngine != null) {
                try {
                    rmanEngine.done();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "RMAN exception occurred while duplicating database", e);
                }
            }
        }
    }

    private String constructRMANCatalogCommand(String archiveLog) {
        // Wraps the path in single quotes so RMAN reads it as one file name.
        StringBuffer rmanCommand = new StringBuffer();

        rmanCommand.append("catalog archivelog ");
        rmanCommand.append("'");
        rmanCommand.append(archiveLog);
        rmanCommand.append("'");

        return rmanCommand.toString();
    }

    /**
     * Creates Temp tablespace sql
     *
     * @param dbConfigSettings
     * @return
     */
    private String createTempTablespaceSQL(DBConfigSettings dbConfigSettings) throws AssistantException {
        // Joins one ADD TEMPFILE statement per root-level tempfile, separated by newlines. Only
        // entries with a container id below 2 (0 or 1) are included; PDB temp files are handled by
        // the PDB methods after the open. An absent CloneTempfileSettings leaves the SQL empty.
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        StorageSettings storageSettings = dbSettings.getStorageSettings();
        CloneTempfileSettings cloneTempfileSettings = storageSettings.getCloneTempfileSettings();

        StringBuffer createTempTblSql = new StringBuffer("");

        if (cloneTempfileSettings != null) {
            for (StorageDataFile tempDataFile : cloneTempfileSettings.getTempfiles()) {
                if (tempDataFile != null && tempDataFile.getConID() < 2) {
                    // The separator goes before every statement except the first, so the result
                    // has no trailing newline.
                    if (createTempTblSql.length() > 0) {
                        createTempTblSql.append("\n");
                    }
                    createTempTblSql.append("ALTER TABLESPACE " + tempDataFile.getTablespace() + " ADD TEMPFILE '" +
                            DBStorageLocationHelper.getFilePath(tempDataFile.getLocation(), tempDataFile.getName()) + "'" +
                            " SIZE " + tempDataFile.getSize().getValueInKB() + "K" +
                            " REUSE AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
                    logger.log(Level.INFO, "Temp file to be added:=" + tempDataFile.getName());
                    logger.log(Level.INFO, "Temp file size in KB:=" + tempDataFile.getSize());
                }
            }
        }

        String createTempSql = "";
        try {
            // Placeholders in the file paths are resolved across the whole joined text in one
            // call; the AssistantException is rethrown unchanged.
            createTempSql = VariableCollectionUtil.getInstance().replaceVariables(createTempTblSql.toString());
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Exception occurred while replacing variables for temp table space SQL", e);
            throw e;
        }
        logger.log(Level.INFO, "createTempSql =" + createTempSql);
        return createTempSql;
    }



    /**
     * return the absolute path of the spfile
     *
     * @param spFileSettings
     * @return
     */
    private String getNewSPFileLoc(SPFileSettings spFileSettings){
        // Returns the configured spfile location only when settings exist and spfile use is on; in
        // every other case it returns an empty string, which makes executeCreateSPfile skip.
        String spFileLoc = "";
        if(spFileSettings!=null && spFileSettings.getUseSPFile()){
            spFileLoc = spFileSettings.getSpFileLocation();
        }
        return spFileLoc;
    }
}
