/* Stand-in for the outside shared assistant library: this replaces its log file handler. */
package oracle.assistants.common.base.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.OracleHomeUtil;

/**
 * The assistant's log files: the trace file that java.util.logging writes to, the message file
 * that repeats what the user is shown, and the database's alert log. They live in the log folder,
 * by default {@code <ORACLE_BASE>/cfgtoollogs/dbca}; moving the folder moves the files.
 */
public final class AssistantLogHandler
{
    private static final Logger LOGGER = Logger.getLogger(AssistantLogHandler.class.getName());

    private static File logDir;
    private static String traceFileName = "trace.log";
    private static String messageFileName;
    private static File alertLog;
    private static Handler traceHandler;
    private static PrintWriter messageWriter;

    private AssistantLogHandler()
    {
    }

    /**
     * Starts logging to the trace file in the folder, and keeps the message file's name (null for
     * none).
     */
    public static synchronized void init(File dir, String traceName, String messageName)
    {
        traceFileName = traceName;
        messageFileName = messageName;
        try
        {
            setLogDir(dir);
        }
        catch (AssistantException e)
        {
            LOGGER.warning("Cannot create log folder " + dir);
        }
    }

    /** Returns the log folder. */
    public static synchronized File getLoggingDir()
    {
        if (logDir == null)
        {
            logDir = new File(OracleHomeUtil.getOracleBase(), "cfgtoollogs" + File.separator + "dbca");
        }
        return logDir;
    }

    /**
     * Moves the logs to a folder: the trace continues in a trace file there, and the message file
     * is reopened there.
     */
    public static synchronized void setLogDir(File dir) throws AssistantException
    {
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            throw new AssistantException(AssistantErrorCode.ASSISTANT_COMMON_FILE_NOT_WRITABLE_ERR, dir.getPath());
        }
        logDir = dir;
        Logger root = Logger.getLogger("");
        try
        {
            Handler handler = new FileHandler(getTraceFile().getPath(), true);
            handler.setFormatter(new SimpleFormatter());
            handler.setLevel(Level.ALL);
            if (traceHandler != null)
            {
                root.removeHandler(traceHandler);
                traceHandler.close();
            }
            else
            {
                // from now on the log goes to the trace file, not to the console
                for (Handler existing : root.getHandlers())
                {
                    if (existing instanceof ConsoleHandler)
                    {
                        root.removeHandler(existing);
                    }
                }
            }
            traceHandler = handler;
            root.addHandler(handler);
        }
        catch (IOException e)
        {
            LOGGER.log(Level.WARNING, "Cannot open trace file in " + dir, e);
        }
        closeMessageWriter();
        AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.applicationTraceFileUpdated", null,
            getTraceFile());
    }

    /** Returns the trace file. */
    public static synchronized File getTraceFile()
    {
        return new File(getLoggingDir(), traceFileName);
    }

    /** Names the message file (in the log folder). */
    public static synchronized void setMessageFileName(String name)
    {
        closeMessageWriter();
        messageFileName = name;
    }

    /** Adds a line to the message file, if one is named. */
    public static synchronized void writeMessage(String message)
    {
        if (messageFileName == null)
        {
            return;
        }
        try
        {
            if (messageWriter == null)
            {
                messageWriter = new PrintWriter(new FileWriter(new File(getLoggingDir(), messageFileName), true));
            }
            messageWriter.println(message);
            messageWriter.flush();
        }
        catch (IOException e)
        {
            LOGGER.log(Level.WARNING, "Cannot write message file " + messageFileName, e);
        }
    }

    /** Closes the message file (a later message reopens it). */
    public static synchronized void closeMessageWriter()
    {
        if (messageWriter != null)
        {
            messageWriter.close();
            messageWriter = null;
        }
    }

    /** Takes note of the database's alert log, and tells the pages. */
    public static synchronized void setDBAlertLog(File file)
    {
        alertLog = file;
        AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.applicationDBAlertLogFileUpdated",
            null, file);
    }

    /** Returns the database's alert log, or null when not known. */
    public static synchronized File getAlertLog()
    {
        return alertLog;
    }
}
