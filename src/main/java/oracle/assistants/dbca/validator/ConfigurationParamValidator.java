/*
 * Runs the configuration-parameter checks as one composite. The memory management, memory size and
 * character set validators always run, in that order. The sample schema validator runs only when
 * the SAMPLE_SCHEMA option is present and enabled in the DB settings bean. Each sub-validator is
 * created fresh and its status messages are merged into one list. A ValidationException from any
 * of them is turned into a message, so the later checks still run.
 */
package oracle.assistants.dbca.validator;

import java.util.Map;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class ConfigurationParamValidator implements CompositeValidator {

    /**
     * Collects messages from every sub-validator and is cleared at the start of each validate
     * call, so after a call it holds only that run's results; getValidationStatusMessages returns
     * this same list.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages
                                                        = new StatusMessages();

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return this.errorMessages;
    }

    public void validate(FlowContext flowContext) throws ValidationException {
        
        errorMessages.clear();
        try {
            MemoryMgmtValidator memoryMgmtValidator = new MemoryMgmtValidator();
            memoryMgmtValidator.validate(flowContext);
            errorMessages.addAll(memoryMgmtValidator.getValidationStatusMessages());
        } catch (ValidationException e) {
            // Wrapping the exception instead of rethrowing lets the remaining validators run; each
            // check below follows the same pattern.
            errorMessages.add(new ValidationStatusMessage(e));
        }
        try {
            MemorySizeValidator memorySizeValidator = new MemorySizeValidator();
            memorySizeValidator.validate(flowContext);
            errorMessages.addAll(memorySizeValidator.getValidationStatusMessages());
        } catch (ValidationException e) {
            errorMessages.add(new ValidationStatusMessage(e));
        }
        try {
            CharacterSetValidator characterSetValidator = new CharacterSetValidator();
            characterSetValidator.validate(flowContext);
            errorMessages.addAll(characterSetValidator.getValidationStatusMessages());
        } catch (ValidationException e) {
            errorMessages.add(new ValidationStatusMessage(e));
        }
        // Validate Oracle Sample Schema only when the option is selected.
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        Map<DBOptionType, DBOptionSettings> optionSettingsInBean = dbSettings.getDbOptionMap();
        // A null option map is treated the same as a missing SAMPLE_SCHEMA entry, so the sample
        // schema check is skipped instead of failing on the lookup.
        DBOptionSettings sampleSchemaSettings =
                optionSettingsInBean != null ? optionSettingsInBean.get(DBOptionType.SAMPLE_SCHEMA)
                                             : null;
        if (sampleSchemaSettings != null && sampleSchemaSettings.isEnableOption()) {
            try {
                SampleSchemaValidator sampleSchemaValidator = new SampleSchemaValidator();
                sampleSchemaValidator.validate(flowContext);
                errorMessages.addAll(sampleSchemaValidator.getValidationStatusMessages());
            } catch (ValidationException e) {
                errorMessages.add(new ValidationStatusMessage(e));
            }
        }
    }
}
