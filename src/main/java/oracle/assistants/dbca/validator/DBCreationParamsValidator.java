/*
 * Collects validation messages for a database-creation request. It compares the planned datafile
 * count with the DB_FILES init parameter, or with a default of 200 when that parameter is not
 * included. It checks free space at the datafile location, either in an ASM disk group or on a
 * file system. It checks the fast recovery area size against the space the database needs. For
 * online-backup templates without OMF, it checks that none of the planned datafiles already exist.
 * All findings become messages in errorMessages rather than exceptions, so a caller reads
 * getValidationStatusMessages after validate returns.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCreationParamsHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.OracleHome;

/**
 * Validates the database creation parameters and warns if the database will exceed:
 * - the maximum number of datafiles set by the database init parameter DB_FILES, or
 * - 200 datafiles when DB_FILES is not set.
 */
public class DBCreationParamsValidator implements CompositeValidator {
    /**
     * Holds the results of the latest validate run only, because each run clears it before adding
     * anything.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    private static Logger logger = Logger.getLogger(DBCreationParamsValidator.class.getName());
    /**
     * Shared resource used here only to look up the localized label for the file-system free-space
     * check.
     */
    private static Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());


    @Override
    public void validate(FlowContext flowContext) throws ValidationException {

        //Clear the list
        errorMessages.clear();

        logger.info("Inside DBCreationParamsValidator");
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        TemplateSettings selectedTemplateSettings = templateConfigSettings.getSelectedTemplateSettings();

        // Defaults to non-clone when no template is selected, and that default is passed to every
        // count and space calculation below.
        boolean isCloneTemplate = false;
        if (null != selectedTemplateSettings) {
            isCloneTemplate = selectedTemplateSettings.isClone();
        }

        RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
        // Uses the null-guarded clone flag computed above.
        boolean isClone = isCloneTemplate;
        boolean isUseLocalUndo = pdbConfigSettings.isUseLocalUndo();
        // Only BooleanType.TRUE yields true; any other value, including null, yields false.
        boolean isCreateCDB =  dbConfigSettings.isCreateCDB() == BooleanType.TRUE ? true:false;
        String storageLocation = dbSettings.getDbFileLocation();
        DBFileLocationType selectedDBFileLocationType = dbConfigSettings.getDbFileLocationType();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        boolean isFRASelected = dbSettings.isConfigFRA();

        String[] instanceNames = null;
        // Non-single-instance configurations pass every RAC instance name to the count helper.
        // Otherwise a one-element array holding the SID is passed, so instanceNames is never null.
        if (dbSettings.getDbConfigType() != DBConfigType.SI && racDBSettings != null
                && racDBSettings.getInstanceNames() != null)
            instanceNames = racDBSettings.getInstanceNames();
        else
            instanceNames = new String[] {dbSettings.getSid()};

        int datafileCount = DBCreationParamsHelper.getInstance().getTotalDBDatafilesCount(dbSettings, instanceNames, isClone,
                isUseLocalUndo, isCreateCDB);
        logger.info("Datafile count: " + datafileCount);
        //Get max number of datafiles set in init params
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        InitParamSettings dbFilesSettings = initParamCollection.getInitParam("DB_FILES");
        // DB_FILES is used only when present and marked include, and exceeding it is reported with
        // an error code. Otherwise the fixed limit of 200 applies and exceeding it is only a
        // warning. With 250 datafiles, DB_FILES included as 300 gives nothing, DB_FILES included
        // as 200 gives an error with (250, 200), and DB_FILES excluded gives a warning with (250,
        // 200).
        if(null != dbFilesSettings && dbFilesSettings.isInclude()) {
            int maxDataFilesAllowed = 0;
            String noOfDBFilesStr = dbFilesSettings.getValue();
            // A null or empty DB_FILES value leaves the limit at 0, so any positive datafile count
            // is reported.
            if(null != noOfDBFilesStr && noOfDBFilesStr.length() > 0)
                maxDataFilesAllowed = Integer.parseInt(noOfDBFilesStr);
            // A count equal to the limit passes; only a strictly greater count is reported.
            if(datafileCount > maxDataFilesAllowed) {
                errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR,
                        new Object[]{datafileCount, maxDataFilesAllowed}));
            }

        } else if(datafileCount > 200){
            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN,
                    new Object[]{datafileCount, 200}));
        }

        // For every location type except custom, the entered location is discarded and replaced by
        // the system datafile location derived from the storage settings and the clone flag.
        if(selectedDBFileLocationType != DBFileLocationType.DB_FILES_CUSTOM_LOCATION) {
            storageLocation = StorageSettingsHelper.getSystemDatafileLocation(storageSettings,
                    isCloneTemplate);
        }

        boolean isCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE ? true:false;
        RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();

        // Instance names come from RAC settings when present; otherwise none are passed.
        int numberOfInstances = StorageCustomizationHelper.getInstanceCountForStorageSettings(DBOperationType.CREATE_DB, dbSettings.getDbConfigType(),
                dbSettings.getDbDeploymentType(), racConfigSettings != null ? racConfigSettings.getInstanceNames() : null, dbSettings.getServerPoolConfigSettings(), false);

        // The free-space checks run only when some non-blank location is known; a blank location
        // skips them entirely.
        if (storageLocation != null && !storageLocation.trim().isEmpty()) {
            try{
                if (selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION) {
                    // Only a custom location gets the DB unique name appended; a derived location
                    // goes straight to variable substitution.
                    storageLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(storageLocation,
                        dbSettings.getDBUniqueName());
                }
                storageLocation = VariableCollectionUtil.getInstance().replaceVariables(storageLocation);
            } catch(AssistantException ae) {
                logger.log(Level.WARNING, "Could not replace variables", ae);
                errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                          new Object[]{storageLocation, ae}));
            }

            // The path decides the check: an ASM path gets the disk-group check; any other path
            // gets the file-system check with the localized datafile-location label.
            boolean isASMStorage = DBStorageLocationHelper.isASMPath(storageLocation);
            if (isASMStorage) {
                errorMessages.addAll(StorageLocationCheck.validateFreeSpaceInDiskGroup(storageLocation, isCloneTemplate, isCDB,
                        storageSettings, dbSettings.getPdbSettings(), isUseLocalUndo, numberOfInstances));
            } else {
                errorMessages.addAll(StorageLocationCheck.validateFreeSpaceOnFS(storageLocation, isCloneTemplate, isCDB,
                        storageSettings, dbSettings.getPdbSettings(), resourceBundle.getString("DATAFILE_LOC", "Datafile location*", new Object[0]),
                        isUseLocalUndo, numberOfInstances));
            }
        }

        if (isFRASelected) {
            Size fraSize = dbSettings.getFRAFileSize();
            // Uses the same clone, CDB, storage, PDB, undo and instance-count inputs as the
            // datafile free-space check, so the FRA comparison uses the same space requirement.
            Size freeSpaceRequiredByDB = DBStorageLocationHelper.getInstance().getFreeSpaceRequiredForDBCreation(isCloneTemplate, isCDB, storageSettings,
                    dbSettings.getPdbSettings(), isUseLocalUndo, numberOfInstances);
            // Stays false if appending the name or substituting variables throws, so the FRA is
            // then handled as a non-ASM location.
            boolean isFRAOnASM = false;

            String fraLocation = dbSettings.getFraLocation();

            try {
                fraLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(fraLocation, dbSettings.getDBUniqueName());
                fraLocation = VariableCollectionUtil.getInstance().replaceVariables(fraLocation);
                isFRAOnASM = DBStorageLocationHelper.isASMPath(fraLocation);
            } catch (AssistantException ae) {
                logger.log(Level.WARNING, "Could not replace variables", ae);
                errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                          new Object[]{fraLocation, ae}));
            }

            String asmHome = "";
            // The ASM home is looked up only for an ASM recovery area; otherwise the OracleHome is
            // built from the unchanged initial value.
            if (isFRAOnASM) {
                asmHome = ASMInfo.getInstance().getASMHome();
            }
            // The FRA size check is skipped when either the configured FRA size or the required
            // space is unknown.
            if (fraSize != null && freeSpaceRequiredByDB != null) {
                errorMessages.addAll(StorageLocationCheck.validateFRASize(fraLocation, isFRAOnASM, fraSize, new OracleHome(asmHome), freeSpaceRequiredByDB));
            }
        }

        // Runs only for online-backup templates when OMF is off, and checks each planned datafile
        // path for an existing file.
        if (selectedTemplateSettings != null && selectedTemplateSettings.isOnlineBackupTemplate() && !dbSettings.isUseOMF()) {
            try {
                DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
                String currentValue = "";

                // DB_UNIQUE_NAME is upper-cased in the shared variable collection while the
                // datafile list is built, so paths built from that variable come out in upper
                // case.
                VariableSettings dbUniqueNameVar = dbConfigToolSettings.getVariableCollection().getVariable("DB_UNIQUE_NAME");
                if (dbUniqueNameVar != null) {
                    currentValue = dbUniqueNameVar.getValue();
                    if (currentValue != null && !currentValue.isEmpty()) {
                        dbUniqueNameVar.setValue(currentValue.toUpperCase());
                    }
                }

                List<String> allDatafiles = StorageSettingsHelper.getAllDBDatafiles(dbSettings, true, true, true, true, dbSettings.isCDB(), true);
                // Each datafile is checked as ASM or file-system according to its own path, so one
                // list can mix both kinds.
                for (String datafile : allDatafiles) {
                    boolean isASMFile = DBStorageLocationHelper.isASMPath(datafile);
                    logger.info("Checking if file: " + datafile + " already exists: " + datafile);
                    errorMessages.addAll(StorageLocationCheck.validateDBFileExistence(datafile, isASMFile));
                }

                // Restores the original value, but only when it was non-empty, which is the only
                // case where it was changed.
                if (dbUniqueNameVar != null && currentValue != null && !currentValue.isEmpty()) {
                    dbUniqueNameVar.setValue(currentValue);
                }
            } catch (AssistantException ae) {
                // A failure to build the datafile list is only logged and adds no validation
                // message.
                logger.log(Level.WARNING, "Exception occurred while getting all datafiles to validate existence: ", ae.getMessage());
            }
        }
    }

    /**
     * Returns the list of messages collected by this validator
     *
     * @return list of status messages collected by this validator
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the same collection instance that validate clears and fills.
        return errorMessages;
    }
}
