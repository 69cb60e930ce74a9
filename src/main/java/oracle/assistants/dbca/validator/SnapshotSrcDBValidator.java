package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBOptionDetails;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * This class is used to validate the source DB provided for creating
 * snapshot.
 */
public class SnapshotSrcDBValidator implements CompositeValidator {

  /**
   * Holds messages from the most recent validate call only; validate clears it before refilling.
   */
  private StatusMessages<ValidationStatusMessage> validationStatusMessages =
      new StatusMessages<ValidationStatusMessage>();
  private static Logger logger =
      Logger.getLogger(SnapshotSrcDBValidator.class.getName());

  /**
   * {@inheritDoc} The current method will validate Source DB provided for
   * creating snapshot
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    // clear status messages.
    validationStatusMessages.clear();
    DBConfigToolSettings dbConfigToolSettings =
        flowContext.getBean(DBConfigToolSettings.class);
    validationStatusMessages
        .addAll(validateDBForACFSSnapshotCreation(dbConfigToolSettings));
  }

  /**
   * This method will be used to validate the source DB provided to create the
   * ACFS snapshot. The following validations are done:
   * 1. Source DB provided should NOT be for RAC.
   * 2. Source DB provided should be running in "archivelog mode".
   * 3. DV options should not be enabled on source DB.
   * @param dbConfigToolSettings
   * @return StatusMessages status messages in context of source DB
   * validations.
   */
  public static StatusMessages<ValidationStatusMessage>
  validateDBForACFSSnapshotCreation(DBConfigToolSettings dbConfigToolSettings) {
	  // Static so it can run without a FlowContext; it builds and returns its own message list and
	  // never touches the instance field.
	  logger.log(Level.INFO,
			  "Entering validateDBForACFSSnapshotCreation method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    DBOperationType dbOperationType =
        dbConfigToolSettings.getDBOperationType();
    DBConfigSettings dbConfigSettings =
        dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    String srcDBSYSUserName = null;
    String srcDBSYSUserPassword = null;
    String sourceDB = null;
    // Only SNAPSHOT_DB reads credentials and the connect string from SnapshotDBSettings with the
    // SRC_DB_SYS_DBA password type; every other operation type uses the plain DBSettings SYS DBA
    // user and source DB.
    if (dbOperationType == DBOperationType.SNAPSHOT_DB) {
      // srcDB credentials if the operation is to create an ACFS snapshot.
      SnapshotDBSettings snapshotDBSettings =
          dbConfigSettings.getSnapshotDBSettings();
      srcDBSYSUserName = snapshotDBSettings.getSrcDBSYSDBAUserName();
      srcDBSYSUserPassword =
          dbSettings.getPassword(PasswordType.SRC_DB_SYS_DBA_USER_PASSWORD);
      sourceDB = snapshotDBSettings.getSourceDBConnString();
    } else {
      // srcDB credentials for any other operation.
      srcDBSYSUserName = dbSettings.getSysDBAUserName();
      srcDBSYSUserPassword =
          dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
      sourceDB = dbSettings.getSourceDB();
    }
    // Validate connection to source DB provided.
    statusMessages.addAll(
        DBSelectionValidator.validateConnection(dbOperationType, sourceDB,
            srcDBSYSUserName, srcDBSYSUserPassword));

    // Later checks run only when the connection check returned no messages, so a failed login or
    // unreachable source database yields just the connection errors and no DBInfo is fetched.
    if (statusMessages.isEmpty()) {
      // Get the DBInfo object for srcDB.
      DBInfo dbInfo = DBSelectionHelper.getSourceDBInfo(dbConfigToolSettings);
      // Validate if srcDB is RAC.
      statusMessages.addAll(validateRACDb(dbInfo));
      // Validate if srcDB is running in "Archivelog Mode".
      statusMessages.addAll(validateArchiveMode(dbInfo));
      // Validate if the source DB has DV options enabled.
      statusMessages.addAll(validateForDVOption(dbInfo));
    }
    return statusMessages;
  }

  /**
   * This method will be used to validate the source DB for RAC setup
   * @param dbInfo
   * @return StatusMessages it will have error message if source DB is RAC setup
   */
  public static StatusMessages<ValidationStatusMessage> validateRACDb(
      DBInfo dbInfo) {
    logger.log(Level.INFO, "Entering validateRACDb method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    // A null DBInfo adds no message, so the RAC check passes silently when source info could not
    // be obtained.
    if (dbInfo != null) {
      if (dbInfo.isRACDB()) {
        statusMessages.add(new ValidationStatusMessage(
            DBCAErrorCode.SNAPSHOT_SOURCE_DB_RAC_ERR, new Object[] {}));
      }
    }
    return statusMessages;
  }

  /**
   * This method will be used to validate if the source DB is running in
   * ArchiveLog mode
   * @param dbInfo
   * @return StatusMessages it will have error message if source DB is running in NO ARCHIVELOG mode
   */
  public static StatusMessages<ValidationStatusMessage> validateArchiveMode(
      DBInfo dbInfo) {
    logger.log(Level.INFO, "Entering validateArchiveMode method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    // As with the RAC check, a null DBInfo is treated as passing rather than as an error.
    if (dbInfo != null) {
      if (!dbInfo.isAutomaticArchiveLogEnabled()) {
        statusMessages.add(new ValidationStatusMessage(
            DBCAErrorCode.SNAPSHOT_SOURCE_DB_NOT_IN_ARCHIVELOG_MODE_ERR,
            new Object[] {}));
      }
    }
    return statusMessages;
  }

  /**
   * This method will check if Database Vault option is enabled on source DB
   * @param dbInfo
   * @return StatusMessages it will have error message if DV option is enabled on source DB
   */
  public static StatusMessages<ValidationStatusMessage> validateForDVOption(
      DBInfo dbInfo) {
    logger.log(Level.INFO, "Entering validateForDVOption method");
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    List<DBOptionDetails> dbOptionsConfigDetailsList = null;
    // Unlike the other two checks, dbInfo is not null-checked here and is dereferenced directly.
    try {
      dbOptionsConfigDetailsList =
          dbInfo.getDBOptionsConfigurationDetails(false);
    } catch (AssistantException e) {
      logger.warning(
          "Exception occured while validating the DV Options in " + "Source DB, excpetion is " + e);
      statusMessages.add(new ValidationStatusMessage(e));
    }
    if (dbOptionsConfigDetailsList != null &&
        dbOptionsConfigDetailsList.size() > 0) {
      for (DBOptionDetails optionDetails : dbOptionsConfigDetailsList) {
        if (optionDetails != null &&
            optionDetails.getDbOption() == DBOptionType.DV) {
          if (optionDetails.isOptionEnforced()) {
            statusMessages.add(new ValidationStatusMessage(
                DBCAErrorCode.SNAPSHOT_SOURCEDB_DVOPTION_CONFIGURED_ERR,
                new Object[] {}));
          }
          // Only the first non-null DV entry is examined; any later DV entries in the list are
          // ignored whether or not they are enforced.
          break;
        }
      }
    }
    return statusMessages;
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return validationStatusMessages;
  }
}
