/*
 * Flow step that prepares storage settings for moving an existing database's files. initialize
 * defaults the file location type and, unless OMF is already on or explicitly given, sets OMF from
 * whether the source database has db_create_file_dest set. transition opens a DBInfo with SYSDBA
 * credentials, loads datafiles, redo log groups and control file settings from the source into the
 * storage settings, and then updates the storage locations. The route is success even when some of
 * these steps fail.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantApplicationHelper;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

public class MoveDatabaseFilesAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(MoveDatabaseFilesAction.class.getName());
    public void initialize(FlowContext flowContext) {
       DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
       DBFileLocationType dbFileLocationType = dbConfigSettings.getDbFileLocationType();
       // A missing location type defaults to DB_FILES_CUSTOM_LOCATION, so later steps always see a
       // value.
       if(dbFileLocationType == null) {
           logger.log(Level.INFO,"dbFileLocationType is null initializing to DB_FILES_CUSTOM_LOCATION");
           dbConfigSettings.setDbFileLocationType(DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
       }
       DBSettings dbSettings = dbConfigSettings.getDbSettings();
       // The DBInfo is built from the Oracle home, the SID and the SYSDBA user name and password
       // held in DBSettings.
       DBInfo dbInfo =
       DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(), dbSettings.getSysDBAUserName(),
                               dbSettings.  getPassword(PasswordType.SYS_DBA_USER_PASSWORD));  
       boolean sourceOMF = false;
       try {
           String[] sourceDBFile =
           dbInfo.executeQuery("select value from v$parameter where name='db_create_file_dest'");

           // OMF counts as in use when the query returns at least one row and the first value is
           // non-empty. A null or empty result leaves sourceOMF false.
           if (sourceDBFile != null && (sourceDBFile.length>0) && !sourceDBFile[0].isEmpty()) {
               sourceOMF = true;
           }         
           // The inferred value is applied only when OMF is off and useOMF was not passed on the
           // command line or in a response file. So an OMF setting that is already on is never
           // cleared, and an explicit argument wins. Any failure, including a null dbInfo, is only
           // logged and leaves useOMF unchanged.
           if(!dbSettings.isUseOMF() && !AssistantApplicationHelper.isArgPassedFromCmdOrRsp("useOMF")) {
               dbSettings.setUseOMF(sourceOMF);
           }  
       } catch (Exception e) {
            logger.log(Level.INFO,"failed to check omf used by source db " + e);
       }
    }

    public Route transition(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        DBInfo dbInfo =
        DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(), dbSettings.getSysDBAUserName(),
                                dbSettings.  getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        // Loading runs in this order: datafiles, then redo log groups, then control files.
        // updateStorageLocation runs last, after the storage settings were filled from the source
        // database.
        loadDatafiles(dbSettings, dbInfo);
        loadRedologSettings(dbSettings, dbInfo);
        /*
         * Loading Contorlfile settings
         */
        try {
            // A failure here is logged as a warning and the remaining steps still run.
            DBStorageLocationHelper.loadControlFileSettings(dbSettings, dbInfo);
        } catch(AssistantException e) {
            logger.log(Level.WARNING,"Exception occured while loading the controlFile settings " +e);
        }

        try {
            StorageCustomizationHelper.updateStorageLocation(dbConfigToolSettings);
        } catch(AssistantException e) {
            // Errors go to ExceptionManager, but the route below is still success.
            ExceptionManager.handle(e);
        }

        return new Route("success");
    }

    private void loadDatafiles(DBSettings dbSettings, DBInfo dbInfo) {
        String dbFileLocation = dbSettings.getDbFileLocation();
        // Datafiles of every storage content type are loaded when a DBInfo exists and either a
        // database file location is set or OMF is off. With OMF on and no location, nothing is
        // loaded.
        if(dbInfo != null && ((dbFileLocation != null && !dbFileLocation.isEmpty()) || !dbSettings.isUseOMF())) {
           DBStorageLocationHelper.loadDBStorageDataFiles(dbSettings, dbInfo, EnumSet.allOf(StorageContentType.class));
        }
    }

	private void loadControlFileSettings(DBSettings dbSettings, DBInfo dbInfo) {
        StorageSettings storageSettings =
            dbSettings.getStorageSettings();
        ControlfileSettings controlfileSettings =
            storageSettings.getControlfileSettings();
        //Get the control files
        List<ControlfileSettings.Image> controlFileImages = new ArrayList<ControlfileSettings.Image>(); 
        if (dbInfo != null) {
            try {
                controlFileImages = DBStorageLocationHelper.getExistingControlFile(dbInfo);
                if(controlFileImages != null && !controlFileImages.isEmpty()) {
                   controlfileSettings.setImages(controlFileImages);
                }
            } catch(AssistantException e) {
                logger.log(Level.WARNING,"Exception occurred while retrieveing primary db control file settings");   
            }
        }


    }
	
	private void loadRedologSettings(DBSettings dbSettings, DBInfo dbInfo) {
        StorageSettings storageSettings =
            dbSettings.getStorageSettings();
        if (dbInfo != null) {
            try {
                List<RedologGroupSettings> redoLogSettingsList =
                    DBStorageLocationHelper.getExistingRedologGroup(dbInfo);
                // A null or empty result keeps the existing redo log groups, and an exception is
                // only logged.
                if(redoLogSettingsList != null && !redoLogSettingsList.isEmpty()) {
                    storageSettings.setRedologGroupSettings(redoLogSettingsList);
                }
            } catch (AssistantException e) {
                logger.log(Level.WARNING,"Exception occurred while retrieving primary db redolog group settings");   
            }
        } else {
            logger.log(Level.INFO, "Invalid dbinfo value, skipping loading of redolog group settings");
        }

    }
}
