/* Stand-in for the outside installer framework: the runner of prerequisite checks. */
package oracle.install.commons.base.prereq;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.util.progress.JobHelper;

/**
 * Runs the application's prerequisite checks and keeps the job of the last run
 * ({@link #getVerificationJob()}) for the validator that judges it.
 */
public final class PrereqChecker
{
    private static final Logger logger = Logger.getLogger(PrereqChecker.class.getName());
    private static final PrereqChecker INSTANCE = new PrereqChecker();

    private String[] nodes = new String[0];
    private CompositePrereqCheckerJob verificationJob;

    private PrereqChecker()
    {
    }

    public static PrereqChecker getInstance()
    {
        return INSTANCE;
    }

    /**
     * Sets the cluster nodes the checks are for.
     */
    public void setNodes(String[] nodes)
    {
        this.nodes = nodes == null ? new String[0] : nodes.clone();
    }

    /**
     * Returns the job of the last run, or null before any run.
     */
    public CompositePrereqCheckerJob getVerificationJob()
    {
        return verificationJob;
    }

    /**
     * Runs the checks, each as a {@link PrereqCheckerJob}, and keeps their job.
     */
    public CompositePrereqCheckerJob runChecks(List<VerificationTask> tasks)
    {
        String where = nodes.length == 0 ? "this node" : String.join(",", nodes);
        CompositePrereqCheckerJob job = new CompositePrereqCheckerJob("Prerequisite checks on " + where);
        for (VerificationTask task : tasks)
        {
            job.add(new PrereqCheckerJob(task));
        }
        logger.log(Level.INFO, "Running {0} prerequisite checks on {1}", new Object[] {tasks.size(), where});
        try
        {
            JobHelper.executeJobs(job);
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "Prerequisite checks stopped", e);
        }
        verificationJob = job;
        return job;
    }
}
