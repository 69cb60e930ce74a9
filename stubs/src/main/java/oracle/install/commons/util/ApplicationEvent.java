/* Stand-in for the outside installer framework: this class replaces its application event. */
package oracle.install.commons.util;

import java.util.EventObject;

/**
 * Something that happened to the application, told to its {@link ApplicationListener}s.
 */
public class ApplicationEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /** The kinds of application events. */
    public enum Type
    {
        /** The application is shutting down. */
        SHUTDOWN
    }

    private final Type type;

    public ApplicationEvent(Application source, Type type)
    {
        super(source);
        this.type = type;
    }

    public Type getType()
    {
        return type;
    }
}
