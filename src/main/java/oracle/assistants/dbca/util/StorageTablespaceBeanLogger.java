/*
 * Flattens the tablespace beans from a host's storage attributes into one insertion-ordered map of
 * labelled values, headed by an entry naming the source bean type. initializeBeanMap fills the map
 * by walking the collection once and numbering each tablespace, and getBeanMap then hands back
 * that same map. Before initializeBeanMap or setBeanMap runs, the getter yields null. Each
 * initialization replaces the previous map outright.
 */
package oracle.assistants.dbca.util;

import java.util.Collection;
import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

public class StorageTablespaceBeanLogger
{
    /**
     * Null until initializeBeanMap or setBeanMap assigns it; shared by all three methods.
     */
    private LinkedHashMap<String, Object> beanMap = null;
    
    
    public void initializeBeanMap(Host host){
        // Tablespaces are numbered in whatever order this collection's iterator yields them, so
        // the numbering is only as stable as that order.
        Collection<StorageTablespaceBean> stbCollection = host.getDBStorageAtributes().getTablespaces();
        
        // Creating a new map on each call keeps tablespaces from an earlier host out of the
        // result, and LinkedHashMap preserves put order for display.
        this.beanMap = new LinkedHashMap<String, Object>();
        
        beanMap.put("OldBeanName", "StorageTablespaceBean");
        
        // Numbering starts at 1 and rises once per tablespace, which keeps keys unique per
        // tablespace: the third tablespace's block size is stored under "Block Size#3". With no
        // tablespaces the map holds only the type entry.
        int tablespaceNumber = 1;
        for(StorageTablespaceBean storageTablespaceBean: stbCollection){
            // Starting each group's first key with a newline separates consecutive tablespaces
            // when the keys are written out as text.
            beanMap.put("\nTablespace Name#"+tablespaceNumber, storageTablespaceBean.getTablespaceName());
            beanMap.put("Type#"+tablespaceNumber, storageTablespaceBean.getType());
            beanMap.put("Default Temp#"+tablespaceNumber, storageTablespaceBean.isDefaultTemp());
            beanMap.put("Undo#"+tablespaceNumber, storageTablespaceBean.isUndo());
            beanMap.put("Local#"+tablespaceNumber, storageTablespaceBean.isLocal());
            beanMap.put("Block Size#"+tablespaceNumber, storageTablespaceBean.getBlockSize());
            beanMap.put("Allocation#"+tablespaceNumber, storageTablespaceBean.getAllocation());
            beanMap.put("Uni Allocation Size Unit#"+tablespaceNumber, storageTablespaceBean.getUniAllocationSizeUnit());
            beanMap.put("Uni Allocation Size#"+tablespaceNumber, storageTablespaceBean.getUniAllocationSize());
            beanMap.put("Init Size#"+tablespaceNumber, storageTablespaceBean.getInitSize());
            beanMap.put("Init Size Unit#"+tablespaceNumber, storageTablespaceBean.getInitSizeUnit());
            beanMap.put("Increase Size#"+tablespaceNumber, storageTablespaceBean.getIncreaseSize());
            beanMap.put("Increase Size Unit#"+tablespaceNumber, storageTablespaceBean.getIncreaseSizeUnit());
            beanMap.put("Increase Percent#"+tablespaceNumber, storageTablespaceBean.getIncreasePercent());
            beanMap.put("Min Extends#"+tablespaceNumber, storageTablespaceBean.getMinExtends());
            beanMap.put("Min Extends Size#"+tablespaceNumber, storageTablespaceBean.getMinExtendsSize());
            beanMap.put("Min Extends Size Unit#"+tablespaceNumber, storageTablespaceBean.getMinExtendsSizeUnit());
            beanMap.put("Max Extends#"+tablespaceNumber, storageTablespaceBean.getMaxSize());
            beanMap.put("Logging#"+tablespaceNumber, storageTablespaceBean.isLogging());
            beanMap.put("Recoverable#"+tablespaceNumber, storageTablespaceBean.isRecovverable());
            beanMap.put("Max Free Space#"+tablespaceNumber, storageTablespaceBean.getMaxFreeSpace());
            beanMap.put("Big File#"+tablespaceNumber, storageTablespaceBean.isBigfile());
            beanMap.put("Container ID#"+tablespaceNumber, storageTablespaceBean.getContainerID());
            beanMap.put("Page Size#"+tablespaceNumber, storageTablespaceBean.getPageSize());
            beanMap.put("Auto Resize#"+tablespaceNumber, storageTablespaceBean.getAutoReSize());
            beanMap.put("Page Size Unit#"+tablespaceNumber, storageTablespaceBean.getPageSizeUnit());
            beanMap.put("Segment Space Management#"+tablespaceNumber, storageTablespaceBean.isAutomaticSegmentSpaceManagement());
            beanMap.put("Existing#"+tablespaceNumber, storageTablespaceBean.isExisting());
            beanMap.put("Is Modified#"+tablespaceNumber, storageTablespaceBean.isModified());
            beanMap.put("OMF Mode#"+tablespaceNumber, storageTablespaceBean.OMFMode);
            beanMap.put("ASM Mode#"+tablespaceNumber, storageTablespaceBean.ASMMode);
            beanMap.put("Instance Name#"+tablespaceNumber, storageTablespaceBean.getInstanceName());
            beanMap.put("Use Def Extent Size#"+tablespaceNumber, storageTablespaceBean.isDefaultExtentSize());
            // Must stay the last step of the loop body so that every key above shares this
            // tablespace's number.
            tablespaceNumber++;
        }
        
        
    }
    
    public LinkedHashMap<String, Object> getBeanMap(){
        return this.beanMap;
    }
    
    /**
     * Stores the given reference as is, replacing any map built by initializeBeanMap; passing null
     * makes the getter return null again.
     */
    public void setBeanMap(LinkedHashMap<String, Object> beanMap){
        this.beanMap = beanMap;
    }
}
