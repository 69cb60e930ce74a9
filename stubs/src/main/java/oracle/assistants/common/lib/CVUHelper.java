/* Stand-in for the outside shared assistant library: this replaces its verification-utility helper. */
package oracle.assistants.common.lib;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.CVUException;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.resource.AssistantErrorCode;

/**
 * System checks of memory: kernel shared-memory limit, free memory and free shared memory. The
 * values are read from this machine (/proc on Linux); every node of the one-node cluster is this
 * machine.
 */
public class CVUHelper
{
    private static final CVUHelper INSTANCE = new CVUHelper();

    public static CVUHelper getInstance()
    {
        return INSTANCE;
    }

    /**
     * Tells whether the kernel's shared memory limit (for example shmmax) allows the given SGA.
     * Where the limit cannot be read the check passes.
     */
    public boolean checkKernelParam(String param, Size allottedSGA) throws CVUException
    {
        Path limit = Paths.get("/proc/sys/kernel", param);
        if (!Files.isReadable(limit))
        {
            return true;
        }
        try
        {
            // a limit beyond a long (such as 2^64 - 1 for "unlimited") is no limit
            // read by lines: a /proc file tells size 0, which whole-file reads may mistake
            BigInteger bytes = new BigInteger(Files.readAllLines(limit).get(0).trim());
            return bytes.signum() < 0 || bytes.bitLength() >= Long.SIZE - 1 || bytes.longValueExact() >= allottedSGA.getValueInBYTES();
        }
        catch (IOException | NumberFormatException e)
        {
            throw new CVUException(AssistantErrorCode.CVU_CHECK_FAILED_ERR, param, e.getMessage());
        }
    }

    /**
     * Returns the nodes (with their free memory in MB) that have less free memory than the
     * allotted megabytes.
     */
    public HashMap<String, String> checkAvailableMemoryInNodes(long allotted, String... nodes) throws CVUException
    {
        HashMap<String, String> failed = new HashMap<>();
        long free = availableMemoryMB("MemAvailable:");
        for (String node : nodes)
        {
            if (free >= 0 && free < allotted)
            {
                failed.put(node, free + " " + SizeUnitType.MB);
            }
        }
        return failed;
    }

    /**
     * Same as {@link #checkAvailableMemoryInNodes} for this machine only.
     */
    public HashMap<String, String> checkAvailableMemory(long allotted) throws CVUException
    {
        return checkAvailableMemoryInNodes(allotted, MachineInfo.getInstance().getLocalHostName());
    }

    /**
     * Returns the free shared memory (/dev/shm) of each node.
     */
    public HashMap<String, Size> getAvailableSharedMemory(List<String> nodes) throws CVUException
    {
        HashMap<String, Size> result = new HashMap<>();
        java.io.File shm = new java.io.File("/dev/shm");
        if (shm.isDirectory())
        {
            for (String node : nodes)
            {
                result.put(node, new Size(shm.getUsableSpace() / (1024 * 1024), SizeUnitType.MB));
            }
        }
        return result;
    }

    private long availableMemoryMB(String key) throws CVUException
    {
        Path meminfo = Paths.get("/proc/meminfo");
        if (!Files.isReadable(meminfo))
        {
            return -1;
        }
        try
        {
            for (String line : Files.readAllLines(meminfo))
            {
                if (line.startsWith(key))
                {
                    return Long.parseLong(line.substring(key.length()).replace("kB", "").trim()) / 1024;
                }
            }
            return -1;
        }
        catch (IOException | NumberFormatException e)
        {
            throw new CVUException(AssistantErrorCode.CVU_CHECK_FAILED_ERR, key, e.getMessage());
        }
    }
}
