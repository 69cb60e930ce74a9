/* Stand-in for the outside installer framework: this interface replaces its retriable work. */
package oracle.install.commons.util.progress;

import java.util.List;

/**
 * Work that can be tried again after it failed.
 *
 * @param <T> the kind of job tried again
 */
public interface Retriable<T>
{
    /**
     * Returns the jobs that are run again on a retry.
     */
    List<T> getRetriableJobs();

    void retry() throws Exception;
}
