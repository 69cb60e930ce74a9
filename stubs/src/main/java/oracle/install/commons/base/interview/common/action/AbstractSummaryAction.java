/* Stand-in for the outside installer framework: the flow action that builds the summary. */
package oracle.install.commons.base.interview.common.action;

import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;

/**
 * Fills the {@link Summary} of the settings before the summary page shows it.
 */
public abstract class AbstractSummaryAction extends DefaultAction
{
    /**
     * Fills {@code Summary.getInstance()} from the beans of the flow context.
     */
    protected abstract void buildSummary(FlowContext flowContext);

    /**
     * Tells whether the flow state (page) of the given id is one the user can go back to, so a
     * summary line may point at it.
     */
    protected boolean isTraversableStateId(FlowContext flowContext, String stateId)
    {
        return flowContext.isTraversableStateId(stateId);
    }

    @Override
    public void execute(FlowContext flowContext)
    {
        buildSummary(flowContext);
    }
}
