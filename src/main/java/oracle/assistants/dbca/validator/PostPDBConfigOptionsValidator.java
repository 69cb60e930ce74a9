/*
 * Runs after the PDB configuration options screen and, only when the chosen management type is
 * CREATE_PDB, validates the first PDB entry's datafile location and the CDB's room for its files.
 * validate opens a DBInfo on the source database with the SYSDBA credentials, then checks custom
 * scripts. It resolves the datafile location by appending the PDB name and replacing variables,
 * and runs the location, OMF folder length, free space, in-use and DB_FILES checks on the result.
 * All findings go into one static message list, which validate clears first and
 * getValidationStatusMessages returns. The public helpers each build and return their own fresh
 * list.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.PDBSelectionHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * Validate PDB Config Options Selection Screen after user clicks next
 */

public class PostPDBConfigOptionsValidator implements CompositeValidator {

  /**
   * Static, so every instance shares this one list; because validate clears it on entry, it holds
   * only the messages of the most recent run by any instance.
   */
  private static StatusMessages<ValidationStatusMessage> errorMessages =
      new StatusMessages<ValidationStatusMessage>();
  /**
   * Filled once, when the class loads, and used only for the datafile location label in messages,
   * with a default text when the key is absent.
   */
  private static Resource resourceBundle = null;

  // logger
  private static final Logger logger = Logger.getLogger(PostPDBConfigOptionsValidator.class.getName());

  static {
    resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
  }

  public PostPDBConfigOptionsValidator() {}

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    errorMessages.clear();
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DBCAHome oracleHome = DBCAHome.getInstance();
    // Setup the DB info object
    String sourceDB = dbSettings.getSourceDB();
    String dbUserName = dbSettings.getSysDBAUserName();
    String dbUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    // Connects with the source database and SYSDBA user and password; isRAC then decides whether
    // cluster node names are fetched for the location checks.
    DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome.getHome(), sourceDB, dbUserName, dbUserPassword);
    boolean isRAC = dbInfo.isRACDB();

    // The first PDB entry is read only when the list has entries; otherwise it stays null.
    List<PDBSettings> allPdbSettings = dbConfigSettings.getDbSettings().getPdbSettings();
    PDBSettings pdbSettings =
        (allPdbSettings != null && !allPdbSettings.isEmpty()) ? allPdbSettings.get(0) : null;
    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
    DBCreationOptionsValidator dbcaOptValidator = new DBCreationOptionsValidator();
    // For any other management type nothing is checked, so the cleared list comes back empty.
    if (pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB) {
      String pdbName = pdbSettings != null ? pdbSettings.getPdbName() : null;
      List<String> nodes = null;
      // A failure to read node names is recorded, but validation goes on with nodes left null, and
      // the location and free space checks receive that null.
      try {
        if (isRAC && dbInfo instanceof ClusterDBInfo) {
          String[] nodesResult = ((ClusterDBInfo) dbInfo).getNodeNames();
          if (nodesResult != null) {
            nodes = Arrays.asList(nodesResult);
          }
        }
      } catch (AssistantException e) {
        errorMessages.add(new ValidationStatusMessage(e));
      }

      CustomScriptCollection customScriptsCollection =
          flowContext.getBean(CustomScriptCollection.class);
      // Scripts are checked, for content and then for duplicates, only when the collection exists
      // and is marked to execute.
      if (customScriptsCollection != null && customScriptsCollection.isExecute()) {
        List<CustomScriptSettings> customScripts = customScriptsCollection.getCustomScripts();
        errorMessages.addAll(DBCreationOptionsValidator.validateCustomScripts(customScripts));
        errorMessages.addAll(DBCreationOptionsValidator.validateDuplicateCustomScripts(customScripts));
      }
      String asmHome = ASMInfo.getInstance().getASMHome();

      List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
      // Every datafile check below runs only when at least one PDB entry exists, and it uses only
      // the first entry's settings.
      if (pdbSettingsList != null && !pdbSettingsList.isEmpty()) {
        boolean isASMStorage = pdbSettings.getPdbStorageType() == StorageType.ASM ? true : false;
        boolean useOMFLocation =
            pdbConfigSettings.getPdbFileLocationType() == PDBFileLocationType.OMF_LOCATION ? true : false;
        // get full path for accurate length measurement
        String pdbStorageLoc = pdbSettings.getDatafileLocation();
        String label = resourceBundle.getString("DATAFILE_LOC", "Datafile location*");
        // Starts as the raw location, so if appending the PDB name or replacing variables throws,
        // the checks below still run on the unresolved string, alongside the recorded error.
        String locToValidate = pdbStorageLoc;
        try {
          locToValidate = DBStorageLocationHelper.getInstance().appendPDBName(pdbStorageLoc, pdbName, true);
          // replace the variables with actual values
          locToValidate = VariableCollectionUtil.getInstance().replaceVariables(locToValidate);
        } catch (AssistantException e) {
          // log and report the error
          logger.log(Level.WARNING, "Could not replace variables", e);
          errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
              new Object[] {pdbStorageLoc, e}));
        }
        // The label names the field in any messages; the ASM flag, RAC flag, node list and homes
        // select which location rules apply.
        errorMessages.addAll(StorageLocationCheck.validateLocation(locToValidate, isASMStorage, isRAC,
            label, oracleHome, asmHome, nodes));
        // The folder length limit is checked only for OMF placement on a file system, not on an
        // ASM disk group.
        if (useOMFLocation && !isASMStorage) {
          // Datafile location length check without the dbcaHome checks
          errorMessages.addAll(StorageLocationCheck.validateDataFileFolderLength(locToValidate, label));
        }

        boolean isUseLocalUndo = dbConfigSettings.getPDBConfigSettings().isUseLocalUndo();

        RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();

        // The instance count, with the local undo flag, feeds the free space estimate, because
        // undo space depends on both.
        int numberOfInstances =
            StorageCustomizationHelper.getInstanceCountForStorageSettings(DBOperationType.CREATE_DB,
                dbSettings.getDbConfigType(), dbSettings.getDbDeploymentType(),
                racConfigSettings.getInstanceNames(), dbSettings.getServerPoolConfigSettings(), false);

        // Receives the raw location rather than the resolved one, together with the whole PDB
        // list, so the estimate covers every entry.
        errorMessages.addAll(validateDataFilesSpaceForPDB(pdbSettingsList, pdbStorageLoc, isASMStorage,
            nodes, isUseLocalUndo, numberOfInstances));
        // Skipped for OMF placement and for PDBs created from an XML file; otherwise an existing
        // system01.dbf directly under the resolved location marks it as already used by database
        // files and raises an error.
        if (!useOMFLocation
            && pdbConfigSettings.getPdbSourceType() != PDBSourceType.CREATE_PDB_FROM_XML) {
          // Separators are normalised first, so that appending File.separator gives a consistent
          // path.
          locToValidate = DBStorageLocationHelper.updatePathWithOSFileSeparator(locToValidate);
          String systemDataFile = locToValidate + File.separator + "system01.dbf";
          boolean systemDataFileExists =
              StorageLocationCheck.isFileExistent(systemDataFile, DBStorageLocationHelper.isASMPath(systemDataFile));
          if (systemDataFileExists) {
            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR,
                new Object[] {locToValidate}));
          }
        }
        InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
        InitParamSettings dbFilesSettings = initParamCollection.getInitParam("DB_FILES");

        // Needs the DB_FILES init parameter, the first PDB entry and its datafile list; when any
        // of them is missing, the file count check is skipped.
        if (dbFilesSettings != null && pdbSettings != null && pdbSettings.getDataFiles() != null) {
          try {
            // The current count comes from the connected CDB; a null or empty DB_FILES value skips
            // the check, and a lookup failure becomes a message instead of stopping validation.
            int countOfDataFilesExisting = dbInfo.getDatafiles().size();
            String noOfDBFilesStr = dbFilesSettings.getValue();

            if (noOfDBFilesStr != null && noOfDBFilesStr.length() > 0) {
              int maxDataFilesAllowed = Integer.parseInt(noOfDBFilesStr);

              PDBSourceType sourceType = pdbConfigSettings.getPdbSourceType();
              // Check if a default user table space is to be created
              boolean isUserTableSpaceReqd = pdbConfigSettings.isCreateDefaultUserTablespace();

              errorMessages.addAll(validateDataFiles(countOfDataFilesExisting, maxDataFilesAllowed,
                  sourceType, isUserTableSpaceReqd, pdbSettings));
            }
          } catch (AssistantException e) {
            errorMessages.add(new ValidationStatusMessage(e));
          }
        }
      }
    }
  }

  /**
   * Returns a warning, not an error, when the location exists and lists at least one entry. A null
   * location, a missing path, or a listFiles result of null (for example when the path is not a
   * directory) gives an empty list.
   */
  public StatusMessages<ValidationStatusMessage> validateForEmptinessInLocation(String pdbStorageLoc) {
    StatusMessages<ValidationStatusMessage> msgs =
        new StatusMessages<ValidationStatusMessage>();
    if (pdbStorageLoc != null) {
      // for emptiness check
      File destLoc = new File(pdbStorageLoc);
      // file location selected by user
      if (destLoc.exists()) {
        // Check for emptiness in the selected location
        File[] listOfFiles = destLoc.listFiles();
        // Location selected by the user is not empty
        if (listOfFiles != null && listOfFiles.length > 0) {
          // Throw a warning as the location selected is not empty
          msgs.add(new ValidationStatusMessage(DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN,
              new Object[] {pdbStorageLoc}));
        }
      }
    }
    return msgs;
  }

  /**
   * Worked example: DB_FILES 200 with 198 files already in the CDB leaves 2 free slots, so a PDB
   * needing 3 new files gets the exceeded error, and the three counts are logged.
   */
  public StatusMessages<ValidationStatusMessage> validateDataFiles(int existingCountOfDataFilesinCDB,
      int maxDataFilesAllowed, PDBSourceType sourceType, boolean isUserTableSpaceReqd,
      PDBSettings pdbSettings) {
    StatusMessages<ValidationStatusMessage> msgs =
        new StatusMessages<ValidationStatusMessage>();
    int numOfAvailableDataFileSlots = maxDataFilesAllowed - existingCountOfDataFilesinCDB;
    // How many new files are needed depends on the source type, on whether a default user
    // tablespace is wanted, and on the PDB settings.
    int numOfDataFilesToCreate =
        PDBSelectionHelper.getInstance().getCountOfNewDataFilesRequired(sourceType, isUserTableSpaceReqd,
            pdbSettings);
    if (numOfAvailableDataFileSlots < numOfDataFilesToCreate) {
      logger.info("Number of data files to be created for new pdb: " + numOfDataFilesToCreate);
      logger.info("Number of data files already present in the cdb:" + existingCountOfDataFilesinCDB);
      logger.info("Number of max data files: " + maxDataFilesAllowed);
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR,
          new Object[] {numOfDataFilesToCreate, maxDataFilesAllowed}));
    }
    return msgs;
  }


  /**
   * Calculates the estimated file length based on datafiles size for all the PDBs and 
   * checks if select file location has enough free space to create datafiles.
   * 
   * @param pdbSettingsList : List of Pluggable DB Settings
   * @param pdbLocation : Datafile Location for plugggable DB
   * @param isASMStorage : True if targetLocation is ASM disk group, False otherwise.
   * @param nodes : List of nodes in case of RAC
   * @param isUseLocalUndo : True if local undo is used
   * @param numberOfInstances : the number of instances
   * @return StatusMessages : Will be empty list in case of FreeSpace is more than Estimated File Size.
   */
  public StatusMessages<ValidationStatusMessage>
      validateDataFilesSpaceForPDB(List<PDBSettings> pdbSettingsList,
          String pdbLocation, boolean isASMStorage, List<String> nodes, boolean isUseLocalUndo,
          int numberOfInstances) {
    // A null list yields an empty result. A ValidationException from either storage check is
    // turned into a message, so this method never throws it.
    StatusMessages<ValidationStatusMessage> msgs =
        new StatusMessages<ValidationStatusMessage>();
    if (null != pdbSettingsList) {
      try {
        // ASM locations are checked against disk group free space. File system locations are
        // checked per node through the label and node list, where nodes may be null.
        if (isASMStorage) {
          msgs.addAll(StorageLocationCheck.validateFreeSpaceForPDBInDiskGroup(pdbSettingsList,
              pdbLocation, isUseLocalUndo, numberOfInstances));
        } else {
          String label = resourceBundle.getString("DATAFILE_LOC", "Datafile location*");
          msgs.addAll(StorageLocationCheck.validateFreeSpaceForPDBOnFS(pdbSettingsList,
              pdbLocation, label, nodes, isUseLocalUndo, numberOfInstances));
        }
      } catch (ValidationException e) {
        msgs.add(new ValidationStatusMessage(e));
      }
    }
    return msgs;
  }
}
