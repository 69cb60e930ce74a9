/* Stand-in for the outside installer framework: the installer application's shared names. */
package oracle.install.commons.base.driver.common;

/**
 * Names shared by installer applications.
 */
public final class Installer
{
    private Installer()
    {
    }

    /** Warnings an installer application keeps while it runs. */
    public enum InstallerWarning
    {
        /** The prerequisite checks failed with warnings that the user chose to ignore. */
        PREREQS_FAILED_WITH_WARNING
    }
}
