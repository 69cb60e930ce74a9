/* Stand-in for the outside assistants library: a named value of an operation. */
package oracle.sysman.assistants.util.attributes;

/**
 * A named value of an operation (e.g. DB_NAME), and whether the user may edit it.
 */
public class Variable
{
    public String m_name;
    public String m_value;
    public boolean m_canEdit;

    public Variable(String name, String value, boolean canEdit)
    {
        m_name = name;
        m_value = value;
        m_canEdit = canEdit;
    }
}
