/* Stand-in for the outside installer framework: the named route an action's transition returns. */
package oracle.install.commons.flow;

/**
 * The name of the way out of a flow state. An action's {@link Action#transition(FlowContext)}
 * returns one, and the flow engine follows the state's transition of that name (names compare
 * without regard to case).
 */
public class Route
{
    /** The ordinary way out of a state. */
    public static final Route SUCCESS = new Route("success");

    private final String name;

    public Route(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Returns the route's name.
     */
    @Override
    public String toString()
    {
        return name;
    }
}
