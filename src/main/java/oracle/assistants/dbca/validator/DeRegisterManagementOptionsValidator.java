/*
 * Validates the request to deregister the database from EM Cloud Control. validate reads the OMS
 * host, port and admin user from EMConfigSettings and the EM password from the database settings,
 * then hands all four to ManagementOptionsCheck.validateEMControl and keeps the messages it
 * returns. The message list is cleared at the start of each validate call and is read back through
 * getValidationStatusMessages.
 */
package oracle.assistants.dbca.validator;

import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.validator.extsupport.ManagementOptionsCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Validator class for Batch Validation of De-register management options
 *
 */
public class DeRegisterManagementOptionsValidator implements CompositeValidator {

    /**
     * Per-instance list of the messages from the last validate call; the getter returns this same
     * object.
     */
    private StatusMessages<ValidationStatusMessage> messages =
        new StatusMessages<ValidationStatusMessage>();

    public DeRegisterManagementOptionsValidator() {
        super();
    }

    /**
     * @return the validationStatusMessages
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }

    public void validate(FlowContext flowContext) throws ValidationException {
        messages.clear();

        EMConfigSettings emConfigSettings = flowContext.getBean(EMConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

            // When deregistration is not requested, validate adds nothing and the cleared list
            // stays empty.
            if(emConfigSettings.isDeRegisterEMCloudControl()) {
                String omsHost = emConfigSettings.getOmsHost();
                int omsPort = emConfigSettings.getOmsPort();
                String emUser = emConfigSettings.getEmAdminUserName();
                // The EM password comes from the database settings bean under EM_PASSWORD, not
                // from EMConfigSettings.
                String emPassword = dbConfigSettings.getDbSettings().getPassword(PasswordType.EM_PASSWORD);
                // Every message returned by the EM check is appended unchanged; this validator
                // adds none of its own.
                messages.addAll(ManagementOptionsCheck.validateEMControl(omsHost, omsPort, emUser, emPassword));
            }
    }
}
