/* Stand-in for the outside installer framework: the error of a bean store. */
package oracle.install.commons.bean;

/**
 * A bean store could not be opened, read, written or saved.
 */
public class BeanStoreException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BeanStoreException(String message)
    {
        super(message);
    }

    public BeanStoreException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
