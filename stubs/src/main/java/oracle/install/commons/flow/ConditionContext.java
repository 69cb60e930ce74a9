/* Stand-in for the outside installer framework: what a flow condition is checked against. */
package oracle.install.commons.flow;

/**
 * What a {@link ConditionRoutine} is checked against: the running flow's context.
 */
public class ConditionContext
{
    private final FlowContext flowContext;

    public ConditionContext(FlowContext flowContext)
    {
        this.flowContext = flowContext;
    }

    public FlowContext getFlowContext()
    {
        return flowContext;
    }
}
