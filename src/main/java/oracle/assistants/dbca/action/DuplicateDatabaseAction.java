/*
 * Builds the target settings for a duplicate database from its source (primary) database and
 * settles control file parameters before leaving the page. execute maps the source configuration,
 * then PDBs for a CDB, and runs a node update for non-single-instance targets. It then loads init
 * parameters and the datafile location, enables OMF if the source uses it, and maps storage
 * settings with RAC adjustments. It derives the file storage type if unset, forces an SPFile and
 * updates HA registration. transition later either defaults control_files from the control file
 * settings or excludes it when OMF or multiplexed control files and redo logs are in use.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantApplicationHelper;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.util.DBCAInitParamHelper;
import oracle.assistants.dbca.util.PrepareRACBeansHelper;
import oracle.assistants.dbca.util.SPFileSettingsHelper;
import oracle.assistants.dbca.util.SourceToTargetDBBeanLoader;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Action class that is implemented for Database duplication
 *
 */
public class DuplicateDatabaseAction  extends DefaultAction {
  private static Logger logger = Logger.getLogger(DuplicateDatabaseAction.class.getName());

  public DuplicateDatabaseAction() {
    super();
  }

  /**
   * Loads the duplicate database settings from the primary database
   *
   * @param flowContext
   */
  public void execute(FlowContext flowContext) {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBSettings targetDBSettings     = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    // The source database settings are read here as the primary; only their OMF flag is used
    // directly in this method.
    DBSettings primaryDBSettings    = dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings();

    //Load values from primary/convert DB settings
    SourceToTargetDBBeanLoader.getInstance().mapDBConfigDetails(dbConfigToolSettings);
    //Load the pdb settings from the source database
    if(targetDBSettings.isCDB()) {
        SourceToTargetDBBeanLoader.getInstance().mapPDBSettings(dbConfigToolSettings.getDbConfigSettings());
    }

    // For any configuration other than single instance, NodeUpdateAction runs with the same flow
    // context before the parameter and storage loading below.
    if (targetDBSettings.getDbConfigType() != DBConfigType.SI) {
      // Run the node update action first
      NodeUpdateAction updateAction = new NodeUpdateAction();
      updateAction.execute(flowContext);
    }

    loadDuplicateParams(dbConfigToolSettings);
    // OMF is only ever switched on here, never off: a source without OMF leaves the target's
    // current flag as it is.
    if (primaryDBSettings.isUseOMF()) {
      targetDBSettings.setUseOMF(true);
      logger.log(Level.WARNING,
                 "Primary database has OMF enabled. Duplicate database will be" +
                                   " created with OMF datafiles.");
    }
    // A storage mapping failure is handed to ExceptionManager and execution continues, so the
    // storage type, SPFile and HA steps below still run.
    try {
      loadDuplicateDBStorageSettings(dbConfigToolSettings);
    } catch (AssistantException ex) {
      ExceptionManager.handle(ex);
    }

    // Update the storage type
    if(targetDBSettings.getDbFileStorageType() == null){
      String systemDataFileLocation =
        StorageSettingsHelper.getSystemDatafileLocation(targetDBSettings.getStorageSettings(), true);
      // Check if the system datafile is in ASM
      if((systemDataFileLocation != null) &&
         (DBStorageLocationHelper.isASMPath(systemDataFileLocation))){
        targetDBSettings.setDbFileStorageType(StorageType.ASM);
      } else {
        targetDBSettings.setDbFileStorageType(StorageType.FS);
      }
    }
    // Use an SPFile for the duplicate database
    SPFileSettings spFileSettings = targetDBSettings.getSpFileSettings();
    // The SPFile flag is set before updateSPFileLocation is called on the config settings, so the
    // location is computed for an SPFile-based target.
    spFileSettings.setUseSPFile(true);
    SPFileSettingsHelper.getInstance().updateSPFileLocation(dbConfigToolSettings.getDbConfigSettings());

    // Update the HA registration property for the duplicate database
    DBConfigTypeAction dbConfigTypeAction = new DBConfigTypeAction();
    dbConfigTypeAction.updateHARegistrationProperty(flowContext);

  }

  /*
   * Load duplicate DB storage settings from source/primary DB
   */
  private void loadDuplicateDBStorageSettings(DBConfigToolSettings dbConfigToolSettings)
    throws AssistantException {
      // Map the storage settings from the source database
      SourceToTargetDBBeanLoader.getInstance().mapStorageSettings(dbConfigToolSettings);

      // Prepare RAC specific values
      PrepareRACBeansHelper.getInstance().updateStorageSettings(dbConfigToolSettings);
    }

  /**
   * Initializes the common destination parameters, sets db_unique_name for standby targets when
   * possible, and maps the source init parameters. It then sets the datafile location from the
   * datafileDestination argument if one was passed, otherwise from the source database.
   */
  private void loadDuplicateParams(DBConfigToolSettings dbConfigToolSettings) {
    DBConfigSettings dbConfigSettings       = dbConfigToolSettings.getDbConfigSettings();
    DuplicateDBSettings duplicateDBSettings = dbConfigSettings.getDuplicateDBSettings();
    DBSettings targetDBSettings             = dbConfigSettings.getDbSettings();
    InitParamCollection targetInitParamCollection = targetDBSettings.getInitParamCollection();

    boolean isStandbyDB = duplicateDBSettings.isCreateAsStandby();

    // Initialize common DB Location settings
    DBCAInitParamHelper.initializeCommonDestInitParameters(targetDBSettings);

    // For standby, derive db_unique_name from the global database name
    InitParamSettings dbUniqueParam = targetInitParamCollection.getInitParam("db_unique_name");

    // db_unique_name is derived only for a standby whose parameter is absent or not included, and
    // only when gdbName was passed. For example, gdbName "prod.world" gives "prod"; a name without
    // a dot is used whole.
    if (isStandbyDB && (dbUniqueParam == null || !dbUniqueParam.isInclude()) &&
                       AssistantApplicationHelper.isArgPassedFromCmdOrRsp("gdbName")) {
      String gdbName = AssistantApplicationHelper.getArgValueFromCmdOrRsp("gdbName");
      int index = gdbName.indexOf(".");
      String dbUniqueName = (index == -1)? gdbName :
                                           gdbName.substring(0, index);

      logger.info("Setting db_unique_name parameter to: " + dbUniqueName);
      targetInitParamCollection.setInitParam("db_unique_name", dbUniqueName);
    }

    // First load from source DB and then override for user specified locations
    SourceToTargetDBBeanLoader.getInstance().mapInitParams(dbConfigToolSettings);

    // A datafileDestination argument from the command line or response file takes precedence over
    // the source database's file location.
    if (AssistantApplicationHelper.isArgPassedFromCmdOrRsp("datafileDestination")) {
      String datafileDestination = AssistantApplicationHelper.
                                   getArgValueFromCmdOrRsp("datafileDestination");
      // Update the db storage location settings
      targetDBSettings.setDbFileLocation(datafileDestination);
    } else {
      targetDBSettings.setDbFileLocation(dbConfigSettings.getSourceDbSettings().getDbFileLocation());
    }
   }

  @Override
  public Route transition(FlowContext flowContext) {
    final DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings         = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    StorageSettings storageSettings         = dbSettings.getStorageSettings();
    ControlfileSettings controlfileSettings = storageSettings.getControlfileSettings();
    InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
    boolean isUseOMF = dbSettings.isUseOMF();
    boolean isMultiplexControlRedologs = DBStorageLocationHelper.getInstance().
                                         isMultiplexControlRedologs(initParamCollection);

    // Control files and other params
    InitParamSettings controlFileParam =
        initParamCollection.getInitParam("control_files");

    // When the control_files parameter does not exist, nothing is changed. Without OMF or
    // multiplexing, a value is filled in only if the parameter is excluded or empty, using the
    // comma-separated list from the control file settings, and only when that list is non-empty.
    if (controlFileParam != null) {
      if (!isUseOMF && !isMultiplexControlRedologs) {
        String controlFileValue = controlFileParam.getValue();
        // If it is not set, then default it
        if(!controlFileParam.isInclude() || controlFileValue == null || controlFileValue.isEmpty()) {
          String commaSeparatedValues =
            StorageSettingsHelper.getControlFilesStringForInitParam(controlfileSettings, false);
          if (commaSeparatedValues != null &&
              !commaSeparatedValues.isEmpty()) {
            controlFileParam.setValue(commaSeparatedValues);
          }
        }
      } else {
          // Exclude the control_files parameter when OMF or multiplexing is used
          controlFileParam.setMandatory (false);
          controlFileParam.setInclude(false);
      }
    }
    return Route.SUCCESS;
  }
    
  private void updateControlFileOnMultiplex(ControlfileSettings controlFileSettings,
                                            InitParamCollection initParamCollection)
      throws AssistantException {
          List<String> multiplexedLocList = InitParamHelper.getRedoLogDestinationParamValues(initParamCollection,
                  1, 5, false);
          if (multiplexedLocList != null && !multiplexedLocList.isEmpty()) {
              List<ControlfileSettings.Image> imageList = controlFileSettings.getImages();
              int controlFilesToCreate = multiplexedLocList.size();
              ControlfileSettings.Image baseImage;
              if (imageList == null || imageList.isEmpty()) {
                  baseImage = new ControlfileSettings.Image();
              } else {
                  baseImage = imageList.get(0);
                  controlFilesToCreate = multiplexedLocList.size() - imageList.size();
              }
              logger.log(Level.INFO, "Creating " + controlFilesToCreate + " additional control files to fulfill multiplexing");
              if (controlFilesToCreate > 0) {
                  StorageCustomizationHelper.addNewControlFileSettings(baseImage, imageList, controlFilesToCreate,
                          1);
              }
              DBStorageLocationHelper.getInstance().updateControlFilesForMultiplex(controlFileSettings,
                      multiplexedLocList);
          }
      }
}
