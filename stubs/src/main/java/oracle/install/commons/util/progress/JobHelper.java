/* Stand-in for the outside installer framework: this class replaces its job runner. */
package oracle.install.commons.util.progress;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs jobs one after the other on the calling thread, keeping their status and progress.
 */
public final class JobHelper
{
    private static final Logger logger = Logger.getLogger(JobHelper.class.getName());

    private JobHelper()
    {
    }

    /**
     * Runs each job's work in order. A job that ends its work without a final status gets one:
     * a composite job from its jobs' results, any other job SUCCEEDED. When a job fails, it is
     * marked FAILED (unless its work set a status) and, if revert is enabled for it, reverted;
     * an optional job's failure is logged and the next job runs, a required job's failure ends
     * the run with its error.
     *
     * @throws Exception the error of the first required job that failed
     */
    public static void executeJobs(Job... jobs) throws Exception
    {
        for (Job job : jobs)
        {
            if (job.getStatus() != Status.INPROGRESS)
            {
                job.setStatus(Status.INPROGRESS);
            }
            logger.log(Level.INFO, "Running job: {0}", job.getDescription());
            try
            {
                job.getWork().call();
            }
            catch (Exception e)
            {
                if (job.getStatus() == Status.INPROGRESS)
                {
                    job.setStatus(e instanceof InterruptedException ? Status.CANCELLED : Status.FAILED);
                }
                logger.log(Level.WARNING, "Job failed: " + job.getDescription(), e);
                revert(job);
                if (job.isRequired())
                {
                    throw e;
                }
                continue;
            }
            if (job.getStatus() == Status.INPROGRESS)
            {
                job.setStatus(job instanceof CompositeJob ? result((CompositeJob) job) : Status.SUCCEEDED);
            }
            job.setProgress(1f);
        }
    }

    private static Status result(CompositeJob composite)
    {
        for (Job job : composite.getJobs())
        {
            Status status = job.getStatus();
            if (status != Status.SUCCEEDED)
            {
                return Status.SUCCEEDED_PARTIALLY;
            }
        }
        return Status.SUCCEEDED;
    }

    private static void revert(Job job)
    {
        Revertible revertible = job.getRevertible();
        if (job.isRevertEnabled() && revertible != null)
        {
            try
            {
                revertible.revert();
            }
            catch (Exception e)
            {
                logger.log(Level.WARNING, "Could not revert job: " + job.getDescription(), e);
            }
        }
    }
}
