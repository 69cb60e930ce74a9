/* Stand-in for the outside assistants library: a control file of a database. */
package oracle.sysman.assistants.util.storage;

/**
 * A control file: its name and folder.
 */
public class ControlFile
{
    private String name;
    private String path;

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
