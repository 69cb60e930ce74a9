/* Stand-in for the outside assistants library: a temp file of a clone (seed) database. */
package oracle.sysman.assistants.util.storage;

/**
 * A temp file of a database backup used as a seed (public fields, as the callers read them).
 */
public class CloneTempfileAttributes
{
    public String m_ID;
    public String m_name;
    public String m_filepath;
    public long m_size;
    private short sizeUnit;
    private String tableSpace;
    private String tableSpaceContents;
    private int conID;
    private Object newBeanObj;

    public void setId(String IDValue)
    {
        this.m_ID = IDValue;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String nameValue)
    {
        this.m_name = nameValue;
    }

    public long getSize()
    {
        return m_size;
    }

    public short getSizeUnit()
    {
        return sizeUnit;
    }

    public void setSizeUnit(short sizeUnitValue)
    {
        this.sizeUnit = sizeUnitValue;
    }

    public String getTableSpace()
    {
        return tableSpace;
    }

    public void setTblSpace(String tableSpaceValue)
    {
        this.tableSpace = tableSpaceValue;
    }

    public String getTableSpaceContents()
    {
        return tableSpaceContents;
    }

    public void setTblSpaceContents(String tableSpaceContentsValue)
    {
        this.tableSpaceContents = tableSpaceContentsValue;
    }

    public int getConID()
    {
        return conID;
    }

    public void setConID(int conIDValue)
    {
        this.conID = conIDValue;
    }

    public Object getNewBeanObj()
    {
        return newBeanObj;
    }

    public void setNewBeanObj(Object newBeanObjValue)
    {
        this.newBeanObj = newBeanObjValue;
    }

    /** Sets the size from its text (a whole number). */
    public void setSize(String size)
    {
        m_size = size == null || size.isEmpty() ? 0 : (long) Double.parseDouble(size);
    }
}
