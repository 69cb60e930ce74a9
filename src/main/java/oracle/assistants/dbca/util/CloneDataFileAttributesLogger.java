/*
 * Turns the datafile entries of the host's clone database bean into an insertion-ordered map of
 * labelled values for logging. initializeBeanMap uses its type argument to pick either the regular
 * or the transportable datafile list. It then writes a header entry followed by one group of keys
 * per file, each key suffixed with the file's 1-based position so that groups do not overwrite one
 * another. getBeanMap returns null until initializeBeanMap or setBeanMap has run.
 */
package oracle.assistants.dbca.util;

import java.util.LinkedHashMap;
import java.util.List;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;

/**
 * Logs the content of CloneDataFileAttributes java bean
 */
public class CloneDataFileAttributesLogger {
    /**
     * Null until a map is built or set; LinkedHashMap keeps keys in the order they were put, which
     * fixes the order of fields when the map is iterated.
     */
    private LinkedHashMap<String, Object> beanMap = null;

    public void initializeBeanMap(Host host, String type) {
        List<CloneDataFileAttributes> cloneDataFileAttributesList = null;
        // Matching is exact and case-sensitive, and type must not be null; any other value leaves
        // the list null, so the map ends up holding only the header entry.
        if (type.equals("DataFile")) {
            cloneDataFileAttributesList = host.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles();
        } else if (type.equals("transportableDataFile")) {
            cloneDataFileAttributesList = host.getDBStorageAtributes().getCloneDatabaseBean().m_transportableDatafiles;
        }
        // Each call starts a new map and discards any earlier one, including a map given to
        // setBeanMap.
        beanMap = new LinkedHashMap<>();
        beanMap.put("OldBeanName", "CloneDataFileAttributes - " + type);
        int cloneDataFileNumber = 1;
        if (cloneDataFileAttributesList != null) {
            // The Name key of each group carries a leading newline, so when the keys are written
            // out as text each file's group starts on a new line.
            for (CloneDataFileAttributes cloneDataFileAttributes : cloneDataFileAttributesList) {
                // Here we iterate CloneDatabaseBean list of DataFileAtrribute objects and
                // populate the log map
                beanMap.put("\nName#" + cloneDataFileNumber, cloneDataFileAttributes.getName());
                beanMap.put("ID#" + cloneDataFileNumber, cloneDataFileAttributes.m_ID);
                beanMap.put("Filepath#" + cloneDataFileNumber, cloneDataFileAttributes.m_filepath);
                beanMap.put("Size#" + cloneDataFileNumber, cloneDataFileAttributes.m_size);
                beanMap.put("Block Size#" + cloneDataFileNumber, cloneDataFileAttributes.m_blocksize);
                beanMap.put("Size Unit#" + cloneDataFileNumber, cloneDataFileAttributes.getSizeUnit());
                beanMap.put("Tablespace#" + cloneDataFileNumber, cloneDataFileAttributes.getTableSpace());
                beanMap.put("Tablespace Contents#" + cloneDataFileNumber, cloneDataFileAttributes.m_tblSpaceContents);
                beanMap.put("Instance Name#" + cloneDataFileNumber, cloneDataFileAttributes.getInstanceName());
                beanMap.put("Is Cloned#" + cloneDataFileNumber, cloneDataFileAttributes.isCloned());
                beanMap.put("Auto Extend#" + cloneDataFileNumber, cloneDataFileAttributes.m_autoextend);
                beanMap.put("Is Original#" + cloneDataFileNumber, cloneDataFileAttributes.isOriginalFile());
                beanMap.put("New Name#" + cloneDataFileNumber, cloneDataFileAttributes.getNewName());
                beanMap.put("Container ID#" + cloneDataFileNumber, cloneDataFileAttributes.getConID());
                // Advanced only after the whole group is written, so the second file's keys all
                // end in 2, for example "ID#2" and "Size#2".
                cloneDataFileNumber++;
            }
        }
    }

    /**
     * Returns the map itself, so changes made by a caller are visible to this logger.
     */
    public LinkedHashMap<String, Object> getBeanMap() {
        return beanMap;
    }

    public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
        this.beanMap = beanMap;
    }
}
