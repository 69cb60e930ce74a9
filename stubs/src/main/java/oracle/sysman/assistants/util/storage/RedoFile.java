/* Stand-in for the outside assistants library: a member file of a redo log group. */
package oracle.sysman.assistants.util.storage;

/**
 * A member file of a redo log group.
 */
public class RedoFile
{
    private short ordinal;
    private String name;
    private String path;
    public boolean isNew = true;

    public short getOrdinal()
    {
        return ordinal;
    }

    public void setOrdinal(short ordinalValue)
    {
        this.ordinal = ordinalValue;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String nameValue)
    {
        this.name = nameValue;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String pathValue)
    {
        this.path = pathValue;
    }
}
