/* Stand-in for the outside shared assistant library: this replaces its job that runs one step. */
package oracle.assistants.common.base.driver;

import oracle.install.commons.util.progress.Job;
import oracle.sysman.assistants.util.step.Step;

/**
 * A progress job that carries out one step; subclasses run the step in their work.
 */
public abstract class StepAsstJob extends Job
{
    private final Step step;

    protected StepAsstJob(Step step, String description)
    {
        this.step = step;
        setDescription(description);
    }

    public Step getStep()
    {
        return step;
    }

    /**
     * Tells whether an error while undoing the step is to be reported: it is not, undoing is done
     * as far as it goes and its errors are logged.
     */
    public boolean isReportErrorDuringRevert()
    {
        return false;
    }
}
