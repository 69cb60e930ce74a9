/* Stand-in for the outside assistants library: the operating system utilities of this machine. */
package oracle.sysman.assistants.util;

import java.io.File;

/** The operating system utilities of this machine (see {@link OsUtilsBase}). */
public class OsUtils extends OsUtilsBase
{
    public static final String FILE_SEPARATOR = File.separator;

    /** Whether starting services of the home needs the home user's password (a Windows home with a service user). */
    public boolean isServiceUserPasswordRequired(String oracleHome)
    {
        return isWindows() && new java.io.File(oracleHome, "bin" + java.io.File.separator + "oraclehomeuser.bat").isFile();
    }
}
