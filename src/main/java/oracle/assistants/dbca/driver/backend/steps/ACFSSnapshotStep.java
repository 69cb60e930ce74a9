/*
 * Takes an ACFS snapshot of the source database's storage while that database is in hot-backup
 * mode, then gathers the archived redo that covers the snapshot. executeImpl runs the sequence in
 * order: begin backup, read the oldest fuzzy datafile checkpoint, run acfsutil snap create, end
 * backup, force log archiving and record the current database time. It then lists the archived
 * logs in the window from that checkpoint to that time and records the lowest per-thread last SCN.
 * Finally it copies those logs into an FRA directory under the snapshot and stores them as archive
 * members in the storage settings. The two instance fields carry state from executeImpl to the
 * helpers it calls, so those helpers rely on executeImpl having run first.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.storage.ArchiveLogSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * The step framework runs this step through executeImpl, and that method casts the context it
 * receives to Host.
 */
public class ACFSSnapshotStep extends Step
{
  /**
   * Progress weight passed to the Step constructor for this step.
   */
  protected static final int PROGRESS_UNIT = 100;
  /**
   * Returned by both log file getters and handed to the SQL engine, so the step's SQL statements
   * are logged under this name.
   */
  private static final String LOG_FILE_NAME = "ACFSSnapshotStep.log";
  /**
   * Set at the start of executeImpl. executeSnapshotStep and processArchiveLogs read it, so
   * calling either of them before executeImpl finds it null.
   */
  private DBConfigToolSettings dbConfigToolSettings;
  /**
   * Created in executeImpl only when the last-SCN query returns a row. processArchiveLogs then
   * adds the copied logs to it and attaches it to the storage settings.
   */
  private ArchiveLogSettings archiveLogSettings;
  private static Logger logger = Logger.getLogger(ACFSSnapshotStep.class.getName());

  public ACFSSnapshotStep()
  {
    // The step title is looked up in the string bundle under SNAPSHOT_ASM_SNAP, with the English
    // text as the fallback.
    super(DBCAStepID.SNAPSHOT_ASM_SNAP,
          Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).
              getString("SNAPSHOT_ASM_SNAP",
                        "Create ACFS snapshot",
                        new Object[]{}),
          PROGRESS_UNIT);
  }

  @Override
  public String getStepLogFile()
  {
    return LOG_FILE_NAME;
  }

  public String getStepLogFileName() {
    return LOG_FILE_NAME;
  }

  /**
   * Registers this step as the Host error handler's listener and routes SQL errors from the source
   * database engine to that handler. If setting up SQL logging fails, the failure is only logged
   * as a warning and the step carries on. An AssistantException from any SQL helper is rethrown as
   * a StepExecutionException with the same message.
   */
  public void executeImpl(StepContext stepContext) throws StepExecutionException
  {
    dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();
    DBInfo dbInfo = DBSelectionHelper.getSourceDBInfo(dbConfigToolSettings);
    Host host = (Host) stepContext;
    StepErrorHandler errHandler = host.getStepErrorHandler();
    errHandler.setErrorListener(this);

    StepSQLInterface sqlEngine = dbInfo.getSQLStepInterface();
    sqlEngine.setSQLErrorHandler(errHandler);
    try {
        sqlEngine.setSqlStepLogging(getStepLogFileName());
    }catch(Exception e){
       logger.log(Level.WARNING, e.getMessage());
    }
    boolean inBackupMode = false;
    try {
      // Begins hot-backup mode so the datafiles captured by the snapshot can be recovered later.
      // If any later statement throws before END BACKUP, END BACKUP is still issued on the way
      // out, so the source database does not stay in backup mode.
      prepareDBforBackupMode(dbInfo);
      inBackupMode = true;
      // Fixes the session date format before times are read. The checkpoint and finish times come
      // back as text and are pasted into the archive log query as string literals, so both must
      // use this one pattern.
      setDateFormat(dbInfo);
      String[] minCkptTime = getCheckpoint(dbInfo);
      // Runs after the checkpoint is read and while the database is still in backup mode. That way
      // the recorded checkpoint is no later than any datafile state the snapshot captures.
      executeSnapshotStep(stepContext);
      prepareDBforEndBackupMode(dbInfo);
      // Cleared right after the normal END BACKUP, so the finally block does not issue END BACKUP
      // a second time.
      inBackupMode = false;
      setDateFormat(dbInfo);
      // Archiving the current redo log both before and after the finish time is read puts the redo
      // up to that time into archived logs, where the list query can find them.
      applyArchiveToDB(dbInfo);
      String[] archiveFinish = getArchiveFinishTime(dbInfo);
      setDateFormat(dbInfo);
      applyArchiveToDB(dbInfo);
      // Both times stay empty when their queries return no rows. In that case getAllTheArchiveLogs
      // skips formatting its query and only logs a message.
      String checkpointTime = "";
      String archiveFinishTime = "";
      if (minCkptTime != null && (minCkptTime.length > 0)) {
        logger.log(Level.INFO, " Got the minimum checkpoint time of sourceDB "+minCkptTime[0]);
        checkpointTime = minCkptTime[0];
      }
      if(archiveFinish != null && (archiveFinish.length > 0)) {
        logger.log(Level.INFO, " Got the Archive time of sourceDB "+archiveFinish[0]);
        archiveFinishTime = archiveFinish[0];
      }
      // Each query helper returns an array, and only its first element is used as the scalar
      // result.
      String[] archiveLogs = getAllTheArchiveLogs(dbInfo, checkpointTime, archiveFinishTime);
      String[] lastArchiveSCN = getLastSCNFromDb(dbInfo);
      if (lastArchiveSCN != null && (lastArchiveSCN.length > 0)) {
        archiveLogSettings = new ArchiveLogSettings();
        archiveLogSettings.setLastSCN(lastArchiveSCN[0]);
        logger.log(Level.INFO, " last SCN from archive logs of Source DB "+lastArchiveSCN[0]);
      }
      processArchiveLogs(archiveLogs, dbInfo);
    } catch (AssistantException ex) {
      logger.log(Level.WARNING, "SQL exception/Assistant exception occurred while performing SQL execution on sourceDB.", ex);
      throw new StepExecutionException(ex.getMessage());
    } finally {
      if (inBackupMode) {
        try {
          // A failure here is logged and not rethrown, so the exception that got the step here is
          // the one the caller sees.
          prepareDBforEndBackupMode(dbInfo);
        } catch (AssistantException e) {
          logger.log(Level.WARNING, "Failed to end backup mode on sourceDB.", e);
        }
      }
    }
  }


  /**
   * Builds and runs "acfsutil snap create -w <snapshot name> <ACFS mount point>", taking the name
   * and mount point from the snapshot settings. A missing utility file or a nonzero exit code ends
   * in StepExecutionException.
   */
  public void executeSnapshotStep(StepContext stepContext) throws StepExecutionException
  {
    Resource msgBundle = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    SnapshotDBSettings snapshotDBSettings = dbConfigSettings.getSnapshotDBSettings();
    String snapShotName = snapshotDBSettings.getSnapshotName();
    // Resolved through getACFSUtilPath. On Windows that path is not checked there, so the
    // existence check below is the only check it gets.
    String acfsUtil = getACFSUtilPath();
    File acfsUtilFile = new File(acfsUtil);

    //check for acfsutil on node
    if (acfsUtilFile != null && !acfsUtilFile.exists()) {
      logger.log(Level.SEVERE, "acfsUtil file not found, cannot take a snapshot of the acfsmountpoint");
      throw new StepExecutionException(msgBundle.getString("ACFS_SNAPSHOT_FILE_ERROR",
                                                    "acfsUtil utility is not found, cannot take a snapshot of the acfs mount point",
                                                    new Object[]{}));
    }
    //building the snapshot command
   ProcessBuilder processBuilder = new ProcessBuilder();
   // command(String...) puts the arguments into a new mutable list, and command() returns that
   // same list. The adds below therefore extend the command the launcher runs.
   processBuilder.command(acfsUtilFile.getPath());
   List<String> command = processBuilder.command();
   command.add("snap");
   command.add("create");
   command.add("-w");
   command.add(snapShotName);
   command.add(snapshotDBSettings.getacfsMountpoint());

   // Starts at -1, so if the launch throws, the exception is only logged but exitCode still fails
   // the check below.
   int exitCode = -1;
   try {

        logger.log(Level.INFO, "Taking the snapshot of the acfsmount point..");

        ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(processBuilder);
        exitCode = ProcessLauncher.launch(processLaunchInfo);
        logger.log(Level.INFO, "acfsutil command returned: " + exitCode);
        logger.log(Level.INFO, "Done with taking the snapshot of acfsmount point");
    } catch (Exception e) {
        logger.log(Level.SEVERE, "error while executing acfsutil command " + e);
    }

    if (exitCode != 0) {
        logger.log(Level.SEVERE, "Error executing acfsutil command.");
        throw new StepExecutionException(msgBundle.getString("ACFS_SNAPSHOT_ERROR",
                                                         "Failure to create ACFS snapshot. " + "acfsutil command failed to execute successfully",
                                                         new Object[]{}));
    }
  }

    /**
     * On Windows the result is always <HA home>\bin\acfsutil.exe. Elsewhere it is /sbin/acfsutil
     * if that file exists, otherwise <HA home>/usm/install/cmds/bin/acfsutil. Example: on Linux
     * with HA home /u01/grid and no /sbin/acfsutil, the result is
     * /u01/grid/usm/install/cmds/bin/acfsutil.
     */
    public static String getACFSUtilPath() {
        logger.log(Level.INFO, "Entering method :  getACFSUtilPath() ");
        // default locations
        final String ACFSUTIL_UNIX = "/sbin/acfsutil";
        final String ACFSUTIL_WINDOWS = "acfsutil.exe";
        String crsHome = CRSInfo.getInstance().getHAHome();
        String ACFSUTIL_CMD = "";
        if (OsUtilsBase.isWindows()) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(crsHome);
            buffer.append(OsUtils.FILE_SEPARATOR);
            buffer.append("bin");
            buffer.append(OsUtils.FILE_SEPARATOR);
            buffer.append(ACFSUTIL_WINDOWS);
            logger.log(Level.INFO, "ACFS util path:  " + buffer.toString());
            ACFSUTIL_CMD = buffer.toString();
        } else {
            if (ACFSUTIL_UNIX != null) {
                File file = new File(ACFSUTIL_UNIX);
                if (file.exists()) {
                    logger.log(Level.INFO, "ACFS util path:  " + ACFSUTIL_UNIX);
                    ACFSUTIL_CMD = ACFSUTIL_UNIX;
                } else {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(crsHome);
                    buffer.append(OsUtils.FILE_SEPARATOR);
                    buffer.append("usm");
                    buffer.append(OsUtils.FILE_SEPARATOR);
                    buffer.append("install");
                    buffer.append(OsUtils.FILE_SEPARATOR);
                    buffer.append("cmds");
                    buffer.append(OsUtils.FILE_SEPARATOR);
                    buffer.append("bin");
                    buffer.append(OsUtils.FILE_SEPARATOR);
                    buffer.append("acfsutil");
                    logger.log(Level.INFO, "ACFS util path:  " + buffer.toString());
                    ACFSUTIL_CMD = buffer.toString();
                }
            }

        }
        logger.log(Level.INFO, "ACFS util path:  " + ACFSUTIL_CMD);

        return ACFSUTIL_CMD;
    }

    /**
     * For each redo thread, takes the highest next_change# among its archived logs, then the
     * lowest of those values. That is the SCN below which every thread's redo is archived.
     * Example: thread 1 tops out at 5000 and thread 2 at 4800, giving 4800.
     */
    private String[] getLastSCNFromDb(DBInfo dbInfo) throws AssistantException {
        logger.log(Level.INFO, "Get the next_change# (Last SCN) from archive logs of Source DB ");
        String lastArchiveSCNSQL = "SELECT min(scn) FROM (SELECT max(next_change#) scn FROM v$archived_log GROUP BY thread#)";
        logger.log(Level.INFO, "Executing " + lastArchiveSCNSQL);
        String[] lastArchiveSCN = dbInfo.executeQuery(lastArchiveSCNSQL);
        logger.log(Level.INFO, "Done..  got the next_change# (Last SCN) from archive logs of Source DB ");
        return lastArchiveSCN;
  }

    /**
     * Selects archived logs whose time range contains the checkpoint time, lies strictly between
     * the checkpoint and finish times, or contains the finish time. Matching on (thread#,
     * sequence#) returns every row recorded for those logs, so several copies of one log all
     * appear. The placeholders are filled with checkpoint, checkpoint, finish, finish.
     */
    private String[] getAllTheArchiveLogs(DBInfo dbInfo, String checkpointTime,  String archiveFinishTime) throws AssistantException {
        logger.log(Level.INFO, "Get all the archive logs from Source DB ");
        String archiveLogListSQL =
            "select name from v$archived_log where (thread#, sequence#) in ( select distinct thread#, sequence# from v$archived_log where ('%s' between first_time and next_time)" +
            " or ( first_time > '%s' and next_time < '%s' ) or ( '%s' between first_time and next_time ) )";

        if ((archiveFinishTime.equals("")) || (checkpointTime.equals(""))) {
            logger.log(Level.INFO, " Failed to format the Query, as Archive time or checkpoint time is not properly determined from sourceDB ");
        } else {
            archiveLogListSQL =
                    String.format("select name from v$archived_log where (thread#, sequence#) in ( select distinct thread#, sequence# from v$archived_log where ('%s' between first_time and next_time)"+
                    " or ( first_time > '%s' and next_time < '%s' ) or ( '%s' between first_time and next_time ) )", checkpointTime,
                        checkpointTime, archiveFinishTime,archiveFinishTime);
        }
        logger.log(Level.INFO, "Executing " + archiveLogListSQL);
        String[] archiveLogs = dbInfo.executeQuery(archiveLogListSQL);
        logger.log(Level.INFO, "Done..  got all the archive logs from Source DB");
        return archiveLogs;
    }

  /**
   * The current database time becomes the end of the archive log window. executeImpl reads it
   * between two archive-log-current calls.
   */
  private String[] getArchiveFinishTime(DBInfo dbInfo) throws AssistantException {
      logger.log(Level.INFO, "Note the archive finish time of Source DB ");
      String archiveFinishSQL = "select sysdate from dual";
      logger.log(Level.INFO, "Executing "+ archiveFinishSQL);
      String[] archiveFinish =   dbInfo.executeQuery(archiveFinishSQL);
      logger.log(Level.INFO, "Done..  Note the archive finish time of Source DB");
      return  archiveFinish;
  }

  /**
   * ALTER SYSTEM ARCHIVE LOG CURRENT switches and archives the current online redo log. It does
   * not apply any log to the database.
   */
  private void applyArchiveToDB(DBInfo dbInfo) throws AssistantException{
      logger.log(Level.INFO, "Apply the archive to Source DB ");
      String applyArchive = "alter system archive log current";
      logger.log(Level.INFO, "Executing "+applyArchive);
      dbInfo.executeSql(applyArchive);
      logger.log(Level.INFO, "Done..  Apply the archive to Source DB");
  }

  /**
   * Called both on the normal path of executeImpl and from its finally block when inBackupMode is
   * still set.
   */
  private void prepareDBforEndBackupMode(DBInfo dbInfo) throws AssistantException {
      logger.log(Level.INFO, "End the Source DB in backup mode");
      String endBkupMode = "ALTER DATABASE END BACKUP";
      logger.log(Level.INFO, "Executing "+endBkupMode);
      dbInfo.executeSql(endBkupMode);
      logger.log(Level.INFO, "Done..  End the Source DB in backup mode");
  }

  /**
   * Reads the oldest checkpoint time among online datafiles whose headers are fuzzy. This is the
   * earliest point whose redo is needed, and it becomes the start of the archive log window.
   */
  private String[] getCheckpoint(DBInfo dbInfo) throws AssistantException {
      logger.log(Level.INFO, "Getting the check point time from Source DB ");
      //execute to find the minimum checkpoint time
      String minCkpt = "select min(checkpoint_time) from v$datafile_header where fuzzy='YES' and status='ONLINE'";
      logger.log(Level.INFO, "Executing "+minCkpt);
      String[] minCkptTime = dbInfo.executeQuery(minCkpt);
      logger.log(Level.INFO, "Done with getting the check point time from Source DB  ");
      return minCkptTime;
  }

  private void setDateFormat(DBInfo dbInfo) throws AssistantException {
      // modify the date format
      logger.log(Level.INFO, "Setting the date format to 'dd-mm-yyyy hh24:mi:ss' in Source DB ");
      // The format has day, month, four-digit year and 24-hour time down to seconds. Every time
      // string the other queries return or embed follows it.
      String dateFormat = "alter session set nls_Date_format='dd-mm-yyyy hh24:mi:ss'";
      logger.log(Level.INFO, "Executing " + dateFormat);
      dbInfo.executeSql(dateFormat);
      logger.log(Level.INFO, "Done with Setting the date format to 'dd-mm-yyyy hh24:mi:ss' in Source DB ");
  }

  /**
   * executeImpl sets inBackupMode only after this returns. If BEGIN BACKUP itself fails, no END
   * BACKUP is attempted.
   */
  private void prepareDBforBackupMode(DBInfo dbInfo) throws AssistantException {
      //put db into backup mode
      logger.log(Level.INFO, "Setting the Source DB in backup mode");
      String begibBkupMode = "ALTER DATABASE BEGIN BACKUP";
      logger.log(Level.INFO, "Executing " + begibBkupMode);
      dbInfo.executeSql(begibBkupMode);
      logger.log(Level.INFO, "Done with Setting the Source DB in backup mode");
  }

  /**
   * Copies each archived log into the snapshot FRA directory. For each one it records a member
   * with the log's base file name and the directory's absolute path. Null or empty names are
   * skipped. With no logs, the settings are still attached to the storage settings, just without
   * members.
   */
  private void processArchiveLogs(String[] archiveLogs, DBInfo dbInfo) throws AssistantException {
      DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
      DBSettings dbSettings = dbConfigSettings.getDbSettings();
      StorageSettings storageSettings = dbSettings.getStorageSettings();
      dbConfigSettings.getSnapshotDBSettings();
      // get snapshot FRA location
      logger.log(Level.INFO, "get FRA directory path in snapshot (.ACFS) location");
      // Resolved once for all logs. getSnapshotFRADirPath also creates the directory if it is
      // absent.
      String acfsFRALocation = this.getSnapshotFRADirPath(dbConfigToolSettings, dbInfo);
      logger.log(Level.INFO, "loaded the FRA directory locationa");
      List<String> archiveLogList = null;
      if (archiveLogs != null && (archiveLogs.length > 0)) {
          archiveLogList = Arrays.asList(archiveLogs);
      }

      List<RedologGroupSettings.Member> memberList = new ArrayList<>();
      if (archiveLogList != null && (archiveLogList.size() > 0)) {
       for(String archiveLog : archiveLogList){
          if(archiveLog != null && !archiveLog.isEmpty()) {
            File archiveLogFile = new File(archiveLog);
            File acfsFRALocationFile = new File(acfsFRALocation);
            // The target is the directory itself, so each log keeps its own file name inside it.
            // That is why the member's name is taken from the source file.
            FileSystem.copy(archiveLogFile, acfsFRALocationFile, true);
            RedologGroupSettings.Member member = new RedologGroupSettings.Member();
            member.setName(archiveLogFile.getName());
            member.setLocation(acfsFRALocationFile.getAbsolutePath());
            memberList.add(member);
          }
       }
    }
    if(memberList != null && !memberList.isEmpty()) {
      archiveLogSettings.setArchiveMembers(memberList);
    }
    storageSettings.setArchiveLogSettings(archiveLogSettings);
  }

  /**
   * Starts from the configured FRA location. Unless the operation is SNAPSHOT_DB, it prefers the
   * source's non-empty db_recovery_file_dest, takes the part of it below the ACFS mount point, and
   * rebuilds that part inside the snapshot through the helper. Then it appends the source database
   * name in upper case and creates that directory if it is missing.
   */
  private String getSnapshotFRADirPath(DBConfigToolSettings dbConfigToolSettings, DBInfo dbInfo) throws AssistantException {

    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    SnapshotDBSettings snapshotDBSettings = dbConfigSettings.getSnapshotDBSettings();
    String dbFRALocation = dbSettings.getFraLocation();
    String srcDBName = dbSettings.getStorageSettings().getCloneDatafileSettings().getSourceDBName();

    if(dbOperationType != DBOperationType.SNAPSHOT_DB) {

      InitParamDetails initParamDetails = dbInfo.getInitParam("db_recovery_file_dest");
      if(initParamDetails != null && initParamDetails.getValue() != null && !initParamDetails.getValue().isEmpty())
          dbFRALocation = initParamDetails.getValue();

      if (dbFRALocation != null) {
        String locationAfterACFSMountPoint =
          DBStorageLocationHelper.getPathAfterACFSMountPoint(dbFRALocation, snapshotDBSettings.getacfsMountpoint());
        if (srcDBName != null && !srcDBName.isEmpty()) {
          // String.contains is case-sensitive here, while the name appended later is upper-cased.
          // The last path component is dropped so that the name appended below is not doubled.
          if (locationAfterACFSMountPoint.contains(srcDBName))
            locationAfterACFSMountPoint = new File(locationAfterACFSMountPoint).getParent();
        }
        if (locationAfterACFSMountPoint != null) {
          String snapshotFRALocPath =
            DBStorageLocationHelper.updatePathWithSnapshotLocation(snapshotDBSettings.getacfsMountpoint(),
                                                                   locationAfterACFSMountPoint,
                                                                   snapshotDBSettings.getSnapshotName());
          if (snapshotFRALocPath != null)
            dbFRALocation = snapshotFRALocPath;
        }
      }
    }
    //  FRA Location = source_db_fra_loc + sourceDBName
    String fraLocSid = "";
    if (srcDBName != null && !srcDBName.isEmpty()) {
      // Example: FRA location /acfs/snap1/fra and source name orcl give /acfs/snap1/fra/ORCL. With
      // no source name the result stays an empty string.
      fraLocSid = dbFRALocation + File.separator + srcDBName.toUpperCase();
    }

    FileSystemInfo fileSystemInfo = FileSystemInfo.getInstance();
    if(!fileSystemInfo.isDirPresent(fraLocSid)) {
      // Missing directories are created with the DBCA home passed to
      // FileSystemInfo.createDirectories.
      fileSystemInfo.createDirectories(fraLocSid, DBCAHome.getInstance().getHome());
    }

    return fraLocSid;
  }
}
