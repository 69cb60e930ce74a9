/* Stand-in for the outside assistants library: the base of every step of a job. */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.ProgressUpdateEvent;
import oracle.sysman.assistants.util.ProgressUpdateEventListener;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * One unit of work of a job: it has an id, a display name, a list of ignorable database errors,
 * and reports its progress to listeners while it runs (the weight in progress units its makers
 * give is not used).
 */
public abstract class BasicStep
{
    private static final Logger LOGGER = Logger.getLogger(BasicStep.class.getName());
    private final StepID id;
    private String name;
    private String operationName;
    private boolean required = true;
    private boolean handleJobProgress;
    private int tryCount;
    private int progress;
    private Vector<?> ignorableErrors = new Vector<>();
    private final List<ProgressUpdateEventListener> listeners = new CopyOnWriteArrayList<>();

    protected BasicStep(StepID id, String name, int progressUnits)
    {
        this(id, name, name, progressUnits);
    }

    protected BasicStep(StepID id, String name, String operationName, int progressUnits)
    {
        this.id = id;
        this.name = name;
        this.operationName = operationName;
    }

    public StepID getID()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOperationName(String operationName)
    {
        this.operationName = operationName;
    }

    public boolean isRequiredStep()
    {
        return required;
    }

    /** How many times this step has been started (1 on the first run, more on retries). */
    public int getTryCount()
    {
        return tryCount;
    }

    /** When set, the step reports its progress to its listeners (the job shows it). */
    public void setHandleJobProgress(boolean handleJobProgress)
    {
        this.handleJobProgress = handleJobProgress;
    }

    public void addProgressUpdateEventListener(ProgressUpdateEventListener listener)
    {
        listeners.add(listener);
    }

    /** The database errors (ORA codes) that do not fail this step. */
    public void setIgnorableErrors(Vector<?> errors)
    {
        ignorableErrors = errors == null ? new Vector<>() : errors;
    }

    /** Whether a database error message carries one of this step's ignorable error codes. */
    public boolean isIgnorableError(String message)
    {
        if (message == null)
        {
            return false;
        }
        for (Object code : ignorableErrors)
        {
            if (code != null && message.contains(code.toString()))
            {
                return true;
            }
        }
        return false;
    }

    /** The step's own log file name (in the context's logging folder), or null if it has none. */
    public String getStepLogFileName()
    {
        return null;
    }

    /** Same as {@link #getStepLogFileName()}; kept for steps that name it this way. */
    public String getStepLogFile()
    {
        return getStepLogFileName();
    }

    /**
     * Runs the step: counts the try, reports 0 and 100 percent around the work; a failure of a
     * required step sets the exit status of the context's message handler to 1.
     */
    public void execute(StepContext context) throws StepExecutionException, InterruptedException
    {
        tryCount++;
        LOGGER.info("Executing step " + id + " (" + name + "), try " + tryCount);
        progressByPercentage(0);
        try
        {
            executeImpl(context);
        }
        catch (StepExecutionException | RuntimeException e)
        {
            if (required && context != null && context.getMessageHandler() != null)
            {
                context.getMessageHandler().setExitStatus(1);
            }
            throw e;
        }
        progressByPercentage(100);
    }

    /** The step's work. */
    protected abstract void executeImpl(StepContext context) throws StepExecutionException, InterruptedException;

    /** Stops the step's work; by default there is nothing to undo. */
    public void cancel(StepContext context) throws StepExecutionException
    {
        LOGGER.info("Cancelled step " + id);
    }

    /** Reports the step's progress (0 to 100) to the listeners. */
    public void progressByPercentage(int percent)
    {
        progress = Math.max(0, Math.min(100, percent));
        if (handleJobProgress)
        {
            ProgressUpdateEvent e = new ProgressUpdateEvent(this, ProgressUpdateEvent.Type.PROGRESS_UPDATED, progress);
            for (ProgressUpdateEventListener l : listeners)
            {
                l.update(e);
            }
        }
    }

    /**
     * Runs another step as part of this one; when it ends, this step's progress moves on by the
     * given percentage.
     */
    public void callStep(BasicStep step, StepContext context, int percent)
            throws StepExecutionException, InterruptedException
    {
        step.execute(context);
        progressByPercentage(progress + percent);
    }

    /**
     * Runs a SQL script in every container of the database (the way the home's catcon.pl does):
     * with the system perl when the home has rdbms/admin/catcon.pl, else statement by statement
     * through the context's SQL interface.
     */
    protected void executeScriptUsingPerlEngine(StepContext context, String logFolder, String logPrefix, int processes,
            String script, String[] args) throws IOException, SQLFatalErrorException, InterruptedException
    {
        executeScriptOrCommandUsingPerlEngineOnContainers(context, null, false, logFolder, logPrefix, processes, script, 0, 0, args);
    }

    /**
     * Runs a SQL script (or, if isCommand, one statement) in the given containers (null: all) as
     * {@link #executeScriptUsingPerlEngine} does. The two numbers are catcon's error-logging and
     * echo flags.
     */
    protected void executeScriptOrCommandUsingPerlEngineOnContainers(StepContext context, List<String> containers,
            boolean isCommand, String logFolder, String logPrefix, int processes, String scriptOrCommand, int errorLogging,
            int echo, String[] args) throws IOException, SQLFatalErrorException, InterruptedException
    {
        String home = context.getCommonAttributes().getOracleHome();
        File catcon = new File(home == null ? "" : home, "rdbms" + File.separator + "admin" + File.separator + "catcon.pl");
        if (catcon.isFile())
        {
            PerlEngine perl = context.createPerlEngine();
            perl.setSQLErrorHandler(context.getStepErrorHandler());
            perl.setSpool(new File(logFolder, logPrefix + ".log").getPath(), true);
            List<String> cmd = new java.util.ArrayList<>(List.of("-n", String.valueOf(processes), "-l", logFolder, "-b", logPrefix,
                    "-e", String.valueOf(errorLogging), "-E", String.valueOf(echo)));
            if (containers != null)
            {
                cmd.addAll(List.of("-c", String.join(" ", containers)));
            }
            cmd.add(isCommand ? "-x" + scriptOrCommand : scriptOrCommand);
            cmd.addAll(List.of(args == null ? new String[0] : args));
            perl.execute(catcon.getPath(), cmd.toArray(new String[0]));
            return;
        }
        StepSQLInterface sql = context.getStepSQLInterface() != null ? context.getStepSQLInterface() : context.createStepSQLInterface();
        sql.setSQLErrorHandler(context.getStepErrorHandler());
        if (isCommand)
        {
            sql.executeQuery(scriptOrCommand);
        }
        else
        {
            sql.executeScript(scriptOrCommand + (args == null || args.length == 0 ? "" : " " + String.join(" ", args)));
        }
    }
}
