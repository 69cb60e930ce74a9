/* Stand-in for the outside assistants library: the EM Cloud Control registration settings. */
package oracle.sysman.assistants.util.em;

/** Where and as whom a database is registered with EM Cloud Control. */
public class ManagementOptionBean
{
    private final String omsHost;
    private final String omsPort;
    private final String emUser;
    private final String emPassword;
    private String asmSnmpPassword;

    public ManagementOptionBean(String omsHost, String omsPort, String emUser, String emPassword)
    {
        this.omsHost = omsHost;
        this.omsPort = omsPort;
        this.emUser = emUser;
        this.emPassword = emPassword;
    }

    public String getOmsHost()
    {
        return omsHost;
    }

    public String getOmsPort()
    {
        return omsPort;
    }

    public void setAsmSnmpPassword(String asmSnmpPassword)
    {
        this.asmSnmpPassword = asmSnmpPassword;
    }
}
