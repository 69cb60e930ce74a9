/*
 * Copies a fixed set of properties of the host's clone database bean into an insertion-ordered map
 * under readable labels, after an "OldBeanName" header entry. Call initializeBeanMap before
 * getBeanMap, which otherwise returns null unless setBeanMap supplied a map.
 */
package oracle.assistants.dbca.util;

import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;

/**
 * Logs the content of CloneDatabaseBean java bean
 */
public class CloneDatabaseBeanLogger {
    private LinkedHashMap<String, Object> beanMap = null;

    public void initializeBeanMap(Host host) {
        // The chain is not null-checked, so the host must already hold storage attributes with a
        // clone database bean or this throws NullPointerException.
        CloneDatabaseBean cloneDatabaseBean = host.getDBStorageAtributes().getCloneDatabaseBean();
        beanMap = new LinkedHashMap<>();
        // Accessing the properties of CloneDatabaseBean class one by one and putting it in a HashMap
        beanMap.put("OldBeanName", "CloneDatabaseBean");
        beanMap.put("Source DB Name", cloneDatabaseBean.getSourceDBName());
        beanMap.put("JAR File Location", cloneDatabaseBean.getJarFileLocation());
        beanMap.put("JAR File Name", cloneDatabaseBean.getJarFileName());
        beanMap.put("SYS User Name", cloneDatabaseBean.m_sysUserName);
        beanMap.put("Downloaded JAR Files", cloneDatabaseBean.m_downloadedJarFiles);
        beanMap.put("Is Source DB CDB", cloneDatabaseBean.isSourceACDB());
    }

    public LinkedHashMap<String, Object> getBeanMap() {
        return beanMap;
    }

    public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
        this.beanMap = beanMap;
    }
}
