/* Stand-in for the database server (a host, not rebuilt): keeps each database's state in files. */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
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
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.assistants.common.util.PasswordFileHelper;
import oracle.sysman.assistants.util.OracleHome;

/**
 * The database server. Each database (by SID) is a properties file in the state folder (system
 * property {@code oracle.standin.db.dir}, else {@code <ORACLE_BASE>/standin/db}) with the keys
 * db_name, db_unique_name, db_domain, sid, oracle_home, cdb, status (OPEN/MOUNTED/STARTED/SHUTDOWN),
 * log_mode, character_set, national_character_set, param.&lt;name&gt; (param.&lt;sid&gt;.&lt;name&gt;: one
 * instance's), datafile.&lt;n&gt; and
 * tempfile.&lt;n&gt; (path|tablespace|bytes|con_id), controlfile.&lt;n&gt;, redo.&lt;group&gt;.&lt;member&gt;
 * (redo.&lt;group&gt;.thread and .size too), option.&lt;component&gt;, pdb.&lt;NAME&gt;.status/.id (and
 * .dbid/.guid, .new until first opened, .option.&lt;component&gt;), instance.&lt;name&gt;=&lt;node&gt;, user.&lt;NAME&gt;=&lt;account status&gt;
 * password.&lt;NAME&gt;=&lt;digest of the user's password&gt;, archived.&lt;n&gt; (an archived log) and scn.
 * Its control files describe the database (the state without the instance's lines), which a
 * started instance learns from them when it mounts. Queries are answered from the state (a small
 * SELECT evaluator over the dictionary views built from it); statements change it. Errors are
 * thrown as IllegalStateException with the ORA message.
 */
public final class DatabaseStandIn
{
    private static final Logger LOGGER = Logger.getLogger(DatabaseStandIn.class.getName());
    private static final DatabaseStandIn INSTANCE = new DatabaseStandIn();
    /** The flags of the statement patterns: any case, and a statement may span lines. */
    private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
    /**
     * GROUP BY and ORDER BY are matched and then ignored, so rows keep the view's order and any
     * aggregate in the select list collapses all kept rows into one; a real server sorts them and
     * gives one row per group.
     */
    private static final Pattern SELECT = Pattern.compile(
            "select\\s+(.*?)\\s+from\\s+(.*?)(?:\\s+where\\s+(.*?))?(?:\\s+group\\s+by\\s+.*?)?(?:\\s+order\\s+by\\s+.*)?", FLAGS);
    /** Views readable while the database is only mounted or started. */
    private static final Pattern FIXED = Pattern.compile("g?v\\$.*|dual", FLAGS);

    private DatabaseStandIn()
    {
    }

    public static DatabaseStandIn getInstance()
    {
        return INSTANCE;
    }

    private File dir()
    {
        String folder = System.getProperty("oracle.standin.db.dir");
        return folder != null ? new File(folder) : new File(OracleHome.baseSetting(), "standin" + File.separator + "db");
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
        for (String name : names == null ? new String[0] : names)
        {
            if (name.endsWith(".properties"))
            {
                sids.add(name.substring(0, name.length() - ".properties".length()));
            }
        }
        sids.sort(null);
        return sids;
    }

    /** The database's state; empty if there is no such database. */
    public synchronized Properties load(String sid)
    {
        Properties state = new Properties();
        if (exists(sid))
        {
            try (InputStream in = Files.newInputStream(file(sid).toPath()))
            {
                state.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Cannot read the state of " + sid, e);
            }
        }
        return state;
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
        File stateFile = file(sid);
        stateFile.getParentFile().mkdirs();
        Properties sorted = new Properties()
        {
            @Override
            public Set<Map.Entry<Object, Object>> entrySet()
            {
                return new TreeMap<Object, Object>(state).entrySet();
            }
        };
        try (OutputStream out = Files.newOutputStream(stateFile.toPath()))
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
        String statement = strip(bind(sql, params));
        Matcher derived = Pattern.compile("select\\s+(.*?)\\s+from\\s+\\((select\\b.*)\\)\\s*\\w*", FLAGS).matcher(statement);
        if (derived.matches() && balanced(derived.group(2)))
        {
            // a query of a query's rows
            return project(derived.group(1), query(sid, derived.group(2)));
        }
        Matcher select = SELECT.matcher(statement);
        if (!select.matches())
        {
            throw new IllegalArgumentException("ORA-00900: invalid SQL statement: " + statement);
        }
        Properties state = load(sid);
        List<Map<String, String>> rows = null;
        for (String from : split(select.group(2), ","))
        {
            String[] words = from.trim().split("\\s+");
            String table = words[0].replaceAll("@.*", "").replaceFirst("(?i)^sys\\.", "").toUpperCase(Locale.ROOT);
            String alias = (words.length > 1 ? words[words.length - 1] : table).toUpperCase(Locale.ROOT);
            checkOpen(sid, state, table);
            String remote = words[0].contains("@") ? linkedSid(state, words[0].substring(words[0].indexOf('@') + 1)) : sid;
            Properties source = remote.equals(sid) ? state : load(remote);
            checkOpen(remote, source, table);
            List<Map<String, String>> joined = new ArrayList<>();
            for (Map<String, String> viewRow : table(source, table))
            {
                Map<String, String> qualified = new LinkedHashMap<>();
                viewRow.forEach((column, value) -> qualified.put(alias + "." + column, value));
                for (Map<String, String> left : rows == null ? List.of(Map.<String, String>of()) : rows)
                {
                    Map<String, String> row = new LinkedHashMap<>(left);
                    row.putAll(viewRow);
                    row.putAll(qualified);
                    joined.add(row);
                }
            }
            rows = joined;
        }
        List<Map<String, String>> kept = new ArrayList<>();
        Matcher tuples = Pattern.compile("\\(\\s*([\\w#$]+(?:\\s*,\\s*[\\w#$]+)+)\\s*\\)\\s+in\\s*\\(\\s*(select\\b.*)\\)", FLAGS)
                .matcher(select.group(3) == null ? "" : select.group(3).trim());
        boolean inSubquery = tuples.matches() && balanced(tuples.group(2));
        List<String> found = new ArrayList<>();
        if (inSubquery)
        {
            // (a, b) IN (SELECT a, b ...): the rows whose values are among the subquery's
            query(sid, tuples.group(2)).forEach(subRow -> found.add(String.join("|", subRow.values())));
        }
        for (Map<String, String> row : rows)
        {
            if (inSubquery)
            {
                List<String> values = new ArrayList<>();
                split(tuples.group(1), ",").forEach(column -> values.add(String.valueOf(column(column, row))));
                if (found.contains(String.join("|", values)))
                {
                    kept.add(row);
                }
            }
            else if (select.group(3) == null || where(select.group(3), row))
            {
                kept.add(row);
            }
        }
        return project(select.group(1), kept);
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
        // A started (NOMOUNT) instance answers only V$PARAMETER, V$OPTION and DUAL here, whereas a
        // real one also answers instance views such as V$INSTANCE and V$SGA and refuses only views
        // that need the control file.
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
            Matcher alias = Pattern.compile("(.*?)(?:\\s+as)?\\s+([A-Za-z_][\\w#$]*)", FLAGS).matcher(item.trim());
            String expr = item.trim();
            String name = expr.toUpperCase(Locale.ROOT);
            if (alias.matches() && balanced(alias.group(1)) && !alias.group(1).trim().isEmpty()
                    && !alias.group(1).trim().endsWith("||"))
            {
                expr = alias.group(1).trim();
                name = alias.group(2).toUpperCase(Locale.ROOT);
            }
            aggregate |= expr.matches("(?is).*\\b(count|max|min|sum)\\s*\\(.*");
            items.add(new String[] {expr, name});
        }
        List<Map<String, String>> out = new ArrayList<>();
        if (aggregate)
        {
            Map<String, String> row = new LinkedHashMap<>();
            for (String[] selected : items)
            {
                row.put(selected[1], eval(selected[0], rows.isEmpty() ? Map.of() : rows.get(0), rows));
            }
            out.add(row);
            return out;
        }
        for (Map<String, String> sourceRow : rows)
        {
            Map<String, String> row = new LinkedHashMap<>();
            for (String[] selected : items)
            {
                if (selected[0].endsWith("*"))
                {
                    sourceRow.forEach((key, value) -> {
                        if (!key.contains("."))
                        {
                            row.put(key, value);
                        }
                    });
                }
                else
                {
                    row.put(selected[1].replaceFirst("^\\w+\\.", ""), eval(selected[0], sourceRow, List.of(sourceRow)));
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
        String text = expr.trim();
        List<String> cat = split(text, "||");
        if (cat.size() > 1)
        {
            StringBuilder joined = new StringBuilder();
            for (String part : cat)
            {
                joined.append(eval(part, row, group));
            }
            return joined.toString();
        }
        if (text.startsWith("'") && text.endsWith("'") && text.length() > 1)
        {
            return text.substring(1, text.length() - 1).replace("''", "'");
        }
        for (String op : new String[] {"+", "-", "*", "/"})
        {
            List<String> parts = split(text, op);
            if (parts.size() == 2 && !text.startsWith(op) && !text.equals("*") && !parts.get(0).trim().endsWith("("))
            {
                String left = eval(parts.get(0), row, group);
                String right = eval(parts.get(1), row, group);
                // A non-numeric operand gives an empty string here, and division by zero gives 0,
                // where a real server raises ORA-01722 and ORA-01476.
                if (!left.matches("-?\\d+(\\.\\d+)?") || !right.matches("-?\\d+(\\.\\d+)?"))
                {
                    return "";
                }
                double leftNumber = Double.parseDouble(left);
                double rightNumber = Double.parseDouble(right);
                double value = op.equals("+") ? leftNumber + rightNumber : op.equals("-") ? leftNumber - rightNumber
                        : op.equals("*") ? leftNumber * rightNumber : rightNumber == 0 ? 0 : leftNumber / rightNumber;
                return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
            }
        }
        if (text.matches("-?\\d+(\\.\\d+)?"))
        {
            return text;
        }
        if (text.startsWith("(") && text.endsWith(")") && balanced(text.substring(1, text.length() - 1)))
        {
            return eval(text.substring(1, text.length() - 1), row, group);
        }
        Matcher call = Pattern.compile("(\\w+)\\s*\\((.*)\\)", FLAGS).matcher(text);
        if (call.matches())
        {
            String fn = call.group(1).toLowerCase(Locale.ROOT);
            List<String> args = split(call.group(2), ",");
            switch (fn)
            {
                case "count":
                    // COUNT gives the group's row count whatever its argument, so COUNT(column)
                    // also counts rows where that column is empty; a real server counts only
                    // non-null values there.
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
                    String value = eval(args.get(0), row, group);
                    return value.isEmpty() ? eval(args.get(1), row, group) : value;
                case "decode":
                    String subject = eval(args.get(0), row, group);
                    for (int i = 1; i + 1 < args.size(); i += 2)
                    {
                        if (subject.equals(eval(args.get(i), row, group)))
                        {
                            return eval(args.get(i + 1), row, group);
                        }
                    }
                    return args.size() % 2 == 0 ? eval(args.get(args.size() - 1), row, group) : "";
                default:
                    // Any function not listed, such as TO_CHAR, SUBSTR or ROUND, gives its first
                    // argument unchanged here and ignores the rest, where a real server applies
                    // the function or raises ORA-00904 for an unknown name.
                    return eval(args.get(0), row, group);
            }
        }
        // SYSDATE and SYSTIMESTAMP give fixed dd-MM-yyyy HH:mm:ss text here, with no fractions or
        // time zone, where a real server returns date and timestamp values shown in the session's
        // format.
        if (text.equalsIgnoreCase("sysdate") || text.equalsIgnoreCase("systimestamp"))
        {
            return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        }
        // A column the row lacks evaluates to an empty string in the select list here, where a
        // real server fails the query with ORA-00904.
        String value = column(text, row);
        return value == null ? "" : value;
    }

    private static String column(String name, Map<String, String> row)
    {
        String key = name.trim().replace("\"", "").toUpperCase(Locale.ROOT);
        return row.containsKey(key) ? row.get(key) : row.get(key.replaceFirst("^\\w+\\.", ""));
    }

    private static String aggregate(String fn, String arg, List<Map<String, String>> group)
    {
        String best = null;
        long sum = 0;
        for (Map<String, String> groupRow : group)
        {
            String value = eval(arg, groupRow, List.of(groupRow));
            if (fn.equals("sum"))
            {
                // SUM adds only whole numbers here, so 12.5 counts as 0, and it gives 0 over no
                // rows, where a real server adds decimals too and gives NULL for an empty set.
                sum += value.matches("-?\\d+") ? Long.parseLong(value) : 0;
            }
            else if (best == null || (compare(value, best) > 0) == fn.equals("max"))
            {
                best = value;
            }
        }
        return fn.equals("sum") ? String.valueOf(sum) : best == null ? "" : best;
    }

    private static int compare(String left, String right)
    {
        if (left.matches("-?\\d+(\\.\\d+)?") && right.matches("-?\\d+(\\.\\d+)?"))
        {
            return Double.compare(Double.parseDouble(left), Double.parseDouble(right));
        }
        return left.compareTo(right);
    }

    /** Evaluates a WHERE clause; a condition it cannot read, or on a column the row lacks, fails (ORA-00904). */
    private static boolean where(String clause, Map<String, String> row)
    {
        List<String> ors = split(clause, " or ");
        if (ors.size() > 1)
        {
            return ors.stream().anyMatch(condition -> where(condition, row));
        }
        Matcher between = Pattern.compile("\\s*\\(?\\s*('[^']*'|[\\w.#$]+)\\s+between\\s+('[^']*'|[\\w.#$]+)\\s+and\\s+('[^']*'|[\\w.#$]+)\\s*\\)?\\s*",
                FLAGS).matcher(clause);
        if (between.matches())
        {
            String value = eval(between.group(1), row, List.of(row));
            return compare(value, eval(between.group(2), row, List.of(row))) >= 0 && compare(value, eval(between.group(3), row, List.of(row))) <= 0;
        }
        for (String condition : split(clause, " and "))
        {
            condition = condition.trim();
            if (condition.startsWith("(") && condition.endsWith(")") && balanced(condition.substring(1, condition.length() - 1)))
            {
                if (!where(condition.substring(1, condition.length() - 1), row))
                {
                    return false;
                }
                continue;
            }
            Matcher in = Pattern.compile("([\\w.#$]+)\\s+(not\\s+)?in\\s*\\((.*)\\)", FLAGS).matcher(condition);
            Matcher like = Pattern.compile("([\\w.#$()]+)\\s+(not\\s+)?like\\s+'(.*)'", FLAGS).matcher(condition);
            Matcher nul = Pattern.compile("([\\w.#$]+)\\s+is\\s+(not\\s+)?null", FLAGS).matcher(condition);
            Matcher cmp = Pattern.compile("(.+?)\\s*(!=|<>|<=|>=|=|<|>)\\s*(.+)", FLAGS).matcher(condition);
            // Only the tuple form (a, b) IN (SELECT ...) is read, in query; a single column IN
            // (SELECT ...) falls through every branch here and fails with ORA-00904, though a real
            // server accepts it.
            if (in.matches() && column(in.group(1), row) != null && !in.group(3).trim().toLowerCase(Locale.ROOT).startsWith("select"))
            {
                String value = column(in.group(1), row);
                boolean found = split(in.group(3), ",").stream().anyMatch(item -> eval(item, row, List.of(row)).equals(value));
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
                int order = compare(eval(cmp.group(1), row, List.of(row)), eval(cmp.group(3), row, List.of(row)));
                String op = cmp.group(2);
                boolean ok = op.equals("=") ? order == 0 : op.equals("<") ? order < 0 : op.equals(">") ? order > 0
                        : op.equals("<=") ? order <= 0 : op.equals(">=") ? order >= 0 : order != 0;
                if (!ok)
                {
                    return false;
                }
            }
            else
            {
                throw new IllegalArgumentException("ORA-00904: invalid identifier in the condition " + condition);
            }
        }
        return true;
    }

    /** Whether every column an operand names is in the row (literals and functions of them are). */
    private static boolean known(String operand, Map<String, String> row)
    {
        String stripped = operand.replaceAll("'[^']*'", "").replaceAll("(?i)\\b(upper|lower|trim|nvl|sysdate)\\b", "");
        Matcher id = Pattern.compile("[A-Za-z_][\\w.#$]*").matcher(stripped);
        while (id.find())
        {
            if (column(id.group(), row) == null)
            {
                return false;
            }
        }
        return !stripped.toLowerCase(Locale.ROOT).contains("select");
    }

    // ---------------------------------------------------------------- views from the state

    private static List<Map<String, String>> table(Properties state, String table)
    {
        List<Map<String, String>> rows = new ArrayList<>();
        String name = state.getProperty("db_name", "").toUpperCase(Locale.ROOT);
        boolean open = "OPEN".equals(state.getProperty("status"));
        String view = table.replaceFirst("^GV\\$", "V\\$").replaceFirst("^CDB_", "DBA_");
        switch (view)
        {
            case "DUAL":
                rows.add(row("DUMMY", "X"));
                break;
            case "V$DATABASE":
                // PROTECTION_MODE, FS_FAILOVER_STATUS and FLASHBACK_ON are fixed here, and
                // OPEN_MODE is READ WRITE whenever the status is OPEN, a standby included; a real
                // server reports the configured values and a read-only mode for an open standby.
                rows.add(row("NAME", name, "DB_UNIQUE_NAME", state.getProperty("db_unique_name", name), "DBID",
                        state.getProperty("dbid", ""), "LOG_MODE", state.getProperty("log_mode", "NOARCHIVELOG"), "OPEN_MODE",
                        open ? "READ WRITE" : "MOUNTED", "CDB", Boolean.parseBoolean(state.getProperty("cdb")) ? "YES" : "NO",
                        "PROTECTION_MODE", "MAXIMUM PERFORMANCE", "FS_FAILOVER_STATUS", "DISABLED", "DATABASE_ROLE",
                        state.getProperty("database_role", "PRIMARY"), "FLASHBACK_ON", "NO", "CON_ID", "0"));
                break;
            case "V$THREAD":
                int thread = 1;
                for (String inst : instances(state).keySet())
                {
                    // Each instance's thread shows STATUS OPEN here even when that instance is
                    // down, where a real server shows CLOSED.
                    rows.add(row("THREAD#", "" + thread++, "STATUS", "OPEN", "ENABLED", "PUBLIC", "INSTANCE", inst));
                }
                break;
            case "V$PARAMETER":
                for (String key : keys(state, "param."))
                {
                    // one instance's own (param.<sid>.<name>) is not in it
                    if (!key.substring(6).contains("."))
                    {
                        // Only parameters that were set appear, each with ISDEFAULT FALSE; a real
                        // V$PARAMETER lists every parameter, including those left at their
                        // default, with ISDEFAULT TRUE for those.
                        rows.add(row("NAME", key.substring(6), "VALUE", state.getProperty(key), "DISPLAY_VALUE", state.getProperty(key),
                                "ISDEFAULT", "FALSE", "ISSPECIFIED", "TRUE"));
                    }
                }
                break;
            case "V$DATAFILE":
            case "DBA_DATA_FILES":
            case "V$DATAFILE_HEADER":
            case "V$TEMPFILE":
            case "DBA_TEMP_FILES":
                boolean temp = view.contains("TEMP");
                for (String key : keys(state, temp ? "tempfile." : "datafile."))
                {
                    String[] fields = (state.getProperty(key) + "|||").split("\\|", -1);
                    String number = key.substring(key.indexOf('.') + 1);
                    String con = fields[3].isEmpty() ? (Boolean.parseBoolean(state.getProperty("cdb")) ? "1" : "0") : fields[3];
                    // AUTOEXTENSIBLE, INCREMENT_BY, FUZZY and STATUS are fixed here,
                    // CHECKPOINT_TIME is the query's time and BYTES is the size kept in the state,
                    // not the file's length; a real server reads these from the files and shows
                    // STATUS SYSTEM for SYSTEM files in V$DATAFILE.
                    rows.add(row("FILE#", number, "FILE_ID", number, "NAME", fields[0], "FILE_NAME", fields[0], "TABLESPACE_NAME", fields[1],
                            "BYTES", fields[2], "TS#", tsNumber(state, fields[1]), "CON_ID", con, "STATUS",
                            view.startsWith("DBA") ? "AVAILABLE" : "ONLINE", "ONLINE_STATUS", "ONLINE", "AUTOEXTENSIBLE",
                            "YES", "INCREMENT_BY", "1280", "BLOCK_SIZE", state.getProperty("param.db_block_size", "8192"),
                            "FUZZY", "NO", "CHECKPOINT_TIME", eval("sysdate", Map.of(), List.of())));
                }
                break;
            case "V$TABLESPACE":
            case "DBA_TABLESPACES":
                for (String ts : tablespaces(state).keySet())
                {
                    rows.add(row("TS#", tsNumber(state, ts), "NAME", ts, "TABLESPACE_NAME", ts, "CONTENTS",
                            tablespaces(state).get(ts), "BLOCK_SIZE", state.getProperty("param.db_block_size", "8192"), "STATUS",
                            "ONLINE", "BIGFILE", "NO", "CON_ID", Boolean.parseBoolean(state.getProperty("cdb")) ? "1" : "0"));
                }
                break;
            case "V$CONTROLFILE":
                for (String key : keys(state, "controlfile."))
                {
                    rows.add(row("NAME", state.getProperty(key), "STATUS", "", "IS_RECOVERY_DEST_FILE", "NO"));
                }
                break;
            case "V$LOGFILE":
            case "V$LOG":
                for (String group : groups(state))
                {
                    List<String> members = new ArrayList<>();
                    for (String key : keys(state, "redo." + group + "."))
                    {
                        if (key.substring(key.lastIndexOf('.') + 1).matches("\\d+"))
                        {
                            members.add(state.getProperty(key));
                        }
                    }
                    String status = group.equals(state.getProperty("redo.current", groups(state).iterator().next())) ? "CURRENT" : "INACTIVE";
                    if (view.equals("V$LOG"))
                    {
                        // SEQUENCE# equals the group number, ARCHIVED is always NO and a group is
                        // only CURRENT or INACTIVE here, whereas on a real server the sequence
                        // rises with each switch and groups can also be ACTIVE or UNUSED; with no
                        // kept size BYTES shows 209715200, that is 200 × 1024 × 1024.
                        rows.add(row("GROUP#", group, "THREAD#", state.getProperty("redo." + group + ".thread", "1"), "SEQUENCE#", group,
                                "BYTES", state.getProperty("redo." + group + ".size", "209715200"), "MEMBERS", "" + members.size(),
                                "STATUS", status, "ARCHIVED", "NO"));
                    }
                    for (String member : view.equals("V$LOGFILE") ? members : List.<String>of())
                    {
                        rows.add(row("GROUP#", group, "MEMBER", member, "STATUS", "", "TYPE", "ONLINE", "CON_ID", "0"));
                    }
                }
                break;
            case "V$PDBS":
            case "V$CONTAINERS":
                if (view.equals("V$CONTAINERS"))
                {
                    rows.add(row("CON_ID", "1", "NAME", "CDB$ROOT", "OPEN_MODE", open ? "READ WRITE" : "MOUNTED"));
                }
                if (Boolean.parseBoolean(state.getProperty("cdb")))
                {
                    // the seed's identifiers are its container's own
                    String seed = state.getProperty("dbid", "") + "/PDB$SEED";
                    rows.add(row("CON_ID", "2", "NAME", "PDB$SEED", "OPEN_MODE", open ? "READ ONLY" : "MOUNTED", "RESTRICTED", "NO",
                            "DBID", String.valueOf(Math.abs(seed.hashCode())), "GUID", guid(seed)));
                }
                for (String key : keys(state, "pdb."))
                {
                    if (key.endsWith(".id"))
                    {
                        String pdb = key.substring(4, key.length() - 3);
                        String pdbStatus = state.getProperty("pdb." + pdb + ".status", "MOUNTED");
                        rows.add(row("CON_ID", state.getProperty(key), "NAME", pdb, "OPEN_MODE", open ? pdbStatus : "MOUNTED",
                                "RESTRICTED", "NO", "DBID", state.getProperty("pdb." + pdb + ".dbid", ""), "GUID",
                                state.getProperty("pdb." + pdb + ".guid", "")));
                    }
                }
                break;
            case "DBA_REGISTRY":
            case "V$OPTION":
                for (String key : keys(state, "option."))
                {
                    if (Boolean.parseBoolean(state.getProperty(key)))
                    {
                        // Only components whose option entry is true give a row; a real V$OPTION
                        // lists every option, with VALUE FALSE for those not installed, and a real
                        // DBA_REGISTRY shows each component's own status rather than a fixed
                        // VALID.
                        rows.add(row("COMP_ID", key.substring(7), "COMP_NAME", key.substring(7), "PARAMETER", key.substring(7),
                                "VALUE", "TRUE", "STATUS", "VALID", "VERSION", state.getProperty("version", OracleHome.DEFAULT_VERSION),
                                "CON_ID", "1"));
                    }
                }
                break;
            case "DBA_DB_LINKS":
                for (String key : keys(state, "link."))
                {
                    rows.add(row("DB_LINK", key.substring(5), "HOST", state.getProperty(key), "OWNER", "SYS"));
                }
                break;
            case "DATABASE_PROPERTIES":
                String tempTs = tablespaces(state).entrySet().stream().filter(entry -> entry.getValue().equals("TEMPORARY"))
                        .map(Map.Entry::getKey).findFirst().orElse("");
                // NLS_LANGUAGE and NLS_TERRITORY are fixed at AMERICAN and AMERICA here, whatever
                // the database was created with.
                String[] props = {"NLS_CHARACTERSET", state.getProperty("character_set", "AL32UTF8"), "NLS_NCHAR_CHARACTERSET",
                    state.getProperty("national_character_set", "AL16UTF16"), "NLS_LANGUAGE", "AMERICAN", "NLS_TERRITORY",
                    "AMERICA", "DEFAULT_TEMP_TABLESPACE", tempTs, "DEFAULT_PERMANENT_TABLESPACE",
                    tablespaces(state).containsKey("USERS") ? "USERS" : "SYSTEM", "GLOBAL_DB_NAME", globalName(state)};
                for (int i = 0; i < props.length; i += 2)
                {
                    rows.add(row("PROPERTY_NAME", props[i], "PROPERTY_VALUE", props[i + 1]));
                }
                break;
            case "GLOBAL_NAME":
                rows.add(row("GLOBAL_NAME", globalName(state)));
                break;
            case "V$ARCHIVED_LOG":
                for (String key : keys(state, "archived."))
                {
                    String[] log = state.getProperty(key).split("\\|", -1);
                    rows.add(row("NAME", log[0], "THREAD#", log[1], "SEQUENCE#", log[2], "FIRST_CHANGE#", log[3], "NEXT_CHANGE#", log[4],
                            "FIRST_TIME", log[5], "NEXT_TIME", log[6], "ARCHIVED", "YES", "DELETED", "NO"));
                }
                break;
            case "V$ARCHIVE_DEST":
                String dest = state.getProperty("param.log_archive_dest_1", "");
                // Only LOG_ARCHIVE_DEST_1 gives a row, always with STATUS VALID, where a real
                // V$ARCHIVE_DEST has a row for every destination and shows INACTIVE for unset
                // ones.
                rows.add(row("DEST_NAME", "LOG_ARCHIVE_DEST_1", "STATUS", "VALID", "DESTINATION", dest.isEmpty()
                        ? (state.getProperty("param.db_recovery_file_dest", "").isEmpty() ? "" : "USE_DB_RECOVERY_FILE_DEST")
                        : dest.replaceFirst("(?i)location=", "")));
                break;
            default:
                // An unknown view gives no rows here, where a real server fails the query with
                // ORA-00942.
                LOGGER.fine("No rows in " + table + " for this database");
        }
        return rows;
    }

    private static Map<String, String> row(String... kv)
    {
        Map<String, String> columns = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2)
        {
            columns.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return columns;
    }

    /** The keys with a prefix, in numeric order of their first number. */
    private static List<String> keys(Properties state, String prefix)
    {
        TreeMap<String, String> sorted = new TreeMap<>((left, right) -> {
            String leftNumbers = left.replaceAll("\\D+", " ").trim();
            String rightNumbers = right.replaceAll("\\D+", " ").trim();
            int order = leftNumbers.isEmpty() || rightNumbers.isEmpty() ? 0
                    : Long.compare(Long.parseLong(leftNumbers.split(" ")[0]), Long.parseLong(rightNumbers.split(" ")[0]));
            return order != 0 ? order : left.compareTo(right);
        });
        for (String key : state.stringPropertyNames())
        {
            if (key.startsWith(prefix))
            {
                sorted.put(key, key);
            }
        }
        return new ArrayList<>(sorted.keySet());
    }

    private static TreeSet<String> groups(Properties state)
    {
        TreeSet<String> numbers = new TreeSet<>((left, right) -> Integer.compare(Integer.parseInt(left), Integer.parseInt(right)));
        for (String key : keys(state, "redo."))
        {
            String[] parts = key.split("\\.");
            if (parts.length == 3 && parts[1].matches("\\d+"))
            {
                numbers.add(parts[1]);
            }
        }
        return numbers;
    }

    private static Map<String, String> instances(Properties state)
    {
        Map<String, String> nodes = new LinkedHashMap<>();
        for (String key : keys(state, "instance."))
        {
            nodes.put(key.substring(9), state.getProperty(key));
        }
        if (nodes.isEmpty())
        {
            nodes.put(state.getProperty("sid", ""), OracleHome.getHostName());
        }
        return nodes;
    }

    /** Tablespace name to contents (PERMANENT, UNDO, TEMPORARY), in file order. */
    private static Map<String, String> tablespaces(Properties state)
    {
        Map<String, String> contents = new LinkedHashMap<>();
        for (String prefix : new String[] {"datafile.", "tempfile."})
        {
            for (String key : keys(state, prefix))
            {
                String ts = (state.getProperty(key) + "||").split("\\|")[1];
                contents.putIfAbsent(ts, prefix.startsWith("temp") ? "TEMPORARY" : ts.startsWith("UNDO") ? "UNDO" : "PERMANENT");
            }
        }
        // temporary tablespaces whose files a new control file left out (they are added again)
        for (String ts : state.getProperty("temp_tablespaces", "").split(","))
        {
            if (!ts.isEmpty())
            {
                contents.putIfAbsent(ts, "TEMPORARY");
            }
        }
        return contents;
    }

    private static String tsNumber(Properties state, String ts)
    {
        return String.valueOf(new ArrayList<>(tablespaces(state).keySet()).indexOf(ts));
    }

    private static String globalName(Properties state)
    {
        String domain = state.getProperty("db_domain", "");
        return state.getProperty("db_name", "").toUpperCase(Locale.ROOT) + (domain.isEmpty() ? "" : "." + domain.toUpperCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- statements

    /**
     * Runs a statement that changes the state: STARTUP, SHUTDOWN, ALTER DATABASE/SYSTEM/PLUGGABLE
     * DATABASE, CREATE/DROP PLUGGABLE DATABASE, CREATE SPFILE, DROP TABLESPACE, CREATE/ALTER/DROP USER, the registry's
     * record of a loaded component (EXECUTE DBMS_REGISTRY.LOADED). Session settings
     * change nothing the state keeps; a statement it cannot read fails (ORA-00900).
     *
     * @return the number of state entries changed
     */
    public synchronized int execute(String sid, String sql, Object... params)
    {
        String statement = strip(bind(sql, params));
        Properties state = load(sid);
        Properties before = (Properties) state.clone();
        String low = statement.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        Matcher match;
        if (low.startsWith("startup"))
        {
            Matcher pfile = Pattern.compile("(?i).*pfile\\s*=\\s*'?([^'\\s]+)'?.*").matcher(statement);
            if (pfile.matches())
            {
                readParams(state, sid, pfile.group(1));
            }
            if (state.isEmpty())
            {
                throw new IllegalStateException("ORA-01078: failure in processing system parameters (no database " + sid + ")");
            }
            // STARTUP FORCE is refused here like any STARTUP of a running instance, whereas a real
            // server aborts the running instance and starts it again.
            if (!"SHUTDOWN".equals(state.getProperty("status", "SHUTDOWN")))
            {
                throw new IllegalStateException("ORA-01081: cannot start already-running ORACLE - shut it down first");
            }
            if (state.getProperty("param.db_name", "").isBlank())
            {
                throw new IllegalStateException("ORA-01506: missing or illegal database name");
            }
            if (state.getProperty("db_name") == null && !low.contains("nomount"))
            {
                throw new IllegalStateException("ORA-01507: database not mounted");
            }
            if (!low.contains("nomount"))
            {
                controlFilesThere(state);
            }
            state.setProperty("status", low.contains("nomount") ? "STARTED" : low.contains("mount") ? "MOUNTED" : "OPEN");
        }
        else if (low.startsWith("create database") && !low.startsWith("create database link"))
        {
            if (!"STARTED".equals(state.getProperty("status")))
            {
                throw new IllegalStateException(state.getProperty("db_name") != null ? "ORA-01100: database already mounted"
                        : "ORA-01034: ORACLE not available (" + sid + ")");
            }
            createDatabase(state, statement);
        }
        else if (low.startsWith("create controlfile"))
        {
            if (!"STARTED".equals(state.getProperty("status")))
            {
                throw new IllegalStateException("ORA-01100: database already mounted");
            }
            createControlfile(state, statement);
        }
        else if (low.startsWith("recover"))
        {
            if (low.matches(".*\\buntil change\\b.*") && !low.matches(".*\\buntil change \\d+\\b.*"))
            {
                throw new IllegalStateException("ORA-00905: missing keyword (no SCN after UNTIL CHANGE)");
            }
            // RECOVER only checks the status and changes nothing here, where a real server applies
            // redo to the data files and moves their checkpoints forward.
            requireDb(sid, state);
            if ("STARTED".equals(state.getProperty("status")))
            {
                throw new IllegalStateException("ORA-01507: database not mounted");
            }
        }
        else if ((match = Pattern.compile("create (?:smallfile |bigfile )?(temporary |undo )?tablespace \"?(\\w+)\"?(.*)", FLAGS)
                .matcher(statement)).matches())
        {
            requireOpen(sid, state);
            String ts = match.group(2).toUpperCase(Locale.ROOT);
            if (tablespaces(state).containsKey(ts))
            {
                throw new IllegalStateException("ORA-01543: tablespace '" + ts + "' already exists");
            }
            // A clause with no quoted file adds no file, and a tablespace is known only through
            // its files, so this one does not appear afterwards; a real server with
            // db_create_file_dest set makes a managed file instead.
            addFiles(state, match.group(1) != null && match.group(1).trim().equalsIgnoreCase("temporary") ? "tempfile." : "datafile.", ts,
                    match.group(3));
        }
        else if (low.startsWith("shutdown"))
        {
            requireDb(sid, state);
            state.setProperty("status", "SHUTDOWN");
        }
        else if (low.startsWith("alter database"))
        {
            requireDb(sid, state);
            alterDatabase(state, statement, low);
        }
        else if (low.startsWith("alter system"))
        {
            requireDb(sid, state);
            alterSystem(state, statement, low);
        }
        else if ((match = Pattern.compile("create (?:or replace )?pluggable database (\\w+)(.*)", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            createPdb(state, match.group(1).toUpperCase(Locale.ROOT), match.group(2));
        }
        else if ((match = Pattern.compile("drop pluggable database (\\w+)(.*)", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            // Files are deleted here unless KEEP DATAFILES is given, whereas a real server keeps
            // them by default and deletes them only with INCLUDING DATAFILES.
            dropPdb(state, requirePdb(state, match.group(1)), !match.group(2).toLowerCase(Locale.ROOT).contains("keep datafiles"));
        }
        else if ((match = Pattern.compile("alter pluggable database (\\w+(?:\\s*,\\s*\\w+)*)\\s+(.*)", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            alterPdbs(state, match.group(1), match.group(2));
        }
        else if ((match = Pattern.compile("create (?:or replace )?spfile(?:\\s*=\\s*'([^']*)')?.*", FLAGS).matcher(statement)).matches())
        {
            Matcher pfile = Pattern.compile("(?i).*from\\s+pfile\\s*=\\s*'([^']+)'.*").matcher(statement);
            if (pfile.matches())
            {
                readParams(state, sid, pfile.group(1));
            }
            else
            {
                requireDb(sid, state);
            }
            String spfile = match.group(1) != null ? match.group(1) : state.getProperty("oracle_home", OracleHome.homeSetting())
                    + File.separator + "dbs" + File.separator + "spfile" + sid + ".ora";
            writeParams(state, spfile);
            state.setProperty("param.spfile", spfile);
        }
        else if ((match = Pattern.compile("alter tablespace \"?(\\w+)\"? add (datafile|tempfile)(.*)", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            String ts = match.group(1).toUpperCase(Locale.ROOT);
            if (!tablespaces(state).containsKey(ts))
            {
                throw new IllegalStateException("ORA-00959: tablespace '" + ts + "' does not exist");
            }
            String clause = match.group(3).contains("'") ? match.group(3)
                    : "'" + omf(state, match.group(2).toLowerCase(Locale.ROOT)) + "'" + match.group(3);
            addFiles(state, match.group(2).toLowerCase(Locale.ROOT) + ".", ts, clause);
        }
        else if ((match = Pattern.compile("drop tablespace \"?(\\w+)\"?( including contents( and datafiles)?)?.*", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            String ts = match.group(1).toUpperCase(Locale.ROOT);
            if (!tablespaces(state).containsKey(ts))
            {
                throw new IllegalStateException("ORA-00959: tablespace '" + ts + "' does not exist");
            }
            for (String key : keys(state, ""))
            {
                if (key.matches("(datafile|tempfile)\\.\\d+") && state.getProperty(key).split("\\|")[1].equals(ts))
                {
                    if (match.group(3) != null)
                    {
                        onServer(state.getProperty(key).split("\\|")[0]).delete();
                    }
                    state.remove(key);
                }
            }
        }
        else if ((match = Pattern.compile("(create|alter) user (\\w+)(.*)", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            String rest = match.group(3).toLowerCase(Locale.ROOT);
            // Without ACCOUNT LOCK or PASSWORD EXPIRE the account becomes OPEN, so ALTER USER ...
            // IDENTIFIED BY also unlocks it here, and PASSWORD EXPIRE alone gives EXPIRED &
            // LOCKED; a real server keeps a lock until ACCOUNT UNLOCK and shows EXPIRED for an
            // expired password alone.
            state.setProperty("user." + match.group(2).toUpperCase(Locale.ROOT), rest.contains("account lock") || rest.contains("password expire")
                    ? (rest.contains("password expire") ? "EXPIRED & LOCKED" : "LOCKED") : "OPEN");
            Matcher password = Pattern.compile("(?is).*identified by \"?([^\"\\s]+)\"?.*").matcher(match.group(3));
            if (password.matches() && !password.group(1).startsWith("&"))
            {
                state.setProperty("password." + match.group(2).toUpperCase(Locale.ROOT), PasswordFileHelper.digest(new byte[0], password.group(1)));
            }
        }
        else if ((match = Pattern.compile("create (?:public )?database link (\\w+).* using '([^']+)'", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            if (state.getProperty("link." + match.group(1).toUpperCase(Locale.ROOT)) != null)
            {
                throw new IllegalStateException("ORA-02011: duplicate database link name");
            }
            state.setProperty("link." + match.group(1).toUpperCase(Locale.ROOT), match.group(2));
            // the link's user logs in to the remote database with its password
            Matcher login = Pattern.compile("(?is).*connect to \"?(\\w+)\"? identified by \"?([^\"\\s]*)\"?.*").matcher(statement);
            if (login.matches())
            {
                String remoteSid = linkedSid(state, match.group(1));
                Properties remote = load(remoteSid);
                String known = remote.getProperty("password." + login.group(1).toUpperCase(Locale.ROOT));
                if (known != null ? !known.equals(PasswordFileHelper.digest(new byte[0], login.group(2)))
                        : !PasswordFileHelper.isPasswordAccepted(remote.getProperty("oracle_home"), remoteSid, login.group(1), login.group(2)))
                {
                    throw new IllegalStateException("ORA-01017: invalid username/password; logon denied");
                }
            }
        }
        else if ((match = Pattern.compile("drop (?:public )?database link (\\w+)", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            if (state.remove("link." + match.group(1).toUpperCase(Locale.ROOT)) == null)
            {
                throw new IllegalStateException("ORA-02024: database link not found");
            }
        }
        else if ((match = Pattern.compile("drop user (\\w+).*", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            // Dropping a user that does not exist succeeds here, where a real server raises
            // ORA-01918.
            state.remove("user." + match.group(1).toUpperCase(Locale.ROOT));
        }
        else if ((match = Pattern.compile("execute dbms_registry\\.loaded\\('(\\w+)'\\)", FLAGS).matcher(statement)).matches())
        {
            requireOpen(sid, state);
            state.setProperty("option." + match.group(1).toUpperCase(Locale.ROOT), "true");
        }
        else if (!low.startsWith("alter session") && !low.startsWith("select"))
        {
            throw new IllegalArgumentException("ORA-00900: invalid SQL statement: " + statement);
        }
        int changed = 0;
        for (String key : union(before, state))
        {
            changed += Objects.equals(before.getProperty(key), state.getProperty(key)) ? 0 : 1;
        }
        if (changed > 0)
        {
            store(sid, state);
        }
        return changed;
    }

    private static TreeSet<String> union(Properties first, Properties second)
    {
        TreeSet<String> keys = new TreeSet<>(first.stringPropertyNames());
        keys.addAll(second.stringPropertyNames());
        return keys;
    }

    private static void requireDb(String sid, Properties state)
    {
        if (state.isEmpty() || "SHUTDOWN".equals(state.getProperty("status")))
        {
            throw new IllegalStateException("ORA-01034: ORACLE not available (" + sid + ")");
        }
    }

    private static void requireOpen(String sid, Properties state)
    {
        requireDb(sid, state);
        if (!"OPEN".equals(state.getProperty("status")))
        {
            throw new IllegalStateException("ORA-01109: database not open");
        }
    }

    private static String requirePdb(Properties state, String name)
    {
        String pdb = name.toUpperCase(Locale.ROOT);
        if (state.getProperty("pdb." + pdb + ".id") == null)
        {
            throw new IllegalStateException("ORA-65011: Pluggable database " + pdb + " does not exist.");
        }
        return pdb;
    }

    private void alterDatabase(Properties state, String statement, String low)
    {
        Matcher match;
        if (low.matches("alter database (mount|open).*"))
        {
            // ALTER DATABASE OPEN from STARTED goes straight to OPEN here without reading any
            // control file, whereas a real server refuses with ORA-01507 until the database is
            // mounted.
            if (low.contains("mount") && "STARTED".equals(state.getProperty("status")))
            {
                controlFilesThere(state);
            }
            File control = onServer(controlFiles(state).get(0));
            if (low.contains("mount") && "STARTED".equals(state.getProperty("status")) && control.isFile())
            {
                // the instance learns the database from its control file
                try (InputStream in = Files.newInputStream(control.toPath()))
                {
                    state.load(in);
                }
                catch (IOException e)
                {
                    throw new IllegalStateException("ORA-00205: error in identifying control file " + control, e);
                }
            }
            state.setProperty("status", low.contains("mount") ? "MOUNTED" : "OPEN");
        }
        else if ((match = Pattern.compile("alter database (national )?character set (\\w+)", FLAGS).matcher(statement)).matches())
        {
            state.setProperty(match.group(1) == null ? "character_set" : "national_character_set", match.group(2).toUpperCase(Locale.ROOT));
        }
        else if (low.matches("alter database (no)?archivelog.*"))
        {
            // The log mode changes here in any status, whereas a real server allows ARCHIVELOG or
            // NOARCHIVELOG only while the database is mounted and not open.
            state.setProperty("log_mode", low.contains("noarchivelog") ? "NOARCHIVELOG" : "ARCHIVELOG");
        }
        else if ((match = Pattern.compile("alter database move datafile (\\d+) to '([^']+)'.*", FLAGS).matcher(statement)).matches())
        {
            String key = "datafile." + match.group(1);
            if (state.getProperty(key) == null)
            {
                throw new IllegalStateException("ORA-01516: nonexistent log file, data file, or temporary file \"" + match.group(1) + "\"");
            }
            alterDatabase(state, "alter database move datafile '" + state.getProperty(key).split("\\|")[0] + "' to '" + match.group(2) + "'",
                    "alter database move datafile");
        }
        else if ((match = Pattern.compile("alter database move datafile '([^']+)' to '([^']+)'.*", FLAGS).matcher(statement)).matches()
                || (match = Pattern.compile("alter database rename file '([^']+)' to '([^']+)'.*", FLAGS).matcher(statement)).matches())
        {
            boolean found = false;
            for (String key : keys(state, ""))
            {
                String value = state.getProperty(key);
                if (key.matches("(datafile|tempfile|controlfile|redo)\\..*")
                        && (value.equals(match.group(1)) || value.startsWith(match.group(1) + "|")))
                {
                    state.setProperty(key, match.group(2) + value.substring(match.group(1).length()));
                    found = true;
                }
            }
            if (!found)
            {
                throw new IllegalStateException("ORA-01516: nonexistent log file, data file, or temporary file \"" + match.group(1) + "\"");
            }
            if (low.contains(" move "))
            {
                moveFile(match.group(1), match.group(2));
            }
        }
        else if ((match = Pattern.compile("alter database add logfile(?: thread (\\d+))?(?: group (\\d+))?\\s*(.*?)(?: size (\\w+))?(?: reuse)?", FLAGS)
                .matcher(statement)).matches()
                && !low.contains(" member "))
        {
            String group = match.group(2) != null ? match.group(2)
                    : String.valueOf(groups(state).isEmpty() ? 1 : Integer.parseInt(groups(state).last()) + 1);
            if (groups(state).contains(group))
            {
                throw new IllegalStateException("ORA-01184: logfile group " + group + " already exists");
            }
            List<String> files = quoted(match.group(3));
            if (files.isEmpty())
            {
                files = List.of(omf(state, "onlinelog"));
            }
            for (int i = 0; i < files.size(); i++)
            {
                state.setProperty("redo." + group + "." + (i + 1), files.get(i));
                touch(files.get(i));
            }
            state.setProperty("redo." + group + ".thread", match.group(1) != null ? match.group(1) : "1");
            if (match.group(4) != null)
            {
                state.setProperty("redo." + group + ".size", String.valueOf(bytes(match.group(4))));
            }
        }
        else if ((match = Pattern.compile("alter database add logfile member (.*) to group (\\d+)", FLAGS).matcher(statement)).matches())
        {
            int number = keys(state, "redo." + match.group(2) + ".").size() + 1;
            for (String file : quoted(match.group(1)))
            {
                state.setProperty("redo." + match.group(2) + "." + number++, file);
                touch(file);
            }
        }
        else if ((match = Pattern.compile("alter database drop logfile group (\\d+).*", FLAGS).matcher(statement)).matches())
        {
            // Only the current group is refused here; a real server also refuses a group that is
            // still ACTIVE or whose drop would leave its thread with fewer than two groups.
            if (match.group(1).equals(state.getProperty("redo.current")))
            {
                throw new IllegalStateException("ORA-01623: log " + match.group(1) + " is current log for instance - cannot drop");
            }
            for (String key : keys(state, "redo." + match.group(1) + "."))
            {
                state.remove(key);
            }
        }
        else if ((match = Pattern.compile("alter database rename global_name to (\\w+)(?:\\.(.*))?", FLAGS).matcher(statement)).matches())
        {
            // Only the domain is kept, and GLOBAL_NAME is rebuilt from db_name, so for db_name
            // ORCL, RENAME GLOBAL_NAME TO ABC.DOM shows ORCL.DOM here, where a real server shows
            // ABC.DOM.
            state.setProperty("db_domain", match.group(2) == null ? "" : match.group(2));
        }
        else if ((match = Pattern.compile("alter database tempfile '([^']+)' drop.*", FLAGS).matcher(statement)).matches())
        {
            for (String key : keys(state, "tempfile."))
            {
                if (state.getProperty(key).startsWith(match.group(1) + "|"))
                {
                    state.remove(key);
                    new File(match.group(1)).delete();
                }
            }
        }
        else if (!low.matches("alter database ((begin|end) backup|(enable|disable)( public)? thread \\d+)"))
        {
            throw new IllegalArgumentException("ORA-00900: invalid SQL statement: " + statement);
        }
    }

    private static void alterSystem(Properties state, String statement, String low)
    {
        Matcher match;
        if ((match = Pattern.compile("alter system set (.*?)(?:\\s+scope\\s*=\\s*\\w+)?(?:\\s+sid\\s*=\\s*'([^']*)')?", FLAGS)
                .matcher(statement)).matches())
        {
            String instance = match.group(2) == null || match.group(2).equals("*") ? "" : match.group(2) + ".";
            for (String assignment : split(match.group(1), " "))
            {
                String[] kv = assignment.split("=", 2);
                if (kv.length == 2 && !kv[0].trim().matches("(?i)scope|sid|comment|container"))
                {
                    String value = kv[1].trim();
                    // SCOPE does not limit the change: SCOPE=SPFILE also changes the running value
                    // here, whereas a real server applies it only at the next startup.
                    state.setProperty("param." + instance + kv[0].trim().toLowerCase(Locale.ROOT),
                            value.startsWith("'") && value.endsWith("'") && !value.contains("','") && !value.contains("', '")
                                    ? value.substring(1, value.length() - 1) : value);
                }
            }
        }
        else if ((match = Pattern.compile("alter system reset (\\w+).*", FLAGS).matcher(statement)).matches())
        {
            state.remove("param." + match.group(1).toLowerCase(Locale.ROOT));
        }
        else if (low.matches("alter system (switch logfile|archive log current).*") && !groups(state).isEmpty())
        {
            List<String> groupNumbers = new ArrayList<>(groups(state));
            int i = groupNumbers.indexOf(state.getProperty("redo.current", groupNumbers.get(0)));
            if ("ARCHIVELOG".equals(state.getProperty("log_mode")))
            {
                archive(state, groupNumbers.get(i));
            }
            state.setProperty("redo.current", groupNumbers.get((i + 1) % groupNumbers.size()));
        }
        else if (!low.matches("alter system (checkpoint|register|enable restricted session|disable restricted session|switch logfile"
                + "|archive log current)\\b.*"))
        {
            throw new IllegalArgumentException("ORA-00900: invalid SQL statement: " + statement);
        }
        // a change of scope spfile or both (the default) is written to the server parameter file the instance uses
        if (low.matches("alter system (set|reset) .*") && state.getProperty("param.spfile") != null && !low.matches(".*\\bscope\\s*=\\s*memory\\b.*"))
        {
            writeParams(state, state.getProperty("param.spfile"));
        }
    }

    /**
     * Archives a filled redo log group (ARCHIVELOG mode): a copy of its first member in the archive
     * destination (log_archive_dest_1, else the recovery area's archivelog folder), recorded as
     * archived.&lt;n&gt;=path|thread|sequence|first change|next change|first time|next time; the
     * database's change number (scn) moves on past it.
     */
    private static void archive(Properties state, String group)
    {
        String dest = state.getProperty("param.log_archive_dest_1", "").replaceFirst("(?i)^location=", "");
        if (dest.isEmpty())
        {
            dest = state.getProperty("param.db_recovery_file_dest", "") + File.separator
                    + state.getProperty("db_unique_name", "").toUpperCase(Locale.ROOT) + File.separator + "archivelog";
        }
        List<String> archived = keys(state, "archived.");
        String[] last = archived.isEmpty() ? null : state.getProperty(archived.get(archived.size() - 1)).split("\\|", -1);
        long first = Long.parseLong(state.getProperty("scn", "1"));
        // Each archived log spans exactly 1000 changes here, so with scn 5000 it records 5000 to
        // 6000 and scn becomes 6000, whereas a real server's change numbers follow the work done.
        long next = first + 1000;
        String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        String thread = state.getProperty("redo." + group + ".thread", "1");
        String sequence = String.valueOf(last == null ? 1 : Long.parseLong(last[2]) + 1);
        String path = dest + File.separator + thread + "_" + sequence + "_" + state.getProperty("dbid", "0") + ".arc";
        String member = state.getProperty("redo." + group + ".1");
        if (member != null && onServer(member).isFile())
        {
            copyFile(member, path);
        }
        else
        {
            touch(path);
        }
        state.setProperty("archived." + (archived.size() + 1), String.join("|", path, thread, sequence, String.valueOf(first),
                String.valueOf(next), last == null ? now : last[6], now));
        state.setProperty("scn", String.valueOf(next));
    }

    private void createPdb(Properties state, String pdb, String rest)
    {
        if (!Boolean.parseBoolean(state.getProperty("cdb")))
        {
            throw new IllegalStateException("ORA-65090: operation only allowed in a container database");
        }
        if (state.getProperty("pdb." + pdb + ".id") != null)
        {
            throw new IllegalStateException("ORA-65012: Pluggable database " + pdb + " already exists.");
        }
        int id = 3;
        for (String key : keys(state, "pdb."))
        {
            if (key.endsWith(".id"))
            {
                id = Math.max(id, Integer.parseInt(state.getProperty(key)) + 1);
            }
        }
        state.setProperty("pdb." + pdb + ".id", String.valueOf(id));
        state.setProperty("pdb." + pdb + ".status", "MOUNTED");
        state.setProperty("pdb." + pdb + ".new", "true");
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
        // a PDB keeps its identifiers when plugged in (not AS CLONE) or relocated; a new one or a clone gets its own
        boolean clone = Pattern.compile("(?is).*\\bas\\s+clone\\b.*").matcher(rest).matches();
        state.setProperty("pdb." + pdb + ".dbid", plugged.getProperty("dbid") != null && !clone ? plugged.getProperty("dbid")
                : String.valueOf(Math.abs((pdb + System.nanoTime()).hashCode())));
        state.setProperty("pdb." + pdb + ".guid", plugged.getProperty("guid") != null && !clone ? plugged.getProperty("guid")
                : guid(pdb + System.nanoTime()));
        List<String[]> files = new ArrayList<>();
        if (!plugged.isEmpty())
        {
            for (String key : keys(plugged, "datafile."))
            {
                files.add(plugged.getProperty(key).split("\\|"));
            }
        }
        else
        {
            String src = from.matches() ? from.group(1).toUpperCase(Locale.ROOT) : null;
            String remoteSid = from.matches() && from.group(2) != null ? linkedSid(state, from.group(2).substring(1)) : null;
            Properties source = remoteSid == null ? state : load(remoteSid);
            if (src != null && source.getProperty("pdb." + src + ".id") == null)
            {
                throw new IllegalStateException("ORA-65011: Pluggable database " + src + " does not exist.");
            }
            String srcId = src == null ? "2" : source.getProperty("pdb." + src + ".id");
            for (String key : keys(source, "datafile."))
            {
                String[] fields = (source.getProperty(key) + "|||").split("\\|", -1);
                if (fields[3].equals(srcId))
                {
                    files.add(fields);
                }
            }
            if (relocate)
            {
                state.setProperty("pdb." + pdb + ".dbid", source.getProperty("pdb." + src + ".dbid", state.getProperty("pdb." + pdb + ".dbid")));
                state.setProperty("pdb." + pdb + ".guid", source.getProperty("pdb." + src + ".guid", state.getProperty("pdb." + pdb + ".guid")));
                source.setProperty("pdb." + src + ".status", "MOUNTED");
                dropPdb(source, src, false);
                store(remoteSid, source);
            }
        }
        int number = keys(state, "datafile.").stream().mapToInt(key -> Integer.parseInt(key.substring(9))).max().orElse(0);
        Matcher sourceConv = Pattern.compile("(?is).*source_file_name_convert\\s*=\\s*\\(\\s*'([^']*)'\\s*,\\s*'([^']*)'.*").matcher(rest);
        boolean nocopy = Pattern.compile("(?is).*\\bnocopy\\b.*").matcher(rest).matches();
        for (String[] fields : files)
        {
            // the file is where the source names it (SOURCE_FILE_NAME_CONVERT: where it was unpacked or restored)
            String file = sourceConv.matches() && !sourceConv.group(1).isEmpty() ? fields[0].replace(sourceConv.group(1), sourceConv.group(2))
                    : fields[0];
            // NOCOPY: the PDB uses the file where it is
            String target = nocopy ? file : target(state, pdb, rest, fields[0]);
            if (!file.startsWith("+") && !onServer(file).isFile())
            {
                throw new IllegalStateException("ORA-19505: failed to identify file \"" + file + "\"; ORA-27037: unable to obtain file status");
            }
            if (relocate)
            {
                moveFile(file, target);
            }
            else if (!onServer(target).exists())
            {
                copyFile(file, target);
            }
            else
            {
                touch(target);
            }
            state.setProperty("datafile." + (++number), target + "|" + fields[1] + "|" + (fields.length > 2 ? fields[2] : "0") + "|" + id);
        }
        Matcher users = Pattern.compile("(?is).*\\bdefault tablespace\\s+\"?(\\w+)\"?\\s+datafile\\s*(?:'([^']+)')?\\s*size\\s+(\\w+).*").matcher(rest);
        if (users.matches())
        {
            String ts = users.group(1).toUpperCase(Locale.ROOT);
            String file = ts.toLowerCase(Locale.ROOT) + "01.dbf";
            String path = users.group(2) != null ? users.group(2)
                    : target(state, pdb, rest, files.isEmpty() ? file : new File(new File(files.get(0)[0]).getParent(), file).getPath());
            touch(path);
            state.setProperty("datafile." + (++number), path + "|" + ts + "|" + bytes(users.group(3)) + "|" + id);
        }
    }

    /**
     * Where a file of a new PDB goes: FILE_NAME_CONVERT=('from','to') replaces in its source path,
     * CREATE_FILE_DEST='d' puts it in d/&lt;DB_UNIQUE_NAME&gt;/&lt;PDB&gt;, else it goes in a folder
     * named after the PDB beside the root's files.
     */
    private static String target(Properties state, String pdb, String rest, String source)
    {
        Matcher conv = Pattern.compile("(?is)(?:.*\\s)?file_name_convert\\s*=\\s*\\(\\s*'([^']*)'\\s*,\\s*'([^']*)'.*").matcher(rest);
        Matcher dest = Pattern.compile("(?is).*create_file_dest\\s*=\\s*'([^']+)'.*").matcher(rest);
        String name = new File(source).getName();
        if (conv.matches() && !conv.group(1).isEmpty() && source.contains(conv.group(1)))
        {
            return source.replace(conv.group(1), conv.group(2));
        }
        if (dest.matches())
        {
            return dest.group(1) + File.separator + state.getProperty("db_unique_name", state.getProperty("db_name", "")).toUpperCase(Locale.ROOT)
                    + File.separator + pdb + File.separator + name;
        }
        List<String> files = keys(state, "datafile.");
        String root = files.isEmpty() ? OracleHome.baseSetting() + File.separator + "oradata"
                : new File(state.getProperty(files.get(0)).split("\\|")[0]).getParent();
        return root + File.separator + pdb.toLowerCase(Locale.ROOT) + File.separator + name;
    }

    /** The SID of the database a database link of the state connects to. */
    private String linkedSid(Properties state, String link)
    {
        String connect = state.getProperty("link." + link.toUpperCase(Locale.ROOT));
        if (connect == null)
        {
            throw new IllegalStateException("ORA-02019: connection description for remote database not found");
        }
        Matcher match = Pattern.compile("(?i).*(?:SERVICE_NAME|SID)\\s*=\\s*([\\w.$#]+).*").matcher(connect);
        String name = (match.matches() ? match.group(1) : connect.replaceFirst(".*/", "").replaceFirst(":.*", "")).split("\\.")[0];
        for (String other : sids())
        {
            Properties database = load(other);
            if (other.equalsIgnoreCase(name) || name.equalsIgnoreCase(database.getProperty("db_unique_name"))
                    || name.equalsIgnoreCase(database.getProperty("db_name")))
            {
                return other;
            }
        }
        throw new IllegalStateException("ORA-12514: TNS:listener does not currently know of service requested in connect descriptor (" + name + ")");
    }

    private void dropPdb(Properties state, String pdb, boolean deleteFiles)
    {
        String id = state.getProperty("pdb." + pdb + ".id");
        if (!"MOUNTED".equals(state.getProperty("pdb." + pdb + ".status")) && !"UNPLUGGED".equals(state.getProperty("pdb." + pdb + ".status")))
        {
            throw new IllegalStateException("ORA-65025: Pluggable database " + pdb + " is not closed on all instances.");
        }
        for (String key : keys(state, "datafile."))
        {
            String[] fields = (state.getProperty(key) + "|||").split("\\|", -1);
            if (fields[3].equals(id))
            {
                state.remove(key);
                if (deleteFiles)
                {
                    new File(fields[0]).delete();
                }
            }
        }
        state.stringPropertyNames().stream().filter(key -> key.startsWith("pdb." + pdb + ".")).forEach(state::remove);
    }

    private void alterPdbs(Properties state, String names, String action)
    {
        String lowered = action.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
        List<String> pdbs = new ArrayList<>();
        if (names.equalsIgnoreCase("all"))
        {
            keys(state, "pdb.").stream().filter(key -> key.endsWith(".id")).forEach(key -> pdbs.add(key.substring(4, key.length() - 3)));
        }
        else
        {
            for (String name : names.split("\\s*,\\s*"))
            {
                pdbs.add(requirePdb(state, name));
            }
        }
        for (String pdb : pdbs)
        {
            String key = "pdb." + pdb + ".status";
            Matcher unplug = Pattern.compile("(?is)unplug into '([^']+)'.*").matcher(action.trim());
            if (lowered.startsWith("open"))
            {
                state.setProperty(key, lowered.contains("read only") ? "READ ONLY" : "READ WRITE");
                state.remove("pdb." + pdb + ".new");
            }
            else if (lowered.startsWith("close"))
            {
                state.setProperty(key, "MOUNTED");
            }
            else if (unplug.matches())
            {
                if (!"MOUNTED".equals(state.getProperty(key)))
                {
                    throw new IllegalStateException("ORA-65025: Pluggable database " + pdb + " is not closed on all instances.");
                }
                unplug(state, pdb, unplug.group(1));
                state.setProperty(key, "UNPLUGGED");
            }
            else if (lowered.startsWith("save state") || lowered.startsWith("discard state"))
            {
                state.setProperty("pdb." + pdb + ".saved", String.valueOf(lowered.startsWith("save")));
            }
            else if (lowered.startsWith("rename global_name to"))
            {
                String to = lowered.substring("rename global_name to".length()).trim().toUpperCase(Locale.ROOT).replaceAll("\\..*", "");
                for (String property : state.stringPropertyNames())
                {
                    if (property.startsWith("pdb." + pdb + "."))
                    {
                        state.setProperty("pdb." + to + property.substring(4 + pdb.length()), (String) state.remove(property));
                    }
                }
            }
        }
    }

    /** A container's global identifier (32 hex digits) from a text that is its own. */
    private static String guid(String text)
    {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase(Locale.ROOT);
    }

    /** A new Oracle-managed file of a kind (datafile, tempfile, onlinelog) in db_create_file_dest. */
    private static String omf(Properties state, String kind)
    {
        String dest = state.getProperty("param.db_create_file_dest", "");
        if (dest.isEmpty())
        {
            throw new IllegalStateException("ORA-02236: invalid file name (no file name and db_create_file_dest is not set)");
        }
        String folder = dest + File.separator + state.getProperty("db_unique_name", "").toUpperCase(Locale.ROOT) + File.separator + kind;
        return folder + File.separator + "o1_mf_" + Long.toHexString(System.nanoTime()) + (kind.equals("onlinelog") ? ".log" : ".dbf");
    }

    /** Writes the PDB's description (its files) to the given file, as the unplug metadata. */
    private void unplug(Properties state, String pdb, String target)
    {
        Properties metadata = new Properties();
        metadata.setProperty("pdb", pdb);
        metadata.setProperty("dbid", state.getProperty("pdb." + pdb + ".dbid", ""));
        metadata.setProperty("guid", state.getProperty("pdb." + pdb + ".guid", ""));
        metadata.setProperty("character_set", state.getProperty("character_set", ""));
        metadata.setProperty("version", state.getProperty("version", OracleHome.DEFAULT_VERSION));
        int number = 0;
        for (String key : keys(state, "datafile."))
        {
            String[] fields = (state.getProperty(key) + "|||").split("\\|", -1);
            if (fields[3].equals(state.getProperty("pdb." + pdb + ".id")))
            {
                metadata.setProperty("datafile." + (++number), fields[0] + "|" + fields[1] + "|" + fields[2]);
            }
        }
        File file = onServer(target);
        if (file.getParentFile() != null)
        {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = Files.newOutputStream(file.toPath()))
        {
            metadata.store(out, "unplugged pluggable database " + pdb);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("ORA-65026: cannot write " + target, e);
        }
    }

    /** Starts an instance from a parameter file: its parameters go into the state ("*." and "sid." prefixes kept apart). */
    private static void readParams(Properties state, String sid, String file)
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
                Matcher assignment = Pattern.compile("\\s*(?:([\\w*]+)\\.)?(\\w+)\\s*=\\s*(.*?)\\s*(#.*)?").matcher(line);
                if (!line.trim().startsWith("#") && assignment.matches()
                        && (assignment.group(1) == null || assignment.group(1).equals("*") || assignment.group(1).equals(sid)))
                {
                    String value = assignment.group(3);
                    state.setProperty("param." + assignment.group(2).toLowerCase(Locale.ROOT),
                            value.startsWith("'") && value.endsWith("'") && value.indexOf('\'', 1) == value.length() - 1
                                    ? value.substring(1, value.length() - 1)
                                    : value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
                }
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException("ORA-01078: failure in processing system parameters: " + e.getMessage(), e);
        }
        state.setProperty("sid", sid);
        state.putIfAbsent("status", "SHUTDOWN");
    }

    /**
     * CREATE DATABASE: names, character sets, the SYSTEM, SYSAUX, undo and temporary tablespaces'
     * files, the redo log groups and (from control_files) the control files; the new database is open.
     * With ENABLE PLUGGABLE DATABASE it is a container database whose seed's files follow
     * SEED FILE_NAME_CONVERT.
     */
    private static void createDatabase(Properties state, String statement)
    {
        Matcher name = Pattern.compile("(?is)create database \"?(\\w+)\"?.*").matcher(statement);
        name.matches();
        String db = name.group(1).toUpperCase(Locale.ROOT);
        String paramName = state.getProperty("param.db_name", db);
        if (!paramName.equalsIgnoreCase(db))
        {
            throw new IllegalStateException("ORA-01504: database name '" + db + "' does not match parameter db_name '" + paramName + "'");
        }
        state.setProperty("db_name", paramName);
        state.setProperty("db_unique_name", state.getProperty("param.db_unique_name", paramName));
        state.setProperty("db_domain", state.getProperty("param.db_domain", ""));
        state.setProperty("dbid", String.valueOf(Math.abs((paramName + System.nanoTime()).hashCode())));
        state.setProperty("version", state.getProperty("version", OracleHome.DEFAULT_VERSION));
        Matcher cs = Pattern.compile("(?is).*?(?<!national )character set (\\w+).*").matcher(statement);
        Matcher ncs = Pattern.compile("(?is).*national character set (\\w+).*").matcher(statement);
        state.setProperty("character_set", cs.matches() ? cs.group(1) : "AL32UTF8");
        state.setProperty("national_character_set", ncs.matches() ? ncs.group(1) : "AL16UTF16");
        boolean cdb = Pattern.compile("(?is).*enable pluggable database.*").matcher(statement).matches();
        state.setProperty("cdb", String.valueOf(cdb));
        state.setProperty("log_mode", Pattern.compile("(?is).*\\barchivelog\\b.*").matcher(statement.replaceAll("(?i)noarchivelog", "")).matches()
                ? "ARCHIVELOG" : "NOARCHIVELOG");
        String body = statement.replaceAll("(?is)\\blogfile\\b.*?(?=\\b(user|character|national|extent|datafile|sysaux|default|undo|enable|set|$)\\b)", " ");
        Matcher fileClause = Pattern.compile("(?is)(sysaux\\s+datafile|undo\\s+tablespace\\s+\"?(\\w+)\"?\\s+datafile|temporary\\s+tablespace\\s+\"?(\\w+)\"?\\s+tempfile|datafile)\\s+('[^']+'(?:\\s+size\\s+\\w+)?(?:[^']*?(?=,\\s*')|))").matcher(body);
        while (fileClause.find())
        {
            String kind = fileClause.group(1).toLowerCase(Locale.ROOT);
            String ts = kind.startsWith("sysaux") ? "SYSAUX" : kind.startsWith("undo") ? fileClause.group(2).toUpperCase(Locale.ROOT)
                    : kind.startsWith("temporary") ? fileClause.group(3).toUpperCase(Locale.ROOT) : "SYSTEM";
            addFiles(state, kind.startsWith("temporary") ? "tempfile." : "datafile.", ts, fileClause.group(4));
        }
        Matcher group = Pattern.compile("(?is)group\\s+(\\d+)\\s*\\(([^)]*)\\)\\s*(?:size\\s+(\\w+))?").matcher(statement);
        while (group.find())
        {
            List<String> members = quoted(group.group(2));
            for (int i = 0; i < members.size(); i++)
            {
                state.setProperty("redo." + group.group(1) + "." + (i + 1), members.get(i));
                touch(members.get(i));
            }
            state.setProperty("redo." + group.group(1) + ".thread", "1");
            state.setProperty("redo." + group.group(1) + ".size", String.valueOf(group.group(3) == null ? 0 : bytes(group.group(3))));
        }
        List<String> controls = controlFiles(state);
        for (int i = 0; i < controls.size(); i++)
        {
            state.setProperty("controlfile." + (i + 1), controls.get(i));
            touch(controls.get(i));
        }
        if (cdb)
        {
            Matcher conv = Pattern.compile("(?is).*seed\\s+file_name_convert\\s*=\\s*\\(\\s*'([^']*)'\\s*,\\s*'([^']*)'.*").matcher(statement);
            int number = keys(state, "datafile.").size();
            for (String key : keys(state, "datafile."))
            {
                String[] fields = (state.getProperty(key) + "|||").split("\\|", -1);
                if (fields[1].matches("SYSTEM|SYSAUX") || fields[1].startsWith("UNDO"))
                {
                    String seed = conv.matches() ? fields[0].replace(conv.group(1), conv.group(2))
                            : new File(new File(fields[0]).getParentFile(), "pdbseed" + File.separator + new File(fields[0]).getName()).getPath();
                    touch(seed);
                    state.setProperty("datafile." + (++number), seed + "|" + fields[1] + "|" + fields[2] + "|2");
                }
            }
        }
        // Only the SYS and SYSTEM accounts are made here, whereas a real CREATE DATABASE also
        // makes the other built-in accounts.
        state.setProperty("user.SYS", "OPEN");
        state.setProperty("user.SYSTEM", "OPEN");
        state.setProperty("status", "OPEN");
    }

    /**
     * CREATE CONTROLFILE ... SET DATABASE "name" ... DATAFILE 'a', ... LOGFILE GROUP n (...) ...: the
     * database is made of existing files (a copy of another database's, or restored), which their
     * headers describe; the database their headers name gives the rest (character sets, options,
     * ...); a missing file fails it (ORA-01503); the database is then mounted.
     */
    private void createControlfile(Properties state, String statement)
    {
        Matcher name = Pattern.compile("(?is).*set database \"?(\\w+)\"?.*").matcher(statement);
        String db = name.matches() ? name.group(1).toUpperCase(Locale.ROOT) : state.getProperty("param.db_name", "").toUpperCase(Locale.ROOT);
        state.setProperty("db_name", db);
        state.setProperty("db_unique_name", state.getProperty("param.db_unique_name", state.getProperty("param.db_name", db)));
        state.setProperty("db_domain", state.getProperty("param.db_domain", ""));
        // A new dbid is made here even for CREATE CONTROLFILE REUSE DATABASE, whereas a real
        // server takes the dbid from the data file headers, so the database keeps it.
        state.setProperty("dbid", String.valueOf(Math.abs((db + System.nanoTime()).hashCode())));
        state.setProperty("log_mode", Pattern.compile("(?is).*(?<!no)archivelog\\b.*").matcher(statement).matches() ? "ARCHIVELOG" : "NOARCHIVELOG");
        String[] parts = statement.split("(?i)\\blogfile\\b", 2);
        Matcher datafiles = Pattern.compile("(?is)datafile(.*)").matcher(parts[0]);
        Map<String, Properties> known = new LinkedHashMap<>();
        for (String other : sids())
        {
            Properties database = load(other);
            known.putIfAbsent(database.getProperty("dbid", ""), database);
        }
        for (String key : new ArrayList<>(state.stringPropertyNames()))
        {
            if (key.matches("(datafile|tempfile|controlfile|redo)\\..*"))
            {
                state.remove(key);
            }
        }
        Properties origin = null;
        int number = 0;
        for (String path : datafiles.find() ? quoted(datafiles.group(1)) : List.<String>of())
        {
            File file = onServer(path);
            if (!path.startsWith("+") && !file.isFile())
            {
                throw new IllegalStateException("ORA-01503: CREATE CONTROLFILE failed; ORA-01565: error in identifying file '" + path
                        + "'; ORA-27037: unable to obtain file status");
            }
            // the file's header (a copy keeps it) names the database it was made in and describes the file
            Matcher header = Pattern.compile("(\\d+) datafile\\.\\d+ (.*)").matcher(header(file));
            Properties database = header.matches() ? known.get(header.group(1)) : null;
            String[] from = header.matches() ? ("|" + header.group(2) + "|||").split("\\|", -1) : null;
            if (database != null && origin == null)
            {
                origin = database;
            }
            String ts = from != null ? from[1] : file.getName().replaceAll("\\d*\\..*$", "").toUpperCase(Locale.ROOT);
            state.setProperty("datafile." + (++number), path + "|" + ts + "|" + (from != null ? from[2] : file.length()) + "|"
                    + (from != null ? from[3] : "0"));
        }
        if (origin != null)
        {
            List<String> temp = new ArrayList<>();
            tablespaces(origin).forEach((ts, kind) -> temp.add(kind.equals("TEMPORARY") ? ts : ""));
            temp.removeIf(String::isEmpty);
            state.setProperty("temp_tablespaces", String.join(",", temp));
            for (String key : origin.stringPropertyNames())
            {
                if (key.matches("cdb|character_set|national_character_set|version|option\\..*|pdb\\..*|user\\..*"))
                {
                    state.setProperty(key, origin.getProperty(key));
                }
            }
        }
        if (!Boolean.parseBoolean(state.getProperty("cdb"))
                && keys(state, "datafile.").stream().anyMatch(key -> state.getProperty(key).matches(".*\\|([2-9]|\\d{2,})")))
        {
            // the files of a seed PDB make a container of a database that was none: the others are its root's
            state.setProperty("cdb", "true");
            keys(state, "datafile.").forEach(key -> state.setProperty(key, state.getProperty(key).replaceFirst("\\|0$", "|1")));
        }
        Matcher group = Pattern.compile("(?is)group\\s+(\\d+)\\s*\\(?([^)]*?)\\)?\\s*size\\s+(\\w+)").matcher(parts.length > 1 ? parts[1] : "");
        while (group.find())
        {
            List<String> members = quoted(group.group(2));
            for (int i = 0; i < members.size(); i++)
            {
                state.setProperty("redo." + group.group(1) + "." + (i + 1), members.get(i));
                touch(members.get(i));
            }
            state.setProperty("redo." + group.group(1) + ".thread", "1");
            state.setProperty("redo." + group.group(1) + ".size", String.valueOf(bytes(group.group(3))));
        }
        List<String> controls = controlFiles(state);
        for (int i = 0; i < controls.size(); i++)
        {
            state.setProperty("controlfile." + (i + 1), controls.get(i));
            touch(controls.get(i));
        }
        state.setProperty("status", "MOUNTED");
    }

    /**
     * An instance mounts from the control files that its control_files names (they become the
     * database's); one that is not there fails the mount (ORA-00205).
     */
    private static void controlFilesThere(Properties state)
    {
        List<String> controls = controlFiles(state);
        for (String control : controls)
        {
            if (!control.startsWith("+") && !onServer(control).isFile())
            {
                throw new IllegalStateException("ORA-00205: error in identifying control file, check alert log for more info (" + control + ")");
            }
        }
        keys(state, "controlfile.").forEach(state::remove);
        for (int i = 0; i < controls.size(); i++)
        {
            state.setProperty("controlfile." + (i + 1), controls.get(i));
        }
    }

    /** The instance's control files: its control_files, else the server's default one in the home's dbs folder. */
    public static List<String> controlFiles(Properties state)
    {
        List<String> controls = values(state.getProperty("param.control_files", ""));
        return !controls.isEmpty() ? controls : List.of(state.getProperty("oracle_home", String.valueOf(OracleHome.homeSetting()))
                + File.separator + "dbs" + File.separator + "cntrl" + state.getProperty("sid") + ".dbf");
    }

    /** Adds the files of a tablespace (each quoted path in the clause, with its SIZE), creating them. */
    private static void addFiles(Properties state, String prefix, String ts, String clause)
    {
        Matcher quotedFile = Pattern.compile("(?is)'([^']+)'(?:\\s+size\\s+(\\w+))?").matcher(clause);
        int number = keys(state, prefix).stream().mapToInt(key -> Integer.parseInt(key.substring(prefix.length()))).max().orElse(0);
        String con = Boolean.parseBoolean(state.getProperty("cdb")) ? "1" : "0";
        while (quotedFile.find())
        {
            for (String key : state.stringPropertyNames())
            {
                if (key.matches("(datafile|tempfile)\\.\\d+") && state.getProperty(key).startsWith(quotedFile.group(1) + "|"))
                {
                    throw new IllegalStateException("ORA-01537: cannot add file '" + quotedFile.group(1) + "' - file already part of database");
                }
            }
            touch(quotedFile.group(1));
            state.setProperty(prefix + (++number), quotedFile.group(1) + "|" + ts + "|"
                    + (quotedFile.group(2) == null ? 0 : bytes(quotedFile.group(2))) + "|" + con);
        }
    }

    private static void writeParams(Properties state, String file)
    {
        StringBuilder text = new StringBuilder();
        for (String key : keys(state, "param."))
        {
            if (!key.equals("param.spfile"))
            {
                text.append(key.substring(6).contains(".") ? "" : "*.").append(key.substring(6)).append("=").append(state.getProperty(key))
                        .append('\n');
            }
        }
        try
        {
            Path path = onServer(file).toPath();
            Files.createDirectories(path.getParent());
            Files.writeString(path, text.toString());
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
        File file = new File(name);
        return file.isAbsolute() ? file : new File(OracleHome.homeSetting() + File.separator + "dbs", name);
    }

    private static void touch(String path)
    {
        File file = onServer(path);
        if (!path.startsWith("+") && !file.exists())
        {
            try
            {
                if (file.getParentFile() != null)
                {
                    file.getParentFile().mkdirs();
                }
                // Files are created empty here whatever their SIZE, whereas a real server
                // allocates them at that size, so the BYTES the views show comes from the state.
                file.createNewFile();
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
        Matcher match = Pattern.compile("(\\d+)([kmgt]?)", Pattern.CASE_INSENSITIVE).matcher(size.trim());
        if (!match.matches())
        {
            return 0;
        }
        // Only K, M, G and T suffixes are read: 512M gives 512 << 20 = 536870912, while a P or E
        // suffix gives 0 here, though a real server accepts both.
        return Long.parseLong(match.group(1)) << (10 * "_kmgt".indexOf(match.group(2).isEmpty() ? "_" : match.group(2).toLowerCase(Locale.ROOT)));
    }

    /** The items of a parameter's value list ('a', 'b' or a, b, or the parameter file's ("a", "b")). */
    private static List<String> values(String value)
    {
        List<String> items = new ArrayList<>();
        String list = value.trim();
        if (list.startsWith("(") && list.endsWith(")"))
        {
            list = list.substring(1, list.length() - 1);
        }
        for (String part : list.split(","))
        {
            String item = part.trim().replaceAll("^\\(?\\s*['\"]?|['\"]?\\s*\\)?$", "");
            if (!item.isEmpty())
            {
                items.add(item);
            }
        }
        return items;
    }

    private static List<String> quoted(String text)
    {
        List<String> items = new ArrayList<>();
        Matcher quote = Pattern.compile("'([^']*)'").matcher(text);
        while (quote.find())
        {
            items.add(quote.group(1));
        }
        return items;
    }

    /** Puts each parameter in place of a '?' outside quotes, as a literal. */
    private static String bind(String sql, Object... params)
    {
        if (params == null || params.length == 0)
        {
            return sql;
        }
        StringBuilder bound = new StringBuilder();
        boolean quote = false;
        int index = 0;
        for (char character : sql.toCharArray())
        {
            quote ^= character == '\'';
            if (character == '?' && !quote && index < params.length)
            {
                Object value = params[index++];
                bound.append(value instanceof Number ? value.toString() : "'" + String.valueOf(value).replace("'", "''") + "'");
            }
            else
            {
                bound.append(character);
            }
        }
        return bound.toString();
    }

    private static String strip(String sql)
    {
        return sql.trim().replaceAll(";+\\s*$", "").replaceAll("\\s*/\\s*$", "").trim();
    }

    private static boolean balanced(String text)
    {
        int depth = 0;
        boolean quote = false;
        for (char character : text.toCharArray())
        {
            quote ^= character == '\'';
            if (!quote)
            {
                depth += character == '(' ? 1 : character == ')' ? -1 : 0;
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
            char character = text.charAt(i);
            quote ^= character == '\'';
            if (!quote)
            {
                depth += character == '(' ? 1 : character == ')' ? -1 : 0;
                if (depth == 0 && text.regionMatches(true, i, sep, 0, sep.length()))
                {
                    parts.add(text.substring(start, i));
                    start = i + sep.length();
                    i = start - 1;
                }
            }
        }
        parts.add(text.substring(start));
        parts.removeIf(part -> part.trim().isEmpty());
        return parts;
    }
}
