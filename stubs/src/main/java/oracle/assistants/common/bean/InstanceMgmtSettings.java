/* Stand-in for the outside shared assistant library: the settings for adding or deleting an instance of a cluster database. */
package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The settings for adding or deleting an instance of a cluster database.
 */
@BeanDef(value = "InstanceMgmtSettings")
public class InstanceMgmtSettings extends Bean
{
    private InstanceMgmtType instanceMgmtType;
    private String instanceName;
    private String nodeName;

    @PropertyDef(value = "oracle_assistants_common_instancemgmtsettings_instanceMgmtType")
    public InstanceMgmtType getInstanceMgmtType()
    {
        return instanceMgmtType;
    }

    public void setInstanceMgmtType(InstanceMgmtType instanceMgmtType)
    {
        this.instanceMgmtType = instanceMgmtType;
    }

    @PropertyDef(value = "oracle_assistants_common_instancemgmtsettings_instanceName")
    public String getInstanceName()
    {
        return instanceName;
    }

    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    @PropertyDef(value = "oracle_assistants_common_instancemgmtsettings_nodeName")
    public String getNodeName()
    {
        return nodeName;
    }

    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }
}
