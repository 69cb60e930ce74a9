/* Stand-in for the outside shared assistant library: this replaces its server pool helper. */
package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.assistants.common.lib.ServerPoolInfo;
import oracle.cluster.ClusterStandIn;

/**
 * Lists the clusterware's server pools as settings.
 */
public final class ServerPoolHelper
{
    private ServerPoolHelper()
    {
    }

    /**
     * Returns the server pools the databases can use: the pools of named servers are left out,
     * and so are parallel query pools (category containing "pq") unless asked for.
     */
    public static List<ServerPoolSettings> getServerPoolSettingsList(boolean includeParallelQueryPools)
    {
        List<ServerPoolSettings> pools = new ArrayList<>();
        ClusterStandIn crs = ClusterStandIn.getInstance();
        if (!crs.isConfigured())
        {
            return pools;
        }
        for (String name : crs.names(ClusterStandIn.SERVER_POOL))
        {
            Properties state = crs.load(ClusterStandIn.SERVER_POOL, name);
            boolean parallelQuery = state.getProperty("category", "").toLowerCase().contains("pq");
            if (Boolean.parseBoolean(state.getProperty("legacy")) || (parallelQuery && !includeParallelQueryPools))
            {
                continue;
            }
            ServerPoolSettings pool = new ServerPoolSettings();
            String poolName = state.getProperty("name", name);
            pool.setName(poolName);
            pool.setCardinality(Integer.parseInt(state.getProperty("max", "-1")));
            pool.setType(parallelQuery ? ServerPoolType.PARALLEL_QUERY : ServerPoolType.NORMAL);
            pool.setCategory(ServerPoolInfo.getInstance().getServerPoolCategory(poolName));
            pools.add(pool);
        }
        return pools;
    }
}
