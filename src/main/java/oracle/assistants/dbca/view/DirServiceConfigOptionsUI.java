/*
 * A flow view, identified by the ViewDef id, that wraps DirServiceConfigOptionsPane. onEvent
 * copies DSRegistrationSettings and stored passwords from DBSettings into the pane, validate
 * checks the register wallet password against its confirmation, and processInput writes the pane's
 * choices back to the same beans. The messages field links validate to
 * getValidationStatusMessages.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.resource.StringResourceBundle;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * This class corresponds to the panel where the user selects the directory service options for
 * database configuration.
 *
 */
@ViewDef(
  id = "DirServiceConfigOptionsUI"
)
public class DirServiceConfigOptionsUI
  implements View, CompositeValidator
{
  private DirServiceConfigOptionsPane dirOptionsPane;
  /**
   * Cleared at the start of every validate call, so it holds only the results of the most recent
   * validation.
   */
  private StatusMessages<ValidationStatusMessage> messages =
     new StatusMessages<ValidationStatusMessage>();

  public DirServiceConfigOptionsUI()
  {
    this.dirOptionsPane = new DirServiceConfigOptionsPane();
    // The active help prefix is the same string as the ViewDef id, so component help ids take the
    // form DirServiceConfigOptionsUI.<field>.
    this.dirOptionsPane.addActiveHelp("DirServiceConfigOptionsUI");

  }

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }

  /**
   * eventType is not inspected, so every event reloads the pane from the settings beans. Fields
   * whose settings are null keep their current text.
   */
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    DBConfigToolSettings dbConfigToolSettings =
      flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

    boolean regWithDS = dsRegistrationSettings.isRegisterWithDS();
    boolean unregWithDS = dsRegistrationSettings.isUnregisterWithDS();
    
    if (regWithDS || unregWithDS) {
      // Trace: with register true and unregister false, setRegisterWithDS(true) selects register,
      // and setUnregisterWithDS(false) is ignored by the button group. With both true, unregister
      // ends up selected because it is set last.
      dirOptionsPane.setConfigureWithDS(true);
      dirOptionsPane.setRegisterWithDS(regWithDS);
      dirOptionsPane.setUnregisterWithDS(unregWithDS);
    } else {
      // In this branch the two radio calls with false leave the group's current selection
      // unchanged; only the checkbox is cleared.
      dirOptionsPane.setConfigureWithDS(false);
      dirOptionsPane.setRegisterWithDS(false);
      dirOptionsPane.setUnregisterWithDS(false);
    }

    if (dsRegistrationSettings.getUserDN() != null)
    {
      dirOptionsPane.setDNUser(dsRegistrationSettings.getUserDN());
    }

    if (dsRegistrationSettings.getDBConnectionString() != null)
    {
      dirOptionsPane.setDatabaseCN(dsRegistrationSettings.getDBConnectionString());
    }

    if (dsRegistrationSettings.getDBConnectionString() != null)
    {
      dirOptionsPane.setDatabaseCN(dsRegistrationSettings.getDBConnectionString());
    }

    if(dbSettings.getPassword(PasswordType.USERDN_PASSWORD) != null)
    {
      dirOptionsPane.setDNPassword(dbSettings.getPassword(PasswordType.USERDN_PASSWORD));
    }

    // The stored wallet password fills the register field, its confirmation and the unregister
    // field alike.
    String walletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
    if (walletPassword != null)
    {
      dirOptionsPane.setWalletPassword(walletPassword);
      dirOptionsPane.setWalletPasswordForUnreg(walletPassword);
    }
  }

  /**
   * Only the register path is checked here; the unregister wallet password and the user DN fields
   * add no messages.
   */
  public void validate(FlowContext flowContext)
    throws ValidationException
  {
    messages.clear();
    if (dirOptionsPane.isConfigureWithDS() && dirOptionsPane.isRegisterWithDS())
    {
      Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
      String label = resourceBundle.getString("WALLET_PASSWORD", "Wallet Password*");
             
      String walletPwd = dirOptionsPane.getWalletPassword();
      String walletConfirmPassword = dirOptionsPane.getWalletConfirmPassword();

     messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(walletPwd, walletConfirmPassword, label));
    }
  }

  public void processInput(FlowContext flowContext)
    throws UncheckedValidationException
  {
    DBConfigToolSettings dbConfigToolSettings =
      flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

    // With the checkbox cleared, both flags are reset, but the stored user DN, connection string
    // and passwords are left unchanged.
    if (dirOptionsPane.isConfigureWithDS())
    {
      if (dirOptionsPane.isRegisterWithDS()) {
        dsRegistrationSettings.setRegisterWithDS(true);
        dsRegistrationSettings.setUnregisterWithDS(false);
        // The value the user enters as the database CN is stored as the DS registration connection
        // string.
        dsRegistrationSettings.setDBConnectionString(dirOptionsPane.getDatabaseCN());
        dbSettings.setPassword(PasswordType.WALLET_PASSWORD, dirOptionsPane.getWalletPassword());
      } else if (dirOptionsPane.isUnregisterWithDS()) {
        dsRegistrationSettings.setUnregisterWithDS(true);
        dsRegistrationSettings.setRegisterWithDS(false);
        // For unregistering, the wallet password comes from the separate unregister field, not
        // from the register fields.
        dbSettings.setPassword(PasswordType.WALLET_PASSWORD, dirOptionsPane.getWalletPasswordForUnreg());
      }

      // Saved for both register and unregister, provided configuration is switched on.
      dsRegistrationSettings.setUserDN(dirOptionsPane.getDNUser());
      dbSettings.setPassword(PasswordType.USERDN_PASSWORD, dirOptionsPane.getDNPassword());
    }else
    {
      dsRegistrationSettings.setRegisterWithDS(false);
      dsRegistrationSettings.setUnregisterWithDS(false);
    }
  }

  @Override
  public Component getView()
  {
    return this.dirOptionsPane;
  }

  @Override
  public void localize(FlowContext flowContext)
  {
    dirOptionsPane.localize();

  }

}
