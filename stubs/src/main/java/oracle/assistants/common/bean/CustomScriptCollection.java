/* Stand-in for the outside shared assistant library: the collection of custom scripts to run. */
package oracle.assistants.common.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The collection of custom scripts to run.
 */
@BeanDef(value = "CustomScriptCollection")
public class CustomScriptCollection extends Bean
{
    private boolean execute;
    private List<CustomScriptSettings> customScripts = new ArrayList<>();

    @PropertyDef(value = "oracle_assistants_common_customscriptcollection_execute")
    public boolean isExecute()
    {
        return execute;
    }

    public void setExecute(boolean execute)
    {
        this.execute = execute;
    }

    @PropertyDef(value = "oracle_assistants_common_customscriptcollection_customScripts")
    public List<CustomScriptSettings> getCustomScripts()
    {
        return customScripts;
    }

    public void setCustomScripts(List<CustomScriptSettings> customScripts)
    {
        this.customScripts = customScripts;
    }
}
