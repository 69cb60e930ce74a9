/*
 * Runs the DVOLS configuration checks of DVOLSConfigSelectionValidator and keeps their results in
 * a list of its own, which its overridden getter returns.
 */
package oracle.assistants.dbca.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class CloneDBDVOLSConfigSelectionValidator 
    extends DVOLSConfigSelectionValidator implements CompositeValidator {

    private StatusMessages<ValidationStatusMessage> errorMessages =
        new StatusMessages<ValidationStatusMessage>();


    public CloneDBDVOLSConfigSelectionValidator() {
        super();
    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        errorMessages.clear();
        // dbca base validator does the basic validation
        super.validate(flowContext);
        // The superclass getter has to be named explicitly because this class's getter is
        // overridden and would return this list. The superclass results are copied once its
        // validate has finished.
        errorMessages.addAll(super.getValidationStatusMessages());
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }
}
