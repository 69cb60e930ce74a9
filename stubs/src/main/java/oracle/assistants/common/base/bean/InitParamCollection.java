/* Stand-in for the outside shared assistant library: the collection of initialization parameters of a database. */
package oracle.assistants.common.base.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The initialization parameters of a database, by name. A name maps to a list because a
 * cluster database may give a parameter a different value per instance; the entry without an
 * instance name is the database-wide one. Names are matched ignoring case.
 */
@BeanDef(value = "InitParamCollection")
public class InitParamCollection extends Bean
{
    private Map<String, List<InitParamSettings>> initParams = new LinkedHashMap<>();
    private List<String> excludedInitParams = new ArrayList<>();

    @PropertyDef(value = "oracle_assistants_common_initparamcollection_initParams")
    public Map<String, List<InitParamSettings>> getInitParams()
    {
        return initParams;
    }

    public void setInitParams(Map<String, List<InitParamSettings>> initParams)
    {
        this.initParams = initParams;
    }

    /**
     * Names of parameters that must not be written to the parameter file.
     */
    @PropertyDef(value = "oracle_assistants_common_initparamcollection_excludedInitParams")
    public List<String> getExcludedInitParams()
    {
        return excludedInitParams;
    }

    public void setExcludedInitParams(List<String> excludedInitParams)
    {
        this.excludedInitParams = excludedInitParams;
    }

    /**
     * @return the database-wide entry of the parameter (or, if there is none, its first entry), or
     *         null if the collection does not hold the parameter
     */
    public InitParamSettings getInitParam(String name)
    {
        List<InitParamSettings> list = entries(name);
        if (list == null || list.isEmpty())
        {
            return null;
        }
        for (InitParamSettings param : list)
        {
            if (param.getInstanceName() == null || param.getInstanceName().isEmpty())
            {
                return param;
            }
        }
        return list.get(0);
    }

    /**
     * @return the entry of the parameter for the given instance (the database-wide entry when
     *         the instance is null), or null if there is none
     */
    public InitParamSettings getInitParam(String name, String instanceName)
    {
        if (instanceName == null)
        {
            return getInitParam(name);
        }
        List<InitParamSettings> list = entries(name);
        if (list != null)
        {
            for (InitParamSettings param : list)
            {
                if (instanceName.equals(param.getInstanceName()))
                {
                    return param;
                }
            }
        }
        return null;
    }

    /**
     * Sets the value of a parameter for one instance of a cluster database and includes it,
     * adding the instance's entry if absent.
     */
    public void setInitParam(String name, String instanceName, String value)
    {
        InitParamSettings param = getInitParam(name, instanceName);
        if (param == null)
        {
            param = new InitParamSettings();
            param.setName(name);
            param.setInstanceName(instanceName);
            param.setInstanceSpecific(instanceName != null);
            addInitParam(param);
        }
        param.setValueAndInclude(value, true);
    }

    /**
     * Adds a parameter, replacing the entry of the same name for the same instance.
     */
    public void addInitParam(InitParamSettings param)
    {
        List<InitParamSettings> list = entries(param.getName());
        if (list == null)
        {
            list = new ArrayList<>();
            initParams.put(param.getName(), list);
        }
        list.removeIf(p -> Objects.equals(p.getInstanceName(), param.getInstanceName()));
        list.add(param);
    }

    /**
     * Sets the database-wide value of a parameter and includes it.
     */
    public void setInitParam(String name, String value)
    {
        setInitParam(name, value, true);
    }

    /**
     * Sets the database-wide value of a parameter and whether it is included, adding it if absent.
     */
    public void setInitParam(String name, String value, boolean include)
    {
        globalParam(name).setValueAndInclude(value, include);
    }

    /**
     * Sets a size parameter (value and unit) and includes it.
     */
    public void setInitParam(String name, Size size)
    {
        setInitParam(name, size, true);
    }

    /**
     * Sets a size parameter (value and unit) and whether it is included, adding it if absent.
     */
    public void setInitParam(String name, Size size, boolean include)
    {
        InitParamSettings param = globalParam(name);
        param.setSizeParam(true);
        param.setUnit(size.getUnit());
        param.setValueAndInclude(String.valueOf(size.getValue()), include);
    }

    /**
     * @return the database-wide value of each parameter, by name, in the collection's order
     */
    public Map<String, String> getInitParamsStringMap()
    {
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : initParams.keySet())
        {
            InitParamSettings param = getInitParam(name);
            if (param != null)
            {
                values.put(name, param.getValue());
            }
        }
        return values;
    }

    private List<InitParamSettings> entries(String name)
    {
        List<InitParamSettings> list = initParams.get(name);
        if (list == null && name != null)
        {
            for (Map.Entry<String, List<InitParamSettings>> e : initParams.entrySet())
            {
                if (name.equalsIgnoreCase(e.getKey()))
                {
                    return e.getValue();
                }
            }
        }
        return list;
    }

    private InitParamSettings globalParam(String name)
    {
        InitParamSettings param = getInitParam(name);
        if (param == null || (param.getInstanceName() != null && !param.getInstanceName().isEmpty()))
        {
            param = new InitParamSettings();
            param.setName(name);
            addInitParam(param);
        }
        return param;
    }
}
