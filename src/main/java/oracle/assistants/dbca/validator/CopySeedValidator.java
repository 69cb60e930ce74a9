/*
 * Checks the two templates named on the command line for a copy-seed operation. Each file name is
 * resolved against the templateLocation argument, or against the default template directory when
 * that argument is absent. The sourceTemplateName file is validated first with the flag true, then
 * the templateName file with false. Nothing in validate catches exceptions or adds messages
 * itself, so any exception from DBTemplateSelectionCheck.validateTemplate propagates to the
 * caller.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.assistants.dbca.validator.extsupport.DBTemplateSelectionCheck;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class CopySeedValidator implements CompositeValidator {

    private static Logger logger = Logger.getLogger(CopySeedValidator.class.getName());
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages();

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        messages.clear();
        logger.log(Level.INFO, "Inside CopySeedValidator");
        CommandLineArgumentHandler clArgHandler = CommandLineArgumentHandler.getInstance();
        String templateLoc = clArgHandler.getArgumentValue("templateLocation");

        String dbtFileName =
            updateTemplatePath(templateLoc, clArgHandler.getArgumentValue("templateName"));
        String dbcFileName =
            updateTemplatePath(templateLoc, clArgHandler.getArgumentValue("sourceTemplateName"));
        logger.log(Level.INFO, "Validating template : " + dbcFileName);
        DBTemplateSelectionCheck.validateTemplate(dbcFileName, true);
        logger.log(Level.INFO, "Validating template : " + dbtFileName);
        DBTemplateSelectionCheck.validateTemplate(dbtFileName, false);
    }
    
    /**
     * Joins the directory and name with the platform separator. For example, a location of /tpl
     * and a name of seed.dbc give /tpl/seed.dbc on Unix, while a null or empty location uses the
     * default template directory instead.
     */
    private String updateTemplatePath(String tempLoc, String templateName){
        if(tempLoc == null || tempLoc.isEmpty())
            return TemplateUtil.getInstance().getDefaultTemplateDirectory() + File.separator + templateName;
        else
            return tempLoc + File.separator + templateName;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }

}
