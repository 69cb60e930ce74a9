/* Stand-in for the outside shared assistant library: this replaces its assistant application start-up. */
package oracle.assistants.common.base.driver;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.assistants.common.base.util.AssistantAdvisor;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.interview.common.util.PrereqExecutor;
import oracle.install.commons.base.interview.common.view.SetupGUI;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreReader;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.properties.PropertiesBeanStore;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowConfiguration;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDataSource;
import oracle.install.commons.flow.FlowEngine;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * An assistant program. {@link #startup(String, String, String...)} reads the application
 * configuration, processes the command line (through the command-line argument handler; -help
 * prints the help), reads the settings from the bean stores (response file, command line) into the
 * setup driver's bean, runs the driver's start-up tasks, then either a stand-alone command or the
 * flow: silently (-silent) followed by the driver's setup (or, for -executePrereqs, by the
 * prerequisite checks only), or as a wizard whose progress page runs the setup. The outcome is
 * kept as the exit status; outside API mode the process ends with it.
 * <p>
 * The application configuration is an XML resource whose root element may carry the attributes
 * {@code name} (the program's name) and {@code defaultResourceBundle}.
 */
public abstract class AssistantApplication extends Application
{
    /** The exit status of a run. */
    public enum CommonExitStatus
    {
        SUCCESS(0),
        FAILURE(1);

        private final int value;

        CommonExitStatus(int value)
        {
            this.value = value;
        }

        public int getIntValue()
        {
            return value;
        }
    }

    /** System property naming the format of the command-line bean store. */
    private static final String CMD_FORMAT_PROPERTY = "oracle.assistants.common.base.driver.responseFileBeanStoreName";

    private static final Logger LOGGER = Logger.getLogger(AssistantApplication.class.getName());

    /** The property by which a silent run has the mandatory arguments checked, and its value before any run. */
    private static final String VALIDATE_PROPERTY = "application.commandline.validateForMandatoryDependentArgs";
    private static final String VALIDATE_BEFORE_RUNS = System.getProperty(VALIDATE_PROPERTY);

    private static volatile CommonExitStatus exitStatus = CommonExitStatus.SUCCESS;

    private boolean apiMode;
    private PrereqExecutor prereqExecutor;
    private FlowDataSource flowDataSource;

    /** Returns the exit status of the last run. */
    public static CommonExitStatus getExitStatus()
    {
        return exitStatus;
    }

    /** Marks the run as called from another program: the process is not ended. */
    public void setAPIMode(boolean apiMode)
    {
        this.apiMode = apiMode;
    }

    /** Sets the checks run for -executePrereqs. */
    public void setPrereqExecutor(PrereqExecutor prereqExecutor)
    {
        this.prereqExecutor = prereqExecutor;
    }

    /** Returns the response file given with -responseFile, or null. */
    public FlowDataSource getFlowDataSource()
    {
        return flowDataSource;
    }

    /**
     * Parses the command line and sets the interface: silent for -silent or -executePrereqs (or
     * without a display), else the wizard.
     *
     * @throws IllegalArgumentException for a wrong or missing argument
     */
    protected void processArguments(List<String> args) throws IllegalArgumentException
    {
        setArguments(args);
        CommandLineArgumentHandler cli = CommandLineArgumentHandler.getInstance();
        cli.parse(args);
        boolean silent = cli.isArgumentPassed("silent") || cli.isArgumentPassed("executePrereqs")
            || GraphicsEnvironment.isHeadless();
        setUIType(silent ? UIType.NONE : UIType.GRAPHICAL);
        String responseFile = cli.getArgumentValue("responseFile");
        if (responseFile != null)
        {
            File file = new File(responseFile);
            if (!file.isFile())
            {
                throw new IllegalArgumentException("The response file " + responseFile + " does not exist.");
            }
            try
            {
                flowDataSource = new FlowDataSource(file.getAbsoluteFile().toURI().toURL());
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("Invalid response file " + responseFile, e);
            }
        }
    }

    /** Returns the runner of a command that needs no flow, or null. */
    protected StandAloneCommandExecutor getStandAloneCommandExecutor()
    {
        return null;
    }

    /**
     * Returns the bean stores to read the settings from, in reading order (later ones win): the
     * response file's, then the command line's.
     */
    protected List<BeanStore> constructBeanStores()
    {
        List<BeanStore> stores = new ArrayList<>(constructRspFileBeanStores());
        Properties arguments = CommandLineArgumentHandler.getInstance().getArgumentProperties();
        String formatName = System.getProperty(CMD_FORMAT_PROPERTY);
        XmlBeanStoreFormat format = formatName == null ? null : XmlBeanStoreFormatRegistry.getInstance().getFormat(formatName);
        try
        {
            BeanStore store = format instanceof PropertyFileFormat
                ? BeanStoreUtils.createXmlBeanStore((PropertyFileFormat) format, arguments)
                : new PropertiesBeanStore(arguments, false);
            store.setBeanStoreName(format == null ? "cmd_line_arg_bean_store" : format.getBeanStoreName());
            store.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
            stores.add(store);
        }
        catch (BeanStoreException e)
        {
            ExceptionManager.handle(e);
        }
        return stores;
    }

    /** Returns the bean stores of the response file: its properties as they are. */
    protected List<BeanStore> constructRspFileBeanStores()
    {
        List<BeanStore> stores = new ArrayList<>();
        if (flowDataSource != null && flowDataSource.getSourceURL() != null)
        {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(flowDataSource.getSourceURL().getPath()))
            {
                properties.load(in);
                BeanStore store = new PropertiesBeanStore(properties, false);
                store.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
                stores.add(store);
            }
            catch (IOException e)
            {
                LOGGER.log(Level.WARNING, "Cannot read the response file " + flowDataSource.getSourceURL(), e);
            }
        }
        return stores;
    }

    /**
     * Runs the assistant (see the class description).
     *
     * @param applicationConfig class-path resource of the application configuration
     * @param flowConfig class-path resource of the flow configuration
     * @param args the command line
     */
    public void startup(String applicationConfig, String flowConfig, String... args)
    {
        // A new run in the same process starts afresh: no response file, warnings, change listeners or
        // mandatory-argument check of an earlier run.
        exitStatus = CommonExitStatus.SUCCESS;
        flowDataSource = null;
        clearApplicationWarnings();
        AssistantPropertyChangeSupport.getInstance().reset();
        if (VALIDATE_BEFORE_RUNS == null)
        {
            System.clearProperty(VALIDATE_PROPERTY);
        }
        else
        {
            System.setProperty(VALIDATE_PROPERTY, VALIDATE_BEFORE_RUNS);
        }
        try
        {
            readApplicationConfig(applicationConfig);
            try
            {
                processArguments(new ArrayList<>(Arrays.asList(args)));
            }
            catch (IllegalArgumentException e)
            {
                System.err.println(e.getMessage());
                CommandLineArgumentHandler.getInstance().printHelp(System.err);
                exitStatus = CommonExitStatus.FAILURE;
                return;
            }
            CommandLineArgumentHandler cli = CommandLineArgumentHandler.getInstance();
            if (cli.isArgumentPassed("help"))
            {
                cli.printHelp(System.out);
                return;
            }
            AssistantAdvisor.getInstance();
            exitStatus = run(flowConfig, cli) ? CommonExitStatus.SUCCESS : CommonExitStatus.FAILURE;
        }
        catch (Exception e)
        {
            exitStatus = CommonExitStatus.FAILURE;
            ExceptionManager.handle(e);
        }
        finally
        {
            if (apiMode)
            {
                AssistantLogHandler.closeMessageWriter();
            }
            else
            {
                shutdown();
            }
        }
    }

    /** Reads the settings, then runs the command, the checks or the flow; tells whether all went well. */
    private boolean run(String flowConfig, CommandLineArgumentHandler cli) throws Exception
    {
        SetupDriver driver = SetupDriver.getInstance();
        driver.load();
        Object setupBean = driver.getSetupBean();
        for (BeanStore store : constructBeanStores())
        {
            BeanStoreReader reader = store.newBeanStoreReader();
            reader.open(store);
            try
            {
                reader.read(setupBean);
            }
            finally
            {
                reader.close();
            }
        }
        if (driver instanceof AssistantConfigDriver)
        {
            ((AssistantConfigDriver<?>) driver).executeStartupTasks();
        }
        FlowContext context = new FlowContext();
        context.addBean(setupBean);
        StandAloneCommandExecutor executor = getStandAloneCommandExecutor();
        if (executor != null && executor.execute(context))
        {
            return true;
        }
        URL flow = getClass().getResource(flowConfig);
        if (flow == null)
        {
            throw new IOException("Flow configuration not found: " + flowConfig);
        }
        boolean wizard = getUIType() != UIType.NONE;
        if (!new FlowEngine(FlowConfiguration.load(flow)).run(context, wizard))
        {
            return false;
        }
        if (cli.isArgumentPassed("executePrereqs") && prereqExecutor != null)
        {
            prereqExecutor.execute(context);
        }
        else if (!wizard)
        {
            driver.setup();
        }
        // the wizard's progress page ran the setup and showed its error
        return !wizard || !SetupGUI.isSetupFailed();
    }

    private void readApplicationConfig(String applicationConfig)
    {
        URL url = applicationConfig == null ? null : getClass().getResource(applicationConfig);
        if (url == null)
        {
            LOGGER.warning("Application configuration not found: " + applicationConfig);
            return;
        }
        try (InputStream in = url.openStream())
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            if (!root.getAttribute("name").isEmpty())
            {
                setName(root.getAttribute("name"));
            }
            if (!root.getAttribute("defaultResourceBundle").isEmpty())
            {
                setDefaultResource(root.getAttribute("defaultResourceBundle"));
            }
        }
        catch (Exception e)
        {
            LOGGER.log(Level.WARNING, "Cannot read the application configuration " + applicationConfig, e);
        }
    }

    /** Ends the process with the exit status, unless the assistant runs inside another program. */
    @Override
    protected void exit()
    {
        if (!apiMode)
        {
            System.exit(exitStatus.getIntValue());
        }
    }
}
