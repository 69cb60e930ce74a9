/* Stand-in for the outside assistants library: the SQL session that steps use. */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.assistants.common.util.PasswordFileHelper;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * A SQL session with one database of the database server: statements go to the
 * {@link DatabaseStandIn}, errors go to the error handler (which may ignore them) or end as
 * {@link SQLFatalErrorException}, and each statement is written to the step log when one is set.
 */
public class StepSQLInterface
{
    private static final Logger LOGGER = Logger.getLogger(StepSQLInterface.class.getName());
    private final String oracleHome;
    private String sid;
    private String user;
    private StepErrorHandler errorHandler;
    private File stepLog;
    private String denied;

    public StepSQLInterface(String oracleHome, String sid)
    {
        this.oracleHome = oracleHome;
        this.sid = sid;
    }

    /**
     * Logs in; the user is kept for the step log. A SYS password that the server refuses (see
     * {@link PasswordFileHelper#isPasswordAccepted}) makes each statement fail with ORA-01017.
     */
    public void connect(String user, String password, String role)
    {
        this.user = user + (role == null ? "" : " as " + role);
        denied = PasswordFileHelper.isPasswordAccepted(oracleHome, sid, user, password) ? null
                : "ORA-01017: invalid username/password; logon denied";
        LOGGER.info("Connected as " + this.user + " to " + sid + " of " + oracleHome);
    }

    /**
     * Points the session at the database named by a connect string (host:port/service, an address
     * list with SERVICE_NAME or SID, or a bare name): the SID whose unique name, name or SID matches.
     */
    public void setRemoteConnectString(String connect)
    {
        Matcher m = Pattern.compile("(?i).*(?:SERVICE_NAME|SID)\\s*=\\s*([\\w.$#]+).*").matcher(connect);
        String service = m.matches() ? m.group(1) : connect.replaceFirst(".*/", "").replaceFirst(":.*", "");
        String name = service.split("\\.")[0];
        DatabaseStandIn db = DatabaseStandIn.getInstance();
        for (String s : db.sids())
        {
            Properties p = db.load(s);
            if (s.equalsIgnoreCase(name) || name.equalsIgnoreCase(p.getProperty("db_unique_name"))
                    || name.equalsIgnoreCase(p.getProperty("db_name")))
            {
                sid = s;
                return;
            }
        }
        sid = name;
    }

    /** The SID of the database the session works on. */
    public String getSid()
    {
        return sid;
    }

    public void setSQLErrorHandler(StepErrorHandler errorHandler)
    {
        this.errorHandler = errorHandler;
    }

    /**
     * Writes the statements of this session to a step log; a relative name is in the logs of the
     * database: {@code <ORACLE_BASE>/cfgtoollogs/dbca/<sid>}.
     */
    public void setSqlStepLogging(String logFile) throws IOException
    {
        if (logFile == null)
        {
            stepLog = null;
            return;
        }
        File f = new File(logFile);
        stepLog = f.isAbsolute() ? f : new File(OracleHome.baseSetting(), "cfgtoollogs" + File.separator + "dbca"
                + File.separator + sid + File.separator + logFile);
        Files.createDirectories(stepLog.getAbsoluteFile().getParentFile().toPath());
    }

    /**
     * Runs a statement (the thread's interruption stops the session before it). A query gives one string per row (its columns joined by "|"); any other
     * statement gives no rows. HOST RMAN ... @file runs the RMAN command file on this session's database.
     */
    public String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException
    {
        String s = sql.trim();
        if (Thread.interrupted())
        {
            throw new InterruptedException("Interrupted before: " + s);
        }
        if (denied != null)
        {
            throw new SQLFatalErrorException(denied);
        }
        log(s);
        Matcher rman = Pattern.compile("(?i)host\\s+rman\\b.*@\\s*(\\S+?);?").matcher(s);
        try
        {
            List<String> out = new ArrayList<>();
            if (rman.matches())
            {
                RMANConnectionInfo info = new RMANConnectionInfo();
                info.setOraHome(oracleHome);
                info.setSid(sid);
                RMANEngine engine = new RMANEngine(info);
                try
                {
                    engine.executeRman(Files.readString(Path.of(rman.group(1))));
                }
                finally
                {
                    engine.done();
                }
            }
            else if (s.toLowerCase(Locale.ROOT).startsWith("select"))
            {
                for (Map<String, String> row : DatabaseStandIn.getInstance().query(sid, s))
                {
                    out.add(String.join("|", row.values()));
                }
            }
            else
            {
                DatabaseStandIn.getInstance().execute(sid, s);
            }
            return out.toArray(new String[0]);
        }
        catch (IllegalStateException | IllegalArgumentException | RMANFatalErrorException | IOException e)
        {
            log(e.getMessage());
            if (errorHandler != null && errorHandler.isIgnorable(e.getMessage()))
            {
                return new String[0];
            }
            throw new SQLFatalErrorException(e.getMessage());
        }
    }

    /** Runs a statement (see {@link #executeQuery(String)}). */
    public String[] executeSql(String sql) throws SQLFatalErrorException, InterruptedException
    {
        return executeQuery(sql);
    }

    /**
     * Runs a SQL script: its statements end with ';' or a line holding '/'; SQL*Plus commands
     * (SET, SPOOL, CONNECT, PROMPT, EXIT, HOST but HOST RMAN, ...) and comments are skipped; "@file" runs a script
     * relative to this one. Text after the file name (arguments) replaces &amp;1, &amp;2, ...
     */
    public void executeScript(String script) throws IOException, SQLFatalErrorException, InterruptedException
    {
        String[] words = script.trim().split("\\s+");
        File file = new File(words[0].replaceFirst("^@", ""));
        String text = Files.readString(file.toPath(), StandardCharsets.UTF_8);
        for (int i = 1; i < words.length; i++)
        {
            text = text.replace("&" + i, words[i]);
        }
        StringBuilder stmt = new StringBuilder();
        for (String line : text.split("\\R"))
        {
            String t = line.trim();
            String low = t.toLowerCase(Locale.ROOT);
            if (stmt.length() == 0 && (t.isEmpty() || t.startsWith("--") || t.startsWith("REM")
                    || low.matches("(set|spool|connect|conn|prompt|exit|quit|whenever|define|host(?!\\s+rman\\b)|show|col|column)\\b.*")))
            {
                continue;
            }
            if (stmt.length() == 0 && t.startsWith("@"))
            {
                String nested = t.replaceFirst("^@@?", "");
                executeScript(new File(nested).isAbsolute() ? nested : new File(file.getAbsoluteFile().getParentFile(), nested).getPath());
                continue;
            }
            if (t.equals("/"))
            {
                run(stmt);
                continue;
            }
            stmt.append(line).append('\n');
            if (t.endsWith(";") && !stmt.toString().trim().toLowerCase(Locale.ROOT).matches("(?s)(begin|declare)\\b.*"))
            {
                run(stmt);
            }
        }
        run(stmt);
    }

    private void run(StringBuilder stmt) throws SQLFatalErrorException, InterruptedException
    {
        if (stmt.toString().trim().length() > 0)
        {
            executeQuery(stmt.toString().trim());
        }
        stmt.setLength(0);
    }

    /** Starts the database instance and opens the database. */
    public void startup() throws SQLFatalErrorException, InterruptedException
    {
        executeQuery("startup");
    }

    /** Starts the database with the given options ("nomount", "mount", "pfile=..."). */
    public void startup(String options) throws SQLFatalErrorException, InterruptedException
    {
        executeQuery("startup " + (options == null ? "" : options));
    }

    /** Stops the database: 0 normal, 1 immediate, 2 transactional, 3 abort. */
    public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException
    {
        executeQuery("shutdown " + new String[] {"normal", "immediate", "transactional", "abort"}[Math.max(0, Math.min(3, mode))]);
    }

    /** Ends the session. */
    public void done() throws IOException
    {
        log("disconnected");
    }

    private void log(String line)
    {
        LOGGER.fine(sid + ": " + line);
        if (stepLog != null)
        {
            try (Writer w = Files.newBufferedWriter(stepLog.toPath(), StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                    StandardOpenOption.APPEND))
            {
                w.write((user == null ? "" : "[" + user + "] ") + line + System.lineSeparator());
            }
            catch (IOException e)
            {
                LOGGER.warning("Cannot write " + stepLog + ": " + e);
            }
        }
    }
}
