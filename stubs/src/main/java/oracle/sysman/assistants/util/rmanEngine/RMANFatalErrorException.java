/* Stand-in for the outside assistants library: an RMAN command failed. */
package oracle.sysman.assistants.util.rmanEngine;

/** An RMAN command failed (the message holds the error). */
public class RMANFatalErrorException extends Exception
{
    public RMANFatalErrorException(String message)
    {
        super(message);
    }
}
