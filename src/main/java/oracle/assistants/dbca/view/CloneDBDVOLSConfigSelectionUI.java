/*
 * Backs a wizard page where the user chooses Database Vault and Label Security options and the
 * directory user DN credentials. The constructor builds the pane and wires its inline validators.
 * On INIT, onEvent subscribes to option-map updates, and on LOAD it pushes directory-registration
 * state and saved selections into the pane. validate fills the shared messages list with
 * password/confirm checks, which getValidationStatusMessages exposes. processInput copies the
 * pane's values back into the option beans, the directory registration settings and the password
 * store in DBSettings.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.resource.StringResourceBundle;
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

@ViewDef(id = "CloneDBDVOLSConfigSelectionUI")
public class CloneDBDVOLSConfigSelectionUI implements View, CompositeValidator
{
  /**
   * The same list is cleared and refilled by each validate call and returned by
   * getValidationStatusMessages, so callers always see the results of the latest validation.
   */
  private StatusMessages<ValidationStatusMessage>     messages;
  private CloneDBDVOLSConfigSelectionPane             dvOLSConfigSelectionPane;

  private static Logger logger = Logger.getLogger(CloneDBDVOLSConfigSelectionUI.class.getName());
  
  public CloneDBDVOLSConfigSelectionUI()
  {
      messages = new StatusMessages<ValidationStatusMessage>();
      dvOLSConfigSelectionPane = new CloneDBDVOLSConfigSelectionPane();
      // Inline validators are registered once, at construction, so they are active before the flow
      // sends any event.
      dvOLSConfigSelectionPane.getDVOLSConfigPane().registerInlineValidators(dvOLSConfigSelectionPane);
  }

  @Override
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    // Both beans are fetched for every event type, including the ones that fall through to default
    // and do nothing.
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    final DBSettings dbSettings = dbConfigSettings.getDbSettings();
    final DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);

    switch(eventType)
    {
      case INIT:
        // Each INIT adds a new anonymous listener to the shared singleton, and nothing in this
        // class removes it.
        AssistantPropertyChangeSupport.getInstance()
                .addPropertyChangeListener("oracle.assistants.dbca.dbOptionMap.updated",
                        new PropertyChangeListener()
                        {
                          @Override
                          public void propertyChange(PropertyChangeEvent evt)
                          {
                            // Non-null, non-Map values are ignored; the cast below is unchecked,
                            // so keys and values are taken to be DBOptionType and DBOptionSettings
                            // without further checks.
                            if(evt.getNewValue() != null && Map.class.isAssignableFrom(evt.getNewValue().getClass()))
                            {
                              Map<DBOptionType, DBOptionSettings> dbOptionsMap = (Map<DBOptionType, DBOptionSettings> )evt.getNewValue();
                              dvOLSConfigSelectionPane.setDBOptionsMap(dbConfigToolSettings, dbOptionsMap);
                            }
                          }
                        });
      break;
      case LOAD:
        Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbSettings.getDbOptionMap();
        // Label Security settings are stored under the OMS key. A missing entry makes this null,
        // and the saved selections below are then skipped, as processInput does for null.
        OLSDBOptionSettings olsSettings = (OLSDBOptionSettings) dbOptionsMap.get(DBOptionType.OMS);
        DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

        // Label Security with the directory is feasible only when the type equals "OID" ignoring
        // case and registration is requested; for example, type "oid" with registration off gives
        // false.
        dvOLSConfigSelectionPane.getDVOLSConfigPane().setOLSWithOIDFeasible(
                           (dsRegistrationSettings.getDirectoryServiceType() != null && 
                           dsRegistrationSettings.getDirectoryServiceType().equalsIgnoreCase("OID")) &&
                           (dsRegistrationSettings.isRegisterWithDS()));
        // The DN credentials count as already entered on the directory page exactly when
        // registration with the directory is requested.
        dvOLSConfigSelectionPane.getDVOLSConfigPane().setDNCredsInputtedInDSUI
                                              (dsRegistrationSettings.isRegisterWithDS());
        
        // The DN credential fields are hidden only when the database is being unregistered from the directory.
        dvOLSConfigSelectionPane.getDVOLSConfigPane().showOIDUserDNFields((dsRegistrationSettings.isRegisterWithDS()
                                                                                 || ( !dsRegistrationSettings.isRegisterWithDS() && 
                                                                                      !dsRegistrationSettings.isUnregisterWithDS()))); 

        // enable the OLS Config pane
        dvOLSConfigSelectionPane.getDVOLSConfigPane().enableOLSConfigPane(true);

        dvOLSConfigSelectionPane.getDVOLSConfigPane().setDBOptionMapUpdated(dbConfigToolSettings);
        
        // Stored choices are written back after the pane has been enabled and refreshed, so they
        // override whatever state that refresh left.
        if (olsSettings != null)
        {
          dvOLSConfigSelectionPane.getDVOLSConfigPane().setOLSConfigSelected(olsSettings.isConfigureOption());
        
          dvOLSConfigSelectionPane.getDVOLSConfigPane().setOLSWithOIDSelected(olsSettings.isConfigureWithOID());
        }
        
        
        break;
      default:
        break;
    }
  }
  
 @Override
  public void processInput(FlowContext flowContext)throws UncheckedValidationException
  {
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

    Map<DBOptionType, DBOptionSettings> dbOptionsMap;
    DataVaultSettings dvSettings;
    OLSDBOptionSettings olsSettings;
    
    dbOptionsMap = dbSettings.getDbOptionMap();

    // If the map is null nothing is copied, but the null map is still passed to setDbOptionMap
    // below.
    if (dbOptionsMap != null)
    {
      dvSettings = (DataVaultSettings) dbOptionsMap.get(DBOptionType.DV);
      olsSettings = (OLSDBOptionSettings) dbOptionsMap.get(DBOptionType.OMS);
      // Both entries must be present; if either is missing, neither Vault nor Label Security
      // values are stored and only a warning is logged.
      if (dvSettings != null && olsSettings != null)
      {
        DVOLSConfigPane dvOLSConfigPane = dvOLSConfigSelectionPane.getDVOLSConfigPane();

        // populate settings
        dvSettings.setConfigureOption(dvOLSConfigPane.isDVConfigSelected());
        // The enforce flag always mirrors the configure flag; Label Security does the same below.
        dvSettings.setEnforceOption(dvOLSConfigPane.isDVConfigSelected());
        dvSettings.setDvOwner(dvOLSConfigPane.getDVOwner());
        // Passwords go into DBSettings keyed by PasswordType, not onto the option beans.
        dbSettings.setPassword(PasswordType.DV_USER_PASSWORD, dvOLSConfigPane.getDVOwnerPassword());
        dvSettings.setCreateSeparateAccount(dvOLSConfigPane.isCreateDVAccountManagerSelected());
        dvSettings.setAccountManagerName(dvOLSConfigPane.getDVAccountManager());
        dbSettings.setPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD, dvOLSConfigPane.getDVAccountManagerPassword());

        olsSettings.setConfigureOption(dvOLSConfigPane.isOLSConfigSelected());
        olsSettings.setEnforceOption(dvOLSConfigPane.isOLSConfigSelected());
        olsSettings.setConfigureWithOID(dvOLSConfigPane.isOLSWithOIDSelected());
	
	// The user DN is stored only when the directory option is selected, and its password only when
	// non-null, so a null from the pane leaves any earlier password in place.
	if(dvOLSConfigPane.isOLSWithOIDSelected()) {
          dsRegistrationSettings.setUserDN(dvOLSConfigPane.getOIDUserDN());
          if(dvOLSConfigPane.getOIDUserDNPassword() != null) {
            dbSettings.setPassword(PasswordType.USERDN_PASSWORD, dvOLSConfigPane.getOIDUserDNPassword());
          }
        }
      }
      else
      {
        logger.log(Level.WARNING, "either DV settings or OLS settings object is null");
      }
    }
    // The map's entries were changed in place, so this stores the same map reference again.
    dbSettings.setDbOptionMap(dbOptionsMap);
  }
  
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    // Clearing first stops messages from an earlier run from lingering.
    messages.clear();
    String label;
    String dvUser;

    DVOLSConfigPane dvOLSConfigPane = dvOLSConfigSelectionPane.getDVOLSConfigPane();
    Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());

//      validate DV settings
      dvUser = dvOLSConfigPane.getDVOwner();
      // Password checks run only when Vault is selected and an owner name is entered; an empty
      // owner skips every check, including the account manager's.
      if(dvOLSConfigPane.isDVConfigSelected() && !dvUser.isEmpty())
      {
          // The label is looked up with an empty-string default and passed to the validator along
          // with the password pair.
          label = resourceBundle.getString("DV_OWNER_NAME", "", new Object[] {});

          String dvPassword              = dvOLSConfigPane.getDVOwnerPassword();
          String dbConfirmPassword = dvOLSConfigPane.getDVOwnerConfirmPassword();
          // Failures are collected into messages rather than thrown here; the flow reads them
          // through getValidationStatusMessages.
          messages.addAll( GenericValidator.validatePasswordAndConfirmPassword(dvPassword, dbConfirmPassword,label));

          String dvAccountManager = dvOLSConfigPane.getDVAccountManager();
          // The account manager pair is checked only inside the owner check, and only when a
          // separate account is selected and named.
          if(dvOLSConfigPane.isCreateDVAccountManagerSelected() && !dvAccountManager.isEmpty())
          {
              String dvAccountMgrPassword = dvOLSConfigPane.getDVAccountManagerPassword();
              String dvAccountMgrConfirmPassword = dvOLSConfigPane.getDVAccountManagerConfirmPassword();
              label = resourceBundle.getString("DV_MANAGER_NAME", "", new Object[] {});
              messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(dvAccountMgrPassword, dvAccountMgrConfirmPassword
                                                                                          , label));
          }
      }      
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.messages;
  }

  @Override
  public Component getView()
  {
    // The outer selection pane is returned, not the inner configuration pane that the other
    // methods read from.
    return this.dvOLSConfigSelectionPane;
  }
  
  @Override
  public void localize(FlowContext flowContext)
  {
    this.dvOLSConfigSelectionPane.localize();
  }
}
