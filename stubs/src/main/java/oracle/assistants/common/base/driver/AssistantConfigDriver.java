/* Stand-in for the outside shared assistant library: this replaces its configuration setup driver. */
package oracle.assistants.common.base.driver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;

/**
 * The driver of a configuration assistant: it owns the settings bean of type T, sets up the log
 * files of the session, runs the start-up tasks once the settings are read, and builds and runs
 * the job.
 *
 * @param <T> the type of the settings bean
 */
public abstract class AssistantConfigDriver<T> extends SetupDriver
{
    private static final Logger LOGGER = Logger.getLogger(AssistantConfigDriver.class.getName());

    /** The file of a credentials wallet that holds the passwords (one per password type). */
    private static final String WALLET_PASSWORDS_FILE = "dbcredentials.properties";

    private final String sessionTimeStamp = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssa").format(new Date());

    @Override
    public abstract T getSetupBean();

    /** Returns the home the assistant runs from. */
    public String getOracleHome()
    {
        return OracleHomeUtil.getOracleHome();
    }

    /** Returns the time stamp that names this session's log files. */
    public String getSessionTimeStamp()
    {
        return sessionTimeStamp;
    }

    /** Returns the folder of this session's logs. */
    public File constructLogDirectory()
    {
        return AssistantLogHandler.getLoggingDir();
    }

    /** Returns the name of the trace file. */
    protected String constructLogFileName()
    {
        return "trace.log_" + sessionTimeStamp;
    }

    /** Returns the name of the file holding the console output. */
    protected String constructOutFileName()
    {
        return "assistant_" + sessionTimeStamp + ".out";
    }

    /** Returns the name of the message file, or null for none. */
    protected String constructMessageFileName()
    {
        return null;
    }

    /**
     * Prepares the driver: opens the session's log files.
     */
    @Override
    public void load() throws SetupDriverException
    {
        super.load();
        AssistantLogHandler.init(constructLogDirectory(), constructLogFileName(), constructMessageFileName());
        LOGGER.info("Session " + sessionTimeStamp + ", home " + getOracleHome() + ", console output file "
            + constructOutFileName());
    }

    /**
     * Runs the tasks due once the settings are read, before the flow: none by default.
     */
    public void executeStartupTasks() throws SetupDriverException
    {
    }

    /**
     * Checks that a credentials wallet location is an existing folder.
     */
    public static void validateDBCredentialsWalletLocation(String walletLocation) throws SetupDriverException
    {
        if (walletLocation == null || walletLocation.isEmpty())
        {
            throw new SetupDriverException(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, "dbCredentialsWalletLocation");
        }
        if (!new File(walletLocation).isDirectory())
        {
            throw new SetupDriverException(AssistantErrorCode.FILE_NOT_FOUND_ERR, walletLocation);
        }
    }

    /**
     * Reads the database passwords kept in a credentials wallet (its file dbcredentials.properties,
     * keyed by password type) into the settings. A wallet that is not auto-login needs its
     * password; with none given, nothing is read.
     */
    public static void readPasswordsFromWallet(DBSettings dbSettings, String walletLocation, String walletPassword)
    {
        File file = new File(walletLocation, WALLET_PASSWORDS_FILE);
        boolean autoLogin = new File(walletLocation, "cwallet.sso").isFile();
        if (!file.isFile() || (!autoLogin && (walletPassword == null || walletPassword.isEmpty())))
        {
            LOGGER.warning("No passwords read from the wallet " + walletLocation);
            return;
        }
        Properties passwords = new Properties();
        try (InputStream in = Files.newInputStream(file.toPath()))
        {
            passwords.load(in);
        }
        catch (IOException e)
        {
            LOGGER.warning("Cannot read the wallet " + walletLocation + ": " + e.getMessage());
            return;
        }
        for (PasswordType type : PasswordType.values())
        {
            String password = passwords.getProperty(type.name());
            if (password != null)
            {
                dbSettings.setPassword(type, password);
            }
        }
    }
}
