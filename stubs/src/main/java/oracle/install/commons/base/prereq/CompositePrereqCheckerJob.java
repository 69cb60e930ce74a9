/* Stand-in for the outside installer framework: the job of a set of prerequisite checks. */
package oracle.install.commons.base.prereq;

import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

/**
 * Runs a set of prerequisite checks ({@link PrereqCheckerJob}s), one after the other.
 */
public class CompositePrereqCheckerJob extends CompositeJob
{
    public CompositePrereqCheckerJob(String description)
    {
        setDescription(description);
    }

    /**
     * Returns how grave the failures are: FATAL when a check failed, WARNING when a failure was
     * let pass as a warning, null when every check passed.
     */
    public Severity getFailureSeverity()
    {
        Severity severity = null;
        for (Job job : getJobs())
        {
            if (job.getStatus() == Status.FAILED)
            {
                return Severity.FATAL;
            }
            if (job.getStatus() == Status.WARNING)
            {
                severity = Severity.WARNING;
            }
        }
        return severity;
    }
}
