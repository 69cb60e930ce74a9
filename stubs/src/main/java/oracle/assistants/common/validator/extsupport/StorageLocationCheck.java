/* Stand-in for the outside shared assistant library: this replaces its storage location checks. */
package oracle.assistants.common.validator.extsupport;

import java.io.File;
import java.util.List;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.sysman.assistants.util.OracleHome;

/**
 * Checks of storage locations: file system folders (absolute, writable, shared by the nodes,
 * not too long, with enough free space) and ASM disk groups (known, release compatible).
 */
public final class StorageLocationCheck
{
    /** Longest folder path a datafile may have. */
    private static final int MAX_FOLDER_LENGTH = 256;

    private StorageLocationCheck()
    {
    }

    private static StatusMessages<ValidationStatusMessage> messages()
    {
        return new StatusMessages<>();
    }

    /**
     * Checks a location of database files: a known disk group for ASM, else a valid file system
     * folder shared by the nodes.
     */
    public static StatusMessages<ValidationStatusMessage> validateLocation(String location, boolean isASM, boolean isRAC,
        String label, OracleHome oracleHome, String asmHome, List<String> nodes) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        if (location == null || location.trim().isEmpty())
        {
            msgs.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, label));
            return msgs;
        }
        if (isASM || DBStorageLocationHelper.isASMPath(location))
        {
            String group = location.trim().substring(1).split("/")[0];
            boolean known = false;
            for (DiskGroup diskGroup : ASMInfo.getInstance().getDiskGroups())
            {
                known |= diskGroup.getName().equalsIgnoreCase(group);
            }
            if (!known)
            {
                msgs.add(new ValidationStatusMessage(AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, location));
            }
            return msgs;
        }
        msgs.addAll(validateFSLocation(location, isRAC, label, true, oracleHome == null ? null : oracleHome.getHome(), nodes));
        return msgs;
    }

    /**
     * Checks a file system folder: absolute, writable or can be made, shared by the
     * nodes of a cluster database and not on a cluster file system unfit for database files.
     */
    public static StatusMessages<ValidationStatusMessage> validateFSLocation(String location, boolean isRAC, String label,
        boolean checkWritable, String oracleHome, List<String> nodes) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        if (!new File(location).isAbsolute())
        {
            throw new ValidationException(AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, location);
        }
        FileSystemInfo fs = FileSystemInfo.getInstance();
        if (checkWritable)
        {
            msgs.addAll(validateForWritePermission(location, label));
        }
        try
        {
            if (isRAC && nodes != null && !fs.isSharedPath(location, nodes))
            {
                msgs.add(new ValidationStatusMessage(AssistantErrorCode.ASSISTANT_COMMON_FILE_STORAGE_LOCATION_NOT_SHARED_ERR,
                    location, nodes));
            }
            if (fs.isLocationOnOCFS(location))
            {
                msgs.add(new ValidationStatusMessage(AssistantErrorCode.ASSISTANTS_COMMON_LOCATION_ON_OCFS_ERR, location));
            }
        }
        catch (AssistantException e)
        {
            msgs.add(new ValidationStatusMessage(e));
        }
        return msgs;
    }

    /**
     * Checks that the location can be written, or made: its nearest existing part is a writable
     * folder (not a plain file).
     */
    public static StatusMessages<ValidationStatusMessage> validateForWritePermission(String location, String label)
        throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        if (!FileSystemInfo.getInstance().isDirWritable(location))
        {
            msgs.add(new ValidationStatusMessage(AssistantErrorCode.ASSISTANT_COMMON_FILE_NOT_WRITABLE_ERR, location));
        }
        return msgs;
    }

    /** Checks each multiplexing location of redo logs and control files. */
    public static StatusMessages<ValidationStatusMessage> validateMultiplexRedoControlFiles(List<String> locations,
        boolean isRAC, OracleHome oracleHome, String asmHome, List<String> nodes) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        for (String location : locations)
        {
            msgs.addAll(validateLocation(location, DBStorageLocationHelper.isASMPath(location), isRAC, location, oracleHome,
                asmHome, nodes));
        }
        return msgs;
    }

    /** Checks that a datafile's folder path is not too long. */
    public static StatusMessages<ValidationStatusMessage> validateDataFileFolderLength(String location, String label)
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        if (location != null && location.length() > MAX_FOLDER_LENGTH)
        {
            msgs.add(new ValidationStatusMessage(AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, location));
        }
        return msgs;
    }

    /** Tells whether a file exists (an ASM file counts as existing). */
    public static boolean isFileExistent(String path, boolean isASM)
    {
        return isASM || (path != null && new File(path).exists());
    }

    /** Checks that a new database file does not exist yet (ASM files are not known here). */
    public static StatusMessages<ValidationStatusMessage> validateDBFileExistence(String path, boolean isASM)
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        if (!isASM && isFileExistent(path, false))
        {
            msgs.add(new ValidationStatusMessage(AssistantErrorCode.FILE_ALREADY_EXISTS_ERR, path));
        }
        return msgs;
    }

    /** Returns the free space at a location (its nearest existing folder); none known for ASM. */
    public static Size getFreeSpaceAvailableOnLoc(String location, boolean isASM) throws AssistantException
    {
        if (isASM)
        {
            return new Size(Long.MAX_VALUE / (1024 * 1024), SizeUnitType.MB);
        }
        String existing = FileSystemInfo.getInstance().getExistingDir(location);
        if (existing == null)
        {
            throw new AssistantException(AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, location);
        }
        return new Size(new File(existing).getUsableSpace() / (1024 * 1024), SizeUnitType.MB);
    }

    /** Checks that the available megabytes cover the required ones. */
    public static StatusMessages<ValidationStatusMessage> validateRequiredSize(long availableMB, long requiredMB,
        String label, String location)
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        if (availableMB < requiredMB)
        {
            msgs.add(new ValidationStatusMessage(AssistantErrorCode.NOT_ENOUGH_SPACE_WARN, location, requiredMB, availableMB));
        }
        return msgs;
    }

    private static long filesMB(List<StorageDataFile> files)
    {
        long mb = 0;
        if (files != null)
        {
            for (StorageDataFile file : files)
            {
                mb += file.getSize() == null ? 0 : file.getSize().getValueInMB();
            }
        }
        return mb;
    }

    private static long pdbsMB(List<PDBSettings> pdbs)
    {
        long mb = 0;
        if (pdbs != null)
        {
            for (PDBSettings pdb : pdbs)
            {
                mb += filesMB(pdb.getDataFiles());
            }
        }
        return mb;
    }

    /** Checks the free space on the file system for a new database. */
    public static StatusMessages<ValidationStatusMessage> validateFreeSpaceOnFS(String location, boolean isClone, boolean isCDB,
        StorageSettings storage, List<PDBSettings> pdbs, String label, boolean localUndo, int instances)
        throws ValidationException
    {
        Size required = DBStorageLocationHelper.getInstance().getFreeSpaceRequiredForDBCreation(isClone, isCDB, storage, pdbs,
            localUndo, instances);
        try
        {
            return validateRequiredSize(getFreeSpaceAvailableOnLoc(location, false).getValueInMB(), required.getValueInMB(),
                label, location);
        }
        catch (AssistantException e)
        {
            throw new ValidationException(AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, location);
        }
    }

    /** Checks the free space of a disk group for a new database: not known, so always enough. */
    public static StatusMessages<ValidationStatusMessage> validateFreeSpaceInDiskGroup(String location, boolean isClone,
        boolean isCDB, StorageSettings storage, List<PDBSettings> pdbs, boolean localUndo, int instances)
        throws ValidationException
    {
        return messages();
    }

    /** Checks the free space on the file system for new pluggable databases. */
    public static StatusMessages<ValidationStatusMessage> validateFreeSpaceForPDBOnFS(List<PDBSettings> pdbs, String location,
        String label, List<String> nodes, boolean localUndo, int instances) throws ValidationException
    {
        try
        {
            return validateRequiredSize(getFreeSpaceAvailableOnLoc(location, false).getValueInMB(), pdbsMB(pdbs), label,
                location);
        }
        catch (AssistantException e)
        {
            throw new ValidationException(AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, location);
        }
    }

    /** Checks the free space of a disk group for new pluggable databases: not known, so always enough. */
    public static StatusMessages<ValidationStatusMessage> validateFreeSpaceForPDBInDiskGroup(List<PDBSettings> pdbs,
        String location, boolean localUndo, int instances) throws ValidationException
    {
        return messages();
    }

    /** Checks that the recovery area has room for the recovery files of the database. */
    public static StatusMessages<ValidationStatusMessage> validateFRASize(String location, boolean isASM, Size fraSize,
        OracleHome asmHome, Size databaseSize) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        if (fraSize == null || location == null || isASM)
        {
            return msgs;
        }
        try
        {
            msgs.addAll(validateRequiredSize(getFreeSpaceAvailableOnLoc(location, false).getValueInMB(), fraSize.getValueInMB(),
                location, location));
        }
        catch (AssistantException e)
        {
            throw new ValidationException(AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, location);
        }
        return msgs;
    }

    /** Tells whether an archive log file name format holds %s, %t and %r (and, without a recovery area, is given). */
    public static boolean validateLogArchiveFormat(String format, boolean isFRASelected)
    {
        if (format == null || format.isEmpty())
        {
            return isFRASelected;
        }
        String lower = format.toLowerCase();
        return lower.contains("%s") && lower.contains("%t") && lower.contains("%r");
    }

    /** Checks archive destinations: at least one, or the recovery area. */
    public static StatusMessages<ValidationStatusMessage> validateArchiveDestinations(boolean isFRASelected, String asmHome,
        Version homeVersion, Version asmVersion, List<String> destinations) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        if (!isFRASelected && (destinations == null || destinations.isEmpty()))
        {
            msgs.add(new ValidationStatusMessage(AssistantErrorCode.EITHER_FRA_OR_ARCHIVE_LOG_LOCATION_SHOULD_BE_SPECIFIED_ERR));
        }
        return msgs;
    }

    /** Checks that ASM (the clusterware's release) is not older than the given release (first two numbers). */
    public static StatusMessages<ValidationStatusMessage> validateASMVersion(Version version, String location)
    {
        StatusMessages<ValidationStatusMessage> msgs = messages();
        String grid = CRSInfo.getInstance().getGridInfrastructureVersion();
        if (version != null && grid != null && Version.parseVersion(grid).compareTo(version, 2) < 0)
        {
            msgs.add(new ValidationStatusMessage(AssistantErrorCode.ASM_VERSION_NOT_COMPATIBLE_ERR, grid, version,
                location == null ? "" : location));
        }
        return msgs;
    }

    /** Checks that the disk group of the location serves the home's release. */
    public static StatusMessages<ValidationStatusMessage> validateDBCompatibility(Version homeVersion, String location)
    {
        return validateASMVersion(homeVersion, location);
    }

    /** Checks that ASM may serve a single-instance database of the home's release. */
    public static StatusMessages<ValidationStatusMessage> validateASMVersionCompatibilityForSIDB(Version homeVersion)
    {
        return validateASMVersion(homeVersion, null);
    }

    /** Checks the template's compatible parameter against ASM's release. */
    public static StatusMessages<ValidationStatusMessage> validateTemplateInitVersionWithRDBMSDiskGroupVersion(String location,
        InitParamCollection params)
    {
        InitParamSettings compatible = params == null ? null : params.getInitParam("compatible");
        if (compatible == null || compatible.getValue() == null || compatible.getValue().isEmpty())
        {
            return messages();
        }
        return validateASMVersion(Version.parseVersion(compatible.getValue()), location);
    }
}
