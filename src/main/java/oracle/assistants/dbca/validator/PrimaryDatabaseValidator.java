/*
 * Checks that the primary database named in the duplicate-database settings can be reached and
 * runs in automatic archive log mode. validate takes the connect string and SYSDBA credentials
 * from the flow's DBConfigToolSettings. It passes them to validatePrimaryDB, whose returned
 * messages replace the list that getValidationStatusMessages exposes.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class PrimaryDatabaseValidator implements CompositeValidator {

  private StatusMessages<ValidationStatusMessage> validationStatusMessages =
      new StatusMessages<ValidationStatusMessage>();
  private static Logger logger = Logger.getLogger(PrimaryDatabaseValidator.class.getName());
  /**
   * Property to skip db name validation during cloning
   */
  public static final String SKIP_GDBNAME_VALIDATION =
      "oracle.assistants.dbca.skipGDBNameValidation";

  public PrimaryDatabaseValidator() {}

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    validationStatusMessages.clear();
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    DuplicateDBSettings duplicateDBSettings =
        dbConfigToolSettings.getDbConfigSettings().getDuplicateDBSettings();
    String connString = duplicateDBSettings.getPrimaryDBConnString();
    String sysUserName = dbSettings.getSysDBAUserName();
    String sysUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    // A null or empty SYSDBA user password falls back to the SYS password, so the connection
    // attempt always has one of the two.
    if (sysUserPassword == null || sysUserPassword.isEmpty()) {
      sysUserPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
    }
    validationStatusMessages.addAll(validatePrimaryDB(connString, sysUserName, sysUserPassword));
  }

  public StatusMessages<ValidationStatusMessage> validatePrimaryDB(String connString,
      String sysUserName, String sysUserPassword) {
    StatusMessages<ValidationStatusMessage> statusMessages =
        new StatusMessages<ValidationStatusMessage>();
    DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), connString,
        sysUserName, sysUserPassword);
    // A missing DBInfo or a failed login ends the check with a warning naming the connect string,
    // so archive log mode is checked only on a database that accepted these credentials.
    if (dbInfo == null || !dbInfo.checkConnection(sysUserName, sysUserPassword)) {
      statusMessages.add(new ValidationStatusMessage(
          AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_WARN, connString));
      return statusMessages;
    }
    // A reachable database without automatic archive logging yields an error rather than a
    // warning.
    if (!dbInfo.isAutomaticArchiveLogEnabled()) {
      statusMessages.add(new ValidationStatusMessage(
          DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR));
    }
    return statusMessages;
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return validationStatusMessages;
  }
}
