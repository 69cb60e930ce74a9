/* Stand-in for the outside installer framework: the base class of flow actions. */
package oracle.install.commons.flow;

/**
 * An action that does nothing and always takes {@link Route#SUCCESS}; subclasses override the
 * parts they need. {@link #initialize(FlowContext)} runs once, the first time the flow enters
 * the state, before {@link #execute(FlowContext)}.
 */
public class DefaultAction implements Action
{
    /**
     * Runs once, the first time the state is entered.
     */
    public void initialize(FlowContext flowContext)
    {
    }

    @Override
    public void execute(FlowContext flowContext)
    {
    }

    @Override
    public Route transition(FlowContext flowContext)
    {
        return Route.SUCCESS;
    }
}
