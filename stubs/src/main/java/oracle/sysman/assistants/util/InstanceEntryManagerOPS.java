/* Stand-in for the outside assistants library: gives the instance entry manipulator of a cluster home. */
package oracle.sysman.assistants.util;

/** Gives the object that changes the instance entries of a home on the nodes of a cluster. */
public class InstanceEntryManagerOPS extends InstanceEntryManager
{
    /** @param shared whether the home is shared by the nodes */
    public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String oracleHome, boolean shared)
    {
        return new InstanceEntryManipulatorOPS(oracleHome);
    }
}
