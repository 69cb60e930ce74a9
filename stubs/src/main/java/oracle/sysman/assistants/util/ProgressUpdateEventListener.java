/* Stand-in for the outside assistants library: listener of a step's progress. */
package oracle.sysman.assistants.util;

/** Is told of each progress change of a step. */
public interface ProgressUpdateEventListener
{
    void update(ProgressUpdateEvent e);
}
