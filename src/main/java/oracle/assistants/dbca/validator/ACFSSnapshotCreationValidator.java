/*
 * Checks that a snapshot database can be created on ACFS: the source database's system datafile
 * location and fast recovery area must both lie on ACFS, and an ACFS mount point must be given.
 * validate reads the settings beans from the flow context and runs the two location checks, each
 * of which builds and returns its own message list. It merges those lists into the instance's
 * list, then adds an error if the mount point is blank. Problems are collected as status messages
 * rather than thrown, and the caller reads them through getValidationStatusMessages after
 * validate.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * validates the ACFS snapshot database creation 
 *
 */
public class ACFSSnapshotCreationValidator implements CompositeValidator {
  /**
   * Holds the results of the latest validate call. It is cleared at the start of each call and
   * handed out directly by getValidationStatusMessages, so callers read the live list, not a copy.
   */
  private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();
  private static Logger logger = Logger.getLogger(ACFSSnapshotCreationValidator.class.getName());

  public ACFSSnapshotCreationValidator() {
  }
  
  public void validate(FlowContext flowContext) throws ValidationException {
    logger.log(Level.INFO, "Entering the validate method");
    // Clear the Validation status messages 
    validationStatusMessages.clear();
    
    // The DBConfigToolSettings bean must already be in the flow context. Both the snapshot
    // settings and the source DBSettings are read from its DbConfigSettings.
    DBConfigToolSettings dbConfigToolSettings = 
      flowContext.getBean(DBConfigToolSettings.class);
    SnapshotDBSettings snapshotDBSettings = 
      dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();
    DBSettings dbSettings =dbConfigToolSettings.getDbConfigSettings().getDbSettings();
      
    //Validate for srcDB datafile location
    String srcDbDatafileLoc = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), true);
    // The merged lists let one run report the datafile problem and the recovery area problem
    // together.
    validationStatusMessages.addAll(validateSourceDBDatafileLocation(srcDbDatafileLoc));
    
    //Validate for srcDB  fast_recovery-area location
    String srcDBFRALoc = dbSettings.getFraLocation();
    validationStatusMessages.addAll(validateSourceDBFRALocation(srcDBFRALoc));
    
    
    //entry for ACFS mount point should be available for producing snapshot database not need to validate it.
    String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
    // Blank means null or whitespace only, so "  " is reported. Nothing checks here that a given
    // mount point is really on ACFS.
    if(acfsMountPoint == null || acfsMountPoint.trim().isEmpty())
    {   
        Resource resourceBundle =Application.getInstance().getResource(StringResourceBundle.class.getName());
        final String errorMessage = resourceBundle.getString("ACFS_MOUNT_POINT", "ACFS mount point", new Object[] { });
        // The mount point error carries no message arguments.
        validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.SNAPSHOT_NOT_ACFS_MOUNTPOINT_ERR, new Object[] { }));
    }
  }
  /**
   * Validates that the source database datafile location is on ACFS.
   * @param srcDbDatafileLoc
   * @return the validation messages
   */
  private StatusMessages<ValidationStatusMessage> validateSourceDBDatafileLocation(
      String srcDbDatafileLoc) 
  {
    logger.log(Level.INFO, "Entering method.. validateSourceDBDatafileLocation ");
    StatusMessages<ValidationStatusMessage> statusMessages = 
      new StatusMessages<ValidationStatusMessage>();
    // A null or empty location is reported with the same error as a location off ACFS, with the
    // null or empty value as its argument. A whitespace-only string is not empty, so it goes on to
    // the ACFS lookup.
    if(srcDbDatafileLoc != null && !srcDbDatafileLoc.isEmpty())
    {  
        try 
        {
            FileSystemInfo fileSystemInfo = FileSystemInfo.getInstance();
            if(!fileSystemInfo.isPathOnACFS(srcDbDatafileLoc)) {
              statusMessages.add(new ValidationStatusMessage(DBCAErrorCode.SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR, 
              new Object[] {srcDbDatafileLoc} ));
            }
        } 
        catch (AssistantException e) 
        {
            logger.log(Level.WARNING, "Exception occured while validating the srcDB datafile location ");
            // A lookup failure becomes a message built from the exception instead of propagating,
            // so validate goes on with the remaining checks.
            statusMessages.add(new ValidationStatusMessage(e));
        }
    }
    else
    {
        logger.log(Level.WARNING, "srcDB datafile location is null or empty");
        statusMessages.add(new ValidationStatusMessage(DBCAErrorCode.SNAPSHOT_SOURCEDB_DATAFILES_NOT_ACFS_MOUNTPOINT_ERR, 
          new Object[] { srcDbDatafileLoc }  ));
    }
    return statusMessages;
}
  /**
   * Validates that the source database fast recovery area location is on ACFS.
   * @param srcDBFRALoc
   * @return the validation messages
   */
  private StatusMessages<ValidationStatusMessage> validateSourceDBFRALocation(
      String srcDBFRALoc)
  {
    logger.log(Level.INFO, "Entering method.. validateSourceDBFRALocation ");
    StatusMessages<ValidationStatusMessage> statusMessages = 
      new StatusMessages<ValidationStatusMessage>();
    
    // Works like the datafile check: a null, empty or off-ACFS location gives the recovery area
    // error, and lookup failures become messages.
    if(srcDBFRALoc != null && !srcDBFRALoc.isEmpty())     
    {  
        try 
        {
            FileSystemInfo fileSystemInfo = FileSystemInfo.getInstance();
            if(!fileSystemInfo.isPathOnACFS(srcDBFRALoc)) 
            {
              statusMessages.add(new ValidationStatusMessage(DBCAErrorCode.SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR, 
              new Object[] {srcDBFRALoc} ));
            }
        } 
        catch (AssistantException e) 
        {
            logger.log(Level.WARNING, "Exception occured while validating the fast_recovery-area location ");
            statusMessages.add(new ValidationStatusMessage(e));           
        }
    }
    else
    {
          logger.log(Level.WARNING, "srcDB fast_recovery-area location is null or empty");
          statusMessages.add(new ValidationStatusMessage(DBCAErrorCode.SNAPSHOT_SOURCEDB_FRA_LOC_NOT_ACFS_MOUNTPOINT_ERR, 
            new Object[] { srcDBFRALoc }  ));
    }
    return statusMessages;
  }
  /**
   * Returns the same list instance every time, with its contents replaced by each validate call.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return validationStatusMessages;
  }
}
