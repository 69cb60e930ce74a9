/* Stand-in for the outside shared assistant library: this replaces its cluster database information. */
package oracle.assistants.common.lib.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import oracle.assistants.common.base.exception.AssistantException;

import oracle.cluster.ClusterStandIn;

/**
 * A cluster database: besides what {@link DBInfo} tells, its instances (state keys
 * instance.&lt;name&gt;=&lt;node&gt;) and the nodes they run on.
 */
public class ClusterDBInfo extends HAManagedDBInfo
{
    protected ClusterDBInfo(String oracleHome, String sid, String userName, String password)
    {
        super(oracleHome, sid, userName, password);
    }

    /**
     * Returns the parameters set in the database, with each instance's own instance_number and
     * thread (its position among the instances).
     */
    @Override
    public List<InitParamDetails> getInitParams(boolean ignoreErrors) throws AssistantException
    {
        List<InitParamDetails> params = super.getInitParams(ignoreErrors);
        for (String instance : getInstanceNames())
        {
            String number = String.valueOf(instanceThread(instance));
            params.add(new InitParamDetails("instance_number", number, instance));
            params.add(new InitParamDetails("thread", number, instance));
        }
        return params;
    }

    /** Returns the instance names, sorted. */
    public List<String> getInstanceNames()
    {
        List<String> names = new ArrayList<>();
        for (String key : new TreeSet<>(state().stringPropertyNames()))
        {
            if (key.startsWith("instance."))
            {
                names.add(key.substring(9));
            }
        }
        return names;
    }

    /** Returns the nodes that have an instance. */
    public String[] getNodeNames() throws AssistantException
    {
        Properties s = state();
        return getInstanceNames().stream().map(i -> s.getProperty("instance." + i)).distinct().toArray(String[]::new);
    }

    /** Returns the node of an instance, or null for no such instance. */
    public String getNodeNameFromInstanceName(String instanceName)
    {
        for (String name : getInstanceNames())
        {
            if (name.equalsIgnoreCase(instanceName))
            {
                return state().getProperty("instance." + name);
            }
        }
        return null;
    }

    /** Tells whether an instance is configured (and so enabled). */
    public boolean isInstanceEnabled(String instanceName)
    {
        return getNodeNameFromInstanceName(instanceName) != null;
    }

    /** Tells whether an instance runs: the database runs and the instance's node is up. */
    public boolean isInstanceRunning(String instanceName)
    {
        String node = getNodeNameFromInstanceName(instanceName);
        return node != null && isDBRunning() && ClusterStandIn.getInstance().getNodes().stream().anyMatch(node::equalsIgnoreCase);
    }

    @Override
    protected int instanceThread(String instanceName)
    {
        List<String> names = getInstanceNames();
        for (int i = 0; i < names.size(); i++)
        {
            if (names.get(i).equalsIgnoreCase(instanceName))
            {
                return i + 1;
            }
        }
        return 1;
    }
}
