/*
 * Validates the settings for creating a database as a duplicate of an existing primary, optionally
 * as a standby. validate clears the instance message list, reads the target settings from the
 * DBConfigToolSettings bean and connects to the primary through DBInfo with the primary connect
 * string and SYS credentials. It then runs, in order, the standby name check, global name, SID,
 * custom script, free space, storage location, memory and then RAC or SI HA node checks, appending
 * each result to the same list. validate throws directly only when the primary is RAC and the
 * target lacks a config type, or a non-SI target lacks a deployment type. Free space and memory
 * figures come from the primary's data files and init params, not from the target settings.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.resource.StringResourceBundle;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.assistants.dbca.util.NodeSelectionHelper;
import oracle.assistants.dbca.validator.extsupport.MemoryMgmtCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * 
 * Class to validate input parameters for 'Create as clone database'
 *
 */
public class DuplicateDatabaseValidator implements CompositeValidator
{
  /**
   * Messages of the latest validate call; cleared at its start and returned live by
   * getValidationStatusMessages.
   */
  private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();

  private static Logger logger = Logger.getLogger(DuplicateDatabaseValidator.class.getName());

  /**
   * System property name; when its value parses as true, validate skips the global database name
   * check.
   */
  public static final String SKIP_GDBNAME_VALIDATION = "oracle." +
  "assistants.dbca.skipGDBNameValidation";
    
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    validationStatusMessages.clear();

    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    //get source and target db config details
    dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings();
    DBSettings targetDBSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    
    DuplicateDBSettings duplicateDBSettings = dbConfigToolSettings.getDbConfigSettings().getDuplicateDBSettings();
    // Decides below whether the target db name must match the primary's db_name.
    boolean isStandbyDatabase = duplicateDBSettings.isCreateAsStandby();

    
    Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);

    // Label passed to the storage location checks; the second argument is the text used when the
    // resource has no DATAFILE_LOC entry.
    String label = resource.getString("DATAFILE_LOC", "Datafile location*");

    String sid = targetDBSettings.getSid();
    // Starts as the global name and is replaced by an included db_name init param, e.g. global
    // name sales.dom with included db_name sales gives sales for the standby comparison.
    String dbName = targetDBSettings.getGdbName();

    //db_name init param, if included, overrides the global database name
    InitParamCollection initParamCollection = targetDBSettings.getInitParamCollection();
    InitParamSettings dbNameSettings = initParamCollection.getInitParam("db_name");
    // A db_name param that exists but is not marked include leaves the global name in place.
    if ((dbNameSettings != null) && (dbNameSettings.isInclude()))
    {
      dbName = dbNameSettings.getValue();
    }
    
    String connString = duplicateDBSettings.getPrimaryDBConnString();
    String sysUserName = targetDBSettings.getSysDBAUserName();
    String sysUserPassword = targetDBSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    // Falls back to the SYS password when the SYSDBA user password is null or empty; the chosen
    // password is reused for every later connection to the primary.
    if (sysUserPassword == null || sysUserPassword.isEmpty())
    {
      sysUserPassword = targetDBSettings.getPassword(PasswordType.SYS_PASSWORD);
    }

    // Connection info for the primary, used here for the RAC check and the standby name
    // comparison.
    DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                            connString,
                                            sysUserName,
                                            sysUserPassword);

    // For a RAC primary the target must state a config type, and a non-SI target also a deployment
    // type; these throw rather than add a message, so no later check runs.
    if (dbInfo.isRACDB())
    {
      if (targetDBSettings.getDbConfigType() == null)
      {
        throw new ValidationException(DBCAErrorCode.DB_CONFIG_TYPE_REQUIRED_ERR);
      }
      else if ((targetDBSettings.getDbConfigType() != DBConfigType.SI) && targetDBSettings.getDbDeploymentType() == null)
      {
        throw new ValidationException(DBCAErrorCode.DB_DEPLOYMENT_TYPE_REQUIRED_ERR);
      }
    }

    DBConfigType dbConfigType = targetDBSettings.getDbConfigType();
    List<String> nodeList = null;
    // The node list stays null for SI and is passed as null to the storage and memory checks.
    if (dbConfigType != DBConfigType.SI)
    {
      nodeList = targetDBSettings.getRacDBSettings().getRacNodesList();
    }

    DBIdentificationValidator identificationValidator = new DBIdentificationValidator();
    if (isStandbyDatabase)
    {
      //Check if source and target db names match.
      try
      {
        InitParamDetails initParamDetails = dbInfo.getInitParam("db_name");
        if (initParamDetails != null)
        {
          String primaryDBName = initParamDetails.getValue();
          String dbNameForStandby = dbName;
          // Comparison ignores case, so primary ORCL and target orcl pass; a null primary value
          // skips the check.
          if (primaryDBName != null && !primaryDBName.equalsIgnoreCase(dbNameForStandby)) {
            validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR,
                                                                     new Object[]{dbName, primaryDBName}));
          }
        }
      }
      catch (AssistantException e)
      {
        // A failed lookup is only logged, so the standby name check adds no message in that case.
        logger.log(Level.WARNING, "Exception while retrieving the init param db_name", e);
      }
    }

    String value = System.getProperty(SKIP_GDBNAME_VALIDATION);
    // Boolean.valueOf is true only for the text true in any case, so a value such as yes still
    // runs the check; the check uses the global name, not the db_name override.
    if (value == null || (value != null && !(Boolean.valueOf(value)).booleanValue()))
    {
      //Skip gdb name validation if 'oracle.assistants.dbca.skipGDBNameValidation'
      //property is set to true
      validationStatusMessages.addAll(identificationValidator.validateGDBName(targetDBSettings.getGdbName(),
                                                                              dbConfigSettings, dbConfigToolSettings));
    }
    

    //validate sid
    boolean noOratabPassed = dbConfigSettings.getConfigPreferenceSettings().isNoOratabEntry();
    // Passes the inverse of the no-oratab preference as the third argument of the SID check.
    validationStatusMessages.addAll(identificationValidator.validateSIDForDBCreation(sid, dbConfigType, !noOratabPassed));

    //validate custom scripts
    CustomScriptCollection customScriptsCollection = dbConfigToolSettings.getCustomScriptCollection(); 
    // Scripts are checked only when a collection exists and is set to execute.
    if (customScriptsCollection != null
        && customScriptsCollection.isExecute())
    {
      validationStatusMessages.addAll(validateCustomScripts(customScriptsCollection));
    }

    //validate free space of target db file location
    String dataLoc = targetDBSettings.getDbFileLocation();
    // Same SI test as above; a null config type counts as RAC and leads to the RAC configuration
    // checks.
    boolean isRAC = (dbConfigType != DBConfigType.SI);
    try
    {
      // Variables in the path are expanded before measuring free space; on failure an error
      // message is added and the unexpanded path is still measured.
      dataLoc = VariableCollectionUtil.getInstance().replaceVariables(dataLoc);
    }
    catch (AssistantException e)
    {
      logger.log(Level.WARNING, "Could not replace variables", e);
      validationStatusMessages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                                               new Object[]{dataLoc, e}));
    }
    // Free space is measured against the primary's data file size, reusing the same connect string
    // and credentials.
    validationStatusMessages.addAll(validateDuplicateDBStorageFreeSpace(dataLoc, connString, sysUserName, sysUserPassword));

    //validate storage locations of target db
    validationStatusMessages.addAll(validateDuplicateDBStorageLocations(targetDBSettings, label, nodeList));

    //validate memory parameters
    //use init params from primary db for calculation
    validationStatusMessages.addAll(validateDuplicateDBMemory(connString, sysUserName, sysUserPassword, isRAC, nodeList));

    //validate rac configuration
    if (isRAC)
    {
      // Non-SI targets get the config type, node update and deployment type checks.
      validationStatusMessages.addAll(validateForRACConfiguration(flowContext));
    }
    else
    {
      //For single instance database, if 'Register with Cluster Ready Service'
      //check box is selected
      //validate the node parameters
      if (dbConfigSettings.isHaRegistrationRequired())
      {
        // SI targets get node checks only when HA registration is requested.
        validationStatusMessages.addAll(NodeSelectionHelper.getInstance().validateForSIHAConfiguration(targetDBSettings));
      }
    }
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    // Returns the live instance list, which the next validate call clears.
    return validationStatusMessages;
  }

  /**
   * Runs the static DBCreationOptionsValidator checks on the script list, per-script checks first
   * and duplicate checks second, and returns the messages in that order.
   */
  public StatusMessages<ValidationStatusMessage> validateCustomScripts(CustomScriptCollection customScriptsCollection)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    new DBCreationOptionsValidator();

    List<CustomScriptSettings> customScripts = customScriptsCollection.getCustomScripts();
    //validate custom scripts
    messages.addAll(DBCreationOptionsValidator.validateCustomScripts(customScripts));

    //check for duplicate custom scripts
    messages.addAll(DBCreationOptionsValidator.validateDuplicateCustomScripts(customScripts));

    return messages;
  }

  /**
   * Reads the deployment type from the target settings; config type and node update checks run for
   * every type, then admin managed adds node selection and policy managed adds server pool checks.
   */
  public StatusMessages<ValidationStatusMessage> validateForRACConfiguration(FlowContext flowContext)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    DBDeploymentType dbDeploymentType = dbSettings.getDbDeploymentType();

    DBConfigTypeValidator dbConfigTypeValidator = new DBConfigTypeValidator();
    NodeUpdateValidator nodeUpdateValidator = new NodeUpdateValidator();

    // One try covers all sub validators, so a ValidationException from any of them stops the rest
    // and becomes one message, while messages already gathered are kept.
    try
    {
      messages.addAll(dbConfigTypeValidator.validateDBConfigType(flowContext));

      nodeUpdateValidator.validate(flowContext);
      messages.addAll(nodeUpdateValidator.getValidationStatusMessages());

      //check for db deployment type        
      if (dbDeploymentType != null)
      {
        // A null deployment type or any other value adds no node selection or server pool check.
        switch (dbDeploymentType)
        {
          case ADMIN_MANAGED:
            NodeSelectionValidator nodeSelectionValidator = new NodeSelectionValidator();
            nodeSelectionValidator.validate(flowContext);
            messages.addAll(nodeSelectionValidator.getValidationStatusMessages());
            break;
          case POLICY_MANAGED:
            ServerPoolValidator serverPoolValidator = new ServerPoolValidator();
            serverPoolValidator.validate(flowContext);
            messages.addAll(serverPoolValidator.getValidationStatusMessages());
            break;
        }
      }

    }
    catch (ValidationException e)
    {
      logger.log(Level.WARNING, "Exception occurred while validating for duplicate db RAC configuration.");
      messages.add(new ValidationStatusMessage(e));
    }

    return messages;
  }
  
  /**
   * Calling memory management check is copied here from RAC specific code to handle for 
   * duplicate db SI and RAC both.  
   * @param connString
   * @param sysUserName
   * @param sysUserPassword
   * @param isRAC
   * @param nodeList
   * @return validation messages for the memory parameters
   */
  public StatusMessages<ValidationStatusMessage> validateDuplicateDBMemory(String connString, String sysUserName, 
                                                                           String sysUserPassword, boolean isRAC, List<String> nodeList)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    
    // Opens its own DBInfo for the primary with the caller's credentials.
    DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                            connString, sysUserName,
                                            sysUserPassword);
    
    // A memory_target of zero, or one the primary does not report, sends control to the ASMM or
    // MSMM branch; processes stays zero if absent; cpu count starts from this machine and is
    // overwritten by the primary's cpu_count.
    long memoryTarget = 0;
    int processes = 0;
    int cpuCount = MachineInfo.getInstance().getCPUCount();
    MemoryManagementHelper.MemoryParameters memParams = null;
    try
    {
      List<InitParamDetails> listOfPrimaryDBDetails = dbInfo.getInitParams();
      
      // If a name appears more than once, the last value read wins.
      for (InitParamDetails initParam : listOfPrimaryDBDetails)
      {
        if (initParam != null && initParam.getName().equalsIgnoreCase("memory_target"))
        {
          memoryTarget = Long.parseLong(initParam.getValue());
        }
        if (initParam != null && initParam.getName().equalsIgnoreCase("processes"))
        {
          processes = Integer.parseInt(initParam.getValue());
        }
        if (initParam != null && initParam.getName().equalsIgnoreCase("cpu_count"))
        {
          cpuCount = Integer.parseInt(initParam.getValue());
        }
      }
      // If reading the init params fails, this is never reached and memParams stays null.
      memParams = MemoryManagementHelper.getMemoryParametersFromExistingDB(dbInfo);
    }
    catch (AssistantException e)
    {
      // After a failure the code still goes on to the branch below with whatever values were read,
      // which is the MSMM branch because memParams is null.
      logger.log(Level.WARNING, "Exception occurred while retrieving memory init params from primary db", e);
      messages.add(new ValidationStatusMessage(e));
    }
    
    try
    {
      // Branch choice, e.g. memory_target 4294967296 bytes gives AMM with a 4 GB size;
      // memory_target 0 with both SGA and PGA sizes set gives ASMM; anything else gives MSMM.
      if (memParams != null && memoryTarget != 0)
      {
        //AMM
        Size memoryTargetSize = new Size(memoryTarget, SizeUnitType.BYTES);
        // Passes a fixed true in the position where the MSMM call passes the detected JServer
        // flag.
        messages.addAll(MemoryMgmtCheck.validateForAMM(memoryTargetSize, isRAC, processes, 0, cpuCount, true, nodeList));
      }
      else if (memParams != null && (memParams.getSgaSize() != null && memParams.getPgaSize() != null))
      {
        //ASMM
        messages.addAll(MemoryMgmtCheck.validateForASMM(memParams, isRAC, processes, 0, cpuCount, true, nodeList));
      }
      else
      {
        //MSMM
        //check whether JServer is installed in the primary db
        boolean jserverSelected = false;
        // Counts JAVAVM rows in the primary's dba_registry; any first result other than "0" marks
        // JServer as present.
        String jserverQuery = "select count(*) from dba_registry where comp_id='JAVAVM'";
        
        try {
          String[] jserverResult = dbInfo.executeQuery(jserverQuery);
         if (jserverResult != null && jserverResult.length > 0 && !jserverResult[0].equals("0")) {
            jserverSelected = true;
         }
        }
        catch (AssistantException e)
        {
          logger.log(Level.WARNING, "Exception occurred while checking if jserver is selected in primary db", e);
          messages.add(new ValidationStatusMessage(e));
        }
        // Runs even when memParams is null or the JServer query failed, in which case
        // jserverSelected stays false.
        messages.addAll(MemoryMgmtCheck.validateForMSMM(memParams, isRAC, processes,
                                                        0, cpuCount, jserverSelected, nodeList));
      }
    }
    catch (ValidationException e)
    {
      // A ValidationException from any memory check becomes one message beside those already
      // collected.
      logger.log(Level.WARNING, "Exception occurred while validating memory init params for duplicate db", e);
      messages.add(new ValidationStatusMessage(e));
    }

    return messages;
  }

  /**
   * Compares free space at the target location with the total data file size of the primary, both
   * in MB; e.g. 2048 MB of primary files and 1500 MB free are passed to validateRequiredSize as
   * 2048 and 1500.
   */
  public StatusMessages<ValidationStatusMessage> validateDuplicateDBStorageFreeSpace(String dataLoc, String connString, 
                                                                                     String sysUserName, String sysUserPassword)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
   
    DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                            connString, sysUserName,
                                            sysUserPassword);
    long totalDataFilesSizeInMB = 0;
    try
    {
      //use data files size of the primary db for calculation
      Size dataFilesSize = DBStorageLocationHelper.getTotalDataFilesSizeFromExistingDB(dbInfo);
      // A null size from the primary skips the check and adds no message.
      if (dataFilesSize != null)
      {
        //check for available size on target db file location
        totalDataFilesSizeInMB = dataFilesSize.getValueInMB();
        // Whether the location is an ASM path is passed to the free space lookup.
        Size sizeAvailable = StorageLocationCheck.getFreeSpaceAvailableOnLoc(dataLoc,
                                                                             DBStorageLocationHelper.isASMPath(dataLoc));
        long avlSize = sizeAvailable.getValueInMB();
  
        Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
        // Uses its own label from StringResourceBundle rather than the DATAFILE_LOC label used by
        // the storage location checks.
        String label = resourceBundle.getString("ORADATA_LOC", "Data Files Location*");
        messages.addAll(StorageLocationCheck.validateRequiredSize(avlSize, totalDataFilesSizeInMB, label, dataLoc));
      }
    }
    catch (AssistantException e)
    {
      logger.log(Level.WARNING, "Unable to validate the required data file size ", e);
      messages.add(new ValidationStatusMessage(e));
    }

    return messages;
  }

  /**
   * Checks each data file folder and the password file location after variable expansion, then,
   * unless OMF is in use, each data file path of the target; a null dbSettings returns an empty
   * list.
   */
  public StatusMessages<ValidationStatusMessage> validateDuplicateDBStorageLocations(DBSettings dbSettings, String label, List<String> nodes)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    List<String> locationsToValidate = new ArrayList<String>();

    if (dbSettings!= null)
    {
    
      //get the list of data file folders
      locationsToValidate.addAll(DBStorageLocationHelper.getInstance().getDatafilesFoldersForDBCreation(dbSettings,
                                                                                                       true,
                                                                                                       true,
                                                                                                       true,
                                                                                                       true));
      //password file location
      locationsToValidate.add(dbSettings.getPasswordFileLocation());
  
      // Null or empty entries in this list are skipped by the loop below.
      if (locationsToValidate != null && !locationsToValidate.isEmpty())
      {
        boolean isRAC = (dbSettings.getDbConfigType() != DBConfigType.SI);
        String asmHome = ASMInfo.getInstance().getASMHome();
        DBCAHome oracleHome= DBCAHome.getInstance();
        VariableCollectionUtil varCollectionUtil = VariableCollectionUtil.getInstance();
  
        for (String location : locationsToValidate)
        {
          if (location != null && !location.isEmpty())
          {
            try
            {
              // A location whose variables cannot be expanded gets an error message and is not
              // checked further.
              location = varCollectionUtil.replaceVariables(location);
            }
            catch (AssistantException e1)
            {
              logger.log(Level.WARNING, "Error while replacing variable: " + location);
              messages.add(new ValidationStatusMessage(e1));
              continue;
            }
            // ASM is decided on the expanded path, so a variable that expands to an ASM path is
            // treated as ASM.
            boolean isASMStorage = DBStorageLocationHelper.isASMPath(location);
            try
            {
              // A ValidationException for one location becomes a message and the loop goes on to
              // the next location.
              messages.addAll(StorageLocationCheck.validateLocation(location,
                                                                    isASMStorage,
                                                                    isRAC,
                                                                    label,
                                                                    oracleHome,
                                                                    asmHome,nodes));
            }
            catch (ValidationException e)
            {
              logger.log(Level.WARNING, "Exception occurred while validation duplicate db locations.");
              messages.add(new ValidationStatusMessage(e));
            }
          }
        }
  
        //validate existence of datafiles
        if (!dbSettings.isUseOMF()) {
          // The target's CDB flag is passed on when listing the data files.
          try
          {
            List<String> allDatafiles =
              StorageSettingsHelper.getAllDBDatafiles(dbSettings, true, true, true, true,
                                                      dbSettings.isCDB(), true);
            for (String datafile : allDatafiles)
            {
              boolean isASMFile = DBStorageLocationHelper.isASMPath(datafile);
              logger.info("Checking if file: " + datafile + " already exists: " + datafile);
              //validate the complete path of the datafile
              messages.addAll(StorageLocationCheck.validateDBFileExistence(datafile, isASMFile));
            }
          }
          catch (AssistantException e)
          {
           // A failure to list the data files is only logged, so no existence messages are added
           // for them.
           logger.log(Level.WARNING, "Exception occurred while getting all datafiles to validate existence: ", e.getMessage());
          }
        }
  
      }
      else
      {
        logger.log(Level.INFO, "Ivalid location list, skipping storage location check.");
      }
    }
    // Returns whatever was gathered, even if empty.
    return messages;
  }

}
