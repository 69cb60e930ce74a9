/* Stand-in for the outside shared assistant library: this replaces its init parameter dialog. */
package oracle.assistants.common.view;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.assistants.common.base.bean.InitParamSettings;

/**
 * Shows the initialization parameters in a table where their values and inclusion can be
 * changed; OK keeps the changes.
 */
public class InitParamsDialog extends OkCancelDialog
{
    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"Include", "Name", "Value"};

    private final Model model;
    private final List<String> paramsToValidate;
    private List<InitParamSettings> initParams;

    /** The editable copy of the parameters. */
    private static final class Model extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;
        final List<InitParamSettings> rows = new ArrayList<>();

        @Override
        public int getRowCount()
        {
            return rows.size();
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
            return column != 1 && DefaultInitParamUpdateInterpretorImpl.getInstance().isUpdatable(rows.get(row).getName());
        }

        @Override
        public Object getValueAt(int row, int column)
        {
            InitParamSettings param = rows.get(row);
            return column == 0 ? param.isInclude() : column == 1 ? param.getName() : param.getValue();
        }

        @Override
        public void setValueAt(Object value, int row, int column)
        {
            if (column == 0)
            {
                rows.get(row).setInclude(Boolean.TRUE.equals(value));
            }
            else
            {
                rows.get(row).setValue(String.valueOf(value));
            }
        }
    }

    /**
     * @param params the parameters shown
     * @param paramsToValidate names of parameters that must keep a value to be included
     */
    public InitParamsDialog(Frame owner, List<InitParamSettings> params, List<String> paramsToValidate)
    {
        this(owner, new Model(), params, paramsToValidate);
    }

    private InitParamsDialog(Frame owner, Model model, List<InitParamSettings> params, List<String> paramsToValidate)
    {
        super(owner, "Initialization Parameters", new JScrollPane(new JTable(model)));
        this.model = model;
        this.paramsToValidate = paramsToValidate;
        this.initParams = params;
        if (params != null)
        {
            for (InitParamSettings param : params)
            {
                try
                {
                    model.rows.add(param.clone());
                }
                catch (CloneNotSupportedException e)
                {
                    model.rows.add(param);
                }
            }
        }
        model.fireTableDataChanged();
    }

    @Override
    protected void accept()
    {
        for (InitParamSettings param : model.rows)
        {
            boolean empty = param.getValue() == null || param.getValue().trim().isEmpty();
            if (empty && paramsToValidate != null && paramsToValidate.stream().anyMatch(param.getName()::equalsIgnoreCase))
            {
                param.setInclude(false);
            }
        }
        initParams = new ArrayList<>(model.rows);
    }

    public List<InitParamSettings> getInitParams()
    {
        return initParams;
    }
}
