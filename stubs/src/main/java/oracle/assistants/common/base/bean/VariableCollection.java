/* Stand-in for the outside shared assistant library: the collection of named variables used in paths and templates. */
package oracle.assistants.common.base.bean;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The collection of named variables used in paths and templates.
 */
@BeanDef(value = "VariableCollection")
public class VariableCollection extends Bean
{
    private Map<String, VariableSettings> variables = new LinkedHashMap<>();

    /**
     * The variables by name.
     */
    @PropertyDef(value = "oracle_assistants_common_variablecollection_variables")
    public Map<String, VariableSettings> getVariables()
    {
        return variables;
    }

    public void setVariables(Map<String, VariableSettings> variables)
    {
        this.variables = variables;
    }

    /**
     * Adds a variable, replacing one of the same name.
     */
    public void addVariable(VariableSettings variable)
    {
        variables.put(variable.getName(), variable);
    }

    /**
     * @return the variable of that name, or null
     */
    public VariableSettings getVariable(String name)
    {
        return variables.get(name);
    }
}
