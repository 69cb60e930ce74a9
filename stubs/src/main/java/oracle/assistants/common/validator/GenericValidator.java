/* Stand-in for the outside shared assistant library: this replaces its generic checks. */
package oracle.assistants.common.validator;

import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Checks used on many pages: passwords (given, confirmed, complex enough), names (characters) and
 * database logins.
 */
public final class GenericValidator
{
    /** Shortest password that passes the complexity rules. */
    private static final int MIN_PASSWORD_LENGTH = 8;

    private GenericValidator()
    {
    }

    /**
     * Checks that the password is given and that the confirmation equals it.
     *
     * @param <T> the message type of the caller's list
     */
    @SuppressWarnings("unchecked")
    public static <T extends ValidationStatusMessage> StatusMessages<T> validatePasswordAndConfirmPassword(String password,
        String confirmPassword, String label)
    {
        StatusMessages<T> messages = new StatusMessages<>();
        if (password == null || password.isEmpty())
        {
            messages.add((T) new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, label));
        }
        else if (!password.equals(confirmPassword))
        {
            messages.add((T) new ValidationStatusMessage(AssistantErrorCode.PASSWORDS_DO_NOT_MATCH_ERR, label));
        }
        return messages;
    }

    /**
     * Checks a password: given, and (unless skipped) complex enough.
     */
    public static StatusMessages<ValidationStatusMessage> validatePassword(String password, String label, String oracleHome,
        boolean skipComplexityCheck)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (password == null || password.isEmpty())
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, label));
        }
        else if (!skipComplexityCheck)
        {
            messages.addAll(validatePasswordComplexityByOrapwd(password, label, oracleHome));
        }
        return messages;
    }

    /**
     * Checks that a password is complex enough for a password file: at least 8 characters with
     * upper and lower case letters and a digit, not starting with a digit.
     */
    public static StatusMessages<ValidationStatusMessage> validatePasswordComplexityByOrapwd(String password, String label,
        String oracleHome)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        boolean complex = password != null && password.length() >= MIN_PASSWORD_LENGTH
            && password.chars().anyMatch(Character::isUpperCase) && password.chars().anyMatch(Character::isLowerCase)
            && password.chars().anyMatch(Character::isDigit) && !Character.isDigit(password.charAt(0));
        if (!complex)
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_NOT_COMPLEX_WARN, label, MIN_PASSWORD_LENGTH));
        }
        return messages;
    }

    public static boolean containsNonASCIIChar(String text)
    {
        return text != null && text.chars().anyMatch(c -> c > 127);
    }

    /** Returns the first of the bad characters that the text holds, or null. */
    public static String validateBadCharGetString(String badCharacters, String text)
    {
        if (text != null)
        {
            for (char c : text.toCharArray())
            {
                if (badCharacters.indexOf(c) >= 0)
                {
                    return String.valueOf(c);
                }
            }
        }
        return null;
    }

    /**
     * Checks that the user can log in to the database. An instance that does not run yet (a
     * database to create) takes the operating system user's administrative login, so only a
     * running database can refuse it.
     */
    public static StatusMessages<ValidationStatusMessage> validateConnection(DBInfo dbInfo, String dbName, String user,
        String password)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (dbInfo == null || (dbInfo.isDBRunning() && !dbInfo.checkConnection(user, password)))
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_WARN, dbName));
        }
        return messages;
    }

    /** Checks that the user exists in the database and a password is given. */
    public static StatusMessages<ValidationStatusMessage> validateCredentials(String user, String password, DBInfo dbInfo,
        String label)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        if (password == null || password.isEmpty())
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, label));
        }
        else if (dbInfo != null && !dbInfo.isUserExists(user))
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_CREDENTIALS_ERR, label));
        }
        return messages;
    }
}
