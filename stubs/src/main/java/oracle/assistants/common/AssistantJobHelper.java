/* Stand-in for the outside shared assistant library: this replaces its helper that spreads progress weight over jobs. */
package oracle.assistants.common;

import java.util.List;

import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;

/**
 * Spreads the progress weight over the jobs of an operation: the weights of the jobs (and of each
 * job's children) are made to add up to 1, jobs without a weight sharing what the others leave.
 */
public final class AssistantJobHelper
{
    private static final AssistantJobHelper INSTANCE = new AssistantJobHelper();

    private AssistantJobHelper()
    {
    }

    public static AssistantJobHelper getInstance()
    {
        return INSTANCE;
    }

    /** Sets the weights of the jobs and of their children. */
    public void updateWeightage(List<CompositeJob> jobs)
    {
        spread(jobs);
        for (CompositeJob job : jobs)
        {
            spread(job.getJobs());
        }
    }

    private static void spread(List<? extends Job> jobs)
    {
        if (jobs.isEmpty())
        {
            return;
        }
        float given = 0;
        int unweighted = 0;
        for (Job job : jobs)
        {
            if (job.getWeightage() > 0)
            {
                given += job.getWeightage();
            }
            else
            {
                unweighted++;
            }
        }
        float share = unweighted == 0 ? 0 : Math.max(0, 1 - given) / unweighted;
        if (share == 0 && unweighted > 0)
        {
            share = given == 0 ? 1f / jobs.size() : given / jobs.size();
        }
        float total = given + share * unweighted;
        for (Job job : jobs)
        {
            float weight = job.getWeightage() > 0 ? job.getWeightage() : share;
            job.setWeightage(weight / total);
        }
    }
}
