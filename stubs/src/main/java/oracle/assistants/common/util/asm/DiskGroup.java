/* Stand-in for the outside shared assistant library: this replaces its ASM disk group. */
package oracle.assistants.common.util.asm;

/**
 * An ASM disk group, known by its name.
 */
public class DiskGroup
{
    private final String name;

    public DiskGroup(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
