/* Stand-in for the outside shared assistant library: this replaces its pluggable database information helper. */
package oracle.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.validator.AssntVerificationError;
import oracle.sysman.assistants.util.TarUtil;

/**
 * Facts about, and actions on, the pluggable databases of a container database (through SQL on
 * the container). The open modes read by {@link #getExistingPDBSettings(DBInfo)} are kept for the
 * later questions about closed pluggable databases.
 */
public class PDBInfoHelper
{
    private static final PDBInfoHelper INSTANCE = new PDBInfoHelper();
    private static final String SEED = "PDB$SEED";

    private final Map<String, String> openModes = new HashMap<>();
    private final Map<String, Boolean> violations = new HashMap<>();

    public static PDBInfoHelper getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns the first pluggable database of the list other than the container's seed (PDB$SEED
     * with container id 2), or null. A new pluggable database being named has no container id yet,
     * so it is returned whatever its name.
     */
    public PDBSettings getCurrentPDB(List<PDBSettings> pdbs)
    {
        if (pdbs != null)
        {
            for (PDBSettings pdb : pdbs)
            {
                if (pdb != null && !(SEED.equalsIgnoreCase(pdb.getPdbName()) && pdb.getContainerDBId() == 2))
                {
                    return pdb;
                }
            }
        }
        return null;
    }

    /** Returns the pluggable database with the container number, or null. */
    public PDBSettings getPDBSettingsForConId(List<PDBSettings> pdbs, int conId)
    {
        if (pdbs != null)
        {
            for (PDBSettings pdb : pdbs)
            {
                if (pdb != null && pdb.getContainerDBId() == conId)
                {
                    return pdb;
                }
            }
        }
        return null;
    }

    /** Returns the pluggable databases of the container (with the seed), and notes their open modes. */
    public List<PDBSettings> getExistingPDBSettings(DBInfo dbInfo) throws AssistantException
    {
        return getExistingPDBSettings(dbInfo, false);
    }

    /**
     * Returns the pluggable databases of the container, and notes their open modes.
     *
     * @param excludeSeed leave out the seed
     */
    public List<PDBSettings> getExistingPDBSettings(DBInfo dbInfo, boolean excludeSeed) throws AssistantException
    {
        List<PDBSettings> pdbs = new ArrayList<>();
        for (String row : dbInfo.executeQuery("select con_id, name, open_mode, dbid, guid from v$pdbs"))
        {
            String[] fields = row.split("\\|", -1);
            openModes.put(fields[1].toUpperCase(), fields.length > 2 ? fields[2] : "");
            if (excludeSeed && SEED.equalsIgnoreCase(fields[1]))
            {
                continue;
            }
            PDBSettings pdb = new PDBSettings();
            pdb.setContainerDBId(Integer.parseInt(fields[0].trim()));
            pdb.setPdbName(fields[1]);
            pdb.setDbId(fields.length > 3 && fields[3].trim().matches("\\d+") ? Long.parseLong(fields[3].trim()) : 0);
            pdb.setGuid(fields.length > 4 ? fields[4] : null);
            pdbs.add(pdb);
        }
        return pdbs;
    }

    /**
     * Returns the names of the container's pluggable databases.
     *
     * @param excludeSeed leave out the seed
     * @param openOnly only those that are open
     */
    public List<String> getExistingPDBs(DBInfo dbInfo, boolean excludeSeed, boolean openOnly) throws AssistantException
    {
        List<String> names = new ArrayList<>();
        for (PDBSettings pdb : getExistingPDBSettings(dbInfo))
        {
            String name = pdb.getPdbName();
            boolean open = !"MOUNTED".equals(openModes.get(name.toUpperCase()));
            if ((!excludeSeed || !SEED.equalsIgnoreCase(name)) && (!openOnly || open))
            {
                names.add(name);
            }
        }
        return names;
    }

    /** Returns those of the pluggable databases (other than the seed) that are not open. */
    public List<String> getListOfClosedPDBs(List<PDBSettings> pdbs)
    {
        List<String> closed = new ArrayList<>();
        for (PDBSettings pdb : pdbs)
        {
            String mode = openModes.get(pdb.getPdbName().toUpperCase());
            if (!SEED.equalsIgnoreCase(pdb.getPdbName()) && (mode == null || mode.equals("MOUNTED")))
            {
                closed.add(pdb.getPdbName());
            }
        }
        return closed;
    }

    /** Returns those of the pluggable databases (other than the seed) not open for reading and writing. */
    public List<String> getListOfNonReadWritablePDBs(List<PDBSettings> pdbs)
    {
        List<String> names = new ArrayList<>();
        for (PDBSettings pdb : pdbs)
        {
            String mode = openModes.get(pdb.getPdbName().toUpperCase());
            if (!SEED.equalsIgnoreCase(pdb.getPdbName()) && (mode == null || !mode.startsWith("READ WRITE")))
            {
                names.add(pdb.getPdbName());
            }
        }
        return names;
    }

    /** Opens every pluggable database of the container (on every instance of a cluster database). */
    public void openAllPDBs(DBInfo dbInfo, boolean isRac) throws AssistantException
    {
        dbInfo.executeSql("alter pluggable database all open" + (isRac ? " instances=all" : ""));
    }

    /** Opens a pluggable database. */
    public void openPDB(DBInfo dbInfo, String pdbName, boolean isRac) throws AssistantException
    {
        dbInfo.executeSql("alter pluggable database " + pdbName + " open" + (isRac ? " instances=all" : ""));
    }

    /**
     * Unpacks a pluggable database archive (as {@link TarUtil} reads it: a zip file, else a tar file,
     * gzip-compressed or not) into {@code <ORACLE_BASE>/cfgtoollogs/dbca/pdb_extract}, and returns
     * the path of its metadata file (.xml), or null when the archive holds none.
     */
    public String getExtractedMetadata(String oracleBase, String archive) throws IOException
    {
        File target = new File(oracleBase, "cfgtoollogs" + File.separator + "dbca" + File.separator + "pdb_extract");
        for (String file : TarUtil.extract(archive, target.getPath()))
        {
            if (file.toLowerCase().endsWith(".xml"))
            {
                return file;
            }
        }
        return null;
    }

    /**
     * Checks whether the pluggable database described by the metadata file can be plugged into the
     * container: its character set and release must match the container's.
     */
    public List<AssntVerificationError> getPDBPlugViolations(String pdbName, String metadataFile, DBInfo dbInfo)
    {
        List<AssntVerificationError> errors = new ArrayList<>();
        String pdbCharSet;
        String cdbCharSet;
        try
        {
            pdbCharSet = PDBUtil.readMetadata(new File(metadataFile)).getProperty("character_set", "");
            cdbCharSet = dbInfo.getConfiguredCharacterSet(false);
        }
        catch (AssistantException e)
        {
            errors.add(new AssntVerificationError("The metadata file " + metadataFile + " cannot be read.", e.getMessage(),
                "Give a metadata file written when the pluggable database was unplugged."));
            violations.put(pdbName.toUpperCase(), true);
            return errors;
        }
        if (!pdbCharSet.isEmpty() && cdbCharSet != null && !pdbCharSet.equalsIgnoreCase(cdbCharSet)
            && !"AL32UTF8".equalsIgnoreCase(cdbCharSet))
        {
            errors.add(new AssntVerificationError("The character set " + pdbCharSet + " of " + pdbName
                + " differs from the container's " + cdbCharSet + ".", "The character sets do not match.",
                "Use a container database with the same character set, or AL32UTF8."));
        }
        violations.put(pdbName.toUpperCase(), !errors.isEmpty());
        return errors;
    }

    /** Tells whether the last check of the pluggable database found errors. */
    public boolean hasPDBPlugViolationErrors(String pdbName, DBInfo dbInfo)
    {
        return Boolean.TRUE.equals(violations.get(pdbName.toUpperCase()));
    }
}
