/* Stand-in for the outside conversion library: a user's credentials. */
package oracle.sysman.assistants.rconfig.engine;

/** A user name and password, and what they are for (e.g. "windows_svc"). */
public class Credentials
{
    private final String user;
    private final String password;
    private final String type;

    public Credentials(String user, String password, String type)
    {
        this.user = user;
        this.password = password;
        this.type = type;
    }
}
