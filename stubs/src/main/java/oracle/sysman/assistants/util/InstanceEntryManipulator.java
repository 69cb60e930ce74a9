/* Stand-in for the outside assistants library: the instance entries of a home (oratab, files). */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The entries that make an instance known on this machine: its oratab line
 * ({@code SID:ORACLE_HOME:Y|N}, in the oratab file of the shared settings), its parameter file and
 * its password file in the home. The Windows registry has no counterpart here.
 */
public class InstanceEntryManipulator
{
    private static final Logger LOGGER = Logger.getLogger(InstanceEntryManipulator.class.getName());
    private final String oracleHome;

    public InstanceEntryManipulator(String oracleHome)
    {
        this.oracleHome = oracleHome;
    }

    /**
     * Adds (or replaces) the instance's oratab line.
     *
     * @param autoStart whether the instance starts with the machine (Y)
     * @param createService whether a service is made for it (only on Windows)
     */
    public void addEntry(String sid, boolean autoStart, boolean createService) throws InstanceAccessException
    {
        List<String> lines = read();
        lines.removeIf(l -> l.startsWith(sid + ":"));
        lines.add(sid + ":" + oracleHome + ":" + (autoStart ? "Y" : "N"));
        write(lines);
    }

    /** As {@link #addEntry(String, boolean, boolean)}; the service user only matters on Windows. */
    public void addEntry(String sid, boolean autoStart, boolean createService, String serviceUser, String servicePassword)
            throws InstanceAccessException
    {
        addEntry(sid, autoStart, createService);
    }

    /** Removes the instance's oratab line. */
    public void removeEntry(String sid) throws InstanceAccessException
    {
        List<String> lines = read();
        if (lines.removeIf(l -> l.startsWith(sid + ":")))
        {
            write(lines);
        }
    }

    /** Records the SID in the Windows registry; there is none on this machine, so it is only logged. */
    public void addSidToRegistry(String sid)
    {
        LOGGER.fine("No registry on this machine for " + sid);
    }

    /** Removes the SID from the Windows registry (see {@link #addSidToRegistry(String)}). */
    public void deleteSidFromRegistry(String sid)
    {
        LOGGER.fine("No registry on this machine for " + sid);
    }

    /** The instance's default parameter file. */
    public String getIFileName(String sid)
    {
        return OsUtilsBase.getOsUtils().getIFileFolder(oracleHome) + File.separator + "init" + sid + ".ora";
    }

    /** Forgets the instance's parameter file association (the file itself stays; callers delete it). */
    public void deleteIFile(String sid)
    {
        LOGGER.fine("Parameter file association of " + sid + " removed");
    }

    /** The instance's password file. */
    public String getPasswordFile(String sid)
    {
        return OsUtilsBase.getOsUtils().getIFileFolder(oracleHome) + File.separator
                + (OsUtilsBase.isWindows() ? "PWD" + sid + ".ora" : "orapw" + sid);
    }

    private static List<String> read() throws InstanceAccessException
    {
        File oratab = OracleHome.getOratab();
        try
        {
            return oratab.isFile() ? new ArrayList<>(Files.readAllLines(oratab.toPath())) : new ArrayList<>();
        }
        catch (IOException e)
        {
            throw new InstanceAccessException("Cannot read " + oratab + ": " + e.getMessage());
        }
    }

    private static void write(List<String> lines) throws InstanceAccessException
    {
        File oratab = OracleHome.getOratab();
        try
        {
            if (oratab.getAbsoluteFile().getParentFile() != null)
            {
                oratab.getAbsoluteFile().getParentFile().mkdirs();
            }
            Files.write(oratab.toPath(), lines);
        }
        catch (IOException e)
        {
            throw new InstanceAccessException("Cannot write " + oratab + ": " + e.getMessage());
        }
    }
}
