/* Stand-in for the outside shared assistant library: one initialization parameter of a database. */
package oracle.assistants.common.base.bean;

import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * One initialization parameter of a database.
 */
@BeanDef(value = "InitParamSettings")
public class InitParamSettings extends Bean
{
    private String name;
    private String value;
    private SizeUnitType unit;
    private boolean include = true;
    private boolean mandatory;
    private boolean sizeParam;
    private boolean instanceSpecific;
    private String instanceName;

    @PropertyDef(value = "oracle_assistants_common_initparamsettings_name")
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @PropertyDef(value = "oracle_assistants_common_initparamsettings_value")
    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    @PropertyDef(value = "oracle_assistants_common_initparamsettings_unit")
    public SizeUnitType getUnit()
    {
        return unit;
    }

    public void setUnit(SizeUnitType unit)
    {
        this.unit = unit;
    }

    @PropertyDef(value = "oracle_assistants_common_initparamsettings_include")
    public boolean isInclude()
    {
        return include;
    }

    public void setInclude(boolean include)
    {
        this.include = include;
    }

    @PropertyDef(value = "oracle_assistants_common_initparamsettings_mandatory")
    public boolean isMandatory()
    {
        return mandatory;
    }

    public void setMandatory(boolean mandatory)
    {
        this.mandatory = mandatory;
    }

    /**
     * True when the value is a size, given in the unit.
     */
    @PropertyDef(value = "oracle_assistants_common_initparamsettings_sizeParam")
    public boolean isSizeParam()
    {
        return sizeParam;
    }

    public void setSizeParam(boolean sizeParam)
    {
        this.sizeParam = sizeParam;
    }

    @PropertyDef(value = "oracle_assistants_common_initparamsettings_instanceSpecific")
    public boolean isInstanceSpecific()
    {
        return instanceSpecific;
    }

    public void setInstanceSpecific(boolean instanceSpecific)
    {
        this.instanceSpecific = instanceSpecific;
    }

    @PropertyDef(value = "oracle_assistants_common_initparamsettings_instanceName")
    public String getInstanceName()
    {
        return instanceName;
    }

    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    /**
     * Sets the value and whether the parameter is written to the parameter file.
     */
    public void setValueAndInclude(String value, boolean include)
    {
        this.value = value;
        this.include = include;
    }

    @Override
    public InitParamSettings clone() throws CloneNotSupportedException
    {
        return (InitParamSettings) super.clone();
    }
}
