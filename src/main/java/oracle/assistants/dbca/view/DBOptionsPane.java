/*
 * Shows one row per database option type, with an option checkbox, a tablespace combo box and an
 * "include in PDB" checkbox. Callers push saved settings and tablespace lists in and read the
 * user's choices back out. The constructor creates one DBOptionSettingsUI per option, in list
 * order, and lays the rows out under a description and three column headers. It then subscribes to
 * a global property-change channel. Each option checkbox toggle publishes an event on that same
 * channel, and the pane handles it by cascading the selection through dependency links. Call
 * showAllPDBCheckboxes before setDBOptionsMap, because PDB ticks are applied only to visible
 * checkboxes.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBOptionsHelper;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DatabaseOption;

/**
 * This panel is for UI to configure Mandatory and Optional DBConfig settings
 *
 */
public class DBOptionsPane
        extends JPanel {

    /**
     * Shares grid cell (0,0) with lblDescriptionForConfigure; toggleLblDescriptionForCreate makes
     * exactly one of the two visible.
     */
    private MultilineLabel lblDescriptionForCreate;

    private MultilineLabel lblDescriptionForConfigure;

    private JLabel lblComponent;

    private JLabel lblTablespace;

    private JLabel lblIncludeInPDBS;

    /**
     * A LinkedHashMap keeps the caller's list order, and that order fixes the row order in
     * buildUI. It stays null when the constructor receives a null list.
     */
    private Map<DBOptionType, DBOptionSettingsUI> dbOptionsUIMap;

    /**
     * Constructor to build the UI.
     */
    public DBOptionsPane(List<DBOptionType> options) {
        super();
        initializeDBOptionsUIMap(options);
        buildUI();
        // Events on this channel come from each row's item listener, so every checkbox toggle
        // comes back here to cascade selection. Options that are not in this pane's map are
        // skipped, because their map lookups return null.
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.dboptions.optionSelection.updated", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // Other events published under the same property name are ignored, because only
                // this subclass carries the selection flag.
                if (evt instanceof DBOptionsSelectionPane.DBOptionPropertyChangeEvent) {
                    DBOptionsSelectionPane.DBOptionPropertyChangeEvent eventObj =
                          (DBOptionsSelectionPane.DBOptionPropertyChangeEvent) evt;
                    DBOptionType option = (DBOptionType) eventObj.getNewValue();
                    boolean selected = eventObj.isSelected();
                    setDependees(option, selected);
                }
            }
        });
    }

    /**
     * A null list leaves dbOptionsUIMap null, so buildUI then lays out only the description, the
     * headers and the glue.
     */
    private void initializeDBOptionsUIMap(List<DBOptionType> options) {

        if (options != null) {

            dbOptionsUIMap = new LinkedHashMap<>();

            for (DBOptionType option : options) {
                dbOptionsUIMap.put(option, new DBOptionSettingsUI(option));
            }

        }
    }

    /**
     * Method to build the UI
     */
    private void buildUI() {

        lblDescriptionForCreate = new MultilineLabel();
        lblDescriptionForConfigure = new MultilineLabel();
        lblComponent = new JLabel();
        lblTablespace = new JLabel();
        lblIncludeInPDBS = new JLabel();
        this.setLayout(new GridBagLayout());
        // Both description labels go into the same cell; visibility decides which one shows, so
        // each is added with identical constraints.
        LayoutUtils.addComponent(lblDescriptionForCreate, this, 0, 0, 4, 1,
              GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        LayoutUtils.addComponent(lblDescriptionForConfigure, this, 0, 0, 4, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        //Select Component|Tablespace|Include in PDB's labels
        LayoutUtils.addComponent(lblComponent, this, 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(lblTablespace, this, 1, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(lblIncludeInPDBS, this, 2, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0);
        // The glue column takes weightx 15, so it absorbs the extra width and columns 0 to 2 stay
        // at their preferred widths.
        LayoutUtils.addComponent(Box.createGlue(), this, 3, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 15.0, 0.0);
        // Row 0 holds the descriptions and row 1 the headers, so option rows start at 2.
        int row = 2;

        if (dbOptionsUIMap != null) {

            for (DBOptionSettingsUI optionSettings : dbOptionsUIMap.values()) {
                LayoutUtils.addComponent(optionSettings.cbxOption, this, 0, row, 1, 1,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
                LayoutUtils.addComponent(optionSettings.cmbTableSpace, this, 1, row, 1, 1,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
                LayoutUtils.addComponent(optionSettings.cbxPDBOption, this, 2, row, 1, 1,
                        GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0);
                LayoutUtils.addComponent(Box.createGlue(), this, 3, row, 1, 1,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 15.0, 0.0);
                ++row;
            }

        }

        // A final glue with weighty 1.0 soaks up the extra height, which pins all rows to the top
        // of the panel.
        LayoutUtils.addComponent(Box.createGlue(), this, 0, row, 3, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0);

    }

    /**
     * Method to set Tablespaces to ComboBox
     * @param tablespaces
     */
    public void setTablespaces(List<String> tablespaces) {

        // A null or empty list leaves every combo box as it is, rather than clearing it.
        if (tablespaces != null && !tablespaces.isEmpty()) {

            for (DBOptionType option : dbOptionsUIMap.keySet()) {
                // Each option gets only the helper-filtered subset of the tablespaces, so combo
                // boxes in different rows can offer different choices.
                List<String> feasibleTablespaces =
                    DBOptionsHelper.getInstance().getFeasibleTablespaces(option, tablespaces);
                dbOptionsUIMap.get(option).setTableSpaces(feasibleTablespaces);
            }
        }
    }

    /**
     * Method to to set DB Options Settings
     * @param dbOptionsMap
     */
    public void setDBOptionsMap(Map<DBOptionType, DBOptionSettings> dbOptionsMap) {

        // Iterates the caller's map; entries for options this pane does not show are skipped by
        // the null check below.
        if (dbOptionsMap != null) {

            for (DBOptionType option : dbOptionsMap.keySet()) {
                DBOptionSettings dbOptionSettings = dbOptionsMap.get(option);
                DBOptionSettingsUI dbOptionSettingsUIObj = dbOptionsUIMap.get(option);

                if (dbOptionSettings != null && dbOptionSettingsUIObj != null) {
                    // An option already enabled in the database gets its checkbox disabled;
                    // whether it is ticked is decided on the next line.
                    dbOptionSettingsUIObj.setOptionConfigured(dbOptionSettings.isOptionEnabled());
                    // The option is ticked when it is already enabled or is requested to be
                    // enabled. For example, isOptionEnabled false and isEnableOption true gives a
                    // ticked checkbox that can still be edited.
                    dbOptionSettingsUIObj.setSelected (dbOptionSettings.isOptionEnabled() ||
                            dbOptionSettings.isEnableOption());
                    // This only takes effect if the PDB checkbox is already visible; see
                    // setPDBSelected.
                    dbOptionSettingsUIObj.setPDBSelected(dbOptionSettings.isIncludeInPDB());
                    String tablespace = dbOptionSettings.getTablespaceId();

                    // A null or empty tablespace id keeps the combo's current choice, which is
                    // SYSAUX when setTablespaces found it.
                    if (tablespace != null && !tablespace.isEmpty()) {
                        dbOptionSettingsUIObj.setSelectedTablespace(tablespace);
                    }
                }
            }
        }
    }


    /**
     * Method to set all options as mandatory
     *
     * @param mandatory
     */
    public void setAllOptionsMandatory(boolean mandatory) {
        // true ticks every feasible option and locks it; false unlocks each option unless it is
        // infeasible or already configured.
        for (DBOptionType option : dbOptionsUIMap.keySet()) {
            DBOptionSettingsUI dbOptionSettingsUIObj = dbOptionsUIMap.get(option);
            dbOptionSettingsUIObj.setOptionMandatory(mandatory);
        }
    }

    /**
     * Method to get the selected options and tablespace
     *
     * @return
     */
    public Map<DBOptionType, String> getSelectedOptionsAndTalespace() {
        // The HashMap drops the row order. The value is null for a selected option whose combo box
        // has no items.
        Map<DBOptionType, String> selectedOptions = new HashMap<>();
        for (DBOptionType option : dbOptionsUIMap.keySet()) {
            DBOptionSettingsUI dbOptionSettingsUIObj = dbOptionsUIMap.get(option);

            if (dbOptionSettingsUIObj.isSelected()) {
                selectedOptions.put(option, dbOptionSettingsUIObj.getSelectedTablespace());
            }
        }
        return selectedOptions;
    }

    /**
     * Method to get the selected PDB Options
     *
     * @return
     */
    public Map<DBOptionType, Boolean> getSelectedPDBOptions() {
        // Every option shown is a key here, with false wherever the PDB checkbox is hidden or
        // unticked.
        Map<DBOptionType, Boolean> selectedPDBOptions = new HashMap<>();
        for (DBOptionType option : dbOptionsUIMap.keySet()) {
            DBOptionSettingsUI dbOptionSettingsUIObj = dbOptionsUIMap.get(option);
            selectedPDBOptions.put(option, dbOptionSettingsUIObj.isIncludeInPDBSelected());
        }
        return selectedPDBOptions;
    }

    /**
     * Deselecting an option unticks each feasible option in its step's getDependees list,
     * recursively. Selecting ticks each feasible option in getDependents, recursively. For
     * example, if A's dependents are [B] and B's are [C], ticking A ticks B and then C. Infeasible
     * or unshown options are skipped and are not recursed into.
     */
    private void setDependees(DBOptionType option, boolean selected) {

        StepID[] dependeeIDs = option.getOptionStep().getDependees();
        StepID[] dependentIDs = option.getOptionStep().getDependents();

        if (!selected) {

            if (dependeeIDs != null && dependeeIDs.length > 0) {
                for (int t = 0; t < dependeeIDs.length; t++) {
                    DBOptionType dependeeOption = DBOptionType.getDBOptionType(dependeeIDs[t]);
                    if (dependeeOption != null) {
                        DBOptionSettingsUI dbOptionSettingsUI = dbOptionsUIMap.get(dependeeOption);
                        if (dbOptionSettingsUI != null && dbOptionSettingsUI.isFeasible()) {
                            // setSelected fires an item event only when the checked state actually
                            // changes. That event re-enters this method through the listener, so
                            // already-matching checkboxes end the cascade.
                            dbOptionSettingsUI.setSelected(selected);
                            setDependees(dependeeOption, selected);
                        }
                    }
                }
            }
        } else {
            if (dependentIDs != null && dependentIDs.length > 0) {
                for (int t = 0; t < dependentIDs.length; t++) {
                    DBOptionType dependentOption = DBOptionType.getDBOptionType(dependentIDs[t]);
                    if (dependentOption != null) {
                        DBOptionSettingsUI dbOptionSettingsUI = dbOptionsUIMap.get(dependentOption);
                        if (dbOptionSettingsUI != null && dbOptionSettingsUI.isFeasible()) {
                            dbOptionSettingsUI.setSelected(selected);
                            setDependees(dependentOption, selected);
                        }
                    }
                }
            }
        }


    }

    /**
     * The column header's visibility follows the checkboxes. It is set inside the loop, so an
     * empty map leaves the header unchanged.
     */
    public void showAllPDBCheckboxes(boolean isVisible) {
        for (DBOptionType option : dbOptionsUIMap.keySet()) {
            DBOptionSettingsUI dbOptionSettingsUIObj = dbOptionsUIMap.get(option);
            dbOptionSettingsUIObj.showPDBCheckbox(isVisible);
            lblIncludeInPDBS.setVisible(isVisible);
        }
    }

    /**
     * Hides the PDB checkbox for options already enabled in the database, so
     * isIncludeInPDBSelected reports false for them.
     */
    public void hidePDBCheckboxesForConfigure(Map<DBOptionType, DBOptionSettings> dbOptionsMap) {

        if (dbOptionsMap != null) {

            for (DBOptionType option : dbOptionsMap.keySet()) {
                DBOptionSettings dbOptionSettings = dbOptionsMap.get(option);
                DBOptionSettingsUI dbOptionSettingsUIObj = dbOptionsUIMap.get(option);

                if (dbOptionSettings != null && dbOptionSettingsUIObj != null && dbOptionSettings.isOptionEnabled()) {
                    dbOptionSettingsUIObj.showPDBCheckbox(false);
                }
            }
        }
    }

    /**
     * Shows one description label and hides the other, and sets the panel's accessible description
     * to the text of the visible one.
     */
    public void toggleLblDescriptionForCreate(boolean enableLblDescriptionForCreate) {

        lblDescriptionForCreate.setVisible(enableLblDescriptionForCreate);
        lblDescriptionForConfigure.setVisible(!enableLblDescriptionForCreate);
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

        if (!enableLblDescriptionForCreate) {
            String configureText = resource.getString("DBOptionsPane.lblDescriptionForConfigure.text",
                    "A component shown selected and disabled indicates that it is already configured on your database. Component dependencies may be reflected upon selection or deselection of a specific component.*");
            this.getAccessibleContext().setAccessibleDescription(configureText);
        } else {
            String text = resource.getString("DBOptionsPane.lblDescriptionForCreate.text",
                    "Select the standard database components you want to configure for use in your database. Oracle recommends that you always install these components in your database. Deselecting these components may cause you to no longer be able to choose some components on the subsequent page.*");
            this.getAccessibleContext().setAccessibleDescription(text);
        }

    }
    /**
     * Method to update the locale
     */
    public void localize() {
        // Each text comes from the label resource bundle, with the literal as the fallback when
        // the key is missing.
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String text = resource.getString("DBOptionsPane.lblDescriptionForCreate.text",
                "Select the standard database components you want to configure for use in your database. Oracle recommends that you always install these components in your database. Deselecting these components may cause you to no longer be able to choose some components on the subsequent page.*");
        lblDescriptionForCreate.setText(text);
        String configureText = resource.getString("DBOptionsPane.lblDescriptionForConfigure.text",
                "A component shown selected and disabled indicates that it is already configured on your database. Component dependencies may be reflected upon selection or deselection of a specific component.*");
        lblDescriptionForConfigure.setText(configureText);

        text = resource.getString("DBOptionsPane.lblComponent.text", "Select Component*");
        lblComponent.setText(text);
        text = resource.getString("DBOptionsPane.lblTablespace.text", "Tablespace*");
        lblTablespace.setText(text);
        text = resource.getString("DBOptionsPane.lblIncludeInPDBS.text", "Include in PDBs*");
        lblIncludeInPDBS.setText(text);

        // Option checkbox captions are looked up with the option type itself as the resource key,
        // passing one empty argument.
        for (DBOptionType option : dbOptionsUIMap.keySet()) {
            text = resource.getString(option, new Object[]{""});
            SwingUtils.setText(dbOptionsUIMap.get(option).cbxOption, text);
        }
    }

    /**
     *
     * Inner class to hold DBOption Settings
     *
     */
    private class DBOptionSettingsUI {

        private JCheckBox cbxOption;
        private JComboBox cmbTableSpace;
        private JCheckBox cbxPDBOption;
        private DBOptionType option;
        /**
         * Computed once, in the constructor. setSelected, setPDBSelected and the dependency
         * cascade all refuse to tick an option that is not feasible.
         */
        private boolean feasible;
        private boolean configured;
        /**
         * Read from the helper for this option; when false, the combo box is never enabled by the
         * item listener.
         */
        private boolean canUpdateTableSpace = true;
        private boolean showPDBCheckbox = false;

        public DBOptionSettingsUI(DBOptionType option) {
            this.option = option;
            cbxOption = new JCheckBox();
            cmbTableSpace = new JComboBox();
            cbxPDBOption = new JCheckBox();
            // Component names are built from the lowercased enum name, so each row gets distinct
            // names.
            cbxOption.setName("DBOptionsPane." + this.option.toString().toLowerCase() + ".cbxOption");
            cmbTableSpace.setName("DBOptionsPane." + this.option.toString().toLowerCase() + ".cmbTableSpace");
            ActiveHelpManager.registerComponent(cbxOption,
                 "DBOptionsPane." + ResourceKey.value(option) + ".cbxOption");
            // An option is feasible only if its own step is feasible in the current home and every
            // dependent, followed recursively, is feasible too.
            feasible = option.getOptionStep().feasible(DBCAHome.getInstance()) && areDependentsFeasible(option);
            canUpdateTableSpace = DBOptionsHelper.getInstance().canUpdateTablespace(this.option);
            cbxOption.setEnabled(feasible);
            // The combo box starts disabled; only the item listener enables it, once the option is
            // ticked.
            cmbTableSpace.setEnabled(false);

            // For options in CAN_ENABLE_IN_PDB_ONLY, the PDB checkbox stays enabled no matter what
            // state the option checkbox is in.
            if (DBCAConstants.CAN_ENABLE_IN_PDB_ONLY.contains(option)) {
                // can be selected
                cbxPDBOption.setEnabled(true);
            } else {
                // cbxPDBOption should be disabled until cbxOption is selected
                cbxPDBOption.setEnabled(false);
            }

            cbxOption.addItemListener(new ItemListener() {

                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            // Requiring isEnabled keeps the combo box locked for configured or
                            // mandatory rows, even while they are ticked.
                            cmbTableSpace.setEnabled(canUpdateTableSpace && cbxOption.isSelected() && cbxOption.isEnabled());

                            // enable the cbxPDBOption Checkbox only when cbxOption is selected
                            if (!DBCAConstants.CAN_ENABLE_IN_PDB_ONLY.contains(option)) {
                                cbxPDBOption.setEnabled(cbxOption.isSelected());
                            }
                            // deselect the cbxPDBOption Checkbox when cbxOption is not selected
                            if (!cbxOption.isSelected() &&
                                    !DBCAConstants.CAN_ENABLE_IN_PDB_ONLY.contains(option)) {
                                cbxPDBOption.setSelected(false);
                            }

                            // Publishes the option and its new state on the channel that the
                            // enclosing pane's constructor listens to, which drives setDependees.
                            AssistantPropertyChangeSupport.getInstance().firePropertyChange(new DBOptionsSelectionPane.DBOptionPropertyChangeEvent(
                                    DBOptionSettingsUI.this, "oracle.assistants.dbca.dboptions.optionSelection.updated", DBOptionSettingsUI.this.option,
                                    cbxOption.isSelected()));
                        }
                    });

            InlineValidationHelper.registerInlineValidator(DBOptionsPane.this, cmbTableSpace, new CompositeInlineValidator() {
                        @Override
                        public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {
                            return null;
                        }
                    }, ValidationComponent.FOCUS_CHANGE_VALIDATOR);
        }

        /**
         * Changes only whether the checkbox is enabled; a configured option keeps whatever ticked
         * state it already had.
         */
        public void setOptionConfigured(boolean configured) {
            this.configured = configured;

            // If Option is configured in previous selection then disable the check box
            if (configured) {
                cbxOption.setEnabled(false);
            } else {
                cbxOption.setEnabled(feasible);
            }
        }

        /**
         * Set the options as Mandatory
         *
         * @param mandatory
         */
        public void setOptionMandatory(boolean mandatory) {

            // Order matters here. setSelected fires the item listener, which may enable the combo
            // box, and the next two lines then lock both widgets. An infeasible option stays
            // unticked.
            if (mandatory) {
                setSelected(true);
                cbxOption.setEnabled(false);
                cmbTableSpace.setEnabled(false);
            } else {
                // Unlocking neither unticks the option nor re-enables the combo box; the combo box
                // changes again only on the next item event.
                cbxOption.setEnabled(feasible && !configured);
            }
        }

        /**
         * Set the option selected
         *
         * @param selected
         */
        public void setSelected(boolean selected) {
            // An infeasible option can never be ticked through this path.
            cbxOption.setSelected(selected && feasible);
        }

        public boolean isSelected() {
            return cbxOption.isSelected();
        }

        /**
         * A hidden PDB checkbox counts as unselected, even if it was ticked before it was hidden.
         */
        public boolean isIncludeInPDBSelected() {
            boolean isPDBSelected = false;

            if (cbxPDBOption.isVisible()) {
                isPDBSelected = cbxPDBOption.isSelected();
            }
            return isPDBSelected;
        }

        /**
         * Set PDB option
         *
         * @param selected
         */
        public void setPDBSelected(boolean selected) {
            // Ticks only when the option is feasible and the PDB checkbox is visible, so call
            // order against showPDBCheckbox matters.
            cbxPDBOption.setSelected(selected && feasible && cbxPDBOption.isVisible());
        }

        /**
         * An empty or null list keeps the existing items. Otherwise the items are replaced, and
         * SYSAUX is selected when present; if not, the first item added stays selected.
         */
        public void setTableSpaces(List<String> tablespaces) {
            if (tablespaces != null && tablespaces.size() > 0) {
                cmbTableSpace.removeAllItems();
                for (String tablespace : tablespaces) {
                    cmbTableSpace.addItem(tablespace);
                }
                if (SwingUtils.containsItem(cmbTableSpace, "SYSAUX", true)) {
                    cmbTableSpace.setSelectedItem("SYSAUX");
                }
            }
        }


        public String getSelectedTablespace() {
            return (String) cmbTableSpace.getSelectedItem();
        }

        /**
         * A tablespace that is not among the combo's items is ignored, and the current selection
         * stays.
         */
        public void setSelectedTablespace(String tablespace) {
            if (tablespace != null && !tablespace.isEmpty() && SwingUtils.containsItem(cmbTableSpace, tablespace, true)) {
                cmbTableSpace.setSelectedItem(tablespace);
            }
        }

        public boolean isFeasible() {
            return this.feasible;
        }

        /**
         * Returns if it will be feasible to select the component
         * based on DB Options which this option depends on
         *
         * @param option
         * @return
         */
        public boolean areDependentsFeasible(DBOptionType option) {
            // Depth-first walk over the dependents. Any infeasible option at any depth makes the
            // result false; for example, A to B to C with C infeasible gives false for both B and
            // A. Step ids with no matching option type are ignored, and a null option gives false.
            if (option != null) {
                StepID[] dependents = option.getOptionStep().getDependents();
                boolean bDependentsFeasible = true;
                for (int i = 0; i < dependents.length; i++) {
                    DBOptionType dependentOption = DBOptionType.getDBOptionType(dependents[i]);
                    if (dependentOption != null) {
                        DatabaseOption dep = dependentOption.getOptionStep();
                        if (!dep.feasible(DBCAHome.getInstance()) || !areDependentsFeasible(dependentOption)) {
                            bDependentsFeasible = false;
                            break;
                        }
                    }
                }
                return bDependentsFeasible;
            }
            return false;
        }

        /**
         * Changes visibility only; the ticked state is kept, but isIncludeInPDBSelected ignores it
         * while the checkbox is hidden.
         */
        public void showPDBCheckbox(boolean isVisible) {
            cbxPDBOption.setVisible(isVisible);

        }
    }
}
