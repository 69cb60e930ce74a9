/* Stand-in for the outside shared assistant library: the memory settings of a database. */
package oracle.assistants.common.bean;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The memory settings of a database.
 */
@BeanDef(value = "MemorySettings")
public class MemorySettings extends Bean
{
    private MemoryMgmtType memoryMgmtType;
    private int memoryPercentage;
    private Size totalAllocatedMemory;

    public MemorySettings()
    {
    }

    /**
     * Memory settings for the given parameters: the management type follows the included
     * memory_target (automatic) or sga_target (automatic shared memory), else it is left unset.
     */
    public MemorySettings(InitParamCollection initParams)
    {
        if (included(initParams.getInitParam("memory_target")))
        {
            memoryMgmtType = MemoryMgmtType.AMM;
        }
        else if (included(initParams.getInitParam("sga_target")))
        {
            memoryMgmtType = MemoryMgmtType.ASMM;
        }
    }

    /**
     * Null until chosen.
     */
    @PropertyDef(value = "oracle_assistants_common_memorysettings_memoryMgmtType")
    public MemoryMgmtType getMemoryMgmtType()
    {
        return memoryMgmtType;
    }

    public void setMemoryMgmtType(MemoryMgmtType memoryMgmtType)
    {
        this.memoryMgmtType = memoryMgmtType;
    }

    /**
     * The share of the machine's memory to use; 0 when not set.
     */
    @PropertyDef(value = "oracle_assistants_common_memorysettings_memoryPercentage")
    public int getMemoryPercentage()
    {
        return memoryPercentage;
    }

    public void setMemoryPercentage(int memoryPercentage)
    {
        this.memoryPercentage = memoryPercentage;
    }

    @PropertyDef(value = "oracle_assistants_common_memorysettings_totalAllocatedMemory")
    public Size getTotalAllocatedMemory()
    {
        return totalAllocatedMemory;
    }

    public void setTotalAllocatedMemory(Size totalAllocatedMemory)
    {
        this.totalAllocatedMemory = totalAllocatedMemory;
    }

    private static boolean included(InitParamSettings param)
    {
        return param != null && param.isInclude();
    }
}
