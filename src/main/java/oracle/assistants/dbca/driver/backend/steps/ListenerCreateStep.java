/*
 * Creates a new listener when requested, then writes LOCAL_LISTENER and TNS entries covering it
 * and the listeners chosen for registration. executeImpl reads the setup bean from the
 * DBConfigDriver singleton, links the Host's error handler and SQL engine to this step and its log
 * file, forces the SI configuration type and refreshes the listeners to register through
 * NetworkConfigAction. getLsnrObject fills the shared NetConfigInfo and builds the listener,
 * startListener starts it unless it is already running, and the built listener plus the registered
 * ones go to addLocalListenerEntry and addTNSEntry through Host's network utility. A failed
 * listener build ends the step with a StepExecutionException, while errors writing entries are
 * only logged.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.util.NetworkConfigHelper;
import oracle.assistants.dbca.action.NetworkConfigAction;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.net.ca.cx.CreateListener;
import oracle.net.ca.cx.NetConfigInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.rconfig.engine.Credentials;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Listener creation step to create new listener configuration.
 *
 */
public class ListenerCreateStep extends Step {
    // constants
    // define the overall length of this step
    protected static final int PROGRESS_UNIT =100;
    /**
     * Also handed to the SQL engine as its step log name.
     */
    private static final String LOG_FILE_NAME = "ListenerCreateStep.log";
    private static Logger logger = Logger.getLogger(ListenerCreateStep.class.getName());
    /**
     *  Constructor.
     */
    public ListenerCreateStep() {
        // Title from the string resource bundle, defaulting to "Listener Creation" when the key is
        // missing.
        super(DBCAStepID.LSNR_CREATE, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("LSNR_CREATE", "Listener Creation"), PROGRESS_UNIT);
    }

    /**
     * Method will return name of the log file associated with this step. This log file data will be used while
     * displaying post DB creation page
     *
     * @return String - Log file name
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    /**
     * Creates the listener if requested and adds LOCAL_LISTENER and TNS entries
     *
     * @param stepContext
     * @throws StepExecutionException
     * @throws InterruptedException
     */
    protected void executeImpl(final StepContext stepContext) throws StepExecutionException, InterruptedException {
        // Settings come from the driver singleton; the step context is used only as the Host that
        // supplies the error handler and SQL engine.
        DBConfigToolSettings dbConfigToolSettings = ((DBConfigDriver)DBConfigDriver.getInstance()).getSetupBean();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings  = dbConfigSettings.getDbSettings();
        String oracleHome = DBCAHome.getInstance().getHome();
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        String dbUniqueName = dbSettings.getDBUniqueName();
        String sid = dbSettings.getSid();

        NetworkInfo.getInstance(oracleHome);

        //Setup the ErrorHandler using the run-time settings
        Host host = (Host) stepContext;
        StepErrorHandler errHandler = host.getStepErrorHandler();
        // Registers this step as the error listener so SQL errors raised through the engine are
        // reported back to it.
        errHandler.setErrorListener(this);
        StepSQLInterface engine = host.getStepSQLInterface();
        engine.setSQLErrorHandler(errHandler);

        try {
            // If SQL logging cannot be set up, the failure is logged and the step continues
            // without it.
            engine.setSqlStepLogging(getStepLogFileName());
        } catch (Exception ex) {
            logger.log(Level.WARNING, ex.getMessage());
        }


        // Updating the list of listeners to register
        logger.info("Updating the listeners to register");
        // Written into the shared database settings before the listener list is refreshed, so the
        // change stays visible to anything reading the same settings afterwards.
        dbSettings.setDbConfigType(DBConfigType.SI);
        new NetworkConfigAction().updateListenersToRegister(dbConfigToolSettings);
        logger.info("Done with updating the listeners to register");

        List<Listener> listenerObjects = new ArrayList<Listener>();
        ListenerSettings createListenerSettings =  dbConfigToolSettings.getCreateListenerSettings();
        // Both the create flag and non-null settings are required; settings alone do not create a
        // listener.
        if(dbConfigToolSettings.isCreateListener() && createListenerSettings!=null){

            // The listener home is set first so the listener object and the later start both use
            // the current home.
            createListenerSettings.setListenerHome(oracleHome);
            Listener newLsnr = getLsnrObject(createListenerSettings, dbSettings, oracleHome);
            // A null listener is left out of the entry list; startListener also ignores null.
            if(newLsnr!=null){
                listenerObjects.add(newLsnr);
            }
            logger.info("Starting up listener");
            startListener(newLsnr,createListenerSettings);
            logger.info("Done with starting up listener");

        }

        // The listeners to register are converted to backend objects and appended after the newly
        // created one.
        List<Listener> listOfListenersToRegister =
            NetworkConfigHelper.getInstance().getLsnrObjFromLsnrSettings(dbConfigToolSettings.getListenersToRegister());

        if (listOfListenersToRegister != null && listOfListenersToRegister.size() > 0) {
            listenerObjects.addAll(listOfListenersToRegister);
        }

        logger.info("Adding LOCAL_LISTENER entries");
        InitParamSettings localListenerSettings = initParamCollection.getInitParam("local_listener");
        // A null or empty value makes addLocalListenerEntry do nothing.
        String localListenerValue = localListenerSettings.getValue();
        try{

            addLocalListenerEntry(listenerObjects, localListenerValue);

            logger.info("Done with adding LOCAL_LISTENER entries");

            logger.info("Adding TNS entries for all listeners to register");

            // Add TNS entries when a listener is created or listeners are to be registered
            if(createListenerSettings != null
                    || (dbConfigToolSettings.getListenersToRegister() != null && dbConfigToolSettings.getListenersToRegister().size() > 0)){

                // The TNS entry is written whenever create settings exist, even if creation was
                // not requested, or when any listeners are to be registered; the SID is passed in
                // the service position.
                addTNSEntry(listenerObjects, dbUniqueName, sid, dbSettings.isMTSConfgured());
            }

            logger.info("Done with adding TNS entries for all listeners to register");
        }catch(NetAPIException naex){
            logger.log(Level.WARNING, "Error making LOCAL_LISTENER and/or TNS entries: " + naex);
        }
    }

    /**
     *To add local listener entry
     * @param listenerObjects List of  listener objects
     * @param localListenerValue String
     * @throws NetAPIException
     */
    private void addLocalListenerEntry(List<Listener> listenerObjects, String localListenerValue)
    throws NetAPIException{

        // Nothing is written for a null or empty LOCAL_LISTENER value.
        if (localListenerValue != null && !localListenerValue.isEmpty()){
            Host host = Host.getInstance();
            // A copy of the list is passed, and a false result is only logged at INFO level.
            if(!host.getNetworkUtil().addLocalListenerEntry(new ArrayList<Listener>(listenerObjects), localListenerValue)){
                logger.info("adding locallistener entry in tnsnames.ora failed. It may be  because of no address found on database.");
            }
        }
    }

    /**
     * To add TNS entry
     * @param listenerObjects  List of  listener objects
     * @param dbUniqueName String
     * @param sid String
     * @param isMTSConfigured boolean
     * @throws NetAPIException
     */
    private void addTNSEntry(List<Listener> listenerObjects, String dbUniqueName, String sid, boolean isMTSConfigured)
    throws NetAPIException{
        Host host;
        host = Host.getInstance();
        // The last argument is the inverse of the MTS flag, e.g. an MTS-configured database passes
        // false.
        host.getNetworkUtil().addTNSEntry(new ArrayList<Listener>(listenerObjects), dbUniqueName, sid, null, !isMTSConfigured);
    }

    /**
     *Starting the new listener created
     * @param newLsnr Listener
     * @param createListenerSettings {@link ListenerSettings}
     */
    private void startListener(Listener newLsnr, ListenerSettings createListenerSettings){


        // No start is attempted when creation produced no listener or no settings were given.
        if(newLsnr != null && createListenerSettings != null){

            try{
                // The running check avoids starting a listener that is already up.
                boolean isLsnrRunning = newLsnr.isRunning();
                if (!isLsnrRunning){
                    NetworkConfigHelper.getInstance().startListener(createListenerSettings);
                }
            }catch(AssistantException asEx){
                logger.log(Level.WARNING, "Not able to start up the new listener :" + asEx);
            }

        }
    }

    /**
     * This method does the following operation
     * Creates a listener object with configuration settings as provided
     *
     * @param createListenerSettings {@link ListenerSettings}
     * @param dbSettings {@link DBSettings}
     * @param oracleHome String - Oracle Home
     * @return Listener Object
     * @throws StepExecutionException
     */
    private Listener getLsnrObject(ListenerSettings createListenerSettings, DBSettings dbSettings,String oracleHome) throws StepExecutionException{
        NetworkInfo networkInfo = NetworkInfo.getInstance(oracleHome);
        String lsnrName = createListenerSettings.getListenerName();
        int port = createListenerSettings.getListenerPort();
        NetConfigInfo netConfigInfo = networkInfo.getNetConfigInfo();
        // Custom mode applies when a name is given or the port is non-zero, e.g. name "LISTENER2"
        // with port 0 is custom with port 0; with neither, typical mode keeps NetConfigInfo's own
        // name and port.
        if (!(lsnrName==null || lsnrName.isEmpty()) ||  port!=0){
            netConfigInfo.setInstallType("custom");
            netConfigInfo.setLsnrName(lsnrName);
            netConfigInfo.setTcpPort(port);
        }else{
            netConfigInfo.setInstallType("typical");
        }

        // Service credentials are considered only on Windows.
        if(PlatformInfo.getInstance().isWindows()){
            boolean isServicePasswordRequired = false;
            try {
                // If the check fails, the password is treated as not required and no credentials
                // are set.
                isServicePasswordRequired =  WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(oracleHome);
            } catch (AssistantException assistantException) {
                logger.log(Level.WARNING, "Unable to determine if service password required or not "+ assistantException);
            }

            if(isServicePasswordRequired){
                // Credentials pair the Windows service user name with the Oracle home user
                // password under the "windows_svc" label.
                netConfigInfo.setWindowsServiceCredentials(new Credentials(dbSettings.getWindowsServiceUserName(),dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD),"windows_svc"));
            }
        }

        Listener newLsnr = null;
        try {
           // Any exception from listener creation ends the step as a StepExecutionException
           // carrying only its message.
           newLsnr =  CreateListener.createListener(netConfigInfo);
        } catch (Exception e) {
            throw new StepExecutionException(e.getMessage());
        }

        return newLsnr;
    }
}
