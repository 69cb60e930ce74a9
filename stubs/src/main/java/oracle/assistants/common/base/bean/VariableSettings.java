/* Stand-in for the outside shared assistant library: one named variable used in paths and templates, such as ORACLE_BASE. */
package oracle.assistants.common.base.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * One named variable used in paths and templates, such as ORACLE_BASE.
 */
@BeanDef(value = "VariableSettings")
public class VariableSettings extends Bean
{
    private String name;
    private String value;
    private boolean predefined;

    @PropertyDef(value = "oracle_assistants_common_variablesettings_name")
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @PropertyDef(value = "oracle_assistants_common_variablesettings_value")
    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * True for the variables the assistant defines itself.
     */
    @PropertyDef(value = "oracle_assistants_common_variablesettings_predefined")
    public boolean isPredefined()
    {
        return predefined;
    }

    public void setPredefined(boolean predefined)
    {
        this.predefined = predefined;
    }
}
