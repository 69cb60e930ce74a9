/* Stand-in for the outside shared assistant library: this replaces its table cell link editor and renderer. */
package oracle.assistants.common.base.swing;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.event.HyperlinkListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a table cell as an HTML link with the given text; clicking it tells the listeners.
 */
public class HtmlPaneCellEditorRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor
{
    private static final long serialVersionUID = 1L;
    private final JEditorPane pane = new JEditorPane();
    private final String linkText;
    private final String href;

    /**
     * @param linkText the text of the link
     * @param href where the link points (given to the listeners)
     * @param listeners told when the link is clicked
     */
    public HtmlPaneCellEditorRenderer(String linkText, String href, HyperlinkListener[] listeners)
    {
        this.linkText = linkText;
        this.href = href;
        pane.setContentType("text/html");
        pane.setEditable(false);
        pane.setOpaque(true);
        for (HyperlinkListener listener : listeners)
        {
            pane.addHyperlinkListener(listener);
        }
    }

    private Component show(JTable table, boolean isSelected)
    {
        pane.setText("<html><body><a href=\"" + href + "\">" + linkText + "</a></body></html>");
        pane.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return pane;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int column)
    {
        return show(table, isSelected);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        return show(table, true);
    }

    @Override
    public Object getCellEditorValue()
    {
        return linkText;
    }
}
