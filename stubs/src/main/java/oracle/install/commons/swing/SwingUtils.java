/* Stand-in for the outside installer framework: small Swing helpers. */
package oracle.install.commons.swing;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SpinnerModel;

/**
 * Small Swing helpers: texts with mnemonics ("&amp;" marks the mnemonic letter), components
 * described by a {@link MultilineLabel}, enabling whole panels, and table helpers.
 */
public final class SwingUtils
{
    private SwingUtils()
    {
    }

    /** Index of the mnemonic letter in a text with "&amp;" marks, or -1. */
    private static int mnemonicIndex(String text)
    {
        int i = text == null ? -1 : text.indexOf('&');
        return i >= 0 && i + 1 < text.length() ? i : -1;
    }

    private static String plain(String text)
    {
        int i = mnemonicIndex(text);
        return i < 0 ? text : text.substring(0, i) + text.substring(i + 1);
    }

    /**
     * Sets a button's text; the letter after "&amp;" becomes its mnemonic.
     */
    public static void setText(AbstractButton button, String text)
    {
        int i = mnemonicIndex(text);
        button.setText(plain(text));
        if (i >= 0)
        {
            button.setMnemonic(Character.toUpperCase(text.charAt(i + 1)));
            button.setDisplayedMnemonicIndex(i);
        }
    }

    /**
     * Sets a label's text; the letter after "&amp;" becomes its mnemonic, which moves the focus to
     * the component the label is for.
     */
    public static void setText(JLabel label, String text)
    {
        int i = mnemonicIndex(text);
        label.setText(plain(text));
        if (i >= 0)
        {
            label.setDisplayedMnemonic(Character.toUpperCase(text.charAt(i + 1)));
            label.setDisplayedMnemonicIndex(i);
        }
    }

    /**
     * Adds a tab; the letter after "&amp;" in its title becomes its mnemonic.
     */
    public static void addTab(JTabbedPane pane, String title, Component component)
    {
        int i = mnemonicIndex(title);
        pane.addTab(plain(title), component);
        if (i >= 0)
        {
            int tab = pane.getTabCount() - 1;
            pane.setMnemonicAt(tab, Character.toUpperCase(title.charAt(i + 1)));
            pane.setDisplayedMnemonicIndexAt(tab, i);
        }
    }

    /**
     * Returns whether the combo box lists the item (for texts, optionally ignoring case).
     */
    public static boolean containsItem(JComboBox<?> comboBox, Object item, boolean ignoreCase)
    {
        for (int i = 0; i < comboBox.getItemCount(); i++)
        {
            Object listed = comboBox.getItemAt(i);
            if (listed == null ? item == null
                : listed.equals(item) || ignoreCase && item != null && listed.toString().equalsIgnoreCase(item.toString()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the description's text the component's accessible description, now and whenever it
     * changes.
     */
    private static <T extends JComponent> T describe(final T component, final MultilineLabel description)
    {
        component.getAccessibleContext().setAccessibleDescription(description.getText());
        description.addPropertyChangeListener("text", new PropertyChangeListener()
        {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                component.getAccessibleContext().setAccessibleDescription((String) evt.getNewValue());
            }
        });
        return component;
    }

    public static JButton createDescriptiveButton(MultilineLabel description)
    {
        return describe(new JButton(), description);
    }

    public static JCheckBox createDescriptiveCheckBox(MultilineLabel description)
    {
        return describe(new JCheckBox(), description);
    }

    public static JRadioButton createDescriptiveRadioButton(MultilineLabel description)
    {
        return describe(new JRadioButton(), description);
    }

    public static JComboBox<Object> createDescriptiveComboBox(MultilineLabel description)
    {
        return describe(new JComboBox<Object>(), description);
    }

    public static JTextField createDescriptiveTextField(MultilineLabel description)
    {
        return describe(new JTextField(), description);
    }

    public static JSpinner createDescriptiveSpinner(SpinnerModel model, MultilineLabel description)
    {
        return describe(new JSpinner(model), description);
    }

    /**
     * Enables or disables a component and everything inside it.
     */
    public static void setComponentEnabled(Component component, boolean enabled)
    {
        component.setEnabled(enabled);
        if (component instanceof Container)
        {
            for (Component child : ((Container) component).getComponents())
            {
                setComponentEnabled(child, enabled);
            }
        }
    }

    /**
     * With row-wise traversal, Tab and Shift-Tab leave the table instead of moving between its
     * cells (the arrow keys still move between rows).
     */
    public static void setRowWiseFocusTraveralEnabled(JTable table, boolean enabled)
    {
        Set<AWTKeyStroke> forward = null;
        Set<AWTKeyStroke> backward = null;
        if (enabled)
        {
            forward = new HashSet<AWTKeyStroke>(Arrays.asList(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK)));
            backward = new HashSet<AWTKeyStroke>(Arrays.asList(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK),
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK)));
        }
        table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forward);
        table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, backward);
    }

    /**
     * Makes the table's header sort the model: a click on a sortable column sorts it ascending,
     * the next click descending, and so on.
     */
    public static void setSortableColumnHeader(final JTable table, final SortableTableModel model,
                                               Integer[] sortableColumns)
    {
        final List<Integer> sortable = Arrays.asList(sortableColumns);
        table.getTableHeader().addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                int view = table.getTableHeader().columnAtPoint(e.getPoint());
                int column = view < 0 ? -1 : table.convertColumnIndexToModel(view);
                if (!sortable.contains(column))
                {
                    return;
                }
                SortOrder order = model.getColumnSortOrder(column) == SortOrder.ASCENDING ? SortOrder.DESCENDING
                    : SortOrder.ASCENDING;
                for (Integer other : sortable)
                {
                    model.setColumnSortOrder(other, SortOrder.NONE);
                }
                model.setColumnSortOrder(column, order);
                model.doSort(column, order);
                table.getTableHeader().repaint();
            }
        });
    }
}
