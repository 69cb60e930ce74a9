/* Stand-in for the outside assistants library: the instance entries of a cluster database. */
package oracle.sysman.assistants.util;

/** The instance entries of a cluster database's instances on its nodes (all nodes are this host). */
public class InstanceEntryManipulatorOPS extends InstanceEntryManipulator
{
    public InstanceEntryManipulatorOPS(String oracleHome)
    {
        super(oracleHome);
    }

    /** Adds the oratab line of an instance of the database (its unique name) on a node. */
    public void addEntry(String dbUniqueName, String sid, String node, boolean autoStart, String serviceUser,
            String servicePassword) throws InstanceAccessException
    {
        addEntry(sid, autoStart, false);
    }

    /** Records the SID in a node's Windows registry (see {@link #addSidToRegistry(String)}). */
    public void addSidToRegistry(String node, String sid)
    {
        addSidToRegistry(sid);
    }
}
