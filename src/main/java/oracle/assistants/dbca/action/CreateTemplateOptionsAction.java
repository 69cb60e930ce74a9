/*
 * Prepares template creation from an existing database. initialize prompts for the SYSDBA password
 * in silent mode when a SYSDBA user name is set. transition loads the source database details
 * unless the template is built from another template, then routes to ACFSSNAP for snapshot
 * templates and to "success" otherwise. loadDBDetailsForTemplateCreation sets the output template
 * path, marks it as a clone when the extension is dbc, and loads snapshot source details for
 * snapshot templates. It then publishes db_unique_name, db_name and the SID as predefined
 * variables and copies the related init parameters into the settings' collection.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;

public class CreateTemplateOptionsAction extends DefaultAction
{
   /** Logger */
   private static Logger logger =
      Logger.getLogger(CreateTemplateOptionsAction.class.getName());

   public void initialize(FlowContext flowContext)
   {
      DBConfigToolSettings dbConfigToolSettings =
         flowContext.getBean(DBConfigToolSettings.class);
      DBConfigSettings dbConfigSettings =
         flowContext.getBean(DBConfigSettings.class);
      DBSettings dbSettings = dbConfigSettings.getDbSettings();

      //Check for silent mode.
      boolean isSilent =
         Application.getInstance().getUIType() == UIType.NONE ? true : false;

      // The check applies only when the UI type is NONE and a non-empty SYSDBA user name is
      // present.
      if (isSilent && dbSettings.getSysDBAUserName() != null && !dbSettings.getSysDBAUserName().isEmpty())
      {
         //this method will prompt if the SYSDBA Password is not provided
         DBCAPasswordsHelper.checkAndPromptSYSDBAUserPassword(dbConfigToolSettings);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Route transition(FlowContext pContext)
   {
      logger.log(Level.INFO, "Inside CreateTemplateOptionsAction");
      //get the config tool settings bean
      DBConfigToolSettings dbConfigToolSettings =
         pContext.getBean(DBConfigToolSettings.class);
      TemplateConfigSettings templateConfigSettings =
         dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings();
      TemplateSettings templateCreationSettings =
         templateConfigSettings.getTemplateCreationSettings();

      //get the source db details
      if (templateConfigSettings.getTemplateCreationType() !=
          TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE)
      {
         // A failure is logged and passed to ExceptionManager.handle; routing below still runs.
         try
         {
            this.loadDBDetailsForTemplateCreation(dbConfigToolSettings);
         }
         catch (AssistantException e)
         {
            logger.log(Level.WARNING, "Exception occured while loading the DB details");
            ExceptionManager.handle(e);
         }
      }
      //route to different UI screens depending upon the option.
      Route route = new Route("success");
      // The snapshot flag alone picks the route; a null creation-settings object falls back to
      // "success".
      if (templateCreationSettings != null &&
          templateCreationSettings.isSnapshotTemplate())
      {
         route = new Route("ACFSSNAP");
      }
      return route;
   }

   /**
    * Loads the source database details needed to create a template.
    * @param dbConfigToolSettings
    */
   public void loadDBDetailsForTemplateCreation(DBConfigToolSettings dbConfigToolSettings) throws AssistantException
   {
      DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
      DBSettings dbSettings = dbConfigSettings.getDbSettings();
      

      TemplateConfigSettings templateConfigSettings =
         dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings();
      TemplateSettings templateCreationSettings =
         templateConfigSettings.getTemplateCreationSettings();
      
      // Source database info is fetched first; the init parameter lookups below depend on it.
      DBInfo dbInfoObject = DBSelectionHelper.getSourceDBInfo(dbConfigToolSettings);
      
      InitParamDetails initParamDetails = null;
      
      // Set the default template file for new template creation
      templateCreationSettings.setPath(TemplateUtil.getInstance().getTemplateFileToBeCreated(templateConfigSettings));
      // The comparison is case-sensitive: "X.dbc" sets clone to true, while "X.DBC" or any other
      // extension leaves the clone flag as it was.
      String extn = FileSystem.getFileExtension(templateCreationSettings.getPath());
      if(extn!= null && extn.equals("dbc")){
         templateCreationSettings.setClone(true);
      }
      logger.log(Level.INFO, "Template to be created: " + templateCreationSettings.getPath());

      //get the source db details
      if (templateCreationSettings != null &&
          templateCreationSettings.isSnapshotTemplate())
      {
         // Snapshot source details are loaded after the template path is set.
         SnapshotSrcDBAction.loadSourceDBDetails(dbConfigToolSettings);
      }
      
      // A separate VariableSettings object is made for each variable, so each entry added to the
      // collection is its own instance.
      VariableSettings oVariableUniqueName = new VariableSettings();
      VariableSettings oVariableName        = new VariableSettings();
      VariableSettings oVariableSid         = new VariableSettings();
      
      
      InitParamCollection initParamCollection =
          dbSettings.getInitParamCollection();
      
      // initParamDetails is reused for each lookup; a parameter missing from the source database
      // adds neither a variable nor an init parameter.
      initParamDetails = dbInfoObject.getInitParam("db_unique_name");
      
      if(initParamDetails != null){
        oVariableUniqueName.setName("DB_UNIQUE_NAME");
        oVariableUniqueName.setValue(initParamDetails.getValue());
        oVariableUniqueName.setPredefined(true);
        //add the unique name as a variable
        dbConfigToolSettings.getVariableCollection().addVariable(oVariableUniqueName);
        //add variable in initParamCollection
        initParamCollection.setInitParam(initParamDetails.getName(), initParamDetails.getValue());
      }
      
      initParamDetails = dbInfoObject.getInitParam("db_name");
      
      if(initParamDetails != null){
        oVariableName.setName("DB_NAME");
        oVariableName.setValue(initParamDetails.getValue());
        oVariableName.setPredefined(true);
        //add the db name as a variable
        dbConfigToolSettings.getVariableCollection().addVariable(oVariableName);
        //add variable in initParamCollection
        initParamCollection.setInitParam(initParamDetails.getName(), initParamDetails.getValue());
      }
      
      String sid = dbSettings.getSid();
      // The SID comes from the database settings, not from the source database info, and becomes a
      // variable only when it is non-empty.
      if(sid !=null && !sid.isEmpty()){
        oVariableSid.setName("SID");
        oVariableSid.setValue(sid);
        oVariableSid.setPredefined(true);
        dbConfigToolSettings.getVariableCollection().addVariable(oVariableSid);
        //add variable in initParamCollection
        initParamCollection.setInitParam(initParamDetails.getName(), initParamDetails.getValue());
      }
      
      // db_domain is copied only into the init parameter collection and gets no variable.
      initParamDetails = dbInfoObject.getInitParam("db_domain");
      
      if(initParamDetails != null){
        //add variable in initParamCollection
        initParamCollection.setInitParam(initParamDetails.getName(), initParamDetails.getValue());
      }
          
   }
}
