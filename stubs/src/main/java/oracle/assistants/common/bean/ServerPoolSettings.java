/* Stand-in for the outside shared assistant library: the settings of one server pool. */
package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.ServerPoolCategoryType;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of one server pool.
 */
@BeanDef(value = "ServerPoolSettings")
public class ServerPoolSettings extends Bean
{
    private String name;
    private int cardinality;
    private ServerPoolCategoryType category;
    private ServerPoolType type = ServerPoolType.NORMAL;

    @PropertyDef(value = "oracle_assistants_common_serverpoolsettings_name")
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @PropertyDef(value = "oracle_assistants_common_serverpoolsettings_cardinality")
    public int getCardinality()
    {
        return cardinality;
    }

    public void setCardinality(int cardinality)
    {
        this.cardinality = cardinality;
    }

    @PropertyDef(value = "oracle_assistants_common_serverpoolsettings_category")
    public ServerPoolCategoryType getCategory()
    {
        return category;
    }

    public void setCategory(ServerPoolCategoryType category)
    {
        this.category = category;
    }

    @PropertyDef(value = "oracle_assistants_common_serverpoolsettings_type")
    public ServerPoolType getType()
    {
        return type;
    }

    public void setType(ServerPoolType type)
    {
        this.type = type;
    }
}
