/* Stand-in for the outside installer framework: this class replaces its composite progress job. */
package oracle.install.commons.util.progress;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A job made of other jobs, run in the order they were added. Its progress is its jobs' progress
 * weighted by their weightage; its work runs them through {@link JobHelper#executeJobs(Job...)}.
 */
public class CompositeJob extends Job
{
    private final List<Job> jobs = new CopyOnWriteArrayList<>();

    /**
     * Adds a job to run after those already added.
     */
    public void add(Job job)
    {
        job.parent = this;
        jobs.add(job);
        job.addPropertyChangeListener(PROGRESS_PROPERTY, e -> updateProgress());
    }

    public List<Job> getJobs()
    {
        return jobs;
    }

    /**
     * Returns work that runs the jobs in order.
     */
    @Override
    public Callable<?> getWork()
    {
        return () ->
        {
            JobHelper.executeJobs(jobs.toArray(new Job[0]));
            return null;
        };
    }

    private void updateProgress()
    {
        float total = 0;
        float done = 0;
        for (Job job : jobs)
        {
            total += job.getWeightage();
            done += job.getWeightage() * job.getProgress();
        }
        setProgress(total <= 0 ? 0 : done / total);
    }
}
