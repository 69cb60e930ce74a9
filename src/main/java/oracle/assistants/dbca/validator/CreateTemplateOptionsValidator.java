/*
 * Validates the source database chosen for creating a template from an existing database,
 * collecting problems as status messages. Settings are read from the DBConfigToolSettings bean,
 * and for the template-from-template type no check runs and the list stays empty. Otherwise a
 * missing or empty source database yields a single no-database-selected message, a snapshot
 * template gets the ACFS snapshot checks, and any other template gets the connection and
 * remote-connection checks. The existence check follows only if those checks produced no messages,
 * and the running-instance check runs last whenever database info can be obtained.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class CreateTemplateOptionsValidator implements CompositeValidator {

    private static Logger logger = Logger.getLogger(CreateTemplateOptionsValidator.class.getName());

    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages();

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Results from a previous run are discarded, so each call reports only the current
        // settings.
        messages.clear();
        logger.log(Level.INFO, "Inside CreateTemplateOptionsValidator");
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        DBOperationType dbOperationtype = dbConfigToolSettings.getDBOperationType();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String sysDBAUserName = dbSettings.getSysDBAUserName();
        String sysDBAUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        String dbSelected = dbSettings.getSourceDB();
        // Only CREATE_TEMPLATE_FROM_TEMPLATE skips database validation; every other creation type,
        // including null, goes through the checks below.
        boolean isTemplateFromTemplate =
            (templateConfigSettings.getTemplateCreationType() == TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE) ?
            true : false;
        if (!isTemplateFromTemplate) {
            if (dbSelected != null && !(dbSelected.length() == 0)) {
            TemplateSettings createTemplateSettings =
                    templateConfigSettings.getTemplateCreationSettings();
            // A null creation-settings object falls through to the regular connection checks
            // rather than the snapshot path.
            if (createTemplateSettings != null && createTemplateSettings.isSnapshotTemplate()) {
                messages.addAll(SnapshotSrcDBValidator.validateDBForACFSSnapshotCreation(dbConfigToolSettings));
            } else {
                // The struct-only flag is computed here only so it can be passed to the
                // remote-connection check.
                boolean isStructOnlyTemplate =
                    (templateConfigSettings.getTemplateCreationType() ==
                     TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB) ? true :
                    false;
                
                messages.addAll(DBSelectionValidator.validateConnection(dbOperationtype,
                                                                        dbSelected,
                                                                        sysDBAUserName,
                                                                        sysDBAUserPassword));
                messages.addAll(DBSelectionValidator.validateForRemoteConnection(dbSelected,
                                                                                 isStructOnlyTemplate));
            }
            // Existence is checked only when the earlier checks added nothing, so a connection
            // failure is reported without a further existence error.
            if (messages.isEmpty()) {
                ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();
                // Either the system property oracle.assistant.dbca.skipDBExistenceCheck set to
                // true or the skip flag in the config preferences turns off the existence check.
                if (!Boolean.getBoolean("oracle.assistant.dbca.skipDBExistenceCheck") && !configPrefSettings.isSkipDBExistenceCheck())
                messages.addAll(DBSelectionValidator.validateDBExistence(dbSelected,
                                                                         dbOperationtype));
            }
        
            // This step runs even when earlier checks reported errors, so its messages are added
            // after any already collected.
            String oracleHome = DBCAHome.getInstance().getHome();
            DBInfo dbInfo =
                DBInfoFactory.getDBInfo(oracleHome,dbSelected, sysDBAUserName, sysDBAUserPassword);
            // If DBInfoFactory returns no info, the running-instance check is skipped and adds no
            // message.
            if (dbInfo != null) {
                String instanceName = dbInfo.getSID();
                messages.addAll(DBSelectionValidator.validateIfInstanceRunning(instanceName,
                                                                               dbInfo,
                                                                               dbOperationtype));
            }
            
            } else {
                // Reached when the source database is null or empty; no other check runs in that
                // case.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.NO_DATABASE_SELECTED_ERR,
                                                         new Object[] { }));
            }
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }

}
