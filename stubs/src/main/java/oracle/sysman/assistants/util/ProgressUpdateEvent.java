/* Stand-in for the outside assistants library: an event about a step's progress. */
package oracle.sysman.assistants.util;

import java.util.EventObject;

/** Carries a step's progress, in percent. */
public class ProgressUpdateEvent extends EventObject
{
    /** Kind of progress event. */
    public enum Type
    {
        PROGRESS_UPDATED
    }

    private final Type type;
    private final int percentageProgress;

    public ProgressUpdateEvent(Object source, Type type, int percentageProgress)
    {
        super(source);
        this.type = type;
        this.percentageProgress = percentageProgress;
    }

    public Type getType()
    {
        return type;
    }

    public int getPercentageProgress()
    {
        return percentageProgress;
    }
}
