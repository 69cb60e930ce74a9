package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.storage.ArchiveLogSettings;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings.Member;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * This class is used to validate the Snapshot creation template.
 */
public class SnapshotSrcTemplateValidator implements CompositeValidator {

  private StatusMessages<ValidationStatusMessage> validationStatusMessages =
      new StatusMessages<ValidationStatusMessage>();
  private static Logger logger =
      Logger.getLogger(SnapshotSrcTemplateValidator.class.getName());

  /**
   * {@inheritDoc} The current method will validate Source Template provided for
   * creating ACFS snapshot.
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
	  logger.log(Level.INFO,"Entering validate method ..");
    // clear status messages.
    validationStatusMessages.clear();
    DBConfigToolSettings dbConfigToolSettings =
        flowContext.getBean(DBConfigToolSettings.class);
    validationStatusMessages
        .addAll(validateSnapTemplateForDBCreation(dbConfigToolSettings));
  }

  /**
   * This method will be used to validate the ACFS snapshot template provided to create the
   * ACFS snapshot. The following validations are done:
   * 1. Template should contain snapshot settings.
   * 2. All the datafiles should exists.
   * 3. Archivelog Files should exists.
   * 4. ArchiveLog recovery tag should be present.
   * @param dbConfigToolSettings
   * @return StatusMessages status messages in context of source template validations.
   */
  public StatusMessages<ValidationStatusMessage> validateSnapTemplateForDBCreation(
      DBConfigToolSettings dbConfigToolSettings) {
    logger.log(Level.INFO,"Entering validateSnapTemplateForDBCreation method");
    StatusMessages<ValidationStatusMessage> errorMessages =
        new StatusMessages<ValidationStatusMessage>();
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    // Get DBConfigSettings.
    DBConfigSettings dbConfigSettings =
        dbConfigToolSettings.getDbConfigSettings();
    TemplateConfigSettings templateConfigSettings =
        dbConfigSettings.getTemplateConfigSettings();
    TemplateSettings selectedTemplateSettings =
        templateConfigSettings.getSelectedTemplateSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    ArchiveLogSettings archiveLogSettings =
        storageSettings.getArchiveLogSettings();

    // Validate Template
    errorMessages = validateSnapshotTemplate(selectedTemplateSettings);
    // Each check runs only if the previous one returned nothing, so at most one group of errors is
    // reported, in this order: template type, datafile and redo existence, archive settings
    // present, recovery SCN, archive member info, archive file existence.
    if (errorMessages == null || errorMessages.isEmpty()) {
      // Validate all the datafiles exists.
      errorMessages =
          validateDatafilesExistence(dbConfigToolSettings);
      if (errorMessages == null || errorMessages.isEmpty()) {
        // Passing the template name lets the error text name the template whose recovery info is
        // missing.
        errorMessages =
            validateArchiveLogsTag(archiveLogSettings, selectedTemplateSettings.getName());
        if (errorMessages == null || errorMessages.isEmpty()) {
          errorMessages = validateRecoverySCN(archiveLogSettings, selectedTemplateSettings.getName());
          if (errorMessages == null || errorMessages.isEmpty()) {
            errorMessages = validateArchiveLogMembers(archiveLogSettings, selectedTemplateSettings.getName());
            if (errorMessages == null || errorMessages.isEmpty()) {
            // Existence is checked last because it touches the file system and depends on the
            // member list that validateArchiveLogMembers has just required to be non-empty.
            errorMessages = validateArchiveLogsExistance(archiveLogSettings);
            }
          }
        }
      }
    }
    // The chain always ends with errorMessages set, possibly empty; only a non-empty result is
    // copied into the returned list.
    if (errorMessages != null && !errorMessages.isEmpty()) {
      statusMessages.addAll(errorMessages);
    }
    return statusMessages;
  }

  /**
   * This method will be used to validate the recovery SCN number exists in ArchiveLogSettings object.
   * @param archiveLogSettings
   * @return StatusMessages it will return error message if ArchiveLogs does not have Recovery tag(SCN number)
   */
  private StatusMessages<ValidationStatusMessage> validateRecoverySCN(
      ArchiveLogSettings archiveLogSettings, String templateName) {
	  logger.log(Level.INFO,"Entering validateRecoverySCN method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    if (archiveLogSettings != null) {
      // A null or empty last SCN both count as missing; a null ArchiveLogSettings adds nothing
      // here because validateArchiveLogsTag reports that case earlier.
      if (archiveLogSettings.getLastSCN() == null ||
          archiveLogSettings.getLastSCN().isEmpty()) {
        statusMessages.add(new ValidationStatusMessage(
            DBCAErrorCode.SNAPSHOT_RECOVERY_SCN_NOT_AVAILABLE_ERR,
            new Object[] {templateName}));
        return statusMessages;
      }
    }
    return statusMessages;
  }

  /**
   * This method will be used to validate the ArchiveLog members exists in acfs mount point.
   * @param archiveLogSettings
   * @return StatusMessages it will return error message if ArchiveLogs does not exists at ACFS Location.
   */
  private StatusMessages<ValidationStatusMessage> validateArchiveLogsExistance(
      ArchiveLogSettings archiveLogSettings) {
	  logger.log(Level.INFO,"Entering validateArchiveLogsExistance method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    if (archiveLogSettings != null) {
      // If there are no ArchiveLogs in source DB -> Then this validation need
      // not be done.
      if (archiveLogSettings.getArchiveMembers().isEmpty()) {
        return statusMessages;
      }
      List<Member> archiveLogMembers = archiveLogSettings.getArchiveMembers();
      if (archiveLogMembers != null && !archiveLogMembers.isEmpty()) {
        for (Member archiveLog : archiveLogMembers) {
          if (archiveLog != null) {
            // The path is location plus separator plus name; for example location "/arch" and name
            // "1_10.arc" give "/arch/1_10.arc".
            File file =
              new File(archiveLog.getLocation() + File.separator + archiveLog.getName());
            if (!file.exists()) {
              statusMessages.add(new ValidationStatusMessage(
                  DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_NOT_EXISTS_ERR,
                  new Object[] {archiveLog.getLocation() + File.separator +
                                 archiveLog.getName()}));
              // Stops at the first missing archive log, so at most one such error is reported even
              // when several files are gone.
              break;
            }
          }
        }
      }
    }
    return statusMessages;
  }

  /**
   * This method will be used to validate the ArchiveLog members info exists.
   * @param archiveLogSettings
   * @param templateName
   * @return StatusMessages it will return error message if ArchiveLog members info does not exists.
   */
  private StatusMessages<ValidationStatusMessage> validateArchiveLogMembers(
      ArchiveLogSettings archiveLogSettings, String templateName) {
	  logger.log(Level.INFO,"Entering validateArchiveLogMembers method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    if (archiveLogSettings != null) {
      // An empty member list is an error here, whereas validateArchiveLogsExistance treats the
      // same case as nothing to check.
      if (archiveLogSettings.getArchiveMembers().isEmpty()) {
        statusMessages.add(new ValidationStatusMessage(
            DBCAErrorCode.SNAPSHOT_SRCDB_ARCHIVE_LOGS_INFO_NOT_AVAILABLE_ERR,
            new Object[] {templateName}));
      }
    }
    return statusMessages;
  }

  /**
   * This method will be used to validate the ArchiveLog recovery tag info exists.
   * @param archiveLogSettings
   * @param templateName
   * @return StatusMessages it will return error message if ArchiveLog recovery tag info does not exists.
   */
  private StatusMessages<ValidationStatusMessage> validateArchiveLogsTag(
      ArchiveLogSettings archiveLogSettings, String templateName) {
	  logger.log(Level.INFO,"Entering validateArchiveLogsTag method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    // This is the only check in the chain that treats a null ArchiveLogSettings as an error; the
    // others skip it.
    if (archiveLogSettings == null) {
      statusMessages.add(new ValidationStatusMessage(
          DBCAErrorCode.SNAPSHOT_SRCDB_RECOVERY_INFO_NOT_AVAILABLE_ERR,
          new Object[] {templateName}));
    }
    return statusMessages;
  }

  /**
   * This method will validate if the template is a snapshot template.
   * @param selectedTemplateSettings
   * @return it will return error message if the selected template is not a snapshot template
   */
  private StatusMessages<ValidationStatusMessage> validateSnapshotTemplate(
      TemplateSettings selectedTemplateSettings) {
	  logger.log(Level.INFO,"Entering validateSnapshotTemplate method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    // A null selected template adds no message, so the chain moves on to the file checks.
    if (selectedTemplateSettings !=null) {
      if (!selectedTemplateSettings.isSnapshotTemplate()) {
        statusMessages.add(new ValidationStatusMessage(
            DBCAErrorCode.NOT_SNAPSHOT_TEMPLATE_ERR,
            new Object[] { selectedTemplateSettings.getName() }));
      }
    }
    return statusMessages;
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return validationStatusMessages;
  }

  /**
   * This method will validate if all the datafiles exists.
   * @param dbConfigToolSettings
   * @return StatusMessages it will have error message if any Datafiles does not exists at Template ACFS Mount point
   */
  private StatusMessages<ValidationStatusMessage> validateDatafilesExistence(
      DBConfigToolSettings dbConfigToolSettings) {
	  logger.log(Level.INFO,
			  "Entering validateDatafilesExistence method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    // An AssistantException from any of the three checks drops the messages already gathered by
    // this try block and leaves only the exception message.
    try {
      statusMessages.addAll(validateClonedDatafileFileExistence(dbConfigToolSettings));
      statusMessages.addAll(validateRedoLogGroupsFileExistence(dbConfigToolSettings));
      // PDB datafiles are checked only for a CDB; for a non-CDB the PDB settings are not read.
      if (dbConfigToolSettings.getDbConfigSettings().getDbSettings().isCDB()) {
        statusMessages.addAll(validatePDBDatafilesExistence(dbConfigToolSettings));
      }
    } catch (AssistantException e) {
      statusMessages.add(new ValidationStatusMessage(e));
    }
    return statusMessages;
  }

  /**
   * This method will be used to validate that the PDB datafiles exist outside the snapshot path.
   * @param dbConfigToolSettings
   * @return StatusMessages it will have error messages for each PDB datafile that does not exist.
   * @throws AssistantException
   */
  private StatusMessages<ValidationStatusMessage> validatePDBDatafilesExistence(
      DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
	  logger.log(Level.INFO, "Entering method.. validatePDBDatafilesExistence ");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    DBSettings dbSettings =
      dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
    SnapshotDBSettings snapshotDBSettings =
      dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();
    String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
    String snapshotName = snapshotDBSettings.getSnapshotName();
    // Snapshot root is the mount point, then SNAPSHOT_ACFS_PATH, then the snapshot name; the
    // helper below strips this prefix so each file is checked at its location under the plain
    // mount point.
    File acfsMountPointFile =
      new File(acfsMountPoint, AssistantConstants.SNAPSHOT_ACFS_PATH + File.separator +
                                   snapshotName);
    String snapshotUpdatedStorageLoc = null;
    if (pdbSettingsList != null) {
      for (PDBSettings pdbSettings : pdbSettingsList) {
        if (pdbSettings != null) {
          List<TablespaceSettings> userTablespaceList =
            pdbSettings.getUserTablespace();
          if (userTablespaceList != null && !userTablespaceList.isEmpty()) {
            for (TablespaceSettings tablespace : userTablespaceList) {
              List<StructOnlyDatafileSettings> structOnlyDatafiles =
                tablespace.getDatafiles();
              if (structOnlyDatafiles != null && !structOnlyDatafiles.isEmpty()) {
                for (StructOnlyDatafileSettings datafile :
                     structOnlyDatafiles) {

                  // Struct-only datafiles are identified by getId(), while the StorageDataFile
                  // loop below uses getFile().
                  snapshotUpdatedStorageLoc =
                      DBStorageLocationHelper.removeACFSSnapshotpathFromSnapshotStorageLocation(datafile.getId(),
                                                                        acfsMountPointFile.getPath(),
                                                                        acfsMountPoint);
                  // A null or empty mapped path is skipped without an error, so such files never
                  // fail this check.
                  if (snapshotUpdatedStorageLoc != null &&
                      !snapshotUpdatedStorageLoc.isEmpty()) {
                    File file = new File(snapshotUpdatedStorageLoc);
                    if (!file.exists()) {
                      statusMessages.add(new ValidationStatusMessage(
                          DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR,
                          new Object[] { snapshotUpdatedStorageLoc }));
                    }
                  }
                }
              }
            }
          }
          // Plain PDB datafiles are checked whether or not the PDB has user tablespaces.
          List<StorageDataFile> datafiles = pdbSettings.getDataFiles();
          if (datafiles != null && !datafiles.isEmpty()) {
            // Unlike the other loops here, entries are not null-checked before use.
            for (StorageDataFile datafile : datafiles) {

              snapshotUpdatedStorageLoc =
                  DBStorageLocationHelper.removeACFSSnapshotpathFromSnapshotStorageLocation(datafile.getFile(),
                                                                    acfsMountPointFile.getPath(),
                                                                    acfsMountPoint);
              if (snapshotUpdatedStorageLoc != null &&
                  !snapshotUpdatedStorageLoc.isEmpty()) {
                File file = new File(snapshotUpdatedStorageLoc);
                if (!file.exists()) {
                  statusMessages.add(new ValidationStatusMessage(
                      DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR,
                      new Object[] { snapshotUpdatedStorageLoc }));
                }
              }
            }
          }
        }
      }
    }
    return statusMessages;
  }

  /**
   * This method will be used to validate that the redo log members exist outside the snapshot path.
   * @param dbConfigToolSettings
   * @return StatusMessages it will have error messages for each redo log member that does not exist.
   * @throws AssistantException
   */
  private StatusMessages<ValidationStatusMessage> validateRedoLogGroupsFileExistence(
      DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
	  logger.log(Level.INFO,
			  "Entering method.. validateRedoLogGroupsFileExistence ");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    DBSettings dbSettings =
        dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    SnapshotDBSettings snapshotDBSettings =
        dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    List<RedologGroupSettings> redoLogGroupSettingsList =
      storageSettings.getRedologGroupSettings();
    String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
    String snapshotName = snapshotDBSettings.getSnapshotName();
    File acfsMountPointFile =
      new File(acfsMountPoint, AssistantConstants.SNAPSHOT_ACFS_PATH + File.separator +
                                   snapshotName);
    String snapshotUpdatedStorageLoc = null;
    if (redoLogGroupSettingsList != null &&
        !redoLogGroupSettingsList.isEmpty()) {
      // Every missing redo member is reported, not just the first, and it uses the datafile error
      // code.
      for (RedologGroupSettings redoLog : redoLogGroupSettingsList) {
        List<Member> members = redoLog.getMembers();
        if (members != null && !members.isEmpty()) {
          for (Member member : members) {

            // The member's location and name are joined first, and the snapshot prefix is then
            // removed from that full path.
            snapshotUpdatedStorageLoc =
                DBStorageLocationHelper.removeACFSSnapshotpathFromSnapshotStorageLocation(DBStorageLocationHelper.getFilePath(member.getLocation(),
                                                                                                      member.getName()),
                                                                  acfsMountPointFile.getPath(),
                                                                  acfsMountPoint);
            if (snapshotUpdatedStorageLoc != null &&
                !snapshotUpdatedStorageLoc.isEmpty()) {
              File file = new File(snapshotUpdatedStorageLoc);
              if (!file.exists()) {
                statusMessages.add(new ValidationStatusMessage(
                    DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR,
                    new Object[] { snapshotUpdatedStorageLoc }));
              }
            }
          }
        }
      }
    }

    return statusMessages;
  }

  /**
   * This method will be used to validate that the cloned datafiles exist outside the snapshot path.
   * @param dbConfigToolSettings
   * @return StatusMessages it will have error messages for each cloned datafile that does not exist.
   * @throws AssistantException
   */
  private StatusMessages<ValidationStatusMessage> validateClonedDatafileFileExistence(
      DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
	  logger.log(Level.INFO,
			  "Entering method.. validateClonedDatafileFileExistence ");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    SnapshotDBSettings snapshotDBSettings =
            dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
    String snapshotName = snapshotDBSettings.getSnapshotName();
    File acfsMountPointFile =
      new File(acfsMountPoint, AssistantConstants.SNAPSHOT_ACFS_PATH + File.separator + snapshotName);
    String snapshotUpdatedStorageLoc = null;
    // If there are no storage settings or no clone datafile settings, nothing is reported.
    if (storageSettings != null) {
      CloneDatafileSettings cloneDataFileSettings =
        storageSettings.getCloneDatafileSettings();
      if (cloneDataFileSettings != null) {
        List<StorageDataFile> datafiles = cloneDataFileSettings.getDatafiles();
        if (datafiles != null && !datafiles.isEmpty()) {
          // Every missing cloned datafile adds its own message, unlike the archive log check which
          // stops at the first.
          for (StorageDataFile datafile : datafiles) {

            snapshotUpdatedStorageLoc =
                DBStorageLocationHelper.removeACFSSnapshotpathFromSnapshotStorageLocation(datafile.getFile(),
                                                                  acfsMountPointFile.getPath(),
                                                                  acfsMountPoint);
            if (snapshotUpdatedStorageLoc != null &&
                !snapshotUpdatedStorageLoc.isEmpty()) {
              File file = new File(snapshotUpdatedStorageLoc);
              if (!file.exists()) {
                statusMessages.add(new ValidationStatusMessage(
                    DBCAErrorCode.SNAPSHOT_SRCDB_DATAFILES_NOT_EXISTS_ERR,
                    new Object[] { snapshotUpdatedStorageLoc }));
              }
            }
          }
        }
      }
    }

    return statusMessages;
  }
}
