/* Stand-in for the outside shared assistant library: this replaces its list cell renderer. */
package oracle.assistants.common.base.swing;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders list entries in full: an entry too wide for the list shows its whole text as tool tip.
 */
public class HorizontalScrollListCellRenderer extends DefaultListCellRenderer
{
    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
        boolean cellHasFocus)
    {
        Component component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setToolTipText(value == null ? null : value.toString());
        return component;
    }
}
