/*
 * Validates the input for creating a template under the template management command. The check
 * runs when the management type is CREATE_TEMPLATE or when the create-template flag is set. It
 * expands variables in the template path and passes the name and the resolved path to
 * TemplateMgmtCheck. Messages collect in one per-instance list, which the framework reads through
 * getValidationStatusMessages after validate. Any other template mode leaves the list empty.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.validator.extsupport.TemplateMgmtCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Class to validate all the inputs required for the templatemgmt command line command.
 *
 */
public class TemplateMgmtValidator implements CompositeValidator
{
    private static Logger logger = Logger.getLogger(TemplateMgmtValidator.class.getName());
    /**
     * Owned by this instance and reused across calls, so getValidationStatusMessages returns
     * whatever the last validate call left in it.
     */
    private StatusMessages<ValidationStatusMessage> messages;

    public TemplateMgmtValidator()
    {
        messages = new StatusMessages<ValidationStatusMessage>();
    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException
    {
        // Clearing first stops messages from an earlier run from building up.
        messages.clear();
        logger.info("In TemplateMgmtValidator class");
        TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
        TemplateMgmtType tempMgmtType = templateConfigSettings.getTemplateMgmtType();
        // Either condition enables the check on its own, so a true create-template flag triggers
        // validation even when the type is something else.
        if ((tempMgmtType != null && tempMgmtType == TemplateMgmtType.CREATE_TEMPLATE) ||  templateConfigSettings.isCreateTemplate())
        {
            TemplateSettings templateSettings = templateConfigSettings.getTemplateCreationSettings();
            String tempName = templateSettings.getName();
            String templatePath = templateSettings.getPath();
            // Starts as the raw path so that, if variable expansion fails, the unexpanded path is
            // still checked.
            String templatePathLoc = templatePath;           
            try{
                templatePathLoc = VariableCollectionUtil.getInstance().replaceVariables(templatePath);
            }
            catch(AssistantException ae)
            {
                logger.log(Level.WARNING, "Could not replace variables", ae);
                // The expansion failure becomes a message instead of an exception, so validation
                // continues with the raw path.
                messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, new Object[] { templatePath , ae }));
            }              

            // Template checks are appended after any variable-expansion error, so both kinds of
            // problem can appear together.
            messages.addAll(TemplateMgmtCheck.validateTemplate(tempName, templatePathLoc));
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return messages;
    }
}
