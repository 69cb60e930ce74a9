/*
 * Supplies the database options offered on the current platform, splits them into standard and
 * normal options, builds the settings bean for an option and limits which tablespaces an option
 * may use. getAllOptions picks the Windows list, which adds NET_EXTENSIONS, or the Unix list on
 * each call. getAllNormalDBOptions builds on it by removing the standard options. One instance,
 * created lazily, is shared through getInstance.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.assistants.common.base.util.CollectionUtil;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.lib.PlatformInfo;

public class DBOptionsHelper {
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static DBOptionsHelper instance;
	public final static String SAMPLE_SCHEMA_DEFAULT_DBF_NAME = "example01.dbf";
	private static final List<DBOptionType> OPTION_UNIX = Arrays.asList(
			DBOptionType.JSERVER,
			DBOptionType.ORACLE_TEXT,
			DBOptionType.IMEDIA,
			DBOptionType.CWMLITE,
			DBOptionType.SPATIAL,
			DBOptionType.OMS,
			DBOptionType.SAMPLE_SCHEMA,
			DBOptionType.APEX,
			DBOptionType.DV);
	private static final List<DBOptionType> OPTION_WINDOWS = Arrays.asList(
			DBOptionType.JSERVER,
			DBOptionType.ORACLE_TEXT,
			DBOptionType.IMEDIA,
			DBOptionType.CWMLITE,
			DBOptionType.SPATIAL,
			DBOptionType.OMS,
			DBOptionType.SAMPLE_SCHEMA,
			DBOptionType.APEX,
			DBOptionType.DV,
			DBOptionType.NET_EXTENSIONS);

	/**
	 * Options counted as standard; getAllNormalDBOptions subtracts these, so SAMPLE_SCHEMA never
	 * shows up among the normal options.
	 */
	private static final List<DBOptionType> STANDARD_OPTIONS = Arrays.asList(
			DBOptionType.SAMPLE_SCHEMA);
	
	public static DBOptionsHelper getInstance() {
		if (instance == null) {
			instance = new DBOptionsHelper();
		}
		return instance;
	}

	protected DBOptionsHelper() {
	}

	
	public List<DBOptionType> getAllOptions() {
		
		// The platform is checked on every call, and the returned view is read-only, so callers
		// that need to change it must copy it first.
		if (PlatformInfo.getInstance().isWindows()) {
			return Collections.unmodifiableList(OPTION_WINDOWS);
		}

		return Collections.unmodifiableList(OPTION_UNIX);
	}

	/**
	 * Method returns list of all available database options except for 'standard' options.
	 * @return a list of available database options to be configured 
	 */
	public List<DBOptionType> getAllNormalDBOptions() {
		// Copies into a new ArrayList because the list from getAllOptions cannot be modified; on
		// Unix the nine options minus SAMPLE_SCHEMA leave eight.
		List<DBOptionType> allNormalOptions = new ArrayList<>();
		allNormalOptions.addAll(getAllOptions());
		allNormalOptions.removeAll(getAllStandardOptions());
		return allNormalOptions;
	}
	
	public List<DBOptionType> getAllStandardOptions() {
		return Collections.unmodifiableList(STANDARD_OPTIONS);
	}
	
	public DBOptionSettings createDBOptionSettings(DBOptionType type) {
		DBOptionSettings dbOptionSettings = null;
		// A null type yields null; DV gets DataVaultSettings, OMS gets OLSDBOptionSettings, and
		// every other type a plain DBOptionSettings, each with its option name set.
		if (type != null) {
			switch (type) {
			case DV:
				dbOptionSettings = new DataVaultSettings();
				dbOptionSettings.setOptionName(type);
				break;
			case OMS:
				dbOptionSettings = new OLSDBOptionSettings();
				dbOptionSettings.setOptionName(type);
				break;
			default:
				dbOptionSettings = new DBOptionSettings();
				dbOptionSettings.setOptionName(type);
				break;
			}
		}
		return dbOptionSettings;
	}

	public List<String> getFeasibleTablespaces(DBOptionType option, List<String> tablespaces) {
		// A null or empty list yields null. JSERVER and OMS are narrowed to a new single-element
		// list, so ["users","system"] for OMS gives ["SYSTEM"], but with no SYSTEM entry
		// (case-insensitive) they fall through to null; any other option gets the caller's list
		// back as is.
		if (tablespaces != null && tablespaces.size() > 0) {
			switch (option) {
			case JSERVER:
			case OMS:
				if (CollectionUtil.getIndexByIngnoringCase(tablespaces, "SYSTEM") != -1) {
					return Arrays.asList("SYSTEM");
				}
				break;
			default:
				return tablespaces;
			}
		}
		return null;
	}

	public boolean canUpdateTablespace(DBOptionType option) {
		if (option != null) {
			// JSERVER and OMS, the two options getFeasibleTablespaces narrows to SYSTEM, return
			// false; null or any other option returns true.
			switch (option) {
			case JSERVER:
			case OMS:
				return false;
			default:

			}
		}
		return true;
	}

}
