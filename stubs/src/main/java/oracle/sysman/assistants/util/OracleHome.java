/* Stand-in for the outside assistants library: a database home (software folder). */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Properties;

import oracle.cluster.ClusterStandIn;

/**
 * A database home. Its version is in {@code <home>/oraclehome.properties} (key version), else
 * 12.2.0.1.0. The static methods give the shared settings: the home, the base, the host name.
 */
public class OracleHome
{
    /** The version of a home that does not state one. */
    public static final String DEFAULT_VERSION = "12.2.0.1.0";
    private final String home;

    public OracleHome(String home)
    {
        this.home = home;
    }

    public String getHome()
    {
        return home;
    }

    private Properties facts()
    {
        Properties p = new Properties();
        File f = new File(home, "oraclehome.properties");
        if (f.isFile())
        {
            try (InputStream in = Files.newInputStream(f.toPath()))
            {
                p.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Cannot read " + f, e);
            }
        }
        return p;
    }

    public String getVersion()
    {
        return facts().getProperty("version", DEFAULT_VERSION);
    }

    /**
     * Whether the home holds an Enterprise Edition licence. No licence can be had here, so the
     * answer is always no, and the program's licence checks stay in force.
     */
    public boolean hasEELicense()
    {
        return false;
    }

    /** Whether the home can run cluster databases: the clusterware is configured on this host. */
    public boolean isRacEnabled()
    {
        return ClusterStandIn.getInstance().isConfigured();
    }

    /** The cluster's nodes (none when there is no cluster). */
    public String[] getNodeNames()
    {
        return ClusterStandIn.getInstance().getNodes().toArray(new String[0]);
    }

    /** The cluster's nodes; the one node of this cluster is a hub, so both lists are the same. */
    public String[] getNodeNames(boolean hubOnly)
    {
        return getNodeNames();
    }

    /** The server executable of the home. */
    public String getOracle()
    {
        return home + File.separator + "bin" + File.separator + "oracle";
    }

    /** ORACLE_HOME: system property oracle.home, else the environment. */
    public static String homeSetting()
    {
        String h = System.getProperty("oracle.home");
        return h != null ? h : System.getenv("ORACLE_HOME");
    }

    /** ORACLE_BASE: system property oracle.base, else the environment, else the home's parent. */
    public static String baseSetting()
    {
        String b = System.getProperty("oracle.base");
        if (b == null)
        {
            b = System.getenv("ORACLE_BASE");
        }
        if (b == null && homeSetting() != null)
        {
            b = new File(homeSetting()).getAbsoluteFile().getParent();
        }
        return b != null ? b : System.getProperty("java.io.tmpdir");
    }

    /** The oratab file: system property oracle.oratab, else env ORATAB, else ORACLE_HOME/oratab. */
    public static File getOratab()
    {
        String o = System.getProperty("oracle.oratab");
        if (o == null)
        {
            o = System.getenv("ORATAB");
        }
        return new File(o != null ? o : homeSetting() + File.separator + "oratab");
    }

    public static String getHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (IOException e)
        {
            return "localhost";
        }
    }
}
