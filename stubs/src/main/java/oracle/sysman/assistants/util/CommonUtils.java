/* Stand-in for the outside assistants library: password files of database instances. */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HexFormat;

import oracle.assistants.common.util.PasswordFileHelper;

/**
 * Writes instance password files: the SYS user with a salted SHA-256 hash of its password (the
 * database server checks SYSDBA logins against it).
 */
public final class CommonUtils
{
    private CommonUtils()
    {
    }

    /** Writes the password file (replacing one that is there). */
    public static void createPasswordFile(OracleHome home, String file, String sysPassword) throws IOException
    {
        createPasswordFile(home, file, sysPassword, null, true);
    }

    /**
     * Writes the password file.
     *
     * @param format the file format (null: the home's default)
     * @param skipComplexityCheck whether a weak password is accepted
     * @throws IOException if the password is missing or too weak, or the file cannot be written
     */
    public static void createPasswordFile(OracleHome home, String file, String sysPassword, String format, boolean skipComplexityCheck)
            throws IOException
    {
        if (sysPassword == null || sysPassword.isEmpty())
        {
            throw new IOException("No SYS password for the password file " + file);
        }
        if (!skipComplexityCheck && (sysPassword.length() < 8 || !sysPassword.matches(".*\\d.*") || !sysPassword.matches(".*[A-Za-z].*")))
        {
            throw new IOException("The SYS password does not meet the complexity rules (8 characters, letters and digits)");
        }
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        File f = new File(file);
        if (f.getAbsoluteFile().getParentFile() != null)
        {
            f.getAbsoluteFile().getParentFile().mkdirs();
        }
        Files.writeString(f.toPath(), "format=" + (format == null ? "12.2" : format) + "\nSYS:" + HexFormat.of().formatHex(salt) + ":"
                + PasswordFileHelper.digest(salt, sysPassword) + "\n");
    }
}
