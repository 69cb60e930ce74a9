/* Stand-in for the outside shared assistant library: this replaces its pluggable database checks. */
package oracle.assistants.common.validator;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.util.PDBInfoHelper;

/**
 * Checks of pluggable databases: do they exist, are they open.
 */
public final class PDBValidationHelper
{
    private PDBValidationHelper()
    {
    }

    /** Returns the names of the listed pluggable databases that the container does not hold. */
    public static List<String> getNonExistingPDBs(DBInfo dbInfo, List<PDBSettings> pdbs)
    {
        List<PDBSettings> existing;
        try
        {
            existing = PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfo);
        }
        catch (AssistantException e)
        {
            existing = new ArrayList<>();
        }
        List<String> missing = new ArrayList<>();
        for (PDBSettings pdb : pdbs)
        {
            if (!isPDBExistsInList(pdb.getPdbName(), existing))
            {
                missing.add(pdb.getPdbName());
            }
        }
        return missing;
    }

    public static boolean isPDBExistsInList(String pdbName, List<PDBSettings> pdbs)
    {
        if (pdbs != null)
        {
            for (PDBSettings pdb : pdbs)
            {
                if (pdb.getPdbName() != null && pdb.getPdbName().equalsIgnoreCase(pdbName))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** Tells whether the pluggable database is open for reading and writing. */
    public static boolean isPDBOpenInRW(PDBInfo pdbInfo, String pdbName)
    {
        try
        {
            return pdbInfo.getOpenMode().startsWith("READ WRITE");
        }
        catch (AssistantException e)
        {
            return false;
        }
    }

    /** Tells whether the pluggable database is open (on the instances of a cluster database). */
    public static boolean isPDBOpenInRACEnv(PDBInfo pdbInfo, String pdbName)
    {
        return isPDBOpenInRW(pdbInfo, pdbName);
    }
}
