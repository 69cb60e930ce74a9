/*
 * Runs the auxiliary instance creation step. It writes a filtered init parameter file, creates a
 * password file and, when allowed, adds the SID to oratab and the registry. It then sets up the
 * initial RAC or SIHA configuration where needed, starts the instance in nomount mode from the
 * pfile and builds an spfile from it. The settings bean taken from the Host context is kept in a
 * field so that cancel can find the same SID, init file and password file and remove them. Each
 * checked exception this class catches is rethrown as a StepExecutionException carrying the caught
 * exception's message.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.InitParamConstants;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.db.InitParamFileUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.backend.util.RACConfigHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.SPFileSettingsHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StringUtils;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * This step creates the auxiliary instance: init and password files,
 * instance entry, startup in nomount mode and the spfile.
 *
 */
public class AuxilaryInstanceStep extends Step
{

  /**
   * Progress weight of this step, passed to the Step constructor.
   */
  protected static final int PROGRESS_UNIT = 100;

  /**
   * Returned by getStepLogFileName as this step's own log file name.
   */
  private static final String LOG_FILE_NAME = "AuxilaryInstanceStep.log";

  /**
   * Set at the start of executeImpl and read again by cancel, so cancel depends on executeImpl
   * having run first on this instance.
   */
  private DBConfigToolSettings dbConfigToolSettings;

  /**
   * Logger for this step.
   */
  private static Logger logger = Logger.getLogger(AuxilaryInstanceStep.class.getName());
  /**
   * Constructor for AuxilaryInstanceStep.java
   */
  public AuxilaryInstanceStep()
  {
    // The step title comes from the DBCA string resource, with "Auxiliary instance creation" as
    // the fallback text when the key is missing.
    super(DBCAStepID.AUXILARY_INSTANCE_CREATION,
          Application.getInstance()
            .getResource(DBCAConstants.STRING_RESOURCE)
            .getString("AUXILARY_INSTANCE_CREATION", "Auxiliary instance creation"),
          PROGRESS_UNIT);
  }

  protected void executeImpl(StepContext stepContext) throws StepExecutionException,
                                                             InterruptedException
  {
    // The context must be a Host whose new setup bean is a DBConfigToolSettings, or this cast
    // throws ClassCastException.
    dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();

    //Obtain DBConfig Settings from the setup bean.
    final DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

    //Get the DB Setting from DB config settings.
    final DBSettings dbSettings = dbConfigSettings.getDbSettings();

    //Get instance entry manipulator.
    final InstanceEntryManipulator instanceEntryObj =
      InstanceEntryManager.getInstanceEntryManipulator(DBCAHome.getInstance().
                                                       getHome());

    String sid = dbSettings.getSid();

    //init parameter file name.
    String initFile = dbSettings.getInitParamFile();
    // An init file path set in the settings wins. Only a null or empty value falls back to the
    // instance entry's default I-file name for the SID.
    if(initFile == null || initFile.isEmpty())
      initFile = instanceEntryObj.getIFileName(sid);
    
    InitParamCollection initParamCollection =
      dbSettings.getInitParamCollection();
    
    // If neither source yields a path, no pfile is written here.
    if (initFile != null)
    {
      try
      {
        // Variables are expanded before the pfile is written, and this expanded path is the one
        // later used in the startup command and for spfile creation.
        initFile =
            VariableCollectionUtil.getInstance().replaceVariables(initFile);
        logger.log(Level.INFO, "Creating Init parameter file:" + initFile);
        createPfileForRMANDuplicate(initFile, initParamCollection,
                                    dbSettings.getDbConfigType());
        logger.log(Level.INFO, "Init parameter file created:" + initFile);
      }
      catch (AssistantException e)
      {
        logger.log(Level.SEVERE, "Exception creating init file for auxiliary instance", e);
        throw new StepExecutionException(e.getMessage());
      }
    }

    //password file name.
    String passwordFile = instanceEntryObj.getPasswordFile(sid);

    //Create the password file.
    try
    {
      passwordFile =
          VariableCollectionUtil.getInstance().replaceVariables(passwordFile);
      logger.log(Level.INFO, "Creating password file");
      // The SYS DBA user password is preferred. If it is null or empty, the plain SYS password is
      // used instead.
      String sysUserPassword =
        dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
      if (sysUserPassword == null || sysUserPassword.isEmpty())
      {
        sysUserPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
      }
      CommonUtils.createPasswordFile(DBCAHome.getInstance(), passwordFile,
                                     sysUserPassword,
                                     null,
                                     dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck()
        );

      logger.log(Level.INFO, "Password file creation is fine.");
    }
    catch (AssistantException e)
    {
      // Thrown by replaceVariables or createPasswordFile, then surfaced as a step failure.
      logger.log(Level.SEVERE, "Exception occurred while replacing variables in password file location", e);
      throw new StepExecutionException(e.getMessage());
    }
    catch (IOException e)
    {
      logger.log(Level.SEVERE, "IOException occurred while creating password file", e);
      throw new StepExecutionException(e.getMessage());
    }

    // Update oratab entry if not instructed otherwise

    boolean isNoOratabEntry = dbConfigSettings.getConfigPreferenceSettings().isNoOratabEntry();
    // Any config type other than SI is treated as RAC in this check.
    boolean isRAC = ((dbConfigSettings.getDbSettings().getDbConfigType() != DBConfigType.SI));
    boolean isSIHA = dbConfigSettings.isHaRegistrationRequired();

    // An oratab entry is added only when all three flags are false. For example, a single instance
    // with no HA registration and no opt-out gets the entry, while any RAC or SIHA setup skips it.
    if (!isNoOratabEntry && !isRAC && !isSIHA)
    {
      try
      {
        // Inside this branch isSIHA is false, so the third argument is always true here.
        instanceEntryObj.addEntry(sid, false, !dbConfigSettings.isHaRegistrationRequired(), dbSettings.getWindowsServiceUserName(),
                                  dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
      }
      catch (InstanceAccessException e)
      {
        logger.log(Level.SEVERE, "InstanceAccessException occurred while adding new service", e);
        throw new StepExecutionException(e.getMessage());
      }
      
      // Runs only after addEntry succeeds, so a failed entry never leaves the SID in the registry
      // alone.
      instanceEntryObj.addSidToRegistry(sid);
    }  //isNoOratabEntry check ends here
    
    //Before starting the auxiliary instance, create the initial RAC or SIHA configuration.
    final StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
    DBSettings targetDBSettings = dbConfigSettings.getDbSettings();
    
    // Runs before the instance is started: non-SI types get the RAC setup, and SI with HA
    // registration gets the SIHA setup. Plain SI gets neither.
    if (targetDBSettings.getDbConfigType() != DBConfigType.SI)
      RACConfigHelper.createInitialRACConfiguration(targetDBSettings, true, dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck());
    else if (dbConfigSettings.isHaRegistrationRequired())
      RACConfigHelper.createInitialSIHAConfiguration(targetDBSettings, true, dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck());
  
    try
    {
      //Start up the instance with nomount option.
      sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME , dbSettings.getPassword(PasswordType.SYS_PASSWORD), "SYSDBA");
      // Trims the expanded path and quotes it; for example an initFile of " /tmp/initX.ora "
      // becomes startup nomount pfile='/tmp/initX.ora'.
      String startupSQL = "startup nomount pfile='" + initFile.trim() + "'";
      logger.log(Level.INFO, "executing: " + startupSQL);
      sqlEngine.executeSql(startupSQL);
      logger.log(Level.INFO, "Auxilary instance startup successful");
      // Register the instance with the listener.
      final String registerListener = "alter system register";
      // Once the nomount startup succeeds, the instance is registered with the listener.
      sqlEngine.executeQuery(registerListener);
      
      // After registration the instance is shut down and started again in nomount mode with the
      // same pfile, so the spfile below is created against a freshly started instance.
      sqlEngine.shutdown(1);
      
      //Start up in nomount mode with the pfile.
      sqlEngine.startup("nomount pfile='" + initFile.trim() + "'");
    }
    catch (SQLFatalErrorException ex)
    {
      // Covers connect, startup, register and shutdown failures alike.
      logger.log(Level.SEVERE, "Exception occurred while starting auxiliary instance", ex);
      throw new StepExecutionException(ex.getMessage());
    }

    // Built as the database config location of the home, plus "spfile", the SID and ".ora"; for
    // SID "orcl" the file name is spfileorcl.ora.
    String spFileLocation =
      InstallUtils.getDatabaseConfigLocation(DBCAHome.getInstance().getHome()) +
      File.separator + "spfile" + sid + ".ora";

    // Uses the pfile written above, the storage type and the same connected SQL engine to produce
    // the spfile.
    SPFileSettingsHelper.getInstance().createSPFile(spFileLocation, initFile,
                                                    dbSettings.
                                                    getDbFileStorageType(),
                                                    sqlEngine);
  }

  /**
   * Writes initFilePath from a copy of the parameter collection in which every parameter marked
   * for reset has its include flag turned off. The caller's collection is left unchanged because
   * only clones are edited.
   */
  private void createPfileForRMANDuplicate(String initFilePath,
                                           InitParamCollection initParamCollection,
                                           DBConfigType dbConfigType) throws
    StepExecutionException
  {
    //Map to store the init param settings which need to be included in the initfile for rman duplicate.
    //The initparams which have include flag = false are filtered out.
    Map<String, List<InitParamSettings>> originalInitParams =
      initParamCollection.getInitParams();
    // Every key of the original map is kept, even one whose settings were all excluded; such a key
    // maps to an empty list.
    Map<String, List<InitParamSettings>> initParamsForRMANDuplicate =
      new HashMap<String, List<InitParamSettings>>();
    for (Map.Entry<String, List<InitParamSettings>> entry :
         originalInitParams.entrySet())
    {
      List<InitParamSettings> initParamList =
        new ArrayList<InitParamSettings>();
      for (InitParamSettings initParam : entry.getValue())
      {
        // If include flag is false, that specific parameter need not to be added to final initfile.
        if (initParam.isInclude())
        {
          // Cloning is needed because setInclude is called on these entries further down, and that
          // must not change the objects held by initParamCollection.
          try
          {
            // clone the parameter settings for further change.
            initParamList.add((InitParamSettings)initParam.clone());
          }
          catch (CloneNotSupportedException ex)
          {
            logger.log(Level.SEVERE, "Exception while creating a copy of the init parameters", ex);
            throw new StepExecutionException(ex.getMessage());
          }
        }
      }
      initParamsForRMANDuplicate.put(entry.getKey(), initParamList);
    }
    // Exclude list.
    List<String> resetInitParams = new ArrayList<String>();
    
    // Predefined exclude list for the duplicate.
    List<String> excludeInitParams = new ArrayList<String>();
    
    // Null checks guard each constant list, so a missing list just adds nothing.
    if(InitParamConstants.DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST != null)
    {
      excludeInitParams.addAll(InitParamConstants.DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST);
    }

    // The RAC exclude list goes straight into the reset list, but only for non-SI types.
    if (dbConfigType != DBConfigType.SI)
    {
      if (InitParamConstants.RAC_DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST != null)
      {
        resetInitParams.addAll(InitParamConstants.RAC_DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST);
      }
    }

    if (initParamCollection.getExcludedInitParams() != null)
    {
      resetInitParams.addAll(initParamCollection.getExcludedInitParams());
    }
    
    // Each predefined exclude name that matches no key, ignoring case, is appended to the reset
    // list; names already present as keys are not added by this loop.
    for (String prefedinedReset : excludeInitParams)
    {
      if (!StringUtils.containsIgnoreCase(initParamsForRMANDuplicate.keySet(),
                                          prefedinedReset))
      {
        resetInitParams.add(prefedinedReset);
      }
    }
  
    
    for (String resetInitParam : resetInitParams)
    {
      // The lookup is an exact, case-sensitive key match. Duplicate names in the reset list only
      // set the same flags to false again.
      if (initParamsForRMANDuplicate.containsKey(resetInitParam))
      {
        List<InitParamSettings> initParamsToResetList =
          initParamsForRMANDuplicate.get(resetInitParam);
        for (InitParamSettings initParamToReset : initParamsToResetList)
          {
            initParamToReset.setInclude(false);
          }
        }
    }

    // The filtered map, include flags already adjusted, is handed to InitParamFileUtil to write
    // the pfile at initFilePath.
    try
    {
      //Create the pfile using the include flag = true for all the parameters.
      InitParamFileUtil.getInstance().createInitFile(initParamsForRMANDuplicate,
                                                     new File(initFilePath));

    }
    catch (AssistantException ex)
    {
      logger.log(Level.SEVERE, "Assistant exception occurred while creating the pfile.", ex);
      throw new StepExecutionException(ex.getMessage());
    }
  }

  /**
   * Method to get the step desired name of the Error log file name.
   *
   * @return name of the log file.
   */
  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }

  /**
   * Method that undoes the tasks that have been done in executeImpl method only.
   *
   * @param context The context 
   * @exception StepExecutionException when cancel fails to complete
   */
  @Override
  public void cancel(final StepContext context) throws StepExecutionException
  {
    // Get instance entry manipulator.
    final InstanceEntryManipulator instanceEntryObj = 
      InstanceEntryManager.getInstanceEntryManipulator(DBCAHome.getInstance().getHome());
    //Get the DB Setting from DB config settings.
    final DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    String sid = dbSettings.getSid();
    // Undoes executeImpl in this order: instance entry, registry SID, password file, then I-file
    // association and init file. The first failure stops the rest.
    try
    {
      //Remove the instance entry.
      instanceEntryObj.removeEntry(sid);
      //Remove Sid from registry
      instanceEntryObj.deleteSidFromRegistry(sid);
      // Delete the password file.
      FileSystemInfo.getInstance()
        .deleteFile(instanceEntryObj.getPasswordFile(sid));
      //Delete the init file.
      String initFile = dbSettings.getInitParamFile();
      // Recomputes the init file path the same way executeImpl did. Variables are not expanded
      // here, so the raw configured path is the one deleted.
      if(initFile == null || initFile.isEmpty())
        initFile = instanceEntryObj.getIFileName(sid);

      // The I-file association and the file are removed only when some init file path was found.
      if (initFile != null)
      {
        // Delete the I file association.
        instanceEntryObj.deleteIFile(sid);
        // Deleted the init file.
        FileSystemInfo.getInstance().deleteFile(initFile);
      }
    }
    catch (InstanceAccessException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
    catch (IOException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
  }

}
