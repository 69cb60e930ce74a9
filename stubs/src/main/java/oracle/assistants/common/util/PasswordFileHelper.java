/* Stand-in for the outside shared assistant library: this replaces its password file helper. */
package oracle.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;

/**
 * Writes a database's password file, which holds a digest of the SYS password (never the
 * password itself). It is the settings' password file location, else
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
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(password.getBytes(StandardCharsets.UTF_8)))
            {
                hex.append(String.format("%02x", b));
            }
            Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
            Files.writeString(file.toPath(), "SYS:" + hex + System.lineSeparator());
        }
        catch (IOException | NoSuchAlgorithmException e)
        {
            LOGGER.warning("Cannot write the password file " + file + ": " + e.getMessage());
        }
    }
}
