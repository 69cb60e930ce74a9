/* Stand-in for the outside installer framework: the job of one prerequisite check. */
package oracle.install.commons.base.prereq;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.util.progress.Job;

/**
 * Runs one prerequisite check; the job fails when the check does not pass.
 */
public class PrereqCheckerJob extends Job
{
    private static final Logger logger = Logger.getLogger(PrereqCheckerJob.class.getName());

    private final VerificationTask task;

    /**
     * A job for the check; optional, so that a failed check does not stop the others.
     */
    public PrereqCheckerJob(VerificationTask task)
    {
        this.task = task;
        setDescription(task.getDescription());
        setRequired(false);
    }

    @Override
    public Callable<?> getWork()
    {
        return () ->
        {
            if (!task.perform())
            {
                throw new VerificationException(task.getErrorMessage());
            }
            return null;
        };
    }

    /**
     * Logs the check's name, description, status and, if it failed, why.
     */
    public void logTaskOverallResult()
    {
        logger.log(Level.INFO, getResultText());
    }

    /**
     * Returns the check's name, description and status and, if it failed, why.
     */
    public String getResultText()
    {
        String reason = task.getErrorMessage();
        return task.getName() + " (" + task.getDescription() + "): " + getStatus() + (reason == null ? "" : " - " + reason);
    }
}
