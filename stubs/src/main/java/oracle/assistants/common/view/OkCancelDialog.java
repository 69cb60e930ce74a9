/* Stand-in for the outside shared assistant library: the modal dialog base of its shared dialogs. */
package oracle.assistants.common.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A modal dialog with OK and Cancel; OK keeps what was entered (see {@link #accept()}), Cancel
 * keeps the values the dialog was opened with.
 */
abstract class OkCancelDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    OkCancelDialog(Frame owner, String title, Component content)
    {
        super(owner, title, true);
        JButton ok = new JButton(FormLayout.text("Dialog.ok", "OK"));
        JButton cancel = new JButton(FormLayout.text("Dialog.cancel", "Cancel"));
        ok.addActionListener(e ->
        {
            accept();
            dispose();
        });
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(owner);
    }

    /** Takes over what was entered. */
    protected abstract void accept();
}
