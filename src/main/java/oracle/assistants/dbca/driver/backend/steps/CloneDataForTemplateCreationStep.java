/*
 * Gathers source-database details when a template is created from an existing database, and writes
 * them into the shared setup bean. executeImpl reads the tool settings from the driver singleton
 * and stores them in a field that every helper reads. It rebuilds the init parameters, then marks
 * which ones the template may include. If the template is to follow the optimal flexible
 * architecture, it then rewrites parameter values and the spfile, datafile storage, control file
 * and init file locations into variable-based paths. The helpers depend on executeImpl having set
 * that field first.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.driver.steps.util.TemplateGenInitParamInterpreter;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAInitParamHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * This class represents DBCA Backend Step to gather details from source database while creating the template 
 * from database template
 */
public class CloneDataForTemplateCreationStep extends Step
{
  /**
   * Progress weight passed to the Step superclass constructor.
   */
  protected static final int  PROGRESS_UNIT   = 100;

  private static final String LOG_FILE_NAME   = "CloneDataForTemplateCreationStep.log";

  /**
   * Assigned at the start of executeImpl and read by every private helper, so the helpers only
   * work after executeImpl has run; before that it is null.
   */
  private DBConfigToolSettings dbConfigToolSettings;

  private static Logger        logger         = Logger.getLogger(CloneDataForTemplateCreationStep.class.getName());

  public CloneDataForTemplateCreationStep()
  {
    // The step label is looked up under the CLONE_DATA_FOR_TEMPLATE resource key, with the English
    // text as the fallback.
    super(DBCAStepID.CLONE_DATA_FOR_TEMPLATE, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
        .getString("CLONE_DATA_FOR_TEMPLATE", "Gathering information from the source database", new Object[] {}),
        PROGRESS_UNIT);
  }

  @Override
  public String getStepLogFile()
  {
    return LOG_FILE_NAME;
  }

  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }

  @Override
  public void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
  {
    logger.log(Level.INFO, "Entering executeImpl  method.. ");
   
    // The setup bean must be a DBConfigToolSettings; any other bean type makes this cast throw
    // ClassCastException.
    dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();

    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    
    TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
    TemplateSettings createTemplateSettings = templateConfigSettings.getTemplateCreationSettings();

    try
    {
      // Parameters are always rebuilt as single-instance and admin-managed, whatever the source
      // database type, with the template's clone flag passed along. On AssistantException the
      // error is logged and handed to ExceptionManager, and execution still continues to the OFA
      // updates with the collection as it was.
      Map<String, List<InitParamSettings>> initParams = DBCAInitParamHelper
          .reconstructInitParams(dbConfigSettings, DBConfigType.SI, DBDeploymentType.ADMIN_MANAGED, createTemplateSettings.isClone());
      dbSettings.getInitParamCollection().setInitParams(initParams);
      updateInitParamsInclusionForTemplateCreation();
    }
    catch (AssistantException e)
    {
      logger.log(Level.INFO, "Exception occured while constructing the DB init parameters ..");
      ExceptionManager.handle(e);
    }
    
    // Update DB Properties if required
    if(templateConfigSettings.isCreateTemplateWithOFA())   
      updateDBPropertiesForOFA(createTemplateSettings);
  }
  
  /**
   * This method is used internally to update DB Properties like init params, storage settings, spfile settings, 
   * control file settings, etc. required for template creation with Optimal Flexible Architecture.
   *     
   * @param createTemplateSettings
   */
  private void updateDBPropertiesForOFA(TemplateSettings createTemplateSettings)
  {
    // Parameters and spfile are updated first, then datafile storage, control files and finally
    // the init file path.
    updateInitParamsWithOFAProperty();
    updateSPFileWithOFAProperty();
    
    // Snapshot templates keep their existing datafile storage locations.
    if (!createTemplateSettings.isSnapshotTemplate())
    {
      updateStorageLocationForStorageSettingsWithOFAProperty();
    }

    updateControlFilesWithOFAProperty();
    upadateInitFileWithOFAProperty();
  }
  
  private void updateStorageLocationForStorageSettingsWithOFAProperty()
  {
      DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
      DBSettings dbSettings = dbConfigSettings.getDbSettings();

      // The variable-based datafile folder replaces the locations held in the database's storage
      // settings.
      String dataFileLocationOFA = DBStorageLocationHelper.getOradataDatafileFolderInVars();
      DBStorageLocationHelper.getInstance().updateStorageLocationForStorageSettings(dbSettings, dataFileLocationOFA, null, false, true, false,
          true);
  }

  private void updateControlFilesWithOFAProperty()
  {
    // Update control files
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();

    ControlfileSettings controlFileSettings = storageSettings.getControlfileSettings();
    InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

    String dbStorageLocationOFA = DBStorageLocationHelper.getOradataDatafileFolderInVars();
    // Control files get two passes: first placed under the variable-based datafile folder, then
    // updated with the variable-based recovery area and the database unique name.
    DBStorageLocationHelper.getInstance().updateCtrlFilesWithStorageLoc(controlFileSettings, dbSettings,dbStorageLocationOFA,
        false);

    String dbRecoveryStorageLocationOFA = DBStorageLocationHelper.getRecoveryAreaDBInVars();
    DBStorageLocationHelper.getInstance().updateControlFiles(controlFileSettings, dbRecoveryStorageLocationOFA, true,
        dbSettings.getDBUniqueName());

    // Set control files init param String
    InitParamSettings controlFileParam = initParamCollection.getInitParam("control_files");
    // control_files is rewritten only if the parameter exists and the generated comma-separated
    // string is non-empty; otherwise its old value stays.
    if (controlFileParam != null)
    {
      String commaSeparatedValues = StorageSettingsHelper.getControlFilesStringForInitParam(controlFileSettings, true);
      if (commaSeparatedValues != null && !commaSeparatedValues.isEmpty())
      {
        logger.log(Level.INFO, "Setting control_files parameter to: " + commaSeparatedValues);
        controlFileParam.setValue(commaSeparatedValues);
      }
    }

  }

  private void upadateInitFileWithOFAProperty()
  {
    // Set init file location
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    // The init file becomes the variable-based pfile folder joined with init.ora by the platform
    // separator.
    dbSettings.setInitParamFile(DBStorageLocationHelper.getPFileLocationInVars() + File.separator + "init.ora");
  }

  private void updateSPFileWithOFAProperty()
  {
    // Update spfile settings
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    SPFileSettings spfileSettings = dbSettings.getSpFileSettings();
    // The location is changed only when an spfile is already in use. The {ORACLE_HOME} and {SID}
    // placeholders stay literal, giving {ORACLE_HOME}/dbs/spfile{SID}.ora with a Unix separator.
    if (spfileSettings.getUseSPFile())
    {
      String spFileLocation = "{ORACLE_HOME}" + File.separator + "dbs" + File.separator + "spfile" + "{SID}" + ".ora";
      spfileSettings.setUseSPFile(true);
      spfileSettings.setSpFileLocation(spFileLocation);
    }
  }
  
  /**
   * Clears the include flag of every parameter the interpreter rejects for the
   * clone-template-from-database operation. RAC databases are checked as RAC and every other type
   * as SI. Include is never set back to true, so parameters that are already excluded stay
   * excluded.
   */
  private void updateInitParamsInclusionForTemplateCreation()
  {
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DBConfigType dbConfigType = dbSettings.getDbConfigType();

    InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
    Map<String, String> initParamsMap = initParamCollection.getInitParamsStringMap();

    TemplateGenInitParamInterpreter initParamInterpreter = TemplateGenInitParamInterpreter.getInstance();

    // Names come from the string map but each setting is fetched again from the collection, so
    // blank names and names with no matching setting are skipped.
    for (String initParamName : initParamsMap.keySet())
    {
      if (initParamName != null && !initParamName.isEmpty())
      {
        InitParamSettings initParam = initParamCollection.getInitParam(initParamName);

        if (initParam != null && !initParam.getName().isEmpty())
        {
          if (!initParamInterpreter.canIncludeInitParam(initParam.getName(), TemplateGenInitParamInterpreter.TemplateOperationType.CLONE_TMPLT_GEN_FROM_DB, (dbConfigType == DBConfigType.RAC ? DBConfigType.RAC
              : DBConfigType.SI)))
          {
            initParam.setInclude(false);
          }
        }
      }
    }
  }

  /**
   * Known destination parameters are set to variable-based folders, db_name and db_domain are
   * emptied, and the SID in XDB dispatchers is replaced. Names are matched ignoring case, and
   * unlisted parameters keep their values.
   */
  private void updateInitParamsWithOFAProperty()
  {
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

    Map<String, String> initParamsMap = initParamCollection.getInitParamsStringMap();
    for (String initParamName : initParamsMap.keySet())
    {
      if (initParamName != null && !initParamName.isEmpty())
      {
        InitParamSettings initParam = initParamCollection.getInitParam(initParamName);
        if (initParam != null && !initParam.getName().isEmpty())
        {

          String name = initParam.getName();
          if (name.equalsIgnoreCase("audit_file_dest"))
          {
            initParam.setValue(DBStorageLocationHelper.getADumpFolderInVars());
          }
          else if (name.equalsIgnoreCase("diagnostic_dest"))
          {
            initParam.setValue(DBStorageLocationHelper.getDiagDestFolderInVars());
          }
          else if (name.equalsIgnoreCase("user_dump_dest"))
          {
            initParam.setValue(DBStorageLocationHelper.getUDumpFolderInVars());
          }
          else if (name.equalsIgnoreCase("background_dump_dest"))
          {
            initParam.setValue(DBStorageLocationHelper.getBDumpFolderInVars());
          }
          else if (name.equalsIgnoreCase("core_dump_dest"))
          {
            initParam.setValue(DBStorageLocationHelper.getCDumpFolderInVars());
          }
          else if (name.equalsIgnoreCase("log_archive_dest"))
          {
            // Only the last path component of the current value is kept and appended directly to
            // the datafile folder, with no separator added here. For example, /u01/arch gives the
            // folder followed by arch.
            initParam.setValue(DBStorageLocationHelper.getOradataDatafileFolderInVars()
                + new File((initParam.getValue())).getName());
          }
          else if (name.equalsIgnoreCase("log_archive_duplex_dest"))
          {
            initParam.setValue(DBStorageLocationHelper.getOradataDatafileFolderInVars()
                + new File((initParam.getValue())).getName());
          }
          else if (name.equalsIgnoreCase("db_create_file_dest"))
          {
            initParam.setValue(DBStorageLocationHelper.getOraDataFolderInVars());
          }
          else if (name.equalsIgnoreCase("db_recovery_file_dest"))
          {
            initParam.setValue(DBStorageLocationHelper.getRecoveryAreaInVars());
          }
          else if (name.equalsIgnoreCase("db_name"))
          {
            //db name is left empty
            initParam.setValue("");
          }
          else if (name.equalsIgnoreCase("db_domain"))
          {
            //db domain is left empty
            initParam.setValue("");
          }
          else if (name.equalsIgnoreCase("dispatchers") && isMTSForXDBConfigured(initParam))
          {
            // The dispatcher value is replaced only when the helper returns non-empty text.
            String dispatcherValue = DBStorageLocationHelper.replaceSIDWithVariableForDispatcher(initParam.getValue());
            if (dispatcherValue != null && !dispatcherValue.isEmpty())
              initParam.setValue(dispatcherValue);
          }

        }
      }
    }

    // Update archive log files init params
    List<InitParamSettings> archiveLogInitParamsList = InitParamHelper.getArchiveLogInitParams(initParamCollection);
    // Each included, non-empty archive log parameter becomes a quoted LOCATION= clause that points
    // at the datafile folder plus the value's last path component. For example, /u01/arch1 gives
    // 'LOCATION=' plus the folder, arch1 and a closing quote.
    if (archiveLogInitParamsList != null && !archiveLogInitParamsList.isEmpty())
    {
      for (InitParamSettings archiveParam : archiveLogInitParamsList)
      {
        if (archiveParam != null && archiveParam.isInclude() && !archiveParam.getValue().isEmpty())
        {
          archiveParam.setValue("'LOCATION=" + DBStorageLocationHelper.getOradataDatafileFolderInVars()
              + new File((archiveParam.getValue())).getName() + "'");
        }
      }
    }

  }
  
  /**
   * Returns true only when the parameter is included and its value contains XDB. The match is
   * case-sensitive, so xdb does not count.
   */
  public boolean isMTSForXDBConfigured(InitParamSettings initParam)
  {
    if (!initParam.isInclude())
      return false;

    String entry = initParam.getValue();

    if (entry.indexOf("XDB") == -1)
      return false;

    return true;
  }
}
