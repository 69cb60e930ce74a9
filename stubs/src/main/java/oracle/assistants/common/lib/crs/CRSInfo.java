/* Stand-in for the outside shared assistant library: this replaces its clusterware information. */
package oracle.assistants.common.lib.crs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.cluster.ClusterStandIn;

/**
 * What the clusterware stand-in says about this machine: whether a cluster (or a single-host HA
 * stack) is configured and running, its nodes and their roles, its version and home. Without
 * {@code cluster.properties} in the stand-in's folder there is no cluster.
 */
public class CRSInfo
{
    /** The oldest clusterware release this assistant works with. */
    private static final int MIN_MAJOR_VERSION = 12;

    private static final CRSInfo INSTANCE = new CRSInfo();

    public static CRSInfo getInstance()
    {
        return INSTANCE;
    }

    private ClusterStandIn crs()
    {
        return ClusterStandIn.getInstance();
    }

    private String type()
    {
        return crs().isConfigured() ? crs().getProperty("type", "cluster") : "";
    }

    private boolean running()
    {
        return Boolean.parseBoolean(crs().getProperty("running", "true"));
    }

    /** Tells whether a cluster (not just a single-host HA stack) is configured. */
    public boolean isCRSConfigured()
    {
        return type().equals("cluster");
    }

    public boolean isCRSRunning()
    {
        return isCRSConfigured() && running();
    }

    /** Tells whether a single-host HA stack is configured. */
    public boolean isHAConfigured()
    {
        return type().equals("restart");
    }

    public boolean isHARunning()
    {
        return isHAConfigured() && running();
    }

    /** Returns the clusterware home, or null when none is configured. */
    public String getHAHome()
    {
        return crs().isConfigured() ? crs().getHome() : null;
    }

    public String getGridInfrastructureVersion()
    {
        return crs().isConfigured() ? crs().getProperty("version", null) : null;
    }

    /**
     * Tells whether the clusterware release is recent enough for this assistant (an unknown
     * release counts as recent enough).
     */
    public boolean checkCRSVersion()
    {
        String version = getGridInfrastructureVersion();
        if (version == null || version.isEmpty())
        {
            return true;
        }
        try
        {
            return Integer.parseInt(version.split("\\.")[0].trim()) >= MIN_MAJOR_VERSION;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /** Tells whether the cluster is a flex cluster (with hub and leaf nodes). */
    public boolean isBigCluster() throws AssistantException
    {
        return isCRSConfigured() && Boolean.parseBoolean(crs().getProperty("flex", "false"));
    }

    public boolean hasCRSAdminRole()
    {
        return isCRSConfigured();
    }

    public String getLocalNode()
    {
        return crs().getLocalNode();
    }

    public List<String> getAllNodes() throws AssistantException
    {
        return new ArrayList<>(crs().getNodes());
    }

    /** Returns the nodes that answer (all nodes of a running cluster). */
    public List<String> getAccessibleNodes() throws AssistantException
    {
        return isCRSRunning() ? getAllNodes() : new ArrayList<>();
    }

    /** Returns those of the given nodes that answer. */
    public List<String> getAccessibleNodes(String... nodes)
    {
        List<String> accessible = new ArrayList<>();
        List<String> running = isCRSRunning() ? crs().getNodes() : new ArrayList<>();
        for (String node : nodes)
        {
            if (running.stream().anyMatch(node::equalsIgnoreCase))
            {
                accessible.add(node);
            }
        }
        return accessible;
    }

    public List<String> getHubNodes() throws AssistantException
    {
        return leafRole() ? new ArrayList<>() : getAllNodes();
    }

    public List<String> getLeafNodes() throws AssistantException
    {
        return leafRole() ? getAllNodes() : new ArrayList<>();
    }

    public List<String> getAccessibleHubNodes() throws AssistantException
    {
        return leafRole() ? new ArrayList<>() : getAccessibleNodes();
    }

    /**
     * Tells whether a node of the cluster is a leaf node.
     *
     * @throws AssistantException when the node is not in the cluster
     */
    public boolean isLeafNode(String node) throws AssistantException
    {
        if (getAllNodes().stream().noneMatch(node::equalsIgnoreCase))
        {
            throw new AssistantException(AssistantErrorCode.NODE_NOT_IN_CLUSTER_ERR, node);
        }
        return leafRole();
    }

    /** Returns each node with its number in the cluster (from 1). */
    public Map<String, Integer> getNodeNumberMap() throws AssistantException
    {
        Map<String, Integer> numbers = new LinkedHashMap<>();
        for (String node : getAllNodes())
        {
            numbers.put(node, numbers.size() + 1);
        }
        return numbers;
    }

    public boolean isSCANListenerExist() throws AssistantException
    {
        return isCRSConfigured() && !crs().getProperty("scan", "").isEmpty();
    }

    public boolean isSCANListenerRunning() throws AssistantException
    {
        return isSCANListenerExist() && running();
    }

    private boolean leafRole() throws AssistantException
    {
        return isBigCluster() && Arrays.asList("leaf", "rim").contains(crs().getProperty("role", "hub").toLowerCase());
    }
}
