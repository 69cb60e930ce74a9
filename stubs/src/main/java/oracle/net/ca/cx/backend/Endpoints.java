/* Stand-in for the outside network configuration assistant library: a listener's endpoints. */
package oracle.net.ca.cx.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The addresses a listener listens on, as read from listener.ora.
 */
public class Endpoints
{
    private final List<Map<String, String>> addresses;

    /**
     * @param addresses each address's parameters (PROTOCOL, HOST, PORT, ...), upper-case names
     */
    public Endpoints(List<Map<String, String>> addresses)
    {
        this.addresses = new ArrayList<Map<String, String>>(addresses);
    }

    /**
     * @return each address's parameters, in configuration order
     */
    public List<Map<String, String>> getAddresses()
    {
        return Collections.unmodifiableList(addresses);
    }

    /**
     * @return the ports of the TCP (and TCPS) addresses, in configuration order
     */
    public int[] getTCPPortArr()
    {
        return addresses.stream()
            .filter(a -> String.valueOf(a.get("PROTOCOL")).toUpperCase().startsWith("TCP") && a.get("PORT") != null)
            .mapToInt(a -> Integer.parseInt(a.get("PORT").trim()))
            .toArray();
    }
}
