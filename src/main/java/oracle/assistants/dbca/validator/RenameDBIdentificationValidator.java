package oracle.assistants.dbca.validator;

import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Checks the new SID of a rename, as the rename's action set it, with the SID check of creation's
 * identification page; the new name is checked by RenameDatabaseValidator.
 */
public class RenameDBIdentificationValidator implements CompositeValidator {

    /**
     * Starts empty, so asking for the messages before any validate call gives an empty result,
     * never null.
     */
    private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        // Each call replaces the messages of the previous call rather than adding to them, so only
        // the latest SID check is reported.
        validationStatusMessages = new DBIdentificationValidator().validateSIDName(
                dbConfigSettings.getDbSettings().getSid(), dbConfigSettings, dbConfigToolSettings);
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return validationStatusMessages;
    }
}
