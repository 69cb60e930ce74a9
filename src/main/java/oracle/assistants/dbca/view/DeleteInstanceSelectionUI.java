/*
 * Builds a wizard page that lists the instances of a cluster database and lets the user pick one
 * to delete. The constructor lays out a description label above a table whose first column is a
 * radio-button selector. On the INIT event the page registers help, loads the instance list in the
 * background and reloads it whenever the selected configured database changes. The load step
 * builds one DBInstanceInfo row per instance, keeping only those on listed RAC nodes, and hands
 * the rows to the shared table model. processInput later reads the selected row back into
 * InstanceMgmtSettings, and localize supplies the description and header text.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.assistants.common.base.swing.RadioButtonCellEditorRenderer;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@ViewDef(id = "DeleteInstanceSelectionUI")
public class DeleteInstanceSelectionUI implements View {
	
	private static Logger logger = Logger.getLogger(DeleteInstanceSelectionUI.class.getName());
	
	/**
	 * Column indices used both when sizing the columns in the constructor and when setting their
	 * headers in localize, so the table model must expose its columns in this order; column 0 is
	 * the radio-button selection column.
	 */
	private static final int PRODUCT_COLUMN = 0;
	private static final int INSTANCE_NAME_COLUMN = 1;
	private static final int NODE_NAME_COLUMN = 2;
	private static final int STATUS_COLUMN = 3;
	
	private JPanel instanceSelectionPanel;
	private MultilineLabel lblInstanceDesc;
	private JTable tblInstanceList;
	/**
	 * Shared by the constructor (as the JTable model), load (which replaces its rows) and
	 * processInput (which reads the chosen row).
	 */
	private InstanceSelectionTableModel instanceSelectionTableModel;

	
	/**
	 * Only builds and configures components; no instance data is fetched until the INIT event.
	 */
	public DeleteInstanceSelectionUI() {

		logger.log(Level.INFO,"DeleteInstanceSelectionUI Entering Constructor");

		
		instanceSelectionPanel = new JPanel();
        instanceSelectionPanel.setLayout(new GridBagLayout());

		
		lblInstanceDesc = new MultilineLabel();
		// Row 0 stretches horizontally with zero vertical weight, so the table in row 1 (weights
		// 1.0, 1.0) takes all extra height.
		LayoutUtils.addComponent(lblInstanceDesc, instanceSelectionPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0);
		tblInstanceList = new JTable();
		instanceSelectionTableModel = new InstanceSelectionTableModel();
		final JScrollPane scrlInstanceList = new JScrollPane(tblInstanceList);
		// Matching the viewport to the table background keeps the empty area below the last row
		// the same colour as the rows.
		scrlInstanceList.getViewport().setBackground(tblInstanceList.getBackground());
		LayoutUtils.addComponent(scrlInstanceList, instanceSelectionPanel, 0, 1, 1, 1, GridBagConstraints.BOTH,
				GridBagConstraints.WEST, 1.0, 1.0);
		// The model must be set before the column model is read below, because JTable creates its
		// columns from the model; without it getColumn would fail for lack of columns.
		tblInstanceList.setModel(instanceSelectionTableModel);
		tblInstanceList.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		tblInstanceList.getTableHeader().setReorderingAllowed(false);
		SwingUtils.setRowWiseFocusTraveralEnabled(tblInstanceList, true);
		// Index 1 here is INSTANCE_NAME_COLUMN.
		SwingUtils.setSortableColumnHeader(tblInstanceList, instanceSelectionTableModel, new Integer[]{1});
        final TableColumnModel columnModel = tblInstanceList.getColumnModel();
        TableColumn column = columnModel.getColumn(PRODUCT_COLUMN);
        column.setPreferredWidth(15);
        // The editor lets a click change the selection, while the separate renderer instance draws
        // the radio button on rows not being edited.
        column.setCellEditor(new RadioButtonCellEditorRenderer());
        column.setCellRenderer(new RadioButtonCellEditorRenderer());
        column = columnModel.getColumn(INSTANCE_NAME_COLUMN);
        column.setPreferredWidth(150);
        column = columnModel.getColumn(NODE_NAME_COLUMN);
        column.setPreferredWidth(150);
        column = columnModel.getColumn(STATUS_COLUMN);
        column.setPreferredWidth(150);
		
        // Same string as the help id registered on INIT.
        tblInstanceList.setName("DeleteInstanceSelectionUI.tblInstanceList");
        
		logger.log(Level.INFO,"DeleteInstanceSelectionUI Exiting Constructor");

	}

	/**
	 * Only INIT and LOAD are handled; any other event type falls through the switch with no
	 * effect.
	 */
	@Override
	public void onEvent(final FlowContext flowContext, EventType eventType) {
		final DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		final DBSettings dbSettings = dbConfigSettings.getDbSettings();
		switch(eventType) {
			case INIT :
				String helpId = "DeleteInstanceSelectionUI.tblInstanceList";
				ActiveHelpManager.registerComponent(tblInstanceList, helpId);
				initialize(flowContext, dbSettings);
				// The listener reuses the dbSettings object captured at INIT, so each reload reads
				// that object's current contents.
				AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
						"oracle.assistants.dbca.selectedConfiguredDB.updated", new PropertyChangeListener() {
							@Override
							public void propertyChange(PropertyChangeEvent evt) {
								initialize(flowContext, dbSettings);
							}
						});
				break;
				
			case LOAD :
				tblInstanceList.setEnabled(true);
				break;
		}
	}
	
	/**
	 * Shows a status message, runs load on the flow's worker rather than inline, and hides the
	 * message once load returns.
	 */
	private void initialize(final FlowContext flowContext, final DBSettings dbSettings) {
		final Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
		FlowWorker.getInstance(flowContext).perform(new Callable<Void> () {
			@Override public Void call() throws Exception {
				Application.showStatus(resource.getString("InstanceSelectionUI.retrieveInstanceListMsg",
         				"Retrieving Instance List...", 
         				new Object[]{}));
				load(dbSettings);
				Application.hideStatus();
				return null;
			}
		});
	}
	
	
	/**
	 * Leaves the table untouched when dbSettings is null or the source database is not a cluster;
	 * a null instance-name array or null node list gives an empty table. Example: instances ORCL1
	 * on node1 and ORCL2 on node2 with RAC node list [node1] produce one row, ORCL1.
	 */
	private void load(DBSettings dbSettings) {
		if (dbSettings != null) {
			DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB());
			if(dbInfo instanceof ClusterDBInfo) {
				List<String> instanceNames = new ArrayList<String>();
				if (dbSettings.getRacDBSettings().getInstanceNames() != null) {
					instanceNames.addAll(Arrays.asList(dbSettings.getRacDBSettings().getInstanceNames()));
				}
				List<DBInstanceInfo> instanceList = new ArrayList<DBInstanceInfo>();
				List<String> racNodeList = dbSettings.getRacDBSettings().getRacNodesList();
				if (racNodeList != null) {
					for (String instanceName : instanceNames) {
						DBInstanceInfo instanceInfo = new DBInstanceInfo();
						instanceInfo.setInstanceName(instanceName);
						// Node name and running state are looked up per instance through the
						// cluster database info, not taken from the settings.
						instanceInfo.setNodeName(((ClusterDBInfo)dbInfo).getNodeNameFromInstanceName(instanceName));
						instanceInfo.setActive(((ClusterDBInfo)dbInfo).isInstanceRunning(instanceName));
						// List.contains compares with equals, so the node name must match a listed
						// node exactly, including case.
						if (racNodeList.contains(instanceInfo.getNodeName())) {
							instanceList.add(instanceInfo);
						}
					}
				}
				instanceSelectionTableModel.setInstanceList(instanceList);
			}
		}
	}

	@Override
	public void processInput(FlowContext flowContext) throws UncheckedValidationException {
		InstanceMgmtSettings instanceMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);
		// For any other management type the settings are left unchanged.
		if(InstanceMgmtType.DELETE_INSTANCE == instanceMgmtSettings.getInstanceMgmtType()) {
			// Both reads expect a selected row. The instance name is lowercased (ORCL2 becomes
			// orcl2) while the node name is stored as shown.
			instanceMgmtSettings.setInstanceName(
					instanceSelectionTableModel.getSelectedInstance().getInstanceName().toLowerCase());
			instanceMgmtSettings.setNodeName(instanceSelectionTableModel.getSelectedInstance().getNodeName());
		}
	}

	@Override
	public Component getView() {
		// Returns the same panel built in the constructor on every call.
		return instanceSelectionPanel;
	}

	@Override
	public void localize(FlowContext flowContext) {
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();		
		String desc = "";
		Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
		// The {0} placeholder receives the source database name.
		desc = resource.getString("DeleteInstanceSelectionUI.lblInstanceDesc.desc",
                "Select the instance to delete from the list of instances of cluster database \"{0}\".",
                new Object[]{dbSettings.getSourceDB()});

		// The selection column's default header is a single space, so it shows no visible title.
		lblInstanceDesc.setText(desc);
	      // Localize columns
        TableColumnModel columnModel = tblInstanceList.getColumnModel();
        // 1. Select
        columnModel.getColumn(PRODUCT_COLUMN).setHeaderValue(resource.getString("DeleteInstanceSelectionUI.tblInstanceList.column.select",
                " ",
                new Object[]{}));
        // 2. Instance Name
        columnModel.getColumn(INSTANCE_NAME_COLUMN).setHeaderValue(resource.getString("DeleteInstanceSelectionUI.tblInstanceList.column.instanceName",
                "Instance Name",
                new Object[]{}));
        // 3. Node Name
        columnModel.getColumn(NODE_NAME_COLUMN).setHeaderValue(resource.getString("DeleteInstanceSelectionUI.tblInstanceList.column.nodeName",
                "Node Name",
                new Object[]{}));
        // 4. Status
        columnModel.getColumn(STATUS_COLUMN).setHeaderValue(resource.getString("DeleteInstanceSelectionUI.tblInstanceList.column.status",
                "Status",
                new Object[]{}));
	}
	
	/**
	 * One table row: instance name, the node it runs on, and whether it is running. Fields start
	 * as null, null and false until load sets them.
	 */
	static class DBInstanceInfo {
		
		private String instanceName;
		private String nodeName;
		private boolean active;
		
		public DBInstanceInfo() {
		}

		/**
		 * @return the instanceName
		 */
		public String getInstanceName() {
			return instanceName;
		}

		/**
		 * @param instanceName the instanceName to set
		 */
		public void setInstanceName(String instanceName) {
			this.instanceName = instanceName;
		}

		/**
		 * @return the nodeName
		 */
		public String getNodeName() {
			return nodeName;
		}

		/**
		 * @param nodeName the nodeName to set
		 */
		public void setNodeName(String nodeName) {
			this.nodeName = nodeName;
		}

		/**
		 * @return the active
		 */
		public boolean isActive() {
			return active;
		}

		/**
		 * @param active the active to set
		 */
		public void setActive(boolean active) {
			this.active = active;
		}
		

	}	

}
