/*
 * Presents and collects the network settings of a database configuration wizard: a
 * NetworkConfigPane whose tabs cover listener selection, directory service registration and
 * directory service integration. On INIT it gathers the listeners of the current home and preloads
 * the create-listener fields from the shared DBConfigToolSettings bean. On LOAD it sets up the
 * pane for the stored directory service type and fills the matching directory tab. processInput
 * writes the values of the shown tabs back into the bean, and validate checks the wallet password
 * pair on whichever directory tab is shown. validate stores its results in a message list that
 * getValidationStatusMessages returns, and the listener list built at INIT reaches the pane only
 * through a property-change callback.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.LDAPAccessType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.resource.StringResourceBundle;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.common.view.DirectoryServiceConfigPane;
import oracle.assistants.common.view.DirectoryServiceIntegrationConfigPane;
import oracle.assistants.common.view.ListenerSelectionPane;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.bali.share.nls.StringUtils;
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
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.net.ca.cx.backend.Listener;

/**
 * Defines the UI for network configuration which includes selecting listeners and optional provision for configuring directory service.
 *
 */
@ViewDef(id = "NetworkConfigUI")
public class NetworkConfigUI implements View, CompositeValidator {

    /**
     * A {@link Logger} instance.
     */
    private static final Logger         logger         = Logger.getLogger(NetworkConfigUI.class.getName());

    /**
     * The {@link NetworkConfigPane} instance.
     */
    private NetworkConfigPane           networkConfigPane;

    /**
     * Port placed in the create-listener field when the bean holds no port greater than zero.
     */
    private static final int            DEFAULT_LISTENER_PORT = 1521;

    /**
     * One instance lives for the life of the view: validate clears and refills it, and
     * getValidationStatusMessages hands back this same object.
     */
    private StatusMessages<ValidationStatusMessage>                   messages   = new StatusMessages<ValidationStatusMessage>();


    /**
     * Creates a new UI definition for listener, directory service config
     * and directory service integration configuration.
     */
    public NetworkConfigUI() {

        // The pane is built once per view, and both sub-panes register active help under this
        // view's id before any flow event arrives.
        networkConfigPane = new NetworkConfigPane();
        networkConfigPane.getDirServiceConfigPane().addActiveHelp("NetworkConfigUI");
        networkConfigPane.getListenerSelectionPane().addActiveHelp("NetworkConfigUI");
        // The help topic follows the selected tab, found by comparing the selected tab's title
        // text with each sub-pane's title.
        networkConfigPane.getTbdNetConfig().addChangeListener(new ChangeListener() {
            /**
             * Invoked when the state of various tabs in the network configuration panel have been changed.
             *
             * @param e the <code>ChangeEvent</code> instance.
             */
            @Override
            public void stateChanged(ChangeEvent e) {
                JTabbedPane tabSource = (JTabbedPane) e.getSource();

                // Nothing happens unless at least one of the three tabs is shown; when a title
                // matches none of them, no topic is set but the pane is still registered for help.
                if (networkConfigPane.isDirServiceConfigTabShown() ||
                    networkConfigPane.isDirServiceIntegrationConfigTabShown() ||
                    networkConfigPane.isListenerSelectionTabShown()) {
                    // The pane's titles carry mnemonic markers, so they are stripped before being
                    // compared with the title read from the tabbed pane.
                    String tab = tabSource.getTitleAt(tabSource.getSelectedIndex());
                    if (tab.equals(StringUtils.stripMnemonic(networkConfigPane.getDirServiceTabTitle()))) {
                        Application.getInstance().getHelpManager().setHelpTopic("NetworkConfigUI", "DirectoryServiceConfigPane.helpTopic");
                    } else if (tab.equals(StringUtils.stripMnemonic(networkConfigPane.getDirServiceIntgTabTitle()))) {
                        Application.getInstance().getHelpManager().setHelpTopic("NetworkConfigUI", "DirServiceIntgPane.helpTopic");
                    }else if (tab.equals(StringUtils.stripMnemonic(networkConfigPane.getListenerSelectionTabTitle()))) {
                        Application.getInstance().getHelpManager().setHelpTopic("NetworkConfigUI", "ListenerSelectionPane.helpTopic");
                    }
                    // register the networkconfigpane to help manager with its subpane's help id.
                    Application.getInstance().getHelpManager().registerComponentForHelp(networkConfigPane, "NetworkConfigUI");
                }

            }
        });
    }

    /**
     * Method inspects the incoming events and configures the UI accordingly.
     *
     *{@inheritDoc} {@link EventType}
     */
    @Override
    public void onEvent(final FlowContext flowContext, EventType eventType) {

        // Read once and declared final so the property-change callback created under INIT can use
        // the same bean later.
        final DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);

        switch(eventType) {


            case INIT:

                // Filled only here at INIT and captured by the callback below, so every later
                // selected-listener update reuses this list rather than rediscovering listeners.
                final List<ListenerSettings> listenerSettingsList =
                new ArrayList<ListenerSettings>();
                try {
                    // If discovery throws, the error is reported and the list stays empty, so the
                    // pane will show no listeners and, without stored choices, select none.
                    List<Listener> listeners = NetworkInfo.getInstance().getAllListeners(DBCAHome.getInstance().getHome(), true);
                    toListenerSettingsList(listenerSettingsList,listeners);
                } catch (AssistantException e) {
                    ExceptionManager.report(e);
                }
                // update the listeners shown whenever the selected listeners change.
                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedListeners.updated",
                        new PropertyChangeListener() {

                            // Each event with this property name rebuilds both the shown list and
                            // the selected list through initListeners; the pane receives listeners
                            // only from here.
                            public void propertyChange(PropertyChangeEvent evt) {
                                initListeners(dbConfigToolSettings, listenerSettingsList);
                            }
                        });

                ListenerSelectionPane listenerSelectionPane =
                    networkConfigPane.getListenerSelectionPane();
                // take the createListenerSettings values from dbConfigToolSettings, else take default values.

                listenerSelectionPane.setCreateListener(dbConfigToolSettings.isCreateListener());

                // set listener name.
                ListenerSettings createListenerSettings = dbConfigToolSettings.getCreateListenerSettings();
                // The name is copied only when the bean already holds one, so otherwise the pane
                // keeps whatever name it had.
                if(null != createListenerSettings && createListenerSettings.getListenerName() != null) {
                    listenerSelectionPane.setListenerName(createListenerSettings.getListenerName());
                }
                // set listener port.
                int listenerPort = DEFAULT_LISTENER_PORT;
                // Example: a stored port of 0 or -1 leaves 1521 in place, while a stored 1530 is
                // used as is.
                if(null != createListenerSettings && createListenerSettings.getListenerPort() > 0) {
                    listenerPort = createListenerSettings.getListenerPort();
                }
                listenerSelectionPane.setListenerPort(listenerPort);

                // set listener home.
                String listenerHome = DBCAHome.getInstance().getHome();
                // A stored home overrides the home of the running tool; with no create-listener
                // settings the running tool's home is used.
                if(null != createListenerSettings && createListenerSettings.getListenerHome() != null) {
                    listenerHome = createListenerSettings.getListenerHome();
                }
                listenerSelectionPane.setTargetHome(listenerHome);

                break;

            case LOAD:
                // The chain assumes the settings, database settings and registration settings
                // objects are all present; the type may be null and is passed on as is.
                String dirServiceType =
                    dbConfigToolSettings.getDbConfigSettings().getDbSettings().getDSRegistrationSettings().getDirectoryServiceType();
                networkConfigPane.init(dbConfigToolSettings.getDbConfigSettings(),
                                       dirServiceType);

                //configure network config tab
                loadDirServiceConfig(dbConfigToolSettings);
                break;
        }

    }

    /**
     * Fills the directory tab that matches the stored type, but only when a directory service is
     * found in the tool's home. A failed check is logged as a warning and treated as not
     * installed. The connection string is worked out before that check, so its lookup runs and can
     * report errors even when nothing is filled. A null type leaves both panes untouched. "OID",
     * in any letter case, selects the registration pane; every other non-null type selects the
     * integration pane.
     */
    private void loadDirServiceConfig(DBConfigToolSettings dbConfigToolSettings) {

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        //get DBConnectionString
        String dbCN = getDbCN(dbOperationType, dbSettings.getDBUniqueName(), dbSettings.getDSRegistrationSettings());

        boolean isDirServiceInstalled = false;
        try {
            isDirServiceInstalled = NetworkInfo.getInstance().isDirServiceInstalled(DBCAHome.getInstance().getHome());
        } catch(AssistantException e) {
            logger.log(Level.WARNING, "Not able to check if dir service is installed on the home", e);
        }
        //If directory service is installed in Homes then proceed with configuration
        if(isDirServiceInstalled) {
            DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
            String dsType = dsRegistrationSettings.getDirectoryServiceType();
            if(dsType != null) {
                if(dsType.equalsIgnoreCase("OID")) {
                    DirectoryServiceConfigPane dsConfigPane = networkConfigPane.getDirServiceConfigPane();
                    dsConfigPane.setDbCN(dbCN);
                    dsConfigPane.setUserDN(dsRegistrationSettings.getUserDN());
                    dsConfigPane.setUserDNPwd(dbSettings.getPassword(PasswordType.USERDN_PASSWORD));
                    dsConfigPane.setWalletPwd(dbSettings.getPassword(PasswordType.WALLET_PASSWORD));
                    dsConfigPane.configureDS(dsRegistrationSettings.isRegisterWithDS());

                } else {
                    //Any other directory service type uses the integration pane
                    DirectoryServiceIntegrationConfigPane dsiConfigPane = networkConfigPane.getDirServiceIntegrationConfigPane();
                    dsiConfigPane.configureDS(dsRegistrationSettings.isRegisterWithDS());
                    dsiConfigPane.setServiceUserDN(dsRegistrationSettings.getUserDN());
                    dsiConfigPane.setServiceUsername(dsRegistrationSettings.getDirServiceUser());
                    dsiConfigPane.setServiceUserDNPwd(dbSettings.getPassword(PasswordType.USERDN_PASSWORD));
                    dsiConfigPane.setWalletPwd(dbSettings.getPassword(PasswordType.WALLET_PASSWORD));
                    dsiConfigPane.setAllowAuthAdminPrivileges(dsRegistrationSettings.isAllowAuthWithAdminPrivileges());
                    dsiConfigPane.setCertificateFileLocation(dsRegistrationSettings.getCertificateFileLocation());
                    // When no access type is stored, the integration pane falls back to password
                    // access.
                    if(dsRegistrationSettings.getLDAPAccessType()==null) {
                        dsiConfigPane.selectLDAPAccessType(LDAPAccessType.PASSWORD);
                    }
                    else {
                        dsiConfigPane.selectLDAPAccessType(dsRegistrationSettings.getLDAPAccessType());
                    }
                }
            }
        }

    }

    /**
     * A non-empty stored connection string is returned unchanged; a null or empty one is derived
     * from the operation type and unique name. If that derivation throws, the error is reported
     * and the stored null or empty value is returned.
     */
    private String getDbCN(DBOperationType dbOperationType, String dbUniqueName, DSRegistrationSettings dsRegistrationSettings) {
        String dbCN =  dsRegistrationSettings.getDBConnectionString();
        if ((dbCN == null) || dbCN.isEmpty()) {
            try {
                dbCN = DBConfigDriverHelper.getDatabaseCNForDB(dbOperationType, dbUniqueName);
            } catch (AssistantException e) {
                ExceptionManager.report(e);
            }
        }
        return dbCN;
    }



    /**
     * Shows every discovered listener and selects either the bean's stored listeners after
     * verification or, when the bean holds none, all discovered ones. Example: discovered A and B
     * with B stored in the bean gives A and B shown and the verified B selected; with nothing
     * stored, A and B are both selected.
     */
    private void initListeners(DBConfigToolSettings dbConfigToolSettings,
                               List<ListenerSettings> listenerSettingsList) {
        NetworkInfo networkInfo = NetworkInfo.getInstance();
        ListenerSelectionPane listenerSelectionPane =
            networkConfigPane.getListenerSelectionPane();
        List<ListenerSettings> listenersToRegister =
            new ArrayList<ListenerSettings>();
        // if listeners to register are already present in the
        // dbConfigToolSettings bean then take them from the bean else take
        // the default values as selected listeners.
        if (null != dbConfigToolSettings.getListenersToRegister() &&
            !dbConfigToolSettings.getListenersToRegister().isEmpty()) {
            // Only the verified result is turned into settings, so stored listeners that
            // verifyListenersToRegister leaves out of its list will not be selected.
            List<Listener> listeners =
                networkInfo.verifyListenersToRegister(dbConfigToolSettings.getListenersToRegister());
            toListenerSettingsList(listenersToRegister,listeners);
        } else {
            listenersToRegister.addAll(listenerSettingsList);
        }
        // The pane gets its own copy rather than the list captured by the INIT callback.
        List<ListenerSettings> listenersToShow =
            new ArrayList<ListenerSettings>(listenerSettingsList);
        // set the listeners to be displayed.
        listenerSelectionPane.setListeners(listenersToShow);
        //set which listeners to be selected.
        listenerSelectionPane.setSelectedListeners(listenersToRegister);
    }

    /**
     * Appends one settings entry per listener to the given list without clearing it first, copying
     * name, home and the listener object but no port. A null listener list leaves the target list
     * unchanged.
     */
    private void toListenerSettingsList(List<ListenerSettings> listenerSettingsList, List<Listener> listeners) {
        if(null ==listeners) {
            return;
        }
        for (Listener listener : listeners) {
            ListenerSettings listenerSettings = new ListenerSettings();
            listenerSettings.setListenerName(listener.getName());
            listenerSettings.setLsnrObject(listener);
            listenerSettings.setListenerHome(listener.getHome());
            listenerSettingsList.add(listenerSettings);
        }

    }

    /**
     * Method is invoked to save provided user inputs.
     *{@inheritDoc} {@link FlowContext}
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
         // Listener choices are written only when the listener tab is shown; otherwise the bean
         // keeps whatever listener values it already had.
         DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        ListenerSelectionPane listenerSelectionPane =
            networkConfigPane.getListenerSelectionPane();
        //If listener tab is shown
        if(networkConfigPane.isListenerSelectionTabShown()) {
            // if create listener was selected.
            if(listenerSelectionPane.isCreateListener()) {
                // A new settings object is built on each call from the pane's name, port and home,
                // replacing any earlier one in the bean.
                dbConfigToolSettings.setCreateListener(true);
                // create listener settings and pass it to the db instance settings.
                ListenerSettings createListenerSettings =
                    new ListenerSettings();
                createListenerSettings.setListenerName(listenerSelectionPane.getListenerName());
                createListenerSettings.setListenerPort(listenerSelectionPane.getListenerPort());
                createListenerSettings.setListenerHome(listenerSelectionPane.getListenerHome());
                dbConfigToolSettings.setCreateListenerSettings(createListenerSettings);
            } else {
                // Turning creation off leaves any earlier create-listener settings object in the
                // bean.
                dbConfigToolSettings.setCreateListener(false);
            }
            // The selection is stored whether or not a new listener is created.
            dbConfigToolSettings.setListenersToRegister(listenerSelectionPane.getSelectedListeners());
        }

        DirectoryServiceConfigPane dsConfigPane = networkConfigPane.getDirServiceConfigPane();
        DirectoryServiceIntegrationConfigPane dsIntgConfigPane = networkConfigPane.getDirServiceIntegrationConfigPane();
        DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
        // The registration tab is checked first, so if both directory tabs are shown and both
        // request registration, only the registration pane's values are saved. Only this branch
        // stores a connection string.
        if(networkConfigPane.isDirServiceConfigTabShown() && dsConfigPane.isRegisterWithDS()) {
            dsRegistrationSettings.setRegisterWithDS(true);
            dsRegistrationSettings.setUnregisterWithDS(false);
            dsRegistrationSettings.setDBConnectionString(dsConfigPane.getDbCN());
            dsRegistrationSettings.setUserDN(dsConfigPane.getUserDN());
            dbSettings.setPassword(PasswordType.USERDN_PASSWORD,
                                   dsConfigPane.getUserDNPwd());
            dbSettings.setPassword(PasswordType.WALLET_PASSWORD,
                                   dsConfigPane.getWalletPwd());

        }
        else if(networkConfigPane.isDirServiceIntegrationConfigTabShown() && dsIntgConfigPane.isConfigureWithDS()) {
            // Both branches clear the unregister flag whenever registration is requested.
            dsRegistrationSettings.setRegisterWithDS(true);
            dsRegistrationSettings.setUnregisterWithDS(false);
            dsRegistrationSettings.setUserDN(dsIntgConfigPane.getServiceUserDN());
            dsRegistrationSettings.setDirServiceUser(dsIntgConfigPane.getServiceUsername());
            dsRegistrationSettings.setLDAPAccessType(dsIntgConfigPane.getLDAPAccessType());
            dsRegistrationSettings.setAllowAuthWithAdminPrivileges(dsIntgConfigPane.getAllowAuthAdminPrivileges());
            dsRegistrationSettings.setCertificateFileLocation(dsIntgConfigPane.getCertificateFileLocation());
            dbSettings.setPassword(PasswordType.USERDN_PASSWORD,
                                    dsIntgConfigPane.getServiceUserDNPwd());
            dbSettings.setPassword(PasswordType.WALLET_PASSWORD,
                                   dsIntgConfigPane.getWalletPwd());
        }
        else {
            //Directory service registration not requested on either tab
            dsRegistrationSettings.setRegisterWithDS(false);
            // Reached when neither shown tab requests registration or neither tab is shown, so
            // both flags end up false and the other stored directory fields are left as they were.
            dsRegistrationSettings.setUnregisterWithDS(false);
        }
    }

    /**
     * Returns the {@link NetworkConfigPane} instance.
     *
     * {@inheritDoc}
     */
    @Override
    public Component getView() {
        // Returns the same pane instance built in the constructor on every call.
        return networkConfigPane;
    }

    /**
     * Localizes the UI.
     *{@inheritDoc} {@link FlowContext}
     */
    @Override
    public void localize(FlowContext flowContext) {
        // Localization is handed to the pane, which receives the flow context.
        networkConfigPane.localize(flowContext);
    }

  /**
   * Validates the configuration settings associated with this operation.
   *
   * @param flowContext the <code>FlowContext</code> instance.
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    // Cleared first so messages from an earlier run do not carry over when the user fixes the
    // input.
    messages.clear();
    // The bundle supplies the field label used in the messages, with a built-in English fallback
    // when the key is missing.
    Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
    // The same precedence as processInput applies: when the registration tab is shown, the
    // integration tab is not checked.
    if(networkConfigPane!=null) {
      //Shows Directory Service Config Pane
      if(networkConfigPane.getDirServiceConfigPane()!=null && networkConfigPane.isDirServiceConfigTabShown()) {
        DirectoryServiceConfigPane dirConfigPane = networkConfigPane.getDirServiceConfigPane();
        if(dirConfigPane.isRegisterWithDS()) {
          // Only the wallet password and its confirmation are checked, and only when registration
          // is requested on this tab.
          String label = resourceBundle.getString("WALLET_PASSWORD" , "Wallet password*" );
          String walletPwd = dirConfigPane.getWalletPwd();
          String walletConfirmPassword = dirConfigPane.getWalletConfirmPwd();
          //validate passwords
          messages.addAll(GenericValidator.<ValidationStatusMessage> validatePasswordAndConfirmPassword(walletPwd,
                                                                                walletConfirmPassword, label));
        }
      }
      //Shows only Directory Service Integration Pane
      else if(networkConfigPane.getDirServiceIntegrationConfigPane()!=null && networkConfigPane.isDirServiceIntegrationConfigTabShown()) {
        DirectoryServiceIntegrationConfigPane dirIntgConfigPane = networkConfigPane.getDirServiceIntegrationConfigPane();
        // The integration tab is checked only when it is shown and configuration with the
        // directory service is requested.
        if(dirIntgConfigPane.isConfigureWithDS()) {
          String label = resourceBundle.getString("WALLET_PASSWORD" , "Wallet password*" );
          String walletPwd = dirIntgConfigPane.getWalletPwd();
          String walletConfirmPassword = dirIntgConfigPane.getWalletConfirmPwd();
          //validate passwords
          messages.addAll(GenericValidator.<ValidationStatusMessage> validatePasswordAndConfirmPassword(walletPwd,
                                                                                walletConfirmPassword, label));
        }
      }

    }
  }

  /**
   * Returns the list filled by the most recent validate call, which is empty until validate adds
   * messages.
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return messages;
  }

}
