/* Stand-in for the outside shared assistant library: this replaces its storage settings helper. */
package oracle.assistants.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;

/**
 * Reads file lists out of storage settings: the datafiles of a template made from a backup
 * ("clone") or of one that describes only the structure, control files and redo log members.
 */
public final class StorageSettingsHelper
{
    /** Extension of control files. */
    public static final String CONTROL_FILE_EXTENSION = ".ctl";

    /** The storage settings read from an existing database describe its structure, not a backup. */
    public static final boolean EXISTING_DB_STORAGESETTINGS_ARE_CLONE = false;

    private StorageSettingsHelper()
    {
    }

    private static String path(String location, String name)
    {
        return location == null || location.isEmpty() ? name
            : location.endsWith(File.separator) ? location + name : location + File.separator + name;
    }

    private static String replace(String text, boolean replaceVariables) throws AssistantException
    {
        return replaceVariables ? VariableCollectionUtil.getInstance().replaceVariables(text) : text;
    }

    /** Returns the path of the SYSTEM tablespace's first datafile (a file without a name is named by its id), or null. */
    public static String getSystemDatafile(StorageSettings storage, boolean isClone)
    {
        if (storage == null)
        {
            return null;
        }
        if (isClone && storage.getCloneDatafileSettings() != null && storage.getCloneDatafileSettings().getDatafiles() != null)
        {
            for (StorageDataFile file : storage.getCloneDatafileSettings().getDatafiles())
            {
                if ("SYSTEM".equalsIgnoreCase(file.getTablespace()) && file.getConID() <= 1)
                {
                    return file.getFile() != null ? file.getFile()
                        : file.getName() != null ? path(file.getLocation(), file.getName()) : file.getId();
                }
            }
        }
        if (storage.getStructOnlyDatafileSettings() != null)
        {
            for (StructOnlyDatafileSettings file : storage.getStructOnlyDatafileSettings())
            {
                if ("SYSTEM".equalsIgnoreCase(file.getTablespace()) && file.getConID() <= 1)
                {
                    return file.getName() != null ? path(file.getLocation(), file.getName()) : file.getId();
                }
            }
        }
        return null;
    }

    /** Returns the folder of the SYSTEM tablespace's first datafile, or null. */
    public static String getSystemDatafileLocation(StorageSettings storage, boolean isClone)
    {
        String file = getSystemDatafile(storage, isClone);
        return file == null ? null : new File(file).getParent();
    }

    /**
     * Returns the names of the tablespaces of the kinds asked for.
     *
     * @param isClone the tablespaces are those of the backup's files (of the root, in a container
     *        database), by their contents, not those of the tablespace list
     */
    public static List<String> getTableSpaces(StorageSettings storage, boolean isClone, boolean undo, boolean temporary,
        boolean permanent)
    {
        List<String> names = new ArrayList<>();
        if (isClone && storage != null && storage.getCloneDatafileSettings() != null
            && storage.getCloneDatafileSettings().getDatafiles() != null)
        {
            List<StorageDataFile> files = new ArrayList<>(storage.getCloneDatafileSettings().getDatafiles());
            if (storage.getCloneTempfileSettings() != null && storage.getCloneTempfileSettings().getTempfiles() != null)
            {
                files.addAll(storage.getCloneTempfileSettings().getTempfiles());
            }
            for (StorageDataFile file : files)
            {
                StorageContentType contents = file.getStorageFileContentType();
                if (file.getConID() <= 1 && !names.contains(file.getTablespace()) && ((undo && contents == StorageContentType.UNDO)
                    || (temporary && contents == StorageContentType.TEMPORARY) || (permanent && contents == StorageContentType.PERMANENT)))
                {
                    names.add(file.getTablespace());
                }
            }
            return names;
        }
        if (storage != null && storage.getTablespaceSettings() != null)
        {
            for (TablespaceSettings tablespace : storage.getTablespaceSettings())
            {
                boolean isPermanent = !tablespace.isUndo() && !tablespace.isTemporary();
                if ((undo && tablespace.isUndo()) || (temporary && tablespace.isTemporary()) || (permanent && isPermanent))
                {
                    names.add(tablespace.getId());
                }
            }
        }
        return names;
    }

    /** Returns the undo tablespace of an instance, or null. */
    public static String getUndoTablespaceForInstance(StorageSettings storage, String instanceName, boolean isClone)
    {
        if (storage != null && storage.getTablespaceSettings() != null)
        {
            for (TablespaceSettings tablespace : storage.getTablespaceSettings())
            {
                if (tablespace.isUndo() && instanceName != null && instanceName.equalsIgnoreCase(tablespace.getInstanceName()))
                {
                    return tablespace.getId();
                }
            }
        }
        return null;
    }

    public static List<String> getAllDBDatafiles(DBSettings db, boolean controlAndRedo, boolean datafiles, boolean tempfiles,
        boolean isClone, boolean withPDBs) throws AssistantException
    {
        return getAllDBDatafiles(db, controlAndRedo, datafiles, tempfiles, isClone, withPDBs, true);
    }

    /**
     * Returns the paths of the database's files.
     *
     * @param controlAndRedo include control files and redo log members
     * @param datafiles include datafiles
     * @param tempfiles include temporary files
     * @param isClone the files are those of a backup template
     * @param withPDBs include the pluggable databases' datafiles
     * @param replaceVariables replace the {VARIABLES} in the paths
     */
    public static List<String> getAllDBDatafiles(DBSettings db, boolean controlAndRedo, boolean datafiles, boolean tempfiles,
        boolean isClone, boolean withPDBs, boolean replaceVariables) throws AssistantException
    {
        List<String> files = new ArrayList<>();
        StorageSettings storage = db.getStorageSettings();
        if (storage == null)
        {
            return files;
        }
        if (datafiles)
        {
            files.addAll(isClone ? getDBCloneDatafiles(db, withPDBs, replaceVariables)
                : structureFiles(storage, false, replaceVariables));
        }
        if (tempfiles)
        {
            files.addAll(isClone ? getCloneTempDatafiles(db, withPDBs, replaceVariables)
                : structureFiles(storage, true, replaceVariables));
        }
        if (withPDBs && !isClone && datafiles && db.getPdbSettings() != null)
        {
            for (PDBSettings pdb : db.getPdbSettings())
            {
                if (pdb.getDataFiles() != null)
                {
                    for (StorageDataFile file : pdb.getDataFiles())
                    {
                        files.add(replace(file.getFile() != null ? file.getFile() : path(file.getLocation(), file.getName()),
                            replaceVariables));
                    }
                }
            }
        }
        if (controlAndRedo)
        {
            if (storage.getControlfileSettings() != null)
            {
                files.addAll(getFilePathFromControlImage(storage.getControlfileSettings().getImages(), replaceVariables));
            }
            if (storage.getRedologGroupSettings() != null)
            {
                for (RedologGroupSettings group : storage.getRedologGroupSettings())
                {
                    files.addAll(getRedoLogFiles(group, replaceVariables));
                }
            }
        }
        return files;
    }

    private static List<String> structureFiles(StorageSettings storage, boolean temporary, boolean replaceVariables)
        throws AssistantException
    {
        List<String> files = new ArrayList<>();
        if (storage.getStructOnlyDatafileSettings() != null)
        {
            for (StructOnlyDatafileSettings file : storage.getStructOnlyDatafileSettings())
            {
                if (file.getTemporary() == temporary)
                {
                    files.add(replace(path(file.getLocation(), file.getName()), replaceVariables));
                }
            }
        }
        return files;
    }

    private static List<String> cloneFiles(List<StorageDataFile> list, boolean withPDBs, boolean replaceVariables)
        throws AssistantException
    {
        List<String> files = new ArrayList<>();
        if (list != null)
        {
            for (StorageDataFile file : list)
            {
                if (withPDBs || file.getConID() <= 1)
                {
                    files.add(replace(file.getFile() != null ? file.getFile() : path(file.getLocation(), file.getName()),
                        replaceVariables));
                }
            }
        }
        return files;
    }

    /** Returns the datafiles of a backup template (with those of the pluggable databases when asked). */
    public static List<String> getDBCloneDatafiles(DBSettings db, boolean withPDBs, boolean replaceVariables)
        throws AssistantException
    {
        StorageSettings storage = db.getStorageSettings();
        CloneDatafileSettings clone = storage == null ? null : storage.getCloneDatafileSettings();
        return cloneFiles(clone == null ? null : clone.getDatafiles(), withPDBs, replaceVariables);
    }

    /** Returns the temporary files of a backup template. */
    public static List<String> getCloneTempDatafiles(DBSettings db, boolean withPDBs, boolean replaceVariables)
        throws AssistantException
    {
        StorageSettings storage = db.getStorageSettings();
        return cloneFiles(storage == null || storage.getCloneTempfileSettings() == null ? null
            : storage.getCloneTempfileSettings().getTempfiles(), withPDBs, replaceVariables);
    }

    /** Returns the value of control_files for the control files, variables kept: ("path1", "path2"). */
    public static String getControlFilesStringForInitParam(ControlfileSettings settings)
    {
        if (settings == null || settings.getImages() == null || settings.getImages().isEmpty())
        {
            return null;
        }
        List<String> quoted = new ArrayList<>();
        for (ControlfileSettings.Image image : settings.getImages())
        {
            quoted.add("\"" + path(image.getLocation(), image.getName()) + "\"");
        }
        return "(" + String.join(", ", quoted) + ")";
    }

    /** Returns the value of control_files for the control files, with the variables replaced when asked. */
    public static String getControlFilesStringForInitParam(ControlfileSettings settings, boolean replaceVariables)
    {
        String value = getControlFilesStringForInitParam(settings);
        try
        {
            return value == null ? null : replace(value, replaceVariables);
        }
        catch (AssistantException e)
        {
            return value;
        }
    }

    /** Returns the full paths of the control files. */
    public static List<String> getFilePathFromControlImage(List<ControlfileSettings.Image> images, boolean replaceVariables)
        throws AssistantException
    {
        List<String> files = new ArrayList<>();
        if (images != null)
        {
            for (ControlfileSettings.Image image : images)
            {
                files.add(replace(path(image.getLocation(), image.getName()), replaceVariables));
            }
        }
        return files;
    }

    /** Returns the file names (without folder) of the control files. */
    public static List<String> getFileNameFromControlImage(List<ControlfileSettings.Image> images, boolean replaceVariables)
        throws AssistantException
    {
        List<String> names = new ArrayList<>();
        if (images != null)
        {
            for (ControlfileSettings.Image image : images)
            {
                names.add(replace(image.getName(), replaceVariables));
            }
        }
        return names;
    }

    /** Returns the paths of a redo log group's members. */
    public static List<String> getRedoLogFiles(RedologGroupSettings group, boolean replaceVariables) throws AssistantException
    {
        List<String> files = new ArrayList<>();
        if (group != null && group.getMembers() != null)
        {
            for (StorageFile member : group.getMembers())
            {
                files.add(replace(path(member.getLocation(), ((RedologGroupSettings.Member) member).getName()), replaceVariables));
            }
        }
        return files;
    }

    /** Returns the path of the control file kept with a backup template: the backup's jar file, as .ctl. */
    public static String constructControlFilePath(CloneDatafileSettings settings)
    {
        String jar = settings.getJarFile();
        if (jar == null)
        {
            return null;
        }
        int dot = jar.lastIndexOf('.');
        return (dot > 0 ? jar.substring(0, dot) : jar) + CONTROL_FILE_EXTENSION;
    }
}
