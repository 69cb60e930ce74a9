/* Stand-in for the outside installer framework: the event a bean store sends its listeners. */
package oracle.install.commons.bean;

import java.util.EventObject;

/**
 * What a bean store tells its listeners; the source is the bean store.
 */
public class BeanStoreEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /** The kinds of bean store events. */
    public enum Type
    {
        /** A reader has finished reading the store into a bean. */
        BEAN_STORE_READ_ENDED
    }

    private final Type type;

    public BeanStoreEvent(BeanStore source, Type type)
    {
        super(source);
        this.type = type;
    }

    public Type getType()
    {
        return type;
    }
}
