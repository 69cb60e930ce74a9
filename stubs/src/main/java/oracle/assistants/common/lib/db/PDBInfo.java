/* Stand-in for the outside shared assistant library: this replaces its pluggable database information. */
package oracle.assistants.common.lib.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeSet;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.resource.AssistantErrorCode;

/**
 * A pluggable database of a container: its state (pdb.&lt;NAME&gt;.status and .id in the container's
 * state), files (those whose container number is its id), options and users.
 */
public class PDBInfo
{
    private final String pdbName;
    private final DBInfo container;

    PDBInfo(String pdbName, DBInfo container)
    {
        this.pdbName = pdbName.toUpperCase(Locale.ROOT);
        this.container = container;
    }

    private Properties state()
    {
        return container.state();
    }

    /** Tells whether the container holds this pluggable database. */
    boolean exists()
    {
        return state().containsKey("pdb." + pdbName + ".id");
    }

    private void requireExists() throws AssistantException
    {
        if (!exists())
        {
            throw new AssistantException(AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR, pdbName, container.getSID());
        }
    }

    /** Returns the status: UNPLUGGED for an unplugged one, NEW for one never opened, else NORMAL. */
    public String getStatus() throws AssistantException
    {
        requireExists();
        return "UNPLUGGED".equalsIgnoreCase(state().getProperty("pdb." + pdbName + ".status")) ? "UNPLUGGED"
            : state().getProperty("pdb." + pdbName + ".new") != null ? "NEW" : "NORMAL";
    }

    /** Tells whether it is open in restricted mode. */
    public boolean isPDBRestricted() throws AssistantException
    {
        requireExists();
        return state().getProperty("pdb." + pdbName + ".status", "").toUpperCase(Locale.ROOT).contains("RESTRICTED");
    }

    /** Returns its open mode (READ WRITE, READ ONLY, MOUNTED); MOUNTED while the container is not open. */
    public String getOpenMode() throws AssistantException
    {
        requireExists();
        return "OPEN".equals(state().getProperty("status"))
            ? state().getProperty("pdb." + pdbName + ".status", "MOUNTED").toUpperCase(Locale.ROOT) : "MOUNTED";
    }

    /** Tells whether it is open for reading and writing. */
    private boolean isOpenReadWrite()
    {
        try
        {
            return getOpenMode().startsWith("READ WRITE");
        }
        catch (AssistantException e)
        {
            return false;
        }
    }

    public List<DBOptionDetails> getPDBOptionsDetails(boolean ignoreErrors) throws AssistantException
    {
        // a pluggable database's own options are pdb.<NAME>.option.<component> in the container's state
        Properties options = new Properties();
        String prefix = "pdb." + pdbName + ".option.";
        state().stringPropertyNames().stream().filter(k -> k.startsWith(prefix))
            .forEach(k -> options.setProperty("option." + k.substring(prefix.length()), state().getProperty(k)));
        return DBInfo.optionDetails(options);
    }

    /** Returns the users of the container that the pluggable database shares, less the excluded. */
    public List<String> getExistingUsers(List<String> excluded, boolean includeLocked) throws AssistantException
    {
        return container.getDBUsers(excluded, includeLocked);
    }

    /** Returns the paths of its datafiles. */
    public List<String> getPDBDatafiles() throws AssistantException
    {
        return files(false);
    }

    /** Returns the paths of its datafiles and temporary files. */
    public List<String> getAllPDBDatafiles() throws AssistantException
    {
        return files(true);
    }

    private List<String> files(boolean withTempfiles)
    {
        List<String> files = new ArrayList<>();
        Properties s = state();
        String id = s.getProperty("pdb." + pdbName + ".id");
        for (String key : new TreeSet<>(s.stringPropertyNames()))
        {
            String[] file = DBInfo.fileEntry(s, key);
            if (file != null && file[3].equals(id) && (withTempfiles || key.startsWith("datafile.")))
            {
                files.add(file[0]);
            }
        }
        return files;
    }

    public boolean isDatafilesOnASM() throws AssistantException
    {
        List<String> files = getPDBDatafiles();
        return !files.isEmpty() && files.stream().allMatch(f -> f.startsWith("+"));
    }

    /** Tells whether its files use a block size other than the container's: all use the one size. */
    public boolean isDatafilesWithDiffBlockSize() throws AssistantException
    {
        requireExists();
        return false;
    }

    /** Tells whether EM Express has an HTTPS port in it (parameter dispatchers naming XDB). */
    public boolean isEMExpressConfigured()
    {
        return state().getProperty("param.dispatchers", "").toUpperCase(Locale.ROOT).contains("XDB");
    }

    /** Runs a statement in the pluggable database. */
    public String[] executeQuery(String sql) throws AssistantException
    {
        return container.executeQuery(sql);
    }

    public String[] executeSql(String sql) throws AssistantException
    {
        return container.executeSql(sql);
    }

    /** Runs statements in order. */
    public void executeSqls(List<String> sqls) throws AssistantException
    {
        for (String sql : sqls)
        {
            executeSql(sql);
        }
    }

    /**
     * Tells whether the user can log in to the pluggable database: it must exist and be open, the
     * user must exist and a password be given.
     */
    public boolean checkConnection(String name, String oracleHome, String user, String password, String role,
        boolean asSysdba)
    {
        return exists() && isOpenReadWrite() && password != null && !password.isEmpty() && container.isUserExists(user);
    }
}
