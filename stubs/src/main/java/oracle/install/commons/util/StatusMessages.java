/* Stand-in for the outside installer framework: this class replaces its status message list. */
package oracle.install.commons.util;

import java.util.ArrayList;

/**
 * An ordered list of status messages, such as the errors and warnings a validation found.
 *
 * @param <T> the kind of message
 */
public class StatusMessages<T> extends ArrayList<T>
{
    private static final long serialVersionUID = 1L;

    /** Adds a message; a null (a check that found nothing) is left out. */
    @Override
    public boolean add(T message)
    {
        return message != null && super.add(message);
    }
}
