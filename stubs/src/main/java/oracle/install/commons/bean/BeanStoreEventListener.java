/* Stand-in for the outside installer framework: the listener of bean store events. */
package oracle.install.commons.bean;

/**
 * Told when a bean store it was added to (BeanStore.addApplicationListener) has done something,
 * such as reading its content into a bean.
 */
public interface BeanStoreEventListener
{
    /**
     * Called with the event; its source is the bean store.
     */
    void update(BeanStoreEvent e);
}
