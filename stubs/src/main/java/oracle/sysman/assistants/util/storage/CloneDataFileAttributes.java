/* Stand-in for the outside assistants library: a data file of a clone (seed) database. */
package oracle.sysman.assistants.util.storage;

/**
 * A data file of a database backup used as a seed (public fields, as the callers read them).
 */
public class CloneDataFileAttributes
{
    public String m_ID;
    public String m_name;
    public String m_filepath;
    public long m_size;
    private short sizeUnit;
    private String tableSpace;
    private String instanceName;
    private boolean cloned;
    private boolean originalFile;
    private String newName;
    private int conID;
    public int m_blocksize;
    public String m_tblSpaceContents;
    public boolean m_autoextend;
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

    public void setSize(long sizeValue)
    {
        this.m_size = sizeValue;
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

    public void setTableSpace(String tableSpaceValue)
    {
        this.tableSpace = tableSpaceValue;
    }

    public String getInstanceName()
    {
        return instanceName;
    }

    public void setInstanceName(String instanceNameValue)
    {
        this.instanceName = instanceNameValue;
    }

    public boolean isCloned()
    {
        return cloned;
    }

    public void setCloned(boolean clonedValue)
    {
        this.cloned = clonedValue;
    }

    public boolean isOriginalFile()
    {
        return originalFile;
    }

    public void setIsOriginalFile(boolean originalFileValue)
    {
        this.originalFile = originalFileValue;
    }

    public String getNewName()
    {
        return newName;
    }

    public void setNewName(String newNameValue)
    {
        this.newName = newNameValue;
    }

    public int getConID()
    {
        return conID;
    }

    public void setConID(int conIDValue)
    {
        this.conID = conIDValue;
    }

    public void setBlockSize(int blocksizeValue)
    {
        this.m_blocksize = blocksizeValue;
    }

    public void setTblSpaceContents(String tblSpaceContentsValue)
    {
        this.m_tblSpaceContents = tblSpaceContentsValue;
    }

    public void setAutoextend(boolean autoextendValue)
    {
        this.m_autoextend = autoextendValue;
    }

    public Object getNewBeanObj()
    {
        return newBeanObj;
    }

    public void setNewBeanObj(Object newBeanObjValue)
    {
        this.newBeanObj = newBeanObjValue;
    }
}
