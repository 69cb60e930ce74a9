/* Stand-in for the outside shared assistant library: this replaces its directory service checks. */
package oracle.assistants.common.validator;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.common.util.PasswordFileHelper;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Checks of the directory service settings: the service's credentials, the registration of a
 * database, and the wallet that keeps the database's directory credentials (ewallet.p12; a
 * wallet whose file holds a line {@code password-digest=<SHA-256 hex>} opens only with that
 * password).
 */
public final class DSMgmtOptionsValidationHelper
{
    private DSMgmtOptionsValidationHelper()
    {
    }

    /** Checks that the directory service is configured and its credentials are given. */
    public static StatusMessages<ValidationStatusMessage> validateDirServiceCredentials(String oracleHome, String user,
        String password)
    {
        try
        {
            return validateDirServiceCredentials(oracleHome, user, password, null, null);
        }
        catch (AssistantException e)
        {
            StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
            messages.add(new ValidationStatusMessage(e));
            return messages;
        }
    }

    /**
     * Checks that the directory service's credentials (and SSL wallet password) are given.
     *
     * @throws AssistantException when no directory service is configured
     */
    public static StatusMessages<ValidationStatusMessage> validateDirServiceCredentials(String oracleHome, String user,
        String password, String sslWalletLocation, String sslWalletPassword) throws AssistantException
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (!NetworkInfo.getInstance(oracleHome).isDirServiceInstalled(oracleHome))
        {
            throw new AssistantException(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR);
        }
        if (user == null || user.isEmpty() || password == null || password.isEmpty())
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.DIR_SERVICE_NAME_OR_PASSWORD_NULL_ERR));
        }
        if (sslWalletLocation != null && !sslWalletLocation.isEmpty())
        {
            messages.addAll(validateExistingWalletPassword(sslWalletPassword, sslWalletLocation));
        }
        return messages;
    }

    /** Tells whether the database (by its common name) is registered with the directory service. */
    public static boolean isDBAlreadyRegisteredWithDirService(String user, String password, String databaseCN)
    {
        return NetworkInfo.getInstance(OracleHomeUtil.getOracleHome()).isDBRegisteredWithDirService(databaseCN, user, password);
    }

    /** Checks that a container database is not already set up for directory service integration. */
    public static StatusMessages<ValidationStatusMessage> isCDBAlreadyConfiguredWithAD(InitParamCollection params,
        String dbName)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        InitParamSettings access = params == null ? null : params.getInitParam("ldap_directory_access");
        if (access != null && access.getValue() != null && !access.getValue().isEmpty()
            && !"NONE".equalsIgnoreCase(access.getValue()))
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_ERR, dbName));
        }
        return messages;
    }

    /** Tells whether the password opens the wallet in the folder. */
    public static boolean isValidWalletPassword(String walletDir, String password)
    {
        if (password == null || password.isEmpty())
        {
            return false;
        }
        File wallet = new File(walletDir, "ewallet.p12");
        try
        {
            for (String line : Files.readAllLines(wallet.toPath(), StandardCharsets.ISO_8859_1))
            {
                if (line.startsWith("password-digest="))
                {
                    return line.substring("password-digest=".length()).trim().equalsIgnoreCase(PasswordFileHelper.digest(new byte[0], password));
                }
            }
        }
        catch (IOException e)
        {
            return false;
        }
        return true;
    }


    /** Checks the password of an existing wallet. */
    public static StatusMessages<ValidationStatusMessage> validateExistingWalletPassword(String password, String walletDir)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (password == null || password.isEmpty())
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, "wallet"));
        }
        else if (!isValidWalletPassword(walletDir, password))
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_WALLET_PASSWORD_ERR, walletDir));
        }
        return messages;
    }

    /** Checks the password of a new wallet. */
    public static StatusMessages<ValidationStatusMessage> validateNewWalletPassword(String password,
        boolean skipComplexityCheck, String oracleHome)
    {
        return GenericValidator.validatePassword(password, "wallet", oracleHome, skipComplexityCheck);
    }
}
