package oracle.sysman.assistants.dbca.backend;

import java.io.File;

/**
 * The host of a run without pages (-silent, or the API): messages go to the message handler
 * (the console unless an API caller gave its own), and the progress of the operation, as each of
 * its steps ends, and its end as progress 100 are reported on {@link DBCAPropertyChangeSupport},
 * which the driver passes on to the advisor.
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
            // Only set when the settings named no folder. For example, a base of /u01/app/oracle
            // gives /u01/app/oracle/cfgtoollogs/dbca.
            setLoggingFolder(getCommonAttributes().getOracleBase() + File.separator + "cfgtoollogs" + File.separator + "dbca");
        }
    }

    /**
     * Reports the progress of the driver's setup job in whole percents as its steps end, below 100:
     * the end is left to {@link #showCompletionMessage()}.
     */
    @Override
    protected void setupProgressed(float progress)
    {
        // This rounds to whole percents: 0.994 gives 99, while 0.996 gives 100 and is held back
        // like the end itself.
        int percent = Math.round(progress * 100);
        // Progress 100 comes only from showCompletionMessage, never from a step's end.
        if (percent < 100)
        {
            DBCAPropertyChangeSupport.getInstance().firePropertyChange(PROGRESS_EVENT, null, Integer.valueOf(percent));
        }
    }

    /** Reports the operation as done (progress 100), then prints where the log is. */
    @Override
    public void showCompletionMessage()
    {
        DBCAPropertyChangeSupport.getInstance().firePropertyChange(PROGRESS_EVENT, null, Integer.valueOf(100));
        // Progress 100 is fired even when there is no log file to point to.
        if (getLogFileName() != null)
        {
            getMessageHandler().showMessage("Look at the log file \"" + getLogFileName() + "\" for further details.");
        }
    }
}
