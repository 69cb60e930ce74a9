/* Stand-in for the outside assistants library: the editable storage of the database to create. */
package oracle.sysman.assistants.util.wizard.dialog.dao.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 * The data files of the database to create, as rows (tablespace, file, size in MB) that a dialog
 * edits on a copy; {@link #save()} puts the edits back into the context's storage attributes (the
 * seed's files for a clone template, the tablespaces' files otherwise).
 */
public class DBStorageDAO
{
    private final StepContext context;
    private final boolean clone;
    private final List<String[]> rows = new ArrayList<>();

    /** @throws CloneNotSupportedException if a clone template's storage has no seed files */
    public DBStorageDAO(StepContext context, boolean clone) throws CloneNotSupportedException
    {
        this.context = context;
        this.clone = clone;
        if (clone)
        {
            if (context.getDBStorageAtributes().getCloneDatabaseBean() == null)
            {
                throw new CloneNotSupportedException("The template has no seed database files");
            }
            for (CloneDataFileAttributes f : context.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles())
            {
                rows.add(new String[] {f.getTableSpace(), f.getNewName() != null ? f.getNewName() : f.getName(), String.valueOf(f.getSize() / 1024)});
            }
        }
        else
        {
            for (StorageTablespaceBean ts : context.getDBStorageAtributes().getTablespaces())
            {
                for (StorageDatafileBean f : ts.getDatafilesList())
                {
                    rows.add(new String[] {ts.getTablespaceName(), f.getName(), String.valueOf(f.getSizeMB())});
                }
            }
        }
    }

    /** The rows: tablespace, file, size in MB (edit them in place). */
    public List<String[]> getRows()
    {
        return rows;
    }

    /** Puts the edited file names and sizes back. */
    public void save()
    {
        int i = 0;
        if (clone)
        {
            for (CloneDataFileAttributes f : context.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles())
            {
                f.setNewName(rows.get(i++)[1]);
            }
            return;
        }
        for (StorageTablespaceBean ts : context.getDBStorageAtributes().getTablespaces())
        {
            for (StorageDatafileBean f : ts.getDatafilesList())
            {
                String[] r = rows.get(i++);
                f.setName(r[1]);
                f.setSize(Integer.parseInt(r[2].trim()));
                f.setSizeUnit("M");
            }
        }
    }
}
