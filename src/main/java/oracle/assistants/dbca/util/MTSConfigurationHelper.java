package oracle.assistants.dbca.util;

import java.util.StringTokenizer;

import oracle.assistants.common.base.bean.InitParamSettings;

/**
 * This class is used to configure MTS mode for the database
 * 
 */
public class MTSConfigurationHelper {
	private static MTSConfigurationHelper instance;
	/*
	 * Default value of shared_servers when MTS should be configured
	 */
	public static final int DEFAULT_SHARED_SERVER = 1;
	/**
	 * Plain TCP dispatcher entry. Entries that contain "(SER" are skipped in the TTC filter, so
	 * this entry counts as MTS only without a SERVICE clause.
	 */
	private final String MTS_DISPATCHER_ENTRY = "(PROTOCOL=TCP)";

	public static MTSConfigurationHelper getInstance() {
		if (instance == null) {
			instance = new MTSConfigurationHelper();
		}
		return instance;
	}

	/**
	 * This method check if MTS is already configured (without ModOSE) on the
	 * database
	 * 
	 * @param dispatchersParam
	 * @return
	 */
	public boolean isMTSConfigured(InitParamSettings dispatchersParam) {
		// MTS counts as configured when, after dropping GiopServer, ModOSE and service entries,
		// any dispatcher entry is left.
		if (dispatchersParam != null && dispatchersParam.isInclude() && dispatchersParam.getName().equalsIgnoreCase("dispatchers")) {
			String entry = getMtsDispatcherEntry(dispatchersParam, MTSConfigType.MTS_FOR_TTC);
			if (!entry.equals("")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * This method configure the database for MTS or No MTS
	 * 
	 * @param dispatchersParam
	 * @param enable
	 */
	public void configureMTS(InitParamSettings dispatchersParam, boolean enable) {
		if (dispatchersParam != null && dispatchersParam.getName().equalsIgnoreCase("dispatchers")) {
			if (enable) {
				// Include is set before the check because isMTSConfigured returns false for a
				// parameter that is not included.
				dispatchersParam.setInclude(true);
				if (isMTSConfigured(dispatchersParam)) {
					return;
				}

				// Get the current list of entries (OCR, GIOP etc)
				String entry = dispatchersParam.getValue();

				// MTS is not configured yet, so add (PROTOCOL=TCP)
				if (entry.equals("")) {
					entry = constructMtsDispatcherEntry();
				} else {
					// Entries are joined with ", ", the same separator that getMtsDispatcherEntry
					// splits on.
					entry = entry + ", " + constructMtsDispatcherEntry();
				}
				dispatchersParam.setValue(entry);
			} else {
				// nothing to do if MTS is not configured
				if (!isMTSConfigured(dispatchersParam)) {
					return;
				}
				// keep only the GIOP/ModOSE entries
				String entry = getMtsDispatcherEntry(dispatchersParam, MTSConfigType.MTS_FOR_GIOP);
				// Keeps only the GiopServer or ModOSE entries; the parameter is turned off when
				// none remain.
				dispatchersParam.setValue(entry);
				if (entry.equals("")) {
					dispatchersParam.setInclude(false);
				}
			}
		}
	}

	/**
	 * Construct a MTS Dispatcher entry of form: (PROTOCOL=TCP)
	 * 
	 * @return
	 */
	private String constructMtsDispatcherEntry() {
		return MTS_DISPATCHER_ENTRY;
	}

	/**
	 * Construct a dispatchers string for XDB of form: (PROTOCOL=TCP) (SERVICE=&lt;sid&gt;XDB)
	 * 
	 * @return
	 */
	public String constructXDBDispatchers(String sid) {
		// For example, sid "orcl" gives "(PROTOCOL=TCP) (SERVICE=orclXDB)".
		return MTS_DISPATCHER_ENTRY + " " + getUniqueService(sid);
	}

	/**
	 * Get the service entry for dispatcher
	 * 
	 * @return
	 */
	private String getUniqueService(String sid) {
		return "(SERVICE=" + sid + "XDB)";
	}

	/**
	 * This method configure the database for MTS or No MTS when 'MTS with XDB' rule is applicable.
	 * If MTS is not configured yet and enable is set, dispatchers value is set
	 * to '(PROTOCOL=TCP) (SERVICE=&lt;sid&gt;XDB)'. Otherwise dispatchers value
	 * is set to "" and include=false.
	 * 
	 * @param dispatchersParam
	 * @param enable
	 */
	public void configureMTSForXDB(InitParamSettings dispatchersParam, boolean enable, String sid) {
		if (dispatchersParam != null && dispatchersParam.getName().equalsIgnoreCase("dispatchers")) {
			// Leaves the parameter unchanged when plain TCP MTS is already configured.
			if (!isMTSConfigured(dispatchersParam)) {
				if (enable) {
					dispatchersParam.setInclude(true);
					// include value of '(SERVICE=<sid>XDB)'
					dispatchersParam.setValue(constructXDBDispatchers(sid));
				} else {
					// no MTS for XDB configured currently
					// set value "", set include=false
					dispatchersParam.setValue("");
					dispatchersParam.setInclude(false);
				}
			}
		}
	}

	/**
	 * This method is helper method to iterate the entries in Dispatcher param.
	 * type specifies the configuration type can be used to get the entry from
	 * configuration
	 * 
	 * @param type
	 * @return
	 */
	public String getMtsDispatcherEntry(InitParamSettings dispatchersParam, MTSConfigType type) {

		// Get the current list of entries (OCR, GIOP, MTS etc)
		if (dispatchersParam != null && dispatchersParam.getName().equalsIgnoreCase("dispatchers")) {
			// Returns null for a null or differently named parameter, so isMTSConfigured and
			// configureMTS rely on the name check they make first.
			String entry = dispatchersParam.getValue();

			if (type == MTSConfigType.ALL_MTS_PROTOCOLS) {
				return entry;
			}

			// With TTC, "(PROTOCOL=TCP), (PROTOCOL=TCP)(PRESENTATION=GiopServer)" gives
			// "(PROTOCOL=TCP)"; with GIOP the same value gives the second entry.
			StringTokenizer dispatchers = new StringTokenizer(entry, ",", false);
			entry = "";
			String token = "";
			int i = 0;
			while (dispatchers.hasMoreTokens()) {
				token = dispatchers.nextToken().trim();
				// GiopServer is matched case-sensitively, while ModOSE and "(SER" are matched in
				// any case.
				if ((type == MTSConfigType.MTS_FOR_TTC
						&& (token.indexOf("GiopServer") != -1 || token.toUpperCase().indexOf("MODOSE") != -1 || token
								.toUpperCase().indexOf("(SER") != -1))
						|| (type == MTSConfigType.MTS_FOR_GIOP && (token.indexOf("GiopServer") == -1 && token.toUpperCase()
								.indexOf("MODOSE") == -1))) {
					continue;
				}
				if (i == 0) {
					entry = token;
				} else {
					entry = entry + ", " + token;
				}
				i++;
			}
			return entry;

		}
		return null;
	}

	private enum MTSConfigType {
		MTS_FOR_TTC, MTS_FOR_GIOP, ALL_MTS_PROTOCOLS
	}

}
