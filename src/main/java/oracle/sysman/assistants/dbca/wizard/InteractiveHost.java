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
    private static InteractiveHost instance;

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

    /**
     * Shows the completion message in a message box (without waiting for the user to close it); on
     * a machine without a display it is logged.
     */
    @Override
    public void showCompletionMessage()
    {
        String message = "The operation is complete."
                + (getLogFileName() == null ? "" : " Look at the log file \"" + getLogFileName() + "\" for details.");
        LOGGER.info(message);
        if (!GraphicsEnvironment.isHeadless())
        {
            SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, message));
        }
    }
}
