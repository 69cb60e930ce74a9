/* Stand-in for the outside shared assistant library: this replaces its tablespace details. */
package oracle.assistants.common.lib.db;

import oracle.assistants.common.bean.enums.StorageContentType;

/**
 * A tablespace of a database and what it holds (permanent, temporary or undo data).
 */
public class TablespaceDetails
{
    private final String tablespaceName;
    private final StorageContentType storageContentType;

    public TablespaceDetails(String tablespaceName, StorageContentType storageContentType)
    {
        this.tablespaceName = tablespaceName;
        this.storageContentType = storageContentType;
    }

    public String getTabalespaceName()
    {
        return tablespaceName;
    }

    public StorageContentType getStorageContentType()
    {
        return storageContentType;
    }
}
