/* Stand-in for the outside assistants library: the network configuration of a cluster home. */
package oracle.sysman.assistants.util;

import java.util.ArrayList;

import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.config.ListenerException;

/** The network configuration of a home on the nodes of a cluster (all nodes are this host). */
public class NetworkUtilsOPS extends NetworkUtils
{
    private final String[] nodes;

    /** @param shared whether the nodes share the home (then its files are written once) */
    public NetworkUtilsOPS(String[] nodes, String oracleHome, boolean shared) throws NetAPIException
    {
        super(oracleHome);
        this.nodes = nodes;
    }

    /** Adds the net service name of a cluster database: the home's listeners, connecting to its service. */
    public void createNetServiceEntries(String gdbName, boolean sharedServer) throws NetAPIException
    {
        ArrayList<Listener> listeners = new ArrayList<>();
        try
        {
            for (Listener l : Listener.getListeners(getOracleHome()))
            {
                l.getEndpoints();
                listeners.add(l);
            }
        }
        catch (ListenerException | InvalidDataException e)
        {
            throw new NetAPIException(e.getMessage());
        }
        if (!addTNSEntry(listeners, gdbName.split("\\.")[0], gdbName, null, !sharedServer))
        {
            throw new NetAPIException("No listener addresses for " + gdbName + " on " + String.join(",", nodes));
        }
    }
}
