/* Stand-in for the outside installer framework: the control an action has over the running flow. */
package oracle.install.commons.flow;

/**
 * Lets an action steer the running flow: keep it from moving on, or say early which branch comes
 * next so the wizard can show the coming pages.
 */
public interface FlowControl
{
    /**
     * Keeps the flow from leaving the current state: the wizard stays on (or goes back to) the
     * current page, a silent run ends without finishing.
     */
    void stop();

    /**
     * Tells the flow the route the current state will take, so the wizard's page list shows the
     * pages of that branch.
     */
    void lookAhead(Route route);
}
