/*
 * Validates the chosen database character set and national character set against the character set
 * recorded for the template by passing all three to CharacterSetCheck.validateCharacterSet.
 * validate reads the DBConfigSettings and ConfigPreferenceSettings beans from the flow context,
 * and both must be present.
 */
package oracle.assistants.dbca.validator;

import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.validator.extsupport.CharacterSetCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Validator to validate the database character sets.
 *
 */
public class CharacterSetValidator implements CompositeValidator {
  /**
   * Cleared on each validate but never added to in this class, so getValidationStatusMessages
   * returns an empty list. The outcome depends only on what validateCharacterSet does.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages = 
    new StatusMessages<ValidationStatusMessage>();
  
    public CharacterSetValidator() {
    }

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {    
        return errorMessages;
    }

    /**
     * Validates the database character sets.
     * @param flowContext
     * @throws ValidationException
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        errorMessages.clear();
        DBConfigSettings dbConfigSettings = 
          flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();                            
        CharacterSetSettings charSetSettings = dbSettings.getCharacterSettings();
        ConfigPreferenceSettings configPreferenceSettings = 
          flowContext.getBean(ConfigPreferenceSettings.class);
        String charSet = charSetSettings.getCharacterSet();
        String nationalCharSet = charSetSettings.getNationalCharacterSet();
        // The template's character set comes from a separately fetched ConfigPreferenceSettings
        // bean, not from DBConfigSettings.
        String charSetInTemplate = configPreferenceSettings.getCharSetInTemplate();
        /*
         * Check if the selected character set(s) are present and supported
         * on the platform.
         */
        CharacterSetCheck.validateCharacterSet(charSet, nationalCharSet, charSetInTemplate);
    }
}
