/* Stand-in for the outside assistants library: how to reach a database with RMAN. */
package oracle.sysman.assistants.util.rmanUtil;

/** The home, instance, user and spool file of an RMAN session. */
public class RMANConnectionInfo
{
    private String oraHome;
    private String sid;
    private String user;
    private String password;
    private String role;
    private String spool;
    private boolean noCfau;

    public String getOraHome()
    {
        return oraHome;
    }

    public void setOraHome(String oraHome)
    {
        this.oraHome = oraHome;
    }

    public String getSid()
    {
        return sid;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setRole(String role)
    {
        this.role = role;
    }

    public String getSpool()
    {
        return spool;
    }

    public void setSpool(String spool)
    {
        this.spool = spool;
    }

    /** Whether the control file autobackup is turned off for the session. */
    public void setNoCfau(boolean noCfau)
    {
        this.noCfau = noCfau;
    }
}
