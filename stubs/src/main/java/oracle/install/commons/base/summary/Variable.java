/* Stand-in for the outside installer framework: one line of the settings summary. */
package oracle.install.commons.base.summary;

/**
 * One setting on the summary: its label and value, and the flow state (page) where it is chosen,
 * empty when it cannot be changed from the summary.
 */
public class Variable
{
    private final String id;
    private final String label;
    private final String value;
    private final String stateId;

    public Variable(String id, String label, Object value)
    {
        this(id, label, value, "");
    }

    public Variable(String id, String label, Object value, String stateId)
    {
        this.id = id;
        this.label = label;
        this.value = value == null ? "" : String.valueOf(value);
        this.stateId = stateId == null ? "" : stateId;
    }

    public String getId()
    {
        return id;
    }

    public String getLabel()
    {
        return label;
    }

    public String getValue()
    {
        return value;
    }
}
