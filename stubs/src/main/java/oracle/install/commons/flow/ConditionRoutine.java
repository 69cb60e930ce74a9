/* Stand-in for the outside installer framework: a flow state's condition. */
package oracle.install.commons.flow;

/**
 * The condition of a flow state (the state's {@code condition} class in the flow configuration):
 * when {@link #check(ConditionContext)} is {@link ConditionResult#MATCHED} the state is passed by
 * along its default route, without page, action or validator.
 */
public interface ConditionRoutine
{
    ConditionResult check(ConditionContext context);
}
