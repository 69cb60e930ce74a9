/*
 * Table model for the template table: column 0 shows the selection, column 1 the localized
 * template name, column 2 a localized yes or no for whether the template is a clone, and column 3
 * the details link text. It keeps one selected template, which setValueAt, setTemplates and
 * setSelectedTemplate can each change; every change fires a full data-changed event. Column names
 * start as four nulls until setColumnNames supplies them. Only the name column sorts, and it
 * orders the list in place by template path.
 */
package oracle.assistants.dbca.view;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.swing.SortOrder;
import oracle.install.commons.swing.SortableTableModel;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class TemplateTableModel extends SortableTableModel {
    private Resource resource;
    private TemplateSettings selectedTemplate;
    /**
     * Holds the list passed to setTemplates itself, so doSort reorders the caller's list too.
     */
    private List<TemplateSettings> templateList;
    private String[] columnNames;
    
    // Inner class to compare path strings
    private class TempaltePathComparator implements Comparator<TemplateSettings> {
        SortOrder sortOrder;
        public TempaltePathComparator(SortOrder order) {
            sortOrder = order;
        }
        
        public int compare(TemplateSettings o1, TemplateSettings o2) {
            int result = 0;
            result = o1.getPath().compareTo(o2.getPath());
            if(sortOrder != SortOrder.ASCENDING) {
                result = -result;
            }
            return result;
        }
        
    }

    /**
     * Column 0 is Boolean to match the true value getValueAt returns for the selected row.
     */
    private static final Class[] columnClass = { Boolean.class, String.class, String.class,
                                                 String.class };
    private static final Logger logger =
        Logger.getLogger(TemplateTableModel.class.getName());
    private static final int TEMPLATE_NAME_INDEX = 1;
    private static final int HAS_TEMPLATE_DBF_INDEX = 2;
    private static final int TEMPLATE_DETAILS_INDEX = 3;
    /**
     * Stored for every column, but getColumnSortOrder reports only the name column's value.
     */
    private SortOrder[] columnSortOrder = {SortOrder.NONE, SortOrder.NONE, SortOrder.NONE, SortOrder.NONE};

    public TemplateTableModel() {
        templateList = new ArrayList<TemplateSettings>();
        resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        // Four null names from the start, so getColumnCount is already 4 when the table builds its
        // columns.
        columnNames = new String[4];
    }

    public int getRowCount() {
        return templateList.size();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public Class<?> getColumnClass(int columnIndex) {
        return columnClass[columnIndex];
    }

    public void setColumnNames(String[] columnNames) {
        this.columnNames = columnNames;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The details column is editable only so the html link editor gets mouse events; setValueAt ignores
        // its value.
        return columnIndex == 0 || columnIndex == TEMPLATE_DETAILS_INDEX;
    }

    /**
     * Only the Boolean.TRUE instance selects a row, so a false value from the radio editor never
     * clears the selection. The full data-changed event also redraws the previously selected row
     * as off.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (columnIndex != TEMPLATE_DETAILS_INDEX) {
            if (aValue == Boolean.TRUE) {
                selectedTemplate = templateList.get(rowIndex);
            }
        }

        fireTableDataChanged();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        Object value = null;
        // An index outside the list throws here, unlike getTemplate, which returns null.
        TemplateSettings template = templateList.get(rowIndex);

        if (template != null) {
            switch (columnIndex) {
            case TemplateTableModel.TEMPLATE_NAME_INDEX:
                value = TemplateUtil.getInstance().getLocalizedTemplateName(template.getName());
                break;
            case TemplateTableModel.TEMPLATE_DETAILS_INDEX:
                value = resource.getString("TemplateTableModel.viewdetails", "View Detail", new Object[0]);
                break;
            case TemplateTableModel.HAS_TEMPLATE_DBF_INDEX:
                if (template.isClone())
                    value = resource.getString("TemplateTableModel.yes", "yes", new Object[0]);
                else
                    value = resource.getString("TemplateTableModel.no", "no", new Object[0]);
                break;
            case 0:
                // The selected row yields true; every other row yields null, not false.
                if (template == selectedTemplate)
                    value = true;
                break;

            }
        }

        return value;

    }



    /**
     * Keeps the current selection if the new list contains it; otherwise selects the first row, or
     * clears the selection for an empty list. Example: with B selected, a new list [A, B] keeps B,
     * while [A, C] selects A. A null list is only logged, and the table is left as it was.
     */
    public void setTemplates(List<TemplateSettings> templates) {
        if (templates != null) {
            templateList = templates;
            if (templateList.size() > 0 &&
                (selectedTemplate == null || !templateList.contains(selectedTemplate))) {
                selectedTemplate = templateList.get(0);
            } else if (templateList.isEmpty()) {
                selectedTemplate = null;
            }
            fireTableDataChanged();
        } else {
            logger.log(Level.INFO, "Templates object is null.");
        }
    }

    /**
     * Expands variables in the given path, then compares it as a File with each template's path;
     * the first match becomes the selection. If expansion fails, the failure is logged and the
     * next template is tried. If nothing matches, the selection stays unchanged.
     */
    public void setSelectedTemplate(String templatePath) {
        if (templateList != null && templateList.size() > 0 && templatePath != null) {
            for (TemplateSettings template : templateList) {
                try {
                    File tempalteFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templatePath));
                    if (tempalteFile.equals(new File(template.getPath()))) {
                        selectedTemplate = template;
                        fireTableDataChanged();
                        return;
                    }
                } catch (AssistantException e) {
                    logger.log(Level.WARNING,
                               "Exception occurred while replacing variables for tempalte path:" +
                               templatePath);
                }
            }
            logger.log(Level.INFO,
                       "Specified template path (" + templatePath + " ) not found to select it");
        } else {
            logger.log(Level.INFO, "Either template list is empty or specified tempalte path is null");
        }
    }

    public TemplateSettings getSelectedTemplate() {
        return selectedTemplate;
    }

    /**
     * Returns null for an index of -1 (no selected row) or any other out-of-range index, which is
     * why the pane's details handlers check for null.
     */
    public TemplateSettings getTemplate(int index) {
        if (templateList != null && templateList.size() > 0 && index >= 0 && templateList.size() > index) {
            return templateList.get(index);
        } else {
            return null;
        }
    }


    /**
     * Only the name column sorts, and it orders by path rather than by displayed name; a request
     * for any other column is ignored, with no event fired.
     */
    public void doSort(int colIndex, SortOrder newOrder) {
        if(colIndex == TEMPLATE_NAME_INDEX) {
            Collections.sort(templateList, new TempaltePathComparator(newOrder));
            fireTableDataChanged();
        }
    }
    
    
    public SortOrder getColumnSortOrder(int colIndex) {
        if(colIndex != TEMPLATE_NAME_INDEX) {
            return SortOrder.NONE;
        } else {
            return columnSortOrder[colIndex];
        }
    }
    
    /**
     * Accepts any index from 0 to 3; an index outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setColumnSortOrder(int colIndex, SortOrder sortOrder) {
        columnSortOrder[colIndex] = sortOrder;
    }
}
