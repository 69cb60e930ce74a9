/* Stand-in for the outside clusterware library: an ASM disk group known to the clusterware. */
package oracle.cluster.asm;

/**
 * An ASM disk group, registered in the clusterware stand-in's {@code diskgroup} folder
 * ({@link oracle.cluster.ClusterStandIn#getDiskGroups()}).
 */
public class DiskGroup
{
    private final String name;

    /**
     * @param name the disk group name
     */
    public DiskGroup(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
