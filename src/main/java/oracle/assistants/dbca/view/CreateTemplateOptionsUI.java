/*
 * Builds and runs a wizard page where the user chooses how a new template is made: from an
 * existing template, or from an existing database. For the database case, the page also takes
 * which database, whether its datafiles are included and which SYSDBA credentials to use. The
 * constructor lays out the components and starts with the template option selected and the
 * database sub-panel disabled. On INIT, onEvent loads the database names through a FlowWorker,
 * fills the combo box, records in dbFound whether any were found and restores the earlier choice
 * from TemplateConfigSettings. processInput later writes the choice back to
 * TemplateConfigSettings, and writes the source database and credentials to DBSettings.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBSelectionHelper;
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
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@ViewDef(id = "CreateTemplateOptionsUI")
public class CreateTemplateOptionsUI implements View {
    
    private static Logger logger = Logger.getLogger(CreateTemplateOptionsUI.class.getName());

    private JPanel createTemplateOptionsPanel;
    private MultilineLabel lblCreateTemplateOptionsDesc;
    private JRadioButton rdbCreateTemplateFromTmplt;
    private JRadioButton rdbCreateTemplateFromDB;
    private JCheckBox cbxIncludeDatafiles;
    private MultilineLabel lblCreateTemplateFromDBDesc;
    private JComboBox cmbDatabases;
    private JLabel lblDatabases;
    private TogglePane templateFromDBPanel;
    /**
     * Collects the SYSDBA user name and password that processInput copies into DBSettings when a
     * database is the template source.
     */
    private DBUserCredentialsPane dbUserCredentialsPane;
    
    /**
     * Set during INIT to whether at least one database name was loaded; the radio listener and the
     * INIT restore use it to decide whether the include-datafiles box may be enabled.
     */
    private boolean dbFound;
    
    /*
     * Names of the databases available as template sources.
     */
    private Set<String> allDBs;
    
    /**
     * Builds the page top to bottom in a one-column grid: description, the two radio buttons, the
     * database sub-panel and a glue row. createTemplateFromDBPanel must run before the listener
     * and the help and name registrations below, because it creates cbxIncludeDatafiles and
     * cmbDatabases; called later, those lines would meet null fields.
     */
    public CreateTemplateOptionsUI(){
        logger.log(Level.INFO, "CreateTemplateOptionsUI Entering Constructor");

        createTemplateOptionsPanel = new JPanel();
        createTemplateOptionsPanel.setLayout(new GridBagLayout());
        
        lblCreateTemplateOptionsDesc = new MultilineLabel();
        LayoutUtils.addComponent(lblCreateTemplateOptionsDesc, createTemplateOptionsPanel, 
                                 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START,
                                 1.0, 0.0, new Insets(5, 5, 0, 5));
        
        rdbCreateTemplateFromTmplt = new JRadioButton();        
        LayoutUtils.addComponent(rdbCreateTemplateFromTmplt, createTemplateOptionsPanel, 
                                 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 1.0, 0.0);
        
        rdbCreateTemplateFromDB = new JRadioButton();
        LayoutUtils.addComponent(rdbCreateTemplateFromDB, createTemplateOptionsPanel, 
                                 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 1.0, 0.0);

        // The database sub-panel is created here and wrapped together with its radio button;
        // enableTemplateFromDBPanel later enables or disables the wrapped content.
        templateFromDBPanel = new TogglePane(rdbCreateTemplateFromDB, createTemplateFromDBPanel(), true);
        LayoutUtils.addComponent(templateFromDBPanel, createTemplateOptionsPanel, 
                                 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 1.0, 0.0);
        
        // The glue row has weighty 1.0 while every row above it has 0.0, so all spare vertical
        // space goes to the glue and the options stay at the top.
        LayoutUtils.addComponent(Box.createGlue(), createTemplateOptionsPanel, 0, 4, 1, 1, 
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 1.0, 1.0);

        // Grouping the two radio buttons makes them mutually exclusive, so exactly one creation
        // source is selected once the default below is set.
        ButtonGroup group = new ButtonGroup();
        group.add(rdbCreateTemplateFromTmplt);
        group.add(rdbCreateTemplateFromDB);
        
        rdbCreateTemplateFromTmplt.setSelected(true);
        
        // Matches the default selection: with the template option chosen, the database sub-panel
        // starts disabled until INIT restores a database choice.
        enableTemplateFromDBPanel(false);
        
        rdbCreateTemplateFromDB.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                // Choosing the database option enables the include-datafiles box only when INIT
                // found at least one database; with none, the box stays disabled and processInput
                // ignores its checked state.
                cbxIncludeDatafiles.setEnabled(dbFound);
            }
        });
        
        // Active help ids for the components
        ActiveHelpManager.registerComponent(rdbCreateTemplateFromTmplt,
                                            "CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt");
        ActiveHelpManager.registerComponent(rdbCreateTemplateFromDB,
                                            "CreateTemplateOptionsUI.rdbCreateTemplateFromDB");
        ActiveHelpManager.registerComponent(cbxIncludeDatafiles,
                                            "CreateTemplateOptionsUI.cbxIncludeDatafiles");
        ActiveHelpManager.registerComponent(cmbDatabases,     
                                            "CreateTemplateOptionsUI.cmbDatabases");

        // Set the names for the components.
        rdbCreateTemplateFromTmplt.setName("CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt");
        rdbCreateTemplateFromDB.setName("CreateTemplateOptionsUI.rdbCreateTemplateFromDB");
        cbxIncludeDatafiles.setName("CreateTemplateOptionsUI.cbxIncludeDatafiles");
        cmbDatabases.setName("CreateTemplateOptionsUI.cmbDatabases");

        logger.log(Level.INFO, "CreateTemplateOptionsUI Exiting Constructor");
    }

    /**
     * Builds the database sub-panel: the include-datafiles checkbox, the description label, the
     * database label and combo box sharing row 3, and the credentials pane. The checkbox,
     * description and credentials each span all three columns.
     */
    private JPanel createTemplateFromDBPanel() {
        JPanel createTemplateFromDBPanel = new JPanel();
        
        createTemplateFromDBPanel.setLayout(new GridBagLayout());
        
        cbxIncludeDatafiles = new JCheckBox();
        LayoutUtils.addComponent(cbxIncludeDatafiles, createTemplateFromDBPanel, 
                                 0, 1, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 0.0, 0.0);
        
        lblCreateTemplateFromDBDesc = new MultilineLabel();
        LayoutUtils.addComponent(lblCreateTemplateFromDBDesc, createTemplateFromDBPanel, 
                                 0, 2, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 0.0, 0.0);
        
        lblDatabases = new JLabel();
        LayoutUtils.addComponent(lblDatabases, createTemplateFromDBPanel, 
                                 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 0.0, 0.0);
        
        // The combo box is created with the description label passed in, and the database label is
        // bound to it below, so the label's mnemonic moves focus to the combo box.
        cmbDatabases = SwingUtils.createDescriptiveComboBox(lblCreateTemplateFromDBDesc);
        lblDatabases.setLabelFor(cmbDatabases);
        LayoutUtils.addComponent(cmbDatabases, createTemplateFromDBPanel, 
                                 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 1.0, 0.0);
        
        // On row 3 the combo box has weightx 1.0 and this glue 1.5, so spare width splits 40% to
        // the combo box and 60% to the glue; with 250 spare pixels, the combo box grows by 100 and
        // the glue by 150.
        LayoutUtils.addComponent(Box.createGlue(), createTemplateFromDBPanel, 
                                     2, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 1.5, 0.0);

        dbUserCredentialsPane = new DBUserCredentialsPane();
        LayoutUtils.addComponent(dbUserCredentialsPane, createTemplateFromDBPanel,
                                 0, 4, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 0.0, 0.0, 
                                 new Insets(5, 0, 5, 5));

        // Editable, so a database name that is not in the loaded list can be typed, and INIT can
        // select a stored source name even when it is missing from the list.
        cmbDatabases.setEditable(true);
        return createTemplateFromDBPanel;
    }

    /**
     * Only INIT does work, but the settings beans are read before the switch on every event, so
     * any event needs DBConfigToolSettings and its DBConfigSettings to be present in the flow
     * context.
     */
    public void onEvent(FlowContext flowContext, EventType eventType) {
        TemplateConfigSettings templateConfigSettings =
            flowContext.getBean(TemplateConfigSettings.class);
        
        final DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);

        final DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        
        switch (eventType) {
        case INIT:
            FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
            // Loading and restoring run inside a Callable handed to the flow worker, with a status
            // message shown at the start and hidden at the end.
            flowWorker.perform(new Callable<Void>() {

                @Override
                public Void call() throws Exception {
                    
                    Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("CreateTemplateOptionsUI.loadingDBStatus", 
                                                                                                       "Loading databases...", new Object[0]));
                    
                    // allDBs is replaced on each INIT so names from an earlier load do not linger,
                    // and the HashSet drops duplicate names.
                    allDBs = new HashSet<String>();
                    // The list depends on the current operation type in DBConfigToolSettings; a
                    // null or empty result leaves allDBs empty.
                    List<DBSelectionHelper.ConfiguredDBSettings> configuredDBSettingsList=DBSelectionHelper.getInstance().getDatabasesForDBOperation(dbConfigToolSettings.getDBOperationType());

                    if((configuredDBSettingsList != null) && (!configuredDBSettingsList.isEmpty())){
                        for(DBSelectionHelper.ConfiguredDBSettings db:configuredDBSettingsList)
                        {
                        	// Single-instance entries are listed by their local instance name, and
                        	// all others by their database name.
                        	if( db.getConfigType() == DBConfigType.SI ){
                            	allDBs.add(db.getLocalInstanceName());
                        	}
                        	else
                        	{
                        		allDBs.add(db.getDbName());
                        	}
                        }
                    }
                    
                    if(null != allDBs && !allDBs.isEmpty()){
                        dbFound = true;
                        // Items appear in HashSet iteration order, not in the order the helper
                        // returned them.
                        cmbDatabases.setModel(new DefaultComboBoxModel<String>(allDBs.toArray(new String[0]))); 
                                          
                        // Reselects a previously stored source database; because the combo box is
                        // editable, JComboBox accepts the value even when it is not in the new
                        // list.
                        if(null != dbSettings.getSourceDB()){
                            cmbDatabases.setSelectedItem(dbSettings.getSourceDB());
                        }
                    }else{
                        // With no databases the combo box keeps its earlier model, and the
                        // datafiles option cannot be enabled.
                        dbFound = false;
                    }
                    
                    // Restores the earlier choice; when no creation type is stored, the
                    // constructor defaults stay. The clone case checks include-datafiles only when
                    // databases were found, so a stored clone choice with no databases comes back
                    // unchecked and disabled.
                    if(null != templateConfigSettings.getTemplateCreationType()){
                        switch(templateConfigSettings.getTemplateCreationType()){
                                case CREATE_TEMPLATE_FROM_TEMPLATE:
                                     rdbCreateTemplateFromTmplt.setSelected(true);
                                     enableTemplateFromDBPanel(false);
                                     break;
                                case CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB:
                                    rdbCreateTemplateFromDB.setSelected(true);
                                    cbxIncludeDatafiles.setSelected(false);
                                    cbxIncludeDatafiles.setEnabled(dbFound);
                                    
                                    enableTemplateFromDBPanel(true);
                                    break;
                                case CREATE_CLONE_TEMPLATE_FROM_DB:
                                    rdbCreateTemplateFromDB.setSelected(true);
                                    cbxIncludeDatafiles.setSelected(dbFound);
                                    cbxIncludeDatafiles.setEnabled(dbFound);
                                    
                                    enableTemplateFromDBPanel(true);
                                    break;
                        }
                    }

                    // Hides the status message shown at the start; an exception thrown above skips
                    // this line.
                    Application.hideStatus();   
                    return null;
                }
            });
            
            break;
        default:
            break;
        }
    }

    /**
     * Passes the sub-panel's content to SwingUtils to enable or disable it; the two radio buttons
     * lie outside that content and stay usable.
     */
    private void enableTemplateFromDBPanel(boolean enable) { 
        SwingUtils.setComponentEnabled(templateFromDBPanel.getContent(), enable);
    }

    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        TemplateConfigSettings templateConfigSettings =
            flowContext.getBean(TemplateConfigSettings.class);
        
        final DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        
        // The creation type is decided in steps: the template option gives
        // CREATE_TEMPLATE_FROM_TEMPLATE; otherwise the type is structure-only, raised to clone
        // only when the checkbox is both enabled and checked. For example, with the database
        // option chosen, no databases found and the box still checked, the box is disabled, so the
        // result is structure-only.
        if(rdbCreateTemplateFromTmplt.isSelected()){
            templateConfigSettings.setTemplateCreationType(TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE);
        }else{
            
            templateConfigSettings.setTemplateCreationType(TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB);
            
            if(cbxIncludeDatafiles.isEnabled() && cbxIncludeDatafiles.isSelected()){
                templateConfigSettings.setTemplateCreationType(TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB);
            }

            // With an editable combo box this can be text the user typed; it is null when nothing
            // is selected and is stored as is.
            String selectedDB=(String)cmbDatabases.getSelectedItem();
           
            // Store the selected database as the source database.
            dbSettings.setSourceDB(selectedDB);

            String location = templateConfigSettings.getTemplateCreationSettings().getPath();
            templateConfigSettings.getTemplateCreationSettings().setPath(location);

            // Credentials are copied only on the database branch; choosing the template option
            // leaves any stored user name and password unchanged.
            dbSettings.setSysDBAUserName(dbUserCredentialsPane.getUserName());
            dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD, 
                    dbUserCredentialsPane.getUserPassword());
        }
    }

    public Component getView() {
        return createTemplateOptionsPanel;
    }

    /**
     * Sets every label and button text from the label resource, then localizes the credentials
     * pane; the constructor creates the radio buttons, checkbox and labels without text.
     */
    public void localize(FlowContext flowContext) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String label = null;
    
        label = resource.getString("CreateTemplateOptionsUI.lblCreateTemplateOptionsDesc.desc", 
                                   "", new Object[0]);
   
        lblCreateTemplateOptionsDesc.setText(label);
    
        label = resource.getString("CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt.text", 
                                   "&Create template from an existing template*", new Object[0]);
        SwingUtils.setText(rdbCreateTemplateFromTmplt, label);
    
        label = resource.getString("CreateTemplateOptionsUI.rdbCreateTemplateFromDB.text", 
                                   "C&reate template from an existing database*", new Object[0]);
        SwingUtils.setText(rdbCreateTemplateFromDB, label);
    
        label = resource.getString("CreateTemplateOptionsUI.cbxIncludeDatafiles.text", 
                                   "&Include datafiles*", new Object[0]);
        SwingUtils.setText(cbxIncludeDatafiles, label);
    
        label = resource.getString("CreateTemplateOptionsUI.lblCreateTemplateFromDBDesc.desc", 
                                   "", new Object[0]);
        lblCreateTemplateFromDBDesc.setText(label);
    
        label = resource.getString("CreateTemplateOptionsUI.lblDatabases.text", "&Database:*", 
                                   new Object[0]);
        SwingUtils.setText(lblDatabases, label);
        
        dbUserCredentialsPane.localize(flowContext);
    }
}
