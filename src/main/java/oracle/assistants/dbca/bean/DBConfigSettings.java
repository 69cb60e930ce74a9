/*
 * Holds the database-level settings for one dbca run as nested setting beans and scalar flags,
 * each exposed through a getter and setter pair, and every annotated pair carries its PropertyDef
 * key on the getter. The constructor fills only the two DBSettings slots. The other nested beans
 * (template, preference, PDB, instance, duplicate, snapshot, R) stay null until a setter supplies
 * them. Getters return the stored reference, so changes made through a returned object change this
 * bean's state. No setter validates or notifies listeners; values, including null, are stored as
 * given.
 */
package oracle.assistants.dbca.bean;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * This class represent the bean for all the DB configuration type settings at
 * dbca level
 * 
 * 
 */
@BeanDef(value = "DBConfigSettings")
public class DBConfigSettings extends Bean {

	/**
	 * Settings of the database being configured; the constructor builds it, so it is non-null
	 * unless a caller later sets null.
	 */
	private DBSettings dbSettings;
	/**
	 * A second DBSettings instance, also built by the constructor, so on a fresh bean it is a
	 * different object from dbSettings.
	 */
	private DBSettings sourceDBSettings;
	/**
	 * Defaults to false and is stored apart from the location field below, so a location can be
	 * kept while this flag is off.
	 */
	private boolean generateScript;
	private String genarateScriptLocation;

	// UNKNOWN until explicitly set.
	private BooleanType createCDB = BooleanType.UNKNOWN;
    /**
     * Plain boolean defaulting to false, unlike createCDB, which has a third UNKNOWN state.
     */
    private boolean createDB;
	private TemplateConfigSettings TemplateConfigSettings;
	private ConfigPreferenceSettings configPreferenceSettings;
	/**
	 * Starts true, the only boolean flag in this class that does, so a caller must clear it
	 * explicitly to turn it off.
	 */
	private boolean haRegistrationRequired = true;
	private boolean useSamePassword;
	private PDBConfigSettings pdbConfigSettings;
	private InstanceMgmtSettings instanceMgmtSettings;
	/**
	 * Starts at DB_FILES_FROM_TEMPLATE rather than null, so getDbFileLocationType returns a value
	 * even on a fresh bean.
	 */
	private DBFileLocationType dbFileLocationType = DBFileLocationType.DB_FILES_FROM_TEMPLATE;
	private DuplicateDBSettings duplicateDBSettings;
    private SnapshotDBSettings snapshotDBSettings;
	private OracleRConfigSettings oracleRConfigSettings;
	private boolean moveDatabaseFiles;
	private String dbCredentialsWalletLocation;
	/**
	 * Defaults to false and is independent of dbCredentialsWalletLocation; setting one never
	 * changes the other.
	 */
	private boolean useWalletForDBCredentials;

	/**
	 * Builds both DBSettings objects up front so callers can read target and source settings
	 * without null checks; nothing else is initialised here.
	 */
	public DBConfigSettings() {
		dbSettings = new DBSettings();
		sourceDBSettings = new DBSettings();
	}
	
	
	/**
	 * @return the dbSettings
	 */
	@PropertyDef(value = "DBSettings")
	public DBSettings getDbSettings() {
		return dbSettings;
	}

	/**
	 * @param dbSettings
	 *            the dbSettings to set
	 */
	public void setDbSettings(DBSettings dbSettings) {
		// Accepts null, which removes the non-null value the constructor provided.
		this.dbSettings = dbSettings;
	}

	/**
	 * @return the sourceDBSettings
	 */
	@PropertyDef(value = "oracle_assistants_dbca_sourceDBSettings")
	public DBSettings getSourceDbSettings() {
		return sourceDBSettings;
	}

	/**
	 * @param sourceDBSettings
	 *            the sourceDBSettings to set
	 */
	public void setSourceDbSettings(DBSettings sourceDBSettings) {
		this.sourceDBSettings = sourceDBSettings;
	}

	/**
	 * @return the generateScript
	 */
	@PropertyDef(value = "oracle_assistants_dbca_isGenarateScript")
	public boolean isGenerateScript() {
		return generateScript;
	}

	/**
	 * @param generateScript
	 *            the generateScript to set
	 */
	public void setGenerateScript(boolean generateScript) {
		this.generateScript = generateScript;
	}

	/**
	 * @return the script location
	 */
	@PropertyDef(value = "oracle_assistants_dbca_genarateScriptLocation")
	public String getGenarateScriptLocation() {
		return genarateScriptLocation;
	}

	/**
	 * @param genarateScriptLocation
	 *            the script location to set
	 */
	public void setGenarateScriptLocation(String genarateScriptLocation) {
		this.genarateScriptLocation = genarateScriptLocation;
	}

    /**
     * Returns the three-state enum rather than a boolean, so callers compare against a BooleanType
     * constant; UNKNOWN here means no setter has run.
     */
    @PropertyDef(value="oracle_assistants_dbca_isCreateCDB")
    public BooleanType isCreateCDB() {
        return createCDB;
    }

    public void setCreateCDB(BooleanType createCDB) {
        this.createCDB = createCDB;
    }

    @PropertyDef(value="oracle_assistants_dbca_isCreateDB")
    public boolean isCreateDB() {
        return createDB;
    }

    public void setCreateDB(boolean createDB) {
        this.createDB = createDB;
    }

    @PropertyDef(value = "TemplateConfigSettings")
	public TemplateConfigSettings getTemplateConfigSettings() {
		return TemplateConfigSettings;
	}

	public void setTemplateConfigSettings(TemplateConfigSettings templateConfigSettings) {
		this.TemplateConfigSettings = templateConfigSettings;
	}

	/**
	 * @return the configPreferenceSettings
	 */
	@PropertyDef(value = "ConfigPreferenceSettings")
	public ConfigPreferenceSettings getConfigPreferenceSettings() {
		return configPreferenceSettings;
	}

	/**
	 * @param configPreferenceSettings
	 *            the configPreferenceSettings to set
	 */
	public void setConfigPreferenceSettings(ConfigPreferenceSettings configPreferenceSettings) {
		this.configPreferenceSettings = configPreferenceSettings;
	}

	@PropertyDef(value="oracle_assistants_dbca_registerWithHA")
	public boolean isHaRegistrationRequired() {
		return haRegistrationRequired;
	}

	public void setHaRegistrationRequired(boolean haRegistrationRequired) {
		this.haRegistrationRequired = haRegistrationRequired;
	}

	/**
	 * Carries no PropertyDef annotation, unlike the other getters in this class, so no key name is
	 * attached to this flag.
	 */
	public boolean isUseSamePassword() {
		return useSamePassword;
	}

	public void setUseSamePassword(boolean useSamePassword) {
		this.useSamePassword = useSamePassword;
	}
	
	@PropertyDef(value = "PDBConfigSettings")
	public PDBConfigSettings getPDBConfigSettings() {
		return pdbConfigSettings;
	}

	public void setPDBConfigSettings(
			PDBConfigSettings pdbConfigSettings) {
		this.pdbConfigSettings = pdbConfigSettings;
	}
	
	@PropertyDef(value = "InstanceMgmtSettings")
	public InstanceMgmtSettings getInstanceMgmtSettings() {
		return instanceMgmtSettings;
	}
	
	public void setInstanceMgmtSettings(
			InstanceMgmtSettings instanceMgmtSettings) {
		this.instanceMgmtSettings = instanceMgmtSettings;
	}


	/**
     * @return the dbFileLocationType
     */
    @PropertyDef(value = "oracle_assistants_dbca_dbFileLocationType")
    public DBFileLocationType getDbFileLocationType() {
        return dbFileLocationType;
    }


	/**
     * @param dbFileLocationType the dbFileLocationType to set
     */
    public void setDbFileLocationType(DBFileLocationType dbFileLocationType) {
        this.dbFileLocationType = dbFileLocationType;
    }
    
    @PropertyDef(value="DuplicateDBSettings")
    public DuplicateDBSettings getDuplicateDBSettings() {
		return duplicateDBSettings;
	}

	public void setDuplicateDBSettings(DuplicateDBSettings duplicateDBSettings) {
		this.duplicateDBSettings = duplicateDBSettings;
    }
	
	 /**
	  * Declared before its getter; as with the other pairs here, the key is declared on the getter
	  * below.
	  */
	 public void setMoveDatabaseFiles(boolean moveDatabaseFiles) {
			this.moveDatabaseFiles = moveDatabaseFiles;
	}

	@PropertyDef(value="oracle_assistants_dbca_moveDatabaseFiles")
	public boolean isMoveDatabaseFiles() {
		return moveDatabaseFiles;
	}

	
	/**
	 * @return the DB credentials wallet location
	 */
	@PropertyDef(value = "oracle_assistants_dbca_dbCredentialsWalletLocation")
	public String getDBCredentialsWalletLocation() {
		return dbCredentialsWalletLocation;
	}

	/**
	 * Stores the path string as given; whether the wallet is used is held separately in
	 * useWalletForDBCredentials.
	 */
	public void setDBCredentialsWalletLocation(String dbCredentialsWalletLocation) {
		this.dbCredentialsWalletLocation = dbCredentialsWalletLocation;
	}

	@PropertyDef(value = "oracle_assistants_dbca_useWalletForDBCredentials")
	public boolean isUseWalletForDBCredentials() {
		return useWalletForDBCredentials;
	}

	public void setUseWalletForDBCredentials(boolean useWalletForDBCredentials) {
		this.useWalletForDBCredentials = useWalletForDBCredentials;
	}

    @PropertyDef(value="SnapshotDBSettings")
    public SnapshotDBSettings getSnapshotDBSettings() {
        return snapshotDBSettings;
    }

    public void setSnapshotDBSettings(SnapshotDBSettings snapshotDBSettings) {
        this.snapshotDBSettings = snapshotDBSettings;
    }

	@PropertyDef(value = "OracleRConfigSettings")
	public OracleRConfigSettings getOracleRConfigSettings() {
		return oracleRConfigSettings;
	}

	public void setOracleRConfigSettings(
			OracleRConfigSettings oracleRConfigSettings) {
		this.oracleRConfigSettings = oracleRConfigSettings;
	}
}
