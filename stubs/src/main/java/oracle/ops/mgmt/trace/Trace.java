/* Stand-in for the outside cluster management library: its trace output. */
package oracle.ops.mgmt.trace;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace (debug) output, written to java.util.logging at level FINE.
 */
public final class Trace
{
    private static final Logger LOGGER = Logger.getLogger(Trace.class.getName());

    private Trace()
    {
    }

    public static void out(String message)
    {
        LOGGER.fine(message);
    }

    /**
     * Traces a message followed by a value.
     */
    public static void out(String message, Object value)
    {
        LOGGER.fine(message + value);
    }

    /**
     * Traces an exception with its stack.
     */
    public static void out(Throwable t)
    {
        LOGGER.log(Level.FINE, String.valueOf(t), t);
    }
}
