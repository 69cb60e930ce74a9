/*
 * Flattens every datafile bean from the host's storage attributes into one insertion-ordered map
 * of labelled values, headed by an entry naming the source bean type. initializeBeanMap must run
 * before getBeanMap returns anything but null. Each call discards the earlier map, and setBeanMap
 * can replace it with one built elsewhere.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;

public class StorageDatafileBeanLogger
{
    /**
     * Stays null until initializeBeanMap or setBeanMap assigns it.
     */
    private LinkedHashMap<String, Object> beanMap = null;
    
    
    public void initializeBeanMap(Host host){
        ArrayList<StorageDatafileBean> storageDatafileBeanArray = host.getDBStorageAtributes().getDatafiles();
        
        // A fresh map on each call keeps values from an earlier host out of the result, and a
        // LinkedHashMap keeps entries in the order they are put.
        this.beanMap = new LinkedHashMap<String, Object>();
        
        beanMap.put("OldBeanName", "StorageDatafileBean");
        
        // One-based counter appended after '#' so that each datafile's keys stay distinct: the
        // second datafile's size lands under "Size#2". An empty datafile list leaves only the type
        // entry.
        int storageDatafileNumber = 1;
        for(StorageDatafileBean storageDatafileBean: storageDatafileBeanArray){

            // The leading newline in this first key of each group makes text built from the keys
            // start every datafile on its own line.
            beanMap.put("\nTablespace#"+storageDatafileNumber, storageDatafileBean.getTablespace());
            beanMap.put("Temporary#"+storageDatafileNumber, storageDatafileBean.isTemporary());
            beanMap.put("Online#"+storageDatafileNumber, storageDatafileBean.isOnline());
            beanMap.put("Status#"+storageDatafileNumber, storageDatafileBean.getStatus());
            beanMap.put("Size#"+storageDatafileNumber, storageDatafileBean.getSize());
            beanMap.put("Size Unit#"+storageDatafileNumber, storageDatafileBean.getSizeUnit());
            beanMap.put("Reuse#"+storageDatafileNumber, storageDatafileBean.isReuse());
            beanMap.put("Auto Extend#"+storageDatafileNumber, storageDatafileBean.isAutoExtend());
            beanMap.put("Increment#"+storageDatafileNumber, storageDatafileBean.getIncrement());
            beanMap.put("Increment Unit#"+storageDatafileNumber, storageDatafileBean.getIncrementUnit());
            beanMap.put("Max Size#"+storageDatafileNumber, storageDatafileBean.getMaxSize());
            beanMap.put("Max Size Unit#"+storageDatafileNumber, storageDatafileBean.getMaxSizeUnit());
            beanMap.put("Free Space (MB)#"+storageDatafileNumber, storageDatafileBean.getFreeSpaceMB());
            beanMap.put("Existing#"+storageDatafileNumber, storageDatafileBean.isExisting());
            beanMap.put("Unlimited#"+storageDatafileNumber, storageDatafileBean.getSize());
            beanMap.put("File ID of Pluggable Database file#"+storageDatafileNumber, storageDatafileBean.getFileAFN());
            beanMap.put("Container ID#"+storageDatafileNumber, storageDatafileBean.getContainerID());
            beanMap.put("OMF Mode#"+storageDatafileNumber, storageDatafileBean.OMFMode);
            beanMap.put("ASM Mode#"+storageDatafileNumber, storageDatafileBean.ASMMode);
            
            storageDatafileNumber++;
            
        }
        
    }
    
    /**
     * Returns the live map rather than a copy, so changes a caller makes to it show up here.
     */
    public LinkedHashMap<String, Object> getBeanMap(){
        return this.beanMap;
    }
    
    public void setBeanMap(LinkedHashMap<String, Object> beanMap){
        this.beanMap = beanMap;
    }
    
}
