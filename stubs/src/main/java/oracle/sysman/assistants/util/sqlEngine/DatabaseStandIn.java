/* Stand-in for the database server (a host, not rebuilt): keeps each database's state in files. */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.assistants.util.OracleHome;

/**
 * The database server. Each database (by SID) is a properties file in the state folder (system
 * property {@code oracle.standin.db.dir}, else {@code <ORACLE_BASE>/standin/db}) with the keys
 * db_name, db_unique_name, db_domain, sid, oracle_home, cdb, status (OPEN/MOUNTED/STARTED/SHUTDOWN),
 * log_mode, character_set, national_character_set, param.&lt;name&gt; (param.&lt;sid&gt;.&lt;name&gt;: one
 * instance's), datafile.&lt;n&gt; and
 * tempfile.&lt;n&gt; (path|tablespace|bytes|con_id), controlfile.&lt;n&gt;, redo.&lt;group&gt;.&lt;member&gt;
 * (redo.&lt;group&gt;.thread and .size too), option.&lt;component&gt;, pdb.&lt;NAME&gt;.status/.id (and
 * .new until first opened, .option.&lt;component&gt;), instance.&lt;name&gt;=&lt;node&gt; and user.&lt;NAME&gt;=&lt;account status&gt;.
 * Its control files describe the database (the state without the instance's lines), which a
 * started instance learns from them when it mounts. Queries are answered from the state (a small
 * SELECT evaluator over the dictionary views built from it); statements change it. Errors are
 * thrown as IllegalStateException with the ORA message.
 */
public final class DatabaseStandIn
{
    private static final Logger LOGGER = Logger.getLogger(DatabaseStandIn.class.getName());
    private static final DatabaseStandIn INSTANCE = new DatabaseStandIn();
    private static final int I = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
    private static final Pattern SELECT = Pattern.compile(
            "select\\s+(.*?)\\s+from\\s+(.*?)(?:\\s+where\\s+(.*?))?(?:\\s+group\\s+by\\s+.*?)?(?:\\s+order\\s+by\\s+.*)?", I);
    /** Views readable while the database is only mounted or started. */
    private static final Pattern FIXED = Pattern.compile("g?v\\$.*|dual", I);

    private DatabaseStandIn()
    {
    }

    public static DatabaseStandIn getInstance()
    {
        return INSTANCE;
    }

    private File dir()
    {
        String d = System.getProperty("oracle.standin.db.dir");
        return d != null ? new File(d) : new File(OracleHome.baseSetting(), "standin" + File.separator + "db");
    }

    private File file(String sid)
    {
        return new File(dir(), sid + ".properties");
    }

    public boolean exists(String sid)
    {
        return sid != null && file(sid).isFile();
    }

    public List<String> sids()
    {
        List<String> sids = new ArrayList<>();
        String[] names = dir().list();
        for (String n : names == null ? new String[0] : names)
        {
            if (n.endsWith(".properties"))
            {
                sids.add(n.substring(0, n.length() - ".properties".length()));
            }
        }
        sids.sort(null);
        return sids;
    }

    /** The database's state; empty if there is no such database. */
    public synchronized Properties load(String sid)
    {
        Properties p = new Properties();
        if (exists(sid))
        {
            try (InputStream in = Files.newInputStream(file(sid).toPath()))
            {
                p.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Cannot read the state of " + sid, e);
            }
        }
        return p;
    }

    /**
     * Writes the database's state (keys in order); each of its data files that holds no data
     * carries its header: the dbid, its entry and its tablespace, size and container; its control
     * files describe the database (its state without the instance's lines).
     */
    public synchronized void store(String sid, Properties state)
    {
        if (sid == null || sid.isBlank())
        {
            throw new IllegalStateException("ORA-12162: TNS:net service name is incorrectly specified (no SID)");
        }
        File f = file(sid);
        f.getParentFile().mkdirs();
        Properties sorted = new Properties()
        {
            @Override
            public java.util.Set<Map.Entry<Object, Object>> entrySet()
            {
                return new TreeMap<Object, Object>(state).entrySet();
            }
        };
        try (OutputStream out = Files.newOutputStream(f.toPath()))
        {
            sorted.store(out, "database " + sid);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot write the state of " + sid, e);
        }
        Properties control = new Properties();
        state.forEach(control::put);
        control.keySet().removeIf(key -> String.valueOf(key).matches("param\\..*|sid|status|oracle_home|controlfile\\..*"));
        try
        {
            StringWriter description = new StringWriter();
            control.store(description, "control file of " + state.getProperty("db_name"));
            for (String key : state.getProperty("db_name") == null ? List.<String>of() : keys(state, "controlfile."))
            {
                Path path = onServer(state.getProperty(key)).getAbsoluteFile().toPath();
                if (!state.getProperty(key).startsWith("+"))
                {
                    Files.createDirectories(path.getParent());
                    Files.writeString(path, description.toString());
                }
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException("ORA-00221: error on write to control file of " + sid, e);
        }
        for (String key : keys(state, "datafile."))
        {
            File data = onServer(state.getProperty(key).split("\\|")[0]);
            String header = state.getProperty("dbid") + " " + key + " " + state.getProperty(key).replaceFirst("^[^|]*\\|", "");
            if (data.isFile() && (data.length() == 0 || !header(data).isEmpty()) && !header.equals(header(data)))
            {
                try
                {
                    Files.writeString(data.toPath(), header);
                }
                catch (IOException e)
                {
                    throw new IllegalStateException("ORA-01116: error in opening database file " + data, e);
                }
            }
        }
    }

    /** The header of a data file: what it holds when that is one (a dbid, an entry and its description), else empty. */
    private static String header(File data)
    {
        try
        {
            String content = data.length() > 200 ? "" : Files.readString(data.toPath());
            return content.matches("\\d+ datafile\\.\\d+ \\w*(\\|\\d*)*") ? content : "";
        }
        catch (IOException e)
        {
            return "";
        }
    }

    public synchronized void drop(String sid)
    {
        if (exists(sid) && !file(sid).delete())
        {
            throw new IllegalStateException("Cannot drop " + sid);
        }
    }

    // ---------------------------------------------------------------- queries

    /** Answers a SELECT from the state; rows map upper-case column names (or aliases) to values. */
    public synchronized List<Map<String, String>> query(String sid, String sql, Object... params)
    {
        String s = strip(bind(sql, params));
        Matcher m = SELECT.matcher(s);
        if (!m.matches())
        {
            throw new IllegalArgumentException("ORA-00900: invalid SQL statement: " + s);
        }
        Properties state = load(sid);
        List<Map<String, String>> rows = null;
        for (String from : split(m.group(2), ","))
        {
            String[] t = from.trim().split("\\s+");
            String table = t[0].replaceAll("@.*", "").replaceFirst("(?i)^sys\\.", "").toUpperCase(Locale.ROOT);
            String alias = (t.length > 1 ? t[t.length - 1] : table).toUpperCase(Locale.ROOT);
            checkOpen(sid, state, table);
            String remote = t[0].contains("@") ? linkedSid(state, t[0].substring(t[0].indexOf('@') + 1)) : sid;
            Properties source = remote.equals(sid) ? state : load(remote);
            checkOpen(remote, source, table);
            List<Map<String, String>> joined = new ArrayList<>();
            for (Map<String, String> r : table(source, table))
            {
                Map<String, String> q = new LinkedHashMap<>();
                r.forEach((k, v) -> q.put(alias + "." + k, v));
                for (Map<String, String> left : rows == null ? List.of(Map.<String, String>of()) : rows)
                {
                    Map<String, String> row = new LinkedHashMap<>(left);
                    row.putAll(r);
                    row.putAll(q);
                    joined.add(row);
                }
            }
            rows = joined;
        }
        List<Map<String, String>> kept = new ArrayList<>();
        for (Map<String, String> r : rows)
        {
            if (m.group(3) == null || where(m.group(3), r))
            {
                kept.add(r);
            }
        }
        return project(m.group(1), kept);
    }

    private void checkOpen(String sid, Properties state, String table)
    {
        String status = state.getProperty("status", "SHUTDOWN");
        if (state.isEmpty() || "SHUTDOWN".equals(status))
        {
            throw new IllegalStateException("ORA-01034: ORACLE not available (" + sid + ")");
        }
        if (!"OPEN".equals(status) && !FIXED.matcher(table).matches())
        {
            throw new IllegalStateException("ORA-01219: database or pluggable database not open: queries allowed on fixed tables or views only");
        }
        if ("STARTED".equals(status) && !table.matches("G?V\\$(PARAMETER|OPTION)|DUAL"))
        {
            throw new IllegalStateException("ORA-01507: database not mounted");
        }
    }

    private static List<Map<String, String>> project(String list, List<Map<String, String>> rows)
    {
        List<String[]> items = new ArrayList<>();
        boolean aggregate = false;
        boolean distinct = list.trim().toLowerCase(Locale.ROOT).startsWith("distinct ");
        for (String item : split(distinct ? list.trim().substring(9) : list, ","))
        {
            Matcher a = Pattern.compile("(.*?)(?:\\s+as)?\\s+([A-Za-z_][\\w#$]*)", I).matcher(item.trim());
            String expr = item.trim();
            String name = expr.toUpperCase(Locale.ROOT);
            if (a.matches() && balanced(a.group(1)) && !a.group(1).trim().isEmpty()
                    && !a.group(1).trim().endsWith("||"))
            {
                expr = a.group(1).trim();
                name = a.group(2).toUpperCase(Locale.ROOT);
            }
            aggregate |= expr.matches("(?is).*\\b(count|max|min|sum)\\s*\\(.*");
            items.add(new String[] {expr, name});
        }
        List<Map<String, String>> out = new ArrayList<>();
        if (aggregate)
        {
            Map<String, String> row = new LinkedHashMap<>();
            for (String[] it : items)
            {
                row.put(it[1], eval(it[0], rows.isEmpty() ? Map.of() : rows.get(0), rows));
            }
            out.add(row);
            return out;
        }
        for (Map<String, String> r : rows)
        {
            Map<String, String> row = new LinkedHashMap<>();
            for (String[] it : items)
            {
                if (it[0].endsWith("*"))
                {
                    r.forEach((k, v) -> {
                        if (!k.contains("."))
                        {
                            row.put(k, v);
                        }
                    });
                }
                else
                {
                    row.put(it[1].replaceFirst("^\\w+\\.", ""), eval(it[0], r, List.of(r)));
                }
            }
            if (!distinct || !out.contains(row))
            {
                out.add(row);
            }
        }
        return out;
    }

    /** Evaluates an expression of the select list or of a condition on a row (aggregates over the group). */
    private static String eval(String expr, Map<String, String> row, List<Map<String, String>> group)
    {
        String e = expr.trim();
        List<String> cat = split(e, "||");
        if (cat.size() > 1)
        {
            StringBuilder b = new StringBuilder();
            for (String p : cat)
            {
                b.append(eval(p, row, group));
            }
            return b.toString();
        }
        if (e.startsWith("'") && e.endsWith("'") && e.length() > 1)
        {
            return e.substring(1, e.length() - 1).replace("''", "'");
        }
        for (String op : new String[] {"+", "-", "*", "/"})
        {
            List<String> parts = split(e, op);
            if (parts.size() == 2 && !e.startsWith(op) && !e.equals("*") && !parts.get(0).trim().endsWith("("))
            {
                String l = eval(parts.get(0), row, group);
                String r = eval(parts.get(1), row, group);
                if (!l.matches("-?\\d+(\\.\\d+)?") || !r.matches("-?\\d+(\\.\\d+)?"))
                {
                    return "";
                }
                double x = Double.parseDouble(l), y = Double.parseDouble(r);
                double v = op.equals("+") ? x + y : op.equals("-") ? x - y : op.equals("*") ? x * y : y == 0 ? 0 : x / y;
                return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
            }
        }
        if (e.matches("-?\\d+(\\.\\d+)?"))
        {
            return e;
        }
        if (e.startsWith("(") && e.endsWith(")") && balanced(e.substring(1, e.length() - 1)))
        {
            return eval(e.substring(1, e.length() - 1), row, group);
        }
        Matcher f = Pattern.compile("(\\w+)\\s*\\((.*)\\)", I).matcher(e);
        if (f.matches())
        {
            String fn = f.group(1).toLowerCase(Locale.ROOT);
            List<String> args = split(f.group(2), ",");
            switch (fn)
            {
                case "count":
                    return String.valueOf(group.size());
                case "max":
                case "min":
                case "sum":
                    return aggregate(fn, args.get(0), group);
                case "upper":
                    return eval(args.get(0), row, group).toUpperCase(Locale.ROOT);
                case "lower":
                    return eval(args.get(0), row, group).toLowerCase(Locale.ROOT);
                case "trim":
                    return eval(args.get(0), row, group).trim();
                case "nvl":
                    String v = eval(args.get(0), row, group);
                    return v.isEmpty() ? eval(args.get(1), row, group) : v;
                case "decode":
                    String d = eval(args.get(0), row, group);
                    for (int i = 1; i + 1 < args.size(); i += 2)
                    {
                        if (d.equals(eval(args.get(i), row, group)))
                        {
                            return eval(args.get(i + 1), row, group);
                        }
                    }
                    return args.size() % 2 == 0 ? eval(args.get(args.size() - 1), row, group) : "";
                default:
                    return eval(args.get(0), row, group);
            }
        }
        if (e.equalsIgnoreCase("sysdate") || e.equalsIgnoreCase("systimestamp"))
        {
            return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        }
        String v = column(e, row);
        return v == null ? "" : v;
    }

    private static String column(String name, Map<String, String> row)
    {
        String k = name.trim().replace("\"", "").toUpperCase(Locale.ROOT);
        return row.containsKey(k) ? row.get(k) : row.get(k.replaceFirst("^\\w+\\.", ""));
    }

    private static String aggregate(String fn, String arg, List<Map<String, String>> group)
    {
        String best = null;
        long sum = 0;
        for (Map<String, String> r : group)
        {
            String v = eval(arg, r, List.of(r));
            if (fn.equals("sum"))
            {
                sum += v.matches("-?\\d+") ? Long.parseLong(v) : 0;
            }
            else if (best == null || (compare(v, best) > 0) == fn.equals("max"))
            {
                best = v;
            }
        }
        return fn.equals("sum") ? String.valueOf(sum) : best == null ? "" : best;
    }

    private static int compare(String a, String b)
    {
        if (a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?"))
        {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        }
        return a.compareTo(b);
    }

    /** Evaluates a WHERE clause; a condition it cannot read, or on a column the row lacks, fails (ORA-00904). */
    private static boolean where(String clause, Map<String, String> row)
    {
        List<String> ors = split(clause, " or ");
        if (ors.size() > 1)
        {
            return ors.stream().anyMatch(c -> where(c, row));
        }
        for (String c : split(clause, " and "))
        {
            c = c.trim();
            if (c.startsWith("(") && c.endsWith(")") && balanced(c.substring(1, c.length() - 1)))
            {
                if (!where(c.substring(1, c.length() - 1), row))
                {
                    return false;
                }
                continue;
            }
            Matcher in = Pattern.compile("([\\w.#$]+)\\s+(not\\s+)?in\\s*\\((.*)\\)", I).matcher(c);
            Matcher like = Pattern.compile("([\\w.#$()]+)\\s+(not\\s+)?like\\s+'(.*)'", I).matcher(c);
            Matcher nul = Pattern.compile("([\\w.#$]+)\\s+is\\s+(not\\s+)?null", I).matcher(c);
            Matcher cmp = Pattern.compile("(.+?)\\s*(!=|<>|<=|>=|=|<|>)\\s*(.+)", I).matcher(c);
            if (in.matches() && column(in.group(1), row) != null && !in.group(3).trim().toLowerCase(Locale.ROOT).startsWith("select"))
            {
                String v = column(in.group(1), row);
                boolean found = split(in.group(3), ",").stream().anyMatch(x -> eval(x, row, List.of(row)).equals(v));
                if (found == (in.group(2) != null))
                {
                    return false;
                }
            }
            else if (like.matches() && known(like.group(1), row))
            {
                String regex = Pattern.quote(like.group(3)).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                if (eval(like.group(1), row, List.of(row)).matches(regex) == (like.group(2) != null))
                {
                    return false;
                }
            }
            else if (nul.matches() && column(nul.group(1), row) != null)
            {
                if (column(nul.group(1), row).isEmpty() == (nul.group(2) != null))
                {
                    return false;
                }
            }
            else if (cmp.matches() && known(cmp.group(1), row) && known(cmp.group(3), row))
            {
                int r = compare(eval(cmp.group(1), row, List.of(row)), eval(cmp.group(3), row, List.of(row)));
                String op = cmp.group(2);
                boolean ok = op.equals("=") ? r == 0 : op.equals("<") ? r < 0 : op.equals(">") ? r > 0
                        : op.equals("<=") ? r <= 0 : op.equals(">=") ? r >= 0 : r != 0;
                if (!ok)
                {
                    return false;
                }
            }
            else
            {
                throw new IllegalArgumentException("ORA-00904: invalid identifier in the condition " + c);
            }
        }
        return true;
    }

    /** Whether every column an operand names is in the row (literals and functions of them are). */
    private static boolean known(String operand, Map<String, String> row)
    {
        String o = operand.replaceAll("'[^']*'", "").replaceAll("(?i)\\b(upper|lower|trim|nvl|sysdate)\\b", "");
        Matcher id = Pattern.compile("[A-Za-z_][\\w.#$]*").matcher(o);
        while (id.find())
        {
            if (column(id.group(), row) == null)
            {
                return false;
            }
        }
        return !o.toLowerCase(Locale.ROOT).contains("select");
    }

    // ---------------------------------------------------------------- views from the state

    private static List<Map<String, String>> table(Properties s, String table)
    {
        List<Map<String, String>> rows = new ArrayList<>();
        String name = s.getProperty("db_name", "").toUpperCase(Locale.ROOT);
        boolean open = "OPEN".equals(s.getProperty("status"));
        String t = table.replaceFirst("^GV\\$", "V\\$").replaceFirst("^CDB_", "DBA_");
        switch (t)
        {
            case "DUAL":
                rows.add(row("DUMMY", "X"));
                break;
            case "V$DATABASE":
                rows.add(row("NAME", name, "DB_UNIQUE_NAME", s.getProperty("db_unique_name", name), "DBID",
                        s.getProperty("dbid", ""), "LOG_MODE", s.getProperty("log_mode", "NOARCHIVELOG"), "OPEN_MODE",
                        open ? "READ WRITE" : "MOUNTED", "CDB", Boolean.parseBoolean(s.getProperty("cdb")) ? "YES" : "NO",
                        "PROTECTION_MODE", "MAXIMUM PERFORMANCE", "FS_FAILOVER_STATUS", "DISABLED", "DATABASE_ROLE",
                        s.getProperty("database_role", "PRIMARY"), "FLASHBACK_ON", "NO", "CON_ID", "0"));
                break;
            case "V$THREAD":
                int th = 1;
                for (String inst : instances(s).keySet())
                {
                    rows.add(row("THREAD#", "" + th++, "STATUS", "OPEN", "ENABLED", "PUBLIC", "INSTANCE", inst));
                }
                break;
            case "V$PARAMETER":
                for (String k : keys(s, "param."))
                {
                    // one instance's own (param.<sid>.<name>) is not in it
                    if (!k.substring(6).contains("."))
                    {
                        rows.add(row("NAME", k.substring(6), "VALUE", s.getProperty(k), "DISPLAY_VALUE", s.getProperty(k),
                                "ISDEFAULT", "FALSE", "ISSPECIFIED", "TRUE"));
                    }
                }
                break;
            case "V$DATAFILE":
            case "DBA_DATA_FILES":
            case "V$DATAFILE_HEADER":
            case "V$TEMPFILE":
            case "DBA_TEMP_FILES":
                boolean temp = t.contains("TEMP");
                for (String k : keys(s, temp ? "tempfile." : "datafile."))
                {
                    String[] f = (s.getProperty(k) + "|||").split("\\|", -1);
                    String no = k.substring(k.indexOf('.') + 1);
                    String con = f[3].isEmpty() ? (Boolean.parseBoolean(s.getProperty("cdb")) ? "1" : "0") : f[3];
                    rows.add(row("FILE#", no, "FILE_ID", no, "NAME", f[0], "FILE_NAME", f[0], "TABLESPACE_NAME", f[1],
                            "BYTES", f[2], "TS#", tsNumber(s, f[1]), "CON_ID", con, "STATUS",
                            t.startsWith("DBA") ? "AVAILABLE" : "ONLINE", "ONLINE_STATUS", "ONLINE", "AUTOEXTENSIBLE",
                            "YES", "INCREMENT_BY", "1280", "BLOCK_SIZE", s.getProperty("param.db_block_size", "8192"),
                            "FUZZY", "NO", "CHECKPOINT_TIME", eval("sysdate", Map.of(), List.of())));
                }
                break;
            case "V$TABLESPACE":
            case "DBA_TABLESPACES":
                for (String ts : tablespaces(s).keySet())
                {
                    rows.add(row("TS#", tsNumber(s, ts), "NAME", ts, "TABLESPACE_NAME", ts, "CONTENTS",
                            tablespaces(s).get(ts), "BLOCK_SIZE", s.getProperty("param.db_block_size", "8192"), "STATUS",
                            "ONLINE", "BIGFILE", "NO", "CON_ID", Boolean.parseBoolean(s.getProperty("cdb")) ? "1" : "0"));
                }
                break;
            case "V$CONTROLFILE":
                for (String k : keys(s, "controlfile."))
                {
                    rows.add(row("NAME", s.getProperty(k), "STATUS", "", "IS_RECOVERY_DEST_FILE", "NO"));
                }
                break;
            case "V$LOGFILE":
            case "V$LOG":
                for (String g : groups(s))
                {
                    List<String> members = new ArrayList<>();
                    for (String k : keys(s, "redo." + g + "."))
                    {
                        if (k.substring(k.lastIndexOf('.') + 1).matches("\\d+"))
                        {
                            members.add(s.getProperty(k));
                        }
                    }
                    String status = g.equals(s.getProperty("redo.current", groups(s).iterator().next())) ? "CURRENT" : "INACTIVE";
                    if (t.equals("V$LOG"))
                    {
                        rows.add(row("GROUP#", g, "THREAD#", s.getProperty("redo." + g + ".thread", "1"), "SEQUENCE#", g,
                                "BYTES", s.getProperty("redo." + g + ".size", "209715200"), "MEMBERS", "" + members.size(),
                                "STATUS", status, "ARCHIVED", "NO"));
                    }
                    for (String mb : t.equals("V$LOGFILE") ? members : List.<String>of())
                    {
                        rows.add(row("GROUP#", g, "MEMBER", mb, "STATUS", "", "TYPE", "ONLINE", "CON_ID", "0"));
                    }
                }
                break;
            case "V$PDBS":
            case "V$CONTAINERS":
                if (t.equals("V$CONTAINERS"))
                {
                    rows.add(row("CON_ID", "1", "NAME", "CDB$ROOT", "OPEN_MODE", open ? "READ WRITE" : "MOUNTED"));
                }
                if (Boolean.parseBoolean(s.getProperty("cdb")))
                {
                    rows.add(row("CON_ID", "2", "NAME", "PDB$SEED", "OPEN_MODE", open ? "READ ONLY" : "MOUNTED", "RESTRICTED", "NO"));
                }
                for (String k : keys(s, "pdb."))
                {
                    if (k.endsWith(".id"))
                    {
                        String pdb = k.substring(4, k.length() - 3);
                        String st = s.getProperty("pdb." + pdb + ".status", "MOUNTED");
                        rows.add(row("CON_ID", s.getProperty(k), "NAME", pdb, "OPEN_MODE", open ? st : "MOUNTED", "RESTRICTED", "NO"));
                    }
                }
                break;
            case "DBA_REGISTRY":
            case "V$OPTION":
                for (String k : keys(s, "option."))
                {
                    if (Boolean.parseBoolean(s.getProperty(k)))
                    {
                        rows.add(row("COMP_ID", k.substring(7), "COMP_NAME", k.substring(7), "PARAMETER", k.substring(7),
                                "VALUE", "TRUE", "STATUS", "VALID", "VERSION", s.getProperty("version", OracleHome.DEFAULT_VERSION),
                                "CON_ID", "1"));
                    }
                }
                break;
            case "DBA_DB_LINKS":
                for (String k : keys(s, "link."))
                {
                    rows.add(row("DB_LINK", k.substring(5), "HOST", s.getProperty(k), "OWNER", "SYS"));
                }
                break;
            case "DATABASE_PROPERTIES":
                String tempTs = tablespaces(s).entrySet().stream().filter(x -> x.getValue().equals("TEMPORARY"))
                        .map(Map.Entry::getKey).findFirst().orElse("");
                String[] props = {"NLS_CHARACTERSET", s.getProperty("character_set", "AL32UTF8"), "NLS_NCHAR_CHARACTERSET",
                    s.getProperty("national_character_set", "AL16UTF16"), "NLS_LANGUAGE", "AMERICAN", "NLS_TERRITORY",
                    "AMERICA", "DEFAULT_TEMP_TABLESPACE", tempTs, "DEFAULT_PERMANENT_TABLESPACE",
                    tablespaces(s).containsKey("USERS") ? "USERS" : "SYSTEM", "GLOBAL_DB_NAME", globalName(s)};
                for (int i = 0; i < props.length; i += 2)
                {
                    rows.add(row("PROPERTY_NAME", props[i], "PROPERTY_VALUE", props[i + 1]));
                }
                break;
            case "GLOBAL_NAME":
                rows.add(row("GLOBAL_NAME", globalName(s)));
                break;
            case "V$ARCHIVE_DEST":
                String dest = s.getProperty("param.log_archive_dest_1", "");
                rows.add(row("DEST_NAME", "LOG_ARCHIVE_DEST_1", "STATUS", "VALID", "DESTINATION", dest.isEmpty()
                        ? (s.getProperty("param.db_recovery_file_dest", "").isEmpty() ? "" : "USE_DB_RECOVERY_FILE_DEST")
                        : dest.replaceFirst("(?i)location=", "")));
                break;
            default:
                LOGGER.fine("No rows in " + table + " for this database");
        }
        return rows;
    }

    private static Map<String, String> row(String... kv)
    {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2)
        {
            m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    /** The keys with a prefix, in numeric order of their first number. */
    private static List<String> keys(Properties s, String prefix)
    {
        TreeMap<String, String> sorted = new TreeMap<>((a, b) -> {
            String na = a.replaceAll("\\D+", " ").trim(), nb = b.replaceAll("\\D+", " ").trim();
            int c = na.isEmpty() || nb.isEmpty() ? 0 : Long.compare(Long.parseLong(na.split(" ")[0]), Long.parseLong(nb.split(" ")[0]));
            return c != 0 ? c : a.compareTo(b);
        });
        for (String k : s.stringPropertyNames())
        {
            if (k.startsWith(prefix))
            {
                sorted.put(k, k);
            }
        }
        return new ArrayList<>(sorted.keySet());
    }

    private static TreeSet<String> groups(Properties s)
    {
        TreeSet<String> g = new TreeSet<>((a, b) -> Integer.compare(Integer.parseInt(a), Integer.parseInt(b)));
        for (String k : keys(s, "redo."))
        {
            String[] p = k.split("\\.");
            if (p.length == 3 && p[1].matches("\\d+"))
            {
                g.add(p[1]);
            }
        }
        return g;
    }

    private static Map<String, String> instances(Properties s)
    {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys(s, "instance."))
        {
            m.put(k.substring(9), s.getProperty(k));
        }
        if (m.isEmpty())
        {
            m.put(s.getProperty("sid", ""), OracleHome.getHostName());
        }
        return m;
    }

    /** Tablespace name to contents (PERMANENT, UNDO, TEMPORARY), in file order. */
    private static Map<String, String> tablespaces(Properties s)
    {
        Map<String, String> m = new LinkedHashMap<>();
        for (String prefix : new String[] {"datafile.", "tempfile."})
        {
            for (String k : keys(s, prefix))
            {
                String ts = (s.getProperty(k) + "||").split("\\|")[1];
                m.putIfAbsent(ts, prefix.startsWith("temp") ? "TEMPORARY" : ts.startsWith("UNDO") ? "UNDO" : "PERMANENT");
            }
        }
        // temporary tablespaces whose files a new control file left out (they are added again)
        for (String ts : s.getProperty("temp_tablespaces", "").split(","))
        {
            if (!ts.isEmpty())
            {
                m.putIfAbsent(ts, "TEMPORARY");
            }
        }
        return m;
    }

    private static String tsNumber(Properties s, String ts)
    {
        return String.valueOf(new ArrayList<>(tablespaces(s).keySet()).indexOf(ts));
    }

    private static String globalName(Properties s)
    {
        String domain = s.getProperty("db_domain", "");
        return s.getProperty("db_name", "").toUpperCase(Locale.ROOT) + (domain.isEmpty() ? "" : "." + domain.toUpperCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- statements

    /**
     * Runs a statement that changes the state: STARTUP, SHUTDOWN, ALTER DATABASE/SYSTEM/PLUGGABLE
     * DATABASE, CREATE/DROP PLUGGABLE DATABASE, CREATE SPFILE, CREATE/ALTER/DROP USER, the registry's
     * record of a loaded component (EXECUTE DBMS_REGISTRY.LOADED). Session settings
     * change nothing the state keeps; a statement it cannot read fails (ORA-00900).
     *
     * @return the number of state entries changed
     */
    public synchronized int execute(String sid, String sql, Object... params)
    {
        String s = strip(bind(sql, params));
        Properties st = load(sid);
        Properties before = (Properties) st.clone();
        String low = s.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        Matcher m;
        if (low.startsWith("startup"))
        {
            Matcher pfile = Pattern.compile("(?i).*pfile\\s*=\\s*'?([^'\\s]+)'?.*").matcher(s);
            if (pfile.matches())
            {
                readParams(st, sid, pfile.group(1));
            }
            if (st.isEmpty())
            {
                throw new IllegalStateException("ORA-01078: failure in processing system parameters (no database " + sid + ")");
            }
            if (!"SHUTDOWN".equals(st.getProperty("status", "SHUTDOWN")))
            {
                throw new IllegalStateException("ORA-01081: cannot start already-running ORACLE - shut it down first");
            }
            if (st.getProperty("db_name") == null && !low.contains("nomount"))
            {
                throw new IllegalStateException("ORA-01507: database not mounted");
            }
            st.setProperty("status", low.contains("nomount") ? "STARTED" : low.contains("mount") ? "MOUNTED" : "OPEN");
        }
        else if (low.startsWith("create database") && !low.startsWith("create database link"))
        {
            if (!"STARTED".equals(st.getProperty("status")))
            {
                throw new IllegalStateException(st.getProperty("db_name") != null ? "ORA-01100: database already mounted"
                        : "ORA-01034: ORACLE not available (" + sid + ")");
            }
            createDatabase(st, s);
        }
        else if (low.startsWith("create controlfile"))
        {
            if (!"STARTED".equals(st.getProperty("status")))
            {
                throw new IllegalStateException("ORA-01100: database already mounted");
            }
            createControlfile(st, s);
        }
        else if (low.startsWith("recover"))
        {
            requireDb(sid, st);
            if ("STARTED".equals(st.getProperty("status")))
            {
                throw new IllegalStateException("ORA-01507: database not mounted");
            }
        }
        else if ((m = Pattern.compile("create (?:smallfile |bigfile )?(temporary |undo )?tablespace \"?(\\w+)\"?(.*)", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            String ts = m.group(2).toUpperCase(Locale.ROOT);
            if (tablespaces(st).containsKey(ts))
            {
                throw new IllegalStateException("ORA-01543: tablespace '" + ts + "' already exists");
            }
            addFiles(st, m.group(1) != null && m.group(1).trim().equalsIgnoreCase("temporary") ? "tempfile." : "datafile.", ts, m.group(3));
        }
        else if (low.startsWith("shutdown"))
        {
            requireDb(sid, st);
            st.setProperty("status", "SHUTDOWN");
        }
        else if (low.startsWith("alter database"))
        {
            requireDb(sid, st);
            alterDatabase(st, s, low);
        }
        else if (low.startsWith("alter system"))
        {
            requireDb(sid, st);
            alterSystem(st, s, low);
        }
        else if ((m = Pattern.compile("create (?:or replace )?pluggable database (\\w+)(.*)", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            createPdb(st, m.group(1).toUpperCase(Locale.ROOT), m.group(2));
        }
        else if ((m = Pattern.compile("drop pluggable database (\\w+)(.*)", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            dropPdb(st, requirePdb(st, m.group(1)), !m.group(2).toLowerCase(Locale.ROOT).contains("keep datafiles"));
        }
        else if ((m = Pattern.compile("alter pluggable database (\\w+(?:\\s*,\\s*\\w+)*)\\s+(.*)", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            alterPdbs(st, m.group(1), m.group(2));
        }
        else if ((m = Pattern.compile("create (?:or replace )?spfile(?:\\s*=\\s*'([^']*)')?.*", I).matcher(s)).matches())
        {
            Matcher pfile = Pattern.compile("(?i).*from\\s+pfile\\s*=\\s*'([^']+)'.*").matcher(s);
            if (pfile.matches())
            {
                readParams(st, sid, pfile.group(1));
            }
            else
            {
                requireDb(sid, st);
            }
            String spfile = m.group(1) != null ? m.group(1) : st.getProperty("oracle_home", OracleHome.homeSetting())
                    + File.separator + "dbs" + File.separator + "spfile" + sid + ".ora";
            writeParams(st, spfile);
            st.setProperty("param.spfile", spfile);
        }
        else if ((m = Pattern.compile("alter tablespace \"?(\\w+)\"? add (datafile|tempfile)(.*)", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            String ts = m.group(1).toUpperCase(Locale.ROOT);
            if (!tablespaces(st).containsKey(ts))
            {
                throw new IllegalStateException("ORA-00959: tablespace '" + ts + "' does not exist");
            }
            String clause = m.group(3).contains("'") ? m.group(3) : "'" + omf(st, m.group(2).toLowerCase(Locale.ROOT)) + "'" + m.group(3);
            addFiles(st, m.group(2).toLowerCase(Locale.ROOT) + ".", ts, clause);
        }
        else if ((m = Pattern.compile("(create|alter) user (\\w+)(.*)", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            String rest = m.group(3).toLowerCase(Locale.ROOT);
            st.setProperty("user." + m.group(2).toUpperCase(Locale.ROOT), rest.contains("account lock") || rest.contains("password expire")
                    ? (rest.contains("password expire") ? "EXPIRED & LOCKED" : "LOCKED") : "OPEN");
        }
        else if ((m = Pattern.compile("create (?:public )?database link (\\w+).* using '([^']+)'", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            if (st.getProperty("link." + m.group(1).toUpperCase(Locale.ROOT)) != null)
            {
                throw new IllegalStateException("ORA-02011: duplicate database link name");
            }
            st.setProperty("link." + m.group(1).toUpperCase(Locale.ROOT), m.group(2));
        }
        else if ((m = Pattern.compile("drop (?:public )?database link (\\w+)", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            if (st.remove("link." + m.group(1).toUpperCase(Locale.ROOT)) == null)
            {
                throw new IllegalStateException("ORA-02024: database link not found");
            }
        }
        else if ((m = Pattern.compile("drop user (\\w+).*", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            st.remove("user." + m.group(1).toUpperCase(Locale.ROOT));
        }
        else if ((m = Pattern.compile("execute dbms_registry\\.loaded\\('(\\w+)'\\)", I).matcher(s)).matches())
        {
            requireOpen(sid, st);
            st.setProperty("option." + m.group(1).toUpperCase(Locale.ROOT), "true");
        }
        else if (!low.startsWith("alter session") && !low.startsWith("select"))
        {
            throw new IllegalArgumentException("ORA-00900: invalid SQL statement: " + s);
        }
        int changed = 0;
        for (String k : union(before, st))
        {
            changed += java.util.Objects.equals(before.getProperty(k), st.getProperty(k)) ? 0 : 1;
        }
        if (changed > 0)
        {
            store(sid, st);
        }
        return changed;
    }

    private static TreeSet<String> union(Properties a, Properties b)
    {
        TreeSet<String> keys = new TreeSet<>(a.stringPropertyNames());
        keys.addAll(b.stringPropertyNames());
        return keys;
    }

    private static void requireDb(String sid, Properties st)
    {
        if (st.isEmpty() || "SHUTDOWN".equals(st.getProperty("status")))
        {
            throw new IllegalStateException("ORA-01034: ORACLE not available (" + sid + ")");
        }
    }

    private static void requireOpen(String sid, Properties st)
    {
        requireDb(sid, st);
        if (!"OPEN".equals(st.getProperty("status")))
        {
            throw new IllegalStateException("ORA-01109: database not open");
        }
    }

    private static String requirePdb(Properties st, String name)
    {
        String pdb = name.toUpperCase(Locale.ROOT);
        if (st.getProperty("pdb." + pdb + ".id") == null)
        {
            throw new IllegalStateException("ORA-65011: Pluggable database " + pdb + " does not exist.");
        }
        return pdb;
    }

    private void alterDatabase(Properties st, String s, String low)
    {
        Matcher m;
        if (low.matches("alter database (mount|open).*"))
        {
            File control = onServer(controlFiles(st).get(0));
            if (low.contains("mount") && "STARTED".equals(st.getProperty("status")) && control.isFile())
            {
                // the instance learns the database from its control file
                try (InputStream in = Files.newInputStream(control.toPath()))
                {
                    st.load(in);
                }
                catch (IOException e)
                {
                    throw new IllegalStateException("ORA-00205: error in identifying control file " + control, e);
                }
            }
            st.setProperty("status", low.contains("mount") ? "MOUNTED" : "OPEN");
        }
        else if (low.matches("alter database (no)?archivelog.*"))
        {
            st.setProperty("log_mode", low.contains("noarchivelog") ? "NOARCHIVELOG" : "ARCHIVELOG");
        }
        else if ((m = Pattern.compile("alter database move datafile (\\d+) to '([^']+)'.*", I).matcher(s)).matches())
        {
            String k = "datafile." + m.group(1);
            if (st.getProperty(k) == null)
            {
                throw new IllegalStateException("ORA-01516: nonexistent log file, data file, or temporary file \"" + m.group(1) + "\"");
            }
            alterDatabase(st, "alter database move datafile '" + st.getProperty(k).split("\\|")[0] + "' to '" + m.group(2) + "'",
                    "alter database move datafile");
        }
        else if ((m = Pattern.compile("alter database move datafile '([^']+)' to '([^']+)'.*", I).matcher(s)).matches()
                || (m = Pattern.compile("alter database rename file '([^']+)' to '([^']+)'.*", I).matcher(s)).matches())
        {
            boolean found = false;
            for (String k : keys(st, ""))
            {
                String v = st.getProperty(k);
                if (k.matches("(datafile|tempfile|controlfile|redo)\\..*") && (v.equals(m.group(1)) || v.startsWith(m.group(1) + "|")))
                {
                    st.setProperty(k, m.group(2) + v.substring(m.group(1).length()));
                    found = true;
                }
            }
            if (!found)
            {
                throw new IllegalStateException("ORA-01516: nonexistent log file, data file, or temporary file \"" + m.group(1) + "\"");
            }
            if (low.contains(" move "))
            {
                moveFile(m.group(1), m.group(2));
            }
        }
        else if ((m = Pattern.compile("alter database add logfile(?: thread (\\d+))?(?: group (\\d+))?\\s*(.*?)(?: size (\\w+))?(?: reuse)?", I).matcher(s)).matches()
                && !low.contains(" member "))
        {
            String g = m.group(2) != null ? m.group(2) : String.valueOf(groups(st).isEmpty() ? 1 : Integer.parseInt(groups(st).last()) + 1);
            if (groups(st).contains(g))
            {
                throw new IllegalStateException("ORA-01184: logfile group " + g + " already exists");
            }
            List<String> files = quoted(m.group(3));
            if (files.isEmpty())
            {
                files = List.of(omf(st, "onlinelog"));
            }
            for (int i = 0; i < files.size(); i++)
            {
                st.setProperty("redo." + g + "." + (i + 1), files.get(i));
                touch(files.get(i));
            }
            st.setProperty("redo." + g + ".thread", m.group(1) != null ? m.group(1) : "1");
            if (m.group(4) != null)
            {
                st.setProperty("redo." + g + ".size", String.valueOf(bytes(m.group(4))));
            }
        }
        else if ((m = Pattern.compile("alter database add logfile member (.*) to group (\\d+)", I).matcher(s)).matches())
        {
            int n = keys(st, "redo." + m.group(2) + ".").size() + 1;
            for (String f : quoted(m.group(1)))
            {
                st.setProperty("redo." + m.group(2) + "." + n++, f);
                touch(f);
            }
        }
        else if ((m = Pattern.compile("alter database drop logfile group (\\d+).*", I).matcher(s)).matches())
        {
            if (m.group(1).equals(st.getProperty("redo.current")))
            {
                throw new IllegalStateException("ORA-01623: log " + m.group(1) + " is current log for instance - cannot drop");
            }
            for (String k : keys(st, "redo." + m.group(1) + "."))
            {
                st.remove(k);
            }
        }
        else if ((m = Pattern.compile("alter database rename global_name to (\\w+)(?:\\.(.*))?", I).matcher(s)).matches())
        {
            st.setProperty("db_domain", m.group(2) == null ? "" : m.group(2));
        }
        else if ((m = Pattern.compile("alter database tempfile '([^']+)' drop.*", I).matcher(s)).matches())
        {
            for (String k : keys(st, "tempfile."))
            {
                if (st.getProperty(k).startsWith(m.group(1) + "|"))
                {
                    st.remove(k);
                    new File(m.group(1)).delete();
                }
            }
        }
        else if (!low.matches("alter database (begin|end) backup"))
        {
            throw new IllegalArgumentException("ORA-00900: invalid SQL statement: " + s);
        }
    }

    private static void alterSystem(Properties st, String s, String low)
    {
        Matcher m;
        if ((m = Pattern.compile("alter system set (.*?)(?:\\s+scope\\s*=\\s*\\w+)?(?:\\s+sid\\s*=\\s*'([^']*)')?", I).matcher(s)).matches())
        {
            String instance = m.group(2) == null || m.group(2).equals("*") ? "" : m.group(2) + ".";
            for (String assignment : split(m.group(1), " "))
            {
                String[] kv = assignment.split("=", 2);
                if (kv.length == 2 && !kv[0].trim().matches("(?i)scope|sid|comment|container"))
                {
                    String v = kv[1].trim();
                    st.setProperty("param." + instance + kv[0].trim().toLowerCase(Locale.ROOT),
                            v.startsWith("'") && v.endsWith("'") && !v.contains("','") && !v.contains("', '") ? v.substring(1, v.length() - 1) : v);
                }
            }
        }
        else if ((m = Pattern.compile("alter system reset (\\w+).*", I).matcher(s)).matches())
        {
            st.remove("param." + m.group(1).toLowerCase(Locale.ROOT));
        }
        else if (low.matches("alter system (switch logfile|archive log current).*") && !groups(st).isEmpty())
        {
            List<String> g = new ArrayList<>(groups(st));
            int i = g.indexOf(st.getProperty("redo.current", g.get(0)));
            st.setProperty("redo.current", g.get((i + 1) % g.size()));
        }
        else if (!low.matches("alter system (checkpoint|register|enable restricted session|disable restricted session|switch logfile"
                + "|archive log current)\\b.*"))
        {
            throw new IllegalArgumentException("ORA-00900: invalid SQL statement: " + s);
        }
    }

    private void createPdb(Properties st, String pdb, String rest)
    {
        if (!Boolean.parseBoolean(st.getProperty("cdb")))
        {
            throw new IllegalStateException("ORA-65090: operation only allowed in a container database");
        }
        if (st.getProperty("pdb." + pdb + ".id") != null)
        {
            throw new IllegalStateException("ORA-65012: Pluggable database " + pdb + " already exists.");
        }
        int id = 3;
        for (String k : keys(st, "pdb."))
        {
            if (k.endsWith(".id"))
            {
                id = Math.max(id, Integer.parseInt(st.getProperty(k)) + 1);
            }
        }
        st.setProperty("pdb." + pdb + ".id", String.valueOf(id));
        st.setProperty("pdb." + pdb + ".status", "MOUNTED");
        st.setProperty("pdb." + pdb + ".new", "true");
        Matcher using = Pattern.compile("(?is).*\\busing\\s+'([^']+)'.*").matcher(rest);
        Matcher from = Pattern.compile("(?is).*\\bfrom\\s+(\\w+)(@\\w+)?.*").matcher(rest);
        Properties plugged = new Properties();
        boolean relocate = Pattern.compile("(?is).*\\brelocate\\b.*").matcher(rest).matches() && from.matches() && from.group(2) != null;
        if (using.matches())
        {
            try (InputStream in = Files.newInputStream(Path.of(using.group(1))))
            {
                plugged.load(in);
            }
            catch (IOException | IllegalArgumentException e)
            {
                throw new IllegalStateException("ORA-65026: XML metadata file error: " + using.group(1), e);
            }
            if (plugged.getProperty("pdb") == null)
            {
                throw new IllegalStateException("ORA-65026: XML metadata file error: " + using.group(1) + " describes no pluggable database");
            }
        }
        List<String[]> files = new ArrayList<>();
        if (!plugged.isEmpty())
        {
            for (String k : keys(plugged, "datafile."))
            {
                files.add(plugged.getProperty(k).split("\\|"));
            }
        }
        else
        {
            String src = from.matches() ? from.group(1).toUpperCase(Locale.ROOT) : null;
            String remoteSid = from.matches() && from.group(2) != null ? linkedSid(st, from.group(2).substring(1)) : null;
            Properties source = remoteSid == null ? st : load(remoteSid);
            if (src != null && source.getProperty("pdb." + src + ".id") == null)
            {
                throw new IllegalStateException("ORA-65011: Pluggable database " + src + " does not exist.");
            }
            String srcId = src == null ? "2" : source.getProperty("pdb." + src + ".id");
            for (String k : keys(source, "datafile."))
            {
                String[] f = (source.getProperty(k) + "|||").split("\\|", -1);
                if (f[3].equals(srcId))
                {
                    files.add(f);
                }
            }
            if (relocate)
            {
                source.setProperty("pdb." + src + ".status", "MOUNTED");
                dropPdb(source, src, false);
                store(remoteSid, source);
            }
        }
        int n = keys(st, "datafile.").stream().mapToInt(k -> Integer.parseInt(k.substring(9))).max().orElse(0);
        for (String[] f : files)
        {
            String target = target(st, pdb, rest, f[0]);
            if (relocate)
            {
                moveFile(f[0], target);
            }
            else if (onServer(f[0]).isFile() && !onServer(target).exists())
            {
                copyFile(f[0], target);
            }
            else
            {
                touch(target);
            }
            st.setProperty("datafile." + (++n), target + "|" + f[1] + "|" + (f.length > 2 ? f[2] : "0") + "|" + id);
        }
        Matcher users = Pattern.compile("(?is).*\\bdefault tablespace\\s+\"?(\\w+)\"?\\s+datafile\\s*(?:'([^']+)')?\\s*size\\s+(\\w+).*").matcher(rest);
        if (users.matches())
        {
            String ts = users.group(1).toUpperCase(Locale.ROOT);
            String file = ts.toLowerCase(Locale.ROOT) + "01.dbf";
            String path = users.group(2) != null ? users.group(2)
                    : target(st, pdb, rest, files.isEmpty() ? file : new File(new File(files.get(0)[0]).getParent(), file).getPath());
            touch(path);
            st.setProperty("datafile." + (++n), path + "|" + ts + "|" + bytes(users.group(3)) + "|" + id);
        }
    }

    /**
     * Where a file of a new PDB goes: FILE_NAME_CONVERT=('from','to') replaces in its source path,
     * CREATE_FILE_DEST='d' puts it in d/&lt;DB_UNIQUE_NAME&gt;/&lt;PDB&gt;, else it goes in a folder
     * named after the PDB beside the root's files.
     */
    private static String target(Properties st, String pdb, String rest, String source)
    {
        Matcher conv = Pattern.compile("(?is).*file_name_convert\\s*=\\s*\\(\\s*'([^']*)'\\s*,\\s*'([^']*)'.*").matcher(rest);
        Matcher dest = Pattern.compile("(?is).*create_file_dest\\s*=\\s*'([^']+)'.*").matcher(rest);
        String name = new File(source).getName();
        if (conv.matches() && !conv.group(1).isEmpty() && source.contains(conv.group(1)))
        {
            return source.replace(conv.group(1), conv.group(2));
        }
        if (dest.matches())
        {
            return dest.group(1) + File.separator + st.getProperty("db_unique_name", st.getProperty("db_name", "")).toUpperCase(Locale.ROOT)
                    + File.separator + pdb + File.separator + name;
        }
        List<String> files = keys(st, "datafile.");
        String root = files.isEmpty() ? OracleHome.baseSetting() + File.separator + "oradata"
                : new File(st.getProperty(files.get(0)).split("\\|")[0]).getParent();
        return root + File.separator + pdb.toLowerCase(Locale.ROOT) + File.separator + name;
    }

    /** The SID of the database a database link of the state connects to. */
    private String linkedSid(Properties st, String link)
    {
        String connect = st.getProperty("link." + link.toUpperCase(Locale.ROOT));
        if (connect == null)
        {
            throw new IllegalStateException("ORA-02019: connection description for remote database not found");
        }
        Matcher m = Pattern.compile("(?i).*(?:SERVICE_NAME|SID)\\s*=\\s*([\\w.$#]+).*").matcher(connect);
        String name = (m.matches() ? m.group(1) : connect.replaceFirst(".*/", "").replaceFirst(":.*", "")).split("\\.")[0];
        for (String other : sids())
        {
            Properties p = load(other);
            if (other.equalsIgnoreCase(name) || name.equalsIgnoreCase(p.getProperty("db_unique_name"))
                    || name.equalsIgnoreCase(p.getProperty("db_name")))
            {
                return other;
            }
        }
        throw new IllegalStateException("ORA-12514: TNS:listener does not currently know of service requested in connect descriptor (" + name + ")");
    }

    private void dropPdb(Properties st, String pdb, boolean deleteFiles)
    {
        String id = st.getProperty("pdb." + pdb + ".id");
        if (!"MOUNTED".equals(st.getProperty("pdb." + pdb + ".status")) && !"UNPLUGGED".equals(st.getProperty("pdb." + pdb + ".status")))
        {
            throw new IllegalStateException("ORA-65025: Pluggable database " + pdb + " is not closed on all instances.");
        }
        for (String k : keys(st, "datafile."))
        {
            String[] f = (st.getProperty(k) + "|||").split("\\|", -1);
            if (f[3].equals(id))
            {
                st.remove(k);
                if (deleteFiles)
                {
                    new File(f[0]).delete();
                }
            }
        }
        st.stringPropertyNames().stream().filter(k -> k.startsWith("pdb." + pdb + ".")).forEach(st::remove);
    }

    private void alterPdbs(Properties st, String names, String action)
    {
        String a = action.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
        List<String> pdbs = new ArrayList<>();
        if (names.equalsIgnoreCase("all"))
        {
            keys(st, "pdb.").stream().filter(k -> k.endsWith(".id")).forEach(k -> pdbs.add(k.substring(4, k.length() - 3)));
        }
        else
        {
            for (String n : names.split("\\s*,\\s*"))
            {
                pdbs.add(requirePdb(st, n));
            }
        }
        for (String pdb : pdbs)
        {
            String key = "pdb." + pdb + ".status";
            Matcher unplug = Pattern.compile("(?is)unplug into '([^']+)'.*").matcher(action.trim());
            if (a.startsWith("open"))
            {
                st.setProperty(key, a.contains("read only") ? "READ ONLY" : "READ WRITE");
                st.remove("pdb." + pdb + ".new");
            }
            else if (a.startsWith("close"))
            {
                st.setProperty(key, "MOUNTED");
            }
            else if (unplug.matches())
            {
                if (!"MOUNTED".equals(st.getProperty(key)))
                {
                    throw new IllegalStateException("ORA-65025: Pluggable database " + pdb + " is not closed on all instances.");
                }
                unplug(st, pdb, unplug.group(1));
                st.setProperty(key, "UNPLUGGED");
            }
            else if (a.startsWith("save state") || a.startsWith("discard state"))
            {
                st.setProperty("pdb." + pdb + ".saved", String.valueOf(a.startsWith("save")));
            }
            else if (a.startsWith("rename global_name to"))
            {
                String to = a.substring("rename global_name to".length()).trim().toUpperCase(Locale.ROOT).replaceAll("\\..*", "");
                for (String k : st.stringPropertyNames())
                {
                    if (k.startsWith("pdb." + pdb + "."))
                    {
                        st.setProperty("pdb." + to + k.substring(4 + pdb.length()), (String) st.remove(k));
                    }
                }
            }
        }
    }

    /** Writes the PDB's description (its files) to the given file, as the unplug metadata. */
    /** A new Oracle-managed file of a kind (datafile, tempfile, onlinelog) in db_create_file_dest. */
    private static String omf(Properties st, String kind)
    {
        String dest = st.getProperty("param.db_create_file_dest", "");
        if (dest.isEmpty())
        {
            throw new IllegalStateException("ORA-02236: invalid file name (no file name and db_create_file_dest is not set)");
        }
        String folder = dest + File.separator + st.getProperty("db_unique_name", "").toUpperCase(Locale.ROOT) + File.separator + kind;
        return folder + File.separator + "o1_mf_" + Long.toHexString(System.nanoTime()) + (kind.equals("onlinelog") ? ".log" : ".dbf");
    }

    private void unplug(Properties st, String pdb, String target)
    {
        Properties md = new Properties();
        md.setProperty("pdb", pdb);
        md.setProperty("character_set", st.getProperty("character_set", ""));
        md.setProperty("version", st.getProperty("version", OracleHome.DEFAULT_VERSION));
        int n = 0;
        for (String k : keys(st, "datafile."))
        {
            String[] f = (st.getProperty(k) + "|||").split("\\|", -1);
            if (f[3].equals(st.getProperty("pdb." + pdb + ".id")))
            {
                md.setProperty("datafile." + (++n), f[0] + "|" + f[1] + "|" + f[2]);
            }
        }
        File f = onServer(target);
        if (f.getParentFile() != null)
        {
            f.getParentFile().mkdirs();
        }
        try (OutputStream out = Files.newOutputStream(f.toPath()))
        {
            md.store(out, "unplugged pluggable database " + pdb);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("ORA-65026: cannot write " + target, e);
        }
    }

    /** Starts an instance from a parameter file: its parameters go into the state ("*." and "sid." prefixes kept apart). */
    private static void readParams(Properties st, String sid, String file)
    {
        Path path = Path.of(file);
        if (!Files.isRegularFile(path))
        {
            throw new IllegalStateException("ORA-01078: failure in processing system parameters (LRM-00109: could not open parameter file '" + file + "')");
        }
        try
        {
            for (String line : Files.readAllLines(path))
            {
                Matcher p = Pattern.compile("\\s*(?:([\\w*]+)\\.)?(\\w+)\\s*=\\s*(.*?)\\s*(#.*)?").matcher(line);
                if (!line.trim().startsWith("#") && p.matches() && (p.group(1) == null || p.group(1).equals("*") || p.group(1).equals(sid)))
                {
                    String v = p.group(3);
                    st.setProperty("param." + p.group(2).toLowerCase(Locale.ROOT),
                            v.startsWith("'") && v.endsWith("'") && v.indexOf('\'', 1) == v.length() - 1 ? v.substring(1, v.length() - 1)
                                    : v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v);
                }
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException("ORA-01078: failure in processing system parameters: " + e.getMessage(), e);
        }
        st.setProperty("sid", sid);
        st.putIfAbsent("status", "SHUTDOWN");
    }

    /**
     * CREATE DATABASE: names, character sets, the SYSTEM, SYSAUX, undo and temporary tablespaces'
     * files, the redo log groups and (from control_files) the control files; the new database is open.
     * With ENABLE PLUGGABLE DATABASE it is a container database whose seed's files follow
     * SEED FILE_NAME_CONVERT.
     */
    private static void createDatabase(Properties st, String s)
    {
        Matcher name = Pattern.compile("(?is)create database \"?(\\w+)\"?.*").matcher(s);
        name.matches();
        String db = name.group(1).toUpperCase(Locale.ROOT);
        String paramName = st.getProperty("param.db_name", db);
        if (!paramName.equalsIgnoreCase(db))
        {
            throw new IllegalStateException("ORA-01504: database name '" + db + "' does not match parameter db_name '" + paramName + "'");
        }
        st.setProperty("db_name", paramName);
        st.setProperty("db_unique_name", st.getProperty("param.db_unique_name", paramName));
        st.setProperty("db_domain", st.getProperty("param.db_domain", ""));
        st.setProperty("dbid", String.valueOf(Math.abs((paramName + System.nanoTime()).hashCode())));
        st.setProperty("version", st.getProperty("version", OracleHome.DEFAULT_VERSION));
        Matcher cs = Pattern.compile("(?is).*?(?<!national )character set (\\w+).*").matcher(s);
        Matcher ncs = Pattern.compile("(?is).*national character set (\\w+).*").matcher(s);
        st.setProperty("character_set", cs.matches() ? cs.group(1) : "AL32UTF8");
        st.setProperty("national_character_set", ncs.matches() ? ncs.group(1) : "AL16UTF16");
        boolean cdb = Pattern.compile("(?is).*enable pluggable database.*").matcher(s).matches();
        st.setProperty("cdb", String.valueOf(cdb));
        st.setProperty("log_mode", Pattern.compile("(?is).*\\barchivelog\\b.*").matcher(s.replaceAll("(?i)noarchivelog", "")).matches()
                ? "ARCHIVELOG" : "NOARCHIVELOG");
        String body = s.replaceAll("(?is)\\blogfile\\b.*?(?=\\b(user|character|national|extent|datafile|sysaux|default|undo|enable|set|$)\\b)", " ");
        Matcher f = Pattern.compile("(?is)(sysaux\\s+datafile|undo\\s+tablespace\\s+\"?(\\w+)\"?\\s+datafile|temporary\\s+tablespace\\s+\"?(\\w+)\"?\\s+tempfile|datafile)\\s+('[^']+'(?:\\s+size\\s+\\w+)?(?:[^']*?(?=,\\s*')|))").matcher(body);
        while (f.find())
        {
            String kind = f.group(1).toLowerCase(Locale.ROOT);
            String ts = kind.startsWith("sysaux") ? "SYSAUX" : kind.startsWith("undo") ? f.group(2).toUpperCase(Locale.ROOT)
                    : kind.startsWith("temporary") ? f.group(3).toUpperCase(Locale.ROOT) : "SYSTEM";
            addFiles(st, kind.startsWith("temporary") ? "tempfile." : "datafile.", ts, f.group(4));
        }
        Matcher g = Pattern.compile("(?is)group\\s+(\\d+)\\s*\\(([^)]*)\\)\\s*(?:size\\s+(\\w+))?").matcher(s);
        while (g.find())
        {
            List<String> members = quoted(g.group(2));
            for (int i = 0; i < members.size(); i++)
            {
                st.setProperty("redo." + g.group(1) + "." + (i + 1), members.get(i));
                touch(members.get(i));
            }
            st.setProperty("redo." + g.group(1) + ".thread", "1");
            st.setProperty("redo." + g.group(1) + ".size", String.valueOf(g.group(3) == null ? 0 : bytes(g.group(3))));
        }
        List<String> controls = controlFiles(st);
        for (int i = 0; i < controls.size(); i++)
        {
            st.setProperty("controlfile." + (i + 1), controls.get(i));
            touch(controls.get(i));
        }
        if (cdb)
        {
            Matcher conv = Pattern.compile("(?is).*seed\\s+file_name_convert\\s*=\\s*\\(\\s*'([^']*)'\\s*,\\s*'([^']*)'.*").matcher(s);
            int n = keys(st, "datafile.").size();
            for (String k : keys(st, "datafile."))
            {
                String[] df = (st.getProperty(k) + "|||").split("\\|", -1);
                if (df[1].matches("SYSTEM|SYSAUX") || df[1].startsWith("UNDO"))
                {
                    String seed = conv.matches() ? df[0].replace(conv.group(1), conv.group(2))
                            : new File(new File(df[0]).getParentFile(), "pdbseed" + File.separator + new File(df[0]).getName()).getPath();
                    touch(seed);
                    st.setProperty("datafile." + (++n), seed + "|" + df[1] + "|" + df[2] + "|2");
                }
            }
        }
        st.setProperty("user.SYS", "OPEN");
        st.setProperty("user.SYSTEM", "OPEN");
        st.setProperty("status", "OPEN");
    }

    /**
     * CREATE CONTROLFILE ... SET DATABASE "name" ... DATAFILE 'a', ... LOGFILE GROUP n (...) ...: the
     * database is made of existing files (a copy of another database's, or restored), which their
     * headers describe; the database their headers name gives the rest (character sets, options,
     * ...); a missing file fails it (ORA-01503); the database is then mounted.
     */
    private void createControlfile(Properties st, String s)
    {
        Matcher name = Pattern.compile("(?is).*set database \"?(\\w+)\"?.*").matcher(s);
        String db = name.matches() ? name.group(1).toUpperCase(Locale.ROOT) : st.getProperty("param.db_name", "").toUpperCase(Locale.ROOT);
        st.setProperty("db_name", db);
        st.setProperty("db_unique_name", st.getProperty("param.db_unique_name", st.getProperty("param.db_name", db)));
        st.setProperty("db_domain", st.getProperty("param.db_domain", ""));
        st.setProperty("dbid", String.valueOf(Math.abs((db + System.nanoTime()).hashCode())));
        st.setProperty("log_mode", Pattern.compile("(?is).*(?<!no)archivelog\\b.*").matcher(s).matches() ? "ARCHIVELOG" : "NOARCHIVELOG");
        String[] parts = s.split("(?i)\\blogfile\\b", 2);
        Matcher df = Pattern.compile("(?is)datafile(.*)").matcher(parts[0]);
        Map<String, Properties> known = new LinkedHashMap<>();
        for (String other : sids())
        {
            Properties database = load(other);
            known.putIfAbsent(database.getProperty("dbid", ""), database);
        }
        for (String k : new ArrayList<>(st.stringPropertyNames()))
        {
            if (k.matches("(datafile|tempfile|controlfile|redo)\\..*"))
            {
                st.remove(k);
            }
        }
        Properties origin = null;
        int n = 0;
        for (String path : df.find() ? quoted(df.group(1)) : List.<String>of())
        {
            File f = onServer(path);
            if (!path.startsWith("+") && !f.isFile())
            {
                throw new IllegalStateException("ORA-01503: CREATE CONTROLFILE failed; ORA-01565: error in identifying file '" + path
                        + "'; ORA-27037: unable to obtain file status");
            }
            // the file's header (a copy keeps it) names the database it was made in and describes the file
            Matcher header = Pattern.compile("(\\d+) datafile\\.\\d+ (.*)").matcher(header(f));
            Properties database = header.matches() ? known.get(header.group(1)) : null;
            String[] from = header.matches() ? ("|" + header.group(2) + "|||").split("\\|", -1) : null;
            if (database != null && origin == null)
            {
                origin = database;
            }
            String ts = from != null ? from[1] : f.getName().replaceAll("\\d*\\..*$", "").toUpperCase(Locale.ROOT);
            st.setProperty("datafile." + (++n), path + "|" + ts + "|" + (from != null ? from[2] : f.length()) + "|" + (from != null ? from[3] : "0"));
        }
        if (origin != null)
        {
            List<String> temp = new ArrayList<>();
            tablespaces(origin).forEach((ts, kind) -> temp.add(kind.equals("TEMPORARY") ? ts : ""));
            temp.removeIf(String::isEmpty);
            st.setProperty("temp_tablespaces", String.join(",", temp));
            for (String k : origin.stringPropertyNames())
            {
                if (k.matches("cdb|character_set|national_character_set|version|option\\..*|pdb\\..*|user\\..*"))
                {
                    st.setProperty(k, origin.getProperty(k));
                }
            }
        }
        if (!Boolean.parseBoolean(st.getProperty("cdb")) && keys(st, "datafile.").stream().anyMatch(k -> st.getProperty(k).matches(".*\\|([2-9]|\\d{2,})")))
        {
            // the files of a seed PDB make a container of a database that was none: the others are its root's
            st.setProperty("cdb", "true");
            keys(st, "datafile.").forEach(k -> st.setProperty(k, st.getProperty(k).replaceFirst("\\|0$", "|1")));
        }
        Matcher g = Pattern.compile("(?is)group\\s+(\\d+)\\s*\\(?([^)]*?)\\)?\\s*size\\s+(\\w+)").matcher(parts.length > 1 ? parts[1] : "");
        while (g.find())
        {
            List<String> members = quoted(g.group(2));
            for (int i = 0; i < members.size(); i++)
            {
                st.setProperty("redo." + g.group(1) + "." + (i + 1), members.get(i));
                touch(members.get(i));
            }
            st.setProperty("redo." + g.group(1) + ".thread", "1");
            st.setProperty("redo." + g.group(1) + ".size", String.valueOf(bytes(g.group(3))));
        }
        List<String> controls = controlFiles(st);
        for (int i = 0; i < controls.size(); i++)
        {
            st.setProperty("controlfile." + (i + 1), controls.get(i));
            touch(controls.get(i));
        }
        st.setProperty("status", "MOUNTED");
    }

    /** The instance's control files: its control_files, else the server's default one in the home's dbs folder. */
    public static List<String> controlFiles(Properties st)
    {
        List<String> controls = values(st.getProperty("param.control_files", ""));
        return !controls.isEmpty() ? controls : List.of(st.getProperty("oracle_home", String.valueOf(OracleHome.homeSetting()))
                + File.separator + "dbs" + File.separator + "cntrl" + st.getProperty("sid") + ".dbf");
    }

    /** Adds the files of a tablespace (each quoted path in the clause, with its SIZE), creating them. */
    private static void addFiles(Properties st, String prefix, String ts, String clause)
    {
        Matcher f = Pattern.compile("(?is)'([^']+)'(?:\\s+size\\s+(\\w+))?").matcher(clause);
        int n = keys(st, prefix).stream().mapToInt(k -> Integer.parseInt(k.substring(prefix.length()))).max().orElse(0);
        String con = Boolean.parseBoolean(st.getProperty("cdb")) ? "1" : "0";
        while (f.find())
        {
            for (String key : st.stringPropertyNames())
            {
                if (key.matches("(datafile|tempfile)\\.\\d+") && st.getProperty(key).startsWith(f.group(1) + "|"))
                {
                    throw new IllegalStateException("ORA-01537: cannot add file '" + f.group(1) + "' - file already part of database");
                }
            }
            touch(f.group(1));
            st.setProperty(prefix + (++n), f.group(1) + "|" + ts + "|" + (f.group(2) == null ? 0 : bytes(f.group(2))) + "|" + con);
        }
    }

    private static void writeParams(Properties st, String file)
    {
        StringBuilder b = new StringBuilder();
        for (String k : keys(st, "param."))
        {
            if (!k.equals("param.spfile"))
            {
                b.append(k.substring(6).contains(".") ? "" : "*.").append(k.substring(6)).append("=").append(st.getProperty(k)).append('\n');
            }
        }
        try
        {
            Path path = onServer(file).toPath();
            Files.createDirectories(path.getParent());
            Files.writeString(path, b.toString());
        }
        catch (IOException e)
        {
            throw new IllegalStateException("ORA-27040: file create error, unable to create file " + file, e);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The file a name gives on the server: a relative name is in the home's dbs folder. */
    private static File onServer(String name)
    {
        File f = new File(name);
        return f.isAbsolute() ? f : new File(OracleHome.homeSetting() + File.separator + "dbs", name);
    }

    private static void touch(String path)
    {
        File f = onServer(path);
        if (!path.startsWith("+") && !f.exists())
        {
            try
            {
                if (f.getParentFile() != null)
                {
                    f.getParentFile().mkdirs();
                }
                f.createNewFile();
            }
            catch (IOException e)
            {
                throw new IllegalStateException("ORA-27040: file create error, unable to create file " + path, e);
            }
        }
    }

    private static void copyFile(String from, String to)
    {
        try
        {
            Files.createDirectories(onServer(to).toPath().getParent());
            Files.copy(onServer(from).toPath(), onServer(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("ORA-19504: failed to create file " + to, e);
        }
    }

    private static void moveFile(String from, String to)
    {
        if (new File(from).isFile() && !onServer(from).getAbsoluteFile().toPath().normalize()
                .equals(onServer(to).getAbsoluteFile().toPath().normalize()))
        {
            copyFile(from, to);
            new File(from).delete();
        }
        else
        {
            touch(to);
        }
    }

    private static long bytes(String size)
    {
        Matcher m = Pattern.compile("(\\d+)([kmgt]?)", Pattern.CASE_INSENSITIVE).matcher(size.trim());
        if (!m.matches())
        {
            return 0;
        }
        return Long.parseLong(m.group(1)) << (10 * "_kmgt".indexOf(m.group(2).isEmpty() ? "_" : m.group(2).toLowerCase(Locale.ROOT)));
    }

    /** The items of a parameter's value list ('a', 'b' or a, b, or the parameter file's ("a", "b")). */
    private static List<String> values(String value)
    {
        List<String> l = new ArrayList<>();
        String list = value.trim();
        if (list.startsWith("(") && list.endsWith(")"))
        {
            list = list.substring(1, list.length() - 1);
        }
        for (String v : list.split(","))
        {
            String t = v.trim().replaceAll("^\\(?\\s*['\"]?|['\"]?\\s*\\)?$", "");
            if (!t.isEmpty())
            {
                l.add(t);
            }
        }
        return l;
    }

    private static List<String> quoted(String text)
    {
        List<String> l = new ArrayList<>();
        Matcher q = Pattern.compile("'([^']*)'").matcher(text);
        while (q.find())
        {
            l.add(q.group(1));
        }
        return l;
    }

    /** Puts each parameter in place of a '?' outside quotes, as a literal. */
    private static String bind(String sql, Object... params)
    {
        if (params == null || params.length == 0)
        {
            return sql;
        }
        StringBuilder b = new StringBuilder();
        boolean quote = false;
        int p = 0;
        for (char c : sql.toCharArray())
        {
            quote ^= c == '\'';
            if (c == '?' && !quote && p < params.length)
            {
                Object v = params[p++];
                b.append(v instanceof Number ? v.toString() : "'" + String.valueOf(v).replace("'", "''") + "'");
            }
            else
            {
                b.append(c);
            }
        }
        return b.toString();
    }

    private static String strip(String sql)
    {
        return sql.trim().replaceAll(";+\\s*$", "").replaceAll("\\s*/\\s*$", "").trim();
    }

    private static boolean balanced(String text)
    {
        int depth = 0;
        boolean quote = false;
        for (char c : text.toCharArray())
        {
            quote ^= c == '\'';
            if (!quote)
            {
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
                if (depth < 0)
                {
                    return false;
                }
            }
        }
        return depth == 0 && !quote;
    }

    /** Splits at a separator (case-insensitive) that is outside quotes and parentheses. */
    private static List<String> split(String text, String sep)
    {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        boolean quote = false;
        int start = 0;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            quote ^= c == '\'';
            if (!quote)
            {
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
                if (depth == 0 && text.regionMatches(true, i, sep, 0, sep.length()))
                {
                    parts.add(text.substring(start, i));
                    start = i + sep.length();
                    i = start - 1;
                }
            }
        }
        parts.add(text.substring(start));
        parts.removeIf(x -> x.trim().isEmpty());
        return parts;
    }
}
