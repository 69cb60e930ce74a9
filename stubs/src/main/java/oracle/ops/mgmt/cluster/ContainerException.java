/* Stand-in for the outside clusterware library: ContainerException. */
package oracle.ops.mgmt.cluster;

/**
 * Raised when the container (cgroup) details of this host cannot be read.
 */
public class ContainerException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public ContainerException(String message)
    {
        super(message);
    }
}
