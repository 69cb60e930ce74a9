/*
 * Resolves how the database is identified and prepares the instance settings before the storage
 * step. execute fills in a missing SID from the global database name. transition then sets the
 * pluggable-database init parameter for non-clone templates, applies CDB and PDB settings when a
 * CDB is requested, and, for any configuration other than single instance, reorders the RAC node
 * list and rebuilds instance numbers and names from it. Instance names are built from the SID
 * stored in DBSettings, so they depend on the SID that execute or updateRACConfiguration left
 * there.
 */
package oracle.assistants.dbca.action;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.NodeSelectionHelper;
import oracle.assistants.dbca.util.PDBCreationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This action will resolve the SID, in case only the GDB name is
 * provided, and updates the CDB, PDB and RAC settings
 */
public class DBIdentificationAction extends DefaultAction{

    private static Logger logger = Logger.getLogger(DBIdentificationAction.class.getName());

    /**
     * {@inheritDoc}
     */
    public void execute(FlowContext flowContext){
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        /*
         * No sid given, but a gdbName: derive the sid from the gdbName
         */
        if(((dbSettings.getSid() == null) || dbSettings.getSid().isEmpty()) && dbSettings.getGdbName() != null){
            // This runs only when the SID is null or empty and a global name exists. A SID already
            // present is kept, and with no global name the SID stays empty.
            String sid = DBIdentificationHelper.getInstance().getSIDFromGDB(dbSettings.getGdbName(),
                    dbSettings.getDbConfigType());
            dbSettings.setSid(sid);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Route transition(FlowContext flowContext){
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // The selected template may be null, in which case the init parameter below is left as it
        // is.
        TemplateSettings template = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();

        // Update the enable_pluggable_database property
        if((template != null) && !template.isClone()) {
            // The value string and the boolean third argument both follow isCreateCDB. Any value
            // other than TRUE, including null, writes false, and clone templates skip this
            // entirely.
            dbSettings.getInitParamCollection().setInitParam("enable_pluggable_database",
                    (dbConfigSettings.isCreateCDB() == BooleanType.TRUE ? "true" : "false"),
                    dbConfigSettings.isCreateCDB() == BooleanType.TRUE);
        }

        // Update the PDB settings
        if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE) {
            updatePDBDetails(dbConfigSettings);
        }

        /*
         * If it is not a single instance db, set the instance numbers and
         * instance names
         */
        if(dbSettings.getDbConfigType() != DBConfigType.SI){
            try{
                // Node order and instance naming are recomputed on every transition, so changes
                // made to the node list on earlier steps are picked up here.
                updateRACConfiguration(dbSettings);
            }catch(AssistantException ex){
                // Only an advice of CONTINUE lets the flow proceed as if nothing failed. Any other
                // advice stops the flow when a flow control exists, and otherwise only logs a
                // warning.
                Advice advice = ExceptionManager.advise(new ValidationStatusMessage(ex));
                if(advice != Advice.CONTINUE){
                    FlowControl flowControl = flowContext.getFlowControl();
                    if(flowControl != null){
                        flowControl.stop();
                    }else{
                        logger.log(Level.WARNING,
                                "flow controle object is null on state UpgradeOption");
                    }
                }
            }

        }
        // The storage route is returned in every case, including after the flow has been stopped
        // above.
        return new Route("SHOWSTORAGE");
    }
    
    /**
     * Numbers are derived from the node list first and then passed, with the SID, config type and
     * deployment type, into name construction. Both arrays therefore follow the list order at the
     * time of the call, and updateRACConfiguration reorders the list before calling this.
     */
    public static void updateInstanceDetails(RACDBSettings racConfigSettings, DBSettings dbSettings) throws AssistantException{
        int[] instanceNos = NodeSelectionHelper.constructInstanceNumbers(racConfigSettings.getRacNodesList());
        String[] instanceNames = NodeSelectionHelper.constructInstanceNames(racConfigSettings.getRacNodesList(), 
                                                                            instanceNos, dbSettings.getSid(), 
                                                                            dbSettings.getDbConfigType(),
                                                                            dbSettings.getDbDeploymentType());
        racConfigSettings.setInstanceNumbers(instanceNos);
        racConfigSettings.setInstanceNames(instanceNames);
    }

    /**
     * Update Rac config Properties.
     * @throws AssistantException
     */
    public static void updateRACConfiguration(DBSettings dbSettings )throws AssistantException{
        // For policy-managed deployments the SID is always re-derived from the global name here,
        // replacing any SID already set, unlike execute, which only fills an empty one.
        if(DBDeploymentType.POLICY_MANAGED ==  dbSettings.getDbDeploymentType()){
            String gdbName = dbSettings.getGdbName();
            DBConfigType dbConfigType = dbSettings.getDbConfigType();
            String newSid = DBIdentificationHelper.getInstance().getSIDFromGDB(gdbName, dbConfigType);
            dbSettings.setSid(newSid);
        }
        RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
        List<String> nodeList = racConfigSettings.getRacNodesList();
        // With a null or empty node list the reorder is skipped, but instance details are still
        // rebuilt from that list.
        if(nodeList != null && nodeList.size() > 0){
            // The reordered list replaces the bean's list, so the instance numbers and names built
            // next follow the order the helper returns.
            nodeList =  NodeSelectionHelper.reorderLocalNodeIndex(nodeList);
            logger.info("Added: "+Arrays.toString(nodeList.toArray())+ " to the node list in the bean");
            racConfigSettings.setRacNodesList(nodeList);
        }
        updateInstanceDetails(racConfigSettings, dbSettings);        
    }
    
    /**
     * Marks the database as CDB and updates the PDB settings for database creation
     * @param dbConfigSettings
     */
    protected void updatePDBDetails(DBConfigSettings dbConfigSettings) {
    
        // From transition this is reached only when isCreateCDB is TRUE, so the CDB flag is set to
        // true before the PDB helper reads the settings.
        dbConfigSettings.getDbSettings().setCDB(dbConfigSettings.isCreateCDB() == BooleanType.TRUE);
        PDBCreationHelper.getInstance().updatePDBSettingsForDBCreation(dbConfigSettings);
    }
}
