/*
 * Builds a wizard page where the user either defines a new server pool by name and cardinality,
 * with an optional parallel-query pool, or ticks pools from a table of existing ones. The flow
 * calls onEvent. On INIT it reads a preference and cluster info to decide whether the PQ fields
 * are shown and enabled, then restores the radio choice, table ticks and field values from the
 * ServerPoolConfigSettings bean. On LOAD it records whether the database type is RAC One Node.
 * processInput writes the chosen option, plus either the ticked pools or the typed new pools, back
 * into that same bean. The flags enablePQPools and racOneNodeConfigType are state set by onEvent
 * and read by enablePQPoolComponents and processInput.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.common.util.ServerPoolHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SortOrder;
import oracle.install.commons.swing.SortableTableModel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@ViewDef(id = "ServerPoolUI")
public class ServerPoolUI implements View {

	/**
	 * Static so the static nested table model can also log through it when it is given an empty
	 * pool list.
	 */
	private static Logger logger = Logger.getLogger(ServerPoolUI.class.getName());

	private JPanel serverPoolPanel;
	private MultilineLabel lblPageDesc;
	private JRadioButton rdbCreateNewSP;
	private JRadioButton rdbUseExistingSP;
	private JLabel lblSPName;
	private JTextField txtSPName;
	private JLabel lblCardinality;
	private JSpinner spnrCardinality;
	private JLabel lblPqSPName;
	private JTextField txtPqSPName;
	private JLabel lblPqCardinality;
	private JSpinner spnrPqCardinality;
	private JTable tblExistingSPs;
	private ServerPoolTableModel serverPoolTableModel;
	/**
	 * True only when the preference read on INIT equals "true" in any case. It decides whether the
	 * PQ fields are visible, whether a PQ pool is saved, and what is passed to the helper that
	 * lists existing pools.
	 */
	private boolean enablePQPools;
	/**
	 * Set on LOAD for RAC One Node; while it is true, enablePQPoolComponents keeps the PQ fields
	 * disabled whatever the other conditions say.
	 */
	private boolean racOneNodeConfigType;

	/**
	 * Lays the page out top to bottom in one GridBag column: description, create radio, create
	 * pane, use-existing radio, table and glue. Only the table's scroll pane gets vertical weight
	 * 1.0, so it takes any extra height. All texts are filled in later by localize.
	 */
	public ServerPoolUI() {

		logger.log(Level.INFO, "ServerPoolUI Entering Constructor");

		this.serverPoolPanel = new JPanel();
		serverPoolPanel.setLayout(new GridBagLayout());

		int row = 0;

		lblPageDesc = new MultilineLabel();
		LayoutUtils.addComponent(lblPageDesc, serverPoolPanel, 0, row++, 1, 1, GridBagConstraints.BOTH,
				GridBagConstraints.WEST, 1.0, 0.0);

		rdbCreateNewSP = new JRadioButton();
		LayoutUtils.addComponent(rdbCreateNewSP, serverPoolPanel, 0, row++, 1, 1, GridBagConstraints.BOTH,
				GridBagConstraints.WEST, 1.0, 0.0);

		// createNewSPPane must run here, before the help registration and setName calls below,
		// because it is what assigns txtSPName, both spinners and the PQ fields; those calls would
		// otherwise get null components.
		LayoutUtils.addComponent(createNewSPPane(), serverPoolPanel, 0, row++, 1, 1, GridBagConstraints.BOTH,
				GridBagConstraints.WEST, 1.0, 0.0);

		rdbUseExistingSP = new JRadioButton();
		LayoutUtils.addComponent(rdbUseExistingSP, serverPoolPanel, 0, row++, 1, 1, GridBagConstraints.BOTH,
				GridBagConstraints.WEST, 1.0, 0.0);

		tblExistingSPs = new JTable();
		JScrollPane spNodeTable = new JScrollPane(tblExistingSPs);
		// Makes the empty viewport area below the last row use the table's background colour
		// instead of the panel's.
		spNodeTable.getViewport().setBackground(tblExistingSPs.getBackground());
		LayoutUtils.addComponent(spNodeTable, serverPoolPanel, 0, row++, 1, 1, GridBagConstraints.BOTH,
				GridBagConstraints.WEST, 1.0, 1.0);

		LayoutUtils.addComponent(Box.createGlue(), serverPoolPanel, 0, row++, 1, 1, GridBagConstraints.BOTH,
				GridBagConstraints.EAST, 1.0, 0.0);

		// Group the radio buttons so only one can be selected
		ButtonGroup group = new ButtonGroup();
		group.add(rdbCreateNewSP);
		group.add(rdbUseExistingSP);
		// Create is the starting choice, which is why the table is disabled further down.
		rdbCreateNewSP.setSelected(true);

		serverPoolTableModel = new ServerPoolTableModel();
		// Ends a pending check-box edit when focus leaves the table, so a tick the user just made
		// reaches the model before processInput reads it.
		tblExistingSPs.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		tblExistingSPs.setModel(serverPoolTableModel);
		tblExistingSPs.getTableHeader().setReorderingAllowed(false);
		SwingUtils.setRowWiseFocusTraveralEnabled(tblExistingSPs, true);
		tblExistingSPs.setModel(serverPoolTableModel);

		/* The default column corresponds to the ServerPoolName Column. */
		SwingUtils.setSortableColumnHeader(tblExistingSPs, serverPoolTableModel, new Integer[] { 1 });
		tblExistingSPs.getTableHeader().setBorder(BorderFactory.createRaisedBevelBorder());

		// Column 0 holds the Boolean tick. The renderer draws it, and the check-box editor passes
		// changes to the model's setValueAt.
		TableColumn col = tblExistingSPs.getColumnModel().getColumn(0);
		col.setCellRenderer(new ServerPoolUIRendererModel());
		col.setCellEditor(new DefaultCellEditor(new JCheckBox()));
		col.setMaxWidth(20);
		col.setResizable(false);

		// Register the components with ActiveHelpManager
		ActiveHelpManager.registerComponent(this.rdbCreateNewSP, "ServerPoolUI.rdbCreateNewSP");
		ActiveHelpManager.registerComponent(this.txtSPName, "ServerPoolUI.txtSPName");
		ActiveHelpManager.registerComponent(this.spnrCardinality, "ServerPoolUI.spnrCardinality");
		ActiveHelpManager.registerComponent(this.txtPqSPName, "ServerPoolUI.txtPqSPName");
		ActiveHelpManager.registerComponent(this.spnrPqCardinality, "ServerPoolUI.spnrPqCardinality");
		ActiveHelpManager.registerComponent(this.rdbUseExistingSP, "ServerPoolUI.rdbUseExistingSP");
		ActiveHelpManager.registerComponent(this.tblExistingSPs, "ServerPoolUI.tblExistingSPs");

		// Set the component names
		this.rdbCreateNewSP.setName("ServerPoolUI.rdbCreateNewSP");
		this.txtSPName.setName("ServerPoolUI.txtSPName");
		this.spnrCardinality.setName("ServerPoolUI.spnrCardinality");
		this.txtPqSPName.setName("ServerPoolUI.txtPqSPName");
		this.spnrPqCardinality.setName("ServerPoolUI.spnrPqCardinality");
		this.rdbUseExistingSP.setName("ServerPoolUI.rdbUseExistingSP");
		this.tblExistingSPs.setName("ServerPoolUI.tblExistingSPs");

		// Disabled at start to match the create option selected above.
		tblExistingSPs.setEnabled(false);

		// Choosing the existing-pool option enables the table and disables every create field,
		// including the PQ ones.
		rdbUseExistingSP.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				tblExistingSPs.setEnabled(rdbUseExistingSP.isSelected());
				enableServerPoolComponents(false);
				enablePQPoolComponents(false);
			}
		});

		// Choosing create re-enables the normal fields; the PQ fields come on only if
		// enablePQPoolComponents' own conditions also hold.
		rdbCreateNewSP.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				enableServerPoolComponents(rdbCreateNewSP.isSelected());
				enablePQPoolComponents(rdbCreateNewSP.isSelected());
				tblExistingSPs.setEnabled(false);
			}
		});

		logger.log(Level.INFO, "ServerPoolUI Exiting Constructor");
	}

	/**
	 * Builds a two-row grid: row 0 holds the normal pool name field and cardinality spinner, row 1
	 * the parallel-query ones. Each row ends with horizontal glue that takes up spare width. Both
	 * spinners start at 1, step by 1 and stay within -1 to 9999.
	 */
	private Component createNewSPPane() {

		JPanel createNewSPPane = new JPanel();
		createNewSPPane.setLayout(new GridBagLayout());

		int xCurrentValue = 1; // spinner's current value
		int xMinNumSequence = -1; // spinners minimum number sequence value
		int xMaxNumSequence = 9999; // spinners maximum number sequence value
		int xStepSize = 1; // spinners step size to be increased
							// or decreased

		int col = 0;
		lblSPName = new JLabel();
		LayoutUtils.addComponent(lblSPName, createNewSPPane, col++, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 0.0, 0.0);

		txtSPName = new JTextField();
		lblSPName.setLabelFor(txtSPName);
		LayoutUtils.addComponent(txtSPName, createNewSPPane, col++, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 2.0, 1.0);

		lblCardinality = new JLabel();
		LayoutUtils.addComponent(lblCardinality, createNewSPPane, col++, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 0.0, 0.0);

		// Each spinner gets its own model instance, so the two values change independently.
		SpinnerModel spnrCardinalityModel = new SpinnerNumberModel(xCurrentValue, xMinNumSequence, xMaxNumSequence,
				xStepSize);
		spnrCardinality = new JSpinner(spnrCardinalityModel);
		lblCardinality.setLabelFor(spnrCardinality);

		LayoutUtils.addComponent(spnrCardinality, createNewSPPane, col++, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 0.25, 1.0);

		LayoutUtils.addComponent(Box.createHorizontalGlue(), createNewSPPane, col++, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0);

		col = 0;

		lblPqSPName = new JLabel();
		LayoutUtils.addComponent(lblPqSPName, createNewSPPane, col++, 1, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 0.0, 0.0);

		txtPqSPName = new JTextField();
		lblPqSPName.setLabelFor(txtPqSPName);
		LayoutUtils.addComponent(txtPqSPName, createNewSPPane, col++, 1, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 2.0, 1.0);

		lblPqCardinality = new JLabel();
		LayoutUtils.addComponent(lblPqCardinality, createNewSPPane, col++, 1, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 0.0, 0.0);

		SpinnerModel spnrCardinalityModelPQ = new SpinnerNumberModel(xCurrentValue, xMinNumSequence, xMaxNumSequence,
				xStepSize);
		spnrPqCardinality = new JSpinner(spnrCardinalityModelPQ);
		lblPqCardinality.setLabelFor(spnrPqCardinality);

		LayoutUtils.addComponent(spnrPqCardinality, createNewSPPane, col++, 1, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 0.25, 1.0);

		LayoutUtils.addComponent(Box.createHorizontalGlue(), createNewSPPane, col++, 1, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0);

		return createNewSPPane;
	}

	@Override
	public void onEvent(FlowContext flowContext, EventType eventType) {
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		ServerPoolConfigSettings serverPoolConfigSettings = dbSettings.getServerPoolConfigSettings();
		DBConfigType dbConfigType = dbConfigSettings.getDbSettings().getDbConfigType();

		switch (eventType) {
		case INIT: {
			// A missing property yields false, as does any value other than "true" ignoring case.
			String value = PreferenceHelper.getProperty("oracle.assistants.dbca.usePQServerPool");
			this.enablePQPools = value != null && value.equalsIgnoreCase("true");
			// Visibility is fixed once here for the page; whether visible fields are enabled is
			// decided separately below.
			lblPqSPName.setVisible(this.enablePQPools);
			txtPqSPName.setVisible(this.enablePQPools);
			lblPqCardinality.setVisible(this.enablePQPools);
			spnrPqCardinality.setVisible(this.enablePQPools);
			try {
				// isBigCluster is passed as selectedFlag, and enablePQPoolComponents checks it
				// again together with enablePQPools. If CRSInfo throws here, the PQ fields are
				// disabled.
				enablePQPoolComponents(CRSInfo.getInstance().isBigCluster());
			} catch (AssistantException e) {
				logger.log(Level.WARNING, "Exception occured while loading CRSInfo :" + e);
				enablePQPoolComponents(false);

			}

			// Fetching SpoolConfigOption Radio button is selected
			if (serverPoolConfigSettings.getSpOption() != null) {
				switch (serverPoolConfigSettings.getSpOption()) {
				case CREATE:
					rdbCreateNewSP.setSelected(true);
					enablePQPoolComponents(true);
					enableServerPoolComponents(true);
					rdbUseExistingSP.setSelected(false);
					tblExistingSPs.setEnabled(false);
					break;
				case USE_EXISTING:
					rdbUseExistingSP.setSelected(true);
					tblExistingSPs.setEnabled(true);
					rdbCreateNewSP.setSelected(false);
					enablePQPoolComponents(false);
					enableServerPoolComponents(false);
					break;
				default:
					break;
				}
			}

			// Fetching existing Server Pool list
			List<ServerPoolSettings> existingSPList = ServerPoolHelper.getServerPoolSettingsList(this.enablePQPools);

			if (existingSPList != null && !existingSPList.isEmpty()) {
				serverPoolTableModel.setServerPoolSettings(existingSPList);
				// null check condition for Existing Server Pool List
				List<ServerPoolSettings> selectedServerPoolSettingsList = serverPoolConfigSettings
						.getExistingSPSettings();
				if (selectedServerPoolSettingsList != null && !selectedServerPoolSettingsList.isEmpty()) {
					// Saved pools are matched by name, ignoring case, against the freshly listed
					// ones, and the listed instance is stored because the model checks ticks with
					// contains on its own row objects. For example, a saved "sales" ticks the
					// listed "SALES" row. Saved names with no match are dropped.
					Set<ServerPoolSettings> selectedServerPoolSettingsSet = new HashSet<ServerPoolSettings>();
					for (ServerPoolSettings serverPoolSettings : selectedServerPoolSettingsList) {
						for (ServerPoolSettings poolSettings : existingSPList) {
							if (serverPoolSettings.getName().equalsIgnoreCase(poolSettings.getName())) {
								selectedServerPoolSettingsSet.add(poolSettings);
								break;
							}
						}
					}

					// Any match selects the existing-pool radio and enables the table; the create
					// fields keep whatever enabled state was set above.
					if (!selectedServerPoolSettingsSet.isEmpty()) {
						serverPoolTableModel.setSelectedServerPoolSettings(selectedServerPoolSettingsSet);
						rdbUseExistingSP.setSelected(true);
						tblExistingSPs.setEnabled(true);
					}
				}
			}

			// Fetching new Server Pool list
			List<ServerPoolSettings> newServerPools = serverPoolConfigSettings.getNewSPSettings();

			if (newServerPools != null && !newServerPools.isEmpty()) {
				for (ServerPoolSettings serverPool : newServerPools) {
					if (ServerPoolType.PARALLEL_QUERY == serverPool.getType()) {
						txtPqSPName.setText(serverPool.getName());
						spnrPqCardinality.setValue(serverPool.getCardinality());
					} else {
						txtSPName.setText(serverPool.getName());
						spnrCardinality.setValue(serverPool.getCardinality());
					}

				}
			}

		}
			break;

		case LOAD:
			// Records the config type for enablePQPoolComponents. For RAC One Node the PQ fields
			// are disabled; for RAC they follow the create radio. Other types keep the previous
			// flag and field state.
			if (dbConfigType == DBConfigType.RACONENODE) {
				this.racOneNodeConfigType = true;
				enablePQPoolComponents(false);
			} else if (dbConfigType == DBConfigType.RAC) {
				this.racOneNodeConfigType = false;
				enablePQPoolComponents(rdbCreateNewSP.isSelected());
			}
			break;
		default:
			break;

		}
	}

	@Override
	public void processInput(FlowContext flowContext) throws UncheckedValidationException {

		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		ServerPoolConfigSettings serverPoolConfigSettings = dbSettings.getServerPoolConfigSettings();

		if (rdbUseExistingSP.isSelected()) { // when the USE_EXISTING radio
												// button is selected
			serverPoolConfigSettings.setSpOption(ServerPoolOption.USE_EXISTING);
			// This is a copy of the ticked set, so its order follows the HashSet and not the table
			// rows.
			List<ServerPoolSettings> selectedServerPoolSettingsList = serverPoolTableModel.getSelectedServerPoolSettings();
			serverPoolConfigSettings.setExistingSPSettings(selectedServerPoolSettingsList);			
			
		} else { // when the CREATE radio button is selected
			serverPoolConfigSettings.setSpOption(ServerPoolOption.CREATE);
			List<ServerPoolSettings> createServerPoolSettingsList = new ArrayList<ServerPoolSettings>();
			// The normal pool is always added, even when its name is empty. The name is trimmed,
			// and the spinner value becomes an Integer through its string form.
			ServerPoolSettings serverPoolSettings = new ServerPoolSettings();
			serverPoolSettings.setName(txtSPName.getText().trim());
			serverPoolSettings.setCardinality(Integer.valueOf(spnrCardinality.getValue().toString()));
			serverPoolSettings.setType(ServerPoolType.NORMAL);
			createServerPoolSettingsList.add(serverPoolSettings);
			
			// The PQ pool is added only when the preference enabled it and its trimmed name is
			// non-empty. The list therefore holds either one NORMAL entry, or a NORMAL entry
			// followed by a PARALLEL_QUERY one.
			if ((this.enablePQPools)			
			    && (txtPqSPName.getText().trim().length() > 0)) {
				ServerPoolSettings pqPoolSettings = new ServerPoolSettings();
				pqPoolSettings.setName(txtPqSPName.getText().trim());
				pqPoolSettings.setCardinality(Integer.valueOf(spnrPqCardinality.getValue().toString()));
				pqPoolSettings.setType(ServerPoolType.PARALLEL_QUERY);
				createServerPoolSettingsList.add(pqPoolSettings);
	
			}
			serverPoolConfigSettings.setNewSPSettings(createServerPoolSettingsList);
		}
	}

	/**
	 * Enables the four PQ components only when selectedFlag is true, the preference enabled PQ
	 * pools, the config is not RAC One Node and CRSInfo reports a big cluster. For example,
	 * selectedFlag true on a big RAC cluster with the preference on gives enabled, while the same
	 * call with racOneNodeConfigType true gives disabled. A CRSInfo failure is logged and leaves
	 * them disabled.
	 */
	public void enablePQPoolComponents(boolean selectedFlag) {
		boolean enableFlag = false;
		try {
			if (this.enablePQPools 
				&& !this.racOneNodeConfigType 
				&& CRSInfo.getInstance().isBigCluster()) {
				enableFlag = this.enablePQPools;
			}
		} catch (AssistantException e) {
			logger.log(Level.WARNING, "Exception occured while loading CRSInfo :" + e);
		}

		lblPqSPName.setEnabled(selectedFlag && enableFlag);
		txtPqSPName.setEnabled(selectedFlag && enableFlag);
		lblPqCardinality.setEnabled(selectedFlag && enableFlag);
		spnrPqCardinality.setEnabled(selectedFlag && enableFlag);
	}

	/**
	 * Switches only the normal pool name and cardinality components; the PQ ones are handled by
	 * enablePQPoolComponents.
	 */
	public void enableServerPoolComponents(boolean enableFlag) {
		lblSPName.setEnabled(enableFlag);
		txtSPName.setEnabled(enableFlag);
		lblCardinality.setEnabled(enableFlag);
		spnrCardinality.setEnabled(enableFlag);
	}

	@Override
	public Component getView() {
		return serverPoolPanel;
	}

	/**
	 * Holds the listed pools as rows plus a separate set of ticked pools. Column 0 is a Boolean
	 * derived from membership in that set, and columns 1 to 3 show name, cardinality and category.
	 * Column titles arrive from localize through setColumnNames.
	 */
	private static class ServerPoolTableModel extends SortableTableModel {
		private static final long serialVersionUID = 1L;
		private List<ServerPoolSettings> serverPoolSettings;
        private Set<ServerPoolSettings> selectedServerPoolSettings;
        private String columnNames[];
        /**
         * Per-column types; the Boolean class on column 0 matches the check-box renderer and
         * editor installed on that column.
         */
        private static final Class columnClass[] = new Class[]{Boolean.class, String.class, String.class, String.class};
        /**
         * One sort state per column, all starting at NONE; setColumnSortOrder stores into this
         * array.
         */
        private SortOrder columnSortOrder[] = new SortOrder[]{SortOrder.NONE, SortOrder.NONE, SortOrder.NONE, SortOrder.NONE};

        public ServerPoolTableModel()
        {
        	this.selectedServerPoolSettings = new HashSet<ServerPoolSettings>();
        	this.serverPoolSettings = new ArrayList<ServerPoolSettings>();
            // Four empty titles until localize supplies real ones; getColumnCount reads this
            // array's length.
            this.columnNames = new String[4];

        }

        public List<ServerPoolSettings> getSelectedServerPoolSettings()
        {
            // Returns a new list, so changes the caller makes to it do not alter the ticked set.
            return new ArrayList<ServerPoolSettings>(this.selectedServerPoolSettings);
        }

        public void setSelectedServerPoolSettings(Set<ServerPoolSettings> serverPoolSettings)
        {
            // A null set is ignored and keeps the current ticks; otherwise the existing ticks are
            // replaced, not merged.
            if (serverPoolSettings != null)
            {
            	this.selectedServerPoolSettings.clear();
            	this.selectedServerPoolSettings.addAll(serverPoolSettings);
                fireTableDataChanged();
            }
        }

        public Class<?> getColumnClass(int columnIndex)
        {
            return columnClass[columnIndex];
        }

        public String getColumnName(int column)
        {
            return columnNames[column];
        }

        public void setColumnNames(String[] columnNames)
        {
            this.columnNames = columnNames;
        }

        public int getRowCount()
        {
            if (serverPoolSettings != null)
                return serverPoolSettings.size();
            else
                return 0;
        }

        public int getColumnCount()
        {
            return columnNames.length;
        }

        public boolean isCellEditable(int row, int col)
        {
                // Only the tick column is editable; the renderer also uses this to decide whether
                // its check box is enabled.
                return col == 0;
        }

        /**
         * Marks or unmarks the server pool of the given row as selected.
         * @param aValue the new check box value
         * @param row index of the server pool row
         * @param column index of the column; only the first column is handled
         */
        public void setValueAt(Object aValue, int row, int column)
        {
            if (column == 0)
            {
                // The value is read through its string form, so Boolean.TRUE or "true" ticks the
                // row and anything else unticks it. The row index refers to the current list
                // order, which doSort may have changed.
                if (Boolean.valueOf(aValue.toString()).booleanValue())
                {
                    if (!selectedServerPoolSettings.contains(serverPoolSettings.get(row)))
                        selectedServerPoolSettings.add(serverPoolSettings.get(row));
                }
                else
                    selectedServerPoolSettings.remove(serverPoolSettings.get(row));
                super.fireTableCellUpdated(row, column);
            }
        }

        public void setServerPoolSettings(List<ServerPoolSettings> serverPoolSettings)
        {
            // A null or empty list is only logged, and the rows shown before stay in place.
            if (serverPoolSettings != null && serverPoolSettings.size() > 0)
            {
                // The caller's list is kept as given, and doSort later sorts this same list in
                // place.
                this.serverPoolSettings = serverPoolSettings;
                fireTableDataChanged();
            }
            else {
                logger.log(Level.INFO, "Empty ServerPoolSettings list is specified");
            }
        }

        /**
         * @return the value of the cell at the given row and column.
         */
        public Object getValueAt(int row, int col)
        {
        	Object value = null;
            if (serverPoolSettings != null)
            {
            	// Columns past 3 fall through to the default case and yield null.
            	ServerPoolSettings poolSettings = serverPoolSettings.get(row);
                switch (col)
                {
                    case 0:
                    	value = selectedServerPoolSettings.contains(poolSettings);
                        break;

                    case 1:
                        value = poolSettings.getName();
                        break;

                    case 2:
                        value = poolSettings.getCardinality();
                        break;

                    case 3:
                        value = poolSettings.getCategory();
                        break;

                    default:
                        // do nothing
                }
            }
            return value;
        }

        public void doSort(int colIndex, SortOrder sortOrder) {
        	// Only the name column sorts; requests for any other column leave the rows unchanged.
        	if(colIndex == 1){
	        	Collections.sort(serverPoolSettings, new ServerPoolComparator(sortOrder));
	            fireTableDataChanged();
        	}
        }

        public SortOrder getColumnSortOrder(int colIndex) {
        	// Indexes 0 and 1 report their stored order; every other index reports NONE.
        	if(colIndex >= 0 && colIndex <= 1){
        		return columnSortOrder[colIndex];
        	}
        	else{
        		return SortOrder.NONE;
        	}
        }

        public void setColumnSortOrder(int colIndex, SortOrder sortOrder) {
            columnSortOrder[colIndex] = sortOrder;
        }

        private class ServerPoolComparator implements Comparator<ServerPoolSettings> {
            SortOrder sortOrder;

            public ServerPoolComparator(SortOrder order) {
            	this.sortOrder = order;
            }

            /**
             * Compares names with String.compareTo, so the order is case-sensitive, and negates
             * the result for any order other than ASCENDING. For example, "alpha" against "beta"
             * gives a negative value when ascending and a positive one when descending, which puts
             * "beta" first.
             */
            public int compare(ServerPoolSettings o1, ServerPoolSettings o2) {
                if(null == o1 && null == o2) { return 0; }
                int result = 0;
                result = o1.getName().compareTo(o2.getName());
                if (sortOrder != SortOrder.ASCENDING) {
                    result = -result;
                }
                return result;
            }
        }
    }



    /**
     * Draws the tick column with one check box reused for every cell. It is ticked from the
     * Boolean value and enabled when the model allows editing that cell. Selected rows use the
     * table's selection colours so the tick cell matches the rest of its row.
     */
    private class ServerPoolUIRendererModel implements TableCellRenderer
    {
        private JCheckBox chkBxNodeSelection = new JCheckBox();

        public ServerPoolUIRendererModel()
        {
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex)
        {
            if (table != null && value != null)
            {
                chkBxNodeSelection.setSelected(((Boolean) value).booleanValue());
                chkBxNodeSelection.setEnabled(table.getModel().isCellEditable(rowIndex, vColIndex));

                if (isSelected)
                {
                    chkBxNodeSelection.setForeground(table.getSelectionForeground());
                    chkBxNodeSelection.setBackground(table.getSelectionBackground());
                }
                else
                {
                    chkBxNodeSelection.setForeground(table.getForeground());
                    chkBxNodeSelection.setBackground(table.getBackground());
                }
                return chkBxNodeSelection;
            }
            else
                return null;
        }
    }

    @Override
    public void localize(FlowContext flowContext) {
            // Loads each text from the label resource and falls back to the English default given
            // with it. Texts containing an ampersand are passed to SwingUtils.setText.
            Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
            String label = resource.getString("ServerPoolUI.lblPageDesc.desc", "Server pool is a group of servers that collectively work together to "
                    + "host database workload.\n"
                    + "Select the Server pool from existing list or specify the detail of new Server pool to be used by database.");
            this.lblPageDesc.setText(label);


            label = resource.getString("ServerPoolUI.rdbCreateNewSP.txt", "&Create New Server pool for this database");
            SwingUtils.setText(this.rdbCreateNewSP, label);

            label = resource.getString("ServerPoolUI.rdbUseExistingSP.txt", "&Use Existing Server pool for this database*");
            SwingUtils.setText(this.rdbUseExistingSP, label);

            label = resource.getString("ServerPoolUI.txtSPName.txt", "&Server pool Name:*");
            SwingUtils.setText(this.lblSPName, label);

            label = resource.getString("ServerPoolUI.txtPqSPName.txt", "&PQ Server pool Name:*");
            SwingUtils.setText(this.lblPqSPName, label);

            label = resource.getString("ServerPoolUI.spnrCardinality.txt", "&Cardinality:*");
            SwingUtils.setText(this.lblCardinality, label);

            label = resource.getString("ServerPoolUI.spnrPqCardinality.txt", "Car&dinality:*");
            SwingUtils.setText(this.lblPqCardinality, label);


            // Column 0 gets a blank title because it only holds the tick box.
            String[] strColHeader = new String[4];
            strColHeader[0] = " ";
            strColHeader[1] = resource.getString("ServerPoolUI.tblExistingSPs.column.spname",
                            "Server Pool Name*");
            strColHeader[2] = resource.getString("ServerPoolUI.tblExistingSPs.column.cardinality",
                            "Cardinality*");
            strColHeader[3] = resource.getString("ServerPoolUI.tblExistingSPs.column.category",
                            "Category*");

            TableColumnModel tcm = tblExistingSPs.getColumnModel();
            // Headers are set on the existing columns directly, and the same array is handed to
            // the model so getColumnName returns the same titles.
            for(int iLoop = 0; iLoop < tcm.getColumnCount(); iLoop++){
                    tcm.getColumn(iLoop).setHeaderValue(strColHeader[iLoop]);
            }
            this.serverPoolTableModel.setColumnNames(strColHeader);

    }


}
