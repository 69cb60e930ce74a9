/*
 * Swing panel with two combo boxes, one for the database type and one for its deployment type,
 * plus a description label above them. Each combo holds wrapper enum constants whose display text
 * comes from localize(). An item listener on the database-type combo enables the deployment row
 * for the cluster types and disables it for single instance. Callers read the choices back as the
 * underlying enums, and a disabled deployment row reads as null.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@SuppressWarnings("serial")
public class DBConfigTypePane extends JPanel {

    /**
     * Description text shown above the combos; it is passed to the descriptive combo factory
     * together with cmbDBConfigType.
     */
    private MultilineLabel lblDescription;
    private JLabel         lblDBConfigType;
    private JLabel         lblDBDeploymentType;
    /**
     * Holds DBConfigTypeUIEnum items, so getSelectedItem() casts to that type.
     */
    private JComboBox      cmbDBConfigType;
    /**
     * Holds DBDeploymentTypeUIEnum items; its enabled state decides whether a deployment type is
     * reported at all.
     */
    private JComboBox      cmbDBDeploymentType;

    public DBConfigTypePane() {
        buildPane();
    }

    public void buildPane() {

        lblDescription = new MultilineLabel();
        lblDBConfigType = new JLabel();
        lblDBDeploymentType = new JLabel();
        cmbDBConfigType = SwingUtils.createDescriptiveComboBox(lblDescription);
        cmbDBDeploymentType = new JComboBox();

        cmbDBConfigType.setName("DBConfigTypePane.cmbDBConfigType");
        cmbDBDeploymentType.setName("DBConfigTypePane.cmbDBDeploymentType");

        lblDBConfigType.setLabelFor(cmbDBConfigType);
        lblDBDeploymentType.setLabelFor(cmbDBDeploymentType);

        // Three-column grid: labels in column 0, combos in column 1, and horizontal glue in column
        // 2 that shares the spare width. A trailing glue cell takes row 3.
        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblDescription, this, 0, 0, 3, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, new Insets(5, 5, 10, 5));
        LayoutUtils.addComponent(lblDBConfigType, this, 0, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(cmbDBConfigType, this, 1, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(Box.createHorizontalGlue(), this, 2, 1,
                1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);

        LayoutUtils.addComponent(lblDBDeploymentType, this, 0, 2,
                1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(cmbDBDeploymentType, this, 1, 2,
                1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(Box.createHorizontalGlue(), this, 2, 2,
                1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);

        LayoutUtils.addComponent(Box.createGlue(), this, 1, 3,
                1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1, 0);

        // Items are added and preselected before the listener is attached at the next step. The
        // initial RACDB selection therefore fires no handler, and the deployment row keeps its
        // default enabled state.
        addElements();

        cmbDBConfigType.addItemListener(new DBConfigTypeItemListner());
    }

    private void addElements() {
        cmbDBConfigType.addItem(DBConfigTypeUIEnum.SIDB);
        cmbDBConfigType.addItem(DBConfigTypeUIEnum.RACDB);
        cmbDBConfigType.addItem(DBConfigTypeUIEnum.RACONEDB);
        // The default is the RAC database type, and with it the admin-managed deployment type
        // below.
        cmbDBConfigType.setSelectedItem(DBConfigTypeUIEnum.RACDB);

        cmbDBDeploymentType.addItem(DBDeploymentTypeUIEnum.ADMIN_MANAGED_TYPE);
        cmbDBDeploymentType.addItem(DBDeploymentTypeUIEnum.POLICY_MANAGED_TYPE);
        cmbDBDeploymentType.setSelectedItem(DBDeploymentTypeUIEnum.ADMIN_MANAGED_TYPE);
    }

    public void setDBConfigTypeActiveHelpId(String helpId) {
        ActiveHelpManager.registerComponent(cmbDBConfigType, helpId);
    }

    public void setDBDeploymentTypeActiveHelpId(String helpId) {
        ActiveHelpManager.registerComponent(cmbDBDeploymentType, helpId);
    }

    /**
     * Rewrites the display names held in the static wrapper enums, so the new text applies to
     * every pane that shows them, not just this one.
     */
    public void localize() {
        Resource resource = Application.getInstance().
                getResource(DBCAConstants.LABEL_RESOURCE);

        // An empty default leaves the description blank when the resource has no entry.
        String text = resource.getString("DBConfigTypePane.lblDescription.text", "", new Object[0]);
        lblDescription.setText(text);

        text =
                resource.getString("DBConfigTypePane.lblDBConfigType.text", "Database Type*", new Object[0]);
        SwingUtils.setText(lblDBConfigType, text);

        text =
                resource.getString("DBConfigTypePane.lblDBDeploymentType.text", "Configuration Type*", new Object[0]);
        SwingUtils.setText(lblDBDeploymentType, text);

        // Overwrite enum names for UI display
        Map<DBConfigType, String> configTypeNames = new HashMap<DBConfigType, String>();
        configTypeNames.put(DBConfigType.SI, resource.getString(DBConfigType.SI, new Object[0]));
        configTypeNames.put(DBConfigType.RAC, resource.getString(DBConfigType.RAC, new Object[0]));
        configTypeNames.put(DBConfigType.RACONENODE, resource.getString(DBConfigType.RACONENODE, new Object[0]));
        DBConfigTypeUIEnum.setNames(configTypeNames);

        Map<DBDeploymentType, String> deploymentTypeNames = new HashMap<DBDeploymentType, String>();
        deploymentTypeNames.put(DBDeploymentType.ADMIN_MANAGED,
                resource.getString(DBDeploymentType.ADMIN_MANAGED, new Object[0]));
        deploymentTypeNames.put(DBDeploymentType.POLICY_MANAGED,
                resource.getString(DBDeploymentType.POLICY_MANAGED, new Object[0]));
        DBDeploymentTypeUIEnum.setNames(deploymentTypeNames);
    }

    /**
     * Select the specified DBConfig Type
     */
    public void selectDBConfigType(DBConfigType configType) {
        // Translates the domain enum into its wrapper with a linear search; a value that matches
        // no wrapper yields null.
        this.cmbDBConfigType.setSelectedItem(DBConfigTypeUIEnum.getDBConfigType(configType));
    }

    public void selectDBDeploymentType(DBDeploymentType deploymentType) {
        this.cmbDBDeploymentType.setSelectedItem(DBDeploymentTypeUIEnum.getDBDeploymentType(deploymentType));
    }

    /**
     * Returns null whenever the deployment combo is disabled. For example, choosing SIDB fires the
     * listener, which disables the combo, so the caller gets null rather than the still-selected
     * ADMIN_MANAGED_TYPE.
     */
    public DBDeploymentType getSelectedDBDeploymentType() {
        if (cmbDBDeploymentType.isEnabled()) {
            return ((DBDeploymentTypeUIEnum) cmbDBDeploymentType.getSelectedItem()).getDBDeploymentType();
        } else {
            return null;
        }
    }

    public DBConfigType getSelectedDBConfigType() {
        // Assumes the combo has a selection; the constructor preselects RACDB.
        return ((DBConfigTypeUIEnum) cmbDBConfigType.getSelectedItem()).getDBConfigType();
    }

    /**
     * Fires for both the deselected and the selected item. Each call reads the current selection,
     * so both calls set the same enabled state.
     */
    private class DBConfigTypeItemListner implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            JComboBox cb = (JComboBox) e.getSource();

            if (cb == cmbDBConfigType) {

                DBConfigTypeUIEnum selectedItem = ((DBConfigTypeUIEnum) cmbDBConfigType.getSelectedItem());
                // Only single instance disables the deployment row; RACDB and RACONEDB both enable
                // it.
                if (selectedItem == DBConfigTypeUIEnum.SIDB) {
                    enableDBDeplymentType(false);

                } else {
                    enableDBDeplymentType(true);
                }
            }
        }
    }

    /**
     * The label and combo are toggled together so the whole row greys out.
     * getSelectedDBDeploymentType relies on the combo's enabled flag.
     */
    public void enableDBDeplymentType(boolean enable) {

        lblDBDeploymentType.setEnabled(enable);
        cmbDBDeploymentType.setEnabled(enable);
    }

    /**
     * Enumeration wrapper for DBConfigType for UI display purpose.
     * It is used in combo boxes instead of default enum.
     */
    private static enum DBConfigTypeUIEnum {

        /**
         * Constant order sets the combo's item order.
         */
        SIDB(DBConfigType.SI),
        RACDB(DBConfigType.RAC),
        RACONEDB(DBConfigType.RACONENODE);

        /**
         * Underlying domain value, fixed for each constant.
         */
        DBConfigType type;
        /**
         * Display text returned by toString(). It is mutable and static per constant, so renaming
         * affects every combo that shows the constant.
         */
        String       name;

        DBConfigTypeUIEnum(DBConfigType type) {
            this.type = type;
            // Until setNames runs, the combo shows the domain enum's own toString().
            this.name = type.toString();
        }

        public DBConfigType getDBConfigType() {
            return type;
        }

        private void setName(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }

        /**
         * Returns DBConfigTypeUIEnum associated with provided DBConfigType
         */
        public static DBConfigTypeUIEnum getDBConfigType(DBConfigType dbConfigType) {
            // Compares by identity across all constants; returns null for a null or unmatched
            // argument.
            DBConfigTypeUIEnum[] enums = DBConfigTypeUIEnum.values();
            for (DBConfigTypeUIEnum type : enums) {
                if (type.getDBConfigType() == dbConfigType) {
                    return type;
                }

            }
            return null;
        }

        /** 
         * Overwrites the default names for enums. Key is the DBConfigType.
         */
        public static void setNames(Map<DBConfigType, String> names) {
            // Keys missing from the map, or mapped to null, keep whatever name the constant
            // already has.
            DBConfigTypeUIEnum[] enums = DBConfigTypeUIEnum.values();
            for (DBConfigTypeUIEnum uiEnum : enums) {
                String name = names.get(uiEnum.getDBConfigType());
                if (name != null) {
                    uiEnum.setName(name);
                }
            }
        }
    }

    /**
     * Wrapper for DBDeploymentType that shows a localized name in the deployment combo, following
     * the same pattern as DBConfigTypeUIEnum.
     */
    private static enum DBDeploymentTypeUIEnum {

        ADMIN_MANAGED_TYPE(DBDeploymentType.ADMIN_MANAGED),
        POLICY_MANAGED_TYPE(DBDeploymentType.POLICY_MANAGED);

        DBDeploymentType type;
        String           name;

        DBDeploymentTypeUIEnum(DBDeploymentType type) {
            this.type = type;
            // The default display text is the domain enum's toString() until setNames replaces it.
            this.name = type.toString();
        }

        public DBDeploymentType getDBDeploymentType() {
            return type;
        }

        private void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }

        /**
         * Returns DBDeploymentTypeUIEnum associated with provided DBDeploymentType
         */
        public static DBDeploymentTypeUIEnum getDBDeploymentType(DBDeploymentType dbDeploymentType) {
            // Linear identity search; null when no constant wraps the given value.
            DBDeploymentTypeUIEnum[] enums = DBDeploymentTypeUIEnum.values();
            for (DBDeploymentTypeUIEnum type : enums) {
                if (type.getDBDeploymentType() == dbDeploymentType) {
                    return type;
                }

            }
            return null;
        }

        /** 
         * Overwrites the default names for enums. Key is the DBDeploymentType.
         */
        public static void setNames(Map<DBDeploymentType, String> names) {
            // Only non-null map entries rename a constant; the others keep their current name.
            DBDeploymentTypeUIEnum[] enums = DBDeploymentTypeUIEnum.values();
            for (DBDeploymentTypeUIEnum uiEnum : enums) {
                String name = names.get(uiEnum.getDBDeploymentType());
                if (name != null) {
                    uiEnum.setName(name);
                }
            }
        }
    }
}
