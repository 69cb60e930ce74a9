/*
 * Decides whether converting a database to RAC is feasible by collecting messages from several
 * checks. It reads DBConfigSettings through the DBConfigToolSettings bean. It checks that the
 * config type and deployment type allow RAC and that a SCAN listener exists and is running. It
 * then delegates to the node selection and node update validators on the same flow context. Every
 * check runs regardless of earlier failures, so one call can report several problems.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * <b>Class Name</b>   : RACConversionFeasibleValidator<br>
 * 
 */
public class RACConversionFeasibleValidator implements CompositeValidator{
    
    private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();
    private static  Logger logger=Logger.getLogger(RACConversionFeasibleValidator.class.getName());
   
    /**
     * Method name : validate<br>
     * Description : This Method validates whether the conversion to RAC is feasible or not<br> 
     * @see oracle.install.commons.flow.validation.Validator#validate(oracle.install.commons.flow.FlowContext)<br>
     * @param flowContext<br>
     * @throws ValidationException<br>
     */
    
    @Override
    public void validate(final FlowContext flowContext) throws ValidationException {
        
        // Clears results of any earlier run so messages do not pile up across calls.
        validationStatusMessages.clear();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        dbConfigSettings.getSourceDbSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigType dbConfigType = dbSettings.getDbConfigType();
        DBDeploymentType dbDeploymentType = dbSettings.getDbDeploymentType();
        // The static helper judges the config type and deployment type as a pair and returns its
        // messages directly.
        validationStatusMessages.addAll(DBConfigTypeValidator.validateForRAC(dbConfigType, dbDeploymentType));
        
        // Both SCAN checks share one try block. If the existence check throws, the running check
        // is skipped and only one message built from the exception is added. A missing listener
        // does not stop the running check, so both SCAN errors can appear together.
        try {
            boolean scanLsnrExist =  CRSInfo.getInstance().isSCANListenerExist();            
            if(!scanLsnrExist)
                validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.SCAN_LSNR_NOT_EXIST_ERR));
            boolean scanLsnrRunning =  CRSInfo.getInstance().isSCANListenerRunning();
            if(!scanLsnrRunning)
                validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.SCAN_LSNR_NOT_RUNNING_ERR));            
        } catch (AssistantException e) {
            validationStatusMessages.add(new ValidationStatusMessage(e));
        }
        
        // Node selection and node update are checked on the same flow context, and their messages
        // are appended in that order.
        NodeSelectionValidator nodeSelectionValidator = new NodeSelectionValidator();
        nodeSelectionValidator.validate(flowContext);
        validationStatusMessages.addAll(nodeSelectionValidator.getValidationStatusMessages());
        
        NodeUpdateValidator nodeUpdateValidator = new NodeUpdateValidator();
        nodeUpdateValidator.validate(flowContext);
        validationStatusMessages.addAll(nodeUpdateValidator.getValidationStatusMessages());
    }

    /**
     * Method name : getValidationStatusMessages<br>
     * Description : Returns the messages collected by the last validation<br> 
     *
     * @return
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return validationStatusMessages;
    }
}
