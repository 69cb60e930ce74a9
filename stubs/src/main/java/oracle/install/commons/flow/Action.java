/* Stand-in for the outside installer framework: the logic of one flow state. */
package oracle.install.commons.flow;

/**
 * The logic of a flow state. The engine calls {@link #execute(FlowContext)} each time the state is
 * entered (before its page is shown), and {@link #transition(FlowContext)} when the state is left
 * (after its page's input and checks), to learn which route to follow.
 */
public interface Action
{
    /**
     * Runs when the state is entered, before its page shows.
     */
    void execute(FlowContext flowContext);

    /**
     * Returns the route the flow takes out of this state; null takes the state's default route.
     */
    Route transition(FlowContext flowContext);
}
