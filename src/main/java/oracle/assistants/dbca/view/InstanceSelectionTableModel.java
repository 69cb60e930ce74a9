/*
 * Supplies a four-column instance table (a selection flag, instance name, node name and localized
 * status) over a list of DBInstanceInfo rows. The selection is a single reference,
 * selectedInstance: column 0 is computed by comparing each row with it, and checking a row's flag
 * is the only edit allowed, which moves the selection. setInstanceList and setSelectedInstance
 * keep that reference pointing into the list, and sorting reorders the list in place by instance
 * name only.
 */
package oracle.assistants.dbca.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.swing.SortOrder;
import oracle.install.commons.swing.SortableTableModel;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Table model for selecting the database instance to be removed.
 */
public class InstanceSelectionTableModel extends SortableTableModel
{
  private final static Logger    logger           = Logger.getLogger(InstanceSelectionTableModel.class.getName());
  /**
   * Boolean for column 0 lets a JTable render and edit the selection flag as a check box; the
   * other three columns are text.
   */
  private static final Class<?>[] columnClass     = new Class<?>[] {Boolean.class, String.class, String.class,
                                                                  String.class};
  private Resource               resource;
  private DeleteInstanceSelectionUI.DBInstanceInfo selectedInstance;
  private List<DeleteInstanceSelectionUI.DBInstanceInfo> instanceList;
  private String[]               columnNames;
  /**
   * One entry per column, indexed directly by setColumnSortOrder, so column indexes there must be
   * 0 to 3.
   */
  private SortOrder[]            columnSortOrder = new SortOrder[] {SortOrder.NONE, SortOrder.NONE, SortOrder.NONE,
                                                                    SortOrder.NONE };

  public InstanceSelectionTableModel()
  {
    this.resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    this.instanceList = new ArrayList<DeleteInstanceSelectionUI.DBInstanceInfo>();
    // Column names start as four nulls until setColumnNames is called; getColumnCount follows the
    // length of whatever array is set, while columnClass and columnSortOrder hold four entries.
    this.columnNames = new String[4];
  }

  @Override
  public int getRowCount()
  {
    return instanceList.size();
  }

  @Override
  public int getColumnCount()
  {
    return columnNames.length;
  }

  @Override
  public String getColumnName(int column)
  {
    return columnNames[column];
  }

  @Override
  public Class<?> getColumnClass(int columnIndex)
  {
    return columnClass[columnIndex];
  }
  
  public void setColumnNames(String[] columnNames)
  {
    this.columnNames = columnNames;  
  }
    
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return columnIndex == 0;
  }

  @Override
  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
    // Only the Boolean.TRUE instance, compared by reference, moves the selection; FALSE is
    // ignored, so a checked row cannot be unchecked and the flags behave like radio buttons.
    // Refreshing all rows clears the flag on the previously selected row.
    if (aValue == Boolean.TRUE) {
      selectedInstance = instanceList.get(rowIndex);
    }
    fireTableDataChanged();
  }
  
  @Override
  public Object getValueAt(int rowIndex, int columnIndex)
  {
    Object value = null;
    DeleteInstanceSelectionUI.DBInstanceInfo instanceInfo = instanceList.get(rowIndex);
    if (instanceInfo != null) {
      switch (columnIndex) {
      case 0:
        // Reference comparison: with rows [a, b] and b selected, row 0 shows false and row 1 shows
        // true.
        value = (instanceInfo == selectedInstance);
        break;
      case 1:
        value = instanceInfo.getInstanceName();
        break;
      case 2:
        value = instanceInfo.getNodeName();
        break;
      case 3:
        if (instanceInfo.isActive()) {
          value = resource.getString("InstanceSelectionTableModel.tblInstanceList.column.status.active", "Active",
                                     new Object[] {});
        } else {
          value = resource.getString("InstanceSelectionTableModel.tblInstanceList.column.status.inactive", "Inactive",
                                     new Object[] {});
        }
        break;
      default:
        break;
      }
    }
    return value;
  }

  /**
   * Sets up the list of instances.
   *
   */
  public void setInstanceList(List<DeleteInstanceSelectionUI.DBInstanceInfo> instanceList)
  {
    // A null or empty list is ignored and the old list stays. The new list is stored by reference,
    // so doSort reorders the caller's list. The selection survives if the new list still contains
    // it; otherwise the first row becomes selected.
    if (instanceList != null && instanceList.size() > 0) {
      this.instanceList = instanceList;
      if (selectedInstance == null || !this.instanceList.contains(selectedInstance)){
        selectedInstance = this.instanceList.get(0);
      }
      fireTableDataChanged();
    } else {
      logger.log(Level.INFO, "Empty instance list is specified");
    }
  }

  /**
   * Sets up the selected instance.
   */
  public void setSelectedInstance(String instanceName)
  {
    // The first row whose name equals instanceName is selected; when none matches, the previous
    // selection is kept.
    if (instanceList != null && instanceList.size() > 0 && instanceName != null) {
      for (DeleteInstanceSelectionUI.DBInstanceInfo instanceInfo : instanceList) {
        if (instanceName.equals(instanceInfo.getInstanceName())) {
          selectedInstance = instanceInfo;
          fireTableDataChanged();
          return;
        }
      }
      logger.log(Level.INFO, "Specified instance name (" + instanceName + " ) not found selection.");
    } else {
      logger.log(Level.INFO, "Either instance list is empty or specified instance name is null");
    }
  }

  /**
   * Gets the selected instance.
   *
   * @return Selected Instance.
   */
  public DeleteInstanceSelectionUI.DBInstanceInfo getSelectedInstance()
  {
    return selectedInstance;
  }

  /**
   * Gets the instance at the given positin.
   *
   * @return Instance info.
   */
  public DeleteInstanceSelectionUI.DBInstanceInfo getInstance(int index)
  {
    // Returns null for a negative index or one past the end.
    if (instanceList != null && instanceList.size() > 0 && index >= 0 && instanceList.size() > index) {
      return instanceList.get(index);
    }
    return null;
  }
  
  @Override
  public void doSort(int colIndex, SortOrder sortOrder)
  {
    // Only column 1 sorts; any other index does nothing and fires no table event.
    if (colIndex == 1) {
      Collections.sort(instanceList, new InstanceSettingsComparator(sortOrder));
      fireTableDataChanged();
    }
  }
  
  @Override
  public SortOrder getColumnSortOrder(int colIndex)
  {
    // Only the instance name column is sortable.
    if (colIndex != 1) {
      return SortOrder.NONE;
    }
    
    return columnSortOrder[colIndex];
  }
    
  @Override
  public void setColumnSortOrder(int colIndex, SortOrder sortOrder)
  {
    columnSortOrder[colIndex] = sortOrder;
  }
  
  
    
  private class InstanceSettingsComparator implements Comparator<DeleteInstanceSelectionUI.DBInstanceInfo>
  {
    SortOrder sortOrder;
    
    public InstanceSettingsComparator(SortOrder order)
    {
      sortOrder = order;
    }
    
    @Override
    public int compare(DeleteInstanceSelectionUI.DBInstanceInfo o1, DeleteInstanceSelectionUI.DBInstanceInfo o2)
    {
      int result =0;
      result = o1.getInstanceName().compareTo(o2.getInstanceName());
      // Every order other than ASCENDING, NONE included, reverses the result: names [b, a] sort to
      // [a, b] for ASCENDING and to [b, a] otherwise. compareTo is case-sensitive, so uppercase
      // ASCII names sort before lowercase ones.
      if (sortOrder != SortOrder.ASCENDING) {
        result = -result;
      }
      return result;
      
    }
  }
}
