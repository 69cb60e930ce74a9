/*
 * Checks that the audit_file_dest init parameter, when included, resolves to a writable directory,
 * and collects problems as validation messages. validate clears the shared errorMessages list and
 * then runs validateInitParams, which calls validateAuditFileDest. That method both returns its
 * own messages and appends them to errorMessages, which getValidationStatusMessages exposes.
 */
package oracle.assistants.dbca.validator;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class InitParamValidator implements CompositeValidator {
    /**
     * Emptied only by validate, so direct calls to validateInitParams or validateAuditFileDest
     * keep appending to it.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    public InitParamValidator() {
        super();
    }

    /*
     * @see oracle.install.commons.flow.validation.Validator#validate(oracle.install.commons.flow.FlowContext)
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        errorMessages.clear();
        // validateInitParams already collects its messages into errorMessages
        validateInitParams(flowContext);
    }

    /**
     * Returns the accumulated errorMessages rather than a fresh list, and adds nothing when the DB
     * settings or their init parameter collection are null.
     */
    public StatusMessages<ValidationStatusMessage> validateInitParams(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        if(dbSettings != null) {
            InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
            if(initParamCollection != null) {
                validateAuditFileDest(initParamCollection);
            }
        }

        return errorMessages;
    }

    /**
     * A missing parameter, one marked not included, or one with a null value yields no messages.
     */
    public StatusMessages<ValidationStatusMessage> validateAuditFileDest(InitParamCollection initParamCollection) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        InitParamSettings auditFileDest = initParamCollection.getInitParam("audit_file_dest");
        if(auditFileDest != null && auditFileDest.isInclude() && auditFileDest.getValue() != null) {
            String unreplacedAuditFileDest = auditFileDest.getValue();
            try {
                String auditFileDestLocation = VariableCollectionUtil.getInstance().replaceVariables(unreplacedAuditFileDest);
                // ASM paths and paths that resolve to empty are not tested, so only non-ASM
                // directories are checked for writability.
                boolean isASMStorage = DBStorageLocationHelper.isASMPath(auditFileDestLocation);
                if(auditFileDestLocation != null && !auditFileDestLocation.isEmpty() && !isASMStorage) {
                    boolean isWritable = FileSystemInfo.getInstance().isDirWritable(auditFileDestLocation);
                    if(!isWritable) {
                        messages.add(new ValidationStatusMessage(AssistantErrorCode.AUDIT_FILE_DEST_NOT_WRITABLE_ERR,
                                                                 new Object[] { auditFileDestLocation }));
                    }
                }
            } catch(AssistantException e) {
                // A substitution failure is reported with the raw value, and no writability check
                // is made.
                messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                                         new Object[] { unreplacedAuditFileDest }));
            }
        }

        // Appended to the shared list as well as returned, so callers of validateInitParams also
        // see it through errorMessages.
        errorMessages.addAll(messages);
        return messages;
    }

    /**
     *
     * @see oracle.install.commons.flow.validation.CompositeValidator#getValidationStatusMessages()
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }
}
