/* Stand-in for the outside assistants library: the dialog that edits the storage of a database. */
package oracle.sysman.assistants.util.wizard.dialog.storage;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;

/**
 * A modal dialog with a table of the database's data files (tablespace, file, size in MB) whose file
 * and size cells can be edited; OK saves them through the DAO, Cancel drops them. Subclasses give the
 * DAO in {@link #initializeDao()}.
 */
public class StorageDialog extends JDialog
{
    private final StepContext context;
    private DBStorageDAO dao;

    public StorageDialog(Frame owner, StepContext context)
    {
        super(owner, "Storage", true);
        this.context = context;
    }

    public StorageDialog(Dialog owner, StepContext context)
    {
        super(owner, "Storage", true);
        this.context = context;
    }

    public StepContext getContext()
    {
        return context;
    }

    public void setDao(DBStorageDAO dao)
    {
        this.dao = dao;
    }

    /** Sets the DAO the dialog edits; the dialog calls it before it is shown. */
    public void initializeDao()
    {
    }

    /** Builds the table from the DAO, shows the dialog and waits until it is closed. */
    public void runDialog()
    {
        initializeDao();
        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());
        if (dao != null)
        {
            getContentPane().add(new JScrollPane(new JTable(new Model())), BorderLayout.CENTER);
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> onOkButtonClick());
        cancel.addActionListener(e -> dispose());
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }

    /** Saves the edits and closes the dialog. */
    public void onOkButtonClick()
    {
        if (dao != null)
        {
            dao.save();
        }
        dispose();
    }

    private final class Model extends AbstractTableModel
    {
        private final String[] columns = {"Tablespace", "File", "Size (MB)"};

        public int getRowCount()
        {
            return dao.getRows().size();
        }

        public int getColumnCount()
        {
            return columns.length;
        }

        @Override
        public String getColumnName(int column)
        {
            return columns[column];
        }

        public Object getValueAt(int row, int column)
        {
            return dao.getRows().get(row)[column];
        }

        @Override
        public boolean isCellEditable(int row, int column)
        {
            return column > 0;
        }

        @Override
        public void setValueAt(Object value, int row, int column)
        {
            String v = String.valueOf(value).trim();
            if (column == 1 || v.matches("\\d+"))
            {
                dao.getRows().get(row)[column] = v;
            }
        }
    }
}
