/* Stand-in for the outside shared assistant library: a layout helper of its shared panes. */
package oracle.assistants.common.view;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.assistants.common.resource.AssistantDialogLabelResID;
import oracle.install.commons.util.Application;

/**
 * Lays out the shared panes as rows of label and field, and gives them their labels from the
 * shared label bundle (an ampersand in a label marks its mnemonic).
 */
final class FormLayout
{
    private int row;
    private final Container container;

    FormLayout(Container container)
    {
        this.container = container;
        container.setLayout(new GridBagLayout());
    }

    /**
     * Adds a row: a label (may be null) and a component filling the rest of the row; a scrolled
     * component (a table, a list) also takes the height left, and a number spinner shows its
     * number without grouping (a port is 5500, not 5,500).
     */
    void add(JComponent label, JComponent component)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row++;
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.WEST;
        if (label != null)
        {
            c.gridx = 0;
            container.add(label, c);
        }
        c.gridx = label == null ? 0 : 1;
        c.gridwidth = label == null ? 2 : 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        if (component instanceof JScrollPane)
        {
            c.weighty = 1;
            c.fill = GridBagConstraints.BOTH;
        }
        if (component instanceof JSpinner && ((JSpinner) component).getModel() instanceof SpinnerNumberModel)
        {
            ((JSpinner) component).setEditor(new JSpinner.NumberEditor((JSpinner) component, "#"));
        }
        container.add(component, c);
    }

    /** Returns the label text of a key. */
    static String text(String key, String defaultText)
    {
        return Application.getInstance().getResource(AssistantDialogLabelResID.class.getName()).getString(key, defaultText);
    }

    /** Sets a label's text and mnemonic. */
    static void label(JLabel label, String key, String defaultText)
    {
        String text = text(key, defaultText);
        int mnemonic = text.indexOf('&');
        label.setText(text.replace("&", ""));
        if (mnemonic >= 0 && mnemonic + 1 < text.length())
        {
            label.setDisplayedMnemonic(text.charAt(mnemonic + 1));
        }
    }

    /** Sets a button's text and mnemonic. */
    static void label(AbstractButton button, String key, String defaultText)
    {
        String text = text(key, defaultText);
        int mnemonic = text.indexOf('&');
        button.setText(text.replace("&", ""));
        if (mnemonic >= 0 && mnemonic + 1 < text.length())
        {
            button.setMnemonic(text.charAt(mnemonic + 1));
        }
    }
}
