/* Stand-in for the outside shared assistant library: the settings of a database. */
package oracle.assistants.common.bean;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.DBType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of a database: its names, type, files, parameters, options, storage and
 * pluggable databases. The nested settings and the lists are made with the bean and are live.
 */
@BeanDef(value = "DBSettings")
public class DBSettings extends Bean
{
    private String gdbName;
    private String dbName;
    private String dbDomain;
    private String dbUniqueName;
    private String sid;
    private String sourceDB;
    private String oracleHome;
    private boolean cdb;
    /** Null until chosen or loaded from the database (DBConfigTypeAction defaults it to SI). */
    private DBConfigType dbConfigType;
    private DBDeploymentType dbDeploymentType = DBDeploymentType.ADMIN_MANAGED;
    private DBType dbType;
    private StorageType dbFileStorageType = StorageType.FS;
    private String dbFileLocation;
    private String redoLogFileLocation;
    private boolean useOMF;
    /** Null until set; till then a recovery area location (a template's) counts as configured. */
    private Boolean configFRA;
    private StorageType fraStorageType = StorageType.FS;
    private String fraLocation;
    private Size fraFileSize = new Size(0, SizeUnitType.MB);
    private boolean enableArchive;
    private ArchiveModeParamSettings archiveModeParameters = new ArchiveModeParamSettings();
    private CharacterSetSettings characterSettings = new CharacterSetSettings();
    private InitParamCollection initParamCollection = new InitParamCollection();
    private String initParamFile;
    private MemorySettings memorySettings = new MemorySettings();
    private int maxUserConn;
    private SPFileSettings spFileSettings = new SPFileSettings();
    private String passwordFileLocation;
    private StorageSettings storageSettings = new StorageSettings();
    private RACDBSettings racDBSettings = new RACDBSettings();
    private ServerPoolConfigSettings serverPoolConfigSettings = new ServerPoolConfigSettings();
    private DSRegistrationSettings dsRegistrationSettings = new DSRegistrationSettings();
    private boolean registeredWithDS;
    private Map<DBOptionType, DBOptionSettings> dbOptionMap = new LinkedHashMap<>();
    private List<PDBSettings> pdbSettings = new ArrayList<>();
    private List<String> configuredUsers = new ArrayList<>();
    private String sysDBAUserName;
    private String windowsServiceUserName;
    private boolean localUndoEnabled;
    private boolean bounceDB;
    /**
     * The passwords by kind. A bean store fills them (from the command line or a response file);
     * the bean store writer never writes them.
     */
    private final Map<PasswordType, String> passwords = new EnumMap<>(PasswordType.class);
    private String dbLinkUsername;
    private boolean mtsConfigured;

    /**
     * The global database name (name and domain).
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_gdbName")
    public String getGdbName()
    {
        return gdbName;
    }

    public void setGdbName(String gdbName)
    {
        this.gdbName = gdbName;
        VariableCollectionUtil.getInstance().updateDatabaseVariables(this);
    }

    /** The database name: as set, else the global name's first part. */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbName")
    public String getDBName()
    {
        if ((dbName == null || dbName.isEmpty()) && gdbName != null && !gdbName.isEmpty())
        {
            return gdbName.split("\\.")[0];
        }
        return dbName;
    }

    public void setDBName(String dbName)
    {
        this.dbName = dbName;
        VariableCollectionUtil.getInstance().updateDatabaseVariables(this);
    }

    /** The database domain: as set, else the global name's part after its first dot. */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbDomain")
    public String getDBDomain()
    {
        if ((dbDomain == null || dbDomain.isEmpty()) && gdbName != null && gdbName.contains("."))
        {
            return gdbName.substring(gdbName.indexOf('.') + 1);
        }
        return dbDomain;
    }

    public void setDBDomain(String dbDomain)
    {
        this.dbDomain = dbDomain;
    }

    /** The unique name: as set, else the database name. */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbUniqueName")
    public String getDBUniqueName()
    {
        return dbUniqueName == null || dbUniqueName.isEmpty() ? getDBName() : dbUniqueName;
    }

    public void setDBUniqueName(String dbUniqueName)
    {
        this.dbUniqueName = dbUniqueName;
        VariableCollectionUtil.getInstance().updateDatabaseVariables(this);
    }

    /**
     * The instance name, or the instance name prefix of a cluster database.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_sid")
    public String getSid()
    {
        return sid;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
        VariableCollectionUtil.getInstance().updateDatabaseVariables(this);
    }

    /**
     * The database an operation works on (its name or instance name).
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_sourceDB")
    public String getSourceDB()
    {
        return sourceDB;
    }

    public void setSourceDB(String sourceDB)
    {
        this.sourceDB = sourceDB;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_oracleHome")
    public String getOracleHome()
    {
        return oracleHome;
    }

    public void setOracleHome(String oracleHome)
    {
        this.oracleHome = oracleHome;
    }

    /**
     * True for a container database.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_cdb")
    public boolean isCDB()
    {
        return cdb;
    }

    public void setCDB(boolean cdb)
    {
        this.cdb = cdb;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbConfigType")
    public DBConfigType getDbConfigType()
    {
        return dbConfigType;
    }

    public void setDbConfigType(DBConfigType dbConfigType)
    {
        this.dbConfigType = dbConfigType;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbDeploymentType")
    public DBDeploymentType getDbDeploymentType()
    {
        return dbDeploymentType;
    }

    public void setDbDeploymentType(DBDeploymentType dbDeploymentType)
    {
        this.dbDeploymentType = dbDeploymentType;
    }

    /**
     * The workload type, or null when not chosen.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbType")
    public DBType getDbType()
    {
        return dbType;
    }

    public void setDbType(DBType dbType)
    {
        this.dbType = dbType;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbFileStorageType")
    public StorageType getDbFileStorageType()
    {
        return dbFileStorageType;
    }

    public void setDbFileStorageType(StorageType dbFileStorageType)
    {
        this.dbFileStorageType = dbFileStorageType;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbFileLocation")
    public String getDbFileLocation()
    {
        return dbFileLocation;
    }

    public void setDbFileLocation(String dbFileLocation)
    {
        this.dbFileLocation = dbFileLocation;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_redoLogFileLocation")
    public String getRedoLogFileLocation()
    {
        return redoLogFileLocation;
    }

    public void setRedoLogFileLocation(String redoLogFileLocation)
    {
        this.redoLogFileLocation = redoLogFileLocation;
    }

    /**
     * True when the database uses managed files.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_useOMF")
    public boolean isUseOMF()
    {
        return useOMF;
    }

    public void setUseOMF(boolean useOMF)
    {
        this.useOMF = useOMF;
    }

    /**
     * True when a fast recovery area is configured: as set, else when it has a location.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_configFRA")
    public boolean isConfigFRA()
    {
        return configFRA != null ? configFRA : getFraLocation() != null && !getFraLocation().isEmpty();
    }

    /** Sets whether a recovery area is configured, and with it whether db_recovery_file_dest is included. */
    public void setConfigFRA(boolean configFRA)
    {
        this.configFRA = configFRA;
        InitParamSettings dest = initParamCollection.getInitParam("db_recovery_file_dest");
        if (dest != null)
        {
            dest.setInclude(configFRA);
        }
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_fraStorageType")
    public StorageType getFraStorageType()
    {
        return fraStorageType;
    }

    public void setFraStorageType(StorageType fraStorageType)
    {
        this.fraStorageType = fraStorageType;
    }

    /** The recovery area location: as set, else the included db_recovery_file_dest (a template's). */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_fraLocation")
    public String getFraLocation()
    {
        InitParamSettings dest = initParamCollection.getInitParam("db_recovery_file_dest");
        return fraLocation != null || dest == null || !dest.isInclude() ? fraLocation : dest.getValue();
    }

    /**
     * Sets the recovery area location, and with it the parameter db_recovery_file_dest, included
     * when the recovery area is configured.
     */
    public void setFraLocation(String fraLocation)
    {
        this.fraLocation = fraLocation;
        if (fraLocation != null && !fraLocation.isEmpty())
        {
            initParamCollection.setInitParam("db_recovery_file_dest", fraLocation, isConfigFRA());
        }
    }

    /**
     * The recovery area size: as set, else the included db_recovery_file_dest_size (a template's,
     * a size such as "2500M" or a number in the parameter's unit).
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_fraFileSize")
    public Size getFRAFileSize()
    {
        InitParamSettings size = initParamCollection.getInitParam("db_recovery_file_dest_size");
        if ((fraFileSize != null && fraFileSize.getValueInMB() > 0) || size == null || !size.isInclude()
                || size.getValue() == null || !size.getValue().trim().matches("(?i)\\d+\\s*[KMGT]?B?"))
        {
            return fraFileSize;
        }
        Size fromParam = new Size();
        fromParam.setSizeValueString(size.getValue());
        if (size.getUnit() != null && size.getValue().trim().matches("\\d+"))
        {
            fromParam.setUnit(size.getUnit());
        }
        return fromParam;
    }

    /** Sets the recovery area size, and with it the parameter db_recovery_file_dest_size (in MB). */
    public void setFRAFileSize(Size fraFileSize)
    {
        this.fraFileSize = fraFileSize;
        if (fraFileSize != null && fraFileSize.getValueInMB() > 0)
        {
            initParamCollection.setInitParam("db_recovery_file_dest_size", String.valueOf(fraFileSize.getValueInMB()));
            initParamCollection.getInitParam("db_recovery_file_dest_size").setUnit(SizeUnitType.MB);
        }
    }

    /**
     * True when the database runs in archive log mode.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_enableArchive")
    public boolean getEnableArchive()
    {
        return enableArchive;
    }

    public void setEnableArchive(boolean enableArchive)
    {
        this.enableArchive = enableArchive;
    }

    /** The archive settings, their destinations joined to this database's parameters. */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_archiveModeParameters")
    public ArchiveModeParamSettings getArchiveModeParameters()
    {
        if (archiveModeParameters != null)
        {
            archiveModeParameters.joinTo(initParamCollection);
        }
        return archiveModeParameters;
    }

    public void setArchiveModeParameters(ArchiveModeParamSettings archiveModeParameters)
    {
        this.archiveModeParameters = archiveModeParameters;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_characterSettings")
    public CharacterSetSettings getCharacterSettings()
    {
        return characterSettings;
    }

    public void setCharacterSettings(CharacterSetSettings characterSettings)
    {
        this.characterSettings = characterSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_initParamCollection")
    public InitParamCollection getInitParamCollection()
    {
        return initParamCollection;
    }

    public void setInitParamCollection(InitParamCollection initParamCollection)
    {
        this.initParamCollection = initParamCollection;
    }

    /**
     * A parameter file given by the user instead of the collection.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_initParamFile")
    public String getInitParamFile()
    {
        return initParamFile;
    }

    public void setInitParamFile(String initParamFile)
    {
        this.initParamFile = initParamFile;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_memorySettings")
    public MemorySettings getMemorySettings()
    {
        return memorySettings;
    }

    public void setMemorySettings(MemorySettings memorySettings)
    {
        this.memorySettings = memorySettings;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_maxUserConn")
    public int getMaxUserConn()
    {
        return maxUserConn;
    }

    public void setMaxUserConn(int maxUserConn)
    {
        this.maxUserConn = maxUserConn;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_spFileSettings")
    public SPFileSettings getSpFileSettings()
    {
        return spFileSettings;
    }

    public void setSpFileSettings(SPFileSettings spFileSettings)
    {
        this.spFileSettings = spFileSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_passwordFileLocation")
    public String getPasswordFileLocation()
    {
        return passwordFileLocation;
    }

    public void setPasswordFileLocation(String passwordFileLocation)
    {
        this.passwordFileLocation = passwordFileLocation;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_storageSettings")
    public StorageSettings getStorageSettings()
    {
        return storageSettings;
    }

    public void setStorageSettings(StorageSettings storageSettings)
    {
        this.storageSettings = storageSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_racDBSettings")
    public RACDBSettings getRacDBSettings()
    {
        return racDBSettings;
    }

    public void setRacDBSettings(RACDBSettings racDBSettings)
    {
        this.racDBSettings = racDBSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_serverPoolConfigSettings")
    public ServerPoolConfigSettings getServerPoolConfigSettings()
    {
        return serverPoolConfigSettings;
    }

    public void setServerPoolConfigSettings(ServerPoolConfigSettings serverPoolConfigSettings)
    {
        this.serverPoolConfigSettings = serverPoolConfigSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_dsRegistrationSettings")
    public DSRegistrationSettings getDSRegistrationSettings()
    {
        return dsRegistrationSettings;
    }

    public void setDSRegistrationSettings(DSRegistrationSettings dsRegistrationSettings)
    {
        this.dsRegistrationSettings = dsRegistrationSettings;
    }

    /**
     * True when the database is registered with the directory service.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_registeredWithDS")
    public boolean isRegisteredWithDS()
    {
        return registeredWithDS;
    }

    public void setRegisteredWithDS(boolean registeredWithDS)
    {
        this.registeredWithDS = registeredWithDS;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbOptionMap")
    public Map<DBOptionType, DBOptionSettings> getDbOptionMap()
    {
        return dbOptionMap;
    }

    public void setDbOptionMap(Map<DBOptionType, DBOptionSettings> dbOptionMap)
    {
        this.dbOptionMap = dbOptionMap;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_pdbSettings")
    public List<PDBSettings> getPdbSettings()
    {
        return pdbSettings;
    }

    public void setPdbSettings(List<PDBSettings> pdbSettings)
    {
        this.pdbSettings = pdbSettings;
    }

    /**
     * The users that exist in the database.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_configuredUsers")
    public List<String> getConfiguredUsers()
    {
        return configuredUsers;
    }

    public void setConfiguredUsers(List<String> configuredUsers)
    {
        this.configuredUsers = configuredUsers;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_sysDBAUserName")
    public String getSysDBAUserName()
    {
        return sysDBAUserName;
    }

    public void setSysDBAUserName(String sysDBAUserName)
    {
        this.sysDBAUserName = sysDBAUserName;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_windowsServiceUserName")
    public String getWindowsServiceUserName()
    {
        return windowsServiceUserName;
    }

    public void setWindowsServiceUserName(String windowsServiceUserName)
    {
        this.windowsServiceUserName = windowsServiceUserName;
    }

    @PropertyDef(value = "oracle_assistants_common_dbsettings_localUndoEnabled")
    public boolean isLocalUndoEnabled()
    {
        return localUndoEnabled;
    }

    public void setLocalUndoEnabled(boolean localUndoEnabled)
    {
        this.localUndoEnabled = localUndoEnabled;
    }

    /**
     * True when the database must be restarted after the configuration.
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_bounceDB")
    public boolean isBounceDB()
    {
        return bounceDB;
    }

    public void setBounceDB(boolean bounceDB)
    {
        this.bounceDB = bounceDB;
    }

    /**
     * @return the password of that kind, or null if none is set
     */
    public String getPassword(PasswordType type)
    {
        return passwords.get(type);
    }

    public void setPassword(PasswordType type, String password)
    {
        passwords.put(type, password);
    }

    /**
     * @return the live map of passwords by kind, which a bean store reader fills in place
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_passwords")
    public Map<PasswordType, String> getPasswords()
    {
        return passwords;
    }

    /**
     * @return the user of the database link to a remote database
     */
    @PropertyDef(value = "oracle_assistants_common_dbsettings_dbLinkUsername")
    public String getdbLinkUsername()
    {
        return dbLinkUsername;
    }

    public void setdbLinkUsername(String dbLinkUsername)
    {
        this.dbLinkUsername = dbLinkUsername;
    }

    /**
     * @return true when the database has shared servers configured (the spelling is the callers')
     */
    public boolean isMTSConfgured()
    {
        return mtsConfigured;
    }

    public void setMTSConfigured(boolean mtsConfigured)
    {
        this.mtsConfigured = mtsConfigured;
    }
}
