/* Stand-in for the outside installer framework: a group of lines on the settings summary. */
package oracle.install.commons.base.summary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A titled group of {@link Variable}s on the summary, in the order they were added.
 */
public class Category
{
    private final String id;
    private final String label;
    private final List<Variable> variables = new ArrayList<>();

    public Category(String id, String label)
    {
        this.id = id;
        this.label = label;
    }

    public String getId()
    {
        return id;
    }

    public String getLabel()
    {
        return label;
    }

    public void addVariable(Variable variable)
    {
        variables.add(variable);
    }

    public List<Variable> getVariables()
    {
        return Collections.unmodifiableList(variables);
    }
}
