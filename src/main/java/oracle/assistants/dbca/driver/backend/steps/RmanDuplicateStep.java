/*
 * Duplicates a database from an active source with RMAN. executeImpl reads the new setup bean from
 * the step context and builds connection info from the Oracle home and database settings. It then
 * connects to the primary and auxiliary instances as sysdba and runs one generated run block.
 * constructRMANDuplicateCommand builds that block: optional file-location set commands from the
 * storage settings (and, for a CDB, from the PDB data files), then the duplicate clauses, and
 * custom redo log clauses in one narrow case. The engine is released in a finally block whether
 * the run succeeds or fails.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.driver.backend.util.RMANHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

public class RmanDuplicateStep extends Step {
  /**
   * Progress weight handed to the Step super constructor.
   */
  protected static final int PROGRESS_UNIT = 100;
  
  private static final String LOG_FILE_NAME = "RmanDuplicateStep.log";

  /**
   * Assigned at the start of every executeImpl call; no other member of this class reads it.
   */
  private DBConfigToolSettings  dbConfigToolSettings;  

  private static Logger logger = 
    Logger.getLogger(RmanDuplicateStep.class.getName());

  /**
   * Registers the step under RMAN_DUPLICATE, with a display name looked up in the string resource
   * and "RMAN duplicate" passed alongside the key.
   */
  public RmanDuplicateStep() {
    super(DBCAStepID.RMAN_DUPLICATE, 
          Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("RMAN_DUPLICATE", "RMAN duplicate", 
                                                                            new Object[0]), 
          PROGRESS_UNIT);
  }

  protected void executeImpl(StepContext stepContext) throws StepExecutionException, 
                                                                                            InterruptedException {
    // The context must be a Host whose new setup bean is a DBConfigToolSettings, otherwise the
    // cast throws ClassCastException.
    dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
    DBConfigSettings dbConfigSettings =  dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DuplicateDBSettings duplicateDBSettings = dbConfigSettings.getDuplicateDBSettings();

    // The user and password from this single connection info are used for both the primary and the
    // auxiliary connection below.
    RMANConnectionInfo rmanConnectionInfo = 
      RMANHelper.getRMANConnectionInfo(DBCAHome.getInstance().getHome(), 
                                       dbSettings, stepContext.getLoggingFolder(), 
                                       false);

    // Starts as null so the finally block can tell whether an engine was ever obtained.
    RMANEngine rmanEngine = null;
    try {
      rmanEngine = 
          RMANUtil.getRMANUtil(rmanConnectionInfo, null).getRMANEngine(false, 
                                                                       false);
      // The primary is reached through the primary connect string and the auxiliary through the
      // duplicate connect string; both connections are opened before the command text is built.
      rmanEngine.connectPrimaryDB(rmanConnectionInfo.getUser(), rmanConnectionInfo.getPassword(), "sysdba", 
                                  duplicateDBSettings.getPrimaryDBConnString());
      rmanEngine.connectAuxilary(rmanConnectionInfo.getUser(), rmanConnectionInfo.getPassword(), "sysdba", 
                                 duplicateDBSettings.getDuplicateDBConnString());

      String rmanCommand = constructRMANDuplicateCommand(duplicateDBSettings, dbSettings);

      // The whole generated run block is logged, including any per-file set commands.
      logger.log(Level.INFO, "Running rman duplicate command:" + rmanCommand);
      rmanEngine.executeRman(rmanCommand);
    } catch (RMANFatalErrorException e) {
      logger.log(Level.WARNING, "RMAN exception occurred while duplicating database", 
                 e);
      throw new StepExecutionException(e.getLocalizedMessage());
    } finally {
      // done() runs after success, after a failed connect and after a failed execute; an
      // IOException from it is only logged, so it neither hides the original exception nor fails a
      // successful run.
      if( rmanEngine != null) {
        try {
            rmanEngine.done();
        } catch(IOException e) {
            logger.log(Level.WARNING, "RMAN exception occurred while duplicating database", e);
        }
      }
    }
  }

  public String getStepLogFileName() {        
    return LOG_FILE_NAME;
  }
  
  /**
   * Returns an empty string when dbSettings is null. Example with no storage settings, not standby
   * and db_name ORCL: "run {duplicate target database", "to" plus the quoted ORCL, "from active
   * database", "nofilenamecheck", then ";" and "}", each on its own line.
   */
  private String constructRMANDuplicateCommand(DuplicateDBSettings duplicateDBSettings, DBSettings dbSettings) throws StepExecutionException {
      StringBuffer rmanCommand = new StringBuffer();
      if( dbSettings != null) {
          InitParamCollection initParamCollection =  dbSettings.getInitParamCollection();
          StorageSettings storageSettings = dbSettings.getStorageSettings();
          boolean isOMF = dbSettings.isUseOMF();
          boolean isCDB = dbSettings.isCDB();
          // This flag and the next one each block the custom redo log clauses further down.
          boolean isMultiplex = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(dbSettings.getInitParamCollection());
          boolean isMultipleArchiveLocs = DBStorageLocationHelper.getInstance().isArchiveLocationSpecified(dbSettings.getInitParamCollection());
          
          // The init parameter collection must contain db_name, otherwise getValue is called on
          // null.
          String dbName = initParamCollection.getInitParam("db_name").getValue();
          List<RMANUtil.RedologSettings> redologList = null;
          
          // Stays true unless a custom redo log list is built, so it decides whether the redo
          // clauses are added; when they are, it is passed to the helper as false.
          boolean noFileNameCheck = true;
          rmanCommand.append("run {");
          
          // Set commands must come before the duplicate command inside the run block; the newline
          // separates them from it.
          if(storageSettings != null) {
              rmanCommand.append(getCustomStorageLocationCmd(storageSettings, isOMF));
              if(isCDB)
                  rmanCommand.append(getCustomPDBStorageLocationCmd(dbSettings.getPdbSettings(), isOMF));
              rmanCommand.append('\n');
          }
          
          rmanCommand.append("duplicate target database\n");
          
          // A standby keeps the source name, while a plain duplicate is renamed to the quoted
          // db_name.
          if( duplicateDBSettings.isCreateAsStandby()) {
              rmanCommand.append("for standby\n");
          } else {
              rmanCommand.append("to " + InitParamHelper.getQuotedValue(dbName) + "\n");
          }
          
          rmanCommand.append("from active database\n");
          
          // dorecover is added only for a standby duplicate.
          if( duplicateDBSettings.isCreateAsStandby()) {
            rmanCommand.append("dorecover\n");
          }
          
          // Appended in every case, whatever the value of the noFileNameCheck variable.
          rmanCommand.append("nofilenamecheck\n");
          
          // Custom redo logs are used only when all of these hold: redo group settings exist, OMF
          // is off, control/redo files are not multiplexed, no archive location is specified, and
          // the target is not a standby. For example, turning OMF on skips this block and RMAN
          // gets no redo clauses.
          if(storageSettings != null && storageSettings.getRedologGroupSettings() != null && !isOMF && !isMultiplex && !isMultipleArchiveLocs
             && !duplicateDBSettings.isCreateAsStandby()) {
              redologList = StorageCustomizationHelper.constructCustomRedoLogsList(storageSettings, false);
              noFileNameCheck = false;
          }
          
          if(!noFileNameCheck) {
              rmanCommand.append(getCustomRedoloLocation(redologList, noFileNameCheck));
          }
          // The semicolon ends the single duplicate command and the brace closes the run block.
          rmanCommand.append(";\n}");
      }
      return rmanCommand.toString();
  }
  
  /**
   * Gives an empty string when storageSettings is null. Missing datafile or tempfile settings
   * leave their map empty, and RMANUtil still receives both maps together with the OMF flag.
   */
  private String getCustomStorageLocationCmd(StorageSettings storageSettings, boolean isOMF) {
      String customStorageLocCmd = "";
      if( storageSettings != null) {
          CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
          CloneTempfileSettings cloneTempFileSettings = storageSettings.getCloneTempfileSettings();
          
          Map<String, String> datafilesMap = new HashMap<String, String>();
          Map<String, String> tempDatafilesMap = new HashMap<String, String>();
          if(cloneDatafileSettings != null && cloneDatafileSettings.getDatafiles() != null) {
              datafilesMap = StorageCustomizationHelper.constructStorageDataFileIDMamp(storageSettings.getCloneDatafileSettings().getDatafiles(), true);
          }
          if(cloneTempFileSettings != null && cloneTempFileSettings.getTempfiles() != null) {
              tempDatafilesMap =  StorageCustomizationHelper.constructStorageDataFileIDMamp(storageSettings.getCloneTempfileSettings().getTempfiles(), true);
          }
          customStorageLocCmd = RMANUtil.getDataAndTempDuplicateSetCommand(datafilesMap, tempDatafilesMap, isOMF);
      }
      return customStorageLocCmd;
  }
  
  /**
   * Collects the data files of every non-null PDB into one pool, routing TEMPORARY files to the
   * tempfile map and all others to the datafile map. A null or empty list returns "" without
   * calling RMANUtil. PDBs that have no files still cause a call with two empty maps.
   */
  private String getCustomPDBStorageLocationCmd(List<PDBSettings> pdbSettingsList, boolean isOMF) {
      String customPDBStorageLocCmd = "";
      Map<String, String> datafilesMap = new HashMap<String, String>();
      Map<String, String> tempDatafilesMap = new HashMap<String, String>();
      if(pdbSettingsList != null && !pdbSettingsList.isEmpty()) {
          List<StorageDataFile> allPDBDatafiles = new ArrayList<StorageDataFile>();
          List<StorageDataFile> allPDBTempDatafiles = new ArrayList<StorageDataFile>();
          for(PDBSettings pdbSetting : pdbSettingsList) {
              if(pdbSetting != null) {
                  List<StorageDataFile> pdbDatafiles = pdbSetting.getDataFiles();
                  if(pdbDatafiles != null && !pdbDatafiles.isEmpty()) {
                      for(StorageDataFile datafile : pdbDatafiles) {
                          if(datafile != null){
                              if(datafile.getStorageFileContentType() == StorageContentType.TEMPORARY)
                                  allPDBTempDatafiles.add(datafile);
                              else
                                  allPDBDatafiles.add(datafile);
                          }
                      }
                  }
              }
          }
          if(!allPDBDatafiles.isEmpty()){
              datafilesMap = StorageCustomizationHelper.constructStorageDataFileIDMamp(allPDBDatafiles, true);
          }
          
          if(!allPDBTempDatafiles.isEmpty()) {
              tempDatafilesMap =  StorageCustomizationHelper.constructStorageDataFileIDMamp(allPDBTempDatafiles, true);
          }
          customPDBStorageLocCmd = RMANUtil.getDataAndTempDuplicateSetCommand(datafilesMap, tempDatafilesMap, isOMF);
      }
      return customPDBStorageLocCmd;
  }
  
  /**
   * Passes the redo list and flag straight to RMANUtil; with the one caller here, the flag is
   * always false.
   */
  private String getCustomRedoloLocation(List<RMANUtil.RedologSettings> redologList, boolean noFileNameCheck) {
      String customRedoLogCmd = "";
      customRedoLogCmd = RMANUtil.getDuplicateRedologSetCommand(redologList, noFileNameCheck);
      return customRedoLogCmd;
  }
}
