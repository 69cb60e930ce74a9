/* Stand-in for the outside shared assistant library: a data file of a structure-only template. */
package oracle.assistants.common.bean.storage;

import oracle.assistants.common.base.bean.Size;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * A data file as a structure-only template describes it: where it goes and how it grows.
 */
@BeanDef(value = "StructOnlyDatafileSettings")
public class StructOnlyDatafileSettings extends StorageFile
{
    private String id;
    private String name;
    private String tablespace;
    private int conID;
    private boolean temporary;
    private boolean online = true;
    private String status;
    private boolean reuse;
    private boolean autoExtend;
    private Size increment;
    private Size maxSize;

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_id")
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_name")
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_tablespace")
    public String getTablespace()
    {
        return tablespace;
    }

    public void setTablespace(String tablespace)
    {
        this.tablespace = tablespace;
    }

    /**
     * The id of the container the file belongs to (1 for the root).
     */
    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_conID")
    public int getConID()
    {
        return conID;
    }

    public void setConID(int conID)
    {
        this.conID = conID;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_temporary")
    public boolean getTemporary()
    {
        return temporary;
    }

    public void setTemporary(boolean temporary)
    {
        this.temporary = temporary;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_online")
    public boolean getOnline()
    {
        return online;
    }

    public void setOnline(boolean online)
    {
        this.online = online;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_status")
    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_reuse")
    public boolean getReuse()
    {
        return reuse;
    }

    public void setReuse(boolean reuse)
    {
        this.reuse = reuse;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_autoExtend")
    public boolean getAutoExtend()
    {
        return autoExtend;
    }

    public void setAutoExtend(boolean autoExtend)
    {
        this.autoExtend = autoExtend;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_increment")
    public Size getIncrement()
    {
        return increment;
    }

    public void setIncrement(Size increment)
    {
        this.increment = increment;
    }

    @PropertyDef(value = "oracle_assistants_common_structonlydatafilesettings_maxSize")
    public Size getMaxSize()
    {
        return maxSize;
    }

    public void setMaxSize(Size maxSize)
    {
        this.maxSize = maxSize;
    }

    @Override
    public StructOnlyDatafileSettings clone() throws CloneNotSupportedException
    {
        StructOnlyDatafileSettings copy = (StructOnlyDatafileSettings) super.clone();
        copy.setSize(StorageSettings.copySize(getSize()));
        copy.increment = StorageSettings.copySize(increment);
        copy.maxSize = StorageSettings.copySize(maxSize);
        return copy;
    }
}
