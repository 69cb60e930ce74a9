/* Stand-in for the outside shared assistant library: the cluster settings of a database. */
package oracle.assistants.common.bean;

import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The cluster settings of a database.
 */
@BeanDef(value = "RACDBSettings")
public class RACDBSettings extends Bean
{
    private String[] instanceNames;
    private int[] instanceNumbers;
    private List<String> racNodesList;
    private String racOneNodeServiceName;

    @PropertyDef(value = "oracle_assistants_common_racdbsettings_instanceNames")
    public String[] getInstanceNames()
    {
        return instanceNames;
    }

    public void setInstanceNames(String[] instanceNames)
    {
        this.instanceNames = instanceNames;
    }

    @PropertyDef(value = "oracle_assistants_common_racdbsettings_instanceNumbers")
    public int[] getInstanceNumbers()
    {
        return instanceNumbers;
    }

    public void setInstanceNumbers(int[] instanceNumbers)
    {
        this.instanceNumbers = instanceNumbers;
    }

    @PropertyDef(value = "oracle_assistants_common_racdbsettings_racNodesList")
    public List<String> getRacNodesList()
    {
        return racNodesList;
    }

    public void setRacNodesList(List<String> racNodesList)
    {
        this.racNodesList = racNodesList;
    }

    @PropertyDef(value = "oracle_assistants_common_racdbsettings_racOneNodeServiceName")
    public String getRacOneNodeServiceName()
    {
        return racOneNodeServiceName;
    }

    public void setRacOneNodeServiceName(String racOneNodeServiceName)
    {
        this.racOneNodeServiceName = racOneNodeServiceName;
    }
}
