/*
 * Sets up a snapshot database configuration in two phases of a flow step. execute fills defaults
 * on the shared DBSettings: the SYS user name, prompted SYS and SYSTEM passwords, a SID derived
 * from the global database name, default SPFile settings when the snapshot comes from a source
 * database, and file system storage when none is set. transition then registers the database for
 * HA and updates control file settings through StorageCustomizationHelper. It also writes the
 * control_files init parameter, sets the SPFile location and updates MTS parameters, and returns
 * SUCCESS in every case.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.enums.SnapDBCreationSrcType;
import oracle.assistants.dbca.util.DBCAInitParamHelper;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.SPFileSettingsHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

public class SnapshotDatabaseAction extends DefaultAction {

    private static Logger logger =
      Logger.getLogger(SnapshotDatabaseAction.class.getName());

    @Override
    public void execute(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            (flowContext.getBean(DBConfigToolSettings.class));

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // The user name is defaulted before the password prompts that follow it.
        if (dbSettings.getSysDBAUserName() == null ||
            dbSettings.getSysDBAUserName().isEmpty()) {
            dbSettings.setSysDBAUserName("SYS");
        }

        DBCAPasswordsHelper.checkAndPromptSysPassword(dbConfigToolSettings);
        DBCAPasswordsHelper.checkAndPromptSystemPassword(dbConfigToolSettings);

        // Fetch the SID
        if ((dbSettings.getSid() == null || dbSettings.getSid().isEmpty()) &&
            dbSettings.getGdbName() != null) {

            // The SID is derived only when it is missing and a global database name is known. Both
            // the name and the configuration type are passed in.
            String sid =
                DBIdentificationHelper.getInstance().getSIDFromGDB(dbSettings.getGdbName(),
                                                                   dbSettings.getDbConfigType());
            dbSettings.setSid(sid);
        }

        SnapshotDBSettings snapshotDBSettings = dbConfigSettings.getSnapshotDBSettings();
        SnapDBCreationSrcType snapDBCreationSrcType =
            snapshotDBSettings.getSnapDBCreationSrcType();
        // For other source types the SPFile settings are left as they are.
        if (snapDBCreationSrcType == SnapDBCreationSrcType.CREATE_SNAPDB_FROM_SRCDB) {
            SPFileSettingsHelper.getInstance().initializeDefaultSPFileSettings(dbConfigSettings);
        }


        StorageType storageType = dbSettings.getDbFileStorageType();
        // The storage type defaults to file system only when none was chosen. An explicit choice
        // is kept.
        if (storageType == null) {
            dbSettings.setDbFileStorageType(StorageType.FS);
        }


    }

    @Override
    public Route transition(FlowContext flowContext) {
        logger.log(Level.INFO, "Entering transition  method.. ");
        DBConfigToolSettings dbConfigToolSettings = (flowContext.getBean(DBConfigToolSettings.class));
         DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
         StorageSettings storageSettings = dbSettings.getStorageSettings(); 
        ControlfileSettings controlfileSettings = storageSettings.getControlfileSettings();
        

        //Register the snapshot Database in the GI Home
        (new DBConfigTypeAction()).updateHARegistrationProperty(flowContext);
        // A failure here is handed to ExceptionManager, and the init parameter and SPFile updates
        // still run.
        try {
        StorageCustomizationHelper.updateControlFileOnFRA(dbSettings,controlfileSettings);
        } catch (AssistantException e) {
            ExceptionManager.handle(e);
        }
        
        // This runs after the control file update, so the control_files value is built from the
        // settings as that step left them.
        updateRequiredInitParameters(dbConfigToolSettings);
        
        SPFileSettingsHelper.getInstance().updateSPFileLocation(dbConfigToolSettings.getDbConfigSettings());
        //Update the MTS params
        ConnectionModeAction.updateMTSParams(flowContext);
        // SUCCESS is returned whatever happened in the handled failure above.
        return Route.SUCCESS;
    }
    
    private void updateRequiredInitParameters(DBConfigToolSettings dbConfigToolSettings) {
        logger.log(Level.INFO, "Entering method.. updateRequiredInitParameters ");
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        ControlfileSettings controlfileSettings =
            dbSettings.getStorageSettings().getControlfileSettings();
        InitParamCollection initParamCollection =
            dbSettings.getInitParamCollection();
        // The common destination parameters are initialized first, then control_files is handled
        // on its own.
        oracle.assistants.dbca.util.DBCAInitParamHelper.initializeCommonDestInitParameters(dbSettings);
        InitParamSettings controlFileParam =
            initParamCollection.getInitParam("control_files");
        // Only an entry already in the collection is updated. If control_files is absent, nothing
        // is added.
        if (controlFileParam != null) {
            String commaSeparatedValues =
                StorageSettingsHelper.getControlFilesStringForInitParam(controlfileSettings,
                                                                        true);

            // A null or empty string leaves the parameter's existing value untouched.
            if (commaSeparatedValues != null &&
                !commaSeparatedValues.isEmpty()) {

                logger.log(Level.INFO,
                           "Setting control_files parameter to: " + commaSeparatedValues);
                controlFileParam.setValue(commaSeparatedValues);
            }
        }
    }
}
