/*
 * Shows a page for picking the cluster nodes on which a database is created, and saves the choice
 * into the shared DBConfigSettings bean. On INIT, onEvent builds the node list with the local node
 * first, and every node starts out checked. Any node list already stored in the bean then replaces
 * that default. The nested table model holds two lists: all nodes, and the checked nodes. It
 * always treats the local node as checked and locks its checkbox. processInput copies the checked
 * list back into the bean, while localize sets the text and column headers from resources.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.NodeSelectionHelper;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SortOrder;
import oracle.install.commons.swing.SortableTableModel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;

@ViewDef (id="NodeSelectionUI")
public class NodeSelectionUI implements View {
    // Shared by every instance; the nested model also logs through it when it is given an empty
    // node list.
    private static Logger logger = Logger.getLogger(NodeSelectionUI.class.getName());
    private JPanel nodeSelectionPanel;
    private MultilineLabel lblPageDesc;
    private JTable tblNodeDetails;
    // Holds the node list and the selection that the buttons, the renderer and processInput all
    // read and write.
    private NodeSelectionTableModel nodeSelectionTableModel;
    private JButton btnSelectAll, btnDeSelectAll;


    // Builds the panel layout, then wires the table to the model and sets up the narrow checkbox
    // and row-number columns; no text is set until localize runs.
    public NodeSelectionUI() {
        logger.log(Level.INFO, "NodeSelectionUI Entering Constructor");
        nodeSelectionPanel = new JPanel();
        nodeSelectionPanel.setLayout(new GridBagLayout());

        lblPageDesc = new MultilineLabel();
        LayoutUtils.addComponent(lblPageDesc, nodeSelectionPanel, 0, 0, 3, 1, 2, 18, 0.0, 0.0);

        tblNodeDetails = new JTable();

        JScrollPane spNodeTable = new JScrollPane(tblNodeDetails);
        // Paints the empty area under the last row in the table's own background colour.
        spNodeTable.getViewport().setBackground(tblNodeDetails.getBackground());
        LayoutUtils.addComponent(spNodeTable, nodeSelectionPanel, 0, 1, 3, 1, 1, 18, 1.0, 1.0);
        // Glue sits ahead of the two buttons in the row below the table.
        LayoutUtils.addComponent(Box.createGlue(), nodeSelectionPanel, 0, 2, 1, 1, 2, 18, 1.0, 0.0);


        btnSelectAll = new JButton();
        LayoutUtils.addComponent(btnSelectAll, nodeSelectionPanel, 1, 2, 1, 1, 0, 18, 0.0, 0.0);

        btnDeSelectAll = new JButton();
        LayoutUtils.addComponent(btnDeSelectAll, nodeSelectionPanel, 2, 2, 1, 1, 0, 18, 0.0, 0.0);

        addListeners();

        ActiveHelpManager.registerComponent(btnSelectAll, "NodeSelectionUI.btnSelectAll");
        ActiveHelpManager.registerComponent(btnDeSelectAll, "NodeSelectionUI.btnDeSelectAll");

        btnSelectAll.setName("NodeSelectionUI.btnSelectAll");
        btnDeSelectAll.setName("NodeSelectionUI.btnDeSelectAll");

        nodeSelectionTableModel = new NodeSelectionTableModel();
        // Swing's property that ends a pending checkbox edit when focus leaves the table, so a
        // click on Next or a button does not leave an edit half applied.
        tblNodeDetails.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        tblNodeDetails.setModel(nodeSelectionTableModel);
        // With reordering off, view column indices stay equal to model indices, which the renderer
        // and setValueAt rely on when they test column 0.
        tblNodeDetails.getTableHeader().setReorderingAllowed(false);
        SwingUtils.setRowWiseFocusTraveralEnabled(tblNodeDetails, true);
        tblNodeDetails.setModel(nodeSelectionTableModel);
        tblNodeDetails.getTableHeader().setBorder(BorderFactory.createRaisedBevelBorder());
        // Column 0 shows and edits the selection flag as a checkbox; column 1 holds the row
        // number, so both are kept at 20 pixels and cannot be resized.
        TableColumn col = tblNodeDetails.getColumnModel().getColumn(0);
        col.setCellRenderer(new NodeSelectionUIRendererModel());
        col.setCellEditor(new DefaultCellEditor(new JCheckBox()));
        col.setMaxWidth(20);
        col.setResizable(false);

        col = tblNodeDetails.getColumnModel().getColumn(1);
        col.setMaxWidth(20);
        col.setResizable(false);

        tblNodeDetails.setEnabled(true);
        logger.log(Level.INFO, "NodeSelectionUI Exiting Constructor");
    }


    // One listener serves both buttons and tells them apart by event source.
    private void addListeners() {
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                if (event.getSource() == btnSelectAll) {
                    // Each row goes through the model's setValueAt, so the selected list stays in
                    // step with the checkboxes.
                    for (int i = 0; i < tblNodeDetails.getRowCount(); i++) {
                        tblNodeDetails.setValueAt(new Boolean("true"), i, 0);
                    }
                } else if (event.getSource() == btnDeSelectAll) {
                    // Deselect All cannot clear the local node, because the model re-adds it
                    // whatever value is passed.
                    for (int i = 0; i < tblNodeDetails.getRowCount(); i++) {
                        tblNodeDetails.setValueAt(new Boolean("false"), i, 0);
                    }
                }
                // Repaint so the checkboxes show the new state.
                tblNodeDetails.repaint();
            }
        };
        btnSelectAll.addActionListener(listener);
        btnDeSelectAll.addActionListener(listener);
    }

    @Override
    public Component getView() {
        return nodeSelectionPanel;
    }


    // Picks the description by configuration type: the RAC One Node wording replaces the cluster
    // wording when the bean's type is RACONENODE. Both texts name the local node.
    @Override
    public void localize(FlowContext flowContext) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

        String localNode = CRSInfo.getInstance().getLocalNode();

        //  Here we will update the description
        String label = resource.getString("NodeSelectionUI.lblPageDesc.desc", "Select the nodes on which you want to create the cluster database. The local node \"{0}\" should always be selected.", new Object[] { localNode });

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

        if(DBConfigType.RACONENODE == dbConfigSettings.getDbSettings().getDbConfigType()) {
            label = resource.getString("NodeSelectionUI.lblPageDesc.desc.racOne", "Select the candidate nodes on which you want to create the RAC One Node database. The local node \"{0}\" should always be selected.", new Object[] { localNode });
        }
        lblPageDesc.setText(label);

        label = resource.getString("NodeSelectionUI.btnSelectAll.txt", "&Select All", new Object[0]);
        SwingUtils.setText(btnSelectAll, label);

        label = resource.getString("NodeSelectionUI.btnDeSelectAll.txt", "&Deselect All", new Object[0]);
        SwingUtils.setText(btnDeSelectAll, label);

        label = resource.getString("NodeSelectionUI.tblNodeDetails.column.nodeName", "Node Name",  new Object[0]);
        // The first two headers are blank because those columns hold only the checkbox and the row
        // number.
        String[] strColHeader = new String[]{" ", " ",label};
        TableColumnModel tcm = tblNodeDetails.getColumnModel();
        // The column model has three columns, which matches the three header strings.
        for (int iLoop = 0; iLoop < tcm.getColumnCount(); iLoop++) {
            tcm.getColumn(iLoop).setHeaderValue(strColHeader[iLoop]);
        }
        // Also stores the names in the model, which returns null column names until this call.
        nodeSelectionTableModel.setColumnNames(strColHeader);
    }

    // Only INIT does any work. setNodes first selects every node, then a non-empty node list saved
    // in the bean replaces that selection, so returning to this page keeps the earlier choice.
    @Override
    public void onEvent(FlowContext flowContext, EventType event) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

        List<String> nodes = null;
        switch (event) {
            case INIT:
                nodes = getNodesList(dbConfigSettings);
                List<String> selectedNodesFromBean = dbConfigSettings.getDbSettings().getRacDBSettings().getRacNodesList();
                nodeSelectionTableModel.setNodes(nodes);
                //  default selected nodes are overridden by selected nodes from bean.
                if(null != selectedNodesFromBean && !selectedNodesFromBean.isEmpty())
                    nodeSelectionTableModel.setSelectedNodes(selectedNodesFromBean);
            // INIT falls through to this break, which ends the switch.
            default:
                break;
        }
    }


    // Returns an empty list for a single-instance (SI) database. setNodes then only logs, and the
    // table keeps whatever nodes it had.
    private List<String> getNodesList(DBConfigSettings dbConfigSettings) {
        List<String> nodes = new ArrayList<>();
        if (DBConfigType.SI != dbConfigSettings.getDbSettings().getDbConfigType()) {
            String localNode = CRSInfo.getInstance().getLocalNode();
            // The local node is moved to the front. For nodes [a, b, c] with local node b, remove
            // gives [a, c] and add(0, b) gives [b, a, c]. If the local node is not in the array,
            // it is still put first.
            String[] nodesArr = DBCAHome.getInstance().getNodeNames();
            if (null != nodesArr) {
                Collections.addAll(nodes, nodesArr);
            }
            if ((null != nodes)) {
                nodes.remove(localNode);
                nodes.add(0, localNode);
            }
            // Recorded before setNodes runs, so isCellEditable and setValueAt can recognise the
            // local node's row.
            nodeSelectionTableModel.setLocalNode(localNode);
        }
        return nodes;
    }


    @Override
    public void processInput(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        // Works on a copy of the selected list, passed through
        // NodeSelectionHelper.reorderLocalNodeIndex before it is stored in the bean.
        List<String> nodeList = NodeSelectionHelper.reorderLocalNodeIndex(nodeSelectionTableModel.getSelectedNodes());
        dbConfigSettings.getDbSettings().getRacDBSettings().setRacNodesList(nodeList);
    }

    // Keeps the selection separately from the rows. The selected list follows insertion order, not
    // the order of the table rows.
    private static class NodeSelectionTableModel extends SortableTableModel {
        private static final long serialVersionUID = 1L;
        private List<String> nodes;
        private List<String> selectedNodes;
        private String[] columnNames;
        private static final Class[] columnClass = new Class[] { Boolean.class, String.class, String.class };
        private SortOrder[] columnSortOrder = new SortOrder[] { SortOrder.NONE, SortOrder.NONE, SortOrder.NONE };
        private String localNode;

        public NodeSelectionTableModel() {
            selectedNodes = new ArrayList<>();
            nodes = new ArrayList<>();
            columnNames = new String[3];
        }

        /**
         * Returns a copy, so callers cannot change the model's selection.
         */
        public List<String> getSelectedNodes() {
            return new ArrayList<String>(selectedNodes);
        }


        /**
         * Does nothing when there are no rows yet. Otherwise it replaces the selection with only
         * those given names that containsIgnoreCase finds in the row list.
         */
        public void setSelectedNodes(List<String> nodesList) {
            if (nodesList != null && nodes !=null && !nodes.isEmpty()) {
                selectedNodes.clear();
                for(String selectedNode: nodesList) {
                    if(StringUtils.containsIgnoreCase(nodes, selectedNode)) {
                        selectedNodes.add(selectedNode);
                    }
                }
                fireTableDataChanged();
            }
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            return columnClass[columnIndex];
        }

        @Override
        public String getColumnName(int column) {
            // The index must be 0 to 2; the array holds nulls until setColumnNames is called.
            return columnNames[column];
        }

        public void setColumnNames(String[] columnNames1) {
            columnNames = columnNames1;
        }

        @Override
        public int getRowCount() {
            if (nodes != null) {
                return nodes.size();
            }
            return 0;
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        /**
         * Only column 0 can be edited, and never on the local node's row; the renderer uses this
         * answer to grey out that checkbox.
         */
        @Override
        public boolean isCellEditable(int row, int col) {
            if ((nodes.get(row) != null && nodes.get(row).equals(localNode)) || (col == 1) || (col == 2)) {
                return false;
            }
            return true;
        }

        /**
         * Only column 0 is stored. A true value adds the row's node once, and a false value
         * removes it. On the local node's row, false is treated as true, so that node can never be
         * unchecked.
         */
        @Override
        public void setValueAt(Object aValue, int row, int column) {
            if (column == 0) {
                //  Add this node to the selected nodes list
                if (Boolean.valueOf(aValue.toString()) || nodes.get(row).equals(localNode)) {
                    if (!StringUtils.containsIgnoreCase(selectedNodes, nodes.get(row))) {
                        selectedNodes.add(nodes.get(row));
                    }
                } else {
                    selectedNodes.remove(nodes.get(row));
                }
                super.fireTableCellUpdated(row, column);
            }
        }

        /**
         * Keeps a reference to the list it is given, not a copy, so doSort reorders that same
         * list. A null or empty list is ignored and only logged.
         */
        public void setNodes(List<String> nodes) {
            if (nodes != null && nodes.size() > 0) {
                this.nodes = nodes;
                selectedNodes.clear();
                selectedNodes.addAll(this.nodes);
                fireTableDataChanged();

            } else {
                logger.log(Level.INFO, "Empty nodes list is specified");
            }
        }

        @Override
        public Object getValueAt(int row, int col) {
            Object value = null;
            if (nodes != null) {
                switch (col) {
                case 0:
                    String nodeName = nodes.get(row);
                    // Column 0 is checked when the node is in the selected list, compared with
                    // equals.
                    value = selectedNodes.contains(nodeName);
                    break;
                case 1:
                    // Shows a 1-based position, so after a sort the numbers still run 1, 2, 3 down
                    // the table.
                    value = row+1; // row is 0 based
                    break;
                case 2:
                    value = nodes.get(row);
                    break;
                }
            }
            return value;
        }


        /**
         * Only the node-name column sorts, and it sorts the node list in place. The local node can
         * then leave row 0, but its checkbox stays locked.
         */
        @Override
        public void doSort(int colIndex, SortOrder sortOrder) {
            if(colIndex == 2) {
                Collections.sort(nodes, new NodeSelectionComparator(sortOrder));
                fireTableDataChanged();
            }

        }

        @Override
        public SortOrder getColumnSortOrder(int colIndex) {
            // Any index outside 0 to 2 reports NONE.
            if(colIndex >=0 && colIndex <=2)
                return columnSortOrder[colIndex];
            else
                return SortOrder.NONE;
        }

        @Override
        public void setColumnSortOrder(int colIndex, SortOrder sortOrder) {
            columnSortOrder[colIndex] = sortOrder;
        }

        private class  NodeSelectionComparator implements Comparator<String> {

            SortOrder sortOrder;

            public NodeSelectionComparator(SortOrder sortOrder) {
                this.sortOrder = sortOrder;
            }

            /**
             * Uses case-sensitive String order, negated for any order other than ASCENDING. For
             * "node1" and "node2" the result is negative when ascending and positive otherwise,
             * including NONE.
             */
            @Override
            public int compare(String o1, String o2) {
                int result = 0;
                result = o1.compareTo(o2);
                if(sortOrder != SortOrder.ASCENDING) {
                    result = -result;
                }
                return result;
            }

        }

        /**
         * Also marks the node as selected, with no duplicate check. setNodes later clears this
         * list and selects all rows.
         */
        public void setLocalNode(String node) {
            localNode = node;
            selectedNodes.add(localNode);
        }
    }

    // Reuses a single checkbox for every cell in column 0, recoloured for each call.
    private class NodeSelectionUIRendererModel implements TableCellRenderer {
        private JCheckBox chkBxNodeSelection = new JCheckBox();


        public NodeSelectionUIRendererModel() {
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
            // Returns no component for a null table or value.
            if(table !=null && value !=null ) {
                chkBxNodeSelection.setSelected((Boolean)value);
                // The local node's row shows a disabled, checked box, because the model refuses
                // edits on that row.
                chkBxNodeSelection.setEnabled(table.getModel().isCellEditable(rowIndex, vColIndex));
                if(isSelected) {
                    chkBxNodeSelection.setForeground(table.getSelectionForeground());
                    chkBxNodeSelection.setBackground(table.getSelectionBackground());
                } else {
                    chkBxNodeSelection.setForeground(table.getForeground());
                    chkBxNodeSelection.setBackground(table.getBackground());
                }
                return chkBxNodeSelection;
            } else
                return null;
        }
    }

}
