/* Stand-in for the outside assistants library: failure of a step. */
package oracle.sysman.assistants.util.step;

/** A step failed. */
public class StepExecutionException extends Exception
{
    public StepExecutionException(String message)
    {
        super(message);
    }

    public StepExecutionException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
