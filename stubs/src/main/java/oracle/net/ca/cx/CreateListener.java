/* Stand-in for the outside network configuration assistant library: listener creation. */
package oracle.net.ca.cx;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ListenerException;
import oracle.net.config.SOExceptionConfig;

/**
 * Creates a new listener in a home's listener.ora (it is not started).
 */
public final class CreateListener
{
    private static final Logger LOGGER = Logger.getLogger(CreateListener.class.getName());

    /** Name of the listener a typical install creates. */
    private static final String DEFAULT_NAME = "LISTENER";

    /** Port of the listener a typical install creates. */
    private static final int DEFAULT_PORT = 1521;

    private CreateListener()
    {
    }

    /**
     * Creates the listener: for a "custom" install with the given name and port (an empty name
     * gives LISTENER, port 0 gives 1521), else LISTENER on 1521; it listens on TCP on this host.
     *
     * @param info what to create
     * @return the new listener
     * @throws ListenerException if a listener of that name exists, another listener of the home
     *         uses the port, or listener.ora cannot be written
     * @throws SOExceptionConfig if the address cannot be formed
     */
    public static Listener createListener(NetConfigInfo info) throws ListenerException, SOExceptionConfig
    {
        boolean custom = "custom".equalsIgnoreCase(info.getInstallType());
        String name = custom && info.getLsnrName() != null && !info.getLsnrName().isEmpty() ? info.getLsnrName() : DEFAULT_NAME;
        int port = custom && info.getTcpPort() > 0 ? info.getTcpPort() : DEFAULT_PORT;
        String home = info.getOracleHome();
        Config config = new Config(home);
        if (config.getListenerNames().contains(name.toUpperCase()))
        {
            throw new ListenerException("Listener " + name + " already exists in " + config.getListenerFile());
        }
        for (Listener other : Listener.getListeners(home))
        {
            try
            {
                if (Arrays.stream(other.getEndpoints().getTCPPortArr()).anyMatch(p -> p == port))
                {
                    throw new ListenerException("Port " + port + " is already used by listener " + other.getName());
                }
            }
            catch (InvalidDataException e)
            {
                LOGGER.warning(e.getMessage());
            }
        }
        String host;
        try
        {
            host = InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            host = "localhost";
        }
        oracle.net.config.Listener entry = new oracle.net.config.Listener(config, name);
        Vector<AddressListConfig> endpoints = new Vector<AddressListConfig>();
        endpoints.add(new AddressListConfig("(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + ")))", null));
        entry.setEndpoints(endpoints);
        entry.save(config, false);
        if (info.getWindowsServiceCredentials() != null)
        {
            LOGGER.info("The listener service of " + name + " runs as the given Windows account");
        }
        LOGGER.info("Created listener " + name + " on port " + port + " in " + config.getListenerFile());
        return new Listener(name, home);
    }
}
