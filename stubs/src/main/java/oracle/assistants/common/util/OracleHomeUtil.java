/* Stand-in for the outside shared assistant library: this replaces its home folder helper. */
package oracle.assistants.common.util;

import java.io.File;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.sysman.assistants.util.OracleHome;

/**
 * Finds the home ({ORACLE_HOME}: system property {@code oracle.home}, else the environment) and
 * the base ({ORACLE_BASE}: system property {@code oracle.base}, else the environment, else the
 * home's parent folder), and tells what a home offers.
 */
public class OracleHomeUtil
{
    private static final Logger LOGGER = Logger.getLogger(OracleHomeUtil.class.getName());
    private static final OracleHomeUtil INSTANCE = new OracleHomeUtil();

    private OracleHome home;

    public static OracleHomeUtil getInstance()
    {
        return INSTANCE;
    }

    /** Returns the home this program runs from, or null when none is set. */
    public static String getOracleHome()
    {
        return setting("oracle.home", "ORACLE_HOME");
    }

    /**
     * Returns the oratab file: system property {@code oracle.oratab}, else the environment variable
     * ORATAB, else {@code <ORACLE_HOME>/oratab}.
     */
    public static File getOratab()
    {
        String oratab = setting("oracle.oratab", "ORATAB");
        return oratab != null ? new File(oratab) : new File(String.valueOf(getOracleHome()), "oratab");
    }

    private static String setting(String property, String variable)
    {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty())
        {
            value = System.getenv(variable);
        }
        return value == null || value.isEmpty() ? null : value;
    }

    /** Returns the base folder of this program's home. */
    public static String getOracleBase()
    {
        return getOracleBase(getOracleHome());
    }

    /** Returns the base folder of a home. */
    public static String getOracleBase(String oracleHome)
    {
        String base = setting("oracle.base", "ORACLE_BASE");
        if (base == null && oracleHome != null)
        {
            base = new File(oracleHome).getAbsoluteFile().getParent();
        }
        return base == null ? System.getProperty("java.io.tmpdir") : base;
    }

    /**
     * Takes note of the home the assistant works with, and logs what it offers.
     */
    public void initOptions(OracleHome oracleHome)
    {
        home = oracleHome;
        LOGGER.info("Home " + oracleHome.getHome() + ", version " + oracleHome.getVersion() + ", enterprise edition: "
            + oracleHome.hasEELicense() + ", cluster enabled: " + oracleHome.isRacEnabled());
    }

    /** Tells whether a home can run cluster databases (the clusterware is configured). */
    public boolean isRACEnabled(String oracleHome)
    {
        return (home != null && home.getHome().equals(oracleHome) ? home : new OracleHome(oracleHome)).isRacEnabled();
    }

    /** Returns the Windows service user of a home, or null. */
    public String getWinServiceUserName(String oracleHome)
    {
        try
        {
            return WindowsSecurityInfo.getInstance().getServiceUserName(oracleHome);
        }
        catch (AssistantException e)
        {
            return null;
        }
    }

    /** Returns the stored password of the home's Windows service user, or null. */
    public String getWinServiceUserPassword(String oracleHome)
    {
        try
        {
            return WindowsSecurityInfo.getInstance().getStoredWindowsSerivcePassword(oracleHome);
        }
        catch (AssistantException e)
        {
            return null;
        }
    }
}
