/* Stand-in for the outside installer framework: the check of one field while it is edited. */
package oracle.install.commons.swing.validate;

import java.awt.Component;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Checks one field's value while the user edits it (see {@link InlineValidationHelper}).
 */
public interface CompositeInlineValidator
{
    /**
     * Checks the field's current value; returns the findings, or null or an empty list when it is
     * fine.
     */
    StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException;
}
