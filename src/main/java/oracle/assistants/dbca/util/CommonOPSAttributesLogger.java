/*
 * Snapshots the cluster-related attributes held under the host's common attributes into an
 * insertion-ordered map, one labelled entry per property after an "OldBeanName" header. Values are
 * stored exactly as the getters return them, with no formatting, so turning the map into text
 * relies on each value's own toString. initializeBeanMap must run before getBeanMap returns
 * anything other than null or a map given to setBeanMap.
 */
package oracle.assistants.dbca.util;

import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;

/**
 * Logs the content of CommonOPSAttributes java bean
 */
public class CommonOPSAttributesLogger {
    private LinkedHashMap<String, Object> beanMap = null;

    public void initializeBeanMap(Host host) {
        // Neither step of this chain is null-checked, so missing common or OPS attributes throw
        // NullPointerException here or at the first property read.
        CommonOPSAttributes commonOPSAttr = host.getCommonAttributes().getOPSAttributes();
        // Replaces any previous map, including one passed to setBeanMap.
        beanMap = new LinkedHashMap<String, Object>();
        // Accessing the properties of CommonOPSAttributes class one by one and putting it in a HashMap
        beanMap.put("OldBeanName", "CommonOPSAttributes");
        beanMap.put("Shared Oracle Home", commonOPSAttr.isSharedOracleHome());
        beanMap.put("Oracle Dest Data", commonOPSAttr.getOraDataDestination());
        beanMap.put("Shared Oracle Data", commonOPSAttr.isSharedOradataDest());
        beanMap.put("Recovery Area Destination", commonOPSAttr.getRecoveryAreaDestination());
        beanMap.put("Shared Recovery Area Destination", commonOPSAttr.isSharedRADest());
        beanMap.put("pq Pools", commonOPSAttr.getPQPools());
        beanMap.put("Instance Names", commonOPSAttr.getInstanceNames());
        beanMap.put("Remote Instance Names", commonOPSAttr.getRemoteInstanceNames());
        beanMap.put("Node Names", commonOPSAttr.getNodeNames());
        beanMap.put("Remote Node Names", commonOPSAttr.getRemoteNodeNames());
        beanMap.put("Nodes for VIP input", commonOPSAttr.getNodesForVipInput());
        beanMap.put("Modified Instance Name", commonOPSAttr.getModifiedInstanceName());
        beanMap.put("Modified Node Name", commonOPSAttr.getModifiedNodeName());
        beanMap.put("Local Node Name", commonOPSAttr.getLocalNodeName());
        beanMap.put("Local Instance Name", commonOPSAttr.getLocalInstanceName());
        beanMap.put("Local Instance Number", commonOPSAttr.getLocalInstanceNumber());
        beanMap.put("Cardinality", commonOPSAttr.getCardinality());
        beanMap.put("PQ Cardinality", commonOPSAttr.getPQCardinality());
        beanMap.put("Server Groups", commonOPSAttr.getServerGroupNames());
        beanMap.put("Server Pools", commonOPSAttr.getServerpoolsToCreate());
        beanMap.put("Available Node Names", commonOPSAttr.getAvailableNodeNames());
        beanMap.put("Cluster DB Utils", commonOPSAttr.getClustdbUtils());
        beanMap.put("RAC One Server Name", commonOPSAttr.getRACOneServiceName());
        beanMap.put("Listener Aliases", commonOPSAttr.getListenerAliases());
        beanMap.put("Node List Changed", commonOPSAttr.isNodeListChanged());
        beanMap.put("OPS Database", commonOPSAttr.isOPSDatabase());
        // Last entry, so it comes last when the map is iterated.
        beanMap.put("Shared Storage", commonOPSAttr.getSharedStorage());
    }

    public LinkedHashMap<String, Object> getBeanMap() {
        return beanMap;
    }

    /**
     * The supplied map is kept as is, not copied, and is discarded by the next initializeBeanMap
     * call.
     */
    public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
        this.beanMap = beanMap;
    }
}
