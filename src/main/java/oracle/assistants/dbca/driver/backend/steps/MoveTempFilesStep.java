/*
 * Moves a database's temporary files to configured locations and sizes, as a host-run step.
 * executeImpl connects as the SYSDBA user, records the existing tempfiles and adds each configured
 * tempfile to its tablespace, first in the root and then in each PDB for a container database. It
 * then restarts the instance into MOUNT state, drops the recorded old tempfiles and opens the
 * database again. addNewTempfiles and dropExistingTempfiles switch the session container for each
 * PDB and return it to the root afterwards.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class MoveTempFilesStep 
  extends Step
{

  /** progress units for this step */
  protected static final int PROGRESS_UNIT = 100;
  
  /** step log file name */
  private static final String LOG_FILE_NAME = "moveTempfiles.log";

  /**
   * Setup bean read from the step context at the start of each run and used only inside
   * executeImpl.
   */
  private DBConfigToolSettings dbConfigToolSettings;

  private static Logger logger = Logger.getLogger(MoveTempFilesStep.class.getName());

  /**
   * Constructs the MoveTempFilesStep
   * 
   */
  
  public MoveTempFilesStep()
  {
    // The display name is looked up under key MOVE_TEMP_FILES in the DBCA string resource, with
    // the English text as the fallback.
    super(DBCAStepID.MOVE_TEMP_FILES, 
                Application.getInstance()
                           .getResource(DBCAConstants.STRING_RESOURCE)
                           .getString("MOVE_TEMP_FILES", "Move Temp files"),PROGRESS_UNIT);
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
      boolean shutDown = false;
      try
      {
          dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
          DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();      
          DBSettings dbSettings = dbConfigSettings.getDbSettings();

          String homeLoc = DBCAHome.getInstance().getHome();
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

          try
          {
              // sets the log file name for trace and log messages
              engine.setSqlStepLogging(getStepLogFileName());
          }
          catch (Exception e)
          {
              logger.log(Level.WARNING, e.getMessage());
          }

          StorageSettings storageSettings = dbSettings.getStorageSettings();
          CloneTempfileSettings tempfileSettings = storageSettings.getCloneTempfileSettings();
          // Captured before the new files are added, so the later drop covers only files that
          // existed at the start.
          List<StorageDataFile> existingTempFiles =
              DBStorageLocationHelper.getExistingStorageDataFiles(dbInfo, EnumSet.of(StorageContentType.TEMPORARY));

          // Add the temp files with new size and location
          addNewTempfiles(dbInfo, tempfileSettings.getTempfiles(), dbSettings);
          // Drop old temp files
          if (dbSettings.isCDB())
          {
              // A CDB session is put back in the root before shutdown, because the instance-level
              // shutdown and startup are issued from there.
              dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root");
          }
          // Set before the shutdown statement runs, so a failing shutdown itself also counts as a
          // failure after shutdown.
          shutDown = true;
          dbInfo.executeQuery("shutdown immediate");
          dbInfo.executeQuery("startup mount");
          dropExistingTempfiles(dbInfo, existingTempFiles, dbSettings);
          if (dbSettings.isCDB())
          {
              dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root");
          }
          // The AssistantException catch below covers this open as well. A failure before the
          // shutdown leaves the database open and is only logged; once the shutdown is issued, a
          // failure fails the step, as the database can be left mounted or down.
          dbInfo.executeQuery("alter database open");
      }
      catch (AssistantException e)
      {
          logger.log(Level.WARNING, "failed to add tempfiles " + e);
          if (shutDown)
          {
              throw new StepExecutionException(e.getMessage());
          }
      }
  }

  /**
   * Builds ALTER TABLESPACE ... ADD TEMPFILE. On OMF the file clause is empty and the database
   * names the file; otherwise the expanded path is quoted. Example: 20 MB with autoextend and next
   * 640 gives "size 20M  AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED;"; without autoextend the
   * statement ends after "M ;".
   */
  private void addTempfile(DBInfo dbInfo, String file, boolean isUseOMF, boolean isAutoExtend, long nextInKB, String tablespace, long sizeInMB)
          throws AssistantException
  {
      file = VariableCollectionUtil.getInstance().replaceVariables(file);
      String fileClause = isUseOMF ? "" : InitParamHelper.getQuotedValue(file);
      String autoExtendCluase = isAutoExtend ? (" AUTOEXTEND ON NEXT " + nextInKB + "K MAXSIZE UNLIMITED;") : ";";
      dbInfo.executeQuery("alter tablespace " + tablespace + " add tempfile " + fileClause + " size " + sizeInMB + "M " + autoExtendCluase);
  }

  /**
   * Drops a tempfile by path and removes the file through INCLUDING DATAFILES; the path gets the
   * same variable expansion and quoting it had when added.
   */
  private void dropTempfile(DBInfo dbInfo, String file) throws AssistantException
  {
      file = VariableCollectionUtil.getInstance().replaceVariables(file);
      file = InitParamHelper.getQuotedValue(file);
      dbInfo.executeQuery("alter database tempfile " + file + " drop including datafiles;");
  }

  /**
   * Drops each old tempfile from the container that owns it: files with con id 1 from the root,
   * then, for each configured PDB, the files whose con id equals that PDB's container id. Files of
   * containers absent from the PDB settings are not dropped. A non-CDB drops every recorded file.
   */
  private void dropExistingTempfiles(DBInfo dbInfo, List<StorageDataFile> existingTempfiles, DBSettings dbSettings)
          throws AssistantException
  {
      if (dbSettings.isCDB())
      {
          dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root;");
          for (StorageDataFile storageDataFile : existingTempfiles)
          {
              if (storageDataFile.getConID() == 1)
              {
                  dropTempfile(dbInfo, storageDataFile.getFile());
              }
          }
          for (PDBSettings pdbSetting : dbSettings.getPdbSettings())
          {
              dbInfo.executeQuery("ALTER SESSION SET CONTAINER = " + pdbSetting.getPdbName());
              for (StorageDataFile storageDataFile : existingTempfiles)
              {
                  if (storageDataFile.getConID() == pdbSetting.getContainerDBId())
                  {
                      dropTempfile(dbInfo, storageDataFile.getFile());
                  }
              }
          }
      }
      else
      {
          for (StorageDataFile storageDataFile : existingTempfiles)
          {
              dropTempfile(dbInfo, storageDataFile.getFile());
          }
      }
  }

  /**
   * Returns the autoextend increment of the existing tempfile fileId in KB, as increment_by blocks
   * times block size over 1024; for example, 80 blocks of 8192 bytes give 640. Returns 0 when no
   * row matches or when the value does not parse as a long, such as a fractional result.
   */
  private long getNextValInK(DBInfo dbInfo, String fileId) throws AssistantException
  {
      String[] nextVal =
              dbInfo.executeQuery(
              "select (d.increment_by * v.block_size/1024) from v$tempfile v, dba_temp_files d where v.file# = d.file_id and v.file#=" + fileId);
      if (nextVal != null && nextVal.length > 0)
      {
          try
          {
              return Long.parseLong(nextVal[0]);
          }
          catch (Exception e)
          {
              logger.log(Level.WARNING, "long conversion failed " + e);
          }
      }
      return 0;
  }

  /**
   * In a CDB, root files come from the passed list filtered to con id 1, and PDB tempfiles come
   * from each PDB's own data file list filtered to TEMPORARY content. The session ends in the
   * root. In a non-CDB, every entry of the list is added.
   */
  private void addNewTempfiles(DBInfo dbInfo, List<StorageDataFile> newTempfiles, DBSettings dbSettings) throws AssistantException
  {
      long nextValInK = 0;

      if (dbSettings.isCDB())
      {
          dbInfo.executeQuery("alter session set container=cdb$root;");
          for (StorageDataFile storageDataFile : newTempfiles)
          {
              if (storageDataFile.getConID() == 1)
              {
                  // The NEXT value comes from the existing file with the same id.
                  nextValInK = getNextValInK(dbInfo, storageDataFile.getId());
                  addTempfile(dbInfo, storageDataFile.getFile(), dbSettings.isUseOMF(), storageDataFile.getAutoExtend(),
                          nextValInK, storageDataFile.getTablespace(), storageDataFile.getSize().getValueInMB());
              }
          }
          for (PDBSettings pdbSetting : dbSettings.getPdbSettings())
          {
              // The tablespace name and the NEXT lookup below resolve inside this PDB because the
              // session container is switched first.
              dbInfo.executeQuery("alter session set container=" + pdbSetting.getPdbName());
              for (StorageDataFile storageDataFile : pdbSetting.getDataFiles())
              {
                  if (storageDataFile.getStorageFileContentType() == StorageContentType.TEMPORARY)
                  {
                      nextValInK = getNextValInK(dbInfo, storageDataFile.getId());
                      addTempfile(dbInfo, storageDataFile.getFile(), dbSettings.isUseOMF(), storageDataFile.getAutoExtend(),
                              nextValInK, storageDataFile.getTablespace(), storageDataFile.getSize()
                                                                                                                           .getValueInMB());
                  }
              }
          }
          dbInfo.executeQuery("alter session set container=cdb$root;");
      }
      else
      {
          for (StorageDataFile storageDataFile : newTempfiles)
          {
              nextValInK = getNextValInK(dbInfo, storageDataFile.getId());
              addTempfile(dbInfo, storageDataFile.getFile(), dbSettings.isUseOMF(), storageDataFile.getAutoExtend(),
                      nextValInK, storageDataFile.getTablespace(), storageDataFile.getSize().getValueInMB());
          }
      }
  }

}
