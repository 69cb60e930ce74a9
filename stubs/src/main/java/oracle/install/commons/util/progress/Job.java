/* Stand-in for the outside installer framework: this class replaces its progress job. */
package oracle.install.commons.util.progress;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.concurrent.Callable;

/**
 * A unit of work with a description, a weight among its sibling jobs, a {@link Status} and a
 * progress from 0 to 1. Changes of status and progress are told to property change listeners as
 * the properties {@link #STATUS_PROPERTY} and {@link #PROGRESS_PROPERTY}, with the job as source.
 * {@link JobHelper#executeJobs(Job...)} runs jobs through their {@link #getWork()}.
 */
public abstract class Job
{
    public static final String STATUS_PROPERTY = "Job.status";
    public static final String PROGRESS_PROPERTY = "Job.progress";

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private volatile String description;
    private volatile float weightage = 1.0f;
    private volatile Status status = Status.NOT_STARTED;
    private volatile float progress;
    private volatile boolean required = true;
    private volatile boolean retryEnabled = true;
    private volatile boolean revertEnabled = true;
    /** The composite job this job belongs to, or null. */
    volatile CompositeJob parent;

    /**
     * Returns the work the job does when run.
     */
    public abstract Callable<?> getWork();

    /**
     * Prepares the job's state before its work; a job whose work needs it calls it.
     */
    public void initialize()
    {
    }

    /**
     * Releases what the job held after its work; a job whose work needs it calls it.
     */
    public void release()
    {
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Returns the job's weight relative to its sibling jobs.
     */
    public float getWeightage()
    {
        return weightage;
    }

    public void setWeightage(float weightage)
    {
        this.weightage = weightage;
    }

    /**
     * Returns the job's share of the whole work (0 to 1): its weight among its siblings times its
     * parent's share.
     */
    public float getActualWeightage()
    {
        CompositeJob owner = parent;
        if (owner == null)
        {
            return 1.0f;
        }
        float total = 0;
        for (Job sibling : owner.getJobs())
        {
            total += sibling.getWeightage();
        }
        return total <= 0 ? 0 : owner.getActualWeightage() * weightage / total;
    }

    public Status getStatus()
    {
        return status;
    }

    public void setStatus(Status status)
    {
        Status old = this.status;
        this.status = status;
        changeSupport.firePropertyChange(STATUS_PROPERTY, old, status);
    }

    /**
     * Returns the part of the work done, from 0 to 1.
     */
    public float getProgress()
    {
        return progress;
    }

    /**
     * Sets the part of the work done; values are kept between 0 and 1.
     */
    public void setProgress(float progress)
    {
        float old = this.progress;
        this.progress = Math.max(0f, Math.min(1f, progress));
        changeSupport.firePropertyChange(PROGRESS_PROPERTY, old, this.progress);
    }

    /**
     * Tells whether the job's failure stops the jobs after it (an optional job's failure does not).
     */
    public boolean isRequired()
    {
        return required;
    }

    public void setRequired(boolean required)
    {
        this.required = required;
    }

    public void setRetryEnabled(boolean retryEnabled)
    {
        this.retryEnabled = retryEnabled;
    }

    /**
     * Tells whether the job is reverted when it fails.
     */
    public boolean isRevertEnabled()
    {
        return revertEnabled;
    }

    public void setRevertEnabled(boolean revertEnabled)
    {
        this.revertEnabled = revertEnabled;
    }

    /**
     * Returns what reverts this job's work, or null if it cannot be reverted.
     */
    public Revertible getRevertible()
    {
        return this instanceof Revertible ? (Revertible) this : null;
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }
}
