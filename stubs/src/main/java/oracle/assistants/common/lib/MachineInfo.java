/* Stand-in for the outside shared assistant library: this replaces its machine information. */
package oracle.assistants.common.lib;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Facts about this machine: host names, processor count and a time stamp.
 */
public class MachineInfo
{
    private static final MachineInfo INSTANCE = new MachineInfo();

    public static MachineInfo getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns this host's name (fallback "localhost").
     */
    public String getLocalHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            return "localhost";
        }
    }

    /**
     * Returns this host's fully qualified name where known, else its plain name.
     */
    public String getHostNameWithDomain()
    {
        try
        {
            // the canonical name counts only when it is this host's name with a domain (not an
            // address or another name such as localhost)
            String name = InetAddress.getLocalHost().getCanonicalHostName();
            String plain = getLocalHostName();
            return name.toLowerCase().startsWith(plain.toLowerCase() + ".") ? name : plain;
        }
        catch (UnknownHostException e)
        {
            return "localhost";
        }
    }

    /**
     * Returns a node name without its domain part.
     */
    public String getNodeNameWithoutDomain(String node)
    {
        int dot = node == null ? -1 : node.indexOf('.');
        return dot > 0 ? node.substring(0, dot) : node;
    }

    public int getCPUCount()
    {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Returns the current time as a compact stamp, usable in file names.
     */
    public String getTimeStamp()
    {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
