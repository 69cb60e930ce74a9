/* Stand-in for the outside shared assistant library: the enum of the pluggable database operations. */
package oracle.assistants.common.bean.enums;

/**
 * The pluggable database operations.
 */
public enum PDBMgmtType
{
    CREATE_PDB,
    CONFIGURE_PDB,
    DELETE_PDB,
    UNPLUG_PDB;
}
