/* Stand-in for the outside installer framework: runs the prerequisite action and its validator. */
package oracle.install.commons.base.interview.common.util;

import java.util.logging.Level;

import oracle.install.commons.base.prereq.CompositePrereqCheckerJob;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.prereq.PrereqCheckerJob;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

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
     * Runs the checks, tells the user each check's result (through the exception manager's
     * advisor: passed ones as information, failed ones as warnings) and judges them.
     *
     * @throws ValidationException when the validator finds the checks failed
     */
    public void execute(FlowContext flowContext) throws ValidationException
    {
        action.execute(flowContext);
        CompositePrereqCheckerJob checks = PrereqChecker.getInstance().getVerificationJob();
        if (checks != null)
        {
            for (Job check : checks.getJobs())
            {
                if (check instanceof PrereqCheckerJob)
                {
                    boolean passed = check.getStatus() == Status.SUCCEEDED;
                    ExceptionManager.advise(new DefaultStatusMessage(passed ? Level.INFO : Level.WARNING,
                        "Prerequisite check " + ((PrereqCheckerJob) check).getResultText()));
                }
            }
        }
        validator.validate(flowContext);
    }
}
