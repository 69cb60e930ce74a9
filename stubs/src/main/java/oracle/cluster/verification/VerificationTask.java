/* Stand-in for the outside cluster verification library: one prerequisite check. */
package oracle.cluster.verification;

import java.util.function.Supplier;
import java.util.logging.Logger;

/**
 * A prerequisite check that runs on this machine ({@link ClusterVerification} makes them).
 */
public class VerificationTask
{
    private static final Logger LOGGER = Logger.getLogger(VerificationTask.class.getName());

    private final String name;
    private final String description;
    private final Supplier<String> check;
    private String errorMessage;

    /**
     * @param check runs the check; returns null when it passes, else why it failed
     */
    VerificationTask(String name, String description, Supplier<String> check)
    {
        this.name = name;
        this.description = description;
        this.check = check;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Runs the check.
     *
     * @return whether it passed
     */
    public boolean perform()
    {
        errorMessage = check.get();
        LOGGER.info("Prerequisite " + name + ": " + (errorMessage == null ? "passed" : "failed: " + errorMessage));
        return errorMessage == null;
    }

    /**
     * @return why the last run failed, or null when it passed or has not run
     */
    public String getErrorMessage()
    {
        return errorMessage;
    }
}
