/* Stand-in for the outside EM configuration library: where the management server is. */
package oracle.sysman.assistants.emca.sdk;

/** The host and port of the management server (OMS) a database target is registered with. */
public class OMSAttributes
{
    private final String omsHost;
    private final String omsPort;

    public OMSAttributes(String omsHost, String omsPort)
    {
        this.omsHost = omsHost;
        this.omsPort = omsPort;
    }

    public String getOMSHost()
    {
        return omsHost;
    }

    public String getOMSPort()
    {
        return omsPort;
    }
}
