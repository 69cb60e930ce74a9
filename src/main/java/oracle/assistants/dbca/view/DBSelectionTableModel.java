/*
 * Backs a table of configured databases with four columns: a selection flag, the database name,
 * the local instance name and a localized type label. Rows live in dbList, and one entry is held
 * as the current selection. Column 0 reports whether a row is that entry, and setting it to true
 * moves the selection, so at most one row shows as checked. setDBList replaces the rows and keeps
 * the selection only if it is still present, otherwise choosing the first row; setSelectedDB
 * selects by name. Only column 1 sorts, through a name comparator, and only its stored sort order
 * is reported.
 */
package oracle.assistants.dbca.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.swing.SortOrder;
import oracle.install.commons.swing.SortableTableModel;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Table model for configured database list
 */
public class DBSelectionTableModel extends SortableTableModel {

    private static final Logger logger = Logger.getLogger(DBSelectionTableModel.class.getName());

    /**
     * Column types by index; they must stay in step with the four cases in getValueAt and the four
     * sort order slots.
     */
    private static final Class<?>[] columnClass = new Class[]{
            Boolean.class,
            String.class,
            String.class,
            String.class
    };

    private Resource resource;
    /**
     * Compared by reference in getValueAt, so a row shows as selected only if it is this same
     * object, not merely an equal one.
     */
    private DBSelectionHelper.ConfiguredDBSettings selectedConfiguredDBSettings;
    private List<DBSelectionHelper.ConfiguredDBSettings> dbList;

    private String[] columnNames;
    /**
     * One slot per column, though getColumnSortOrder only ever reads index 1.
     */
    private SortOrder[] columnSortOrder = {SortOrder.NONE,
            SortOrder.NONE,
            SortOrder.NONE,
            SortOrder.NONE
    };

    public DBSelectionTableModel(){
        super();
        resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        dbList = new ArrayList<DBSelectionHelper.ConfiguredDBSettings>();
        // Starts as four null names, so the column count is already 4 and getColumnName returns
        // null until setColumnNames is called.
        columnNames = new String[4];
    }

    @Override
    public int getRowCount() {
        return dbList.size();
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return columnClass[columnIndex];
    }

    /**
     * Set column name
     *
     * @param columnNames column names
     */
    public void setColumnNames(String[] columnNames)  {
        // The array is stored as given, and getColumnCount follows its length, while columnClass
        // and getValueAt cover indices 0 to 3.
        this.columnNames = columnNames;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the selection flag can be edited.
        return columnIndex == 0 ? true : false;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // Only a true value changes anything, so unchecking a row leaves it selected. Example:
        // with rows A and B and A selected, checking B makes B the selection, and A reads false
        // after the refresh.
        if(aValue == Boolean.TRUE) {
            selectedConfiguredDBSettings = dbList.get(rowIndex);
        }
        // A whole-table refresh is needed because a new selection also flips column 0 of the
        // previously selected row.
        fireTableDataChanged();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object value = null;
        // An out-of-range row index throws here rather than returning null.
        DBSelectionHelper.ConfiguredDBSettings configuredDBSettings = dbList.get(rowIndex);
        if(configuredDBSettings != null) {
            switch(columnIndex) {
                case 0 : value = configuredDBSettings == selectedConfiguredDBSettings; break;
                case 1 : value = configuredDBSettings.getDbName(); break;
                case 2 : value = configuredDBSettings.getLocalInstanceName(); break;
                case 3 :
                    if(null != configuredDBSettings.getDeploymentType()) {
                        // The deployment type itself is the resource key, formatted with one
                        // empty-string argument.
                        value = resource.getString(configuredDBSettings.getDeploymentType(), new Object[]{""});
                    } else if(null != configuredDBSettings.getConfigType()){
                        // The key is the class name prefix plus the config type's string form;
                        // when both types are null, column 3 stays null.
                        value = resource.getString("DBSelectionTableModel."+configuredDBSettings.getConfigType(), "Single Instance", new Object[0]);
                    }
                    break;
            }
        }

        return value;
    }

    /**
     * Set DB list
     *
     * @param dbList DB list
     */
    public void setDBList(List<DBSelectionHelper.ConfiguredDBSettings> dbList) {
        // A null or empty list is ignored, so the previous rows and selection remain and only a
        // log line records it.
        if(dbList != null && dbList.size()>0) {
            // The list is kept by reference, so doSort later reorders the caller's list in place.
            this.dbList = dbList;
            // contains uses equals, so an equal entry in the new list keeps the old selected
            // object, which getValueAt then matches only by reference.
            if(selectedConfiguredDBSettings == null || !this.dbList.contains(selectedConfiguredDBSettings)){
                selectedConfiguredDBSettings = this.dbList.get(0);
            }
            fireTableDataChanged();
        } else {
            logger.log(Level.INFO, "Empty DB list is specified");
        }
    }

    /**
     * Set Selected DB name
     *
     * @param dbName DB name
     */
    public void setSelectedDB(String dbName) {
        // The first row whose name matches exactly (case-sensitive) becomes the selection; if none
        // matches, the selection is unchanged.
        if(dbList != null && dbList.size()>0 && dbName != null ) {
            for(DBSelectionHelper.ConfiguredDBSettings configuredDBSettings : dbList) {
                if(configuredDBSettings.getDbName().equals(dbName)){
                    this.selectedConfiguredDBSettings = configuredDBSettings;
                    fireTableDataChanged();
                    // Returning here skips the closing log message.
                    return ;
                }
            }
            logger.log(Level.INFO, "Specified db name ("+dbName+" ) not found selection.") ;
        }

        logger.log(Level.INFO, "Either db list is empty or specified db name is null") ;
    }

    /**
     * Return selected db
     *
     * @return db settings
     */
    public DBSelectionHelper.ConfiguredDBSettings getSelectedDB() {
        return selectedConfiguredDBSettings;
    }

    /**
     * Get DB for an index
     *
     * @param index index
     * @return get configured db
     */
    public DBSelectionHelper.ConfiguredDBSettings getDB(int index) {
        // A negative index fails this check and returns null.
        if(dbList != null && dbList.size()>0 && index >= 0 && dbList.size() > index ) {
            return dbList.get(index) ;
        }

        return null ;
    }

    /**
     * Sort the rows by the given column; only the DB name column is sortable
     *
     * @param colIndex col
     * @param sortOrder sort order
     */
    public void doSort(int colIndex, SortOrder sortOrder) {
        // Other columns are ignored; the order is not saved here, so callers record it through
        // setColumnSortOrder.
        if (colIndex == 1) {
            Collections.sort(dbList, new DBSettingsComparator(sortOrder));
            fireTableDataChanged();
        }
    }

    /**
     * Get sort order of a column
     *
     * @param colIndex col index
     * @return get sort order
     */
    public SortOrder getColumnSortOrder(int colIndex){
        if (colIndex != 1) {
            return SortOrder.NONE;
        }
        return columnSortOrder[colIndex];
    }

    /**
     * Save sort order
     *
     * @param colIndex colIndex
     * @param sortOrder sortOrder
     */
    public void setColumnSortOrder(int colIndex,
                                   SortOrder sortOrder){
        // No bounds check; only indices 0 to 3 fit the array.
        columnSortOrder[colIndex] = sortOrder;
    }

    private class DBSettingsComparator implements Comparator<DBSelectionHelper.ConfiguredDBSettings> {

        SortOrder sortOrder;

        public DBSettingsComparator(SortOrder order){
            sortOrder = order;
        }

        @Override
        public int compare(DBSelectionHelper.ConfiguredDBSettings o1,
                           DBSelectionHelper.ConfiguredDBSettings o2) {
            int result = 0;
            // Plain case-sensitive String ordering; a null name on either side throws.
            result = o1.getDbName().compareTo(o2.getDbName());
            // Any order other than ASCENDING, including NONE, reverses the result. Example: for
            // "ORCL" and "CDB1", ascending puts CDB1 first, while NONE or DESCENDING puts ORCL
            // first.
            if (sortOrder != SortOrder.ASCENDING) {
                result = -result;
            }
            return result;
        }
    }

}
