/*
 * Copies the storage limits, mode flags and control file names of the host's control file bean
 * into an insertion-ordered map after an "OldBeanName" header, for logging. getBeanMap returns
 * null until initializeBeanMap or setBeanMap has run.
 */
package oracle.assistants.dbca.util;

import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.ControlFileBean;

/**
 * Logs the content of ControlFileBean java bean
 */
public class ControlFileBeanLogger {
    private LinkedHashMap<String, Object> beanMap = null;

    public void initializeBeanMap(Host host) {
        // The host must already have storage attributes holding a control file bean; neither
        // object is null-checked.
        ControlFileBean controlFileBean = host.getDBStorageAtributes().getControlFileAttribute();
        beanMap = new LinkedHashMap<String, Object>();
        // Accessing the properties of ControlFileBean class one by one and putting it in a HashMap
        beanMap.put("OldBeanName", "ControlFileBean");
        // Type and the two mode flags are public fields read directly; the other values come
        // through getters.
        beanMap.put("Type", controlFileBean.type);
        beanMap.put("Max Datafiles", controlFileBean.getMaxDatafiles());
        beanMap.put("Max Logfiles", controlFileBean.getMaxLogfiles());
        beanMap.put("Max Log Members", controlFileBean.getMaxLogMembers());
        beanMap.put("Max Log History", controlFileBean.getMaxLogHistory());
        beanMap.put("Max Instances", controlFileBean.getMaxInstances());
        beanMap.put("OMF Mode", controlFileBean.OMFMode);
        beanMap.put("OSM Mode", controlFileBean.OSMMode);
        beanMap.put("Control File List", controlFileBean.getControlfileNames());
    }

    public LinkedHashMap<String, Object> getBeanMap() {
        return beanMap;
    }

    public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
        this.beanMap = beanMap;
    }
}
