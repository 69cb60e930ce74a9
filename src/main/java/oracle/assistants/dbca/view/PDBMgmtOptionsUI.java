/*
 * Shows a wizard page with four mutually exclusive radio buttons for choosing a pluggable-database
 * operation, and keeps that choice in sync with the shared PDBConfigSettings bean. The constructor
 * builds the panel once. onEvent copies the bean's stored PDBMgmtType onto the buttons, and
 * processInput copies the selected button back into the bean. localize fills in the description
 * and button texts from the DBCA label resource, and getView hands the flow the single panel built
 * in buildUI.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.dbca.bean.PDBConfigSettings;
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

@ViewDef(id = "PDBMgmtOptionsUI")
public class PDBMgmtOptionsUI implements View
{

    // UI Components
    private JRadioButton rdbCreatePDB;
    private JRadioButton rdbDeletePDB;
    private JRadioButton rdbUnplugPDB;
    private JRadioButton rdbConfigurePDB;
    private MultilineLabel lblPDBOptionsDesc;

    /**
     * Records at INFO level which option processInput stored in the bean.
     */
    private static Logger logger = Logger.getLogger(PDBMgmtOptionsUI.class.getName());

    /**
     * Root container returned by getView; buildUI adds the description label, all four buttons and
     * a trailing glue to it.
     */
    private JPanel pdbOptionsPanel;

    public PDBMgmtOptionsUI()
    {
        // The components must exist before the flow calls localize or onEvent, because those
        // methods use the fields without null checks.
        buildUI();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        // The event type is never inspected, so every event resyncs the buttons from the bean.
        PDBConfigSettings configSettings = (PDBConfigSettings) flowContext
                .getBean(PDBConfigSettings.class);
        PDBMgmtType mgmtType = configSettings.getPdbMgmtType();
        // A null type leaves the current selection untouched, so a first visit shows Create, which
        // buildUI preselects.
        if (mgmtType != null)
        {
            // Any PDBMgmtType value without a case here also leaves the selection as it is.
            switch (mgmtType)
            {
            case CREATE_PDB:
                // Because the four buttons share a ButtonGroup, selecting one deselects the other
                // three.
                rdbCreatePDB.setSelected(true);
                break;
            case DELETE_PDB:
                rdbDeletePDB.setSelected(true);
                break;
            case UNPLUG_PDB:
                rdbUnplugPDB.setSelected(true);
                break;
            case CONFIGURE_PDB:
                rdbConfigurePDB.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException
    {
        PDBConfigSettings configSettings = (PDBConfigSettings) flowContext
                .getBean(PDBConfigSettings.class);
        // The checks run in on-screen order, and the ButtonGroup allows only one selection at a
        // time, so at most one branch fires; if none matched, the bean's type would stay
        // unchanged.
        if (rdbCreatePDB.isSelected())
        {
            logger.log(Level.INFO, "Create PDB option selected");
            configSettings.setPdbMgmtType(PDBMgmtType.CREATE_PDB);
        }
        else if (rdbDeletePDB.isSelected())
        {
            logger.log(Level.INFO, "Delete PDB option selected");
            configSettings.setPdbMgmtType(PDBMgmtType.DELETE_PDB);
        }
        else if (rdbUnplugPDB.isSelected())
        {
            logger.log(Level.INFO, "Unplug PDB option selected");
            configSettings.setPdbMgmtType(PDBMgmtType.UNPLUG_PDB);
        }
        else if (rdbConfigurePDB.isSelected())
        {
            logger.log(Level.INFO, "Configure PDB option selected");
            configSettings.setPdbMgmtType(PDBMgmtType.CONFIGURE_PDB);
        }
    }

    @Override
    public void localize(FlowContext flowContext)
    {
        // Each key follows the pattern PDBMgmtOptionsUI.<field>.txt, matching the component names
        // set in buildUI plus a .txt suffix; the empty Object array means the texts take no
        // arguments.
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String pageDesc = resource.getString("PDBMgmtOptionsUI.desc",
                "Select an operation that you want to perform in container database*.", new Object[0]);
        lblPDBOptionsDesc.setText(pageDesc);

        // Localize Radio Buttons
        String text = resource.getString("PDBMgmtOptionsUI.rdbCreatePDB.txt",
                "&Create a Pluggable Database*", new Object[0]);
        // The raw string, including its '&' character, is handed to SwingUtils.setText rather than
        // to JRadioButton.setText.
        SwingUtils.setText(rdbCreatePDB, text);

        text = resource.getString("PDBMgmtOptionsUI.rdbDeletePDB.txt",
                "&Delete a Pluggable Database*", new Object[0]);
        SwingUtils.setText(rdbDeletePDB, text);

        text = resource.getString("PDBMgmtOptionsUI.rdbUnplugPDB.txt",
                "&Unplug a Pluggable Database*", new Object[0]);
        SwingUtils.setText(rdbUnplugPDB, text);

        text = resource.getString("PDBMgmtOptionsUI.rdbConfigurePDB.txt",
                "Confi&gure a Pluggable Database*", new Object[0]);
        SwingUtils.setText(rdbConfigurePDB, text);
    }

    /**
     * Creates the controls, groups the four buttons so that only one can be selected, and places
     * the label, the buttons and a trailing glue into a GridBagLayout panel.
     */
    private void buildUI()
    {
        lblPDBOptionsDesc = new MultilineLabel();
        rdbCreatePDB = new JRadioButton();
        rdbDeletePDB = new JRadioButton();
        rdbUnplugPDB = new JRadioButton();
        rdbConfigurePDB = new JRadioButton();
        // The group is held only in this local variable; adding a button to a ButtonGroup stores
        // the group in that button's model, which keeps it reachable.
        ButtonGroup group = new ButtonGroup();
        group.add(rdbCreatePDB);
        group.add(rdbDeletePDB);
        group.add(rdbUnplugPDB);
        group.add(rdbConfigurePDB);

        pdbOptionsPanel = new JPanel();
        pdbOptionsPanel.setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblPDBOptionsDesc, pdbOptionsPanel, 0, 0, 1, 1, 2, 18, 1.0, 0.0);
        LayoutUtils.addComponent(rdbCreatePDB, pdbOptionsPanel, 0, 1, 1, 1, 2, 18, 1.0, 0.0);
        LayoutUtils.addComponent(rdbDeletePDB, pdbOptionsPanel, 0, 2, 1, 1, 2, 18, 1.0, 0.0);
        LayoutUtils.addComponent(rdbUnplugPDB, pdbOptionsPanel, 0, 3, 1, 1, 2, 18, 1.0, 0.0);
        LayoutUtils.addComponent(rdbConfigurePDB, pdbOptionsPanel, 0, 4, 1, 1, 2, 18, 1.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), pdbOptionsPanel, 0, 5, 1, 1, 1, 18, 1.0, 1.0);

        // Default selection, so the page offers a choice even when the bean holds no type; onEvent
        // may override it later.
        rdbCreatePDB.setSelected(true);

        // Each button's component name is also the key under which it is registered with
        // ActiveHelpManager below.
        rdbCreatePDB.setName("PDBMgmtOptionsUI.rdbCreatePDB");
        rdbDeletePDB.setName("PDBMgmtOptionsUI.rdbDeletePDB");
        rdbUnplugPDB.setName("PDBMgmtOptionsUI.rdbUnplugPDB");
        rdbConfigurePDB.setName("PDBMgmtOptionsUI.rdbConfigurePDB");
        ActiveHelpManager.registerComponent(rdbCreatePDB, "PDBMgmtOptionsUI.rdbCreatePDB");
        ActiveHelpManager.registerComponent(rdbDeletePDB, "PDBMgmtOptionsUI.rdbDeletePDB");
        ActiveHelpManager.registerComponent(rdbUnplugPDB, "PDBMgmtOptionsUI.rdbUnplugPDB");
        ActiveHelpManager.registerComponent(rdbConfigurePDB, "PDBMgmtOptionsUI.rdbConfigurePDB");
    }

    public Component getView()
    {
        // Returns the same panel instance on every call.
        return pdbOptionsPanel;
    }
}
