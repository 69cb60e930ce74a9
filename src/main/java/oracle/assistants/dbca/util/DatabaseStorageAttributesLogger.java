/*
 * Copies selected storage attributes of a Host into an insertion-ordered map for logging.
 * getBeanMap returns null until initializeBeanMap runs, and each run replaces the map.
 */
package oracle.assistants.dbca.util;

import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;

/**
 * This is a data bean for logging
 * 
 */
public class DatabaseStorageAttributesLogger {

	private LinkedHashMap<String, Object> beanMap = null;

	public void initializeBeanMap(Host host) {
		DatabaseStorageAttributes dbStorageAttributes = host.getDBStorageAtributes();

		beanMap = new LinkedHashMap<String, Object>();

		// First entry labels the map with the name of the bean it was read from.
		beanMap.put("OldBeanName", "DatabaseStorageAttributes");

		beanMap.put("Thread to Group Map", dbStorageAttributes.getThreadToGroupMap());

		beanMap.put("Option Tablespace Map", dbStorageAttributes.getOptionTablespaceMap());

		beanMap.put("Is Clone", dbStorageAttributes.isClone());

		beanMap.put("All Existing Redo Logs", dbStorageAttributes.getAllExistingRedoLogs());

	}

	public LinkedHashMap<String, Object> getBeanMap() {
		return beanMap;
	}

	public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
		this.beanMap = beanMap;
	}
}
