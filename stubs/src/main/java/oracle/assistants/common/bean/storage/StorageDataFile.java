/* Stand-in for the outside shared assistant library: a data or temp file of a database. */
package oracle.assistants.common.bean.storage;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * A data or temp file of a database, as listed in a clone template or found in a database.
 */
@BeanDef(value = "StorageDataFile")
public class StorageDataFile extends StorageFile
{
    private String id;
    private String name;
    private String file;
    private String tablespace;
    private String instanceName;
    private int conID;
    private StorageContentType storageFileContentType;
    private Size blockSize;
    private boolean autoExtend;
    private boolean cloned;

    @PropertyDef(value = "oracle_assistants_common_storagedatafile_id")
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    @PropertyDef(value = "oracle_assistants_common_storagedatafile_name")
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The file's name (with path when the location is not set).
     */
    @PropertyDef(value = "oracle_assistants_common_storagedatafile_file")
    public String getFile()
    {
        return file;
    }

    public void setFile(String file)
    {
        this.file = file;
    }

    /** Moving the file to another folder moves its path along (a path in the old folder). */
    @Override
    public void setLocation(String location)
    {
        if (file != null && location != null && getLocation() != null && file.startsWith(getLocation()))
        {
            file = location + file.substring(getLocation().length());
        }
        super.setLocation(location);
    }

    @PropertyDef(value = "oracle_assistants_common_storagedatafile_tablespace")
    public String getTablespace()
    {
        return tablespace;
    }

    public void setTablespace(String tablespace)
    {
        this.tablespace = tablespace;
    }

    @PropertyDef(value = "oracle_assistants_common_storagedatafile_instanceName")
    public String getInstanceName()
    {
        return instanceName;
    }

    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    /**
     * The id of the container the file belongs to (1 for the root).
     */
    @PropertyDef(value = "oracle_assistants_common_storagedatafile_conID")
    public int getConID()
    {
        return conID;
    }

    public void setConID(int conID)
    {
        this.conID = conID;
    }

    @PropertyDef(value = "oracle_assistants_common_storagedatafile_storageFileContentType")
    public StorageContentType getStorageFileContentType()
    {
        return storageFileContentType;
    }

    public void setStorageFileContentType(StorageContentType storageFileContentType)
    {
        this.storageFileContentType = storageFileContentType;
    }

    @PropertyDef(value = "oracle_assistants_common_storagedatafile_blockSize")
    public Size getBlockSize()
    {
        return blockSize;
    }

    public void setBlockSize(Size blockSize)
    {
        this.blockSize = blockSize;
    }

    @PropertyDef(value = "oracle_assistants_common_storagedatafile_autoExtend")
    public boolean getAutoExtend()
    {
        return autoExtend;
    }

    public void setAutoExtend(boolean autoExtend)
    {
        this.autoExtend = autoExtend;
    }

    /**
     * True when the file's data comes from the template's backup.
     */
    @PropertyDef(value = "oracle_assistants_common_storagedatafile_cloned")
    public boolean isCloned()
    {
        return cloned;
    }

    public void setCloned(boolean cloned)
    {
        this.cloned = cloned;
    }

    @Override
    public StorageDataFile clone() throws CloneNotSupportedException
    {
        StorageDataFile copy = (StorageDataFile) super.clone();
        copy.setSize(StorageSettings.copySize(getSize()));
        copy.blockSize = StorageSettings.copySize(blockSize);
        return copy;
    }
}
