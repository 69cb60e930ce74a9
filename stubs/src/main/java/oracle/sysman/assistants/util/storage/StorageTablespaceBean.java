/* Stand-in for the outside assistants library: a tablespace of the database to create. */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.List;

/**
 * A tablespace: name, kind, extent and size settings, data files.
 */
public class StorageTablespaceBean
{
    private String tablespaceName;
    private int containerID;
    private int initSize;
    private String initSizeUnit;
    private int uniAllocationSize;
    private String uniAllocationSizeUnit;
    private int increaseSize;
    private String increaseSizeUnit;
    private int minExtendsSize;
    private String minExtendsSizeUnit;
    private boolean temporary;
    private boolean defaultTemp;
    private boolean undo;
    private boolean local;
    private int blockSize;
    private int allocation;
    private int increasePercent;
    private int minExtends;
    private int maxSize;
    private boolean logging;
    private boolean recovverable;
    private int maxFreeSpace;
    private boolean bigfile;
    private String type;
    private String instanceName;
    private List<StorageDatafileBean> datafilesList = new ArrayList<>();
    private boolean defaultUserTablespace;
    private boolean autoReSize;
    private int pageSize;
    private String pageSizeUnit;
    private boolean automaticSegmentSpaceManagement = true;
    private boolean defaultExtentSize;
    private boolean existing;
    private boolean modified;
    public boolean OMFMode;
    public boolean ASMMode;
    private Object newBeanObj;

    public String getTablespaceName()
    {
        return tablespaceName;
    }

    public void setTablespaceName(String tablespaceNameValue)
    {
        this.tablespaceName = tablespaceNameValue;
    }

    public int getContainerID()
    {
        return containerID;
    }

    public void setContainerID(int containerIDValue)
    {
        this.containerID = containerIDValue;
    }

    public int getInitSize()
    {
        return initSize;
    }

    public void setInitSize(int initSizeValue)
    {
        this.initSize = initSizeValue;
    }

    public String getInitSizeUnit()
    {
        return initSizeUnit;
    }

    public void setInitSizeUnit(String initSizeUnitValue)
    {
        this.initSizeUnit = initSizeUnitValue;
    }

    public int getUniAllocationSize()
    {
        return uniAllocationSize;
    }

    public void setUniAllocationSize(int uniAllocationSizeValue)
    {
        this.uniAllocationSize = uniAllocationSizeValue;
    }

    public String getUniAllocationSizeUnit()
    {
        return uniAllocationSizeUnit;
    }

    public void setUniAllocationSizeUnit(String uniAllocationSizeUnitValue)
    {
        this.uniAllocationSizeUnit = uniAllocationSizeUnitValue;
    }

    public int getIncreaseSize()
    {
        return increaseSize;
    }

    public void setIncreaseSize(int increaseSizeValue)
    {
        this.increaseSize = increaseSizeValue;
    }

    public String getIncreaseSizeUnit()
    {
        return increaseSizeUnit;
    }

    public void setIncreaseSizeUnit(String increaseSizeUnitValue)
    {
        this.increaseSizeUnit = increaseSizeUnitValue;
    }

    public int getMinExtendsSize()
    {
        return minExtendsSize;
    }

    public void setMinExtendsSize(int minExtendsSizeValue)
    {
        this.minExtendsSize = minExtendsSizeValue;
    }

    public String getMinExtendsSizeUnit()
    {
        return minExtendsSizeUnit;
    }

    public void setMinExtendsSizeUnit(String minExtendsSizeUnitValue)
    {
        this.minExtendsSizeUnit = minExtendsSizeUnitValue;
    }

    public boolean isTemporary()
    {
        return temporary;
    }

    public void setTemporary(boolean temporaryValue)
    {
        this.temporary = temporaryValue;
    }

    public boolean isDefaultTemp()
    {
        return defaultTemp;
    }

    public void setDefaultTemp(boolean defaultTempValue)
    {
        this.defaultTemp = defaultTempValue;
    }

    public boolean isUndo()
    {
        return undo;
    }

    public void setUndo(boolean undoValue)
    {
        this.undo = undoValue;
    }

    public boolean isLocal()
    {
        return local;
    }

    public void setLocal(boolean localValue)
    {
        this.local = localValue;
    }

    public int getBlockSize()
    {
        return blockSize;
    }

    public void setBlockSize(int blockSizeValue)
    {
        this.blockSize = blockSizeValue;
    }

    public int getAllocation()
    {
        return allocation;
    }

    public void setAllocation(int allocationValue)
    {
        this.allocation = allocationValue;
    }

    public int getIncreasePercent()
    {
        return increasePercent;
    }

    public void setIncreasePercent(int increasePercentValue)
    {
        this.increasePercent = increasePercentValue;
    }

    public int getMinExtends()
    {
        return minExtends;
    }

    public void setMinExtends(int minExtendsValue)
    {
        this.minExtends = minExtendsValue;
    }

    public int getMaxSize()
    {
        return maxSize;
    }

    public void setMaxSize(int maxSizeValue)
    {
        this.maxSize = maxSizeValue;
    }

    public boolean isLogging()
    {
        return logging;
    }

    public void setLogging(boolean loggingValue)
    {
        this.logging = loggingValue;
    }

    public boolean isRecovverable()
    {
        return recovverable;
    }

    public void setRecovverable(boolean recovverableValue)
    {
        this.recovverable = recovverableValue;
    }

    public int getMaxFreeSpace()
    {
        return maxFreeSpace;
    }

    public void setMaxFreeSpace(int maxFreeSpaceValue)
    {
        this.maxFreeSpace = maxFreeSpaceValue;
    }

    public boolean isBigfile()
    {
        return bigfile;
    }

    public void setBigfile(boolean bigfileValue)
    {
        this.bigfile = bigfileValue;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String typeValue)
    {
        this.type = typeValue;
    }

    public String getInstanceName()
    {
        return instanceName;
    }

    public void setInstanceName(String instanceNameValue)
    {
        this.instanceName = instanceNameValue;
    }

    public List<StorageDatafileBean> getDatafilesList()
    {
        return datafilesList;
    }

    public void setDatafilesList(List<StorageDatafileBean> datafilesListValue)
    {
        this.datafilesList = datafilesListValue;
    }

    public void setDefaultUserTablespace(boolean defaultUserTablespaceValue)
    {
        this.defaultUserTablespace = defaultUserTablespaceValue;
    }

    public boolean getAutoReSize()
    {
        return autoReSize;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public String getPageSizeUnit()
    {
        return pageSizeUnit;
    }

    public boolean isAutomaticSegmentSpaceManagement()
    {
        return automaticSegmentSpaceManagement;
    }

    public boolean isDefaultExtentSize()
    {
        return defaultExtentSize;
    }

    public boolean isExisting()
    {
        return existing;
    }

    public boolean isModified()
    {
        return modified;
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
