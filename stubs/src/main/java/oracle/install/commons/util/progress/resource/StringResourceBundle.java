/* Stand-in for the outside installer framework: this bundle replaces its progress texts. */
package oracle.install.commons.util.progress.resource;

import java.util.ListResourceBundle;

/**
 * The texts of the progress jobs: each job {@link oracle.install.commons.util.progress.Status},
 * keyed by its name.
 */
public class StringResourceBundle extends ListResourceBundle
{
    @Override
    protected Object[][] getContents()
    {
        return new Object[][] {
            {"NOT_STARTED", "Not started"},
            {"INPROGRESS", "In progress"},
            {"SUCCEEDED", "Succeeded"},
            {"SUCCEEDED_PARTIALLY", "Partly succeeded"},
            {"WARNING", "Warning"},
            {"FAILED", "Failed"},
            {"CANCELLED", "Cancelled"},
        };
    }
}
