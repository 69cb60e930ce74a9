/* Stand-in for the outside installer framework: this enum replaces its job status. */
package oracle.install.commons.util.progress;

/**
 * The state of a {@link Job}. SUCCEEDED_PARTIALLY is a composite job some of whose optional jobs
 * failed; WARNING is a failure that was ignored.
 */
public enum Status
{
    NOT_STARTED,
    INPROGRESS,
    SUCCEEDED,
    SUCCEEDED_PARTIALLY,
    WARNING,
    FAILED,
    CANCELLED
}
