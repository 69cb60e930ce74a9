package oracle.sysman.assistants.dbca.backend;

import java.io.File;

/**
 * The host of a run without pages (-silent, or the API): messages go to the message handler
 * (the console unless an API caller gave its own), and the end of the operation is reported as
 * progress 100 on {@link DBCAPropertyChangeSupport}, which the driver passes on to the advisor.
 */
public class SilentHost extends Host
{
    /** The property that carries the operation's progress, an Integer percentage. */
    static final String PROGRESS_EVENT = "oracle.assistants.dbca.progressUpdatedEvent";

    public SilentHost(String oracleHome, CommandLineArguments commandLineArguments, boolean ops)
    {
        super(oracleHome, commandLineArguments, ops);
    }

    /**
     * Readies the host for the run: until the settings name one, the step logs go to the
     * assistant's log folder of the base, {@code <ORACLE_BASE>/cfgtoollogs/dbca}.
     */
    public void initialize()
    {
        if (getLoggingFolder() == null)
        {
            setLoggingFolder(getCommonAttributes().getOracleBase() + File.separator + "cfgtoollogs" + File.separator + "dbca");
        }
    }

    /** Prints where the log is and reports the operation as done (progress 100). */
    @Override
    public void showCompletionMessage()
    {
        if (getLogFileName() != null)
        {
            getMessageHandler().showMessage("Look at the log file \"" + getLogFileName() + "\" for further details.");
        }
        DBCAPropertyChangeSupport.getInstance().firePropertyChange(PROGRESS_EVENT, null, Integer.valueOf(100));
    }
}
