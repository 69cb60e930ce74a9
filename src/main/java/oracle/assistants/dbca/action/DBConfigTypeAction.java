package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.SnapDBCreationSrcType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * Action bean for configuring the database configuration Type for RAC/non RAC/SIRACOne Nodes
 */
public class DBConfigTypeAction extends DefaultAction
{
    /**
     * Loggger
     */
    private static Logger logger = Logger.getLogger(DBConfigTypeAction.class.getName());

    /**
     * This API will Update the Database Configuration Type
     * 
     * @param flowContext Instance of FlowContext.
     */
    public void initialize(FlowContext flowContext)
    {
        // Runs its logic only on RAC-enabled homes. Values already set, for example from silent
        // input, are never overwritten; only nulls are filled.
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings(); 

        //Check If HOME is RAC enabled
        if (OracleHomeUtil.getInstance().isRACEnabled(DBCAHome.getInstance().getHome()))
        {
            //If node list option is provided and user has provided the node list details.
            // Set the db config type and db deployment options.
            RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
            ServerPoolConfigSettings spConfigSettings = dbSettings.getServerPoolConfigSettings();
            DBDeploymentType dbDeploymentType =null;
            DBConfigType dbConfigType = null;
            
            //If user has provided node list
            if ((racDBSettings != null) && (racDBSettings.getRacNodesList() != null) &&
                !racDBSettings.getRacNodesList().isEmpty())
            {

                logger.log(Level.INFO,
                           "Node List provided, setting DBConfigType as RAC and deployment as Admin managed");

                // A node list takes priority over server pool settings when both are given.
                dbConfigType = DBConfigType.RAC;
                dbDeploymentType = DBDeploymentType.ADMIN_MANAGED;

                //If user has provided deployment type, it will take priority.

            }
            else if ((spConfigSettings != null) &&
                     ((spConfigSettings.getNewSPSettings() != null &&
                       !spConfigSettings.getNewSPSettings().isEmpty()) ||
                      (spConfigSettings.getExistingSPSettings() != null &&
                       !spConfigSettings.getExistingSPSettings().isEmpty())))
            {

                //Node list is not passed but server pool detais are provided
                logger.log(Level.INFO,
                           "Server Pool Name provided, setting DBConfigType as RAC and deployment as Policy managed");

                dbConfigType = DBConfigType.RAC;
                // Either new or existing server pools, if non-empty, select the policy-managed
                // deployment.
                dbDeploymentType = DBDeploymentType.POLICY_MANAGED;
            }
            else 
            {
                // The config type stays null here, so execute later defaults it to SI.
                dbDeploymentType = DBDeploymentType.ADMIN_MANAGED;
            }
            
            /*
             * Set below options only when user has not provided options
             * using silent mode.
             */
            if (dbSettings.getDbDeploymentType() == null && dbDeploymentType != null)
            {
                dbSettings.setDbDeploymentType(dbDeploymentType);
            }
            
            if (dbSettings.getDbConfigType() == null && dbConfigType != null)
            {
                dbSettings.setDbConfigType(dbConfigType);
            }            
        }
    }

    /**
     * This API will do following tasks:
     * 
     * 1. Update Template Details
     * 2. Default the DB config type to Single Instance if not set
     * 
     * @param flowContext Instance of FlowContext.
     */
    public void execute(FlowContext flowContext)
    {
        //Update Template Information
        new DBTemplateSelectionAction().updateTemplateDetails(flowContext);

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        
        // This also applies to non-RAC homes, where initialize sets nothing, so they end up as SI.
        if (dbSettings.getDbConfigType() == null)
        {
            // If rac Home and none of the Nodes and Server Pool provided, consider the db configtype as Single Instance
            logger.log(Level.INFO,
                       "RAC HHOME enabled but no Node List or Server Pool provided, setting DBConfigType as SIDB");

            dbSettings.setDbConfigType(DBConfigType.SI);
        }
    }

    /**
     * Override this method to replace target proceed event.
     * 
     * @param flowContext Instance of FlowContext.
     * @return Instance of Route.
     */
    @Override
    public Route transition(FlowContext flowContext)
    {        
        //Update TemplateLoad Flag  
        new DBTemplateSelectionAction().loadTemplate(flowContext); 
     
        // HA registration depends on the config type, which execute has already defaulted by this
        // point.
        updateHARegistrationProperty(flowContext);
        final Route route;
        // FEASIBLE_CHECK is the default route; only a snapshot DB created from a snapshot template
        // goes to CREATE_SNAPDB_TMPL.
        route = new Route("FEASIBLE_CHECK");

        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        if (dbOperationType == DBOperationType.SNAPSHOT_DB)
        {
            SnapshotDBSettings snapshotDBSettings =
                dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();
            final SnapDBCreationSrcType snapDBCreationSrcType =
                snapshotDBSettings.getSnapDBCreationSrcType();
            if (snapDBCreationSrcType == SnapDBCreationSrcType.CREATE_SNAPDB_FROM_SNAP_TEMPLATE)
            {
                return new Route("CREATE_SNAPDB_TMPL");
            }
        }
        return route;
    }

    /**
     * This API will set whether ha registration required or not.
     * @param flowContext context object.
     */
    public void updateHARegistrationProperty(FlowContext flowContext)
    {
        DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);
        dbConfigSettings.setHaRegistrationRequired(isHARegistrationRequired(dbConfigSettings));
    }

    /**
     * This API will check ha registration required or not. HA registration is not required under following 3 cases.
     * 1. If the DB config type is not Single Instance
     * 2. If crs/ha is not configured or not running
     * 3. If the CRS version check fails
     * @return true is ha registration required. otherwise false
     */
    public static boolean isHARegistrationRequired(DBConfigSettings dbConfigSettings)
    {
        CRSInfo crsInfo = CRSInfo.getInstance();
        // Starts from the current flag and can only clear it, never set it to true. The result
        // stays true only for SI when HA or CRS is both configured and running and the CRS version
        // check passes.
        boolean haRegistrationRequired = dbConfigSettings.isHaRegistrationRequired();      
        if (dbConfigSettings.getDbSettings().getDbConfigType() == DBConfigType.SI)
        {
            if (((crsInfo.isHAConfigured() && crsInfo.isHARunning())) || (crsInfo.isCRSConfigured() && crsInfo.isCRSRunning()))
            {
                if (!crsInfo.checkCRSVersion())
                {
                    // older version of crs
                    haRegistrationRequired = false;
                }
            }
            else
            {
                haRegistrationRequired = false;
            }

        }
        else
        {
            haRegistrationRequired = false;
        }
        

        return haRegistrationRequired;
        
    }
    
    
}
