package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.validator.extsupport.CreateTemplateOptionsCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;

/**
 *
 * @ingroup dbcaValidator
 * @brief
 * Validator, implementing <code>CompositeValidator</code>, for testing
 * validation of DB options for clone template during create template
 * step in Config Tool.
 *
 */

public class PostCreateTemplateOptionsValidator implements CompositeValidator {

    private static Logger logger = Logger.getLogger(PostCreateTemplateOptionsValidator.class.getName());
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() { return messages; }

    public void validate(FlowContext flowContext) throws ValidationException {

        // The message list is reused across runs, so it is emptied first; otherwise messages from
        // an earlier validation would still be reported.
        messages.clear();
        logger.info("In PostCreateTemplateOptionsValidator");

        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        String dbSelected = dbSettings.getSourceDB();
        String sysDBAUserName = dbSettings.getSysDBAUserName();
        String sysDBAUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        // Only the creation type decides clone mode here; the selected template's own clone flag
        // is not consulted.
        boolean isCloneTemplate = (templateConfigSettings.getTemplateCreationType() == TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB);

        // Check for DV pre-requisite : Does the DB user has privileges to do a dv Patch
        boolean isDVOptionEnabled = false;
        DBOptionType option = DBOptionType.DV;
        String oracleHome = DBCAHome.getInstance().getHome();
        // dbInfo may be null, in which case both DV queries are skipped and DV is treated as not
        // enabled, so the DV privilege check never runs.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSelected, sysDBAUserName, sysDBAUserPassword);
        DBOptionStep optionStep = option.getOptionStep();
        String optionEnableQuery = optionStep.generateDetectOption();
        if ((optionEnableQuery != null) && (dbInfo != null)) {
            try {
                String[] result = dbInfo.executeQuery(optionEnableQuery);
                // Only the first column of the result is read; any value other than the text "0"
                // counts as enabled. A null result leaves the flag false.
                if ((result != null) && !result[0].equals("0")) isDVOptionEnabled = true;
            } catch(AssistantException e) {
                logger.log(Level.WARNING, "Unable to check if DV is enabled in the OH: " + oracleHome + e);
                // we have no clue about DV being installed in the OH or not
                // so we can't proceed further with validation check
                isDVOptionEnabled = false;
            }
        }
        // If DV is enabled in the ORACLE_HOME, then check for DV patch privileges
        if (isDVOptionEnabled) {
            boolean isDVConfigured = false;
            String configOptionQuery = optionStep.getOptionConfiguredQuery();
            if ((configOptionQuery != null) && (dbInfo != null)) {
                try {
                    String[] result = dbInfo.executeQuery(configOptionQuery);
                    // Same rule as the enable check: a first value other than "0" means DV is
                    // configured.
                    if ((result != null) && !result[0].equals("0")) isDVConfigured = true;
                } catch(AssistantException e) {
                    logger.log(Level.WARNING, "Unable to check if DV is configured in the OH: " + oracleHome + e);
                    // we have no clue about DV being configured or not, so can't proceed
                    isDVConfigured = false;
                }
            }
            // Runs only when DV is enabled; a failed or skipped configuration query passes
            // isDVConfigured as false rather than stopping validation.
            messages.addAll(CreateTemplateOptionsCheck.validateDVPatchPriv(dbSelected, sysDBAUserName, sysDBAUserPassword, isCloneTemplate, isDVConfigured));
        }
        // Validate PDB status for the template
        messages.addAll(CreateTemplateOptionsCheck.validatePDBStatus(dbSelected, sysDBAUserName, sysDBAUserPassword, isCloneTemplate));

        // Validate DB Encryption
        messages.addAll(new WalletValidator().validateEncryptionWallet(dbConfigSettings));
    }
}
