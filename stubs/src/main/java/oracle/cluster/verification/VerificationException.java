/* Stand-in for the outside clusterware library: VerificationException. */
package oracle.cluster.verification;

/**
 * Raised when prerequisite verification cannot be set up or run.
 */
public class VerificationException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public VerificationException(String message)
    {
        super(message);
    }
}
