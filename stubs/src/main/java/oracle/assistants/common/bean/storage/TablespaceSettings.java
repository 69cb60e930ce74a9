/* Stand-in for the outside shared assistant library: one tablespace of a database. */
package oracle.assistants.common.bean.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.bean.Size;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * One tablespace of a database.
 */
@BeanDef(value = "TablespaceSettings")
public class TablespaceSettings extends Bean
{
    private String id;
    private String instanceName;
    private int conID;
    private boolean temporary;
    private boolean defaultTemp;
    private boolean undo;
    private boolean local = true;
    private boolean bigFile;
    private boolean logging = true;
    private boolean recoverable;
    private boolean cloned;
    private boolean tablespaceExist;
    private Size blockSize;
    private int allocation;
    private Size unitAllocation;
    private Size initSize;
    private Size increment;
    private int incrementPercent;
    private int minExtends;
    private int maxExtends;
    private Size minExtendsSize;
    private int maxFreeSpace;
    private List<StructOnlyDatafileSettings> datafiles = new ArrayList<>();

    /**
     * The tablespace's name.
     */
    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_id")
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * For an undo tablespace of a cluster database, the instance it serves.
     */
    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_instanceName")
    public String getInstanceName()
    {
        return instanceName;
    }

    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_conID")
    public int getConID()
    {
        return conID;
    }

    public void setConID(int conID)
    {
        this.conID = conID;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_temporary")
    public boolean isTemporary()
    {
        return temporary;
    }

    public void setTemporary(boolean temporary)
    {
        this.temporary = temporary;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_defaultTemp")
    public boolean isDefaultTemp()
    {
        return defaultTemp;
    }

    public void setDefaultTemp(boolean defaultTemp)
    {
        this.defaultTemp = defaultTemp;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_undo")
    public boolean isUndo()
    {
        return undo;
    }

    public void setUndo(boolean undo)
    {
        this.undo = undo;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_local")
    public boolean isLocal()
    {
        return local;
    }

    public void setLocal(boolean local)
    {
        this.local = local;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_bigFile")
    public boolean isBigFile()
    {
        return bigFile;
    }

    public void setBigFile(boolean bigFile)
    {
        this.bigFile = bigFile;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_logging")
    public boolean isLogging()
    {
        return logging;
    }

    public void setLogging(boolean logging)
    {
        this.logging = logging;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_recoverable")
    public boolean isRecoverable()
    {
        return recoverable;
    }

    public void setRecoverable(boolean recoverable)
    {
        this.recoverable = recoverable;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_cloned")
    public boolean isCloned()
    {
        return cloned;
    }

    public void setCloned(boolean cloned)
    {
        this.cloned = cloned;
    }

    /**
     * True when the tablespace already exists in the database.
     */
    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_tablespaceExist")
    public boolean isTablespaceExist()
    {
        return tablespaceExist;
    }

    public void setTablespaceExist(boolean tablespaceExist)
    {
        this.tablespaceExist = tablespaceExist;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_blockSize")
    public Size getBlockSize()
    {
        return blockSize;
    }

    public void setBlockSize(Size blockSize)
    {
        this.blockSize = blockSize;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_allocation")
    public int getAllocation()
    {
        return allocation;
    }

    public void setAllocation(int allocation)
    {
        this.allocation = allocation;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_unitAllocation")
    public Size getUnitAllocation()
    {
        return unitAllocation;
    }

    public void setUnitAllocation(Size unitAllocation)
    {
        this.unitAllocation = unitAllocation;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_initSize")
    public Size getInitSize()
    {
        return initSize;
    }

    public void setInitSize(Size initSize)
    {
        this.initSize = initSize;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_increment")
    public Size getIncrement()
    {
        return increment;
    }

    public void setIncrement(Size increment)
    {
        this.increment = increment;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_incrementPercent")
    public int getIncrementPercent()
    {
        return incrementPercent;
    }

    public void setIncrementPercent(int incrementPercent)
    {
        this.incrementPercent = incrementPercent;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_minExtends")
    public int getMinExtends()
    {
        return minExtends;
    }

    public void setMinExtends(int minExtends)
    {
        this.minExtends = minExtends;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_maxExtends")
    public int getMaxExtends()
    {
        return maxExtends;
    }

    public void setMaxExtends(int maxExtends)
    {
        this.maxExtends = maxExtends;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_minExtendsSize")
    public Size getMinExtendsSize()
    {
        return minExtendsSize;
    }

    public void setMinExtendsSize(Size minExtendsSize)
    {
        this.minExtendsSize = minExtendsSize;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_maxFreeSpace")
    public int getMaxFreeSpace()
    {
        return maxFreeSpace;
    }

    public void setMaxFreeSpace(int maxFreeSpace)
    {
        this.maxFreeSpace = maxFreeSpace;
    }

    @PropertyDef(value = "oracle_assistants_common_tablespacesettings_datafiles")
    public List<StructOnlyDatafileSettings> getDatafiles()
    {
        return datafiles;
    }

    public void setDatafiles(List<StructOnlyDatafileSettings> datafiles)
    {
        this.datafiles = datafiles;
    }

    /**
     * @return a copy whose data file list and data files are copies too
     */
    @Override
    public TablespaceSettings clone() throws CloneNotSupportedException
    {
        TablespaceSettings copy = (TablespaceSettings) super.clone();
        if (datafiles != null)
        {
            copy.datafiles = new ArrayList<>();
            for (StructOnlyDatafileSettings datafile : datafiles)
            {
                copy.datafiles.add(datafile.clone());
            }
        }
        return copy;
    }
}
