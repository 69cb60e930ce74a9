/* Stand-in for the outside installer framework: a page of the wizard. */
package oracle.install.commons.flow;

import java.awt.Component;

import oracle.install.commons.flow.validation.UncheckedValidationException;

/**
 * A wizard page. The engine creates it once per flow run, calls {@link #localize(FlowContext)},
 * sends it the {@link EventType} events, shows {@link #getView()}, and on Next calls
 * {@link #processInput(FlowContext)} to copy the input into the beans. A page that also
 * implements {@link oracle.install.commons.flow.validation.Validator} is checked after that.
 */
public interface View
{
    /**
     * Handles a page event (on the event dispatch thread).
     */
    void onEvent(FlowContext flowContext, EventType eventType);

    /**
     * Stores what the user entered into the flow's beans.
     */
    void processInput(FlowContext flowContext) throws UncheckedValidationException;

    /**
     * Returns the page's component.
     */
    Component getView();

    /**
     * Sets the page's texts.
     */
    void localize(FlowContext flowContext);
}
