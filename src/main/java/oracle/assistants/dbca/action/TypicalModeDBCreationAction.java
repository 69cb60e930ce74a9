/*
 * Typical-mode flow step whose transition refreshes the DVOLS option selection through a throwaway
 * DVOLSFeasibilityAction. It then always routes to "perform_check".
 */
package oracle.assistants.dbca.action;

import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class TypicalModeDBCreationAction extends DefaultAction {
    private static final Logger logger = Logger.getLogger(TypicalModeDBCreationAction.class.getName());

    /**
     * Update variables based on input
     *
     * @param  flowContext
     * @return Route perform_check
     */
    @Override
    public Route transition(FlowContext flowContext) {
        // A new instance is made just to reuse its updateDVOLSOptionsSelection logic on this flow
        // context.
        DVOLSFeasibilityAction feasibilityAction = new DVOLSFeasibilityAction();

        feasibilityAction.updateDVOLSOptionsSelection(flowContext);

        return new Route("perform_check");
    }
}
