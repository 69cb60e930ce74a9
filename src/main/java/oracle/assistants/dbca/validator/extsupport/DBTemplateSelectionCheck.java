package oracle.assistants.dbca.validator.extsupport;

import java.io.File;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.resource.DBCAUtilErrorCode;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Utility class to perform template selection related validations.
 */
public class DBTemplateSelectionCheck {
  /**
   * <p>
   * Verifies that the selected template file exists, is readable and is consistent.
   * </p>
   * 
   * <p>
   * Displays an error if the template value is not set
   * </p>
   */
  public static void validateTemplate(String selectedTemplate, boolean isCloneTemplate) throws ValidationException {
    // Show the status while the template is validated
    Application.showStatus(Application.getInstance()
        .getResource(DBCAConstants.STRING_RESOURCE)
        .getString("TEMPLATE_VALIDATION_STATUS_MESSAGE", "loading template",
        new Object[] {}));
    // See if the user has provided the custom template value
    if (selectedTemplate != null && !selectedTemplate.isEmpty() ) {
      // Checks run in order, missing file and then unreadable file, so a missing file reports only
      // the first error.
      File templateFile = new File(selectedTemplate);
      if ( !templateFile.exists()) {
        throw new ValidationException(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
            new Object[] { templateFile.getPath() });
      } else if (!templateFile.canRead()) {
        throw new ValidationException(DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR,
            new Object[] { templateFile.getPath() });
      } else {
        // Validate for template inconsistencies
        try {
          // Content checks run only once the file exists and is readable; the clone flag is passed
          // through to pick the rules.
          TemplateUtil.getInstance().validateTemplate(selectedTemplate, isCloneTemplate);
        } catch (AssistantException e) {
          // The original error info is carried over so the user sees the template-specific
          // message.
          throw new ValidationException(e.getErrorInfo());
        }
      }
      // The status is hidden only on success; every throw above leaves the "loading template"
      // status shown.
      Application.hideStatus();
    } else {
      // Show the error as the template value is not set
      Resource lblResource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
      // The label names the field in the "not selected" message, matching how the other checks
      // report missing input.
      String label = lblResource.getString("DB_TEMPLATE_FILE", "Template file*", new Object[] {});
      throw new ValidationException(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, new Object[] { label });
    }

  }
}
