/*
 * Holds the pluggable-database options for a dbca run: count and name prefix, admin-user handling,
 * management, source and unplug types, archive, metadata and backup paths, storage limits, and
 * file locations. Each value sits in a private field with a setter that stores it unchecked and a
 * getter carrying a PropertyDef key. Four flags start true and the rest keep Java defaults, so a
 * fresh bean reads as zero PDBs with null paths and null enum types. Most keys use the
 * oracle_assistants_dbca_ prefix, but the two storage limits and the local-undo flag use
 * oracle_assistants_common_.
 */
package oracle.assistants.dbca.bean;

import java.util.List;

import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PDBUnplugDestType;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * This class represents the bean for the PDB configuration type settings at
 * dbca
 * 
 *
 */
@BeanDef(value="PDBConfigSettings")
public class PDBConfigSettings extends Bean{
    
    private boolean createPDB;
    /**
     * Starts at 0, and nothing here ties it to createPDB; createPDB can be true while the count is
     * still 0.
     */
    private int pdbCount;
    private String pdbNamePrefix;
    private String pdbAdminUser;
    private boolean createNewPDBAdminUser;
    private boolean lockAllExistingPDBUsers;
    /**
     * Null until set, like pdbSourceType, pdbFileLocationType and pdbUnplugDestType, so readers of
     * a fresh bean must handle null.
     */
    private PDBMgmtType pdbMgmtType;
    private String pdbArchiveLoc;
    private String pdbSeedMetadataFile;
    private String pdbSeedBackupFile;
    private String pdbMetadataFile;
    /**
     * Stored by reference; edits the caller makes to the list after setting it are seen through
     * the getter. Null until set.
     */
    private List<String> pdbDataFileBackup;
    private PDBSourceType pdbSourceType;
    /**
     * Starts true, as do createAsClone, useMultipleBackup and useLocalUndo; these are the only
     * fields whose start value differs from the Java default.
     */
    private boolean createDefaultUserTablespace = true;
    private PDBFileLocationType pdbFileLocationType;
    private String workArea;
    private boolean createAsClone = true;
    private boolean useMultipleBackup = true;
    private PDBUnplugDestType pdbUnplugDestType;
    /**
     * Sizes are kept as strings, so no unit or range is parsed or checked in this class.
     */
    private String pdbStorageMAXSize;
    private String pdbStorageMAXTempSize;
    private String pdbCustomDatafileLocation;
    private boolean useLocalUndo = true;
    

    
    @PropertyDef(value = "oracle_assistants_dbca_isCreatePDB")
    public boolean isCreatePDB() {
        return createPDB;
    }

    public void setCreatePDB(boolean createPDB) {
        this.createPDB = createPDB;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbCount")
    public int getPdbCount() {
        return pdbCount;
    }

    /**
     * Stores the value unchanged with no range check; 3 is kept as 3, and a negative number would
     * be kept as well.
     */
    public void setPdbCount(int pdbCount) {
        this.pdbCount = pdbCount;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbNamePrefix")
    public String getPdbNamePrefix() {
        return pdbNamePrefix;
    }

    public void setPdbNamePrefix(String pdbNamePrefix) {
        this.pdbNamePrefix = pdbNamePrefix;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbAdminUser")
    public String getPdbAdminUser() {
        return pdbAdminUser;
    }

    public void setPdbAdminUser(String pdbAdminUser) {
        this.pdbAdminUser = pdbAdminUser;
    }

    @PropertyDef(value = "oracle_assistants_dbca_isCreateNewPDBAdminUser")
    public boolean isCreateNewPDBAdminUser() {
        return createNewPDBAdminUser;
    }

    public void setCreateNewPDBAdminUser(boolean createNewPDBAdminUser) {
        this.createNewPDBAdminUser = createNewPDBAdminUser;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbMgmtType")
    public PDBMgmtType getPdbMgmtType() {
        return pdbMgmtType;
    }

    public void setPdbMgmtType(PDBMgmtType pdbMgmtType) {
        this.pdbMgmtType = pdbMgmtType;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbSourceType")
    public PDBSourceType getPdbSourceType() {
        return pdbSourceType;
    }

    public void setPdbSourceType(PDBSourceType pdbSourceType) {
        this.pdbSourceType = pdbSourceType;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbArchiveLoc")
    public String getPdbArchiveLoc() {
        return pdbArchiveLoc;
    }

    public void setPdbArchiveLoc(String pdbArchiveLoc) {
        this.pdbArchiveLoc = pdbArchiveLoc;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbMetadataFile")
    public String getPdbMetadataFile() {
        return pdbMetadataFile;
    }

    public void setPdbMetadataFile(String pdbMetadataFile) {
        this.pdbMetadataFile = pdbMetadataFile;
    }
    @PropertyDef(value = "oracle_assistants_dbca_pdbSeedMetadataFile")
    public String getPdbSeedMetadataFile() {
        return pdbSeedMetadataFile;
    }
    public void setPdbSeedMetadataFile(String pdbSeedMetadataFile) {
        this.pdbSeedMetadataFile = pdbSeedMetadataFile;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbSeedBackupFile")
    public String getPdbSeedBackupFile() {
        return pdbSeedBackupFile;
    }

    public void setPdbSeedBackupFile(String pdbSeedBackupFile) {
        this.pdbSeedBackupFile = pdbSeedBackupFile;
    }

    /**
     * Returns the stored list itself, not a copy, or null if no list was ever set.
     */
    @PropertyDef(value = "oracle_assistants_dbca_pdbDataFileBackup")
    public List<String> getPdbDataFileBackup() {
        return pdbDataFileBackup;
    }

    public void setPdbDataFileBackup(List<String> pdbDataFileBackup) {
        this.pdbDataFileBackup = pdbDataFileBackup;
    }

    /**
     * Declared before its getter; the key sits on isCreateAsClone below.
     */
    public void setCreateAsClone(boolean createAsClone) {
        this.createAsClone = createAsClone;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbCreateAsClone")
    public boolean isCreateAsClone() {
        return createAsClone;
    }
    
    public void setLockAllExistingPDBUsers(boolean lockAllExistingPDBUsers) {
        this.lockAllExistingPDBUsers = lockAllExistingPDBUsers;
    }

    @PropertyDef(value = "oracle_assistants_dbca_lockAllExistingPDBUsers")
    public boolean isLockAllExistingPDBUsers() {
        return lockAllExistingPDBUsers;
    }
    
    public void setCreateDefaultUserTablespace(boolean createDefaultUserTablespace) {
        this.createDefaultUserTablespace = createDefaultUserTablespace;
    }

    @PropertyDef(value = "oracle_assistants_dbca_pdbCreateUserTablespace")
    public boolean isCreateDefaultUserTablespace() {
        return createDefaultUserTablespace;
    }
    
    @PropertyDef(value = "oracle_assistants_dbca_pdbWorkArea")
    public String getWorkArea() {
        return workArea;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    /**
     * @return the pdbFileLocationType
     */
    @PropertyDef(value = "oracle_assistants_dbca_pdb_pdbFileLocationType")
    public PDBFileLocationType getPdbFileLocationType() {
        return pdbFileLocationType;
    }

    /**
     * @param pdbFileLocationType the pdbFileLocationType to set
     */
    public void setPdbFileLocationType(PDBFileLocationType pdbFileLocationType) {
        this.pdbFileLocationType = pdbFileLocationType;
    }
    /**
     * @return the pdbUnplugDestType
     */
    @PropertyDef(value = "oracle_assistants_dbca_pdbUnplugDestType")
    public PDBUnplugDestType getPdbUnplugDestType() {
        return pdbUnplugDestType;
    }

    /**
     * @param pdbUnplugDestType the pdbUnplugDestType to set
     */
    public void setPdbUnplugDestType(PDBUnplugDestType pdbUnplugDestType) {
        this.pdbUnplugDestType = pdbUnplugDestType;
    }
    
    
    /**
     * @return the boolean true whether user wants to choose multiple backups
     */
    @PropertyDef(value = "oracle_assistants_dbca_useMultipleBackup")
    public boolean isUseMultipleBackup() {
        return useMultipleBackup;
    }

    /**
     * @param useMultipleBackup sets the boolean for use of multiple backups
     */
    public void setUseMultipleBackup(boolean useMultipleBackup) {
        this.useMultipleBackup = useMultipleBackup;
    }


	public void setPdbStorageMAXSize(String pdbStorageMAXSize) {
		this.pdbStorageMAXSize = pdbStorageMAXSize;
	}

	/**
	 * Uses the common key prefix rather than the dbca one used by most properties in this class.
	 */
	@PropertyDef(value = "oracle_assistants_common_pdbStorageMAXSize")
	public String getPdbStorageMAXSize() {
		return pdbStorageMAXSize;
	}

	public void setPdbStorageMAXTempSize(String pdbStorageMAXTempSize) {
		this.pdbStorageMAXTempSize = pdbStorageMAXTempSize;
	}

	/**
	 * Stored apart from the max size, with no check that relates the two values.
	 */
	@PropertyDef(value = "oracle_assistants_common_pdbStorageMAXTempSize")
	public String getPdbStorageMAXTempSize() {
		return pdbStorageMAXTempSize;
	}
	
	/**
	 * @return Custom Datafile location for PDB
	 */
	@PropertyDef(value = "oracle_assistants_dbca_pdbCustomDatafileLocation")
	public String getPdbCustomDatafileLocation() {
		return pdbCustomDatafileLocation;
	}

	
	public void setPdbCustomDatafileLocation(String pdbCustomDatafileLocation) {
		this.pdbCustomDatafileLocation = pdbCustomDatafileLocation;
	}
	/**
	 * @return whether a local undo tablespace is used for the PDB
	 */
	@PropertyDef(value = "oracle_assistants_common_pdbUseLocalUndo")
	public boolean isUseLocalUndo() {
		return useLocalUndo;
	}
	
	/**
	 * Passing false replaces the true default; nothing ties this flag to createPDB or pdbCount.
	 */
	public void setUseLocalUndo(boolean useLocalUndo) {
		this.useLocalUndo = useLocalUndo;
	}
}
