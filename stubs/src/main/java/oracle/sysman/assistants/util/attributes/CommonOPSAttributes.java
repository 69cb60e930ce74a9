/* Stand-in for the outside assistants library: the cluster settings of an operation. */
package oracle.sysman.assistants.util.attributes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.Serverpool;

/**
 * The cluster (multi-instance) settings of an operation: nodes, instances, server pools.
 */
public class CommonOPSAttributes
{
    private String oracleHome;
    private String[] nodeNames = {};
    private String[] availableNodeNames;
    private String[] instanceNames = {};
    private String[] remoteNodeNames = {};
    private String[] remoteInstanceNames = {};
    private String localNodeName;
    private String localInstanceName;
    private String localInstanceNumber = "1";
    private String modifiedInstanceName;
    private String modifiedInstanceNumber;
    private String modifiedNodeName;
    private int cardinality;
    private int PQCardinality;
    private String[] PQPools = {};
    private String[] serverGroupNames = {};
    private List<Serverpool> serverpoolsToCreate = new ArrayList<>();
    private ClusterDatabaseUtils clustdbUtils;
    private HADatabaseUtils HAdbUtils;
    private String oraDataDestination;
    private String recoveryAreaDestination;
    private String RACOneServiceName;
    private String sidPrefix;
    private String[] listenerAliases;
    private String[] nodesForVipInput;
    private String sharedStorage;
    private boolean nodeListChanged;
    private boolean sharedOracleHome;
    private boolean sharedOradataDest = true;
    private boolean sharedRADest = true;

    public void setOracleHome(String oracleHomeValue)
    {
        this.oracleHome = oracleHomeValue;
    }

    public String[] getNodeNames()
    {
        return nodeNames;
    }

    public void setNodeNames(String[] nodeNamesValue)
    {
        this.nodeNames = nodeNamesValue;
    }

    public String[] getAvailableNodeNames()
    {
        return availableNodeNames;
    }

    public void setAvailableNodeNames(String[] availableNodeNamesValue)
    {
        this.availableNodeNames = availableNodeNamesValue;
    }

    public String[] getInstanceNames()
    {
        return instanceNames;
    }

    public void setInstanceNames(String[] instanceNamesValue)
    {
        this.instanceNames = instanceNamesValue;
    }

    public String[] getRemoteNodeNames()
    {
        return remoteNodeNames;
    }

    public String[] getRemoteInstanceNames()
    {
        return remoteInstanceNames;
    }

    public String getLocalNodeName()
    {
        return localNodeName;
    }

    public void setLocalNodeName(String localNodeNameValue)
    {
        this.localNodeName = localNodeNameValue;
    }

    public String getLocalInstanceName()
    {
        return localInstanceName;
    }

    public void setLocalInstanceName(String localInstanceNameValue)
    {
        this.localInstanceName = localInstanceNameValue;
    }

    public String getLocalInstanceNumber()
    {
        return localInstanceNumber;
    }

    public String getModifiedInstanceName()
    {
        return modifiedInstanceName;
    }

    public void setModifiedInstanceName(String modifiedInstanceNameValue)
    {
        this.modifiedInstanceName = modifiedInstanceNameValue;
    }

    public void setModifiedInstanceNumber(String modifiedInstanceNumberValue)
    {
        this.modifiedInstanceNumber = modifiedInstanceNumberValue;
    }

    public String getModifiedNodeName()
    {
        return modifiedNodeName;
    }

    public void setModifiedNodeName(String modifiedNodeNameValue)
    {
        this.modifiedNodeName = modifiedNodeNameValue;
    }

    public int getCardinality()
    {
        return cardinality;
    }

    public void setCardinality(int cardinalityValue)
    {
        this.cardinality = cardinalityValue;
    }

    public int getPQCardinality()
    {
        return PQCardinality;
    }

    public String[] getPQPools()
    {
        return PQPools;
    }

    public void setPQPools(String[] PQPoolsValue)
    {
        this.PQPools = PQPoolsValue;
    }

    public String[] getServerGroupNames()
    {
        return serverGroupNames;
    }

    public void setServerGroupNames(String[] serverGroupNamesValue)
    {
        this.serverGroupNames = serverGroupNamesValue;
    }

    public List<Serverpool> getServerpoolsToCreate()
    {
        return serverpoolsToCreate;
    }

    public void setServerpoolsToCreate(List<Serverpool> serverpoolsToCreateValue)
    {
        this.serverpoolsToCreate = serverpoolsToCreateValue;
    }

    public ClusterDatabaseUtils getClustdbUtils()
    {
        return clustdbUtils;
    }

    public void setClustdbUtils(ClusterDatabaseUtils clustdbUtilsValue)
    {
        this.clustdbUtils = clustdbUtilsValue;
    }

    public void setHAdbUtils(HADatabaseUtils HAdbUtilsValue)
    {
        this.HAdbUtils = HAdbUtilsValue;
    }

    public String getOraDataDestination()
    {
        return oraDataDestination;
    }

    public void setOradataDest(String oraDataDestinationValue)
    {
        this.oraDataDestination = oraDataDestinationValue;
    }

    public String getRecoveryAreaDestination()
    {
        return recoveryAreaDestination;
    }

    public void setRecoveryAreaDest(String recoveryAreaDestinationValue)
    {
        this.recoveryAreaDestination = recoveryAreaDestinationValue;
    }

    public String getRACOneServiceName()
    {
        return RACOneServiceName;
    }

    public void setRACOneServiceName(String RACOneServiceNameValue)
    {
        this.RACOneServiceName = RACOneServiceNameValue;
    }

    public void setSidPrefix(String sidPrefixValue)
    {
        this.sidPrefix = sidPrefixValue;
    }

    public String[] getListenerAliases()
    {
        return listenerAliases;
    }

    public String[] getNodesForVipInput()
    {
        return nodesForVipInput;
    }

    public String getSharedStorage()
    {
        return sharedStorage;
    }

    public boolean isNodeListChanged()
    {
        return nodeListChanged;
    }

    public boolean isSharedOracleHome()
    {
        return sharedOracleHome;
    }

    public boolean isSharedOradataDest()
    {
        return sharedOradataDest;
    }

    public boolean isSharedRADest()
    {
        return sharedRADest;
    }

    /** Whether the database has more than one node (a cluster database). */
    public boolean isOPSDatabase()
    {
        return nodeNames != null && nodeNames.length > 1;
    }

    /** Makes the remote nodes: the nodes other than the local one. */
    public void setRemoteNodeNames()
    {
        remoteNodeNames = Arrays.stream(nodeNames).filter(n -> !n.equalsIgnoreCase(localNodeName)).toArray(String[]::new);
    }

    /** Makes the remote instances: the instances other than the local one. */
    public void setRemoteInstanceNames()
    {
        remoteInstanceNames = Arrays.stream(instanceNames).filter(n -> !n.equals(localInstanceName)).toArray(String[]::new);
    }
}
