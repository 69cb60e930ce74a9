package oracle.sysman.assistants.dbca.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The back end's view of the command line: the options ("-name" or "-name value") that
 * {@link #process()} reads from the arguments, as name to value (a flag's value is "true"), and the
 * options the bean mappers set for the operation in hand (RMAN parallelism, backup set size, ...).
 */
public class CommandLineArguments
{
    private static final Logger LOGGER = Logger.getLogger(CommandLineArguments.class.getName());
    private final String[] args;
    private final Map<String, String> options = new LinkedHashMap<>();
    private boolean skipCmdArgsValidation;

    public CommandLineArguments(String[] args)
    {
        // A null argument array means no options. The array is copied, so later changes to the
        // caller's array do not change what process() reads.
        this.args = args == null ? new String[0] : args.clone();
    }

    /** When set, {@link #process()} passes over arguments it cannot place instead of failing. */
    public void setSkipCmdArgsValidation(boolean skip)
    {
        this.skipCmdArgsValidation = skip;
    }

    /**
     * Reads the options from the arguments: "-name value" gives name = value, and "-name" followed
     * by another option (or nothing) gives name = "true".
     *
     * @throws InvalidCmdLineArgException for a value that follows no option (unless validation is
     *         skipped, when it is logged and passed over)
     */
    public void process() throws InvalidCmdLineArgException
    {
        for (int i = 0; i < args.length; i++)
        {
            String arg = args[i];
            if (arg.length() > 1 && arg.startsWith("-"))
            {
                String name = arg.substring(1);
                // A following argument is a value unless it is longer than one character and
                // starts with "-". So "-sid orcl" gives sid = "orcl" and "-silent -createDatabase"
                // gives silent = "true". A lone "-" is taken as a value, while a value such as
                // "-1" is read as the next option, named "1".
                boolean hasValue = i + 1 < args.length && !(args[i + 1].length() > 1 && args[i + 1].startsWith("-"));
                // The ++i consumes the value, so the loop does not read it again as an argument. A
                // repeated option replaces the earlier value, but it keeps its first position in
                // the map.
                options.put(name, hasValue ? args[++i] : "true");
            }
            else if (skipCmdArgsValidation)
            {
                // In skip mode a stray value is only logged at FINE level and reading goes on with
                // the next argument.
                LOGGER.fine("Ignored argument " + arg);
            }
            else
            {
                throw new InvalidCmdLineArgException("Invalid argument: " + arg);
            }
        }
    }

    public void setDataFileBackup(boolean dataFileBackup)
    {
        // The setters write into the same map as process(), so a setter called after process()
        // replaces a value read from the command line.
        options.put("dataFileBackup", Boolean.toString(dataFileBackup));
    }

    /** The number of RMAN channels used to back up or restore data files. */
    public void setParallelism(String parallelism)
    {
        options.put("parallelism", parallelism);
    }

    /** The largest RMAN backup set, in MB. */
    public void setMaxSetSize(String maxSetSize)
    {
        options.put("maxSetSize", maxSetSize);
    }

    public void setMoveDatabaseFiles(boolean moveDatabaseFiles)
    {
        options.put("moveDatabaseFiles", Boolean.toString(moveDatabaseFiles));
    }

    public void setConfigureOracleR(boolean configureOracleR)
    {
        options.put("configureOracleR", Boolean.toString(configureOracleR));
    }

    /** Whether the accounts are locked; also handed on to the attributes of the host these are the options of. */
    public void setLockUsers(boolean lockUsers)
    {
        options.put("lockUsers", Boolean.toString(lockUsers));
        Host host = Host.getInstance();
        // The host's attributes change only when these are the arguments of the run's host.
        // Options built for another operation leave the host alone, and with no host set only the
        // map changes.
        if (host != null && host.getCommandLineArguments() == this)
        {
            host.getCommonAttributes().setLockUsers(lockUsers);
        }
    }

    public void setSkipEnforcePasswordComplexityCheck(boolean skip)
    {
        options.put("skipEnforcePasswordComplexityCheck", Boolean.toString(skip));
    }

    public void setForceArchiveLogDeletion(boolean force)
    {
        options.put("forceArchiveLogDeletion", Boolean.toString(force));
    }

    public void setForceDeleteDataBackupSetAndDataCopy(boolean force)
    {
        options.put("forceDeleteDataBackupSetAndDataCopy", Boolean.toString(force));
    }
}
