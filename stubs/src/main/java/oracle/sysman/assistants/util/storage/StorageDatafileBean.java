/* Stand-in for the outside assistants library: a data file of the database to create. */
package oracle.sysman.assistants.util.storage;

/**
 * A data file: its place, tablespace, size and growth.
 */
public class StorageDatafileBean
{
    private String path;
    private String name;
    private int containerID;
    private String tablespace;
    private boolean temporary;
    private boolean online;
    private String status;
    private int size;
    private String sizeUnit = "M";
    private boolean reuse;
    private boolean autoExtend;
    private int increment;
    private String incrementUnit;
    private int maxSize;
    private String maxSizeUnit;
    private String diskgroup;
    private String alias;
    private String fileAFN;
    private String storageType;
    private long freeSpaceMB;
    private boolean existing;
    public boolean ASMMode;
    public boolean OMFMode;
    private Object newBeanObj;

    public String getPath()
    {
        return path;
    }

    public void setPath(String pathValue)
    {
        this.path = pathValue;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String nameValue)
    {
        this.name = nameValue;
    }

    public int getContainerID()
    {
        return containerID;
    }

    public void setContainerID(int containerIDValue)
    {
        this.containerID = containerIDValue;
    }

    public String getTablespace()
    {
        return tablespace;
    }

    public void setTablespace(String tablespaceValue)
    {
        this.tablespace = tablespaceValue;
    }

    public boolean isTemporary()
    {
        return temporary;
    }

    public void setTemporary(boolean temporaryValue)
    {
        this.temporary = temporaryValue;
    }

    public boolean isOnline()
    {
        return online;
    }

    public void setOnline(boolean onlineValue)
    {
        this.online = onlineValue;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String statusValue)
    {
        this.status = statusValue;
    }

    public int getSize()
    {
        return size;
    }

    public void setSize(int sizeValue)
    {
        this.size = sizeValue;
    }

    public String getSizeUnit()
    {
        return sizeUnit;
    }

    public void setSizeUnit(String sizeUnitValue)
    {
        this.sizeUnit = sizeUnitValue;
    }

    public boolean isReuse()
    {
        return reuse;
    }

    public void setReuse(boolean reuseValue)
    {
        this.reuse = reuseValue;
    }

    public boolean isAutoExtend()
    {
        return autoExtend;
    }

    public void setAutoExtend(boolean autoExtendValue)
    {
        this.autoExtend = autoExtendValue;
    }

    public int getIncrement()
    {
        return increment;
    }

    public void setIncrement(int incrementValue)
    {
        this.increment = incrementValue;
    }

    public String getIncrementUnit()
    {
        return incrementUnit;
    }

    public void setIncrementUnit(String incrementUnitValue)
    {
        this.incrementUnit = incrementUnitValue;
    }

    public int getMaxSize()
    {
        return maxSize;
    }

    public void setMaxSize(int maxSizeValue)
    {
        this.maxSize = maxSizeValue;
    }

    public String getMaxSizeUnit()
    {
        return maxSizeUnit;
    }

    public void setMaxSizeUnit(String maxSizeUnitValue)
    {
        this.maxSizeUnit = maxSizeUnitValue;
    }

    public void setDiskgroup(String diskgroupValue)
    {
        this.diskgroup = diskgroupValue;
    }

    public void setAlias(String aliasValue)
    {
        this.alias = aliasValue;
    }

    public String getFileAFN()
    {
        return fileAFN;
    }

    public long getFreeSpaceMB()
    {
        return freeSpaceMB;
    }

    public boolean isExisting()
    {
        return existing;
    }

    public Object getNewBeanObj()
    {
        return newBeanObj;
    }

    public void setNewBeanObj(Object newBeanObjValue)
    {
        this.newBeanObj = newBeanObjValue;
    }

    /** The size in megabytes (the size is in sizeUnit: K, M or G). */
    public long getSizeMB()
    {
        String u = sizeUnit == null ? "M" : sizeUnit.toUpperCase();
        return u.startsWith("K") ? size / 1024 : u.startsWith("G") ? size * 1024L : size;
    }

    /** The file's number in the database. */
    public void setFileAFN(String fileAFN)
    {
        this.fileAFN = fileAFN;
    }

    /** The contents of the file's tablespace (PERMANENT, TEMPORARY, UNDO). */
    public void setStorageType(String storageType)
    {
        this.storageType = storageType;
    }
}
