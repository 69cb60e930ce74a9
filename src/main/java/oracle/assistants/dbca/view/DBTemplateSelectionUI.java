/*
 * Hosts the template selection page of the flow: the constructor places a TemplateSelectionPane in
 * a grid panel and wires its view-details request. On INIT the page reloads the pane's template
 * list and reselects the template already in TemplateConfigSettings. The list comes from that
 * template's folder, or from the default locations when no template or path is set. processInput
 * writes the pane's choice back to TemplateConfigSettings, and localize sets a page description
 * that depends on the operation and template management types. TemplateConfigSettings is the state
 * this page shares with the rest of the flow through the FlowContext.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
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

@ViewDef(id = "DBTemplateSelectionUI")
public class DBTemplateSelectionUI implements View
{

    private static Logger logger = Logger.getLogger(DBTemplateSelectionUI.class.getName());
    private JPanel dbTemplateSelectionPanel;
    private TemplateSelectionPane templateSelectionPane;
    private DBConfigType dbConfigType;

    /**
     * Builds the layout once: the pane fills cell (0,0) and grows in both directions with weights
     * 1.0.
     */
    public DBTemplateSelectionUI()
    {
        logger.log(Level.INFO, "DBTemplateSelectionUI Entering Constructor");
        dbTemplateSelectionPanel = new JPanel();
        dbTemplateSelectionPanel.setLayout(new GridBagLayout());
        this.templateSelectionPane = new TemplateSelectionPane();
        LayoutUtils.addComponent(templateSelectionPane, dbTemplateSelectionPanel, 0,
                                 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0);

        // With weighty 0.0 this glue takes no extra height, so all spare height goes to the pane,
        // whose weighty is 1.0.
        LayoutUtils.addComponent(Box.createGlue(), dbTemplateSelectionPanel, 0, 2, 1, 1,
                                 GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0);

        templateSelectionPane.setTemplateDiscoveryPathHelpId(
            "DBTemplateSelectionUI.templateDiscoveryPath");
        // When the pane fires this property, the details of the template it marks for viewing are
        // shown, always built for the SINGLE_INSTANCE conversion context.
        templateSelectionPane.addPropertyChangeListener("TemplateSelectionPane.template.viewDetails.selected",
                                                        new PropertyChangeListener() 
            {
                @Override
                public void propertyChange(PropertyChangeEvent evt)
                {
                    templateSelectionPane.showTemplateDetails(templateSelectionPane.getTemplateForViewDetails(),
                                                              EnumSet.of(TemplateDetailsConstructor.TemplateConversionContext.SINGLE_INSTANCE));
                }
            });
        logger.log(Level.INFO, "DBTemplateSelectionUI Exiting Constructor");
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        // Only INIT is handled; every other event leaves the pane as it is.
        switch (eventType)
        {
        case INIT:
            TemplateConfigSettings configSettings = flowContext.getBean(TemplateConfigSettings.class);
            TemplateSettings templateSettings = configSettings.getSelectedTemplateSettings();
            // Three paths: a selected template with a path reloads from that template's location,
            // while a selected template with an empty path and no selected template both fall back
            // to the default locations.
            if (templateSettings != null)
            {
                String templateLocation = templateSettings.getPath();
                if (templateLocation != null && !templateLocation.isEmpty())
                {

                    // Selection follows the load inside the same try, so when replaceVariables
                    // throws, both are skipped; the catch only logs the exception, and no load or
                    // selection happens for this INIT.
                    try
                    {
                        // resolve placeholder variables in the template location
                        templateLocation = VariableCollectionUtil.getInstance().replaceVariables(templateLocation);
                        // When isTemplateLocationFromOHorOBH holds for the resolved path, the
                        // default-path load is used instead of a folder load.
                        if(TemplateUtil.getInstance().isTemplateLocationFromOHorOBH(templateLocation))
                        {
                            loadTemplateFromDefaultPath();
                        }
                        else
                        {
                            // Otherwise templates are loaded from the folder holding the template
                            // file; for example, a path ending in /custom/My.dbc loads from
                            // /custom.
                            File templateFile = new File(templateLocation);

                            //Update the template selection pane
                            this.templateSelectionPane.loadTemplates(templateFile.getParent());
                        }
                        //Now, set the template selected for the database creation.
                        this.templateSelectionPane.setSelectedTemplate(templateSettings);
                    }
                    catch (AssistantException e)
                    {
                        logger.log(Level.WARNING, 
                                "Exception occurred while replacing variable in template location:" + 
                                templateLocation, e);
                    }
                }
                else
                {
                    logger.log(Level.INFO, 
                            "Template location is not specified. So loading templates from default template direcotry");

                    //Refresh the Template selection pane with the system wide templates
                    loadTemplateFromDefaultPath();
                }
            }
            else
            {
                logger.log(Level.INFO, 
                        "Template is not specified to select. So loading templates from default template direcotry");

                //Refresh the Template selection pane with the system wide templates
                loadTemplateFromDefaultPath();
            }
            break;
        }
    }

    /**
     * Chooses which template locations to scan: a read-only Oracle home, as InstallUtils reports
     * for the DBCA home, scans ALL location types, and any other home scans only FROM_ORACLE_HOME.
     */
    public void loadTemplateFromDefaultPath() 
    {
        if(InstallUtils.isReadOnlyOracleHome(DBCAHome.getInstance().getHome())) 
        {
            templateSelectionPane.loadTemplateFromDefaultPath(EnumSet.of(TemplateUtil.TemplateLocationType.ALL));
        }
        else 
        {
            templateSelectionPane.loadTemplateFromDefaultPath(EnumSet.of(TemplateUtil.TemplateLocationType.FROM_ORACLE_HOME));
        }
    }

    /**
     * Copies the pane's current choice into TemplateConfigSettings, or clears it to null when
     * nothing is selected, so an earlier choice does not survive a deselection.
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException
    {
        TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
        if (templateSelectionPane.getSelectedTemplate() != null)
        {
            templateConfigSettings.setSelectedTemplateSettings(templateSelectionPane.getSelectedTemplate());
            logger.log(Level.INFO,"Template selected:" + templateConfigSettings.getSelectedTemplateSettings().getPath());
        }
        else
        {
            templateConfigSettings.setSelectedTemplateSettings(null);
            logger.log(Level.INFO,"No templates selected");
        }
    }

    @Override
    public Component getView()
    {
        return dbTemplateSelectionPanel;
    }

    /**
     * The description stays empty except under MANAGE_TEMPLATE, where CREATE_TEMPLATE gets the
     * creation text and every other management type gets the deletion text; both lookups also
     * default to empty.
     */
    @Override
    public void localize(FlowContext flowContext)
    {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String text = "";
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);

        if(dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_TEMPLATE)
        {
            //In "Manage template" case, we need to show a different label description.
            if(dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings().getTemplateMgmtType()
                == TemplateMgmtType.CREATE_TEMPLATE)
            {
                //Description for template creation.
                text = resource.getString("DBTemplateSelectionUI.createTempalte.templateSelection.desc", "", 
                        new Object[0]);
            }
            else
            {
                //Description for template deletion.
                text = resource.getString("DBTemplateSelectionUI.deleteTemplate.templateSelection.desc", "", 
                        new Object[0]);
            }
        }

        templateSelectionPane.localize(text);
    }
}
