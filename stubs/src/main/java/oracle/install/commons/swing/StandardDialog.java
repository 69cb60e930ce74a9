/* Stand-in for the outside installer framework: standard question dialogs. */
package oracle.install.commons.swing;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Standard question dialogs.
 */
public final class StandardDialog
{
    private StandardDialog()
    {
    }

    /**
     * Asks a yes/no question; returns true for yes.
     */
    public static boolean promptConfirmation(Component parent, String message)
    {
        return JOptionPane.showConfirmDialog(parent, message, "Confirmation", JOptionPane.YES_NO_OPTION,
                                             JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
    }
}
