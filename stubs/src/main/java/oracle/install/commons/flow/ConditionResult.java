/* Stand-in for the outside installer framework: the outcome of a flow state's condition. */
package oracle.install.commons.flow;

/**
 * The outcome of a {@link ConditionRoutine}: MATCHED passes the state by, MISMATCHED runs it.
 */
public enum ConditionResult
{
    MATCHED,
    MISMATCHED;
}
