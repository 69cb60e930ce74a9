/*
 * Renames a database by running two preparatory steps in parallel and then rebuilding the instance
 * from the new settings. executeImpl reads settings from the driver's setup bean and submits the
 * datafile-location and database-entry steps to a thread pool, waiting for both. It then writes a
 * pfile, creates an spfile from it and starts the instance nomount. startupDatabase recreates the
 * control file from the SQL built by getControlFileCreateQuery, after which temp files are
 * re-added, SYSTEM and DBSNMP are reset and PDBADMIN is unlocked per PDB. All SQL goes through one
 * DBInfo connected as SYS, so its current session container is state shared between these calls.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAInitParamCreationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class RenameDatabaseStep extends Step {

    /**
     * Progress weight handed to the Step constructor; the nested steps are each called with a
     * weight of 10.
     */
    protected static final int PROGRESS_UNIT = 100;
    /**
     * Name returned by getStepLogFileName, which executeImpl also passes to the SQL engine so its
     * SQL output lands in this log.
     */
    private static final String LOG_FILE_NAME = "RenameDatabaseStep.log";
    private static Logger logger = Logger.getLogger(RenameDatabaseStep.class.getName());

    /**
     * Create instance of this step
     */
    public RenameDatabaseStep() {
        // The display label comes from the DBCA string resource under the key RENAME_DATABASE.
        super(DBCAStepID.RENAME_DATABASE, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
                .getString("RENAME_DATABASE", "Rename Database", new Object[] {}), PROGRESS_UNIT);
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.sysman.assistants.util.step.Step#getStepLogFileName()
     */
    @Override
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    /**
     * This executes the logic that renames the database.
     * 
     * @throws InterruptedException
     * @throws StepExecutionException
     */
    protected void executeImpl(final StepContext stepContext) throws StepExecutionException, InterruptedException {

        // Every setting used below comes from the driver's singleton setup bean, not from the step
        // context.
        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)DBConfigDriver.getInstance().getSetupBean();
        final DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        final InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        final StorageSettings storageSettings = dbSettings.getStorageSettings();
        final String oracleHome = DBCAHome.getInstance().getHome();
        final String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        /*
         * get old oradata location
         */
        final String oldOradataLoc = StorageSettingsHelper.getSystemDatafileLocation(storageSettings, true);

        // The context must be a Host; this cast sits outside the try block, so a different context
        // type fails with ClassCastException rather than StepExecutionException.
        final Host host = (Host)stepContext;
        StepErrorHandler errHandler = host.getStepErrorHandler();
        // Registers this step as listener on the shared error handler, and the same handler is
        // attached to the SQL engine on the next lines, so SQL errors reach this step.
        errHandler.setErrorListener(this);
        StepSQLInterface engine = host.getStepSQLInterface();
        engine.setSQLErrorHandler(errHandler);
        try {
            engine.setSqlStepLogging(getStepLogFileName());

            logger.info("Found old oradata location: " + oldOradataLoc);

            String sid = dbSettings.getSid();
            // Single SYS connection through which every later SQL statement of the rename is run.
            DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sid, "SYS", sysPassword);

            // A cached pool gives each submitted task its own thread, so the two preparatory steps
            // below run concurrently.
            ExecutorService service = Executors.newCachedThreadPool();

            // Runs the datafile-location step and converts its failure into false after logging
            // and handling it, so the caller sees a result rather than an ExecutionException for
            // these two exception types.
            Callable<Boolean> thread1 = new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    BasicStep preStep = StepFactory.getBasicStep(DBCAStepID.UPDATE_DATA_FILES_LOCATIONS);
                    try {
                        callStep(preStep, stepContext, 10);
                    } catch (InterruptedException e) {
                        logger.log(Level.SEVERE,
                                   "Exception while executing step to move data files: " + e);
                        ExceptionManager.handle(e);
                        return false;
                    } catch (StepExecutionException e) {
                        logger.log(Level.SEVERE,
                                   "Exception while executing step to move data files: " + e);
                        ExceptionManager.handle(e);
                        return false;
                    }
                    return true;
                }
            };

            // Same pattern as the first task, but for the database-entry step; the two tasks share
            // only stepContext.
            Callable<Boolean> thread2 = new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    BasicStep preStep = StepFactory.getBasicStep(DBCAStepID.UPDATE_DATABASE_ENTRY);
                    try {
                        callStep(preStep, stepContext, 10);
                    } catch (InterruptedException e) {
                        logger.log(Level.SEVERE,
                                   "Exception while executing step to do config files update: " + e);
                        ExceptionManager.handle(e);
                        return false;
                    } catch (StepExecutionException e) {
                        logger.log(Level.SEVERE,
                                   "Exception while executing step to do config files update: " + e);
                        ExceptionManager.handle(e);
                        return false;
                    }
                    return true;
                }
            };

            Future<Boolean> datafileUpdateTask = service.submit(thread1);
            Future<Boolean> updateDBEntryTask = service.submit(thread2);

            // Only stops new submissions; the two tasks already submitted keep running.
            service.shutdown();

            // get blocks until the datafile task finishes; its result is checked first, so if both
            // tasks fail the error code reported is the datafile one.
            Boolean datafileUpdateSucceded = datafileUpdateTask.get();
            if (!datafileUpdateSucceded) {
                throw new AssistantException(DBCAErrorCode.RENAME_DB_UPDATE_DATAFILE_STEP_FAILED);
            }

            // Reached only after the datafile task succeeded; any exception a task throws out of
            // call arrives here as ExecutionException and is turned into StepExecutionException by
            // the outer catch.
            Boolean updateDBEntryTaskSucceeded = updateDBEntryTask.get();
            if (!updateDBEntryTaskSucceeded) {
                throw new AssistantException(DBCAErrorCode.RENAME_DB_UPDATE_DB_ENTRY_STEP_FAILED);
            }

            // Both tasks have already returned, so this normally returns at once; if the pool is
            // not terminated within 3600 seconds, every remaining step is skipped and the method
            // returns without error.
            if (service.awaitTermination(3600, TimeUnit.SECONDS)) {

                // Example: with unique name orcl the pfile is written as pfileorcl.ora inside the
                // step's logging folder.
                String pFileLocation =
                        stepContext.getLoggingFolder() + File.separator + "pfile" + dbSettings.getDBUniqueName() +
                        ".ora";

                DBCAInitParamCreationHelper.createInitFile(initParamCollection, pFileLocation, host,
                                                           dbConfigToolSettings);

                // Failures in creating the spfile or starting nomount are logged and handled but
                // not rethrown, so execution continues into startupDatabase regardless.
                try {
                    // Built from the SID, not the unique name, inside the folder reported by
                    // getIFileFolder for this Oracle home; e.g. SID orcl gives spfileorcl.ora.
                    String spFileLocation =
                        OsUtilsBase.getOsUtils().getIFileFolder(oracleHome) + File.separator + "spfile" + sid + ".ora";
                    logger.info("Executing :" + String.format("create spfile='%s' from pfile='%s'", spFileLocation,
                                                              pFileLocation));
                    dbInfo.executeQuery(String.format("create spfile='%s' from pfile='%s'", spFileLocation,
                                                      pFileLocation));
                    logger.info("Executing : startup nomount");
                    dbInfo.executeSql("startup nomount");
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, "Unable to startup database in nomount with pfile: " + pFileLocation);
                    ExceptionManager.handle(e);
                }

                logger.info("Startup database with spfile: ");
                // Must follow the nomount startup, because it begins by creating a new control
                // file for the instance.
                startupDatabase(dbSettings, dbInfo, pFileLocation, dbSettings.getStorageSettings(),
                                dbSettings.getDBName());
                logger.info("Done with startup of database");

                logger.info("Add Temp files");
                // The control file statement lists only datafiles and redo logs, so temp files are
                // added only after the database is open.
                addTempFiles(dbSettings, dbInfo);
                logger.info("Done with adding Temp files");
                String systemPassword = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);

                String pdbAdminPassword = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);

                String dbsnmpPassword = dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD);

                logger.info("Unlocking accounts");

                unlockAccounts(dbInfo, systemPassword, dbsnmpPassword);

                logger.info("Done with unlocking accounts");

                // PDB admin accounts exist only in a container database, so this is skipped for
                // non-CDBs.
                if (dbSettings.isCDB()) {
                    logger.info("Updating pdb admin details");

                    updatePDBAdminDeatils(dbInfo, dbSettings.getPdbSettings(), pdbAdminPassword);

                    logger.info("Done with updating pdb admin details");
                }
            }
        } catch (Exception e) {
            // Every failure in the try block, including AssistantException from the helpers,
            // surfaces as StepExecutionException carrying only the localized message.
            throw new StepExecutionException(e.getLocalizedMessage());
        }

    }

    private void startupDatabase(DBSettings dbSettings, DBInfo dbInfo, String pFileLocation,
                                 StorageSettings storageSettings, String dbName) throws AssistantException {

        // With a null DBInfo nothing is executed and no error is raised.
        if (dbInfo != null) {

            boolean isEnableArchive = dbSettings.getEnableArchive();

            DBCAHome.getInstance().getHome();
            // The statement is built in CREATE CONTROLFILE form with the database name in double
            // quotes, so the new name is taken from dbName.
            String ctlFileCreateQuery = getControlFileCreateQuery(dbSettings, dbName);
            logger.info("Executing : " + ctlFileCreateQuery);
            dbInfo.executeSql(ctlFileCreateQuery);
            logger.info("Executing : shutdown abort");
            // Aborts the instance after the control file is written so it can be restarted mounted
            // on that control file.
            dbInfo.executeQuery("shutdown abort");
            logger.info("Executing :startup mount");
            dbInfo.executeQuery("startup mount");

            // Archive logging can only be switched on while mounted, so this sits between startup
            // mount and open.
            if (isEnableArchive) {

                String enableArchive = "alter database archivelog";

                logger.info("Enabling archive log");

                dbInfo.executeSql(enableArchive);

            }
            logger.info("Executing : alter database open resetlogs");
            // Opening with resetlogs matches the RESETLOGS clause that getControlFileCreateQuery
            // appends when redo groups are configured.
            dbInfo.executeQuery("alter database open resetlogs");
            logger.info("Executing : alter system register");
            // Registers the open instance with the listener after the rename.
            dbInfo.executeQuery("alter system register");
        }

    }

    /**
     * Unlocks the pdb admin account 'PDBADMIN'.
     * 
     * @param dbInfo
     * @param pdbs
     * @param pdbAdminPassword
     * @throws AssistantException
     */
    private void updatePDBAdminDeatils(DBInfo dbInfo, List<PDBSettings> pdbs,
                                       String pdbAdminPassword) throws AssistantException {

        // A null or empty list leaves every PDB untouched.
        if (pdbs != null && pdbs.isEmpty() == false) {

            for (PDBSettings p : pdbs) {

                if (p != null) {
                    /*
                     * The seed PDB is skipped.
                     */
                    if (!p.getPdbName().equalsIgnoreCase("PDB$SEED")) {
                        PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(p.getPdbName(), dbInfo);
                        List<String> sqls = new ArrayList<String>();

                        // With a null or empty password no statement is added, and executeSqls
                        // receives an empty list for that PDB.
                        if (pdbAdminPassword != null && pdbAdminPassword.isEmpty() == false) {
                            // The password goes through quotePassword, which wraps it in double
                            // quotes and rejects a double quote or NUL inside it.
                            sqls.add("alter user pdbadmin account unlock identified by " +
                                     quotePassword(pdbAdminPassword));
                        }

                        pdbInfo.executeSqls(sqls);
                    }

                }
            }

        }

    }

    /**
     * @param dbSettings
     * @param dbInfo
     * @throws AssistantException
     */
    private void addTempFiles(DBSettings dbSettings, DBInfo dbInfo) throws AssistantException {

        StorageSettings storageSettings = dbSettings.getStorageSettings();

        CloneTempfileSettings cloneTempfileSettings = storageSettings.getCloneTempfileSettings();

        // Clone temp file entries belong to the root only when their container ID is 0 or 1; other
        // entries are ignored in this loop, and PDB temp files come from each PDB's own datafile
        // list below.
        for (StorageDataFile storageFile : cloneTempfileSettings.getTempfiles()) {

            int conId = storageFile.getConID();

            if (conId <= 1) {

                logger.info("Temp Files to be added to cdb root: " + storageFile.getFile());
                logger.info("Temp File Size: " + storageFile.getSize());
                addTempFile(dbInfo, storageFile, dbSettings.isUseOMF());
            }
        }

        if (dbSettings.isCDB()) {

            List<PDBSettings> pdbSettings = dbSettings.getPdbSettings();

            if (pdbSettings != null && pdbSettings.isEmpty() == false) {

                // Any configuration type other than SI is treated as RAC when opening the PDBs.
                boolean isRAC = (dbSettings.getDbConfigType() != DBConfigType.SI) ? true : false;
                /*
                 * Inorder to execute SQL inside container,DB needs to in open mode.
                 */
                PDBInfoHelper.getInstance().openAllPDBs(dbInfo, isRAC);
                // Each PDB's temp files must be added from inside that PDB, so the shared session
                // is switched into it before its files are processed.
                for (PDBSettings pdbSetting : dbSettings.getPdbSettings()) {

                    /*
                     * Move the session into the PDB's
                     */
                    dbInfo.executeSql("ALTER SESSION SET CONTAINER = " + pdbSetting.getPdbName());

                    for (StorageDataFile storageDataFile : pdbSetting.getDataFiles()) {

                        // Only TEMPORARY entries are added here; the rest of the PDB's files went
                        // into the control file statement.
                        if (storageDataFile.getStorageFileContentType() == StorageContentType.TEMPORARY) {

                            addTempFile(dbInfo, storageDataFile, dbSettings.isUseOMF());
                        }
                    }

                }
                /*
                 * Move the session into the CDB$ROOT
                 */
                dbInfo.executeSql("ALTER SESSION SET CONTAINER = CDB$ROOT");
            }
        }

    }

    private void addTempFile(DBInfo dbInfo, StorageDataFile storageFile,
                             boolean isOMF) throws AssistantException {

        if (dbInfo != null && storageFile != null) {

            // With OMF the database names the file, so only the size is given; otherwise the
            // stored path is used and REUSE allows overwriting an existing file there.
            if (isOMF) {
                // Example: a size of 20480 KB produces SIZE 20480K, growing by 640K with no size
                // limit.
                dbInfo.executeQuery("ALTER TABLESPACE " + storageFile.getTablespace() + " ADD TEMPFILE SIZE " +
                                    storageFile.getSize().getValueInKB() +
                                    "K AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
            } else {

                dbInfo.executeQuery("ALTER TABLESPACE " + storageFile.getTablespace() + " ADD TEMPFILE '" +
                                    storageFile.getFile() + "' SIZE " + storageFile.getSize().getValueInKB() +
                                    "K REUSE AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
            }

        }
    }

    private String getControlFileCreateQuery(DBSettings dbSettings, String dbName) {

        StorageSettings storageSettings = dbSettings.getStorageSettings();

        List<PDBSettings> pdbSettings = dbSettings.getPdbSettings();

        /*
         * Datafiles clause for control file
         */
        String strDataFile = "";
        // Without clone datafile settings the datafile list stays empty.
        if (storageSettings != null && storageSettings.getCloneDatafileSettings() != null) {

            List<StorageDataFile> storageDataFileList = new ArrayList<StorageDataFile>();
            // Copies the root's clone datafiles into a new list, so adding PDB files below does
            // not change the settings list itself.
            storageDataFileList.addAll(storageSettings.getCloneDatafileSettings().getDatafiles());

            if (pdbSettings != null && pdbSettings.isEmpty() == false) {
                for (PDBSettings pdbSetting : pdbSettings) {

                    List<StorageDataFile> pdbDatafiles = pdbSetting.getDataFiles();

                    if (pdbDatafiles != null && pdbDatafiles.isEmpty() == false) {

                        for (StorageDataFile datafile : pdbDatafiles) {

                            if (datafile != null &&
                                datafile.getStorageFileContentType().equals(StorageContentType.TEMPORARY) == false) {

                                // Substitutes the PDB name into the stored path and writes it back
                                // into the PDB's own settings object, so later readers of these
                                // settings see the resolved path.
                                datafile.setFile(DBStorageLocationHelper.getInstance()
                                                                        .replacePDBNameVar(datafile.getFile(),
                                                                                           pdbSetting.getPdbName()));
                                storageDataFileList.add(datafile);
                            }
                        }
                    }
                }
            }

            if (storageDataFileList != null && storageDataFileList.isEmpty() == false) {

                for (StorageDataFile file : storageDataFileList) {

                    String fileLoc = file.getFile();

                    // Example: files a.dbf and b.dbf build 'a.dbf','b.dbf', with a trailing comma
                    // that is removed below.
                    fileLoc = "'" + fileLoc + "',";

                    strDataFile = strDataFile + fileLoc;
                }
            }

        }

        logger.info("The data files constructed " + strDataFile);

        // Drops the trailing comma; this requires at least one datafile to have been collected,
        // since an empty string has no last character to remove.
        strDataFile = strDataFile.substring(0, strDataFile.length() - 1);
        logger.info("The data files constructed finally" + strDataFile);

        /*
         * Control file properties 
         */
        ControlfileSettings controlFileSettings = storageSettings.getControlfileSettings();

        // Defaults used only when no control file settings exist; otherwise all five values come
        // from those settings.
        int maxInstances = 8;
        int maxLogHistory = 1;
        int maxLogMembers = 3;
        int maxLogFiles = 16;
        int maxDataFiles = 1024;
        if (controlFileSettings != null) {
            maxInstances = controlFileSettings.getMaxInstance();
            maxLogFiles = controlFileSettings.getMaxLogfiles();
            maxLogMembers = controlFileSettings.getMaxLogMembers();
            maxLogHistory = controlFileSettings.getMaxLogHistory();
            maxDataFiles = controlFileSettings.getMaxDatafiles();
        }
        /*
         * Redo log files settings.
         */
        List<RedologGroupSettings> redoLogGroupSettingsList = storageSettings.getRedologGroupSettings();

        // If no redo groups are configured, the clause stays as just LOGFILE and no RESETLOGS is
        // appended.
        String redoClause = " LOGFILE ";
        if (redoLogGroupSettingsList != null && redoLogGroupSettingsList.isEmpty() == false) {

            for (RedologGroupSettings redo : redoLogGroupSettingsList) {

                String groupID = redo.getId();

                // Example: group 1 with two members builds GROUP
                // 1('dir1/redo01.log','dir2/redo01.log') SIZE 200M, followed by a comma.
                redoClause = redoClause + " GROUP " + groupID + "(";

                List<RedologGroupSettings.Member> members = redo.getMembers();
                boolean needComma = false;
                if (members != null && members.size() > 0) {

                    for (RedologGroupSettings.Member m : members) {
                        StringBuffer sb = new StringBuffer();
                        // The first member has no leading comma; needComma is reset for every
                        // group.
                        if (needComma)
                            sb.append(",");

                        sb.append("'");
                        String loc = m.getLocation();
                        try {
                            // If variable replacement fails, the raw location is kept and only a
                            // warning is logged.
                            loc = VariableCollectionUtil.getInstance().replaceVariables(loc);
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING,
                                       "Failed to replace variables for redo log location : " + e);
                        }
                        sb.append(loc);
                        // The path is the member's location, the platform separator, then the
                        // member name.
                        sb.append(File.separator);
                        sb.append(m.getName());
                        sb.append("'");
                        redoClause = redoClause + sb;
                        needComma = true;

                    }
                }
                redoClause = redoClause + ")";
                /*
                 * Size for each member
                 */
                redoClause = redoClause + " SIZE " + redo.getFileSize().getValueInMB() + "M,";

            }

            // Removes the comma after the last group's size before appending RESETLOGS and a
            // semicolon.
            redoClause = redoClause.substring(0, redoClause.length() - 1) + " RESETLOGS; ";
        }
        logger.info("Redo log clause: " + redoClause);

        // The datafile list is joined directly to the redo clause, which begins with a space.
        String ctlQuery =
            "Create controlfile reuse set database " + "\"" + dbName + "\"" + " MAXINSTANCES " + maxInstances +
                " MAXLOGHISTORY " + maxLogHistory + " MAXLOGFILES " + maxLogFiles + " MAXLOGMEMBERS " + maxLogMembers +
                " MAXDATAFILES " + maxDataFiles + " Datafile " + strDataFile + redoClause;

        logger.info("control file creation query: " + ctlQuery);

        return ctlQuery;

    }

    /**
     * @param dbInfo
     * @param systemPassword
     * @param dbsnmpPassword
     * @throws AssistantException
     */
    private void unlockAccounts(DBInfo dbInfo, String systemPassword,
                                String dbsnmpPassword) throws AssistantException {

        // SYSTEM is changed only when a non-empty password is supplied; otherwise it is left as it
        // is.
        if (systemPassword != null && systemPassword.isEmpty() == false) {

            logger.info("Unlocking system account");
            dbInfo.executeSql("alter user system account unlock identified by " + quotePassword(systemPassword));
        }
        // Unlike SYSTEM, a missing DBSNMP password does not leave the account alone: it is expired
        // and locked instead.
        if (dbsnmpPassword != null && dbsnmpPassword.isEmpty() == false) {
            logger.info("Unlocking dbsnmp account");
            dbInfo.executeSql("alter user dbsnmp account unlock identified by " + quotePassword(dbsnmpPassword));
        } else {
            logger.info("Executing:alter user dbsnmp password expire account lock");
            dbInfo.executeSql("alter user dbsnmp password expire account lock");
        }

    }

    /**
     * Returns the password as a quoted identifier for an IDENTIFIED BY clause.
     * 
     * @param password
     * @return the quoted password
     */
    private static String quotePassword(String password) {
        // A password containing a double quote or NUL is refused before any SQL is built, so
        // callers receive IllegalArgumentException instead of a statement.
        if (password.indexOf('"') >= 0 || password.indexOf('\0') >= 0) {
            throw new IllegalArgumentException("Password contains characters that are not allowed");
        }
        return "\"" + password + "\"";
    }

}
