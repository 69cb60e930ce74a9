/* Stand-in for the outside assistants library: an RMAN session with the database server. */
package oracle.sysman.assistants.util.rmanEngine;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.assistants.common.util.PasswordFileHelper;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.TarUtil;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * An RMAN session with the database server: DUPLICATE copies the target database's files and state
 * to the auxiliary instance, RESTORE CONTROLFILE copies a control file to the target's control file
 * places, RESTORE DATABASE restores the mounted target's data files from the backup pieces that
 * CATALOG BACKUPPIECE named (to their SET NEWNAME names, which SWITCH DATAFILE ALL makes theirs),
 * RESTORE ALL FOREIGN DATAFILES unpacks another database's backup piece, SQL statements go to the
 * target; backups, crosschecks and other catalog commands keep nothing in the server's state and
 * are only written to the spool file.
 */
public class RMANEngine
{
    private static final Logger LOGGER = Logger.getLogger(RMANEngine.class.getName());
    private static final int I = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
    private final RMANConnectionInfo info;
    private final StepSQLInterface target;
    private StepSQLInterface auxiliary;
    private final Map<String, String> newNames = new HashMap<>();
    private final List<String> pieces = new ArrayList<>();
    /** Where the backup pieces restored from are unpacked (removed when the session ends). */
    private File work;

    public RMANEngine(RMANConnectionInfo info)
    {
        this.info = info;
        this.target = new StepSQLInterface(info.getOraHome(), info.getSid());
    }

    /** Connects to the target instance of the connection. */
    public void connect(String user, String password) throws RMANFatalErrorException
    {
        target.connect(user, password, "sysdba");
        requireDatabase(target.getSid(), user, password);
    }

    /** Connects to the target instance with a role; waits for the instance. */
    public void connect(String user, String password, String role) throws RMANFatalErrorException, InterruptedException
    {
        if (Thread.interrupted())
        {
            throw new InterruptedException("RMAN connection interrupted");
        }
        target.connect(user, password, role);
        requireDatabase(target.getSid(), user, password);
    }

    /** Connects to the database (the duplicate's source) named by a connect string. */
    public void connectPrimaryDB(String user, String password, String role, String connect) throws RMANFatalErrorException
    {
        if (connect != null && !connect.isEmpty())
        {
            target.setRemoteConnectString(connect);
        }
        target.connect(user, password, role);
        requireDatabase(target.getSid(), user, password);
    }

    /** Connects to the auxiliary instance (the duplicate to make) named by a connect string. */
    public void connectAuxilary(String user, String password, String role, String connect) throws RMANFatalErrorException
    {
        auxiliary = new StepSQLInterface(info.getOraHome(), info.getSid());
        if (connect != null && !connect.isEmpty())
        {
            auxiliary.setRemoteConnectString(connect);
        }
        auxiliary.connect(user, password, role);
        requireDatabase(auxiliary.getSid(), user, password);
    }

    private void requireDatabase(String sid, String user, String password) throws RMANFatalErrorException
    {
        if (!DatabaseStandIn.getInstance().exists(sid))
        {
            throw new RMANFatalErrorException("RMAN-04005: error from target database: ORA-01034: ORACLE not available (" + sid + ")");
        }
        if (!PasswordFileHelper.isPasswordAccepted(info.getOraHome(), sid, user, password))
        {
            throw new RMANFatalErrorException("RMAN-04005: error from target database: ORA-01017: invalid username/password; logon denied");
        }
    }

    /** Runs RMAN commands (one, or a RUN block; statements end with ';'). */
    public void executeRman(String commands) throws RMANFatalErrorException
    {
        spool(commands);
        String body = commands.trim().replaceFirst("(?is)^run\\s*\\{(.*)\\}\\s*;?$", "$1");
        for (String cmd : body.split(";"))
        {
            String c = cmd.trim().replaceAll("\\s+", " ");
            String low = c.toLowerCase(Locale.ROOT);
            Matcher m;
            if ((m = Pattern.compile("catalog backuppiece '([^']+)'", I).matcher(c)).matches())
            {
                pieces.add(m.group(1));
                continue;
            }
            if (c.isEmpty() || low.matches("(exit|set nocfau|crosscheck|catalog|backup|delete|list|report|allocate|release|configure)\\b.*"))
            {
                continue;
            }
            if ((m = Pattern.compile("set newname for (datafile|tempfile) (\\w+) to '([^']+)'", I).matcher(c)).matches())
            {
                newNames.put(m.group(1).toLowerCase(Locale.ROOT) + "." + m.group(2), m.group(3));
            }
            else if (low.equals("restore database") || low.equals("switch datafile all"))
            {
                restore(low.startsWith("switch"));
            }
            else if ((m = Pattern.compile("restore all foreign datafiles format '([^']+)' from backupset '([^']+)'", I).matcher(c)).matches())
            {
                for (Map.Entry<String, String> f : unpack(m.group(2)).entrySet())
                {
                    copy(f.getValue(), m.group(1).replace("%b", f.getKey()));
                }
            }
            else if (low.startsWith("duplicate"))
            {
                duplicate(c);
            }
            else if ((m = Pattern.compile("restore controlfile from '([^']+)'", I).matcher(c)).matches())
            {
                restoreControlfile(m.group(1));
            }
            else if (low.matches("(alter|startup|shutdown|sql)\\b.*"))
            {
                try
                {
                    target.executeQuery(c.replaceFirst("(?i)^sql\\s+'(.*)'$", "$1"));
                }
                catch (SQLFatalErrorException e)
                {
                    throw new RMANFatalErrorException("RMAN-03002: failure of " + c + ": " + e.getMessage());
                }
                catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                    throw new RMANFatalErrorException("RMAN-03002: failure of " + c + ": interrupted");
                }
            }
            else
            {
                // Any command not matched above, such as RECOVER DATABASE, SET UNTIL or SHOW ALL,
                // fails here with RMAN-00558, whereas real RMAN parses and runs them.
                throw new RMANFatalErrorException("RMAN-00558: error encountered while parsing input commands: " + c);
            }
        }
    }

    /**
     * RESTORE DATABASE: each data file of the mounted database from the backup pieces catalogued,
     * which hold the files by their paths relative to the folder of its first one, to its new name
     * if it has one; SWITCH DATAFILE ALL: the database's files are then those new names.
     */
    private void restore(boolean switchFiles) throws RMANFatalErrorException
    {
        DatabaseStandIn db = DatabaseStandIn.getInstance();
        Properties st = db.load(target.getSid());
        if (!"MOUNTED".equals(st.getProperty("status")))
        {
            throw new RMANFatalErrorException("RMAN-06403: could not obtain a fully authorized session: ORA-01507: database not mounted");
        }
        Map<String, String> backups = new HashMap<>();
        // RESTORE DATABASE in this stub finds backups only in pieces named by CATALOG BACKUPPIECE
        // earlier in the same session, whereas real RMAN also restores from backups recorded in
        // the control file or a recovery catalog.
        for (String piece : switchFiles ? List.<String>of() : pieces)
        {
            unpack(piece).forEach(backups::putIfAbsent);
        }
        String folder = new File(st.getProperty("datafile.1", "").split("\\|")[0]).getParent();
        for (String k : st.stringPropertyNames())
        {
            String[] f = st.getProperty(k).split("\\|", 2);
            if (switchFiles && newNames.containsKey(k))
            {
                st.setProperty(k, newNames.get(k) + "|" + f[1]);
            }
            else if (!switchFiles && k.matches("datafile\\.\\d+"))
            {
                String backup = backups.get(TarUtil.entry(folder, f[0]));
                if (backup == null)
                {
                    throw new RMANFatalErrorException("RMAN-06023: no backup or copy of datafile " + k.substring(9) + " found to restore");
                }
                copy(backup, newNames.getOrDefault(k, f[0]));
            }
        }
        db.store(target.getSid(), st);
    }

    /** Unpacks a backup piece into a new folder of the session's; gives each file's path in the piece and where it is now. */
    private Map<String, String> unpack(String piece) throws RMANFatalErrorException
    {
        Map<String, String> files = new HashMap<>();
        try
        {
            work = work != null ? work : Files.createTempDirectory("rman").toFile();
            Path folder = Files.createTempDirectory(work.toPath(), "piece");
            for (String f : TarUtil.extract(piece, folder.toString()))
            {
                files.put(folder.relativize(Path.of(f)).toString(), f);
            }
        }
        catch (IOException e)
        {
            throw new RMANFatalErrorException("RMAN-06026: some targets not found - aborting restore: " + piece + ": " + e.getMessage());
        }
        return files;
    }

    private void restoreControlfile(String from) throws RMANFatalErrorException
    {
        DatabaseStandIn db = DatabaseStandIn.getInstance();
        Properties st = db.load(target.getSid());
        int n = 0;
        st.stringPropertyNames().stream().filter(k -> k.startsWith("controlfile.")).forEach(st::remove);
        for (String control : DatabaseStandIn.controlFiles(st))
        {
            copy(from, control);
            st.setProperty("controlfile." + (++n), control);
        }
        db.store(target.getSid(), st);
    }

    /** DUPLICATE TARGET DATABASE [TO name | FOR STANDBY] FROM ACTIVE DATABASE [LOGFILE ...]. */
    private void duplicate(String command) throws RMANFatalErrorException
    {
        if (auxiliary == null)
        {
            throw new RMANFatalErrorException("RMAN-06174: not connected to auxiliary database");
        }
        DatabaseStandIn db = DatabaseStandIn.getInstance();
        Properties src = db.load(target.getSid());
        Properties aux = db.load(auxiliary.getSid());
        // This stub refuses an active duplicate unless the source's status is OPEN, while real
        // RMAN also duplicates from a mounted source.
        if (!"OPEN".equals(src.getProperty("status")))
        {
            throw new RMANFatalErrorException("RMAN-06403: could not obtain a fully authorized session: ORA-01109: database not open");
        }
        if (!"STARTED".equals(aux.getProperty("status")))
        {
            throw new RMANFatalErrorException("RMAN-05537: DUPLICATE without TARGET connection when auxiliary instance is started with spfile cannot use SPFILE clause");
        }
        boolean standby = command.toLowerCase(Locale.ROOT).contains("for standby");
        Matcher to = Pattern.compile("(?i).* to '?\"?(\\w+)\"?'? from .*").matcher(command);
        String name = standby || !to.matches() ? src.getProperty("param.db_name", src.getProperty("db_name")) : to.group(1).toUpperCase(Locale.ROOT);
        String unique = aux.getProperty("param.db_unique_name", name);
        for (String k : src.stringPropertyNames())
        {
            if (k.matches("cdb|log_mode|character_set|national_character_set|version|option\\..*|pdb\\..*|user\\..*"))
            {
                aux.setProperty(k, src.getProperty(k));
            }
        }
        aux.setProperty("db_name", name);
        aux.setProperty("db_domain", aux.getProperty("param.db_domain", ""));
        aux.setProperty("db_unique_name", unique);
        aux.setProperty("dbid", standby ? src.getProperty("dbid", "") : String.valueOf(Math.abs((unique + System.nanoTime()).hashCode())));
        aux.setProperty("database_role", standby ? "PHYSICAL STANDBY" : "PRIMARY");
        for (String k : src.stringPropertyNames())
        {
            if (k.matches("(datafile|tempfile)\\.\\d+"))
            {
                String[] f = src.getProperty(k).split("\\|", 2);
                String path = newNames.getOrDefault(k, newPath(src, aux, f[0]));
                copy(f[0], path);
                aux.setProperty(k, path + "|" + f[1]);
            }
        }
        Matcher logfile = Pattern.compile("(?is).*logfile (.*)$").matcher(command);
        Matcher group = Pattern.compile("(?i)group (\\d+) \\(([^)]*)\\)").matcher(logfile.matches() ? logfile.group(1) : "");
        boolean custom = false;
        while (group.find())
        {
            custom = true;
            Matcher q = Pattern.compile("'([^']*)'").matcher(group.group(2));
            for (int n = 1; q.find(); n++)
            {
                String path = q.group(1);
                aux.setProperty("redo." + group.group(1) + "." + n, path);
                // Redo members are created as empty files here, whereas a real duplicate creates
                // each one at its group's size.
                copy(null, path);
            }
        }
        for (String k : src.stringPropertyNames())
        {
            if (!custom && k.matches("redo\\.\\d+\\.\\d+"))
            {
                String path = newPath(src, aux, src.getProperty(k));
                aux.setProperty(k, path);
                copy(null, path);
            }
            else if (k.matches("redo\\.\\d+\\.(thread|size)"))
            {
                aux.setProperty(k, src.getProperty(k));
            }
        }
        int n = 0;
        for (String control : DatabaseStandIn.controlFiles(aux))
        {
            aux.setProperty("controlfile." + (++n), control);
            copy(null, control);
        }
        aux.setProperty("status", standby ? "MOUNTED" : "OPEN");
        db.store(auxiliary.getSid(), aux);
        newNames.clear();
    }

    /**
     * Where a target file goes in the duplicate: by the auxiliary's db_file_name_convert pairs, else
     * in its db_create_file_dest, else with the target's unique name in the path replaced.
     */
    private static String newPath(Properties src, Properties aux, String path)
    {
        List<String> convert = values(aux.getProperty("param.db_file_name_convert", ""));
        for (int i = 0; i + 1 < convert.size(); i += 2)
        {
            if (path.contains(convert.get(i)))
            {
                return path.replace(convert.get(i), convert.get(i + 1));
            }
        }
        String auxName = aux.getProperty("db_unique_name", "").toUpperCase(Locale.ROOT);
        String dest = aux.getProperty("param.db_create_file_dest");
        if (dest != null && !dest.isEmpty())
        {
            return dest + File.separator + auxName + File.separator + new File(path).getName();
        }
        String srcName = src.getProperty("db_unique_name", "");
        String replaced = srcName.isEmpty() ? path : path.replaceAll("(?i)" + Pattern.quote(srcName), auxName);
        return replaced.equals(path) ? new File(new File(path).getParentFile(), auxName + File.separator + new File(path).getName()).getPath()
                : replaced;
    }

    /** The items of a parameter's value list ('a', 'b' or a, b, or the parameter file's ("a", "b")). */
    private static List<String> values(String value)
    {
        List<String> l = new java.util.ArrayList<>();
        for (String v : value.trim().replaceAll("^\\((.*)\\)$", "$1").split(","))
        {
            String t = v.trim().replaceAll("^['\"]|['\"]$", "");
            if (!t.isEmpty())
            {
                l.add(t);
            }
        }
        return l;
    }

    /** Copies a file (or makes an empty one when there is no source); ASM paths (+...) are the server's. */
    private static void copy(String from, String to) throws RMANFatalErrorException
    {
        if (to.startsWith("+"))
        {
            return;
        }
        try
        {
            Path t = Path.of(to).toAbsolutePath();
            Files.createDirectories(t.getParent());
            if (from != null && Files.isRegularFile(Path.of(from)))
            {
                Files.copy(Path.of(from), t, StandardCopyOption.REPLACE_EXISTING);
            }
            else if (!Files.exists(t))
            {
                Files.createFile(t);
            }
        }
        catch (IOException e)
        {
            throw new RMANFatalErrorException("RMAN-19504: failed to create file " + to + ": " + e.getMessage());
        }
    }

    private void spool(String text)
    {
        LOGGER.info("RMAN> " + text);
        if (info.getSpool() != null)
        {
            try
            {
                Path p = Path.of(info.getSpool() + ".log");
                Files.createDirectories(p.toAbsolutePath().getParent());
                Files.writeString(p, "RMAN> " + text + System.lineSeparator(), StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                        StandardOpenOption.APPEND);
            }
            catch (IOException e)
            {
                LOGGER.warning("Cannot write the RMAN spool: " + e);
            }
        }
    }

    /** Ends the session. */
    public void done() throws IOException
    {
        if (work != null)
        {
            OsUtilsBase.getOsUtils().recDelete(work);
        }
        target.done();
        if (auxiliary != null)
        {
            auxiliary.done();
        }
    }
}
