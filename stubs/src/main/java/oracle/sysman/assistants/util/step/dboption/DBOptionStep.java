/* Stand-in for the outside assistants library: the step that installs a database option. */
package oracle.sysman.assistants.util.step.dboption;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.step.DatabaseStandInStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Installs one database option in the database of the context (the database server records it as
 * its registry component, state key option.&lt;component&gt;; when scripts are generated, the statement
 * goes to the step's script)
 * and gives the queries that detect the option in a database.
 */
public class DBOptionStep extends Step implements DatabaseOption
{
    private static final Logger LOGGER = Logger.getLogger(DBOptionStep.class.getName());
    /** The context's mode bit while a pluggable database is configured. */
    private static final int CONFIGURE_PDB_MODE = 524288;
    /** Registry component of each option. */
    private static final Map<String, String> COMPONENTS = Map.of("JSERVER", "JAVAVM", "ORACLE_TEXT", "CONTEXT",
            "IMEDIA", "ORDIM", "CWMLITE", "APS", "SPATIAL", "SDO", "OMS", "OLS", "APEX", "APEX", "DV", "DV",
            "XDB_PROTOCOLS", "XDB", "SAMPLE_SCHEMA", "SAMPLE");
    /** Options each option needs. */
    private static final Map<String, List<String>> NEEDS = Map.of("IMEDIA", List.of("JSERVER", "XDB_PROTOCOLS"),
            "SPATIAL", List.of("JSERVER", "IMEDIA"), "DV", List.of("OMS"), "APEX", List.of("XDB_PROTOCOLS"),
            "SAMPLE_SCHEMA", List.of("ORACLE_TEXT"));

    public DBOptionStep(StepID id)
    {
        super(id, StepID.getString(id.getName()), 100);
    }

    @Override
    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        String sid = context.getCommonAttributes().getSID();
        String component = COMPONENTS.getOrDefault(getID().getName(), getID().getName());
        // configuring a pluggable database installs the option in it, else in the database (or its script)
        PluggableDatabaseBean pdb = context.getDBStorageAtributes().getPluggableDatabaseBean();
        if ((context.getModes() & CONFIGURE_PDB_MODE) == 0 || pdb == null || pdb.getName() == null)
        {
            DatabaseStandInStep.run(this, context, DatabaseStandInStep.register(component));
            LOGGER.info("Installed option " + getID() + " in " + sid);
            return;
        }
        DatabaseStandIn db = DatabaseStandIn.getInstance();
        if (!db.exists(sid))
        {
            throw new StepExecutionException("ORA-01034: ORACLE not available (" + sid + ")");
        }
        Properties state = db.load(sid);
        state.setProperty("pdb." + pdb.getName().toUpperCase(Locale.ROOT) + ".option." + component, "true");
        db.store(sid, state);
        LOGGER.info("Installed option " + getID() + " in " + sid + " " + pdb.getName());
    }

    /**
     * Whether the home can provide the option: Database Vault and Label Security are Enterprise
     * Edition options (they need the home's licence), .NET extensions exist only on Windows.
     */
    public boolean feasible(OracleHome home)
    {
        return home != null && (!"NET_EXTENSIONS".equals(getID().getName()) || OsUtilsBase.isWindows())
                && (!isSecurityOption() || home.hasEELicense());
    }

    public StepID[] getDependents()
    {
        List<StepID> ids = new ArrayList<>();
        for (String n : NEEDS.getOrDefault(getID().getName(), List.of()))
        {
            ids.add(idOf(n));
        }
        return ids.toArray(new StepID[0]);
    }

    public StepID[] getDependees()
    {
        List<StepID> ids = new ArrayList<>();
        NEEDS.forEach((n, needs) -> {
            if (needs.contains(getID().getName()))
            {
                ids.add(idOf(n));
            }
        });
        return ids.toArray(new StepID[0]);
    }

    private static StepID idOf(String name)
    {
        try
        {
            return (StepID) StepID.class.getField(name).get(null);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(name, e);
        }
    }

    /** Whether the database must be restarted after the option is installed. */
    public boolean bounceDBAfterInstall()
    {
        return "DV".equals(getID().getName()) || "OMS".equals(getID().getName());
    }

    /** A query whose first column is "0" when the option is not in the database. */
    public String generateDetectOption()
    {
        String comp = COMPONENTS.get(getID().getName());
        return comp == null ? null : "select count(*) from dba_registry where comp_id='" + comp + "'";
    }

    /** A query whose first column is "0" when the option is not configured (Database Vault and Label Security). */
    public String getOptionConfiguredQuery()
    {
        return isSecurityOption() ? "select count(*) from dba_registry where comp_id='" + COMPONENTS.get(getID().getName())
                + "' and status='VALID'" : null;
    }

    /** A query whose first column is "0" when the option is not enforced (Database Vault and Label Security). */
    public String getOptionEnforcedQuery()
    {
        return isSecurityOption() ? "select count(*) from v$option where parameter='" + COMPONENTS.get(getID().getName())
                + "' and value='TRUE'" : null;
    }

    private boolean isSecurityOption()
    {
        return "DV".equals(getID().getName()) || "OMS".equals(getID().getName());
    }
}
