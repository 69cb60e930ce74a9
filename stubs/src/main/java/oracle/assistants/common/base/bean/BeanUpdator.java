/* Stand-in for the outside shared assistant library: the relay of bean-store events to the beans. */
package oracle.assistants.common.base.bean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.BeanStoreEvent;
import oracle.install.commons.bean.BeanStoreEventListener;

/**
 * Passes the events of the bean stores it is attached to (through
 * {@link #getBeanStoreEventListner()}) on to the registered listeners, in the order they were
 * registered, so that settings collections can react when a store has been read.
 */
public final class BeanUpdator
{
    private static final Logger logger = Logger.getLogger(BeanUpdator.class.getName());
    private static final BeanUpdator instance = new BeanUpdator();

    private final List<BeanStoreEventListener> listeners = new CopyOnWriteArrayList<>();
    private final BeanStoreEventListener relay = this::relay;

    private BeanUpdator()
    {
    }

    public static BeanUpdator getInstance()
    {
        return instance;
    }

    /**
     * Registers a listener; one of the same class (registered for an earlier settings bean) is
     * replaced in its place, so events reach only the current beans.
     */
    public void addBeanStoreEventListener(BeanStoreEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        for (int i = 0; i < listeners.size(); i++)
        {
            if (listeners.get(i).getClass() == listener.getClass())
            {
                listeners.set(i, listener);
                return;
            }
        }
        listeners.add(listener);
    }

    /**
     * @return the listener to attach to a bean store; it passes each event on to every
     *         registered listener
     */
    public BeanStoreEventListener getBeanStoreEventListner()
    {
        return relay;
    }

    private void relay(BeanStoreEvent event)
    {
        logger.log(Level.FINE, "Bean store event {0}", event.getType());
        for (BeanStoreEventListener listener : listeners)
        {
            listener.update(event);
        }
    }
}
