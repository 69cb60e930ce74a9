/*
 * Builds and adjusts a database's storage settings for a create or add-instance operation. It
 * hands out undo tablespaces (or, for clone templates, undo datafiles) and redo log groups per
 * instance, and works out how many instances need their own storage. It also fills in control file
 * images, control files on the FRA, PDB user tablespaces and datafile locations. The public entry
 * points read the DBSettings inside DBConfigSettings and size the work with
 * getInstanceCountForStorageSettings, then pass reference objects to createUndoTablespaces or
 * createRedoLogs; these reuse existing entries first and clone a reference for the rest.
 * Add-instance paths query the live database through DBInfo and convert the returned beans into
 * settings objects. Every method except updatePDBDatafiles is static.
 */
package oracle.assistants.dbca.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings.Image;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings.Member;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.ServerPoolInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.HAManagedDBInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.util.StringUtils;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil.RedologSettings;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 * This class helps in understanding the requirement for new datafiles, redologs etc based on the user input and generating the required details.
 *
 */
public class StorageCustomizationHelper
{

    /**
     * Shared instance returned by getInstance; it is created on the first call and never replaced
     * afterwards.
     */
    private static StorageCustomizationHelper    instance                                                = null;

    private static Logger                        logger                                                  = Logger.getLogger(StorageCustomizationHelper.class
            .getName());

    /**
     * Prefix for generated undo tablespace names; a number is appended directly, so suffix 3 gives
     * UNDOTBS3.
     */
    private static String                        UNDO_TABLESPACE_DEFAULT_NAME_PREFIX                     = "UNDOTBS";
    /**
     * Undo datafile stem used when the number is small enough to be zero-padded, so number 2 gives
     * undotbs02; each caller applies its own cutoff before choosing between this stem and the next
     * one.
     */
    private static String                        UNDO_DATAFILE_DEFAULT_FILE_NAME_FOR_COUNT_9             = "undotbs0";
    /**
     * Undo datafile stem used past the padding cutoff, so number 12 gives undotbs12.
     */
    private static String                        UNDO_DATAFILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS       = "undotbs";

    /**
     * Control file stem for suffixes below 10, so suffix 3 gives control03 before the extension is
     * added.
     */
    private static String                        CONTROL_FILE_DEFAULT_FILE_NAME_FOR_COUNT_9              = "control0";
    /**
     * Control file stem for suffixes of 10 or more, so suffix 11 gives control11.
     */
    private static String                        CONTROL_FILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS        = "control";

    /**
     * Redo member stem for group ids below 10, so group 4 gives redo04 before any member counter
     * and the .log extension.
     */
    private static String                        REDO_LOGFILE_DEFAULT_FILE_NAME_FOR_COUNT_9              = "redo0";
    /**
     * Redo member stem for group ids of 10 or more, so group 12 gives redo12.
     */
    private static String                        REDO_LOGFILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS        = "redo";

    /**
     * Get singleton instance for this class.
     * 
     * @return
     */
    public static StorageCustomizationHelper getInstance()
    {
        // Creates the instance lazily on first request; later calls return the same object.
        if (instance == null)
        {
            instance = new StorageCustomizationHelper();
        }
        return instance;
    }

    /**
     * Singleton class
     */
    protected StorageCustomizationHelper()
    {
    }

    /**
     * 
     * @param dbConfigSettings
     * @throws AssistantException
     */
    public static void updateUndotablespaceForCreateDB(DBConfigSettings dbConfigSettings) throws AssistantException
    {
        // A null argument makes this a no-op; otherwise the selected template must be present,
        // since its clone flag chooses which representation of undo storage is updated.
        if (dbConfigSettings != null)
        {
            TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
            // Clone templates keep undo as StorageDataFile entries in CloneDatafileSettings, while
            // other templates keep it as TablespaceSettings; the flag passed here selects the
            // matching branch below.
            updateUndotablespace(dbConfigSettings, templateConfigSettings.getSelectedTemplateSettings().isClone());
        }
    }

    /**
     * 
     * @param dbConfigSettings
     * @param isCloneDBCreation
     * @throws AssistantException
     */
    public static void updateUndotablespace(DBConfigSettings dbConfigSettings, boolean isCloneDBCreation)
            throws AssistantException
    {
        if (dbConfigSettings != null)
        {
            // Shows a progress message through the shared status control before any work is done;
            // this method leaves the message open rather than closing it.
            StatusControl statusControl = Application.getInstance().getStatusControl();
            Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
            statusControl.showMessage(resource.getString("UPDATE_UNDO_TBSP", "Updating undo tablespaces", new Object[] {}));
            logger.log(Level.INFO, "Updating undo tablespaces.");

            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
            StorageSettings storageSettings = dbSettings.getStorageSettings();
            // Determines how many instances need their own undo storage; for example, an
            // admin-managed cluster database with three instance names yields 3, and a
            // single-instance database yields 1.
            int instanceCountForStorage = getInstanceCountForStorageSettings(DBOperationType.CREATE_DB, dbSettings.getDbConfigType(),
                    dbSettings.getDbDeploymentType(), racConfigSettings.getInstanceNames(),
                    dbSettings.getServerPoolConfigSettings(), dbSettings.isUseOMF());

            String[] instanceNames = null;

            // A single-instance database has no instance-name array, so the SID becomes the only
            // name and index 0 below always has a value to assign.
            if (dbSettings.getDbConfigType() == DBConfigType.SI)
            {
                instanceNames = new String[] { dbSettings.getSid() };
            }
            else
            {
                instanceNames = racConfigSettings.getInstanceNames();
            }
            
            // Every instance slot counted for storage must have a name, because the loops below
            // index instanceNames by instance position; a count larger than the array is rejected
            // with an error before anything is changed.
            if (instanceNames != null && instanceCountForStorage > instanceNames.length)
            {
                throw new AssistantException(DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR, new Object[] {});
            }

            if (isCloneDBCreation)
            {
                // Clone branch: undo lives in the flat datafile list of the clone settings, which
                // this branch edits in place.
                CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
                if (cloneDatafileSettings != null)
                {
                    List<StorageDataFile> datafiles = cloneDatafileSettings.getDatafiles();
                    if (datafiles != null && !datafiles.isEmpty())
                    {
                        List<StorageDataFile> clonedUndoFiles = new ArrayList<StorageDataFile>();
                        List<StorageDataFile> undoFiles = new ArrayList<StorageDataFile>();

                        // Tracks the largest numeric file id among the entries that are kept, so
                        // generated files receive ids above every existing one; each id must parse
                        // as an integer or parseInt throws.
                        int lastFileId = 0;
                        Iterator<StorageDataFile> iterator = datafiles.iterator();
                        while (iterator.hasNext())
                        {
                            StorageDataFile datafile = iterator.next();
                            if (datafile.getStorageFileContentType() == StorageContentType.UNDO)
                            {
                                // Undo entries flagged as cloned are the ones this method itself
                                // generates, so removing them first lets a repeated call start
                                // again from the template's own undo files instead of piling up
                                // copies.
                                if (datafile.isCloned())
                                {
                                    iterator.remove();
                                    continue;
                                }
                            }

                            // Removed entries are skipped before this point, so their ids do not
                            // raise lastFileId.
                            if (lastFileId < Integer.parseInt(datafile.getId()))
                            {
                                lastFileId = Integer.parseInt(datafile.getId());
                            }

                            // Only undo files with a container id below 2 are distributed across
                            // instances; undo belonging to the seed (container 2) or to other
                            // pluggable containers is left as it is.
                            if (datafile.getStorageFileContentType() == StorageContentType.UNDO && datafile.getConID() < 2)
                            {
                                undoFiles.add(datafile);
                            }
                        }

                        // A clustered clone with no undo file gets a default 200 MB UNDOTBS1 file
                        // with the next id after the highest one. A single-instance clone with no
                        // undo file goes on to the manual-undo warning instead.
                        if ((undoFiles == null || undoFiles.isEmpty()) && dbSettings.getDbConfigType() != DBConfigType.SI)
                        {
                            String undoTbs = UNDO_TABLESPACE_DEFAULT_NAME_PREFIX + 1;
                            // The default file goes under the default database storage location
                            // and is named undotbs01.dbf, matching the UNDOTBS1 tablespace it
                            // belongs to.
                            String undoTbsDatafile = DBStorageLocationHelper.getDefaultDBStorage() + File.separator
                                    + UNDO_DATAFILE_DEFAULT_FILE_NAME_FOR_COUNT_9 + 1 + ".dbf";
                            int undoTbsSize = 200;

                            StorageDataFile undoDatafile = new StorageDataFile();
                            undoDatafile.setId(String.valueOf(lastFileId + 1));
                            undoDatafile.setFile(undoTbsDatafile);
                            undoDatafile.setTablespace(undoTbs);
                            // Marking the default file as cloned makes the next run of this method
                            // remove it and then add it again, instead of treating it as a
                            // template file.
                            undoDatafile.setCloned(true);
                            undoDatafile.setStorageFileContentType(StorageContentType.UNDO);
                            undoDatafile.setSize(new Size(undoTbsSize, SizeUnitType.MB));
                            undoDatafile.setBlockSize(new Size(0, SizeUnitType.MB));
                            // The new file goes into the live datafile list and also into
                            // undoFiles, so the distribution loop below assigns it to the first
                            // instance like an original file.
                            datafiles.add(undoDatafile);

                            undoFiles.add(undoDatafile);
                            // Moves lastFileId up to the default file's id, so copies generated
                            // for the other instances number after it.
                            lastFileId = Integer.parseInt(undoDatafile.getId());
                        }

                        if (undoFiles != null && !undoFiles.isEmpty())
                        {
                            // anything less than equal to 1 undo tablespace per instance.
                            int orginalUndofilesCount = undoFiles.size();

                            // A zero instance count skips assignment entirely; undo files then
                            // keep whatever instance names they already had.
                            if (instanceCountForStorage != 0)
                            {
                                // Splits the undo files evenly with integer division and at least
                                // one per instance: 5 files over 2 instances gives 2 each, and 1
                                // file over 3 instances gives 1 each, so two copies must be
                                // generated.
                                int undoFilesPerInstance = undoFiles.size() / instanceCountForStorage >= 1 ? undoFiles.size() / instanceCountForStorage
                                        : 1;
                                // Generated ids continue upward from lastFileId through
                                // pre-increment, so with lastFileId 14 the first copy gets id 15.
                                int currentId = lastFileId;
                                StorageDataFile undoFile = null;

                                for (int currentInst = 0; currentInst < instanceCountForStorage; currentInst++)
                                {
                                    for (int currentUndoForInst = 0; currentUndoForInst < undoFilesPerInstance; currentUndoForInst++)
                                    {
                                        // Position of this slot in the flat undo list; with 2
                                        // files per instance, instance 1 covers indexes 2 and 3.
                                        // Slots inside the original count reuse an existing file,
                                        // and slots past it get a generated copy.
                                        int index = currentInst * undoFilesPerInstance + currentUndoForInst;
                                        if (index < orginalUndofilesCount)
                                        {
                                            undoFile = undoFiles.get(index);
                                            undoFile.setInstanceName(instanceNames[currentInst]);
                                            logger.log(Level.INFO,
                                                "Undofile updated: fileId:" + undoFile.getId() + " instance name:" + undoFile.getInstanceName());
                                        }
                                        else
                                        {
                                            try
                                            {
                                                String suffix = null;
                                                // Each generated file is a copy of the first undo
                                                // file, so it inherits that file's size and other
                                                // attributes; only the tablespace, id, instance and
                                                // name are replaced.
                                                undoFile = undoFiles.get(0).clone();
                                                String originalFileName = undoFiles.get(0).getName();

                                                undoFile.setCloned(true);
                                                // The tablespace is numbered by instance position
                                                // plus one: the third instance (position 2) gets
                                                // UNDOTBS3.
                                                undoFile.setTablespace(UNDO_TABLESPACE_DEFAULT_NAME_PREFIX + (currentInst + 1));
                                                undoFile.setId(String.valueOf(++currentId));
                                                undoFile.setInstanceName(instanceNames[currentInst]);

                                                // The file number is also position plus one, and it
                                                // is zero-padded for positions below 9: position 2
                                                // gives undotbs03, and position 10 gives undotbs11.
                                                String name = currentInst < 9 ? UNDO_DATAFILE_DEFAULT_FILE_NAME_FOR_COUNT_9
                                                        + (currentInst + 1) : UNDO_DATAFILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS + (currentInst + 1);
                                                // The extension is taken from the last dot of the
                                                // original name, so undotbs01.dbf passes on .dbf; a
                                                // name with no dot gives a generated name with no
                                                // extension.
                                                int extnIndex = originalFileName.lastIndexOf(".");

                                                if (extnIndex >= 0)
                                                {
                                                    suffix = originalFileName.substring(extnIndex);
                                                }
                                                if (suffix != null)
                                                {
                                                    name += suffix;
                                                }

                                                // A reference name that is entirely uppercase, such
                                                // as UNDOTBS01.DBF, makes the generated name
                                                // uppercase too, giving UNDOTBS03.DBF.
                                                if (originalFileName.equals(originalFileName.toUpperCase()))
                                                {
                                                    logger.log(Level.INFO, "datafile is uppercased ");
                                                    name = name.toUpperCase();
                                                }

                                                undoFile.setName(name);
                                                // Generated files are gathered in a separate list
                                                // and added to the datafile list only after the
                                                // loops finish, so the original list is not changed
                                                // while it is being indexed.
                                                clonedUndoFiles.add(undoFile);
                                                logger.log(Level.INFO,
                                                    "Constucted the clone undo file: " + "name:" + undoFile.getName() + " instance name:"
                                                            + undoFile.getInstanceName() + " file id:" + undoFile.getId());
                                            }
                                            catch (CloneNotSupportedException e)
                                            {
                                                // If copying fails, this slot gets no file and the
                                                // loop moves on to the next slot; the id counter has
                                                // not been advanced for it.
                                                logger.log(Level.WARNING,
                                                    "Unable to clone tablespace settings object. CloneNotSupportedException occurred", e);
                                            }
                                        }
                                    }
                                }

                                // Undo files left over after the even split all go to the first
                                // instance: with 5 files and 2 instances at 2 each, the file at
                                // index 4 is given instanceNames[0].
                                if (orginalUndofilesCount > instanceCountForStorage * undoFilesPerInstance)
                                {
                                    for (int i = instanceCountForStorage * undoFilesPerInstance; i < orginalUndofilesCount; i++)
                                    {
                                        undoFile = undoFiles.get(i);
                                        undoFile.setInstanceName(instanceNames[0]);
                                        logger.log(Level.INFO,
                                            "Setting local instance for additional Undofile. fileId:" + undoFile.getId() + " instance name:"
                                                    + undoFile.getInstanceName());
                                    }
                                }
                            }
                        }
                        else
                        {
                            // This branch runs only for single-instance clones, because a
                            // clustered clone without undo files always receives the default file
                            // above; no undo files are created here.
                            logger.log(Level.WARNING,
                                "There are no undo files specified. " + "So assuming its manual undo management and skipping undo files creation");
                        }

                        // The generated files are appended and the list is written back to the
                        // storage settings only when at least one copy was created.
                        if (clonedUndoFiles != null && !clonedUndoFiles.isEmpty())
                        {
                            datafiles.addAll(clonedUndoFiles);
                            cloneDatafileSettings.setDatafiles(datafiles);
                            storageSettings.setCloneDatafileSettings(cloneDatafileSettings);
                        }
                    }
                }
            }
            else
            {
                // Non-clone branch: undo is modelled as TablespaceSettings, and the ids of
                // existing undo tablespaces are collected so generated names can avoid them.
                List<TablespaceSettings> existingUndoTablespaces = new ArrayList<TablespaceSettings>();
                List<String> existingUndoTablespaceNames = new ArrayList<String>();

                List<TablespaceSettings> allTablespaces = storageSettings.getTablespaceSettings();

                if (allTablespaces != null && !allTablespaces.isEmpty())
                {
                    Iterator<TablespaceSettings> iterator = allTablespaces.iterator();
                    while (iterator.hasNext())
                    {
                        TablespaceSettings tablespace = iterator.next();
                        if (tablespace.isUndo())
                        {
                            // Undo tablespaces flagged as cloned were produced by an earlier run
                            // of createUndoTablespaces, so they are dropped here; this makes
                            // repeated calls give the same result.
                            if (tablespace.isCloned())
                            {
                                iterator.remove();
                                continue;
                            }
                            else
                            {
                                // Only tablespaces with a container id below 2 are candidates for
                                // per-instance assignment and for use as the reference;
                                // pluggable-container undo is left in place.
                                if (tablespace.getConID() < 2)
                                {
                                    existingUndoTablespaces.add(tablespace);
                                    existingUndoTablespaceNames.add(tablespace.getId());
                                }
                            }
                        }
                    }
                }

                TablespaceSettings referenceTablespace = null;
                if (existingUndoTablespaces != null && !existingUndoTablespaces.isEmpty())
                {
                    // The first qualifying undo tablespace becomes the template that all generated
                    // undo tablespaces are cloned from.
                    referenceTablespace = existingUndoTablespaces.get(0);
                }

                if (referenceTablespace != null)
                {
                    // Collects the database's current datafile paths so that generated undo
                    // datafile names do not clash with files that already exist.
                    List<String> currentExistingDatafiles = StorageSettingsHelper.getAllDBDatafiles(dbSettings, true, true, true,
                        isCloneDBCreation, false);

                    // Suffix 1 means the first generated tablespace tries UNDOTBS1 and moves
                    // upward past any name already taken; the returned list holds the reused
                    // originals, then generated copies, then extra originals.
                    List<TablespaceSettings> createdUndoTablespaces = createUndoTablespaces(referenceTablespace, existingUndoTablespaces,
                        instanceNames, instanceCountForStorage, existingUndoTablespaceNames, 1, currentExistingDatafiles);

                    if (createdUndoTablespaces != null && !createdUndoTablespaces.isEmpty())
                    {
                        // The returned list already contains the original undo tablespaces, so
                        // they are removed first to avoid duplicates, and then the whole result is
                        // appended at the end of the tablespace list.
                        allTablespaces.removeAll(existingUndoTablespaces);

                        for (TablespaceSettings tablespace : createdUndoTablespaces)
                        {
                            allTablespaces.add(tablespace);
                        }

                        storageSettings.setTablespaceSettings(allTablespaces);
                    }
                }
            }
        }
    }

    /**
     * 
     * @param dbConfigSettings
     */
    public static void updateUndoTablespaceForAddInstance(DBConfigSettings dbConfigSettings, int newInstanceNumber) throws AssistantException
    {
        // The caller must pass non-null settings; the existing undo tablespaces are read from the
        // running source database with the SYSDBA credentials in the settings.
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        InstanceMgmtSettings instanceMgmtSettings = dbConfigSettings.getInstanceMgmtSettings();

        List<TablespaceSettings> referenceUndoTablespaces = getExistingUndoTablespacesOfAnInstance(dbSettings, dbSettings.getSysDBAUserName(),
            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        StatusControl statusControl = Application.getInstance().getStatusControl();
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        statusControl.showMessage(resource.getString("UPDATE_UNDO_TBSP", "Updating undo tablespaces", new Object[] {}));

        // Without any undo tablespace in the database there is nothing to clone, so the method
        // only logs a warning and leaves the settings unchanged.
        if (referenceUndoTablespaces != null && !referenceUndoTablespaces.isEmpty())
        {
            // Only the instance being added is named, and MANAGE_INSTANCE always counts as one
            // instance, so exactly one undo tablespace is requested.
            String[] instanceNames = new String[] { instanceMgmtSettings.getInstanceName() };
            int instanceCountForStorage = getInstanceCountForStorageSettings(DBOperationType.MANAGE_INSTANCE, null, null, null, null,
                    dbSettings.isUseOMF());

            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                    dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            List<String> existingUndoTablespaceNames = null;
            List<String> currentExistingDatafiles = null;

            // Existing undo names come from the storage settings and existing datafile paths from
            // the database; both are only fetched when a DBInfo connection is obtained.
            if (dbInfo != null)
            {
                existingUndoTablespaceNames = StorageSettingsHelper.getTableSpaces(dbConfigSettings.getDbSettings().getStorageSettings(),
                    StorageSettingsHelper.EXISTING_DB_STORAGESETTINGS_ARE_CLONE, true, false, false);
                currentExistingDatafiles = dbInfo.getAllDBDatafiles(true, true, true);
            }

            // No existing list is passed, so the single required tablespace is always a fresh
            // clone of the first database undo tablespace; the new instance number is the starting
            // suffix, so instance 3 first tries UNDOTBS3.
            List<TablespaceSettings> createdUndoTablespaces = createUndoTablespaces(referenceUndoTablespaces.get(0), null, instanceNames,
                    instanceCountForStorage, existingUndoTablespaceNames, newInstanceNumber, currentExistingDatafiles);

            List<TablespaceSettings> allTablespaces = dbConfigSettings.getDbSettings().getStorageSettings().getTablespaceSettings();

            if (allTablespaces == null)
            {
                allTablespaces = new ArrayList<TablespaceSettings>();
            }
            else
            {
                Iterator<TablespaceSettings> iterator = allTablespaces.iterator();
                // Remove all undo tablespace present in the allTablespaces if they do not exists in the db. Else they will be queried from
                // the database.
                while (iterator.hasNext())
                {
                    TablespaceSettings tablespace = iterator.next();
                    if (tablespace.isUndo())
                    {
                        if (!tablespace.isTablespaceExist())
                        {
                            iterator.remove();
                        }
                    }
                }
            }

            // Newly created undo tablespaces are appended after the undo tablespaces that already
            // exist in the database.
            if (createdUndoTablespaces != null && !createdUndoTablespaces.isEmpty())
            {
                for (TablespaceSettings undoTablespace : createdUndoTablespaces)
                {
                    allTablespaces.add(undoTablespace);
                }
            }

            // The tablespace list is written back even when nothing was created, so the removal of
            // non-existent undo entries above still takes effect.
            dbSettings.getStorageSettings().setTablespaceSettings(allTablespaces);
        }
        else
        {
            logger.log(Level.WARNING,
                "There are no existing undo table spaces " + "in the selected database. So assuming its manual undo management");
        }
        // Closes the progress message opened above, on both the populated and the warning path.
        statusControl.close();
    }

    /**
     * 
     * @param dbConfigSettings
     */
    public static List<RedologGroupSettings> constructRedologGroupsForCreateDB(DBConfigSettings dbConfigSettings)
    {
        // Returns the groups for the new database and also edits the redo list in the storage
        // settings in place; the result is null when the settings or the redo list are null.
        if (dbConfigSettings != null)
        {
            logger.log(Level.INFO, "Updating redo logs");
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            StatusControl statusControl = Application.getInstance().getStatusControl();
            Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
            statusControl.showMessage(resource.getString("UPDATE_REDO_LOG_GROUPS", "Updating redo log groups*", new Object[] {}));

            RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();

            int instanceCountForStorage = getInstanceCountForStorageSettings(DBOperationType.CREATE_DB, dbSettings.getDbConfigType(),
                    dbSettings.getDbDeploymentType(), racConfigSettings.getInstanceNames(), dbSettings.getServerPoolConfigSettings(),
                    dbSettings.isUseOMF());
            // This list is edited in place: generated entries are removed, and the surviving
            // entries are renumbered by createRedoLogs.
            List<RedologGroupSettings> listInBean = dbSettings.getStorageSettings().getRedologGroupSettings();

            if (listInBean != null)
            {
                Iterator<RedologGroupSettings> iterator = listInBean.iterator();
                while (iterator.hasNext())
                {
                    RedologGroupSettings redoLog = iterator.next();

                    // Groups flagged as cloned were generated by an earlier call of
                    // createRedoLogs, so they are removed before recomputing to avoid adding
                    // duplicates on every run.
                    if (redoLog.isCloned())
                    {
                        iterator.remove();
                    }
                }

                // A separate copy of the surviving groups serves as the clone templates, so later
                // edits to listInBean do not change which entry a generated group is copied from.
                List<RedologGroupSettings> referenceList = new ArrayList<RedologGroupSettings>();
                for (RedologGroupSettings redoLog : listInBean)
                {
                    referenceList.add(redoLog);
                }

                int noOfRedoPerInstance = 0;
                int[] instanceNumbers;

                // Single instance: thread 1 receives every group, and the per-instance count
                // equals the list size, so every group is reused and none is generated.
                if (dbSettings.getDbConfigType() == DBConfigType.SI)
                {
                    instanceNumbers = new int[] { 1 };
                    noOfRedoPerInstance = listInBean.size();
                }
                else
                {
                    instanceNumbers = racConfigSettings.getInstanceNumbers();
                    // The instance count must be nonzero here, because integer division by zero
                    // throws ArithmeticException. With 9 groups over 3 instances, 3 > 2 selects
                    // the larger count; with 6 groups over 3 instances, 2 is not above 2, so the
                    // count falls back to 2.
                    if (listInBean.size() / instanceCountForStorage > 2)
                    {
                        // A configured per-instance value is used only when it is above 1;
                        // otherwise the existing groups are split evenly, for example 9 over 3
                        // gives 3.
                        if (dbConfigSettings.getConfigPreferenceSettings().getNumberOfRedoLogsPerInstance() > 1)
                        {
                            noOfRedoPerInstance = dbConfigSettings.getConfigPreferenceSettings().getNumberOfRedoLogsPerInstance();
                        }
                        else
                        {
                            noOfRedoPerInstance = listInBean.size() / instanceCountForStorage;
                        }
                    }
                    else
                    {
                        // Every clustered instance gets at least two redo groups.
                        noOfRedoPerInstance = 2;
                    }
                }

                logger.log(Level.INFO, "Calculated instance count for storage:" + instanceCountForStorage + " no of redo logs per instance:"
                        + noOfRedoPerInstance);
                // Group ids are numbered again from 1; listInBean supplies the groups to reuse in
                // order, and referenceList supplies the templates for any extra groups.
                List<RedologGroupSettings> constructedList = createRedoLogs(referenceList, listInBean, 1, instanceNumbers, instanceCountForStorage,
                    noOfRedoPerInstance);
                if (constructedList != null)
                {
                    logger.log(Level.INFO, "Total No of redo logs created:" + constructedList.size());
                }
                return constructedList;
            }
            statusControl.close();
        }
        return null;
    }

    /**
     * 
     * @param dbConfigSettings
     */
    public static List<RedologGroupSettings> constructRedologGroupsForAddInstance(DBConfigSettings dbConfigSettings, int newInstanceNumber)
            throws AssistantException
    {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // Reference groups are the ones the local instance owns in the running database; their
        // number and shape decide what the new instance receives.
        List<RedologGroupSettings> referenceRedoLogs = getExistingRedoLogGroupForLocalNode(dbSettings, dbSettings.getSysDBAUserName(),
            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        StatusControl statusControl = Application.getInstance().getStatusControl();
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        statusControl.showMessage(resource.getString("UPDATE_REDO_LOG_GROUPS", "Updating redo log groups*", new Object[] {}));
        if (referenceRedoLogs != null && !referenceRedoLogs.isEmpty())
        {
            // The new instance gets as many groups as the local instance has, with a minimum of
            // two: 3 local groups gives 3, and 1 gives 2.
            int noOfRedoPerInstance = (referenceRedoLogs.size() > 2 ? referenceRedoLogs.size() : 2);
            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                    dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

            if (dbInfo != null)
            {
                // The existing group ids are read as an ascending array: the first element is the
                // smallest id and the last is the largest.
                int[] allRedologGroupIds = dbInfo.getExistingRedologGroupIds();
                if (allRedologGroupIds != null && allRedologGroupIds.length > 0)
                {
                    // By default new groups start after the highest id, so ids {1,2,3,4} give a
                    // start of 5.
                    int startRedologGroupId = allRedologGroupIds[allRedologGroupIds.length - 1] + 1;

                    // When the lowest id leaves no room below it, the loop looks for a gap between
                    // neighbours: with ids {1,2,7,8} and 2 groups needed, 7 - 2 = 5 is greater
                    // than 2, so the start becomes 3 and groups 3 and 4 fill the gap.
                    if (allRedologGroupIds[0] <= noOfRedoPerInstance)
                    {
                        for (int i = 0; i < allRedologGroupIds.length - 1; i++)
                        {
                            if (allRedologGroupIds[i + 1] - allRedologGroupIds[i] > noOfRedoPerInstance)
                            {
                                startRedologGroupId = allRedologGroupIds[i] + 1;
                                break;
                            }
                        }
                    }
                    else
                    {
                        // The lowest existing id is above the count needed, so the new groups fit
                        // below it: with ids {3,4} and 2 needed, groups 1 and 2 are used.
                        startRedologGroupId = 1;
                    }

                    int instanceCountForStorage = getInstanceCountForStorageSettings(DBOperationType.MANAGE_INSTANCE, null, null, null, null,
                            dbSettings.isUseOMF());

                    // No existing list is passed, so every group for the new thread is a clone of
                    // the reference group at the same position.
                    List<RedologGroupSettings> constructedList = createRedoLogs(referenceRedoLogs, null, startRedologGroupId,
                            new int[] { newInstanceNumber }, instanceCountForStorage, noOfRedoPerInstance);

                    if (constructedList != null)
                    {
                        logger.log(Level.INFO, "Total No of redo logs created:" + constructedList.size());
                    }
                    return constructedList;
                }
            }
        }

        // Reached when there are no reference groups, no database connection or no existing group
        // ids; null tells the caller that no groups were built.
        statusControl.close();
        return null;
    }

    /**
     * Calculated the instance count based on the database creation settings. This mostly depends on whether its RAC policy managed / admin managed / non rac db creation. Ex if its RAC ADMIN mnaaged then the instance count will be same as the instance name / number
     * count. If its RAC Policy managed then the instance count will be calculated based on the server pool capacity. If its non-rac then the instance count will be 1.
     * 
     * @param dbOperationType
     * @return
     */
    public static int getInstanceCountForStorageSettings(DBOperationType dbOperationType, DBConfigType dbConfigType,
            DBDeploymentType dbDeploymentType, String[] instanceNames, ServerPoolConfigSettings serverPoolConfigSettings, boolean isUseOMF)
    {
        // Returns 0 for a null operation, for any operation other than MANAGE_INSTANCE, CREATE_DB
        // or CONVERT_TO_RAC, and when the config type is null.
        if (dbOperationType != null)
        {
            if (dbOperationType == DBOperationType.MANAGE_INSTANCE)
            {
                // Adding an instance always concerns exactly one new instance, so the other
                // arguments are ignored and may be null.
                return 1;
            }
            if ((dbOperationType == DBOperationType.CREATE_DB || dbOperationType == DBOperationType.CONVERT_TO_RAC) && dbConfigType != null)
            {
                if (dbConfigType == DBConfigType.SI)
                {
                    return 1;
                }
                if (dbConfigType == DBConfigType.RACONENODE)
                {
                    // RAC One Node needs storage for a second instance only when more than one
                    // instance name is configured.
                    return (instanceNames != null && instanceNames.length > 1) ? 2 : 1;
                }
                if (dbDeploymentType != null && dbDeploymentType == DBDeploymentType.ADMIN_MANAGED)
                {
                    // Admin-managed databases need one set of storage per named instance; null
                    // names give 0.
                    return instanceNames != null ? instanceNames.length : 0;
                }

                int instanceCount = 0;

                // Policy-managed databases size storage from server pool cardinality. Other
                // deployment types skip this block, keep a count of 0, and are then reset to the
                // number of instance names below.
                if (dbDeploymentType != null && dbDeploymentType == DBDeploymentType.POLICY_MANAGED && serverPoolConfigSettings != null)
                {
                    ServerPoolOption serverPoolOption = serverPoolConfigSettings.getSpOption();
                    // With OMF the server creates per-instance files itself, so one set is enough
                    // and the pool settings are not consulted.
                    if (isUseOMF)
                    {
                        logger.log(Level.INFO, "Policy Managed and OMF, let server decide/create respective storage settings");
                        return 1;
                    }
                    // The hub node count, when known, sets an upper limit for the pool cardinality
                    // below.
                    String[] hubNodes = DBCAHome.getInstance().getNodeNames(false);
                    int nHubNodes = 0;
                    if (hubNodes != null && hubNodes.length > 0)
                    {
                        nHubNodes = hubNodes.length;
                    }

                    if (serverPoolOption != null)
                    {
                        // A new pool contributes the cardinality of the first NORMAL pool in the
                        // list; pools of any other type are skipped.
                        if (serverPoolOption == ServerPoolOption.CREATE)
                        {
                            List<ServerPoolSettings> serverPoolList = serverPoolConfigSettings.getNewSPSettings();
                            if (serverPoolList != null && !serverPoolList.isEmpty())
                            {
                                for (ServerPoolSettings serverPool : serverPoolList)
                                {
                                    if (serverPool.getType() == ServerPoolType.NORMAL)
                                    {
                                        instanceCount = serverPool.getCardinality();
                                        break;
                                    }
                                }
                            }
                        }
                        else
                        {
                            List<ServerPoolSettings> serverPoolList = serverPoolConfigSettings.getExistingSPSettings();
                            if (serverPoolList != null && !serverPoolList.isEmpty())
                            {
                                List<String> serverPoolNames = new ArrayList<String>();
                                for (ServerPoolSettings serverPool : serverPoolList)
                                {
                                    serverPoolNames.add(serverPool.getName());
                                }

                                try
                                {
                                    // Existing pools contribute their combined cardinality; if
                                    // that lookup fails, the error is logged and the count stays
                                    // 0.
                                    instanceCount = ServerPoolInfo.getInstance().getCollectiveCardinality(serverPoolNames);
                                }
                                catch (AssistantException e)
                                {
                                    logger.log(Level.WARNING,
                                        "Exception occurred while calculating collective cordinality for server pools", e);
                                }
                            }
                        }
                    }

                    // The count cannot exceed the number of hub nodes: a cardinality of 6 with 4
                    // hub nodes gives 4.
                    if (nHubNodes != 0 && instanceCount > nHubNodes)
                    {
                        instanceCount = nHubNodes;
                        logger.log(Level.INFO, "Instance count greater than humber of hub nodes, defaulting to number of hub nodes : " + instanceCount);
                    }
                }
                logger.log(Level.INFO, "total number of instance count calculated for policy managed db:" + instanceCount);

                // A count above the number of names, or zero or below, is replaced by the number
                // of names, so 0 with three names becomes 3; with null names the count is returned
                // unchanged.
                if (instanceNames != null && (instanceCount > instanceNames.length || instanceCount <= 0))
                {
                    logger.log(Level.INFO,
                        "total number of instance count calculated for policy managed db. So resetting to number of nodes:" + instanceNames.length);
                    instanceCount = instanceNames.length;
                }

                return instanceCount;
            }
        }

        return 0;
    }

    /**
     * 
     * @param referenceTablespace
     * @param existingUndoTablespaces
     * @param instanceNames
     * @param requiredUndoTablespaceCount
     * @param existingUndoTablespaceNames
     * @param undoTablespaceStartSuffix
     * @param currentExistingDatafiles
     * @return
     */
    private static List<TablespaceSettings> createUndoTablespaces(TablespaceSettings referenceTablespace,
            List<TablespaceSettings> existingUndoTablespaces, String[] instanceNames, int requiredUndoTablespaceCount,
            List<String> existingUndoTablespaceNames, int undoTablespaceStartSuffix, List<String> currentExistingDatafiles)
    {
        // The reference tablespace is required, and there must be at least as many names as
        // required tablespaces, because each slot is given instanceNames at its position;
        // otherwise the method returns null.
        if (referenceTablespace != null && instanceNames != null && instanceNames.length >= requiredUndoTablespaceCount)
        {
            List<TablespaceSettings> resultUndoTablepsace = new ArrayList<TablespaceSettings>();

            // Full paths are reduced to bare file names held in a new list, so the names added
            // below do not reach the caller's list; null or empty input makes this list null.
            currentExistingDatafiles = getDataFileName(currentExistingDatafiles);

            int originalUndoTablespaceCount = 0;
            if (existingUndoTablespaces != null)
            {
                originalUndoTablespaceCount = existingUndoTablespaces.size();
            }

            for (int currInst = 0; currInst < requiredUndoTablespaceCount; currInst++)
            {
                TablespaceSettings undoTablespace = null;
                // Existing undo tablespaces are reused in order and only receive the instance name
                // of their slot, so the first instance keeps the first original.
                if (currInst < originalUndoTablespaceCount)
                {
                    undoTablespace = existingUndoTablespaces.get(currInst);
                    undoTablespace.setInstanceName(instanceNames[currInst]);
                    logger.log(Level.INFO, "found original undo tablespace. Just updating instance name: " + "tablepsace:" + undoTablespace.getId()
                            + " instance name:" + instanceNames[currInst]);
                }
                else
                {
                    try
                    {
                        // Each generated tablespace is a copy of the reference, marked as cloned
                        // and as undo, so that the create-database path can later recognise and
                        // remove it.
                        undoTablespace = referenceTablespace.clone();
                        undoTablespace.setCloned(true);
                        undoTablespace.setInstanceName(instanceNames[currInst]);
                        undoTablespace.setUndo(true);

                        // Tries prefix plus suffix and steps the suffix up while the name is
                        // taken: with UNDOTBS1 and UNDOTBS2 present and suffix 1, the result is
                        // UNDOTBS3. The match is done through StringUtils.containsIgnoreCase.
                        String tablespaceName = UNDO_TABLESPACE_DEFAULT_NAME_PREFIX + undoTablespaceStartSuffix;
                        if (existingUndoTablespaceNames != null)
                        {
                            while (StringUtils.containsIgnoreCase(existingUndoTablespaceNames, tablespaceName))
                            {
                                logger.log(Level.INFO, "Undo tablespace name already exist:" + tablespaceName);
                                undoTablespaceStartSuffix++;
                                tablespaceName = UNDO_TABLESPACE_DEFAULT_NAME_PREFIX + undoTablespaceStartSuffix;
                            }
                        }
                        undoTablespace.setId(tablespaceName);
                        // Recording the chosen name makes the next slot's search step past it,
                        // because the suffix itself is not advanced after a successful pick; the
                        // names list must therefore be non-null here.
                        existingUndoTablespaceNames.add(tablespaceName);

                        // The datafile stem follows the chosen suffix and is zero-padded only
                        // below 9: suffix 3 gives undotbs03, suffix 9 gives undotbs9, and suffix
                        // 12 gives undotbs12.
                        String datafileName = undoTablespaceStartSuffix < 9 ? UNDO_DATAFILE_DEFAULT_FILE_NAME_FOR_COUNT_9
                                + undoTablespaceStartSuffix : UNDO_DATAFILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS + undoTablespaceStartSuffix;
                        List<StructOnlyDatafileSettings> dataFiles = undoTablespace.getDatafiles();

                        if (dataFiles != null && !dataFiles.isEmpty())
                        {
                            for (StructOnlyDatafileSettings datafile : dataFiles)
                            {
                                int i = 1;
                                String originalFileName = datafile.getName();
                                String suffix = null;
                                int extnIndex = originalFileName.lastIndexOf(".");

                                if (extnIndex >= 0)
                                {
                                    suffix = originalFileName.substring(extnIndex);
                                }

                                // Cuts the working name at its last underscore, which drops an _n
                                // collision counter left from an earlier datafile in this loop;
                                // for example, undotbs03_1 becomes undotbs03.
                                int previousCreationIndex = datafileName.lastIndexOf("_");
                                if (previousCreationIndex >= 0)
                                {
                                    datafileName = datafileName.substring(0, previousCreationIndex);
                                }

                                String tempDatafileNameHolder = datafileName;
                                if (currentExistingDatafiles != null && !currentExistingDatafiles.isEmpty())
                                {
                                    // While stem plus extension is already in use, a counter is
                                    // added and increased: if undotbs03.dbf exists, the next try
                                    // is undotbs03_1.dbf, then undotbs03_2.dbf.
                                    while (StringUtils.containsIgnoreCase(currentExistingDatafiles, tempDatafileNameHolder + suffix))
                                    {
                                        tempDatafileNameHolder = datafileName + "_" + i;
                                        i++;
                                    }
                                }

                                datafileName = tempDatafileNameHolder;
                                if (suffix != null)
                                {
                                    datafileName += suffix;
                                }

                                // An all-uppercase reference file name makes the generated name
                                // uppercase as well, so that names within one tablespace share the
                                // same case.
                                if (originalFileName.equals(originalFileName.toUpperCase()))
                                {
                                    logger.log(Level.INFO, "datafile is uppercased ");
                                    datafileName = datafileName.toUpperCase();
                                }

                                // The new name is recorded so that later datafiles and later
                                // tablespaces in this call do not pick it again.
                                currentExistingDatafiles.add(datafileName);
                                datafile.setName(datafileName);
                                datafile.setTablespace(tablespaceName);
                            }
                        }
                    }
                    catch (CloneNotSupportedException e)
                    {
                        logger.log(Level.WARNING, "Unable to clone tablespace settings object. " + "CloneNotSupportedException occurred", e);
                    }
                }
                resultUndoTablepsace.add(undoTablespace);
            }

            // Originals beyond the required count are kept and assigned to the first instance;
            // they are added after every generated tablespace.
            if (originalUndoTablespaceCount > requiredUndoTablespaceCount)
            {
                for (int i = requiredUndoTablespaceCount; i < originalUndoTablespaceCount; i++)
                {
                    TablespaceSettings undoTablespace = existingUndoTablespaces.get(i);
                    undoTablespace.setInstanceName(instanceNames[0]);
                    logger.log(Level.INFO, "found aditional original undo tablespace. Just updating instance name: " + "tablepsace:"
                            + undoTablespace.getId() + " instance name:" + instanceNames[0]);
                    resultUndoTablepsace.add(undoTablespace);
                }
            }

            return resultUndoTablepsace;
        }
        // Null means the reference was missing or there were too few instance names; callers treat
        // null and empty lists the same way.
        return null;
    }

    /**
     * 
     * @param referenceList
     * @param redoLogGroupsList
     * @param startGroupId
     * @param instNumbers
     * @return
     */
    private static List<RedologGroupSettings> createRedoLogs(List<RedologGroupSettings> referenceList, List<RedologGroupSettings> redoLogGroupsList,
            int startGroupId, int[] instNumbers, int instanceCount, int noOfRedoPerInstance)
    {
        // Without at least one reference group nothing can be cloned, so null is returned and the
        // caller's list is left unchanged.
        if (referenceList != null && !referenceList.isEmpty())
        {
            // A null list counts as having no existing groups, so every slot becomes a clone.
            if (redoLogGroupsList == null)
            {
                redoLogGroupsList = new ArrayList<RedologGroupSettings>();
            }

            RedologGroupSettings redoLogSettings;
            List<RedologGroupSettings> resultRedoLogGroupsList = new ArrayList<RedologGroupSettings>();
            int originalRedoLogsCount = redoLogGroupsList.size();
            int currentGroupId = startGroupId;

            // Group ids are given out one after another from startGroupId across all slots. With
            // threads {1,2}, 2 groups per instance, 3 existing groups and start 1: groups 1 and 2
            // go to thread 1, existing group 3 goes to thread 2, and a clone of reference 1
            // becomes group 4 on thread 2.
            for (int currentInst = 0; currentInst < instanceCount; currentInst++)
            {
                for (int currentRedoForInst = 0; currentRedoForInst < noOfRedoPerInstance; currentRedoForInst++)
                {
                    int index = currentInst * (noOfRedoPerInstance) + currentRedoForInst;
                    redoLogSettings = null;

                    // Slots inside the existing count reuse that group and only get a new thread
                    // and id; slots past it are filled with clones.
                    if (index < originalRedoLogsCount)
                    {
                        redoLogSettings = redoLogGroupsList.get(index);
                        redoLogSettings.setThread(instNumbers[currentInst]);
                        redoLogSettings.setId(Integer.toString(currentGroupId));
                        logger.log(Level.INFO, "RedologGroup updated: threadId:" + redoLogSettings.getThread() + " GroupId:" + redoLogSettings.getId());
                    }
                    else
                    {
                        try
                        {
                            // The template is chosen by position within the instance, so the
                            // second new group of an instance copies the second reference;
                            // positions past the reference list copy the first reference.
                            if (currentRedoForInst < referenceList.size())
                            {
                                redoLogSettings = (RedologGroupSettings) referenceList.get(currentRedoForInst).clone();
                            }
                            else
                            {
                                redoLogSettings = (RedologGroupSettings) referenceList.get(0).clone();
                            }

                            redoLogSettings.setCloned(true);
                            redoLogSettings.setThread(instNumbers[currentInst]);
                            redoLogSettings.setId(Integer.toString(currentGroupId));

                            List<Member> memberList = redoLogSettings.getMembers();
                            Member member = null;
                            boolean upperCased = false;
                            for (int m = 0; m < memberList.size(); m++)
                            {
                                member = memberList.get(m);
                                // Case is decided per member: a member whose name is entirely
                                // uppercase keeps an uppercase generated name.
                                upperCased = member.getName().equals(member.getName().toUpperCase());

                                // The name is built from the group id: group 4 gives redo04.log,
                                // and with two members redo04_1.log and redo04_2.log; group 12
                                // gives redo12.log.
                                String memberName = currentGroupId < 10 ? REDO_LOGFILE_DEFAULT_FILE_NAME_FOR_COUNT_9
                                        : REDO_LOGFILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS;
                                memberName += String.valueOf(currentGroupId);

                                if (memberList.size() > 1)
                                {
                                    memberName += "_" + (m + 1);
                                }

                                memberName += ".log";
                                if (upperCased)
                                {
                                    memberName = memberName.toUpperCase();
                                }

                                try
                                {
                                    // After replacing variables in the member location, the name
                                    // is checked against files already on disk; the counter starts
                                    // after the member number and is padded to two digits, so an
                                    // existing redo04.log leads to redo04_02.log.
                                    File redoLogFileName = new File(VariableCollectionUtil.getInstance().replaceVariables(member.getLocation()),
                                            memberName);
                                    int postFix = m + 1;
                                    while (redoLogFileName.exists())
                                    {
                                        postFix++;
                                        memberName = currentGroupId < 10 ? REDO_LOGFILE_DEFAULT_FILE_NAME_FOR_COUNT_9
                                                : REDO_LOGFILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS;
                                        memberName += String.valueOf(currentGroupId);
                                        memberName += (postFix < 10 ? ("_0" + String.valueOf(postFix) + ".log") : ("_" + String.valueOf(postFix) + ".log"));

                                        member.setName(memberName);
                                        redoLogFileName = new File(VariableCollectionUtil.getInstance().replaceVariables(member.getLocation()),
                                                memberName);
                                    }
                                }
                                catch (AssistantException e)
                                {
                                    // If variables in the location cannot be replaced, the
                                    // existence check is skipped and the computed name is kept.
                                    logger.log(Level.WARNING,
                                        "Exception occurred while replacing variables in member " + "location:" + member.getLocation(), e);
                                }

                                logger.log(Level.INFO,
                                    "RedologGroup Member name calculated: threadId:" + redoLogSettings.getThread() + " GroupId:"
                                            + redoLogSettings.getId() + " memberName:" + memberName);
                                member.setName(memberName);
                                memberList.set(m, member);
                            }

                            logger.log(Level.INFO, "RedologGroup clonned: threadId:" + redoLogSettings.getThread() + " GroupId:" + redoLogSettings.getId());
                        }
                        catch (CloneNotSupportedException e)
                        {
                            // When cloning fails, the slot's entry stays null, and that null is
                            // still added to the result while the group id still advances.
                            logger.log(Level.WARNING, "CloneNotSupportedException occurred while generating redo log groups.", e);
                        }
                    }

                    resultRedoLogGroupsList.add(redoLogSettings);
                    currentGroupId++;
                }
            }

            // Existing groups beyond the required total are kept on the first thread with ids that
            // continue upward; with 7 existing groups and 2×3 required, the seventh becomes group
            // 7 on instNumbers[0]. These stay in redoLogGroupsList but are not added to the
            // returned list.
            if (originalRedoLogsCount > instanceCount * noOfRedoPerInstance)
            {
                logger.log(Level.INFO, "There are more redo logs present then the required redo logs. "
                        + "So resetting thread id and group id for those remaining redo logs");
                for (int i = instanceCount * noOfRedoPerInstance; i < originalRedoLogsCount; i++)
                {
                    redoLogSettings = redoLogGroupsList.get(i);
                    redoLogSettings.setThread(instNumbers[0]);
                    redoLogSettings.setId(Integer.toString(currentGroupId++));
                    logger.log(Level.INFO, "RedologGroup updated: threadId:" + redoLogSettings.getThread() + " GroupId:" + redoLogSettings.getId());
                }
            }

            return resultRedoLogGroupsList;
        }
        return null;
    }

    /**
     * 
     * @param dbSettings
     * @return
     */
    private static List<RedologGroupSettings> getExistingRedoLogGroupForLocalNode(DBSettings dbSettings, String sysDBAUserName,
            String SysDBAUserPassword) throws AssistantException
    {
        // Only a DBInfo that is an HAManagedDBInfo can supply a SID; any other kind of connection
        // gives null.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(), sysDBAUserName, SysDBAUserPassword);
        if (dbInfo != null && dbInfo instanceof HAManagedDBInfo)
        {
            String instanceName = ((HAManagedDBInfo) dbInfo).getSID();
            // Without a SID from the database, the first non-empty configured instance name is
            // used to choose whose groups are read.
            if (instanceName == null || instanceName.isEmpty())
            {
                String[] instanceNames = dbSettings.getRacDBSettings().getInstanceNames();
                if (instanceNames != null && instanceNames.length > 0)
                {
                    for (String name : instanceNames)
                    {
                        if (name != null && !name.isEmpty())
                        {
                            instanceName = name;
                            break;
                        }
                    }
                }
            }

            // Each redo group bean returned for the instance is converted into a settings object,
            // and the list keeps the order the database returned.
            List<RedoLogGroupBean> redoLogGroups = dbInfo.getRedoLogGroupsDetailsForInstance(instanceName);

            if (redoLogGroups != null && !redoLogGroups.isEmpty())
            {
                List<RedologGroupSettings> redologGroupSettingsList = new ArrayList<RedologGroupSettings>();
                for (RedoLogGroupBean redolog : redoLogGroups)
                {
                    redologGroupSettingsList.add(constructNewRedologGroupSettingsObj(redolog));
                }
                return redologGroupSettingsList;
            }
        }
        return null;
    }

    /**
     * 
     * @param redologBean
     */
    private static RedologGroupSettings constructNewRedologGroupSettingsObj(RedoLogGroupBean redologBean)
    {
        // Copies group id, reuse flag, thread, size and members from the database bean; a null
        // bean gives null.
        if (redologBean != null)
        {
            RedologGroupSettings redologGroupSettings = new RedologGroupSettings();
            redologGroupSettings.setId(redologBean.getGroupId());
            redologGroupSettings.setReuse(redologBean.isReuse());
            redologGroupSettings.setThread(redologBean.getThread());
            // The bean's unit text is mapped to a SizeUnitType, so a size of 200 with unit "MB"
            // becomes 200 MB.
            redologGroupSettings.setFileSize(new Size(redologBean.getFileSize(), convertBackendUnitToSizeUnitType(redologBean.getFileUnit())));

            // Each member keeps its directory, file name and ordinal; a bean without members
            // leaves the member list unset.
            if (redologBean.getRedoMembers() != null)
            {
                List<Member> members = new ArrayList<Member>();
                for (RedoFile redoFile : redologBean.getRedoMembers())
                {
                    Member member = new Member();
                    member.setLocation(redoFile.getPath());
                    member.setName(redoFile.getName());
                    member.setOrdinal(redoFile.getOrdinal());
                    members.add(member);
                }
                redologGroupSettings.setMembers(members);
            }

            return redologGroupSettings;
        }
        return null;
    }

    /**
     * 
     * @param dbSettings
     * @param sysDBAUserName
     * @param SysDBAUserPassword
     * @return
     * @throws AssistantException
     */
    private static List<TablespaceSettings> getExistingUndoTablespacesOfAnInstance(DBSettings dbSettings, String sysDBAUserName,
            String SysDBAUserPassword) throws AssistantException
    {
        // Reads the undo tablespaces reported by the source database and converts each one; no
        // connection or no rows gives null.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(), sysDBAUserName, SysDBAUserPassword);
        if (dbInfo != null)
        {
            List<StorageTablespaceBean> undoTablespaces = dbInfo.getUndoTablespaceDetailsOfAnInstance();
            if (undoTablespaces != null && !undoTablespaces.isEmpty())
            {
                List<TablespaceSettings> undoTablespaceSettingsList = new ArrayList<TablespaceSettings>();
                for (StorageTablespaceBean undoTablespace : undoTablespaces)
                {
                    undoTablespaceSettingsList.add(constructNewTablespaceSettingsObj(undoTablespace));
                }
                return undoTablespaceSettingsList;
            }
        }
        return null;
    }

    /**
     * This will return enum sizeunit value of the backend unit specified as parameter
     * 
     * @param unit
     * @return
     */
    private static SizeUnitType convertBackendUnitToSizeUnitType(String unit)
    {
        // Matching ignores case, so "mb" gives MB; any other non-empty text, such as "K", falls
        // back to BYTES, and null or empty text gives null.
        if (unit != null && !unit.isEmpty())
        {
            if (unit.equalsIgnoreCase("KB"))
            {
                return SizeUnitType.KB;
            }
            else if (unit.equalsIgnoreCase("MB"))
            {
                return SizeUnitType.MB;
            }
            else if (unit.equalsIgnoreCase("GB"))
            {
                return SizeUnitType.GB;
            }
            else if (unit.equalsIgnoreCase("TB"))
            {
                return SizeUnitType.TB;
            }
            else
            {
                return SizeUnitType.BYTES;
            }
        }
        return null;
    }

    /**
     * 
     * @param tablespaceBean
     * @return
     */
    private static TablespaceSettings constructNewTablespaceSettingsObj(StorageTablespaceBean tablespaceBean)
    {
        // Builds a tablespace setting from the database bean field by field; block size is treated
        // as bytes, while the other sizes use the unit the bean reports.
        if (tablespaceBean != null)
        {
            TablespaceSettings tablespaceSettings = new TablespaceSettings();
            tablespaceSettings.setId(tablespaceBean.getTablespaceName());
            tablespaceSettings.setConID(tablespaceBean.getContainerID());
            tablespaceSettings.setTemporary(tablespaceBean.isTemporary());
            tablespaceSettings.setDefaultTemp(tablespaceBean.isDefaultTemp());
            tablespaceSettings.setUndo(tablespaceBean.isUndo());
            tablespaceSettings.setLocal(tablespaceBean.isLocal());
            tablespaceSettings.setBlockSize(new Size(tablespaceBean.getBlockSize(), SizeUnitType.BYTES));
            tablespaceSettings.setAllocation(tablespaceBean.getAllocation());
            tablespaceSettings.setUnitAllocation(new Size(tablespaceBean.getUniAllocationSize(), convertBackendUnitToSizeUnitType(tablespaceBean
                    .getUniAllocationSizeUnit())));
            tablespaceSettings.setInitSize(new Size(tablespaceBean.getInitSize(), convertBackendUnitToSizeUnitType(tablespaceBean.getInitSizeUnit())));
            tablespaceSettings.setIncrement(new Size(tablespaceBean.getIncreaseSize(), convertBackendUnitToSizeUnitType(tablespaceBean
                    .getIncreaseSizeUnit())));
            tablespaceSettings.setIncrementPercent(tablespaceBean.getIncreasePercent());
            tablespaceSettings.setMinExtends(tablespaceBean.getMinExtends());
            tablespaceSettings.setMaxExtends(tablespaceBean.getMaxSize());
            tablespaceSettings.setMinExtendsSize(new Size(tablespaceBean.getMinExtendsSize(), convertBackendUnitToSizeUnitType(tablespaceBean
                    .getMinExtendsSizeUnit())));
            tablespaceSettings.setLogging(tablespaceBean.isLogging());
            tablespaceSettings.setRecoverable(tablespaceBean.isRecovverable());
            tablespaceSettings.setMaxFreeSpace(tablespaceBean.getMaxFreeSpace());
            tablespaceSettings.setBigFile(tablespaceBean.isBigfile());

            // Datafile sizes are always taken as megabytes from getSizeMB, while increment and
            // maximum size use the bean's own units.
            List<StorageDatafileBean> datafilesList = tablespaceBean.getDatafilesList();

            if (datafilesList != null)
            {
                List<StructOnlyDatafileSettings> datafileSettingsList = new ArrayList<StructOnlyDatafileSettings>();
                for (StorageDatafileBean datafile : datafilesList)
                {
                    StructOnlyDatafileSettings datafileSettings = new StructOnlyDatafileSettings();
                    datafileSettings.setLocation(datafile.getPath());
                    datafileSettings.setName(datafile.getName());
                    datafileSettings.setConID(datafile.getContainerID());
                    datafileSettings.setTablespace(datafile.getTablespace());
                    datafileSettings.setTemporary(datafile.isTemporary());
                    datafileSettings.setOnline(datafile.isOnline());
                    datafileSettings.setStatus(datafile.getStatus());
                    datafileSettings.setSize(new Size(datafile.getSizeMB(), SizeUnitType.MB));
                    datafileSettings.setReuse(datafile.isReuse());
                    datafileSettings.setAutoExtend(datafile.isAutoExtend());
                    datafileSettings.setIncrement(new Size(datafile.getIncrement(), convertBackendUnitToSizeUnitType(datafile.getIncrementUnit())));
                    datafileSettings.setMaxSize(new Size(datafile.getMaxSize(), convertBackendUnitToSizeUnitType(datafile.getMaxSizeUnit())));
                    datafileSettingsList.add(datafileSettings);
                }
                tablespaceSettings.setDatafiles(datafileSettingsList);
            }

            return tablespaceSettings;
        }
        return null;
    }

    /**
     * 
     * @param pdbSettings
     * @param pdbDatafileLocation
     */
    public static void createPDBUserTablespace(PDBSettings pdbSettings, String pdbDatafileLocation)
    {
        // Creates a single USERS tablespace in the PDB's container with one 5 MB autoextend
        // datafile that grows in 1280 KB steps, and replaces any user tablespace list the PDB
        // already had.
        List<TablespaceSettings> userTablespaces = new ArrayList<TablespaceSettings>();
        TablespaceSettings userTablespace = new TablespaceSettings();
        userTablespace.setId("USERS");
        userTablespace.setDatafiles(new ArrayList<StructOnlyDatafileSettings>());
        userTablespace.setConID(pdbSettings.getContainerDBId());
        userTablespace.setLogging(true);
        userTablespace.setLocal(true);

        StructOnlyDatafileSettings datafileSettings = new StructOnlyDatafileSettings();
        datafileSettings.setTablespace("USERS");
        datafileSettings.setConID(pdbSettings.getContainerDBId());
        // The full path <location>/users01.dbf is stored as the datafile id; name and location are
        // not set separately.
        datafileSettings.setId(pdbDatafileLocation + File.separator + "users01.dbf");
        datafileSettings.setReuse(true);
        datafileSettings.setSize(new Size(5, SizeUnitType.MB));
        datafileSettings.setAutoExtend(true);
        datafileSettings.setIncrement(new Size(1280, SizeUnitType.KB));

        userTablespace.getDatafiles().add(datafileSettings);
        userTablespaces.add(userTablespace);
        pdbSettings.setUserTablespace(userTablespaces);
    }

    /**
     * 
     * @param dbConfigSettings
     * @return
     */
    public static String getPDBDatafileLocation(DBConfigSettings dbConfigSettings)
    {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String pdbDatafileLocation = dbSettings.getDbFileLocation();
        // The default location is the configured database file location with the unique database
        // name appended.
        pdbDatafileLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(pdbDatafileLocation, dbSettings.getDBUniqueName());

        // When the database files come from the template, the template's SYSTEM datafile location
        // replaces the default, without the unique-name step above.
        if (DBFileLocationType.DB_FILES_FROM_TEMPLATE == dbConfigSettings.getDbFileLocationType())
        {
            TemplateSettings selectedTemplateSettings = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
            pdbDatafileLocation = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), selectedTemplateSettings.isClone());
        }

        // A {PDB_NAME} placeholder is added as the last directory, so each PDB resolves to its own
        // folder under the base location.
        pdbDatafileLocation += File.separator + "{PDB_NAME}";
        return pdbDatafileLocation;
    }

    /**
     * 
     * @param datafilePathList
     * @return
     */
    private static List<String> getDataFileName(List<String> datafilePathList)
    {
        // Returns null for null or empty input, and drops entries whose file name comes back null
        // or empty.
        List<String> strippedDatafileList = null;
        if (datafilePathList != null && datafilePathList.size() > 0)
        {
            strippedDatafileList = new ArrayList<String>();
            for (String datafileString : datafilePathList)
            {
                String datafileName = DBStorageLocationHelper.getFileName(datafileString);
                if (datafileName != null && !datafileName.isEmpty())
                {
                    strippedDatafileList.add(datafileName);
                }
            }
        }
        return strippedDatafileList;
    }

    /**
     * 
     * @param storageDatafileList
     * @return
     */
    public static Map<String, String> constructStorageDataFileIDMamp(List<StorageDataFile> storageDatafileList, boolean includeASMCompletePath)
    {
        // Maps each datafile id to its path with variables replaced; ASM paths are reduced to the
        // disk group with prefix unless includeASMCompletePath is set. Entries whose path cannot
        // be resolved are left out, and for a repeated id the later entry wins.
        Map<String, String> constructedMap = new HashMap<String, String>();
        if (storageDatafileList != null && !storageDatafileList.isEmpty())
        {
            for (StorageDataFile storageDataFile : storageDatafileList)
            {
                String datafile = "";

                try
                {
                    datafile = VariableCollectionUtil.getInstance().replaceVariables(storageDataFile.getFile());
                    if (DBStorageLocationHelper.isASMPath(datafile))
                    {
                        if (!includeASMCompletePath)
                        {
                            datafile = DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(datafile);
                        }
                    }
                }
                catch (AssistantException e)
                {
                    logger.log(Level.INFO, "Exception occurred while retrieving DG from location.");
                }

                if (datafile != null && !datafile.isEmpty())
                {
                    constructedMap.put(storageDataFile.getId(), datafile);
                }
            }
        }

        return constructedMap;
    }

    /**
     * This method constructs the map of parameter names and values for all the included db_create_online_log_dest_n init params.
     * 
     * @param initParamCollection
     * @return
     */
    public static Map<String, String> constructDBCreateOnlineDestParamMap(InitParamCollection initParamCollection)
    {
        Map<String, String> dbCreateOnlineDestParamValueMap = new HashMap<String, String>();
        InitParamSettings dbCreateOnlineDestParam;
        String dbCreateOnlineDestParamVal;
        // Checks db_create_online_log_dest_1 through _5; only parameters marked as included and
        // having a non-empty value are added, keyed by the parameter's own name. The collection
        // must be non-null.
        for (int destCount = 1; destCount <= 5; destCount++)
        {
            dbCreateOnlineDestParam = initParamCollection.getInitParam("db_create_online_log_dest_" + Integer.toString(destCount));
            dbCreateOnlineDestParamVal = "";
            if (dbCreateOnlineDestParam != null && dbCreateOnlineDestParam.isInclude())
            {
                dbCreateOnlineDestParamVal = dbCreateOnlineDestParam.getValue();
            }
            else
            {
                dbCreateOnlineDestParamVal = "";
            }

            if (dbCreateOnlineDestParamVal != null && !dbCreateOnlineDestParamVal.isEmpty())
            {
                dbCreateOnlineDestParamValueMap.put(dbCreateOnlineDestParam.getName(), dbCreateOnlineDestParamVal);
            }
        }

        return dbCreateOnlineDestParamValueMap;
    }

    /**
     * For each RedologgroupSettings, construct the redo logs value distinctly in each RedologSettings object.
     * 
     * @param storageSettings
     * @return
     */
    public static List<RedologSettings> constructCustomRedoLogsList(StorageSettings storageSettings, boolean includeASMCompletePath)
    {
        // Produces one RedologSettings per group, in list order, with the group id, the size in KB
        // and the resolved path of each member; a null or empty storage setting gives an empty
        // list.
        List<RedologSettings> redologInfo = new ArrayList<RedologSettings>();
        if (storageSettings != null)
        {
            List<RedologGroupSettings> redoList = storageSettings.getRedologGroupSettings();
            RedologSettings redologSettings;
            if (redoList != null && !redoList.isEmpty())
            {
                for (RedologGroupSettings redo : redoList)
                {
                    redologSettings = new RedologSettings();
                    redologSettings.setGroupID(redo.getId());
                    redologSettings.setSizeInKB(redo.getFileSize().getValueInKB());
                    List<Member> memberList = redo.getMembers();
                    if (memberList != null && !memberList.isEmpty())
                    {
                        List<String> memberCustomLocationList = new ArrayList<String>();
                        for (Member member : memberList)
                        {
                            try
                            {
                                // Joins location and name, then replaces variables; ASM paths are
                                // cut down to the disk group with prefix unless the full path is
                                // requested.
                                String redoLoc = VariableCollectionUtil.getInstance().replaceVariables(DBStorageLocationHelper.getFilePath(member.getLocation(), member.getName()));
                                if (DBStorageLocationHelper.isASMPath(redoLoc))
                                {
                                    if (!includeASMCompletePath)
                                    {
                                        redoLoc = DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(redoLoc);
                                    }
                                }
                                memberCustomLocationList.add(redoLoc);
                            }
                            catch (AssistantException e)
                            {
                                // A member whose path cannot be resolved is left out, and the rest
                                // of the group is still reported.
                                logger.log(Level.WARNING, "Exception occurred while trying to replace redolog file path var.");
                            }
                        }
                        // Groups without members get no member list set on their RedologSettings.
                        redologSettings.setMemberLocation(memberCustomLocationList);
                    }
                    redologInfo.add(redologSettings);
                }
            }
        }
        return redologInfo;
    }

    /**
     * In case of manual control file option. This method helps to construct additional control file settings based on the existing control files.
     * 
     * @param controlFileImageReference
     * @param requiredControlFileCount
     * @param controlFileStartSufffix
     */
    public static void addNewControlFileSettings(Image controlFileImageReference, List<ControlfileSettings.Image> existingControlFileImages,
            int requiredControlFileCount, int controlFileStartSufffix) throws AssistantException
    {
        // Appends requiredControlFileCount new images to existingControlFileImages, all at the
        // reference image's location, naming each one after the first free suffix; a null
        // reference adds nothing.
        if (controlFileImageReference != null)
        {
            String referenceControlfileLoc = controlFileImageReference.getLocation();
            List<String> existingImageList = StorageSettingsHelper.getFileNameFromControlImage(existingControlFileImages, false);

            for (int createdControlFile = 0; createdControlFile < requiredControlFileCount; createdControlFile++)
            {
                Image image = new Image();
                String tempControlFileNameHolder = "";

                // With control01.ctl and control02.ctl already present and start suffix 1, the
                // first new image is named control03.ctl, assuming the extension constant is .ctl.
                tempControlFileNameHolder = controlFileStartSufffix < 10 ? CONTROL_FILE_DEFAULT_FILE_NAME_FOR_COUNT_9
                        : CONTROL_FILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS;
                tempControlFileNameHolder = tempControlFileNameHolder + controlFileStartSufffix + StorageSettingsHelper.CONTROL_FILE_EXTENSION;

                // Names are compared with StringUtils.containsIgnoreCase against the existing file
                // names, so a new name is never reused within one call, because each chosen name
                // is added to that list.
                while (StringUtils.containsIgnoreCase(existingImageList, tempControlFileNameHolder))
                {
                    logger.log(Level.INFO, "Control file name: " + tempControlFileNameHolder + " already exists.");

                    tempControlFileNameHolder = controlFileStartSufffix < 10 ? CONTROL_FILE_DEFAULT_FILE_NAME_FOR_COUNT_9
                            : CONTROL_FILE_DEFAULT_FILE_NAME_FOR_COUNT_10_PLUS;
                    tempControlFileNameHolder = tempControlFileNameHolder + ++controlFileStartSufffix
                            + StorageSettingsHelper.CONTROL_FILE_EXTENSION;
                }

                image.setLocation(referenceControlfileLoc);
                image.setName(tempControlFileNameHolder);
                existingImageList.add(tempControlFileNameHolder);
                existingControlFileImages.add(image);
            }
        }
    }

    /**
     * This method returns the current database system tablespace datafile location.
     * 
     * @return
     * @throws AssistantException
     */
    public static String getSystemTablespaceDatafile(DBInfo dbInfo) throws AssistantException
    {
        String systemTbsDatafile = "";
        if (dbInfo != null)
        {
            // Only the first row is used; a null connection or an empty result gives an empty
            // string.
            String result[] = dbInfo.executeQuery("select file_name from cdb_data_files where tablespace_name='SYSTEM' and con_id < 2;");
            if (result.length > 0)
            {
                systemTbsDatafile = result[0];
            }
        }
        return systemTbsDatafile;
    }

    /**
     * This method helps to construct control file on FRA location
     * 
     * @param dbSettings
     * @param controlfileSettings
     * @throws AssistantException
     */
    public static void updateControlFileOnFRA(DBSettings dbSettings, ControlfileSettings controlfileSettings) throws AssistantException
    {
        // Appends the unique database name to the FRA location by default.
        updateControlFileOnFRA(dbSettings, controlfileSettings, true);
    }

    /**
     * This method helps to construct control file on FRA location
     * 
     * @param dbSettings
     * @param controlfileSettings
     * @throws AssistantException
     */
    public static void updateControlFileOnFRA(DBSettings dbSettings, ControlfileSettings controlfileSettings, boolean appendDBUniqueName)
            throws AssistantException
    {
        // If fewer than two control files are in the storage settings, add an alternate control file image.
        List<Image> imageList = controlfileSettings.getImages();
        if (imageList != null && imageList.size() < 2)
        {
            // Copies the first image, or an empty image when the list is empty, and adds one more
            // control file numbered from suffix 1 so that at least two exist; a null image list
            // skips this step.
            Image baseImage;
            if (!imageList.isEmpty())
            {
                baseImage = imageList.get(0);
            }
            else
            {
                baseImage = new Image();
            }
            logger.log(Level.INFO, "Creating alternate control files to fulfill FRA policy");
            addNewControlFileSettings(baseImage, imageList, 1, 1);
        }

        // The FRA path gets the unique database name appended unless the caller asks otherwise,
        // and the control files are then pointed there.
        String fraLocation = dbSettings.getFraLocation();
        if (appendDBUniqueName)
        {
            fraLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(fraLocation, dbSettings.getDBUniqueName());
        }
        DBStorageLocationHelper.getInstance().updateControlFiles(controlfileSettings, fraLocation, true, null);
    }

    /**
     * Returns the required FRA size
     * 
     * @param dbConfigSettings
     * @return
     */
    public static Size getRequiredFRASize(DBConfigSettings dbConfigSettings, boolean isClone)
    {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // Local undo is read from the PDB settings only for a container database; otherwise it
        // stays false.
        boolean isCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
        boolean isUseLocalUndo = false;
        Size requiredFRASize = null;

        if (isCDB)
        {
            isUseLocalUndo = dbConfigSettings.getPDBConfigSettings().isUseLocalUndo();
        }

        RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();

        // OMF is passed as false, so a policy-managed database is sized from pool cardinality
        // instead of the one-instance shortcut.
        int numberOfInstances = getInstanceCountForStorageSettings(DBOperationType.CREATE_DB, dbSettings.getDbConfigType(),
                dbSettings.getDbDeploymentType(), racConfigSettings.getInstanceNames(), dbSettings.getServerPoolConfigSettings(), false);

        Size databaseSize = DBStorageLocationHelper.getInstance().getFreeSpaceRequiredForDBCreation(isClone, isCDB, dbSettings.getStorageSettings(),
                dbSettings.getPdbSettings(), isUseLocalUndo, numberOfInstances);

        // Null is returned when the required database size cannot be computed; otherwise the
        // default FRA size is derived from that size.
        if (databaseSize != null)
        {
            requiredFRASize = DBStorageLocationHelper.getInstance().getDefaultFRASize(databaseSize);
        }

        return requiredFRASize;
    }

    /**
     * Update storage locations as per the template / source database location.
     * 
     * @param dbConfigToolSettings
     * @throws AssistantException
     */
    public static void updateStorageLocation(DBConfigToolSettings dbConfigToolSettings) throws AssistantException
    {
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        String dbFileLocation = dbSettings.getDbFileLocation();
        ControlfileSettings controlfileSettings = storageSettings.getControlfileSettings();
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        boolean isCDB = dbSettings.isCDB();

        // Storage locations are rewritten from the database file location only when one is
        // configured.
        if (dbFileLocation != null && !dbFileLocation.isEmpty())
        {

            DBStorageLocationHelper.getInstance().updateStorageLocationForStorageSettings(dbSettings, dbFileLocation, dbSettings.getRedoLogFileLocation(),
                    true, isCDB);

        }

        boolean isConfigFRA = dbSettings.isConfigFRA();
        boolean isMultiplexControlRedologs = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(initParamCollection);
        // Control files are moved only when they are neither multiplexed through init parameters
        // nor managed by OMF; the FRA copy is added only when FRA is configured.
        if (!isMultiplexControlRedologs && !dbSettings.isUseOMF())
        {

            if (dbFileLocation != null && !dbFileLocation.isEmpty())
            {
                DBStorageLocationHelper.getInstance().updateControlFiles(controlfileSettings, dbFileLocation, false, dbSettings.getDBUniqueName());
            }

            if (isConfigFRA)
            {
                updateControlFileOnFRA(dbSettings, controlfileSettings);
            }
        }

    }

    /**
     * This method sets control file image List in storage settings
     * 
     * @param commaSeparatedControlFile
     * @return
     */
    public static List<Image> constructControlFileImageList(String commaSeparatedControlFile)
    {
        List<ControlfileSettings.Image> imageList = null;
        // Null or empty input gives null rather than an empty list.
        if (commaSeparatedControlFile == null || commaSeparatedControlFile.isEmpty())
        {
            return null;
        }

        // Passes the value through StringUtils.sanitizeString with the parenthesis characters,
        // then splits on commas; an entry without a directory or without a file name is logged and
        // skipped.
        commaSeparatedControlFile = StringUtils.sanitizeString(commaSeparatedControlFile, '(', ')');
        String[] splittedControlFileImage = commaSeparatedControlFile.split(",");
        if (splittedControlFileImage != null && splittedControlFileImage.length > 0)
        {
            imageList = new ArrayList<Image>();
            Image newImage;
            for (String image : splittedControlFileImage)
            {
                if (image == null || image.isEmpty())
                {
                    continue;
                }
                String location = DBStorageLocationHelper.getDirectory(image);
                String name = DBStorageLocationHelper.getFileName(image);
                if (location == null || location.isEmpty() || name == null || name.isEmpty())
                {
                    logger.log(Level.INFO, "Invalid values encoutered location: " + location + " name:" + name);
                    continue;
                }
                newImage = new Image();
                newImage.setLocation(location);
                newImage.setName(name);
                imageList.add(newImage);
            }
        }

        return imageList;
    }

    /**
     * This method updates PDB and Associated Seed Datafile location based on the data provided by the user and calls constructs the PDB seed and associated PDB datafiles.
     * 
     * @param dbConfigToolSettings
     */
    public void updatePDBDatafiles(DBConfigToolSettings dbConfigToolSettings)
    {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        // Operator precedence groups this as (CREATE_DB and a CDB) or (MANAGE_TEMPLATE and a CDB
        // template), and in either case the template must not be a clone.
        if ((((dbOperationType == DBOperationType.CREATE_DB) && (dbConfigSettings.isCreateCDB() == BooleanType.TRUE)) || (dbOperationType == DBOperationType.MANAGE_TEMPLATE)
                && selectedTemplate.isCDBTemplate()) && !(selectedTemplate.isClone()))
        {
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            // Container id 2 is the seed; its datafiles are built first because every other PDB's
            // datafiles are derived from it.
            PDBSettings pdbSeedSettings = PDBInfoHelper.getInstance().getPDBSettingsForConId(pdbSettingsList, 2);
            if (pdbSeedSettings != null)
            {
                logger.log(Level.INFO, "Construct PDB seed settings " + pdbSeedSettings.getPdbName());
                PDBCreationHelper.getInstance().constructPDBSeedDatafiles(dbConfigSettings, pdbSeedSettings);
                for (PDBSettings pdb : pdbSettingsList)
                {
                    if (pdb != null && pdb.getContainerDBId() != 2)
                    {
                        logger.log(Level.INFO, "Construct PDB settings object " + pdb.getPdbName());
                        PDBCreationHelper.getInstance().constructPDBDatafilesFromPDBSeed(pdbSeedSettings, pdb);
                    }
                }
            }
            String location = "";
            // A custom file location is used directly; otherwise the template's SYSTEM datafile
            // location is used, and either one gets the unique database name appended when it is
            // not empty.
            if (dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_CUSTOM_LOCATION)
            {
                location = dbSettings.getDbFileLocation();
            }
            else
            {
                location = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), selectedTemplate.isClone());
            }
            if (location != null && !location.isEmpty())
            {
                location = DBStorageLocationHelper.getInstance().appendDBUniqueName(location, dbSettings.getDBUniqueName());
            }
            DBStorageLocationHelper.getInstance().updatePDBsDatafileLocation(pdbSettingsList, location, true, false);
        }
        
        // Initializing the control_files parameter from storage settings
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        // Runs for every operation: control_files is refreshed from the current control file
        // settings while its existing include flag is kept, and a missing parameter or a null
        // string leaves it unchanged.
        String controlFileStringForInitParam = StorageSettingsHelper.getControlFilesStringForInitParam(dbSettings.getStorageSettings().getControlfileSettings());
        if (controlFileStringForInitParam != null)
        {
            InitParamSettings controlFileParam = dbSettings.getInitParamCollection().getInitParam("control_files");
            if (controlFileParam != null)
            {
                controlFileParam.setValueAndInclude(controlFileStringForInitParam, controlFileParam.isInclude());
            }
        }

    }

}
