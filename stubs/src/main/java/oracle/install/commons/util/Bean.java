/* Stand-in for the outside installer framework: this class replaces its settings bean base class. */
package oracle.install.commons.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base class of the settings beans: they tell listeners of property changes through
 * {@link #propertyChangeSupport}, and can be copied with {@link #clone()}.
 */
public class Bean implements Cloneable
{
    /** Fires this bean's property change events. */
    protected transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Adds a listener of one property's changes.
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Drops every listener (a settings bean used again for a new run must not tell the earlier
     * run's listeners).
     */
    public void removePropertyChangeListeners()
    {
        propertyChangeSupport = new PropertyChangeSupport(this);
    }

    /**
     * Returns a shallow copy of this bean, without its listeners.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        Bean copy = (Bean) super.clone();
        copy.propertyChangeSupport = new PropertyChangeSupport(copy);
        return copy;
    }
}
