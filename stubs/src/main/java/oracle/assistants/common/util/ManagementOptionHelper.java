/* Stand-in for the outside shared assistant library: this replaces its management option helper. */
package oracle.assistants.common.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Defaults of the management options.
 */
public final class ManagementOptionHelper
{
    /** The first port tried for EM Express. */
    private static final int FIRST_EM_EXPRESS_PORT = 5500;

    private ManagementOptionHelper()
    {
    }

    /** Returns the first free port from 5500 on for EM Express. */
    public static int getDefaultEMDBExcpresesPort(String oracleHome)
    {
        for (int port = FIRST_EM_EXPRESS_PORT; port < FIRST_EM_EXPRESS_PORT + 100; port++)
        {
            try (ServerSocket socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress()))
            {
                return port;
            }
            catch (IOException e)
            {
                // in use: try the next one
            }
        }
        return FIRST_EM_EXPRESS_PORT;
    }
}
