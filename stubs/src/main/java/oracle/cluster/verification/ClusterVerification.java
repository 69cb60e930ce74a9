/* Stand-in for the outside cluster verification library: the prerequisite checks for a database. */
package oracle.cluster.verification;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.ClusterStandIn;
import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Builds the prerequisite checks for configuring a database from a home. The checks run on this
 * machine and use the variables set beforehand: memory_target (bytes), DATAFILE_DESTINATION_PATH
 * (comma-separated folders) and ORACLE_HOME.
 */
public class ClusterVerification
{
    /**
     * What the home given to {@link ClusterVerification#getInstance} is.
     */
    public enum PathType
    {
        /** A home holding the verification framework (the database home). */
        FRAMEWORK_HOME
    }

    private final Map<String, String> variables = new HashMap<String, String>();

    private ClusterVerification()
    {
    }

    /**
     * @param home the home to verify from
     * @param pathType what the home is
     * @return a verification for the home
     * @throws VerificationException if the home is not a folder
     */
    public static ClusterVerification getInstance(String home, PathType pathType) throws VerificationException
    {
        if (home == null || !new File(home).isDirectory())
        {
            throw new VerificationException("The " + pathType + " " + home + " is not a folder");
        }
        return new ClusterVerification();
    }

    /**
     * @throws VerificationException if the name is empty or the value null
     */
    public void setVariableValue(String name, String value) throws VerificationException
    {
        if (name == null || name.isEmpty() || value == null)
        {
            throw new VerificationException("Invalid verification variable " + name + "=" + value);
        }
        variables.put(name, value);
    }

    /**
     * @return the checks for a single-instance database in the home
     * @throws VerificationException if the home is not a folder
     */
    public List<VerificationTask> getPreReqTasksForDBConfig(String oracleHome) throws VerificationException
    {
        return getPreReqTasksForDBConfig(null, oracleHome);
    }

    /**
     * @param nodes the cluster nodes the database is to run on (null: a single-instance database)
     * @return the checks for a database in the home
     * @throws VerificationException if the home is not a folder
     */
    public List<VerificationTask> getPreReqTasksForDBConfig(String[] nodes, String oracleHome) throws VerificationException
    {
        getInstance(oracleHome, PathType.FRAMEWORK_HOME);
        List<VerificationTask> tasks = new ArrayList<VerificationTask>();
        if (nodes != null)
        {
            tasks.add(new VerificationTask("Clusterware", "Clusterware is configured and running", this::checkClusterware));
            tasks.add(new VerificationTask("Node membership", "The nodes are members of the cluster", () -> checkNodes(nodes)));
        }
        tasks.add(new VerificationTask("Oracle home", "The home is a writable folder", () -> checkHome(oracleHome)));
        tasks.add(new VerificationTask("Physical memory", "memory_target fits in the physical memory", this::checkMemory));
        if (System.getProperty("os.name", "").toLowerCase().startsWith("linux"))
        {
            tasks.add(new VerificationTask("/dev/shm", "/dev/shm has room for memory_target", this::checkShm));
        }
        tasks.add(new VerificationTask("Data file locations", "The data file folders can be written", this::checkDataFiles));
        return tasks;
    }

    private String checkClusterware()
    {
        try
        {
            ClusterStandIn.getInstance().checkRunning();
            return null;
        }
        catch (SoftwareModuleException e)
        {
            return e.getMessage();
        }
    }

    private String checkNodes(String[] nodes)
    {
        for (String node : nodes)
        {
            try
            {
                ClusterStandIn.getInstance().checkNode(node);
            }
            catch (NodeException e)
            {
                return e.getMessage();
            }
        }
        return null;
    }

    private String checkHome(String oracleHome)
    {
        File home = new File(variables.getOrDefault("ORACLE_HOME", oracleHome));
        return home.isDirectory() && home.canWrite() ? null : home + " is not a writable folder";
    }

    private long memoryTarget()
    {
        return Long.parseLong(variables.getOrDefault("memory_target", "0"));
    }

    private String checkMemory()
    {
        long total = ((com.sun.management.OperatingSystemMXBean)ManagementFactory.getOperatingSystemMXBean()).getTotalMemorySize();
        return memoryTarget() <= total ? null
            : "memory_target " + memoryTarget() + " bytes exceeds the physical memory of " + total + " bytes";
    }

    private String checkShm()
    {
        long free = new File("/dev/shm").getUsableSpace();
        return memoryTarget() <= free ? null : "/dev/shm has " + free + " bytes free, memory_target needs " + memoryTarget();
    }

    /**
     * Each data file folder (ASM disk groups, "+NAME", aside) must exist or be creatable: its
     * nearest existing parent must be a writable folder.
     */
    private String checkDataFiles()
    {
        for (String path : variables.getOrDefault("DATAFILE_DESTINATION_PATH", "").split(","))
        {
            if (path.isEmpty() || path.startsWith("+"))
            {
                continue;
            }
            File f = new File(path).getAbsoluteFile();
            while (!f.exists() && f.getParentFile() != null)
            {
                f = f.getParentFile();
            }
            if (!f.isDirectory() || !f.canWrite())
            {
                return path + " cannot be created or written (" + f + ")";
            }
        }
        return null;
    }
}
