/* Stand-in for the outside assistants library: file copies. */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Copies files, making the target's folder. */
public final class FileCopy
{
    private FileCopy()
    {
    }

    public static void copy(File from, File to) throws IOException
    {
        if (to.getAbsoluteFile().getParentFile() != null)
        {
            Files.createDirectories(to.getAbsoluteFile().getParentFile().toPath());
        }
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static void copy(String from, String to) throws IOException
    {
        copy(new File(from), new File(to));
    }
}
