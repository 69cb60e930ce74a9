/* Stand-in for the outside installer framework: this class replaces its process launcher. */
package oracle.install.commons.system.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs a process on this machine and waits for it; its output (with errors merged) goes to the
 * log.
 */
public final class ProcessLauncher
{
    private static final Logger logger = Logger.getLogger(ProcessLauncher.class.getName());

    private ProcessLauncher()
    {
    }

    /**
     * Starts the process and waits until it ends.
     *
     * @return its exit code
     * @throws IOException if it cannot be started
     * @throws InterruptedException if the wait is interrupted (the process is then destroyed)
     */
    public static int launch(ProcessLaunchInfo info) throws IOException, InterruptedException
    {
        ProcessBuilder builder = info.getProcessBuilder();
        builder.redirectErrorStream(true);
        logger.log(Level.INFO, "Launching: {0}", String.join(" ", builder.command()));
        Process process = builder.start();
        try (BufferedReader out = new BufferedReader(
            new InputStreamReader(process.getInputStream(), Charset.defaultCharset())))
        {
            for (String line = out.readLine(); line != null; line = out.readLine())
            {
                logger.log(Level.INFO, line);
            }
            return process.waitFor();
        }
        catch (InterruptedException e)
        {
            process.destroy();
            throw e;
        }
    }
}
