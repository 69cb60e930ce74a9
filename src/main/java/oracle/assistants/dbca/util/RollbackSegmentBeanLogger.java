/*
 * Flattens the host's rollback segments into an insertion-ordered map of labeled values for each
 * segment. Each named segment is looked up on the storage attributes, and its public fields are
 * copied under keys suffixed with a 1-based segment number. The map also holds an "OldBeanName"
 * entry, and the first key of each segment begins with a newline character.
 */
package oracle.assistants.dbca.util;

import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.RollbackSegmentBean;

public class RollbackSegmentBeanLogger {
    /**
     * Null until initialized. It stays null if the host reports no segment names and setBeanMap
     * was not called.
     */
    private  LinkedHashMap<String,Object> beanMap = null;

    public void initializeBeanMap(Host host) {
        DatabaseStorageAttributes dbStorageAttributes = host.getDBStorageAtributes();
        // The segment names drive the loop; each name is then resolved to its bean through the
        // same storage attributes object.
        String rollbackSegmentBeanArray[] = host.getDBStorageAtributes().getRollbackSegmentNames();

        // When the name array is null, no new map is built and any earlier map is kept as is.
        if (rollbackSegmentBeanArray != null) {
                this.beanMap = new LinkedHashMap<String,Object>();
                
                this.beanMap.put("OldBeanName", "RollbackSegmentBean");
                // Counts segments from 1 in array order. For example, the third name produces keys
                // like "Name#3" and "Max Extent#3".
                int rollbackSegmentBeanNumber = 1;

            for (String rollbackSegmentBeanName : rollbackSegmentBeanArray) {
                    // The bean is dereferenced right away, so every listed name must resolve to a
                    // segment.
                    RollbackSegmentBean rollbackSegmentBean = dbStorageAttributes.getRollbackSegment(rollbackSegmentBeanName);
                    this.beanMap.put("\nName#"+rollbackSegmentBeanNumber,rollbackSegmentBean.name);
                    this.beanMap.put("Initial Extent Unit#"+rollbackSegmentBeanNumber,rollbackSegmentBean.iniExtentUnit);
                    this.beanMap.put("Next Extent Unit#"+rollbackSegmentBeanNumber,rollbackSegmentBean.nextExtentUnit);
                    this.beanMap.put("Optimal Extent Unit#"+rollbackSegmentBeanNumber,rollbackSegmentBean.optimalExtentUnit);
                    this.beanMap.put("Tablespace#"+rollbackSegmentBeanNumber,rollbackSegmentBean.tablespace);
                    this.beanMap.put("Public Owned#"+rollbackSegmentBeanNumber,rollbackSegmentBean.publicOwned);
                    this.beanMap.put("Offline#"+rollbackSegmentBeanNumber,rollbackSegmentBean.offLine);
                    this.beanMap.put("Max Extent Unlimited#"+rollbackSegmentBeanNumber,rollbackSegmentBean.maxExtentUnlimited);
                    this.beanMap.put("Status#"+rollbackSegmentBeanNumber,rollbackSegmentBean.status);
                    this.beanMap.put("Initial Extent#"+rollbackSegmentBeanNumber,rollbackSegmentBean.iniExtent);
                    this.beanMap.put("Next Extent#"+rollbackSegmentBeanNumber,rollbackSegmentBean.nextExtent);
                    this.beanMap.put("Optimal Extent#"+rollbackSegmentBeanNumber,rollbackSegmentBean.optimalExtent);
                    this.beanMap.put("Min Extent#"+rollbackSegmentBeanNumber,rollbackSegmentBean.minExtent);
                    this.beanMap.put("Max Extent#"+rollbackSegmentBeanNumber,rollbackSegmentBean.maxExtent);
                    rollbackSegmentBeanNumber++;
                }
            }
        }

    /**
     * @return the beanMap
     */
    public LinkedHashMap<String,Object> getBeanMap() {
        return beanMap;
    }

    /**
     * @param beanMap the beanMap to set
     */
    public void setBeanMap(LinkedHashMap<String,Object> beanMap) {
        this.beanMap = beanMap;
    }
    
}
