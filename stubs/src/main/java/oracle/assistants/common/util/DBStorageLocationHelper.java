/* Stand-in for the outside shared assistant library: this replaces its storage location helper. */
package oracle.assistants.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.lib.db.TablespaceDetails;
import oracle.assistants.common.resource.AssistantErrorCode;

/**
 * Storage locations of databases: the default locations (written with variables such as
 * {ORACLE_BASE} and {DB_UNIQUE_NAME}), path handling for file system and ASM (+DISKGROUP/...)
 * paths, moving the files of storage settings to new locations, and reading a database's files
 * into storage settings.
 */
public class DBStorageLocationHelper
{
    private static final Logger LOGGER = Logger.getLogger(DBStorageLocationHelper.class.getName());
    private static final DBStorageLocationHelper INSTANCE = new DBStorageLocationHelper();
    private static final String SEP = File.separator;
    private static final String BASE = "{ORACLE_BASE}";
    private static final String UNIQUE = "{DB_UNIQUE_NAME}";
    private static final String PDB_VAR = "{PDB_NAME}";

    public static DBStorageLocationHelper getInstance()
    {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- paths

    public static boolean isASMPath(String path)
    {
        return path != null && path.trim().startsWith("+");
    }

    private static int lastSeparator(String path)
    {
        return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    }

    /** Returns the folder part of a path (null when it has none). */
    public static String getDirectory(String path)
    {
        int i = path == null ? -1 : lastSeparator(path);
        return i < 0 ? null : path.substring(0, i);
    }

    /** Returns the last part of a path. */
    public static String getFileName(String path)
    {
        return path == null ? null : path.substring(lastSeparator(path) + 1);
    }

    /** Joins a folder and a file name (with / for ASM paths). */
    public static String getFilePath(String location, String name)
    {
        if (location == null || location.isEmpty())
        {
            return name;
        }
        String separator = isASMPath(location) ? "/" : SEP;
        return location.endsWith("/") || location.endsWith("\\") ? location + name : location + separator + name;
    }

    /** Writes a file system path with this system's separators (ASM paths are kept). */
    public static String updatePathWithOSFileSeparator(String path)
    {
        return path == null || isASMPath(path) ? path : path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
    }

    /**
     * Returns the disk group part (+NAME) of an ASM path.
     *
     * @throws AssistantException when the location is no ASM path
     */
    public static String getDiskGroupNameFromLocWithPrefix(String location) throws AssistantException
    {
        if (!isASMPath(location))
        {
            throw new AssistantException(AssistantErrorCode.ASSISTANT_COMMON_INVALID_FILE_STORAGE_LOCATION_ERR, location);
        }
        String path = location.trim();
        int slash = path.indexOf('/');
        return slash < 0 ? path : path.substring(0, slash);
    }

    /** Returns the alias of an ASM file (its file name), or null for a file system path. */
    public static String getASMPathAlias(String path)
    {
        return isASMPath(path) ? getFileName(path) : null;
    }

    private static String diskGroup(String name)
    {
        return name.startsWith("+") ? name : "+" + name;
    }

    public static String constructDefaultDBFileASMPath(String diskGroup)
    {
        return diskGroup(diskGroup) + "/" + UNIQUE + "/";
    }

    public static String constructDefaultFRAFileASMPath(String diskGroup)
    {
        return diskGroup(diskGroup);
    }

    public static String constructDefaultDBFilePath(String folder)
    {
        return folder + SEP + "oradata" + SEP + UNIQUE;
    }

    public static String constructDefaultFRAFilePath(String folder)
    {
        return folder + SEP + "fast_recovery_area" + SEP + UNIQUE;
    }

    public static String getDefaultDBStorage()
    {
        return constructDefaultDBFilePath(BASE);
    }

    public static String getDefaultFraStorage()
    {
        return constructDefaultFRAFilePath(BASE);
    }

    public static String getOraDataFolderInVars()
    {
        return BASE + SEP + "oradata";
    }

    public static String getOradataDatafileFolderInVars()
    {
        return getDefaultDBStorage();
    }

    public static String getRecoveryAreaInVars()
    {
        return BASE + SEP + "fast_recovery_area";
    }

    public static String getRecoveryAreaDBInVars()
    {
        return getDefaultFraStorage();
    }

    private static String adminFolder(String name)
    {
        return BASE + SEP + "admin" + SEP + UNIQUE + SEP + name;
    }

    public static String getPFileLocationInVars()
    {
        return adminFolder("pfile");
    }

    public static String getADumpFolderInVars()
    {
        return adminFolder("adump");
    }

    public static String getBDumpFolderInVars()
    {
        return adminFolder("bdump");
    }

    public static String getCDumpFolderInVars()
    {
        return adminFolder("cdump");
    }

    public static String getUDumpFolderInVars()
    {
        return adminFolder("udump");
    }

    public static String getDiagDestFolderInVars()
    {
        return BASE;
    }

    /** Returns the default diagnostic folder of a home's databases: its base folder. */
    public static String getDefaultDiagnosticDestPath(String oracleHome)
    {
        return OracleHomeUtil.getOracleBase(oracleHome);
    }

    /** Returns the default audit folder of a home's databases. */
    public static String getDefaultAuditFileDestPath(String oracleHome)
    {
        return OracleHomeUtil.getOracleBase(oracleHome) + SEP + "admin" + SEP + UNIQUE + SEP + "adump";
    }

    /** Writes the instance name in a dispatchers value as {SID}. */
    public static String replaceSIDWithVariableForDispatcher(String value)
    {
        return value == null ? null : value.replaceAll("(?i)(SERVICE\\s*=\\s*)[A-Za-z0-9_$#]+XDB", "$1{SID}XDB");
    }

    /** Replaces {PDB_NAME} in a path. */
    public String replacePDBNameVar(String path, String pdbName)
    {
        return path == null ? null : path.replace(PDB_VAR, pdbName);
    }

    /** Replaces {DB_UNIQUE_NAME} in a path. */
    public String replaceDBUniqueNameVar(String path, String dbUniqueName)
    {
        return path == null ? null : path.replace(UNIQUE, dbUniqueName);
    }

    /** Appends the unique name folder to a location, unless it ends with it already (ASM locations are kept). */
    public String appendDBUniqueName(String location, String dbUniqueName)
    {
        if (location == null || isASMPath(location) || dbUniqueName == null)
        {
            return location;
        }
        String last = getFileName(location);
        return last.equalsIgnoreCase(dbUniqueName) || last.equals(UNIQUE) ? location : getFilePath(location, dbUniqueName);
    }

    /**
     * Appends the pluggable database's folder to a location, unless the location ends with it.
     *
     * @param replacePlaceholder first replace a {PDB_NAME} in the location with the name
     */
    public String appendPDBName(String location, String pdbName, boolean replacePlaceholder)
    {
        if (location == null)
        {
            return null;
        }
        String path = replacePlaceholder ? location.replace(PDB_VAR, pdbName) : location;
        String last = getFileName(path);
        return last.equalsIgnoreCase(pdbName) || last.equals(PDB_VAR) ? path : getFilePath(path, pdbName);
    }

    /**
     * Moves a location from one pluggable database's folder to another's: a last folder named like
     * the old database is renamed, else the new database's folder is appended.
     *
     * @param replacePlaceholder first replace a {PDB_NAME} in the location with the new name
     */
    public String updatePDBName(String location, String oldName, String newName, boolean replacePlaceholder)
    {
        if (location == null)
        {
            return null;
        }
        String path = replacePlaceholder ? location.replace(PDB_VAR, newName) : location;
        if (getFileName(path).equalsIgnoreCase(oldName))
        {
            return getFilePath(getDirectory(path), newName);
        }
        return appendPDBName(path, newName, replacePlaceholder);
    }

    /** Tells whether the list holds the location (same path, any case on Windows). */
    public boolean listContainsLocation(List<String> locations, String location)
    {
        for (String item : locations)
        {
            if (new File(item).getAbsoluteFile().equals(new File(location).getAbsoluteFile()))
            {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- snapshots (ACFS)

    /** Returns the part of a path after the mount point, or the path when it is not under it. */
    public static String getPathAfterACFSMountPoint(String path, String mountPoint)
    {
        if (path == null || mountPoint == null || !path.startsWith(mountPoint))
        {
            return path;
        }
        String rest = path.substring(mountPoint.length());
        return rest.startsWith(SEP) ? rest.substring(1) : rest;
    }

    /** Returns the path inside the snapshot: mountPoint/.ACFS/snaps/snapshot/rest. */
    public static String updatePathWithSnapshotLocation(String mountPoint, String path, String snapshotName)
    {
        return mountPoint + SEP + AssistantConstants.SNAPSHOT_ACFS_PATH + SEP + snapshotName + SEP
            + getPathAfterACFSMountPoint(path, mountPoint);
    }

    /** Replaces the mount point at the start of a path with the snapshot's folder. */
    public static String replaceACFSMountPointWithSnapshotStorageLocationPath(String path, String mountPoint,
        String snapshotName)
    {
        if (path == null || mountPoint == null || !path.startsWith(mountPoint))
        {
            return path;
        }
        return updatePathWithSnapshotLocation(mountPoint, path, snapshotName);
    }

    /** Takes the snapshot folder (under the mount point) out of a path. */
    public static String removeACFSSnapshotpathFromSnapshotStorageLocation(String path, String snapshotFolder,
        String mountPoint)
    {
        if (path == null || snapshotFolder == null || !path.startsWith(snapshotFolder))
        {
            return path;
        }
        String rest = path.substring(snapshotFolder.length());
        return mountPoint + (rest.startsWith(SEP) ? rest : SEP + rest);
    }

    // ---------------------------------------------------------------- settings

    /** Tells whether the redo log destinations ask for several copies of control files and redo logs. */
    public boolean isMultiplexControlRedologs(InitParamCollection params)
    {
        return InitParamHelper.getRedoLogDestinationParamValues(params, 1, 5).size() > 1;
    }

    /** Tells whether archive destinations (log_archive_dest_n) are set. */
    public boolean isArchiveLocationSpecified(InitParamCollection params)
    {
        for (InitParamSettings param : InitParamHelper.getArchiveLogInitParams(params))
        {
            if (param.getName().toLowerCase(Locale.ROOT).startsWith("log_archive_dest") && param.isInclude()
                && param.getValue() != null && !param.getValue().isEmpty())
            {
                return true;
            }
        }
        return false;
    }

    public void updateStorageLocationForStorageSettings(DBSettings db, String dataLocation, String redoLocation,
        boolean needNormalisedPath, boolean withPDBs)
    {
        updateStorageLocationForStorageSettings(db, dataLocation, redoLocation, needNormalisedPath, withPDBs, true, true);
    }

    /**
     * Moves the files of the settings: datafiles and temporary files to the data location, redo
     * log members to the redo location (the data location when null), and control files, with
     * control_files set to them where neither OMF nor multiplexing places them. The locations are
     * taken as given, whether or not the caller asks for normalised paths.
     */
    public void updateStorageLocationForStorageSettings(DBSettings db, String dataLocation, String redoLocation,
        boolean needNormalisedPath, boolean withPDBs, boolean updateRedoLogs, boolean updateDatafiles)
    {
        StorageSettings storage = db.getStorageSettings();
        if (storage == null || dataLocation == null)
        {
            return;
        }
        if (updateDatafiles)
        {
            if (storage.getStructOnlyDatafileSettings() != null)
            {
                for (StructOnlyDatafileSettings file : storage.getStructOnlyDatafileSettings())
                {
                    if (withPDBs || file.getConID() <= 1)
                    {
                        file.setLocation(containerFolder(dataLocation, file.getConID(), file.getLocation()));
                    }
                }
            }
            if (storage.getCloneDatafileSettings() != null && storage.getCloneDatafileSettings().getDatafiles() != null)
            {
                moveFiles(storage.getCloneDatafileSettings().getDatafiles(), dataLocation, withPDBs);
            }
            if (storage.getCloneTempfileSettings() != null && storage.getCloneTempfileSettings().getTempfiles() != null)
            {
                moveFiles(storage.getCloneTempfileSettings().getTempfiles(), dataLocation, withPDBs);
            }
        }
        if (updateRedoLogs && storage.getRedologGroupSettings() != null)
        {
            String location = redoLocation == null || redoLocation.isEmpty() ? dataLocation : redoLocation;
            for (RedologGroupSettings group : storage.getRedologGroupSettings())
            {
                for (RedologGroupSettings.Member member : group.getMembers())
                {
                    member.setLocation(location);
                }
            }
        }
        if (storage.getControlfileSettings() != null)
        {
            updateControlFiles(storage.getControlfileSettings(), dataLocation, false, db.getDBUniqueName());
            InitParamCollection params = db.getInitParamCollection();
            if (params != null && !db.isUseOMF() && !isMultiplexControlRedologs(params))
            {
                InitParamSettings controlFiles = params.getInitParam("control_files");
                params.setInitParam("control_files", StorageSettingsHelper.getControlFilesStringForInitParam(
                    storage.getControlfileSettings()), controlFiles == null || controlFiles.isInclude());
            }
        }
    }

    /** Puts data or temp files (by path) in a location. */
    private static void moveFiles(List<StorageDataFile> files, String location, boolean withPDBs)
    {
        for (StorageDataFile file : files)
        {
            if (withPDBs || file.getConID() <= 1)
            {
                String folder = containerFolder(location, file.getConID(),
                    file.getLocation() != null ? file.getLocation() : getDirectory(file.getFile()));
                file.setFile(getFilePath(folder, file.getName() != null ? file.getName() : getFileName(file.getFile())));
                file.setLocation(folder);
            }
        }
    }

    /**
     * The folder a file goes to in a new location: the location itself for the root's files, and
     * for a pluggable database's (or the seed's) files its own subfolder there, named like the
     * folder it is in now.
     */
    private static String containerFolder(String location, int conID, String current)
    {
        String sub = current == null ? null : getFileName(current.replaceAll("[/\\\\]+$", ""));
        return conID > 1 && sub != null && !sub.isEmpty() ? getFilePath(location, sub) : location;
    }

    /**
     * Puts the control files in a location. A recovery area location (the unique name folder
     * added) takes the alternate control files, all but the first, which stays with the data files.
     */
    public void updateControlFiles(ControlfileSettings settings, String location, boolean isRecoveryArea,
        String dbUniqueName)
    {
        if (settings == null || settings.getImages() == null || location == null)
        {
            return;
        }
        String target = isRecoveryArea && dbUniqueName != null ? appendDBUniqueName(location, dbUniqueName) : location;
        List<ControlfileSettings.Image> images = settings.getImages();
        for (int i = isRecoveryArea && images.size() > 1 ? 1 : 0; i < images.size(); i++)
        {
            images.get(i).setLocation(target);
        }
    }

    /** Puts the control files in the storage location. */
    public void updateCtrlFilesWithStorageLoc(ControlfileSettings settings, DBSettings db, String location,
        boolean isRecoveryArea)
    {
        updateControlFiles(settings, location, isRecoveryArea, db.getDBUniqueName());
    }

    /** Moves the control files whose folder differs from the location to it. */
    public void updateControlFilesLocIfDifferent(ControlfileSettings settings, String dbUniqueName, String location)
    {
        if (settings == null || settings.getImages() == null || location == null)
        {
            return;
        }
        for (ControlfileSettings.Image image : settings.getImages())
        {
            if (!location.equals(image.getLocation()))
            {
                image.setLocation(location);
            }
        }
    }

    /** Makes one control file in each of the locations (named like the first one, numbered). */
    public void updateControlFilesForMultiplex(ControlfileSettings settings, List<String> locations)
    {
        List<ControlfileSettings.Image> images = settings.getImages();
        if (images == null || images.isEmpty() || locations == null || locations.isEmpty())
        {
            return;
        }
        ControlfileSettings.Image base = images.get(0);
        List<ControlfileSettings.Image> result = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++)
        {
            ControlfileSettings.Image image = new ControlfileSettings.Image();
            image.setSize(base.getSize());
            image.setLocation(locations.get(i));
            image.setName("control" + String.format("%02d", i + 1) + StorageSettingsHelper.CONTROL_FILE_EXTENSION);
            result.add(image);
        }
        settings.setImages(result);
    }

    /**
     * Sets the datafile location of each pluggable database.
     *
     * @param appendName add the database's own folder to the location
     * @param onlyUnset change only databases that have no location yet
     */
    public void updatePDBsDatafileLocation(List<PDBSettings> pdbs, String location, boolean appendName, boolean onlyUnset)
    {
        if (pdbs == null)
        {
            return;
        }
        for (PDBSettings pdb : pdbs)
        {
            if (!onlyUnset || pdb.getDatafileLocation() == null || pdb.getDatafileLocation().isEmpty())
            {
                pdb.setDatafileLocation(appendName ? appendPDBName(location, pdb.getPdbName(), true) : location);
            }
        }
    }

    /** Sets a custom datafile location for the pluggable databases. */
    public static void processPdbCustomDatafileLocation(DBSettings db, String location)
    {
        if (location != null && !location.isEmpty())
        {
            INSTANCE.updatePDBsDatafileLocation(db.getPdbSettings(), location, true, false);
        }
    }

    /** Returns the folders the database's files go to (variables replaced). */
    public List<String> getDatafilesFoldersForDBCreation(DBSettings db, boolean datafiles, boolean controlAndRedo,
        boolean tempfiles, boolean isClone)
    {
        Set<String> folders = new LinkedHashSet<>();
        List<String> files;
        try
        {
            files = StorageSettingsHelper.getAllDBDatafiles(db, controlAndRedo, datafiles, tempfiles, isClone, true);
        }
        catch (AssistantException e)
        {
            files = new ArrayList<>();
        }
        for (String file : files)
        {
            String folder = getDirectory(file);
            if (folder != null && !isASMPath(folder))
            {
                folders.add(folder);
            }
        }
        return new ArrayList<>(folders);
    }

    /** Tells whether any of the database's files is on ASM. */
    public boolean containsASMLocation(DBSettings db, boolean isClone)
    {
        try
        {
            return !getSelectedDiskgroups(db, isClone).isEmpty();
        }
        catch (AssistantException e)
        {
            return false;
        }
    }

    /** Returns the names of the disk groups the database's files are on. */
    public List<String> getSelectedDiskgroups(DBSettings db, boolean isClone) throws AssistantException
    {
        Set<String> names = new LinkedHashSet<>();
        for (String file : StorageSettingsHelper.getAllDBDatafiles(db, true, true, true, isClone, true))
        {
            if (isASMPath(file))
            {
                names.add(getDiskGroupNameFromLocWithPrefix(file).substring(1));
            }
        }
        if (isASMPath(db.getFraLocation()))
        {
            names.add(getDiskGroupNameFromLocWithPrefix(db.getFraLocation()).substring(1));
        }
        return new ArrayList<>(names);
    }

    /** Returns the folders of the database's files that are on ACFS. */
    public List<String> getSelecteACFSPaths(DBSettings db, boolean isClone) throws AssistantException
    {
        List<String> paths = new ArrayList<>();
        for (String folder : getDatafilesFoldersForDBCreation(db, true, true, true, isClone))
        {
            if (oracle.assistants.common.lib.FileSystemInfo.getInstance().isPathOnACFS(folder))
            {
                paths.add(folder);
            }
        }
        return paths;
    }

    /** Tells whether the SYSTEM tablespace is on storage of the type. */
    public boolean checkStorageTypeOnSystemTablespace(StorageType type, StorageSettings storage, boolean isClone)
    {
        String file = StorageSettingsHelper.getSystemDatafile(storage, isClone);
        return file != null && (isASMPath(file) ? type == StorageType.ASM : type == StorageType.FS);
    }

    /**
     * Tells whether the sample schema datafile of the home can be plugged in (its backup file
     * exists).
     */
    public boolean isSampleSchemaDatafileTransportable(String oracleHome)
    {
        return new File(oracleHome, AssistantConstants.PDB_SAMPLE_SCHEMA_BACKUP_FILE).isFile();
    }

    /**
     * Returns the space a new database needs: its datafiles' sizes, its redo logs, plus the
     * pluggable databases' datafiles.
     */
    public Size getFreeSpaceRequiredForDBCreation(boolean isClone, boolean isCDB, StorageSettings storage,
        List<PDBSettings> pdbs, boolean localUndo, int instances)
    {
        long mb = 0;
        if (storage != null)
        {
            CloneDatafileSettings clone = storage.getCloneDatafileSettings();
            if (isClone && clone != null && clone.getDatafiles() != null)
            {
                for (StorageDataFile file : clone.getDatafiles())
                {
                    mb += file.getSize() == null ? 0 : file.getSize().getValueInMB();
                }
            }
            else if (storage.getStructOnlyDatafileSettings() != null)
            {
                for (StructOnlyDatafileSettings file : storage.getStructOnlyDatafileSettings())
                {
                    mb += file.getSize() == null ? 0 : file.getSize().getValueInMB();
                }
            }
            if (storage.getRedologGroupSettings() != null)
            {
                for (RedologGroupSettings group : storage.getRedologGroupSettings())
                {
                    mb += (group.getFileSize() == null ? 0 : group.getFileSize().getValueInMB()) * group.getMembers().size();
                }
            }
        }
        if (isCDB && pdbs != null)
        {
            for (PDBSettings pdb : pdbs)
            {
                if (pdb.getDataFiles() != null)
                {
                    for (StorageDataFile file : pdb.getDataFiles())
                    {
                        mb += file.getSize() == null ? 0 : file.getSize().getValueInMB();
                    }
                }
            }
        }
        return new Size(mb, SizeUnitType.MB);
    }

    /** Returns the default recovery area size for a database of the size: twice its size, at least 4 GB. */
    public Size getDefaultFRASize(Size databaseSize)
    {
        long mb = databaseSize == null ? 0 : databaseSize.getValueInMB() * 2;
        return new Size(Math.max(mb, 4096), SizeUnitType.MB);
    }

    // ---------------------------------------------------------------- existing databases

    /** Returns the folder for new pluggable databases of a container: next to its SYSTEM datafile. */
    public static String getDefaultPDBLocation(DBInfo dbInfo)
    {
        try
        {
            for (String file : dbInfo.getAllDBDatafiles(false, true, false))
            {
                if (getFileName(file).toLowerCase(Locale.ROOT).startsWith("system"))
                {
                    return getDirectory(file);
                }
            }
            InitParamDetails dest = dbInfo.getInitParam("db_create_file_dest");
            return dest == null || dest.getValue() == null ? getDefaultDBStorage() : dest.getValue();
        }
        catch (AssistantException e)
        {
            return getDefaultDBStorage();
        }
    }

    /** Returns the control files of a database as control file images. */
    public static List<ControlfileSettings.Image> getExistingControlFile(DBInfo dbInfo) throws AssistantException
    {
        List<ControlfileSettings.Image> images = new ArrayList<>();
        for (String file : dbInfo.getDBStorageInfo().getDBControlFilesImages())
        {
            ControlfileSettings.Image image = new ControlfileSettings.Image();
            image.setName(getFileName(file));
            image.setLocation(getDirectory(file));
            images.add(image);
        }
        return images;
    }

    /** Returns the redo log groups of a database. */
    public static List<RedologGroupSettings> getExistingRedologGroup(DBInfo dbInfo) throws AssistantException
    {
        List<RedologGroupSettings> groups = new ArrayList<>();
        Properties sizes = new Properties();
        for (String row : dbInfo.executeQuery("select group#, thread#, bytes from v$log"))
        {
            String[] fields = row.split("\\|", -1);
            sizes.setProperty(fields[0], fields[1] + "|" + fields[2]);
        }
        for (String row : dbInfo.executeQuery("select group#, member from v$logfile"))
        {
            String[] fields = row.split("\\|", -1);
            RedologGroupSettings group = null;
            for (RedologGroupSettings existing : groups)
            {
                if (existing.getId().equals(fields[0]))
                {
                    group = existing;
                }
            }
            if (group == null)
            {
                group = new RedologGroupSettings();
                group.setId(fields[0]);
                String[] info = sizes.getProperty(fields[0], "1|0").split("\\|");
                group.setThread(Integer.parseInt(info[0]));
                group.setFileSize(new Size(Long.parseLong(info[1]) / 1024, SizeUnitType.KB));
                group.setMembers(new ArrayList<>());
                groups.add(group);
            }
            RedologGroupSettings.Member member = new RedologGroupSettings.Member();
            member.setName(getFileName(fields[1]));
            member.setLocation(getDirectory(fields[1]));
            member.setOrdinal(group.getMembers().size() + 1);
            group.getMembers().add(member);
        }
        return groups;
    }

    /** Returns the datafiles and temporary files of the kinds asked for. */
    public static List<StorageDataFile> getExistingStorageDataFiles(DBInfo dbInfo, EnumSet<StorageContentType> kinds)
        throws AssistantException
    {
        List<StorageDataFile> files = new ArrayList<>();
        List<String> undo = new ArrayList<>();
        for (TablespaceDetails tablespace : dbInfo.getTablespaceDetails(false))
        {
            if (tablespace.getStorageContentType() == StorageContentType.UNDO)
            {
                undo.add(tablespace.getTabalespaceName());
            }
        }
        for (String view : new String[] {"v$datafile", "v$tempfile"})
        {
            boolean temporary = view.equals("v$tempfile");
            for (String row : dbInfo.executeQuery("select d.name file_path, t.name ts_name, d.bytes, d.con_id, d.file#, d.block_size from "
                + view + " d, v$tablespace t where d.ts# = t.ts#"))
            {
                String[] fields = row.split("\\|", -1);
                StorageContentType kind = temporary ? StorageContentType.TEMPORARY
                    : undo.contains(fields[1]) ? StorageContentType.UNDO : StorageContentType.PERMANENT;
                if (!kinds.contains(kind))
                {
                    continue;
                }
                StorageDataFile file = new StorageDataFile();
                // the id is the file number, as the statements that name a file by id expect
                file.setId(fields.length > 4 && !fields[4].isEmpty() ? fields[4] : fields[0]);
                file.setFile(fields[0]);
                file.setName(getFileName(fields[0]));
                file.setLocation(getDirectory(fields[0]));
                file.setTablespace(fields[1]);
                file.setStorageFileContentType(kind);
                file.setSize(new Size(fields[2].isEmpty() ? 0 : Long.parseLong(fields[2]) / 1024 / 1024, SizeUnitType.MB));
                file.setConID(fields.length > 3 && !fields[3].isEmpty() ? Integer.parseInt(fields[3]) : 0);
                file.setBlockSize(new Size(fields.length > 5 && !fields[5].isEmpty() ? Long.parseLong(fields[5]) : 8192, SizeUnitType.BYTES));
                file.setAutoExtend(true);
                files.add(file);
            }
        }
        return files;
    }

    /** Returns the total size of a database's datafiles. */
    public static Size getTotalDataFilesSizeFromExistingDB(DBInfo dbInfo) throws AssistantException
    {
        long mb = 0;
        for (StorageDataFile file : getExistingStorageDataFiles(dbInfo, EnumSet.allOf(StorageContentType.class)))
        {
            mb += file.getSize().getValueInMB();
        }
        return new Size(mb, SizeUnitType.MB);
    }

    /** Reads a database's control files into the settings. */
    public static void loadControlFileSettings(DBSettings db, DBInfo dbInfo) throws AssistantException
    {
        StorageSettings storage = storage(db);
        if (storage.getControlfileSettings() == null)
        {
            storage.setControlfileSettings(new ControlfileSettings());
        }
        storage.getControlfileSettings().setImages(getExistingControlFile(dbInfo));
        // the control_files parameter names them too (kept, not included, when the settings lack it)
        InitParamCollection params = db.getInitParamCollection();
        if (params != null && params.getInitParam("control_files") == null)
        {
            List<String> paths = new ArrayList<>();
            storage.getControlfileSettings().getImages().forEach(i -> paths.add(getFilePath(i.getLocation(), i.getName())));
            params.setInitParam("control_files", String.join(",", paths), false);
        }
    }

    /** Reads a database's redo log groups into the settings. */
    public static void loadRedologSettingsFromDB(DBSettings db, DBInfo dbInfo) throws AssistantException
    {
        storage(db).setRedologGroupSettings(getExistingRedologGroup(dbInfo));
    }

    /** Reads a database's files of the kinds asked for (and their tablespaces) into the settings. */
    public static void loadDBStorageDataFiles(DBSettings db, DBInfo dbInfo, EnumSet<StorageContentType> kinds)
    {
        List<StorageDataFile> existing;
        // the database's details of each file (of every container), by path: whether it grows, by how many blocks
        Map<String, String[]> details = new HashMap<>();
        try
        {
            existing = getExistingStorageDataFiles(dbInfo, kinds);
            for (String view : new String[] {"cdb_data_files", "cdb_temp_files"})
            {
                for (String row : dbInfo.executeQuery("select file_name, autoextensible, increment_by from " + view))
                {
                    String[] detail = row.split("\\|", -1);
                    details.put(detail[0], detail);
                }
            }
        }
        catch (AssistantException e)
        {
            LOGGER.warning("Cannot read the files of " + dbInfo.getSID() + ": " + e.getMessage());
            return;
        }
        StorageSettings storage = storage(db);
        List<StructOnlyDatafileSettings> files = new ArrayList<>();
        List<TablespaceSettings> tablespaces = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (StorageDataFile file : existing)
        {
            StructOnlyDatafileSettings datafile = new StructOnlyDatafileSettings();
            datafile.setId(file.getFile());
            datafile.setName(file.getName());
            datafile.setLocation(file.getLocation());
            datafile.setTablespace(file.getTablespace());
            datafile.setConID(file.getConID());
            datafile.setSize(file.getSize());
            // the files grow as the database's files do, without limit (0)
            String[] detail = details.getOrDefault(file.getFile(), new String[] {file.getFile(), "NO", "0"});
            datafile.setAutoExtend("YES".equalsIgnoreCase(detail[1]));
            datafile.setIncrement(new Size(Long.parseLong(detail[2]) * file.getBlockSize().getValueInBYTES() / 1024, SizeUnitType.KB));
            datafile.setMaxSize(new Size(0, SizeUnitType.MB));
            datafile.setTemporary(file.getStorageFileContentType() == StorageContentType.TEMPORARY);
            files.add(datafile);
            if (!seen.contains(file.getTablespace()))
            {
                seen.add(file.getTablespace());
                TablespaceSettings tablespace = new TablespaceSettings();
                tablespace.setId(file.getTablespace());
                tablespace.setConID(file.getConID());
                tablespace.setTemporary(datafile.getTemporary());
                tablespace.setUndo(file.getStorageFileContentType() == StorageContentType.UNDO);
                tablespace.setTablespaceExist(true);
                tablespaces.add(tablespace);
            }
        }
        storage.setStructOnlyDatafileSettings(files);
        storage.setTablespaceSettings(tablespaces);
        // the existing data and temp files, by path, for the steps that move or copy them
        // kept when present: it holds what the caller set (source name, CDB flag); a new one
        // names the database whose files these are
        CloneDatafileSettings datafiles = storage.getCloneDatafileSettings();
        if (datafiles == null)
        {
            datafiles = new CloneDatafileSettings();
            InitParamDetails dbName = null;
            try
            {
                dbName = dbInfo.getInitParam("db_name");
                datafiles.setCdb(dbInfo.isCDB());
            }
            catch (AssistantException e)
            {
                LOGGER.warning("Cannot read the name of " + dbInfo.getSID() + ": " + e.getMessage());
            }
            datafiles.setSourceDBName(dbName == null ? null : dbName.getValue());
        }
        datafiles.setDatafiles(new ArrayList<>(existing));
        datafiles.getDatafiles().removeIf(f -> f.getStorageFileContentType() == StorageContentType.TEMPORARY);
        storage.setCloneDatafileSettings(datafiles);
        List<StorageDataFile> tempfiles = new ArrayList<>(existing);
        tempfiles.removeIf(f -> f.getStorageFileContentType() != StorageContentType.TEMPORARY);
        if (storage.getCloneTempfileSettings() == null)
        {
            storage.setCloneTempfileSettings(new CloneTempfileSettings());
        }
        storage.getCloneTempfileSettings().setTempfiles(tempfiles);
        // each pluggable database's (and the seed's) files are those of its container, the same ones
        if (db.getPdbSettings() != null)
        {
            for (PDBSettings pdb : db.getPdbSettings())
            {
                if (pdb.getContainerDBId() > 1)
                {
                    List<StorageDataFile> pdbFiles = new ArrayList<>(existing);
                    pdbFiles.removeIf(f -> f.getConID() != pdb.getContainerDBId());
                    pdb.setDataFiles(pdbFiles);
                }
            }
        }
    }

    /**
     * Reads all of a database's storage (files, control files, redo logs, and its fast recovery
     * area when the settings name none) into the settings.
     */
    public static void loadDBStorageSettings(DBSettings db, DBInfo dbInfo) throws AssistantException
    {
        loadDBStorageDataFiles(db, dbInfo, EnumSet.allOf(StorageContentType.class));
        loadControlFileSettings(db, dbInfo);
        loadRedologSettingsFromDB(db, dbInfo);
        InitParamDetails fra = dbInfo.getInitParam("db_recovery_file_dest");
        if ((db.getFraLocation() == null || db.getFraLocation().isEmpty()) && fra != null && fra.getValue() != null)
        {
            db.setFraLocation(fra.getValue());
        }
    }

    private static StorageSettings storage(DBSettings db)
    {
        if (db.getStorageSettings() == null)
        {
            db.setStorageSettings(new StorageSettings());
        }
        return db.getStorageSettings();
    }
}
