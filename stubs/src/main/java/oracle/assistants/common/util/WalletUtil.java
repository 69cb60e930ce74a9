/* Stand-in for the outside shared assistant library: this replaces its wallet helper. */
package oracle.assistants.common.util;

import java.io.File;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.resource.AssistantErrorCode;

/**
 * The encryption wallet of a database: the folder named by its wallet_root parameter, else
 * {@code <ORACLE_BASE>/admin/<db unique name>/wallet}; the wallet exists when the folder holds
 * ewallet.p12, and is open (needs no password) when it is an auto-login wallet (cwallet.sso). The
 * directory service keeps its own wallet of the database there too (with the database's common
 * name, database.cn): that one is no encryption wallet.
 */
public final class WalletUtil
{
    private static final Logger LOGGER = Logger.getLogger(WalletUtil.class.getName());

    private WalletUtil()
    {
    }

    /** Returns the encryption wallet folder of the database. */
    public static String getEncryptionWalletDirectory(DBInfo dbInfo, String oracleHome, String dbUniqueName)
        throws AssistantException
    {
        InitParamDetails walletRoot = dbInfo.getInitParam("wallet_root");
        if (walletRoot != null && walletRoot.getValue() != null)
        {
            return walletRoot.getValue();
        }
        return OracleHomeUtil.getOracleBase(oracleHome) + File.separator + "admin" + File.separator + dbUniqueName
            + File.separator + "wallet";
    }

    /** Returns the wallet status: NOT_AVAILABLE, OPEN (auto-login) or CLOSED. */
    public static String getEncryptionWalletStatus(DBInfo dbInfo) throws AssistantException
    {
        File dir = new File(getEncryptionWalletDirectory(dbInfo, OracleHomeUtil.getOracleHome(), dbInfo.getSID()));
        if (!new File(dir, "ewallet.p12").isFile() || new File(dir, "database.cn").isFile())
        {
            return "NOT_AVAILABLE";
        }
        return new File(dir, "cwallet.sso").isFile() ? "OPEN" : "CLOSED";
    }

    public static boolean isEncryptionWalletOpen(DBInfo dbInfo) throws AssistantException
    {
        return "OPEN".equals(getEncryptionWalletStatus(dbInfo));
    }

    /**
     * Keeps the Windows home user's password for the services of a cluster database; only a Windows
     * home has one.
     */
    public static void createWindowsPwdInWallet(String oracleHome, String password) throws AssistantException
    {
        if (!PlatformInfo.getInstance().isWindows())
        {
            return;
        }
        if (password == null || password.isEmpty())
        {
            throw new AssistantException(AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR, "oracleHomeUserPassword");
        }
        LOGGER.info("The home user's password is kept for the services of " + oracleHome);
    }
}
