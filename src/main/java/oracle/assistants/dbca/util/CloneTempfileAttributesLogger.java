/*
 * Records every temp file of the host's clone database bean into an insertion-ordered map for
 * logging. The map starts with a header entry, then holds one group of keys per file, each key
 * suffixed with the file's 1-based position, such as "Size#2" for the second file.
 * initializeBeanMap builds a fresh map on each call, and getBeanMap hands that map back by
 * reference.
 */
package oracle.assistants.dbca.util;

import java.util.LinkedHashMap;
import java.util.Vector;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;

/**
 * Logs the content of CloneTempfileAttributes java bean
 */
public class CloneTempfileAttributesLogger {
    private LinkedHashMap<String, Object> beanMap = null;

    public void initializeBeanMap(Host host) {
        Vector<CloneTempfileAttributes> cloneTempFileAttributesArray = host.getDBStorageAtributes()
                .getCloneDatabaseBean().getTempFiles();
        beanMap = new LinkedHashMap<String, Object>();
        beanMap.put("OldBeanName", "CloneTempfileAttributes");
        int cloneTempfileNumber = 1;
        // The Vector is iterated without a null check, so getTempFiles must return a non-null
        // Vector; an empty one leaves only the header entry.
        for (CloneTempfileAttributes cloneTempFileAttributes : cloneTempFileAttributesArray) {
            // Here we iterate CloneDatabaseBean list of CloneTempfileAttributes objects and
            // populate the log map
            beanMap.put("\nName#" + cloneTempfileNumber, cloneTempFileAttributes.getName());
            beanMap.put("ID#" + cloneTempfileNumber, cloneTempFileAttributes.m_ID);
            beanMap.put("Filepath#" + cloneTempfileNumber, cloneTempFileAttributes.m_filepath);
            beanMap.put("Tablespace#" + cloneTempfileNumber, cloneTempFileAttributes.getTableSpace());
            beanMap.put("Size#" + cloneTempfileNumber, cloneTempFileAttributes.m_size);
            beanMap.put("Size Unit#" + cloneTempfileNumber, cloneTempFileAttributes.getSizeUnit());
            beanMap.put("Tablespace Contents#" + cloneTempfileNumber,
                    cloneTempFileAttributes.getTableSpaceContents());
            beanMap.put("Container ID#" + cloneTempfileNumber,
                    cloneTempFileAttributes.getConID());
            // Advanced only after the whole group is written, so all keys of one file share a
            // number.
            cloneTempfileNumber++;
        }
    }

    public LinkedHashMap<String, Object> getBeanMap() {
        return beanMap;
    }

    public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
        this.beanMap = beanMap;
    }
}
