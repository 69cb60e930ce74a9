/*
 * Checks the listeners chosen for registration when a database is created as a clone. validate
 * reads the DBConfigToolSettings bean from the flow context and, only when the target config type
 * is SI, passes its listener list to validateListeners. That method runs the shared
 * ListenerValidationHelper parameter and existence checks against the DBCA home. Results go into
 * an instance message list that validate clears first and getValidationStatusMessages returns, so
 * it reflects only the latest validate call.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.validator.ListenerValidationHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * 
 * Class to validate listener input parameters for 'Create as clone database'
 *
 */
public class DuplicateDatabaseListenerValidator implements CompositeValidator
{
  /**
   * Holds the messages of the latest validate call; it is cleared and refilled in place rather
   * than replaced.
   */
  private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();

  private static Logger logger = Logger.getLogger(DuplicateDatabaseListenerValidator.class.getName());

  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    // Clearing first keeps messages from an earlier run in the same flow from being reported
    // again.
    validationStatusMessages.clear();

    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    List<ListenerSettings> listenersToRegister = dbConfigToolSettings.getListenersToRegister();
    // Any config type other than SI, including a null one, counts as RAC here and so skips the
    // listener checks.
    boolean isDuplicateDBRAC = (dbSettings.getDbConfigType() != DBConfigType.SI);

    if (!isDuplicateDBRAC)
    {
      //Listener parameters are validated for single instance only,
      //RAC does not use the listener information during duplicate database flow
      validationStatusMessages.addAll(validateListeners(listenersToRegister));
    }
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return validationStatusMessages;
  }

  /**
   * Takes the list directly and returns a new message collection without touching the instance
   * field.
   */
  public StatusMessages<ValidationStatusMessage> validateListeners(
      List<ListenerSettings> listOfListenersToRegister)
  {
    StatusMessages<ValidationStatusMessage> messages =
                                          new StatusMessages<ValidationStatusMessage>();

    // A null or empty list returns an empty collection and the home is never looked up.
    if (listOfListenersToRegister != null && listOfListenersToRegister.size() > 0)
    {
      // Both helper checks use this home; parameter messages come before existence messages in the
      // result.
      String oracleHome = DBCAHome.getInstance().getHome();

      //validate parameters of listeners to register
      messages.addAll(ListenerValidationHelper.validateListenersToRegister(listOfListenersToRegister,
                                                                           oracleHome));

      //validate existence of listeners
      messages.addAll(ListenerValidationHelper.validateExistenceOfListenersToRegister(listOfListenersToRegister,
                                                                                      oracleHome));
    }

    return messages;
  }

}
