/* Stand-in for the outside assistants library: operations on all PDBs of a container database. */
package oracle.sysman.assistants.util;

import java.util.logging.Logger;

import oracle.sysman.assistants.util.sqlEngine.DatabaseStandIn;
import oracle.sysman.assistants.util.step.StepContext;

/** Saves or discards the open mode of all PDBs of the context's database (kept across restarts). */
public class PluggableDatabaseUtils
{
    private static final Logger LOGGER = Logger.getLogger(PluggableDatabaseUtils.class.getName());
    private final StepContext context;

    public PluggableDatabaseUtils(StepContext context)
    {
        this.context = context;
    }

    public void savePDBsOpenModeStatus()
    {
        run("alter pluggable database all save state");
    }

    public void discardPDBsSavedOpenModeStatus()
    {
        run("alter pluggable database all discard state");
    }

    private void run(String sql)
    {
        try
        {
            DatabaseStandIn.getInstance().execute(context.getCommonAttributes().getSID(), sql);
        }
        catch (IllegalStateException e)
        {
            LOGGER.warning(sql + ": " + e.getMessage());
        }
    }
}
