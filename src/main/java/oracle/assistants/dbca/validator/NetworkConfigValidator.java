/*
 * Groups the network page checks into one validator that never passes exceptions on. It always
 * runs the directory-service management check, and runs the listener check only for
 * single-instance configurations. Each failure becomes a status message.
 */
package oracle.assistants.dbca.validator;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class NetworkConfigValidator implements CompositeValidator
{   
  private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
  
  public NetworkConfigValidator()
  {
    super();
  }

  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    // Clearing first keeps the results of earlier calls out of this run.
    errorMessages.clear();
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    
    //call the validator for network options
    try{
      DSManagementOptionsValidator dsMgmtValidator = new DSManagementOptionsValidator();      
      dsMgmtValidator.validate(flowContext);
      errorMessages.addAll(dsMgmtValidator.getValidationStatusMessages());
    } catch(ValidationException e) {
      // When the sub-validator throws, only the exception becomes a message; anything it had
      // collected is not copied.
      errorMessages.add(new ValidationStatusMessage(e));
    }
    
    //listener selection is valid only for SI configurations
    if(dbSettings.getDbConfigType() == DBConfigType.SI){
      try
      {
        ListenerValidator listenerValidator = new ListenerValidator();
        listenerValidator.validate(flowContext);
        errorMessages.addAll(listenerValidator.getValidationStatusMessages());
      } 
      catch(ValidationException e) 
      {
        // A listener failure is recorded like the one above, so both sub-checks can report in the
        // same run.
        errorMessages.add(new ValidationStatusMessage(e));
      }
    }
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }
}
