/*
 * Checks the storage choices for a database. For create-database, it checks the system datafile
 * location, plus version and compatibility rules when that location is on ASM. For any operation
 * with spfile settings, it checks the spfile location, or flags RAC without an spfile. validate
 * reads DB, tool and template settings from the FlowContext and resolves variables in each
 * location through VariableCollectionUtil before checking it. It adds StorageLocationCheck results
 * to a message list that is cleared at each call. A failure to resolve variables becomes a message
 * instead of being thrown.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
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
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;

/**
 *
 * @ingroup dbcaValidator
 * @brief
 * Validator, implementing <code>CompositeValidator</code>, for testing validation of
 * user inputs for DB storage options.
 *
 */
public class PostDBStorageOptionsValidator implements CompositeValidator {

    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    private static Logger logger = Logger.getLogger(PostDBStorageOptionsValidator.class.getName());
    public void validate(FlowContext flowContext) throws ValidationException {
      
        messages.clear();
        logger.info("Inside PostDBStorageOptionsValidator");
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        StorageSettings storageSettings = dbSettings.getStorageSettings();

        TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
        TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();
        
        // Stays false when no template is selected; getSystemDatafile uses it to pick which system
        // datafile location to read.
        boolean isCloneTemplate = false;
        if(null != templateSettings)
        	isCloneTemplate = templateSettings.isClone();
        
        // RAC One Node counts as RAC here, which makes the spfile location check cluster-aware and
        // turns a disabled spfile into an error.
        boolean isRAC = (DBConfigType.RAC == dbSettings.getDbConfigType() || DBConfigType.RACONENODE == dbSettings.getDbConfigType());

        DBCAHome oracleHome = DBCAHome.getInstance();
        String asmHome = ASMInfo.getInstance().getASMHome();
        // Passed with the RAC flag and both homes to the spfile location check.
        List<String> nodes = dbSettings.getRacDBSettings().getRacNodesList();
        /**
         * Validate the system datafile location for the create database operation.
         */
        if(dbOperationType == DBOperationType.CREATE_DB) {
            String location = StorageSettingsHelper.getSystemDatafile(storageSettings,isCloneTemplate);
            try {
                // Variables are resolved before the ASM-path test, so the location is classified
                // by its resolved value, not by its raw text.
                location = VariableCollectionUtil.getInstance().replaceVariables(location);
                boolean isASMPath = DBStorageLocationHelper.isASMPath(location);
                
                /**
                 * Check if the DB file location exists.
                 */
                messages.addAll(StorageLocationCheck.validateDBFileExistence(location,isASMPath));
                Version versionToCheck = DBCAConstants.ASM_COMPATIBILITY_VERSION;
                if (isASMPath) {
                    // Setting this preference skips every ASM version and compatibility check;
                    // non-ASM paths only ever get the existence check above.
                    if (!dbConfigSettings.getConfigPreferenceSettings().isSkipASMCompativilityCheck()) {
                        messages.addAll(StorageLocationCheck.validateASMVersion(versionToCheck, location));
                        // The home's version string is parsed once and reused by the DB
                        // compatibility check and the single-instance ASM check.
                        Version oracleHomeVersion = Version.parseVersion(DBCAHome.getInstance().getVersion());
                        //  To check db version is at least greater or equal to ASM
                        messages.addAll(StorageLocationCheck.validateDBCompatibility(oracleHomeVersion, location));
                        messages.addAll(StorageLocationCheck.validateTemplateInitVersionWithRDBMSDiskGroupVersion(location,dbSettings.getInitParamCollection()));
                        // To ensure the ASM version is compatible for single instance databases
                        messages.addAll(StorageLocationCheck.validateASMVersionCompatibilityForSIDB(oracleHomeVersion));
                    }
                }

            } catch (AssistantException e) {
                // The message carries the location as it was before replacement, because the
                // assignment did not happen when replaceVariables threw.
                logger.log(Level.WARNING, "Could not replace variables", e);
                messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, new Object[]{location,e}));
            }
        }

        // Validate SPFile Storage Location
        SPFileSettings spFileSettings = dbSettings.getSpFileSettings();
        // Without spfile settings no spfile check runs at all, not even the RAC rule below.
        if (spFileSettings != null) {
            boolean useSPFile = spFileSettings.getUseSPFile();
            if (useSPFile) {
                String loc = spFileSettings.getSpFileLocation();
                // Localized label for the location check's messages, falling back to "spfile
                // location*" when the resource has no entry.
                String label = Application.getInstance().getResource(StringResourceBundle.class.getName()).getString("SPFILE_LOC", "spfile location*", new Object[]{});
                try {
                    loc = VariableCollectionUtil.getInstance().replaceVariables(loc);
                    // Only the directory part of the resolved spfile path is validated, and the
                    // ASM test is applied to that directory.
                    loc = DBStorageLocationHelper.getDirectory(loc);
                    messages.addAll(StorageLocationCheck.validateLocation(loc,DBStorageLocationHelper.isASMPath(loc),isRAC,label,oracleHome,asmHome,nodes));
                } catch (AssistantException e) {
                    logger.log(Level.WARNING, "Could not replace variables", e);
                    // As with the datafile, the location reported here is whatever value loc held
                    // when replacement failed.
                    messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, new Object[]{loc,e}));
                }
            } else if (isRAC) {
                // An error, not a warning: RAC and RAC One Node databases are rejected when the
                // spfile is turned off.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR, new Object[]{}));
            }
        }

    }
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() { return messages; }
}
