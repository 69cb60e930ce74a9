/* Stand-in for the outside assistants library: operating system facts and file operations. */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.file.FileStore;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.stream.Stream;

/**
 * Facts about this machine's operating system (from the JVM) and the file and process operations
 * the program needs.
 */
public class OsUtilsBase
{
    private static final Logger LOGGER = Logger.getLogger(OsUtilsBase.class.getName());
    private static final String OS = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
    private static OsUtils instance;

    /** The operating system utilities of this machine. */
    public static synchronized OsUtils getOsUtils()
    {
        if (instance == null)
        {
            instance = new OsUtils();
        }
        return instance;
    }

    public static boolean isWindows()
    {
        return OS.startsWith("windows");
    }

    public static boolean isLinux()
    {
        return OS.startsWith("linux");
    }

    public static boolean isSolaris()
    {
        return OS.startsWith("sunos") || OS.startsWith("solaris");
    }

    public static boolean isAIX()
    {
        return OS.startsWith("aix");
    }

    public static boolean isHPUX()
    {
        return OS.startsWith("hp-ux");
    }

    public static boolean is64Bit()
    {
        return System.getProperty("os.arch", "").contains("64");
    }

    /** The machine's physical memory in kilobytes. */
    public long getTotalPhysicalMemory()
    {
        java.lang.management.OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
        if (os instanceof com.sun.management.OperatingSystemMXBean)
        {
            return ((com.sun.management.OperatingSystemMXBean) os).getTotalMemorySize() / 1024;
        }
        return Runtime.getRuntime().maxMemory() / 1024;
    }

    /** The mount points of the machine's file systems. */
    public String[] getVolumeList()
    {
        List<String> volumes = new ArrayList<>();
        for (FileStore store : FileSystems.getDefault().getFileStores())
        {
            String s = store.toString();
            volumes.add(s.contains(" (") ? s.substring(0, s.indexOf(" (")) : s);
        }
        return volumes.toArray(new String[0]);
    }

    /** The free space, in kilobytes, of the file system holding the path. */
    public long getFreeDiskSpaceInKB(String path)
    {
        return new File(path).getUsableSpace() / 1024;
    }

    /** The folder of a home's parameter and password files. */
    public String getIFileFolder(String oracleHome)
    {
        return oracleHome + File.separator + (isWindows() ? "database" : "dbs");
    }

    /** Gives only the owner access to the files (the home's user owns them). */
    public void setACLs(String oracleHome, String[] files)
    {
        for (String f : files)
        {
            File file = new File(f);
            file.setReadable(false, false);
            file.setWritable(false, false);
            file.setReadable(true, true);
            file.setWritable(true, true);
        }
    }

    /** Runs a program and waits for it; returns its exit status. */
    public int execProg(String[] command) throws IOException, InterruptedException
    {
        LOGGER.info("Running " + String.join(" ", command));
        return new ProcessBuilder(command).inheritIO().start().waitFor();
    }

    /** Deletes a file or a folder with everything in it. */
    public boolean recDelete(File file)
    {
        if (!file.exists())
        {
            return false;
        }
        try (Stream<Path> walk = Files.walk(file.toPath()))
        {
            walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        catch (IOException e)
        {
            LOGGER.warning("Cannot delete " + file + ": " + e);
        }
        return !file.exists();
    }
}
