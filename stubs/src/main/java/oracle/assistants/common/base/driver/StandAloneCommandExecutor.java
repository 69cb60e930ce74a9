/* Stand-in for the outside shared assistant library: this replaces its stand-alone command runner. */
package oracle.assistants.common.base.driver;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;

/**
 * Runs a command that needs no flow: its check, its action (which fills the settings), then the
 * setup driver's job.
 */
public abstract class StandAloneCommandExecutor
{
    /** Returns the action that prepares the settings, or null when there is no such command. */
    protected abstract Action getPreSetupAction();

    /** Returns the check run before the action, or null for none. */
    protected abstract Validator getPreSetupValidator();

    /**
     * Runs the command if there is one.
     *
     * @return false when there is no stand-alone command to run
     */
    public boolean execute(FlowContext flowContext) throws ValidationException, SetupDriverException
    {
        Action action = getPreSetupAction();
        if (action == null)
        {
            return false;
        }
        Validator validator = getPreSetupValidator();
        if (validator != null)
        {
            validator.validate(flowContext);
        }
        action.execute(flowContext);
        action.transition(flowContext);
        SetupDriver.getInstance().setup();
        return true;
    }
}
