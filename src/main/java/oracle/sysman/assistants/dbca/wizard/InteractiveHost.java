package oracle.sysman.assistants.dbca.wizard;

import java.awt.GraphicsEnvironment;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.Host;

/**
 * The host of a wizard run. The wizard's progress page shows the steps as they run; at the end the
 * host tells the user, in a message box, where the log is.
 */
public class InteractiveHost extends Host
{
    private static final Logger LOGGER = Logger.getLogger(InteractiveHost.class.getName());
    /**
     * Only read and written inside the synchronized getInstance.
     */
    private static InteractiveHost instance;

    /** The progress of the driver's setup job, from 0 to 1. */
    private volatile float progress;
    /** The completion message that the running setup asked for and that is not shown yet. */
    private volatile String completionMessage;
    /** Whether the completion message of the setup job's end is shown. */
    private volatile boolean shown;

    public InteractiveHost(String oracleHome, CommandLineArguments commandLineArguments, boolean ops)
    {
        super(oracleHome, commandLineArguments, ops);
    }

    /**
     * The wizard's host: made on the first call; later calls give the same host with the new
     * command line.
     */
    public static synchronized InteractiveHost getInstance(String oracleHome, CommandLineArguments commandLineArguments,
            boolean ops)
    {
        // The first call's Oracle home and ops flag stay for good. Later calls change only the
        // command line.
        if (instance == null)
        {
            instance = new InteractiveHost(oracleHome, commandLineArguments, ops);
        }
        else
        {
            instance.setCommandLineArguments(commandLineArguments);
        }
        return instance;
    }

    /** Follows the progress of the driver's setup job, to show the completion message at its end. */
    @Override
    protected void setupProgressed(float progress)
    {
        this.progress = progress;
        if (progress < 1f)
        {
            // a composite job that ends before the others asks too early
            completionMessage = null;
            shown = false;
        }
        // A message asked for while progress was below 1 is shown here, once progress reaches 1.
        showWhenDone();
    }

    /**
     * Logs the completion message and, on a machine with a display, shows it in one message box
     * (without waiting for the user to close it) once the driver's whole setup job is done: each
     * composite job of the run asks for it as it ends.
     */
    @Override
    public void showCompletionMessage()
    {
        String message = "The operation is complete."
                + (getLogFileName() == null ? "" : " Look at the log file \"" + getLogFileName() + "\" for details.");
        LOGGER.info(message);
        // On a headless machine the message is only logged. No message is kept pending, so no box
        // ever shows.
        if (!GraphicsEnvironment.isHeadless())
        {
            completionMessage = message;
            showWhenDone();
        }
    }

    private void showWhenDone()
    {
        // Read once, so the check and the text shown use the same value even if another thread
        // sets the field meanwhile.
        String message = completionMessage;
        // Progress of exactly 1 counts as done. After the box is queued, nothing more shows until
        // progress drops below 1 again.
        if (progress >= 1f && message != null && !shown)
        {
            shown = true;
            completionMessage = null;
            // invokeLater queues the box on the event dispatch thread and returns at once. The
            // setup thread is not held while the box is open.
            SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, message));
        }
    }
}
