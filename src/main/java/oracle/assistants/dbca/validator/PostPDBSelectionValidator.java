/*
 * Checks run after the PDB selection screen: validate clears this instance's message list, logs
 * its entry and reads the PDB settings list from DBConfigSettings without examining it. It adds no
 * messages, so getValidationStatusMessages returns the cleared list.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class PostPDBSelectionValidator implements CompositeValidator {

  private static Logger logger = Logger.getLogger(PostPDBSelectionValidator.class.getName());
  
  /**
   * Instance field, so each validator object keeps its own messages, cleared at the start of every
   * validate call.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages =
      new StatusMessages<ValidationStatusMessage>();
  

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    errorMessages.clear();
    logger.info("Inside PDBSelectionValidator");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    dbSettings.getPdbSettings();
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }
}
