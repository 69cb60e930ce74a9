/* Stand-in for the outside network configuration library: an address list of a listener. */
package oracle.net.config;

import java.util.Map;

/**
 * A parsed {@code (ADDRESS_LIST=(ADDRESS=(PROTOCOL=..)(HOST=..)(PORT=..))...)} text, the endpoints
 * a listener listens on.
 */
public class AddressListConfig
{
    private final String text;

    /**
     * Parses an address list.
     *
     * @param text the ADDRESS_LIST text (a single ADDRESS is accepted too)
     * @param defaultHost the host given to addresses without a HOST; null leaves them as they are
     * @throws SOExceptionConfig if the text is not a well-formed list of addresses with a protocol
     */
    public AddressListConfig(String text, String defaultHost) throws SOExceptionConfig
    {
        String trimmed = text == null ? "" : text.trim();
        if (!trimmed.startsWith("(") || Config.closing(trimmed, 0) != trimmed.length() - 1)
        {
            throw new SOExceptionConfig("Malformed address list: " + text);
        }
        StringBuilder list = new StringBuilder("(ADDRESS_LIST=");
        for (String address : Config.groups(trimmed, "ADDRESS"))
        {
            Map<String, String> pairs = Config.pairs(address);
            if (pairs.get("PROTOCOL") == null || pairs.get("PROTOCOL").isEmpty())
            {
                throw new SOExceptionConfig("Address without a protocol: " + address);
            }
            if (defaultHost != null && !pairs.containsKey("HOST"))
            {
                pairs.put("HOST", defaultHost);
            }
            list.append("(ADDRESS=");
            pairs.forEach((k, v) -> list.append('(').append(k).append('=').append(v).append(')'));
            list.append(')');
        }
        if (list.length() == "(ADDRESS_LIST=".length())
        {
            throw new SOExceptionConfig("No address in: " + text);
        }
        this.text = list.append(')').toString();
    }

    /**
     * @return the address list in its canonical {@code (ADDRESS_LIST=...)} form
     */
    String text()
    {
        return text;
    }
}
