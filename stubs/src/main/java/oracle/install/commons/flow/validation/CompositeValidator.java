/* Stand-in for the outside installer framework: a check that reports several messages. */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.StatusMessages;

/**
 * A validator that collects its findings as messages instead of (or besides) throwing: after
 * {@link #validate(oracle.install.commons.flow.FlowContext)} the engine reads
 * {@link #getValidationStatusMessages()}; an error keeps the flow in the state, a warning is
 * put to the user (or logged in a silent run).
 */
public interface CompositeValidator extends Validator
{
    /**
     * Returns the findings of the last {@link #validate(oracle.install.commons.flow.FlowContext)}.
     */
    StatusMessages<ValidationStatusMessage> getValidationStatusMessages();
}
