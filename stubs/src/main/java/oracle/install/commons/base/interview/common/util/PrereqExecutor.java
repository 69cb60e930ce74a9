/* Stand-in for the outside installer framework: runs the prerequisite action and its validator. */
package oracle.install.commons.base.interview.common.util;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;

/**
 * The prerequisite step of an application outside its flow (for example when only the checks are
 * asked for): the action runs the checks, then the validator judges them.
 */
public class PrereqExecutor
{
    private final Action action;
    private final Validator validator;

    public PrereqExecutor(Action action, Validator validator)
    {
        this.action = action;
        this.validator = validator;
    }

    /**
     * Runs the checks and judges them.
     *
     * @throws ValidationException when the validator finds the checks failed
     */
    public void execute(FlowContext flowContext) throws ValidationException
    {
        action.execute(flowContext);
        validator.validate(flowContext);
    }
}
