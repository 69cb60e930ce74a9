/*
 * Prepares listener settings for a duplicate database and sets the local listener when leaving the
 * page. When listeners to register were already chosen, execute refreshes them with details of the
 * listeners found in the Oracle home. Otherwise it makes sure a listener-creation entry with a
 * name and a home exists, defaulting to LISTENER (with a timestamp suffix if that name is in use)
 * on a free port from 1521 to 1999, and for non-single-instance targets updates the grid
 * listeners. transition then delegates local listener setup to PostListenerConfigAction.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.util.NetworkConfigHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.net.ca.cx.backend.Listener;

/**
 * The class representing the action to handle the listener configuration for database duplication.
 *
 */
public class DuplicateDatabaseListenerAction extends DefaultAction {
   private static Logger logger = Logger.getLogger(DuplicateDatabaseListenerAction.class.getName());
   /**
    * Base name for a newly created listener; createDefaultListener appends a machine timestamp to
    * it when a listener of this name is already present.
    */
   public static final String DEFAULT_LISTENER_NAME = "LISTENER";

   public DuplicateDatabaseListenerAction() {
       super();
   }

   public void execute(FlowContext flowContext) {

       // Fill in listener settings.
       initializeListenerSettings(flowContext);
   }


   @Override
   public Route transition(FlowContext flowContext){
       DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);

       setLocalListener(dbConfigToolSettings);

       return Route.SUCCESS;
   }

   /*
    * Set local listener if DBSettings of target database is initialized.
    */
   private void setLocalListener(DBConfigToolSettings dbConfigToolSettings) {
       DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
       // PostListenerConfigAction is only invoked when the target DBSettings exists; otherwise the
       // local listener update is skipped with a warning.
       if (dbSettings != null) {
           PostListenerConfigAction postListenerConfigAction = new PostListenerConfigAction();
           postListenerConfigAction.setLocalListener(dbConfigToolSettings);
       } else {
           logger.log(Level.WARNING, "Invalid DBSettings bean value, skipping listener obj update.");
       }
   }


   /**
    * Initialize list of listener and create a listener settings object if necessary
    * @param flowContext
    */
   private void initializeListenerSettings(FlowContext flowContext) {
       DBConfigToolSettings dbConfigToolSettings =
           flowContext.getBean(DBConfigToolSettings.class);
       List<ListenerSettings> listenersToRegister =
           dbConfigToolSettings.getListenersToRegister();

       // Any configuration type other than single instance counts as RAC here and triggers the
       // grid listener update on the creation path.
       boolean isResultingDBRAC = (dbConfigToolSettings.getDbConfigSettings().getDbSettings().getDbConfigType() != DBConfigType.SI);
       String oracleHome = DBCAHome.getInstance().getHome();

       if (listenersToRegister != null &&
           !listenersToRegister.isEmpty()) {
           // Update the listener settings with the additional information
           try {
               List<Listener> listenerList =
                   NetworkInfo.getInstance(oracleHome).getAllListeners(oracleHome, true);
               // The chosen listeners are replaced with updated objects only when at least one
               // listener was found. A retrieval failure is logged and the list is kept unchanged.
               if((listenerList != null) && (listenerList.size() > 0)) {
                   dbConfigToolSettings.
                                 setListenersToRegister(NetworkConfigHelper.getInstance().
                                                                            updateListenerObject(listenersToRegister,
                                                                                                 listenerList));
               }
           } catch (AssistantException ex) {
               logger.log(Level.WARNING,
                          "exception occurred while retrieving listeners", ex);
           }

       } else {
           ListenerSettings createListenerSettings =
               dbConfigToolSettings.getCreateListenerSettings();
           // If the listener creation object contains a listener name, then simply use
           // the information found within the listener creation object. Otherwise, create
           // a default listener.
          if (createListenerSettings == null ||
               createListenerSettings.getListenerName() == null ||
               createListenerSettings.getListenerName().isEmpty()) {
              dbConfigToolSettings.setCreateListenerSettings(createDefaultListener(oracleHome));
          } else if (createListenerSettings.getListenerHome() == null ||
               createListenerSettings.getListenerHome().isEmpty()) {
               // Use the DBCAHome as the listener home
               String dbcaHome = DBCAHome.getInstance().getHome();
               // An empty or null DBCA home leaves the listener home unset and only logs a
               // warning.
               if (dbcaHome != null && !dbcaHome.isEmpty()) {
                   createListenerSettings.setListenerHome(dbcaHome);
               } else {
                   logger.log(Level.WARNING, "Retrieved home is empty, skipping setting of home to listener");
               }
          }
          // The grid listener update runs only on this creation path, not when listeners to
          // register were already chosen.
          if (isResultingDBRAC) {
              // Update the grid listeners to register
              PostListenerConfigAction action = new PostListenerConfigAction();
              action.updateGridListenersToRegister(dbConfigToolSettings);
          }
       }
   }

   private ListenerSettings createDefaultListener(String oracleHome) {
       ListenerSettings listenerSettings = new ListenerSettings();
       // Load the default CA listener information. If the pre-set
       // CA listener name is already in use, then append a time stamp to the
       // pre-set listener name.
       String lsnrName =
           NetworkInfo.getInstance(oracleHome).getNetworkUtils().checkListenerStatus(DEFAULT_LISTENER_NAME,
                                                                                                                null);
         if (lsnrName != null && lsnrName.length() > 0 &&
             lsnrName.equalsIgnoreCase(DEFAULT_LISTENER_NAME)) {
             logger.log(Level.INFO,
                        "default listener LISTENER is  existing in the machine, using the default listener name LISTENER with time stamp");
             listenerSettings.setListenerName(DEFAULT_LISTENER_NAME +
                 MachineInfo.getInstance().getTimeStamp());
       } else {
         logger.log(Level.INFO,
                    "default listener LISTENERis not existing, using the default name LISTENER");
         listenerSettings.setListenerName(DEFAULT_LISTENER_NAME);
       }
       // Load a free port for the default CA listener
      try {
          // A free port is searched between 1521 and 1999. If that fails, the warning is logged
          // and the port keeps its default value in the new settings object.
          listenerSettings.setListenerPort(NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).
                              getFreePort(1521, 1999));
      } catch (AssistantException ex) {
           logger.log(Level.WARNING, "exception occurred while retrieving available free port", ex);
       }

       // The home is always the DBCA home, read again here rather than taken from the oracleHome
       // argument.
       listenerSettings.setListenerHome(DBCAHome.getInstance().getHome());
       return listenerSettings;

   }
}
