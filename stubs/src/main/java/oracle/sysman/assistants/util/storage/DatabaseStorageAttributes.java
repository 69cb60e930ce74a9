/* Stand-in for the outside assistants library: the storage of the database to create. */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The storage of a database: control files, redo log groups, tablespaces, data files, rollback segments,
 * the seed it is cloned from and its pluggable databases.
 */
public class DatabaseStorageAttributes
{
    private ArrayList<StorageDatafileBean> datafiles = new ArrayList<>();
    private Map<String, StorageTablespaceBean> tablespaces = new LinkedHashMap<>();
    private List<RedoLogGroupBean> redoLogGroups = new ArrayList<>();
    private Map<String, RollbackSegmentBean> rollbackSegments = new LinkedHashMap<>();
    private ControlFileBean controlFileAttribute = new ControlFileBean();
    private CloneDatabaseBean cloneDatabaseBean = new CloneDatabaseBean();
    private String defaultUserTablespaceName;
    private HashMap<String, String[]> optionTablespaceMap = new HashMap<>();
    private PluggableDatabaseBean pluggableDatabaseBean = new PluggableDatabaseBean();
    public ArrayList<PluggableDatabaseBean> m_pdbBeanList = new ArrayList<>();
    private int pdbCount;
    private String PDBSeedMDFile;
    private String PDBSeedBackkupFile;

    public ArrayList<StorageDatafileBean> getDatafiles()
    {
        return datafiles;
    }

    public ControlFileBean getControlFileAttribute()
    {
        return controlFileAttribute;
    }

    public void setControlFileAttribute(ControlFileBean controlFileAttributeValue)
    {
        this.controlFileAttribute = controlFileAttributeValue;
    }

    public CloneDatabaseBean getCloneDatabaseBean()
    {
        return cloneDatabaseBean;
    }

    public void setCloneDatabaseBean(CloneDatabaseBean cloneDatabaseBeanValue)
    {
        this.cloneDatabaseBean = cloneDatabaseBeanValue;
    }

    public String getDefaultUserTablespaceName()
    {
        return defaultUserTablespaceName;
    }

    public void setDefaultUserTablespaceName(String defaultUserTablespaceNameValue)
    {
        this.defaultUserTablespaceName = defaultUserTablespaceNameValue;
    }

    public HashMap<String, String[]> getOptionTablespaceMap()
    {
        return optionTablespaceMap;
    }

    public PluggableDatabaseBean getPluggableDatabaseBean()
    {
        return pluggableDatabaseBean;
    }

    public void setPluggableDatabaseBean(PluggableDatabaseBean pluggableDatabaseBeanValue)
    {
        this.pluggableDatabaseBean = pluggableDatabaseBeanValue;
    }

    public ArrayList<PluggableDatabaseBean> getPdbBeanList()
    {
        return m_pdbBeanList;
    }

    public void setPdbCount(int pdbCountValue)
    {
        this.pdbCount = pdbCountValue;
    }

    public void setPDBSeedMDFile(String PDBSeedMDFileValue)
    {
        this.PDBSeedMDFile = PDBSeedMDFileValue;
    }

    public String getPDBSeedBackkupFile()
    {
        return PDBSeedBackkupFile;
    }

    public void setPDBSeedBackkupFile(String PDBSeedBackkupFileValue)
    {
        this.PDBSeedBackkupFile = PDBSeedBackkupFileValue;
    }

    public void addDatafile(StorageDatafileBean datafile)
    {
        datafiles.add(datafile);
    }

    public void addTablespace(StorageTablespaceBean tablespace)
    {
        tablespaces.put(tablespace.getTablespaceName(), tablespace);
    }

    public Collection<StorageTablespaceBean> getTablespaces()
    {
        return tablespaces.values();
    }

    public void addRedoLogGroup(RedoLogGroupBean group)
    {
        redoLogGroups.add(group);
    }

    public Collection<RedoLogGroupBean> getRedoLogGroups()
    {
        return redoLogGroups;
    }

    public void addRollbackSegment(RollbackSegmentBean segment)
    {
        rollbackSegments.put(segment.name, segment);
    }

    public RollbackSegmentBean getRollbackSegment(String name)
    {
        return rollbackSegments.get(name);
    }

    public String[] getRollbackSegmentNames()
    {
        return rollbackSegments.keySet().toArray(new String[0]);
    }

    /** The tablespace an option's objects go to. */
    public void setOptionTablespace(StepID option, String tablespace)
    {
        optionTablespaceMap.put(option.getName(), new String[] {tablespace});
    }

    /** Whether the database is made from a seed (a clone template with seed data files). */
    public boolean isClone()
    {
        return cloneDatabaseBean != null && !cloneDatabaseBean.getDatafiles().isEmpty();
    }

    /** Each redo thread to the ids of its groups. */
    public HashMap<String, String[]> getThreadToGroupMap()
    {
        Map<String, List<String>> m = new LinkedHashMap<>();
        for (RedoLogGroupBean g : redoLogGroups)
        {
            m.computeIfAbsent(String.valueOf(g.getThread()), t -> new ArrayList<>()).add(g.getGroupId());
        }
        HashMap<String, String[]> out = new HashMap<>();
        m.forEach((t, ids) -> out.put(t, ids.toArray(new String[0])));
        return out;
    }

    /** The members of the redo log groups that exist already. */
    public ArrayList<RedoFile> getAllExistingRedoLogs()
    {
        ArrayList<RedoFile> files = new ArrayList<>();
        for (RedoLogGroupBean g : redoLogGroups)
        {
            if (g.isExisting())
            {
                files.addAll(g.getRedoMembers());
            }
        }
        return files;
    }
}
