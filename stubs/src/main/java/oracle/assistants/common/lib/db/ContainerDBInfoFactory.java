/* Stand-in for the outside shared assistant library: this replaces its container database information factory. */
package oracle.assistants.common.lib.db;

/**
 * Gives the container view of a database.
 */
public final class ContainerDBInfoFactory
{
    private ContainerDBInfoFactory()
    {
    }

    /** Returns the container view of a database, or null when it is not a container database. */
    public static ContainerDBInfo getContainerDBInfo(DBInfo dbInfo)
    {
        if (dbInfo == null || !dbInfo.isCDB())
        {
            return null;
        }
        return dbInfo instanceof ContainerDBInfo ? (ContainerDBInfo) dbInfo : new ContainerDBInfo(dbInfo);
    }
}
