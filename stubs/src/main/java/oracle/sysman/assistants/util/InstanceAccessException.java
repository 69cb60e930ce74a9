/* Stand-in for the outside assistants library: failure to read or change an instance entry. */
package oracle.sysman.assistants.util;

/** An instance entry (oratab line, password or parameter file) could not be read or changed. */
public class InstanceAccessException extends Exception
{
    public InstanceAccessException(String message)
    {
        super(message);
    }
}
