/* Stand-in for the outside shared assistant library: one rollback segment of a database. */
package oracle.assistants.common.bean.storage;

import oracle.assistants.common.base.bean.Size;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * One rollback segment of a database.
 */
@BeanDef(value = "RollbackSegmentSettings")
public class RollbackSegmentSettings extends Bean
{
    private String name;
    private String tablespace;
    private boolean publicOwned;
    private boolean offLine;
    private String status;
    private int minExtent;
    private int maxExtent;
    private boolean maxExtentUnlimited;
    private Size iniExtent;
    private Size nextExtent;
    private Size optimalExtent;

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_name")
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_tablespace")
    public String getTablespace()
    {
        return tablespace;
    }

    public void setTablespace(String tablespace)
    {
        this.tablespace = tablespace;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_publicOwned")
    public boolean isPublicOwned()
    {
        return publicOwned;
    }

    public void setPublicOwned(boolean publicOwned)
    {
        this.publicOwned = publicOwned;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_offLine")
    public boolean isOffLine()
    {
        return offLine;
    }

    public void setOffLine(boolean offLine)
    {
        this.offLine = offLine;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_status")
    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_minExtent")
    public int getMinExtent()
    {
        return minExtent;
    }

    public void setMinExtent(int minExtent)
    {
        this.minExtent = minExtent;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_maxExtent")
    public int getMaxExtent()
    {
        return maxExtent;
    }

    public void setMaxExtent(int maxExtent)
    {
        this.maxExtent = maxExtent;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_maxExtentUnlimited")
    public boolean isMaxExtentUnlimited()
    {
        return maxExtentUnlimited;
    }

    public void setMaxExtentUnlimited(boolean maxExtentUnlimited)
    {
        this.maxExtentUnlimited = maxExtentUnlimited;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_iniExtent")
    public Size getIniExtent()
    {
        return iniExtent;
    }

    public void setIniExtent(Size iniExtent)
    {
        this.iniExtent = iniExtent;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_nextExtent")
    public Size getNextExtent()
    {
        return nextExtent;
    }

    public void setNextExtent(Size nextExtent)
    {
        this.nextExtent = nextExtent;
    }

    @PropertyDef(value = "oracle_assistants_common_rollbacksegmentsettings_optimalExtent")
    public Size getOptimalExtent()
    {
        return optimalExtent;
    }

    public void setOptimalExtent(Size optimalExtent)
    {
        this.optimalExtent = optimalExtent;
    }

    @Override
    public RollbackSegmentSettings clone() throws CloneNotSupportedException
    {
        RollbackSegmentSettings copy = (RollbackSegmentSettings) super.clone();
        copy.iniExtent = StorageSettings.copySize(iniExtent);
        copy.nextExtent = StorageSettings.copySize(nextExtent);
        copy.optimalExtent = StorageSettings.copySize(optimalExtent);
        return copy;
    }
}
