/*
 * Presents the opening choice of what the tool should do, as six mutually exclusive radio buttons:
 * create, configure, delete, manage templates, manage PDBs or manage instances. On INIT the
 * options are limited to what the Oracle home supports. When the home has no databases, every
 * option that needs an existing database is disabled, and instance management is disabled unless
 * the home is RAC-enabled and has admin-managed databases. The selection stored in
 * DBConfigToolSettings is then restored. processInput writes the chosen operation back to that
 * bean and sets the wizard title bar to that operation's label. localize fills the description and
 * button texts from the label resource.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.bali.share.nls.StringUtils;
import oracle.cluster.database.Database;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@ViewDef(id="DBOperationsUI")
public class DBOperationsUI implements View {

	private static Logger logger=Logger.getLogger(DBOperationsUI.class.getName());
	/**
	 * The label resource shared by localize for the button texts and by processInput for the
	 * title-bar text.
	 */
	private Resource lblResource;
	private JPanel dbOperationsPanel;
	private MultilineLabel operationDesc;
	private JRadioButton rdbCreateDBType;
	private JRadioButton rdbConfigureDBType;
	private JRadioButton rdbDeleteDBType;
    private JRadioButton rdbInstMgmtType;
	private JRadioButton rdbTemplateType;
	private JRadioButton rdbPdbMgmtType;

	/**
	 * Builds and lays out the components, groups the buttons, preselects Create, and registers
	 * each button for active help under a key equal to the component name set below.
	 */
	public DBOperationsUI(){
		logger.log(Level.INFO, "DBOperationsUI Entering Constructor");

		//This is what is present in the UI properties file
		lblResource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
		//Panel 
		dbOperationsPanel = new JPanel();
		//Components
		operationDesc = new MultilineLabel();      
		// The buttons must exist before addComponentsToDBOptionsPanel runs, because it places them
		// in the grid.
		rdbCreateDBType = new JRadioButton();
		rdbConfigureDBType = new JRadioButton();
		rdbDeleteDBType = new JRadioButton();
		rdbTemplateType = new JRadioButton();
		rdbPdbMgmtType = new JRadioButton();
		rdbInstMgmtType = new JRadioButton();
		//Add Components
		addComponentsToDBOptionsPanel();
		//Create buttongroup
		ButtonGroup group = new ButtonGroup(); 
		// Grouping makes the six buttons mutually exclusive, which processInput relies on when it
		// takes the first selected button.
		group.add(rdbCreateDBType);
		group.add(rdbConfigureDBType);
		group.add(rdbDeleteDBType);
		group.add(rdbTemplateType);
		group.add(rdbPdbMgmtType);
		group.add(rdbInstMgmtType);
		// Selecting by default the first one
		rdbCreateDBType.setSelected(true);
		//Register activehelp
		ActiveHelpManager.registerComponent(rdbCreateDBType, "DBOperationsUI.rdbCreateDBType");
		ActiveHelpManager.registerComponent(rdbConfigureDBType, "DBOperationsUI.rdbConfigureDBType");
		ActiveHelpManager.registerComponent(rdbDeleteDBType, "DBOperationsUI.rdbDeleteDBType");
        ActiveHelpManager.registerComponent(rdbInstMgmtType, "DBOperationsUI.rdbInstMgmtType");    
		ActiveHelpManager.registerComponent(rdbTemplateType, "DBOperationsUI.rdbTemplateType");
		ActiveHelpManager.registerComponent(rdbPdbMgmtType, "DBOperationsUI.rdbPdbMgmtType");
		//Set names
		rdbCreateDBType.setName("DBOperationsUI.rdbCreateDBType");
		rdbConfigureDBType.setName("DBOperationsUI.rdbConfigureDBType");
		rdbDeleteDBType.setName("DBOperationsUI.rdbDeleteDBType");
        rdbInstMgmtType.setName("DBOperationsUI.rdbInstMgmtType");
		rdbTemplateType.setName("DBOperationsUI.rdbTemplateType");
		rdbPdbMgmtType.setName("DBOperationsUI.rdbPdbMgmtType");
	

		logger.log(Level.INFO, "DBOperationsUI Exiting Constructor");
	}

	/**
	 * Uses a single-column grid with the description in row 0, the six buttons in rows 1 to 6, and
	 * a glue box in row 7.
	 */
	private void addComponentsToDBOptionsPanel(){
 
		dbOperationsPanel.setLayout(new GridBagLayout());       

		//Add the description label
		LayoutUtils.addComponent(operationDesc, dbOperationsPanel,
				0,0,1,1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST,
				1.0, //Weightx
				0.0, //Weighty
				new Insets(5, 5, 10, 5));  

		//Add Components to the GridbagLayouts
		//Create Database Radio Button
		LayoutUtils.addComponent(rdbCreateDBType, dbOperationsPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				0, 0, new Insets(5, 5, 5, 5));

		//Configure Database Options Radio Button 
		LayoutUtils.addComponent(rdbConfigureDBType, dbOperationsPanel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				0, 0, new Insets(5, 5, 5, 5));

		//Delete Database
		LayoutUtils.addComponent(rdbDeleteDBType, dbOperationsPanel, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				0, 0, new Insets(5, 5, 5, 5));    

		//Manage Template 
		LayoutUtils.addComponent(rdbTemplateType, dbOperationsPanel, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				0, 0, new Insets(5, 5, 5, 5));
		
		//Pdb Management Radio Button
		LayoutUtils.addComponent(rdbPdbMgmtType, dbOperationsPanel, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				0, 0, new Insets(5, 5, 5, 5));

        // Instance management sits in row 6, below PDB management. The glue added after it in row
        // 7 has weight 1 in both directions and takes up all spare space, which keeps the buttons
        // packed at the top left.
        LayoutUtils.addComponent(rdbInstMgmtType, dbOperationsPanel, 0, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                0, 0, new Insets(5, 5, 5, 5));
        
        //Add Empty Box at the end
        LayoutUtils.addComponent(Box.createGlue(), dbOperationsPanel, 0, 7, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
            1, 1); 
	}
	@Override
	public void onEvent(FlowContext context, EventType event) {
		// Only INIT is handled; every other event leaves the page unchanged.
		switch(event)
		{
		case INIT:
			init(context);
			break;
		}
	}
	
	private void init(FlowContext context)
	{
	    // Visibility is reset on each INIT, but nothing in this class ever enables a button again,
	    // so a button disabled by an earlier INIT stays disabled.
	    rdbInstMgmtType.setVisible(true);
		DBConfigToolSettings dbConfigToolSettings = context.getBean(DBConfigToolSettings.class);

        SystemDBsInfo sysDBInfo = SystemDBsInfo.getInstance();
        DBCAHome home = DBCAHome.getInstance();
        // A null or empty set means the home has no databases, so only Create and Manage Templates
        // stay enabled.
        Set<String> dbs = sysDBInfo.getAllDatabases(home.getHome());
        if (dbs == null || dbs.isEmpty())
        {    disableExistingDBMgmtOptions();
        }
        else
        {
            // Instance management needs a RAC-enabled home with admin-managed databases
            if (!OracleHomeUtil.getInstance().isRACEnabled(home.getHome()))
            {
                // A home that is not RAC-enabled cannot offer instance management, even when it
                // has databases.
                rdbInstMgmtType.setEnabled(false);
            }
            else
            {
                List<Database> dbInfo = null;
                try
                {
                    // On failure the error is logged as a warning and dbInfo stays null, which the
                    // next check treats as no admin-managed databases.
                    dbInfo = sysDBInfo.getAdminManagedDatabases(home.getHome());
                } catch (AssistantException e)
                {
                    logger.log(Level.WARNING, e.getMessage(), e);
                }
                // Instance management is disabled when the RAC home has no admin-managed
                // databases, e.g. only policy-managed ones or none returned.
                if (dbInfo == null || dbInfo.size() == 0)
                {
                    rdbInstMgmtType.setEnabled(false);
                }
            }
        }
        
		//Go through whatever options were already set and then select the respective options
		processDBOperation(dbConfigToolSettings);        
	}
	/**
	 * Selects Create first so that a null operation type leaves Create chosen. A stored type then
	 * moves the selection to its button; the button's enabled state is not consulted.
	 */
	private void processDBOperation(DBConfigToolSettings dbConfigToolSettings)
	{
	    //So we select the create database option as default
	    rdbCreateDBType.setSelected(true);
		DBOperationType type = dbConfigToolSettings.getDBOperationType();
		if(type!=null)
		{
			// Any type without a case here leaves the Create selection in place.
			switch(dbConfigToolSettings.getDBOperationType())
			{
			case CREATE_DB:
				rdbCreateDBType.setSelected(true);
				break;
			case CONFIGURE_DATABASE:
				rdbConfigureDBType.setSelected(true);
				break;
			case DELETE_DATABASE:
				rdbDeleteDBType.setSelected(true);
				break;
			case MANAGE_PDB:
				rdbPdbMgmtType.setSelected(true);
				break;
            case MANAGE_INSTANCE:
                rdbInstMgmtType.setSelected(true);
                break;
			case MANAGE_TEMPLATE:
				rdbTemplateType.setSelected(true);
			}
		}
	}

	/*	=====================================
	 * 	H E L P E R | M E T H O D S 
	 * =====================================     
	 */
	private void disableExistingDBMgmtOptions(){
		// Create and Manage Templates are left enabled because neither needs an existing database.
		rdbConfigureDBType.setEnabled(false);
		rdbDeleteDBType.setEnabled(false);
		rdbPdbMgmtType.setEnabled(false);
		rdbInstMgmtType.setEnabled(false);
	}

	@Override
	public void processInput(FlowContext context)
	throws UncheckedValidationException {
		DBConfigToolSettings dbConfigToolSettings = context.getBean(DBConfigToolSettings.class);
		// Buttons are tested in this order, and the group ensures at most one matches.
		if(rdbCreateDBType.isSelected())
			dbConfigToolSettings.setDBOperationType(DBOperationType.CREATE_DB);
		else if(rdbConfigureDBType.isSelected())
			dbConfigToolSettings.setDBOperationType(DBOperationType.CONFIGURE_DATABASE);
		else if(rdbDeleteDBType.isSelected())
			dbConfigToolSettings.setDBOperationType(DBOperationType.DELETE_DATABASE);
		else if(rdbPdbMgmtType.isSelected())
			dbConfigToolSettings.setDBOperationType(DBOperationType.MANAGE_PDB);
        else if(rdbInstMgmtType.isSelected())
            dbConfigToolSettings.setDBOperationType(DBOperationType.MANAGE_INSTANCE);
		else if(rdbTemplateType.isSelected())
			dbConfigToolSettings.setDBOperationType(DBOperationType.MANAGE_TEMPLATE);
			
		// Now Updating the Application Title Bar According to the selection was made
		Application app = Application.getInstance();
		// The chosen operation type is itself the resource key, the same key localize uses, so the
		// title bar shows that button's label with the mnemonic marker removed.
		app.getDefaultResource().setProperty("wizard.titleBar.processName", StringUtils.stripMnemonic(lblResource.getString(dbConfigToolSettings.getDBOperationType())));      

	}


	@Override
	public Component getView() {
		return dbOperationsPanel;
	}
	@Override
	public void localize(FlowContext flowContext) {
		// The literal text is used when the resource has no entry for this key.
		String lblOperationDescStr = lblResource.getString("DB_OPERATIONS_PAGE_DESC_DIALOG", "Select the operation that you want to perform."); 
		operationDesc.setText(lblOperationDescStr);
		//rdbCreateDBType
		String createDBStr = lblResource.getString(DBOperationType.CREATE_DB, new Object[]{"Create Database*"});  	
		SwingUtils.setText(rdbCreateDBType, createDBStr);
		//rdbConfigureDBType
		String configureDBStr = lblResource.getString(DBOperationType.CONFIGURE_DATABASE, new Object[]{"Configure Database Options*"});  	
		SwingUtils.setText(rdbConfigureDBType, configureDBStr);
		//rdbDeleteDBType
		String deleteDBStr = lblResource.getString(DBOperationType.DELETE_DATABASE, new Object[]{"Delete Database*"});
		SwingUtils.setText(rdbDeleteDBType, deleteDBStr);
		//rdbTemplateType
		String templateStr = lblResource.getString(DBOperationType.MANAGE_TEMPLATE, new Object[]{"Manage Templates*"});  	
		SwingUtils.setText(rdbTemplateType, templateStr);
		//rdbPdbMgmtType
		String pdbStr = lblResource.getString(DBOperationType.MANAGE_PDB, new Object[]{"Manage Pluggable Databases*"});
		SwingUtils.setText(rdbPdbMgmtType, pdbStr);

        // Instance management is labelled last, though it sits in the same column as the others.
        String instmgmtStr = lblResource.getString(DBOperationType.MANAGE_INSTANCE, new Object[]{"Instance Management*"});
        SwingUtils.setText(rdbInstMgmtType, instmgmtStr);
	}
}
