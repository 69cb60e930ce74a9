/*
 * Moves or copies a cloned database's data and temp files from the source database's locations to
 * the new database's locations, and records the resolved paths in the settings beans. executeImpl
 * reads two parallel sets of settings. The live storage and PDB settings describe the destination,
 * and the backup copies held in ConfigPreferenceSettings describe the source. It resolves
 * placeholder variables in every path of both sets, creates the new diagnostic, admin, data file
 * and recovery area directories, then pairs source and destination entries through copyFiles,
 * first for root files and, for a CDB, for PDB files. Finally it updates the control_files
 * initialization parameter; path resolution must come first because directory creation reads the
 * locations that resolution writes back.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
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
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.action.FastRecoveryAreaAction;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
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

/**
 * A Step whose work runs in executeImpl; the SQL interface's step logging is pointed at the file
 * name returned by getStepLogFileName.
 */
public class UpdateDataFilesLocationsStep extends Step
{
  /**
   * Progress weight passed to the Step superclass by the constructor.
   */
  protected static final int PROGRESS_UNIT  = 100;
  private static final String LOG_FILE_NAME = "UpdateDataFilesLocationsStep.log";

  private static Logger logger = Logger.getLogger(UpdateDataFilesLocationsStep.class.getName());

  public UpdateDataFilesLocationsStep()
  {
    // The step title is looked up in the string resource under UPDATE_DATA_FILES_LOCATIONS, with
    // English default text supplied as the second argument.
    super(DBCAStepID.UPDATE_DATA_FILES_LOCATIONS,
          Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("UPDATE_DATA_FILES_LOCATIONS",
                                                                                        "Update DB Files Locations"),
          PROGRESS_UNIT);
  }

  @Override
  public String getStepLogFileName() {
    return LOG_FILE_NAME;
  }

  /**
   * Runs the whole relocation in a fixed order: resolve paths, create directories, copy root
   * files, copy PDB files when the database is a CDB, then adjust control_files. A
   * StepExecutionException from copyFiles stops the sequence before the control file update.
   */
  @Override
  protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {

    DBConfigToolSettings    dbConfigToolSettings             = (DBConfigToolSettings)DBConfigDriver.getInstance().getSetupBean();
    DBConfigSettings        dbConfigSettings                 = dbConfigToolSettings.getDbConfigSettings();
    ConfigPreferenceSettings configPreferenceSettings        = dbConfigSettings.getConfigPreferenceSettings();
    DBSettings              dbSettings                       = dbConfigSettings.getDbSettings();
    boolean                 cleanupSourceFiles               = configPreferenceSettings.isCleanupSourceDBFiles() ;
    StorageSettings         origStorageSettings              = dbSettings.getStorageSettings();
    CloneDatafileSettings   origCloneDataFileSettings        = origStorageSettings.getCloneDatafileSettings();
    CloneTempfileSettings   origCloneTempFileSettings        = origStorageSettings.getCloneTempfileSettings();
    boolean                 isCDB                            = origCloneDataFileSettings.isCdb();
    StorageSettings         copyOfStorageSettings            = configPreferenceSettings.getStorageSettingsBackup();
    CloneDatafileSettings   copyOfCloneDataFileSettings      = copyOfStorageSettings.getCloneDatafileSettings();
    CloneTempfileSettings   copyOfCloneTempFileSettings      = copyOfStorageSettings.getCloneTempfileSettings();
    List<PDBSettings>       origPDBSettingsList              = dbSettings.getPdbSettings();
    List<PDBSettings>       copyOfPDBSettingsList            = configPreferenceSettings.getPDBSettingsBackup();
    String                  sourceDBName                     = origCloneDataFileSettings.getSourceDBName();

    // The context must be a Host, or this cast throws ClassCastException; the Host supplies both
    // the error handler and the SQL interface.
    final Host              host                             = (Host) stepContext;
    final StepErrorHandler  errHandler                       = host.getStepErrorHandler();
    
    // The error handler gets this step as its listener before it is handed to the SQL interface as
    // that interface's SQL error handler.
    errHandler.setErrorListener(this);
    final StepSQLInterface engine                = host.getStepSQLInterface();
    engine.setSQLErrorHandler(errHandler);
    try
    {
      // A failure to set up step logging is only logged as a warning, and the step goes on without
      // it.
      engine.setSqlStepLogging(getStepLogFileName());
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, e.getMessage());
    }

    String              newDBUniqueName          = dbSettings.getDBUniqueName();
    String              newOradataLoc            = dbSettings.getDbFileLocation();
    
    try
    {
      // The resolved path is written back into dbSettings; if resolution throws, neither the local
      // value nor the setting changes and the raw path is used below.
      newOradataLoc = VariableCollectionUtil.getInstance().replaceVariables(newOradataLoc);
      dbSettings.setDbFileLocation(newOradataLoc);
    }
    catch(AssistantException e)
    {
      logger.log(Level.WARNING, "Exception while replacing variables for db file location " + e);
    }

    String              newFRALoc                = dbSettings.getFraLocation();
    
    //Replace variables for the new FRA Loc
    if (dbSettings.isConfigFRA() && newFRALoc != null && newFRALoc.length() > 0)
    {
      // Resolution runs only when FRA is configured and the path is nonempty; otherwise newFRALoc
      // reaches createNewDirs exactly as read.
      try
      {
        newFRALoc = VariableCollectionUtil.getInstance().replaceVariables(newFRALoc);
        dbSettings.setFraLocation(newFRALoc);
      }
      catch(AssistantException e)
      {
        logger.log(Level.WARNING, "Exception while replacing variables for new fra location " + e);
      }
    }

    //Create the datafile and tempfile list for both source and destination dbs.
    List<StorageDataFile>   destStorageDataFiles     = origCloneDataFileSettings.getDatafiles();
    // Data files and temp files of the destination are both resolved against the new DB unique
    // name.
    List<StorageDataFile>   tempFiles                = origCloneTempFileSettings.getTempfiles();

    // addAll puts the same StorageDataFile references into the new list, so setLocation calls in
    // replaceVariables change the entries held by the destination settings themselves.
    List<StorageDataFile> allStorageFiles = new ArrayList<StorageDataFile>();
    allStorageFiles.addAll(destStorageDataFiles);
    allStorageFiles.addAll(tempFiles);

    replaceVariables(allStorageFiles, newDBUniqueName);

    List<StorageDataFile>   srcStorageDataFiles      = copyOfCloneDataFileSettings.getDatafiles();
    List<StorageDataFile>   srcTempFiles             = copyOfCloneTempFileSettings.getTempfiles();

    List<StorageDataFile> allSrcStorageFiles = new ArrayList<StorageDataFile>();
    allSrcStorageFiles.addAll(srcStorageDataFiles);
    allSrcStorageFiles.addAll(srcTempFiles);
    
    // Source paths are resolved with the source DB name, so they point at the files that already
    // exist on disk.
    replaceVariables(allSrcStorageFiles, sourceDBName);
  
    //Handling for PDBs
    if (origPDBSettingsList != null && origPDBSettingsList.size() > 0 )
    {
      // For each PDB, the PDB name placeholder is resolved first, and then the location is
      // corrected to an existing directory whose name differs only in case.
      for (PDBSettings pdb : origPDBSettingsList)
      {
        replacePDBVariable(pdb.getDataFiles(), newDBUniqueName, pdb.getPdbName());
        updateExistingPathsForPDBDataFiles(pdb.getDataFiles(), pdb.getPdbName());
      }
    }

    // The backup PDB list is handled the same way but resolved against the source DB name.
    if (copyOfPDBSettingsList != null && copyOfPDBSettingsList.size() > 0 )
    {
      for (PDBSettings pdb : copyOfPDBSettingsList)
      {
        replacePDBVariable(pdb.getDataFiles(), sourceDBName, pdb.getPdbName());
        updateExistingPathsForPDBDataFiles(pdb.getDataFiles(), pdb.getPdbName());
      }
    }

    logger.info("Creating new dirs");
    // Directories are created before any copy because Files.copy and Files.move do not create
    // missing parent directories of the target.
    createNewDirs(newDBUniqueName, newOradataLoc, newFRALoc, origCloneDataFileSettings, origPDBSettingsList);
    logger.info("Done with creating new dirs");

    //Copy CDB$ROOT files to the new file locations
    logger.info("Copying the cdb$root data files to new loc");
    // Root files are copied whether or not the database is a CDB; only the PDB copy below depends
    // on isCDB.
    copyCDBRootFiles(copyOfCloneDataFileSettings, origCloneDataFileSettings, copyOfCloneTempFileSettings, origCloneTempFileSettings, cleanupSourceFiles);
    logger.info("Done with copying the cdb$root data files to new loc");

    if (isCDB)
    {
      logger.info("Copying the pdb data files to new loc");
      copyPDBFiles(copyOfPDBSettingsList, origPDBSettingsList, cleanupSourceFiles);
      logger.info("Done with copying the cdb$root data files to new loc");
    }

    logger.info("Updating the ctrl file init param");
    updateCtrlFileInitParam(origStorageSettings, dbConfigToolSettings, isCDB);
    logger.info("Done with updating the ctrl file init param");

  }

  /**
   * Creates diag/rdbms/<name>/<name>, admin/<name>/adump and admin/<name>/pfile under the Oracle
   * base, then the directory of every CDB data file, the directory of the first data file of each
   * PDB, and the FRA path. For example, with Oracle base /u01/app/oracle and name ORCL2, the
   * diagnostic directory is /u01/app/oracle/diag/rdbms/ORCL2/ORCL2. The results of mkdirs are not
   * checked.
   */
  private void createNewDirs(String newDBUniqueName, String newOradataLoc, String newFRALoc, CloneDatafileSettings cloneDataFileSettings, List<PDBSettings> pdbSettingsList)
  {
    String oracleBase = DBCAHome.getInstance().getOracleBase();
    String diagLoc = oracleBase + File.separator + "diag" + File.separator + "rdbms";
    String newDiagLoc = diagLoc + File.separator + newDBUniqueName + File.separator + newDBUniqueName;
    ( new File(newDiagLoc) ).mkdirs();

    String aDumpDir = oracleBase + File.separator +   "admin" + File.separator + newDBUniqueName + File.separator + "adump";
    ( new File(aDumpDir) ).mkdirs();

    String pFileDir = oracleBase + File.separator +   "admin" + File.separator + newDBUniqueName + File.separator + "pfile"; 
    ( new File(pFileDir) ).mkdirs();

    // A set, so a location shared by many files is created once.
    Set<String> dataFileDirsToCreate = new HashSet<String>();
    
    if (cloneDataFileSettings != null)
    {
      // Only data file locations are gathered here; temp file locations are not.
      List<StorageDataFile> listOfDataFiles = cloneDataFileSettings.getDatafiles();
      if (listOfDataFiles != null && listOfDataFiles.size() > 0)
      {
        for (StorageDataFile file : listOfDataFiles)
        {
          if (file != null && file.getLocation() != null && file.getLocation().length() > 0)
            dataFileDirsToCreate.add(file.getLocation());
        }
      }
    }
    
    if (pdbSettingsList != null && pdbSettingsList.size() > 0)
    {
      for (PDBSettings pdbSettings : pdbSettingsList)
      {
        List<StorageDataFile> dataFiles = pdbSettings.getDataFiles();
        if (dataFiles != null && dataFiles.size() > 0)
        {
          //Only the first data file's location is taken for each PDB
          Iterator iterator = dataFiles.iterator();
          if (iterator.hasNext()) 
          {
            // Unlike the CDB loop, this branch adds the location without a null or empty check;
            // the check in the loop below skips such values.
            StorageDataFile dataFile = (StorageDataFile)iterator.next();
            String location = dataFile.getLocation();
            dataFileDirsToCreate.add(location);
          }
        }
      }
    }

    if (dataFileDirsToCreate != null && dataFileDirsToCreate.size() > 0)
    {
      for (String s : dataFileDirsToCreate)
      {
        if (s != null && s.length() > 0)
        {
          logger.info("\nCreating directory: " + s);
          ( new File(s) ).mkdirs();
        }
      }
    }

    // The FRA directory is created whenever the path is nonempty, whether or not isConfigFRA is
    // set.
    if (newFRALoc != null && newFRALoc.length() > 0)
    {
      File fraLoc = new File(newFRALoc);

      if (fraLoc != null && !fraLoc.exists())
      {
        fraLoc.mkdirs();
        logger.info("Created fra dir: " + fraLoc);
      }
    }

    logger.info("Created directories: " + newDiagLoc + "," + aDumpDir + "," + pFileDir);
  }

  /**
   * Joins data files and temp files and keeps only non-null entries whose container ID is below 2.
   * For example, an entry with conID 1 is kept, while one with conID 3 is dropped as a PDB file.
   */
  public static List<StorageDataFile> getCDBRootDataFiles(CloneDatafileSettings cloneDataFileSettings, CloneTempfileSettings cloneTempFileSettings)
  {
    List<StorageDataFile> sourceStorageDataFiles = cloneDataFileSettings.getDatafiles();
    List<StorageDataFile> sourceStorageTempFiles = cloneTempFileSettings.getTempfiles(); 

    List<StorageDataFile> allSourceDataFiles = new ArrayList<StorageDataFile>();
    allSourceDataFiles.addAll(sourceStorageDataFiles);
    allSourceDataFiles.addAll(sourceStorageTempFiles);

    List<StorageDataFile> sourceDataFiles = new ArrayList<StorageDataFile>();
    //Remove PDB data files - conID > 1
    if (allSourceDataFiles != null && allSourceDataFiles.size() > 0)
    {
      for (StorageDataFile dataFile : allSourceDataFiles)
      {
        //only add the cdb$root files
        if (dataFile != null && dataFile.getConID() < 2)
        {
          sourceDataFiles.add(dataFile);
        }
      }
    }
    return sourceDataFiles;
  }

  /**
   * Flattens every PDB's data file list into one list in PDB order, null entries included. A null
   * or empty settings list gives an empty list rather than null.
   */
  public static List<StorageDataFile> getPDBDataFiles(List<PDBSettings> pdbSettingsList)
  {
    List<StorageDataFile> pdbStorageDataFiles = new ArrayList<StorageDataFile>();
    if (pdbSettingsList != null && pdbSettingsList.size() > 0)
    {
      for (PDBSettings pdbSettings : pdbSettingsList)
      {
        List<StorageDataFile> pdbDataFiles = pdbSettings.getDataFiles();

        if (pdbDataFiles != null && pdbDataFiles.size() > 0)
        {
          for (StorageDataFile dataFile : pdbDataFiles)
          {
            pdbStorageDataFiles.add(dataFile);
          }
        }
      }
    }
    return pdbStorageDataFiles;
  }

  /**
   * Each location first has its DB unique name placeholder replaced with dbUniqueName, and then
   * the general variables replaced. If the second step throws, the partly resolved value is still
   * stored.
   */
  private void replaceVariables(List<StorageDataFile> storageDataFiles, String dbUniqueName)
  {
    if (storageDataFiles != null && storageDataFiles.size() > 0)
    {
      for (StorageDataFile file : storageDataFiles)
      {
        String sourceLoc = file.getLocation();

        sourceLoc = DBStorageLocationHelper.getInstance().replaceDBUniqueNameVar(sourceLoc, dbUniqueName);

        try
        {
          sourceLoc = VariableCollectionUtil.getInstance().replaceVariables(sourceLoc);
        }
        catch (AssistantException e)
        {
          logger.log(Level.WARNING, "Failed to replace variables in location: " + sourceLoc + " " + e);
        }

        file.setLocation(sourceLoc);
      }
    }
  }

  /**
   * If a location does not exist, its parent directory is searched for an entry whose name equals
   * pdbName ignoring case, and the location is reset to that entry. For example,
   * /u01/oradata/ORCL/pdb1 becomes /u01/oradata/ORCL/PDB1 when only the latter exists; without a
   * match, the location stays unchanged.
   */
  private void updateExistingPathsForPDBDataFiles(List<StorageDataFile> storageDataFiles, String pdbName)
  {
    if (storageDataFiles != null && storageDataFiles.size() > 0)
    {
      for (StorageDataFile srcFile : storageDataFiles)
      {
        String sourceLoc = srcFile.getLocation();

        //Take the parent dir and check that sourcefile exists
        File f = new File(sourceLoc);
        // An existing path is never altered; only missing ones are corrected.
        if (f != null && !f.exists())
        {
          logger.info("Replaced pdb file: " + f.getAbsolutePath() + " does not exist. Replacing correct file name");
          
          File parentDir = f.getParentFile();

          if (parentDir != null && parentDir.exists())
          {
            File[] listOfPDBDirs = parentDir.listFiles();

            if (listOfPDBDirs != null && listOfPDBDirs.length > 0)
            {
              for (File file : listOfPDBDirs)
              {
                // The first case-insensitive match wins, and the new path keeps the parent but
                // takes the entry's exact spelling.
                if (file != null && file.getName() != null && file.getName().equalsIgnoreCase(pdbName))
                {
                  sourceLoc = (new File(parentDir, file.getName())).getAbsolutePath();
                  logger.info("updated the pdb datafile to: " + sourceLoc);
                  break;
                }
              }
            } 
          }
        }
        srcFile.setLocation(sourceLoc);
      }
    }
  }

  /**
   * General and DB unique name variables are resolved through replaceVariables before the PDB name
   * placeholder is replaced.
   */
  private void replacePDBVariable(List<StorageDataFile> storageDataFiles, String dbUniqueName, String pdbName)
  {
    if (storageDataFiles != null && storageDataFiles.size() > 0)
    {
      replaceVariables(storageDataFiles, dbUniqueName);

      for (StorageDataFile srcFile : storageDataFiles)
      {
        String sourceLoc = srcFile.getLocation();

        sourceLoc = DBStorageLocationHelper.getInstance().replacePDBNameVar(sourceLoc, pdbName);

        srcFile.setLocation(sourceLoc);
      }
    }
  }

  /**
   * Only the source side is filtered to root files; the destination list holds every data and temp
   * file, and copyFiles picks the matching entry by key.
   */
  private void copyCDBRootFiles(CloneDatafileSettings sourceCloneDataFileSettings,
                                CloneDatafileSettings destCloneDataFileSettings,
                                CloneTempfileSettings sourceCloneTempFileSettings,
                                CloneTempfileSettings destCloneTempFileSettings, boolean cleanupSourceFiles) throws StepExecutionException
  {
    //Get the CDB$ROOT files
    List<StorageDataFile> sourceStorageDataFiles = getCDBRootDataFiles(sourceCloneDataFileSettings, sourceCloneTempFileSettings);

    //Now copy src and dest CDB$ROOT files.
    List<StorageDataFile> dataFilesList = destCloneDataFileSettings.getDatafiles();
    List<StorageDataFile> tempFilesList = destCloneTempFileSettings.getTempfiles();

    List<StorageDataFile> allDestFilesList = new ArrayList<StorageDataFile>();
    allDestFilesList.addAll(dataFilesList);
    allDestFilesList.addAll(tempFilesList);
    
    // If either side is empty, nothing is copied and no error is raised.
    if (sourceStorageDataFiles != null && sourceStorageDataFiles.size() > 0 && 
        allDestFilesList != null && allDestFilesList.size() > 0)
    {
      copyFiles(sourceStorageDataFiles, allDestFilesList, cleanupSourceFiles);
    }

  }

  /**
   * For each source file, scans the destination list for the entry with the same container ID, the
   * same ID compared case-insensitively, and the same content type, then copies or moves the file
   * to that entry's path.
   */
  private void copyFiles(List<StorageDataFile> sourceStorageFiles, List<StorageDataFile> destStorageFiles, boolean cleanupSourceFiles) throws StepExecutionException
  {
    if (sourceStorageFiles != null && sourceStorageFiles.size() > 0)
    {
      for (int i=0; i<sourceStorageFiles.size(); i++)
      {
        StorageDataFile sourceFile = sourceStorageFiles.get(i);
        String sourceFileId = sourceFile.getId();
        int sourceConId = sourceFile.getConID();
        String sourceLoc = sourceFile.getFile();

        if (destStorageFiles != null && destStorageFiles.size() > 0)
        {
          for (StorageDataFile destFile : destStorageFiles)
          {
            // For example, a source with conID 1, ID "3" and data content matches a destination
            // with conID 1, ID "3" and the same type, but not one with conID 2.
            if (destFile != null && destFile.getConID() == sourceConId && 
                destFile.getId().equalsIgnoreCase(sourceFileId) && destFile.getStorageFileContentType() == sourceFile.getStorageFileContentType())
            {
              String targetLoc = destFile.getFile();
              logger.info("Copying: " + sourceLoc + " to : " + targetLoc);
              Path oldOradataFile = Paths.get(sourceLoc);
              Path newOradataFile = Paths.get(targetLoc);
              try
              {
                // With cleanup, the source is moved, so it is gone afterwards; without it, the
                // source stays in place. Either way, REPLACE_EXISTING overwrites a file already at
                // the target.
                if (cleanupSourceFiles)
                {
                  Files.move(oldOradataFile, newOradataFile, StandardCopyOption.REPLACE_EXISTING);
                }
                else
                {
                  Files.copy(oldOradataFile, newOradataFile, StandardCopyOption.REPLACE_EXISTING);
                }
                logger.info("Done with copying: " + sourceLoc + " to : " + targetLoc);
                // The break stops at the first destination copied successfully; after an
                // IOException of a temp file the loop tries any later match instead, and a source
                // with no match is skipped without a log entry.
                break;
              }
              catch (IOException e)
              {
                // A failed copy or move is logged; for any file but a temp file, which the rename
                // adds anew, it ends the step, so later steps do not run on a database missing files.
                logger.log(Level.WARNING, "Unable to copy source data file " + sourceLoc + " "+e);
                if (sourceFile.getStorageFileContentType() != StorageContentType.TEMPORARY)
                {
                  throw new StepExecutionException("Unable to copy source data file " + sourceLoc, e);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Both sides are flattened across all PDBs, so a file is paired by container ID, ID and type
   * rather than by its PDB's position in the list.
   */
  private void copyPDBFiles(List<PDBSettings> sourcePDBSettingsList, List<PDBSettings> destPDBSettingsList, boolean cleanupSourceFiles) throws StepExecutionException
  {
    List<StorageDataFile> sourcePDBStorageDataFiles = getPDBDataFiles(sourcePDBSettingsList);
    List<StorageDataFile> destPDBStorageDataFiles = getPDBDataFiles(destPDBSettingsList);

    if (sourcePDBStorageDataFiles != null && sourcePDBStorageDataFiles.size() > 0 &&
        destPDBStorageDataFiles != null && destPDBStorageDataFiles.size() > 0)
    {
      copyFiles(sourcePDBStorageDataFiles, destPDBStorageDataFiles, cleanupSourceFiles);   
    }
  }

  /**
   * FastRecoveryAreaAction updates control_files from the tool settings first. The storageSettings
   * and createCDB parameters are not read.
   */
  private void updateCtrlFileInitParam(StorageSettings storageSettings, DBConfigToolSettings dbConfigToolSettings, boolean createCDB)
  {
    //Update the fra loc in control_file param.
    FastRecoveryAreaAction fastRecoveryAreaAction = new FastRecoveryAreaAction();
    fastRecoveryAreaAction.updateControlFileAttribute(dbConfigToolSettings);
    
    // Boolean.valueOf is true only for the text "true" in any case; a missing property gives false
    // and skips the upper-case rewrite.
    if(Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.useDbUniquenameInUppercase")))
    {
	    DBSettings       dbSettings  =    dbConfigToolSettings.getDbConfigSettings().getDbSettings();
	    String           dbUniqueName=    dbSettings.getDBUniqueName();
	    logger.log(Level.INFO,"Entering method.. updateControlFileInitparam for updating the uppercase DBUNIQUENAME in controlFile init param");
	    InitParamCollection initParamCollection = 
	      dbSettings.getInitParamCollection();
	    InitParamSettings controlFileParam = 
	      initParamCollection.getInitParam("control_files");
	    if (controlFileParam != null) 
	    {
	      String paramValue = controlFileParam.getValue();
	      // Only a value that still holds the {DB_UNIQUE_NAME} placeholder is rewritten; an
	      // already resolved value is left as it is.
	      if (paramValue != null && (!paramValue.isEmpty()) && paramValue.contains("{DB_UNIQUE_NAME}")) 
	      {
	        // For example, with unique name orcl2, the placeholder becomes ORCL2 in every control
	        // file path.
	        paramValue = DBStorageLocationHelper.getInstance().replaceDBUniqueNameVar(paramValue, dbUniqueName.toUpperCase());
	        logger.log(Level.INFO, "Setting control_files parameter to: " + paramValue + " After replacing the db_unque_name with upper case");
	
	        // The parameter's current include flag is passed back unchanged, so only the value is
	        // replaced.
	        controlFileParam.setValueAndInclude(paramValue, 
	            controlFileParam.isInclude());
	      }
	    }
    }
  }
}
