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
     * Returns a pluggable database of the container; asking about one the container does not hold
     * gives an error.
     */
    public static PDBInfo getPDBInfo(String pdbName, DBInfo container)
    {
        return new PDBInfo(pdbName, container);
    }
}
