/* Stand-in for the outside shared assistant library: this replaces its pluggable database selection pane. */
package oracle.assistants.common.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import oracle.assistants.common.bean.PDBSettings;

/**
 * The pane for choosing one pluggable database from a table (name, container number, GUID).
 */
public class PDBSelectionPane extends JPanel
{
    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"Name", "Container", "GUID"};

    private final List<PDBSettings> pdbs = new ArrayList<>();
    private final JLabel lblDescription = new JLabel();
    private final AbstractTableModel model = new AbstractTableModel()
    {
        private static final long serialVersionUID = 1L;

        @Override
        public int getRowCount()
        {
            return pdbs.size();
        }

        @Override
        public int getColumnCount()
        {
            return COLUMNS.length;
        }

        @Override
        public String getColumnName(int column)
        {
            return COLUMNS[column];
        }

        @Override
        public Object getValueAt(int row, int column)
        {
            PDBSettings pdb = pdbs.get(row);
            return column == 0 ? pdb.getPdbName() : column == 1 ? String.valueOf(pdb.getContainerDBId()) : pdb.getGuid();
        }
    };
    private final JTable table = new JTable(model);

    public PDBSelectionPane()
    {
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        FormLayout form = new FormLayout(this);
        form.add(null, lblDescription);
        form.add(null, new JScrollPane(table));
        localize();
    }

    public void localize()
    {
        FormLayout.label(lblDescription, "PDBSelectionPane.lblDescription.text", "Select a pluggable database.");
    }

    public void hideTableColumn(int index)
    {
        if (index < table.getColumnModel().getColumnCount())
        {
            TableColumn column = table.getColumnModel().getColumn(index);
            column.setMinWidth(0);
            column.setMaxWidth(0);
            column.setPreferredWidth(0);
        }
    }

    /** Shows the pluggable databases (the seed left out). */
    public void setPDBList(List<PDBSettings> list)
    {
        pdbs.clear();
        if (list != null)
        {
            list.stream().filter(p -> !"PDB$SEED".equalsIgnoreCase(p.getPdbName())).forEach(pdbs::add);
        }
        model.fireTableDataChanged();
        if (!pdbs.isEmpty())
        {
            table.setRowSelectionInterval(0, 0);
        }
    }

    /** Selects the pluggable database of the name. */
    public void setSelectedPDB(String name)
    {
        for (int i = 0; i < pdbs.size(); i++)
        {
            if (pdbs.get(i).getPdbName().equalsIgnoreCase(name))
            {
                table.setRowSelectionInterval(i, i);
            }
        }
    }

    /** Returns the selected pluggable database, or null. */
    public PDBSettings getSelectedPDB()
    {
        int row = table.getSelectedRow();
        return row < 0 ? null : pdbs.get(row);
    }
}
