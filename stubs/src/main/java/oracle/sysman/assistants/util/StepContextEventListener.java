/* Stand-in for the outside assistants library: listener of step context events. */
package oracle.sysman.assistants.util;

/** Is told of each change in a step context. */
public interface StepContextEventListener
{
    void update(StepContextEvent e);
}
