/* Stand-in for the outside shared assistant library: the settings of a pluggable database. */
package oracle.assistants.common.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of a pluggable database.
 */
@BeanDef(value = "PDBSettings")
public class PDBSettings extends Bean
{
    private String pdbName;
    private String sourcePDBName;
    private int containerDBId;
    private long dbId;
    private String guid;
    private String version;
    private String datafileLocation;
    private StorageType pdbStorageType = StorageType.FS;
    private String walletFolder;
    private boolean registeredWithDirService;
    private List<StorageDataFile> dataFiles = new ArrayList<>();
    private List<TablespaceSettings> userTablespace = new ArrayList<>();
    private Map<DBOptionType, DBOptionSettings> pdbOptionMap = new LinkedHashMap<>();
    private List<String> configuredUsers = new ArrayList<>();
    private boolean diffBlockSize;
    private boolean emExpressConfigured;

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_pdbName")
    public String getPdbName()
    {
        return pdbName;
    }

    public void setPdbName(String pdbName)
    {
        this.pdbName = pdbName;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_sourcePDBName")
    public String getSourcePDBName()
    {
        return sourcePDBName;
    }

    public void setSourcePDBName(String sourcePDBName)
    {
        this.sourcePDBName = sourcePDBName;
    }

    /**
     * The container id (2 for the seed).
     */
    @PropertyDef(value = "oracle_assistants_common_pdbsettings_containerDBId")
    public int getContainerDBId()
    {
        return containerDBId;
    }

    public void setContainerDBId(int containerDBId)
    {
        this.containerDBId = containerDBId;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_dbId")
    public long getDbId()
    {
        return dbId;
    }

    public void setDbId(long dbId)
    {
        this.dbId = dbId;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_guid")
    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_version")
    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_datafileLocation")
    public String getDatafileLocation()
    {
        return datafileLocation;
    }

    public void setDatafileLocation(String datafileLocation)
    {
        this.datafileLocation = datafileLocation;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_pdbStorageType")
    public StorageType getPdbStorageType()
    {
        return pdbStorageType;
    }

    public void setPdbStorageType(StorageType pdbStorageType)
    {
        this.pdbStorageType = pdbStorageType;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_walletFolder")
    public String getWalletFolder()
    {
        return walletFolder;
    }

    public void setWalletFolder(String walletFolder)
    {
        this.walletFolder = walletFolder;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_registeredWithDirService")
    public boolean isRegisteredWithDirService()
    {
        return registeredWithDirService;
    }

    public void setRegisteredWithDirService(boolean registeredWithDirService)
    {
        this.registeredWithDirService = registeredWithDirService;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_dataFiles")
    public List<StorageDataFile> getDataFiles()
    {
        return dataFiles;
    }

    public void setDataFiles(List<StorageDataFile> dataFiles)
    {
        this.dataFiles = dataFiles;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_userTablespace")
    public List<TablespaceSettings> getUserTablespace()
    {
        return userTablespace;
    }

    public void setUserTablespace(List<TablespaceSettings> userTablespace)
    {
        this.userTablespace = userTablespace;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_pdbOptionMap")
    public Map<DBOptionType, DBOptionSettings> getPdbOptionMap()
    {
        return pdbOptionMap;
    }

    public void setPdbOptionMap(Map<DBOptionType, DBOptionSettings> pdbOptionMap)
    {
        this.pdbOptionMap = pdbOptionMap;
    }

    @PropertyDef(value = "oracle_assistants_common_pdbsettings_configuredUsers")
    public List<String> getConfiguredUsers()
    {
        return configuredUsers;
    }

    public void setConfiguredUsers(List<String> configuredUsers)
    {
        this.configuredUsers = configuredUsers;
    }

    /**
     * True when some data files are in tablespaces of another block size.
     */
    @PropertyDef(value = "oracle_assistants_common_pdbsettings_diffBlockSize")
    public boolean isDiffBlockSize()
    {
        return diffBlockSize;
    }

    public void setDiffBlockSize(boolean diffBlockSize)
    {
        this.diffBlockSize = diffBlockSize;
    }

    /**
     * True when EM Express is configured for the pluggable database.
     */
    @PropertyDef(value = "oracle_assistants_common_pdbsettings_emExpressConfigured")
    public boolean isEMExpressConfigured()
    {
        return emExpressConfigured;
    }

    public void setEMExpressConfigured(boolean emExpressConfigured)
    {
        this.emExpressConfigured = emExpressConfigured;
    }

    /**
     * Takes the given users as the users that exist in the pluggable database.
     *
     * @return the users, as now held
     */
    public List<String> getConfiguredUsers(List<String> users)
    {
        configuredUsers = users;
        return configuredUsers;
    }

    /**
     * @return a copy whose lists, data files, tablespaces and options are copies too
     */
    @Override
    public PDBSettings clone() throws CloneNotSupportedException
    {
        PDBSettings copy = (PDBSettings) super.clone();
        if (dataFiles != null)
        {
            copy.dataFiles = new ArrayList<>();
            for (StorageDataFile datafile : dataFiles)
            {
                copy.dataFiles.add(datafile.clone());
            }
        }
        if (userTablespace != null)
        {
            copy.userTablespace = new ArrayList<>();
            for (TablespaceSettings tablespace : userTablespace)
            {
                copy.userTablespace.add(tablespace.clone());
            }
        }
        if (pdbOptionMap != null)
        {
            copy.pdbOptionMap = new LinkedHashMap<>();
            for (Map.Entry<DBOptionType, DBOptionSettings> e : pdbOptionMap.entrySet())
            {
                copy.pdbOptionMap.put(e.getKey(), e.getValue() == null ? null : e.getValue().clone());
            }
        }
        copy.configuredUsers = configuredUsers == null ? null : new ArrayList<>(configuredUsers);
        return copy;
    }
}
