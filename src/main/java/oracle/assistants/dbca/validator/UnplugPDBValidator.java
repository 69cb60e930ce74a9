/*
 * Validates the arguments for unplugging a PDB. It finds the current PDB among the database
 * settings and requires a destination type. It then runs PDBSelectionValidator and applies the
 * rules for the chosen destination: an archive needs datafiles that are not on ASM, a file set
 * needs one block size across datafiles, and each output path (archive, metadata, backup) is
 * variable-expanded and passed to validateFileExistence. That helper requires that the target not
 * exist yet and that its parent directory exist and be writable. Messages collect in a static list
 * that every instance shares and that each validate call clears.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBUnplugDestType;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * This class performs the validation of the arguments passed for unplugPDB mode.
 * 
 */
public class UnplugPDBValidator implements CompositeValidator
{
    /**
     * Static, so every instance reads and writes the same list, and getValidationStatusMessages
     * returns what the most recent validate call of any instance produced.
     */
    private static StatusMessages<ValidationStatusMessage> errorMessages = 
        new StatusMessages<ValidationStatusMessage>();
    /**
     * Resolved once when the class loads and used to build the field labels placed in messages.
     */
    private static Resource resourceBundle = 
        Application.getInstance().getResource(StringResourceBundle.class.getName());
    private static final Logger logger = Logger.getLogger(UnplugPDBValidator.class.getName());

    public void validate(FlowContext flowCtx) throws ValidationException
    {
        errorMessages.clear();
        logger.info("Inside UnplugPDBValidator");
        String pdbNameToBeUnplugged = null;
        DBConfigSettings dbConfigSettings = flowCtx.getBean(DBConfigSettings.class);
        PDBConfigSettings pdbConfigSettings = flowCtx.getBean(PDBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        List<PDBSettings> pdbSettingsList  = dbSettings.getPdbSettings();
        // Describes the selected container database; PDBInfoFactory uses it later to build the PDB
        // handle.
        DBInfo dbInfoObject = DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);
        // When no current PDB is found, validate returns with an empty list and runs no checks.
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        if(pdbSettings != null)
        {
            pdbNameToBeUnplugged = pdbSettings.getPdbName();
            PDBUnplugDestType destType = pdbConfigSettings.getPdbUnplugDestType(); 
            // A missing destination type is reported as an unselected option, and none of the
            // destination or PDB selection checks run.
            if(destType == null)
            {
              Resource obtainedResourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
              String unplugDestTypeString = obtainedResourceBundle.getString("UNPLUG_DEST_TYPE", "Unplug destination type*", new Object[]{});   
              errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, new Object[]{ unplugDestTypeString  }));				
            }
            else
            {
                // One PDBInfo serves both the ASM check and the block-size check.
                PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbNameToBeUnplugged, dbInfoObject);
                PDBSelectionValidator pdbSelectionValidator = new PDBSelectionValidator();
                // Selection messages are added before any destination-specific messages; a
                // ValidationException from this validator leaves validate.
                pdbSelectionValidator.validate(flowCtx);
                errorMessages.addAll(pdbSelectionValidator.getValidationStatusMessages());
                if(destType == PDBUnplugDestType.ARCHIVE_PDB)
                {
                    String archiveLoc = pdbConfigSettings.getPdbArchiveLoc();
                    String archiveLocLabel = resourceBundle.getString("PDB_ARCHIVE_LOCATION", 
                            "PDB Archive Location*", new Object[]{});
                    try
                    {
                        // If expansion fails, only a warning is logged and the unexpanded location
                        // is still checked.
                        archiveLoc = VariableCollectionUtil.getInstance().replaceVariables(archiveLoc);
                    }
                    catch(AssistantException e)
                    {
                        logger.log(Level.WARNING,"Unable to replace variables in the archive loc:" + archiveLoc + e);
                    }
                    boolean isStorageOnASM = false;
                    try
                    {
                        // If the query throws, isStorageOnASM stays false, so the exception's
                        // message is the only one reported for ASM and the file check still runs.
                        isStorageOnASM = pdbInfo.isDatafilesOnASM();
                     }
                     catch(AssistantException assistantException)
                     {
                         logger.log(Level.WARNING,"Unable to check if data files of the pdb " + pdbNameToBeUnplugged + " are on ASM", assistantException);
                         errorMessages.add(new ValidationStatusMessage(assistantException));
                     }
                     if(isStorageOnASM)
                     {
                      // An archive destination is rejected when the PDB datafiles are on ASM.
                      errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_ON_ASM_ERR, new Object[]{pdbNameToBeUnplugged}));         
                     }
                    errorMessages.addAll(validateFileExistence(archiveLoc, archiveLocLabel));
                }
                if(destType == PDBUnplugDestType.FILE_SET_PDB)
                {
                    String metadataStr = pdbConfigSettings.getPdbMetadataFile();
                    String metadataLabel = resourceBundle.getString("PDB_METADATA_FILE", 
                            "PDB Metadata file*", new Object[]{});
                    
                    // Only the first backup entry is checked; a null or empty list leaves the
                    // empty string, which validateFileExistence reports as a null-or-empty value.
                    List<String> pdbDataBackupList = pdbConfigSettings.getPdbDataFileBackup();
                    String pdbDataBackup = "";
                    if(pdbDataBackupList != null && !pdbDataBackupList.isEmpty())
                    {
                        pdbDataBackup = pdbDataBackupList.get(0);
                    }
                    String dataBackupLabel = resourceBundle.getString("PDB_BACKUP_FILE", 
                            "PDB Backup file*", new Object[]{});
                    try
                    {
                        // Both expansions share one try, so if the backup path throws, the
                        // metadata path is checked unexpanded as well.
                        pdbDataBackup = VariableCollectionUtil.getInstance().replaceVariables(pdbDataBackup);
                        metadataStr = VariableCollectionUtil.getInstance().replaceVariables(metadataStr);
                    }
                    catch(AssistantException e)
                    {
                        logger.log(Level.WARNING,"Unable to replace variables in the pdbDataBackup loc:" 
                                           + pdbDataBackup + " or the metadata file loc:" + metadataStr  + e);
                    }
                    boolean isDiffBlockSize = false;
                    try
                    {
                      // A failed query leaves isDiffBlockSize false; the exception itself is
                      // reported as a message.
                      isDiffBlockSize = pdbInfo.isDatafilesWithDiffBlockSize();
                    }
                    catch(AssistantException assistantException)
                    {
                        logger.log(Level.WARNING,"Unable to check if the block sizes are different in pdb data files", assistantException);
                        errorMessages.add(new ValidationStatusMessage(assistantException));
                    }
                    if(isDiffBlockSize)
                     {
                       errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR, new Object[]{pdbNameToBeUnplugged}));           
                     }

                    // The metadata and backup locations are checked separately, so each can add
                    // its own errors.
                    errorMessages.addAll(validateFileExistence(metadataStr, metadataLabel));
                    errorMessages.addAll(validateFileExistence(pdbDataBackup, dataBackupLabel));
                }
                // The three destination branches are separate ifs, but destType can match only one
                // of them.
                if(destType == PDBUnplugDestType.XML_PDB)
                {
                    String metadataStr = pdbConfigSettings.getPdbMetadataFile();
                    try
                    {
                        metadataStr = VariableCollectionUtil.getInstance().replaceVariables(metadataStr);
                    }
                    catch(AssistantException e)
                    {
                        logger.log(Level.WARNING,"Unable to replace variables in the metadata file loc:" + metadataStr);
                    }
                    String metadataLabel = resourceBundle.getString("PDB_METADATA_FILE", 
                            "PDB Metadata file*", new Object[]{});
                    errorMessages.addAll(validateFileExistence(metadataStr, metadataLabel));   
                }
            }
        }
    }
    
    /**
     * Returns a new list and does not touch errorMessages; callers append the result. For
     * "/u01/out/pdb.xml", where /u01/out exists and is writable and the file is absent, the list
     * comes back empty. If pdb.xml already exists, PDB_FILE_EXISTS_ERR is reported.
     */
    public StatusMessages<ValidationStatusMessage> validateFileExistence(String fileStr, String label)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        //Check if the passed file is empty
        if(fileStr == null || fileStr.length() == 0)
        {
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, new Object[]{label}));
            return messages;
            
        }
        File file = new File(fileStr);
        if(file != null)
        {
            // When FileSystemInfo finds no existing directory for the path, the location is
            // reported as invalid and the remaining checks are skipped.
            String existingDir = 
                FileSystemInfo.getInstance().getExistingDir(fileStr);
            if(existingDir == null || existingDir.length() == 0)
            {
                messages.add(new ValidationStatusMessage(
                        AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, 
                        new Object[]{label}));
            }
            else
            {
                // A path naming a directory is reported as such, and the existence check applies
                // only to non-directories. The parent check below runs in both cases.
                if(file.isDirectory())
                {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR, 
                            new Object[]{label}));
                }
                else
                {
                    if(file.exists())
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_FILE_EXISTS_ERR, 
                                 new Object[]{fileStr, label}));
                }
                // Null for a bare name such as "pdb.xml", which is then reported as having no
                // existing parent.
                File parentMetadataDir = file.getParentFile();
                if(parentMetadataDir == null || !parentMetadataDir.exists())
                {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR, 
                             new Object[]{fileStr, label}));
                }
                else
                {
                    // Writability is checked on the parent because the file is to be created
                    // there.
                    if(!parentMetadataDir.canWrite())
                    {
                        messages.add(new ValidationStatusMessage(
                                AssistantErrorCode.ASSISTANT_COMMON_FILE_NOT_WRITABLE_ERR, 
                                new Object[]{parentMetadataDir.getAbsolutePath()}));
                    }
                }
            }
        }
        return messages;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {

        return errorMessages;
    }

}
