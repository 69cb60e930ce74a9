/*
 * Checks that a template is selected in the flow context, expands any variables in its path, and
 * passes the expanded path and the template's clone flag to
 * DBTemplateSelectionCheck.validateTemplate. Each failure throws a ValidationException at once
 * instead of collecting messages: no template selected, a null or empty path, or a failed variable
 * replacement.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.validator.extsupport.DBTemplateSelectionCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Validator class to check that a template is selected and that the
 * selected template file is valid
 * <p/>
 */

public class DBTemplateSelectionValidator
  implements Validator
{

    private static Logger logger =
        Logger.getLogger(DBTemplateSelectionValidator.class.getName());

    public DBTemplateSelectionValidator()
    {
        super();
    }

    public void validate(FlowContext flowContext) throws ValidationException
    {
        logger.info("Inside DBTemplateSelectionValidator class");


        //verify if the user has selected one of the templates
        TemplateConfigSettings templateConfigSettings =
            flowContext.getBean(TemplateConfigSettings.class);

        TemplateSettings selectedTemplateSettings =
            templateConfigSettings.getSelectedTemplateSettings();

        // A null selection ends validation here; the string resource supplies the label, with
        // "Template file" as its default, that names the missing option in the error.
        if (selectedTemplateSettings == null)
        {
            //The user did not select any template
            Resource lblResource = 
                    Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
            String label = lblResource.getString("DB_TEMPLATE_FILE", "Template file");
            throw new ValidationException(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, new Object[]{label});
        }
        String selectedTemplate = selectedTemplateSettings.getPath();
        // template begins as the raw path so it has a value before replacement; it is only read
        // after replaceVariables succeeds.
        String template = selectedTemplate;
        if (selectedTemplate != null && !selectedTemplate.isEmpty())
        {
            // Replace any variables present in the path
            try
            {
                // The expanded path, not the raw one, is what validateTemplate receives.
                template =
                        VariableCollectionUtil.getInstance().replaceVariables(selectedTemplate);
            }
            catch (AssistantException e)
            {
                // The unexpanded path and the cause go into the message arguments, so the error
                // shows which path could not be resolved.
                throw new ValidationException(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                              new Object[] { selectedTemplate, e });
            }
            DBTemplateSelectionCheck.validateTemplate(template, selectedTemplateSettings.isClone());
        } else
        {
            // A null path and an empty path both end here, with an error code distinct from the
            // one for no selection.
            throw new ValidationException(DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR,
                                          new Object[] {  });
        }
    }
}
