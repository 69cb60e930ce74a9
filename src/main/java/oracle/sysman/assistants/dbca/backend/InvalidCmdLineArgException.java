package oracle.sysman.assistants.dbca.backend;

/**
 * Thrown by {@link CommandLineArguments#process()} when the command line holds an argument that
 * is not an option ("-name") or the value of one.
 */
public class InvalidCmdLineArgException extends Exception
{
    /**
     * A fixed id, since exceptions are serializable.
     */
    private static final long serialVersionUID = 1L;

    public InvalidCmdLineArgException(String message)
    {
        super(message);
    }
}
