/*
 * Swing panel where the user picks where pluggable database datafiles go: a storage type combo
 * (ASM or file system), a location field with a browse button, a work area row that is shown only
 * in some cases, and a default user tablespace checkbox. The location field keeps one remembered
 * value for each storage type, and switching the combo swaps the field's text between them.
 * Callers fill the combo with addStorageType and then call selectStorageType, which sets
 * oldStorageType. Until that call the combo listener ignores selection changes. The browse buttons
 * open either a disk group dialog or a file chooser, depending on the row and the storage type.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.common.view.DiskGroupSelectionDialog;
import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;

public class PDBStorageOptionsPane extends JPanel {

    private JButton btnBrowse;
    private JComboBox cmbStorageType;
    private JLabel lblWorkArea;
    private JTextField txtWorkArea;
    private JButton btnWorkAreaBrowse;
    private JCheckBox cbxDefaultUserTblspace;
    private JLabel lblStorageType;
    private JLabel lblDBLocation;
    private JTextField txtDBLocation;
    private JPanel createDBStoragePane;
    private MultilineLabel lblPDBLocation;
    /**
     * File system path kept aside while ASM is selected, and put back into the location field when
     * the user switches to FS.
     */
    private String fsStorageLocation = "";
    /**
     * ASM location kept aside while FS is selected, and put back when the user switches to ASM.
     */
    private String asmDiskGroup = "";
    /**
     * Combo entry that the location field's text currently belongs to. It stays null until
     * selectStorageType runs, and the item listener does nothing while it is null.
     */
    private DBStorageTypeUIEnum oldStorageType;
    /**
     * Read only when the combo switches to ASM, to decide whether to show the work area row.
     * Setting it does not change visibility by itself.
     */
    private boolean isPDBFromArchive=false;
    /**
     * Disk group list handed to the disk group dialog, then replaced by the dialog's own list
     * after each use so the next opening gets it back.
     */
    private List<DiskGroup> diskGroups;
	
    /**
     * Builds the components only. Label and button texts stay empty until localize is called.
     */
    public PDBStorageOptionsPane() {
        buildPane();
    }

    /**
     * Grid rows: 0 prompt label, 1 storage sub-panel, 2 work area row, 3 checkbox, and 4 glue with
     * vertical weight 1 that pushes the other rows to the top.
     */
    private void buildPane() {
        setLayout(new GridBagLayout());

        // Must be created before createDBStoragePane runs, because the storage combo is built with
        // a link to this label.
        lblPDBLocation = new MultilineLabel();
        LayoutUtils.addComponent(lblPDBLocation, this, 0, 0, 4, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1, 0);

        // Creates cmbStorageType, txtDBLocation and btnBrowse. The listener and setName calls
        // below use them, so this call must come first or they would hit null fields.
        createDBStoragePane = createDBStoragePane();
        LayoutUtils.addComponent(createDBStoragePane, this, 0, 1, 4, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1, 0);

        lblWorkArea = new JLabel();
        txtWorkArea = new JTextField();
        lblWorkArea.setLabelFor(txtWorkArea);
        btnWorkAreaBrowse = new JButton();
        LayoutUtils.addComponent(lblWorkArea, this, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0,
                0);
        LayoutUtils.addComponent(txtWorkArea, this, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(btnWorkAreaBrowse, this, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0, 0);
        // Narrow spacer column that takes a small share of the spare width to the right of the
        // work area browse button.
        LayoutUtils.addComponent(Box.createGlue(), this, 3, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.015f, 0);

        cbxDefaultUserTblspace = new JCheckBox();
        LayoutUtils.addComponent(cbxDefaultUserTblspace, this, 0, 3, 4, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 4, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1, 1);

        // By default, keep work area hidden. Work area field is shown only when storage is ASM and the
        // PDB is created from an archive.
        showWorkArea(false);

		

        // The location browse button passes false, so the dialog type follows the storage type
        // combo; the work area button passes true and always gets a file chooser.
        btnBrowse.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showStorageLocationDialog(txtDBLocation, false);
            }
        });

        btnWorkAreaBrowse.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showStorageLocationDialog(txtWorkArea, true);
            }
        });

        // Gives each control a fixed component name. The same strings are used as ActiveHelp keys
        // below.
        cmbStorageType.setName("PDBStorageOptionsPane.cmbStorageType");
        txtDBLocation.setName("PDBStorageOptionsPane.txtDBLocation");
        btnBrowse.setName("PDBStorageOptionsPane.btnBrowse");
        txtWorkArea.setName("PDBStorageOptionsPane.txtWorkArea");
        btnWorkAreaBrowse.setName("PDBStorageOptionsPane.btnWorkAreaBrowse");
        cbxDefaultUserTblspace.setName("PDBStorageOptionsPane.cbxDefaultUserTblspace");

        ActiveHelpManager.registerComponent(cmbStorageType, "PDBStorageOptionsPane.cmbStorageType");
        ActiveHelpManager.registerComponent(txtDBLocation, "PDBStorageOptionsPane.txtDBLocation");
        ActiveHelpManager.registerComponent(btnBrowse, "PDBStorageOptionsPane.btnBrowse");
        ActiveHelpManager.registerComponent(txtWorkArea, "PDBStorageOptionsPane.txtWorkArea");
        ActiveHelpManager.registerComponent(btnWorkAreaBrowse, "PDBStorageOptionsPane.btnWorkAreaBrowse");
        ActiveHelpManager.registerComponent(cbxDefaultUserTblspace, "PDBStorageOptionsPane.cbxDefaultUserTblspace");
    }

    private JPanel createDBStoragePane() {
        JPanel dbStoragePane = new JPanel();
        dbStoragePane.setLayout(new GridBagLayout());

        lblStorageType = new JLabel();
        // Descriptive combo tied to lblPDBLocation, which already exists because buildPane creates
        // it first.
        cmbStorageType = SwingUtils.createDescriptiveComboBox(lblPDBLocation);
        lblStorageType.setLabelFor(cmbStorageType);
        LayoutUtils.addComponent(lblStorageType, dbStoragePane, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(cmbStorageType, dbStoragePane, 1, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(Box.createGlue(), dbStoragePane, 3, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0, 0);

        lblDBLocation = new JLabel();
        txtDBLocation = new JTextField();
        lblDBLocation.setLabelFor(txtDBLocation);
        btnBrowse = new JButton();
        LayoutUtils.addComponent(lblDBLocation, dbStoragePane, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(txtDBLocation, dbStoragePane, 1, 1, 2, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(btnBrowse, dbStoragePane, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(Box.createGlue(), dbStoragePane, 4, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0, 0);
		

        // Swaps the location text when the storage type changes. Example: the field shows
        // /u01/data under FS and the user picks ASM, so /u01/data goes into fsStorageLocation and
        // the field shows asmDiskGroup (empty at first). Picking FS again saves the ASM text and
        // brings /u01/data back.
        cmbStorageType.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                /*
                 * If old storage type is null, do not consider the selection.
                 */
                if (e.getStateChange() == ItemEvent.SELECTED && oldStorageType != null) {
                    if (cmbStorageType.getSelectedItem() != oldStorageType) {
                        switch ((DBStorageTypeUIEnum)cmbStorageType.getSelectedItem()) {
                        case ASM:
                            fsStorageLocation = txtDBLocation.getText();
                            txtDBLocation.setText(asmDiskGroup);
                            oldStorageType = DBStorageTypeUIEnum.ASM;
                            if(isPDBFromArchive){
                                showWorkArea(true);
                            }
                            break;
                        case FS:
                            asmDiskGroup = txtDBLocation.getText();
                            txtDBLocation.setText(fsStorageLocation);
                            oldStorageType = DBStorageTypeUIEnum.FS;
                            // FS hides the work area whether or not the PDB comes from an archive.
                            showWorkArea(false);
                            break;
                        default:
                            break;
                        }
                    }
                }
            }
        });
        return dbStoragePane;

    }

    /**
     * Opens the right picker for textField and writes the choice into it. Returns false only when
     * the dialog gave back null. A file chooser result that is an empty string returns true but
     * leaves the field unchanged.
     */
    private boolean showStorageLocationDialog(JTextField textField, 
                                           boolean isWorkArea) {
        String selPath = null;
        String path = textField.getText();
        if (!isWorkArea) {
            if (DBStorageTypeUIEnum.ASM ==
                cmbStorageType.getSelectedItem()) {
                DiskGroupSelectionDialog diskGroupDialog =
                    new DiskGroupSelectionDialog((JFrame)getTopLevelAncestor(),
                                                 diskGroups);
                diskGroupDialog.setVisible(true);
                selPath = diskGroupDialog.getSelectedDiskGroupName();
                // The dialog's list is kept even when it is cancelled, so the next opening starts
                // from it.
                diskGroups = diskGroupDialog.getDiskGroupList();
                if (selPath != null) {
                    // Builds a templated ASM path with literal placeholders. For example, disk
                    // group DATA on a system with '/' as separator gives
                    // +DATA/{DB_UNIQUE_NAME}/{PDB_NAME}.
                    textField.setText("+" + selPath + File.separator + "{" +
                                      "DB_UNIQUE_NAME" +
                                      "}" + File.separator + "{" +
                                  "PDB_NAME" +
                                  "}");
                }
            } 
            else {
                FileChooserDialog fileChooserDialog =
                    new FileChooserDialog(null, null, this,
                                          1);
                try {
                    // Replaces variables in the typed text, then resolves it to an existing
                    // directory so the chooser can open there. If either step throws, the error is
                    // handled and path keeps its last value: the raw text, or the text after
                    // substitution.
                    path =
                            VariableCollectionUtil.getInstance().replaceVariables(textField.getText());
                    path =
                            FileSystemInfo.getInstance().getExistingDir(path);   
                } catch (AssistantException e) {
                    ExceptionManager.handle(e);
                }
                selPath = fileChooserDialog.showDialog(path);
                if (selPath != null && !selPath.isEmpty()) {
                    textField.setText(selPath);
                }
            }
        } else {
            // Work area browsing always uses a file chooser, even when the storage type is ASM.
            FileChooserDialog fileChooserDialog =
                new FileChooserDialog(null, null, this,
                                      1);
            try {
                path =
                        VariableCollectionUtil.getInstance().replaceVariables(textField.getText());
                path =
                        FileSystemInfo.getInstance().getExistingDir(path);   
            } catch (AssistantException e) {
                ExceptionManager.handle(e);
            }
            selPath = fileChooserDialog.showDialog(path);
            if (selPath != null && !selPath.isEmpty()) {
                textField.setText(selPath);
            }

        }

        // A cancelled disk group dialog and a null file chooser result both end here with false.
        if (selPath == null) {
            return false;
        } else
            return true;
    }

    /**
     * Loads each label and button text from the DBCA label resource, using the built-in default
     * when a key is missing.
     */
    public void localize() {

        Resource resource =
            Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

        String text =
            resource.getString("PDBStorageOptionsPane.txtWorkArea.text",
                               "&Work Area:*");
        SwingUtils.setText(lblWorkArea, text);
        text =
                resource.getString("PDBStorageOptionsPane.btnWorkAreaBrowse.text",
                                   "Br&owse*");
        SwingUtils.setText(btnWorkAreaBrowse, text);
        text =
                resource.getString("PDBStorageOptionsPane.cmbStorageType.text",
                                   "&Storage Type:*");
        SwingUtils.setText(lblStorageType, text);
        text =
                resource.getString("PDBStorageOptionsPane.txtDBLocation.text",
                                   "Database &Location:*");
        SwingUtils.setText(lblDBLocation, text);
        text =
                resource.getString("PDBStorageOptionsPane.btnBrowse.text",
                                   "B&rowse*");
        SwingUtils.setText(btnBrowse, text);
        text =
                resource.getString("PDBStorageOptionsPane.cbxDefaultUserTblspace.text",
                                   "Create Default User &Tablespace*");
        SwingUtils.setText(cbxDefaultUserTblspace, text);

        /*
         * Localize the storage type drop down box.
         */
        Map<StorageType, String> storageTypeMap =
            new HashMap<StorageType, String>();
        storageTypeMap.put(StorageType.ASM,
                           resource.getString(StorageType.ASM));
        storageTypeMap.put(StorageType.FS, resource.getString(StorageType.FS));

        // Names are set through a static call on the enum, so they apply to every use of its
        // constants and not just to this pane's combo.
        DBStorageTypeUIEnum.setNames(storageTypeMap);
    }

    /**
     * Chooses between the OMF notice and the plain location prompt for the top label.
     */
    public void updatePromptText(boolean isOMF) {
        Resource resource =
            Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String text = "";

        if (isOMF) {
            text =
                    resource.getString("PDBStorageOptionsPane.lblPDBOMFLocation.text",
                                       "Selected CDB is on OMF. PDB datafiles will be placed in the following location.*");
            lblPDBLocation.setText(text);

        } else {
            text =
                    resource.getString("PDBStorageOptionsPane.lblPDBLocation.text",
                                       "Specify the location for PDB datafiles.*");
            lblPDBLocation.setText(text);
        }
    }
    /**
     * Converts the common StorageType into the combo's UI enum constant before adding it.
     */
    public void addStorageType(StorageType type) {
        cmbStorageType.addItem(DBStorageTypeUIEnum.getStorageType(type));
    }

    public void clearStorageTypes() {
        cmbStorageType.removeAllItems();
    }

    /**
     * On the first call oldStorageType is null, so the selection event is ignored and this only
     * sets it. On later calls the listener also swaps the location text before the field is set
     * again here.
     */
    public void selectStorageType(StorageType type) {
        cmbStorageType.setSelectedItem(DBStorageTypeUIEnum.getStorageType(type));
        oldStorageType = (DBStorageTypeUIEnum)cmbStorageType.getSelectedItem();
    }

    /**
     * Returns null when the combo is disabled or hidden, for example after
     * enableStorageLoc(false), and not only when nothing is chosen.
     */
    public StorageType getSelectedStorageType() {
        if (cmbStorageType.isEnabled() && cmbStorageType.isVisible())
            return ((DBStorageTypeUIEnum)cmbStorageType.getSelectedItem()).getStorageType();
        return null;
    }

    /**
     * Null is ignored. The value is filed as ASM or FS by its form, and it appears in the field
     * only when that type is currently selected. Otherwise it waits in the remembered value until
     * the user switches type.
     */
    public void setDBLocation(String dbLoc) {
        if (dbLoc != null) {
            if (DBStorageLocationHelper.isASMPath(dbLoc)) {
                asmDiskGroup = dbLoc;
                if (cmbStorageType.getSelectedItem() ==
                    DBStorageTypeUIEnum.ASM)
                    txtDBLocation.setText(dbLoc);
            } else {
                fsStorageLocation = dbLoc;
                if (cmbStorageType.getSelectedItem() ==
                    DBStorageTypeUIEnum.FS)
                    txtDBLocation.setText(dbLoc);
            }
        }
    }

    /**
     * Trimmed text of whichever type is currently selected.
     */
    public String getDBLocation() {
        return txtDBLocation.getText().trim();
    }

    /**
     * Ignored while the row is hidden, so call showWorkArea(true) first when the value must stick.
     */
    public void setWorkArea(String workArea) {
        if (txtWorkArea.isVisible() && workArea != null)
            txtWorkArea.setText(workArea);
    }

    /**
     * Null means the work area is not in use, and the text is never read in that case.
     */
    public String getWorkArea() {
        if (!txtWorkArea.isVisible())
            return null;
        return txtWorkArea.getText().trim();
    }

    public void enableStorageOptions(boolean enable) {
        createDBStoragePane.setEnabled(!enable);
    }

    public void enableDefaultUserTablespace(boolean enable) {
        cbxDefaultUserTblspace.setEnabled(enable);
    }

    /**
     * Shows or hides the label, the field and the browse button together.
     */
    public void showWorkArea(boolean showWorkArea) {
        lblWorkArea.setVisible(showWorkArea);
        txtWorkArea.setVisible(showWorkArea);
        btnWorkAreaBrowse.setVisible(showWorkArea);
    }

    /**
     * Also disables the combo, which makes getSelectedStorageType return null.
     */
    public void enableStorageLoc(boolean val) {
        lblDBLocation.setEnabled(val);
        txtDBLocation.setEnabled(val);
        btnBrowse.setEnabled(val);
        lblStorageType.setEnabled(val);
        cmbStorageType.setEnabled(val);
    }

    public boolean isDefaultUserTablespace() {
        return cbxDefaultUserTblspace.isSelected();
    }

    /**
     * When the checkbox is disabled or hidden, the requested value is dropped and the box is
     * cleared instead.
     */
    public void selectDefaultUserTablespace(boolean defaultUserTablespace) {
        if (cbxDefaultUserTblspace.isEnabled() && cbxDefaultUserTblspace.isVisible())
            cbxDefaultUserTblspace.setSelected(defaultUserTablespace);
        else
            cbxDefaultUserTblspace.setSelected(false);
    }

    /**
     * Call before the user switches to ASM. The flag is only read at that switch, and the row is
     * not updated when it is set.
     */
    public void setIsPDBFromArchive(boolean isPDBFromArchive){
        this.isPDBFromArchive=isPDBFromArchive;
    }
    
    /**
     * Same list the disk group dialog last returned, or whatever setDiskGroups stored.
     */
    public List<DiskGroup> getDiskGroups() {
        return diskGroups;
    }

    public void setDiskGroups(List<DiskGroup> diskGroups) {
        this.diskGroups = diskGroups;
    }

}
