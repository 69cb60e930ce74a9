/* Stand-in for the outside clusterware library: the optional arguments of a database resource. */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.ClusterStandIn;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.server.ServerGroup;

/**
 * The optional settings given when a database is registered with the clusterware
 * ({@link ClusterStandIn#registerDatabase}).
 */
public class DatabaseOptionalArgs
{
    private String pwFile;
    private String dbName;
    private String dbDomain;
    private String instanceName;
    private List<DiskGroup> diskGroupList = new ArrayList<DiskGroup>();
    private List<String> acfsPaths = new ArrayList<String>();
    private List<ServerGroup> pqPools = new ArrayList<ServerGroup>();
    private Map<?, ?> instanceNodeMap = new LinkedHashMap<Object, Object>();

    public String getPWFile()
    {
        return pwFile;
    }

    public void setPWFile(String pwFile)
    {
        this.pwFile = pwFile;
    }

    public String getDBName()
    {
        return dbName;
    }

    public void setDBName(String dbName)
    {
        this.dbName = dbName;
    }

    public String getDBDomain()
    {
        return dbDomain;
    }

    public void setDBDomain(String dbDomain)
    {
        this.dbDomain = dbDomain;
    }

    /**
     * @return the SID of a single-instance or RAC One Node database
     */
    public String getInstanceName()
    {
        return instanceName;
    }

    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    public List<DiskGroup> getDiskGroupList()
    {
        return diskGroupList;
    }

    /**
     * @param diskGroupList the ASM disk groups the database's files are on
     */
    public void setDiskGroupList(List<DiskGroup> diskGroupList)
    {
        this.diskGroupList = new ArrayList<DiskGroup>(diskGroupList);
    }

    public List<String> getACFSPaths()
    {
        return acfsPaths;
    }

    /**
     * @param acfsPaths the cluster file system paths the database's files are on
     */
    public void setACFSPaths(List<String> acfsPaths)
    {
        this.acfsPaths = new ArrayList<String>(acfsPaths);
    }

    public List<ServerGroup> getPQPools()
    {
        return pqPools;
    }

    /**
     * @param pqPools the server pools for parallel query
     * @throws DatabaseException if a pool is not registered with the clusterware
     */
    public void setPQPools(List<ServerGroup> pqPools) throws DatabaseException
    {
        for (ServerGroup pool : pqPools)
        {
            if (!ClusterStandIn.getInstance().exists(ClusterStandIn.SERVER_POOL, pool.getName()))
            {
                throw new DatabaseException("Server pool " + pool.getName() + " does not exist");
            }
        }
        this.pqPools = new ArrayList<ServerGroup>(pqPools);
    }

    /**
     * @return instance name to node name, for an admin-managed cluster database
     */
    public Map<?, ?> getInstanceNodeMap()
    {
        return instanceNodeMap;
    }

    public void setInstanceNodeMap(Map<?, ?> instanceNodeMap)
    {
        this.instanceNodeMap = new LinkedHashMap<Object, Object>(instanceNodeMap);
    }
}
