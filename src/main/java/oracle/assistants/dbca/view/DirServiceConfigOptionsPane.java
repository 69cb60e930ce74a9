/*
 * Builds a Swing panel in which a checkbox switches directory-service configuration on or off, and
 * two grouped radio buttons choose between registering and unregistering the database, each over
 * its own set of input fields. The constructor runs buildUI, which creates the checkbox and then
 * calls getDirOptionsPane, which builds the credential rows and the register and unregister
 * sub-panels. Those methods assign every component field that the getters, setters, localize,
 * addActiveHelp and the inline validator later read, so none of them may be used before
 * construction finishes. Each group of fields is wrapped in a TogglePane tied to its controlling
 * button. Checkbox changes are published as a property change on the shared
 * AssistantPropertyChangeSupport instance.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.validator.GenericValidator;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * This class corresponds to the panel where the user selects the directory service options for
 * database configuration.
 *
 */
public class DirServiceConfigOptionsPane
  extends JPanel
{
  /**
   * Both radio buttons join one ButtonGroup in getDirOptionsPane, and register starts selected, so
   * after construction exactly one of them is selected.
   */
  private JRadioButton rdbRegisterDB;
  private JRadioButton rdbUnregisterDB;
  private JLabel lblDNUser;
  private JLabel lblUserDNPwd;
  private JTextField txtDNUser;
  private JPasswordField pwdUserDN;

  private JCheckBox cbxConfigDirOptions;
  private JTextField txtDBCN;
  private JLabel lblDBCN;
  private JLabel lblWalletPassword;
  private JLabel lblCfrmWalletPassword;
  private JPasswordField pwdWalletPassword;
  private JPasswordField pwdCfrmWalletPassword;
  private JLabel lblWalletPasswordForUnreg;
  private JPasswordField pwdWalletPasswordForUnreg;

  /**
   * Looked up in a field initializer, so it is set before the constructor body runs buildUI;
   * localize and the inline validator read their strings from it.
   */
  Resource resource = Application.getInstance().getResource(AssistantConstants
                                                              .ASSISTANT_LABEL_RESOURCE);

  /**
   * All components are created here, but labels and buttons have no text until localize is called.
   */
  public DirServiceConfigOptionsPane()
  {
    buildUI();
  }

  /**
   * The checkbox must exist before getDirOptionsPane runs, because that method adds an item
   * listener to it; registerInlineValidators must come last, because the wallet password fields it
   * uses are only created inside getDirOptionsPane.
   */
  public void buildUI()
  {
    setLayout(new GridBagLayout());

    cbxConfigDirOptions = new JCheckBox();
    LayoutUtils.addComponent(cbxConfigDirOptions, this, 0, 0, 3, 1, 1, GridBagConstraints.NORTHWEST,
                             0.0, 0.0);
    cbxConfigDirOptions.setSelected(true);

    TogglePane tglPane = new TogglePane(cbxConfigDirOptions, getDirOptionsPane());
    tglPane.setContentDisabledOnDeselect(true);
    // The checkbox is already selected, so this call changes no state and fires no ItemEvent; the
    // listener added in getDirOptionsPane therefore publishes nothing during construction.
    cbxConfigDirOptions.setSelected(true);

    LayoutUtils.addComponent(tglPane, this, 0, 1, 3, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    // This glue is the only cell with non-zero weights in both directions, so it takes the spare
    // space and keeps the checkbox and options at the top left.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 2, 3, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 1.0);
    
    registerInlineValidators(this);
  }

  /**
   * Lays out the options in rows: user DN (0), its password (1), the register button (2), the
   * register fields (3), the unregister button (4), the unregister fields (5) and glue (6).
   * Besides returning the panel, each call reassigns the component fields and adds another item
   * listener to the checkbox.
   */
  public JPanel getDirOptionsPane()
  {
    JPanel dirOptionsPane = new JPanel();
    dirOptionsPane.setLayout(new GridBagLayout());

    this.lblUserDNPwd = new JLabel();
    this.lblDNUser = new JLabel();
    this.txtDNUser = new JTextField();
    this.pwdUserDN = new JPasswordField();
    this.rdbRegisterDB = new JRadioButton();
    this.rdbUnregisterDB = new JRadioButton();
    ButtonGroup btnGrp = new ButtonGroup();

    btnGrp.add(this.rdbRegisterDB);
    btnGrp.add(this.rdbUnregisterDB);
    this.rdbRegisterDB.setSelected(true);
    this.rdbUnregisterDB.setSelected(false);
    // These new instances replace the ones created a few lines above; they are the ones placed in
    // the layout, wired with setLabelFor and read by the getters.
    this.lblDNUser = new JLabel();
    LayoutUtils.addComponent(this.lblDNUser, dirOptionsPane, 0, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    this.txtDNUser = new JTextField();
    this.lblDNUser.setLabelFor(txtDNUser);
    LayoutUtils.addComponent(this.txtDNUser, dirOptionsPane, 1, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), dirOptionsPane, 2, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);

    this.lblUserDNPwd = new JLabel();
    LayoutUtils.addComponent(this.lblUserDNPwd, dirOptionsPane, 0, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    this.pwdUserDN = new JPasswordField();
    this.lblUserDNPwd.setLabelFor(pwdUserDN);
    LayoutUtils.addComponent(this.pwdUserDN, dirOptionsPane, 1, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), dirOptionsPane, 2, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(rdbRegisterDB, dirOptionsPane, 0, 2, 3, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);

    JPanel regPanel = getRegisterDBPanel();
    JPanel unRegPanel = getUnregisterDBPanel();

    // The register fields are wrapped with the register button as their controller, and the
    // unregister fields with the unregister button; because the two buttons share a group,
    // selecting one deselects the other.
    TogglePane regDB = new TogglePane(rdbRegisterDB, regPanel);
    regDB.setContentDisabledOnDeselect(true);
    LayoutUtils.addComponent(regDB, dirOptionsPane, 0, 3, 3, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);

    LayoutUtils.addComponent(rdbUnregisterDB, dirOptionsPane, 0, 4, 3, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);

    TogglePane unregDB = new TogglePane(rdbUnregisterDB, unRegPanel);
    unregDB.setContentDisabledOnDeselect(true);
    LayoutUtils.addComponent(unregDB, dirOptionsPane, 0, 5, 3, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), dirOptionsPane, 0, 6, 3, 1,
                             GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    // Each time the checkbox changes, the property "oracle.assistants.common.DirConfig.selected"
    // is fired with Boolean true or false and a null old value, so listeners elsewhere learn of
    // the change without polling this pane.
    cbxConfigDirOptions.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        boolean dsSelected = (e.getStateChange() == ItemEvent.SELECTED);
        AssistantPropertyChangeSupport.getInstance().firePropertyChange
            ("oracle.assistants.common.DirConfig.selected", null, Boolean.valueOf(dsSelected));
      }
    });
    return dirOptionsPane;
  }

  /**
   * Builds three label and field rows (database CN, wallet password, confirmation) with glue in
   * column 2 and a glue row below. It assigns the fields that getDatabaseCN, getWalletPassword,
   * getWalletConfirmPassword and the inline validator read.
   */
  public JPanel getRegisterDBPanel()
  {
    JPanel regPanel = new JPanel();
    regPanel.setLayout(new GridBagLayout());
    this.lblDBCN = new JLabel();
    this.txtDBCN = new JTextField();
    this.pwdWalletPassword = new JPasswordField();
    this.pwdCfrmWalletPassword = new JPasswordField();
    this.lblWalletPassword = new JLabel();
    this.lblCfrmWalletPassword = new JLabel();

    LayoutUtils.addComponent(lblDBCN, regPanel, 0, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(txtDBCN, regPanel, 1, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
    LayoutUtils.addComponent(Box.createGlue(), regPanel, 2, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);

    LayoutUtils.addComponent(lblWalletPassword, regPanel, 0, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(pwdWalletPassword, regPanel, 1, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), regPanel, 2, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);

    LayoutUtils.addComponent(lblCfrmWalletPassword, regPanel, 0, 2, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(pwdCfrmWalletPassword, regPanel, 1, 2, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), regPanel, 2, 2, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), regPanel, 0, 3, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0.0);
    return regPanel;
  }


  /**
   * Builds a single wallet password row for the unregister case, followed by a glue row. This
   * field is separate from the register wallet fields, so each path keeps its own entry.
   */
  public JPanel getUnregisterDBPanel()
  {
    JPanel unregPanel = new JPanel();
    unregPanel.setLayout(new GridBagLayout());
    this.pwdWalletPasswordForUnreg = new JPasswordField();
    this.lblWalletPasswordForUnreg = new JLabel();
    
    LayoutUtils.addComponent(this.lblWalletPasswordForUnreg, unregPanel, 0, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(this.pwdWalletPasswordForUnreg, unregPanel, 1, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), unregPanel, 2, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);  
    LayoutUtils.addComponent(Box.createGlue(), unregPanel, 0, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0.0);
                              
    return unregPanel;
  }

  /**
   * assigns input components the active help ID {helpIdPrefix}.{componentName}
   *
   * @param helpIdPrefix - prefix of the active help id
   */
  public void addActiveHelp(String helpIdPrefix)
  {
    // Each input is both registered with ActiveHelpManager and given a component name built from
    // the prefix. For example, the prefix "DirServiceConfigOptionsUI" gives
    // "DirServiceConfigOptionsUI.txtDBCN". Call this only after construction, because the fields
    // are null before buildUI runs.
    ActiveHelpManager.registerComponent(txtDBCN, helpIdPrefix + ".txtDBCN");
    this.txtDBCN.setName(helpIdPrefix + ".txtDBCN");

    ActiveHelpManager.registerComponent(txtDNUser, helpIdPrefix + ".txtUserDN");
    this.txtDNUser.setName(helpIdPrefix + ".txtDNUser");

    ActiveHelpManager.registerComponent(pwdUserDN, helpIdPrefix + ".pwdUserDN");
    this.pwdUserDN.setName(helpIdPrefix + ".pwdUserDN");

    ActiveHelpManager.registerComponent(pwdWalletPassword, helpIdPrefix + ".pwdWalletPassword");
    this.pwdWalletPassword.setName(helpIdPrefix + ".pwdWalletPassword");
    
    ActiveHelpManager.registerComponent(pwdWalletPasswordForUnreg, helpIdPrefix + ".pwdWalletPasswordForUnreg");
    this.pwdWalletPasswordForUnreg.setName(helpIdPrefix + ".pwdWalletPasswordForUnreg");

    ActiveHelpManager.registerComponent(pwdCfrmWalletPassword, helpIdPrefix + ".pwdCfrmWalletPassword");
    this.pwdCfrmWalletPassword.setName(helpIdPrefix + ".pwdCfrmWalletPassword");
    
    }

  public void localize()
  {
    // Each label is read from the resource bundle, and the second argument is the text used when
    // the key is absent.
    String label = resource
      .getString("DirectoryServiceConfigPane.txtUserDN.txt", "&User DN:*");
    SwingUtils.setText(lblDNUser, label);
    label = resource.getString("DirectoryServiceConfigPane.pwdUserDN.txt", "&Password:*");
    SwingUtils.setText(lblUserDNPwd, label);

    label = resource.getString("DirectoryServiceConfigPane.cbxRegisterDB.txt",
                               "&Register the database*");
    SwingUtils.setText(rdbRegisterDB, label);
    label = resource.getString("DirectoryServiceConfigPane.cbxRegisterDB.txt.unreg",
                                   "&Un-register the database");
    SwingUtils.setText(rdbUnregisterDB, label);
    
    label = resource.getString("DirSrvcOptionSelectionPane.cbxConfigDirOptions.text",
                               "Configure with directory service*");
    SwingUtils.setText(cbxConfigDirOptions, label);

    label = resource.getString("DirectoryServiceConfigPane.pwdWallet.txt", "&Wallet Password:*");
    SwingUtils.setText(lblWalletPassword, label);
    
    // The unregister wallet label reuses the string just loaded for the register wallet label, so
    // both show the same text.
    SwingUtils.setText(lblWalletPasswordForUnreg, label);
    
    label = resource.getString("DirectoryServiceConfigPane.txtCustomDB.txt", "&Database CN:*");
    SwingUtils.setText(lblDBCN, label);

    label = resource.getString("DirectoryServiceConfigPane.pwdWalletConfirm.txt",
                               "&Confirm Password:*");
    SwingUtils.setText(lblCfrmWalletPassword, label);
  }

  /**
   * The radio buttons keep their state while the checkbox is cleared, so both conditions are
   * required. For example, with the checkbox off and register selected, this returns false.
   */
  public boolean isRegisterWithDS()
  {
    return cbxConfigDirOptions.isSelected() && this.rdbRegisterDB.isSelected();
  }
  
  public boolean isUnregisterWithDS()
  {
    return cbxConfigDirOptions.isSelected() && this.rdbUnregisterDB.isSelected();
  }

  public boolean isConfigureWithDS()
  {
    return cbxConfigDirOptions.isSelected();
  }

  /**
   * Within a ButtonGroup, Swing ignores setSelected(false) on the currently selected button, so
   * passing false here does not clear the choice; only passing true changes which button is
   * selected.
   */
  public void setRegisterWithDS(boolean val)
  {
    rdbRegisterDB.setSelected(val);
  }

  public void setUnregisterWithDS(boolean val)
  {
    rdbUnregisterDB.setSelected(val);
  }

  public void setConfigureWithDS(boolean val)
  {
    cbxConfigDirOptions.setSelected(val);
  }

  public void setDNUser(String user)
  {
    txtDNUser.setText(user);
  }

  public void setDNPassword(String password)
  {
    pwdUserDN.setText(password);
  }

  /**
   * Both fields get the same value, so a value loaded from settings already matches its
   * confirmation when validate compares them.
   */
  public void setWalletPassword(String walletPassword)
  {
    pwdWalletPassword.setText(walletPassword);
    pwdCfrmWalletPassword.setText(walletPassword);
  }

  public String getDNUser()
  {
    // Returned untrimmed, unlike the password getters below; an empty field yields "".
    return txtDNUser.getText();
  }

  public String getDNPassword()
  {
    // Surrounding whitespace is removed before the value is returned, so a field holding only
    // spaces yields "".
    return new String(pwdUserDN.getPassword()).trim();
  }

  public String getWalletPassword()
  {
    return new String(pwdWalletPassword.getPassword()).trim();
  }
  
  public String getWalletConfirmPassword()
  {
    return new String(pwdCfrmWalletPassword.getPassword()).trim();
  }
  
  public String getWalletPasswordForUnreg()
  {
    return new String(pwdWalletPasswordForUnreg.getPassword()).trim();
  }
  
  public void setWalletPasswordForUnreg(String walletPassword)
  {
    pwdWalletPasswordForUnreg.setText(walletPassword);
  }

  public String getDatabaseCN()
  {
    return txtDBCN.getText();
  }

  public void setDatabaseCN(String dbCN)
  {
    txtDBCN.setText(dbCN);
  }
  
  /**
   * Registers a model-change inline validator on the confirmation field. It compares the
   * confirmation with the wallet password field and reports messages through
   * InlineValidationHelper as the user types.
   */
  void registerInlineValidators(Component parent) {
      InlineValidationHelper.registerInlineValidator(parent, pwdCfrmWalletPassword, new CompositeInlineValidator() {
      @Override
      public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data)
        throws ValidationException {
          
          StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
          // Messages are produced only while the confirmation field has focus; otherwise an empty
          // message list is returned. As a result, text set from code, for example by
          // setWalletPassword, raises no inline messages.
          if (pwdCfrmWalletPassword.hasFocus()) {
              // The data argument is taken as the confirmation text and compared untrimmed with
              // the raw wallet password, whereas the getters used by the flow validation trim both
              // values.
              String confirmPasswd = data.toString();
              char[] passwd = pwdWalletPassword.getPassword();
              String passwordText = new String(passwd);
              String label = resource.getString("WALLET", "Wallet*");
              messages = GenericValidator.validatePasswordAndConfirmPassword(passwordText, 
                                                                             confirmPasswd, 
                                                                             label);
          }
          return messages;
      }
      }, ValidationComponent.MODEL_CHANGE_VALIDATOR);
  }

}
