/* Stand-in for the outside shared assistant library: the enum of the kinds of file a pluggable database is unplugged to. */
package oracle.assistants.common.bean.enums;

/**
 * The kinds of file a pluggable database is unplugged to.
 */
public enum PDBUnplugDestType
{
    ARCHIVE_PDB,
    FILE_SET_PDB,
    XML_PDB;
}
