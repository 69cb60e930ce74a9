/*
 * Builds a Swing panel for entering database account passwords. The user either types one shared
 * administrative password, or separate password and confirmation pairs for the SYS, SYSTEM,
 * PDBADMIN and DBSNMP accounts; on Windows there may also be an Oracle Home User password. The
 * constructor stacks three sub-panels, then names the fields, registers them for ActiveHelp and
 * attaches inline validators, all of which need the fields that the panel builders create. Callers
 * then use localize for label text, showHideWindowsUserPwdComps and the show methods to choose
 * which rows appear, the setters to prefill values, and the getters to read entries back as
 * Strings.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.validator.DBCredentialsValidator;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * Every label and password field is kept as a field, so the panel builders, localize, the
 * visibility toggles, the validators and the getters and setters all reach the same component
 * instances; these stay null until buildPane has run the builders.
 */
public class DBCredentialsPane extends JPanel {
    // handler to Logger
    private static Logger logger = Logger.getLogger(DBCredentialsPane.class.getName());

    /**
     * Page description; it is also passed to createDescriptiveRadioButton when the
     * different-passwords radio button is made.
     */
    private MultilineLabel lblPageDesc;
    private JLabel lblPwd;
    private JLabel lblCnfrmPwd;
    private JPasswordField txtPwd;
    private JPasswordField txtCnfrmPwd;
    /**
     * Only shown on Windows when the home needs a service-user password, and may be prefilled and
     * disabled by showHideWindowsUserPwdComps.
     */
    private JPasswordField txtWinUserPwd;
    private JLabel lblWinUserPwd;
    private MultilineLabel winUserDesc;
    /**
     * rdbSamePwd selects the single shared password (txtPwd and txtCnfrmPwd), rdbDiffPwd selects
     * the per-account grid; each button drives its own TogglePane.
     */
    private JRadioButton rdbSamePwd;
    private JRadioButton rdbDiffPwd;
    private ButtonGroup buttonGroup;
    private JLabel lblSys;
    private JLabel lblSystem;
    private JLabel lblPDBAdmin;
    private JLabel lblDBSNMP;
    /**
     * Per-account password fields, each paired with a txtCnfrm field that its confirmation
     * validator compares against.
     */
    private JPasswordField txtSysPwd;
    private JPasswordField txtSystemPwd;
    private JPasswordField txtPDBAdminPwd;
    private JPasswordField txtDBSNMPPwd;
    private JPasswordField txtCnfrmSysPwd;
    private JPasswordField txtCnfrmSystemPwd;
    private JPasswordField txtCnfrmPDBAdminPwd;
    private JPasswordField txtCnfrmDBSNMPPwd;
    /**
     * Column headings over the per-account grid: one above the password column, one above the
     * confirmation column.
     */
    private JLabel lblPwdCol;
    private JLabel lblCnfrmCol;

    ResourceBundle resource ;

    /**
     * All components are built eagerly here, so every component field is non-null once
     * construction ends; label text is still empty until localize is called.
     */
    public DBCredentialsPane() {
        super();
        buildPane();
    }

    /**
     * The radio buttons are created first because getPnlDiffPasswords and getPnlSamePasswords wrap
     * them in TogglePanes and would hit null buttons otherwise; the sub-panels then go into a
     * single column.
     */
    private void buildPane() {
        lblPageDesc = new MultilineLabel();
        rdbDiffPwd = SwingUtils.createDescriptiveRadioButton(lblPageDesc);
        rdbSamePwd = new JRadioButton();
        // Both buttons join one group, so selecting one mode deselects the other.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(rdbDiffPwd);
        buttonGroup.add(rdbSamePwd);

        setLayout(new GridBagLayout());
        int fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.NORTHWEST;

        // Rows are handed out by pre-increment: description at row 0, different-passwords pane at
        // 1, same-password pane at 2, Windows user pane at 3 and glue at 4.
        int x = 0;
        int y = 0;

        LayoutUtils.addComponent(lblPageDesc, this, x, y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(getPnlDiffPasswords(), this, x, ++y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(getPnlSamePasswords(), this, x, ++y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(getPnlWindowsUser(), this, x, ++y, 1, 1, fill, anchor, 1.0, 0.0);
        // The glue gets all the vertical weight (1.0 against 0.0 for the other rows), so spare
        // height collects below the content instead of spreading the rows apart.
        LayoutUtils.addComponent(Box.createGlue(), this, x, ++y, 1, 1, GridBagConstraints.BOTH, anchor, 1.0, 1.0);

       // configure default selection
        rdbDiffPwd.setSelected(true);

        // set component names
        rdbDiffPwd.setName("DBCredentialsPane.rdbDiffPwd");
        // These names and the ActiveHelp registrations that follow use fields created inside the
        // builders called above, so they must stay after those calls or setName would run on null
        // references.
        rdbSamePwd.setName("DBCredentialsPane.rdbSamePwd");
        txtCnfrmPDBAdminPwd.setName("DBCredentialsPane.txtCnfrmPDBAdminPwd");
        txtPDBAdminPwd.setName("DBCredentialsPane.txtPDBAdminPwd");
        txtSysPwd.setName("DBCredentialsPane.txtSysPwd");
        txtCnfrmSysPwd.setName("DBCredentialsPane.txtCnfrmSysPwd");
        txtSystemPwd.setName("DBCredentialsPane.txtSystemPwd");
        txtCnfrmSystemPwd.setName("DBCredentialsPane.txtCnfrmSystemPwd");
        txtWinUserPwd.setName("DBCredentialsPane.txtWinUserPwd");
        txtDBSNMPPwd.setName("DBCredentialsPane.lblDBSNMPPwd");

        // register component for ActiveHelp
        ActiveHelpManager.registerComponent(rdbDiffPwd, "DBCredentialsPane.rdbDiffPwd");
        ActiveHelpManager.registerComponent(rdbSamePwd, "DBCredentialsPane.rdbSamePwd");
        ActiveHelpManager.registerComponent(txtCnfrmPDBAdminPwd, "DBCredentialsPane.txtCnfrmPDBAdminPwd");
        ActiveHelpManager.registerComponent(txtPDBAdminPwd, "DBCredentialsPane.txtPDBAdminPwd");
        ActiveHelpManager.registerComponent(txtSysPwd, "DBCredentialsPane.txtSysPwd");
        ActiveHelpManager.registerComponent(txtCnfrmSysPwd, "DBCredentialsPane.txtCnfrmSysPwd");
        ActiveHelpManager.registerComponent(txtSystemPwd, "DBCredentialsPane.txtSystemPwd");
        ActiveHelpManager.registerComponent(txtCnfrmSystemPwd, "DBCredentialsPane.txtCnfrmSystemPwd");
        ActiveHelpManager.registerComponent(txtWinUserPwd, "DBCredentialsPane.txtWinUserPwd");
        ActiveHelpManager.registerComponent(txtDBSNMPPwd, "DBCredentialsPane.txtDBSNMPPwd");

        // register inline validators
        registerInlineValidators(this);
    }

    /**
     * Fetches each label's text from the label resource through Application, passing the key, a
     * literal text and an argument array, and writes it into a component created at construction
     * time, so it can only run after the constructor.
     */
    public void localize(String homeUser) {
        Resource resource= Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String text =
                resource.
                        getString("DBCredentialsPane.lblDescription.text",
                                  "For security reasons, you must specify passwords for the following user " +
                                  "accounts in the new database*.", new Object[] { });
        lblPageDesc.setText(text);

        text = resource.getString("DBCredentialsPane.lblPwdCol.text", "Password*", new Object[] { });
        SwingUtils.setText(lblPwdCol, text);

        text = resource.getString("DBCredentialsPane.lblCnfrmCol.text", "Confirm Password*", new Object[] { });
        SwingUtils.setText(lblCnfrmCol, text);

        text =
                resource.getString("DBCredentialsPane.rdbSamePwd.text", "Use the Same Administrative Password for All Accounts*",
                                   new Object[] { });
        SwingUtils.setText(rdbSamePwd, text);

        text = resource.getString("DBCredentialsPane.lblPwd.text", "Password:* ", new Object[] { });
        SwingUtils.setText(lblPwd, text);

        text = resource.getString("DBCredentialsPane.lblCnfrmPwd.text", "Confirm Password:* ", new Object[] { });
        SwingUtils.setText(lblCnfrmPwd, text);

        text = resource.getString("DBCredentialsPane.rdbDiffPwd.text", "Use Different Administrative Passwords*",
                                  new Object[] { });
        SwingUtils.setText(rdbDiffPwd, text);

        text = resource.getString("DBCredentialsPane.lblSys.text", "SYS*", new Object[] { });
        SwingUtils.setText(lblSys, text);

        text = resource.getString("DBCredentialsPane.lblSystem.text", "SYSTEM*", new Object[] { });
        SwingUtils.setText(lblSystem, text);

        text = resource.getString("DBCredentialsPane.lblPDBAdmin.text", "PDBADMIN*", new Object[] { });
        SwingUtils.setText(lblPDBAdmin, text);

        text = resource.getString("DBCredentialsPane.lblDBSNMP.text", "DBS&NMP*", new Object[] { });
        SwingUtils.setText(lblDBSNMP, text);            

        // homeUser is the only argument passed in this method; it fills the {0} position of the
        // Windows service description.
        String desc = resource.getString("DBCredentialsPane.winUserDesc.text", "The database Oracle Home is installed with a Oracle Home User \"{0}\". Windows service for the database will be configured to run as Oracle Home User account.* ", new Object[] { homeUser });
        winUserDesc.setText(desc);

        text = resource.getString("DBCredentialsPane.lblWinUserPwd.text", "Oracle Home User Password:* ", new Object[] { });
        SwingUtils.setText(lblWinUserPwd, text);
    }
    
    /**
     * Creates the Windows home-user components and returns a grid with the description on row 0
     * and the label and field on row 1. The components start visible; showHideWindowsUserPwdComps
     * decides whether they stay shown.
     */
    public JPanel getPnlWindowsUser() {
        JPanel pnlDiffPasswords = new JPanel();
        pnlDiffPasswords.setLayout(new GridBagLayout());
        txtWinUserPwd = new JPasswordField(20);
        lblWinUserPwd = new JLabel();
        
        winUserDesc = new MultilineLabel();
        int fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.NORTHWEST;

        int x = 0;
        int y = 0;        
        
        // Spanning two columns lets the description run above both the label and the field.
        LayoutUtils.addComponent(winUserDesc, pnlDiffPasswords, x, y, 2, 1, fill, anchor, 1.0, 0.0);
        // x++ places the label in column 0 and leaves x at 1 for the field; the 25-pixel left
        // inset indents the label under the description.
        LayoutUtils.addComponent(lblWinUserPwd, pnlDiffPasswords, x++, ++y, 1, 1, fill, anchor, 0.0, 0.0,
                                         new Insets(5, 25, 5, 5));
        LayoutUtils.addComponent(txtWinUserPwd, pnlDiffPasswords, x, y, 1, 1, fill, anchor, 1.0, 0.0);

        lblWinUserPwd.setLabelFor(txtWinUserPwd);
        
        return pnlDiffPasswords;
    }
    /**
     * Method to form the panel with individual password components
     * @return JPanel
     */
    private JPanel getPnlDiffPasswords() {
        // Builds a grid with a heading row, then rows for SYS, SYSTEM, PDBADMIN and DBSNMP. Each
        // row holds a label, a password field and a confirmation field. It reads rdbDiffPwd, so
        // buildPane must create that button before calling it.
        JPanel pnlDiffPasswords = new JPanel();

        //panel for individual password controls
        JPanel pwdPanel = new JPanel();

        pwdPanel.setLayout(new GridBagLayout());
        pnlDiffPasswords.setLayout(new GridBagLayout());

        // All per-account components are created here; naming, help registration, validators,
        // getters and setters later assume they exist.
        lblPwdCol = new JLabel();
        lblCnfrmCol = new JLabel();
        lblSys = new JLabel();
        lblSystem = new JLabel();
        lblPDBAdmin = new JLabel();
        lblDBSNMP = new JLabel();
        txtSysPwd = new JPasswordField();
        txtSystemPwd = new JPasswordField();
        txtPDBAdminPwd = new JPasswordField();
        txtDBSNMPPwd = new JPasswordField();
        txtCnfrmSysPwd = new JPasswordField();
        txtCnfrmSystemPwd = new JPasswordField();
        txtCnfrmPDBAdminPwd = new JPasswordField();
        txtCnfrmDBSNMPPwd = new JPasswordField();

        int fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.NORTHWEST;

        int x = 0;
        int y = 0;

        // The password column has weight 1.0 and the confirmation column 0.8, so GridBagLayout
        // shares extra width 1.0:0.8. For example, 180 spare pixels give the password column 100
        // and the confirmation column 80, while the weight-0 glue and label columns keep their
        // preferred width.
        LayoutUtils.addComponent(Box.createGlue(), pwdPanel, x++, y, 1, 1, fill, anchor, 0.0, 0.0);
        LayoutUtils.addComponent(lblPwdCol, pwdPanel, x++, y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(lblCnfrmCol, pwdPanel, x++, y, 1, 1, fill, anchor, 0.8f, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), pwdPanel, x++, y, 1, 1, fill, anchor, 0.0, 0.0);

        // x goes back to 0 for each account row while ++y moves down one row, so SYS lands on row
        // 1, SYSTEM on 2, PDBADMIN on 3 and DBSNMP on 4.
        x = 0;
        LayoutUtils.addComponent(lblSys, pwdPanel, x++, ++y, 1, 1, fill, anchor, 0.0, 0.0);
        LayoutUtils.addComponent(txtSysPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(txtCnfrmSysPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 0.8f, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), pwdPanel, x++, y, 1, 1, fill, anchor, 0.0, 0.0);

        x = 0;
        LayoutUtils.addComponent(lblSystem, pwdPanel, x++, ++y, 1, 1, fill, anchor, 0.0, 0.0);
        LayoutUtils.addComponent(txtSystemPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(txtCnfrmSystemPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 0.8f, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), pwdPanel, x++, y, 1, 1, fill, anchor, 0.0, 0.0);

        x = 0;
        LayoutUtils.addComponent(lblPDBAdmin, pwdPanel, x++, ++y, 1, 1, fill, anchor, 0.0, 0.0);
        LayoutUtils.addComponent(txtPDBAdminPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(txtCnfrmPDBAdminPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 0.8f, 0.0);

        x = 0;
        LayoutUtils.addComponent(lblDBSNMP, pwdPanel, x++, ++y, 1, 1, fill, anchor, 0.0, 0.0);
        LayoutUtils.addComponent(txtDBSNMPPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(txtCnfrmDBSNMPPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 0.8f, 0.0);

        LayoutUtils.addComponent(Box.createGlue(), pwdPanel, x++, --y, 1, 1, fill, anchor, 0.0, 0.0);

        //Set Default Selection to use different Password
        rdbDiffPwd.setSelected(true);

        //Associate labels with the corresponding Password Fields
        lblSys.setLabelFor(txtSysPwd);
        // Each row label is tied to its password field, not its confirmation field; the column
        // headings are tied to no field.
        lblSystem.setLabelFor(txtSystemPwd);
        lblPDBAdmin.setLabelFor(txtPDBAdminPwd);
        lblDBSNMP.setLabelFor(txtDBSNMPPwd);

        // The returned component is the TogglePane, so the caller receives rdbDiffPwd and the grid
        // together as one unit.
        TogglePane tglPane = new TogglePane(rdbDiffPwd, pwdPanel, true);
        // Configured to disable its content when rdbDiffPwd is deselected, so the per-account
        // fields cannot be edited while the shared mode is chosen.
        tglPane.setContentDisabledOnDeselect(true);
        return tglPane;
    }

    /**
     * Method to form the panel with single password component
     * @return TogglePane
     */
    public TogglePane getPnlSamePasswords() {
        // Lays out one row: label, password, label, confirmation. Both fields have weight 1.0 and
        // so get equal shares of spare width, and both labels have a 5-pixel inset on every side
        // but the right.
        JPanel pnlSamePasswords = new JPanel();

        // panel for individual password controls
        JPanel pwdPanel = new JPanel();

        pnlSamePasswords.setLayout(new GridBagLayout());
        pwdPanel.setLayout(new GridBagLayout());

        lblPwd = new JLabel();
        txtPwd = new JPasswordField(20);
        lblCnfrmPwd = new JLabel();
        txtCnfrmPwd = new JPasswordField(20);

        int fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.NORTHWEST;

        int x = 0;
        int y = 0;

        LayoutUtils.addComponent(lblPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 0.0, 0.0, new Insets(5, 5, 5, 0));
        LayoutUtils.addComponent(txtPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 1.0, 0.0);
        LayoutUtils.addComponent(lblCnfrmPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 0.0, 0.0, new Insets(5, 5, 5, 0));
        LayoutUtils.addComponent(txtCnfrmPwd, pwdPanel, x++, y, 1, 1, fill, anchor, 1.0, 0.0);

        // Selecting rdbSamePwd here deselects rdbDiffPwd through the button group; buildPane
        // selects rdbDiffPwd again afterwards, so different passwords remain the starting mode.
        rdbSamePwd.setSelected(true);

        lblPwd.setLabelFor(txtPwd);
        lblCnfrmPwd.setLabelFor(txtCnfrmPwd);

        // Wraps the row in a TogglePane driven by rdbSamePwd; like the per-account pane, its
        // content is disabled while its button is not selected.
        TogglePane tglPane = new TogglePane(rdbSamePwd, pwdPanel);
        tglPane.setContentDisabledOnDeselect(true);
        return tglPane;
    }

    /**
     * Hides the Windows user components first. Any path that never reaches the show branch, such
     * as a non-Windows platform, no password required, or an exception from the requirement check,
     * therefore leaves them hidden.
     */
    public void showHideWindowsUserPwdComps() {
        lblWinUserPwd.setVisible(false);
        txtWinUserPwd.setVisible(false);
        winUserDesc.setVisible(false);
        
        WindowsSecurityInfo securityInfo = WindowsSecurityInfo.getInstance();
        boolean winSvcPasswordSaved = false;
        
        if (PlatformInfo.getInstance().isWindows()) {
            DBCAHome dbcaHome = DBCAHome.getInstance();
            String oracleHome = dbcaHome.getHome();
            try {
                // Check to see if this home is installed with Oracle-Home-User and need
                // a password for that user
                if (securityInfo.isServiceUserPasswordRequired(oracleHome)) {
                    lblWinUserPwd.setVisible(true);
                    txtWinUserPwd.setVisible(true);
                    winUserDesc.setVisible(true);
                    
                    // A stored service password is looked up only for RAC-enabled homes; otherwise
                    // winSvcPasswordSaved stays false and the field is left empty and editable.
                    if(OracleHomeUtil.getInstance().isRACEnabled(dbcaHome.getHome())){
                        winSvcPasswordSaved = securityInfo.checkStoredWindowsSerivcePassword(oracleHome);
                    }
                    
                    // When a stored password is found, it is copied into the field and the field
                    // is disabled; a null result leaves the field empty and editable even though
                    // the saved flag was true.
                    if(winSvcPasswordSaved){
                        String pass = securityInfo.getStoredWindowsSerivcePassword(oracleHome);
                        if(pass!=null){
                            txtWinUserPwd.setText(pass);
                            txtWinUserPwd.setEnabled(false);
                        }
                    }
                }
            } catch (AssistantException e) {
                // The exception is only logged. If it comes after the requirement check returned
                // true, the components already shown stay visible.
                logger.log(Level.WARNING, e.getMessage(), e);
            }
        }
    }

    /**
     * Shows or hides the whole PDBADMIN row; setVisible leaves the field contents as they are, and
     * isPDBAdminVisible reports the state back.
     */
    public void showPDBPassword(boolean flag) {
        lblPDBAdmin.setVisible(flag);
        txtPDBAdminPwd.setVisible(flag);
        txtCnfrmPDBAdminPwd.setVisible(flag);
    }

    /**
     * Same as showPDBPassword, but for the DBSNMP label, password and confirmation components.
     */
    public void showDBSNMPPassword(boolean flag) {
        lblDBSNMP.setVisible(flag);
        txtDBSNMPPwd.setVisible(flag);
        txtCnfrmDBSNMPPwd.setVisible(flag);
    }

    /**
     * True when the shared-password mode is selected; getPassword and getConfirmPassword depend on
     * it.
     */
    public boolean isSinglePasswordSelected() {
        boolean singlePassword = false;
        singlePassword = rdbSamePwd.isSelected();

        return singlePassword;
    }

    /**
     * Returns null in per-account mode, so callers must check the mode or handle null; in shared
     * mode an empty field gives an empty string.
     */
    public String getPassword() {
        String passwd = null;

        if (isSinglePasswordSelected()) {
            passwd = new String(txtPwd.getPassword());
        }

        return passwd;
    }

    /**
     * Follows the same rule as getPassword: null unless shared mode is selected, otherwise the
     * confirmation field's text.
     */
    public String getConfirmPassword() {
        String passwd = null;

        if (isSinglePasswordSelected()) {
            passwd = new String(txtCnfrmPwd.getPassword());
        }

        return passwd;
    }

    /**
     * The per-account getters read their field regardless of the selected mode or the row's
     * visibility, copying the char array returned by getPassword into a new String.
     */
    public String getPDBAdminPassword() {
        String pdbPasswd = new String(txtPDBAdminPwd.getPassword());

        return pdbPasswd;
    }

    public String getConfirmPDBAdminPassword() {
        String pdbPasswd = new String(txtCnfrmPDBAdminPwd.getPassword());

        return pdbPasswd;
    }

    public String getSYSPassword() {
        String sysPasswd = new String(txtSysPwd.getPassword());

        return sysPasswd;
    }

    public String getConfirmSYSPassword() {
        String sysPasswd = new String(txtCnfrmSysPwd.getPassword());

        return sysPasswd;
    }

    public String getSystemPassword() {
        String systemPasswd = new String(txtSystemPwd.getPassword());

        return systemPasswd;
    }

    public String getConfirmSystemPassword() {
        String systemPasswd = new String(txtCnfrmSystemPwd.getPassword());

        return systemPasswd;
    }    

    /**
     * Returns whatever the field holds even when it is hidden; in the shown code only
     * showHideWindowsUserPwdComps writes to it, with a stored password.
     */
    public String getWinUserPassword() {
        String winuserPassword = new String(txtWinUserPwd.getPassword());

        return winuserPassword;
    }

    public String getDBSNMPPasword(){
        String dbSNMPPassword = new String(txtDBSNMPPwd.getPassword());

        return dbSNMPPassword;
    }

    public String getConfirmDBSNMPPasword(){
        String dbSNMPPassword = new String(txtCnfrmDBSNMPPwd.getPassword());

        return dbSNMPPassword;
    }
    
    /**
     * True only when the label and both fields are visible; it checks each component's own visible
     * flag, not whether an enclosing panel is showing.
     */
    public boolean isDBSNMPVisible(){
        return lblDBSNMP.isVisible() && txtDBSNMPPwd.isVisible()&&txtCnfrmDBSNMPPwd.isVisible();
    }

    public boolean isPDBAdminVisible(){
        return lblPDBAdmin.isVisible() && txtPDBAdminPwd.isVisible() && txtCnfrmPDBAdminPwd.isVisible();
    }
    
    /**
     * Writes the same value into the password and confirmation fields so the pair matches; a null
     * argument leaves both untouched, while an empty string clears them.
     */
    public void setSamePassword(String samePassword) {
        if (samePassword != null) {
            txtPwd.setText(samePassword);
            txtCnfrmPwd.setText(samePassword);
        }
    }

    /**
     * Prefills SYS and its confirmation following the same null-skipping rule as setSamePassword.
     */
    public void setSysPassword(String sysPassword) {
        if (sysPassword != null) {
            txtSysPwd.setText(sysPassword);
            txtCnfrmSysPwd.setText(sysPassword);
        }
    }

    public void setSystemPassword(String systemPassword) {
        if (systemPassword != null) {
            txtSystemPwd.setText(systemPassword);
            txtCnfrmSystemPwd.setText(systemPassword);
        }
    }

    public void setPdbAdminPassword(String pdbAdminPassword) {
        if (pdbAdminPassword != null) {
            txtPDBAdminPwd.setText(pdbAdminPassword);
            txtCnfrmPDBAdminPwd.setText(pdbAdminPassword);
        }
    }

    public void setDBSNMPPassword(String DBSNMPPassword) {
        if (DBSNMPPassword != null) {
            txtDBSNMPPwd.setText(DBSNMPPassword);
            txtCnfrmDBSNMPPwd.setText(DBSNMPPassword);
        }
    }

    /**
     * Attaches one validator to each password and confirmation field, all registered as
     * MODEL_CHANGE_VALIDATOR. Each password field is checked by a new DBCredentialsValidator given
     * the value and an account name; each confirmation field is compared with its partner field.
     */
    void registerInlineValidators(Component parent) {
        //register validator for Password
        InlineValidationHelper.registerInlineValidator(parent, txtPwd, new CompositeInlineValidator() {
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {

                DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
                return dbCredsValidator.validatePassword(data.toString(),"ADMIN",true);
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for ConfirmPassword
        InlineValidationHelper.registerInlineValidator(parent, txtCnfrmPwd, new CompositeInlineValidator() {
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {
                StatusMessages<ValidationStatusMessage> messages = null;
                // The comparison runs only while the confirmation field has focus and returns null
                // otherwise; the partner value is read from txtPwd at the moment of the check, not
                // cached.
                if (txtCnfrmPwd.hasFocus()) {
                    String confirmPasswd = data.toString();
                    char[] passwd = txtPwd.getPassword();
                    String passwordText = new String(passwd);

                    messages = GenericValidator.validatePasswordAndConfirmPassword(passwordText, confirmPasswd,"ADMIN");
                }
                return messages;
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for SYS Password
        InlineValidationHelper.registerInlineValidator(parent, txtSysPwd, new CompositeInlineValidator() {
            // The SYS field follows the shared-password pattern but passes SYS as the account
            // name.
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {

                DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
                return dbCredsValidator.validatePassword(data.toString(),"SYS",true);
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for Confirm SYS Password
        InlineValidationHelper.registerInlineValidator(parent, txtCnfrmSysPwd, new CompositeInlineValidator() {
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {
                StatusMessages<ValidationStatusMessage> messages = null;
                // As with the shared confirmation, it compares only while focused, reading
                // txtSysPwd at that moment.
                if (txtCnfrmSysPwd.hasFocus()) {
                    String confirmPasswd = data.toString();
                    char[] passwd = txtSysPwd.getPassword();
                    String passwordText = new String(passwd);

                    messages = GenericValidator.validatePasswordAndConfirmPassword(passwordText, confirmPasswd,"SYS");
                }
                return messages;
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for SYSTEM Password
        InlineValidationHelper.registerInlineValidator(parent, txtSystemPwd, new CompositeInlineValidator() {
            // SYSTEM password check, using the same pattern with SYSTEM as the account name.
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {

                DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
                return dbCredsValidator.validatePassword(data.toString(),"SYSTEM",true);
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for Confirm SYSTEM Password
        InlineValidationHelper.registerInlineValidator(parent, txtCnfrmSystemPwd, new CompositeInlineValidator() {
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {
                StatusMessages<ValidationStatusMessage> messages = null;
                if (txtCnfrmSystemPwd.hasFocus()) {
                    String confirmPasswd = data.toString();
                    char[] passwd = txtSystemPwd.getPassword();
                    String passwordText = new String(passwd);

                    messages = GenericValidator.validatePasswordAndConfirmPassword(passwordText, confirmPasswd,"SYSTEM");
                }
                return messages;
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for PDBADMIN Password
        InlineValidationHelper.registerInlineValidator(parent, txtPDBAdminPwd, new CompositeInlineValidator() {
            // PDBADMIN password check; it stays registered even while showPDBPassword has hidden
            // the row.
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {

                DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
                return dbCredsValidator.validatePassword(data.toString(),"PDBADMIN",true);
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for Confirm PDBADMIN Password
        InlineValidationHelper.registerInlineValidator(parent, txtCnfrmPDBAdminPwd, new CompositeInlineValidator() {
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {
                StatusMessages<ValidationStatusMessage> messages = null;
                if (txtCnfrmPDBAdminPwd.hasFocus()) {
                    String confirmPasswd = data.toString();
                    char[] passwd = txtPDBAdminPwd.getPassword();
                    String passwordText = new String(passwd);

                    messages = GenericValidator.validatePasswordAndConfirmPassword(passwordText, confirmPasswd,"PDBADMIN");
                }
                return messages;
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for DBSNMP Password
        InlineValidationHelper.registerInlineValidator(parent, txtDBSNMPPwd, new CompositeInlineValidator() {
            // DBSNMP password check, registered whether or not showDBSNMPPassword has hidden the
            // row.
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {

                DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
                return dbCredsValidator.validatePassword(data.toString(),"DBSNMP",true);
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        //register validator for Confirm DBSNMP Password
        InlineValidationHelper.registerInlineValidator(parent, txtCnfrmDBSNMPPwd, new CompositeInlineValidator() {
            public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException {
                StatusMessages<ValidationStatusMessage> messages = null;
                // Like the other confirmation checks, it compares with txtDBSNMPPwd under the
                // DBSNMP name only while this field has focus.
                if (txtCnfrmDBSNMPPwd.hasFocus()) {
                    String confirmPasswd = data.toString();
                    char[] passwd = txtDBSNMPPwd.getPassword();
                    String passwordText = new String(passwd);

                    messages = GenericValidator.validatePasswordAndConfirmPassword(passwordText, confirmPasswd,"DBSNMP");
                }
                return messages;
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

    }

}
