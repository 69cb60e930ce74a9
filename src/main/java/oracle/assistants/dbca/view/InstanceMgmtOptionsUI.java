/*
 * Shows a description and two mutually exclusive radio buttons for adding or deleting a database
 * instance, and maps them to the InstanceMgmtSettings bean. The constructor builds and registers
 * the widgets, the INIT event preselects a button from the bean's current type, processInput
 * writes the chosen type back, and localize fills in the texts from the label resource.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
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
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * <p>The <em>InstanceMgmtOptionsUI</em> class represents the "management option selection" step of the Instance Management
 * feature in Oracle Database Configuration Assistant (DBCA).</p>
 */
@ViewDef(id = "InstanceMgmtOptionsUI")
public class InstanceMgmtOptionsUI implements View {
  
  private static Logger logger = Logger.getLogger(InstanceMgmtOptionsUI.class.getName());

  private JPanel instanceMgmtPanel;
  private MultilineLabel instanceMgmtDesc;
  private JRadioButton rdbAddInstance;
  private JRadioButton rdbDeleteInstance;

  /**
   * Builds the whole panel once; the components sit in a single column of a GridBagLayout, with
   * the description on row 0 and the two buttons on rows 1 and 2.
   */
  public InstanceMgmtOptionsUI() 
  {
    logger.log(Level.INFO, "InstanceMgmtOptionsUI Entering Constructor");
    instanceMgmtPanel = new JPanel();
    instanceMgmtPanel.setLayout(new GridBagLayout());

    instanceMgmtDesc = new MultilineLabel();
    rdbAddInstance = new JRadioButton();
    rdbDeleteInstance = new JRadioButton();

    LayoutUtils.addComponent(instanceMgmtDesc, instanceMgmtPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0D, 0.0D, LayoutUtils.EMPTY_INSETS);

    LayoutUtils.addComponent(rdbAddInstance, instanceMgmtPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0D, 0.0D, new Insets(5, 5, 5, 5));

    LayoutUtils.addComponent(rdbDeleteInstance, instanceMgmtPanel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0D, 0.0D, new Insets(5, 5, 5, 5));

    // The glue is the only component with vertical weight, so it absorbs the spare height below
    // the buttons and keeps them at the top; rows 3 and 4 hold nothing.
    LayoutUtils.addComponent(Box.createGlue(), instanceMgmtPanel, 0, 5, 1, 1, GridBagConstraints.BOTH,
                             GridBagConstraints.NORTHWEST, 1.0D, 1.0D);

    // Grouping makes selecting one button deselect the other, so at most one is selected at a
    // time.
    ButtonGroup bg = new ButtonGroup();
    bg.add(rdbAddInstance);
    bg.add(rdbDeleteInstance);

    // Register Active Help
    ActiveHelpManager.registerComponent(rdbAddInstance, "InstanceMgmtOptionsUI.rdbAddInstance");
    ActiveHelpManager.registerComponent(rdbDeleteInstance, "InstanceMgmtOptionsUI.rdbDeleteInstance");
    
    // Register automation names
    rdbAddInstance.setName("InstanceMgmtOptionsUI.rdbAddInstance");
    rdbDeleteInstance.setName("InstanceMgmtOptionsUI.rdbDeleteInstance");
    logger.log(Level.INFO, "InstanceMgmtOptionsUI Exiting Constructor");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onEvent(FlowContext flowContext, EventType eventType) 
  {
    // Only INIT is handled, so the buttons are preset from the bean there and other event types
    // leave the current selection alone.
    switch (eventType)
    {
      case INIT:
        
        InstanceMgmtSettings instanceMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);

        // Any type other than DELETE_INSTANCE, including null, preselects Add, so one button is
        // selected after INIT.
        if (InstanceMgmtType.DELETE_INSTANCE == instanceMgmtSettings.getInstanceMgmtType())
          rdbDeleteInstance.setSelected(true);
        else                  
          rdbAddInstance.setSelected(true);
      
        break;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void processInput(FlowContext flowContext) throws UncheckedValidationException 
  {
    InstanceMgmtSettings instanceMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);
    
    // The choice maps to exactly two values: if Add is not selected, DELETE_INSTANCE is stored,
    // which also covers the case where neither button is selected.
    if (rdbAddInstance.isSelected()) 
      instanceMgmtSettings.setInstanceMgmtType(InstanceMgmtType.ADD_INSTANCE);
    else 
      instanceMgmtSettings.setInstanceMgmtType(InstanceMgmtType.DELETE_INSTANCE);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Component getView() 
  {
    return instanceMgmtPanel;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void localize(FlowContext flowContext) 
  {
    // The constructor sets no text on these components, so they stay blank until localize runs;
    // each text is looked up by key in the label resource with a default string.
    Resource lblResource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    instanceMgmtDesc.setText(lblResource.getString("InstanceMgmtOptionsUI.instanceMgmtDesc.desc",
                                                    "Select the instance management operation that you want to perform.", 
                                                    new Object[] {}));

    SwingUtils.setText(rdbAddInstance,
                       lblResource.getString("InstanceMgmtOptionsUI.rdbAddInstance.text", "&Add an instance", 
                                             new Object[] {}));

    SwingUtils.setText(rdbDeleteInstance, 
                       lblResource.getString("InstanceMgmtOptionsUI.rdbDeleteInstance.text", "&Delete an instance", 
                                             new Object[] {}));
  }
}
