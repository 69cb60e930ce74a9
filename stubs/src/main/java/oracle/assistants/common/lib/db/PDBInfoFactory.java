/* Stand-in for the outside shared assistant library: this replaces its pluggable database information factory. */
package oracle.assistants.common.lib.db;


/**
 * Gives the information of a pluggable database of a container.
 */
public final class PDBInfoFactory
{
    private PDBInfoFactory()
    {
    }

    /**
     * Returns a pluggable database of the container, or null when no name or container is given
     * or the container does not hold one of that name.
     */
    public static PDBInfo getPDBInfo(String pdbName, DBInfo container)
    {
        if (pdbName == null || container == null)
        {
            return null;
        }
        PDBInfo pdbInfo = new PDBInfo(pdbName, container);
        return pdbInfo.exists() ? pdbInfo : null;
    }
}
