/* Stand-in for the outside shared assistant library: this replaces its constants. */
package oracle.assistants.common.util;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.resource.AssistantDialogLabelResID;

/**
 * Constants of the shared assistant library.
 */
public final class AssistantConstants
{
    /** The bundle of the shared panes' labels. */
    public static final String ASSISTANT_LABEL_RESOURCE = AssistantDialogLabelResID.class.getName();

    /** Automatic memory management is offered only up to this much physical memory. */
    public static final Size AMM_PHYSICAL_MEMORY_LIMIT = new Size(4, SizeUnitType.GB);

    /** Longest prefix of generated pluggable database names. */
    public static final int PDB_NAME_PREFIX_MAX_LENGTH = 25;

    /** Tablespaces of the seed pluggable database. */
    public static final List<String> PDB_SEED_TABLESPACE_NAMES = Collections.unmodifiableList(
        Arrays.asList("SYSTEM", "SYSAUX", "TEMP", "UNDOTBS1"));

    /** Folder (in the home) of the scripts that set up Oracle R. */
    public static final String ORACLE_R_SCRIPT_LOC = "R" + File.separator + "server";

    /** Folder (under an ACFS mount point) of the snapshots. */
    public static final String SNAPSHOT_ACFS_PATH = ".ACFS" + File.separator + "snaps";

    /** Paths (in the home) of the seed's metadata and backup files. */
    public static final String PDB_DEFAULT_METADATA_FILE = "assistants" + File.separator + "dbca" + File.separator
        + "templates" + File.separator + "pdbseed.xml";
    public static final String PDB_DEFAULT_BACKUP_FILE = "assistants" + File.separator + "dbca" + File.separator
        + "templates" + File.separator + "pdbseed.dfb";

    /** Paths (in the home) of the sample schema pluggable database's metadata and backup files. */
    public static final String PDB_SAMPLE_SCHEMA_METADATA_FILE = "assistants" + File.separator + "dbca" + File.separator
        + "templates" + File.separator + "sampleschema.xml";
    public static final String PDB_SAMPLE_SCHEMA_BACKUP_FILE = "assistants" + File.separator + "dbca" + File.separator
        + "templates" + File.separator + "sampleschema.dfb";

    private AssistantConstants()
    {
    }
}
