package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.ewt.util.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Severity;

/**
 * Validator class to do syntax validation along with file search permissions for the Storage pane
 * <p/>
 */

public class DBStorageOptionsValidator
    implements CompositeValidator
{
    /**
     * Shared by every instance; only the storage and template validators in this package write to
     * it.
     */
    private static Logger logger =
        Logger.getLogger(DBStorageOptionsValidator.class.getName());
    /**
     * Reset at the start of each validate call, so the list holds only the findings of the latest
     * run and is what getValidationStatusMessages returns.
     */
    private StatusMessages<ValidationStatusMessage> messages =
        new StatusMessages<ValidationStatusMessage>();


    private static Resource resourceBundle =
        Application.getInstance().getResource(StringResourceBundle.class.getName());

    public DBStorageOptionsValidator()
    {
        super();

    }


    /**
     * Collects problems as status messages instead of stopping at the first one. Only a missing
     * file location type, via validateDBFileLocationType, ends the run by throwing. The flow
     * context must hold DBConfigSettings, DBConfigToolSettings and TemplateConfigSettings beans,
     * or the casts and calls fail.
     */
    public void validate(FlowContext flowContext) throws ValidationException
    {
        logger.info("In DBStorageOptionsValidator Class");

        messages.clear();

        DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);

        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // RAC One Node counts as RAC here, so its locations are checked across the selected nodes
        // as well.
        boolean isRAC = ((DBConfigType.RAC == dbSettings.getDbConfigType()) || (DBConfigType.RACONENODE == dbSettings.getDbConfigType()));

        String location = dbSettings.getDbFileLocation();
        String label = resourceBundle.getString("DATAFILE_LOC", "Datafile location*");
        String redoLogLabel = resourceBundle.getString("REDOLOGFILE_LOC", "Redo Log file location*");
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();

        // Gets different standard paths
        DBCAHome oracleHome = DBCAHome.getInstance();

        //Get the ASM Home
        String asmHome = ASMInfo.getInstance().getASMHome();
        //Get the selected nodes
        List<String> nodes =
            dbSettings.getRacDBSettings().getRacNodesList();

        // Get Storage settings to get the values of system storage locations
        StorageSettings storageSettings = dbSettings.getStorageSettings();

        //Get Template settings
        TemplateConfigSettings templateConfigSettings =
            flowContext.getBean(TemplateConfigSettings.class);

        // May be null when no template is chosen; the clone flag then stays false.
        TemplateSettings templateSettings =
            templateConfigSettings.getSelectedTemplateSettings();

        boolean isCloneTemplate = false;
        if(null != templateSettings)
        {
            isCloneTemplate = templateSettings.isClone();
        }

        DBFileLocationType selectedDBFileLocationType =
            dbConfigSettings.getDbFileLocationType();

        // Must run before any use of the location type below, because a null type ends validation
        // here with an exception.
        validateDBFileLocationType(selectedDBFileLocationType);

        boolean isOMFSelected = dbSettings.isUseOMF();

        // Without OMF and a custom location, the user's datafile path is replaced by the system
        // location taken from the storage settings. Clone templates may yield a different
        // location.
        if (!isOMFSelected && selectedDBFileLocationType != DBFileLocationType.DB_FILES_CUSTOM_LOCATION)
        {
            // OMF is not selected and selected DB files location type is not custom
            // Use system storage location.
            location = StorageSettingsHelper.getSystemDatafileLocation(storageSettings, isCloneTemplate);
        }

        // A null or blank location skips every location and free space check and adds one empty
        // value error under the datafile label.
        if (null != location && !location.trim().isEmpty())
        {
            try
            {
                 // If the OMF option is chosen or selected db file location type is custom then we will use
                // the location provided. This location could be existing path or some other path.
                if (isOMFSelected || selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION)
                {
                    // Append <dbuniquename> folder to the existing path
                    String dbUniqueName = dbSettings.getDBUniqueName();
                    // Only user supplied locations get the database unique name folder. The system
                    // location is used as returned.
                    location =
                            DBStorageLocationHelper.getInstance().appendDBUniqueName(location , dbUniqueName);
                }
                
                // Variables are resolved after the name folder is added, so any variable in the
                // user path is expanded in the final path. A failure here is caught below and
                // reported with the unresolved location.
                location = VariableCollectionUtil.getInstance().replaceVariables(location);
                boolean isASMStorage = false;
                
                /**
                 * If the db file storage type is set we use it,
                 * else we will calculate the type based on the location
                */
                if (dbSettings.getDbFileStorageType() != null)
                    isASMStorage = (dbSettings.getDbFileStorageType() == StorageType.ASM? true: false);
                else 
                    isASMStorage = DBStorageLocationHelper.isASMPath(location);
                
                
                //For OMF on a non-ASM location, check the length of the data file folder path
                if(isOMFSelected && !isASMStorage)
                {
                    // Applies only to file system OMF paths; ASM locations have no folder length
                    // check here.
                    messages.addAll(StorageLocationCheck.validateDataFileFolderLength(location,label));
                }
                //
                // Check for file permissions for the DB location.
                StatusMessages<ValidationStatusMessage> locErrMessages =
                    StorageLocationCheck.validateLocation(location,
                                                          isASMStorage,
                                                          isRAC,
                                                          label,
                                                          oracleHome,
                                                          asmHome,
                                                          nodes);

                // Validate the redo log file location if one is given
                String redoLogDest = dbSettings.getRedoLogFileLocation();
                // The redo log location reuses the datafile storage type, so it is checked as ASM
                // whenever the datafiles are.
                if ((redoLogDest != null) && (!redoLogDest.isEmpty()))
                {
                      messages.addAll(StorageLocationCheck.validateLocation(redoLogDest,
                                            isASMStorage,
                                            isRAC,
                                            redoLogLabel,
                                            oracleHome,
                                            asmHome,
                                            nodes));

                }

                // For the creation scenario, perform this check
                if (dbOperationType == DBOperationType.CREATE_DB)
                {
                    // Free space is checked only for user chosen locations. System locations are
                    // still checked for access, but not for space.
                    if (isOMFSelected || (selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION))
                    { 
                        // Free space is checked only when the access check found nothing.
                        // Otherwise the access errors are reported instead. For system
                        // locations, locErrMessages is reported without the free space check.
                        if (locErrMessages == null || locErrMessages.isEmpty())
                        {
                            // Do freespace check for OMF location
                            // Check if the creating DB is CDB
                            boolean isCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
                            boolean isUseLocalUndo = false;
                            // In case of create CDB check for the PDB local undo option (for RAC and non RAC)
                            if (isCDB)
                            {
                                // Local undo only matters for a CDB; for a non-CDB it stays false.
                                isUseLocalUndo = dbConfigSettings.getPDBConfigSettings().isUseLocalUndo();
                            }
                            
                            //compute the number of instances
                            RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
                            // The instance count scales the space needed, for example redo and
                            // undo per instance in RAC.
                            int numberOfInstances = StorageCustomizationHelper.getInstanceCountForStorageSettings(DBOperationType.CREATE_DB,
                                                                                                             dbSettings.getDbConfigType(),
                                                                                                             dbSettings.getDbDeploymentType(),
                                                                                                             racConfigSettings.getInstanceNames(),
                                                                                                             dbSettings.getServerPoolConfigSettings(),
                                                                                                             false);

                            // Uses the same ASM decision as the access checks, so a disk group
                            // check never runs on a file system path.
                            if (isASMStorage)
                            {
                                messages.addAll(StorageLocationCheck.validateFreeSpaceInDiskGroup(location,
                                                                                                  isCloneTemplate,
                                                                                                  isCDB,
                                                                                                  storageSettings,
                                                                                                  dbSettings.getPdbSettings(),
                                                                                                  isUseLocalUndo,
                                                                                                  numberOfInstances));
                            }
                            else
                            {
                                messages.addAll(StorageLocationCheck.validateFreeSpaceOnFS(location,
                                                                                           isCloneTemplate,
                                                                                           isCDB,
                                                                                           storageSettings,
                                                                                           dbSettings.getPdbSettings(),
                                                                                           label,
                                                                                           isUseLocalUndo,
                                                                                           numberOfInstances));
                            }
                                                        
                        } // Check for location error messages
                            else
                            {
                                messages.addAll(locErrMessages);
                            }
                    } // If OMF is selected
                    else if (locErrMessages != null)
                    {
                        messages.addAll(locErrMessages);
                    }
                } // If DB creation scenario is chosen
            }
            catch (AssistantException e)
            {
                // Only replaceVariables and the helper calls inside the try can throw here. All of
                // them are reported as a variable replacement error carrying the location as it
                // stood when the exception was thrown.
                logger.log(Level.WARNING, "Could not replace variables", e);
                messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                                         new Object[] { location, e }));
            }
        }

        else
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR,
                                                     new Object[] { label }));
        }
        
        // Runs even when the location was empty or invalid, so OMF option errors are always
        // reported.
        validateOMFOption(dbSettings, selectedDBFileLocationType, isOMFSelected);
        //Multiplexed redo log and control file check
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        // Only redo log destination parameters from 1 up to this UI maximum are checked for
        // multiplexing.
        int count = DBCAConstants.ALLOWED_MAX_REDO_LOG_DEST_PARAMETERS_IN_DBCA_UI;
        List<String> redoLogControlFileLocList = 
                InitParamHelper.getRedoLogDestinationParamValues(initParamCollection, 1, count);
        //adding the multiplex warning messages if there were any
        messages.addAll(StorageLocationCheck.validateMultiplexRedoControlFiles(redoLogControlFileLocList, isRAC, oracleHome, asmHome, nodes));


    }

    /**
     * Static and public, so other validators can reuse it. It throws instead of adding a message,
     * which stops the caller at once.
     */
    public static void validateDBFileLocationType(DBFileLocationType selectedDBFileLocationType)
    throws ValidationException
    {
        // Check if the file location is not set
        if (selectedDBFileLocationType == null)
        {
            logger.log(Level.WARNING, "dbfile location type is null");
            Resource lblResource =
                    Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);

            String label =
                    StringUtils.stripMnemonic(lblResource.getString("DB_STORAGE_TYPE",
                                                                    "Database Files Storage Type"));
            // The label has its mnemonic marker removed so the error text shows plain words.
            throw new ValidationException(DBCAErrorCode.OPTION_NOT_SELECTED_ERR,
                                          new Object[] { label });
        }
    }
    
    /**
     * Adds OMF rule messages to the shared list. The exception in the signature is never thrown by
     * this body.
     */
    private void validateOMFOption(DBSettings dbSettings, DBFileLocationType selectedDBFileLocationType, 
            boolean isOMFSelected)
    throws ValidationException
    {
        //Check if Rac one node type selected
        boolean isRACOneNode = (DBConfigType.RACONENODE == dbSettings.getDbConfigType());
        // The policy managed rule below applies only to multi-node RAC, neither single instance
        // nor RAC One Node.
        boolean isSIDB = (DBConfigType.SI == dbSettings.getDbConfigType());
        boolean isPolicyManagedDB = false;
        // Check  if Policy managed db type selected if rac is selected
        isPolicyManagedDB = (dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED);
        // If OMF option is not selected
        if (!isOMFSelected)
        {
            // If policy managed db option is selected for RAC, 
            // for creating datafiles as OMF is mandatory.
            if ((!isRACOneNode && !isSIDB) && isPolicyManagedDB)
            {
                // The policy managed rule takes precedence, so the ASM warning is never added
                // together with it.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR,
                                                         new Object[] {  }));
            } else if (selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION && 
                dbSettings.getDbFileStorageType() == StorageType.ASM) 
            {
                //If we are on ASM and we have not chosen OMF send the warning if 
                //we are contacting local ASM otherwise send error
                boolean isLocalASMInstanceFound = ASMInfo.getInstance().isLocalASMInstancePresent();
                logger.info("Is local ASM instance running: " + isLocalASMInstanceFound);
                // The same message code is used both times. With a local ASM instance it keeps its
                // default severity; otherwise it is raised to FATAL.
                if(isLocalASMInstanceFound)
                {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.USE_OMF_FOR_ASM_WARN,
                                                             new Object[] {  }));
                }
                else
                {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.USE_OMF_FOR_ASM_WARN, Severity.FATAL,
                                                             new Object[] {  }));
                }
            }
        }
    }


    /**
     * Returns the live list, not a copy. The next validate call clears it.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return messages;
    }
}
