/* Stand-in for the outside installer framework: a table model whose rows can be sorted by column. */
package oracle.install.commons.swing;

import javax.swing.table.AbstractTableModel;

/**
 * A table model that sorts its rows when a sortable column's header is clicked (see
 * {@link SwingUtils#setSortableColumnHeader(javax.swing.JTable, SortableTableModel, Integer[])}).
 */
public abstract class SortableTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Sorts the rows by the column in the given order.
     */
    public abstract void doSort(int colIndex, SortOrder sortOrder);

    /**
     * Returns the order the column is sorted in now.
     */
    public abstract SortOrder getColumnSortOrder(int colIndex);

    /**
     * Records the order the column is sorted in now.
     */
    public abstract void setColumnSortOrder(int colIndex, SortOrder sortOrder);
}
