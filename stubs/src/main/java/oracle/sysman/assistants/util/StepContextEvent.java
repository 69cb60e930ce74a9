/* Stand-in for the outside assistants library: an event about a change in the step context. */
package oracle.sysman.assistants.util;

import java.util.EventObject;

/** Tells listeners of a step context what changed in it. */
public class StepContextEvent extends EventObject
{
    /** What changed. */
    public enum Type
    {
        ALERT_LOG_UPDATED
    }

    private final Type type;

    public StepContextEvent(Object source, Type type)
    {
        super(source);
        this.type = type;
    }

    public Type getType()
    {
        return type;
    }
}
