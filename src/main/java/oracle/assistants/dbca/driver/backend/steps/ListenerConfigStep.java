/*
 * Registers the database with existing listeners and then creates, saves and starts a static
 * listener, in that order, as one step of the database configuration run. executeImpl takes the
 * setup bean from the step context and passes its database settings to registerListener and
 * createStaticListener. Registration branches on configuration type: non-SI databases get net
 * service entries on every RAC node, while SI databases with an included local_listener parameter
 * get LOCAL_LISTENER and TNS entries plus a SID entry in each listed listener. Registration
 * failures are only logged or handed to ExceptionManager, but failures while creating or starting
 * the static listener end the step with a StepExecutionException.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.util.NetworkConfigHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.config.SOExceptionConfig;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

public class ListenerConfigStep extends Step
{
    // constants
    // define the overall length of this step
    protected static final int PROGRESS_UNIT =100;

    /**
     * Returned by getStepLogFileName so that this step's log can be shown on the page after
     * database creation.
     */
    private static final String LOG_FILE_NAME = "ListenerConfigStep.log";

    /**
     * Set again on every executeImpl call from the step context's setup bean.
     */
    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger = Logger.getLogger(ListenerConfigStep.class.getName());

    /**
     * Constructor.
     */
    public ListenerConfigStep()
    {
        // The step title comes from the string resource bundle and falls back to "Listener config
        // step" when the key is absent; PROGRESS_UNIT is the length this step adds to overall
        // progress.
        super(DBCAStepID.LISTENER_CONFIG, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("LISTENER_CONFIG", "Listener config step"), PROGRESS_UNIT);
    }

    /**
     * Registers the listeners with the database and creates the static listener
     *
     * @param stepContext step context instance
     * @throws StepExecutionException
     * @throws InterruptedException
     */
    protected void executeImpl(final StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        // The step context must be a Host, or this cast throws ClassCastException before any work
        // is done.
        dbConfigToolSettings = (DBConfigToolSettings) ((Host) stepContext).getNewSetupBean();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings targetDBSettings = dbConfigSettings.getDbSettings();
        List<ListenerSettings> listenersToRegister = dbConfigToolSettings.getListenersToRegister();

        // Registration runs only for a non-null, non-empty list, and it runs before creation, so
        // the static listener made below is registered here only if it is also in that list.
        if (listenersToRegister != null && listenersToRegister.size() > 0) {
            registerListener(targetDBSettings, dbConfigToolSettings);
        }

        // Creation depends only on whether create-listener settings exist; createStaticListener
        // reads them again from the same bean.
        ListenerSettings listenerSettings = dbConfigToolSettings.getCreateListenerSettings();
        if (listenerSettings != null) {
            createStaticListener(targetDBSettings, dbConfigToolSettings);
        }else{
            logger.log(Level.WARNING, "Listener settings object is null. So skipping creating listener");
        }
    }

    /**
     * Method will return name of the log file associated with this step. This log file data will be used while
     * displaying post DB creation page
     *
     * @return   String - Log file name
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    /**
     *  Creating a static listener
     * @param dbSettings {@link DBSettings}
     * @param dbConfigToolSettings {@link DBConfigToolSettings}
     * @throws StepExecutionException
     */
    private void createStaticListener(DBSettings dbSettings,  DBConfigToolSettings dbConfigToolSettings)
    throws StepExecutionException{
        ListenerSettings listenerSettings = dbConfigToolSettings.getCreateListenerSettings();
        //Get network config object for current home
        NetworkUtils netConfig = NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).getNetworkUtils();
        // When NetworkInfo has no network utility for this home, a new one is built; a
        // NetAPIException here is printed and netConfig stays null.
        if (netConfig == null) {
            //Fall back to a new network config object for the current home
            try {
                netConfig = new NetworkUtils(DBCAHome.getInstance().getHome());
            } catch (NetAPIException e) {
                e.printStackTrace();
            }
        }
        String listenerName = listenerSettings.getListenerName();
        int listenerPort = listenerSettings.getListenerPort();
        try {
            // Name and port must both be usable, e.g. a port of 0 or -1 skips creation with a
            // warning instead of failing the step.
            if (listenerName != null && !listenerName.isEmpty() && listenerPort > 0) {
                logger.log(Level.INFO, "Creating listener with name:" + listenerName + " port:" + listenerPort);
                /* get a new Listener instance */
                Listener listener = new Listener(netConfig.getNetConfig(), listenerName);

                /* Create the address list */
                String hostname = MachineInfo.getInstance().getHostNameWithDomain();
                // For port 1521 the endpoint text becomes
                // (ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=<fully qualified host>)(PORT=1521))).
                String addrtext1 = "(ADDRESS=(PROTOCOL=TCP)(HOST=" + hostname + ")(PORT="
                        + listenerPort + "))";
                String atext = "(ADDRESS_LIST=" + addrtext1
                        + ")";
                AddressListConfig addrList = new AddressListConfig(atext, null);
                // setEndpoints takes a raw Vector; this listener gets exactly one address list.
                Vector endpoints = new Vector();
                endpoints.addElement(addrList);
                listener.setEndpoints(endpoints);

                //Using SID_NAME param rather than GLOBAL_DBNAME for creating listener
                String sid = "";
                // Any type other than SI reads the first RAC instance name, so that instance-name
                // array must hold at least one entry.
                if(dbSettings.getDbConfigType() != DBConfigType.SI){
                    sid = dbSettings.getRacDBSettings().getInstanceNames()[0];
                }else{
                    sid = dbSettings.getSid();
                }
                listener.addSidDesc(
                        "(SID_DESC=(SID_NAME=" +
                                sid +
                                "))", true);
                /* save the new listener */
                listener.save(netConfig.getNetConfig(), true);

                //Start the listener, passing the Oracle home user password on Windows when required
                OsUtils osUtils = OsUtilsBase.getOsUtils();
                // The Oracle home user password is passed only when all three hold: Windows, a
                // service password required for the listener's home, and a non-null stored
                // password; otherwise the listener starts without credentials.
                if(OsUtilsBase.isWindows()
                        && osUtils.isServiceUserPasswordRequired(listenerSettings.getListenerHome()) &&
                        dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD) != null){

                    NetworkConfigHelper.getInstance().startListener(listenerSettings, new String[]{dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD)});
                }else{
                    NetworkConfigHelper.getInstance().startListener(listenerSettings);
                }

                logger.log(Level.INFO, "Static listener created.");
            }else
            {
                logger.log(Level.WARNING, "Either listener name or listener port is not specified");
            }
        } catch (ListenerException e) {
            // Unlike the two handlers below, this one logs no cause; only the localized message
            // travels on in the StepExecutionException.
            logger.log(Level.WARNING,"Couldn't create listener." );
            throw new StepExecutionException(e.getLocalizedMessage());
        } catch (SOExceptionConfig e) {
            logger.log(Level.WARNING, "Couldn't create listener.", e);
            throw new StepExecutionException(e.getLocalizedMessage());
        }catch (AssistantException ae){
            logger.log(Level.WARNING, "Couldn't start up listener", ae);
            throw new StepExecutionException(ae.getLocalizedMessage());
        }
    }

    /**
     * Register listener with database
     *
     * @param dbSettings {@link DBSettings}
     * @param dbConfigToolSettings {@link DBConfigToolSettings}
     */
    protected void registerListener(final DBSettings dbSettings,final DBConfigToolSettings dbConfigToolSettings)
    {
        // May be null; it is consulted only in the single-instance branch.
        InitParamSettings initParamSettings = dbSettings.getInitParamCollection().getInitParam("local_listener");
        final String oracleHome = DBCAHome.getInstance().getHome();
        List<ListenerSettings> listenersToRegister = dbConfigToolSettings.getListenersToRegister();
        //Get network config object for current home
        NetworkUtils netConfig = NetworkInfo.getInstance(oracleHome).getNetworkUtils();
        // Same fallback as in createStaticListener: a failed construction is printed and netConfig
        // stays null.
        if (netConfig == null) {
            //Fall back to a new network config object for the current home
            try {
                netConfig = new NetworkUtils(DBCAHome.getInstance().getHome());
            } catch (NetAPIException e) {
                e.printStackTrace();
            }
        }
        // For RAC and other non-SI types, neither the listeners to register nor local_listener are
        // used; only cluster net service entries are created.
        if(dbSettings.getDbConfigType() != DBConfigType.SI){
            RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
            // Without RAC settings or a node list, nothing is registered and no message is logged.
            if (racDBSettings != null && racDBSettings.getRacNodesList() != null)
            {
                List<String> nodeList = racDBSettings.getRacNodesList();
                String [] racNodesArray = new String[nodeList.size()];
                // The pre-sized array is filled by toArray in node-list order.
                racNodesArray = nodeList.toArray(racNodesArray);
                try {
                    // ClusterUtils.isShared reports whether the home is shared across these nodes,
                    // which NetworkUtilsOPS receives with the node names.
                    NetworkUtilsOPS netUtilsOPS =  new NetworkUtilsOPS(racNodesArray, oracleHome, ClusterUtils.isShared(oracleHome, racNodesArray));
                    netUtilsOPS.createNetServiceEntries(dbSettings.getGdbName(), dbSettings.isMTSConfgured());
                } catch (NetAPIException netAPIException) {
                    logger.log(Level.WARNING, "Exception ocurred while retrieving Network Utils for RAC.");
                    // The exception goes to ExceptionManager rather than being rethrown, so the
                    // step carries on to listener creation.
                    ExceptionManager.handle(netAPIException);
                }
            }

        }
        //update Local Listener parameter if required
        else if (initParamSettings != null && initParamSettings.isInclude()) {
            // Reached only for SI databases whose local_listener parameter exists and is marked
            // for inclusion.
            String local_listener = initParamSettings.getValue();
            try {
                // Each ListenerSettings supplies its backend listener object, in list order, for
                // the network utility calls below.
                ArrayList<oracle.net.ca.cx.backend.Listener> listeners =new ArrayList<oracle.net.ca.cx.backend.Listener>(listenersToRegister.size());
                for (ListenerSettings lsnr: listenersToRegister) {
                    listeners.add(lsnr.getLsnrObject());
                }
                // Because || short-circuits, addTNSEntry runs only when addLocalListenerEntry
                // returns false, and its result is then negated into updateTNS.
                boolean updateTNS = netConfig.addLocalListenerEntry(listeners , local_listener)
                        || !netConfig.addTNSEntry(listeners, dbSettings.getDBUniqueName(),
                        dbSettings.getGdbName(), null, true);

                if(!updateTNS){
                    logger.log(Level.WARNING, "adding locallistener entry in tnsnames.ora failed. It may be  because of no address found on database.");
                }

                //Add the SID entry to each listener and restart the listener when it was added
                for (Iterator lsnrsIter = listenersToRegister.iterator(); lsnrsIter.hasNext();) {
                    ListenerSettings lsnr = (ListenerSettings) lsnrsIter.next();
                    // Adds a SID entry naming the global database name, current home and SID to
                    // this listener's configuration, returning whether it was added.
                    boolean updateListerEntry = netConfig.addSidToListener(lsnr.getListenerName(),
                            dbSettings.getGdbName(),
                            DBCAHome.getInstance().getHome(),
                            dbSettings.getSid());

                    // Stop then start makes the listener pick up the changed configuration;
                    // listeners whose entry was not added are left running untouched.
                    if(updateListerEntry){
                        NetworkConfigHelper.getInstance().stopListener(lsnr);
                        NetworkConfigHelper.getInstance().startListener(lsnr);
                    }else{
                        logger.log(Level.WARNING, "adding sid entry in listener.ora failed.");
                    }
                }
            } catch (NetAPIException e) {
                // Any NetAPIException ends the remaining registration work, is only logged, and
                // the step continues to listener creation.
                logger.log(Level.WARNING, "Exception while adding local listener entry " + e);
            } catch (AssistantException ae){
                // A stop or start failure also ends the loop, so later listeners in the list get
                // no SID entry.
                logger.log(Level.WARNING, "Unable to start up listener " +ae);

            }
        }


    }

}
