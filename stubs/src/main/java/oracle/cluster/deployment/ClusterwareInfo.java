/* Stand-in for the outside clusterware library: facts about this host for clusterware deployment. */
package oracle.cluster.deployment;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.ContainerException;

/**
 * Tells whether this host is a Linux container and how much memory the container may use, from
 * the files Linux exposes under /proc and /sys/fs/cgroup.
 */
public class ClusterwareInfo
{
    private static boolean isLinux()
    {
        return System.getProperty("os.name", "").toLowerCase().startsWith("linux");
    }

    /**
     * @return whether this process runs in a Linux container (Docker, Podman, LXC, Kubernetes)
     * @throws InstallException if this is not a Linux host
     * @throws ContainerException if the process information cannot be read
     */
    public boolean isLinuxContainer() throws InstallException, ContainerException
    {
        if (!isLinux())
        {
            throw new InstallException("Not a Linux host: " + System.getProperty("os.name"));
        }
        if (new File("/.dockerenv").exists() || new File("/run/.containerenv").exists())
        {
            return true;
        }
        try
        {
            String cgroup = Files.readString(Paths.get("/proc/1/cgroup"));
            return cgroup.matches("(?s).*(docker|lxc|kubepods|containerd|libpod).*");
        }
        catch (IOException e)
        {
            throw new ContainerException("Cannot read /proc/1/cgroup: " + e.getMessage());
        }
    }

    /**
     * @return the memory limit of this container, in KB
     * @throws InstallException if this is not a Linux host
     * @throws ContainerException if no limit is set (or it is not below the host's memory) or the
     *         cgroup files cannot be read
     */
    public long getContainerMemory() throws InstallException, ContainerException
    {
        if (!isLinux())
        {
            throw new InstallException("Not a Linux host: " + System.getProperty("os.name"));
        }
        Path v2 = Paths.get("/sys/fs/cgroup/memory.max");
        Path v1 = Paths.get("/sys/fs/cgroup/memory/memory.limit_in_bytes");
        Path file = Files.isReadable(v2) ? v2 : v1;
        String limit;
        try
        {
            limit = Files.readString(file).trim();
        }
        catch (IOException e)
        {
            throw new ContainerException("Cannot read the container memory limit: " + e.getMessage());
        }
        long host = ((com.sun.management.OperatingSystemMXBean)ManagementFactory.getOperatingSystemMXBean()).getTotalMemorySize();
        if ("max".equals(limit) || Long.parseLong(limit) >= host)
        {
            throw new ContainerException("The container has no memory limit (" + file + ": " + limit + ")");
        }
        return Long.parseLong(limit) / 1024;
    }
}
