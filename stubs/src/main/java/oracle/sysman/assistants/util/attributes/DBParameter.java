/* Stand-in for the outside assistants library: an initialization parameter of a database. */
package oracle.sysman.assistants.util.attributes;

/**
 * An initialization parameter: name, value (with its size unit), whether it goes into the parameter file.
 */
public class DBParameter
{
    private String name;
    private String instanceName;
    private String value;
    private boolean include;
    private boolean mandatory;
    private short unit;
    private String category = "Miscellaneous";

    public String getName()
    {
        return name;
    }

    public String getInstanceName()
    {
        return instanceName;
    }

    public String getStringValue()
    {
        return value;
    }

    public void setValue(String valueValue)
    {
        this.value = valueValue;
    }

    public boolean isInclude()
    {
        return include;
    }

    public void setInclude(boolean includeValue)
    {
        this.include = includeValue;
    }

    public void setMandatory(boolean mandatoryValue)
    {
        this.mandatory = mandatoryValue;
    }

    public String getCategory()
    {
        return category;
    }

    public DBParameter(String instanceName, String name)
    {
        this.instanceName = instanceName;
        this.name = name;
    }

    /** Sets the value and whether the parameter goes into the parameter file. */
    public void setValue(String value, boolean include)
    {
        this.value = value;
        this.include = include;
    }

    /** Sets the size unit of the value (1 bytes, 2 K, 4 M, 8 G, 16 T, as the program maps them) and whether it is included. */
    public void setUnit(short unit, boolean include)
    {
        this.unit = unit;
        this.include = include;
    }

    /** The value as written to a parameter file (with its size unit letter). */
    public String getFileValue()
    {
        String letter = unit == 2 ? "K" : unit == 4 ? "M" : unit == 8 ? "G" : unit == 16 ? "T" : "";
        return value != null && value.matches("\\d+") ? value + letter : value;
    }
}
