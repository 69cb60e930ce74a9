/*
 * Flow view that combines the database-type pane and the template selection pane on one page. On
 * INIT it fills the panes from DBConfigSettings, falling back to the home's RAC capability and the
 * default template directory when nothing is set. processInput writes the user's choices back into
 * the same settings beans. The template-details listener picks a single-instance or multi-node
 * conversion context from the database type currently selected.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.EnumSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JPanel;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateDetailsConstructor;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.sysman.assistants.util.InstallUtils;

/**
 * View for selecting the database type, configuration type and template.
 */
@ViewDef(id = "DBConfigTypeUI")
public class DBConfigTypeUI implements View {

    /**
     * Records the chosen values and any template-loading fallback.
     */
    private static final Logger logger = Logger.getLogger(DBConfigTypeUI.class.getName());

    /**
     * Owns the database and deployment type combos; its getters feed processInput.
     */
    private DBConfigTypePane                        dbConfigTypePane;
    private TemplateSelectionPane                   templateSelectionPane;

    /**
     * Root component returned by getView().
     */
    private JPanel                                  dbConfigMainPane;

    /**
     * Creates a new DBConfigTypeUI object.
     */
    public DBConfigTypeUI() {
        buildUI();
    }

    /**
     * Builds the GUI representation.
     */
    protected void buildUI() {
        this.dbConfigTypePane = new DBConfigTypePane();
        this.templateSelectionPane = new TemplateSelectionPane();

        this.dbConfigMainPane = new JPanel();
        this.dbConfigMainPane.setLayout(new GridBagLayout());
        // The type pane gets zero vertical weight and the template pane weight 4, so extra height
        // goes to the template list.
        LayoutUtils.addComponent(this.dbConfigTypePane, this.dbConfigMainPane, 0, 0,
                1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                0, 0, new Insets(5, 0, 15, 0));

        LayoutUtils.addComponent(this.templateSelectionPane, this.dbConfigMainPane, 0, 1,
                1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                1, 4, new Insets(5, 0, 0, 0));

        LayoutUtils.addComponent(Box.createGlue(), this.dbConfigMainPane, 0, 2,
                1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                1, 0);

        this.dbConfigTypePane.setDBConfigTypeActiveHelpId("DBConfigTypeUI.dbConfigType");
        this.dbConfigTypePane.setDBDeploymentTypeActiveHelpId("DBConfigTypeUI.dbDeploymentType");
        this.templateSelectionPane.setTemplateDiscoveryPathHelpId("DBConfigTypeUI.templateDiscoveryPath");
        // Runs when the template pane reports that details were requested for a template.
        this.templateSelectionPane.addPropertyChangeListener("TemplateSelectionPane.template.viewDetails.selected",
                                                new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
               DBConfigType dbConfigType = dbConfigTypePane.getSelectedDBConfigType();
               // SI maps to SINGLE_INSTANCE; RAC and RACONENODE both map to MULTI_NODE.
               EnumSet <TemplateDetailsConstructor.TemplateConversionContext> contextSet = 
                   (dbConfigType == DBConfigType.SI) ?
                           EnumSet.of (TemplateDetailsConstructor.TemplateConversionContext.SINGLE_INSTANCE) :
                           EnumSet.of (TemplateDetailsConstructor.TemplateConversionContext.MULTI_NODE);
               templateSelectionPane.showTemplateDetails (templateSelectionPane.getTemplateForViewDetails(), contextSet);   
            }
                                                
        });
    }

    /**
     * {@inheritDoc}
     * init method is for updating the page with the 
     * settings and search the templates on the specified path.
     */
    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // The beans are fetched for every event, although only INIT uses them. The template
        // configuration settings must be non-null here.
        DBConfigSettings configSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = configSettings.getDbSettings();
        TemplateConfigSettings templateConfigSettings = configSettings.getTemplateConfigSettings();
        TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();

        switch (eventType) {

            case INIT:
                // A previously stored type wins. Without one, a RAC-enabled home preselects RAC
                // and any other home preselects single instance.
                if (dbSettings.getDbConfigType() != null) {
                    dbConfigTypePane.selectDBConfigType(dbSettings.getDbConfigType());
                } else {
                    final boolean isRacEnabled = OracleHomeUtil.getInstance().isRACEnabled(DBCAHome.getInstance().getHome());
                    if (isRacEnabled) {
                        dbConfigTypePane.selectDBConfigType(DBConfigType.RAC);
                    } else {
                        dbConfigTypePane.selectDBConfigType(DBConfigType.SI);
                        // Disables the deployment row directly instead of relying on the item
                        // listener, so the row is off even if no selection change fired.
                        dbConfigTypePane.enableDBDeplymentType(false);
                    }
                }

                // Without a stored value the pane keeps its current deployment selection, which is
                // admin-managed by default.
                if (dbSettings.getDbDeploymentType() != null) {
                    dbConfigTypePane.selectDBDeploymentType(dbSettings.getDbDeploymentType());
                }

                //Load the templates from the default template directory if no template path is set.
                boolean templatesLoaded = false;
                if (templateSettings != null) {
                    String templateLocation = templateSettings.getPath();
                    if (templateLocation != null && !(templateLocation.isEmpty())) {
                        try {
                            // Variables in the stored path are expanded before the location check.
                            // An AssistantException anywhere in this block leaves the flag false.
                            templateLocation = VariableCollectionUtil.getInstance().replaceVariables(templateLocation);
                            //Check if the location is from OH or OBH
                            if (TemplateUtil.getInstance().isTemplateLocationFromOHorOBH(templateLocation)) {
                                //If its template from OH or OBH (OH specified by user) just load the templates from OH.
                                loadTemplateFromDefaultPath();
                                this.templateSelectionPane.setSelectedTemplate(templateSettings);
                            } else {
                                //if its templates outside of OH then fetch the file and to pass to the method of load the templates
                                File templateFile = new File(templateLocation);
                                // Loads every template in the file's directory. A bare file name
                                // has no parent, so null is passed in that case.
                                this.templateSelectionPane.loadTemplates(templateFile.getParent());
                                this.templateSelectionPane.setSelectedTemplate(templateSettings);
                            }

                            templatesLoaded = true;
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING, "Exception occurred while replacing variable in template location:" + templateLocation, e);
                        }
                    }
                }

                // Covers a missing template, an empty path, and a failed variable replacement; the
                // pane then picks its default template.
                if (!templatesLoaded) {
                    logger.log(Level.INFO, "Template is not specified. So loading templates from default template direcotry");
                    loadTemplateFromDefaultPath();
                    this.templateSelectionPane.setDefaultTemplate();
                }

                break;

            // Other event types leave the view unchanged.
            default:
        }
    }

    /**
     * Loads the templates from default template path
     */
    public void loadTemplateFromDefaultPath() {
        // A read-only home loads from all template locations; otherwise only the Oracle home is
        // searched.
        if (InstallUtils.isReadOnlyOracleHome(DBCAHome.getInstance().getHome())) {
            //If Read only home then load from both default and OH
            this.templateSelectionPane.loadTemplateFromDefaultPath(EnumSet.of(TemplateUtil.TemplateLocationType.ALL));
        } else {
            //Not Read Only load from the Oracle home only.
            this.templateSelectionPane.loadTemplateFromDefaultPath(EnumSet.of(TemplateUtil.TemplateLocationType.FROM_ORACLE_HOME));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        DBConfigSettings configSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = configSettings.getDbSettings();
        TemplateConfigSettings templateConfigSettings = configSettings.getTemplateConfigSettings();

        // For single instance the deployment combo is disabled, so a null deployment type is
        // stored.
        dbSettings.setDbConfigType(dbConfigTypePane.getSelectedDBConfigType());
        dbSettings.setDbDeploymentType(dbConfigTypePane.getSelectedDBDeploymentType());
        // The selected template may be null, which is why the log below is guarded.
        templateConfigSettings.setSelectedTemplateSettings(this.templateSelectionPane.getSelectedTemplate());
        logger.log(Level.INFO, "DBConfigType selected:" + dbSettings.getDbConfigType());
        logger.log(Level.INFO, "DBDeployment selected:" + dbSettings.getDbDeploymentType());
        if (templateConfigSettings.getSelectedTemplateSettings() != null) {
            logger.log(Level.INFO, "Template selected:" + templateConfigSettings.getSelectedTemplateSettings().getPath());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getView() {
        return this.dbConfigMainPane;
    }

    /**
     * Localizes the texts of this view.
     */
    @Override
    public void localize(FlowContext flowContext) {
        // Names must be localized on the type pane before it is displayed, because the combos show
        // the wrapper enums' names.
        dbConfigTypePane.localize();

        Resource resource = Application.getInstance().
                getResource(DBCAConstants.LABEL_RESOURCE);
        // The description defaults to empty when the resource lacks the key.
        String text =
                resource.getString("DBConfigTypeUI.templateSelection.description", "", new Object[0]);
        templateSelectionPane.localize(text);
    }
}
