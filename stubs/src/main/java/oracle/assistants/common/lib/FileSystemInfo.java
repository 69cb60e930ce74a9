/* Stand-in for the outside shared assistant library: this replaces its file system information. */
package oracle.assistants.common.lib;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.cluster.ClusterStandIn;

/**
 * Facts about, and changes to, the local file systems. The one-node cluster's only node is this
 * host, so a folder on this machine is present on (and shared by) every node.
 */
public class FileSystemInfo
{
    private static final FileSystemInfo INSTANCE = new FileSystemInfo();

    public static FileSystemInfo getInstance()
    {
        return INSTANCE;
    }

    /**
     * Creates a folder and its missing parents.
     */
    public void createDirectories(String path, String oracleHome) throws AssistantException
    {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            throw new AssistantException(AssistantErrorCode.ASSISTANT_COMMON_FILE_NOT_WRITABLE_ERR, path);
        }
    }

    /**
     * Creates a folder on the given nodes (all of them this host).
     */
    public void createDirectories(String path, boolean isRAC, String oracleHome, List<String> nodes, boolean isShared)
        throws AssistantException
    {
        createDirectories(path, oracleHome);
    }

    public boolean isDirPresent(String path)
    {
        return path != null && new File(path).isDirectory();
    }

    /**
     * Returns the nodes on which the folder is missing.
     */
    public List<String> isDirPresentOnNodes(String path, List<String> nodes) throws AssistantException
    {
        List<String> failed = new ArrayList<>();
        if (!isDirPresent(path) && nodes != null)
        {
            failed.addAll(nodes);
        }
        return failed;
    }

    /** Tells whether two paths name the same file (after making them absolute and normal). */
    public boolean isPathSame(String first, String second)
    {
        if (first == null || second == null)
        {
            return false;
        }
        return new File(first).getAbsoluteFile().toPath().normalize()
            .equals(new File(second).getAbsoluteFile().toPath().normalize());
    }

    /**
     * Tells whether a folder is writable; a folder not made yet is judged by its nearest existing
     * parent (where it would be made).
     */
    public boolean isDirWritable(String path)
    {
        File dir = new File(path).getAbsoluteFile();
        while (dir != null && !dir.exists())
        {
            dir = dir.getParentFile();
        }
        return dir != null && dir.isDirectory() && dir.canWrite();
    }

    /** Deletes a file if it exists. */
    public void deleteFile(String path) throws IOException
    {
        if (path != null)
        {
            Files.deleteIfExists(new File(path).toPath());
        }
    }

    /**
     * Tells whether a path is seen by all nodes: always so, the cluster having one node.
     */
    public boolean isSharedPath(String path, List<String> nodes) throws AssistantException
    {
        return true;
    }

    public boolean isSharedPath(String oracleHome, String path, List<String> nodes, boolean checkExisting) throws AssistantException
    {
        return true;
    }

    public boolean isLocationOnOCFS(String path) throws AssistantException
    {
        return fileSystemType(path).startsWith("ocfs");
    }

    /**
     * Tells whether a path is on ACFS: on a file system of that type, or under an ACFS mount point
     * of the clusterware.
     */
    public boolean isPathOnACFS(String path) throws AssistantException
    {
        return ClusterStandIn.getInstance().getACFSMountpoint(path) != null || fileSystemType(path).equals("acfs");
    }

    /**
     * Returns the mount point of the ACFS file system holding a path, or null when the path is
     * on no ACFS file system.
     */
    public String getACFSMountpoint(String path, String oracleHome) throws AssistantException
    {
        if (!isPathOnACFS(path))
        {
            return null;
        }
        String mount = ClusterStandIn.getInstance().getACFSMountpoint(path);
        if (mount != null)
        {
            return mount;
        }
        File dir = new File(getExistingDir(path));
        try
        {
            FileStore store = Files.getFileStore(dir.toPath());
            while (dir.getParentFile() != null && Files.getFileStore(dir.getParentFile().toPath()).equals(store))
            {
                dir = dir.getParentFile();
            }
        }
        catch (IOException e)
        {
            throw new AssistantException(e, AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, path);
        }
        return dir.getPath();
    }

    /**
     * Returns the deepest existing folder on a path (the path itself if it exists).
     */
    public String getExistingDir(String path)
    {
        File dir = path == null ? null : new File(path).getAbsoluteFile();
        while (dir != null && !dir.isDirectory())
        {
            dir = dir.getParentFile();
        }
        return dir == null ? null : dir.getPath();
    }

    /**
     * Returns the folders shared by the nodes that can hold database files: on a one-node cluster,
     * the base folder's oradata folder parent (the base folder itself).
     */
    public List<String> getSharedStoragePaths(List<String> nodes)
    {
        List<String> paths = new ArrayList<>();
        String base = oracle.assistants.common.util.OracleHomeUtil.getOracleBase();
        if (base != null)
        {
            paths.add(base);
        }
        return paths;
    }

    private String fileSystemType(String path)
    {
        String dir = getExistingDir(path);
        if (dir == null)
        {
            return "";
        }
        try
        {
            return Files.getFileStore(new File(dir).toPath()).type().toLowerCase(Locale.ROOT);
        }
        catch (IOException e)
        {
            return "";
        }
    }
}
