/* Stand-in for the outside shared assistant library: this replaces its database services information. */
package oracle.assistants.common.lib.db;

import java.util.ArrayList;

import oracle.cluster.ClusterStandIn;
import oracle.cluster.database.Database;

/**
 * The services of a cluster database, as the clusterware stand-in records them.
 */
public final class DBServicesInfo
{
    private DBServicesInfo()
    {
    }

    /** Returns the services that run on (only on) the instance. */
    public static ArrayList<String> getServicesManagedByInstance(String dbName, String instanceName)
    {
        ArrayList<String> services = new ArrayList<>();
        ClusterStandIn crs = ClusterStandIn.getInstance();
        if (!crs.isConfigured() || !crs.exists(ClusterStandIn.DATABASE, dbName))
        {
            return services;
        }
        try
        {
            Database database = crs.getDatabase(dbName);
            for (String service : database.getServiceNames())
            {
                if (database.getServiceInstances(service).stream().allMatch(instanceName::equalsIgnoreCase))
                {
                    services.add(service);
                }
            }
        }
        catch (Exception e)
        {
            services.clear();
        }
        return services;
    }
}
