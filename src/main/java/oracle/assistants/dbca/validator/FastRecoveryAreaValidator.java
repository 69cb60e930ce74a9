/*
 * Checks the fast recovery area and archive log settings held in the flow beans, and collects each
 * problem found as a validation status message. validate reads DBConfigSettings,
 * DBConfigToolSettings and TemplateSettings from the flow context. It checks the FRA location when
 * FRA is configured, then the FRA size for create or convert-to-RAC operations, and then the
 * archive log settings when archiving is enabled. The static helpers validateArchiveData and
 * validateFRASize each return a new message list, which validate merges into the shared messages
 * field that getValidationStatusMessages exposes.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.ArchiveModeParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.sysman.assistants.util.OracleHome;

/**
 * Validation for Fast Recovery Area and Archive Log settings.
 *
 */
public class FastRecoveryAreaValidator implements CompositeValidator
{
    /**
     * Static and shared by all instances; the static validateArchiveData also logs through it.
     */
    private static Logger logger = Logger.getLogger(FastRecoveryAreaValidator.class.getName());
    /**
     * Filled by validate and handed out as the same object by getValidationStatusMessages, so a
     * caller holding it sees it emptied and refilled on the next validate call.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    private Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());

    /**
     * Problems are added to messages as they are found. A later check still runs after an earlier
     * one has reported errors, except that the FRA size check needs a location that passed its own
     * checks.
     */
    public void validate(FlowContext flowContext) throws ValidationException
    {
        messages.clear();
        logger.info("Inside FastRecoveryAreaValidator");
        messages.clear();

        DBConfigSettings dbConfigSettings                 = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings                             = dbConfigSettings.getDbSettings();
        DBConfigToolSettings dbConfigToolSettings         = flowContext.getBean(DBConfigToolSettings.class);
        StorageSettings storageSettings                   = dbSettings.getStorageSettings();
        TemplateSettings templateSettings                 = flowContext.getBean(TemplateSettings.class);
        ArchiveModeParamSettings archiveModeSettings      = dbSettings.getArchiveModeParameters();

        // isCreateCDB returns a BooleanType, so only BooleanType.TRUE counts as a CDB; local undo
        // is read only for a CDB and stays false otherwise.
        boolean isCDB                                     = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
        boolean isUseLocalUndo                            = false;
        if(isCDB)
            isUseLocalUndo                                = dbConfigSettings.getPDBConfigSettings().isUseLocalUndo();
        RACDBSettings racConfigSettings                   = dbSettings.getRacDBSettings();
        DBOperationType dbOperationType                   = dbConfigToolSettings.getDBOperationType();
        // The instance count is used only by the FRA size check, where it goes into the free space
        // estimate.
        int numberOfInstances                             = StorageCustomizationHelper.getInstanceCountForStorageSettings(dbOperationType, dbSettings.getDbConfigType(), dbSettings.getDbDeploymentType(),
                                                                                                                          racConfigSettings.getInstanceNames(), dbSettings.getServerPoolConfigSettings(), false);
        boolean isFRASelected                             = dbSettings.isConfigFRA();
        StorageType fraStorageType                        = dbSettings.getFraStorageType();
        boolean isASMStorage                              = (fraStorageType == StorageType.ASM);
        String fraLocation                                = dbSettings.getFraLocation();
        Size fraSize                                      = dbSettings.getFRAFileSize();
        boolean isArchiveSelected                         = dbSettings.getEnableArchive();
        String asmHome                                    = ASMInfo.getInstance().getASMHome();
        // The Oracle home version drives the ASM compatibility checks on the FRA location. It is
        // also passed, with the fixed ASM compatibility version, to the archive destination
        // checks.
        Version oracleHomeVersion                         = Version.parseVersion(DBCAHome.getInstance().getVersion());
        Version asmCompatVersion                          = DBCAConstants.ASM_COMPATIBILITY_VERSION;

        // Kept apart from messages so the size check below can tell whether the location itself
        // had problems; a variable substitution error goes straight to messages and does not block
        // the size check.
        StatusMessages<ValidationStatusMessage> locErrMessages   = new StatusMessages<ValidationStatusMessage>();
        if(isFRASelected) {
            // RAC and RAC One Node both count as RAC here, and the flag is passed with the node
            // list to the location check.
            boolean isRAC                                 = DBConfigType.RAC == dbSettings.getDbConfigType() ||
                                                            DBConfigType.RACONENODE == dbSettings.getDbConfigType();
            List<String> nodes                            = dbSettings.getRacDBSettings().getRacNodesList();
            // Display label for the FRA location, passed to the empty value error, the location
            // check and the folder length check.
            String label                                  = resourceBundle.getString("DB_FRA_LOCATION", "", new Object[]{});
            DBCAHome dbcaHome                             = DBCAHome.getInstance();
            String locToValidate                          = fraLocation;
            // A null or blank location skips every location check and gets an empty value error
            // with the label instead.
            if(null != locToValidate && !locToValidate.trim().isEmpty()) {
                try {
                    // The location goes through appendDBUniqueName with the DB unique name and
                    // then through variable replacement, so the checks below run on the resolved
                    // form rather than the raw setting.
                    locToValidate                         = DBStorageLocationHelper.getInstance().appendDBUniqueName(locToValidate, dbSettings.getDBUniqueName());
                    locToValidate                         = VariableCollectionUtil.getInstance().replaceVariables(locToValidate);
                } catch (AssistantException e) {
                    logger.log(Level.WARNING, "Could not replace variables", e);
                    // On failure, locToValidate keeps whatever value it had reached, and the
                    // location checks still run on it; the message quotes the raw fraLocation.
                    messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, new Object[] {fraLocation, e}));
                }
                locErrMessages.addAll(StorageLocationCheck.validateLocation(locToValidate, isASMStorage, isRAC,
                                                                            label, dbcaHome, asmHome, nodes));
                if(locErrMessages != null && !locErrMessages.isEmpty()) {
                    messages.addAll(locErrMessages);
                }

                // The folder length check applies only to non-ASM locations.
                if(!isASMStorage) {
                    messages.addAll(StorageLocationCheck.validateDataFileFolderLength(locToValidate, label));
                }
                // For ASM, the DB compatibility check on the location and the ASM version check
                // run unless the configuration preference to skip the ASM compatibility check is
                // set.
                if(isASMStorage && !dbConfigSettings.getConfigPreferenceSettings().isSkipASMCompativilityCheck()) {
                    messages.addAll(StorageLocationCheck.validateDBCompatibility(oracleHomeVersion, locToValidate));
                    messages.addAll(StorageLocationCheck.validateASMVersionCompatibilityForSIDB(oracleHomeVersion));
                }
            }
            else
            { 
                messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, new Object[]{label}));
            }
    
            // validate FRA size only for create DB or convert to RAC flows and when there are no errors on FRA location
            if((dbOperationType == DBOperationType.CONVERT_TO_RAC || dbOperationType == DBOperationType.CREATE_DB) &&
                    (locToValidate!=null && locToValidate.length() > 0)) {
                // Without template settings, the database is treated as not a clone for the free
                // space estimate.
                boolean isCloneTemplate = false;
                if(templateSettings != null) {
                    isCloneTemplate = templateSettings.isClone();
                }
            
                // Any location error suppresses the size check, so a location already reported as
                // bad is not measured for free space.
                if((locErrMessages ==null || locErrMessages.isEmpty()) && (dbSettings.getFRAFileSize() != null) ) {
                    // A size of zero MB or less skips the check, and so does a size equal in MB to
                    // DEFAULT_FRA_SIZE_VALUE. Any other positive size is compared with the
                    // required free space.
                    if(dbSettings.getFRAFileSize().getValueInMB() > 0 && dbSettings.getFRAFileSize().getValueInMB() != DBCAConstants.DEFAULT_FRA_SIZE_VALUE.getValueInMB()) {
                        messages.addAll(validateFRASize(locToValidate, fraSize, isASMStorage, new OracleHome(asmHome), storageSettings, isCloneTemplate, isCDB, dbSettings.getPdbSettings(), isUseLocalUndo, numberOfInstances));
                    }
                }
            }
            
        }
        
        // Archive settings are checked whether or not FRA is configured, and isFRASelected changes
        // what validateArchiveData demands of the destinations.
        if(isArchiveSelected) {
            List<String> archiveLogLocations      = archiveModeSettings.getArchiveLogDest();
            String      archiveFormat             = (dbSettings.getArchiveModeParameters()).getArchiveLogFileFormat();
            messages.addAll(validateArchiveData(archiveFormat, isFRASelected, asmHome, oracleHomeVersion, asmCompatVersion, archiveLogLocations));
        }
    }


    /**
     * Validation for Archive Log
     * @param archiveFormat   Archive Log Format
     * @param isFRASelected   Is FRA selected
     * @param asmHome         ASM home path
     * @param oracleHomeVersion Oracle Home Version
     * @param asmCompatVersion ASM compatible version
     * @param archiveLogLocations Selected archive log locations
     * @return Error messages.
     */
    public static StatusMessages<ValidationStatusMessage> validateArchiveData(String archiveFormat, boolean isFRASelected,
                                                                              String asmHome, Version oracleHomeVersion,
                                                                              Version asmCompatVersion, List<String> archiveLogLocations) {
        // Returns a new list on each call, and validate merges it into its own messages.
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();

        // Without FRA, at least one archive destination must be non-null and non-empty. For ["",
        // null] the loop finds none and the error is added, while ["", "/arch"] passes.
        if (!isFRASelected) {
            if(null == archiveLogLocations || 0 == archiveLogLocations.size() || archiveLogLocations.isEmpty()) {
                msgs.add(new ValidationStatusMessage(AssistantErrorCode.EITHER_FRA_OR_ARCHIVE_LOG_LOCATION_SHOULD_BE_SPECIFIED_ERR, new Object[] {}));
            }
            else { //specific location is specified, at least one is not empty
               boolean atleastOneArchiveLogSpecified = false;
               for (String archiveLoc : archiveLogLocations) {
                   if(null != archiveLoc && archiveLoc.length() > 0) {
                       atleastOneArchiveLogSpecified = true;
                       break;
                   }
               }
               if(!atleastOneArchiveLogSpecified) {
                   msgs.add(new ValidationStatusMessage(AssistantErrorCode.EITHER_FRA_OR_ARCHIVE_LOG_LOCATION_SHOULD_BE_SPECIFIED_ERR, new Object[] {}));
               }
            }
        }

        //validate archive format
        boolean isArchiveFormatValid = StorageLocationCheck.validateLogArchiveFormat(archiveFormat, isFRASelected);
        // The format check runs whatever the destination result, and it also receives
        // isFRASelected.
        if (!isArchiveFormatValid)
            msgs.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_ARCHIVE_FORMAT_ERR, new Object[] {
                archiveFormat
            }));

        try {
            // Each destination is resolved on its own. One that fails substitution is reported
            // with its raw text and left out of the list checked below, while empty entries are
            // kept.
            if(null != archiveLogLocations && archiveLogLocations.size() > 0) {
                List<String> archiveLogDestinations = new ArrayList<String>();
                for (String s : archiveLogLocations) {
                    String archiveLoc = s;
                    try {
                        archiveLoc = VariableCollectionUtil.getInstance().replaceVariables(s);
                        archiveLogDestinations.add(archiveLoc);
                    } catch (AssistantException e) {
                        logger.log(Level.WARNING, "Could not replace variables", e);
                        msgs.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, new Object[] {
                            s, e
                        }));
                    }
                }
                // Runs once on the resolved destinations. A ValidationException from it becomes a
                // single message, and the messages added before it are kept.
                msgs.addAll(StorageLocationCheck.validateArchiveDestinations(isFRASelected, asmHome, oracleHomeVersion, asmCompatVersion,
                                                                             archiveLogDestinations));
            }
        }
        catch (ValidationException e) {
            msgs.add(new ValidationStatusMessage(e));
        }
          
      return msgs;
    }

    /**
     * Method to validate FRA Size
     * @param fraLocation location for Fast recovery Area
     * @param fraSize     Size of Fast Recovery Area
     * @param isASMStorage is Storage type is ASM
     * @param asmHome     Oracle Home of working ASM
     * @param storageSettings Source Storage Settings
     * @param isCloneDB   is Clone Flow
     * @param isCDB       Is container database
     * @param pdbSettingsList   List of PDBSettings in case of CDB
     * @param isUseLocalUndo    Is local undo used
     * @param numberOfInstances Number of instances for DB
     * @return Error messages.
     */
    public static StatusMessages<ValidationStatusMessage> validateFRASize(String fraLocation, Size fraSize,
                                                                          boolean isASMStorage, OracleHome asmHome, StorageSettings storageSettings,
                                                                          boolean isCloneDB, boolean isCDB, List<PDBSettings> pdbSettingsList, boolean isUseLocalUndo, int numberOfInstances) {
        // The free space needed for creation is estimated from the clone flag, the CDB and PDB
        // settings, local undo and the instance count. StorageLocationCheck then checks the
        // location and requested size against that estimate.
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
        try {
            Size freeSpaceRequired  = DBStorageLocationHelper.getInstance().getFreeSpaceRequiredForDBCreation(isCloneDB, isCDB,
                                                                                                               storageSettings, pdbSettingsList, isUseLocalUndo, numberOfInstances);
            msgs.addAll(StorageLocationCheck.validateFRASize(fraLocation, isASMStorage, fraSize, asmHome, freeSpaceRequired));
        }
        catch (ValidationException e) {
            // Either step may throw ValidationException, which becomes one message so the caller
            // still gets a list.
            msgs.add(new ValidationStatusMessage(e));
        }

        return msgs;
    }
    
    /**
     * Get Validation Status Messages
     * @return Error Status Messages
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the live field, not a copy.
        return messages;
    }
}
