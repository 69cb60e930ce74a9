/* Stand-in for the outside shared assistant library: the enum of the sources a pluggable database is created from. */
package oracle.assistants.common.bean.enums;

/**
 * The sources a pluggable database is created from.
 */
public enum PDBSourceType
{
    CREATE_PDB_FROM_SEED,
    CREATE_PDB_FROM_ARCHIVE,
    CREATE_PDB_FROM_FILESET,
    CREATE_PDB_FROM_XML,
    CREATE_PDB_FROM_PDB,
    CREATE_PDB_FROM_LOCALPDB,
    CREATE_PDB_FROM_REMOTEPDB,
    CREATE_PDB_FROM_RELOCATEPDB,
    CREATE_PDB_FROM_CDB_TEMPLATE;
}
