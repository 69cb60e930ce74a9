/*
 * Validates the simple database creation mode. It runs the identification, node selection,
 * storage, fast recovery area, SYS password and Windows service credential checks in turn and
 * pools their messages. In advanced creation mode it returns with an empty list.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class DBCreationModeValidator implements CompositeValidator {
  private static Logger logger = Logger.getLogger(DBCreationModeValidator.class.getName());

  /**
   * Cleared at the start of each validate, so getValidationStatusMessages returns only the latest
   * run's results.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages =
    new StatusMessages<ValidationStatusMessage>();

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    logger.info("Entering validate() of DBCreationModeValidator class");
    this.errorMessages.clear();
    DBConfigToolSettings dbConfigToolSettings =
        flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    boolean isRAC =
        (dbSettings.getDbConfigType() == DBConfigType.RAC || dbSettings.getDbConfigType() ==
         DBConfigType.RACONENODE);
    boolean skipPasswordComplexityCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();

    // The list was already cleared above, so advanced mode returns with it empty.
    if (dbConfigToolSettings.isAdvancedDBCreateMode()) {
      return;
    }

    // The validate calls on the sub-validators are not wrapped in a try block. A
    // ValidationException from any of them ends this method, and messages gathered before it stay
    // in the list.
    DBIdentificationValidator dbIdentificationValidator = new DBIdentificationValidator();
    dbIdentificationValidator.validate(flowContext);
    this.errorMessages.addAll(dbIdentificationValidator.getValidationStatusMessages());
    // Node selection is checked only for RAC and RAC One Node.
    if (isRAC) {
      NodeSelectionValidator nodeSelectionValidator = new NodeSelectionValidator();
      nodeSelectionValidator.validate(flowContext);
      this.errorMessages.addAll(nodeSelectionValidator.getValidationStatusMessages());
    }

    DBStorageOptionsValidator dbStorageOptionValidator = new DBStorageOptionsValidator();
    dbStorageOptionValidator.validate(flowContext);
    this.errorMessages.addAll(dbStorageOptionValidator.getValidationStatusMessages());

    FastRecoveryAreaValidator fastRecoveryAreaValidator = new FastRecoveryAreaValidator();
    fastRecoveryAreaValidator.validate(flowContext);
    this.errorMessages.addAll(fastRecoveryAreaValidator.getValidationStatusMessages());
    
    // The SYS password gets the complexity rules unless the preference settings skip them.
    this.errorMessages.addAll(PasswordValidator.validatePassword(dbSettings.getPassword(PasswordType.SYS_PASSWORD), skipPasswordComplexityCheck));
    
    // On Windows, unless the preference skips it, the Oracle home user password is checked. A
    // failure here becomes a message rather than propagating.
    if (PlatformInfo.getInstance().isWindows() && !dbConfigSettings.getConfigPreferenceSettings().isSkipWindowsUserPasswordCheck()) {
      try {
        PasswordValidator.validateWinServiceCred(dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
      } catch (ValidationException e) {
        this.errorMessages.add(new ValidationStatusMessage(e));
      }
    }

    logger.info("Exiting validate() of DBCreationModeValidator class");
  }

}
