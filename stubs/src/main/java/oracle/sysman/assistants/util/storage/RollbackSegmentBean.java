/* Stand-in for the outside assistants library: a rollback segment of the database to create. */
package oracle.sysman.assistants.util.storage;

/**
 * A rollback segment (public fields, as the callers read them).
 */
public class RollbackSegmentBean
{
    public String name;
    public String tablespace;
    public boolean publicOwned;
    public boolean offLine;
    public String status;
    public int minExtent;
    public int maxExtent;
    public boolean maxExtentUnlimited;
    public int iniExtent;
    public String iniExtentUnit;
    public int nextExtent;
    public String nextExtentUnit;
    public int optimalExtent;
    public String optimalExtentUnit;

    public void setName(String name)
    {
        this.name = name;
    }
}
