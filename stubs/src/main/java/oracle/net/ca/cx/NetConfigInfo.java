/* Stand-in for the outside network configuration assistant library: the settings of a listener to create. */
package oracle.net.ca.cx;

import oracle.sysman.assistants.rconfig.engine.Credentials;

/**
 * What {@link CreateListener} is to create in a home: a "typical" install (listener LISTENER on
 * port 1521) or a "custom" one with the given name and TCP port.
 */
public class NetConfigInfo
{
    private final String oracleHome;
    private String installType = "typical";
    private String lsnrName;
    private int tcpPort;
    private Credentials windowsServiceCredentials;

    /**
     * @param oracleHome the home whose network configuration is changed
     */
    public NetConfigInfo(String oracleHome)
    {
        this.oracleHome = oracleHome;
    }

    public String getOracleHome()
    {
        return oracleHome;
    }

    public String getInstallType()
    {
        return installType;
    }

    /**
     * @param installType "typical" or "custom"
     */
    public void setInstallType(String installType)
    {
        this.installType = installType;
    }

    public String getLsnrName()
    {
        return lsnrName;
    }

    public void setLsnrName(String lsnrName)
    {
        this.lsnrName = lsnrName;
    }

    public int getTcpPort()
    {
        return tcpPort;
    }

    public void setTcpPort(int tcpPort)
    {
        this.tcpPort = tcpPort;
    }

    /**
     * @return the account a Windows listener service runs as (null: the default account)
     */
    public Credentials getWindowsServiceCredentials()
    {
        return windowsServiceCredentials;
    }

    public void setWindowsServiceCredentials(Credentials windowsServiceCredentials)
    {
        this.windowsServiceCredentials = windowsServiceCredentials;
    }
}
