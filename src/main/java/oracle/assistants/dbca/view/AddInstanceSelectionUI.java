/*
 * Wizard page for adding an instance to a cluster database. The user types a new instance name,
 * picks a node and, on Windows homes that need it, enters the Oracle Home user password, while a
 * read-only table shows the existing instances. On the INIT flow event, onEvent calls initialize,
 * which hands the work to FlowWorker. That work first fills the node list and the default instance
 * name, then fills the instance table, and it runs again whenever the selected-configured-database
 * property event fires. localize sets labels and table headers, and processInput writes the chosen
 * node, the lowercased instance name and the password back into the InstanceMgmtSettings and
 * DBSettings beans taken from the FlowContext.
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

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.InstanceMgmtHelper;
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
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * UI to select the instance name and node name, in case of add instance operation.
 * 
 */
@ViewDef(id="AddInstanceSelectionUI")
public class AddInstanceSelectionUI implements View
{
    private static Logger logger = Logger.getLogger(AddInstanceSelectionUI.class.getName());
    
    /**
     * Root panel returned by getView. Its GridBagLayout uses three columns (label, field, glue)
     * and rows 0 to 5, with the table in the last row.
     */
    private JPanel addInstanceSelectionPanel;
    
    private MultilineLabel lblAddInstanceDesc;
    private JLabel lblInstanceName;
    private JTextField txtInstanceName;
    private JLabel lblNodeName;
    private JComboBox cmbNodeName;
    private JLabel lblWindowsServicePassword;
    private JPasswordField pwdWindowsServicePassword;
    private JTable tblInstanceList;
    private MultilineLabel lblInstanceListDesc;
    
    /**
     * Backing model of tblInstanceList. load replaces its row list each time the page is
     * (re)initialized.
     */
    private InstanceSelectionTableModel instanceSelectionTableModel;
    
    public AddInstanceSelectionUI()
    {
        logger.log(Level.INFO, "AddInstanceSelectionUI Entering Constructor");
        
        addInstanceSelectionPanel = new JPanel();
        addInstanceSelectionPanel.setLayout(new GridBagLayout());
        
        // Add instance selection description
        lblAddInstanceDesc = new MultilineLabel();
        // The description spans all three columns of row 0 and has no insets, so it lines up with
        // the panel edge.
        LayoutUtils.addComponent(lblAddInstanceDesc, addInstanceSelectionPanel, 
                                 0, 0, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
                                 LayoutUtils.EMPTY_INSETS);
                
        lblInstanceName = new JLabel();
        txtInstanceName = new JTextField(20);
        lblInstanceName.setLabelFor(txtInstanceName);
        LayoutUtils.addComponent(lblInstanceName, 
                                 addInstanceSelectionPanel, 0, 1, 1, 1,  
                                 GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(txtInstanceName, 
                                 addInstanceSelectionPanel, 1, 1, 1, 1,  
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        // Glue in column 2 has the same horizontal weight as the text field, so extra width is
        // split between them instead of stretching the field across the whole page.
        LayoutUtils.addComponent(Box.createGlue(), 
                                 addInstanceSelectionPanel, 2, 1, 1, 1,  
                                 GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0);

        lblNodeName = new JLabel();
        cmbNodeName = new JComboBox();
        lblNodeName.setLabelFor(cmbNodeName);
        LayoutUtils.addComponent(lblNodeName, addInstanceSelectionPanel, 
                                 0, 2, 1, 1,  
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(cmbNodeName, addInstanceSelectionPanel, 
                                 1, 2, 1, 1,  
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), addInstanceSelectionPanel, 
                                 2, 2, 1, 1,  
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        
        lblWindowsServicePassword = new JLabel();
        pwdWindowsServicePassword = new JPasswordField();
        lblWindowsServicePassword.setLabelFor(pwdWindowsServicePassword);
        LayoutUtils.addComponent(lblWindowsServicePassword, addInstanceSelectionPanel, 
                                 0, 3, 1, 1,  
                                 GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(pwdWindowsServicePassword, addInstanceSelectionPanel, 
                                 1, 3, 1, 1,  
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        // Same glue pattern as the rows above, keeping the password field the same width as the
        // instance name field and the node list.
        LayoutUtils.addComponent(Box.createGlue(), addInstanceSelectionPanel, 
                                 2, 3, 1, 1,  
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0);
        
        // Instance list description
        lblInstanceListDesc = new MultilineLabel();
        LayoutUtils.addComponent(lblInstanceListDesc, addInstanceSelectionPanel, 
                                 0, 4, 3, 1, 
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
             
        //Instance content panel 
        tblInstanceList = new JTable(0, 3);
        instanceSelectionTableModel = new InstanceSelectionTableModel();
        JScrollPane scrlInstanceList = new JScrollPane(tblInstanceList);
        // Painting the viewport in the table's background colour keeps the empty area below the
        // last row from looking like a separate grey block.
        scrlInstanceList.getViewport().setBackground(tblInstanceList.getBackground());
        // BOTH fill with weight 1.0 in both directions lets the table absorb all leftover vertical
        // space on the page.
        LayoutUtils.addComponent(scrlInstanceList, addInstanceSelectionPanel, 
                                  0, 5, 3, 1, 
                                  GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0);


        // After this call the column model comes from instanceSelectionTableModel. localize
        // addresses columns 1 to 3 and column 0 is hidden below, so the model must expose at least
        // four columns.
        tblInstanceList.setModel(instanceSelectionTableModel);
        tblInstanceList.setRowSelectionAllowed(false);
        tblInstanceList.setColumnSelectionAllowed(false);

        // Column 0 is collapsed to zero width rather than removed, so it stays in the model while
        // being invisible to the user.
        TableColumnModel columnModel = tblInstanceList.getColumnModel();
        TableColumn column = columnModel.getColumn(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column.setPreferredWidth(0);
        
        // The password row starts hidden; showWindowsUserPwdComps reveals it only when the Oracle
        // home requires a service user password.
        lblWindowsServicePassword.setVisible(false);
        pwdWindowsServicePassword.setVisible(false);
 

        // Set active help IDs
        ActiveHelpManager.registerComponent(txtInstanceName, "AddInstanceSelectionUI.txtInstanceName");
        ActiveHelpManager.registerComponent(cmbNodeName, "AddInstanceSelectionUI.cmbNodeName");
        ActiveHelpManager.registerComponent(pwdWindowsServicePassword, 
                                            "AddInstanceSelectionUI.pwdWindowsServicePassword");
        ActiveHelpManager.registerComponent(tblInstanceList, "AddInstanceSelectionUI.tblInstanceList");
        
        // Set component name attributes.
        tblInstanceList.setName("AddInstanceSelectionUI.tblInstanceList");
        txtInstanceName.setName("AddInstanceSelectionUI.txtInstanceName");
        cmbNodeName.setName("AddInstanceSelectionUI.cmbNodeName");
        pwdWindowsServicePassword.setName("AddInstanceSelectionUI.pwdWindowsServicePassword");
         
        // With selection turned off and the table disabled, the instance list is display only. The
        // user chooses the new instance through the fields above, not in the table.
        tblInstanceList.setEnabled(false);
        
        logger.log(Level.INFO, "AddInstanceSelectionUI Exiting Constructor");
    }

    /**
     * Shows the password row when the current home needs a service user password. For RAC-enabled
     * homes with a stored password, it pre-fills the field and disables it so the stored value is
     * used as is. An AssistantException is logged as a warning, so the row stays in whatever state
     * it reached before the failure.
     */
    private void showWindowsUserPwdComps()
    {
        WindowsSecurityInfo securityInfo = WindowsSecurityInfo.getInstance();
        DBCAHome dbcaHome = DBCAHome.getInstance();
        String oracleHome = dbcaHome.getHome();
        try
        {
            if(securityInfo.isServiceUserPasswordRequired(oracleHome))
            {   
                lblWindowsServicePassword.setVisible(true);
                pwdWindowsServicePassword.setVisible(true);
                
                // set stored Windows Service password, if any, for RAC DB
                boolean winSvcPasswordSaved = false;
                // A stored password is looked for only on RAC-enabled homes. Otherwise
                // winSvcPasswordSaved stays false and the field stays empty and editable.
                if (OracleHomeUtil.getInstance().isRACEnabled(dbcaHome.getHome()))
                    winSvcPasswordSaved = securityInfo.checkStoredWindowsSerivcePassword(oracleHome);
                
                if (winSvcPasswordSaved)
                {
                    String pass = securityInfo.getStoredWindowsSerivcePassword(oracleHome);
                    // If the stored password comes back null, the field is left editable so the
                    // user can type it.
                    if (pass != null)
                    {
                        pwdWindowsServicePassword.setText(pass);
                        pwdWindowsServicePassword.setEnabled(false);
                    }
                }
            }
        }
        catch(AssistantException e)
        {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
        
    }
    
    /**
     * Called when flow event occurs during the flow execution.
     * @param flowContext Instance of {@linkplain FlowContext}.
     * @param eventType Flow event.
     */
    @Override
    public void onEvent(final FlowContext flowContext, EventType eventType)
    {
        // The beans are fetched on every event, but only INIT uses them. The anonymous listener
        // below captures these same references.
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        final InstanceMgmtSettings instanceMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);
        switch (eventType)
        {
            case INIT:
                initialize(flowContext, dbSettings, instanceMgmtSettings);
                // Each time the selected configured database changes, this re-runs the full load
                // with the flowContext and beans captured at INIT. That refreshes the node list,
                // default instance name and table for the new database.
                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated", 
                                                     new PropertyChangeListener() {
                                                      public void propertyChange(PropertyChangeEvent evt) {
                                                         initialize(flowContext, dbSettings, instanceMgmtSettings);
                                                      }
                                                 });
                break;
            default:
                break;
        }
    }

    /**
     * The two loads run through FlowWorker in a fixed order: nodes and default instance name
     * first, then the instance table, each bracketed by its own showStatus/hideStatus pair so the
     * status text matches the current step.
     */
    private void initialize(final FlowContext flowContext, final DBSettings dbSettings, final InstanceMgmtSettings instanceMgmtSettings) 
    {
        FlowWorker.getInstance(flowContext).perform(new Callable<Void>()
        {
            @Override
            public Void call() throws Exception
            {
                Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);               
                Application.showStatus(resource.getString("AddInstanceSelectionUI.retrieveNodeListMsg",  "Retrieving Node List..."));                
                loadAvailableInstances(dbSettings, instanceMgmtSettings);               
                Application.hideStatus();
                
                Application.showStatus(resource.getString("InstanceSelectionUI.retrieveInstanceListMsg",  "Retrieving Instance List..."));                
                load(dbSettings);               
                Application.hideStatus();
                
                return null;
            }
        });
    }
    
    /**
     * Load available nodes and the default instance name for the specified RAC instance list.
     * @param dbSettings Instance of {@linkplain DBSettings}.
     * @param instanceMgmtSettings Instance of {@linkplain InstanceMgmtSettings}.
     */
    private void loadAvailableInstances(DBSettings dbSettings, InstanceMgmtSettings instanceMgmtSettings) 
    {

        // The Windows password check runs here, so it is repeated on every reload as well as on
        // first display.
        PlatformInfo platformInfo = PlatformInfo.getInstance();
        if(platformInfo.isWindows())
            showWindowsUserPwdComps();
        
        List<String> instanceNames = new ArrayList<String>();
        
        // The RAC instance names are copied into a list; a null array is treated as no instances.
        // The list feeds both the free-node lookup and the default-name choice.
        if (dbSettings.getRacDBSettings().getInstanceNames() != null)
            instanceNames.addAll(Arrays.asList(dbSettings.getRacDBSettings().getInstanceNames()));
        
        String dbName = dbSettings.getSourceDB();
        
        List<String> nodeNames = new ArrayList<String>();
                
        InstanceMgmtHelper instanceMgmtHelper = InstanceMgmtHelper.getInstance(); 
                    
        try
        {
            // If the lookup fails, the error is reported and nodeNames stays the empty list
            // created above, so the combo box gets an empty model instead of failing.
            nodeNames = instanceMgmtHelper.getAvailableNodes(instanceNames, dbName);
        }
        catch (AssistantException e)
        {
            ExceptionManager.report(e);
        }
             
        // A new DefaultComboBoxModel built from a non-empty array selects its first element, so
        // the first node is the default unless a saved node is restored below.
        cmbNodeName.setModel(new DefaultComboBoxModel(nodeNames.toArray()));
        
        //set the default selected node name and instance name
        String nodeName = instanceMgmtSettings.getNodeName();
        // A previously saved node is restored only if, once trimmed, it is still among the
        // available nodes. For example, " node2 " is selected as "node2" when "node2" is in the
        // list; otherwise the first node stays selected.
        if(null != nodeName && !nodeName.trim().isEmpty() && nodeNames.contains(nodeName.trim()))
            cmbNodeName.setSelectedItem(nodeName.trim());
        
        String instanceName = instanceMgmtSettings.getInstanceName();
        // A saved instance name takes precedence. Only a null or blank one falls back to the
        // helper's default, which is computed from the existing instance names and the database
        // name.
        if(null == instanceName || instanceName.trim().isEmpty())
            instanceName = instanceMgmtHelper.getDefaultInstanceName(instanceNames, dbName);
        txtInstanceName.setText(instanceName.trim());
    }

    /**
     * Load the existing instances of the cluster database into the instance table.
     * @param dbSettings Instance of {@linkplain DBSettings}.
     */
    private void load(DBSettings dbSettings) 
    {
        // Rows are built only when the database resolves to a ClusterDBInfo. For any other DBInfo
        // the model keeps its previous list.
        if (dbSettings != null)
        {
            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB());
            if (dbInfo instanceof ClusterDBInfo)
            {
                List<String> instanceNames = new ArrayList<String>();
                
                if (dbSettings.getRacDBSettings().getInstanceNames() != null)
                    instanceNames.addAll(Arrays.asList(dbSettings.getRacDBSettings().getInstanceNames()));
                
                // The rows reuse DeleteInstanceSelectionUI.DBInstanceInfo, so this table shows the
                // same instance, node and running-state data as the delete page.
                List<DeleteInstanceSelectionUI.DBInstanceInfo> instanceList = new ArrayList<DeleteInstanceSelectionUI.DBInstanceInfo>();
                for (String instanceName : instanceNames)
                {
                    DeleteInstanceSelectionUI.DBInstanceInfo instanceInfo = new DeleteInstanceSelectionUI.DBInstanceInfo();
                    instanceInfo.setInstanceName(instanceName);                 
                    // Node name and running state are looked up separately for each instance
                    // through the cluster database info.
                    instanceInfo.setNodeName(((ClusterDBInfo)dbInfo).getNodeNameFromInstanceName(instanceName));
                    instanceInfo.setActive(((ClusterDBInfo)dbInfo).isInstanceRunning(instanceName));
                    instanceList.add(instanceInfo);
                }
                instanceSelectionTableModel.setInstanceList(instanceList);
            }
        }        
    }

    /**
     * Save Windows setting and add instance name and node name.
     * @param flowContext Instance of {@linkplain FlowContext}.
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException
    {
        InstanceMgmtSettings instanceMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);   
        // The cast holds because the combo model is built only from the String node list. When
        // that list is empty, the selected item and so the saved node name is null.
        instanceMgmtSettings.setNodeName((String)cmbNodeName.getSelectedItem());
        // The instance name is trimmed and lowercased before saving: " ORCL3 " is stored as
        // "orcl3".
        instanceMgmtSettings.setInstanceName(txtInstanceName.getText().trim().toLowerCase());

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        try
        {
            // The requirement is checked again instead of relying on the field's visibility. The
            // password is saved only on Windows when the home needs it, converted from the field's
            // char array into a String.
            if(PlatformInfo.getInstance().isWindows() && WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(DBCAHome.getInstance().getHome()))
                dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD, new String(pwdWindowsServicePassword.getPassword()));
        }
        catch(AssistantException e)
        {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }
    
    /**
     * Return UI component.
     * @return Instance of {@linkplain Component}.
     */
    @Override
    public Component getView()
    {
        // Returns the same panel built in the constructor on every call.
        return addInstanceSelectionPanel;
    }

    
    /**
     * Localize UI component.
     * @param flowContext Instance of {@linkplain FlowContext}.
     */
    @Override
    public void localize(FlowContext flowContext)
    {
        DBConfigSettings configSettings = flowContext.getBean(DBConfigSettings.class);
        
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        // {0} is replaced with the source database name, so the description names the cluster
        // database being extended.
        String localizedText = resource.getString("AddInstanceSelectionUI.lblAddInstanceDesc.desc", 
                                                  "Select the instance name and the node which you want to add to the cluster database \"{0}\".", 
                                                  configSettings.getDbSettings().getSourceDB());
        lblAddInstanceDesc.setText(localizedText);

        localizedText = resource.getString("AddInstanceSelectionUI.txtInstanceName.text",  "&Instance Name:*");
        SwingUtils.setText(lblInstanceName, localizedText);

        localizedText = resource.getString("AddInstanceSelectionUI.cmbNodeName.text",  "&Node Name:*");
        SwingUtils.setText(lblNodeName, localizedText);

        PlatformInfo platformInfo = PlatformInfo.getInstance();
        WindowsSecurityInfo securityInfo = WindowsSecurityInfo.getInstance();
        String oracleHome = DBCAHome.getInstance().getHome();
        if (platformInfo.isWindows())
        {
            // A first lookup sets a fallback label. If getServiceUserName throws, the second
            // lookup never runs and this label is the one shown.
            localizedText = resource.getString("AddInstanceSelectionUI.pwdWindowsServicePassword.text",  "Oracle Home User Password*");
            try
            {
                // When the user name is available, it fills {0}, giving a label such as "<user>
                // Password:*".
                localizedText = resource.getString("AddInstanceSelectionUI.pwdWindowsServicePassword.text", 
                                                   "{0} Password:*", 
                                                   securityInfo.getServiceUserName(oracleHome));
            }
            catch (AssistantException e)
            {
                logger.log(Level.WARNING, e.getMessage(), e);
            }
            SwingUtils.setText(lblWindowsServicePassword, localizedText);
        }
        
        localizedText = resource.getString("AddInstanceSelectionUI.lblInstanceListDesc.desc", 
                                           "Following is the information about the existing instances of the cluster database \"{0}\".", 
                                           configSettings.getDbSettings().getSourceDB());
        lblInstanceListDesc.setText(localizedText);
        
        localizedText = resource.getString("InstanceSelectionUI.tblInstanceList.column.instanceName", "Instance Name");
        // Headers go to columns 1 to 3 because column 0 is the zero-width hidden column set up in
        // the constructor.
        tblInstanceList.getColumnModel().getColumn(1).setHeaderValue(localizedText);
        localizedText = resource.getString("InstanceSelectionUI.tblInstanceList.column.nodeName", "Node Name");
        tblInstanceList.getColumnModel().getColumn(2).setHeaderValue(localizedText);
        localizedText = resource.getString("InstanceSelectionUI.tblInstanceList.column.status",  "Status");
        tblInstanceList.getColumnModel().getColumn(3).setHeaderValue(localizedText);
        
    }
}
