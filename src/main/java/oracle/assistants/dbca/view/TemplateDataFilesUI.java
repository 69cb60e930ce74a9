/*
 * Provides a wizard view where the user chooses whether a template keeps the source database's
 * file locations or converts them to Oracle Flexible Architecture (OFA). The panel is built once
 * in the constructor. On the INIT event the radio buttons are set from the TemplateConfigSettings
 * bean in the flow context. processInput writes the choice back to the same bean as a single
 * boolean, and localize supplies every label and description from the label resource.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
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
 * The ViewDef ID matches the prefix used for the component names and help keys set in the
 * constructor.
 */
@ViewDef(id = "TemplateDataFilesUI")
public class TemplateDataFilesUI implements View
{
    private static Logger logger = Logger.getLogger(TemplateDataFilesUI.class.getName());
    
    /**
     * Root panel returned by getView, laid out as a single-column grid.
     */
    private JPanel        templateDataFilesPanel;
    private MultilineLabel lblTemplateDataFilesDesc;
    private MultilineLabel lblMaintainFilesDesc;
    private MultilineLabel lblOFADesc;
    /**
     * Selects keeping the template's file locations; its component name, help key and label key
     * all use rdbSameDest.
     */
    private JRadioButton  rdbNonOFADest;   
    /**
     * Its selected state is the only input that processInput reads.
     */
    private JRadioButton  rdbOFADest;
    

    public TemplateDataFilesUI()
    {
        super();
        logger.log(Level.INFO, "TemplateDataFilesUI Entering Constructor");
        
        templateDataFilesPanel = new JPanel();
        templateDataFilesPanel.setLayout(new GridBagLayout());
        
        lblTemplateDataFilesDesc = new MultilineLabel();
        LayoutUtils.addComponent(lblTemplateDataFilesDesc, templateDataFilesPanel, 0, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 0);
        
        lblMaintainFilesDesc = new MultilineLabel(); 
        // Each radio button is created tied to its description label and wrapped with it in a
        // TogglePane, which places the two choices in rows 1 and 2.
        rdbNonOFADest = SwingUtils.createDescriptiveRadioButton(lblMaintainFilesDesc);
        LayoutUtils.addComponent(new TogglePane(rdbNonOFADest, lblMaintainFilesDesc), templateDataFilesPanel, 0, 1, 1, 1,
                                                 GridBagConstraints.BOTH,
                                                 GridBagConstraints.WEST, 1.0, 0);
        
        
        lblOFADesc = new MultilineLabel();
        rdbOFADest = SwingUtils.createDescriptiveRadioButton(lblOFADesc);
        LayoutUtils.addComponent(new TogglePane(rdbOFADest, lblOFADesc), templateDataFilesPanel, 0, 2, 1, 1,
                                                    GridBagConstraints.BOTH,
                                                    GridBagConstraints.WEST, 1.0, 0);
        
        // This last glue row takes all extra vertical space, which keeps the choices at the top.
        LayoutUtils.addComponent(Box.createGlue(), templateDataFilesPanel,
                                  0, 3, 1, 1,
                                  GridBagConstraints.BOTH, GridBagConstraints.EAST, 1.0, 1.0);
        
        // The group makes the two choices mutually exclusive. It needs no field, because later
        // code sets and reads the buttons directly.
        ButtonGroup typeButtonGroup = new ButtonGroup();
        typeButtonGroup.add(rdbNonOFADest);
        typeButtonGroup.add(rdbOFADest);
        
        ActiveHelpManager.registerComponent(rdbNonOFADest, "TemplateDataFilesUI.rdbSameDest");
        ActiveHelpManager.registerComponent(rdbOFADest, "TemplateDataFilesUI.rdbOFADest");
        
        rdbNonOFADest.setName("TemplateDataFilesUI.rdbSameDest");
        rdbOFADest.setName("TemplateDataFilesUI.rdbOFADest");
        logger.log(Level.INFO, "TemplateDataFilesUI Exiting Constructor");
    }
    
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
        switch (eventType)
        {
        case INIT:
            {
                // Both buttons share the ButtonGroup, so the call that passes true decides the
                // result and clears the other button. A settings value of false selects the
                // maintain option.
                rdbNonOFADest.setSelected(!templateConfigSettings.isCreateTemplateWithOFA());
                rdbOFADest.setSelected(templateConfigSettings.isCreateTemplateWithOFA());
            }
            break;
        default:
            break;
        }
    }
    
    public void processInput(FlowContext flowContext) throws UncheckedValidationException
    {
        TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
        // Only the OFA button is read: true requests conversion to OFA, and anything else,
        // including neither button selected, keeps the template's locations.
        templateConfigSettings.setCreateTemplateWithOFA(rdbOFADest.isSelected());
    }

    public Component getView()
    {
        return templateDataFilesPanel;
    }

    public void localize(FlowContext flowContext)
    {
        // Each lookup pairs a resource key with default English text; the keys for the maintain
        // option use the rdbSameDest name rather than the field's name.
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String label = null;

        label = resource.getString("TemplateDataFilesUI.lblTemplateDataFilesDesc.desc", 
                                     "Specify whether you want to convert all database related file locations to Oracle Flexible Architecture (OFA), or you want to maintain the file locations in the template.");
        lblTemplateDataFilesDesc.setText(label);

        label = resource.getString("TemplateDataFilesUI.rdbSameDest.text",
                                   "&Maintain the file locations*");
        SwingUtils.setText(rdbNonOFADest, label);
        
        label = resource.getString("TemplateDataFilesUI.lblMaintainFilesDesc.desc", 
                                     "The location of the files in the template will be identical to the location of the files used in the source database.\nYou will be able to use this template for database creation on a machine which has similar directory structure as the source database machine. If the directory structure differ, then you'll have to change the file locations in the template.");
        lblMaintainFilesDesc.setText(label);
        
        label = resource.getString("TemplateDataFilesUI.rdbOFADest.text",
                                   "&Convert the file locations to use OFA structure*");
        SwingUtils.setText(rdbOFADest, label);
        
        label = resource.getString("TemplateDataFilesUI.lblOFADesc.desc", 
                                    "The location of the files in the template will be converted to OFA. Converting the file locations to OFA is recommended if the machine where you will be creating a database using this template may not have same directory structure.");
        lblOFADesc.setText(label);
        
        
    }
    
}
