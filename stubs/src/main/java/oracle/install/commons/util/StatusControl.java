/* Stand-in for the outside installer framework: this interface replaces its status display. */
package oracle.install.commons.util;

/**
 * Shows the user what the application is busy with, until closed.
 */
public interface StatusControl
{
    void showMessage(String message);

    void close();
}
