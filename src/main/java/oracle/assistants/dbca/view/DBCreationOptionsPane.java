package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * UI for the configuration options of a database that will be created
 */
public class DBCreationOptionsPane extends JPanel {
    private static Logger                 logger                   =
        Logger.getLogger(DBCreationOptionsPane.class.getName());
    private MultilineLabel                lblDescription;
    private JLabel                        lblGenerateScriptDest;
    private JCheckBox                     cbxCreateDB;
    private JCheckBox                     cbxGenerateTemplate;
    private JCheckBox                     cbxGenerateScript;
    private JTextField                    txtGenerateScriptDest;
    private JButton                       btnGenerateScriptDestBrowse;
    private TemplatePropertiesPane        templatePropertiesPane;
    private AdvancedConfigOptionsPane     advancedConfigOptionPane;
    private CustomScriptsPane              customScriptsPane;

    /**
     * Default constructor for DBCreationOptionsPane
     */
    public DBCreationOptionsPane() {
        buildUI();
    }
    
    /**
     * It will initialize component and added there validation
     */
    private void buildUI() {
        lblDescription = new MultilineLabel();
        cbxCreateDB = new JCheckBox();
        cbxGenerateTemplate = new JCheckBox();
        cbxGenerateScript = new JCheckBox();
        advancedConfigOptionPane = new AdvancedConfigOptionsPane();
        // Only db_name is passed for validation in the advanced parameter pane; other init params
        // are not checked through this list.
        advancedConfigOptionPane.setInitParamsToValidate(Arrays.asList("db_name"));
        templatePropertiesPane = new TemplatePropertiesPane();
        customScriptsPane = new CustomScriptsPane();

        cbxCreateDB.setName("DBCreationOptionsPane.cbxCreateDB");
        cbxGenerateTemplate.setName("DBCreationOptionsPane.cbxGenerateTemplate");
        cbxGenerateScript.setName("DBCreationOptionsPane.cbxGenerateScript");

        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblDescription, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 1.0d, 0.0d);
        // Each TogglePane pairs a checkbox with the pane it controls. The checkbox names set above
        // are the same keys given to ActiveHelpManager below.
        LayoutUtils.addComponent(new TogglePane(cbxCreateDB, customScriptsPane, true),
                                 this, 0, 1, 2, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0d,
                                 0.0d);
        LayoutUtils.addComponent(new TogglePane(cbxGenerateTemplate, templatePropertiesPane, true),
                                 this, 0, 2, 2, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0d,
                                 0.0d);
        LayoutUtils.addComponent(new TogglePane(cbxGenerateScript, getGenerateScriptsPane(), true),
                                 this, 0, 3, 2, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0d,
                                 0.0d);
        LayoutUtils.addComponent(Box.createGlue(), this, 1, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 1.0d, 0.0d);
        LayoutUtils.addComponent(advancedConfigOptionPane,
                                 this, 0, 5, 2, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0d,
                                 0.0d);
        // This last glue row is the only one with a vertical weight of 1.0, so all spare height
        // collects below the options and they stay packed at the top.
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 6, 2, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 1.0d,
                                 1.0d);
        
        ActiveHelpManager.registerComponent(cbxCreateDB, "DBCreationOptionsPane.cbxCreateDB");
        ActiveHelpManager.registerComponent(cbxGenerateTemplate, "DBCreationOptionsPane.cbxGenerateTemplate");
        ActiveHelpManager.registerComponent(cbxGenerateScript, "DBCreationOptionsPane.cbxGenerateScript");
        
        customScriptsPane.setScriptsPathActiveHelpId("DBCreationOptionsPane.customScriptsPath");
        templatePropertiesPane.setTemplateNameActiveHelpId("DBCreationOptionsPane.templateName");
        templatePropertiesPane.setTemplateLocationActiveHelpId("DBCreationOptionsPane.templateLocation");
        templatePropertiesPane.setTemplateloctionBrowseActiveHelpId("DBCreationOptionsPane.templateLocationBrowse");
        templatePropertiesPane.setTemplateDescActiveHelpId("DBCreationOptionsPane.TemplateDescription");

        // All three options start selected. On INIT the view may clear them from the beans, and it
        // turns create database back on if all three come out cleared.
        cbxCreateDB.setSelected(true);
        cbxGenerateTemplate.setSelected(true);
        cbxGenerateScript.setSelected(true);
    }
    
    /**
     * Used fro the generation of script at specified location. This will
     * initialize all the components with it's default state.
     */
    private JPanel getGenerateScriptsPane() {
        JPanel generateScriptsPane = new JPanel();
        this.lblGenerateScriptDest = new JLabel();
        this.txtGenerateScriptDest = new JTextField();
        lblGenerateScriptDest.setLabelFor(txtGenerateScriptDest);
        this.btnGenerateScriptDestBrowse = new JButton();
        
        txtGenerateScriptDest.setName("DBCreationOptionsPane.txtGenerateScriptDest");
        btnGenerateScriptDestBrowse.setName("DBCreationOptionsPane.btnGenerateScriptDestBrowse");

        generateScriptsPane.setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblGenerateScriptDest, generateScriptsPane, 0, 0, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0d,
                                 0.0d);
        LayoutUtils.addComponent(txtGenerateScriptDest, generateScriptsPane, 1, 0, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0d,
                                 0.0d);
        LayoutUtils.addComponent(btnGenerateScriptDestBrowse, generateScriptsPane, 2, 0, 1, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 0.0d, 0.0d);

        ActiveHelpManager.registerComponent(txtGenerateScriptDest,
                                            "DBCreationOptionsPane.txtGenerateScriptDest");
        ActiveHelpManager.registerComponent(btnGenerateScriptDestBrowse,
                                            "DBCreationOptionsPane.btnGenerateScriptDestBrowse");

        // The browse button writes its result straight into the destination field. The boolean
        // returned by the dialog helper is ignored here.
        btnGenerateScriptDestBrowse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showDirectoryLocationDialog(txtGenerateScriptDest);
            }
        });
        return generateScriptsPane;
    }
    
    /**
     * This will delegate the work to show the locations where the script will be generated.
     *
     * @param textField
     */
    private boolean showDirectoryLocationDialog(JTextField textField) {
        String selPath = null;
        String textFieldValue = null;
            // Variables in the typed path are expanded so that the chooser opens at the real
            // directory. If expansion fails, the raw text is used and only a warning is logged, so
            // the dialog still opens.
            try {
                textFieldValue =
                        VariableCollectionUtil.getInstance().replaceVariables(textField.getText());
            } catch (AssistantException ae) {
                textFieldValue = textField.getText();
                logger.log(Level.WARNING, "Could not replace variables", ae);
            }
            FileChooserDialog fileChooser = new FileChooserDialog(null, null, this,
                                                                  JFileChooser.DIRECTORIES_ONLY);
            selPath = fileChooser.showDialog(textFieldValue);
    
            // A null or empty result leaves the field unchanged, so cancelling never clears a path
            // that was already there.
            if (selPath != null && !selPath.isEmpty()) {
                textField.setText(selPath);
            }
        // The result is false only for a null selection. An empty string returns true even though
        // the field was not changed.
        if (selPath == null) {
            return false;
        }
        return true;
    }

    public TemplatePropertiesPane getTemplatePropertiesPane() {
        return templatePropertiesPane;
    }
    
    /**
     * This will enable or disable the template creation option.
     * @param enabled
     */
    public void enableTemplateGenerationOption(boolean enabled) {
        this.cbxGenerateTemplate.setEnabled(enabled);
        this.templatePropertiesPane.setEnabled(enabled);
        if (!enabled) {
            this.cbxGenerateTemplate.setSelected(false);
        }
    }
    /**
     * This will set the option to create the databse
     * @param createDB
     */
    public void setCreateDBOption(boolean createDB) {
        this.cbxCreateDB.setSelected(createDB);
    }

    /**
     * Tells us whether database being created on specified option or not 
     * @return The boolean vaklue true or false.
     */
    public boolean isCreateDBOptionSelected() {
        return this.cbxCreateDB.isSelected();
    }

    /**
     * Tells us whether to generate template or not on the specified option.
     * @return The boolean vaklue true or faslse.
     */
    public boolean isGenerateTemplateOptionSelected() {
        // The option counts only while the checkbox is enabled, so a checkbox left selected but
        // disabled is still reported as false.
        return (this.cbxGenerateTemplate.isEnabled() && this.cbxGenerateTemplate.isSelected());
    }
    /**
     * This will make sure that the template generation option should be selected or not.
     * @param generateTemplate
     */
    public void setGenerateTemplateOption(boolean generateTemplate) {
        if (this.cbxGenerateTemplate.isEnabled()) {
            this.cbxGenerateTemplate.setSelected(generateTemplate);
        }
    }
    /**
     * Sets the locations of the custom scripts to be executed.
     * @param customScriptsDest
     */
    public void setCustomScriptDestinations(List<String> customScriptsDest) {
        this.customScriptsPane.setScriptsPath(customScriptsDest);
    }
    /**
     * Returns the list of custom script execution location.
     * @return The list of string which is containing custom script execution location.
     */
    public List<String> getCustomScriptDestination(){
        return this.customScriptsPane.getScriptsPath();
    }
    
    /**
     * Sets whether the scripts have to be generated.
     * @param generateScripts
     */
    public void setGenerateScriptOption(boolean generateScripts) {
        this.cbxGenerateScript.setSelected(generateScripts);
    }
    /**
     * This will tell the script have to be generated or not.
     * @return The boolean value true or false.
     */
    public boolean isGenerateScriptsOptionSelected() {
        return this.cbxGenerateScript.isSelected();
    }
    /**
     * Setting up te desitination location where the script will be generated.
     * @param generateScriptsDest
     */
    public void setGenerateScriptsDest(String generateScriptsDest) {

        if (generateScriptsDest != null) {
            this.txtGenerateScriptDest.setText(generateScriptsDest);
        }
    }
/**
 * This will set the multiple parameters collection in the pane.
 * @param initParamsMap
 */
    public void setInitParamsMap(Map<String, List<InitParamSettings>> initParamsMap) {
        advancedConfigOptionPane.constructInitParamListObj(initParamsMap);
    }
    /**
     * This will return the newly create list of multiparam settings collection.
     * @return
     */
    public Map<String, List<InitParamSettings>> getInitParamMap() {
        return advancedConfigOptionPane.getInitParamMap();
    }
    /**
     * Returns the desitination location of the script.
     * @return The string containing the script destination location.
     */
    public String getGenerateScriptsDest() {
        // Surrounding whitespace is trimmed, so the value stored in the bean never has leading or
        // trailing blanks.
        return this.txtGenerateScriptDest.getText().trim();
    }
    /**
     * Localization of all the resources of the ui panel.
     */
    public void localize() {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String text =
            resource.getString("DBCreationOptionsPane.lblDescription.text", "Select the database creation options.");
        // The description label is made focusable and its text is also used as the panel's
        // accessible description, so screen readers can reach it.
        this.lblDescription.setFocusable(true);
        this.lblDescription.setText(text);
        this.getAccessibleContext().setAccessibleDescription(text);

        text =
            resource.getString("DBCreationOptionsPane.cbxCreateDB.text", "Create Database");
        SwingUtils.setText(this.cbxCreateDB, text);

        this.customScriptsPane.localize();

        text =
            resource.getString("DBCreationOptionsPane.cbxGenerateTemplate.text",
                               "Save as a Database Template");
        SwingUtils.setText(this.cbxGenerateTemplate, text);
        this.templatePropertiesPane.localize();

        text =
            resource.getString("DBCreationOptionsPane.cbxGenerateScript.text",
                               "Generate Database creation Scripts");
        SwingUtils.setText(this.cbxGenerateScript, text);
        text =
            resource.getString("DBCreationOptionsPane.lblGenerateScriptDest.text",
                               "Destination Directory:");
        SwingUtils.setText(this.lblGenerateScriptDest, text);
        text = resource.getString("DBCreationOptionsPane.btnGenerateScriptDestBrowse.text", "Browse...");
        SwingUtils.setText(this.btnGenerateScriptDestBrowse, text);
        advancedConfigOptionPane.localize();
    }
}
