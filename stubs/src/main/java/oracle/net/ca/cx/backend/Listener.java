/* Stand-in for the outside network configuration assistant library: a listener of a home. */
package oracle.net.ca.cx.backend;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.config.Config;
import oracle.net.config.ListenerException;

/**
 * A listener configured in a home's listener.ora. The listener process is a stand-in: whether it
 * runs is kept in the file {@code listener.status} next to listener.ora (NAME=RUNNING|STOPPED).
 */
public class Listener
{
    private static final Logger LOGGER = Logger.getLogger(Listener.class.getName());

    private final String name;
    private final String home;

    /**
     * @param name the listener's name
     * @param home the home whose listener.ora configures it
     */
    public Listener(String name, String home)
    {
        this.name = name.toUpperCase();
        this.home = home;
    }

    /**
     * @param home an Oracle home
     * @return the listeners configured in the home's listener.ora
     * @throws ListenerException if listener.ora cannot be read
     */
    public static List<Listener> getListeners(String home) throws ListenerException
    {
        List<Listener> listeners = new ArrayList<Listener>();
        for (String name : new Config(home).getListenerNames())
        {
            listeners.add(new Listener(name, home));
        }
        return listeners;
    }

    public String getName()
    {
        return name;
    }

    public String getHome()
    {
        return home;
    }

    /**
     * @return the listener's addresses as configured now
     * @throws InvalidDataException if listener.ora cannot be read or the listener is not in it
     */
    public Endpoints getEndpoints() throws InvalidDataException
    {
        try
        {
            List<Map<String, String>> addresses = new Config(home).getAddresses(name);
            if (addresses.isEmpty())
            {
                throw new InvalidDataException("Listener " + name + " is not configured in " + new Config(home).getListenerFile());
            }
            return new Endpoints(addresses);
        }
        catch (ListenerException e)
        {
            throw new InvalidDataException(e.getMessage());
        }
    }

    /**
     * @return whether the listener has been started and not stopped since
     */
    public boolean isRunning()
    {
        return "RUNNING".equals(status().getProperty(name));
    }

    /**
     * Starts the listener.
     *
     * @throws ListenerException if it is not configured or its state cannot be recorded
     */
    public void start() throws ListenerException
    {
        if (!new Config(home).getListenerNames().contains(name))
        {
            throw new ListenerException("Listener " + name + " is not configured in " + new Config(home).getListenerFile());
        }
        setStatus("RUNNING");
    }

    /**
     * Stops the listener (stopping a stopped listener does nothing).
     *
     * @throws ListenerException if its state cannot be recorded
     */
    public void stop() throws ListenerException
    {
        setStatus("STOPPED");
    }

    private File statusFile()
    {
        return new File(new Config(home).getListenerFile().getParentFile(), "listener.status");
    }

    private Properties status()
    {
        Properties p = new Properties();
        if (statusFile().isFile())
        {
            try (InputStream in = Files.newInputStream(statusFile().toPath()))
            {
                p.load(in);
            }
            catch (IOException e)
            {
                LOGGER.warning("Cannot read " + statusFile() + ": " + e);
            }
        }
        return p;
    }

    private void setStatus(String state) throws ListenerException
    {
        Properties p = status();
        p.setProperty(name, state);
        try
        {
            Files.createDirectories(statusFile().getParentFile().toPath());
            try (OutputStream out = Files.newOutputStream(statusFile().toPath()))
            {
                p.store(out, "listener states");
            }
        }
        catch (IOException e)
        {
            throw new ListenerException("Cannot record the state of listener " + name + ": " + e.getMessage());
        }
        LOGGER.info("Listener " + name + " " + state);
    }
}
