/*
 * Copies the legacy storage description held by a Host (control files, redo log groups, clone
 * datafiles and tempfiles, structure-only datafiles and tablespaces) into the StorageSettings of
 * the DBConfigToolSettings bean tree, and maps it back again in mapToOldBean. The forward pass
 * runs a fixed sequence of per-section mappers. Each mapper reads one section from
 * host.getDBStorageAtributes() and replaces the matching list or object in StorageSettings. Most
 * mappers reuse the new-style object already linked to an old bean through getNewBeanObj, so
 * repeated round trips update the same instances. For a CDB with a clone template, the PDB pass
 * splits the cloned files among the PDBs by container id, and the reverse pass merges edited PDB
 * files back into the host's clone lists.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.PDBCreationHelper;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.ControlFile;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

public class StorageSettingsMapper implements BeanMapper
{
    /**
     * Used only by mapStructOnlyDatafileSettings, at INFO level, to record which datafile name was
     * chosen.
     */
    private static final Logger logger = Logger.getLogger(StorageSettingsMapper.class.getName());

    /**
     * Entry point of BeanMapper; it reads storage from the process-wide Host singleton and
     * delegates to the two-argument overload.
     */
    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
    {
        Host host = Host.getInstance();
        mapBeans(dbConfigToolSettings, host);
    }

    /**
     * The order matters: mapPDBDatafiles reads the clone datafile and tempfile lists that
     * mapDatafileClone and mapCloneTempfiles have just stored in StorageSettings, so it must run
     * last.
     */
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        mapControlFile(dbConfigToolSettings, host);
        mapRedoLogGroups(dbConfigToolSettings, host);
        mapDatafileClone(dbConfigToolSettings, host);
        mapCloneTempfiles(dbConfigToolSettings, host);
        mapDatafiles(dbConfigToolSettings, host);
        mapTablespaces(dbConfigToolSettings, host);
        
        // PDB file assignment only applies when a container database is being created; for a
        // non-CDB the clone lists stay whole.
        if (dbConfigToolSettings.getDbConfigSettings().isCreateCDB() == BooleanType.TRUE) {
        	mapPDBDatafiles(dbConfigToolSettings);
        }
    }

    //================== Control File ==========================================
    protected void mapControlFile(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        // Returns early when the host holds no control file description, leaving any existing
        // ControlfileSettings in StorageSettings untouched.
        ControlFileBean controlFileBean = host.getDBStorageAtributes().getControlFileAttribute();
        
        if (controlFileBean == null) {
            return;
        }
        
        ControlfileSettings controlfileSettings = new ControlfileSettings();
        
        // If this old bean was linked earlier to a ControlfileSettings, that instance is updated
        // in place instead of the new one, so fields this method does not set keep their values.
        Object obj = controlFileBean.getNewBeanObj();
        if (obj != null && ControlfileSettings.class.isAssignableFrom(obj.getClass())) 
        {
            controlfileSettings = (ControlfileSettings) obj;
        }

        controlfileSettings.setMaxDatafiles(controlFileBean.getMaxDatafiles());
        controlfileSettings.setMaxLogfiles(controlFileBean.getMaxLogfiles());
        controlfileSettings.setMaxLogMembers(controlFileBean.getMaxLogMembers());
        controlfileSettings.setMaxLogHistory(controlFileBean.getMaxLogHistory());
        controlfileSettings.setMaxInstance(controlFileBean.getMaxInstances());
        
        // The image list is replaced only when the old bean has control files; with a null list, a
        // reused object keeps its previous images.
        if (controlFileBean.getcontrolFiles() != null)
        {
            List<ControlfileSettings.Image> images = new ArrayList<ControlfileSettings.Image>();
            
            for (ControlFile controlFile : controlFileBean.getcontrolFiles())
            {
                ControlfileSettings.Image image = new ControlfileSettings.Image();
                image.setName(controlFile.getName());
                image.setLocation(controlFile.getPath());
                images.add(image);
            }

            controlfileSettings.setImages(images);
        }
        
        // The result replaces whatever ControlfileSettings the storage settings held before.
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        
        storageSettings.setControlfileSettings(controlfileSettings);
    }

    //================ RedoLogGroup File ============================================
    protected void mapRedoLogGroups(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        // A null collection leaves the stored redo settings as they are; an empty one replaces
        // them with an empty list.
        Collection<RedoLogGroupBean> redoLogGroups = host.getDBStorageAtributes().getRedoLogGroups();
        
        if (redoLogGroups == null) {
            return;
        }
        
        List<RedologGroupSettings> redologGroupSettingsList = new ArrayList<RedologGroupSettings>();
        
        for (RedoLogGroupBean redoLogGroupBean : redoLogGroups)
        {
            RedologGroupSettings redologGroupSettings = new RedologGroupSettings();
            
            // Same reuse rule as for control files: an already linked RedologGroupSettings is
            // updated rather than replaced.
            Object obj = redoLogGroupBean.getNewBeanObj();
            if (obj != null && RedologGroupSettings.class.isAssignableFrom(obj.getClass())) 
            {
                redologGroupSettings = (RedologGroupSettings) obj;
            }
            
            redologGroupSettings.setId(redoLogGroupBean.getGroupId());
            redologGroupSettings.setThread(redoLogGroupBean.getThread());
            
            // The redo file size keeps the group's own unit; unlike clone files, no conversion
            // from KB is applied.
            Size fileSize = new Size(redoLogGroupBean.getFileSize(), SizeUnitType.valueOf(redoLogGroupBean.getFileUnit()));
            redologGroupSettings.setFileSize(fileSize);
            redologGroupSettings.setReuse(redoLogGroupBean.isReuse());
            
            // Members are copied in iteration order with their ordinal, name and path; a null
            // member list leaves a reused object's members unchanged.
            if (redoLogGroupBean.getRedoMembers() != null)
            {
                List<RedologGroupSettings.Member> members = new ArrayList<RedologGroupSettings.Member>();
                
                for (RedoFile redoFile : redoLogGroupBean.getRedoMembers())
                {
                    RedologGroupSettings.Member member = new RedologGroupSettings.Member();
                    member.setOrdinal(redoFile.getOrdinal());
                    member.setName(redoFile.getName());
                    member.setLocation(redoFile.getPath());
                    members.add(member);
                }
                
                redologGroupSettings.setMembers(members);
            }
            redologGroupSettingsList.add(redologGroupSettings);
        }
        
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        
        // The whole redo group list is replaced, so groups removed from the host disappear from
        // StorageSettings as well.
        storageSettings.setRedologGroupSettings(redologGroupSettingsList);
    }

    //==================== Clone Data File ==================================================
    protected void mapDatafileClone(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        // No clone bean means the template is not a clone, so clone datafile settings are left as
        // they are.
        CloneDatabaseBean cloneDatabaseBean = host.getDBStorageAtributes().getCloneDatabaseBean();
        
        if (cloneDatabaseBean == null) {
            return;
        }
        
        // Unlike the other sections, the top-level CloneDatafileSettings is always a fresh object;
        // only the individual datafiles are reused through their linked beans.
        CloneDatafileSettings cloneDatafileSettings = new CloneDatafileSettings();
        
        cloneDatafileSettings.setSourceDBName(cloneDatabaseBean.getSourceDBName());
        cloneDatafileSettings.setCdb(cloneDatabaseBean.isSourceACDB());
        cloneDatafileSettings.setJarFileName(cloneDatabaseBean.getJarFileName());
        cloneDatafileSettings.setJarFileLocation(cloneDatabaseBean.getJarFileLocation());
        
        // With a null datafile list the fresh settings object is stored without datafiles.
        if (cloneDatabaseBean.getDatafiles() != null)
        {
            List<StorageDataFile> dataFiles = new ArrayList<StorageDataFile>();
            
            for (CloneDataFileAttributes cloneDataFileAttributes : cloneDatabaseBean.getDatafiles())
            {
                StorageDataFile dataFile = mapCloneDataFileAttributes(cloneDataFileAttributes);
                
                // Null results are skipped so the list holds only mapped files.
                if (dataFile != null)
                {
                    dataFiles.add(dataFile);
                }
            }
            
            cloneDatafileSettings.setDatafiles(dataFiles);
        }
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        
        storageSettings.setCloneDatafileSettings(cloneDatafileSettings);
    }

    /**
     * Converts one cloned datafile description into a StorageDataFile. It is also used per file by
     * mapDatafileClone, and it is public so other callers can map single files. A StorageDataFile
     * linked to the old bean is reused when present; mapPDBDatafiles(DBConfigToolSettings, Host)
     * creates such links, so PDB file objects edited by the user come back as the same instances.
     */
    public StorageDataFile mapCloneDataFileAttributes(CloneDataFileAttributes dataFile)
    {
        StorageDataFile storageDataFile = new StorageDataFile();
        
        Object obj = dataFile.getNewBeanObj();
        if (obj != null && StorageDataFile.class.isAssignableFrom(obj.getClass())) 
        {
            storageDataFile = (StorageDataFile) obj;
        }
        
        storageDataFile.setFile(dataFile.getName());
        // The old bean's ID is the key that getMatchingDatafile later compares,
        // case-insensitively, with this id.
        storageDataFile.setId(dataFile.m_ID);
        storageDataFile.setTablespace(dataFile.getTableSpace());
        storageDataFile.setCloned(dataFile.isCloned());
        
        // The old bean reports its size in KB, and its unit code only picks the display unit. For
        // example, code 4 selects MB and 204800 KB becomes 200 MB; the division truncates, so 1536
        // KB also shows as 1 MB.
        Size fileSize = new Size();
        fileSize.setUnit(getInternalUnit(dataFile.getSizeUnit()));
        long sizeInKB = dataFile.getSize();
        fileSize.setValue(convertKBToUnit(sizeInKB, fileSize.getUnit()));
        
        storageDataFile.setSize(fileSize);
        // The content string must be PERMANENT, TEMPORARY or UNDO to map to a type; any other
        // string leaves the content type null.
        storageDataFile.setStorageFileContentType(getStorageContentType(dataFile.m_tblSpaceContents));
        storageDataFile.setInstanceName(dataFile.getInstanceName());
        storageDataFile.setAutoExtend(dataFile.m_autoextend);
        // The block size is always stored as a byte count.
        storageDataFile.setBlockSize(new Size());
        storageDataFile.getBlockSize().setValue((long)(dataFile.m_blocksize));
        storageDataFile.getBlockSize().setUnit(SizeUnitType.BYTES);
        
        // The container id decides which PDB the file is assigned to in getPDBDataFiles.
        storageDataFile.setConID(dataFile.getConID()); 
        return storageDataFile;
    }

    //===================================== Clone Tempfiles ======================================
    protected void mapCloneTempfiles(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        // Tempfiles hang off the same clone bean as the datafiles, so without a clone bean there
        // is nothing to map.
        CloneDatabaseBean cloneDatabaseBean = host.getDBStorageAtributes().getCloneDatabaseBean();
        if (cloneDatabaseBean == null) 
        {
            return;
        }
        
        // A null tempfile list returns before the stored tempfile list is touched.
        List<CloneTempfileAttributes> cloneTempfileAttrList = cloneDatabaseBean.getTempFiles();
        if (cloneTempfileAttrList == null) 
        {
            return;
        }
        
        List<StorageDataFile> storageFileList = new ArrayList<StorageDataFile>();
        
        for (CloneTempfileAttributes cloneTempfileAttr : cloneTempfileAttrList)
        {
            StorageDataFile storageFile = new StorageDataFile();
            
            // Reuses a StorageDataFile linked to the old tempfile bean, which keeps PDB tempfile
            // objects stable across round trips.
            Object obj = cloneTempfileAttr.getNewBeanObj();
            if (obj != null && StorageDataFile.class.isAssignableFrom(obj.getClass())) 
            {
                storageFile = (StorageDataFile) obj;
            }
            
            storageFile.setFile(cloneTempfileAttr.getName());
            storageFile.setTablespace(cloneTempfileAttr.getTableSpace());
            storageFile.setId(cloneTempfileAttr.m_ID);
            
            // The same KB-to-display-unit rule as for cloned datafiles applies, including
            // truncating division.
            Size fileSize = new Size();
            fileSize.setUnit(getInternalUnit(cloneTempfileAttr.getSizeUnit()));
            long sizeInKB = cloneTempfileAttr.getSize();
            fileSize.setValue(convertKBToUnit(sizeInKB, fileSize.getUnit()));
            
            storageFile.setSize(fileSize);
            storageFile.setStorageFileContentType(getStorageContentType(cloneTempfileAttr.getTableSpaceContents()));
            storageFile.setConID(cloneTempfileAttr.getConID()); 
            storageFileList.add(storageFile);
        }
        
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();

        // Only the tempfile list is replaced; the CloneTempfileSettings object itself is expected
        // to exist already in StorageSettings.
        storageSettings.getCloneTempfileSettings().setTempfiles(storageFileList);
    }

    //================================= StructOnly Datafile ==================================================================
    protected void mapDatafiles(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        // These are datafiles defined outside any tablespace entry; a null list leaves both the
        // datafile list and the default user tablespace name unchanged.
        List<StorageDatafileBean> storageDatafileBeanList = host.getDBStorageAtributes().getDatafiles();
        
        if (storageDatafileBeanList == null) 
        {
            return;
        }
        
        List<StructOnlyDatafileSettings> structOnlyDatafileSettingsList = new ArrayList<StructOnlyDatafileSettings>();
        
        for (StorageDatafileBean storageDatafileBean : storageDatafileBeanList)
        {
            // Each file is mapped against the database settings so that the OMF naming rule in
            // mapStructOnlyDatafileSettings can use the database file location.
            StructOnlyDatafileSettings structOnlyDatafileSettings = mapStructOnlyDatafileSettings(storageDatafileBean,
                                                                                                 dbConfigToolSettings.getDbConfigSettings().getDbSettings());            
            structOnlyDatafileSettingsList.add(structOnlyDatafileSettings);
        }

        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        
        storageSettings.setStructOnlyDatafileSettings(structOnlyDatafileSettingsList);
        // The default user tablespace name is copied together with the datafiles, so a null
        // datafile list also skips it.
        storageSettings.setDefaultUserTablespaceName(host.getDBStorageAtributes().getDefaultUserTablespaceName());
    }

    //===================================== Tablespace ===================================================================
    protected void mapTablespaces(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        // Each tablespace becomes a TablespaceSettings that contains its own datafiles, mapped by
        // the same per-file method as the standalone datafiles.
        Collection<StorageTablespaceBean> storageTablespaceBeanList  = host.getDBStorageAtributes().getTablespaces();
        
        List<TablespaceSettings> tablespaceSettingsList = new ArrayList<TablespaceSettings>();
        
        for (StorageTablespaceBean storageTablespaceBean : storageTablespaceBeanList)
        {
            TablespaceSettings tablespaceSettings = mapTablespace(storageTablespaceBean, 
                                                                  dbConfigToolSettings.getDbConfigSettings().getDbSettings());
            if (tablespaceSettings != null)
            {
                tablespaceSettingsList.add(tablespaceSettings);
            }
        }
        
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        
        // The whole tablespace list is replaced on every forward mapping.
        storageSettings.setTablespaceSettings(tablespaceSettingsList);             
    }

    /**
     * Builds one TablespaceSettings, reusing an instance linked to the old bean when present. The
     * tablespace name becomes its id, and each size pair is built from a numeric value and a unit
     * string.
     */
    protected TablespaceSettings mapTablespace(StorageTablespaceBean storageTablespaceBean, DBSettings dbSettings)
    {
        TablespaceSettings tablespaceSettings = new TablespaceSettings();;
        
        Object obj = storageTablespaceBean.getNewBeanObj();
        
        if (obj != null && TablespaceSettings.class.isAssignableFrom(obj.getClass())) 
        {
            tablespaceSettings = (TablespaceSettings) obj;
        }
        
        // The tablespace name serves as the id, and together with the container id it identifies
        // the tablespace.
        tablespaceSettings.setId(storageTablespaceBean.getTablespaceName());
        tablespaceSettings.setConID(storageTablespaceBean.getContainerID()); 
        // Init Size
        Size initSize = new Size();
        // Unit strings go through unitStringToEnum, so only BYTES, KB, MB, GB or TB give a unit;
        // any other string leaves the unit null, while the value is kept as given with no KB
        // conversion.
        initSize.setUnit(unitStringToEnum(storageTablespaceBean.getInitSizeUnit()));
        initSize.setValue((long) storageTablespaceBean.getInitSize());
        tablespaceSettings.setInitSize(initSize);
        // Unit Allocation Size
        Size uniAllocationSize = new Size();
        uniAllocationSize.setUnit(unitStringToEnum(storageTablespaceBean.getUniAllocationSizeUnit()));
        uniAllocationSize.setValue((long) storageTablespaceBean.getUniAllocationSize());
        tablespaceSettings.setUnitAllocation(uniAllocationSize);
        // Increment Size
        Size incrementSize = new Size();
        incrementSize.setUnit(unitStringToEnum(storageTablespaceBean.getIncreaseSizeUnit()));
        incrementSize.setValue((long) storageTablespaceBean.getIncreaseSize());
        tablespaceSettings.setIncrement(incrementSize);
        // Min extends Size
        Size minExtendsSize = new Size();
        minExtendsSize.setUnit(unitStringToEnum(storageTablespaceBean.getMinExtendsSizeUnit()));
        minExtendsSize.setValue((long) storageTablespaceBean.getMinExtendsSize());
        tablespaceSettings.setMinExtendsSize(minExtendsSize);
        
        tablespaceSettings.setTemporary(storageTablespaceBean.isTemporary());
        tablespaceSettings.setDefaultTemp(storageTablespaceBean.isDefaultTemp());
        tablespaceSettings.setUndo(storageTablespaceBean.isUndo());
        tablespaceSettings.setLocal(storageTablespaceBean.isLocal());
        
        // The block size is a plain byte count, like in mapCloneDataFileAttributes.
        tablespaceSettings.setBlockSize(new Size());
        tablespaceSettings.getBlockSize().setValue((long) storageTablespaceBean.getBlockSize());
        tablespaceSettings.getBlockSize().setUnit(SizeUnitType.BYTES);
        
        tablespaceSettings.setAllocation(storageTablespaceBean.getAllocation());
        tablespaceSettings.setIncrementPercent(storageTablespaceBean.getIncreasePercent());
        tablespaceSettings.setMinExtends(storageTablespaceBean.getMinExtends());
        tablespaceSettings.setMaxExtends(storageTablespaceBean.getMaxSize());
        tablespaceSettings.setLogging(storageTablespaceBean.isLogging());
        tablespaceSettings.setRecoverable(storageTablespaceBean.isRecovverable());
        
        tablespaceSettings.setMaxFreeSpace(storageTablespaceBean.getMaxFreeSpace());
        tablespaceSettings.setBigFile(storageTablespaceBean.isBigfile());
        
        // An empty or null instance name is not copied, so a reused object keeps its earlier
        // instance name.
        String tablespaceInstanceName = storageTablespaceBean.getInstanceName();
        if(tablespaceInstanceName!=null && !tablespaceInstanceName.isEmpty())
        {
            tablespaceSettings.setInstanceName(tablespaceInstanceName);
        }

        List<StructOnlyDatafileSettings> datafiles = new ArrayList<StructOnlyDatafileSettings>();

        // The datafile list is always rebuilt, so a tablespace with no datafiles ends up with an
        // empty list.
        for (StorageDatafileBean storageDatafileBean : storageTablespaceBean.getDatafilesList()) 
        {
            StructOnlyDatafileSettings structOnlyDatafileSettings = mapStructOnlyDatafileSettings(storageDatafileBean,
                                                                                                 dbSettings);
            datafiles.add(structOnlyDatafileSettings);
        }

        tablespaceSettings.setDatafiles(datafiles);
        
        return tablespaceSettings;
    }
    
    /**
     * Maps one datafile description, reusing a linked StructOnlyDatafileSettings when there is
     * one. The id is the datafile name, which under Oracle Managed Files may be qualified with the
     * database file location. Sizes keep their own unit strings.
     */
    public StructOnlyDatafileSettings mapStructOnlyDatafileSettings(StorageDatafileBean storageDatafileBean, 
                                                                     DBSettings dbSettings)
    {
        StructOnlyDatafileSettings structOnlyDatafileSettings = new StructOnlyDatafileSettings();
        
        Object obj = storageDatafileBean.getNewBeanObj();
        
        if (obj != null && StructOnlyDatafileSettings.class.isAssignableFrom(obj.getClass())) 
        {
            structOnlyDatafileSettings = (StructOnlyDatafileSettings) obj;
        }
        
        // With OMF the id must be a full path, so a bare file name is placed under the database
        // file location.
        if (dbSettings.isUseOMF()) 
        {    
            String dbFileLocation = dbSettings.getDbFileLocation();
            String fileName       = null;
        
            // Without a file location, or without a name, no id is computed, and the object's
            // earlier id, if any, is left in place.
            if (dbFileLocation != null)
            {
                String dataFileName = storageDatafileBean.getName();
                
                if (dataFileName != null) 
                {                    
                    // Determine if this is already a fully qualified pathname
                    File pathObj = new File (dataFileName);
                    // A name that already contains the platform separator is taken as a path and
                    // used unchanged. For example, with location /u01/data on Unix, users01.dbf
                    // becomes /u01/data/users01.dbf, while /u02/x.dbf stays as it is.
                    String path = pathObj.getPath();
                    
                    if (path.contains(File.separator))
                        fileName = dataFileName; 
                     else 
                        fileName = dbFileLocation + File.separator + dataFileName;
                }
            }
            // Set fileName as id 
            if (fileName != null)
            {
                logger.log(Level.INFO,"DatafileName after update when OMF is chosen is: " + fileName);
                structOnlyDatafileSettings.setId(fileName);
            } 
            else
            {
                // The id is left untouched here, so a fresh object has no id and a reused one
                // keeps its old value.
                logger.log(Level.INFO,"DatafileName is null, hence not updated");
            }
        } 
        else 
        {
            // Without OMF the stored name is used verbatim as the id, even when it is null.
            logger.log(Level.INFO,"DatafileName when OMF is not chosen: " + storageDatafileBean.getName());
            structOnlyDatafileSettings.setId(storageDatafileBean.getName());    
        }
        structOnlyDatafileSettings.setConID(storageDatafileBean.getContainerID()); 
        structOnlyDatafileSettings.setTablespace(storageDatafileBean.getTablespace());
        structOnlyDatafileSettings.setTemporary(storageDatafileBean.isTemporary());
        structOnlyDatafileSettings.setOnline(storageDatafileBean.isOnline());
        structOnlyDatafileSettings.setStatus(storageDatafileBean.getStatus());
        
        // Size, increment and max size each pair the bean's numeric value with its unit string; an
        // unknown unit string leaves that unit null.
        Size fileSize = new Size();
        fileSize.setValue((long) storageDatafileBean.getSize());
        fileSize.setUnit(unitStringToEnum(storageDatafileBean.getSizeUnit()));
        structOnlyDatafileSettings.setSize(fileSize);
        
        structOnlyDatafileSettings.setReuse(storageDatafileBean.isReuse());
        structOnlyDatafileSettings.setAutoExtend(storageDatafileBean.isAutoExtend());
        
        Size increment = new Size();
        increment.setValue((long) storageDatafileBean.getIncrement());
        increment.setUnit(unitStringToEnum(storageDatafileBean.getIncrementUnit()));
        structOnlyDatafileSettings.setIncrement(increment);
        
        Size maxSize = new Size();
        maxSize.setValue((long) storageDatafileBean.getMaxSize());
        maxSize.setUnit(unitStringToEnum(storageDatafileBean.getMaxSizeUnit()));
        structOnlyDatafileSettings.setMaxSize(maxSize);
        return structOnlyDatafileSettings;
    }
    
    /**
     * Turns the old beans' numeric unit code into a SizeUnitType. The codes are powers of two from
     * 1 (BYTES) to 16 (TB).
     */
    public static SizeUnitType getInternalUnit(short shortUnit)
    {
        SizeUnitType unit = SizeUnitType.BYTES;
        
        // Any code outside 1, 2, 4, 8 and 16, including 0, falls back to BYTES, so sizes given in
        // KB would then be multiplied by 1024 by convertKBToUnit.
        switch (shortUnit)
        {
            case 1:
                unit = SizeUnitType.BYTES;
                break;
            case 2:
                unit = SizeUnitType.KB;
                break;
            case 4:
                unit = SizeUnitType.MB;
                break;
            case 8:
                unit = SizeUnitType.GB;
                break;
            case 16:
                unit = SizeUnitType.TB;
                break;
        }
        
        return unit;
    }
    
    /**
     * Matches the exact upper-case unit names; other spellings, such as lower case, return null,
     * and a null argument throws NullPointerException from equals.
     */
    public static SizeUnitType unitStringToEnum(String sizeUnit)
    {
        SizeUnitType unit = null;
        if (sizeUnit.equals("BYTES")) 
        {
            unit =  SizeUnitType.BYTES;
        } 
        else if (sizeUnit.equals("KB"))
        {
            unit = SizeUnitType.KB;
        } 
        else if (sizeUnit.equals("MB"))
        {
            unit = SizeUnitType.MB;
        } 
        else if (sizeUnit.equals("GB"))
        {
            unit = SizeUnitType.GB;
        } 
        else if (sizeUnit.equals("TB"))
        {
            unit = SizeUnitType.TB;
        }
        
        return unit;
    }
    
    /**
     * Maps the tablespace content names to their types. Matching is case-sensitive, unknown names
     * give null, and a null argument throws NullPointerException.
     */
    public static StorageContentType getStorageContentType(String storageContentType)
    {
        StorageContentType contentType = null;
        
        if (storageContentType.equals("PERMANENT")) 
        {
            contentType = StorageContentType.PERMANENT;
        } 
        else if (storageContentType.equals("TEMPORARY")) 
        {
            contentType = StorageContentType.TEMPORARY;
        } 
        else if (storageContentType.equals("UNDO"))
        {
            contentType = StorageContentType.UNDO;
        } 
        
        return contentType;
    }
    
    /**
     * Converts a KB count to the given unit using powers of 1024, with integer division that
     * truncates toward zero. For example, 3145728 KB in GB is 3145728 / 1048576 = 3, and 2 KB in
     * BYTES is 2048.
     */
    public static long convertKBToUnit(long sizeInKB, SizeUnitType unit)
    {
        // The value -1 is returned only when the unit matches none of the cases; a null unit
        // throws NullPointerException at the switch.
        long sizeInUnit = -1;
        
        switch (unit)
        {
            case BYTES:
                sizeInUnit = sizeInKB * 1024;
                break;
            case KB:
                sizeInUnit = sizeInKB;
                break;
            case MB:
                sizeInUnit = sizeInKB / 1024;
                break;
            case GB:
                // The divisors are int constants; 1024 * 1024 * 1024 is 1073741824, which still
                // fits in an int, so no overflow occurs before the long division.
                sizeInUnit = sizeInKB / (1024 * 1024);
                break;
            case TB:
                sizeInUnit =  sizeInKB / (1024 * 1024 * 1024);
                break;
        }
        
        return sizeInUnit;
    }
    
    /**
     * Assigns cloned datafiles and tempfiles to the PDBs of a CDB, and removes the files of PDBs
     * not created from the template from the shared clone lists. It runs after the clone mappers,
     * which fill the lists it reads.
     */
    private void mapPDBDatafiles(DBConfigToolSettings dbConfigToolSettings) {
        
        List<PDBSettings> pdbsList = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getPdbSettings();
        // Only clone templates carry prebuilt files with container ids; for other templates the
        // PDB lists are left alone.
        if (dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings().getSelectedTemplateSettings().isClone()) {
            // create list of all datafiles
            List<StorageDataFile> allDatafiles = new ArrayList<StorageDataFile>();
            // Datafiles and tempfiles are combined so that one pass per PDB finds all of its
            // files, whatever their content type.
            DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
            StorageSettings storageSettings = dbSettings.getStorageSettings();
            if (storageSettings.getCloneDatafileSettings() != null && storageSettings.getCloneDatafileSettings().getDatafiles() != null)
                allDatafiles.addAll(storageSettings.getCloneDatafileSettings().getDatafiles());
            if (storageSettings.getCloneTempfileSettings() != null && storageSettings.getCloneTempfileSettings().getTempfiles() != null)
                allDatafiles.addAll(storageSettings.getCloneTempfileSettings().getTempfiles());  
            
            // The combined list is built before this check, but with no PDBs nothing else changes.
            if (pdbsList == null || pdbsList.isEmpty()) {
                return;
            }
            
            // getPDBDataFiles may return null or an empty list; in that case the PDB keeps its
            // existing file list.
            for (PDBSettings  pdbSettings : pdbsList) {
                List<StorageDataFile> pdbDatafiles = getPDBDataFiles(pdbSettings, allDatafiles);
                if (pdbDatafiles != null && !pdbDatafiles.isEmpty())
                    pdbSettings.setDataFiles(pdbDatafiles);
                // Files of a PDB that is not built from the template are removed from the shared
                // clone lists, so they stay only in that PDB's settings. removeAll compares by
                // equals, and the same object instances were added to the PDB list.
                if (!  PDBCreationHelper.getInstance().isPDBFromTemplate(dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings(), pdbSettings)) {
                    storageSettings.getCloneDatafileSettings().getDatafiles().removeAll(pdbDatafiles);
                    storageSettings.getCloneTempfileSettings().getTempfiles().removeAll(pdbDatafiles);
                }
            }
        }                
    }
    
    /**
     * Picks the files of one PDB from the combined list. A file belongs to it when its container
     * id is above 1 and equals the PDB's container id, or when the PDB's current list already
     * contains it. Returns null for a null PDB or no files, otherwise a new list, possibly empty.
     */
    private List<StorageDataFile> getPDBDataFiles(PDBSettings pdbSettings, List<StorageDataFile> allDatafiles) {
        List<StorageDataFile> pdbDatafiles = null;
        
        if (pdbSettings == null || allDatafiles == null || allDatafiles.isEmpty())
            return pdbDatafiles;
        
        pdbDatafiles = new ArrayList<StorageDataFile>();
        // Container ids 0 and 1 never match by id, so files of the root container are picked only
        // when the PDB already lists them. For example, a file with conID 3 goes to the PDB whose
        // container id is 3.
        for (StorageDataFile datafile : allDatafiles) {
            // the PDB Datafiles with conId > 1 are only clone PDB templates
            if (datafile.getConID() > 1 && datafile.getConID() == pdbSettings.getContainerDBId()) {
                pdbDatafiles.add(datafile);
            }
            else if (pdbSettings.getDataFiles() != null && pdbSettings.getDataFiles().contains(datafile)) {
                pdbDatafiles.add(datafile);
            }    
        }
        
        return pdbDatafiles;
    }
    
    /*
     * Map the StorageSettings back to Host Object
     */
    public void mapToOldBean(DBConfigToolSettings dbConfigToolSettings, Host host) {
        // The reverse direction: the general DBCreationBeanMapper first writes the settings back
        // into the Host, and then PDB files are merged into the host's clone lists.
        DBCreationBeanMapper dbCreationBeanMapper = new DBCreationBeanMapper();
        
        // Map the StorageSettings to oldhost object
        dbCreationBeanMapper.mapBeans(dbConfigToolSettings, host);
        
        // Map the PDB datafiles back to the clone datafiles and tempfiles
        if (dbConfigToolSettings.getDbConfigSettings().isCreateCDB() == BooleanType.TRUE) {
            // Mirrors the CDB check of the forward pass, so PDB files are merged back only in the
            // case where they were taken apart.
            mapPDBDatafiles(dbConfigToolSettings, host);
        }
        
    }
    
    /**
     * Writes the PDB file lists back into the host's clone bean. It updates a matching datafile or
     * tempfile, and appends a new entry for files that match neither.
     */
    protected void mapPDBDatafiles(DBConfigToolSettings dbConfigToolSettings, Host host) {
        if (dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings().getSelectedTemplateSettings().isClone()) {
            // These are the clone bean's own list objects; entries are updated and appended in
            // place, then set back at the end.
            ArrayList<CloneDataFileAttributes> datafiles = host.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles();
            Vector<CloneTempfileAttributes> tempFiles = host.getDBStorageAtributes().getCloneDatabaseBean().getTempFiles();
            CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
            
            List<PDBSettings> pdbList = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getPdbSettings();
            if (pdbList == null || pdbList.isEmpty()) {
                return;
            }
            
            // The loop returns before this point when there are no PDBs, so the lists are only set
            // back when at least one PDB exists.
            for (PDBSettings pdb : pdbList) {
                if (pdb.getDataFiles() == null || pdb.getDataFiles().isEmpty()) {
                    // No Datafiles corresponing to this PDB
                    continue;
                }

                for (StorageDataFile pdbDatafile : pdb.getDataFiles()) {
                    // Datafiles are checked before tempfiles; a file matching both is only updated
                    // on the datafile side.
                    CloneDataFileAttributes datafile = getMatchingDatafile(datafiles, pdbDatafile);
                    if (datafile != null) {
                        // update the oldbean object with user modifications
                        // Editable fields of Datafile -> filelocation and filename
                        datafile.m_filepath = pdbDatafile.getLocation();
                        datafile.m_name = pdbDatafile.getName();
                        // Linking the edited object to the old bean means the next forward mapping
                        // reuses this same StorageDataFile in mapCloneDataFileAttributes.
                        datafile.setNewBeanObj(pdbDatafile);
                        continue;
                    }

                    CloneTempfileAttributes tempfile = getMatchingTempfile(tempFiles, pdbDatafile);
                    if (tempfile != null) {
                        // update the oldbean object with user modifications
                        // Editable fields of Datafile -> filelocation and filename
                        tempfile.m_filepath = pdbDatafile.getLocation();
                        tempfile.m_name = pdbDatafile.getName();
                        tempfile.setNewBeanObj(pdbDatafile);
                        continue;
                    }
                    
                    // map the pdbDatafileSatus to either clonedTempFile or CloneDatafile
                    // and add to corresponding list of tempfiles or datafiles
                    if (pdbDatafile.getStorageFileContentType() == StorageContentType.TEMPORARY) {
                        // A new temp file of the PDB
                        CloneTempfileAttributes cloneTempFile = commonBeanMapper.mapCloneTempfile(pdbDatafile);
                        // A TEMPORARY file with no matching entry becomes a new clone tempfile;
                        // every other content type, including null, is added as a datafile.
                        tempFiles.add(cloneTempFile);
                    } else {
                        // A new datafile of the PDB
                        CloneDataFileAttributes cloneDatafile = commonBeanMapper.mapCloneDatafile(pdbDatafile);
                        datafiles.add(cloneDatafile);
                    }
                } // end for each datafile

            } // end for each PDB
            
            // The lists are set back on the same clone bean they were read from.
            host.getDBStorageAtributes().getCloneDatabaseBean().setDatafiles(datafiles);
            host.getDBStorageAtributes().getCloneDatabaseBean().setTempFiles(tempFiles);
        } // end if
    }
    
    /**
     * Returns the first clone datafile with the same tablespace and id, compared
     * case-insensitively, and the same container id. Null or empty input gives null.
     */
    protected CloneDataFileAttributes getMatchingDatafile(List<CloneDataFileAttributes> datafiles,
                                                          StorageDataFile referenceDatafile) {
        if (datafiles != null && !datafiles.isEmpty() && referenceDatafile != null) {
            for (CloneDataFileAttributes datafile : datafiles) {
                // All three keys are needed, because PDBs cloned from one template can share
                // tablespace names and are told apart only by container id.
                if ( datafile.getTableSpace().equalsIgnoreCase(referenceDatafile.getTablespace()) &&
                    datafile.getConID() == referenceDatafile.getConID() &&
                    datafile.m_ID.equalsIgnoreCase(referenceDatafile.getId()) ) {
                    return datafile;
                }
            }
        }
        return null;
    }
    
    /**
     * Same matching rule as getMatchingDatafile, applied to the tempfile Vector; it returns the
     * first match or null.
     */
    protected CloneTempfileAttributes getMatchingTempfile(Vector<CloneTempfileAttributes> datafiles,
                                                          StorageDataFile referenceDatafile) {
        if (datafiles != null && !datafiles.isEmpty() && referenceDatafile != null) {
            for (CloneTempfileAttributes datafile : datafiles) {
                if (datafile.getTableSpace().equalsIgnoreCase(referenceDatafile.getTablespace()) &&
                    datafile.getConID() == referenceDatafile.getConID() &&
                    datafile.m_ID.equalsIgnoreCase(referenceDatafile.getId())) {
                    return datafile;
                }
            }
        }
        return null;
    }
}
