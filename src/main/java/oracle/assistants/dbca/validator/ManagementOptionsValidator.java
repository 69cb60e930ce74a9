/*
 * Validates the EM options chosen for the database and collects problems in the messages field,
 * which validate clears first and getValidationStatusMessages returns. When EM Express is enabled,
 * it checks the EM Express port and whether a listener is available. When Cloud Control
 * registration is chosen, it checks the connection details, and also the ASMSNMP password when ASM
 * storage is used.
 */
package oracle.assistants.dbca.validator;

import java.util.List;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.validator.extsupport.ManagementOptionsCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class ManagementOptionsValidator implements CompositeValidator {

    /**
     * The same instance is kept across validate calls, and its contents are replaced on each run.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    /**
     * Get Validation message
     * @return validation status messages.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }
    
    public ManagementOptionsValidator() {}


    /**
     * Validate validation options.
     * @param flowContext flow context
     * @throws ValidationException when there is any validation exception
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        messages.clear();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings  dbConfigSettings                   = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings                                = dbConfigSettings.getDbSettings();
        EMConfigSettings emConfigSettings                    = flowContext.getBean(EMConfigSettings.class);

        // A null EMConfigSettings bean turns off both EM checks.
        boolean isEMDBExpressSelected                        = (emConfigSettings != null && 
                                                                emConfigSettings.isConfigureEMDBExpress() == BooleanType.TRUE);
        if (isEMDBExpressSelected) {
            // get db computer nodes only if this RAC DB
            boolean isRAC = DBConfigType.RAC == dbSettings.getDbConfigType() || 
                                        DBConfigType.RACONENODE == dbSettings.getDbConfigType();
            // Non-RAC databases, and RAC ones with a null or empty node list, pass an empty node
            // array to the port check.
            String[] nodes = new String[0];
            if (isRAC) {
              List<String> nodeList = dbSettings.getRacDBSettings().getRacNodesList();
              if(nodeList != null && nodeList.size() > 0) {
                nodes = nodeList.toArray(new String[0]);  
              }
            }
            messages.addAll(ManagementOptionsCheck.validateEMExpressPort(emConfigSettings.getEMDBExpressPort(), nodes));
            
            // A missing listener is a warning, not an error. The helper treats the DB as having a
            // listener when listeners are registered, or, in create and rename flows, when a
            // listener is being created.
            if(!ListenerValidator.isDBAssociatedWithAListener(dbConfigToolSettings)) {
                messages.add(new ValidationStatusMessage(AssistantErrorCode.EM_DB_EXPRESS_URL_UNAVAILABLE_NO_LISTENER_REGISTRATION_OR_CREATION_WARN, new Object[]{}));
            }
        }
        
        if(emConfigSettings != null && emConfigSettings.isRegisterEMCloudControl()) {
            // The OMS host, port, EM user and EM password are checked together by
            // validateEMControl.
            String emPassword               = dbSettings.getPassword(PasswordType.EM_PASSWORD);
            String emUser                   = emConfigSettings.getEmAdminUserName();
            String omsHost                  = emConfigSettings.getOmsHost();            
            int    omsPort                  = emConfigSettings.getOmsPort();
            messages.addAll(ManagementOptionsCheck.validateEMControl(omsHost, omsPort, emUser, emPassword));
            // The ASMSNMP password is checked only when data files or the FRA use ASM. A
            // ValidationException from that check becomes one message, and the other messages are
            // kept.
            if(dbSettings.getDbFileStorageType() == StorageType.ASM || 
               dbSettings.getFraStorageType() == StorageType.ASM) {
                String asmsnmpPassword          = dbSettings.getPassword(PasswordType.ASMSNMP_PASSWORD);
                try {
                    PasswordValidator.validateAsmsnmpPassword(asmsnmpPassword);
                }catch (ValidationException e) {
                    messages.add(new ValidationStatusMessage(e));
                }
            }
        }
    }
}
