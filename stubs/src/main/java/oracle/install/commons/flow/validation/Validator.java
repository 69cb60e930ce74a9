/* Stand-in for the outside installer framework: the check of a flow state. */
package oracle.install.commons.flow.validation;

import oracle.install.commons.flow.FlowContext;

/**
 * Checks the settings of a flow state before the flow leaves it; a thrown exception keeps the
 * flow there.
 */
public interface Validator
{
    void validate(FlowContext flowContext) throws ValidationException;
}
