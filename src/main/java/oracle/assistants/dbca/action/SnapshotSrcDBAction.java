/*
 * Loads details of the source database used for a snapshot or clone operation. execute defaults
 * the configuration type to SI and prompts for source database credentials. transition then
 * obtains the source DBInfo and records its db_name and CDB flag on the clone datafile settings.
 * Depending on the operation type, it copies init parameters or loads other database details, and
 * then loads storage settings from the source. Failures are handed to ExceptionManager, and the
 * step still returns SUCCESS.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAInitParamHelper;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

public class SnapshotSrcDBAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(SnapshotSrcDBAction.class.getName());
    
    @Override
    public void execute(FlowContext flowContext) {
        logger.log(Level.INFO, "Entering execute method ..");
        

        DBConfigToolSettings dbConfigToolSettings =
            (flowContext.getBean(DBConfigToolSettings.class));
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
         DBConfigType dbConfigType =  dbSettings.getDbConfigType();
         if(dbConfigType == null){
             dbConfigType = DBConfigType.SI; //By default the configuration type is SI.
             dbSettings.setDbConfigType(dbConfigType);
         }
        

        // Credentials are requested after the configuration type is settled, so a null type is
        // never left in place.
        DBCAPasswordsHelper.checkAndPromptSourceDBCredintials(dbConfigToolSettings);
        
    }

    @Override
    public Route transition(FlowContext flowContext) {
        logger.log(Level.INFO, "Entering transition method ..");
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        try {
            loadSourceDBDetails(dbConfigToolSettings);
        } catch (AssistantException e) {
            logger.log(Level.INFO,"Exception occured while loading the DB storage settings ..");
            ExceptionManager.handle(e);
        }
        return Route.SUCCESS;
    }




    /**
     * Failures inside the inner try are handled here. Failures from getting DBInfo or reading
     * db_name reach the caller, and transition handles those.
     */
    public static void loadSourceDBDetails(DBConfigToolSettings dbConfigToolSettings) throws  AssistantException{
         DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
         DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();         
         StorageSettings storageSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();
         CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();         
         
        DBInfo dbInfo = DBSelectionHelper.getSourceDBInfo(dbConfigToolSettings);
        // This runs before the try, so a failed db_name query stops the method before any init
        // parameters or storage settings are loaded.
        loadSrcDBName(dbInfo,cloneDatafileSettings);
        if(cloneDatafileSettings != null)
            cloneDatafileSettings.setCdb(dbInfo.isCDB());
        
        try {   
            // A snapshot copies init parameters from the source and sets the CDB flag on
            // DBSettings. Other operation types load their details through DBSelectionHelper
            // instead.
            if(dbOperationType == DBOperationType.SNAPSHOT_DB) {
                initializeInitParameters(dbConfigToolSettings,dbInfo);
                dbSettings.setCDB(dbInfo.isCDB());
            }
            else{
                 DBSelectionHelper.getInstance().loadDBDetails(dbOperationType,dbConfigToolSettings);  
            }
       
                // Storage settings are loaded for every operation type. They are skipped only when
                // an earlier call in this try throws.
                DBStorageLocationHelper.loadDBStorageSettings(dbSettings,dbInfo);
            
        } catch (AssistantException e) {
             logger.log(Level.INFO,"Exception occured while loading the DB storage settings ..");
             ExceptionManager.handle(e);
        }
        
    }
    
    public static void initializeInitParameters(DBConfigToolSettings dbConfigToolSettings,DBInfo dbInfo){
        logger.log(Level.INFO, "Entering initializeInitParameters method ..");         
        // The parameters listed here are left out when values are copied from the source database.
        List<String> excludeInitParams =
        oracle.assistants.dbca.util.DBCAInitParamHelper.getInitParamsToExclude(dbConfigToolSettings);
               DBCAInitParamHelper.loadInitParamsFromSourceDB(dbConfigToolSettings.getDbConfigSettings().getDbSettings(),
                                                              dbInfo,
                                                              excludeInitParams);
    }
    public static void loadSrcDBName(DBInfo dbInfo,CloneDatafileSettings cloneDatafileSettings) throws AssistantException{
        logger.log(Level.INFO, "Entering updateSrcDBuniqueName method ..");    
        String dbNameQuery =
            "select value from v$parameter where name='db_name'";
        String sourceDBName[] = dbInfo.executeQuery(dbNameQuery);
        // Only the first returned value is used. A null or empty result leaves the source name on
        // the clone settings unchanged.
        if(sourceDBName != null && sourceDBName.length > 0) {
            logger.log(Level.INFO, " Got the value for db_name parameter from sourceDB " + sourceDBName[0]);
            if (cloneDatafileSettings != null) {
                cloneDatafileSettings.setSourceDBName(sourceDBName[0]);
            }
        }
    }
  
}
