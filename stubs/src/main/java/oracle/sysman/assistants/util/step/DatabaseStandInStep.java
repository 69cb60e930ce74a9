/* Stand-in for the outside assistants library: the steps that are the database server's own work. */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.util.PasswordFileHelper;
import oracle.assistants.dbca.action.SnapshotSrcDBAction;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.driver.backend.steps.CloneDataForTemplateCreationStep;
import oracle.assistants.dbca.driver.backend.steps.CreateTemplateFromTemplateStep;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.cluster.ClusterStandIn;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.emca.sdk.DbTargetManagerObjectFactory;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.TarUtil;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.em.ManagementOptionBean;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.step.dboption.DatabaseOption;

/**
 * A step whose work the database server does (the program has no class for it): it turns the
 * context's attributes into the statements for the server (CREATE DATABASE, CREATE TABLESPACE,
 * CREATE/ALTER/DROP PLUGGABLE DATABASE, ALTER DATABASE ARCHIVELOG, the restore of a clone
 * template's seed as an RMAN command file that HOST RMAN runs, ...) and runs them through the
 * SQL interface, or, when the context generates scripts (current mode 2), writes them to a script
 * named after the step in the logging folder, which {@code <SID>.sql} there runs in order.
 * Template steps read the source database into the context's settings (the program's host's
 * getNewSetupBean()) with the program's own loader and template-data step, write the template of
 * those settings with the program's template writer, and back the database's files up beside it.
 * An id it does not know fails.
 */
public class DatabaseStandInStep extends Step
{
    private static final int SCRIPT_MODE = 2;

    public DatabaseStandInStep(StepID id)
    {
        super(id, StepID.getString(id.getName()), 100);
    }

    @Override
    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        CommonAttributes common = context.getCommonAttributes();
        String sid = common.getSID();
        List<String> sql = new ArrayList<>();
        Properties state = DatabaseStandIn.getInstance().load(sid);
        if (getID().getName().matches("POST_CONFIG_ACTIONS|POST_DB_CONFIGURE|DELETE_DATAFILES(_OPS)?"))
        {
            dirService(context, null);
        }
        if (getID().getName().equals("POST_DB_CREATION"))
        {
            em(context);
        }
        switch (getID().getName())
        {
            case "DB_ENTRY":
                oratab(context, sid, true);
                break;
            case "DB_CREATE_FILES":
                if (state.isEmpty() || context.getCurrentMode() == SCRIPT_MODE)
                {
                    sql.add("startup nomount pfile='" + initFile(context) + "'");
                    sql.add(createDatabase(context));
                }
                sql.addAll(createTablespaces(context, state));
                break;
            case "CLONE_DB_CREATION_RMAN_RESTORE":
                String pfile = initFile(context);
                sql.add("startup nomount pfile='" + pfile + "'");
                sql.add("host rman target / @" + rman(new File(pfile).getParent(), restoreSeed(context)));
                break;
            case "CLONE_DB_CREATION":
                sql.add("shutdown immediate");
                sql.add("startup nomount pfile='" + initFile(context) + "'");
                sql.addAll(renameSeed(context));
                oratab(context, sid, true);
                sql.addAll(register("CATALOG", "CATPROC"));
                break;
            case "DB_CATALOG":
                sql.add("alter user dbsnmp password expire account lock");
                sql.addAll(register("CATALOG", "CATPROC"));
                break;
            case "POST_DB_CREATION":
            case "PRE_DB_CONFIGURE":
                boolean configure = getID().getName().startsWith("PRE");
                boolean spfile = context.getInitParamAttributes().useSPFile() && !configure;
                if (spfile)
                {
                    sql.add("create spfile from pfile='" + initFile(context) + "'");
                }
                sql.addAll(configure ? archiveDests(context, state) : List.of());
                sql.addAll(configure ? connectionMode(context, state) : List.of());
                // an instance started from a parameter file, with no server parameter file, starts so again
                sql.addAll(archiveMode(context, state, spfile || configure ? "" : " pfile='" + initFile(context) + "'"));
                break;
            case "POST_DB_CONFIGURE":
                if (!state.isEmpty() && !"OPEN".equals(state.getProperty("status")))
                {
                    sql.add("startup");
                }
                break;
            case "PARALLEL_SERVER":
            case "INSTANCE_ADDITION_OPS":
            case "INSTANCE_DELETION_OPS":
                instances(context, sid, getID().getName());
                cluster(context, getID().getName());
                sql.addAll(getID().getName().equals("INSTANCE_ADDITION_OPS") ? newInstance(context, state)
                        : getID().getName().equals("INSTANCE_DELETION_OPS") ? oldInstance(context, state) : List.of());
                break;
            case "CUSTOM_SCRIPT":
                runCustomScripts(context);
                break;
            case "UPDATE_NET_FILES":
            case "UPDATE_NET_FILES_OPS":
                removeNetServiceNames(context, state);
                break;
            case "HA_REGISTRATION_SIDB":
                cluster(context, getID().getName());
                break;
            case "POST_CDB_PDB_CREATION":
                for (PluggableDatabaseBean pdb : pdbs(context.getDBStorageAtributes()))
                {
                    if (!"PDB$SEED".equalsIgnoreCase(pdb.getName()))
                    {
                        sql.addAll(plug(context.getCommonAttributes(), pdb, context.getCurrentMode() == SCRIPT_MODE ? plannedSeed(context) : state));
                    }
                }
                break;
            case "PLUG_DATABASE":
                sql.addAll(plug(context.getCommonAttributes(), context.getDBStorageAtributes().getPluggableDatabaseBean(), state));
                break;
            case "POST_PDB_CREATION":
                sql.add("alter pluggable database " + pdbName(context) + " save state");
                break;
            case "DELETE_PLUGGABLE_DATABASE":
                sql.add("alter pluggable database " + pdbName(context) + " close immediate");
                sql.add("drop pluggable database " + pdbName(context) + " including datafiles");
                break;
            case "PDB_CONFIGURATION":
                dirService(context, pdbName(context));
                break;
            case "UNPLUG_DATABASE":
                dirService(context, pdbName(context));
                unplug(context, state);
                return;
            case "SHUTDOWN_INSTANCE":
                if (!state.isEmpty() && !"SHUTDOWN".equals(state.getProperty("status")))
                {
                    sql.add("shutdown immediate");
                }
                break;
            case "GEN_TEMPLATE_FROM_DB":
            case "CLONE_DATA_GATHERING":
                loadSource(context);
                reportParameters(context, state);
                new CloneDataForTemplateCreationStep().execute(context);
                break;
            case "CREATE_TEMPLATE":
            case "CLONE_TEMPLATE_GEN":
                templateFile(context);
                copySeed(context);
                writeTemplate(context);
                break;
            case "CLONE_RMAN_COMPRESSION":
                backupForTemplate(context, state);
                break;
            case "DELETE_DATAFILES":
            case "DELETE_DATAFILES_OPS":
                if (context.getCurrentMode() != SCRIPT_MODE)
                {
                    deleteDatabase(context, sid, state);
                }
                break;
            case "POST_CONFIG_ACTIONS":
            case "PDB_DATA_GATHERING":
            case "POST_INSTANCE_MGMT":
                // the directory service's work above; the unplug reads the PDB itself; the instances run already
                break;
            default:
                throw new StepExecutionException("Step " + getID() + " is not a step of the database server");
        }
        run(this, context, sql);
        if (getID().getName().equals("CLONE_DB_CREATION"))
        {
            seedOptions(context);
        }
        if (state.isEmpty() && getID().getName().matches("DB_CREATE_FILES|CLONE_DB_CREATION_RMAN_RESTORE")
                && context.getCurrentMode() != SCRIPT_MODE)
        {
            Properties created = DatabaseStandIn.getInstance().load(sid);
            created.setProperty("oracle_home", common.getOracleHome() != null ? common.getOracleHome() : OracleHome.homeSetting());
            // the SYSTEM password it was created with (USER SYSTEM IDENTIFIED BY), as the server keeps it
            String system = settings(context).getDbConfigSettings().getDbSettings().getPassword(PasswordType.SYSTEM_PASSWORD);
            if (system != null && !system.isEmpty())
            {
                created.setProperty("password.SYSTEM", PasswordFileHelper.digest(new byte[0], system));
            }
            DatabaseStandIn.getInstance().store(sid, created);
            passwordFile(context, created.getProperty("oracle_home"));
        }
    }

    /**
     * Runs a step's statements, or, when generating scripts, writes them to the step's script and
     * adds that script to the one that runs the scripts in order ({@code <SID>.sql}, beside them).
     */
    public static void run(BasicStep step, StepContext context, List<String> sql)
            throws StepExecutionException, InterruptedException
    {
        if (sql.isEmpty())
        {
            return;
        }
        if (context.getCurrentMode() == SCRIPT_MODE)
        {
            File script = new File(context.getLoggingFolder(), scriptName(step) + ".sql").getAbsoluteFile();
            File main = new File(script.getParentFile(), context.getCommonAttributes().getSID() + ".sql");
            try
            {
                Files.createDirectories(script.getParentFile().toPath());
                StringBuilder text = new StringBuilder();
                for (String statement : sql)
                {
                    text.append(statement).append(';').append(System.lineSeparator());
                }
                Files.writeString(script.toPath(), text.toString());
                String runs = main.isFile() ? Files.readString(main.toPath()) : "";
                String line = "@" + script.getPath() + System.lineSeparator();
                if (!runs.contains(line))
                {
                    Files.writeString(main.toPath(), runs + line);
                }
            }
            catch (IOException e)
            {
                throw new StepExecutionException("Cannot write " + script + ": " + e.getMessage(), e);
            }
            return;
        }
        try
        {
            StepSQLInterface engine = context.getStepSQLInterface() != null ? context.getStepSQLInterface()
                    : context.createStepSQLInterface();
            engine.setSQLErrorHandler(context.getStepErrorHandler());
            context.getStepErrorHandler().setErrorListener(step);
            for (String statement : sql)
            {
                engine.executeQuery(statement);
            }
        }
        catch (SQLFatalErrorException | IOException e)
        {
            throw new StepExecutionException(e.getMessage(), e);
        }
    }

    /** The script name: the step id in words, e.g. DB_CREATE_FILES gives DbCreateFiles. */
    private static String scriptName(BasicStep step)
    {
        StringBuilder name = new StringBuilder();
        for (String word : step.getID().getName().toLowerCase(Locale.ROOT).split("_"))
        {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    /** Replaces {VARIABLE}s of the operation in a text. */
    private static String sub(CommonAttributes common, String text)
    {
        String result = text == null ? "" : text;
        for (Map.Entry<String, String> variable : common.getVariableValues().entrySet())
        {
            result = result.replace("{" + variable.getKey() + "}", variable.getValue());
        }
        return result;
    }

    /** Writes the parameter file the instance starts from (in the logging folder) and gives its path. */
    private static String initFile(StepContext context) throws StepExecutionException
    {
        CommonAttributes common = context.getCommonAttributes();
        String folder = context.getLoggingFolder() != null ? context.getLoggingFolder()
                : OracleHome.baseSetting() + File.separator + "admin" + File.separator + common.getDBUniqueName();
        String file = folder + File.separator + "init.ora";
        InitParamAttributes params = context.getInitParamAttributes();
        params.getDBParameter("db_name", true).setValue(dbName(common), true);
        String gdb = common.getGDBName();
        if (gdb != null && gdb.contains("."))
        {
            params.getDBParameter("db_domain", true).setValue(gdb.substring(gdb.indexOf('.') + 1), true);
        }
        ControlFileBean controls = context.getDBStorageAtributes().getControlFileAttribute();
        if (params.getDBParameter("control_files") == null && controls != null && controls.getControlfileNames().length > 0)
        {
            List<String> names = new ArrayList<>();
            for (String name : controls.getControlfileNames())
            {
                names.add("'" + new File(sub(common, name)).getPath() + "'");
            }
            params.getDBParameter("control_files", true).setValue(String.join(", ", names), true);
        }
        try
        {
            params.createInitFile(file, common);
        }
        catch (IOException e)
        {
            throw new StepExecutionException("Cannot write " + file + ": " + e.getMessage(), e);
        }
        return file;
    }

    private static String dbName(CommonAttributes common)
    {
        String name = common.getGDBName() != null ? common.getGDBName() : common.getSID();
        return name.split("\\.")[0];
    }

    private static String dataFolder(CommonAttributes common)
    {
        return common.getOracleBase() + File.separator + "oradata" + File.separator + common.getDBUniqueName().toUpperCase(Locale.ROOT);
    }

    private static String size(int size, String unit)
    {
        return size + (unit == null || unit.isEmpty() ? "M" : unit.substring(0, 1).toUpperCase(Locale.ROOT));
    }

    private static String files(CommonAttributes common, StorageTablespaceBean ts, String keyword)
    {
        List<String> files = new ArrayList<>();
        for (StorageDatafileBean datafile : ts.getDatafilesList())
        {
            String name = datafile.getName() == null && datafile.getNewBeanObj() instanceof StructOnlyDatafileSettings
                    ? ((StructOnlyDatafileSettings) datafile.getNewBeanObj()).getName() : datafile.getName();
            String path = datafile.getPath() != null && !datafile.getPath().isEmpty()
                    ? datafile.getPath() + File.separator + new File(name).getName() : name;
            files.add("'" + sub(common, path) + "' SIZE " + size(datafile.getSize(), datafile.getSizeUnit())
                    + (datafile.isReuse() ? " REUSE" : ""));
        }
        if (files.isEmpty())
        {
            files.add("'" + dataFolder(common) + File.separator + ts.getTablespaceName().toLowerCase(Locale.ROOT) + "01.dbf' SIZE "
                    + size(Math.max(ts.getInitSize(), 10), ts.getInitSizeUnit()));
        }
        return keyword + " " + String.join(", ", files);
    }

    /** CREATE DATABASE from the tablespaces, redo log groups and character sets of the context. */
    private static String createDatabase(StepContext context)
    {
        CommonAttributes common = context.getCommonAttributes();
        DatabaseStorageAttributes storage = context.getDBStorageAtributes();
        Map<String, StorageTablespaceBean> core = new LinkedHashMap<>();
        for (StorageTablespaceBean ts : storage.getTablespaces())
        {
            core.put(ts.getTablespaceName().toUpperCase(Locale.ROOT), ts);
        }
        StringBuilder sql = new StringBuilder("CREATE DATABASE \"" + dbName(common) + "\"");
        sql.append(" ").append(files(common, core.getOrDefault("SYSTEM", named("SYSTEM", 700)), "DATAFILE"));
        sql.append(" EXTENT MANAGEMENT LOCAL SYSAUX ").append(files(common, core.getOrDefault("SYSAUX", named("SYSAUX", 550)), "DATAFILE"));
        StorageTablespaceBean temp = core.values().stream().filter(StorageTablespaceBean::isTemporary).findFirst().orElse(named("TEMP", 20));
        sql.append(" SMALLFILE DEFAULT TEMPORARY TABLESPACE ").append(temp.getTablespaceName()).append(' ').append(files(common, temp, "TEMPFILE"));
        StorageTablespaceBean undo = core.values().stream().filter(StorageTablespaceBean::isUndo).findFirst().orElse(named("UNDOTBS1", 200));
        sql.append(" SMALLFILE UNDO TABLESPACE \"").append(undo.getTablespaceName()).append("\" ").append(files(common, undo, "DATAFILE"));
        InitParamAttributes params = context.getInitParamAttributes();
        sql.append(" CHARACTER SET ").append(params.getCharacterSet()).append(" NATIONAL CHARACTER SET ").append(params.getNationalCharacterSet());
        sql.append(" LOGFILE ").append(logfiles(common, storage));
        sql.append(" USER SYS IDENTIFIED BY \"&&sysPassword\" USER SYSTEM IDENTIFIED BY \"&&systemPassword\"");
        if (common.isCDB())
        {
            String root = rootFolder(context);
            sql.append(" ENABLE PLUGGABLE DATABASE SEED FILE_NAME_CONVERT=('").append(root).append("','")
                    .append(root).append(File.separator).append("pdbseed')");
        }
        return sql.toString();
    }

    /** The folder of the new database's SYSTEM data file (the root's files). */
    private static String rootFolder(StepContext context)
    {
        CommonAttributes common = context.getCommonAttributes();
        StorageTablespaceBean system = context.getDBStorageAtributes().getTablespaces().stream()
                .filter(ts -> ts.getTablespaceName().equalsIgnoreCase("SYSTEM")).findFirst().orElse(named("SYSTEM", 700));
        String path = files(common, system, "").replaceAll("^ '([^']*)'.*", "$1");
        return new File(path).getParent() != null ? new File(path).getParent() : dataFolder(common);
    }

    /**
     * The seed PDB's files as the creation scripts make them (the scripts have no live database to
     * read them from): those the seed template restores, else in the seed's folder beside the root's.
     */
    private static Properties plannedSeed(StepContext context)
    {
        Properties planned = new Properties();
        CommonAttributes common = context.getCommonAttributes();
        String seedFolder = rootFolder(context) + File.separator + "pdbseed";
        for (PluggableDatabaseBean pdb : pdbs(context.getDBStorageAtributes()))
        {
            if ("PDB$SEED".equalsIgnoreCase(pdb.getName()) && context.getDBStorageAtributes().isClone() && !pdb.getDatafiles().isEmpty())
            {
                seedFolder = new File(newName(common, pdb.getDatafiles().get(0))).getParent();
            }
        }
        planned.setProperty("datafile.1", seedFolder + File.separator + "system01.dbf|SYSTEM|0|2");
        return planned;
    }

    /** The redo log groups of the context (at least three), as the LOGFILE clause lists them. */
    private static String logfiles(CommonAttributes common, DatabaseStorageAttributes storage)
    {
        List<String> groups = new ArrayList<>();
        int number = 1;
        for (RedoLogGroupBean group : storage.getRedoLogGroups())
        {
            List<String> members = new ArrayList<>();
            for (RedoFile member : group.getRedoMembers())
            {
                members.add("'" + sub(common, member.getPath() == null ? member.getName()
                        : new File(member.getPath(), member.getName()).getPath()) + "'");
            }
            groups.add("GROUP " + (group.getGroupId() != null && group.getGroupId().matches("\\d+") ? group.getGroupId() : String.valueOf(number))
                    + " (" + String.join(", ", members) + ") SIZE " + size(group.getFileSize(), group.getFileUnit()));
            number++;
        }
        for (; groups.size() < 3; number++)
        {
            groups.add("GROUP " + number + " ('" + dataFolder(common) + File.separator + "redo0" + number + ".log') SIZE 200M");
        }
        return String.join(", ", groups);
    }

    /**
     * The RMAN commands that restore the seed of a clone template: its control file (beside its
     * backup), then each of its data files from its backup to the name the template gives it; for a
     * container made from a seed without a seed PDB, that one's files from their own backup.
     */
    private static List<String> restoreSeed(StepContext context)
    {
        CommonAttributes common = context.getCommonAttributes();
        CloneDatabaseBean seed = context.getDBStorageAtributes().getCloneDatabaseBean();
        String backup = sub(common, seed.getJarFileLocation() + File.separator + seed.getJarFileName());
        List<String> rman = new ArrayList<>(List.of("restore controlfile from '" + backup.replaceFirst("\\.\\w+$", "") + ".ctl'",
                "alter database mount", "catalog backuppiece '" + backup + "'"));
        for (CloneDataFileAttributes datafile : seed.getDatafiles())
        {
            rman.add("set newname for datafile " + datafile.m_ID + " to '" + newName(common, datafile) + "'");
        }
        rman.addAll(List.of("restore database", "switch datafile all"));
        List<String> seedPdb = seedPdbFiles(context);
        if (!seedPdb.isEmpty())
        {
            rman.add("restore all foreign datafiles format '" + new File(seedPdb.get(0)).getParent() + File.separator
                    + "%b' from backupset '" + sub(common, context.getDBStorageAtributes().getPDBSeedBackkupFile()) + "'");
        }
        return rman;
    }

    /**
     * CREATE CONTROLFILE that gives the restored seed the new database's name, with its data files
     * (and those of the seed PDB restored apart) and the redo logs of the context; then it is opened,
     * takes the character sets of the context and gets its temporary files.
     */
    private static List<String> renameSeed(StepContext context)
    {
        CommonAttributes common = context.getCommonAttributes();
        CloneDatabaseBean seed = context.getDBStorageAtributes().getCloneDatabaseBean();
        List<String> files = new ArrayList<>();
        seed.getDatafiles().forEach(datafile -> files.add("'" + newName(common, datafile) + "'"));
        seedPdbFiles(context).forEach(path -> files.add("'" + path + "'"));
        List<String> sql = new ArrayList<>(List.of("CREATE CONTROLFILE REUSE SET DATABASE \"" + dbName(common)
                + "\" RESETLOGS NOARCHIVELOG DATAFILE " + String.join(", ", files) + " LOGFILE "
                + logfiles(common, context.getDBStorageAtributes()), "alter database open resetlogs"));
        InitParamAttributes params = context.getInitParamAttributes();
        if (params.getCharacterSet() != null && params.getNationalCharacterSet() != null)
        {
            // the sets chosen for the new database, where the seed's differ
            sql.add("ALTER DATABASE CHARACTER SET " + params.getCharacterSet());
            sql.add("ALTER DATABASE NATIONAL CHARACTER SET " + params.getNationalCharacterSet());
        }
        for (CloneTempfileAttributes tempfile : seed.getTempFiles())
        {
            sql.add("ALTER TABLESPACE \"" + tempfile.getTableSpace() + "\" ADD TEMPFILE '" + sub(common, tempfile.getName()) + "' SIZE "
                    + tempfile.getSize() + "M REUSE");
        }
        return sql;
    }

    /** The new name of a data file of the seed (the user's, else the template's). */
    private static String newName(CommonAttributes common, CloneDataFileAttributes file)
    {
        return sub(common, file.getNewName() != null ? file.getNewName() : file.getName());
    }

    /** For a container made from a seed without a seed PDB: the new names of that one's files, else none. */
    private static List<String> seedPdbFiles(StepContext context)
    {
        CommonAttributes common = context.getCommonAttributes();
        List<String> seedFiles = new ArrayList<>();
        context.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles().forEach(datafile -> seedFiles.add(newName(common, datafile)));
        List<String> files = new ArrayList<>();
        for (PluggableDatabaseBean pdb : common.isCDB() ? pdbs(context.getDBStorageAtributes()) : List.<PluggableDatabaseBean>of())
        {
            if ("PDB$SEED".equalsIgnoreCase(pdb.getName()))
            {
                pdb.getDatafiles().forEach(datafile -> files.add(newName(common, datafile)));
            }
        }
        return seedFiles.containsAll(files) ? List.of() : files;
    }

    /** Writes RMAN commands (as one RUN block) to the step's command file in a folder and gives its path. */
    private String rman(String folder, List<String> commands) throws StepExecutionException
    {
        File file = new File(folder, scriptName(this) + ".rman").getAbsoluteFile();
        try
        {
            Files.writeString(file.toPath(), "run {" + System.lineSeparator() + String.join(";" + System.lineSeparator(), commands) + ";"
                    + System.lineSeparator() + "}" + System.lineSeparator());
        }
        catch (IOException e)
        {
            throw new StepExecutionException("Cannot write " + file + ": " + e.getMessage(), e);
        }
        return file.getPath();
    }

    private static StorageTablespaceBean named(String name, int sizeMB)
    {
        StorageTablespaceBean ts = new StorageTablespaceBean();
        ts.setTablespaceName(name);
        ts.setInitSize(sizeMB);
        ts.setInitSizeUnit("M");
        return ts;
    }

    /** CREATE TABLESPACE for each tablespace of the context (or of the seed backup) that the database does not have yet. */
    private static List<String> createTablespaces(StepContext context, Properties state)
    {
        List<String> sql = new ArrayList<>();
        String existing = String.join(",", state.stringPropertyNames().stream().filter(key -> key.matches("(datafile|tempfile)\\..*"))
                .map(key -> "|" + state.getProperty(key).split("\\|")[1] + "|").toList());
        Map<String, StorageTablespaceBean> all = new LinkedHashMap<>();
        for (StorageTablespaceBean ts : context.getDBStorageAtributes().getTablespaces())
        {
            all.put(ts.getTablespaceName().toUpperCase(Locale.ROOT), ts);
        }
        for (StorageTablespaceBean ts : all.values())
        {
            String name = ts.getTablespaceName().toUpperCase(Locale.ROOT);
            boolean core = name.matches("SYSTEM|SYSAUX") || ts.isUndo() || ts.isTemporary();
            if ((core && state.isEmpty()) || (core && context.getCurrentMode() == SCRIPT_MODE) || existing.contains("|" + name + "|"))
            {
                continue;
            }
            sql.add("CREATE " + (ts.isBigfile() ? "BIGFILE " : "SMALLFILE ") + (ts.isTemporary() ? "TEMPORARY " : ts.isUndo() ? "UNDO " : "")
                    + "TABLESPACE \"" + name + "\" " + files(context.getCommonAttributes(), ts, ts.isTemporary() ? "TEMPFILE" : "DATAFILE"));
        }
        return sql;
    }

    private static List<String> archiveMode(StepContext context, Properties state, String pfile)
    {
        boolean wanted = context.getInitParamAttributes().hasArchiveMode();
        boolean now = "ARCHIVELOG".equals(state.getProperty("log_mode"));
        if (wanted == now && !state.isEmpty())
        {
            return List.of();
        }
        if (!wanted && state.isEmpty())
        {
            return List.of();
        }
        return List.of("shutdown immediate", "startup mount" + pfile, "alter database " + (wanted ? "archivelog" : "noarchivelog"),
                "alter database open");
    }

    /** The archive destinations (log_archive_dest_n) of the context that the database does not have yet. */
    private static List<String> archiveDests(StepContext context, Properties state)
    {
        List<String> sql = new ArrayList<>();
        InitParamAttributes params = context.getInitParamAttributes();
        for (int index = 0; index < params.getNumOfParams(); index++)
        {
            DBParameter param = params.getDBParameter(index);
            String value = param.getStringValue();
            if (param.getName().toLowerCase(Locale.ROOT).matches("log_archive_dest(_\\d+)?") && param.isInclude() && value != null
                    && !value.isEmpty() && !value.equals(state.getProperty("param." + param.getName().toLowerCase(Locale.ROOT))))
            {
                sql.add("alter system set " + param.getName() + "='" + value + "'");
            }
        }
        return sql;
    }

    /**
     * The connection mode's parameters (dispatchers, shared_servers) of the context where they differ
     * from the database's: set when included, else reset where the database has them set.
     */
    private static List<String> connectionMode(StepContext context, Properties state)
    {
        List<String> sql = new ArrayList<>();
        for (String name : List.of("dispatchers", "shared_servers"))
        {
            DBParameter param = context.getInitParamAttributes().getDBParameter(name);
            if (param != null && param.isInclude()
                    && !param.getStringValue().equals(state.getProperty("param." + name)))
            {
                sql.add("alter system set " + name + "='" + param.getStringValue() + "' scope=spfile");
            }
            else if (param != null && !param.isInclude() && state.containsKey("param." + name))
            {
                sql.add("alter system reset " + name + " scope=spfile");
            }
        }
        return sql;
    }

    /** The statements that record components as loaded in the database's registry (the end of their scripts). */
    public static List<String> register(String... components)
    {
        List<String> sql = new ArrayList<>();
        for (String component : components)
        {
            sql.add("execute dbms_registry.loaded('" + component + "')");
        }
        return sql;
    }

    /**
     * Records the options the seed brings (the template's, with -dbOptions) in the new database, as
     * their steps do; an option the home cannot provide (its licence) is left out.
     */
    private static void seedOptions(StepContext context) throws StepExecutionException, InterruptedException
    {
        Map<DBOptionType, DBOptionSettings> options = settings(context).getDbConfigSettings().getDbSettings().getDbOptionMap();
        for (DBOptionSettings option : options == null ? List.<DBOptionSettings>of() : options.values())
        {
            Step step = option.isEnableOption() && option.getOptionName().getStepID() != null
                    ? StepFactory.getStep(option.getOptionName().getStepID()) : null;
            if (step instanceof DatabaseOption && ((DatabaseOption) step).feasible(new OracleHome(OracleHome.homeSetting())))
            {
                step.executeImpl(context);
            }
        }
    }

    /** Writes the new database's password file (with the SYS password of the settings). */
    private static void passwordFile(StepContext context, String home)
    {
        PasswordFileHelper.createPasswordFile(settings(context).getDbConfigSettings().getDbSettings(), true, home);
    }

    private void oratab(StepContext context, String sid, boolean add) throws StepExecutionException
    {
        if (context.getCurrentMode() == SCRIPT_MODE)
        {
            return;
        }
        String home = context.getCommonAttributes().getOracleHome() != null ? context.getCommonAttributes().getOracleHome()
                : OracleHome.homeSetting();
        try
        {
            if (add && !noOratabEntry(context))
            {
                InstanceEntryManager.getInstanceEntryManipulator(home).addEntry(sid, false, true);
            }
            else if (!add)
            {
                InstanceEntryManager.getInstanceEntryManipulator(home).removeEntry(sid);
            }
        }
        catch (InstanceAccessException e)
        {
            throw new StepExecutionException(e.getMessage(), e);
        }
    }

    /** Whether the settings ask for no oratab entry of the new database. */
    private static boolean noOratabEntry(StepContext context)
    {
        ConfigPreferenceSettings preferences = settings(context).getDbConfigSettings().getConfigPreferenceSettings();
        return preferences != null && preferences.isNoOratabEntry();
    }

    /** Records the instances of a cluster database (instance.&lt;name&gt;=&lt;node&gt;). */
    private void instances(StepContext context, String sid, String what) throws StepExecutionException
    {
        if (context.getCurrentMode() == SCRIPT_MODE)
        {
            return;
        }
        CommonOPSAttributes ops = context.getCommonAttributes().getOPSAttributes();
        DatabaseStandIn db = DatabaseStandIn.getInstance();
        Properties database = db.load(sid);
        if (database.isEmpty())
        {
            throw new StepExecutionException("ORA-01034: ORACLE not available (" + sid + ")");
        }
        if (what.equals("PARALLEL_SERVER"))
        {
            String[] names = ops.getInstanceNames();
            String[] nodes = ops.getNodeNames();
            for (int i = 0; i < names.length; i++)
            {
                database.setProperty("instance." + names[i], nodes.length > i ? nodes[i] : OracleHome.getHostName());
            }
        }
        else if (what.equals("INSTANCE_ADDITION_OPS"))
        {
            database.setProperty("instance." + ops.getModifiedInstanceName(),
                    ops.getModifiedNodeName() != null ? ops.getModifiedNodeName() : OracleHome.getHostName());
        }
        else if (database.remove("instance." + ops.getModifiedInstanceName()) == null)
        {
            throw new StepExecutionException("Instance " + ops.getModifiedInstanceName() + " is not an instance of " + sid);
        }
        else
        {
            database.keySet().removeIf(key -> String.valueOf(key).startsWith("param." + ops.getModifiedInstanceName() + "."));
        }
        db.store(sid, database);
    }

    /** The new instance's undo tablespace, redo thread and parameters, as the program computed them. */
    private static List<String> newInstance(StepContext context, Properties state)
    {
        List<String> sql = new ArrayList<>(createTablespaces(context, state));
        CommonAttributes common = context.getCommonAttributes();
        for (RedoLogGroupBean group : context.getDBStorageAtributes().getRedoLogGroups())
        {
            List<String> members = new ArrayList<>();
            for (RedoFile member : group.getRedoMembers())
            {
                members.add("'" + sub(common, new File(member.getPath(), member.getName()).getPath()) + "'");
            }
            if (state.getProperty("redo." + group.getGroupId() + ".thread") == null)
            {
                sql.add("ALTER DATABASE ADD LOGFILE THREAD " + group.getThread() + " GROUP " + group.getGroupId() + " ("
                        + String.join(", ", members) + ") SIZE " + size(group.getFileSize(), group.getFileUnit()));
            }
        }
        InitParamAttributes params = context.getInitParamAttributes();
        String instance = common.getOPSAttributes().getModifiedInstanceName();
        for (int index = 0; index < params.getNumOfParams(); index++)
        {
            DBParameter param = params.getDBParameter(index);
            if (instance.equals(param.getInstanceName()) && param.isInclude())
            {
                sql.add("ALTER SYSTEM SET " + param.getName() + "='" + param.getStringValue() + "' SCOPE=SPFILE SID='" + instance + "'");
            }
        }
        return sql;
    }

    /** The deleted instance's redo thread (disabled, its log groups dropped) and undo tablespace, as the database has them. */
    private static List<String> oldInstance(StepContext context, Properties state)
    {
        List<String> sql = new ArrayList<>();
        if (context.getCurrentMode() == SCRIPT_MODE)
        {
            return sql;
        }
        String instance = context.getCommonAttributes().getOPSAttributes().getModifiedInstanceName();
        String thread = state.getProperty("param." + instance + ".thread");
        String undo = state.getProperty("param." + instance + ".undo_tablespace");
        if (thread != null)
        {
            sql.add("alter database disable thread " + thread);
            for (String key : state.stringPropertyNames())
            {
                if (key.matches("redo\\.\\d+\\.thread") && thread.equals(state.getProperty(key)))
                {
                    sql.add("alter database drop logfile group " + key.split("\\.")[1]);
                }
            }
        }
        if (undo != null)
        {
            sql.add("drop tablespace " + undo + " including contents and datafiles");
        }
        return sql;
    }

    private static List<PluggableDatabaseBean> pdbs(DatabaseStorageAttributes storage)
    {
        List<PluggableDatabaseBean> list = new ArrayList<>(storage.getPdbBeanList());
        if (list.isEmpty() && storage.getPluggableDatabaseBean() != null)
        {
            list.add(storage.getPluggableDatabaseBean());
        }
        return list;
    }

    private static String pdbName(StepContext context) throws StepExecutionException
    {
        PluggableDatabaseBean pdb = context.getDBStorageAtributes().getPluggableDatabaseBean();
        if (pdb == null || pdb.getName() == null)
        {
            throw new StepExecutionException("No pluggable database is named for this operation");
        }
        return pdb.getName();
    }

    /**
     * CREATE PLUGGABLE DATABASE as the bean says: from the seed (type 1, with the USERS tablespace
     * when asked), from an archive (2, its metadata unpacked to the work area), from a metadata file
     * (3, 4) or as a clone (5, 6); then open it.
     */
    private static List<String> plug(CommonAttributes common, PluggableDatabaseBean pdb, Properties state) throws StepExecutionException
    {
        List<String> sql = new ArrayList<>();
        if (pdb == null || pdb.getName() == null)
        {
            return sql;
        }
        pdb.setPdbDatafileFolder(pdb.getPdbDatafileFolder() == null ? null : sub(common, pdb.getPdbDatafileFolder()));
        String name = pdb.getName();
        String admin = " ADMIN USER " + (pdb.getAdminUserName() == null ? "PDBADMIN" : pdb.getAdminUserName()) + " IDENTIFIED BY \"&&pdbAdminPassword\"";
        // a PDB plugged in as a clone gets identifiers of its own
        String as = pdb.isCreateAsCloneSet() ? " AS CLONE" : "";
        switch (pdb.getCreatePDBType())
        {
            case 2:
                String archive = pdb.m_tarFileLocation + File.separator + pdb.m_tarFileName;
                List<String> files = unpack(pdb, archive, pdb.m_tarFileLocation);
                String metadata = files.stream().filter(path -> path.endsWith(".xml") || path.endsWith(".pdbstate")).findFirst()
                        .orElseThrow(() -> new StepExecutionException("No metadata file in " + archive));
                sql.add("CREATE PLUGGABLE DATABASE " + name + as + " USING '" + metadata + "'" + dest(pdb, state, metadata)
                        + unpacked(metadata, new File(metadata).getParent()));
                break;
            case 3:
            case 4:
                String xml = pdb.m_metaDataFileLocation + File.separator + pdb.m_metaDataFileName;
                // a file set's data files are those of its backup
                String backup = pdb.getCreatePDBType() == 3 && pdb.m_backupFileName != null
                        ? unpacked(xml, new File(unpack(pdb, pdb.m_backupFileLocation + File.separator + pdb.m_backupFileName,
                                pdb.m_backupFileLocation).get(0)).getParent()) : "";
                sql.add("CREATE PLUGGABLE DATABASE " + name + as + " USING '" + xml + "'" + dest(pdb, state, xml) + backup);
                break;
            case 5:
            case 6:
                sql.add("CREATE PLUGGABLE DATABASE " + name + " FROM " + pdb.getSourcePDBName() + dest(pdb, state, null));
                break;
            default:
                String folder = pdb.getPdbDatafileFolder() == null || pdb.useOMFLocation() ? null : pdb.getPdbDatafileFolder();
                String users = !pdb.isUserTableSpaceNeeded() ? "" : " DEFAULT TABLESPACE USERS DATAFILE"
                        + (folder == null ? "" : " '" + folder + File.separator + "users01.dbf'") + " SIZE 5M";
                sql.add("CREATE PLUGGABLE DATABASE " + name + admin + users + dest(pdb, state, null));
        }
        sql.add("ALTER PLUGGABLE DATABASE " + name + " OPEN");
        return sql;
    }

    /** Unpacks an archive or backup of a PDB into the work area (else the PDB's folder, else its own folder); gives its files. */
    private static List<String> unpack(PluggableDatabaseBean pdb, String archive, String folder) throws StepExecutionException
    {
        String work = pdb.m_workArea != null ? pdb.m_workArea : pdb.getPdbDatafileFolder() != null ? pdb.getPdbDatafileFolder() : folder;
        try
        {
            return TarUtil.extract(archive, work);
        }
        catch (IOException e)
        {
            throw new StepExecutionException("Cannot unpack " + archive + ": " + e.getMessage(), e);
        }
    }

    /** SOURCE_FILE_NAME_CONVERT from the folder of the data files a metadata file names to the folder they were unpacked into. */
    private static String unpacked(String metadata, String folder) throws StepExecutionException
    {
        Properties source = metadata(metadata);
        for (String key : source.stringPropertyNames())
        {
            if (key.startsWith("datafile."))
            {
                return " SOURCE_FILE_NAME_CONVERT=('" + new File(source.getProperty(key).split("\\|")[0]).getParent() + "','" + folder + "')";
            }
        }
        return "";
    }

    /** The description of a PDB that a metadata file holds. */
    private static Properties metadata(String metadata) throws StepExecutionException
    {
        Properties source = new Properties();
        try (InputStream in = Files.newInputStream(new File(metadata).toPath()))
        {
            source.load(in);
        }
        catch (IOException e)
        {
            throw new StepExecutionException("Cannot read " + metadata + ": " + e.getMessage(), e);
        }
        return source;
    }

    /**
     * Where the new PDB's files go: in the managed files' folder with OMF (CREATE_FILE_DEST), where
     * they are when its metadata file's location is chosen (NOCOPY), else in its own folder: FILE_NAME_CONVERT from the
     * folder of the source's files (the metadata file's, the PDB cloned, or the seed's) to it; a
     * PDB made from the seed with no folder of its own gets one named after it beside the seed's.
     */
    private static String dest(PluggableDatabaseBean pdb, Properties state, String metadata) throws StepExecutionException
    {
        String folder = pdb.getPdbDatafileFolder();
        boolean own = folder != null && !folder.isEmpty();
        if (pdb.useMetaDataFile())
        {
            return " NOCOPY";
        }
        if (!own && (metadata != null || pdb.getCreatePDBType() >= 5))
        {
            return "";
        }
        if (own && pdb.useOMFLocation())
        {
            return " CREATE_FILE_DEST='" + folder + "'";
        }
        Properties source = metadata != null ? metadata(metadata) : state;
        String id = pdb.getCreatePDBType() >= 5 ? state.getProperty("pdb." + pdb.getSourcePDBName().toUpperCase(Locale.ROOT) + ".id") : "2";
        for (String key : source.stringPropertyNames())
        {
            String[] fields = (source.getProperty(key) + "|||").split("\\|", -1);
            if (key.startsWith("datafile.") && (metadata != null || fields[3].equals(id)))
            {
                String from = new File(fields[0]).getParent();
                return " FILE_NAME_CONVERT=('" + from + "','" + (own ? folder
                        : new File(from).getParent() + File.separator + pdb.getName().toLowerCase(Locale.ROOT)) + "')";
            }
        }
        return "";
    }

    /**
     * Unplugs the PDB into its metadata file (archive type 3), into an archive that holds the
     * metadata file and the data files (type 1), or into its metadata file and a backup of them
     * (type 2); then drops it, keeping the files.
     */
    private void unplug(StepContext context, Properties state) throws StepExecutionException, InterruptedException
    {
        PluggableDatabaseBean pdb = context.getDBStorageAtributes().getPluggableDatabaseBean();
        String name = pdbName(context);
        boolean archive = pdb.getPDBArchiveType() == 1 || pdb.getPDBArchiveType() == 2;
        String folder = context.getLoggingFolder() != null ? context.getLoggingFolder() : System.getProperty("java.io.tmpdir");
        String metadata = pdb.getPDBArchiveType() == 1 ? folder + File.separator + name + ".xml"
                : pdb.m_metaDataFileLocation + File.separator + pdb.m_metaDataFileName;
        List<String> files = new ArrayList<>(List.of(metadata));
        String id = state.getProperty("pdb." + name.toUpperCase(Locale.ROOT) + ".id", "-");
        for (String key : state.stringPropertyNames())
        {
            String[] fields = (state.getProperty(key) + "|||").split("\\|", -1);
            if (key.startsWith("datafile.") && fields[3].equals(id))
            {
                files.add(fields[0]);
            }
        }
        run(this, context, List.of("alter pluggable database " + name + " close immediate",
                "alter pluggable database " + name + " unplug into '" + metadata + "'",
                "drop pluggable database " + name + " keep datafiles"));
        if (archive && context.getCurrentMode() != SCRIPT_MODE)
        {
            String target = pdb.m_tarFileLocation + File.separator + pdb.m_tarFileName;
            try
            {
                TarUtil.create(target, null, files);
            }
            catch (IOException e)
            {
                throw new StepExecutionException("Cannot write " + target + ": " + e.getMessage(), e);
            }
        }
    }

    /** The operation's settings (the program's DBConfigToolSettings), which the context, the program's host, holds. */
    private static DBConfigToolSettings settings(StepContext context)
    {
        return (DBConfigToolSettings) ((Host) context).getNewSetupBean();
    }

    /**
     * Puts the database's own initialization parameters (those it has set) into the context's
     * settings, and its name as the source of the seed files read from it.
     */
    private static void reportParameters(StepContext context, Properties state)
    {
        DBSettings db = settings(context).getDbConfigSettings().getDbSettings();
        CloneDatafileSettings seed = db.getStorageSettings() == null ? null : db.getStorageSettings().getCloneDatafileSettings();
        if (seed != null && seed.getSourceDBName() == null)
        {
            seed.setSourceDBName(state.getProperty("db_name"));
        }
        InitParamCollection params = db.getInitParamCollection();
        for (String key : state.stringPropertyNames())
        {
            if (!key.startsWith("param.") || key.indexOf('.', "param.".length()) > 0)
            {
                continue;
            }
            String name = key.substring("param.".length());
            InitParamSettings known = params.getInitParam(name);
            if (known != null && known.isSizeParam())
            {
                Size size = new Size();
                size.setSizeValueString(state.getProperty(key));
                params.setInitParam(name, size);
            }
            else
            {
                params.setInitParam(name, state.getProperty(key));
            }
        }
    }

    /**
     * Registers the database with the directory service, unregisters it, or renews its secret
     * there, as the context (the program's host: isDSRegistration, isDSRegistered,
     * isRegenerateSecretPassword, getDatabaseCN, getWalletPassword) asks; its wallet is ORACLE_BASE/admin/<unique name>/wallet.
     * A pluggable database (pdb not null) is registered so too, by its name, with its wallet in the folder of its GUID under the container's.
     */
    private static void dirService(StepContext context, String pdb) throws StepExecutionException
    {
        Host host = (Host) context;
        try
        {
            boolean change = host.isDSRegistration();
            if (context.getCurrentMode() == SCRIPT_MODE || !change && !host.isRegenerateSecretPassword())
            {
                return;
            }
            CommonAttributes common = context.getCommonAttributes();
            String cn = host.getDatabaseCN();
            String guid = pdb == null ? null : DatabaseStandIn.getInstance().load(common.getSID()).getProperty("pdb." + pdb.toUpperCase(Locale.ROOT) + ".guid");
            NetworkInfo.getInstance(common.getOracleHome()).registerWithDirService(
                    cn != null ? cn : pdb != null ? pdb : common.getDBUniqueName(), common.getOracleBase() + File.separator + "admin" + File.separator
                    + common.getDBUniqueName() + (guid != null ? File.separator + guid : "") + File.separator + "wallet",
                    host.getWalletPassword(), !(change && host.isDSRegistered()));
        }
        catch (IOException e)
        {
            throw new StepExecutionException("Cannot update the directory service: " + e, e);
        }
    }

    /**
     * Records the EM configuration the context asks for (registration with the management server
     * given by the host's getManagementOptionBean, EM Express and its port) in the EM stand-in.
     */
    private static void em(StepContext context) throws StepExecutionException
    {
        CommonAttributes common = context.getCommonAttributes();
        if (context.getCurrentMode() == SCRIPT_MODE || !common.isEMCentralMode() && !common.isDBExpressConfigSelected())
        {
            return;
        }
        try
        {
            ManagementOptionBean oms = common.isEMCentralMode() ? ((Host) context).getManagementOptionBean() : null;
            DbTargetManagerObjectFactory.createDbTargetManager().configureDbTarget(
                    common.getDBUniqueName(), common.getOracleBase(), oms == null ? null : oms.getOmsHost(),
                    oms == null ? null : oms.getOmsPort(), common.isDBExpressConfigSelected() ? common.getEmExpressPort() : null);
        }
        catch (IOException e)
        {
            throw new StepExecutionException("Cannot configure EM: " + e, e);
        }
    }

    /**
     * Reads the source database's structure (init parameters, storage, ...) into the context's
     * settings with the program's loader; a failure of it fails the step.
     */
    private static void loadSource(StepContext context) throws StepExecutionException
    {
        try
        {
            SnapshotSrcDBAction.loadSourceDBDetails(settings(context));
        }
        catch (AssistantException | RuntimeException e)
        {
            throw new StepExecutionException(String.valueOf(e), e);
        }
    }

    /** Writes the template of the context's settings with the program's template writer; a failure of it fails the step. */
    private static void writeTemplate(StepContext context) throws StepExecutionException
    {
        try
        {
            TemplateUtil.getInstance().createTemplate(settings(context));
        }
        catch (RuntimeException e)
        {
            throw new StepExecutionException(String.valueOf(e), e);
        }
    }

    /**
     * The template saved with a database's creation gets its file name as template management
     * gives it (the location and name the user chose, with the template's extension).
     */
    private static void templateFile(StepContext context) throws StepExecutionException
    {
        TemplateConfigSettings templates = settings(context).getDbConfigSettings().getTemplateConfigSettings();
        if (templates == null || !templates.isCreateTemplate() || templates.getTemplateCreationSettings() == null)
        {
            return;
        }
        try
        {
            templates.getTemplateCreationSettings().setPath(TemplateUtil.getInstance().getTemplateFileToBeCreated(templates));
        }
        catch (AssistantException e)
        {
            throw new StepExecutionException(String.valueOf(e), e);
        }
    }

    /**
     * A template made from a clone template with a jar file path (the seed copy) first gets the
     * source's seed (its backup and control file) at that path, by the program's own copy of the
     * step that makes a template from a template.
     */
    private static void copySeed(StepContext context) throws StepExecutionException
    {
        DBConfigSettings settings = settings(context).getDbConfigSettings();
        TemplateConfigSettings templates = settings.getTemplateConfigSettings();
        StorageSettings storage = settings.getDbSettings().getStorageSettings();
        if (templates == null || templates.getJarFilePath() == null || templates.getJarFilePath().isEmpty()
                || storage == null || storage.getCloneDatafileSettings() == null
                || templates.getTemplateCreationType() != TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE)
        {
            return;
        }
        try
        {
            // the program's step keeps this copy private: reflection is the only way to it
            Method copy = CreateTemplateFromTemplateStep.class.getDeclaredMethod("copyBackupAndControlFiles", DBConfigSettings.class);
            copy.setAccessible(true);
            copy.invoke(new CreateTemplateFromTemplateStep(), settings);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause() instanceof StepExecutionException ? (StepExecutionException) e.getCause()
                    : new StepExecutionException(String.valueOf(e.getCause()), e.getCause());
        }
        catch (ReflectiveOperationException e)
        {
            throw new StepExecutionException("Cannot copy the seed: " + e, e);
        }
    }

    /**
     * Backs the database's data files up where the template to create names its backup (the jar
     * file path, else beside the template): {@code <template>.dfb} (an archive of the files, by
     * their paths relative to the database's folder) and {@code <template>.ctl} (its control file).
     */
    private static void backupForTemplate(StepContext context, Properties state) throws StepExecutionException
    {
        if (state.isEmpty())
        {
            throw new StepExecutionException("ORA-01034: ORACLE not available (" + context.getCommonAttributes().getSID() + ")");
        }
        try
        {
            TemplateConfigSettings templates = settings(context).getDbConfigSettings().getTemplateConfigSettings();
            TemplateSettings creation = templates == null ? null : templates.getTemplateCreationSettings();
            if (creation == null || creation.getPath() == null)
            {
                throw new StepExecutionException("No template path for the data file backup");
            }
            String jar = templates.getJarFilePath();
            String template = sub(context.getCommonAttributes(), jar != null && !jar.isEmpty() ? jar : creation.getPath());
            String base = template.contains(".") ? template.substring(0, template.lastIndexOf('.')) : template;
            Files.createDirectories(new File(base).getAbsoluteFile().getParentFile().toPath());
            List<String> files = new ArrayList<>();
            String control = null;
            for (String key : state.stringPropertyNames())
            {
                String path = state.getProperty(key).split("\\|")[0];
                if (key.startsWith("datafile.") && new File(path).isFile())
                {
                    files.add(path);
                }
                control = key.startsWith("controlfile.") && new File(path).isFile() ? path : control;
            }
            TarUtil.create(base + ".dfb", folder(state), files);
            if (control != null)
            {
                Files.copy(new File(control).toPath(), new File(base + ".ctl").toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            else
            {
                Files.writeString(new File(base + ".ctl").toPath(), "");
            }
        }
        catch (IOException e)
        {
            throw new StepExecutionException("Cannot back the database up for the template: " + e.getMessage(), e);
        }
    }

    /** The database's folder: that of its first data file. */
    private static String folder(Properties state)
    {
        return new File(state.getProperty("datafile.1", "").split("\\|")[0]).getParent();
    }

    /**
     * Keeps the clusterware's resource of the database in step (when the clusterware is configured):
     * registers it (a cluster database with its instances, or a single instance database), adds or
     * removes an instance, or removes it when the database is deleted.
     */
    private static void cluster(StepContext context, String what) throws StepExecutionException
    {
        ClusterStandIn crs = ClusterStandIn.getInstance();
        CommonAttributes common = context.getCommonAttributes();
        String unique = common.getDBUniqueName();
        CommonOPSAttributes ops = common.getOPSAttributes();
        if (context.getCurrentMode() == SCRIPT_MODE || (!crs.isConfigured() && !what.equals("HA_REGISTRATION_SIDB")))
        {
            return;
        }
        try
        {
            boolean registered = crs.exists(ClusterStandIn.DATABASE, unique);
            if (what.equals("DELETE_DATAFILES") && registered)
            {
                crs.removeDatabase(unique);
            }
            else if (what.equals("INSTANCE_ADDITION_OPS") && registered)
            {
                crs.getDatabase(unique).addInstance(ops.getModifiedInstanceName(),
                        ops.getModifiedNodeName() != null ? ops.getModifiedNodeName() : crs.getLocalNode());
            }
            else if (what.equals("INSTANCE_DELETION_OPS") && registered)
            {
                crs.getDatabase(unique).removeInstance(ops.getModifiedInstanceName());
            }
            else if ((what.equals("PARALLEL_SERVER") || what.equals("HA_REGISTRATION_SIDB")) && !registered)
            {
                DatabaseOptionalArgs args = new DatabaseOptionalArgs();
                args.setDBName(dbName(common));
                args.setDBDomain(settings(context).getDbConfigSettings().getDbSettings().getDBDomain());
                boolean rac = what.equals("PARALLEL_SERVER");
                Map<String, String> instances = new LinkedHashMap<>();
                String[] names = rac ? ops.getInstanceNames() : new String[] {common.getSID()};
                String[] nodes = rac && ops.getNodeNames().length > 0 ? ops.getNodeNames() : new String[] {crs.getLocalNode()};
                for (int i = 0; i < names.length; i++)
                {
                    instances.put(names[i], nodes[Math.min(i, nodes.length - 1)]);
                }
                args.setInstanceNodeMap(instances);
                String home = common.getOracleHome() != null ? common.getOracleHome() : OracleHome.homeSetting();
                crs.registerDatabase(unique, home, rac ? DatabaseType.RAC : DatabaseType.SIDB, null, nodes, args, null);
            }
        }
        catch (Exception e)
        {
            throw new StepExecutionException("Clusterware: " + e.getMessage(), e);
        }
    }

    /**
     * Removes the database's net service names (its unique and global names, and the alias of its
     * local listener that its creation added) from the home's tnsnames.ora.
     */
    private static void removeNetServiceNames(StepContext context, Properties state) throws StepExecutionException
    {
        CommonAttributes common = context.getCommonAttributes();
        String home = state.getProperty("oracle_home", common.getOracleHome() != null ? common.getOracleHome() : OracleHome.homeSetting());
        try
        {
            NetworkUtils net = new NetworkUtils(home);
            net.removeTNSEntry(common.getDBUniqueName());
            net.removeTNSEntry(NetworkInfo.getInstance(home).getLocalListenerEntryName(common.getSID()));
            if (common.getGDBName() != null)
            {
                net.removeTNSEntry(common.getGDBName());
            }
        }
        catch (NetAPIException e)
        {
            throw new StepExecutionException(e.getMessage(), e);
        }
    }

    /**
     * Runs the user's custom scripts of the context's settings (when they are to be run): SQL scripts
     * through the SQL interface, with each script's ignorable errors, other scripts with the system
     * shell (ORACLE_HOME and ORACLE_SID set, output in customScripts.log of the logging folder).
     */
    private void runCustomScripts(StepContext context) throws StepExecutionException, InterruptedException
    {
        CustomScriptCollection scripts = settings(context).getCustomScriptCollection();
        if (scripts == null || !scripts.isExecute() || context.getCurrentMode() == SCRIPT_MODE)
        {
            return;
        }
        CommonAttributes common = context.getCommonAttributes();
        for (CustomScriptSettings script : scripts.getCustomScripts())
        {
            String path = sub(common, script.getPath());
            try
            {
                if (path.toLowerCase(Locale.ROOT).endsWith(".sql"))
                {
                    setIgnorableErrors(script.getIngnorableErrors() == null ? null : new Vector<>(script.getIngnorableErrors()));
                    StepSQLInterface engine = context.getStepSQLInterface() != null ? context.getStepSQLInterface()
                            : context.createStepSQLInterface();
                    engine.setSQLErrorHandler(context.getStepErrorHandler());
                    context.getStepErrorHandler().setErrorListener(this);
                    engine.executeScript(path);
                    continue;
                }
                ProcessBuilder process = new ProcessBuilder(OsUtilsBase.isWindows()
                        ? List.of("cmd", "/c", path) : List.of("sh", path)).redirectErrorStream(true);
                process.environment().put("ORACLE_SID", String.valueOf(common.getSID()));
                process.environment().put("ORACLE_HOME", String.valueOf(common.getOracleHome() != null ? common.getOracleHome() : OracleHome.homeSetting()));
                File log = new File(context.getLoggingFolder() != null ? context.getLoggingFolder() : ".", "customScripts.log");
                process.redirectOutput(ProcessBuilder.Redirect.appendTo(log));
                int status = process.start().waitFor();
                if (status != 0)
                {
                    throw new StepExecutionException("Custom script " + path + " ended with status " + status);
                }
            }
            catch (IOException | SQLFatalErrorException e)
            {
                throw new StepExecutionException("Custom script " + path + ": " + e.getMessage(), e);
            }
        }
    }

    /** Deletes the database: its files and state, its EM record, its oratab line, clusterware resource and password file. */
    private void deleteDatabase(StepContext context, String sid, Properties state) throws StepExecutionException
    {
        if (state.isEmpty())
        {
            throw new StepExecutionException("ORA-01034: ORACLE not available (" + sid + ")");
        }
        for (String key : state.stringPropertyNames())
        {
            if (key.matches("(datafile|tempfile|controlfile|redo)\\.\\d+(\\.\\d+)?") || key.equals("param.spfile"))
            {
                new File(state.getProperty(key).split("\\|")[0]).delete();
            }
        }
        DatabaseStandIn.getInstance().drop(sid);
        try
        {
            DbTargetManagerObjectFactory.createDbTargetManager().deleteDbTarget(
                    context.getCommonAttributes().getDBUniqueName(), context.getCommonAttributes().getOracleBase());
        }
        catch (IOException e)
        {
            throw new StepExecutionException("Cannot remove the EM configuration: " + e, e);
        }
        oratab(context, sid, false);
        cluster(context, "DELETE_DATAFILES");
        String home = state.getProperty("oracle_home", context.getCommonAttributes().getOracleHome());
        if (home != null)
        {
            new File(InstanceEntryManager.getInstanceEntryManipulator(home).getPasswordFile(sid)).delete();
        }
    }
}
