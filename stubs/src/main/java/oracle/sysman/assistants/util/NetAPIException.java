/* Stand-in for the outside assistants library: failure of a network configuration call. */
package oracle.sysman.assistants.util;

/** A network configuration (listener, net service name, wallet) could not be read or changed. */
public class NetAPIException extends Exception
{
    public NetAPIException(String message)
    {
        super(message);
    }
}
