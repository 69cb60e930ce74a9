/* Stand-in for the outside assistants library: a database error that ends a SQL interaction. */
package oracle.sysman.assistants.util.sqlEngine;

/** The database answered a statement with an error (the message holds the ORA code). */
public class SQLFatalErrorException extends Exception
{
    public SQLFatalErrorException(String message)
    {
        super(message);
    }
}
