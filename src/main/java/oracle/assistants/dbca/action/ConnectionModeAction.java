/*
 * Keeps the shared-server (MTS) flag and the dispatchers init parameter of the database settings
 * in step during the connection-mode step of the flow. On the first execute it derives the
 * MTS-configured flag from the dispatchers parameter. It also registers a listener that recomputes
 * the flag whenever the selected configured database is updated. On transition it rewrites the
 * dispatchers parameter according to whether shared_servers is included, then routes to ORACLE_R
 * when a preference enables it. Both parameter updates are skipped when the skip preference is set
 * to true.
 */
package oracle.assistants.dbca.action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class ConnectionModeAction
   extends DefaultAction
{
   /**
    * Limits the first flag computation and the listener registration to one run per instance;
    * without it, each re-entry into the step would add another listener to the shared
    * change-support singleton.
    */
   private boolean initialized = false;

   public void execute(final FlowContext flowContext)
   {
      if (!initialized)
      {
         updateMTSConfiguredStatus(flowContext);
         // The anonymous listener keeps the flowContext from this first call, so later refreshes
         // read beans from that context.
         AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated", new PropertyChangeListener() {
            /**
            * {@inheritDoc}
            */
            @Override
            public void propertyChange(PropertyChangeEvent evt) {

               //refresh the MTS configured status based on the selected initparameters
               updateMTSConfiguredStatus(flowContext);
            }
         });
         initialized = true;
      }
   }
   
   private void updateMTSConfiguredStatus(FlowContext flowContext)
   {
      // Boolean.valueOf yields false for null and for anything other than "true" ignoring case, so
      // the refresh runs unless the preference is explicitly true.
      if (!Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.skipConnectionModeInitParamsUpdate")))
      {
         DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
         DBSettings dbSettings = dbConfigSettings.getDbSettings();
         InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
         // Only the dispatchers parameter decides the flag here; shared_servers is not consulted.
         dbSettings.setMTSConfigured(MTSConfigurationHelper.getInstance().isMTSConfigured(initParamCollection.getInitParam("dispatchers")));
      }
   }

   public Route transition(FlowContext flowContext)
   {
      // Dispatchers are rewritten before the route is chosen, so both the ORACLE_R route and the
      // default route see the updated parameters.
      updateMTSParams(flowContext);
      String value = PreferenceHelper.getProperty("oracle.assistants.dbca.enableOracleRConfig");
      // A null-safe comparison: an absent preference falls through to the default transition.
      boolean enableOracleR = (value != null && value.equalsIgnoreCase("true"));
      if (enableOracleR)
         return new Route("ORACLE_R");
      return super.transition(flowContext);
   }

   public static void updateMTSParams(FlowContext flowContext)
   {

      if (!Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.skipConnectionModeInitParamsUpdate")))
      {
         //shared server mode => disable the XDB dispatcher and configure MTS
         //else disable MTS and configure the XDB dispatcher

         DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
         DBSettings dbSettings = dbConfigSettings.getDbSettings();
         InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
         InitParamSettings shared_servers = initParamCollection.getInitParam("shared_servers");

         MTSConfigurationHelper mtsConfigurationHelper = MTSConfigurationHelper.getInstance();
         InitParamSettings dispatches = initParamCollection.getInitParam("dispatchers");
         String dbName = dbConfigSettings.getDbSettings().getSid();
         // Shared-server mode is chosen only when shared_servers exists and is marked included; a
         // missing parameter counts as dedicated mode. In both branches the disabling call on the
         // dispatchers object comes before the enabling one.
         if (shared_servers != null && shared_servers.isInclude())
         {
            mtsConfigurationHelper.configureMTSForXDB(dispatches, false, dbName);
            mtsConfigurationHelper.configureMTS(dispatches, true);
         }
         else
         {
            mtsConfigurationHelper.configureMTS(dispatches, false);
            mtsConfigurationHelper.configureMTSForXDB(dispatches, true, dbName);
         }
      }
   }
}
