/* Stand-in for the outside shared assistant library: this replaces its database information. */
package oracle.assistants.common.lib.db;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PasswordFileHelper;
import oracle.cluster.ClusterStandIn;
import oracle.cluster.database.DatabaseType;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 * What a database of this machine is like, read from the database server stand-in (its state by
 * SID): names, kind, parameters, files, options, users; statements go through a SQL session as
 * the given user.
 */
public class DBInfo
{
    /** Registry component of each database option, as the server records it (option.&lt;component&gt;). */
    private static final Map<DBOptionType, String> COMPONENTS = Map.of(DBOptionType.JSERVER, "JAVAVM",
        DBOptionType.ORACLE_TEXT, "CONTEXT", DBOptionType.IMEDIA, "ORDIM", DBOptionType.CWMLITE, "APS",
        DBOptionType.SPATIAL, "SDO", DBOptionType.OMS, "OLS", DBOptionType.APEX, "APEX", DBOptionType.DV, "DV",
        DBOptionType.XDB_PROTOCOLS, "XDB", DBOptionType.SAMPLE_SCHEMA, "SAMPLE");

    protected final String oracleHome;
    protected final String sid;
    private final String userName;
    private final String password;
    private StepSQLInterface session;
    private String sqlLogDir;

    protected DBInfo(String oracleHome, String sid, String userName, String password)
    {
        this.oracleHome = oracleHome;
        this.sid = sid;
        this.userName = userName == null ? "sys" : userName;
        this.password = password;
    }

    /** Returns the database's state (empty when the server has no such database). */
    protected Properties state()
    {
        return DatabaseStandIn.getInstance().load(sid);
    }

    private String param(String name)
    {
        return paramValue(state().getProperty("param." + name.toLowerCase(Locale.ROOT)));
    }

    /**
     * A parameter's value as the server reports it (null when unset): a size written with a unit
     * (512M) in bytes.
     */
    private static String paramValue(String value)
    {
        if (value == null || value.isEmpty())
        {
            return null;
        }
        java.util.regex.Matcher size = java.util.regex.Pattern.compile("(\\d+)([KMGTkmgt])").matcher(value.trim());
        return size.matches() ? String.valueOf(Long.parseLong(size.group(1)) << (10 * (1 + "KMGT".indexOf(size.group(2).toUpperCase(Locale.ROOT)))))
            : value;
    }

    /**
     * Checks that the database exists.
     *
     * @param ignoreErrors true to accept a database the server does not know
     */
    public void load(boolean ignoreErrors) throws AssistantException
    {
        if (!DatabaseStandIn.getInstance().exists(sid) && !ignoreErrors)
        {
            throw new AssistantException(AssistantErrorCode.DB_DOES_NOT_EXIST_ERR, sid);
        }
    }

    public String getSID()
    {
        return sid;
    }

    /** Returns the kind of database: a cluster database when the clusterware runs it as such. */
    public DatabaseType getDatabaseType()
    {
        ClusterStandIn crs = ClusterStandIn.getInstance();
        String name = state().getProperty("db_unique_name", sid);
        if (crs.isConfigured() && crs.exists(ClusterStandIn.DATABASE, name))
        {
            try
            {
                return crs.getDatabase(name).databaseType();
            }
            catch (Exception e)
            {
                return DatabaseType.SIDB;
            }
        }
        return DatabaseType.SIDB;
    }

    public boolean isRACDB()
    {
        return getDatabaseType() != DatabaseType.SIDB;
    }

    /** Tells whether the database's instances are placed by the administrator (not by pools). */
    public boolean isAdminManaged()
    {
        ClusterStandIn crs = ClusterStandIn.getInstance();
        String name = state().getProperty("db_unique_name", sid);
        try
        {
            return !crs.exists(ClusterStandIn.DATABASE, name) || crs.getDatabase(name).isAdminManaged();
        }
        catch (Exception e)
        {
            return true;
        }
    }

    public boolean isCDB()
    {
        return Boolean.parseBoolean(state().getProperty("cdb"));
    }

    /** Returns the database character set, or the national one. */
    public String getConfiguredCharacterSet(boolean national) throws AssistantException
    {
        return state().getProperty(national ? "national_character_set" : "character_set");
    }

    public boolean isSPFileUsed()
    {
        return param("spfile") != null;
    }

    public String getSpfileLocation()
    {
        return param("spfile");
    }

    public boolean isArchiveLogEnabled()
    {
        return "ARCHIVELOG".equalsIgnoreCase(state().getProperty("log_mode"));
    }

    /** Tells whether filled redo logs are archived automatically (so whenever archiving is on). */
    public boolean isAutomaticArchiveLogEnabled()
    {
        return isArchiveLogEnabled();
    }

    public boolean isUseOMF()
    {
        return param("db_create_file_dest") != null;
    }

    public boolean isLocalUNDOEnabled()
    {
        return !"false".equalsIgnoreCase(state().getProperty("local_undo", "true"));
    }

    public boolean isDBRunning()
    {
        return !state().isEmpty() && !"SHUTDOWN".equals(state().getProperty("status", "SHUTDOWN"));
    }

    public boolean isDatabaseOpen() throws AssistantException
    {
        load(false);
        return "OPEN".equals(state().getProperty("status"));
    }

    /** Tells whether a tablespace is encrypted: the server records encrypted tablespaces as encrypted.&lt;name&gt;. */
    public boolean isTablespaceEncrypted()
    {
        return state().stringPropertyNames().stream().anyMatch(k -> k.startsWith("encrypted."));
    }

    /** Tells whether a parameter is left at its default (not set in the database). */
    public boolean isParamWithDefaultValue(String name)
    {
        return param(name) == null;
    }

    /** Names the folder in which the SQL session logs its statements. */
    public void setSQLOutputLogDirectory(String dir)
    {
        sqlLogDir = dir;
    }

    /** Returns the SQL session to the database, logged in as the given user. */
    public synchronized StepSQLInterface getSQLStepInterface()
    {
        if (session == null)
        {
            session = new StepSQLInterface(oracleHome, sid);
            session.connect(userName, password, "sys".equalsIgnoreCase(userName) ? "sysdba" : null);
            if (sqlLogDir != null)
            {
                try
                {
                    session.setSqlStepLogging(new File(sqlLogDir, "sql_" + sid + ".log").getPath());
                }
                catch (IOException e)
                {
                    session.setSQLErrorHandler(null);
                }
            }
        }
        return session;
    }

    /** Runs a statement; a query gives one string per row, its columns joined by "|". */
    public String[] executeQuery(String sql) throws AssistantException
    {
        try
        {
            return getSQLStepInterface().executeQuery(sql);
        }
        catch (SQLFatalErrorException e)
        {
            throw new AssistantException(e, AssistantErrorCode.UNABLE_TO_EXECUTE_QUERY_OR_COULD_NOT_CONNECT_ERR);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new AssistantException(e, AssistantErrorCode.UNABLE_TO_EXECUTE_QUERY_OR_COULD_NOT_CONNECT_ERR);
        }
    }

    /** Runs a statement (see {@link #executeQuery(String)}). */
    public String[] executeSql(String sql) throws AssistantException
    {
        return executeQuery(sql);
    }

    /** Runs a SQL script, given as its path followed by its arguments. */
    public void executeScript(String scriptAndArguments) throws AssistantException
    {
        try
        {
            getSQLStepInterface().executeScript(scriptAndArguments);
        }
        catch (IOException | SQLFatalErrorException e)
        {
            throw new AssistantException(e, AssistantErrorCode.UNABLE_TO_EXECUTE_QUERY_OR_COULD_NOT_CONNECT_ERR);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new AssistantException(e, AssistantErrorCode.UNABLE_TO_EXECUTE_QUERY_OR_COULD_NOT_CONNECT_ERR);
        }
    }

    /** Ends the SQL session. */
    public synchronized void closeSQLConnection()
    {
        if (session != null)
        {
            try
            {
                session.done();
            }
            catch (IOException e)
            {
                // the session is dropped either way
            }
            session = null;
        }
    }

    /**
     * Tells whether the user can log in with the password: the database must run and know the user
     * (SYS always), and a password must be given that the server takes.
     */
    public boolean checkConnection(String user, String userPassword)
    {
        return checkConnection(user, userPassword, null);
    }

    public boolean checkConnection(String user, String userPassword, String role)
    {
        return isDBRunning() && userPassword != null && !userPassword.isEmpty() && user != null
            && (user.equalsIgnoreCase("sys") || isUserExists(user)) && PasswordFileHelper.isPasswordAccepted(oracleHome, sid, user,
                userPassword);
    }

    /** Returns the database's users (upper case), less the excluded ones. */
    public List<String> getDBUsers(List<String> excluded, boolean includeLocked) throws AssistantException
    {
        List<String> users = new ArrayList<>();
        Properties s = state();
        for (String key : new TreeSet<>(s.stringPropertyNames()))
        {
            if (key.startsWith("user."))
            {
                String user = key.substring(5);
                boolean locked = s.getProperty(key).toUpperCase(Locale.ROOT).contains("LOCKED");
                if ((excluded == null || excluded.stream().noneMatch(user::equalsIgnoreCase)) && (includeLocked || !locked))
                {
                    users.add(user);
                }
            }
        }
        return users;
    }

    public boolean isUserExists(String user)
    {
        return user != null && state().containsKey("user." + user.toUpperCase(Locale.ROOT));
    }

    /** Returns a user's account status (OPEN, LOCKED, ...), or null for no such user. */
    public String getUserAccountStatus(String user)
    {
        return state().getProperty("user." + user.toUpperCase(Locale.ROOT));
    }

    /** Tells whether the user holds SYSOPER: any open account of this server may log in so. */
    public boolean userHasSYSOPERPrivilege(String user)
    {
        return "OPEN".equalsIgnoreCase(getUserAccountStatus(user));
    }

    public boolean userHasCreatePluggableDatabasePrivilege(String user)
    {
        return userHasSYSOPERPrivilege(user);
    }

    public boolean userHasCreateSessionPrivilege(String user)
    {
        return userHasSYSOPERPrivilege(user);
    }

    /** Returns the state of each option: installed options are enabled and configured. */
    public List<DBOptionDetails> getDBOptionsConfigurationDetails(boolean ignoreErrors) throws AssistantException
    {
        return optionDetails(state());
    }

    /** Returns the option states held in a database (or pluggable database) state. */
    static List<DBOptionDetails> optionDetails(Properties s)
    {
        List<DBOptionDetails> details = new ArrayList<>();
        for (DBOptionType option : DBOptionType.values())
        {
            String component = COMPONENTS.getOrDefault(option, option.name());
            boolean installed = Boolean.parseBoolean(s.getProperty("option." + component));
            details.add(new DBOptionDetails(option, installed, installed,
                Boolean.parseBoolean(s.getProperty("option." + component + ".enforced")), "SYSAUX"));
        }
        return details;
    }

    /** Returns the tablespaces, each with what it holds. */
    public List<TablespaceDetails> getTablespaceDetails(boolean ignoreErrors) throws AssistantException
    {
        Map<String, StorageContentType> tablespaces = new TreeMap<>();
        Properties s = state();
        for (String key : s.stringPropertyNames())
        {
            String[] file = fileEntry(s, key);
            if (file != null)
            {
                StorageContentType type = key.startsWith("tempfile.") ? StorageContentType.TEMPORARY
                    : file[1].toUpperCase(Locale.ROOT).startsWith("UNDO") ? StorageContentType.UNDO
                    : StorageContentType.PERMANENT;
                tablespaces.put(file[1], type);
            }
        }
        List<TablespaceDetails> details = new ArrayList<>();
        tablespaces.forEach((name, type) -> details.add(new TablespaceDetails(name, type)));
        return details;
    }

    /** Splits a datafile.n or tempfile.n entry into path, tablespace, size and container, else null. */
    static String[] fileEntry(Properties s, String key)
    {
        if (!key.matches("(datafile|tempfile)\\.\\d+"))
        {
            return null;
        }
        return (s.getProperty(key) + "|||").split("\\|", -1);
    }

    /**
     * Returns a parameter's details. The server knows every parameter: one not set has no value.
     * The name parameters (db_name, db_unique_name, db_domain) are the database's own names, and
     * are not reported (null) when the database has none.
     */
    public InitParamDetails getInitParam(String name) throws AssistantException
    {
        String n = name.toLowerCase(Locale.ROOT);
        String value = param(n);
        if (value == null && n.matches("db_name|db_unique_name|db_domain"))
        {
            value = state().getProperty(n);
            if (value == null || value.isEmpty())
            {
                return null;
            }
        }
        return new InitParamDetails(n, value, null);
    }

    /** Returns the parameters set in the database. */
    public List<InitParamDetails> getInitParams() throws AssistantException
    {
        return getInitParams(false);
    }

    /**
     * Returns the parameters set in the database.
     *
     * @param ignoreErrors true to give an empty list for a database the server does not know
     */
    public List<InitParamDetails> getInitParams(boolean ignoreErrors) throws AssistantException
    {
        load(ignoreErrors);
        List<InitParamDetails> params = new ArrayList<>();
        Properties s = state();
        for (String key : new TreeSet<>(s.stringPropertyNames()))
        {
            if (key.startsWith("param."))
            {
                // param.<sid>.<name>: one instance's
                String[] name = key.substring(6).split("\\.", 2);
                params.add(new InitParamDetails(name[name.length - 1], paramValue(s.getProperty(key)), name.length > 1 ? name[0] : null));
            }
        }
        // every instance has a domain, empty when not set
        if (!s.containsKey("param.db_domain"))
        {
            params.add(new InitParamDetails("db_domain", s.getProperty("db_domain", ""), null));
        }
        return params;
    }

    /** Returns the datafile paths. */
    public List<String> getDatafiles() throws AssistantException
    {
        return getAllDBDatafiles(false, true, false);
    }

    /**
     * Returns the paths of the database's files.
     *
     * @param controlAndRedo include the control files and redo log members
     * @param datafiles include the datafiles
     * @param tempfiles include the temporary files
     */
    public List<String> getAllDBDatafiles(boolean controlAndRedo, boolean datafiles, boolean tempfiles)
        throws AssistantException
    {
        List<String> files = new ArrayList<>();
        Properties s = state();
        for (String key : new TreeSet<>(s.stringPropertyNames()))
        {
            String[] file = fileEntry(s, key);
            if (file != null ? (key.startsWith("datafile.") ? datafiles : tempfiles)
                : controlAndRedo && (key.startsWith("controlfile.") || key.matches("redo\\.\\d+\\.\\d+")))
            {
                files.add(file != null ? file[0] : s.getProperty(key));
            }
        }
        return files;
    }

    /** Returns the redo log group numbers. */
    public int[] getExistingRedologGroupIds() throws AssistantException
    {
        return state().stringPropertyNames().stream().filter(k -> k.matches("redo\\.\\d+\\.\\d+"))
            .mapToInt(k -> Integer.parseInt(k.split("\\.")[1])).distinct().sorted().toArray();
    }

    /** Returns the redo threads in use. */
    public int[] getExistingThreadGroups() throws AssistantException
    {
        Properties s = state();
        return Arrays.stream(getExistingRedologGroupIds())
            .map(g -> Integer.parseInt(s.getProperty("redo." + g + ".thread", "1"))).distinct().sorted().toArray();
    }

    /** Returns the redo log groups of an instance's thread (thread 1 for a single instance). */
    public List<RedoLogGroupBean> getRedoLogGroupsDetailsForInstance(String instanceName) throws AssistantException
    {
        Properties s = state();
        int thread = instanceThread(instanceName);
        List<RedoLogGroupBean> groups = new ArrayList<>();
        for (int g : getExistingRedologGroupIds())
        {
            if (Integer.parseInt(s.getProperty("redo." + g + ".thread", "1")) != thread)
            {
                continue;
            }
            RedoLogGroupBean group = new RedoLogGroupBean();
            group.setGroupId(String.valueOf(g));
            group.setThread(thread);
            group.setFileSize((int) (Long.parseLong(s.getProperty("redo." + g + ".size", "209715200")) / 1024));
            group.setFileUnit("KB");
            for (int m = 1; s.containsKey("redo." + g + "." + m); m++)
            {
                File member = new File(s.getProperty("redo." + g + "." + m));
                RedoFile file = new RedoFile();
                file.setOrdinal((short) m);
                file.setName(member.getName());
                file.setPath(member.getParent());
                group.getRedoMembers().add(file);
            }
            groups.add(group);
        }
        return groups;
    }

    /** Returns the undo tablespace(s) of this instance (named by its undo_tablespace parameter). */
    public List<StorageTablespaceBean> getUndoTablespaceDetailsOfAnInstance() throws AssistantException
    {
        List<StorageTablespaceBean> undo = new ArrayList<>();
        String named = param("undo_tablespace");
        for (TablespaceDetails tablespace : getTablespaceDetails(false))
        {
            if (tablespace.getStorageContentType() == StorageContentType.UNDO
                && (named == null || named.equalsIgnoreCase(tablespace.getTabalespaceName())))
            {
                undo.add(undoTablespace(tablespace.getTabalespaceName()));
            }
        }
        return undo;
    }

    /**
     * Describes an undo tablespace as it is (its files, in MB, and the block size), so that one
     * like it can be made for another instance; sizes that the database does not fix are 0 MB.
     */
    private StorageTablespaceBean undoTablespace(String name)
    {
        StorageTablespaceBean bean = new StorageTablespaceBean();
        bean.setTablespaceName(name);
        bean.setUndo(true);
        bean.setLocal(true);
        bean.setLogging(true);
        String blockSize = param("db_block_size");
        bean.setBlockSize(blockSize == null ? 8192 : Integer.parseInt(blockSize));
        bean.setInitSizeUnit("MB");
        bean.setUniAllocationSizeUnit("MB");
        bean.setIncreaseSizeUnit("MB");
        bean.setMinExtendsSizeUnit("MB");
        List<StorageDatafileBean> files = new ArrayList<>();
        Properties s = state();
        for (String key : new TreeSet<>(s.stringPropertyNames()))
        {
            String[] f = (s.getProperty(key) + "||").split("\\|", -1);
            if (key.startsWith("datafile.") && f[1].equalsIgnoreCase(name))
            {
                int mb = f[2].isEmpty() ? 0 : (int) (Long.parseLong(f[2]) / (1024 * 1024));
                File path = new File(f[0]);
                StorageDatafileBean file = new StorageDatafileBean();
                file.setPath(path.getParent());
                file.setName(path.getName());
                file.setTablespace(name);
                file.setSize(mb);
                file.setSizeUnit("MB");
                file.setIncrementUnit("MB");
                file.setMaxSizeUnit("MB");
                files.add(file);
                bean.setInitSize(bean.getInitSize() + mb);
            }
        }
        bean.setDatafilesList(files);
        return bean;
    }

    /** Returns the redo thread of an instance (its thread parameter or position, else 1). */
    protected int instanceThread(String instanceName)
    {
        return 1;
    }

    /** Returns the database's storage facts. */
    public DBStorageInfo getDBStorageInfo()
    {
        return new DBStorageInfo();
    }

    /**
     * The storage facts of the database.
     */
    public class DBStorageInfo
    {
        /** Returns the control file paths. */
        public List<String> getDBControlFilesImages() throws AssistantException
        {
            List<String> files = new ArrayList<>();
            Properties s = state();
            for (String key : new TreeSet<>(s.stringPropertyNames()))
            {
                if (key.startsWith("controlfile."))
                {
                    files.add(s.getProperty(key));
                }
            }
            return files;
        }
    }
}
