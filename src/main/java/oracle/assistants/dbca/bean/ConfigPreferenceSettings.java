/*
 * Bean of preferences for a DBCA run. It holds skip flags, RMAN and redo-log sizing, backups of
 * storage and PDB settings, and PDB naming and option maps. Getters annotated with @PropertyDef
 * expose values under "oracle_assistants_dbca_*" keys, while the backup and loaded-template
 * accessors have no key. Three setters cascade when passed true: setMgmtDB and setNoOratabEntry
 * switch on groups of skip flags, and setSkipPDBExistenceCheck enables allowPDBSeedOperation. The
 * cascades write fields directly and are one-way, so passing false undoes nothing. The last call
 * wins between a cascade and an individual setter.
 */
package oracle.assistants.dbca.bean;

import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("ConfigPreferenceSettings")
public class ConfigPreferenceSettings extends Bean {
    /**
     * The value is 0 until set. No range is checked here.
     */
    private int rmanParallelism;
    private Size maxBackUpSetSizeInMB;
    private Size redoLogFileSize;
    private int numberOfRedoLogsPerInstance;
    /**
     * setStorageSettingsBackup and setPDBSettingsBackup store the given references; no copy is
     * made in this class.
     */
    private StorageSettings storageSettingsBackup;
    private List<PDBSettings> pdbSettingsBackup;
    private boolean skipPwdFileCreation;
    private boolean skipDBNameValidation;
    private boolean skipGIHomecheck;
    private boolean skipDummyInstCreation;
    private boolean skipListenerRegistration;
    private boolean skipASMCompativilityCheck;
    private boolean skipWindowsUserPasswordCheck;
    private boolean skipSIDExistenceCheck;
    private boolean skipDBExistenceCheck;
    private boolean skipPDBExistenceCheck;
    /**
     * The default is true, so complexity enforcement is skipped unless a caller sets this to
     * false.
     */
    private boolean skipEnforcePasswordComplexityCheck=true;
    private boolean skipSYSDBAPasswordPrompt;
    /**
     * Setting this to true also turns on several skip flags; see setMgmtDB.
     */
    private boolean isMgmtDB;
    private boolean isNoOratabEntry;
    private TemplateSettings loadedTemplate;
    /**
     * The default is true, as is lockUsers below.
     */
    private boolean maskPasswords = true;
    private boolean lockUsers = true; 
    private boolean allowPDBSeedOperation;
    private String charSetInTemplate;
    /**
     * Keyed by Integer. The meaning of the key is set by callers of setNewPDBNames, not here.
     */
    private Map<Integer, String> newPDBNames;
    private boolean cleanupSourceDBFiles;    
    /**
     * Explicit false here and on the next field matches the Java default, so both force-delete
     * options start off.
     */
    private boolean forceArchiveLogDelete=false;    
    private boolean forceDeleteDataBackupSetAndDataCopy= false;
    private Map<DBOptionType, Boolean> pdbOptions;

    @PropertyDef("oracle_assistants_dbca_maskPasswords")
    public boolean isMaskPasswords()
    {
      return maskPasswords;
    }

    public void setMaskPasswords(boolean maskPasswords)
    {
      this.maskPasswords = maskPasswords;
    }

    @PropertyDef("oracle_assistants_dbca_rmanParallelism")
    public int getRmanParallelism() {
        return rmanParallelism;
    }

    public void setRmanParallelism(int rmanParallelism) {
        this.rmanParallelism = rmanParallelism;
    }

    @PropertyDef("oracle_assistants_dbca_maxBackUpSetSize")
    public Size getMaxBackUpSetSizeInMB() {
        return maxBackUpSetSizeInMB;
    }

    public void setMaxBackUpSetSizeInMB(Size maxBackUpSetSizeInMB) {
        this.maxBackUpSetSizeInMB = maxBackUpSetSizeInMB;
    }

    /**
     * Unlike most pairs, the setter comes before its annotated getter. It stores the Size
     * reference as given.
     */
    public void setRedoLogFileSize(Size redoLogFileSize) {
        this.redoLogFileSize = redoLogFileSize;
    }

    @PropertyDef("oracle_assistants_dbca_redoLogFileSize")
    public Size getRedoLogFileSize() {
        return redoLogFileSize;
    }

    public StorageSettings getStorageSettingsBackup() {
        return storageSettingsBackup;
    }

    public void setStorageSettingsBackup(StorageSettings storageSettingsBackup) {
        this.storageSettingsBackup = storageSettingsBackup;
    }

    public List<PDBSettings> getPDBSettingsBackup() {
        return pdbSettingsBackup;
    }

    public void setPDBSettingsBackup(List<PDBSettings> pdbSettings) {
        this.pdbSettingsBackup = pdbSettings;
    }

    @PropertyDef("oracle_assistants_dbca_skipPwdFileCreation")
    public boolean isSkipPwdFileCreation() {
        return skipPwdFileCreation;
    }

    public void setSkipPwdFileCreation(boolean skipPwdFileCreation) {
        this.skipPwdFileCreation = skipPwdFileCreation;
    }

    @PropertyDef("oracle_assistants_dbca_skipDBNameValidation")
    public boolean isSkipDBNameValidation() {
        return skipDBNameValidation;
    }

    public void setSkipDBNameValidation(boolean skipDBNameValidation) {
        this.skipDBNameValidation = skipDBNameValidation;
    }

    //GI=Grid Infrastructure
    @PropertyDef("oracle_assistants_dbca_skipGIHomeCheck")
    public boolean isSkipGIHomecheck() {
        return skipGIHomecheck;
    }

    public void setSkipGIHomecheck(boolean skipGIHomecheck) {
        this.skipGIHomecheck = skipGIHomecheck;
    }

    @PropertyDef("oracle_assistants_dbca_skipDummyInstCreation")
    public boolean isSkipDummyInstCreation() {
        return skipDummyInstCreation;
    }

    public void setSkipDummyInstCreation(boolean skipDummyInstCreation) {
        this.skipDummyInstCreation = skipDummyInstCreation;
    }

    @PropertyDef("oracle_assistants_dbca_skipListenerRegistration")
    public boolean isSkipListenerRegistration() {
        return skipListenerRegistration;
    }

    public void setSkipListenerRegistration(boolean skipListenerRegistration) {
        this.skipListenerRegistration = skipListenerRegistration;
    }

    /**
     * The property key keeps the same spelling as the field name, so renaming either would break
     * lookups by that key.
     */
    @PropertyDef("oracle_assistants_dbca_skipASMCompativilityCheck")
    public boolean isSkipASMCompativilityCheck() {
        return skipASMCompativilityCheck;
    }

    public void setSkipASMCompativilityCheck(boolean skipASMCompativilityCheck) {
        this.skipASMCompativilityCheck = skipASMCompativilityCheck;
    }

    @PropertyDef("oracle_assistants_dbca_skipSIDExistenceCheck")
    public boolean isSkipSIDExistenceCheck() {
        return skipSIDExistenceCheck;
    }

    public void setSkipSIDExistenceCheck(boolean skipSIDExistenceCheck) {
        this.skipSIDExistenceCheck = skipSIDExistenceCheck;
    }

    @PropertyDef("oracle_assistants_dbca_skipDBExistenceCheck")
    public boolean isSkipDBExistenceCheck() {
        return skipDBExistenceCheck;
    }

    public void setSkipDBExistenceCheck(boolean skipDBExistenceCheck) {
        this.skipDBExistenceCheck = skipDBExistenceCheck;
    }
    
    @PropertyDef("oracle_assistants_dbca_skipPDBExistenceCheck")
    public boolean isSkipPDBExistenceCheck() {
        return skipPDBExistenceCheck;
    }
    
    @PropertyDef("oracle_assistants_dbca_skipSYSDBAPasswordPrompt")
    public boolean isSkipSYSDBAPasswordPrompt()
    {
      return skipSYSDBAPasswordPrompt;
    }

    public void setSkipSYSDBAPasswordPrompt(boolean skipSYSDBAPasswordPrompt)
    {
      this.skipSYSDBAPasswordPrompt = skipSYSDBAPasswordPrompt;
    }
    
    /**
     * When passed true, this also sets allowPDBSeedOperation to true. When passed false, it leaves
     * that flag unchanged. For example, calling it with true and then false leaves seed operations
     * allowed.
     */
    public void setSkipPDBExistenceCheck(boolean skipPDBExistenceCheck) {
        this.skipPDBExistenceCheck = skipPDBExistenceCheck;
        if (skipPDBExistenceCheck)
            allowPDBSeedOperation = true;
    }
    

    public boolean isMgmtDB() {
        return isMgmtDB;
    }

    /**
     * Passing true forces the flags below and passing false changes none of them. A later
     * individual setter overrides a flag. For example, setMgmtDB(true) followed by
     * setSkipGIHomecheck(false) leaves the check enabled.
     */
    public void setMgmtDB(boolean isMgmtDB) {
        this.isMgmtDB = isMgmtDB;

        if (isMgmtDB) {
            // This is the only cascade that sets a flag to false, so password-file creation is
            // kept on for this mode even if it was skipped earlier.
            skipPwdFileCreation = false;
            skipDBNameValidation = true;
            skipGIHomecheck = true;
            skipDummyInstCreation = true;
            skipListenerRegistration = true;
            skipASMCompativilityCheck = true;
            skipSYSDBAPasswordPrompt = true;
        }
    }

    @PropertyDef("oracle_assistants_dbca_noOratabEntry")
    public boolean isNoOratabEntry() {
        return isNoOratabEntry;
    }

    /**
     * Passing true turns on the database, SID and Windows user password skips. Passing false
     * leaves them as they were.
     */
    public void setNoOratabEntry(boolean isNoOratabEntry) {
        this.isNoOratabEntry = isNoOratabEntry;

        if (isNoOratabEntry) {
            skipDBExistenceCheck = true;
            skipSIDExistenceCheck = true;
            skipWindowsUserPasswordCheck = true;
        }
    }

    public boolean isSkipWindowsUserPasswordCheck() {
        return skipWindowsUserPasswordCheck;
    }

    public void setSkipWindowsUserPasswordCheck(boolean skipWindowsUserPasswordCheck) {
        this.skipWindowsUserPasswordCheck = skipWindowsUserPasswordCheck;
    }

    /**
     * Holds the TemplateSettings given to setLoadedTemplate, with no property key.
     */
    public TemplateSettings getLoadedTemplate() 
    {
      return loadedTemplate;
    }

    public void setLoadedTemplate(TemplateSettings loadedTemplate) 
    {
      this.loadedTemplate = loadedTemplate;
    }
    
    /**
     * Stores whatever character-set string the caller passes, including null. No validation
     * happens here.
     */
    @PropertyDef("oracle_assistants_dbca_charSetInTemplate")
    public String getCharSetInTemplate() {
        return charSetInTemplate;
    }
    
    public void setCharSetInTemplate(String characterSet) {
        this.charSetInTemplate = characterSet;
    }

    /**
     * This method sets the boolean to check the lock users option is set
     * 
     * @param lockUsers
     */
    public void setLockUsers(boolean lockUsers) {
        this.lockUsers = lockUsers;
    }
    /**
     * Returns whether the lock users option is set
     * @return
     */
    @PropertyDef("oracle_assistants_dbca_lockUsers")
    public boolean isLockUsers() {
        return lockUsers;
    }
    
    /**
     * @param skipEnforcePasswordComplexityCheck true to skip enforcing the password complexity check
     * Default value if not set explicitly is true    
     */    
    public void setSkipEnforcePasswordComplexityCheck(
            boolean skipEnforcePasswordComplexityCheck) {
        this.skipEnforcePasswordComplexityCheck =
                skipEnforcePasswordComplexityCheck;
    }

    /**
     * Returns the boolean indicator to skip or not skip the password complexity check
     * @return
     */
    @PropertyDef("oracle_assistants_dbca_skipEnforcePasswordComplexityCheck")
    public boolean isSkipEnforcePasswordComplexityCheck() {
        return skipEnforcePasswordComplexityCheck;
    }
    
    /**
     * Returns the new PDB names map.
     * @return The new PDB names map.
     */
    @PropertyDef("oracle_assistants_dbca_newPDBNames")
    public Map<Integer, String> getNewPDBNames() {
        return newPDBNames;
    }
    
    /**
     * Sets the new PDB names map.
     * @param newPDBNames The map.
     */
    public void setNewPDBNames(Map<Integer, String> newPDBNames) {
        this.newPDBNames = newPDBNames;
    }

    /**
     * @return true to force archive log deletion
     */
    @PropertyDef("oracle_assistants_dbca_forceArchiveLogDeletion")
    public boolean isForceArchiveLogDelete() {
      return forceArchiveLogDelete;
    }


    public void setForceArchiveLogDelete(boolean forceArchiveLogDelete) {
      this.forceArchiveLogDelete = forceArchiveLogDelete;
    }
    
    /**
     * @return true to force deletion of Data Backup Sets and Data Copies
     */
    @PropertyDef("oracle_assistants_dbca_forceDeleteDataBackupSetAndDataCopy")
    public boolean isForceDeleteDataBackupSetAndDataCopy() {
      return forceDeleteDataBackupSetAndDataCopy;
    }

    public void setForceDeleteDataBackupSetAndDataCopy(
        boolean forceDeleteDataBackupSetAndDataCopy) {
      this.forceDeleteDataBackupSetAndDataCopy = forceDeleteDataBackupSetAndDataCopy;
    } 
    
    /**
     * The map of DBOptionType to enabled flag is stored and returned as given. It stays null until
     * set.
     */
    @PropertyDef("oracle_assistants_dbca_pdbOptions")
    public Map<DBOptionType, Boolean> getPDBOptions() {
      return pdbOptions;
    }


    public void setPDBOptions(Map<DBOptionType, Boolean> pdbOptions) {
      this.pdbOptions = pdbOptions;
    }
    
    /**
     * Besides its own setter, this turns true whenever setSkipPDBExistenceCheck(true) is called.
     */
    @PropertyDef("oracle_assistants_dbca_allowPDBSeedOperation")
    public boolean isAllowPDBSeedOperation() {
        return allowPDBSeedOperation;
    }
    
    public void setAllowPDBSeedOperation(boolean allowPDBSeedOperation) {
        this.allowPDBSeedOperation = allowPDBSeedOperation;
    }
    
    /**
     * Defaults to false, so source database files are kept unless a caller sets this.
     */
    @PropertyDef("oracle_assistants_dbca_cleanupSourceDBFiles")
    public boolean isCleanupSourceDBFiles() {
        return cleanupSourceDBFiles;
    }

    public void setCleanupSourceDBFiles(boolean cleanupSourceDBFiles) {
        this.cleanupSourceDBFiles = cleanupSourceDBFiles;
    }      

    /**
     * The value is 0 until set. No minimum is enforced here.
     */
    @PropertyDef("oracle_assistants_dbca_numberOfRedoLogsPerInstance")
    public int getNumberOfRedoLogsPerInstance() {
        return numberOfRedoLogsPerInstance;
    }

    public void setNumberOfRedoLogsPerInstance(int numberOfRedoLogsPerInstance) {
        this.numberOfRedoLogsPerInstance = numberOfRedoLogsPerInstance;
    }
}
