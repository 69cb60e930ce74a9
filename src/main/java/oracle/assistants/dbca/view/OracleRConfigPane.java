/*
 * Builds a Swing panel where the user turns Oracle R configuration on or off and picks a
 * tablespace for it. The user, password, confirm-password and grant-admin controls are built and
 * read like the others but stay hidden. The Configure check box heads a TogglePane holding the
 * tablespace row. A document listener on the editable user combo and the setExistingUsers path
 * both decide whether the confirm-password field is enabled, disabling it while the typed name is
 * already in existingUsers. Inline validators check the password and, only while the confirm field
 * has focus, that both passwords match; callers push values in through setters and read them back
 * through getters.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import oracle.assistants.common.base.util.CollectionUtil;
import oracle.assistants.common.resource.AssistantDialogLabelResID;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.validator.DBCredentialsValidator;
import oracle.bali.ewt.validate.ValidationComponent;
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
 * Pane to collect the information required for Oracle R configuration:
 * the Configure Oracle R option and the Oracle R tablespace. The Oracle R user,
 * password and admin privilege fields are created but kept hidden.
 */
public class OracleRConfigPane extends JPanel 
{
  private MultilineLabel   lblDescription;
  private JLabel           lblOracleRUser;
  private JLabel           lblOracleRPassword;
  private JLabel           lblConfirmOracleRPassword;
  private JLabel           lblOracleRTableSpace;
    
  private JCheckBox        cbxGrantAdminPriv;
  private JPasswordField   pwdOracleRPasswd;
  private JPasswordField   pwdConfirmOracleRPasswd;
  private JComboBox        cmbOracleRUser;
  private JComboBox        cmbOracleRTableSpace;
  private JCheckBox        cbxConfigureOracleR;
  
  /**
   * Names offered in the user combo; null until setExistingUsers runs. The listener compares the
   * upper-cased typed text against it, so only entries stored in upper case can match there.
   */
  private List<String> existingUsers;
  
  private static Logger logger = Logger.getLogger( OracleRConfigPane.class.getName());

  /**
   * Builds every control eagerly; label texts stay empty until localize is called.
   */
  public OracleRConfigPane()
  {
    buildPane();
  }
  
  /**
   * Creates the controls, lays them out, wires the user-name listener and registers the
   * validators. The hidden controls are still fully built, so their getters and setters work even
   * though they are never shown.
   */
  public void buildPane()
  {
    lblDescription = new MultilineLabel();
    cbxConfigureOracleR = SwingUtils.createDescriptiveCheckBox( lblDescription );
    cbxConfigureOracleR.setName("OracleRConfigPane.cbxConfigureOracleR");

    cbxGrantAdminPriv = new JCheckBox();
    cbxGrantAdminPriv.setName("OracleRConfigPane.cbxGrantAdminPriv");
    cbxGrantAdminPriv.setVisible(false);
    
    cmbOracleRUser = new JComboBox();
    cmbOracleRUser.setName("OracleRConfigPane.cmbOracleRUser");
    cmbOracleRUser.setEditable(true);
    // The prototype string fixes the preferred width from its own width, so the combo does not
    // resize to fit its longest entry.
    cmbOracleRUser.setPrototypeDisplayValue("xxxxxxxxxxxxxx");
    cmbOracleRUser.setVisible(false);
    
    pwdOracleRPasswd = new JPasswordField();
    pwdOracleRPasswd.setName("OracleRConfigPane.pwdOracleRPasswd");
    pwdOracleRPasswd.setVisible(false);
    
    pwdConfirmOracleRPasswd = new JPasswordField();
    pwdConfirmOracleRPasswd.setName("OracleRConfigPane.pwdConfirmOracleRPasswd");
    pwdConfirmOracleRPasswd.setVisible(false);
    
    cmbOracleRTableSpace = new JComboBox();
    cmbOracleRTableSpace.setEditable(false);
    cmbOracleRTableSpace.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxx");
    cmbOracleRTableSpace.setName("OracleRConfigPane.cmbOracleRTableSpace");
    lblOracleRTableSpace = new JLabel();
    lblOracleRTableSpace.setName("OracleRConfigPane.lblOracleRTableSpace");
    lblOracleRTableSpace.setLabelFor(cmbOracleRTableSpace);
    
    
    lblOracleRUser = new JLabel();
    lblOracleRUser.setName("OracleRConfigPane.lblOracleRUser");
    lblOracleRUser.setLabelFor(cmbOracleRUser);
    lblOracleRUser.setVisible(false);
    lblOracleRPassword = new JLabel();
    lblOracleRPassword.setName("OracleRConfigPane.lblOracleRPassword");
    lblOracleRPassword.setLabelFor(pwdOracleRPasswd);
    lblOracleRPassword.setVisible(false);
    lblConfirmOracleRPassword = new JLabel();
    lblConfirmOracleRPassword.setName("OracleRConfigPane.lblConfirmOracleRPassword");
    lblConfirmOracleRPassword.setLabelFor(pwdConfirmOracleRPasswd);
    lblConfirmOracleRPassword.setVisible(false);
  

    //Add top panel Configure Check & Label
    this.setLayout(new GridBagLayout());
    JPanel oracleRPanel = new JPanel();
    oracleRPanel.setLayout(new GridBagLayout());
    
    // add table space label and combobox
    LayoutUtils.addComponent(lblOracleRTableSpace,oracleRPanel, 0, 2,1,1, 
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(cmbOracleRTableSpace,oracleRPanel, 1, 2,1,1, 
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0); 
    LayoutUtils.addComponent(Box.createGlue(),oracleRPanel, 2, 2,1,1, 
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
    
    // The check box becomes the toggle's header and oracleRPanel its content; with content
    // disabling on, clearing the box also disables the tablespace row.
    TogglePane rConfigToggle = new TogglePane(cbxConfigureOracleR, oracleRPanel);
    rConfigToggle.setContentDisabledOnDeselect(true);
    
    LayoutUtils.addComponent(lblDescription,this, 0, 0,1,1, 
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(rConfigToggle,this, 0, 1,1,1, 
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(Box.createGlue(),this, 0, 2,1,1, 
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1);
    
    // Defaults before any settings are loaded: grant admin and configure both start selected.
    cbxGrantAdminPriv.setSelected(true);
    cbxConfigureOracleR.setSelected(true);
    
   // The cast relies on the combo's editor component being a text component, which holds for
   // Swing's default combo editor.
   JTextComponent oracleRUser = (JTextComponent)cmbOracleRUser.getEditor().getEditorComponent();
   oracleRUser.getDocument().addDocumentListener(new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
          updateConfirmPasswordField(e);
        }

        public void removeUpdate(DocumentEvent e) {
          updateConfirmPasswordField(e);
          
        }

        // Attribute-only changes never alter the typed name, so nothing needs rechecking here.
        public void changedUpdate(DocumentEvent e) {
          
        }
        
        // Confirm password is not needed for an already existing user.
        private void updateConfirmPasswordField(DocumentEvent e) {
          Document doc = e.getDocument();
          try
          {
            String oracleRUser = doc.getText(0, doc.getLength());
            // Example: with existingUsers ["RQUSER"], typing "rquser" upper-cases to "RQUSER" and
            // disables confirm; typing "newuser" enables it. With a null or empty list the field
            // is always enabled.
            if(existingUsers != null && existingUsers.size() > 0 && existingUsers.contains(oracleRUser.toUpperCase()))
            {
              pwdConfirmOracleRPasswd.setEnabled(false);
            }
            else
            {
              pwdConfirmOracleRPasswd.setEnabled(true);
            }
            
          } catch (BadLocationException ex)
          {
            logger.log(Level.WARNING, ex.getMessage());
          }
        }
    });
   
    // Starts disabled; it only becomes enabled once the user text changes or setExistingUsers
    // recomputes it.
    pwdConfirmOracleRPasswd.setEnabled(false);
    
   cbxConfigureOracleR.setSelected(true);
   
   registerInlineValidators();
  }
  
  public String getOracleRPasswd()
  {
    // Reads the hidden password field; an untouched field gives an empty string, never null.
    return new String(pwdOracleRPasswd.getPassword());
  }
  
  public String getOracleRConfirmPasswd()
  {
    return new String(pwdConfirmOracleRPasswd.getPassword());
  }
  
  public void setOracleRPasswd(String password)
  {
    if(password != null)
    {
      pwdOracleRPasswd.setText(password);
    }
  }

  public String getOracleRUser()
  {
    // Returns the editor's current text, so a newly typed name that is not in the list is returned
    // as well.
    return (String)cmbOracleRUser.getEditor().getItem();
  }

  /**
   * Does nothing when existingUsers is still null, so setExistingUsers must run first. A name
   * found in the list is selected by index; any other name is written into the editor, which fires
   * the document listener and updates the confirm field.
   */
  public void setOracleRUser(String oracleRUser)
  {
    if(oracleRUser != null && existingUsers != null)
    {
      int index = CollectionUtil.getIndexByIngnoringCase(existingUsers, oracleRUser);
      if(index >= 0)
      {
        cmbOracleRUser.setSelectedIndex(index); 
      }
      else
      {
        ((JTextComponent)cmbOracleRUser.getEditor().getEditorComponent()).setText(oracleRUser);
      }
    }
  }
 
  /**
   * Returns null when the combo has no entries and no selection.
   */
  public String getOracleRTableSpace()
  {
    return (String)cmbOracleRTableSpace.getSelectedItem();
  }
  
  public void setConfigure(boolean isConfig)
  {
    cbxConfigureOracleR.setSelected(isConfig);
  }
  
  public boolean isOracleRConfigSelected()
  {
    return cbxConfigureOracleR.isSelected();
  }
  
  /**
   * Switches every control, including the hidden ones. Because the confirm field is enabled here
   * regardless of the typed user, an existing-user match can be overridden until the user text
   * changes again.
   */
  public void setEnableConfigureOracleR(boolean isConfig)
  {
    cbxConfigureOracleR.setEnabled(isConfig);
    pwdOracleRPasswd.setEnabled(isConfig);
    cbxGrantAdminPriv.setEnabled(isConfig);
    cmbOracleRTableSpace.setEnabled(isConfig);
    cmbOracleRUser.setEnabled(isConfig);
    lblOracleRPassword.setEnabled(isConfig);
    lblOracleRTableSpace.setEnabled(isConfig);
    lblOracleRUser.setEnabled(isConfig);
    lblConfirmOracleRPassword.setEnabled(isConfig);
    pwdConfirmOracleRPasswd.setEnabled(isConfig);
  }
  
  /**
   * processInput reads this together with the check box, so a disabled pane never counts as a
   * request to configure.
   */
  public boolean isEnableConfigureOracleR()
  {
    return cbxConfigureOracleR.isEnabled();
  }
  
  public boolean isGrantAdminPrivSelected()
  {
    return cbxGrantAdminPriv.isSelected();
  }
  
  public void setGrantAdminPriv(boolean grantAdmin)
  {
    cbxGrantAdminPriv.setSelected(grantAdmin);
  }
  
  
  /**
   * The tablespace combo is not editable, so a name not in its list leaves the current selection
   * unchanged.
   */
  public void setOracleRTableSpace(String oracleRTableSpace)
  {
    cmbOracleRTableSpace.setSelectedItem(oracleRTableSpace);
  }
  
  /**
   * Replaces the tablespace entries, preselecting SYSAUX when present.
   * @param tablespaces
   */
  public void setTableSpaces(List<String> tablespaces) 
  {
    // A null or empty list is ignored and the previous entries remain. Example:
    // ["SYSTEM","SYSAUX","USERS"] selects SYSAUX; ["SYSTEM","USERS"] keeps the first added item,
    // SYSTEM, which the combo selects on the first add.
    if(tablespaces != null && tablespaces.size() > 0)
    {
      cmbOracleRTableSpace.removeAllItems();
      for(String tablespace: tablespaces)
      {
        cmbOracleRTableSpace.addItem(tablespace);
      }
      
      if(SwingUtils.containsItem(cmbOracleRTableSpace, "SYSAUX", true))
      {
        cmbOracleRTableSpace.setSelectedItem("SYSAUX");
      }
    }
  }

  public String getSelectedTablespace()
  {
    return (String)cmbOracleRTableSpace.getSelectedItem();  
  }
  
  public void setSelectedTablespace(String tablespace)
  {
    // Null, empty or unlisted names are ignored, so the selection only ever moves to a real entry.
    if(tablespace != null && !tablespace.isEmpty())
    {
      if(SwingUtils.containsItem(cmbOracleRTableSpace, tablespace, true))
      {
        cmbOracleRTableSpace.setSelectedItem(tablespace);
      }
    }
  }

  public void localize()
  {
    // Each getString call falls back to the second argument when the resource has no entry for the
    // key.
    Resource resource = Application.getInstance().getResource(AssistantConstants.ASSISTANT_LABEL_RESOURCE);

    String text = resource.getString("OracleRConfigPane.lblDescription.text", 
                                     "Specify the values required for Oracle R configuration of the database.*");
    lblDescription.setText(text);

    text = resource.getString("OracleRConfigPane.cbxGrantAdminPriv.text", 
    "&Grant admin priviliges to Oracle R user.*");
    SwingUtils.setText(cbxGrantAdminPriv , text);
    text = resource.getString("OracleRConfigPane.lblOracleRTableSpace.text", 
    "&Tablespace for Oracle R configuration*:");
    SwingUtils.setText(lblOracleRTableSpace , text);

    text = resource.getString("OracleRConfigPane.lblOracleRPassword.text", 
    "Oracle R user &password*:");
    SwingUtils.setText(lblOracleRPassword , text);

    text = resource.getString("OracleRConfigPane.lblConfirmOracleRPassword.text", 
    "Oracle R user confirm pa&ssword*:");
    SwingUtils.setText(lblConfirmOracleRPassword , text);
    
    text = resource.getString("OracleRConfigPane.lblOracleRUser.text", 
    "Oracle R &user*:");
    SwingUtils.setText(lblOracleRUser , text);

    text = resource.getString("OracleRConfigPane.cbxConfigureOracleR.text", 
    "&Configure Oracle R.*");
    SwingUtils.setText(cbxConfigureOracleR , text);
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list affect the listener
   * and the lookups. The combo is cleared even for null, but the confirm field is only recomputed
   * for a non-null list.
   */
  public void setExistingUsers(List<String> existingUsers)
  {
    this.existingUsers = existingUsers;
    cmbOracleRUser.removeAllItems();
    if(existingUsers != null)
    {
      for(String user: existingUsers)
      {
        cmbOracleRUser.addItem(user);
      }
      
      // Passes the combo's own enabled state so that a disabled pane keeps the confirm field
      // disabled.
      enableOracleRConfirmPassword(cmbOracleRUser.isEnabled());
    }
  }
  
  /**
   * Enables the confirm password field only when the entered user is not an existing one.
   * @param enabled
   */
  private void enableOracleRConfirmPassword(boolean enabled) 
  {
    // Example: text "RQUSER" found in the list leaves confirm disabled; text "NEWUSER" with the
    // combo enabled enables it; with the combo disabled it stays disabled either way.
    String oracleRUser = ((JTextComponent)cmbOracleRUser.getEditor().getEditorComponent()).getText();
    
    boolean existingUserSelected = CollectionUtil.getIndexByIngnoringCase(this.existingUsers, oracleRUser) >= 0;
    
    pwdConfirmOracleRPasswd.setEnabled((!existingUserSelected && enabled) ? true : false);
    
  }
  
  private void registerInlineValidators()
  {
    // The "Oracle R" label is read once here and captured by both validators for their messages.
    Resource resource = Application.getInstance().getResource(AssistantDialogLabelResID.class.getName());
    final String label = resource.getString("OracleRConfigUI.OracleR", "Oracle R");
 
    // Runs on every change to the password field's model and checks the typed value through
    // DBCredentialsValidator.
    InlineValidationHelper.registerInlineValidator(this, pwdOracleRPasswd, 
                                             new CompositeInlineValidator() {

      public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data)    throws ValidationException 
      {
        DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
        return  dbCredsValidator.validatePassword( data.toString(), label, true);
      }
    
    }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

    
    // Runs on every change to the confirm field's model, but only produces messages while that
    // field has focus.
    InlineValidationHelper.registerInlineValidator(this, pwdConfirmOracleRPasswd, 
                                             new CompositeInlineValidator() {

        
    public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data)    throws ValidationException 
      {
        // Stays null when the confirm field lacks focus, so edits made elsewhere never trigger a
        // mismatch message.
        StatusMessages<ValidationStatusMessage> messages = null;
        
        // Confirm Password should be validated only if focus is there on confirm password.
        if(pwdConfirmOracleRPasswd.hasFocus())
        {

        // data is the confirm field's value; the main password is read straight from its own field
        // so both current values are compared.
        String confirmPasswd = data.toString();
          char[] passwd =  pwdOracleRPasswd.getPassword();
          String passwordText = new String(passwd);
          messages = GenericValidator.validatePasswordAndConfirmPassword(
                                        passwordText, confirmPasswd, label);
        }
        return messages;
       
     }
      
    
    }, ValidationComponent.MODEL_CHANGE_VALIDATOR);
  
  }
}
