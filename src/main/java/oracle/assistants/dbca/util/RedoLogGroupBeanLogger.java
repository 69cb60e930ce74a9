/*
 * Flattens the host's redo log groups into an insertion-ordered map of labeled values. Each group
 * adds its own set of keys, suffixed with a 1-based group number. The first key of each group
 * begins with a newline character, and the map also carries an "OldBeanName" entry naming the bean
 * type.
 */
package oracle.assistants.dbca.util;

import java.util.Collection;
import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

public class RedoLogGroupBeanLogger {

    /**
     * Null until initializeBeanMap or setBeanMap is called.
     */
    private  LinkedHashMap<String,Object> beanMap = null;

    public void initializeBeanMap(Host host) {
        Collection<RedoLogGroupBean> redoLogGroupBeanCollection = host.getDBStorageAtributes().getRedoLogGroups();
        
        // Each call builds a fresh map, discarding anything stored earlier.
        this.beanMap = new LinkedHashMap<String,Object>();
        
        this.beanMap.put("OldBeanName", "RedoLogGroupBean");
        // Numbering follows the collection's iteration order. For example, the second group yields
        // keys such as "Redo Log Group ID#2" and "Existing#2".
        int redoLogGroupNumber = 1;
        for(RedoLogGroupBean redoLogGroupBean:redoLogGroupBeanCollection) {
            this.beanMap.put("\nRedo Log Group ID#"+redoLogGroupNumber,redoLogGroupBean.getGroupId());
            this.beanMap.put("Redo Log Group File Size#"+redoLogGroupNumber,redoLogGroupBean.getFileSize());
            this.beanMap.put("Redo Log Group File Size Unit#"+redoLogGroupNumber,redoLogGroupBean.getFileUnit());
            this.beanMap.put("Redo Log Group Thread ID#"+redoLogGroupNumber,redoLogGroupBean.getThread());
            this.beanMap.put("Redo File Reuse#"+redoLogGroupNumber,redoLogGroupBean.isReuse());
            this.beanMap.put("OMF Mode#"+redoLogGroupNumber,redoLogGroupBean.OMFMode);
            this.beanMap.put("ASM Mode#"+redoLogGroupNumber,redoLogGroupBean.ASMMode);
            this.beanMap.put("Redo Members#"+redoLogGroupNumber,redoLogGroupBean.getRedoMembers());
            this.beanMap.put("Existing#"+redoLogGroupNumber,redoLogGroupBean.isExisting());
            redoLogGroupNumber++;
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
