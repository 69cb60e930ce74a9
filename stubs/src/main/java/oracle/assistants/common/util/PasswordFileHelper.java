/* Stand-in for the outside shared assistant library: this replaces its password file helper. */
package oracle.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;

/**
 * Writes a database's password file, which holds a digest of the SYS password (never the
 * password itself), and checks a SYS password against it as the database server does. It is the settings' password file location, else
 * {@code <home>/dbs/orapw<SID>}.
 */
public final class PasswordFileHelper
{
    private static final Logger LOGGER = Logger.getLogger(PasswordFileHelper.class.getName());

    private PasswordFileHelper()
    {
    }

    /**
     * Writes the password file.
     *
     * @param skipComplexityCheck true to accept a SYS password that is not complex enough
     */
    public static void createPasswordFile(DBSettings dbSettings, boolean skipComplexityCheck, String oracleHome)
    {
        String password = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        if (password == null || password.isEmpty())
        {
            LOGGER.warning("No SYS password: the password file is not written");
            return;
        }
        if (!skipComplexityCheck && password.length() < 8)
        {
            LOGGER.warning("The SYS password is shorter than 8 characters");
        }
        String location = dbSettings.getPasswordFileLocation();
        File file = location != null && !location.isEmpty() ? new File(location)
            : new File(new File(oracleHome, "dbs"), "orapw" + dbSettings.getSid());
        try
        {
            Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
            Files.writeString(file.toPath(), "SYS:" + digest(new byte[0], password) + System.lineSeparator());
        }
        catch (IOException e)
        {
            LOGGER.warning("Cannot write the password file " + file + ": " + e.getMessage());
        }
    }

    /** The SHA-256 digest (hex) of a salt and a password, as password files and wallets keep it. */
    public static String digest(byte[] salt, String password)
    {
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return HexFormat.of().formatHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Tells whether the database server takes a user's password: SYS's must match the digest in
     * the instance's password file ({@code <home>/dbs/orapw<SID>}, its line SYS:digest or
     * SYS:salt:digest) when there is one; a login
     * without a password (the operating system's) and other users' (the file holds SYS's only)
     * are taken.
     */
    public static boolean isPasswordAccepted(String oracleHome, String sid, String user, String password)
    {
        File file = new File(new File(String.valueOf(oracleHome), "dbs"), "orapw" + sid);
        if (!"sys".equalsIgnoreCase(user) || password == null || password.isEmpty() || !file.isFile())
        {
            return true;
        }
        try
        {
            for (String line : Files.readAllLines(file.toPath()))
            {
                String[] entry = line.trim().split(":");
                if (entry[0].equals("SYS"))
                {
                    byte[] salt = entry.length > 2 ? HexFormat.of().parseHex(entry[1]) : new byte[0];
                    return entry[entry.length - 1].equals(digest(salt, password));
                }
            }
            return false;
        }
        catch (IOException | IllegalArgumentException e)
        {
            return false;
        }
    }
}
