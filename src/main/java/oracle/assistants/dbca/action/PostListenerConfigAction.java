package oracle.assistants.dbca.action;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.net.ca.cx.backend.Listener;

/**
 * Flex action run after the listener configuration. It configures the
 * listeners and decides the next page.
 */
public class PostListenerConfigAction extends DefaultAction{
    
    private static final Logger logger =
        Logger.getLogger(PostListenerConfigAction.class.getName());

    /**
     * Fills grid listeners for RAC, configures listeners and LOCAL_LISTENER, then picks the next
     * page. Clone templates go to the DV/OLS page or to init params, and others go to DB options.
     */
    @Override
    public Route transition(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        if (dbSettings.getDbConfigType() != DBConfigType.SI) {
            // If no listeners to register are set, update them with
            // the listeners of the grid home obtained through
            // the NetworkInfo class.
            updateGridListenersToRegister(dbConfigToolSettings);
        }

        configureListeners(dbConfigToolSettings);
        //For clone templates with an EE license, show the DV/OLS page only
        //if Data Vault or OLS is enabled; otherwise go to the init params.
        //Other templates go to the DB options page.
        Map<DBOptionType, DBOptionSettings> dbOptionMap =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings().getDbOptionMap();
        DataVaultSettings dvSettings = null;
        OLSDBOptionSettings olsSettings = null;
        
        boolean isCloneTemplate =
            dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings().getSelectedTemplateSettings().isClone();

        if (dbOptionMap != null){
            dvSettings = (DataVaultSettings) dbOptionMap.get(DBOptionType.DV);
            // The OLS settings are stored under the OMS key of the option map.
            olsSettings =
                    (OLSDBOptionSettings) dbOptionMap.get(DBOptionType.OMS);
        }
        if(isCloneTemplate) {
            if (DBCAHome.getInstance().hasEELicense()) {
                boolean isDVOptionPresent = false;
                // && binds tighter than ||, so either option being enabled is enough.
                if (dvSettings != null && dvSettings.isEnableOption() ||
                    olsSettings != null && olsSettings.isEnableOption())
                    isDVOptionPresent = true;
                
                if (!isDVOptionPresent) {
                    logger.log(Level.INFO, "Datavault or OLS is not feasible,hence skipped the page");
                    return new Route("INITPARAM");
                }
                else
                    return new Route("CLONEDBDVOLSCONFIG");
            }
            // A clone template without an EE license always skips the DV/OLS page.
            return new Route("INITPARAM");
        }
        else
            return new Route("DBOPTION");
    }
    
    /**
     * Configures listeners. It also sets the LOCAL_LISTENER init.ora parameter
     * based on the database configuration type. For single instance databases,
     * if a local listener is available, it is entered as "LOCAL_LISTENER"
     * parameter value. For RAC/Policy managed databases, this parameter
     * is set to the CRS listener dummy name.
     * @param dbConfigToolSettings
     */
    public void configureListeners(DBConfigToolSettings dbConfigToolSettings){
        // Net config name and port are set only when a listener is to be created; LOCAL_LISTENER
        // is set in every case.
        NetworkInfo networkInfo = NetworkInfo.getInstance(
            DBCAHome.getInstance().getHome());
        //Configure Listeners
        boolean createListener = dbConfigToolSettings.isCreateListener();
        if(createListener) {
            //create listener
            ListenerSettings createListenerSettings =
                                dbConfigToolSettings.getCreateListenerSettings();
            //set  listener name and port from CreateListenerSettings bean
            setNetConfAttribsInNewLsnr(createListenerSettings, networkInfo);
        }
        setLocalListener(dbConfigToolSettings);
    }
    
    /**
     * If no listeners to register are set, update them with
     * the Listener objects of the grid home obtained through
     * the NetworkInfo class.
     * @param dbConfigToolSettings
     */
    public void updateGridListenersToRegister(
            DBConfigToolSettings dbConfigToolSettings) {
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        if (dbSettings != null) {
            List<ListenerSettings> listeneresToRegister =
                dbConfigToolSettings.getListenersToRegister();
            // Grid home listeners are used only when no listener to register is set; an existing
            // list is never replaced.
            if (listeneresToRegister == null ||
                listeneresToRegister.isEmpty()){
                try {
                    List<Listener> gridHomeListeners = NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).getGridHomeListeners();
                    if (gridHomeListeners != null && !gridHomeListeners.isEmpty()) {
                        //Update ListenersToRegister tag
                        NetworkConfigAction ncAction = new NetworkConfigAction();
                        ncAction.updateListenersToRegister(dbConfigToolSettings,
                                                           gridHomeListeners);                  
                    } else
                        logger.log(Level.INFO,
                                   "Could not retrieve any grid home listeners.");
                } catch (AssistantException e) {
                    // A failure to read grid listeners goes to the exception manager and the
                    // listeners to register stay unchanged.
                    ExceptionManager.handle(e);
                }
            }
        } else
            logger.log(Level.WARNING,
                       "Invalid DBSettings bean value, skipping listener obj update.");
    }
    
    /**
     * Sets the LOCAL_LISTENER init.ora parameter
     * based on the database configuration type. For single instance databases,
     * if a local listener is available, it is entered as "LOCAL_LISTENER"
     * parameter value. For RAC/Policy managed databases, this parameter
     * is set to the CRS listener dummy name.
     * @param dbConfigToolSettings
     */
    public void setLocalListener(DBConfigToolSettings dbConfigToolSettings) {
        // Nothing is changed when there is no local_listener init parameter or no NetworkInfo.
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        List<ListenerSettings> listenersToRegister =
            dbConfigToolSettings.getListenersToRegister();
        boolean createListener = dbConfigToolSettings.isCreateListener();
        if (dbSettings != null) {
        //Get the first local listener  
        NetworkInfo networkInfo = NetworkInfo.getInstance(DBCAHome.getInstance().getHome());
        InitParamSettings localListener =
            dbSettings.getInitParamCollection().getInitParam("local_listener");
        // For single instance, the parameter is cleared and excluded only when no local listener
        // is needed and none is created. Otherwise it is set to the entry name for the SID.
        if(networkInfo != null && localListener != null) {
            if (DBConfigType.SI == dbSettings.getDbConfigType()) {
                
                    //If a local listener is available,
                    //entry it as "LOCAL_LISTENER" parameter value.
                if(!networkInfo.needLocalListener(listenersToRegister) && !createListener)
                    localListener.setValueAndInclude("",false);
                else 
                    localListener.setValueAndInclude(networkInfo.getLocalListenerEntryName(dbSettings.getSid()), true);
            } else//RAC or policy managed db
            {
                //Check if CRS is configured. If so, set the LOCAL_LISTENER
                //to dummy.
                CRSInfo crsInfo = CRSInfo.getInstance();
                // Without CRS configured, a RAC database keeps its current local_listener value.
                if (crsInfo.isCRSConfigured()) {
                    localListener.setValueAndInclude("-oraagent-dummy-", true);
                    }
                }
            }
        }
        else
            logger.log(Level.WARNING,
                       "Invalid DBSettings bean value, skipping local listener set.");
    }
    
    
    /**
     * This is to set the NetConfigInfo attributes while creation
     * @param createListenerSettings
     * @param networkInfo
     */
    public void setNetConfAttribsInNewLsnr(ListenerSettings createListenerSettings, NetworkInfo networkInfo){
        // Nothing is set unless a listener name is present and not empty; the port is copied only
        // together with the name.
        if(null != networkInfo && null != createListenerSettings && null != createListenerSettings.getListenerName() && !createListenerSettings.getListenerName().isEmpty()) {
            networkInfo.getNetConfigInfo().setLsnrName(createListenerSettings.getListenerName());
            networkInfo.getNetConfigInfo().setTcpPort(createListenerSettings.getListenerPort());
        }
    }
}
