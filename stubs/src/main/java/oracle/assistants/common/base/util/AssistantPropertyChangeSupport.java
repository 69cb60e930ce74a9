/* Stand-in for the outside shared assistant library: this replaces its shared property change support. */
package oracle.assistants.common.base.util;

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
}
