/* Stand-in for the outside shared assistant library: this replaces its variables dialog. */
package oracle.assistants.common.view;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.assistants.common.base.bean.VariableSettings;

/**
 * Shows the variables used in storage locations; the values of those the assistant does not
 * define itself can be changed.
 */
public class VariablesDialog extends OkCancelDialog
{
    private static final long serialVersionUID = 1L;

    private final Model model;
    private Map<String, VariableSettings> variablesMap;

    /** The editable copy of the variables. */
    private static final class Model extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;
        final List<String> names = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        final List<String> predefined = new ArrayList<>();

        @Override
        public int getRowCount()
        {
            return names.size();
        }

        @Override
        public int getColumnCount()
        {
            return 2;
        }

        @Override
        public String getColumnName(int column)
        {
            return column == 0 ? "Name" : "Value";
        }

        @Override
        public boolean isCellEditable(int row, int column)
        {
            return column == 1 && !predefined.contains(names.get(row));
        }

        @Override
        public Object getValueAt(int row, int column)
        {
            return column == 0 ? names.get(row) : values.get(row);
        }

        @Override
        public void setValueAt(Object value, int row, int column)
        {
            values.set(row, String.valueOf(value));
        }
    }

    public VariablesDialog(Frame owner, Map<String, VariableSettings> variables, List<String> predefinedNames)
    {
        this(owner, new Model(), variables, predefinedNames);
    }

    private VariablesDialog(Frame owner, Model model, Map<String, VariableSettings> variables, List<String> predefinedNames)
    {
        super(owner, "Variables", new JScrollPane(new JTable(model)));
        this.model = model;
        this.variablesMap = variables;
        if (predefinedNames != null)
        {
            model.predefined.addAll(predefinedNames);
        }
        if (variables != null)
        {
            for (VariableSettings variable : variables.values())
            {
                model.names.add(variable.getName());
                model.values.add(variable.getValue());
            }
        }
        model.fireTableDataChanged();
    }

    @Override
    protected void accept()
    {
        Map<String, VariableSettings> result = new LinkedHashMap<>();
        for (int i = 0; i < model.names.size(); i++)
        {
            VariableSettings variable = new VariableSettings();
            variable.setName(model.names.get(i));
            variable.setValue(model.values.get(i));
            variable.setPredefined(model.predefined.contains(model.names.get(i)));
            result.put(variable.getName(), variable);
        }
        variablesMap = result;
    }

    public Map<String, VariableSettings> getVariablesMap()
    {
        return variablesMap;
    }
}
