/* Stand-in for the outside shared assistant library: one custom script to run after the database is made. */
package oracle.assistants.common.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * One custom script to run after the database is made.
 */
@BeanDef(value = "CustomScriptSettings")
public class CustomScriptSettings extends Bean
{
    private String path;
    private List<String> ingnorableErrors = new ArrayList<>();

    @PropertyDef(value = "oracle_assistants_common_customscriptsettings_path")
    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    /**
     * The errors in the script's output that do not fail the run (the name's spelling is the callers').
     */
    @PropertyDef(value = "oracle_assistants_common_customscriptsettings_ingnorableErrors")
    public List<String> getIngnorableErrors()
    {
        return ingnorableErrors;
    }

    public void setIngnorableErrors(List<String> ingnorableErrors)
    {
        this.ingnorableErrors = ingnorableErrors;
    }
}
