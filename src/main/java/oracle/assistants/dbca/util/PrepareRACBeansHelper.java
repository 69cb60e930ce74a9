/*
 * Prepares the target database settings for a RAC database creation, working on the shared
 * DBConfigSettings beans in place. updateRACUndoRedoConfiguration rebuilds undo tablespaces, then
 * redo log groups, then init parameters. Failures in the undo or init-parameter steps are logged
 * and handed to ExceptionManager rather than thrown, so the remaining steps still run.
 * updateStorageSettings goes ahead only when source storage settings exist. It then rewrites
 * target storage paths, may move the control file to the FRA, fills in a missing database file
 * location, and updates the password file location, in that order.
 */
package oracle.assistants.dbca.util;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.action.DBStorageOptionsAction;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This is a Helper class for preparing the settings for RAC Database creation. 
 */

public class PrepareRACBeansHelper {
    /**
     * Created on the first getInstance call and reused afterward; apart from the logger the class
     * keeps no state, so the instance carries nothing between calls.
     */
    private static PrepareRACBeansHelper instance=null;

    private static Logger logger = Logger.getLogger(PrepareRACBeansHelper.class.getName());

    /**
     * Returns the shared instance, creating it only when none exists yet.
     */
    public static PrepareRACBeansHelper getInstance() {
        if(instance == null) {
            instance = new PrepareRACBeansHelper();
        }
        return instance;
    }

    /**
     * Protected, so outside code normally goes through getInstance while subclasses can still
     * construct.
     */
    protected PrepareRACBeansHelper() {

    }

    /**
     * Rebuilds the undo tablespaces, redo log groups and init parameters for RAC.
     * @param dbConfigSettings 
     */
    public void updateRACUndoRedoConfiguration(DBConfigSettings dbConfigSettings) {
        // Preparing or Resetting the undoTablespaces
        try {
            // If this throws, the exception is logged and passed to ExceptionManager instead of
            // propagating, so the redo and init-parameter updates below still happen.
            StorageCustomizationHelper.updateUndotablespace(dbConfigSettings, true);
        } catch (AssistantException e) {
            logger.log(Level.SEVERE, "Exception occurred while updating the undo tablespaces.");
            ExceptionManager.handle(e);
        }

        // Update, if required the RedoLog information.
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // The redo group list is rebuilt from the current settings and replaces the whole list
        // held by the storage settings, not merged with it.
        List<RedologGroupSettings> redoLogGroupList = StorageCustomizationHelper.constructRedologGroupsForCreateDB(dbConfigSettings);
        dbSettings.getStorageSettings().setRedologGroupSettings(redoLogGroupList);

        // Updating the Init Parameters.
        try {
            // Init parameters are rebuilt last, after the undo and redo changes above, and the
            // result replaces the collection's parameter set.
            dbConfigSettings.getDbSettings().getInitParamCollection().setInitParams(DBCAInitParamHelper.reconstructInitParams(dbConfigSettings, true));

        } catch (AssistantException e) {
            logger.log(Level.SEVERE, "Exception occurred whule reconstructing the init params.");
            ExceptionManager.handle(e);
        }

    }

    /**
     * Updates the target storage location when the source database has storage settings.
     * 
     * @param dbConfigToolSettings
     * @throws AssistantException 
     */
    public void updateStorageSettings(DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
        // Source settings can be null, and so can their storage settings; either case only logs a
        // warning and leaves the target untouched.
        DBSettings sourceDBSettings = dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings();
        if (sourceDBSettings != null && sourceDBSettings.getStorageSettings() != null) {
            updateStorageLocation(dbConfigToolSettings);
        } else {
            logger.log(Level.WARNING, "Invalid primary database storage settings value, skipping clone and update.");
        }
    }

    /**
     * The steps keep this order: rewrite paths, optionally relocate the control file to the FRA,
     * fill a blank file location from the system datafile, then update the password file location.
     */
    private void updateStorageLocation(DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings targetDBSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        DBSettings sourceDBSettings = dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings();
        StorageSettings storageSettings = targetDBSettings.getStorageSettings();
        String dbFileLocation = targetDBSettings.getDbFileLocation();
        ControlfileSettings controlfileSettings = storageSettings.getControlfileSettings();
        InitParamCollection initParamCollection = targetDBSettings.getInitParamCollection();
        boolean isTargetCDB = targetDBSettings.isCDB();
        boolean isUseOMF = targetDBSettings.isUseOMF();
        boolean isConfigFRA = targetDBSettings.isConfigFRA();

        // Whether control files and redo logs are multiplexed is read from the target's init
        // parameters, before any path is changed.
        boolean isMultiplexControlRedologs = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(initParamCollection);

        // Update storage paths
        if (dbFileLocation != null && !dbFileLocation.isEmpty()) {
            // Only runs when a target file location is set. It also marks the location type as
            // custom, which SPFileSettingsHelper.updateSPFileLocation later branches on.
            DBStorageLocationHelper.getInstance().updateStorageLocationForStorageSettings(targetDBSettings, dbFileLocation,
                    targetDBSettings.getRedoLogFileLocation(), isTargetCDB, isTargetCDB);
            dbConfigSettings.setDbFileLocationType(DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
        }

        // Place the control file on the FRA for non-OMF, non-multiplexed layouts
        if (!isUseOMF && !isMultiplexControlRedologs && isConfigFRA) {
            // Only for layouts without OMF, without multiplexing and with an FRA configured;
            // otherwise the control file settings are left as they are.
            StorageCustomizationHelper.updateControlFileOnFRA(targetDBSettings, controlfileSettings);
        }

        // With no location set, the directory of the target's system datafile is used. If that is
        // also blank, the source's system datafile is tried, which is non-null because
        // updateStorageSettings checked it.
        if (dbFileLocation == null || dbFileLocation.isEmpty()) {
            if (storageSettings != null) {
                dbFileLocation = StorageSettingsHelper.getSystemDatafile(storageSettings, true);
            }
            if (dbFileLocation == null || dbFileLocation.isEmpty()) {
                dbFileLocation = StorageSettingsHelper.getSystemDatafile(sourceDBSettings.getStorageSettings(), true);
            }
            targetDBSettings.setDbFileLocation(DBStorageLocationHelper.getDirectory(dbFileLocation));
        }

        // Update password file location
        updatePasswordFileLocation(dbConfigSettings);

    }

    /**
     * this method modifies the parameters in  PasswordFileSettings
     * @param dbConfigSettings
     */
    private void updatePasswordFileLocation(DBConfigSettings dbConfigSettings) {
        // Logs a warning and skips the update when the settings are null.
        if (dbConfigSettings != null) {
            new DBStorageOptionsAction().updatePasswordFileLocation(dbConfigSettings);
        } else {
            logger.log(Level.WARNING, "Invalid DBConfigSettings value, skipping password file update location.");
        }
    }
}
