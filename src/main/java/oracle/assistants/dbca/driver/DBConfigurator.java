/*
 * Bootstraps the configuration assistant and builds the bean stores its flow reads settings from.
 * The constructor registers the setup driver, the command-line argument definitions, XML bean
 * store formats for command-line, response-file and init-parameter properties, contextual help and
 * a prerequisite executor, all before any startup call. During startup, constructBeanStores finds
 * a template from the command-line arguments or the response file and loads it into a bean store
 * placed ahead of the base stores, then appends an init-parameter store.
 * constructRspFileBeanStores maps response-file keys onto supported argument names and wraps them
 * in bean stores. The static startup overloads and main get the shared instance through
 * Application.getInstance and pass any exception to ExceptionManager.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.assistants.common.base.bean.XmlBeanStoreSourceEx;
import oracle.assistants.common.base.driver.AssistantApplication;
import oracle.assistants.common.base.driver.StandAloneCommandExecutor;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantAdvisor;
import oracle.assistants.common.base.util.DefaultAssistantAdvisor;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.action.PrereqAction;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.resource.DBCAUtilErrorCode;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.assistants.dbca.validator.PrereqValidator;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.activehelp.DefaultActiveHelpRegistry;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.interview.common.util.PrereqExecutor;
import oracle.install.commons.base.util.ComponentConfigSource;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.properties.PropertiesBeanStore;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowDataSource;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ErrorAdvisor;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.MessageHandler;

/**
 * Main Entry point for DBCA application.
 */
public class DBConfigurator extends AssistantApplication {

  /**
   * Classpath resource for the flow definition; startup passes it to the base class together with
   * APPLICATION_CONFIG.
   */
  public static final String FLOW_CONFIG = "/oracle/assistants/dbca/resource/dbca-flow-config.xml";

  public static final String APPLICATION_CONFIG =
    "/oracle/assistants/dbca/resource/application-config.xml";
  /**
   * Tokens matched by processArguments: MGMTDB_SID is found case-insensitively, while SID_ARG and
   * SOURCE_DB_ARG are removed only on an exact, case-sensitive match.
   */
  public static final String MGMTDB_SID = "-MGMTDB";
  public static final String SID_ARG = "-sid";
  public static final String SOURCE_DB_ARG = "-sourceDB";
  public static final String NO_ORATAB_ENTRY = "-noOratabEntry";
  public static final String SKIP_SID_EXISTANCE_CHECK = "-skipSIDExistenceCheck";
  public static final String SKIP_PASSWORD_COMPLEXITY_CHECK = "-skipPasswordComplexityCheck";
  public static final String SKIP_DB_EXISTANCE_CHECK = "-skipDBExistenceCheck";

  private static final Logger logger = Logger.getLogger(DBConfigurator.class.getName());

  /**
   * Public default constructor
   */
  public DBConfigurator() {
    // init runs inside the constructor, so every registration below is in place before startup is
    // called. A subclass that overrides init runs its version before its own field initializers.
    init();
  }

  protected void init() {
    SetupDriver.registerDriver("oracle.assistants.dbca.driver.DBConfigDriver");
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML("/oracle/assistants/dbca/resource/dbca_commandline_arguments.xml");
    System.setProperty("oracle.assistants.proxymappingfile",
                       "/oracle/assistants/dbca/resource/proxy-mappings.properties");

    // Register the command format file transformers.
    XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();
    // The command-line format converts properties in both directions through the two XSL resources
    // and validates them against the XSD.
    URL xsd =
      DBConfigurator.class.getResource("/oracle/assistants/dbca/resource/cmdfmt_ext2raw_transformer_v12_2_0.xsd");
    URL raw2extTransformer =
      DBConfigurator.class.getResource("/oracle/assistants/dbca/resource/cmdfmt_raw2ext_transformer_v12_2_0.xsl");
    URL ext2rawTransformer =
      DBConfigurator.class.getResource("/oracle/assistants/dbca/resource/cmdfmt_ext2raw_transformer_v12_2_0.xsl");
    String namespaceURI = "cmd_line_arg_bean_store";
    XmlBeanStoreFormat cmdFormat =
      new PropertyFileFormat(namespaceURI, raw2extTransformer, ext2rawTransformer, xsd);
    cmdFormat.setBeanStoreName("cmd_line_arg_bean_store");
    registry.registerFileFormat("cmd_line_arg_bean_store", cmdFormat, false);

    // for adding command line format of response file and used it in next line in command line format bean store.
    System.setProperty("oracle.assistants.common.base.driver.responseFileBeanStoreName",
                       "cmd_line_arg_bean_store");
    // The same format object is registered a second time under "rsp". constructRspFileBeanStores
    // looks it up under that key with getFileFormat, and the system property set just above names
    // the same bean store.
    registry.registerFileFormat("rsp", cmdFormat, true);

    // Register the initParam property file transformers.
    xsd = DBConfigurator.class.getResource("");
    raw2extTransformer = DBConfigurator.class.getResource("");
    ext2rawTransformer =
      DBConfigurator.class.getResource("/oracle/assistants/dbca/resource/cmdfmt_initparam_ext2raw_transformer_v12_2_0.xsl");
    // The init-parameter format is later fetched by constructInitParamBeanStores through getFormat
    // with this exact name, so the two strings must stay identical.
    namespaceURI = "initparam_arg_bean_store";
    XmlBeanStoreFormat initParamFormat =
      new PropertyFileFormat(namespaceURI, raw2extTransformer, ext2rawTransformer, xsd);
    initParamFormat.setBeanStoreName("initparam_arg_bean_store");
    registry.registerFileFormat("initparam_arg_bean_store", initParamFormat, false);

    // Any Throwable raised while setting up contextual help is swallowed, so a help setup problem
    // never stops construction.
    try {
      ActiveHelpManager activeHelpManager = ActiveHelpManager.getInstance();

      activeHelpManager.setHelpRegistry(new DefaultActiveHelpRegistry("oracle.assistants.dbca.resource.ContextualHelpResource"));
    } catch (Throwable t) {
    }

    // Prerequisite checks pair an action with its validator in one executor held by the base
    // class.
    setPrereqExecutor(new PrereqExecutor(new PrereqAction(), new PrereqValidator()));
  }

  @Override
  protected List<BeanStore> constructBeanStores() {
    CommandLineArgumentHandler cliArgHandler = CommandLineArgumentHandler.getInstance();
    // The setup bean from the driver singleton is changed in place below when a template is
    // selected.
    DBConfigToolSettings dbConfigToolSettings =
      (DBConfigToolSettings)DBConfigDriver.getInstance().getSetupBean();
    BeanStore tmpltBeanStore = null;

    FlowDataSource flowDataSource = getFlowDataSource();

    String sourceTemplateNameOrFile = cliArgHandler.getArgumentValue("sourceTemplateName");
    String templateNameOrFile = cliArgHandler.getArgumentValue("templateName");
    String templateLocation = cliArgHandler.getArgumentValue("templateLocation");

    // Template resolution is skipped completely for the clone-template, template-from-database and
    // copy-seed operations. In those cases tmpltBeanStore stays null and only the base stores and
    // any init-parameter store are returned.
    if (!cliArgHandler.isArgumentPassed("createCloneTemplate") &&
        !cliArgHandler.isArgumentPassed("createTemplateFromDB") &&
        !cliArgHandler.isArgumentPassed("copySeed")) {

      // Response-file values fill in only the template arguments that were not given on the
      // command line, so command-line values win. For example, -templateName t1 on the command
      // line and templateName=t2 in the file resolves to t1.
      if (flowDataSource != null && flowDataSource.getSourceURL() != null) {
        PropertyFileFormat propFormat = new PropertyFileFormat();
        Properties properties = null;

        // A missing or unreadable response file only logs a warning. properties then stays null
        // and the command-line values are used unchanged.
        try {
          properties =
              propFormat.loadProperties(new FileInputStream(flowDataSource.getSourceURL().getPath()));
        } catch (FileNotFoundException e) {
          logger.log(Level.WARNING,
                     "Unable to find response file:" + flowDataSource.getSourceURL().getPath());
        } catch (IOException e) {
          logger.log(Level.WARNING,
                     "Unable to load response file proeprties from path:" +
                     flowDataSource.getSourceURL().getPath());
        }

        if (properties != null && !properties.isEmpty()) {
          if (sourceTemplateNameOrFile == null || sourceTemplateNameOrFile.isEmpty()) {
            sourceTemplateNameOrFile = properties.getProperty("sourceTemplateName");
          }

          if (templateNameOrFile == null || templateNameOrFile.isEmpty()) {
            templateNameOrFile = properties.getProperty("templateName");
          }
          if (templateLocation == null || templateLocation.isEmpty()) {
            templateLocation = properties.getProperty("templateLocation");
          }
        }
      }

      // A non-empty sourceTemplateName always replaces templateName as the template to load.
      if (sourceTemplateNameOrFile != null && !sourceTemplateNameOrFile.isEmpty()) {
        templateNameOrFile = sourceTemplateNameOrFile;
      }

      // The template directory is chosen in this order: an explicit templateLocation after
      // variable substitution, then the base-home template directory when TemplateUtil says the
      // name belongs there, then the default instance. If the location lookup throws, the error is
      // handled and templateUtil stays null, so no template is loaded.
      TemplateUtil templateUtil = null;
      if (null != templateLocation && !templateLocation.isEmpty()) {

        try {
          templateUtil =
              TemplateUtil.getInstance(VariableCollectionUtil.getInstance().replaceVariables(templateLocation));
        } catch (AssistantException e) {
          ExceptionManager.handle(e);
        }
      } else if (TemplateUtil.getInstance().isTemplateFromOraBaseHome(templateNameOrFile)) {

        templateUtil =
            TemplateUtil.getInstance(TemplateUtil.DEFAULT_ORACLE_BASE_HOME_TEMPLATE_DIRECTORY_PATH);
      } else {
        templateUtil = TemplateUtil.getInstance();
      }

      try {
        TemplateSettings settings = null;

        // A name that contains the platform separator is treated as a path. Any other name is
        // joined to the default template directory, so t1 becomes the default directory, a
        // separator, and t1. Variables are replaced in both cases.
        if (null != templateUtil && templateNameOrFile != null && !templateNameOrFile.isEmpty()) {
          // Check whether this File is being passed as argument.
          File templateFile = null;
          if (templateNameOrFile.indexOf(File.separator) != -1) {
            templateFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templateNameOrFile));
          } else {

            templateFile =
                new File(VariableCollectionUtil.getInstance().replaceVariables(templateUtil.getDefaultTemplateDirectory() +
                                               File.separator + templateNameOrFile));
          }

          // A missing file raises INVALID_TEMPLATE_FILE_ERR and an existing but unreadable file
          // raises TEMPLATE_FILE_CANNOT_BE_READ_ERR. Both are caught below and passed to
          // ExceptionManager instead of leaving this method.
          if (templateFile != null && templateFile.exists() && templateFile.canRead()) {
            settings = templateUtil.constructTemplateObject(templateFile);
          } else {
            if (!templateFile.exists()) {
              throw new ValidationException(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
                                            new Object[] { templateFile.getPath() });
            } else if (!templateFile.canRead()) {

              throw new ValidationException(DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR,
                                            new Object[] { templateFile.getPath() });

            }
          }
        }

        // Missing intermediate settings objects are created first, so the getter chain that stores
        // the selected template never reaches a null.
        if (settings != null) {
          // Store the selected template settings.
          if (null == dbConfigToolSettings.getDbConfigSettings()) {
            dbConfigToolSettings.setDbConfigSettings(new DBConfigSettings());
          }

          if (null == dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings()) {
            dbConfigToolSettings.getDbConfigSettings().setTemplateConfigSettings(new TemplateConfigSettings());
          }

          dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings().setSelectedTemplateSettings(settings);


          // The file is located again from the path recorded in the parsed settings, not from
          // templateFile. It is loaded as XML through the template XSL into a bean store named
          // tmplt_file_bean_store, with the BeanUpdator event listener attached.
          File templatefile =
            new File(VariableCollectionUtil.getInstance().replaceVariables(settings.getPath()));
          if (templatefile.exists()) {
            URL templateXml = templatefile.toURI().toURL();
            URL xslURL =
              ComponentConfigSource.class.getResource("/oracle/assistants/dbca/resource/tmpltfmt_ext2raw_transformer_v12_2_0.xsl");
            XmlBeanStoreSourceEx beanStoreSource =
              new XmlBeanStoreSourceEx("tmplt_file_bean_store", templateXml, xslURL);

            XmlBeanStoreFactory xmlBeanStoreFactory =
              BeanStoreFactory.getInstance(XmlBeanStoreFactory.class);
            tmpltBeanStore = xmlBeanStoreFactory.newBeanStore(beanStoreSource);
            tmpltBeanStore.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
          } else {
            logger.log(Level.WARNING,
                       "Template file doesn't exist to load:" + templatefile.getPath());
          }
        }
      } catch (AssistantException e) {
        ExceptionManager.handle(e);
      } catch (MalformedURLException e) {
        ExceptionManager.handle(e);
      } catch (BeanStoreException e) {
        ExceptionManager.handle(e);
      } catch (ValidationException e) {
        ExceptionManager.handle(e);
      }
    }

    // The base class builds its stores first. The template store is then inserted at index 0,
    // ahead of all of them.
    List<BeanStore> beanStores = super.constructBeanStores();

    // The bean store is contructed from Super class. So Now we can add the template
    // bean store to the beanStores object.
    if (null != tmpltBeanStore && !cliArgHandler.isArgumentPassed("copySeed")) {
      beanStores.add(0, tmpltBeanStore);
    }

    // construct initParam bean store
    Properties initParamProperties = new Properties();
    if (cliArgHandler.isArgumentPassed("initParams")) {
      initParamProperties.put("initParams",
                              cliArgHandler.getArgumentValue("initParams"));
    }
    if (cliArgHandler.isArgumentPassed("initParamsEscapeChar")) {
      initParamProperties.put("initParamsEscapeChar",
                              cliArgHandler.getArgumentValue("initParamsEscapeChar"));
    }
     if (cliArgHandler.isArgumentPassed("dbUniqueName")) {
         initParamProperties.put("dbUniqueName",
                               cliArgHandler.getArgumentValue("dbUniqueName"));
     }
    // Any init-parameter store is appended last, after the base and template stores.
    if (initParamProperties != null && initParamProperties.size() > 0) {
      BeanStore initParamBeanStore = constructInitParamBeanStores(initParamProperties);
      if (initParamBeanStore != null) {
        beanStores.add(initParamBeanStore);
      }
    }

    return beanStores;
  }

  /**
   * Method to load the beanstores based on initParams property passed.
   * @param initParamProperties the init parameter properties
   * @return the loaded bean store, or null if none could be created
   */
  protected BeanStore constructInitParamBeanStores(Properties initParamProperties) {
    // Returns null when the properties are null or empty, when the registered format is not a
    // PropertyFileFormat, or when creating the store throws BeanStoreException, which is handled
    // here. Otherwise the store takes the format's bean store name and gets the BeanUpdator
    // listener.
    logger.log(Level.INFO, "Opening bean stores from which the beans can be loaded");
    BeanStore beanStore = null;
    boolean initParamsPassed = initParamProperties != null && (!initParamProperties.isEmpty());
    if (initParamsPassed) {

      XmlBeanStoreFormat format =
        XmlBeanStoreFormatRegistry.getInstance().getFormat("initparam_arg_bean_store");
      if (format instanceof PropertyFileFormat) {
        try {
          beanStore =
              BeanStoreUtils.createXmlBeanStore((PropertyFileFormat)format, initParamProperties);
          beanStore.setBeanStoreName(format.getBeanStoreName());
          beanStore.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
        } catch (BeanStoreException e) {
          ExceptionManager.handle(e);
        }
      }
      logger.log(Level.INFO, "Loaded BeanStore using the init params passed");

    }
    return beanStore;
  }

  @Override
  protected void processArguments(List<String> args) throws IllegalArgumentException {
    // The list is changed in place, so the caller must pass a mutable list when the
    // management-database token is present. List.remove(Object) drops only the first exact match
    // of each flag token.
    if ((args != null) && (!args.isEmpty())) {
      // If MGMTDB_SID is passed in args then sid and sourceDB should not be considered
      if (StringUtils.containsIgnoreCase(args, MGMTDB_SID)) {
        args.remove(SID_ARG);
          args.remove(SOURCE_DB_ARG);
        // Skip password complexity validation for the management database.
        args.add(SKIP_PASSWORD_COMPLEXITY_CHECK);
        args.add("true");
      }

      // The validation property is set before delegating, so it is already in place when the base
      // class processes the arguments.
      if(StringUtils.containsIgnoreCase(args, "-silent") ||
         StringUtils.containsIgnoreCase(args, "-executePrereqs")){
          logger.log(Level.INFO, "-silent or executePrereqs is passed from the commandLine");
          System.setProperty("application.commandline.validateForMandatoryDependentArgs", "true");
          logger.log(Level.INFO,
                     "Setting the property application.commandline.validateForMandatoryDependentArgs for mandatory" +
                     "dependents validation");

      }
    }
      // The base class processes the arguments even when the list is null or empty.
      super.processArguments(args);
  }

  /**
   * A new executor is returned on every call.
   */
  protected StandAloneCommandExecutor getStandAloneCommandExecutor() {
    return new DBCAStandAloneCommandExecutor();
  }

  /**
   * Invokes the start up of this application.
   *
   * @param args -commandline arguments
   */
  public void startup(String... args) {
    // The varargs array goes to the base startup together with both classpath configuration
    // resources.
    super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
  }

  /**
   * A simple API that is exposed. This allows plugging the backend message handlers.
   * @param args The commandline arguments of the applicaiton
   * @param backendMessageHandler backend message hander.  This implementation has to be provided
   *  by the consumer of the API. This is to provide backend messages of various types back to the caller
   *  @deprecated Please use alternate {@link #startup(java.util.List, java.lang.Class)} API to pass AssitantAdvisor Impl
   *   class.
  */
  @Deprecated
  public static int startup(List<String> args, MessageHandler backendMessageHandler,
                            ErrorAdvisor advisor, Host host) {
    // A non-null host becomes the shared Host instance with the caller's message handler. The
    // error advisor is attached only when the current AssistantAdvisor is a
    // DefaultAssistantAdvisor; otherwise it is ignored.
    try {
      if (host != null) {
        Host.setInstance(host);
        host.setMessageHandler(backendMessageHandler);
      }
      AssistantAdvisor asstAdvisor = AssistantAdvisor.getInstance();
      if (asstAdvisor instanceof DefaultAssistantAdvisor) {
        ((DefaultAssistantAdvisor)asstAdvisor).setCustomErroAdvisor(advisor);
      }

      DBConfigurator dbConfigurator = Application.getInstance(DBConfigurator.class);
      // With null arguments nothing is started, but the current exit status is still returned. Any
      // exception is handled and turned into the FAILURE code.
      if (args != null) {
        dbConfigurator.setAPIMode(true);
        dbConfigurator.startup(args.toArray(new String[0]));
      }
      return getExitStatus().getIntValue();
    } catch (Exception e) {

      ExceptionManager.handle(e);
    }
    return CommonExitStatus.FAILURE.getIntValue();
  }

  /**
   * A simple API that is exposed. This allows plugging a custom assistant advisor.
   * @param args The commandline arguments of the applicaiton
   * @param advisorClass the assistant advisor implementation to register
   */
  public static int startup(List<String> args, Class<? extends AssistantAdvisor> advisorClass) {
    // The advisor is registered by class name before startup. A null advisorClass throws
    // NullPointerException, which the catch below turns into the FAILURE code.
    try {
      DBConfigurator dbConfigurator = Application.getInstance(DBConfigurator.class);

      //Register the custom Error Adviosr implementatiuon
      AssistantAdvisor.registerAdvisor(advisorClass.getName());
      if (args != null) {
        dbConfigurator.setAPIMode(true);
        dbConfigurator.startup(args.toArray(new String[0]));
      }
      return getExitStatus().getIntValue();
    } catch (Exception e) {
        ExceptionManager.handle(e);
    }
      return CommonExitStatus.FAILURE.getIntValue();
  }

  /**
   * Returns an empty list when there is no flow data source or source URL. Otherwise the stores
   * are built from the response file at that URL's path.
   */
  protected List<BeanStore> constructRspFileBeanStores() {

    FlowDataSource flowDataSource = getFlowDataSource();
    List<BeanStore> beanStores = new ArrayList<BeanStore>();
    if (flowDataSource != null && flowDataSource.getSourceURL() != null) {
      PropertyFileFormat propFormat = new PropertyFileFormat();
      Properties properties = null;
      try {
        properties =
            propFormat.loadProperties(new FileInputStream(flowDataSource.getSourceURL().getPath()));
      } catch (FileNotFoundException e) {
        logger.log(Level.WARNING,
                   "Unable to find response file:" + flowDataSource.getSourceURL().getPath());
      } catch (IOException e) {
        logger.log(Level.WARNING,
                   "Unable to load response file proeprties from path:" +
                   flowDataSource.getSourceURL().getPath());
      }

      Properties resultingProperties = new Properties();

      if (properties != null) {
        // Each key is cast to String and copied under every supported argument name the handler
        // reports for it, so a key with names a and b and value v gives a=v and b=v. Keys with no
        // supported names are dropped.
        for (Object key : properties.keySet()) {
          String arg = (String)key;

          List<String> supportedArgs =
            CommandLineArgumentHandler.getInstance().getSupportedNamesForArg(arg);
          if (null != supportedArgs) {
            for (String supportedArg : supportedArgs) {
              resultingProperties.put(supportedArg, properties.get(arg));
            }
          }
        }
      }

      // Emptiness is checked on the raw file properties, not on the mapped ones. A file whose keys
      // are all unsupported therefore still produces stores, over empty mapped properties.
      boolean cmdPropertyExists = null != properties && (!properties.isEmpty());

      if (cmdPropertyExists) {
        // Two stores wrap the same mapped properties. The XML store from the "rsp" format is added
        // first and the plain PropertiesBeanStore after it, and both get the BeanUpdator listener.
        XmlBeanStoreFormat format =
          XmlBeanStoreFormatRegistry.getInstance().getFileFormat("rsp");
        if (format instanceof PropertyFileFormat) {

          try {
            BeanStore beanStore =
                BeanStoreUtils.createXmlBeanStore((PropertyFileFormat)format, resultingProperties);
            beanStore.setBeanStoreName(format.getBeanStoreName());
            beanStores.add(beanStore);
            beanStore.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
          } catch (BeanStoreException e) {
            ExceptionManager.handle(e);
          } catch (Exception e) {
            ExceptionManager.handle(e);
          }
        }

        // Also add a plain properties bean store over the same properties.
        BeanStore beanStore = new PropertiesBeanStore(resultingProperties, false);
        beanStore.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
        beanStores.add(beanStore);

      }

      //construct initParamFile bean store

      Properties rspFIleInitParamProperties = new Properties();

      // initParams is read from the raw file properties, not the mapped ones, and only when its
      // value is non-null and not an empty string.
      if (properties != null && properties.containsKey("initParams") &&
          null != properties.get("initParams") &&
          !properties.get("initParams").equals("")) {
        rspFIleInitParamProperties.put("initParams",
                                       properties.get("initParams"));
      }

      if (rspFIleInitParamProperties != null && rspFIleInitParamProperties.size() > 0) {
        BeanStore initParamBeanStore =
          constructInitParamBeanStores(rspFIleInitParamProperties);
        if (initParamBeanStore != null) {
          beanStores.add(initParamBeanStore);
        }
      }

      // This message is logged whenever a source URL exists, even when the file could not be read
      // and the list stays empty.
      logger.log(Level.INFO, "created bean store object for flow data source");
    }
    return beanStores;

  }

  /**
   * Main entry point of application
   *
   * @param args - commandline arguments
   */
  public static void main(String[] args) {
    try {
      // The shared instance comes from Application.getInstance, so its constructor and init run
      // once before startup. Any exception from startup is handled instead of propagating out of
      // main.
      DBConfigurator installer = Application.getInstance(DBConfigurator.class);
      installer.startup(args);
    } catch (Exception e) {
        ExceptionManager.handle(e);
    }
  }

}
