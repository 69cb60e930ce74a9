/* Stand-in for the outside assistants library: a cluster database by its unique name. */
package oracle.sysman.assistants.util;

import java.util.logging.Logger;

/** A cluster database (by unique name) of the cluster; making one logs whether the cluster knows it. */
public class ClusterDatabaseUtils
{
    private static final Logger LOGGER = Logger.getLogger(ClusterDatabaseUtils.class.getName());

    public ClusterDatabaseUtils(String dbUniqueName)
    {
        this(dbUniqueName, ClusterUtils.getInstance());
    }

    public ClusterDatabaseUtils(String dbUniqueName, ClusterUtils clusterUtils)
    {
        boolean known = clusterUtils.isCluster()
                && oracle.cluster.ClusterStandIn.getInstance().exists(oracle.cluster.ClusterStandIn.DATABASE, dbUniqueName);
        LOGGER.info("Cluster database " + dbUniqueName + (known ? " is" : " is not") + " registered with the clusterware");
    }
}
