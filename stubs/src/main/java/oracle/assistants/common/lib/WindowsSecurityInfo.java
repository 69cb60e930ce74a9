/* Stand-in for the outside shared assistant library: this replaces its Windows security information. */
package oracle.assistants.common.lib;

import oracle.assistants.common.base.exception.AssistantException;

/**
 * The Windows service user of a home. Homes on this machine are not run by a Windows service
 * user, so no password is needed or stored.
 */
public class WindowsSecurityInfo
{
    private static final WindowsSecurityInfo INSTANCE = new WindowsSecurityInfo();

    public static WindowsSecurityInfo getInstance()
    {
        return INSTANCE;
    }

    /**
     * Tells whether the home's service user needs a password: only for a Windows home.
     */
    public boolean isServiceUserPasswordRequired(String oracleHome) throws AssistantException
    {
        return PlatformInfo.getInstance().isWindows() && getServiceUserName(oracleHome) != null;
    }

    /**
     * Returns the service user of a home: the user running this program on Windows, else none.
     */
    public String getServiceUserName(String oracleHome) throws AssistantException
    {
        return PlatformInfo.getInstance().isWindows() ? System.getProperty("user.name") : null;
    }

    /**
     * Tells whether a password of the service user is stored for the home; none is.
     */
    public boolean checkStoredWindowsSerivcePassword(String oracleHome) throws AssistantException
    {
        return getStoredWindowsSerivcePassword(oracleHome) != null;
    }

    /**
     * Returns the stored service user password: none is stored on this machine.
     */
    public String getStoredWindowsSerivcePassword(String oracleHome) throws AssistantException
    {
        return null;
    }

    /**
     * Checks the service user's password: with nothing stored to compare, any non-empty one passes.
     */
    public boolean checkServiceUserCredentials(String oracleHome, String password) throws AssistantException
    {
        return password != null && !password.isEmpty();
    }
}
