/*
 * Validates the global database name and the SID from the flow's tool settings bean and adds their
 * messages to this validator's own list. Both checks are handed to a new
 * DBIdentificationValidator, and configuration preferences can skip the name check or turn off the
 * SID existence check.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class SnapshotDatabaseValidator implements CompositeValidator {

        /**
         * Held per instance; validate clears it before each run so only the latest results are
         * returned.
         */
        private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<>();
        private static Logger logger = Logger.getLogger(SnapshotDatabaseValidator.class.getName());

        public void validate(FlowContext flowContext) throws ValidationException {
                logger.log(Level.INFO, "Entering the validate method");
                validationStatusMessages.clear();
                DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
                DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
                DBSettings dbSettings = dbConfigSettings.getDbSettings();
                DBConfigType dbConfigType = dbSettings.getDbConfigType();
		String sid = dbSettings.getSid();
		String dbName = dbSettings.getGdbName();
		// A new helper is created on each run; its methods return messages that are merged into
		// this list.
		DBIdentificationValidator identificationValidator = new DBIdentificationValidator();
               	// When the preference asks to skip name validation, the global name check is left
               	// out entirely.
               	if(!dbConfigSettings.getConfigPreferenceSettings().isSkipDBNameValidation()) {
                	validationStatusMessages.addAll(identificationValidator.validateGDBName(dbName, dbConfigSettings, dbConfigToolSettings));
		}
                boolean skipSIDExistenceCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipSIDExistenceCheck();
              	// The preference is passed inverted, so when skipSIDExistenceCheck is true the SID
              	// check runs with its existence flag set to false.
              	validationStatusMessages.addAll(identificationValidator.validateSIDForDBCreation(sid, dbConfigType, !skipSIDExistenceCheck));
        }
        @Override
        public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
                // Returns the list itself, as filled by the last call to validate.
                return validationStatusMessages;
        }

}
