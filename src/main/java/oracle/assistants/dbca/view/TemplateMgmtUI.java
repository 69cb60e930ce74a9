/*
 * Builds a wizard page where the user chooses between creating and deleting a database template,
 * with the template properties pane wrapped in a TogglePane tied to the create button. On INIT the
 * page restores the earlier choice from the shared TemplateConfigSettings bean. It also subscribes
 * to the templateCreationSettings property, so the pane is filled either from existing settings or
 * from a timestamped default name and a default directory. processInput writes the choice back to
 * that bean and, for creation, builds a TemplateSettings whose path joins location and name with
 * exactly one separator. localize sets the label texts and then delegates to the pane.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * This class displays template management panel. It collects the action for template management,
 * it can be either create or delete.
 *
 */
@ViewDef(id = "TemplateMgmtUI")
public class TemplateMgmtUI implements View {

    private static Logger logger = Logger.getLogger(TemplateMgmtUI.class.getName());
    private JPanel templateMgmtPanel;
    private MultilineLabel lblTemplateMgmtDesc;
    private JRadioButton rdbCreateTemplate;
    private JRadioButton rdbDeleteTemplate;
    /**
     * Holds the name, location and description fields; the INIT listener fills it, and
     * processInput reads it back through its trimmed getters.
     */
    private TemplatePropertiesPane templatePropertiesPane;


    /**
     * Lays out a four-column grid: the description in row 0, the create button in row 1, the
     * properties pane in row 2 and the delete button in row 3. Row 4 holds glue, the only
     * component given vertical weight, so extra height collects below the controls.
     */
    public TemplateMgmtUI() {
        logger.log(Level.INFO, "TemplateMgmtUI Entering Constructor");
        templateMgmtPanel = new JPanel();

        templateMgmtPanel.setLayout(new GridBagLayout());
        lblTemplateMgmtDesc = new MultilineLabel();

        // add description label
        LayoutUtils.addComponent(lblTemplateMgmtDesc, templateMgmtPanel, 0, 0, 4, 1, 1,
                                 GridBagConstraints.WEST, 1.0, 0.0, new Insets(5, 5, 0, 5));
        // add create template radio button
        rdbCreateTemplate = SwingUtils.createDescriptiveRadioButton(lblTemplateMgmtDesc);
        LayoutUtils.addComponent(rdbCreateTemplate, templateMgmtPanel, 0, 1, 4, 1, 1,
                                 GridBagConstraints.WEST, 1.0, 0.0);
        // add create template toggle pane
        templatePropertiesPane = new TemplatePropertiesPane();
        // The create button is handed to the TogglePane together with the properties pane, which
        // links the pane's display to that button.
        LayoutUtils.addComponent(new TogglePane(rdbCreateTemplate, templatePropertiesPane, true),
                                 templateMgmtPanel, 0, 2, 4, 1, 1, GridBagConstraints.WEST,
                                 1.0, 0.0);
        // add delete template radio button
        rdbDeleteTemplate = new JRadioButton();
        LayoutUtils.addComponent(rdbDeleteTemplate, templateMgmtPanel, 0, 3, 4, 1, 1,
                                 GridBagConstraints.WEST, 1.0, 0.0);
        // add glue for two way packing
        LayoutUtils.addComponent(Box.createGlue(), templateMgmtPanel, 3, 4, 1, 1, 1,
                                 GridBagConstraints.EAST, 1.0, 1.0);

        // Grouping makes the two choices mutually exclusive. Create is preselected, so a fresh
        // page with no saved choice defaults to template creation.
        ButtonGroup group1 = new ButtonGroup();
        group1.add(rdbCreateTemplate);
        group1.add(rdbDeleteTemplate);
        rdbCreateTemplate.setSelected(true);


        ActiveHelpManager.registerComponent(rdbCreateTemplate,
                                            "TemplateMgmtUI.rdbCreateTemplate");
        ActiveHelpManager.registerComponent(rdbDeleteTemplate,
                                            "TemplateMgmtUI.rdbDeleteTemplate");

        // Setting names on components for custom identification
        rdbCreateTemplate.setName("TemplateMgmtUI.rdbCreateTemplate");
        rdbDeleteTemplate.setName("TemplateMgmtUI.rdbDeleteTemplate");

        //Adding validators for inline warning messages
        templatePropertiesPane.registerInlineValidators(getView());

        logger.log(Level.INFO, "TemplateMgmtUI Exiting Constructor");
    }

    /**
     * This method transfers control for particular type of event.
     */
    public void onEvent(final FlowContext flowContext, EventType eventType) {
        // The bean is fetched for every event, although only the INIT branch uses it.
        TemplateConfigSettings templateConfigSettings =
            flowContext.getBean(TemplateConfigSettings.class);
        templateConfigSettings.getTemplateCreationSettings();

        switch (eventType) {

        case INIT:

            // A null management type means no earlier choice exists, so the constructor's default
            // selection of create is kept.
            if (null != templateConfigSettings.getTemplateMgmtType()) {
                switch (templateConfigSettings.getTemplateMgmtType()) {
                case CREATE_TEMPLATE:
                    rdbCreateTemplate.setSelected(true);
                    break;
                case DELETE_TEMPLATE:
                    rdbDeleteTemplate.setSelected(true);
                    break;
                default:
                    break;
                }
            }

            // The pane is refilled whenever the templateCreationSettings property fires on the
            // shared change-support instance. A non-null new value supplies the name, location and
            // description; a null value falls back to generated defaults.
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.templateCreationSettings",
                                                                                   new PropertyChangeListener() {
                                                                                       @Override
                                                                                       public void propertyChange(PropertyChangeEvent evt) {
                                                                                           TemplateSettings templateCreationSettings =
                                                                                               (TemplateSettings)evt.getNewValue();

                                                                                           //If template settings have a value, take it from them and set to screen
                                                                                           if (null !=
                                                                                               templateCreationSettings) {
                                                                                               // The stored path is split in two: its file name
                                                                                               // goes into the name field and its parent directory
                                                                                               // into the location field.
                                                                                               String templatePath =
                                                                                                   templateCreationSettings.getPath();
                                                                                               templatePropertiesPane.setTemplateName(DBStorageLocationHelper.getFileName(templatePath));

                                                                                               //set the template location
                                                                                               String templateParentDir =
                                                                                                   DBStorageLocationHelper.getDirectory(templatePath);

                                                                                               // Ensures the location ends in exactly one
                                                                                               // separator. With "/" as separator, a directory of
                                                                                               // /u01/tpl becomes /u01/tpl/, while /u01/tpl/ is
                                                                                               // kept as it is.
                                                                                               if (templateParentDir.substring(templateParentDir.length() -
                                                                                                                               1).equals(File.separator)) {
                                                                                                   templatePropertiesPane.setTemplateLocation(templateParentDir);
                                                                                               } else {
                                                                                                   templatePropertiesPane.setTemplateLocation(templateParentDir +
                                                                                                                                              File.separator);
                                                                                               }

                                                                                               //If template settings have a description, set it to screen
                                                                                               if (null !=
                                                                                                   templateCreationSettings.getDescription()) {
                                                                                                   // The description is copied only when it is
                                                                                                   // non-null. A null description leaves whatever text
                                                                                                   // the field already holds.
                                                                                                   templatePropertiesPane.setDescription(templateCreationSettings.getDescription());
                                                                                               }
                                                                                           } else {
                                                                                               // The default name is "dbca_template_" followed by
                                                                                               // the driver's session timestamp. The default
                                                                                               // location is the template creation directory for
                                                                                               // the current home plus a trailing separator, the
                                                                                               // same form the branch above produces.
                                                                                               templatePropertiesPane.setTemplateName("dbca_template_" +
                                                                                                                                      ((DBConfigDriver)DBConfigDriver.getInstance()).getSessionTimeStamp());
                                                                                               templatePropertiesPane.setTemplateLocation(TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome()) +
                                                                                                                                          File.separator);
                                                                                           }
                                                                                       }
                                                                                   });


            break;
        // Other event types leave the page untouched.
        default:
            break;
        }
    }

    /**
     * This method gets the inputs from the user.
     */
    public void processInput(final FlowContext flowContext) throws UncheckedValidationException {


        // The bean is updated in place. Delete records only the type, while create also replaces
        // any earlier TemplateSettings with a new one.
        TemplateConfigSettings templateConfigSettings =
            flowContext.getBean(TemplateConfigSettings.class);

        if (rdbDeleteTemplate.isSelected()) {
            templateConfigSettings.setTemplateMgmtType(TemplateMgmtType.DELETE_TEMPLATE);
        } else {
            templateConfigSettings.setTemplateMgmtType(TemplateMgmtType.CREATE_TEMPLATE);

            TemplateSettings templateCreationSettings = new TemplateSettings();
            String templateName = templatePropertiesPane.getTemplateName();
            templateCreationSettings.setName(templateName);

            String templateLocation = templatePropertiesPane.getTemplateLocation();
            // Joins location and name with one separator, using "/" as the separator. Location
            // /tmp/tpl/ with name t1 gives /tmp/tpl/t1, and location /tmp/tpl gives the same
            // result. An empty location does not end with the separator, so it gives /t1.
            String templatePath = "";
            if (templateLocation.endsWith(File.separator)) {
                templatePath = templateLocation + templateName;
            } else {
                templatePath = templateLocation + File.separator + templateName;
            }
            templateCreationSettings.setPath(templatePath);
            // The description is stored trimmed; a blank field yields an empty string rather than
            // null.
            templateCreationSettings.setDescription(templatePropertiesPane.getDescription());
            templateConfigSettings.setTemplateCreationSettings(templateCreationSettings);
        }

    }


    /**
     * Gets the view for the current controller.
     */
    public Component getView() {
        // The same panel is passed as the parent when the pane's inline validators are registered
        // in the constructor.
        return templateMgmtPanel;
    }

    /**
     * Texts come from the DBCA label bundle, with the second argument used as the fallback text;
     * the description key falls back to an empty string.
     */
    public void localize(FlowContext flowContext) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String label = null;
        label =
                resource.getString("TemplateMgmtUI.lblTemplateMgmtDesc.desc", "",
                                   new Object[] { });
        lblTemplateMgmtDesc.setText(label);
        label =
                resource.getString("TemplateMgmtUI.rdbCreateTemplate.text", "&Create a database template*",
                                   new Object[] { });
        SwingUtils.setText(rdbCreateTemplate, label);
        label =
                resource.getString("TemplateMgmtUI.rdbDeleteTemplate.text", "&Delete a database template*",
                                   new Object[] { });
        SwingUtils.setText(rdbDeleteTemplate, label);
        // The pane sets its own label and button texts from the same bundle.
        templatePropertiesPane.localize();
    }

}
