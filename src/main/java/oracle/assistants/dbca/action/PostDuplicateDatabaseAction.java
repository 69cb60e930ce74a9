/*
 * Prepares settings for duplicating a database and builds the connect string for the copy. execute
 * updates the RAC configuration for non single instance databases, then the undo and redo
 * configuration, then fills in a recovery area size when one is configured but the size is
 * missing, not positive, or equal to the default. transition builds a host:port/service string,
 * stores it in the duplicate-database settings and always returns SUCCESS. Both methods read and
 * change the same DBConfigToolSettings bean from the flow context.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.PrepareRACBeansHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.net.ca.cx.backend.Endpoints;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;

public class PostDuplicateDatabaseAction extends DefaultAction {
  Logger           logger          = 
    Logger.getLogger(PostDuplicateDatabaseAction.class.getName());

    public void execute(FlowContext flowContext) {

      DBConfigToolSettings dbConfigToolSettings = 
        flowContext.getBean(DBConfigToolSettings.class);
      // Get the DBConfigSettings bean.
      DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
      // Get the DBSettings bean from the DBConfigSettings bean.
      DBSettings dbSettings = dbConfigSettings.getDbSettings();

      // The null check guards both the RAC update and the undo/redo update; the recovery area
      // block below checks for null again on its own.
      if (dbSettings != null) {
        // Update the RAC configuration for non single instance databases.
        if (dbSettings.getDbConfigType() != DBConfigType.SI) {
          try
          {
            DBIdentificationAction.updateRACConfiguration(dbSettings);
          }
          catch (AssistantException e1)
          {
              // A failed RAC update is logged without the exception object, and the undo/redo
              // update still runs.
              logger.log(Level.WARNING,
                        "Exception occurred while updating RAC configuration.");
          }
        }
        // Update the undo and redo configuration.
        PrepareRACBeansHelper.getInstance().updateRACUndoRedoConfiguration(dbConfigSettings);
      } else
        logger.log(Level.WARNING, "Invalid value for DBSettings bean");
      // If FRA is to be created, ensure a valid FRA size is set.
      if (dbSettings != null && dbSettings.isConfigFRA() &&
          (dbSettings.getFRAFileSize() == null ||
          dbSettings.getFRAFileSize().getValueInMB() <= 0 ||
          dbSettings.getFRAFileSize().getValueInMB() ==
          DBCAConstants.DEFAULT_FRA_SIZE_VALUE.getValueInMB())) {
        // Example: a configured size of 0 MB, or one equal to DEFAULT_FRA_SIZE_VALUE, is replaced
        // by the computed required size, while any other positive size is kept. If the helper
        // returns null, the current value stays.
        Size requiredFRASize =
          StorageCustomizationHelper.getRequiredFRASize(dbConfigSettings, true);
      
        if (requiredFRASize != null)
          dbSettings.setFRAFileSize(requiredFRASize);
      }

}

    @Override
    public Route transition(FlowContext flowContext) {      
        //Build the connection string of the duplicate database.
        constructDuplicateDBConnectString(flowContext);
        // The route does not depend on the connect string; it is always SUCCESS.
        return Route.SUCCESS;
    }
  
    private void constructDuplicateDBConnectString(FlowContext flowContext){
      logger.log(Level.INFO,"Constructing duplicate db connection string...");
      DBConfigToolSettings dbConfigToolSettings = 
        flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings =
          dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        List<ListenerSettings> listenersToRegister =
          dbConfigToolSettings.getListenersToRegister();
        // The host part of the string is the local host name with its domain.
        String localHostName =
              MachineInfo.getInstance().getHostNameWithDomain();
        // Keeps the value last read; if no listener gives a positive port, the string is built
        // with 0 or with the last non-positive port that was read.
        int listenerPort = 0;
        String duplicateDBConnString = new String();
        // For a single instance database with listeners to register,
        // get the port from the listener end point addresses. This listener
        // port is required to establish DB Connection from another machine.
        if (listenersToRegister != null &&
            !listenersToRegister.isEmpty() &&
            dbSettings.getDbConfigType() == DBConfigType.SI) {
          // The first listener with a listener object, endpoints, at least one TCP port, and a
          // positive first port is used; listeners that fail any of these checks are skipped.
          for (ListenerSettings lsnr : listenersToRegister) {
            Listener lsnrObj = lsnr.getLsnrObject();
            if (lsnrObj == null) {
              logger.log(Level.INFO,
                         "Invalid Listener obj value, continue tcp port lookout.");
              continue;
            }
            try {
              Endpoints lsnrEndPoints = lsnrObj.getEndpoints();
              if (lsnrEndPoints == null) {
                logger.log(Level.INFO,
                           "Invalid listener endpoint value, continue tcp port lookout.");
                continue;
              }
              int[] tcpPorts = lsnrEndPoints.getTCPPortArr();
              if (tcpPorts == null || tcpPorts.length <= 0) {
                logger.log(Level.INFO,
                           "No tcp port found, continue tcp port lookout.");
                continue;
              }
              // Only the first TCP port of each listener is considered.
              listenerPort = lsnrObj.getEndpoints().getTCPPortArr()[0];
              // If the tcp port is not valid, try the next listener.
              if (listenerPort <= 0) {
                continue;
              }
              logger.log(Level.INFO, "TCP port found: " + listenerPort);
            } catch (InvalidDataException e) {
              logger.log(Level.WARNING,
                         "exception occurred while retrieving end points of the listeners",
                         e);
              // A listener whose endpoints cannot be read is skipped, and the search goes on to
              // the next one.
              continue;
            }
            // Reached only once a positive port is found, which ends the search.
            break;
          }
          // Example: port 1521 and global name orcl.dom give "<host>:1521/orcl.dom".
          duplicateDBConnString = localHostName + ":" +
          listenerPort + "/" + dbSettings.getGdbName();
        }else{//Otherwise take the port of the listener to be created
          //and use the SID or the first instance name.
          listenerPort =
            dbConfigToolSettings.getCreateListenerSettings().getListenerPort();
          // This branch also covers a single instance database with no listeners to register; it
          // uses the port of the listener to be created.
          String sid = "";
          // A non single instance database uses its first instance name, and a single instance
          // database uses its SID.
          if (dbSettings.getDbConfigType() != DBConfigType.SI)
            sid = dbSettings.getRacDBSettings().getInstanceNames()[0];
          else
            sid = dbSettings.getSid();
          duplicateDBConnString =
              localHostName + ":" + listenerPort + "/" + sid;
        }
        logger.log(Level.INFO,
                 "Duplicate DB Connection String: " + duplicateDBConnString);
        // The result is stored for the later steps of the duplicate flow.
        dbConfigToolSettings.getDbConfigSettings()
          .getDuplicateDBSettings()
          .setDuplicateDBConnString(duplicateDBConnString);
    }
}
