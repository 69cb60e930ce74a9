/* Stand-in for the outside shared assistant library: this replaces its listener selection pane. */
package oracle.assistants.common.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import oracle.assistants.common.bean.ListenerSettings;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.MultilineLabel;

/**
 * The pane for choosing the listeners a database registers with (a table with a check column),
 * and for creating a new listener (name, port) in the target home.
 */
public class ListenerSelectionPane extends JPanel
{
    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"", "Name", "Port", "Home", "Status"};

    private final List<ListenerSettings> listeners = new ArrayList<>();
    private final List<Boolean> selected = new ArrayList<>();
    private final ListenerTableModel model = new ListenerTableModel();
    private final JTable table = new JTable(model);
    private final MultilineLabel lblDescription = new MultilineLabel();
    private final JCheckBox cbxCreateListener = new JCheckBox();
    private final JLabel lblListenerName = new JLabel();
    private final JTextField txtListenerName = new JTextField(20);
    private final JLabel lblListenerPort = new JLabel();
    private final JSpinner spnListenerPort = new JSpinner(new SpinnerNumberModel(1521, 1, 65535, 1));
    private String targetHome;

    public ListenerSelectionPane()
    {
        FormLayout form = new FormLayout(this);
        form.add(null, lblDescription);
        form.add(null, new JScrollPane(table));
        form.add(null, cbxCreateListener);
        form.add(lblListenerName, txtListenerName);
        form.add(lblListenerPort, spnListenerPort);
        cbxCreateListener.addActionListener(e -> setCreateListener(cbxCreateListener.isSelected()));
        setCreateListener(false);
    }

    /** Sets the labels. */
    public void localize(FlowContext flowContext)
    {
        FormLayout.label(cbxCreateListener, "ListenerSelectionPane.cbxCreateListener.text", "Create a new listener");
        FormLayout.label(lblListenerName, "ListenerSelectionPane.lblListenerName.text", "Listener name:");
        FormLayout.label(lblListenerPort, "ListenerSelectionPane.lblListenerPort.text", "Listener port:");
    }

    public void addActiveHelp(String prefix)
    {
        ActiveHelpManager.registerComponent(table, prefix + ".listeners");
        ActiveHelpManager.registerComponent(txtListenerName, prefix + ".listenerName");
        ActiveHelpManager.registerComponent(spnListenerPort, prefix + ".listenerPort");
    }

    /** Sets the text above the table. */
    public void setListenerPageDesc(String description)
    {
        lblDescription.setText(description);
    }

    /** Hides a column of the table (0 check, 1 name, 2 port, 3 home, 4 status; wider numbers are ignored). */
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

    /** Shows the listeners, none of them chosen. */
    public void setListeners(List<ListenerSettings> list)
    {
        listeners.clear();
        selected.clear();
        listeners.addAll(list);
        list.forEach(l -> selected.add(Boolean.FALSE));
        model.fireTableDataChanged();
    }

    /** Chooses the shown listeners named like the given ones. */
    public void setSelectedListeners(List<ListenerSettings> list)
    {
        for (int i = 0; i < listeners.size(); i++)
        {
            String name = listeners.get(i).getListenerName();
            selected.set(i, list != null && list.stream().anyMatch(l -> l.getListenerName().equalsIgnoreCase(name)));
        }
        model.fireTableDataChanged();
    }

    public List<ListenerSettings> getSelectedListeners()
    {
        List<ListenerSettings> chosen = new ArrayList<>();
        for (int i = 0; i < listeners.size(); i++)
        {
            if (selected.get(i))
            {
                chosen.add(listeners.get(i));
            }
        }
        return chosen;
    }

    public void setCreateListener(boolean create)
    {
        cbxCreateListener.setSelected(create);
        txtListenerName.setEnabled(create);
        spnListenerPort.setEnabled(create);
    }

    public boolean isCreateListener()
    {
        return cbxCreateListener.isSelected();
    }

    public String getListenerName()
    {
        return txtListenerName.getText().trim();
    }

    public void setListenerName(String name)
    {
        txtListenerName.setText(name);
    }

    public int getListenerPort()
    {
        return (Integer) spnListenerPort.getValue();
    }

    public void setListenerPort(int port)
    {
        spnListenerPort.setValue(port);
    }

    /** Sets the home the new listener is created in. */
    public void setTargetHome(String home)
    {
        targetHome = home;
    }

    public String getListenerHome()
    {
        return targetHome;
    }

    /** The table of listeners. */
    private final class ListenerTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;

        @Override
        public int getRowCount()
        {
            return listeners.size();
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
        public Class<?> getColumnClass(int column)
        {
            return column == 0 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column)
        {
            return column == 0;
        }

        @Override
        public Object getValueAt(int row, int column)
        {
            ListenerSettings listener = listeners.get(row);
            switch (column)
            {
                case 0:
                    return selected.get(row);
                case 1:
                    return listener.getListenerName();
                case 2:
                    return String.valueOf(listener.getListenerPort());
                case 3:
                    return listener.getListenerHome();
                default:
                    return listener.getLsnrObject() != null && listener.getLsnrObject().isRunning() ? "Up" : "Down";
            }
        }

        @Override
        public void setValueAt(Object value, int row, int column)
        {
            selected.set(row, Boolean.TRUE.equals(value));
        }
    }
}
