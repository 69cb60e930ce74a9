/* Stand-in for the outside installer framework: a store of bean property values. */
package oracle.install.commons.bean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named store of bean property values (a response file, a template, the command line), read
 * into settings beans by the reader it gives, and telling its listeners what it did.
 */
public abstract class BeanStore
{
    private final List<BeanStoreEventListener> listeners = new CopyOnWriteArrayList<>();
    private String beanStoreName;

    /**
     * Returns the store's name. Names are interned, so callers may compare them by reference.
     */
    public String getBeanStoreName()
    {
        return beanStoreName;
    }

    public void setBeanStoreName(String name)
    {
        beanStoreName = name == null ? null : name.intern();
    }

    public void addApplicationListener(BeanStoreEventListener listener)
    {
        if (listener != null)
        {
            listeners.add(listener);
        }
    }

    /**
     * Tells every listener an event of this store; readers call it.
     */
    public void fireEvent(BeanStoreEvent.Type type)
    {
        BeanStoreEvent event = new BeanStoreEvent(this, type);
        for (BeanStoreEventListener listener : listeners)
        {
            listener.update(event);
        }
    }

    /**
     * Returns a new reader of this store.
     */
    public abstract BeanStoreReader newBeanStoreReader() throws BeanStoreException;

    /**
     * Releases what the store holds.
     */
    public void close() throws BeanStoreException
    {
    }
}
