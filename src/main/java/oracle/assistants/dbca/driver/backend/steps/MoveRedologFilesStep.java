/*
 * Replaces a database's online redo log groups with groups built from the configured redo log
 * settings, as a host-run step. executeImpl connects as the SYSDBA user and disables every redo
 * thread except the local instance's. It then rotates the logs in four passes: it adds the
 * configured groups under temporary numbers above the current maximum, drops each group that
 * existed at the start, re-adds the configured groups under their own ids, and drops the temporary
 * groups. Last, it re-enables any thread whose status is CLOSED. dropOnlineRedolog forces a log
 * switch when the target group is current, and on non-OMF databases it deletes the member files
 * from disk after the drop.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.OsUtilsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class MoveRedologFilesStep
  extends Step
{

  /** progress units for this step */
  protected static final int PROGRESS_UNIT = 100;

  /** step log file name */
  private static final String LOG_FILE_NAME = "moveRedologfiles.log";
  
  /**
   * Setup bean read from the step context at the start of each run and used only inside
   * executeImpl.
   */
  private DBConfigToolSettings dbConfigToolSettings;

  private static Logger logger =
      Logger.getLogger(MoveRedologFilesStep.class.getName());

  /**
   * Constructs the MoveRedologFilesStep
   * 
   */

  public MoveRedologFilesStep()
  {
    // The display name is looked up under key MOVE_REDOLOG_FILES in the DBCA string resource, with
    // the English text as the fallback.
    super(DBCAStepID.MOVE_REDOLOG_FILES, 
          Application.getInstance()
                     .getResource(DBCAConstants.STRING_RESOURCE)
                     .getString("MOVE_REDOLOG_FILES", "Move Redolog files"), 
          PROGRESS_UNIT);
  }
  
  @Override
  public String getStepLogFile()
  {
    return LOG_FILE_NAME;
  }

  /**
   * Returns the same name as getStepLogFile; executeImpl hands it to the SQL engine so that
   * statement trace goes to this step's log.
   */
  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }

  public void executeImpl(StepContext stepContext)
    throws StepExecutionException, InterruptedException
  {
      // The context is cast to Host, so this step runs only under a Host context; any other
      // StepContext type throws ClassCastException.
      dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
      DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();      
      DBSettings dbSettings = dbConfigSettings.getDbSettings();

      String homeLoc = DBCAHome.getInstance().getHome();
      // Connects as the SYSDBA user to the configured SID under the current home; all SQL below
      // runs through this handle or its step SQL interface.
      DBInfo dbInfo = DBInfoFactory.getDBInfo(homeLoc , dbSettings.getSid() , dbSettings.getSysDBAUserName() ,
              dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
      
      Host host = (Host)stepContext;
      // Acquire handle to step error handler; set the step as the error
      // listener so that
      // the step can throw StepExecutionException
      StepErrorHandler errHandler = host.getStepErrorHandler();
      errHandler.setErrorListener(this);
      StepSQLInterface engine = dbInfo.getSQLStepInterface();
      engine.setSQLErrorHandler(errHandler);

      // A failure to set up step logging is only a warning, so the redo log move still goes ahead.
      try
      {
          // sets the log file name for trace and log messages
          engine.setSqlStepLogging(getStepLogFileName());
      }
      catch (Exception e)
      {
          logger.log(Level.WARNING, e.getMessage());
      }

      InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

      // When control files and redo logs are multiplexed, addOnlineRedolog sends size-only ADD
      // LOGFILE statements with no file names, as it does for OMF.
      boolean isMultiplexControlRedologs =
              DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(initParamCollection);
      StorageSettings storageSettings = dbSettings.getStorageSettings();
      try
      {
          String localInstanceName = dbInfo.getSID();
          String localThread = "";
          // Finds the local instance's thread by matching v$thread.instance to the SID; if no row
          // matches, localThread stays empty and the loop below disables every non-null thread.
          String[] threadNumOfLocalInstance = engine.executeQuery(String.format("select thread# from v$thread where instance='%s'" , localInstanceName));
          if (threadNumOfLocalInstance != null && threadNumOfLocalInstance.length > 0)
          {
              localThread = threadNumOfLocalInstance[0];
          }

          List<String> allThreadsList = new ArrayList<String>();
          String[] allThreads = engine.executeQuery("select thread# from v$thread");
          if (allThreads != null && allThreads.length > 0)
          {
              allThreadsList = Arrays.asList(allThreads);
          }

          // Other threads are disabled only when more than one exists. Example: with threads 1 and
          // 2 and local thread 1, only thread 2 is disabled; a single-thread database is left as
          // is.
          if (allThreadsList != null && allThreadsList.size() > 0 && allThreadsList.size() > 1)
          {
              for (String t : allThreadsList)
              {
                  if (t != null && !t.equalsIgnoreCase(localThread))
                  {
                      engine.executeQuery(String.format("alter database disable thread %s" , t));
                  }
              }
          }
      }
      catch (SQLFatalErrorException e)
      {
          // A failure to disable threads is logged and the log rotation continues anyway.
          logger.log(Level.WARNING, "Unable to disable thread " + e);
      }
      try
      {
          // Archive log mode decides how dropOnlineRedolog moves a group out of CURRENT: ARCHIVE
          // LOG CURRENT when archiving, a plain log switch otherwise.
          String[] archivelogEnabled = dbInfo.executeQuery("select log_mode from v$database");
          boolean isArchivelogEnabled = false;
          if (archivelogEnabled != null && archivelogEnabled.length > 0 && archivelogEnabled[0].equalsIgnoreCase("archivelog"))
          {
              isArchivelogEnabled = true;
          }
          // Captured before any group is added, so the drop loop below touches only groups present
          // at the start and never the temporary ones.
          List<RedologGroupSettings> existingRedoLogSettings =
              DBStorageLocationHelper.getExistingRedologGroup(dbInfo);
          List<RedologGroupSettings> redoLogSettings = storageSettings.getRedologGroupSettings();
          String[] result = engine.executeQuery("select max(GROUP#) from v$logfile");
          boolean dbOnOMF = dbSettings.isUseOMF();
          // Highest group number in use; the temporary groups are numbered upward from here, so
          // they sit above every existing group.
          int maxGrp = Integer.parseInt(result[0]);          
          int numOfLogsPerGroup = 0;
          if(redoLogSettings != null && redoLogSettings.size() > 0) 
          {
            // The member count of the first configured group stands in for all groups;
            // addOnlineRedolog uses it to number the temporary redo files.
            numOfLogsPerGroup = redoLogSettings.get(0).getMembers().size();    
          }

          // Add the redo logs with new size and location
          addOnlineRedolog(engine, redoLogSettings, true, maxGrp, dbOnOMF, numOfLogsPerGroup, isMultiplexControlRedologs);
          // Drop old redologs
          for (RedologGroupSettings redologGroup : existingRedoLogSettings)
          {
              // Dropping every original group frees its group id before the second add pass reuses
              // configured ids; meanwhile the temporary groups keep online logs available.
              dropOnlineRedolog(dbInfo, redologGroup.getId(), isArchivelogEnabled, dbOnOMF);
          }
          // Re-add the redologs with their configured group ids
          addOnlineRedolog(engine, redoLogSettings, false, maxGrp, dbOnOMF, numOfLogsPerGroup, isMultiplexControlRedologs);
          // Drop the temporary groups added first
          int tempGrp = maxGrp + redoLogSettings.size();
          // The temporary groups are the ones numbered upward from the original maximum, one per
          // configured group. Example: with an original maximum of 3 and 3 configured groups,
          // groups 6, 5 and 4 are dropped.
          for (int i = 0; i < redoLogSettings.size(); i++)
          {
              String groupId = "" + tempGrp;
              dropOnlineRedolog(dbInfo, groupId, isArchivelogEnabled, dbOnOMF);
              tempGrp--;
          }
      }
      catch (SQLFatalErrorException e)
      {
          // SQL and assistant failures in the add and drop passes go to ExceptionManager instead
          // of being rethrown here, and the step still moves on to re-enable threads.
          ExceptionManager.report(e);
      }
      catch (AssistantException e)
      {
          ExceptionManager.report(e);
      }
      
      try
      {
          // Each thread is checked one at a time, and only those whose v$thread status is CLOSED
          // get ENABLE THREAD.
          String[] threads = engine.executeQuery("select thread# from v$thread");
          if (threads != null && threads.length > 0)
          {
              for (String t : threads)
              {
                  String[] status = engine.executeQuery(String.format("select status from v$thread where thread#='%s'" , t));
                  if (status != null && status.length > 0 && status[0].equalsIgnoreCase("CLOSED"))
                  {
                      engine.executeQuery(String.format("alter database enable thread %s" , t));
                  }
              }
          }
      }
      catch (SQLFatalErrorException e)
      {
          logger.log(Level.WARNING, "Unable to enable thread " + e);
      }
  }

  /**
   * Adds one log group per configured entry on that entry's thread. With incrementGroup true,
   * groups are numbered from maxExistingGroupNumber+1 upward and member files are named redoN.log
   * from a running counter; with false, each group takes its configured id and member names.
   * Example: maximum 3 and 2 members per group give group 4 with redo7.log and redo8.log, then
   * group 5 with redo9.log and redo10.log.
   */
  private void addOnlineRedolog(StepSQLInterface engine, List<RedologGroupSettings> redoLogSettings, boolean incrementGroup, int maxExistingGroupNumber, boolean isUseOMF,
          int numOfLogsPerGroup, boolean isMultiplexControlRedologs) throws SQLFatalErrorException,
          InterruptedException, AssistantException
  {
      String groupId = "";
      int redoLogFileNumber = 0;
      for (RedologGroupSettings redoLog : redoLogSettings)
      {
          if (incrementGroup)
          {
              // Computed before the group number is incremented, so a group numbered N+1 starts at
              // file N*members+1.
              redoLogFileNumber = maxExistingGroupNumber * numOfLogsPerGroup + 1;
              maxExistingGroupNumber++;
              groupId = "" + maxExistingGroupNumber;
          }
          else
          {
              groupId = redoLog.getId();
          }
          // On OMF or multiplexed storage only the thread, group and size are sent, so the
          // configured member names and locations are not used on this path.
          if (isUseOMF || isMultiplexControlRedologs)
          {
              engine.executeSql("alter database add logfile thread " + redoLog.getThread() + " group " + groupId + " size " + redoLog.getFileSize().getValueInKB()
                      + "K");
          }
          else
          {
              boolean firstRedoLog = true;
              for (RedologGroupSettings.Member member : redoLog.getMembers())
              {
                  logger.log(Level.INFO, member.getName());
                  logger.log(Level.INFO, member.getLocation());
                  String redoName = member.getName();
                  if(incrementGroup) 
                  {
                      // Temporary groups keep each member's configured location but replace its
                      // name with the counter-based redoN.log.
                      redoName = "redo" + redoLogFileNumber + ".log";
                  }                      
                  // The path is built from location and name, and its variable placeholders are
                  // expanded before the path is quoted into SQL.
                  String redoLogFile = VariableCollectionUtil.getInstance().replaceVariables(DBStorageLocationHelper.getFilePath(member.getLocation(), redoName));
                  // The first member creates the group with ADD LOGFILE; each later member joins
                  // it with ADD LOGFILE MEMBER, which requires the group to exist already.
                  if (firstRedoLog)
                  {
                      engine.executeSql("alter database add logfile thread " + redoLog.getThread() + " group " + groupId + " "
                              + InitParamHelper.getQuotedValue(redoLogFile) + " size " + redoLog.getFileSize().getValueInKB() + "K");
                      firstRedoLog = false;
                  }
                  else
                  {                 
                      engine.executeSql("alter database add logfile member " + InitParamHelper.getQuotedValue(redoLogFile) + " to group " + groupId);
                  }
                  redoLogFileNumber++;
              }
          }
      }
  }

  /**
   * Drops one log group by id. If the group is CURRENT, it first forces a switch, archiving the
   * current log when archivelog mode is on, and then a global checkpoint, because the current
   * group cannot be dropped. On non-OMF databases, the member paths are read before the drop and
   * the files are deleted afterwards; a failed delete only logs a warning.
   */
  private void dropOnlineRedolog(DBInfo dbInfo, String group, boolean isArchivelogEnabled, boolean dbOnOMF)
          throws SQLFatalErrorException, InterruptedException
  {
      StepSQLInterface engine = dbInfo.getSQLStepInterface();
      String[] result =
              engine.executeQuery("select group# from v$log where status='CURRENT'");
      if (result != null && result.length > 0)
      {
          List<String> currentGrpList = Arrays.asList(result);
          // Group ids are compared as strings, so group must match the query text exactly, for
          // example "4".
          if (currentGrpList != null && currentGrpList.size() > 0 && currentGrpList.contains(group))
          {
              if (isArchivelogEnabled)
              {
                  engine.executeSql("alter system archive log current");
              }
              else
              {
                  engine.executeSql("alter system switch logfile");
              }
              engine.executeSql("alter system checkpoint global");
          }
      }
      // Queried again only to log which group is current after any switch.
      result =
              engine.executeQuery("select group# from v$log where status='CURRENT'");
      if (result != null && result.length > 0)
      {
          logger.info("Current active logs: " + Arrays.asList(result));
      }
      String[] redoMembersList = null;
      if (!dbOnOMF)
      {
          logger.info("Getting all the redo members from the group: " + group);
          // Members are read before the drop, because v$logfile no longer lists them once the
          // group is gone.
          redoMembersList =
              engine.executeQuery(String.format("select member from v$logfile where group#=%s" , group));
      }
      logger.info("About to drop group: " + group);
      engine.executeSql("alter database drop logfile group " + group);
      if (!dbOnOMF && redoMembersList != null && redoMembersList.length > 0)
      {
          logger.info("DB is NOn-OMF,redo memebers found from the group: " + group);
          for (String redoMember : redoMembersList)
          {
              logger.info("Found redo member : " + redoMember + "from the group: " + group);
              // Files are removed through the host file system; on OMF the database removes them
              // itself, so this branch is skipped.
              if (!OsUtilsHelper.getInstance()
                                .deleteFile(redoMember))
              {
                  logger.log(Level.WARNING, "Failed to delete the physical file " + redoMember);
              }
          }
      }
  }
}
