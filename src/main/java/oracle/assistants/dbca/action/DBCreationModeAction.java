package oracle.assistants.dbca.action;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;

/**
 * Action bean for selection of DB Creation mode
 */
public class DBCreationModeAction extends DefaultAction
{
    /**
     * Loggger
     */
    private static Logger logger = Logger.getLogger(DBCreationModeAction.class.getName());

    /**
     * This API will select advanced mode for silent and progress-only runs.
     *
     * @param flowContext Instance of FlowContext.
     */
    public void execute(FlowContext flowContext)
    {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);

        //Page handling corresponds to UI
        //If command passed with -silent or -progressOnly then it will follow the flow of
        //Advanced mode.
        if (CommandLineArgumentHandler.getInstance().isArgumentPassed("silent") ||
            CommandLineArgumentHandler.getInstance().isArgumentPassed("progressOnly"))
        {
            // The mode is only ever switched on here, never reset to false.
            dbConfigToolSettings.setAdvancedDBCreateMode(true);
        }
    }

    /**
     * This API will be used to skip advanced Configuration Options Page for Typical Mode if Advanced Configuration Options are not present
     *
     * @param flowContext flowContext Holds all
     * @return route route
     */
    @Override
    public Route transition(FlowContext flowContext)
    {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);

        //Create default Configuration
        if (!dbConfigToolSettings.isAdvancedDBCreateMode())
        {
            // Typical mode fills in defaults first, and createDBConfiguration then builds the
            // configuration from them, so the order matters.
            processTransitionForTypicalMode(flowContext, dbConfigToolSettings);
            new PrepareAdvConfigOptionsAction().createDBConfiguration(flowContext,dbConfigToolSettings.getDbConfigSettings());
        }

        // The route is read after the defaults are applied. lookAhead tells the flow which branch
        // follows and is skipped when there is no flow control.
        Route route =
        dbConfigToolSettings.isAdvancedDBCreateMode() ? new Route("ADVANCE_MODE") : new Route("TYPICAL_MODE");
        FlowControl flowControl = flowContext.getFlowControl();
        if (flowControl != null)
        {
            flowControl.lookAhead(route);
        }

        return route;
    }

    //Check the data is proper if typical mode is selected
    private void processTransitionForTypicalMode(FlowContext flowContext, DBConfigToolSettings dbConfigToolSettings)
    {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        MemorySettings memorySettings = dbSettings.getMemorySettings();                
        DBConfigTypeAction dbconfigTypeAction = new DBConfigTypeAction();
        
        dbConfigSettings.setCreateDB(true);

        // Uses the config type already on the settings; any type other than SI clears HA
        // registration.
        dbconfigTypeAction.updateHARegistrationProperty(flowContext);

        //Server pool default handling.
        //If RAC is enabled, create the server pool settings and run CVU checks periodically.
        //if SIDB is enabled, periodic CVU checks are turned off.
        if (dbSettings.getDbConfigType() != DBConfigType.SI)
        {
            NodeSelectionAction nodeSelectionAction = new NodeSelectionAction();
            nodeSelectionAction.createServerPoolSettings(dbConfigSettings);
            
            dbConfigToolSettings.setRunCvuCheckPeriodically(BooleanType.TRUE);
        }
        else
        {
            dbConfigToolSettings.setRunCvuCheckPeriodically(BooleanType.FALSE);
        }        

        // Turning on the listener targets.
        NetworkConfigAction networkConfigAction = new NetworkConfigAction();
        networkConfigAction.updateListenersToRegister(dbConfigToolSettings);      
        
        //listener runtime post configuration
        PostListenerConfigAction postListenerConfigAction = new PostListenerConfigAction();
        postListenerConfigAction.configureListeners(dbConfigToolSettings);              

        //Use Administrator Managed option.
        dbSettings.setDbDeploymentType(DBDeploymentType.ADMIN_MANAGED);
        
        //Set PDB details when creating a CDB.
        if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE)
        {
            // PDB details are filled only when CDB creation is exactly TRUE.
            DBIdentificationAction identificationAction = new DBIdentificationAction();
            identificationAction.updatePDBDetails(dbConfigSettings);
        }
        
        ConfigurationParamsAction configurationParamsAction =
        new ConfigurationParamsAction();
        configurationParamsAction.updateMemorySettings(memorySettings, dbConfigSettings);
        new ConfigurationParamsAction().updateProcessesParam(flowContext);

        DBStorageOptionsAction storageOptionsAction = new DBStorageOptionsAction();
        storageOptionsAction.updateDBStorageOptions(dbConfigSettings);

        //For the default configuration, they will be defaut value.
        FastRecoveryAreaAction areaAction = new FastRecoveryAreaAction();
        // The control file attribute is set before the FRA size is computed.
        areaAction.updateControlFileAttribute(dbConfigToolSettings);
        //Update FRA size.
        new FastRecoveryAreaAction().updateFRASize(flowContext);
        
        //Update DB options and Schema information
        new DBOptionsSelectionAction().handleTemplateUpdatedEvent(flowContext);

    }
    
}
