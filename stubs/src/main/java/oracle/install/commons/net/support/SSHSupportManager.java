/* Stand-in for the outside installer framework: this class replaces its SSH support manager. */
package oracle.install.commons.net.support;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Checks passwordless SSH connectivity from this host to cluster nodes. Plain stand-in: the only
 * node that can be reached is this host itself (by its name, short name or as localhost); no
 * connection is made.
 */
public final class SSHSupportManager
{
    private static final SSHSupportManager instance = new SSHSupportManager();

    private SSHSupportManager()
    {
    }

    public static SSHSupportManager getInstance()
    {
        return instance;
    }

    /**
     * Checks the given nodes.
     *
     * @throws SSHSupportManagerException UNABLE_TO_GET_CONNECTIVITY_DETAILS if no node is given
     */
    public SSHConnectivityDetails getSSHConnectivityDetails(String[] nodes) throws SSHSupportManagerException
    {
        if (nodes == null || nodes.length == 0)
        {
            throw new SSHSupportManagerException(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS, "");
        }
        String local = localHostName();
        String localShort = shortName(local);
        List<String> unreachable = new ArrayList<>();
        for (String node : nodes)
        {
            String name = node.trim().toLowerCase(Locale.ROOT);
            boolean isLocal = name.equals("localhost") || name.equals(local) || shortName(name).equals(localShort);
            if (!isLocal)
            {
                unreachable.add(node);
            }
        }
        return new SSHConnectivityDetails(unreachable);
    }

    private static String localHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName().toLowerCase(Locale.ROOT);
        }
        catch (UnknownHostException e)
        {
            return "localhost";
        }
    }

    private static String shortName(String host)
    {
        int dot = host.indexOf('.');
        return dot < 0 ? host : host.substring(0, dot);
    }
}
