/* Stand-in for the outside shared assistant library: this replaces its password helper. */
package oracle.assistants.common.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.resource.AssistantErrorCode;

/**
 * Asks the user for passwords on the console, and makes random passwords.
 */
public class PasswordHelper
{
    private static final PasswordHelper INSTANCE = new PasswordHelper();
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final String DIGITS = "23456789";
    private static final String SPECIALS = "_#";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static PasswordHelper getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns a random password of 12 characters: it starts with a letter and holds upper and lower
     * case letters, digits and a special character.
     */
    public static String getRandomPassword() throws AssistantException
    {
        StringBuilder password = new StringBuilder();
        password.append(LETTERS.charAt(RANDOM.nextInt(24)));
        password.append(LETTERS.charAt(24 + RANDOM.nextInt(LETTERS.length() - 24)));
        password.append(DIGITS.charAt(RANDOM.nextInt(DIGITS.length())));
        password.append(SPECIALS.charAt(RANDOM.nextInt(SPECIALS.length())));
        String all = LETTERS + DIGITS;
        while (password.length() < 12)
        {
            password.append(all.charAt(RANDOM.nextInt(all.length())));
        }
        return password.toString();
    }

    /**
     * Shows the prompt and reads a password from the console (without echo where possible).
     *
     * @param prompt the text shown
     * @param argumentName the command-line argument the password could have been given with
     * @throws AssistantException when no password can be read
     */
    public String promptForPassword(String prompt, String argumentName) throws AssistantException
    {
        Console console = System.console();
        if (console != null)
        {
            char[] password = console.readPassword("%s", prompt);
            if (password != null)
            {
                return new String(password);
            }
        }
        else
        {
            System.out.print(prompt);
            System.out.flush();
            try
            {
                String line = new BufferedReader(new InputStreamReader(System.in)).readLine();
                if (line != null)
                {
                    return line;
                }
            }
            catch (IOException e)
            {
                throw new AssistantException(e, AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR, argumentName);
            }
        }
        throw new AssistantException(AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR, argumentName);
    }
}
