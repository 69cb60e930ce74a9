/* Stand-in for the outside shared assistant library: the storage settings of a database. */
package oracle.assistants.common.bean.storage;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.Size;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The storage of a database: control files, redo log groups, tablespaces with their data files,
 * rollback segments, and the files of a clone or snapshot template. The lists are live.
 */
@BeanDef(value = "StorageSettings")
public class StorageSettings extends Bean
{
    private ControlfileSettings controlfileSettings = new ControlfileSettings();
    private List<RedologGroupSettings> redologGroupSettings = new ArrayList<>();
    private List<TablespaceSettings> tablespaceSettings = new ArrayList<>();
    private List<StructOnlyDatafileSettings> structOnlyDatafileSettings = new ArrayList<>();
    private List<RollbackSegmentSettings> rollbackSegmentSettings = new ArrayList<>();
    private CloneDatafileSettings cloneDatafileSettings;
    private CloneTempfileSettings cloneTempfileSettings = new CloneTempfileSettings();
    private ArchiveLogSettings archiveLogSettings;
    private List<StorageDataFile> transportableDataFiles = new ArrayList<>();
    private String defaultUserTablespaceName;

    @PropertyDef(value = "oracle_assistants_common_storagesettings_controlfileSettings")
    public ControlfileSettings getControlfileSettings()
    {
        return controlfileSettings;
    }

    public void setControlfileSettings(ControlfileSettings controlfileSettings)
    {
        this.controlfileSettings = controlfileSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_storagesettings_redologGroupSettings")
    public List<RedologGroupSettings> getRedologGroupSettings()
    {
        return redologGroupSettings;
    }

    public void setRedologGroupSettings(List<RedologGroupSettings> redologGroupSettings)
    {
        this.redologGroupSettings = redologGroupSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_storagesettings_tablespaceSettings")
    public List<TablespaceSettings> getTablespaceSettings()
    {
        return tablespaceSettings;
    }

    public void setTablespaceSettings(List<TablespaceSettings> tablespaceSettings)
    {
        this.tablespaceSettings = tablespaceSettings;
    }

    /**
     * All data files of a structure-only template; the tablespaces share these objects.
     */
    @PropertyDef(value = "oracle_assistants_common_storagesettings_structOnlyDatafileSettings")
    public List<StructOnlyDatafileSettings> getStructOnlyDatafileSettings()
    {
        return structOnlyDatafileSettings;
    }

    public void setStructOnlyDatafileSettings(List<StructOnlyDatafileSettings> structOnlyDatafileSettings)
    {
        this.structOnlyDatafileSettings = structOnlyDatafileSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_storagesettings_rollbackSegmentSettings")
    public List<RollbackSegmentSettings> getRollbackSegmentSettings()
    {
        return rollbackSegmentSettings;
    }

    public void setRollbackSegmentSettings(List<RollbackSegmentSettings> rollbackSegmentSettings)
    {
        this.rollbackSegmentSettings = rollbackSegmentSettings;
    }

    /**
     * Null unless the template holds a backup.
     */
    @PropertyDef(value = "oracle_assistants_common_storagesettings_cloneDatafileSettings")
    public CloneDatafileSettings getCloneDatafileSettings()
    {
        return cloneDatafileSettings;
    }

    public void setCloneDatafileSettings(CloneDatafileSettings cloneDatafileSettings)
    {
        this.cloneDatafileSettings = cloneDatafileSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_storagesettings_cloneTempfileSettings")
    public CloneTempfileSettings getCloneTempfileSettings()
    {
        return cloneTempfileSettings;
    }

    public void setCloneTempfileSettings(CloneTempfileSettings cloneTempfileSettings)
    {
        this.cloneTempfileSettings = cloneTempfileSettings;
    }

    /**
     * Null unless the template is a snapshot template.
     */
    @PropertyDef(value = "oracle_assistants_common_storagesettings_archiveLogSettings")
    public ArchiveLogSettings getArchiveLogSettings()
    {
        return archiveLogSettings;
    }

    public void setArchiveLogSettings(ArchiveLogSettings archiveLogSettings)
    {
        this.archiveLogSettings = archiveLogSettings;
    }

    @PropertyDef(value = "oracle_assistants_common_storagesettings_transportableDataFiles")
    public List<StorageDataFile> getTransportableDataFiles()
    {
        return transportableDataFiles;
    }

    public void setTransportableDataFiles(List<StorageDataFile> transportableDataFiles)
    {
        this.transportableDataFiles = transportableDataFiles;
    }

    @PropertyDef(value = "oracle_assistants_common_storagesettings_defaultUserTablespaceName")
    public String getDefaultUserTablespaceName()
    {
        return defaultUserTablespaceName;
    }

    public void setDefaultUserTablespaceName(String defaultUserTablespaceName)
    {
        this.defaultUserTablespaceName = defaultUserTablespaceName;
    }

    /**
     * @return a deep copy: the lists and every bean in them are copies. A data file shared by a
     *         tablespace and the structure-only list stays shared in the copy.
     */
    @Override
    public StorageSettings clone() throws CloneNotSupportedException
    {
        StorageSettings copy = (StorageSettings) super.clone();
        copy.controlfileSettings = controlfileSettings == null ? null : controlfileSettings.clone();
        if (redologGroupSettings != null)
        {
            copy.redologGroupSettings = new ArrayList<>();
            for (RedologGroupSettings group : redologGroupSettings)
            {
                copy.redologGroupSettings.add(group.clone());
            }
        }
        Map<StructOnlyDatafileSettings, StructOnlyDatafileSettings> copies = new IdentityHashMap<>();
        copy.structOnlyDatafileSettings = copyStructOnly(structOnlyDatafileSettings, copies);
        if (tablespaceSettings != null)
        {
            copy.tablespaceSettings = new ArrayList<>();
            for (TablespaceSettings tablespace : tablespaceSettings)
            {
                TablespaceSettings tablespaceCopy = tablespace.clone();
                tablespaceCopy.setDatafiles(copyStructOnly(tablespace.getDatafiles(), copies));
                copy.tablespaceSettings.add(tablespaceCopy);
            }
        }
        if (rollbackSegmentSettings != null)
        {
            copy.rollbackSegmentSettings = new ArrayList<>();
            for (RollbackSegmentSettings segment : rollbackSegmentSettings)
            {
                copy.rollbackSegmentSettings.add(segment.clone());
            }
        }
        copy.cloneDatafileSettings = cloneDatafileSettings == null ? null : cloneDatafileSettings.clone();
        copy.cloneTempfileSettings = cloneTempfileSettings == null ? null : cloneTempfileSettings.clone();
        copy.archiveLogSettings = archiveLogSettings == null ? null : archiveLogSettings.clone();
        copy.transportableDataFiles = copyDataFiles(transportableDataFiles);
        return copy;
    }

    private static List<StructOnlyDatafileSettings> copyStructOnly(List<StructOnlyDatafileSettings> list,
            Map<StructOnlyDatafileSettings, StructOnlyDatafileSettings> copies) throws CloneNotSupportedException
    {
        if (list == null)
        {
            return null;
        }
        List<StructOnlyDatafileSettings> result = new ArrayList<>();
        for (StructOnlyDatafileSettings datafile : list)
        {
            StructOnlyDatafileSettings datafileCopy = copies.get(datafile);
            if (datafileCopy == null)
            {
                datafileCopy = datafile.clone();
                copies.put(datafile, datafileCopy);
            }
            result.add(datafileCopy);
        }
        return result;
    }

    static List<StorageDataFile> copyDataFiles(List<StorageDataFile> list) throws CloneNotSupportedException
    {
        if (list == null)
        {
            return null;
        }
        List<StorageDataFile> result = new ArrayList<>();
        for (StorageDataFile datafile : list)
        {
            result.add(datafile.clone());
        }
        return result;
    }

    static Size copySize(Size size)
    {
        return size == null ? null : new Size(size.getValue(), size.getUnit());
    }
}
