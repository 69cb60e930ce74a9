/* Stand-in for the outside shared assistant library: this replaces its operating system helper. */
package oracle.assistants.common.util;

import java.io.File;

/**
 * Operating system file actions.
 */
public class OsUtilsHelper
{
    private static final OsUtilsHelper INSTANCE = new OsUtilsHelper();

    public static OsUtilsHelper getInstance()
    {
        return INSTANCE;
    }

    /** Deletes a file; tells whether it is gone. */
    public boolean deleteFile(String path)
    {
        File file = new File(path);
        return file.delete() || !file.exists();
    }
}
