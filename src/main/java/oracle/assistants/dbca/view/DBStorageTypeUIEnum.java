/*
 * Wraps each StorageType in a constant whose toString gives its UI label; the label starts as the
 * type's own string, and setNames may replace it for every user of the shared constant.
 */
package oracle.assistants.dbca.view;

import java.util.Map;

import oracle.assistants.common.bean.enums.StorageType;

public enum DBStorageTypeUIEnum
{
    ASM(StorageType.ASM),
    FS(StorageType.FS);

    private StorageType type;
    private String name;

    DBStorageTypeUIEnum(StorageType type)
    {
        this.type = type;
        name = type.toString();
    }

    public StorageType getStorageType()
    {
        return type;
    }

    private void setName(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }

    /**
     * Linear scan over the constants; returns null when none wraps the given type.
     */
    public static DBStorageTypeUIEnum getStorageType(StorageType storageType)
    {
        for(DBStorageTypeUIEnum type : DBStorageTypeUIEnum.values())
        {
            if(type.getStorageType() == storageType)
                return type;
        }

        return null;
    }

    /**
     * Types absent from the map, or mapped to null, keep their current label.
     */
    public static void setNames(Map<StorageType, String> names)
    {
        for(DBStorageTypeUIEnum type : DBStorageTypeUIEnum.values())
        {
            String name = names.get(type.getStorageType());
            if(name != null)
                type.setName(name);
        }
    }
}
