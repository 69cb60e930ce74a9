/*
 * Drives the wizard screen where the user picks Database Vault and Label Security options, with
 * the pane drawn by DVOLSConfigPane. onEvent fills the pane from the DBConfigSettings and
 * DBConfigToolSettings beans on INIT and LOAD. processInput then copies the pane's choices back
 * into the option map, DBSettings passwords and directory registration settings. validate collects
 * password-mismatch messages into the shared messages list, which the flow reads through
 * getValidationStatusMessages. In configure-database mode, INIT also registers a listener that
 * refreshes the existing-user list when another screen changes the selected database.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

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
import oracle.assistants.dbca.bean.enums.DBOperationType;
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

/**
 * DVOLSConfigSelectionUI.java: Manages Data Vault and OLS Database Options
 * Selection UI screen
 */
@ViewDef(id = "DVOLSConfigSelectionUI")
public class DVOLSConfigSelectionUI
  implements View, CompositeValidator {

  /**
   * Filled by validate and returned by getValidationStatusMessages; it is cleared at the start of
   * each validate call, so it only holds the results of the latest run.
   */
  private StatusMessages<ValidationStatusMessage> messages =
    new StatusMessages<ValidationStatusMessage>();
  /**
   * The one pane instance is returned by getView and is also read by processInput and validate, so
   * the values the user sees are the ones that get saved and checked.
   */
  private final DVOLSConfigPane dvOLSConfigPane = new DVOLSConfigPane();

  private static Logger logger =
    Logger.getLogger(DVOLSConfigSelectionUI.class.getName());

  /**
   * Creates a new default instance of DVOLSConfigSelectionUI.
   */
  public DVOLSConfigSelectionUI() {
    super();
    //Display Inline validation
    this.dvOLSConfigPane.registerInlineValidators(dvOLSConfigPane);
  }

  @Override
  public void onEvent(final FlowContext flowContext, EventType eventType) {

    /** 
     * Get the reference to the database settings. All Database settings are bundled into this Bean. 
     */
    final DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    final DBSettings dbSettings = dbConfigSettings.getDbSettings();

    final DBConfigToolSettings dbConfigToolSettings =
      flowContext.getBean(DBConfigToolSettings.class);
    DSRegistrationSettings dsRegistrationSettings;

    // Only INIT, LOAD and UNLOAD act; every other event type falls to the default and does
    // nothing.
    switch (eventType) {
    case INIT: {

      //Populate the existing users only when configuring an existing database.
      if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CONFIGURE_DATABASE) {
        this.dvOLSConfigPane.setExistingUsers(dbSettings.getConfiguredUsers());
      }
      // Each time the selected configured database changes, the existing-user list is reloaded,
      // but only in CONFIGURE_DATABASE mode. The event can arrive off the Swing thread, so the
      // update is sent to the event dispatch thread, because Swing components must be changed
      // there.
      AssistantPropertyChangeSupport.
        getInstance().
          addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated",
                                    new PropertyChangeListener() {
          @Override
          public void propertyChange(PropertyChangeEvent evt) {
            if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CONFIGURE_DATABASE ) {
              if (SwingUtilities.isEventDispatchThread()) {
                dvOLSConfigPane.setExistingUsers(dbSettings.getConfiguredUsers());
              } else {
                SwingUtilities.invokeLater(new Runnable() {
                  @Override
                  public void run() {                     
                    dvOLSConfigPane.setExistingUsers(dbSettings.getConfiguredUsers());
                  }
                });
              }
            }        
          }
        }
        );

    }
      break;

    // LOAD runs on each entry to the screen and resets the pane from the beans, so edits made on
    // earlier screens, such as directory registration, are picked up.
    case LOAD: {

      final Map<DBOptionType, DBOptionSettings> dbOptionsMap =
        dbSettings.getDbOptionMap();
      DataVaultSettings dvSettings =
          (DataVaultSettings) dbOptionsMap.get(DBOptionType.DV);
      //add the assignment for OLS
      OLSDBOptionSettings olsSettings =
          (OLSDBOptionSettings) dbOptionsMap.get(DBOptionType.OMS);

      dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

      //dbconfig specific global flag
      if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CONFIGURE_DATABASE) {
        this.dvOLSConfigPane.setDVConfigPaneEnabled(true);
        this.dvOLSConfigPane.updatePaneForExistingDBConfig(true);
      }
 
      // OLS with OID needs the directory type to be "OID", in any case. Past that it needs
      // registration, or an operation other than CREATE_DB with no unregister. For example,
      // configuring with type "oid", register false and unregister false gives true. Creating a
      // database with register false gives false, and so does configuring with unregister true.
      boolean olsWithOIDFeassible =
        (dsRegistrationSettings.getDirectoryServiceType()!=null &&
         dsRegistrationSettings.getDirectoryServiceType().equalsIgnoreCase("OID") &&
         (dsRegistrationSettings.isRegisterWithDS() ||
           //even if RegisterWithDS is false, OLS with OID can still be enabled
           //for an existing database that is not being unregistered.
          ((dbConfigToolSettings.getDBOperationType() != DBOperationType.CREATE_DB) && !dsRegistrationSettings.isUnregisterWithDS()) ||
           ((dbConfigToolSettings.getDBOperationType() != DBOperationType.CREATE_DB) && (!dsRegistrationSettings.isRegisterWithDS() 
               && !dsRegistrationSettings.isUnregisterWithDS()))));
         
      this.dvOLSConfigPane.setOLSWithOIDFeasible(olsWithOIDFeassible);
      
      //show the user DN fields unless the database is being unregistered
      //from the directory service
      this.dvOLSConfigPane.showOIDUserDNFields(dsRegistrationSettings.isRegisterWithDS() ||
                                               (!dsRegistrationSettings.isRegisterWithDS() && 
                                                 !dsRegistrationSettings.isUnregisterWithDS()));
      // Tells the pane whether directory registration was requested on the directory-service
      // settings.
      this.dvOLSConfigPane.setDNCredsInputtedInDSUI(dsRegistrationSettings.isRegisterWithDS());

      // The OLS section is enabled only when OID is feasible, so on create without registration
      // the OLS controls are disabled.
      this.dvOLSConfigPane.enableOLSConfigPane(olsWithOIDFeassible);

      //populate the fields based on the bean.
      this.dvOLSConfigPane.setOLSConfigSelected(olsSettings.isConfigureOption());
      //populate the fields based on the bean.
      this.dvOLSConfigPane.setOLSWithOIDSelected(olsSettings.isConfigureWithOID());
      // The checkboxes are restored from the OMS-keyed option bean, so a value saved earlier by
      // processDVOLSInput reappears when the user returns.
      this.dvOLSConfigPane.setDBOptionMapUpdated(dbConfigToolSettings);

    }
      break;

    case UNLOAD:
      // Leaving the screen clears the pane's OLS-configured flag.
      this.dvOLSConfigPane.setOLSConfigured(false);
      break;
    default:
      break;
    }

  }


  @Override
  public void processInput(FlowContext flowContext) throws UncheckedValidationException {
    processDVOLSInput(flowContext, this.dvOLSConfigPane);
  }

  /**
   * Takes the pane as a parameter instead of using the field, so the same copy-back logic can run
   * against any DVOLSConfigPane. Nothing is written unless the option map exists and holds both
   * the DV and the OMS entries.
   */
  protected void processDVOLSInput(FlowContext flowContext,
                                   DVOLSConfigPane dvOLSPane) {

    final DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    final DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

    final Map<DBOptionType, DBOptionSettings> dbOptionsMap =
      dbSettings.getDbOptionMap();
    if (dbOptionsMap != null) {
      final DataVaultSettings dvSettings =
        (DataVaultSettings) dbOptionsMap.get(DBOptionType.DV);
    //additional ols option bean settings
      final OLSDBOptionSettings olsSettings =
        (OLSDBOptionSettings) dbOptionsMap.get(DBOptionType.OMS);
    if (dvSettings != null && olsSettings != null) {
      // DV counts as chosen only if its checkbox is both selected and enabled. A checked box on a
      // disabled pane is saved as false.
      boolean configEnforceDV =
          dvOLSPane.isDVConfigSelected() && dvOLSPane.isDVConfigEnabled();
      dvSettings.setConfigureOption(configEnforceDV);
      dvSettings.setEnforceOption(configEnforceDV);
      // The owner name and password are stored whether or not DV is chosen. The account-manager
      // name and password are stored only when a separate account manager is requested.
      dvSettings.setDvOwner(dvOLSPane.getDVOwner());
        dbSettings.setPassword(PasswordType.DV_USER_PASSWORD,
                               dvOLSPane.getDVOwnerPassword());
      dvSettings.setCreateSeparateAccount(dvOLSPane.isCreateDVAccountManagerSelected());
      if (dvOLSPane.isCreateDVAccountManagerSelected()) {
          dvSettings.setAccountManagerName(dvOLSPane.getDVAccountManager());
          dbSettings.setPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD,
                                 dvOLSPane.getDVAccountManagerPassword());
      }

      // OLS is saved as configured when its box is selected and either the OLS section is enabled
      // or DV is selected and enabled. For example, with OLS checked but disabled and DV checked
      // and enabled, the result is true.
      boolean configEnforceOLS =
          dvOLSPane.isOLSConfigSelected() && (dvOLSPane.isOLSConfigEnabled() ||
                                              (dvOLSPane.isDVConfigSelected() && dvOLSPane.isDVConfigEnabled()));
      olsSettings.setConfigureOption(configEnforceOLS);
      olsSettings.setEnforceOption(configEnforceOLS);
      olsSettings.setConfigureWithOID(dvOLSPane.isOLSWithOIDSelected());

      // The OID user DN is copied into the directory registration settings only when OLS with OID
      // is chosen. Its password is stored only when it is non-null.
      if (dvOLSPane.isOLSWithOIDSelected()) {
        dsRegistrationSettings.setUserDN(dvOLSPane.getOIDUserDN());

        if (dvOLSPane.getOIDUserDNPassword() != null) {
          dbSettings.setPassword(PasswordType.USERDN_PASSWORD,
                                 dvOLSPane.getOIDUserDNPassword());
        }
      }

    }
    }
    // The DV and OLS beans were changed in place, and the same map is set back on DBSettings.
    dbSettings.setDbOptionMap(dbOptionsMap);

  }


  @Override
  @SuppressWarnings("restriction")
  public void validate(FlowContext flowContext) throws ValidationException {

    messages.clear();
    final Resource resourceBundle =
      Application.getInstance().getResource(StringResourceBundle.class.getName());

    final String dvUser = this.dvOLSConfigPane.getDVOwner();
    // DV passwords are checked only when DV is selected and an owner name is entered. Each
    // password pair is compared only when its confirm field is enabled.
    if (this.dvOLSConfigPane.isDVConfigSelected() && dvUser != null &&
        !dvUser.isEmpty()) {
      //Validate DV Password & Confirm Password
      // Validate only when the confirm password field is enabled
      final String dvLabel =
        resourceBundle.getString("DV_OWNER_NAME", "", new Object[] { });
      final String dvPassword = this.dvOLSConfigPane.getDVOwnerPassword();
      if (this.dvOLSConfigPane.isDVOwnerConfirmPasswordEnabled()) {
        final String dbConfirmPassword =
          this.dvOLSConfigPane.getDVOwnerConfirmPassword();
        messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(dvPassword,
                                                                            dbConfirmPassword,
                                                                            dvLabel));
      }

      final String dvAccountManager =
        this.dvOLSConfigPane.getDVAccountManager();
      // The account-manager check sits inside the DV check, so it runs only when DV is also
      // selected with a non-empty owner.
      if (this.dvOLSConfigPane.isCreateDVAccountManagerSelected() &&
          dvAccountManager != null && !dvAccountManager.isEmpty()) {
        final String dvAccountMgrPassword =
          this.dvOLSConfigPane.getDVAccountManagerPassword();
        if (this.dvOLSConfigPane.isDVAccntMgrConfirmPasswordEnabled()) {
          String dvAccountMgrConfirmPassword =
            this.dvOLSConfigPane.getDVAccountManagerConfirmPassword();

          //Check for DV Account Manager Password and confirm Password
          // Validate only when the confirm password field is enabled
          String accMgrLabel =
            resourceBundle.getString("DV_MANAGER_NAME", "", new Object[] { });
          messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(dvAccountMgrPassword,
                                                                              dvAccountMgrConfirmPassword,
                                                                              accMgrLabel));
        }


      }
    }

  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return messages;
  }

  @Override
  public Component getView() {
    return dvOLSConfigPane;
  }

  @Override
  public void localize(FlowContext flowContext) {
    this.dvOLSConfigPane.localize();
  }

}
