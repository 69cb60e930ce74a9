/* Stand-in for the outside installer framework: the flow action that runs prerequisite checks. */
package oracle.install.commons.base.interview.common.action;

import java.util.List;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Runs the product's prerequisite checks through the {@link PrereqChecker}; the product says
 * which checks. A validator then judges the checker's job.
 */
public abstract class AbstractPrereqAction extends DefaultAction
{
    /**
     * Returns the checks to run (null or empty for none).
     */
    public abstract List<VerificationTask> getProductVerificationTasks(FlowContext flowContext)
        throws VerificationException;

    @Override
    public void execute(FlowContext flowContext)
    {
        try
        {
            List<VerificationTask> tasks = getProductVerificationTasks(flowContext);
            PrereqChecker.getInstance().runChecks(tasks == null ? List.of() : tasks);
        }
        catch (VerificationException e)
        {
            ExceptionManager.handle(e);
        }
    }
}
