/* Stand-in for the outside assistants library: a pluggable database to create, plug or unplug. */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A pluggable database: its name, how it is made (create type 1 from the seed, 2 from an archive, 3 from
 * a backup, 4 from a metadata file, 5 and 6 as clones), its files and the archive it is unplugged
 * into (archive type 1 archive, 2 tar, 3 metadata file). Public fields as the callers use them.
 */
public class PluggableDatabaseBean
{
    public String m_pdbDBName;
    private String sourcePDBName;
    public int m_containerID;
    public String m_dbId;
    public String m_tarFileLocation;
    public String m_tarFileName;
    public String m_metaDataFileLocation;
    public String m_metaDataFileName;
    public String m_backupFileLocation;
    public String m_backupFileName;
    public String m_sysUserName = "SYS";
    public String m_workArea;
    public ArrayList<CloneTempfileAttributes> m_tempfiles = new ArrayList<>();
    public ArrayList<CloneDataFileAttributes> m_transportableDatafiles = new ArrayList<>();
    private ArrayList<CloneDataFileAttributes> datafiles = new ArrayList<>();
    private ArrayList<StorageTablespaceBean> dataFileListFromMDFile = new ArrayList<>();
    private List<StorageTablespaceBean> userTableSpaces;
    private String adminUserName;
    private String adminUserPassword;
    private boolean createNewAdminUser;
    private int createPDBType;
    private int PDBArchiveType;
    private boolean createUserTableSpace;
    private boolean createAsClone;
    private boolean ASM;
    private String pdbDatafileFolder;
    private String walletFolder;
    private String version;
    private String pdbStorageMAXSize;
    private String pdbStorageMAXTempSize;
    private boolean multiRmanBackup;
    private String[] multiRmanBackupSets;
    private String PDBRootLocation;
    private Map<String, String> customPDBLocationMap = new HashMap<>();
    private Map<String, String> datafileCopiesMap = new HashMap<>();
    private String clonePDBXmlLoc;
    private boolean DVConfigured;
    private boolean OLSConfigured;
    private String pdbCNForOID;
    private boolean PDBRegisteredWithOID;
    private boolean PDBDFWithDiffBS;
    private String fileLocationKind = "OMF";

    public String getName()
    {
        return m_pdbDBName;
    }

    public String getSourcePDBName()
    {
        return sourcePDBName;
    }

    public void setSourcePDBName(String sourcePDBNameValue)
    {
        this.sourcePDBName = sourcePDBNameValue;
    }

    public int getContainerId()
    {
        return m_containerID;
    }

    public String getDBId()
    {
        return m_dbId;
    }

    public ArrayList<CloneDataFileAttributes> getDatafiles()
    {
        return datafiles;
    }

    public void setDatafiles(ArrayList<CloneDataFileAttributes> datafilesValue)
    {
        this.datafiles = datafilesValue;
    }

    public ArrayList<StorageTablespaceBean> getDataFileListFromMDFile()
    {
        return dataFileListFromMDFile;
    }

    public void setDataFileListFromXMLFile(ArrayList<StorageTablespaceBean> dataFileListFromMDFileValue)
    {
        this.dataFileListFromMDFile = dataFileListFromMDFileValue;
    }

    public void setUserTableSpaces(List<StorageTablespaceBean> userTableSpacesValue)
    {
        this.userTableSpaces = userTableSpacesValue;
    }

    public String getAdminUserName()
    {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserNameValue)
    {
        this.adminUserName = adminUserNameValue;
    }

    public void setAdminUserPassword(String adminUserPasswordValue)
    {
        this.adminUserPassword = adminUserPasswordValue;
    }

    public void setCreateNewAdminUser(boolean createNewAdminUserValue)
    {
        this.createNewAdminUser = createNewAdminUserValue;
    }

    public int getCreatePDBType()
    {
        return createPDBType;
    }

    public void setCreatePDBType(int createPDBTypeValue)
    {
        this.createPDBType = createPDBTypeValue;
    }

    public int getPDBArchiveType()
    {
        return PDBArchiveType;
    }

    public void setPDBArchiveType(int PDBArchiveTypeValue)
    {
        this.PDBArchiveType = PDBArchiveTypeValue;
    }

    public boolean isUserTableSpaceNeeded()
    {
        return createUserTableSpace;
    }

    public void setCreateUserTableSpace(boolean createUserTableSpaceValue)
    {
        this.createUserTableSpace = createUserTableSpaceValue;
    }

    public boolean isCreateAsCloneSet()
    {
        return createAsClone;
    }

    public void setCreateAsClone(boolean createAsCloneValue)
    {
        this.createAsClone = createAsCloneValue;
    }

    public boolean isASM()
    {
        return ASM;
    }

    public void setIsASM(boolean ASMValue)
    {
        this.ASM = ASMValue;
    }

    public String getPdbDatafileFolder()
    {
        return pdbDatafileFolder;
    }

    public void setPdbDatafileFolder(String pdbDatafileFolderValue)
    {
        this.pdbDatafileFolder = pdbDatafileFolderValue;
    }

    public String getWalletFolder()
    {
        return walletFolder;
    }

    public void setWalletFolder(String walletFolderValue)
    {
        this.walletFolder = walletFolderValue;
    }

    public void setVersion(String versionValue)
    {
        this.version = versionValue;
    }

    public void setPdbStorageMAXSize(String pdbStorageMAXSizeValue)
    {
        this.pdbStorageMAXSize = pdbStorageMAXSizeValue;
    }

    public void setPdbStorageMAXTempSize(String pdbStorageMAXTempSizeValue)
    {
        this.pdbStorageMAXTempSize = pdbStorageMAXTempSizeValue;
    }

    public void setMultiRmanBackup(boolean multiRmanBackupValue)
    {
        this.multiRmanBackup = multiRmanBackupValue;
    }

    public void setMultiRmanBackupSets(String[] multiRmanBackupSetsValue)
    {
        this.multiRmanBackupSets = multiRmanBackupSetsValue;
    }

    public String getPDBRootLocation()
    {
        return PDBRootLocation;
    }

    public Map<String, String> getCustomPDBLocationMap()
    {
        return customPDBLocationMap;
    }

    public Map<String, String> getDatafileCopiesMap()
    {
        return datafileCopiesMap;
    }

    public String getClonePDBXmlLoc()
    {
        return clonePDBXmlLoc;
    }

    public boolean isDVConfigured()
    {
        return DVConfigured;
    }

    public boolean isOLSConfigured()
    {
        return OLSConfigured;
    }

    public String getPdbCNForOID()
    {
        return pdbCNForOID;
    }

    public boolean isPDBRegisteredWithOID()
    {
        return PDBRegisteredWithOID;
    }

    public boolean isPDBDFWithDiffBS()
    {
        return PDBDFWithDiffBS;
    }

    public void setCreateFromOMF()
    {
        fileLocationKind = "OMF";
    }

    public void setCreateFromMetaDataFile()
    {
        fileLocationKind = "METADATA";
    }

    public void setCreateCommonDataFileLocation()
    {
        fileLocationKind = "COMMON";
    }

    /** Whether the new PDB's files go where the database's managed files go. */
    public boolean useOMFLocation()
    {
        return "OMF".equals(fileLocationKind);
    }

    /** Whether the new PDB's files stay where its metadata file says they are. */
    public boolean useMetaDataFile()
    {
        return "METADATA".equals(fileLocationKind);
    }

    /** Whether the new PDB's files go to the common data file folder. */
    public boolean useCommonlocation()
    {
        return "COMMON".equals(fileLocationKind);
    }
}
