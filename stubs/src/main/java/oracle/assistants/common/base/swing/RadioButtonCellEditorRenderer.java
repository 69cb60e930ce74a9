/* Stand-in for the outside shared assistant library: this replaces its table cell radio button. */
package oracle.assistants.common.base.swing;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Shows and edits a Boolean table cell as a radio button; choosing it ends the edit with true.
 */
public class RadioButtonCellEditorRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor
{
    private static final long serialVersionUID = 1L;
    private final JRadioButton button = new JRadioButton();

    public RadioButtonCellEditorRenderer()
    {
        button.setHorizontalAlignment(SwingConstants.CENTER);
        button.addActionListener(e -> stopCellEditing());
    }

    private Component show(JTable table, Object value, boolean isSelected)
    {
        button.setSelected(Boolean.TRUE.equals(value));
        button.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return button;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int column)
    {
        return show(table, value, isSelected);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        return show(table, value, true);
    }

    @Override
    public Object getCellEditorValue()
    {
        return Boolean.valueOf(button.isSelected());
    }
}
