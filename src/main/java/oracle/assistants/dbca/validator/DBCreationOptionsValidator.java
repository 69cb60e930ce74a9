/*
 * Checks the creation options chosen in the flow. At least one of create database, generate
 * scripts or create template must be set, and each selected option gets its own checks. Creating
 * the database checks custom scripts, init parameters and, off Windows, a SYS connection.
 * Generating scripts checks the target location and the same connection. Creating a template hands
 * off to TemplateMgmtValidator. The static helpers for custom scripts and the script location
 * return new message lists and can be called on their own.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;

public class DBCreationOptionsValidator implements CompositeValidator {

  /**
   * Static, so one list is shared by every instance and is cleared by each validate.
   * getValidationStatusMessages returns whatever the most recent validate on any instance
   * produced.
   */
  private static StatusMessages<ValidationStatusMessage> errorMessages =
      new StatusMessages<ValidationStatusMessage>();

  private static Logger logger = Logger.getLogger(DBCreationOptionsValidator.class.getName());

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    errorMessages.clear();

    logger.info("Inside DBCreationOptionsValidator");

    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
    boolean createDBSelected = dbConfigSettings.isCreateDB();
    boolean isGenerateScript = dbConfigSettings.isGenerateScript();
    boolean isCreateTemplate = templateConfigSettings.isCreateTemplate();

    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    String dbUniqueName = dbSettings.getDBUniqueName();
    // The connection is always tried as SYS, using the SYS password from the settings.
    String dbUserName = "SYS";
    String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
    DBInfo dbInfo = null;

    boolean isWindows = PlatformInfo.getInstance().isWindows();
    // DBInfo is built only off Windows and stays null on Windows, where both connection checks
    // below are skipped as well. For the grid management database the unique name is swapped for
    // its SID, which then also appears in connection messages.
    if (!isWindows) {
      if (HADatabaseUtils.isGridMgmtDB(dbUniqueName)) {
        dbUniqueName = HADatabaseUtils.getGridMgmtDBSid();
      }

      dbInfo =
          DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbUniqueName, dbUserName, sysPassword);
    }

    if (!createDBSelected && !isGenerateScript && !isCreateTemplate) {
      // Atleast one of the option needs to be specified.
      errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR));
    } else {
      if (dbConfigSettings.isCreateDB()) {
        CustomScriptCollection customScriptsCollection =
            flowContext.getBean(CustomScriptCollection.class);
        // Custom scripts are checked only when the collection exists and is marked to execute.
        if ((customScriptsCollection != null) && (customScriptsCollection.isExecute())) {
          List<CustomScriptSettings> customScripts = customScriptsCollection.getCustomScripts();
          errorMessages.addAll(validateCustomScripts(customScripts));
          errorMessages.addAll(validateDuplicateCustomScripts(customScripts));
        }

        errorMessages.addAll(new InitParamValidator().validateInitParams(flowContext));
        if (!isWindows) {
          // When both creating the database and generating scripts are selected,
          // validateConnection runs twice, once for each option.
          errorMessages.addAll(GenericValidator.validateConnection(dbInfo,
                                                                   dbUniqueName,
                                                                   dbUserName,
                                                                   sysPassword));
        }

      }

      if (dbConfigSettings.isGenerateScript()) {
        String scriptGenLoc = dbConfigSettings.getGenarateScriptLocation();
        errorMessages.addAll(validateScriptGenLocation(scriptGenLoc));
        if (!isWindows) {
          errorMessages.addAll(GenericValidator.validateConnection(dbInfo,
                                                                   dbUniqueName,
                                                                   dbUserName,
                                                                   sysPassword));
        }
      }

      if (templateConfigSettings.isCreateTemplate()) {
        TemplateMgmtValidator tmpMgmtValidator = new TemplateMgmtValidator();

        // A ValidationException thrown by the template check becomes a message, so template
        // problems do not stop this method.
        try {
          tmpMgmtValidator.validate(flowContext);
          errorMessages.addAll(tmpMgmtValidator.getValidationStatusMessages());
        } catch (ValidationException e) {
          errorMessages.add(new ValidationStatusMessage(e));
        }
      }
    }
  }

  /**
   * Only the part of each path before the first space is checked, so arguments after the script
   * are dropped: a path of "run.sh arg1" checks run.sh. Variables are replaced before File.exists
   * is called. A failed replacement gives an error naming the raw path, and the loop goes on. Null
   * or empty lists and null entries add nothing.
   */
  public static StatusMessages<ValidationStatusMessage> validateCustomScripts(List<CustomScriptSettings> customScripts) {
    StatusMessages<ValidationStatusMessage> messages =
      new StatusMessages<ValidationStatusMessage>();

    if (customScripts != null && customScripts.size() > 0) {
      for (CustomScriptSettings customScriptSettings : customScripts) {
        if (customScriptSettings != null) {
          try {
              String customScript = customScriptSettings.getPath();
              int indexOfSpace = customScript.indexOf(" ");        
              if(indexOfSpace != -1) {
                  customScript = customScript.substring(0, indexOfSpace); 
              }
              String path = VariableCollectionUtil.getInstance().replaceVariables(customScript); 
              File f = new File(path);
              if (f != null && !f.exists()) {
                  messages.add(new ValidationStatusMessage(DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR,
                                                       path));
              }     		          	
          } catch (AssistantException e) {
            logger.log(Level.WARNING, "Could not replace variables", e);
            messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                                     customScriptSettings.getPath(),e ));
          }
        }
      }
    }

    return messages;
  }
  
  /**
   * Compares the resolved paths pairwise without regard to case, after the same first-space cut
   * and variable replacement as validateCustomScripts. For example, "/a/x.sql arg" and "/A/X.SQL"
   * match. Paths whose replacement fails are left out of the comparison. The inner loop stops at
   * the first match for each i, so three copies of one script give two warnings: index 0 matches
   * 1, then 1 matches 2.
   */
  public static StatusMessages<ValidationStatusMessage> validateDuplicateCustomScripts(List<CustomScriptSettings> customScripts) {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      String prim_script = null;
      String sec_script = null; 
      List<String> listOfScriptPath = new ArrayList<String>();
      
      for(CustomScriptSettings ListOfPath : customScripts ) {
          try {
              String customScript = ListOfPath.getPath();
              int indexOfSpace = customScript.indexOf(" ");
              if(indexOfSpace!=-1) {
                  customScript = customScript.substring(0,indexOfSpace); 
              }
              listOfScriptPath.add(VariableCollectionUtil.getInstance().replaceVariables(customScript));            
          } catch (AssistantException e) {
              logger.log(Level.WARNING, "Could not replace variables", e);
              messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                                       ListOfPath.getPath(),e ));
          }
      }
      for(int i =0 ; i<listOfScriptPath.size();i++) {
          prim_script = listOfScriptPath.get(i);
          for(int j= i+1; j<listOfScriptPath.size();j++) {
              sec_script = listOfScriptPath.get(j);
              if(prim_script!=null && prim_script.equalsIgnoreCase(sec_script)) {
                  messages.add(new ValidationStatusMessage(DBCAErrorCode.REPEATED_SCRIPT_IN_THE_LIST_WARN,prim_script));
                  break;
              }            
          }
      }
      return messages;
  }


  public static StatusMessages<ValidationStatusMessage> validateScriptGenLocation(String scriptGenLoc) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    Resource resourceBundle =
        Application.getInstance().getResource(StringResourceBundle.class.getName());
    String label = resourceBundle.getString("SCRIPT_GEN_LOC", "Script Generation");
    String locToValidate = scriptGenLoc;

    try {
      // If variable replacement fails, the unreplaced location is still passed to the file system
      // check below. Both a replacement error and errors about the raw path can then appear.
      locToValidate = VariableCollectionUtil.getInstance().replaceVariables(locToValidate);
    } catch (AssistantException e) {
      logger.log(Level.WARNING, "Could not replace variables", e);
      messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                               locToValidate,e ));
    }

    try {
      // A ValidationException from the location check becomes one message.
      StorageLocationCheck.validateFSLocation(locToValidate, false, label, true, DBCAHome.getInstance().getHome(), null);
    } catch (ValidationException e) {
      messages.add(new ValidationStatusMessage(e));
    }

    return messages;
  }

  /**
   * @see oracle.install.commons.flow.validation.Validator#getValidationStatusMessages
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }
}
