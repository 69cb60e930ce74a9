/* Stand-in for the outside assistants library: the context that every step runs in. */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.StepContextEvent;
import oracle.sysman.assistants.util.StepContextEventListener;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;

/**
 * Holds what the steps of one operation share: the operation's attributes, the SQL interface to the
 * database, the error and message handlers, the logging folder and the operation modes (a bit mask).
 */
public abstract class StepContext
{
    private final CommonAttributes commonAttributes = new CommonAttributes();
    private final InitParamAttributes initParamAttributes = new InitParamAttributes();
    private final DatabaseStorageAttributes storageAttributes = new DatabaseStorageAttributes();
    private final StepErrorHandler errorHandler = new StepErrorHandler();
    private final List<StepContextEventListener> listeners = new CopyOnWriteArrayList<>();
    private MessageHandler messageHandler = new MessageHandler();
    private StepSQLInterface sqlInterface;
    private NetworkUtils networkUtil;
    private String loggingFolder;
    private int modes;
    private int currentMode;
    private int contextOperation;

    public CommonAttributes getCommonAttributes()
    {
        return commonAttributes;
    }

    public InitParamAttributes getInitParamAttributes()
    {
        return initParamAttributes;
    }

    public DatabaseStorageAttributes getDBStorageAtributes()
    {
        return storageAttributes;
    }

    public StepErrorHandler getStepErrorHandler()
    {
        return errorHandler;
    }

    public MessageHandler getMessageHandler()
    {
        return messageHandler;
    }

    public void setMessageHandler(MessageHandler messageHandler)
    {
        this.messageHandler = messageHandler == null ? new MessageHandler() : messageHandler;
    }

    public NetworkUtils getNetworkUtil()
    {
        return networkUtil;
    }

    public void setNetworkUtil(NetworkUtils networkUtil)
    {
        this.networkUtil = networkUtil;
    }

    public String getLoggingFolder()
    {
        return loggingFolder;
    }

    /** Sets the folder of the step logs, creates it, and tells listeners the alert log moved. */
    public void setLoggingFolder(String loggingFolder)
    {
        this.loggingFolder = loggingFolder;
        if (loggingFolder != null)
        {
            new File(loggingFolder).mkdirs();
        }
        fireEvent(StepContextEvent.Type.ALERT_LOG_UPDATED);
    }

    /** The alert log of the database the context works on, in its diagnostic folder. */
    public String getAlertLogLocation()
    {
        String sid = commonAttributes.getSID();
        String base = commonAttributes.getOracleBase() != null ? commonAttributes.getOracleBase() : OracleHome.baseSetting();
        String db = commonAttributes.getDBUniqueName() != null ? commonAttributes.getDBUniqueName() : sid;
        return base + File.separator + "diag" + File.separator + "rdbms" + File.separator
                + String.valueOf(db).toLowerCase() + File.separator + sid + File.separator + "trace"
                + File.separator + "alert_" + sid + ".log";
    }

    public void addStepContextEventListener(StepContextEventListener listener)
    {
        listeners.add(listener);
    }

    protected void fireEvent(StepContextEvent.Type type)
    {
        StepContextEvent event = new StepContextEvent(this, type);
        for (StepContextEventListener l : listeners)
        {
            l.update(event);
        }
    }

    public StepSQLInterface getStepSQLInterface()
    {
        return sqlInterface;
    }

    public void setSQLInterface(StepSQLInterface sqlInterface)
    {
        this.sqlInterface = sqlInterface;
    }

    /** Makes a SQL interface to the database named by the common attributes (its home and SID). */
    public StepSQLInterface createStepSQLInterface() throws IOException
    {
        String home = commonAttributes.getOracleHome() != null ? commonAttributes.getOracleHome() : OracleHome.homeSetting();
        StepSQLInterface sql = new StepSQLInterface(home, commonAttributes.getSID());
        sql.setSQLErrorHandler(errorHandler);
        return sql;
    }

    /** Ends the current SQL interaction: the interface is closed and a fresh one made on next use. */
    public void resetStepSQLInterface() throws IOException
    {
        if (sqlInterface != null)
        {
            sqlInterface.done();
            sqlInterface = createStepSQLInterface();
        }
    }

    /** Makes an engine that runs perl scripts of the home with the system perl. */
    public PerlEngine createPerlEngine()
    {
        String home = commonAttributes.getOracleHome() != null ? commonAttributes.getOracleHome() : OracleHome.homeSetting();
        return new PerlEngine(home, loggingFolder);
    }

    public int getModes()
    {
        return modes;
    }

    public void setModes(int modes)
    {
        this.modes = modes;
    }

    /** Turns one mode bit on or off. */
    public void setMode(int mode, boolean on)
    {
        modes = on ? (modes | mode) : (modes & ~mode);
    }

    public int getCurrentMode()
    {
        return currentMode;
    }

    public void setCurrentMode(int currentMode)
    {
        this.currentMode = currentMode;
    }

    public int getContextOperation()
    {
        return contextOperation;
    }

    public void setContextOperation(int contextOperation)
    {
        this.contextOperation = contextOperation;
    }
}
