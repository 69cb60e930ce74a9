/*
 * Derives the target database settings for a RAC conversion from the already-loaded source DB
 * settings. It copies the CDB flag and moves the config type to RAC where needed, then runs
 * `NodeUpdateAction`. It names the target after the source DB and derives a SID when none is set.
 * Init parameters are loaded from the source through a SYSDBA connection, leaving out location-
 * and cluster-specific ones. RAC configuration, storage, FRA, undo/redo and grid listener
 * registration are then updated. The config type is settled before the SID is derived because
 * `getSIDFromGDB` takes it as input; `transition` always returns `SUCCESS`.
 */
package oracle.assistants.dbca.action;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAInitParamHelper;
import oracle.assistants.dbca.util.PrepareRACBeansHelper;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

public class ProcessRACInputsAction implements Action {

    private static Logger logger = Logger.getLogger(ProcessRACInputsAction.class.getName());
    
    @Override
    public void execute(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings sourceDBSettings = dbConfigSettings.getSourceDbSettings();
        DBSettings targetDBSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        // The target takes its CDB flag from the source database, whatever value it held before.
        targetDBSettings.setCDB(sourceDBSettings.isCDB());
		
		// The config type becomes RAC only when a deployment type is set and the config type is
		// null or SI. For example, deployment type set with SI gives RAC; any other config type is
		// kept; with no deployment type nothing changes.
		if((targetDBSettings.getDbDeploymentType() != null) && 
		((targetDBSettings.getDbConfigType() == null) || (targetDBSettings.getDbConfigType() == DBConfigType.SI))){
			targetDBSettings.setDbConfigType(DBConfigType.RAC);
		}
		
        //process node information
        NodeUpdateAction nodeUpdateAction = new NodeUpdateAction();
        // Node information is processed through `NodeUpdateAction` in the same flow context,
        // before any init parameters or storage are touched.
        nodeUpdateAction.execute(flowContext);
        // initialize the common destination init parameters
        DBCAInitParamHelper.initializeCommonDestInitParameters(targetDBSettings);
        // use the source DB name as the target global database name
        String sourceDB = sourceDBSettings.getSourceDB();
        // The global database name is always overwritten with the source DB name, so the null
        // check below fails only when the source DB name itself is null.
        targetDBSettings.setGdbName(sourceDB);
        //derive target DB SID from unique name
        if (targetDBSettings.getSid() == null || targetDBSettings.getSid().isEmpty()) {
            if (targetDBSettings.getGdbName() != null) {
                String sid = DBIdentificationHelper.getInstance().getSIDFromGDB(targetDBSettings.getGdbName(), targetDBSettings.getDbConfigType());
                targetDBSettings.setSid(sid);
            }
        }
        //load instance properties from source DB
        String oracleHome = DBCAHome.getInstance().getHome();
        // The source is reached with the SYSDBA credentials stored on the target settings, using
        // the source DB name as the connect target.
        String dbUserPassword = targetDBSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        String dbUserName = targetDBSettings.getSysDBAUserName();
        DBInfo sourceDBInfo = DBInfoFactory.getDBInfo(oracleHome, sourceDB, dbUserName, dbUserPassword);
        // These parameters are not copied from the source, so the target keeps its own listener,
        // file-location, control-file, audit, recovery and `cluster_database` values.
        List<String> excludeInitParams = Arrays.asList("local_listener",
                "db_file_name_convert", "spfile", "event", "remote_listener", "control_files", "cluster_database", "audit_file_dest", "db_create_file_dest", "db_recovery_file_dest");
        DBCAInitParamHelper.loadInitParamsFromSourceDB(targetDBSettings, sourceDBInfo, excludeInitParams);
        try {
            // A failure here is only logged as a warning and the remaining steps still run.
            DBIdentificationAction.updateRACConfiguration(targetDBSettings);
        } catch (AssistantException e1) {
            logger.log(Level.WARNING, "Exception occurred while updating RAC configuration.");
        }
        try {
            PrepareRACBeansHelper.getInstance().updateStorageSettings(dbConfigToolSettings);
        } catch (AssistantException e) {
            // A storage-update failure is handed to `ExceptionManager` instead of being logged
            // here.
            ExceptionManager.handle(e);
        }
        // update FRA location
        String fraLocation = sourceDBSettings.getFraLocation();
        Size fraSize = sourceDBSettings.getFRAFileSize();
        String destFRALocation = targetDBSettings.getFraLocation();
        Size destFraSize = targetDBSettings.getFRAFileSize();
        // The FRA is copied only when the source has a non-empty location and the target has none.
        // The size is copied only if the target size is null. Example: source "/fra", target
        // empty, target size already set gives FRA enabled, location "/fra", and the target size
        // kept.
        if ((fraLocation != null) && (!fraLocation.isEmpty())) {
            if (destFRALocation == null || destFRALocation.isEmpty()) {
                targetDBSettings.setConfigFRA(true);
                targetDBSettings.setFraLocation(fraLocation);
                if (destFraSize == null) {
                    targetDBSettings.setFRAFileSize(fraSize);
                }
            }
        }
        // Undo/redo setup runs after the storage and FRA updates above.
        PrepareRACBeansHelper.getInstance().updateRACUndoRedoConfiguration(dbConfigSettings);
        PostListenerConfigAction lsnrAction = new PostListenerConfigAction();
        // Grid listener registration is updated last, once the target settings are complete.
        lsnrAction.updateGridListenersToRegister(dbConfigToolSettings);
    }

    @Override
    public Route transition(FlowContext flowContext) {
        // All processing happens in `execute`; the transition itself never fails.
        return Route.SUCCESS;
    }
}
