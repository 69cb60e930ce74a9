/*
 * Drives the database-selection step. In silent mode, initialize makes sure a SYSDBA user and
 * password are set. execute registers a listener once and loads the database list for the current
 * operation type, cutting each name at its first period, then publishes the list as a
 * property-change event. transition loads the chosen database's details for operations on an
 * existing database. Two fields link these methods: reloadDBList tells execute to fetch the list
 * again, and prevSelectedSourceDB tells transition to reload details; the operation-type listener
 * resets both.
 */
package oracle.assistants.dbca.action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The class is the default action for DBSelection state.
 * 
 *
 */
public class DBSelectionAction extends DefaultAction {

  /**
   * Makes execute register the operation-type listener only once; without it, each visit to this
   * step would add another listener.
   */
  private boolean initialized;
  /**
   * Starts true so the first execute loads the list. The listener sets it again when the operation
   * type changes, and it is cleared after every load attempt, whether or not the load succeeds.
   */
  private boolean reloadDBList = true;
  /**
   * The source database whose details transition last loaded. Null forces a load; otherwise a load
   * happens only when the current selection differs, compared case-insensitively.
   */
  private String prevSelectedSourceDB;

  private static final Logger logger = Logger.getLogger(DBSelectionAction.class.getName());

  /**
   * In silent mode, makes sure the SYSDBA user password is available
   */
  public void initialize(FlowContext flowContext) {
         
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    // Silent means no UI (UIType.NONE); in interactive runs initialize changes nothing.
    boolean isSilent = (Application.getInstance().getUIType() == UIType.NONE);
    if(isSilent){
    // With a null or empty user name, only a delete that does not skip the prompt gets the SYS
    // fallback; other operations leave the bean unchanged. A named user goes to the else branch.
    if(dbSettings.getSysDBAUserName() == null || dbSettings.getSysDBAUserName().isEmpty()){
        if((dbConfigToolSettings.getDBOperationType() == DBOperationType.DELETE_DATABASE) &&
           (!dbConfigSettings.getConfigPreferenceSettings().isSkipSYSDBAPasswordPrompt())){
		  //For delete db in silent mode without a SYSDBA user, fall back to SYS
		  //and prompt for its password unless the prompt is to be skipped
		  dbSettings.setSysDBAUserName("SYS");
		  // Copies a SYS password that is already supplied before the prompt helper runs. After
		  // the prompt, the copy is repeated so whatever SYS password is then set also becomes the
		  // SYSDBA user password.
		  if(dbSettings.getPassword(PasswordType.SYS_PASSWORD) != null){
		  dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD,dbSettings.getPassword(PasswordType.SYS_PASSWORD));
		  }
	      DBCAPasswordsHelper.checkAndPromptSysPassword(dbConfigToolSettings);
		  dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD,dbSettings.getPassword(PasswordType.SYS_PASSWORD));
      }
    }else{
      // A SYSDBA user name was given, so its own password is checked and prompted for.
      DBCAPasswordsHelper.checkAndPromptSYSDBAUserPassword(dbConfigToolSettings);
	}
	}
  }

  /**
   * Executes the DBSelection action
   */
  public void execute(FlowContext flowContext) {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    final ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();
    if (!initialized) {
      // Firstly, ensure the name customized for source DB
      // does not contain any period, if yes truncate all characters
      // after the first occurrence of period.
      String sourceDB = dbConfigSettings.getDbSettings().getSourceDB();
      // Example: "orcl.example.com" has its first period at index 4, so substring(0, 4) stores
      // "orcl". A name without a period is left as it is.
      if(sourceDB != null && sourceDB.indexOf('.') != -1)
      {
        sourceDB = sourceDB.substring(0, sourceDB.indexOf('.'));
        dbConfigSettings.getDbSettings().setSourceDB(sourceDB);
          logger.info("Set the sourceDB to "+sourceDB+"in the bean");
      }
      // Runs on each change of the operation type, so later execute and transition calls act on
      // the new operation.
      dbConfigToolSettings.addPropertyChangeListener(
              "oracle_assistants_dbca_dbOperationType",
              new PropertyChangeListener(){
                public void propertyChange(PropertyChangeEvent evt) {
                  reloadDBList = true;
                  // Reads the type from the bean rather than from the event.
                  DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
                  //Reset the loaded template when switching to create database
                  if(dbOperationType == DBOperationType.CREATE_DB)
                  { 
                  if(configPreferenceSettings != null && configPreferenceSettings.getLoadedTemplate() != null) {
                    configPreferenceSettings.setLoadedTemplate(null);
                    }
                    
                  }
				  // Only these five operation types clear the bean; any other type keeps the
				  // previous settings.
				  if(dbOperationType == DBOperationType.CREATE_DB || dbOperationType == DBOperationType.CONFIGURE_DATABASE || dbOperationType == DBOperationType.DELETE_DATABASE || dbOperationType == DBOperationType.MANAGE_PDB || dbOperationType ==  DBOperationType.MANAGE_INSTANCE)
				  {
                  DBConfigDriverHelper.clearBeanForDBOperation(dbOperationType,dbConfigToolSettings.getDbConfigSettings());
                  }
                  // Forces transition to load details again, even if the same database name is
                  // still selected.
                  prevSelectedSourceDB = null;
                }
              }
      );
      initialized = true;
    }
    if (reloadDBList) {
      try {
        Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString(
                "DBSelectionAction.retrieveDBListMsg", "Retrieving Database List"));

        // The list may be null or empty. The truncation loop is then skipped, but the event is
        // still fired with that value.
        List<DBSelectionHelper.ConfiguredDBSettings> configuredDBSettingsList = DBSelectionHelper.getInstance().getDatabasesForDBOperation(dbConfigToolSettings.getDBOperationType());
                // to check if the DBList contains db names with dot
                if(configuredDBSettingsList != null && configuredDBSettingsList.size() > 0){
                    for (DBSelectionHelper.ConfiguredDBSettings db : configuredDBSettingsList){
                        String dbName = db.getDbName();
                        if(dbName != null && dbName.indexOf('.') != -1)
                        {
                            dbName = dbName.substring(0, dbName.indexOf('.'));
                            db.setDbName(dbName);
                        }
                    }
                }

        AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.configuredDBList.calculated",
            null, configuredDBSettingsList);
        Application.hideStatus();
      }
      catch (AssistantException e) {
        logger.log(Level.WARNING ,"Exception accurred while " +
                        "check retrieving the databases");
        // For a management database, a failed list load is only logged at INFO; otherwise it is
        // reported through ExceptionManager.
        boolean isMGMTDB = false; 
        if(configPreferenceSettings != null) {
            isMGMTDB = configPreferenceSettings.isMgmtDB();
        }
        
        if(isMGMTDB){
            //Log as info messages
            logger.log(Level.INFO, e.getMessage() , e);
        }else{
            ExceptionManager.report(e);
        } 
      }
      // Because this is reset even after a failure, the list is not fetched again until the
      // operation type changes.
      reloadDBList = false;
    }

  }

  /**
   * Check which route the flow has to be moved. 
   */
  @Override
  public Route transition(FlowContext flowContext) {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString(
            "DBSelectionAction.loadingDBDetails", "Loading the database details..."));
    //For delete db, ignore any issues during DB details load
    //to proceed with further actions
    if (dbOperationType == DBOperationType.DELETE_DATABASE) {
        // Read back below with Boolean.getBoolean. A delete always ignores load errors; other
        // operations ignore them only if the property is already "true". Once set here, it stays
        // set for the rest of the process.
        System.setProperty("oracle.assistant.dbca.ignoreDBDetailsLoadErrors", "true");
    }
    //For operations on an existing db, load the details
    //of the selected db if the selection has changed
    if ((dbOperationType == DBOperationType.CONFIGURE_DATABASE ||
        dbOperationType == DBOperationType.DELETE_DATABASE || 
        dbOperationType == DBOperationType.MANAGE_PDB || 
        dbOperationType == DBOperationType.MANAGE_INSTANCE) && 
        (prevSelectedSourceDB == null ||
        !prevSelectedSourceDB.equalsIgnoreCase(dbSettings.getSourceDB()))) {
      // Reached only for operations on an existing database, and only when no details have been
      // loaded yet or the selection changed (for example "ORCL" to "orcl" does not count as a
      // change).
      try{
          // Clears the previously loaded database's settings before loading new ones. After the
          // listener's reset the field is null, so nothing is cleared twice.
          if(prevSelectedSourceDB != null){
              DBConfigDriverHelper.clearBeanForDBOperation(dbOperationType, dbConfigSettings);
          }
          DBSelectionHelper.getInstance().loadDBDetails(dbOperationType, dbConfigToolSettings, 
              Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors"));
          //if db type is Cdb populate pdb info
          
          if( (dbOperationType == DBOperationType.DELETE_DATABASE || 
              dbOperationType == DBOperationType.CONFIGURE_DATABASE) && 
              dbSettings.isCDB()){
                  // For a container database being deleted or configured, connects with the SYSDBA
                  // credentials to read its existing pluggable databases into the settings.
                  DBInfo dbInfoObject = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(), 
                  dbSettings.getSysDBAUserName(), 
                  dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                  dbSettings.setPdbSettings(PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfoObject));
              }
          AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.selectedConfiguredDB.updated", null, 
              dbSettings.getSourceDB());
          // Recorded only after a successful load. On an exception it keeps its old value, so the
          // next transition tries again.
          prevSelectedSourceDB = dbSettings.getSourceDB();
      }catch(AssistantException e){
          if(!Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors")){
              Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
              // CONTINUE lets the flow go on; any other advice stops it through FlowControl, and
              // if there is no FlowControl only a warning is logged.
              if (advice != Advice.CONTINUE) {
                  FlowControl flowControl = flowContext.getFlowControl();
                  if (flowControl != null) {
                      flowControl.stop();
                  } else {
                      logger.log(Level.WARNING, "flow control object is null on state DBSelection");
                  }
              }
          }else{
              //Proceed as load errors are to be ignored
              logger.log(Level.WARNING, "User has passed a flag to ignore db details load errors",e);
          }
	  } 
    }
    Application.hideStatus();
    // Always returns SUCCESS; a stop is requested only through FlowControl, never through the
    // route.
    return Route.SUCCESS;
  }

}
