/*
 * Prepares the network configuration step of the database assistant flow by filling listener and
 * directory-service registration data in the shared settings beans and choosing the next page.
 * initialize asks for directory-service passwords. execute does its work only once per instance:
 * it discovers listeners, fills in a missing database connection string and gives a listener that
 * is to be created a default home. updateListenersToRegister merges the discovered listeners into
 * the list held by DBConfigToolSettings, or builds that list, and then fires the
 * selectedListeners.updated property change. transition applies SSL settings for directory
 * services other than OID and maps the operation type to a route name.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.util.DSRegistrationHelper;
import oracle.assistants.common.util.NetworkConfigHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.net.ca.cx.backend.Listener;

/**
 * This class contains action to display the Network Configuration Page.
 */
public class NetworkConfigAction extends DefaultAction
{
  private static final Logger logger = Logger.getLogger(NetworkConfigAction.class.getName());
  /**
   * Set at the end of execute, so listener discovery and defaulting run only on the first execute
   * call for this instance; later calls leave the beans as they are.
   */
  private boolean initialized = false;

  public NetworkConfigAction()
  {
    super();
  }

  public void initialize(FlowContext flowContext)
  {
    // prompt the user to get the wallet password
    new DSManagementOptionsAction().promptDSRegistrationPasswords(flowContext);
  }

  public void execute(FlowContext flowContext)
  {
    if (initialized == false) {
      DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
      DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
      DBSettings dbSettings = dbConfigSettings.getDbSettings();
      DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();

      // Listener discovery runs first and writes its result back into dbConfigToolSettings;
      // discovery errors are handled inside it rather than thrown, so the steps below still run.
      updateListenersToRegister(dbConfigToolSettings);

      // Initialize Database connection String Value.
      initializeDatabaseCN(DBOperationType.CREATE_DB, dbSettings.getDBUniqueName(), dsRegistrationSettings);

      // Set Listener Home Value.
      if (dbConfigToolSettings.isCreateListener() && dbConfigToolSettings.getCreateListenerSettings() != null) {
        ListenerSettings createListenerSettings = dbConfigToolSettings.getCreateListenerSettings();
        // Runs only when a listener is to be created and its settings exist; a non-empty home is
        // kept, otherwise the assistant home is used, and a null or empty assistant home is only
        // logged.
        if (createListenerSettings.getListenerHome() == null || createListenerSettings.getListenerHome().isEmpty()) {
          String dbcaHome = DBCAHome.getInstance().getHome();
          if (dbcaHome != null && !dbcaHome.isEmpty()) {
            createListenerSettings.setListenerHome(dbcaHome);
          }
          else {
            logger.log(Level.WARNING, "Retrieved home is empty, skipping setting of home to listener");
          }
        }
      }

      // Set even when discovery failed, because that failure was passed to ExceptionManager and
      // not rethrown.
      initialized = true;
    }
  }

  /**
   * If Database connection string is not initialized then attempt to retrieve it, and set it to dsRegistrationSettings.
   *
   * @param dbOperationType
   * @param dbUniqueName
   * @param dsRegistrationSettings
   */
  public void initializeDatabaseCN(DBOperationType dbOperationType, String dbUniqueName, DSRegistrationSettings dsRegistrationSettings)
  {
    // Does nothing when the settings are null, a connection string is already present, or the
    // unique name is null or empty, so a value set earlier is never overwritten; execute always
    // passes CREATE_DB here.
    if (dsRegistrationSettings != null) {
      String databaseCN = dsRegistrationSettings.getDBConnectionString();
      if (((databaseCN == null) || (databaseCN.isEmpty())) && (dbUniqueName != null && !dbUniqueName.isEmpty())) {
        try {
          // A null or empty result leaves the settings unchanged and only logs a warning; an
          // AssistantException is passed to ExceptionManager instead of propagating.
          databaseCN = DBConfigDriverHelper.getDatabaseCNForDB(dbOperationType, dbUniqueName);
          if (databaseCN != null && !databaseCN.isEmpty()) {
            dsRegistrationSettings.setDBConnectionString(databaseCN);
            logger.log(Level.INFO, "Updating Database CN value.");
          }
          else {
            logger.log(Level.WARNING, "Unable to update Database CN");
          }
        } catch (AssistantException e) {
          ExceptionManager.handle(e);
        }
      }
    }
  }

  /**
   * Update interface to display node related listeners
   *
   * @param dbConfigToolSettings
   * @param listeners
   */
  public void updateListenersToRegister(DBConfigToolSettings dbConfigToolSettings, List<Listener> listeners)
  {
    List<ListenerSettings> listenersToRegister;

    // Read before the branch: when there is no existing selection and a listener is to be created,
    // no list is built and the event carries that null or empty value.
    boolean createListener = dbConfigToolSettings.isCreateListener();

    // The status text is shown while the list is rebuilt and hidden before the method returns.
    Application.showStatus(Application
        .getInstance()
        .getResource(DBCAConstants.STRING_RESOURCE)
        .getString("Listeners.initialize.text", "Initializing Listeners"));

    listenersToRegister = dbConfigToolSettings.getListenersToRegister();
    if (null != listenersToRegister && !listenersToRegister.isEmpty()) {
      // updateListenerObjects returns this same list for a non-empty input, so the event fires
      // with the updated object; passing true keeps listeners that are not running.
      dbConfigToolSettings.setListenersToRegister(updateListenerObjects(listenersToRegister, listeners, true));
      AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.selectedListeners.updated", null, listenersToRegister);
    }
    else {
      if (!createListener) {
        // With no prior selection and no new listener, settings are built from the discovered
        // listeners with not-running ones excluded; if discovery returned null, the new empty list
        // is stored.
        listenersToRegister = updateListenerObjects(new ArrayList<>(), listeners, false);
        dbConfigToolSettings.setListenersToRegister(listenersToRegister);
      }
      AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.selectedListeners.updated", null, listenersToRegister);
    }
    Application.hideStatus();
  }

  /**
   * Update interface to display node related listeners
   *
   * @param dbConfigToolSettings
   */
  public void updateListenersToRegister(DBConfigToolSettings dbConfigToolSettings)
  {
    // Stays null if discovery throws, and the overload then keeps the existing selection or stores
    // an empty one.
    List<Listener> listeners = null;

    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    // Any config type other than SI is treated as clustered and uses the grid home listeners; SI
    // asks for all listeners of the assistant home.
    boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;

    try {
      if (isRAC)
        listeners = NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).getGridHomeListeners();
      else
        listeners = NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).getAllListeners(DBCAHome.getInstance().getHome(), true);
    } catch (AssistantException ae) {
      ExceptionManager.handle(ae);
    }

    //Update List of listeners
    updateListenersToRegister(dbConfigToolSettings, listeners);

  }

  /**
   * If ListenerSettings not initialized or not have value the create a ListenerSettings object from listeners.
   *
   * @param listenersToRegister
   * @param listeners
   * @param includeNotRunningListeners
   * @return List<ListenerSettings> listenerSettings
   */
  private List<ListenerSettings> updateListenerObjects(List<ListenerSettings> listenersToRegister, List<Listener> listeners, boolean includeNotRunningListeners)
  {
    // With no discovered listeners the input comes back unchanged, even if it is null. A non-empty
    // input is passed to NetworkConfigHelper.updateListenerObject and the same list is returned.
    // Otherwise a new list is created from the listeners, and includeNotRunningListeners decides
    // whether stopped listeners are included.
    if (null == listeners) {
      return listenersToRegister;
    }

    if (listenersToRegister != null && !listenersToRegister.isEmpty()) {
      NetworkConfigHelper.getInstance().updateListenerObject(listenersToRegister, listeners);
    }
    else {
      listenersToRegister = NetworkConfigHelper.getInstance().createListenerObjects(listeners, includeNotRunningListeners);
    }
    return listenersToRegister;
  }

  @Override
  public Route transition(FlowContext flowContext)
  {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

    // set directory service ssl configuration
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
    // SSL configuration applies only when registering with a directory service whose type is set
    // and is not "OID"; a null type skips it. dsRegistrationSettings must be non-null here.
    if (dsRegistrationSettings.isRegisterWithDS()
        && (dsRegistrationSettings.getDirectoryServiceType() != null && dsRegistrationSettings.getDirectoryServiceType().equals("OID") == false)) {
      DSRegistrationHelper.getInstance().setSSLConfigurationForDSI(dsRegistrationSettings);
    }

    // This default remains for operations not listed and for MANAGE_PDB unless the PDB type is
    // DELETE_PDB; for example, CREATE_DB gives POSTLISTENERCONFIG and DELETE_DATABASE gives
    // DELETEDB.
    String route = "CONFIGOPTION";
    switch (dbConfigToolSettings.getDBOperationType()) {
      case CONFIGURE_DATABASE:
        route = "DVCONFIG";
        break;
      case DELETE_DATABASE:
        route = "DELETEDB";
        break;
      case MANAGE_PDB:
        PDBMgmtType pdbMgmtType = dbConfigSettings.getPDBConfigSettings().getPdbMgmtType();
        if (PDBMgmtType.DELETE_PDB == pdbMgmtType) {
          route = "DELPDB";
        }
        break;
      case CREATE_DB:
        route = "POSTLISTENERCONFIG";
        break;
      default:
        break;
    }

    return new Route(route);
  }
}
