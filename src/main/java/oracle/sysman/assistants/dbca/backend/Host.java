package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.net.ca.cx.CreateListener;
import oracle.net.ca.cx.NetConfigInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.sysman.assistants.dbca.backend.template.TemplateManager;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.em.ManagementOptionBean;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * The context that the assistant's steps run in. The bean mappers copy the chosen settings onto
 * it (the attributes of the parent context plus the operation's own: modes, template, listeners,
 * directory service, credentials, ...) and the steps read them back. One host serves the whole
 * run: {@link #getInstance()}; it is a {@link SilentHost} when the assistant runs without pages
 * and an interactive host in the wizard.
 *
 * <p>Modes (a bit mask, {@link #setModes(int)}): 1 create database, 2 generate scripts, 4 create
 * template (also the seed copy), 8 clone template from a database, 16 structure-only template
 * from a database, 32 template from a template, 64 delete template, 128 create from a clone
 * template, 256 configure database, 2048 delete instance, 4096 add instance, 8192 delete
 * database, 131072 unplug PDB, 262144 create PDB, 524288 configure PDB, 2097152 delete PDB,
 * 4194304 duplicate database, 8388608 rename database, 16777216 snapshot database. Context
 * operations ({@link #setContextOperation(int)}): 0 create, 1 delete, 2 configure, 3 generate
 * scripts, 4 add instance, 5 delete instance, 6 create PDB.
 */
public abstract class Host extends StepContext
{
    private static final Logger LOGGER = Logger.getLogger(Host.class.getName());
    /**
     * Volatile, so a host set by one thread is seen by steps that call getInstance() from other
     * threads.
     */
    private static volatile Host instance;

    private final TemplateManager templateManager = new TemplateManager();
    private final CloneAttributes cloneAttributes = new CloneAttributes();
    private final DBOptionAttributes dbOptionAttributes = new DBOptionAttributes();
    private final ConfigContext configContext = new ConfigContext();
    /** The passwords that script generation replaced by prompts, to be put back afterwards. */
    private final Map<String, String> savedPasswords = new LinkedHashMap<>();
    private CommandLineArguments commandLineArguments;
    private Object newSetupBean;
    private String logFileName;
    private String scriptsDestination;
    private int dataBaseConfType;
    private boolean ops;
    private String[] nodeNames;
    private int policyType;
    private int serverGroupOperation;
    private int storageType;
    private boolean dbCentric;
    private boolean haRunning;
    private boolean haRegistrationRequired;
    private boolean noOratabEntry;
    private boolean ofaInTemplate;
    private boolean needSampleSchema;
    private boolean bounceDatabase;
    private String templateName;
    private String templateDesc;
    private String templateDirectory;
    private String credUser;
    private String credPw;
    private String credService;
    private String walletPassword;
    private boolean configureOLSOID;
    private String dsType;
    private boolean dsRegistration;
    private boolean dsRegistered;
    private boolean regenerateSecretPassword;
    private String databaseCN;
    private String dsServiceUser;
    private String dsCertificatePath;
    private String dirServiceUserName;
    private String dirServicePassword;
    private List<Listener> listenersToRegister;
    private String[] listenersToMigrate;
    private String[] listenersToUpdate;
    private String[] lsnrParamsToCreate;
    private ManagementOptionBean managementOptionBean;
    /** The driver whose setup progress goes to {@link #setupProgressed(float)}. */
    private SetupDriver followedDriver;

    /**
     * @param oracleHome the home the operation runs from
     * @param commandLineArguments the back end's options
     * @param ops whether the database is a cluster database (until the settings say otherwise)
     */
    protected Host(String oracleHome, CommandLineArguments commandLineArguments, boolean ops)
    {
        this.commandLineArguments = commandLineArguments;
        getCommonAttributes().setOracleHome(oracleHome);
        setOPS(ops);
        // A home without network configuration only logs a warning here; the host is still made,
        // just without network utilities.
        try
        {
            // the home's network configuration; the bean mappers of some operations set it again
            setNetworkUtil(new NetworkUtils(oracleHome));
        }
        catch (NetAPIException e)
        {
            LOGGER.log(Level.WARNING, "No network configuration for the home " + oracleHome, e);
        }
    }

    /** The host of the run, or null before the driver (or an API caller) has set one. */
    public static Host getInstance()
    {
        return instance;
    }

    /** Makes the host the one of the run; it follows the run's progress from its start ({@link #followSetup()}). */
    public static void setInstance(Host host)
    {
        instance = host;
        if (host != null)
        {
            // Setting null clears the run's host and follows no driver.
            host.followSetup();
        }
    }

    public CommandLineArguments getCommandLineArguments()
    {
        return commandLineArguments;
    }

    /**
     * Gives the host the command line of a new operation (the driver keeps the host between the
     * operations of one process): the previous operation's SQL session, the service it connected
     * to and its log file are dropped, so that this operation works on its own database, and the
     * host follows its progress from its start ({@link #followSetup()}).
     */
    public void setCommandLineArguments(CommandLineArguments commandLineArguments)
    {
        this.commandLineArguments = commandLineArguments;
        setSQLInterface(null);
        credService = null;
        logFileName = null;
        followSetup();
    }

    public TemplateManager getTemplateManager()
    {
        return templateManager;
    }

    public CloneAttributes getCloneAttributes()
    {
        return cloneAttributes;
    }

    public DBOptionAttributes getDBOptionAttributes()
    {
        return dbOptionAttributes;
    }

    public ConfigContext getConfigContext()
    {
        return configContext;
    }

    /** The settings bean of the operation (the driver's DBConfigToolSettings), for the steps. */
    public Object getNewSetupBean()
    {
        // With no bean set this falls back to the driver, which needs a driver to be registered.
        // SetupDriver.getInstance() throws IllegalStateException when there is none, as
        // followSetup() expects.
        return newSetupBean != null ? newSetupBean
                : oracle.install.commons.base.driver.common.SetupDriver.getInstance().getSetupBean();
    }

    public void setNewSetupBean(Object newSetupBean)
    {
        this.newSetupBean = newSetupBean;
    }

    /** The trace file of the run, named in the completion message. */
    public void setLogFileName(String logFileName)
    {
        this.logFileName = logFileName;
    }

    protected String getLogFileName()
    {
        return logFileName;
    }

    /** The folder that generated creation scripts are written to. */
    public String getScriptsDestination()
    {
        return scriptsDestination;
    }

    public void setScriptsDestination(String scriptsDestination)
    {
        this.scriptsDestination = scriptsDestination;
    }

    /** 0 single instance, 1 cluster database, 2 cluster one-node database. */
    public int getDataBaseConfType()
    {
        return dataBaseConfType;
    }

    public void setDataBaseConfType(int dataBaseConfType)
    {
        this.dataBaseConfType = dataBaseConfType;
    }

    /** Whether the database is a cluster database; the common attributes follow. */
    public void setOPS(boolean ops)
    {
        this.ops = ops;
        getCommonAttributes().setOPS(ops);
    }

    /** The cluster nodes of the database; the cluster attributes follow. */
    public void setNodeNames(String[] nodeNames)
    {
        this.nodeNames = nodeNames;
        getCommonAttributes().getOPSAttributes().setNodeNames(nodeNames);
    }

    /** 0 administrator managed, 1 policy managed. */
    public void setPolicyType(int policyType)
    {
        this.policyType = policyType;
    }

    /** 0 create server pools, 1 the generic pool, 2 use existing pools. */
    public void setServerGroupOperation(int serverGroupOperation)
    {
        this.serverGroupOperation = serverGroupOperation;
    }

    /** 0 file system, 1 ASM. */
    public void setStorageType(int storageType)
    {
        this.storageType = storageType;
    }

    public void setIsDBCentric(boolean dbCentric)
    {
        this.dbCentric = dbCentric;
    }

    public void setIsHARunning(boolean haRunning)
    {
        this.haRunning = haRunning;
    }

    public void setHARegistrationRequired(boolean haRegistrationRequired)
    {
        this.haRegistrationRequired = haRegistrationRequired;
    }

    public void setNoOratabEntry(boolean noOratabEntry)
    {
        this.noOratabEntry = noOratabEntry;
    }

    /** Whether the template's file locations follow the standard (OFA) layout. */
    public void setOFAInTemplate(boolean ofaInTemplate)
    {
        this.ofaInTemplate = ofaInTemplate;
    }

    public void setNeedSampleSchema(boolean needSampleSchema)
    {
        this.needSampleSchema = needSampleSchema;
    }

    /** Whether the database is restarted after it is configured. */
    public void setBounceDatabase(boolean bounceDatabase)
    {
        this.bounceDatabase = bounceDatabase;
    }

    /** The name of the template to write. */
    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }

    public void setTemplateDesc(String templateDesc)
    {
        this.templateDesc = templateDesc;
    }

    /** The folder of the template to write. */
    public void setTemplateDirectory(String templateDirectory)
    {
        this.templateDirectory = templateDirectory;
    }

    /** The administrative (SYSDBA) user that SQL sessions log in as. */
    public void setCredUser(String credUser)
    {
        this.credUser = credUser;
    }

    public void setCredPw(String credPw)
    {
        this.credPw = credPw;
    }

    /** The service (global name) of the database that SQL sessions connect to, if not the SID. */
    public void setCredService(String credService)
    {
        this.credService = credService;
    }

    /** The password of the wallet that keeps the database's directory service credentials. */
    public String getWalletPassword()
    {
        return walletPassword;
    }

    public void setWalletPassword(String walletPassword)
    {
        this.walletPassword = walletPassword;
    }

    /** Whether Label Security is configured with the directory service (OID). */
    public void setConfigureOLSOID(boolean configureOLSOID)
    {
        this.configureOLSOID = configureOLSOID;
    }

    /** The directory service type: OID or AD. */
    public void setDSType(String dsType)
    {
        this.dsType = dsType;
    }

    /** Whether the database is registered with, or unregistered from, the directory service. */
    public boolean isDSRegistration()
    {
        return dsRegistration;
    }

    public void setDSRegistration(boolean dsRegistration)
    {
        this.dsRegistration = dsRegistration;
    }

    /** Whether the database is registered with the directory service now. */
    public boolean isDSRegistered()
    {
        return dsRegistered;
    }

    public void setDSRegistered(boolean dsRegistered)
    {
        this.dsRegistered = dsRegistered;
    }

    /** Whether the database's password in the directory service is renewed. */
    public boolean isRegenerateSecretPassword()
    {
        return regenerateSecretPassword;
    }

    public void setRegenerateSecretPassword(boolean regenerateSecretPassword)
    {
        this.regenerateSecretPassword = regenerateSecretPassword;
    }

    /** The database's entry (common name) in the directory. */
    public String getDatabaseCN()
    {
        return databaseCN;
    }

    public void setDatabaseCN(String databaseCN)
    {
        this.databaseCN = databaseCN;
    }

    public void setDSServiceUser(String dsServiceUser)
    {
        this.dsServiceUser = dsServiceUser;
    }

    public void setDSCertificatePath(String dsCertificatePath)
    {
        this.dsCertificatePath = dsCertificatePath;
    }

    public void setDirServiceUserName(String dirServiceUserName)
    {
        this.dirServiceUserName = dirServiceUserName;
    }

    public void setDirServicePassword(String dirServicePassword)
    {
        this.dirServicePassword = dirServicePassword;
    }

    /** The listeners the database registers with (null: none). */
    public void setListenersToRegister(List<Listener> listeners)
    {
        setListenersToRegister(listeners, false);
    }

    /**
     * @param append add the listeners to those already set instead of replacing them
     */
    public void setListenersToRegister(List<Listener> listeners, boolean append)
    {
        // Appends only when both lists exist. Otherwise the list is replaced, and null clears it.
        if (append && listenersToRegister != null && listeners != null)
        {
            listenersToRegister.addAll(listeners);
        }
        else
        {
            // Copied into an ArrayList so that later appends can call addAll even on an
            // unmodifiable list such as List.of(...) in createListener(), and so that later
            // changes to the caller's list do not reach here.
            listenersToRegister = listeners == null ? null : new ArrayList<>(listeners);
        }
    }

    /** The listeners whose registration moves to the new listener (null: none). */
    public void setListenersToMigrate(String[] listeners)
    {
        this.listenersToMigrate = listeners;
    }

    /** The listeners whose configuration names the database. */
    public void setListenersToUpdate(String[] listeners)
    {
        setListenersToUpdate(listeners, false);
    }

    /**
     * @param append add the names to those already set instead of replacing them
     */
    public void setListenersToUpdate(String[] listeners, boolean append)
    {
        if (append && listenersToUpdate != null && listeners != null)
        {
            // A new array is built and the caller's arrays are left unchanged; for example {"A"}
            // appended with {"B", "C"} gives {"A", "B", "C"}.
            String[] all = new String[listenersToUpdate.length + listeners.length];
            System.arraycopy(listenersToUpdate, 0, all, 0, listenersToUpdate.length);
            System.arraycopy(listeners, 0, all, listenersToUpdate.length, listeners.length);
            listenersToUpdate = all;
        }
        else
        {
            // When replacing, the caller's array itself is kept, not copied.
            listenersToUpdate = listeners;
        }
    }

    /** The listener to create: its name and port (null: none). */
    public void setLsnrParamsToCreate(String[] params)
    {
        this.lsnrParamsToCreate = params;
    }

    /** The management (Cloud Control) server the database is registered with. */
    public ManagementOptionBean getManagementOptionBean()
    {
        return managementOptionBean;
    }

    public void setManagementOptionBean(ManagementOptionBean managementOptionBean)
    {
        this.managementOptionBean = managementOptionBean;
    }

    /**
     * Makes a SQL session to the operation's database: the one the credential service names, if
     * any, logged in as the credential user.
     */
    @Override
    public StepSQLInterface createStepSQLInterface() throws IOException
    {
        StepSQLInterface sql = super.createStepSQLInterface();
        // With no service, or an empty one, the session keeps the default connection that the
        // parent makes.
        if (credService != null && !credService.isEmpty())
        {
            sql.setRemoteConnectString(credService);
        }
        // With no credential user the session is returned without logging in.
        if (credUser != null && !credUser.isEmpty())
        {
            sql.connect(credUser, credPw, "SYSDBA");
        }
        return sql;
    }

    /**
     * Readies the context for the operation's steps (run by the first step): creates and starts the
     * listener to create, if any, else writes the local listener alias that the operation sets for
     * the listeners to register (neither when generating scripts, nor for a rename, whose job has
     * its own listener step, LSNR_CREATE), and opens the SQL session.
     */
    public void prepareStep()
    {
        // Mode 2 is script generation, which only writes scripts. Bit 8388608 is rename, whose job
        // creates its listener in LSNR_CREATE.
        if (getCurrentMode() != 2 && (getModes() & 8388608) == 0)
        {
            // A listener to create takes the place of writing the alias alone, since
            // createListener() writes the alias itself after registering the new listener.
            if (lsnrParamsToCreate != null)
            {
                createListener();
            }
            else if (listenersToRegister != null && !listenersToRegister.isEmpty() && setsLocalListenerAlias())
            {
                addLocalListenerEntry();
            }
        }
        // An existing session is kept. setCommandLineArguments() clears it, so each new operation
        // opens its own session here.
        if (getStepSQLInterface() == null)
        {
            try
            {
                setSQLInterface(createStepSQLInterface());
            }
            catch (IOException e)
            {
                // If opening fails, this is only logged and the session stays null, so steps have
                // to allow for having no session.
                LOGGER.log(Level.WARNING, "Cannot open a SQL session", e);
            }
        }
    }

    /**
     * From the start of each run (the host made the run's host, or given a new operation) the
     * progress of the driver's setup job goes to {@link #setupProgressed(float)}, once per driver.
     * A host that an API caller hands over before the driver is registered follows it once the
     * driver gives it its command line.
     */
    private void followSetup()
    {
        SetupDriver driver;
        try
        {
            driver = SetupDriver.getInstance();
        }
        catch (IllegalStateException e)
        {
            // No driver has been registered yet, so there is nothing to follow now. The host
            // follows the driver when it next gets its command line.
            return;
        }
        // Listens only once per driver, because both setInstance and setCommandLineArguments call
        // this and a second listener would report every progress event twice.
        if (driver != followedDriver)
        {
            followedDriver = driver;
            // The progress event's new value has to be a Float; any other type fails the cast
            // inside the listener.
            driver.addPropertyChangeListener(SetupDriver.PROGRESS, e -> setupProgressed(((Float) e.getNewValue()).floatValue()));
        }
    }

    /**
     * Called as the driver's setup job progresses (from 0 to 1), from the start of each run;
     * nothing by default.
     */
    protected void setupProgressed(float progress)
    {
    }

    /**
     * Creates the listener of {@link #setLsnrParamsToCreate(String[])} in the home (unless it is
     * configured there already), starts it, registers the database with it and makes the
     * database's local listener alias (LISTENER_<SID>) name the addresses of its listeners.
     */
    private void createListener()
    {
        NetworkInfo network = NetworkInfo.getInstance(getCommonAttributes().getOracleHome());
        try
        {
            // lsnrParamsToCreate holds the name at index 0 and the port at index 1.
            Listener listener = new Listener(lsnrParamsToCreate[0], getCommonAttributes().getOracleHome());
            // No status back means the listener is not configured in the home, so it is created
            // with the given name and port.
            if (network.getNetworkUtils().checkListenerStatus(listener.getName(), listener.getHome()) == null)
            {
                NetConfigInfo info = network.getNetConfigInfo();
                info.setInstallType("custom");
                info.setLsnrName(lsnrParamsToCreate[0]);
                // A port that is not a number throws here. The catch below then logs it, and no
                // listener is created or registered.
                info.setTcpPort(Integer.parseInt(lsnrParamsToCreate[1]));
                listener = CreateListener.createListener(info);
            }
            if (!listener.isRunning())
            {
                listener.start();
            }
            // Added to the listeners already set rather than replacing them, so the alias names
            // the new listener as well as the chosen ones.
            setListenersToRegister(List.of(listener), true);
            addLocalListenerEntry();
        }
        catch (Exception e)
        {
            LOGGER.log(Level.WARNING, "Cannot create the listener " + lsnrParamsToCreate[0], e);
        }
    }

    /** Whether the operation sets local_listener to the database's alias (LISTENER_<SID>). */
    private boolean setsLocalListenerAlias()
    {
        Object bean = getNewSetupBean();
        // Only a DBConfigToolSettings bean carries init parameters; with any other bean no alias
        // is written.
        InitParamSettings param = bean instanceof DBConfigToolSettings ? ((DBConfigToolSettings) bean).getDbConfigSettings()
                .getDbSettings().getInitParamCollection().getInitParam("local_listener") : null;
        // The alias is written only when local_listener is included and names this database's
        // alias, compared without regard to case.
        return param != null && param.isInclude() && NetworkInfo.getInstance(getCommonAttributes().getOracleHome())
                .getLocalListenerEntryName(getCommonAttributes().getSID()).equalsIgnoreCase(param.getValue());
    }

    /** Makes the database's local listener alias (LISTENER_<SID>) name the addresses of the listeners it registers with. */
    private void addLocalListenerEntry()
    {
        NetworkInfo network = NetworkInfo.getInstance(getCommonAttributes().getOracleHome());
        try
        {
            // A copy is handed on, so the network utilities cannot change the host's own list.
            network.getNetworkUtils().addLocalListenerEntry(new ArrayList<>(listenersToRegister),
                network.getLocalListenerEntryName(getCommonAttributes().getSID()));
        }
        catch (NetAPIException e)
        {
            LOGGER.log(Level.WARNING, "Cannot add the local listener alias", e);
        }
    }

    /**
     * For generated scripts: replaces each administrative account's password by a SQL*Plus
     * substitution variable (e.g. "&&sysPassword"), so the scripts ask for it when they run
     * instead of holding it. {@link #setPasswordBack()} restores the passwords.
     */
    public void addPasswordPromptForScriptGen()
    {
        CommonAttributes attributes = getCommonAttributes();
        // This is a mutable copy because the Database Vault names are added to it; those may be
        // null and are then skipped below.
        List<String> users = new ArrayList<>(List.of("SYS", "SYSTEM", CommonAttributes.SYSDBA_USER_NAME,
                CommonAttributes.DBSNMP_USER_NAME, "LBACSYS"));
        users.add(attributes.getDVOwnerName());
        users.add(attributes.getDVAcctMgrName());
        for (String user : users)
        {
            // A user that is already saved is skipped. Otherwise a second call, or a name listed
            // twice, would save the prompt in place of the real password. Accounts with no
            // password are left as they are.
            String password = user == null || savedPasswords.containsKey(user) ? null : attributes.getPassword(user);
            if (password != null)
            {
                savedPasswords.put(user, password);
                // Non-word characters are dropped and the name is put in lower case, so "SYS"
                // becomes "&&sysPassword" and "C##DVOWNER" becomes "&&cdvownerPassword".
                attributes.setPassword(user, "&&" + user.toLowerCase().replaceAll("\\W", "") + "Password");
            }
        }
    }

    /** Puts back the passwords that {@link #addPasswordPromptForScriptGen()} replaced. */
    public void setPasswordBack()
    {
        for (Map.Entry<String, String> e : savedPasswords.entrySet())
        {
            getCommonAttributes().setPassword(e.getKey(), e.getValue());
        }
        // The saved passwords are cleared so that the next addPasswordPromptForScriptGen() call
        // saves the current passwords again.
        savedPasswords.clear();
    }

    /** Tells the user that the operation has ended and where its log is. */
    public abstract void showCompletionMessage();
}
