/*
 * Builds the ordered list of composite jobs that the assistant runs for one requested database
 * operation. prepareJobs is the entry point: getJobs loads the string resource into a field,
 * switches on the operation type and calls one getJobsFor* builder (up to three for CREATE_DB).
 * Each builder wraps factory steps with constructAsstJob and adds them to a fresh composite job in
 * a fixed order, usually starting with the prepare step. Afterwards a status listener is attached
 * to every leaf job so progress messages reach SetupDriver, and AssistantJobHelper recomputes the
 * weightage of the whole list. The builders read the resource field, so they depend on getJobs
 * having set it first.
 */
package oracle.assistants.dbca.driver;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.AssistantJobHelper;
import oracle.assistants.common.base.driver.StepAsstJob;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.SnapDBCreationSrcType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.commons.util.progress.resource.StringResourceBundle;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;

/**
 * This is responsible for creating and accumulating the jobs to perform based on operation type
 */
public class DBCAJobHelper
{

  private static Logger logger= Logger.getLogger(DBCAJobHelper.class.getName());
  /**
   * Single shared helper, created lazily by getInstance and kept for the life of the class.
   */
  private static DBCAJobHelper dbcaJobHelper;
  /**
   * String bundle reloaded on every getJobs call and read by each builder to fetch localized job
   * descriptions; a builder called before any getJobs call would find it unset.
   */
  private Resource resource;


  /**
   * Private so the only way to obtain a helper is getInstance.
   */
  private DBCAJobHelper()
  {

  }

  /**
   * Returns the shared helper, creating it on the first call; every later call returns that same
   * object, so the resource field is shared between calls.
   */
  public static DBCAJobHelper getInstance()
  {
    if (null == dbcaJobHelper)
    {
      dbcaJobHelper = new DBCAJobHelper();

    }
    return dbcaJobHelper;
  }


  /**
   * Public entry point: builds the composite jobs, then lets AssistantJobHelper adjust their
   * weightage in place; for CREATE_DB the weightages set in getJobs are already present when that
   * adjustment runs.
   */
  public List<CompositeJob> prepareJobs(DBConfigToolSettings dbConfigToolSettings)
  {
    List<CompositeJob> jobs = getJobs(dbConfigToolSettings);
    AssistantJobHelper.getInstance().updateWeightage(jobs);
    return jobs;
  }

  /**
   * Picks the builder for the operation type. Every case except CREATE_DB adds exactly one
   * composite job; CREATE_DB adds from zero to three, and the default case adds none, which yields
   * an empty list.
   */
  private List<CompositeJob> getJobs(DBConfigToolSettings dbConfigToolSettings)
  {
    DBOperationType operationType = dbConfigToolSettings.getDBOperationType();
    List<CompositeJob> asstCompositeJob = new ArrayList<CompositeJob>();

    Application application = Application.getInstance();
    // Must run before any builder below, since each one calls resource.getString for its
    // description.
    resource = application.getResource(DBCAConstants.STRING_RESOURCE);

    switch (operationType)
    {
      case CREATE_DB:
      {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        // The script generation job comes first in the list; the cast holds because passing true
        // makes getJobsForDBCreate create a ScriptGenCompositeJob.
        if(dbConfigSettings.isGenerateScript())
        {
          ScriptGenCompositeJob jobForScript = (ScriptGenCompositeJob) getJobsForDBCreate(dbConfigToolSettings, true);
          jobForScript.setDescription(
                  resource.getString("SCRIPT_GEN", "Script Generation*", new Object[] {}));

          // When script generation, template creation and database creation are all requested, the
          // three weightages 0.2, 0.1 and 0.7 add up to 1.0.
          jobForScript.setWeightage(0.2f);
          asstCompositeJob.add(jobForScript);
        }


        // With isCreateTemplate true, getJobsForTemplateMgmt adds only the prepare and
        // CREATE_TEMPLATE steps and sets no description, which is why the description is set here.
        if (templateConfigSettings.isCreateTemplate())
        {
          DBCACompositeJob createTemplateCompJob = getJobsForTemplateMgmt(dbConfigToolSettings);
          createTemplateCompJob.setDescription(resource.getString("CREATE_TEMPLATE", "Template Creation*", new Object[] {}));
          createTemplateCompJob.setWeightage(0.1f);
          asstCompositeJob.add(createTemplateCompJob);
        }

        if(dbConfigSettings.isCreateDB())
        {
          // Passing false makes the builder create a DBCreationCompositeJob with revert enabled,
          // so the cast matches.
          DBCreationCompositeJob jobForDBCreate = (DBCreationCompositeJob) getJobsForDBCreate(dbConfigToolSettings, false);
          jobForDBCreate.setDescription(resource.getString("CREATE_DB", "DB Creation*", new Object[] {}));
          jobForDBCreate.setWeightage(0.7f);
          asstCompositeJob.add(jobForDBCreate);
        }
        break;
      }
      case CONFIGURE_DATABASE:
      {
        asstCompositeJob.add(getJobsForDBConfigure(dbConfigToolSettings));
        break;
      }
      case MANAGE_PDB:
      {

        asstCompositeJob.add(getJobsForPDBMgmt(dbConfigToolSettings));
        break;
      }
      case MANAGE_INSTANCE:
      {
        asstCompositeJob.add(getJobsForInstanceMgmt(dbConfigToolSettings));
        break;
      }
      case MANAGE_TEMPLATE:
      {
        asstCompositeJob.add(getJobsForTemplateMgmt(dbConfigToolSettings));
        break;
      }
      case DUPLICATE_DB:
      {
        asstCompositeJob.add(getJobsForDuplicateDB(dbConfigToolSettings));
        break;
      }
      case SNAPSHOT_DB:
      {
        asstCompositeJob.add(getJobsForSnapshotDB(dbConfigToolSettings));
        break;
      }
      case RENAME_DB:
      {
        asstCompositeJob.add(getJobsForRenameDB(dbConfigToolSettings));
        break;
      }
      case DELETE_DATABASE:
      {
        asstCompositeJob.add(getJobsForDeleteDB(dbConfigToolSettings));
        break;

      }
      default:
        break;
    }

    // Listeners are attached only after every composite is built, so that steps nested at any
    // depth are reached.
    for (CompositeJob job : asstCompositeJob)
    {
      addEventLsnr(job);
    }
    return asstCompositeJob;
  }

  /**
   * Walks a composite job recursively: nested composites are descended into, and each leaf job
   * gets a listener on the "Job.status" property. A null composite is ignored. The progress bundle
   * is looked up once per call and shared by the listeners it creates.
   */
  private void addEventLsnr(final CompositeJob cJob)
  {
    final Resource res = Application.getInstance().getResource(StringResourceBundle.class.getName());
    if (cJob != null)
    {
      for (Job job : cJob.getJobs())
      {
        if (job instanceof CompositeJob)
        {
          addEventLsnr((CompositeJob) job);
        }
        else
        {
          job.addPropertyChangeListener("Job.status", new PropertyChangeListener()
          {

            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
              // Reports the leaf job's description followed by its new status, localized by using
              // the status's string form as the resource key, with "Status" as the fallback text.
              Job job = (Job) evt.getSource();
              SetupDriver
                      .getInstance()
                      .showProgressMssg(
                              Level.INFO,
                              job.getDescription() + " : "
                                      + res.getString(((Status) evt.getNewValue()).toString(), "Status", new Object[] {}),
                              new Object[] {});
            }
          });
        }
      }
    }
  }

  /**
   * The order of the returned array decides the order of option steps for database creation,
   * database configuration and PDB configuration alike; Windows uses its own sequence.
   */
  private DBOptionType[] getDBOptionSequence()
  {
    if (OsUtilsBase.isWindows())
    {
      return DBCAConstants.DB_OPTIONS_FOR_WINDOWS;
    }

    return DBCAConstants.DB_OPTIONS;
  }

  /**
   * Builds the same step sequence for script generation and for real creation; only the composite
   * class and the revert flag differ. If neither creation nor script generation is requested, only
   * the prepare step is added, though getJobs calls this only when one of them is set.
   */
  private DBCACompositeJob getJobsForDBCreate(DBConfigToolSettings dbConfigToolSettings, boolean forScriptGen)
  {
    // Script generation jobs are not reverted; real creation jobs are
    boolean retryEnabled = true;
    DBCACompositeJob compositeJob ;
    if(forScriptGen)
    {
      compositeJob = new
              ScriptGenCompositeJob();
      retryEnabled =false;
      compositeJob.setRevertEnabled(retryEnabled);
    }
    else
    {
      compositeJob = new
              DBCreationCompositeJob();
      compositeJob.setRevertEnabled(retryEnabled);
    }
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
    TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
    ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();

    // Any configuration type other than SI counts as RAC here.
    boolean isRac = !(dbSettings.getDbConfigType() == DBConfigType.SI);


    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();
    //PrepareStep
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));

    if(dbConfigSettings.isCreateDB() || dbConfigSettings.isGenerateScript())
    {
      if (dbConfigSettings.isHaRegistrationRequired())
      {
        Step step = StepFactory.getStep(StepID.HA_REGISTRATION_SIDB);
        // For a management database the registration step is renamed with the MGMT_DB_REGISTRATION
        // text; otherwise it is used exactly as the factory returns it.
        if (configPreferenceSettings.isMgmtDB())
        {
          step.setOperationName(StepID.getString("MGMT_DB_REGISTRATION"));
          step.setName(StepID.getString("MGMT_DB_REGISTRATION"));
          logger.log(Level.INFO, "Adding step for grid management database registration");
        }
        else
        {
          logger.log(Level.INFO, "Adding step for HARegistration");
        }
        jobs.add(constructAsstJob(step));
      }

      // A clone template takes the RMAN restore and clone creation steps in place of the entry,
      // file creation, catalog and option steps.
      if (selectedTemplate.isClone())
      {
        // Clone DB creation steps
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CLONE_DB_CREATION_RMAN_RESTORE)));
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CLONE_DB_CREATION)));
      }
      else
      {
        // Normal DB creation steps
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.DB_ENTRY)));

        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.DB_CREATE_FILES)));

        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.DB_CATALOG)));

        // DB option configuration steps
        DBOptionType[] dbOptionSequence = getDBOptionSequence();
        // Adds one step for each enabled option, in sequence order. The sample schema step is
        // added only when isCreateCDB is FALSE; for example, a CDB with sample schemas enabled
        // gets no sample schema step here.
        for (DBOptionType dbOptionType : dbOptionSequence)
        {
          DBOptionSettings dbOption = dbSettings.getDbOptionMap().get(dbOptionType);
          if (dbOption.isEnableOption())
          {
            if (dbOptionType == DBOptionType.SAMPLE_SCHEMA)
            {
              if (dbConfigSettings.isCreateCDB() == BooleanType.FALSE)
              {
                jobs.add(constructAsstJob(StepFactory.getStep(dbOption.getOptionName().getStepID())));
              }
            }
            else
            {
              jobs.add(constructAsstJob(StepFactory.getStep(dbOption.getOptionName().getStepID())));
            }
          }

        }
      }
      // Examples: a RAC database always gets PARALLEL_SERVER; a single-instance CDB gets it only
      // when the template is not a clone; a single-instance non-CDB never gets it.
      if (isRac || (dbConfigSettings.isCreateCDB() == BooleanType.TRUE && !(selectedTemplate.isClone())))
      {
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PARALLEL_SERVER)));
      }

      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_DB_CREATION)));

      // A CDB created with a PDB count of 0 skips the post PDB creation step; with 1 or more it is
      // added.
      if (dbConfigSettings.isCreateCDB() == BooleanType.TRUE && dbConfigSettings.getPDBConfigSettings().getPdbCount() > 0)
      {
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_CDB_PDB_CREATION)));
      }

      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_CONFIG_ACTIONS)));

      // The custom script step is added only when the collection exists and holds at least one
      // script; PDB creation and duplication apply the same check.
      CustomScriptCollection customScriptCollection = dbConfigToolSettings.getCustomScriptCollection();
      if (customScriptCollection != null)
      {
        List<CustomScriptSettings> customScripts = customScriptCollection.getCustomScripts();
        if (customScripts != null && !customScripts.isEmpty())
        {
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CUSTOM_SCRIPT)));
        }
      }
    }

    // Apply the revert setting to each step
    for (StepAsstJob job : jobs)
    {
      // Overwrites whatever revert setting each step had with the composite's value, so the steps
      // and their composite always agree.
      job.setRevertEnabled(retryEnabled);
      compositeJob.add(job);
    }
    return compositeJob;
  }

  /**
   * Has two mutually exclusive paths: configuring options and files in place, or moving the
   * database files. Each path ends with its own post step, and only the first path can add file
   * creation, option or Oracle R steps.
   */
  private DBCACompositeJob getJobsForDBConfigure(DBConfigToolSettings dbConfigToolSettings)
  {
    DBCACompositeJob compositeJob = new DBCACompositeJob();
    compositeJob.setDescription(resource.getString("CONFIGURE_DB", "DB Configuration*", new Object[] {}));

    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    List<TablespaceSettings> tablespaceSettingsList = storageSettings.getTablespaceSettings();
    // Preparestep
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));

    if (!dbConfigSettings.isMoveDatabaseFiles())
    {
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PRE_DB_CONFIGURE)));
      // a single file creation step covers all missing tablespaces, so add it once and stop
      for (TablespaceSettings tablespaceSettings : tablespaceSettingsList)
      {
        // Example: three tablespaces with two of them missing still yield one DB_CREATE_FILES
        // step, because the loop stops at the first one missing.
        if (!tablespaceSettings.isTablespaceExist())
        {
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.DB_CREATE_FILES)));
          break;
        }
      }
      DBOptionType[] dbOptionSequence = getDBOptionSequence();
      // add DBOption Jobs
      for (DBOptionType dbOptionType : dbOptionSequence)
      {
        DBOptionSettings dbOption = dbSettings.getDbOptionMap().get(dbOptionType);
        // An option gets a step only when it is requested and not already enabled in the database,
        // so options that are already configured are skipped.
        if (dbOption.isEnableOption() && !dbOption.isOptionEnabled())
        {
          jobs.add(constructAsstJob(StepFactory.getStep(dbOption.getOptionName().getStepID())));
        }

      }

      // The Oracle R step needs both a non-null settings object and its configure flag.
      if (dbConfigSettings.getOracleRConfigSettings() != null && dbConfigSettings.getOracleRConfigSettings().isConfigure())
      {
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.ORACLE_R_CONFIG)));
      }
      // add post - cfg steps here
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_DB_CONFIGURE)));
    }
    else
    {
      // Fixed order for moving files: prepare, control files, data files, redo logs, temp files,
      // recovery area files, then the post move step.
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_DB_FOR_MOVE)));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.MOVE_CONTROL_FILES)));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.MOVE_DATA_FILES)));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.MOVE_REDOLOG_FILES)));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.MOVE_TEMP_FILES)));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.MOVE_RECOVERY_AREA_FILES)));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_MOVE_DATABASE_FILES)));
    }

    for (StepAsstJob job : jobs)
    {
      compositeJob.add(job);
    }

    return compositeJob;
  }

  /**
   * Branches on the PDB management type, and each branch sets its own description. A type not
   * handled by the switch leaves only the prepare step and no description.
   */
  private DBCACompositeJob getJobsForPDBMgmt(DBConfigToolSettings dbConfigToolSettings)
  {
    DBCACompositeJob compositeJob = new DBCACompositeJob();
    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    // Starts empty and is replaced only when the first PDB entry has a non-empty option map.
    Map<DBOptionType, DBOptionSettings> dbOptionMap = new HashMap<>();
    // Preparestep
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));
    switch (pdbConfigSettings.getPdbMgmtType())
    {
      case CONFIGURE_PDB:
        // Get PDB Options
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        // Only the first entry of the PDB settings list is consulted.
        if (pdbSettingsList != null && pdbSettingsList.size() > 0)
        {
          PDBSettings pdbSettings = pdbSettingsList.get(0);
          if (null != pdbSettings)
          {
            if (null != pdbSettings.getPdbOptionMap() && !pdbSettings.getPdbOptionMap().isEmpty())
            {
              dbOptionMap = pdbSettings.getPdbOptionMap();
            }
          }
        }
        compositeJob.setDescription(resource.getString("CONFIGURE_PDB", "PDB Configuration*", new Object[] {}));
        DBOptionType[] dbOptionSequence = getDBOptionSequence();
        for (DBOptionType dbOptionType : dbOptionSequence)
        {
          DBOptionSettings dbOption = dbOptionMap.get(dbOptionType);
          // Needs three conditions at once: the option may be included in a PDB, it is requested,
          // and it is not already enabled.
          if (dbOption.isIncludeInPDB() && dbOption.isEnableOption() && !dbOption.isOptionEnabled())
          {
            jobs.add(constructAsstJob(StepFactory.getStep(dbOption.getOptionName().getStepID())));
          }
        }
        if (dbConfigSettings.getOracleRConfigSettings() != null && dbConfigSettings.getOracleRConfigSettings().isConfigure())
        {
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.ORACLE_R_CONFIG)));
        }
        // The PDB configuration step always comes after the option and Oracle R steps.
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PDB_CONFIGURATION)));
        break;
      case CREATE_PDB:
        compositeJob.setDescription(resource.getString("CREATE_PDB", "PDB Creation*", new Object[] {}));
        PDBSourceType pdbSourceType = pdbConfigSettings.getPdbSourceType();
        // A remote clone uses only REMOTE_PDB_CLONE and a relocation uses only RELOCATE_PDB; any
        // other source gets plug, post creation and post config actions. Custom scripts may follow
        // in all three cases.
        if (pdbSourceType == PDBSourceType.CREATE_PDB_FROM_REMOTEPDB)
        {
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.REMOTE_PDB_CLONE)));
        }
        else if (pdbSourceType == PDBSourceType.CREATE_PDB_FROM_RELOCATEPDB)
        {
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.RELOCATE_PDB)));
        }
        else
        {
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PLUG_DATABASE)));
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_PDB_CREATION)));
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_CONFIG_ACTIONS)));
        }

        CustomScriptCollection customScriptCollection = dbConfigToolSettings.getCustomScriptCollection();
        if (customScriptCollection != null)
        {
          List<CustomScriptSettings> customScripts = customScriptCollection.getCustomScripts();
          if (customScripts != null && !customScripts.isEmpty())
          {
            jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CUSTOM_SCRIPT)));
          }
        }

        break;
      case DELETE_PDB:
        compositeJob.setDescription(resource.getString("DELETE_PDB", "PDB Deletion*", new Object[] {}));
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.DELETE_PLUGGABLE_DATABASE)));
        break;
      case UNPLUG_PDB:
        compositeJob.setDescription(resource.getString("UNPLUG_PDB", "Unplug PDB*", new Object[] {}));
        // Gathers the PDB's data before unplugging it.
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PDB_DATA_GATHERING)));
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.UNPLUG_DATABASE)));
        break;
      default:
        break;

    }

    for (StepAsstJob job : jobs)
    {
      compositeJob.add(job);
    }

    return compositeJob;
  }

  /**
   * The description starts as the operation type's string form and is replaced by localized text
   * for add and delete. Any other management type leaves only the prepare step.
   */
  private DBCACompositeJob getJobsForInstanceMgmt(DBConfigToolSettings dbConfigToolSettings)
  {
    DBCACompositeJob compositeJob = new DBCACompositeJob();
    compositeJob.setDescription(dbConfigToolSettings.getDBOperationType().toString());
    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    InstanceMgmtSettings instanceMgmtSettings = dbConfigSettings.getInstanceMgmtSettings();
    new ClusterDatabaseUtils(dbSettings.getDBUniqueName());

    // Prepare step
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));

    // Addition and deletion each run their own operation step and then the same POST_INSTANCE_MGMT
    // step.
    switch (instanceMgmtSettings.getInstanceMgmtType())
    {
      case ADD_INSTANCE:
        compositeJob.setDescription(resource.getString("ADD_INSTANCE", "Instance Addition*", new Object[] {}));
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.INSTANCE_ADDITION_OPS)));
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_INSTANCE_MGMT)));
        break;
      case DELETE_INSTANCE:
        compositeJob.setDescription(resource.getString("DELETE_INSTANCE", "Instance Deletion*", new Object[] {}));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.INSTANCE_DELETION_OPS)));
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_INSTANCE_MGMT)));
        break;
    }
    for (StepAsstJob job : jobs)
    {
      compositeJob.add(job);
    }
    return compositeJob;
  }

  /**
   * Fixed order: prepare, listener configuration, auxiliary instance creation, RMAN duplicate,
   * post duplicate, then optional custom scripts.
   */
  private DBCACompositeJob getJobsForDuplicateDB(DBConfigToolSettings dbConfigToolSettings)
  {
    DBCACompositeJob compositeJob = new DBCACompositeJob();
    compositeJob.setDescription(resource.getString("DUPLICATE_DB", "Duplicate DB Creation*", new Object[] {}));
    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();
    // Prepare step
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.LISTENER_CONFIG)));
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.AUXILARY_INSTANCE_CREATION)));
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.RMAN_DUPLICATE)));
   jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_DUPLICATE)));

    CustomScriptCollection customScriptCollection = dbConfigToolSettings.getCustomScriptCollection();
    if (customScriptCollection != null)
    {
      List<CustomScriptSettings> customScripts = customScriptCollection.getCustomScripts();
      if (customScripts != null && !customScripts.isEmpty())
      {
        jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CUSTOM_SCRIPT)));
      }
    }
    for (StepAsstJob job : jobs)
    {
      compositeJob.add(job);
    }
    return compositeJob;
  }

  /**
   * Fixed order: prepare, listener creation, the rename itself, then the post rename step.
   */
  private DBCACompositeJob getJobsForRenameDB(DBConfigToolSettings dbConfigToolSettings)
  {
    DBCACompositeJob compositeJob = new DBCACompositeJob();
    compositeJob.setDescription(resource.getString("RENAME_DB", "Rename Database*", new Object[] {}));
    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();
    // Prepare step
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.LSNR_CREATE)));
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.RENAME_DATABASE)));
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.POST_RENAME_DATABASE)));
    for (StepAsstJob job : jobs)
    {
      compositeJob.add(job);
    }
    return compositeJob;
  }

  /**
   * When the snapshot is taken from a source database, the ASM snap step is placed before the
   * prepare step; for any other source only prepare and snapshot are added.
   */
  private DBCACompositeJob getJobsForSnapshotDB(DBConfigToolSettings dbConfigToolSettings)
  {
    DBCACompositeJob compositeJob = new DBCACompositeJob();
    compositeJob.setDescription(resource.getString("SNAPSHOT_DB", "Snapshot DB Creation*", new Object[] {}));
    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();

    final SnapshotDBSettings snapshotDBSettings = dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();

    SnapDBCreationSrcType snapDBCreationSrcType = snapshotDBSettings.getSnapDBCreationSrcType();
    if (snapDBCreationSrcType == SnapDBCreationSrcType.CREATE_SNAPDB_FROM_SRCDB)
    {
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.SNAPSHOT_ASM_SNAP)));
    }

    // Prepare step
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.SNAPSHOT_DATABASE)));
    for (StepAsstJob job : jobs)
    {
      compositeJob.add(job);
    }
    return compositeJob;
  }

  private DBCACompositeJob getJobsForDeleteDB(DBConfigToolSettings dbConfigToolSettings)
  {
    DBCACompositeJob compositeJob = new DBCACompositeJob();
    compositeJob.setDescription(resource.getString("DELETE_DB", "DB Deletion*", new Object[] {}));

    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();

    // Any configuration type other than SI counts as RAC and selects the _OPS variants of the net
    // file update and datafile deletion steps.
    boolean isRac = !(dbSettings.getDbConfigType() == DBConfigType.SI);

    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));
    // The instance is shut down before net files are updated and datafiles are deleted.
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.SHUTDOWN_INSTANCE)));
    if (isRac)
    {
      jobs.add(constructAsstJob(StepFactory.getStep(StepID.UPDATE_NET_FILES_OPS)));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.DELETE_DATAFILES_OPS)));
    }
    else
    {
      jobs.add(constructAsstJob(StepFactory.getStep(StepID.UPDATE_NET_FILES)));
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.DELETE_DATAFILES)));
    }

    for (StepAsstJob job : jobs)
    {
      compositeJob.add(job);
    }

    return compositeJob;
  }

  /**
   * Serves two callers. When isCreateTemplate is set (reached from CREATE_DB), it adds only
   * prepare and CREATE_TEMPLATE and leaves the description to the caller. Otherwise it follows the
   * template management type, and for a template creation type matching none of the checked values
   * it adds only the prepare step.
   */
  private DBCACompositeJob getJobsForTemplateMgmt(DBConfigToolSettings dbConfigToolSettings)
  {
    DBCACompositeJob compositeJob = new DBCACompositeJob();
    List<StepAsstJob> jobs = new ArrayList<StepAsstJob>();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    dbConfigSettings.getDbSettings();
    TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
    TemplateSettings templateCreationSettings = templateConfigSettings.getTemplateCreationSettings();
    CommandLineArgumentHandler cliArgHandler = CommandLineArgumentHandler.getInstance();

    // Prepare Step
    jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.PREPARE_STEP)));

    if (templateConfigSettings.isCreateTemplate())
    {
      jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CREATE_TEMPLATE)));
    }
    else
    {
      switch (templateConfigSettings.getTemplateMgmtType())
      {
        case CREATE_TEMPLATE:
          compositeJob.setDescription(resource.getString("CREATE_TEMPLATE", "Template Creation*", new Object[] {}));
          // For a clone template, a snapshot template uses clone data, ASM snap and create from
          // template. Any other clone template gathers data, adds RMAN compression only when
          // datafile backup is requested, and then generates the template.
          if (TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB == templateConfigSettings.getTemplateCreationType())
          {
            if (templateCreationSettings.isSnapshotTemplate())
            {
              jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CLONE_DATA_FOR_TEMPLATE)));
              jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.SNAPSHOT_ASM_SNAP)));
              jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CREATE_TEMPLATE_FROM_TEMPLATE)));
            }
            else
            {
              jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CLONE_DATA_GATHERING)));
              if (templateConfigSettings.isDataFileBackup())
              {
                jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CLONE_RMAN_COMPRESSION)));
              }
              jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CLONE_TEMPLATE_GEN)));
            }
          }
          else if (TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB == templateConfigSettings
                  .getTemplateCreationType())
          {
            // A structure-only template is generated from the database and then written by the
            // create template step.
            jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.GEN_TEMPLATE_FROM_DB)));
            jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CREATE_TEMPLATE)));
          }
          else if (TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE == templateConfigSettings.getTemplateCreationType())
          {
            // CREATE_TEMPLATE is used only when both the silent and copySeed arguments were
            // passed; with either one missing, CREATE_TEMPLATE_FROM_TEMPLATE is used.
            if (cliArgHandler.isArgumentPassed("silent") && cliArgHandler.isArgumentPassed("copySeed"))
            {
              jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CREATE_TEMPLATE)));
            }
            else
            {
              jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.CREATE_TEMPLATE_FROM_TEMPLATE)));
            }
          }
          break;

        case DELETE_TEMPLATE:
          compositeJob.setDescription(resource.getString("DELETE_TEMPLATE", "Template Deletion*", new Object[] {}));
          jobs.add(constructAsstJob(StepFactory.getStep(DBCAStepID.DELETE_TEMPLATE)));
          break;
      }
    }

    for (StepAsstJob job : jobs)
    {
      compositeJob.add(job);
    }

    return compositeJob;
  }

  /**
   * Wraps a factory step in a StepDBCAJob; every builder uses it for each step, so this is the
   * single place that decides the leaf job type.
   */
  public StepDBCAJob constructAsstJob(Step step)
  {
    return new StepDBCAJob(step);
  }

}
