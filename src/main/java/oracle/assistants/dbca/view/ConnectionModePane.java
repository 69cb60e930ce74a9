/*
 * Builds a Swing panel where the user picks dedicated or shared server connection mode and, for
 * shared mode, a server count. Two radio buttons in one group drive the enabled state of the count
 * description, label and spinner through enableSharedServerPane, both from user clicks via the
 * listener and from callers via selectSharedConnectionMode. Callers read and write the state
 * through isSharedConnectionModeSelected, setSharedServerCount and getSharedServerCount. They must
 * also call localize to fill in the descriptions and labels, since buildUI sets no texts itself.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 *  Pane to choose the connection mode (shared vs dedicated)
 *  for database connections and MTS configuration
 */
public class ConnectionModePane extends JPanel {


    private MultilineLabel lblDedicatedServerDesc;
    private MultilineLabel lblSharedServerDesc;
    private MultilineLabel lblSharedServerCountDesc;
    private JLabel         lblSharedServerCount;
    /**
     * Holds the shared server count; it is enabled only while shared mode is selected.
     */
    private JSpinner       spnrSharedServerCount;
    private JRadioButton   rdbDedicatedServer;
    private JRadioButton   rdbSharedServer;

    public ConnectionModePane() {
        buildUI();
    }

    private void buildUI() {
        lblDedicatedServerDesc  = new MultilineLabel();
        lblSharedServerDesc     = new MultilineLabel();
        lblSharedServerCountDesc = new MultilineLabel();

        lblSharedServerCount    = new JLabel();

        // Each radio button is created with its description label, and each pair is later wrapped
        // in a TogglePane for layout.
        rdbDedicatedServer  = SwingUtils.createDescriptiveRadioButton(lblDedicatedServerDesc);
        rdbSharedServer     = SwingUtils.createDescriptiveRadioButton(lblSharedServerDesc);

        // Grouping makes the two modes mutually exclusive, so the listener can look at
        // rdbSharedServer alone.
        ButtonGroup btnGroup = new ButtonGroup();
        btnGroup.add(rdbDedicatedServer);
        btnGroup.add(rdbSharedServer);

        // Starts at 1 with a floor of 0, no upper bound (null maximum) and steps of 1.
        spnrSharedServerCount = new JSpinner(new SpinnerNumberModel(1, 0, null,
                                                                    1));
        // The "#" pattern shows the count as a plain integer without grouping separators or
        // decimals.
        JSpinner.NumberEditor ne = new JSpinner.NumberEditor(spnrSharedServerCount, "#");
        spnrSharedServerCount.setEditor(ne);
        lblSharedServerCount.setLabelFor(spnrSharedServerCount);

        // Five-column grid: rows 0 and 1 hold the mode options across all columns, row 2 the count
        // description, row 3 the label and spinner, and row 4 vertical filler.
        setLayout(new GridBagLayout());

        LayoutUtils.addComponent(new TogglePane(rdbDedicatedServer, lblDedicatedServerDesc),
                this, 0, 0, 5, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0);

        LayoutUtils.addComponent(new TogglePane(rdbSharedServer, lblSharedServerDesc),
                this, 0, 1, 5, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0);

        // A left inset of 25 indents the count controls under the shared server option.
        LayoutUtils.addComponent(lblSharedServerCountDesc, this, 0, 2,
                5, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0d, 0.0d, new Insets(5, 25, 5, 5));

        LayoutUtils.addComponent(lblSharedServerCount, this, 0, 3, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0d,
                0.0d, new Insets(5, 25, 5, 5));

        // Weight 0.5 against the 1.0 of the glue in columns 2 to 4 means the spinner gets only
        // part of the extra row width.
        LayoutUtils.addComponent(spnrSharedServerCount, this, 1, 3, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.5d,
                0.0d);

        LayoutUtils.addComponent(Box.createGlue(), this,
                2, 3, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0d, 0.0d);

        // This is the only cell with vertical weight, so extra height goes here and pushes
        // everything else to the top.
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 5, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                1.0);

        // The component names match the keys registered with ActiveHelpManager below.
        rdbDedicatedServer.setName("ConnectionModePane.rdbDedicatedServer");
        rdbSharedServer.setName("ConnectionModePane.rdbSharedServer");
        spnrSharedServerCount.setName("ConnectionModePane.spnrSharedServerCount");

        ActiveHelpManager.registerComponent(rdbDedicatedServer, "ConnectionModePane.rdbDedicatedServer");
        ActiveHelpManager.registerComponent(rdbSharedServer, "ConnectionModePane.rdbSharedServer");
        ActiveHelpManager.registerComponent(spnrSharedServerCount, "ConnectionModePane.spnrSharedServerCount");

        // The default is dedicated mode with the count controls disabled; both must be set here
        // because no event fires during construction.
        rdbDedicatedServer.setSelected(true);
        enableSharedServerPane(false);
        // Both buttons get a listener because clicking either one changes the selection; each
        // listener re-reads rdbSharedServer.
        rdbSharedServer.addActionListener(new SharedServerActionListener());
        rdbDedicatedServer.addActionListener(new SharedServerActionListener());
    }

    /**
     * Toggles all three count widgets together, while the radio buttons themselves stay enabled.
     */
    private void enableSharedServerPane(boolean enabled) {
        lblSharedServerCountDesc.setEnabled(enabled);
        lblSharedServerCount.setEnabled(enabled);
        spnrSharedServerCount.setEnabled(enabled);
    }

    public boolean isSharedConnectionModeSelected() {
        return rdbSharedServer.isSelected();
    }

    /**
     * Sets both buttons explicitly and updates the count widgets directly, because setSelected on
     * a radio button fires no ActionEvent, so the listener would not run.
     */
    public void selectSharedConnectionMode(boolean selected) {
        rdbDedicatedServer.setSelected(!selected);
        rdbSharedServer.setSelected(selected);
        enableSharedServerPane(selected);
    }

    public void setSharedServerCount(int sharedServerCount) {
        // The int is autoboxed to an Integer for the SpinnerNumberModel.
        spnrSharedServerCount.setValue(sharedServerCount);
    }

    public int getSharedServerCount() {
        // Reads the model value as an int, not any uncommitted text still in the editor.
        return ((SpinnerNumberModel)spnrSharedServerCount.getModel()).getNumber().intValue();
    }

    /**
     * Looks up each text by key in the DBCA label resource, falls back to the given English
     * default, and applies it; it can be called again to refresh all texts.
     */
    public void localize() {
        Resource       res;
        Application    app;
        String         text;

        app                 = Application.getInstance();
        res                 = app.getResource(DBCAConstants.LABEL_RESOURCE);

        text = res.getString("ConnectionModePane.lblDedicatedServerDesc.text",
                             "For each client connection the database will allocate a resource dedicated to serving only that client.  Use this mode when the number of total client connections is expected to be small or when clients will be making persistent, long-running requests to the database.*");
        lblDedicatedServerDesc.setText(text);

        text = res.getString("ConnectionModePane.rdbDedicatedServer.text",
                             "Dedicated Server Mode*");
        SwingUtils.setText(rdbDedicatedServer, text);

        text = res.getString("ConnectionModePane.lblSharedServerDesc.text",
                             "Several client connections share a database-allocated pool of resources.  Use this mode when a large number of users need to connect to the database simultaneously while efficiently utilizing system resources.  The Oracle shared server feature will be enabled.");
        lblSharedServerDesc.setText(text);

        text = res.getString("ConnectionModePane.rdbSharedServer.text",
                             "Shared Server Mode*");
        SwingUtils.setText(rdbSharedServer, text);

        text = res.getString("ConnectionModePane.lblSharedServerCountDesc.text",
                             "Specify the number of Shared Servers, which will be the number of processes that will be created when the instance is started.");
        lblSharedServerCountDesc.setText(text);

        text = res.getString("ConnectionModePane.lblSharedServerCount.text",
                             "Shared Servers:*");
        SwingUtils.setText(lblSharedServerCount, text);

    }

    /**
     * Reacts to clicks on either radio button by syncing the count widgets with the shared
     * selection.
     */
    private class SharedServerActionListener implements ActionListener{
        public void actionPerformed(ActionEvent e) {
            enableSharedServerPane(rdbSharedServer.isSelected());
        }
    }
}
