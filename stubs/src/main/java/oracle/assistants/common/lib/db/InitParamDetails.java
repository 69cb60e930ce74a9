/* Stand-in for the outside shared assistant library: this replaces its init parameter details. */
package oracle.assistants.common.lib.db;

/**
 * One initialization parameter of a database: its name, value, and the instance it applies to
 * (null for all instances).
 */
public class InitParamDetails
{
    private final String name;
    private final String value;
    private final String instanceName;

    public InitParamDetails(String name, String value, String instanceName)
    {
        this.name = name;
        this.value = value;
        this.instanceName = instanceName;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public String getInstanceName()
    {
        return instanceName;
    }
}
