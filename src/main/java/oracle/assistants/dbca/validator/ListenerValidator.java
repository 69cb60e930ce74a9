package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.validator.ListenerValidationHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class ListenerValidator implements CompositeValidator {
  
    /**
     * Static, so every instance shares one list, and each validate call clears it for all of them.
     */
    private static StatusMessages<ValidationStatusMessage> errorMessages 
                        = new StatusMessages<ValidationStatusMessage>();
    private static Logger logger = Logger.getLogger(ListenerValidator.class.getName());

    public ListenerValidator() {
     
    }

    /**
     * Validate method will accept DBConfigToolSettings from prompt module
     *  and holds listener validation(create and register listener)
     * @param flowContext
     * flowContext
     * @throws ValidationException
     */

    public void validate(FlowContext flowContext) throws ValidationException {
        errorMessages.clear();
        logger.info("Inside ListenerSelectionValidator");
        String oracleHome = DBCAHome.getInstance().getHome();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        ListenerSettings listenerSettings         = dbConfigToolSettings.getCreateListenerSettings();
        List<ListenerSettings> listOfListenersToRegister = dbConfigToolSettings.getListenersToRegister();


        if (dbConfigToolSettings.isCreateListener()) {
            //not applicable for management option flow as create listener panel is not 
            //visible during the flow. Also, bean value for listener settings of management option
            //flow will be null always
            String listenerName = listenerSettings.getListenerName();
            int listenerPort = listenerSettings.getListenerPort();
            errorMessages.addAll(ListenerValidationHelper.validateListenerName(oracleHome,listenerName));
            errorMessages.addAll(ListenerValidationHelper.validateListenerPort(listenerPort));
        }   
        // Name checks and existence checks run on the same list, and errors from both are
        // collected together.
        if ( listOfListenersToRegister != null && listOfListenersToRegister.size() > 0) {
            // listener names should not contain special characters
            // and should not be case sensitive
            errorMessages.addAll(ListenerValidationHelper.validateListenersToRegister(listOfListenersToRegister,oracleHome));
            errorMessages.addAll(ListenerValidationHelper.validateExistenceOfListenersToRegister(listOfListenersToRegister,oracleHome));
        }
        
    }

    /**
     * Method to check whether the db is associated with a listener.
     * When the list of listeners to register is empty and the "Create Listener" checkbox is unchecked,
     * then DB is not associated with a listener.
     * @param dbConfigToolSettings
     * Config Tool Settings
     * @return
     * Returns true if the DB is associated with a listener. 
     * otherwise false
     */
    public static boolean isDBAssociatedWithAListener(DBConfigToolSettings dbConfigToolSettings)
    {
        // Only the create and rename flows can count a listener being created as an association.
        boolean isCreateDBFlow   = dbConfigToolSettings.getDBOperationType() == DBOperationType.CREATE_DB;
        boolean isRenameDBFlow   = dbConfigToolSettings.getDBOperationType() == DBOperationType.RENAME_DB;
        boolean isCreateListener = dbConfigToolSettings.isCreateListener();
        List<ListenerSettings> listenersToRegister = dbConfigToolSettings.getListenersToRegister();

        // With && binding tighter than ||, this is true when any listener is to be registered, or
        // when isCreateListener is set in a create or rename flow. Example: CREATE_DB with an
        // empty list and isCreateListener true gives true, while any other operation with an empty
        // list gives false.
        if((listenersToRegister != null && !listenersToRegister.isEmpty()) ||
           ((!isCreateDBFlow && !isRenameDBFlow) || isCreateListener) &&
           (isCreateDBFlow || isRenameDBFlow)) {
            return true;
        }
        return false;
    }

    /**
     *
     * @see oracle.install.commons.flow.validation.CompositeValidator#getValidationStatusMessages()
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return errorMessages;
    }
}
