/* Stand-in for the outside installer framework: the reader of a bean store. */
package oracle.install.commons.bean;

/**
 * Reads what a bean store holds into beans: open it on the store, read each bean (its properties
 * are filled in place), then close it. Reading a bean tells the store's listeners
 * BEAN_STORE_READ_ENDED.
 */
public interface BeanStoreReader
{
    void open(BeanStore store) throws BeanStoreException;

    /**
     * Fills the bean's properties from the store; properties the store does not hold keep their
     * values.
     */
    void read(Object bean) throws BeanStoreException;

    void close() throws BeanStoreException;
}
