/*
 * Drives the database configuration assistant from startup to the job that does the work. load()
 * builds the settings bean and registers bean-store listeners for init parameters, variables and
 * DBCA-wide updates, then seeds the home and base variables and prepares the shared Host with the
 * command-line arguments and listeners. executeStartupTasks() resolves the management-database
 * flag and character-set variables, then validates the Oracle home. prepareJob() adjusts storage
 * paths and replaces variables in included init parameters, maps the bean onto Host through a
 * mapper chosen by operation type, and gathers the prepared jobs into one CompositeJob. load()
 * must run first, because the later steps read the bean and the Host it sets up.
 */
package oracle.assistants.dbca.driver;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.base.driver.AssistantConfigDriver;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantAdvisor;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.OldBeanLogger;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.DBCAPropertyChangeSupport;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.backend.InvalidCmdLineArgException;
import oracle.sysman.assistants.dbca.backend.SilentHost;
import oracle.sysman.assistants.dbca.wizard.InteractiveHost;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InventoryUtil;
import oracle.sysman.assistants.util.StepContextEvent;
import oracle.sysman.assistants.util.StepContextEventListener;

/**
 * DBConfigDriver acts as a responsible object for the Database Configuration
 * Assistant. It is represented by the <code>DBConfigToolSettings</code> bean.
 */
public class DBConfigDriver extends AssistantConfigDriver<DBConfigToolSettings> {
    private static Logger logger =
        Logger.getLogger(DBConfigDriver.class.getName());

    /**
     * Each %s is filled with the session time stamp, so a stamp X gives the names "trace.log_X",
     * "silent.log_X" and "dbca_X.out".
     */
    private static String LOG_FILE_NAME_FORMAT = "trace.log_%s";
    private static String MESSAGE_FILE_NAME_FORMAT = "silent.log_%s";
    private static String OUT_FILE_NAME_FORMAT = "dbca_%s.out";
    
 /**
  * Default constructor to create a DBConfigDriver object
  */
    public DBConfigDriver() {
        // The bean is created here, so getSetupBean() returns a value even before load(); load()
        // then attaches fresh DBConfigSettings and VariableCollection objects to it.
        setupBean = new DBConfigToolSettings();
    }

    /**
     * @inheritDoc AssistantConfigDriver#getSetupBean()
     * 
     * @return DBConfigToolSettings
     */
    public DBConfigToolSettings getSetupBean() {
        return (DBConfigToolSettings) setupBean;
    }

    /**
     * This method does the initialization of the Database Configuration
     * Assistant application
     * 
     * @throws SetupDriverException
     */
    public void load() throws SetupDriverException {
        // Sets up DBCAHome with this driver's Oracle home before anything else runs; every later
        // use in this class calls the no-argument getInstance().
        DBCAHome.getInstance(getOracleHome());
        
        super.load();

        ((DBConfigToolSettings) setupBean).setDbConfigSettings(new DBConfigSettings());
        // Kept in a local so that the Oracle home can be set on this same DBSettings at the end of
        // load().
        DBSettings dbSettings = new DBSettings();

        ((DBConfigToolSettings) setupBean).getDbConfigSettings().setDbSettings(dbSettings);

        // The utility is bound to the init parameter collection of the DBSettings just attached,
        // and its listener is registered next, so bean-store events reach that collection.
        InitParamCollectionUtil iniParamUtil =
            InitParamCollectionUtil.getInstance(((DBConfigToolSettings) setupBean).getDbConfigSettings().getDbSettings().getInitParamCollection(      ));

        BeanUpdator beanUpdator = BeanUpdator.getInstance();
        beanUpdator.addBeanStoreEventListener(iniParamUtil.getBeanStoreEventListner());

        // init variable collection and add it as bean storage listener to bean
        // updator
        ((DBConfigToolSettings) setupBean).setVariableCollection(new VariableCollection());
        VariableCollectionUtil variableUtil =
            VariableCollectionUtil.getInstance();
        beanUpdator.addBeanStoreEventListener(VariableCollectionUtil.getInstance().getBeanStoreEventListner());

        // updating global bean store listener
        DBCABeanStoreEventListener dbcaBeanStoreEventListener =
            DBCABeanStoreEventListener.getInstance((DBConfigToolSettings) setupBean);
        // Three listeners are now registered with the BeanUpdator: init parameters, variables and
        // the DBCA-wide listener for this bean.
        beanUpdator.addBeanStoreEventListener(dbcaBeanStoreEventListener);
        // Seeds the Oracle home, Oracle base and base-home variables; replaceVariables() in
        // executeStartupTasks() and prepareJob() resolves values against these.
        variableUtil.setOracleHomeVariable(getOracleHome());
        variableUtil.setOracleBaseVariable(DBCAHome.getInstance().getOracleBase());
        
        String oracleBaseHome = InstallUtils.getOraBaseHomeLocation(DBCAHome.getInstance().getHome());
        variableUtil.setOracleBaseHomeVariable(oracleBaseHome);
        // Init parameter defaults are updated only after the listeners and variables are in place.
        iniParamUtil.updateInitParamsDefaultValues();
        dbSettings.setOracleHome(DBCAHome.getInstance().getHome());
        
        AssistantAdvisor.getInstance().setProgressString("DBCA_PROGRESS : ");
        // Host setup comes last and reads the application arguments directly.
        setHost();
    }
    
    /**
     * Sets the Host object with the new instance if not present already,
     * otherwise just updates the command-line arguments
     */
    private void setHost() {
        // Builds Host's command-line view from the application's own argument list.
        CommandLineArguments cmdArgs =
            new CommandLineArguments(Application.getInstance().getArguments().toArray(new String[0]));
        
        // skip the command line arguments validation
        // as DBCA does different validation using DBConfigSettings
        cmdArgs.setSkipCmdArgsValidation(true);
        
        try {
            // Parse errors are swallowed on purpose; arguments that parse are still kept, and
            // validation happens later against DBConfigSettings.
            cmdArgs.process();
        } catch (InvalidCmdLineArgException e) {
            // ignored, DBCA does its own validation
            // using DBConfigSettings
        }
        
        // Host is a process-wide singleton: it is created on the first call, and later calls only
        // swap in the new command-line arguments.
        if (Host.getInstance() == null) {
            Host instance = null;
            String oracleHome = DBCAHome.getInstance().getHome();
            
            // UIType.NONE picks a SilentHost, which needs an explicit initialize(); any other UI
            // type gets the InteractiveHost instance.
            if(Application.getInstance().getUIType() == UIType.NONE) {
                /**
                 * if the UI-type is silent, then use
                 * a silent host
                 * */
                instance = new SilentHost(oracleHome, cmdArgs, false);
                ((SilentHost) instance).initialize();
            } else {
                /*
                 * otherwise use the interactive host
                 * */
                instance = InteractiveHost.getInstance(oracleHome, cmdArgs, false);
            }
            
            Host.setInstance(instance);
        } else {
            /*
             * just update the command-line, if Host object is instantiated already
             * */
            Host.getInstance().setCommandLineArguments(cmdArgs);
        }

        // Host messages are routed through the message advisor instead of being shown by Host
        // itself.
        Host.getInstance().getMessageHandler().setUseMessageAdvisor(true);

        // Only ALERT_LOG_UPDATED is handled: the assistant log handler is pointed at the new alert
        // log file, and every other event type is ignored.
        Host.getInstance().addStepContextEventListener(new StepContextEventListener() {
                public void update(StepContextEvent e) {
                    switch (e.getType()) {
                    case ALERT_LOG_UPDATED:
                        String alertLog =
                            Host.getInstance().getAlertLogLocation();
                        logger.log(Level.INFO,
                                   "Alert log updated to:" + alertLog);
                        AssistantLogHandler.setDBAlertLog(new File(alertLog));
                        break;
                    default:
                        break;
                    }
                }
            });
        
        // Progress events are forwarded only in silent mode, where no wizard shows progress.
        if ( Host.getInstance() instanceof SilentHost ) {
            DBCAPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.progressUpdatedEvent",
                                                                              new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    // The event value is unboxed to an int, so a non-Integer value throws
                    // ClassCastException.
                    int progress = (Integer) evt.getNewValue();
                    
                    // At 100 or more with exit status 1, the failure message is reported instead
                    // of progress. For example, 100 with status 0 gives setProgress(100), 100 with
                    // status 1 gives the OPERATION_FAILED message, and 40 gives setProgress(40).
                    if (progress >= 100 && Host.getInstance().getMessageHandler().getExitStatus() == 1 ) {
                        String message = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("OPERATION_FAILED",
                                                                                                             "DBCA Operation failed.*",
                                                                                                             new Object[] { });
                        
                        ExceptionManager.getInstance().getErrMsgHandler().adviceMessage("Generic", 
                                                                                        new DefaultStatusMessage(Level.INFO, message));     
                    } else {
                        AssistantAdvisor.getInstance().setProgress(progress);
                    }
                }
            });
        }
        
        // Closes the message writer when the application shuts down, so that the silent-mode
        // message file is closed.
        Application.getInstance().addApplicationListener(new ApplicationListener() {
            @Override
            public void update(ApplicationEvent e) {
                if ( e.getType() == ApplicationEvent.Type.SHUTDOWN) {
                    AssistantLogHandler.closeMessageWriter();
                }
            }
        });
    }
    
    /**
     * @inheritDoc AssistantConfigDriver#constructLogDirectory()
     * 
     * @return File
     */
    public File constructLogDirectory() {
        // The directory is computed by DBConfigDriverHelper.
        return DBConfigDriverHelper.constructLogDirectory();
    }
    
    /**
     * @inheritDoc AssistantConfigDriver#constructLogFileName()
     * 
     * @return String
     */
    protected String constructLogFileName() {
        String logFileName =
            String.format(LOG_FILE_NAME_FORMAT, getSessionTimeStamp());
        return logFileName;
    }

    protected String constructOutFileName() {
        String outFileName =
            String.format(OUT_FILE_NAME_FORMAT, getSessionTimeStamp());
        return outFileName;
    }

    /**
     * A message file name is produced only in silent mode; interactive runs get null.
     */
    protected String constructMessageFileName() {
        if(Application.getInstance().getUIType() == UIType.NONE){
            String messageFileName =
                String.format(MESSAGE_FILE_NAME_FORMAT, getSessionTimeStamp());
            return messageFileName;
        } else {
            return null;
        }
    }
    
    /**
     * This method execute the startup tasks.
     * 
     * @throws SetupDriverException
     */
    public void executeStartupTasks() throws SetupDriverException {
        DBCAHome dbcaHome = DBCAHome.getInstance();
        
        DBConfigSettings dbConfigSettings = getSetupBean().getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        
        String gdbName = dbSettings.getGdbName();
        
        // Null global or source database names are passed as "" so that the helper always receives
        // non-null strings.
        boolean isMgmtDB = 
            DBConfigDriverHelper.isMGMTDB(dbcaHome.getHome(), 
                                          gdbName !=null ? gdbName : "",
                                          dbSettings.getSourceDB() != null ? dbSettings.getSourceDB() : "");
        
        ConfigPreferenceSettings configPreferenceSettings =
            dbConfigSettings.getConfigPreferenceSettings();
        configPreferenceSettings.setMgmtDB(isMgmtDB);
        
        
        // A management database is always configured as single instance, whatever type was
        // requested.
        if (configPreferenceSettings.isMgmtDB()) {
            dbSettings.setDbConfigType(DBConfigType.SI);
        }
        
        // Variables inside the character set names are resolved. On failure a warning is logged
        // and the unresolved name stays in place.
        String charSet = dbSettings.getCharacterSettings().getCharacterSet();
        String nationalCharSet = dbSettings.getCharacterSettings().getNationalCharacterSet();
        
        if (charSet != null) {
            try {
                dbSettings.getCharacterSettings().setCharacterSet(VariableCollectionUtil.getInstance().replaceVariables(charSet));
            } catch (AssistantException e) {
                logger.log(Level.WARNING, e.getMessage());
            }
        }
        if (nationalCharSet != null) {
            try {
                dbSettings.getCharacterSettings().setNationalCharacterSet(VariableCollectionUtil.getInstance().replaceVariables(nationalCharSet));
            } catch (AssistantException e) {
                logger.log(Level.WARNING, e.getMessage());
            }
        }
        
        // May throw SetupDriverException, which stops startup before the home options and the
        // wallet are processed.
        validateOracleHomeCompatibility();
        
        OracleHomeUtil.getInstance().initOptions(dbcaHome);
        
        // process the database credentials wallet, if required
        if (dbConfigSettings.isUseWalletForDBCredentials()) {
            DBConfigDriverHelper.processDBCredentialsWallet(getSetupBean(), dbConfigSettings, dbSettings);
        }
    }
    
    /**
     * This method validate the selected oracle home compatibility
     * 
     * @throws SetupDriverException
     */
    public void validateOracleHomeCompatibility() throws SetupDriverException {
        DBConfigSettings dbConfigSettings =
            getSetupBean().getDbConfigSettings();
        
        ConfigPreferenceSettings configPreferenceSettings =
            dbConfigSettings.getConfigPreferenceSettings();

        // HA registration required
        if (dbConfigSettings.isHaRegistrationRequired()) {
            DBConfigDriverHelper.validateHubNodeForFlexCluster();
        }
        
        /*
         * Validate oracle home compatibility with DBCA, 
         * a grid home is rejected unless the check is skipped.
         */
        DBCAHome dbcaHome = DBCAHome.getInstance();
        
        // A grid infrastructure home is refused unless the JVM system property
        // oracle.assistant.dbca.skipGridHomeCheck is "true" or the preference flag skips the
        // check.
        if ( InventoryUtil.isCRSHome(dbcaHome.getHome()) ) {
            
            if (!Boolean.getBoolean("oracle.assistant.dbca.skipGridHomeCheck") &&
                !configPreferenceSettings.isSkipGIHomecheck()) {
                throw new SetupDriverException(DBCAErrorCode.DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR);
            } else {
                logger.log(Level.WARNING, "skip grid home check property is specified");
                DBSettings dbSettings = dbConfigSettings.getDbSettings();
                // Deleting a database from a grid home with the check skipped also validates the
                // local node for that source database.
                if( getSetupBean().getDBOperationType() == DBOperationType.DELETE_DATABASE){
                    DBConfigDriverHelper.validateLocalNodeForGIMgmtDBDeletion(dbSettings.getSourceDB() != null ? dbSettings.getSourceDB() : "");
                }
            }
        }
    }
    
    /**
     * @inheritDoc AssistantConfigDriver#prepareJob()
     * 
     * @return CompositeJob
     * @throws SetupDriverException
     */
    protected CompositeJob prepareJob() throws SetupDriverException {
        DBConfigToolSettings dbConfigToolSettings = getSetupBean();

        CompositeJob compositeJob = new CompositeJob();

        DBConfigSettings dbConfigSettings =
            dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        InitParamCollection initParamCollection =
            dbSettings.getInitParamCollection();
  

        // Variable placeholders in init parameters are kept only when a template is created from
        // another template, so the new template stays generic.
        boolean skipVarReplacement = false;

        if (dbConfigToolSettings.getDBOperationType() ==
            DBOperationType.MANAGE_TEMPLATE) {
            TemplateConfigSettings templateConfigSettings =
                dbConfigSettings.getTemplateConfigSettings();

            if (templateConfigSettings != null &&
                templateConfigSettings.getTemplateCreationType() ==
                TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE) {
                skipVarReplacement = true;
            }

        }
        
        // for OMF.
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CREATE_DB) {
            // With OMF, the {DB_UNIQUE_NAME} segment and the character before it are cut off. For
            // example, "/u01/data/{DB_UNIQUE_NAME}" has the placeholder at index 10 and becomes
            // substring(0, 9) = "/u01/data"; any text after the placeholder is also dropped.
            if (dbSettings.isUseOMF()) {
                String dbLocation = dbSettings.getDbFileLocation();
                if (dbLocation != null && !dbLocation.isEmpty()) {
                    if (dbLocation.contains("{DB_UNIQUE_NAME}")) {
                        int index = dbLocation.lastIndexOf("{DB_UNIQUE_NAME}");
                        // Index 0 is excluded because substring(0, -1) would throw; a location
                        // starting with the placeholder is left as is.
                        if (index > 0) {
                            dbSettings.setDbFileLocation(dbLocation.substring(0, index - 1));
                        }
                    }
                }
            }
        }
        // if recovery configuration needs to be done, then need to 
        // remove the DBUNIQUENAME folder from the fra locaiton.
        if (dbSettings.isConfigFRA()) {
            try {
                logger.log(Level.INFO, 
                           " remove the DBUNIQUENAME  from FRA location");
                DBConfigDriverHelper.updateDBRecoveryFileDestInitparam(dbSettings);
            } catch (AssistantException e) {
                logger.log(Level.SEVERE, 
                           "AssistantException occured. unable to remove the DBUNIQUENAME folder : cause:" + 
                           e.getMessage());
                // Failures go to ExceptionManager.handle and are not thrown from prepareJob().
                ExceptionManager.handle(e);
            }
        }
        // if the property is set, the DBUNIQUENAME in the new storage location should be in upper case. 
        if (Boolean.valueOf((PreferenceHelper.getProperty("oracle.assistant.useDbUniquenameInUppercase")))) {
            if (dbConfigToolSettings.getDBOperationType() ==
                DBOperationType.CREATE_DB ||
                dbConfigToolSettings.getDBOperationType() ==
                DBOperationType.DUPLICATE_DB ||
                dbConfigToolSettings.getDBOperationType() ==
                DBOperationType.RENAME_DB ||
                dbConfigToolSettings.getDBOperationType() ==
                DBOperationType.SNAPSHOT_DB ||
                ((dbConfigToolSettings.getDBOperationType() ==
                  DBOperationType.CONFIGURE_DATABASE) &&
                 dbConfigSettings.isMoveDatabaseFiles())) {
                try {
                    logger.log(Level.INFO, 
                               "Property :oracle.assistant.useDbUniquenameInUppercase value is true, updating the storage location with Uppercase Uniquename");
                    DBConfigDriverHelper.updateStorageLocationWithUppecaseDBUniqueName(dbConfigToolSettings);
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE, 
                               "AssistantException occured. unable to replace update storage location with " +
                               "uppercaseDBUNIQUENAME : cause:" + e.getMessage());
                    ExceptionManager.handle(e);
                }
            }
        }
        
        // Only included parameters get their variables replaced; excluded ones keep their raw
        // value. A failed replacement logs a warning and keeps the old value.
        if (null != initParamCollection &&
            null != initParamCollection.getInitParams() &&
            !skipVarReplacement) {
            Map<String, List<InitParamSettings>> initParams =
                initParamCollection.getInitParams();

            for (String initParamName : initParams.keySet()) {
                List<InitParamSettings> initParamList =
                    initParams.get(initParamName);

                for (InitParamSettings initParam : initParamList) {

                    if (initParam.isInclude() ) {
                        try {
                            String value = 
                            VariableCollectionUtil.getInstance().replaceVariables(initParam.getValue());
                            // The resolved value is stored together with the parameter's current
                            // include flag, so the flag does not change.
                            initParam.setValueAndInclude(value, initParam.isInclude());
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING, 
                                       "unable to replace variable for value:" + 
                                       initParam.getValue() + " cause:" +
                                       e.getMessage());
                        }
                    }

                }
            }

        }
        if(dbConfigToolSettings != null && dbConfigToolSettings.getDBOperationType() == DBOperationType.DUPLICATE_DB ){
            // For duplication, Host writes to the same trace file as the assistant log handler.
            Host.getInstance().setLogFileName(AssistantLogHandler.getTraceFile().toString());            
        }
        DBConfigDriverHelper.constructLogAndMessageFile(dbConfigToolSettings);
        
        // The mapper is chosen from the operation type and copies the new settings onto Host, from
        // which the old beans and the jobs are built.
        BeanMapper beanMapper =
            BeanMapperFactory.getBeanMapper(dbConfigToolSettings.getDBOperationType());
        beanMapper.mapBeans(dbConfigToolSettings);
        
        // Old-bean logging runs unless the JVM system property
        // oracle.assistant.dbca.skipOldBeanLogging is "true".
        if( !Boolean.getBoolean("oracle.assistant.dbca.skipOldBeanLogging")) {
            OldBeanLogger.logOldBeans(Host.getInstance());
        }
        
        // Cached DBInfo instances from the mapping and startup steps are discarded before the jobs
        // are prepared.
        DBInfoFactory.disposeDBInfoInstances();
        List<CompositeJob> jobs = DBCAJobHelper.getInstance().prepareJobs(dbConfigToolSettings);
        // Jobs are added in the order the helper returns them.
        for (Job job : jobs) {
            compositeJob.add(job);
        }

        return compositeJob;
    }
    
    /**
     * @inheritDoc AssistantConfigDriver#setup()
     * 
     * Before executing a setup process, DBCA needs to ask its consent (user) for warnings at times, hence this method is overridden
     * 
     * @throws SetupDriverException
     */
    public void setup() throws SetupDriverException {
        DBConfigToolSettings dbConfigToolSettings =
            getSetupBean();

        // The normal setup runs only when the helper accepts any warnings for the chosen
        // operation; otherwise the application shuts down without running any steps.
        if (DBConfigDriverHelper.showWarningForDBOperations(dbConfigToolSettings)) {
            super.setup();
        } else {
            logger.log(Level.INFO, 
                       "Not excuting the steps as user chose not to continue");
            Application application = Application.getInstance();
            application.shutdown();
        }
    }
}
