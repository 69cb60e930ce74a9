/*
 * Copies the initialization-parameter state of a Host into an insertion-ordered map for logging.
 * That state covers character sets, NLS choices, memory, archive and redo settings, parameter file
 * names and parameter lists. getBeanMap returns null until initializeBeanMap has run. Each run
 * builds a fresh map from the Host's current InitParamAttributes, so earlier entries are not kept.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

/**
 * This is a data bean for logging
 * 
 */
public class InitParamAttributesLogger {

	private LinkedHashMap<String, Object> beanMap = null;

	public void initializeBeanMap(Host host) {
		InitParamAttributes initParamAttributes = host.getInitParamAttributes();

		beanMap = new LinkedHashMap<String, Object>();

		// First entry names the source bean; later keys follow in the order they are put, which
		// LinkedHashMap preserves for the logged output.
		beanMap.put("OldBeanName", "InitParamAttributes");
		beanMap.put("Character Set", initParamAttributes.getCharacterSetList());
		beanMap.put("Recommended Character Set", initParamAttributes.getRecommendedCharacterSetList());
		beanMap.put("National Char Set", initParamAttributes.getNationalCharacterSetList());
		beanMap.put("NLS Language", initParamAttributes.getAllLanguage());
		beanMap.put("NLS Territory", initParamAttributes.getAllTerritory());
		beanMap.put("Max User Connections", initParamAttributes.m_maxUserConn);
		beanMap.put("Percentage Memory to SGA", initParamAttributes.m_percentageMemToSGA);
		beanMap.put("Custom SGA", initParamAttributes.m_bCustomSGA);
		beanMap.put("Database type", initParamAttributes.getDatabaseType());
		beanMap.put("Character Set Selected", initParamAttributes.getCharacterSet());
		beanMap.put("National Character Set Selected", initParamAttributes.getNationalCharacterSet());
		// A fixed value, not read from the attributes.
		beanMap.put("UTF Character Set", "AL32UTF8");
		beanMap.put("Parameter File", initParamAttributes.getInitParameterFile());
		beanMap.put("Init File", initParamAttributes.getInitFile());
		beanMap.put("SP File", initParamAttributes.getSPFile());
		beanMap.put("Use SP File", initParamAttributes.useSPFile());
		beanMap.put("SP File Set", initParamAttributes.isSPFileSet());
		beanMap.put("Total Archive Destinations", initParamAttributes.m_nTotalArchiveDests);
		beanMap.put("Total Redo Log Destinations", initParamAttributes.m_nTotalRedoLogDests);
		beanMap.put("Archive Log Mode", initParamAttributes.hasArchiveMode());
		beanMap.put("Data Vault Enabled", initParamAttributes.isDVEnabled());
		beanMap.put("Auto Archive", initParamAttributes.isAutoArchive());
		ArrayList<DBParameter> dbParameterList = new ArrayList<DBParameter>();
		// Only parameters whose include flag is set are logged, so with five parameters of which
		// two are included the list holds two.
		for (int paramIdx = 0; paramIdx < initParamAttributes.getNumOfParams(); paramIdx++) {
			DBParameter dbParam = initParamAttributes.getDBParameter(paramIdx);
			if (dbParam.isInclude()) {
				dbParameterList.add(dbParam);
			}
		}
		beanMap.put("Parameter List", dbParameterList);
		beanMap.put("Old MTS Status", initParamAttributes.getOldMTSStatus());
		// These three entries are static constants of InitParamAttributes, the same for every
		// Host.
		beanMap.put("Character Set Index", InitParamAttributes.CHARACTER_SET_INDEX);
		beanMap.put("National Character Set Index", InitParamAttributes.NATIONAL_CHARACTER_SET_INDEX);
		beanMap.put("Primary Character Set Index", InitParamAttributes.PRIMARY_CHARSET_INDEX);
		beanMap.put("Is Modified", initParamAttributes.isModified());
		beanMap.put("Undo Management", initParamAttributes.getUndoManagement());
		ArrayList<DBParameter> configureDBParams = new ArrayList<DBParameter>();
		// Every configure-DB parameter is copied, without the include filtering applied to the
		// list above.
		for (int i=0;i<initParamAttributes.getNumOfConfigureDBParams();i++){
			configureDBParams.add(initParamAttributes.getConfigureDBParameterAt(i));
		}
		beanMap.put("Configure DB Parameters", configureDBParams);
		beanMap.put("Dispatcher Listeners", initParamAttributes.getDispatcherListeners());
	}

	public LinkedHashMap<String, Object> getBeanMap() {
		return beanMap;
	}

	/**
	 * Replaces the map wholesale; a later initializeBeanMap call overwrites it again.
	 */
	public void setBeanMap(LinkedHashMap<String, Object> beanMap) {
		this.beanMap = beanMap;
	}
}
