/* Stand-in for the outside assistants library: gives the instance entry manipulator of a home. */
package oracle.sysman.assistants.util;

/** Gives the object that changes the instance entries of a home. */
public class InstanceEntryManager
{
    public static InstanceEntryManipulator getInstanceEntryManipulator(String oracleHome)
    {
        return new InstanceEntryManipulator(oracleHome);
    }
}
