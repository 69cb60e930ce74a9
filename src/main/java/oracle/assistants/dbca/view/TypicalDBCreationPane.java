/*
 * Builds a Swing form that collects the inputs for a typical database creation: global database
 * name, storage type, data file and recovery locations, character set, admin password and its
 * confirmation, an optional Windows service user password, the container database flag and a
 * pluggable database name. The constructor lays out every component in a three-column grid, fills
 * the storage type combo, and wires listeners so that a storage type change rewrites both location
 * fields from four default strings that callers supply through setters. The two browse buttons
 * share one handler, which opens either an ASM disk group dialog or a directory chooser depending
 * on the selected storage type. Callers read values back through getters that trim text or rebuild
 * strings from password fields, and they attach inline password validation through
 * registerInlineValidators with a parent component.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.common.view.DiskGroupSelectionDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.validator.DBCredentialsValidator;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * Typical DB Creation panel.
 */
public class TypicalDBCreationPane extends JPanel
{
    /**
     * Shared by all instances; used only to log AssistantException warnings from the Windows
     * service user lookups, which are otherwise swallowed so the form still builds.
     */
    private static Logger logger = Logger.getLogger(TypicalDBCreationPane.class.getName());
    /**
     * Label Resource.
     */
    private Resource lblResource;
    /**
     * Windows User password label.
     */
    private JLabel lblWinUserPassword;
    /**
     * Pluggable database name text field.
     */
    private JTextField txtPdbName;
    /**
     * Pluggable database name text field description.
     */
    private JLabel lblPdbNameDesc;
    /**
     * Global Database Name label.
     */
    private JLabel lblGDBName;
    /**
     * Password label.
     */
    private JLabel lblAdminPassword;
    /**
     * Confirm Password label.
     */
    private JLabel lblConfirmPassword;
    /**
     * Storage Location label.
     */
    private JLabel lblStorageLoc;
    /**
     * Recovery Location label.
     */
    private JLabel lblRecoveryLoc;
    /**
     * Storage Type label.
     */
    private JLabel lblStorageType;
    /**
     * Storage type combo box.
     */
    private JComboBox cmbStorageType;
    /**
     * Storage Location text field.
     */
    private JTextField txtStorageLoc;
    /**
     * Recovery Location text field.
     */
    private JTextField txtRecoveryLoc;
    /**
     * Global Database name text field.
     */
    private JTextField txtGDBName;
    /**
     * Password text field.
     */
    private JPasswordField pwdAdminPassword;
    /**
     * Confirm Password text field.
     */
    private JPasswordField pwdConfirmPassword;
    /**
     * Windows User password text field.
     */
    private JPasswordField pwdWinUserPassword;
    /**
     * Browse button for storage and recovery area.
     */
    private JButton btnBrowseDestPath, btnBrowseRecoveryPath;
    /**
     * Check box to create CDB.
     */
    private JCheckBox cbxCDB;
    /**
     * Character set label.
     */
    private JLabel lblDbCharSet;
    /**
     * Character set combo box.
     */
    private JComboBox cmbCharacterSet;

    /**
     * Boolean variable denoting whether windows services password is saved or not.
     */
    private boolean winSvcPasswordSaved;
    /**
     * Typical Mode File Locations.
     */
    private String defaultDBStorage = "";
    /**
     * Defaults for the file system case; like the ASM pair below they start empty, so a storage
     * type change before the setters run clears both location fields.
     */
    private String defaultFraStorage = "";
    private String defaultDBStorageASM = "";
    private String defaultFraStorageASM = "";

    /**
     * State to denote ASM event handling
     */
    private boolean isASMSelected;

    /**
     * Null until setDiskGroups is called or an ASM browse dialog returns its list; the same list
     * is handed back to the next dialog so it can be reused.
     */
    private List<DiskGroup> diskGroups;

    /**
     * The label resource must be loaded before buildUI, because buildUI reads label and help text
     * from it.
     */
    public TypicalDBCreationPane()
    {
        lblResource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        buildUI();
    }

    /**
     * Creates components, attaches listeners, and places them in a GridBagLayout. Each row puts a
     * label in column 0, the input in column 1 (the only column with horizontal weight 1), and
     * glue or a browse button in column 2, across rows 0 to 9.
     */
    private void buildUI()
    {
        setLayout(new GridBagLayout());
        this.lblGDBName = new JLabel();
        this.lblAdminPassword = new JLabel();
        this.lblConfirmPassword = new JLabel();
        this.lblWinUserPassword = new JLabel();
        this.lblStorageLoc = new JLabel();
        this.lblRecoveryLoc = new JLabel();
        this.lblStorageType = new JLabel();
        // The combo holds DBStorageTypeUIEnum entries; getSelectedStorageType casts its selected
        // item back to that type, so only those values may be added.
        this.cmbStorageType = new JComboBox<DBStorageTypeUIEnum>();
        this.txtStorageLoc = new JTextField();
        this.txtRecoveryLoc = new JTextField();
        this.txtGDBName = new JTextField();
        this.pwdAdminPassword = new JPasswordField();
        this.pwdConfirmPassword = new JPasswordField();
        this.pwdWinUserPassword = new JPasswordField();
        this.btnBrowseDestPath = new JButton();
        this.btnBrowseRecoveryPath = new JButton();
        // One listener instance serves both browse buttons and tells them apart by event source.
        BrowseButtonAction browseButtonAction = new BrowseButtonAction();
        this.btnBrowseDestPath.addActionListener(browseButtonAction);
        this.btnBrowseRecoveryPath.addActionListener(browseButtonAction);
        this.cbxCDB = new JCheckBox();
        // The listener reads txtPdbName and lblPdbNameDesc only when it fires, so those fields can
        // be created further down in this method without a null problem, as long as the checkbox
        // state does not change before then.
        this.cbxCDB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e)
            {
                lblPdbNameDesc.setEnabled(cbxCDB.isSelected());
                txtPdbName.setEnabled(cbxCDB.isSelected());
            }
        });


        // Fires on every selection change, including the ones made programmatically by
        // setSelectedStorageType. It updates the ASM flag and overwrites both location fields with
        // the matching defaults, which discards anything the user typed.
        this.cmbStorageType.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                StorageType storageType = getSelectedStorageType();
                isASMSelected = StorageType.ASM == storageType;

                updateStorageLocations(isASMSelected);

            }
        });

        // Binding each label to its input lets the label's mnemonic move focus to that input and
        // gives assistive tools the label text.
        this.lblGDBName.setLabelFor(this.txtGDBName);
        this.lblAdminPassword.setLabelFor(this.pwdAdminPassword);
        this.lblConfirmPassword.setLabelFor(this.pwdConfirmPassword);
        this.lblStorageType.setLabelFor(this.cmbStorageType);
        this.lblStorageLoc.setLabelFor(this.txtStorageLoc);
        this.lblRecoveryLoc.setLabelFor(this.txtRecoveryLoc);
        this.lblDbCharSet = new JLabel();
        this.cmbCharacterSet = new JComboBox();
        this.lblDbCharSet.setLabelFor(this.cmbCharacterSet);


        // Row 0 holds the global database name; glue in column 2 keeps the column width steady in
        // rows without a browse button.
        LayoutUtils.addComponent(this.lblGDBName, this, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        LayoutUtils.addComponent(this.txtGDBName, this, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0F, 0.0F);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);

        LayoutUtils.addComponent(this.lblStorageType, this, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        LayoutUtils.addComponent(this.cmbStorageType, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0F, 0.0F);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);

        LayoutUtils.addComponent(this.lblStorageLoc, this, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        LayoutUtils.addComponent(this.txtStorageLoc, this, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0F, 0.0F);
        LayoutUtils.addComponent(this.btnBrowseDestPath, this, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);

        LayoutUtils.addComponent(this.lblRecoveryLoc, this, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        LayoutUtils.addComponent(this.txtRecoveryLoc, this, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0F, 0.0F);
        LayoutUtils.addComponent(this.btnBrowseRecoveryPath, this, 2, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);

        LayoutUtils.addComponent(this.lblDbCharSet, this, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        // The character set combo spans columns 1 and 2 (gridwidth 2), because that row has no
        // button.
        LayoutUtils.addComponent(this.cmbCharacterSet, this, 1, 4, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0F, 0.0F);

        LayoutUtils.addComponent(this.lblAdminPassword, this, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        LayoutUtils.addComponent(this.pwdAdminPassword, this, 1, 5, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0F, 0.0F);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 5, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);

        LayoutUtils.addComponent(this.lblConfirmPassword, this, 0, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        LayoutUtils.addComponent(this.pwdConfirmPassword, this, 1, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0F, 0.0F);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0F, 0.0F);

        // These singletons are read again below; the Oracle home from DBCAHome keys every Windows
        // service user query.
        PlatformInfo platformInfo = PlatformInfo.getInstance();
        WindowsSecurityInfo securityInfo = WindowsSecurityInfo.getInstance();
        DBCAHome dbcaHome = DBCAHome.getInstance();
        String oracleHome = dbcaHome.getHome();
        // On Windows, the service user name fills the {0} placeholder of the label. The first
        // lookup supplies an empty name, so if getServiceUserName throws, the label keeps that
        // empty-name version and a warning is logged.
        if(platformInfo.isWindows()) {
            String label = lblResource.getString("TypicalDBCreationPane.pwdWinUserPassword.withUser.text",
                                                 "{0} Password*", new Object[]{""});
            try {
                label =
                        lblResource.getString("TypicalDBCreationPane.pwdWinUserPassword.withUser.text",
                                              "{0} Password*",
                                              new Object[]{securityInfo.getServiceUserName(oracleHome)});
            } catch (AssistantException e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            } 
            
            this.lblWinUserPassword.setText(label);
        }
        
        LayoutUtils.addComponent(this.lblWinUserPassword, this, 0, 7, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        LayoutUtils.addComponent(this.pwdWinUserPassword, this, 1, 7, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 1.0F, 0.0F);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 7, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 0.0F, 0.0F);
        // Runs after the Windows password row is placed, and it sets winSvcPasswordSaved, which
        // the help registration further down depends on.
        showHideWindowsUserPwdComps();
        // The CDB checkbox spans all three columns of row 8.
        LayoutUtils.addComponent(cbxCDB, this, 0, 8, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0f, 0.0f);

        this.txtPdbName = new JTextField();
        // The initial text comes from the PDB_NAME key with an empty fallback; localize later sets
        // it from its own key.
        this.lblPdbNameDesc = new JLabel(lblResource.getString("PDB_NAME", "", new Object[] {  }));
        this.lblPdbNameDesc.setLabelFor(this.txtPdbName);
        // The left inset of 25 indents the PDB name label under the CDB checkbox to show that it
        // depends on it.
        LayoutUtils.addComponent(this.lblPdbNameDesc, this, 0, 9, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 0.0f, 0.0f, new Insets(5,25,5,5));
        LayoutUtils.addComponent(this.txtPdbName, this, 1, 9, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 1.0f, 0.0f);
        LayoutUtils.addComponent(Box.createGlue(), this, 2, 9, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTHWEST, 0.0f, 0.0f);

        /* Register ActiveHelp */
        ActiveHelpManager.registerComponent(this.cbxCDB, "TypicalDBCreationPane.cbxCDB");
        ActiveHelpManager.registerComponent(this.txtGDBName, "TypicalDBCreationPane.txtGDBName");
        ActiveHelpManager.registerComponent(this.cmbStorageType, "TypicalDBCreationPane.cbxStorageType");
        ActiveHelpManager.registerComponent(this.txtStorageLoc, "TypicalDBCreationPane.txtStorageLoc");
        ActiveHelpManager.registerComponent(this.txtRecoveryLoc, "TypicalDBCreationPane.txtRecoveryLoc");
        ActiveHelpManager.registerComponent(this.txtRecoveryLoc, "TypicalDBCreationPane.txtRecoveryLoc");
        ActiveHelpManager.registerComponent(this.cmbCharacterSet, "TypicalDBCreationPane.cbxCharacterSet");
        ActiveHelpManager.registerComponent(this.pwdAdminPassword, "TypicalDBCreationPane.pwdAdminPassword");
        ActiveHelpManager.registerComponent(this.txtPdbName, "TypicalDBCreationPane.txtPdbName");

        /* Set component names */
        cbxCDB.setName("TypicalDBCreationPane.cbxCDB");
        txtGDBName.setName("TypicalDBCreationPane.txtGDBName");
        cmbStorageType.setName("TypicalDBCreationPane.cbxStorageType");
        txtStorageLoc.setName("TypicalDBCreationPane.txtStorageLoc");
        txtRecoveryLoc.setName("TypicalDBCreationPane.txtRecoveryLoc");
        txtRecoveryLoc.setName("TypicalDBCreationPane.txtRecoveryLoc");
        cmbCharacterSet.setName("TypicalDBCreationPane.cbxCharacterSet");
        pwdAdminPassword.setName("TypicalDBCreationPane.pwdAdminPassword");
        txtPdbName.setName("TypicalDBCreationPane.txtPdbName");

        
        // Runs only after showHideWindowsUserPwdComps, so winSvcPasswordSaved already holds its
        // stored-password result. When a password is required, the field's help id and component
        // name are set to the disabled variant if a password is stored, and to the normal variant
        // otherwise.
        if (platformInfo.isWindows()) {
            try {
                if(securityInfo.isServiceUserPasswordRequired(DBCAHome.getInstance().getHome())) {
                    String helpId = "PasswordPage.winUserPassword";
                    if(winSvcPasswordSaved) {
                        helpId = "PasswordPage.winUserPasswordDisable";
                    }
                    ActiveHelpManager.registerComponent(this.pwdWinUserPassword, helpId);
                    pwdWinUserPassword.setName(helpId);
                }
            } catch (AssistantException e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            }
        }

        // ASM is always offered. File system is offered on a RAC-enabled home only when an EE
        // license is present, and always on a non-RAC home. For example, RAC with EE gives [ASM,
        // FS], RAC without EE gives [ASM], and non-RAC gives [ASM, FS].
        this.cmbStorageType.addItem(DBStorageTypeUIEnum.ASM);

        if (OracleHomeUtil.getInstance().isRACEnabled(dbcaHome.getHome())) {
            if (dbcaHome.hasEELicense()) {
                this.cmbStorageType.addItem(DBStorageTypeUIEnum.FS);
            }
        } else {
            this.cmbStorageType.addItem(DBStorageTypeUIEnum.FS);
        }

        // Selecting FS fires the combo listener, which fills the location fields from the file
        // system defaults (still empty at this point in construction).
        setSelectedStorageType(StorageType.FS);
    }

    /**
     * Show or hide the windows user password 
     */
    void showHideWindowsUserPwdComps() {
        // Both components start hidden. They become visible only on Windows when the Oracle home
        // requires a service user password, so on other platforms the row stays in the grid but is
        // not shown.
        this.lblWinUserPassword.setVisible(false);;
        this.pwdWinUserPassword.setVisible(false);;

        WindowsSecurityInfo securityInfo = WindowsSecurityInfo.getInstance();
        if (PlatformInfo.getInstance().isWindows()) {
            DBCAHome dbcaHome = DBCAHome.getInstance();
            String oracleHome = dbcaHome.getHome();
            try {
                if (securityInfo.isServiceUserPasswordRequired(oracleHome)) {
                    lblWinUserPassword.setVisible(true);
                    this.pwdWinUserPassword.setVisible(true);
                    // The stored-password check runs only on a RAC-enabled home; otherwise
                    // winSvcPasswordSaved keeps its previous value, which is false on first use.
                    if (OracleHomeUtil.getInstance().isRACEnabled(dbcaHome.getHome())) {
                        this.winSvcPasswordSaved = securityInfo.checkStoredWindowsSerivcePassword(oracleHome);
                    }
                    // A stored password is copied into the field and the field is disabled so it
                    // cannot be edited. A null result leaves the field empty and editable.
                    if (this.winSvcPasswordSaved) {
                        String pass = securityInfo.getStoredWindowsSerivcePassword(oracleHome);
                        if (pass != null) {
                            this.pwdWinUserPassword.setText(pass);
                            this.pwdWinUserPassword.setEnabled(false);
                        }
                    }
                }
            } catch (AssistantException e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            } 
        }
    }

    /**
     * Sets the text of every label, button and checkbox from the label resource, using the given
     * fallbacks, and registers the localized display names of the two storage types.
     */
    protected void localize()
    {
        String lblGDBNameStr =
            this.lblResource.getString("TypicalDBCreationPane.txtGDBName.text", "&Global Database Name:*",
                                       new Object[] {  });
        SwingUtils.setText(this.lblGDBName, lblGDBNameStr);

        String lblAdminPasswordStr =
            this.lblResource.getString("TypicalDBCreationPane.pwdAdminPassword.text", "Adm&inistrative Password:*",
                                       new Object[] {  });
        SwingUtils.setText(this.lblAdminPassword, lblAdminPasswordStr);

        String lblConfirmPasswordStr =
            this.lblResource.getString("TypicalDBCreationPane.pwdConfirmPassword.text", "Confirm &Password:*",
                                       new Object[] {  });
        SwingUtils.setText(this.lblConfirmPassword, lblConfirmPasswordStr);

        String lblWinUserPasswordStr =
            this.lblResource.getString("TypicalDBCreationPane.pwdWinUserPassword.text", "Oracle Home User Password:*",
                                       new Object[]{});
        SwingUtils.setText(this.lblWinUserPassword, lblWinUserPasswordStr);

        String lblStorageLocStr =
            this.lblResource.getString("TypicalDBCreationPane.txtStorageLoc.text", "&Database Files Location:*",
                                       new Object[] {  });
        SwingUtils.setText(this.lblStorageLoc, lblStorageLocStr);

        String lblRecoveryLocStr =
            this.lblResource.getString("TypicalDBCreationPane.txtRecoveryLoc.text", "F&ast Recovery Area:*",
                                       new Object[] {  });
        SwingUtils.setText(this.lblRecoveryLoc, lblRecoveryLocStr);

        String lblStorageTypeStr =
            this.lblResource.getString("TypicalDBCreationPane.cbxStorageType.text", "&Storage Type:*",
                                       new Object[] {  });
        SwingUtils.setText(this.lblStorageType, lblStorageTypeStr);

        String browseStr =
            this.lblResource.getString("TypicalDBCreationPane.btnBrowseDestPath.text", "B&rowse*",
                                       new Object[] {  });
        SwingUtils.setText(this.btnBrowseDestPath, browseStr);

        browseStr =
            this.lblResource.getString("TypicalDBCreationPane.btnBrowseRecoveryPath.text", "Br&owse*",
                                       new Object[] {  });
        SwingUtils.setText(this.btnBrowseRecoveryPath, browseStr);

        String cdbCheckBoxStr =
            this.lblResource.getString("TypicalDBCreationPane.cbxCDB.text", "Cr&eate As Container Database*",
                                       new Object[] {  });
        SwingUtils.setText(this.cbxCDB, cdbCheckBoxStr);

        String lblDbCharSetStr =
            this.lblResource.getString("TypicalDBCreationPane.cbxCharacterSet.text", "Da&tabase Character Set:*",
                                       new Object[] {  });
        SwingUtils.setText(this.lblDbCharSet, lblDbCharSetStr);

        String lblPdbNameDescStr =
            this.lblResource.getString("TypicalDBCreationPane.txtPdbName.text", "P&luggable Database Name:*",
                                       new Object[] {  });
        SwingUtils.setText(this.lblPdbNameDesc, lblPdbNameDescStr);

        // Storage type names are looked up by the StorageType values themselves, then passed as a
        // map to DBStorageTypeUIEnum.setNames, which is called statically on the enum type.
        String fileSystemStr = lblResource.getString(StorageType.FS, new Object[] {});
        String asmStr = lblResource.getString(StorageType.ASM, new Object[] {});

        Map<StorageType, String> storageTypeMap = new HashMap<StorageType, String>();
        storageTypeMap.put(StorageType.ASM, asmStr);
        storageTypeMap.put(StorageType.FS, fileSystemStr);

        DBStorageTypeUIEnum.setNames(storageTypeMap);
    }
    
    /**
     * Chooses the dialog title from the button that was clicked and whether the result belongs in
     * the data file field or the recovery area field; the boolean result of the dialog is not used
     * here.
     */
    private class BrowseButtonAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == btnBrowseDestPath) {
                String title = lblResource.getString("TypicalDBCreationPane.txtStorageLoc.btnBrowse.text", "Select Database Area*", new Object[]{});
                showStorageLocationDialog(txtStorageLoc, title, false);
            } else if (e.getSource() == btnBrowseRecoveryPath) {
                String title = lblResource.getString("TypicalDBCreationPane.txtRecoveryLoc.btnBrowse.text", "Select Fast Recovery Area*", new Object[]{});
                showStorageLocationDialog(txtRecoveryLoc, title, true);
            }
        }
    }

    /**
     * Returns true only if the user picked something. A cancelled dialog leaves the text field
     * unchanged and returns false.
     */
    private boolean showStorageLocationDialog(JTextField textField, String title, boolean isLocationForFRA) {
        String selPath = null;
        // The branch follows the combo item currently shown rather than the cached isASMSelected
        // flag.
        if(DBStorageTypeUIEnum.ASM.equals(this.cmbStorageType.getSelectedItem())) {
            // The dialog's owner is the top-level ancestor cast to JFrame, and the dialog is
            // seeded with the cached disk group list, which may be null.
            DiskGroupSelectionDialog diskGroupDialog = new DiskGroupSelectionDialog((JFrame) this.getTopLevelAncestor(), diskGroups);
            diskGroupDialog.setVisible(true);
            selPath = diskGroupDialog.getSelectedDiskGroupName();
            // The list comes back from the dialog even on cancel, so whatever the dialog loaded is
            // kept for the next browse and for getDiskGroups.
            diskGroups = diskGroupDialog.getDiskGroupList();

            // The chosen disk group name is not stored directly. DBStorageLocationHelper builds
            // the default recovery area path or data file path from it, depending on
            // isLocationForFRA.
            if (selPath != null) {
                if(isLocationForFRA ) {
                    textField.setText(DBStorageLocationHelper.constructDefaultFRAFileASMPath(selPath));
                } else {
                    textField.setText(DBStorageLocationHelper.constructDefaultDBFileASMPath(selPath));
                }
            }
        } else {
            JFileChooser filechooser = new JFileChooser();
            filechooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            filechooser.setDialogTitle(title);
            filechooser.setApproveButtonText("OK");
            // The chooser starts at the path already typed. For an empty or missing path,
            // JFileChooser falls back to an existing parent or to its default directory.
            filechooser.setCurrentDirectory(new File(textField.getText()));
            int returnVal = filechooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                selPath = filechooser.getSelectedFile().getPath();
                textField.setText(selPath);
            }
        }
        if(selPath == null) {
            return false;
        }
        return true;
    }

    /**
     * Both validators are registered as model-change validators on the given parent, so they run
     * as the password fields' contents change.
     */
    void registerInlineValidators(Component parent) {
        // Admin Password
        InlineValidationHelper.registerInlineValidator(parent, this.pwdAdminPassword, new CompositeInlineValidator() {
                @Override
                public StatusMessages<ValidationStatusMessage> doValidate(Component component,
                                                                          Object data) throws ValidationException
                                                                       {
                                                                           // A new validator is built on each call; data is the
                                                                           // field's current value converted with toString, and
                                                                           // is checked under the ADMIN user name.
                                                                           DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
                                                                           return dbCredsValidator.validatePassword(data.toString(),
                                                                                                                    "ADMIN", true);
                                                                       }
            }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        // Confirm password
        InlineValidationHelper.registerInlineValidator(parent, this.pwdConfirmPassword, new CompositeInlineValidator() {
                @Override
                public StatusMessages<ValidationStatusMessage> doValidate(Component component,
                                                                          Object data) throws ValidationException
                                                                       {
                                                                           StatusMessages<ValidationStatusMessage> messages =
                                                                               null;
                                                                           // The match is checked only while the confirm field
                                                                           // has focus; otherwise null is returned without
                                                                           // checking, so typing in the admin password field
                                                                           // does not re-run this check.
                                                                           if (pwdConfirmPassword.hasFocus()) {
                                                                               String confirmPasswd = data.toString();

                                                                               // The admin password is rebuilt from its char array
                                                                               // so it can be compared with the confirm text by
                                                                               // GenericValidator.
                                                                               char[] passwd =
                                                                                   pwdAdminPassword.getPassword();
                                                                               String passwordText =
                                                                                   new String(passwd);

                                                                               messages =
                                                                                   GenericValidator.validatePasswordAndConfirmPassword(passwordText,
                                                                                                                                       confirmPasswd,
                                                                                                                                       "ADMIN");
                                                                           }
                                                                           return messages;
                                                                       }
            }, ValidationComponent.MODEL_CHANGE_VALIDATOR);
    }

    /**
     * Tells whether ASM is selected or not
     * @return ASM selected or not.
     */
    public boolean isASMSelected() {
        // Kept in step by the combo listener and setSelectedStorageType, so it reflects the last
        // selection made through either path.
        return this.isASMSelected;
    }
    
    /**
     * Set the selected storage type
     * @param storageType StorageType
     */
    public void setSelectedStorageType(StorageType storageType) {
        // The flag is also assigned here, after the selection, so it matches the argument even if
        // the listener does not run.
        this.cmbStorageType.setSelectedItem(DBStorageTypeUIEnum.getStorageType(storageType));
        this.isASMSelected = StorageType.ASM == storageType;
    }
    
    /**
     * GET the selected storage type
     * @return StorageType
     */
    public StorageType getSelectedStorageType() {
        // Casts the selected item to DBStorageTypeUIEnum; the combo always holds at least the ASM
        // entry added in buildUI.
        return ((DBStorageTypeUIEnum)this.cmbStorageType.getSelectedItem()).getStorageType();
    }

    /**
     * Set the default db storage location.
     * @param defaultDBStorage
     */
    public void setDefaultDBStorage(String defaultDBStorage) {
        // Used only by updateStorageLocations, so a new value appears in the field at the next
        // storage type change or explicit update.
        this.defaultDBStorage = defaultDBStorage;
    }

    /**
     * Set the default db recovery area location.
     * @param defaultFraStorage
     */
    public void setDefaultFraStorage(String defaultFraStorage) {
        this.defaultFraStorage = defaultFraStorage;
    }
    
    /**
     * Set the ASM default db storage location.
     * @param defaultDBStorageASM
     */
    public void setDefaultDBStorageASM(String defaultDBStorageASM) {
        this.defaultDBStorageASM = defaultDBStorageASM;
    }

    /**
     * Set the ASM default db recovery area location.
     * @param defaultFraStorageASM
     */
    public void setDefaultFraStorageASM(String defaultFraStorageASM) {
        this.defaultFraStorageASM = defaultFraStorageASM;
    }

    /**
     * Gets the DB file location.
     * @return the DB file location.
     */
    public String getDbFileLoc() {
        // Leading and trailing spaces are trimmed, so a field with only spaces returns an empty
        // string.
        return this.txtStorageLoc.getText().trim();
    }
    
    /**
     * Gets the FRA location.
     * @return the FRA location.
     */
    public String getFraLoc() {
        // Trimmed in the same way as the data file location.
        return this.txtRecoveryLoc.getText().trim();        
    }
    
    /**
     * Updates the storage locations in the given text fields.
     * @param isASM - whether ASM is selected or not.
     */
    public void updateStorageLocations(boolean isASM) {
        // Replaces whatever is in both fields with the stored defaults for the chosen storage
        // type; the defaults themselves are left unchanged.
        if ( isASM ) {
          this.txtStorageLoc.setText( defaultDBStorageASM );
          this.txtRecoveryLoc.setText( defaultFraStorageASM );  
        } else {
            this.txtStorageLoc.setText( defaultDBStorage );
            this.txtRecoveryLoc.setText( defaultFraStorage );
        }
    }
    
    /**
     * If typical mode is enabled, the Windows Service User password field
     * is disabled when its password is already stored, and the PDB name
     * fields follow the CDB selection.
     * @param isSelected Is Typical mode enabled ?
     */
    public void setTypicalModeEnabled(boolean isSelected) {
        // Passing false changes nothing. Passing true keeps a stored service password read-only
        // and re-applies the CDB-dependent enabled state of the PDB name row.
        if (isSelected) {
            if (winSvcPasswordSaved) {
                this.pwdWinUserPassword.setEnabled(false);
            }
            this.lblPdbNameDesc.setEnabled(this.cbxCDB.isSelected());
            this.txtPdbName.setEnabled(this.cbxCDB.isSelected());
        }
    }
    
    /**
     * Get password of admin user.
     * @return Admin password.
     */
    public String getPwdAdminPassword(){
        // JPasswordField.getPassword returns a char array; it is turned into a String here for
        // callers.
        return new String(pwdAdminPassword.getPassword());
    }

    /**
     * Get confirm password of admin user.
     * @return Confirm password of admin user.
     */
    public String getPwdConfirmPassword() {
        return new String(pwdConfirmPassword.getPassword());
    }

    /**
     * Remove all the character sets from this list.
     */
    public void removeAllCharacterSets() {
        // Items are removed only when there are any.
        if(cmbCharacterSet.getItemCount() > 0){
            cmbCharacterSet.removeAllItems();
        }
    }
    
    /**
     * Add character set to this list.
     * @param charSet character set
     */
    public void addCharacterSet(String charSet) {
        // Each name is wrapped in a CharacterSetUIObject, and getSelectedCharSet unwraps it again.
        CharacterSetUIObject characterSet = new CharacterSetUIObject(charSet);
        cmbCharacterSet.addItem(characterSet);
    }

    /**
     * Select the given character set.
     * @param defaultCharset Character set to select.
     */
    public void setSelectedCharSet(String defaultCharset) {
        // A new wrapper is passed in. A non-editable JComboBox selects only an equal item already
        // in its list, so this works only when CharacterSetUIObject equality matches by name;
        // otherwise the current selection stays.
        cmbCharacterSet.setSelectedItem(new CharacterSetUIObject(defaultCharset));
    }

    /**
     * Gets the selected character set.
     * @return the selected character set.
     */
    public String getSelectedCharSet() {
        // Returns null when the list is empty instead of casting a missing selection.
        if (cmbCharacterSet.getItemCount() > 0) {
            CharacterSetUIObject characterSet = (CharacterSetUIObject)cmbCharacterSet.getSelectedItem();
            return characterSet.getCharSet();
        }
        return null;
    }
    
    /**
     * Set CDB selected or not.
     * @param selected true is selected, false otherwise
     */
    public void selectCDB(boolean selected) {
        // The enabled state is set directly as well, because setSelected fires the item listener
        // only when the checked state actually changes.
        this.cbxCDB.setSelected( selected );
        this.lblPdbNameDesc.setEnabled(selected);
        this.txtPdbName.setEnabled(selected);
    }
    
    /**
     * Checks whether CDB is selected.
     * @return true if CDB is selected or false.
     */
    public boolean isCDBSelected() {
        return cbxCDB.isSelected();
    }
    
    /**
     * Set the global database name.
     * @param gdbName global database name.
     */
    public void setGDBName(String gdbName) {
        // Stored as given; getGDBName trims when the value is read back.
        this.txtGDBName.setText(gdbName);
    }

    /**
     * Gets the global database name.
     * @return global database name.
     */
    public String getGDBName() {
        // Trimmed, so a name typed with surrounding spaces is returned without them.
        return this.txtGDBName.getText().trim();
    }
    
    /**
     * Gets the PDB name.
     * @return PDB name.
     */
    public String getPdbName() {
        // Returned whether or not the PDB field is enabled, so callers should check isCDBSelected
        // first.
        return txtPdbName.getText().trim();
    }

    /**
     * Gets the Disk Groups on the ASM instance.
     * @return Disk Groups on the ASM instance.
     */
    public List<DiskGroup> getDiskGroups() {
        // May be null if no list was set and no ASM browse dialog has been opened.
        return diskGroups;
    }

    /**
     * Set the Disk Groups 
     * @param diskGroups Set the Disk Groups
     */
    public void setDiskGroups(List<DiskGroup> diskGroups) {
        // This list seeds the next disk group dialog, which may replace it with its own list.
        this.diskGroups = diskGroups;
    }

    /**
     * Retrieve the windows service user password.
     * @return windows service user password.
     */
    public String getWinServiceUserPassword() {
        // Returns the field's contents even when the row is hidden, so it is empty unless a stored
        // password was loaded or the user typed one.
        return new String(pwdWinUserPassword.getPassword());
    }
}
