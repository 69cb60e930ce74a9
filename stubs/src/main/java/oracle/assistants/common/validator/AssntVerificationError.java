/* Stand-in for the outside shared assistant library: this replaces its verification error. */
package oracle.assistants.common.validator;

/**
 * A problem found by a verification: what is wrong, why, and what to do.
 */
public class AssntVerificationError
{
    private final String errorMessage;
    private final String cause;
    private final String action;

    public AssntVerificationError(String errorMessage, String cause, String action)
    {
        this.errorMessage = errorMessage;
        this.cause = cause;
        this.action = action;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public String getCause()
    {
        return cause;
    }

    public String getAction()
    {
        return action;
    }
}
