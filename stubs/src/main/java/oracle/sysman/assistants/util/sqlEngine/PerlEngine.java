/* Stand-in for the outside assistants library: runs perl scripts of a home with the system perl. */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.step.StepErrorHandler;

/**
 * Runs a perl script with the system perl ({@code perl} on the PATH), its output going to the spool
 * file. A failed run (non-zero exit) is a database error unless the error handler ignores it.
 */
public class PerlEngine
{
    private static final Logger LOGGER = Logger.getLogger(PerlEngine.class.getName());
    private final String oracleHome;
    private final String logFolder;
    private StepErrorHandler errorHandler;
    private File spool;
    private boolean append;

    public PerlEngine(String oracleHome, String logFolder)
    {
        this.oracleHome = oracleHome;
        this.logFolder = logFolder;
    }

    public void setSQLErrorHandler(StepErrorHandler errorHandler)
    {
        this.errorHandler = errorHandler;
    }

    /** Sends the output to a file (relative names are in the log folder), appending if asked. */
    public void setSpool(String file, boolean append)
    {
        this.spool = file == null ? null : new File(file).isAbsolute() || logFolder == null ? new File(file) : new File(logFolder, file);
        this.append = append;
    }

    /**
     * Runs {@code perl script args...} with ORACLE_HOME set.
     *
     * @throws SQLFatalErrorException if it ends with a non-zero status that the handler does not ignore
     */
    public void execute(String script, String... args) throws IOException, InterruptedException, SQLFatalErrorException
    {
        List<String> cmd = new ArrayList<>(List.of("perl", script));
        cmd.addAll(List.of(args));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (oracleHome != null)
        {
            pb.environment().put("ORACLE_HOME", oracleHome);
        }
        if (spool != null)
        {
            spool.getAbsoluteFile().getParentFile().mkdirs();
            pb.redirectOutput(append ? ProcessBuilder.Redirect.appendTo(spool) : ProcessBuilder.Redirect.to(spool));
            append = true;
        }
        else
        {
            pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        }
        LOGGER.info("Running " + cmd);
        Process p = pb.start();
        int status = p.waitFor();
        if (status != 0)
        {
            String message = "perl " + script + " ended with status " + status;
            if (errorHandler == null || !errorHandler.isIgnorable(message))
            {
                throw new SQLFatalErrorException(message);
            }
        }
    }
}
