/* Stand-in for the outside shared assistant library: this replaces its shared property change support. */
package oracle.assistants.common.base.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The one channel through which the parts of an assistant tell each other of changes (named
 * events such as a selected database or an updated log file).
 */
public class AssistantPropertyChangeSupport extends PropertyChangeSupport
{
    private static final long serialVersionUID = 1L;
    private static final AssistantPropertyChangeSupport INSTANCE = new AssistantPropertyChangeSupport();

    private AssistantPropertyChangeSupport()
    {
        super(AssistantPropertyChangeSupport.class);
    }

    public static AssistantPropertyChangeSupport getInstance()
    {
        return INSTANCE;
    }

    /** Drops every listener: a new run of the assistant in the same process starts without the earlier run's. */
    public void reset()
    {
        for (PropertyChangeListener listener : getPropertyChangeListeners())
        {
            removePropertyChangeListener(listener);
        }
    }
}
