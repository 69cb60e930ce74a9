/*
 * Static password checks: a general admin password check, a test connection to ASM using the
 * ASMSNMP password, and a check of the Windows Oracle home user password. validatePassword returns
 * messages, while the ASM and Windows checks report failure by throwing ValidationException.
 */
package oracle.assistants.dbca.validator;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * Validator methods for passwords.
 */
public class PasswordValidator
{
    private static Logger logger = Logger.getLogger(PasswordValidator.class.getName());

    public PasswordValidator()
    {}

    public static StatusMessages<ValidationStatusMessage> validatePassword(
            String password, boolean skipPasswordComplexityCheck) throws ValidationException
    {
        // A null password is treated as an empty one before delegation.
        password = password != null ? password : "";

        DBCredentialsValidator dbCredValidator = new DBCredentialsValidator();
        StatusMessages<ValidationStatusMessage> messages =
                dbCredValidator.validatePassword(password, "ADMIN", skipPasswordComplexityCheck);
        return messages;
    }

    public static void validateAsmsnmpPassword(String asmsnmpPassword) throws ValidationException
    {

        ASMInfo asmInfo = ASMInfo.getInstance();
        String connectionString = asmInfo.getASMConnectionString();
        boolean isConnected = false;
        try
        {
            // With no ASM connection string no connection is tried, so isConnected stays false and
            // FAILED_TO_CONNECT_TO_ASM_ERR is thrown carrying that null or empty string.
            if (connectionString != null && !connectionString.isEmpty())
            {
                isConnected =
                        asmInfo.checkASMConnectionViaConnString(connectionString, asmsnmpPassword);
            }

            if (!isConnected)
            {
                logger.log(Level.WARNING, "Failed to connect to the asm");
                throw new ValidationException(AssistantErrorCode.FAILED_TO_CONNECT_TO_ASM_ERR,
                        new Object[] {connectionString});
            }
        }
        catch (IOException e)
        {
            logger.log(Level.WARNING,
                    "IOException Exception occured during StepSQLPlusEngine object creation" + e);
        }
    }

    public static void validateWinServiceCred(String windowsServiceUserPassword)
            throws ValidationException
    {
        WindowsSecurityInfo platformInfo = WindowsSecurityInfo.getInstance();
        // Non-Windows platforms skip the check entirely.
        if (!PlatformInfo.getInstance().isWindows())
        {
            return;
        }

        String oracleHome = DBCAHome.getInstance().getHome();
        try
        {
            // Only homes that need a service user password are checked; an empty password is
            // rejected before any credential test, with the "Oracle home user" label in the
            // message.
            if (platformInfo.isServiceUserPasswordRequired(oracleHome))
            {
                if (null == windowsServiceUserPassword || windowsServiceUserPassword.length() == 0)
                {
                    Resource lblResource =
                            Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    String label =
                            lblResource.getString("ORACLE_HOME_USER", "Oracle home user",
                                    new Object[0]);
                    throw new ValidationException(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR,
                            new Object[] {label});
                }

                boolean validPassword = false;
                // A false result means the credentials were rejected and yields
                // ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR.
                validPassword =
                        platformInfo.checkServiceUserCredentials(oracleHome,
                                windowsServiceUserPassword);
                if (!validPassword)

                {
                    throw new ValidationException(
                            DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR, new Object[0]);
                }
            }

        }
        catch (AssistantException e)
        {
            // An AssistantException from the platform calls is rethrown as a ValidationException
            // carrying the same error info, so callers deal with one exception type.
            throw new ValidationException(e.getErrorInfo());
        }

    }

}
