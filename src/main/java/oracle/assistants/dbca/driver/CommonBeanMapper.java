/*
 * Copies the settings held in a DBConfigToolSettings tree onto the attribute objects owned by a
 * Host: common, DB-option, init-parameter and storage attributes, plus listener and
 * directory-service fields. mapBeans runs the per-area mappers in a fixed order, and each mapper
 * reads one branch of the settings. The storage mappers return early when the storage settings or
 * their own list is null. mapPDB, mapTablespace and mapCloneDatafile each turn one settings object
 * into one bean and are shared by several mappers, while static helpers convert size units and
 * content types. mapBeansForSelectedDB, mapDSRegistration and mapListenersToRegister always act on
 * Host.getInstance().
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.ArchiveModeParamSettings;
import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.RollbackSegmentSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.common.SoftwareModuleException;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.DBOptionAttributes;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.ControlFile;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.RollbackSegmentBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 * The one-argument mapBeans is the BeanMapper entry point. The other mappers are protected or
 * public, so a subclass can override a single step while mapBeans keeps the order of the steps.
 */
public class CommonBeanMapper implements BeanMapper {

  /**
   * Shared by all instances. It receives the warnings for skipped init parameters, failed variable
   * replacement and ASM path parsing, plus the notice about the logging directory.
   */
  private static final Logger logger = Logger.getLogger(CommonBeanMapper.class.getName());

  /**
   * Binds the mapping to the process-wide Host singleton. The two-argument overload does the work,
   * so a caller holding another Host object can call that overload directly.
   */
  @Override
  public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {
    Host host = Host.getInstance();
    mapBeans(dbConfigToolSettings, host);
  }

  /**
   * Order matters in places. mapDatafileClone must run before mapCloneTempfiles, because the
   * latter appends tempfiles to the clone database bean the former stores. The listener step near
   * the end writes to Host.getInstance() regardless of the host argument. For every other step the
   * passed host is the target.
   */
  public void mapBeans(DBConfigToolSettings dbConfigToolSettings, Host host) {
    //DB Options
    mapDBOptions(dbConfigToolSettings, host);

    //Variables
    mapVariables(dbConfigToolSettings, host);

    //PDBs
    mapPDBs(dbConfigToolSettings, host);

    //Scripts
    mapScripts(dbConfigToolSettings, host);

    //InitParams
    mapInitParams(dbConfigToolSettings, host);

    //Control file
    mapControlFile(dbConfigToolSettings, host);

    //RedoLogGroups
    mapRedoLogGroups(dbConfigToolSettings, host);

    //Datafile clone settings
    mapDatafileClone(dbConfigToolSettings, host);

    //Clone temp files
    mapCloneTempfiles(dbConfigToolSettings, host);

    //Datafiles
    mapDatafiles(dbConfigToolSettings, host);

    //Tablespaces
    mapTablespaces(dbConfigToolSettings, host);

    //RollbackSegments
    mapRollbackSegments(dbConfigToolSettings, host);

    mapPasswordFileLocation(dbConfigToolSettings, host);

    //other
    ArchiveModeParamSettings archiveModeParameters =
      dbConfigToolSettings.getDbConfigSettings().getDbSettings().getArchiveModeParameters();
    // Automatic backup is selected only when the archive-log mode is AUTO. When no archive
    // settings exist, the flag is not touched here.
    if (null != archiveModeParameters) {
      host.getCommonAttributes().setAutomaticBackupSelected(archiveModeParameters.getArchiveLogMode() == ArchiveLogModeType.AUTO);
    }
    // HA state comes from CRSInfo rather than from the settings tree, so it reflects the machine
    // the tool runs on.
    host.setIsHARunning(CRSInfo.getInstance().isHARunning());
    host.setNoOratabEntry(dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings().isNoOratabEntry());
    host.getCommandLineArguments().setLockUsers(dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings().isLockUsers());
    // The PDB user lock flag comes from the PDB config settings and goes to the common attributes.
    // The general lock flag on the line above goes to the command-line arguments object instead.
    host.getCommonAttributes().setlockPDBUsers(dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings().isLockAllExistingPDBUsers());
    host.getCommandLineArguments().setSkipEnforcePasswordComplexityCheck(dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck());
    //Listeners to register
    mapListenersToRegister(dbConfigToolSettings);
    // The same AssistantLogHandler directory is both logged and stored on the host, so the message
    // shows exactly the folder the host will use.
    logger.log(Level.INFO, "Setting log dir to :" + AssistantLogHandler.getLoggingDir().getAbsolutePath());
    host.setLoggingFolder(AssistantLogHandler.getLoggingDir().getAbsolutePath());
  }

  /**
   * Copies DB option selections into DBOptionAttributes and per-step tablespaces into the storage
   * attributes, and builds the map of which options also apply inside PDBs. For MANAGE_PDB the
   * option map comes from the first PDB only; otherwise it is the database's own map. When the
   * chosen map is missing or empty, dbOptionMap stays empty, the loop does nothing, and an empty
   * PDB options map is still stored.
   */
  protected void mapDBOptions(DBConfigToolSettings dbConfigToolSettings, Host host) {
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    CommonAttributes commonAttr = host.getCommonAttributes();
    DBOptionAttributes dbOptionAttr = host.getDBOptionAttributes();
    DatabaseStorageAttributes dbStorageAttr = host.getDBStorageAtributes();
    // Starts empty so that a missing or empty source map leads to an empty loop rather than a null
    // map.
    Map<DBOptionType, DBOptionSettings> dbOptionMap = new HashMap<DBOptionType, DBOptionSettings>();
    // Keyed by StepID. A later option with the same StepID overwrites the earlier entry.
    Map<StepID, Boolean> pdbOptionsMap = new HashMap<StepID, Boolean>();
    if (null != dbConfigToolSettings) {
      // In the MANAGE_PDB flow options are taken from a single PDB, so settings for further PDBs
      // in the list do not affect the option flags.
      if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB) {
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        //Only the first PDBSettings object is used for the option map
        if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
          PDBSettings pdbSettings = pdbSettingsList.get(0);
          // The PDB map replaces the empty default only when it has entries.
          if (null != pdbSettings && null != pdbSettings.getPdbOptionMap() && !pdbSettings.getPdbOptionMap().isEmpty())
            dbOptionMap =
                pdbSettings.getPdbOptionMap();
        }
      } else {
        dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        // Same rule for the database map: it is used only when present and non-empty.
        if (null != dbConfigSettings && null != dbSettings.getDbOptionMap() && !dbSettings.getDbOptionMap().isEmpty())
          dbOptionMap =
              dbSettings.getDbOptionMap();
      }
      // Each option is translated into the step-based attributes. The option type itself is only
      // used to pick the StepID and to select the DV and OMS special cases.
      for (DBOptionSettings dbOption : dbOptionMap.values()) {
        StepID stepID = dbOption.getOptionName().getStepID();

        // Option types without a StepID have no matching attribute and are skipped, so they also
        // get no entry in the PDB options map.
        if (stepID == null) {
          continue;
        }

        // A tablespace is passed on only when the option names one; otherwise this code does not
        // touch the step's tablespace.
        if (null != dbOption.getTablespaceId()) {
          dbStorageAttr.setOptionTablespace(stepID, dbOption.getTablespaceId());
        }
        // Marks the options as modified when an option is requested but not yet enabled. For
        // example, enableOption true with optionEnabled false sets the flag. Disabling an already
        // enabled option does not set it here, and nothing in this method ever clears it.
        if (dbOption.isEnableOption() && !dbOption.isOptionEnabled()) {
          Trace.out("Setting modified as true for component: ", stepID);
          dbOptionAttr.setModified(true);
        }
        // Two flags per step: the requested state (selected) and the state the database is already
        // configured with (cfg selected).
        dbOptionAttr.setOptionSelected(dbOption.isEnableOption(), stepID);
        dbOptionAttr.setCfgOptionSelected(dbOption.isOptionEnabled(), stepID);

        // The settings stored under the DV key are cast to DataVaultSettings to reach the owner,
        // account manager and enforce/configure fields.
        if (DBOptionType.DV == dbOption.getOptionName()) {
          DataVaultSettings dvSettings = (DataVaultSettings) dbOption;
          dbOptionAttr.setOptionConfigured(dvSettings.isOptionConfigured(), stepID);
          String dvOwner = dvSettings.getDvOwner();
          // Owner name and password are recorded only when a DV user password exists and the owner
          // name is non-empty. The password is stored twice: once as the DV owner password and
          // once in the per-user password table under the owner name.
          if (null != dbSettings.getPassword(PasswordType.DV_USER_PASSWORD) && dvOwner != null && !dvOwner.isEmpty()) {
            commonAttr.setDVOwnerName(dvOwner);
            commonAttr.setDVOwnerPassword(dbSettings.getPassword(PasswordType.DV_USER_PASSWORD));
            commonAttr.setPassword(dvOwner, dbSettings.getPassword(PasswordType.DV_USER_PASSWORD));
          }
          String dvAccountManager = dvSettings.getAccountManagerName();
          // Same rule for the account manager: both its password and a non-empty name are needed.
          if (null != dbSettings.getPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD) && dvAccountManager != null && !dvAccountManager.isEmpty()) {
            commonAttr.setDVAcctMgrName(dvAccountManager);
            commonAttr.setDVAcctMgrPassword(dbSettings.getPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD));
            commonAttr.setPassword(dvAccountManager, dbSettings.getPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD));
          }
          commonAttr.setEnforceDV(dvSettings.isEnforceOption());
          commonAttr.setConfigureDV(dvSettings.isConfigureOption());
        } else if (DBOptionType.OMS == dbOption.getOptionName()) {
          // OMS options are cast to OLSDBOptionSettings and carry the OLS enforce and configure
          // flags.
          OLSDBOptionSettings olsSettings = (OLSDBOptionSettings) dbOption;
          dbOptionAttr.setOptionConfigured(olsSettings.isOptionConfigured(), stepID);
          commonAttr.setEnforceOLS(olsSettings.isEnforceOption());
          commonAttr.setConfigureOLS(olsSettings.isConfigureOption());
        }

        // Recorded for every option that has a StepID, whether it is selected or not.
        pdbOptionsMap.put(stepID, dbOption.isIncludeInPDB());
      }
      // Replaces the PDB options on the common attributes even when the map is empty.
      commonAttr.setPDBOptions(pdbOptionsMap);
    }
  }

  /**
   * Copies each named variable into the common attributes. With no collection or no variable map,
   * nothing is added and existing variables stay.
   */
  protected void mapVariables(DBConfigToolSettings dbConfigToolSettings, Host host) {
    CommonAttributes commonAttr = host.getCommonAttributes();
    VariableCollection variableCollection = dbConfigToolSettings.getVariableCollection();
    if (null != variableCollection && null != variableCollection.getVariables()) {
      for (VariableSettings variable : variableCollection.getVariables().values()) {
        commonAttr.addVariable(variable.getName(), variable.getValue());
      }
    }
  }

  /**
   * Builds one PluggableDatabaseBean per named PDB into m_pdbBeanList. It also builds a separate
   * bean from the first PDB, which becomes the storage attributes' current pluggable database
   * bean. The admin password, PDB count and maximum storage sizes come from shared settings, so
   * every PDB gets the same values. With a null or empty PDB list, only the count and the PDBADMIN
   * password are set.
   */
  protected void mapPDBs(DBConfigToolSettings dbConfigToolSettings, Host host) {
    DatabaseStorageAttributes dbStorageAttr = host.getDBStorageAtributes();
    PDBConfigSettings pdbConfigSettings = dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings();
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    List<PDBSettings> pdbSettingsList = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getPdbSettings();
    // The count comes from the config regardless of how many PDB settings are listed.
    dbStorageAttr.setPdbCount(dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings().getPdbCount());

    // The SYSTEM password is the fallback for PDBADMIN. A non-empty PDB admin password overrides
    // it, and an empty one is treated like a missing one.
    String pdbAdminPwd = (dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD));
    if (null != dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD) && !(dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD).isEmpty())) {
      pdbAdminPwd = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
    }
    // When neither password exists, no PDBADMIN password is registered, and mapPDB still receives
    // null for every bean.
    if (pdbAdminPwd != null)
      host.getCommonAttributes().setPassword("PDBADMIN", pdbAdminPwd);

    //Creating list of All PDBs
    ArrayList<PluggableDatabaseBean> pdbBeanList = new ArrayList<PluggableDatabaseBean>();

    // The sizes are plain numbers that each bean receives with an "M" suffix; for example "2048"
    // becomes "2048M". A null or empty size leaves the bean's value unset by this code.
    String pdbStorageMaxSize = dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings().getPdbStorageMAXSize();
    String pdbStorageMaxTempSize = dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings().getPdbStorageMAXTempSize();

    // The bean list and the current PDB bean are both set only inside this guard, so the get(0)
    // further down never runs on an empty list.
    if (null != pdbSettingsList && !pdbSettingsList.isEmpty())
    {
    for (PDBSettings pdbSettings : pdbSettingsList) {
      // mapPDB returns null for a PDB without a name, so no bean is added for it. The seed check
      // below still runs for such an entry but cannot match.
      PluggableDatabaseBean pdbBean = mapPDB(pdbSettings, dbSettings, pdbAdminPwd);
      if (pdbBean != null) {
        if (pdbStorageMaxSize !=null && !pdbStorageMaxSize.isEmpty())
        {
          pdbBean.setPdbStorageMAXSize(pdbStorageMaxSize + "M");
        }
        if (pdbStorageMaxTempSize !=null && !pdbStorageMaxTempSize.isEmpty())
        {
          pdbBean.setPdbStorageMAXTempSize(pdbStorageMaxTempSize + "M");
        }
        //Setting the PDB creation type per PDB source type
        if (pdbConfigSettings.getPdbSourceType() != null) {
          // The source type picks a numeric creation type code: seed 1, archive 2, fileset 3, XML
          // 4, CDB template 5, another PDB 6. A null source type, or any other constant, leaves
          // the bean's code as it was.
          switch (pdbConfigSettings.getPdbSourceType()) {
            case CREATE_PDB_FROM_SEED:
              pdbBean.setCreatePDBType(1);
              break;
            case CREATE_PDB_FROM_FILESET:
              pdbBean.setCreatePDBType(3);
              // getPdbName is non-null here because mapPDB only returns a bean for a named PDB.
              // For fileset creation, every PDB except the seed takes its metadata file and
              // datafile backup from the shared config. Only the first backup file in the list is
              // used, split into directory and file name.
              if(!pdbSettings.getPdbName().equalsIgnoreCase("PDB$SEED")) {
                String pdbMetadataFile = pdbConfigSettings.getPdbMetadataFile();
                List<String> pdbBackupFile = pdbConfigSettings.getPdbDataFileBackup();
                if (pdbMetadataFile != null && !pdbMetadataFile.isEmpty()) {
                  pdbBean.m_metaDataFileLocation =
                      DBStorageLocationHelper.getDirectory(pdbMetadataFile);
                  pdbBean.m_metaDataFileName =
                      DBStorageLocationHelper.getFileName(pdbMetadataFile);
                }
                if (pdbBackupFile != null && !pdbBackupFile.isEmpty()) {
                  pdbBean.m_backupFileLocation =
                      DBStorageLocationHelper.getDirectory(pdbBackupFile.get(0));
                  pdbBean.m_backupFileName = DBStorageLocationHelper.getFileName(pdbBackupFile.get(0));
                }
              }
              break;
            case CREATE_PDB_FROM_ARCHIVE:
              pdbBean.setCreatePDBType(2);
              break;

            case CREATE_PDB_FROM_CDB_TEMPLATE:
              pdbBean.setCreatePDBType(5);
              break;

            case CREATE_PDB_FROM_XML:
              pdbBean.setCreatePDBType(4);
              break;

            case CREATE_PDB_FROM_PDB:
              pdbBean.setCreatePDBType(6);
              break;
          }
        }
        pdbBeanList.add(pdbBean);
      }
      // The seed's metadata and backup files go onto the storage attributes rather than onto a
      // bean. They are set only when a PDB named PDB$SEED (in any case) is listed.
      if("PDB$SEED".equalsIgnoreCase(pdbSettings.getPdbName()))
      {
        dbStorageAttr.setPDBSeedMDFile(dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings().getPdbSeedMetadataFile());
        dbStorageAttr.setPDBSeedBackkupFile(dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings().getPdbSeedBackupFile());
      }
    }
    // Replaces the previous list outright, so nothing from an earlier mapping is kept.
    dbStorageAttr.m_pdbBeanList = pdbBeanList;

    // The first PDB is mapped a second time into a separate bean, so changes to it do not touch
    // the one in the list. This bean gets the size limits but no creation type or fileset
    // locations. If the first PDB has no name, no current bean is set.
    PluggableDatabaseBean pdbBean = mapPDB(pdbSettingsList.get(0), dbSettings, pdbAdminPwd);
    if (pdbBean != null) {
      if (pdbStorageMaxSize !=null && !pdbStorageMaxSize.isEmpty())
      {
        pdbBean.setPdbStorageMAXSize(pdbStorageMaxSize + "M");
      }
      if (pdbStorageMaxTempSize !=null && !pdbStorageMaxTempSize.isEmpty())
      {
        pdbBean.setPdbStorageMAXTempSize(pdbStorageMaxTempSize + "M");
      }
      dbStorageAttr.setPluggableDatabaseBean(pdbBean);
    }
  }
  }

  /**
   * Builds a bean from one PDB's settings: identity, PDBADMIN credentials, user tablespaces,
   * datafiles and the OMF and ASM flags. It returns null when the PDB name is null or empty, and
   * callers treat that as "skip this PDB".
   */
  public PluggableDatabaseBean mapPDB(PDBSettings pdbSettings, DBSettings dbSettings, String pdbAdminPwd) {
    if (pdbSettings.getPdbName() == null || pdbSettings.getPdbName().isEmpty())
      return null;
    PluggableDatabaseBean pdbBean = new PluggableDatabaseBean();
    pdbBean.m_pdbDBName = pdbSettings.getPdbName();
    pdbBean.setSourcePDBName(pdbSettings.getSourcePDBName());
    pdbBean.m_containerID = pdbSettings.getContainerDBId();
    // The database id is stored as text by string concatenation; for example, 1234 becomes "1234".
    pdbBean.m_dbId = pdbSettings.getDbId()+"";

    // The admin user name is fixed. Only the password varies, as chosen by mapPDBs.
    pdbBean.setAdminUserName("PDBADMIN");
    pdbBean.setAdminUserPassword(pdbAdminPwd);

    List<StorageTablespaceBean> userTablespaceSettings = new ArrayList<StorageTablespaceBean>();
    List<TablespaceSettings> tablespaceList = pdbSettings.getUserTablespace();
    if (tablespaceList != null && !tablespaceList.isEmpty())
    {
      for (TablespaceSettings tablespaceSettings: tablespaceList) {
        // Inside a PDB, the default user tablespace is recognised only by the literal id USERS,
        // not by the storage settings' default name that mapTablespaces uses. mapTablespace
        // returns null for tablespaces that already exist, and those are left out.
        StorageTablespaceBean tablespace = mapTablespace(dbSettings, tablespaceSettings, tablespaceSettings.getId().equals("USERS"));
        if (tablespace != null)
          userTablespaceSettings.add(tablespace);
      }
    }
    // Always set, possibly to an empty list when no user tablespaces are given or all of them
    // already exist.
    pdbBean.setUserTableSpaces(userTablespaceSettings);

    //Data files
    List<StorageDataFile> datafiles = pdbSettings.getDataFiles();
    // Datafiles are set only when present, so a PDB without datafile settings keeps whatever
    // datafile list the bean starts with.
    if (datafiles != null && !datafiles.isEmpty()) {
      List<CloneDataFileAttributes> cloneDatafileAttributeList = new ArrayList<CloneDataFileAttributes>();
      for (StorageDataFile datafile : datafiles) {
        CloneDataFileAttributes cloneDatafileAttributes = mapCloneDatafile(datafile);
        if (cloneDatafileAttributes != null)
          cloneDatafileAttributeList.add(cloneDatafileAttributes);
      }
      pdbBean.setDatafiles(new ArrayList<CloneDataFileAttributes>(cloneDatafileAttributeList));
    }
    // With OMF, the PDB datafile folder is the database file location, so PDB files follow the
    // database's location.
    if (dbSettings.isUseOMF()) {
      pdbBean.setCreateFromOMF();
      pdbBean.setPdbDatafileFolder(dbSettings.getDbFileLocation());
    }
    // True only for StorageType.ASM; every other storage type maps to false.
    pdbBean.setIsASM(dbSettings.getDbFileStorageType() == StorageType.ASM);

    return pdbBean;
  }

  /**
   * Builds a tablespace bean, with one datafile bean per datafile setting, from a tablespace
   * setting. It returns null when the tablespace already exists, and every caller treats that as
   * nothing to add. isUserDefaultTbs marks the result as the default user tablespace.
   */
  protected StorageTablespaceBean mapTablespace(DBSettings dbSettings, TablespaceSettings tablespaceSettings,
                                                boolean isUserDefaultTbs) {
    StorageTablespaceBean tablespaceBean = null;
    if (!tablespaceSettings.isTablespaceExist()) {
      tablespaceBean = new StorageTablespaceBean();
      try {
        // The name goes through variable replacement. If that fails, the exception is handed to
        // ExceptionManager and mapping continues without a name set by this code.
        tablespaceBean.setTablespaceName(VariableCollectionUtil.getInstance().replaceVariables(tablespaceSettings.getId()));
      } catch (AssistantException e) {
        ExceptionManager.handle(e);
      }

      tablespaceBean.setContainerID(tablespaceSettings.getConID());

      // Each optional size is copied as an int value plus a unit string, e.g. 100 MB gives 100 and
      // "MB". A missing Size leaves both fields unset.
      if (tablespaceSettings.getInitSize() != null) {
        tablespaceBean.setInitSizeUnit(
          CommonBeanMapper.stringifyUnit(tablespaceSettings.getInitSize().getUnit()));
        tablespaceBean.setInitSize((int) tablespaceSettings.getInitSize().getValue());
      }
      if (tablespaceSettings.getUnitAllocation() != null) {
        tablespaceBean.setUniAllocationSizeUnit(
          CommonBeanMapper.stringifyUnit(tablespaceSettings.getUnitAllocation().getUnit()));
        tablespaceBean.setUniAllocationSize((int) tablespaceSettings.getUnitAllocation().getValue());
      }
      if (tablespaceSettings.getIncrement() != null) {
        tablespaceBean.setIncreaseSizeUnit(
          CommonBeanMapper.stringifyUnit(tablespaceSettings.getIncrement().getUnit()));
        tablespaceBean.setIncreaseSize((int) tablespaceSettings.getIncrement().getValue());
      }
      if (tablespaceSettings.getMinExtendsSize() != null) {
        tablespaceBean.setMinExtendsSizeUnit(
          CommonBeanMapper.stringifyUnit(tablespaceSettings.getMinExtendsSize().getUnit()));
        tablespaceBean.setMinExtendsSize((int) tablespaceSettings.getMinExtendsSize().getValue());
      }
      tablespaceBean.setTemporary(tablespaceSettings.isTemporary());
      tablespaceBean.setDefaultTemp(tablespaceSettings.isDefaultTemp());
      tablespaceBean.setUndo(tablespaceSettings.isUndo());
      tablespaceBean.setLocal(tablespaceSettings.isLocal());
      // Block size is stored in bytes whatever unit the settings use; for example, 8 KB becomes
      // 8192.
      if (tablespaceSettings.getBlockSize() != null)
        tablespaceBean.setBlockSize((int) tablespaceSettings.getBlockSize().getValueInBYTES());
      tablespaceBean.setAllocation(tablespaceSettings.getAllocation());
      tablespaceBean.setIncreasePercent(tablespaceSettings.getIncrementPercent());
      tablespaceBean.setMinExtends(tablespaceSettings.getMinExtends());
      tablespaceBean.setMaxSize(tablespaceSettings.getMaxExtends());
      tablespaceBean.setLogging(tablespaceSettings.isLogging());
      tablespaceBean.setRecovverable(tablespaceSettings.isRecoverable());
      tablespaceBean.setMaxFreeSpace(tablespaceSettings.getMaxFreeSpace());
      tablespaceBean.setBigfile(tablespaceSettings.isBigFile());
      // Temporary wins over undo, so a setting flagged as both is typed TEMPORARY. Anything that
      // is neither is PERMANENT.
      if (tablespaceSettings.isTemporary())
        tablespaceBean.setType("TEMPORARY");
      else if (tablespaceSettings.isUndo())
        tablespaceBean.setType("UNDO");
      else
        tablespaceBean.setType("PERMANENT");
      String tablespaceInstanceName = tablespaceSettings.getInstanceName();
      if (tablespaceInstanceName != null && !tablespaceInstanceName.isEmpty())
        tablespaceBean.setInstanceName(tablespaceInstanceName);

      //Datafiles for tablespace
      for (StructOnlyDatafileSettings datafileSettings : tablespaceSettings.getDatafiles()) {
        // Each datafile bean copies location, name, container, status and flags. Its sizes are set
        // only when the matching Size exists.
        StorageDatafileBean datafileBean = new StorageDatafileBean();
        datafileBean.setPath(datafileSettings.getLocation());
        datafileBean.setName(datafileSettings.getId());
        datafileBean.setContainerID(datafileSettings.getConID());
        datafileBean.setTablespace(datafileSettings.getTablespace());
        datafileBean.setTemporary(datafileSettings.getTemporary());
        datafileBean.setOnline(datafileSettings.getOnline());
        datafileBean.setStatus(datafileSettings.getStatus());
        if (null != datafileSettings.getSize()) {
          datafileBean.setSize((int) datafileSettings.getSize().getValue());
          datafileBean.setSizeUnit(CommonBeanMapper.stringifyUnit(datafileSettings.getSize().getUnit()));
        }
        datafileBean.setReuse(datafileSettings.getReuse());
        datafileBean.setAutoExtend(datafileSettings.getAutoExtend());
        if (null != datafileSettings.getIncrement()) {
          datafileBean.setIncrement((int) datafileSettings.getIncrement().getValue());
          datafileBean.setIncrementUnit(CommonBeanMapper.stringifyUnit(datafileSettings.getIncrement().getUnit()));
        }
        if(null != datafileSettings.getMaxSize())
        {
          datafileBean.setMaxSize((int) datafileSettings.getMaxSize().getValue());
          datafileBean.setMaxSizeUnit(CommonBeanMapper.stringifyUnit(datafileSettings.getMaxSize().getUnit()));
        }
        // A datafile id recognised as an ASM path switches the bean to ASM mode and splits out the
        // disk group and alias. If parsing fails, a warning is logged and the bean stays in ASM
        // mode without them.
        if (DBStorageLocationHelper.isASMPath(datafileSettings.getId())) {
          datafileBean.ASMMode = true;
          try {
            datafileBean.setDiskgroup(DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(datafileSettings.getId()));
            datafileBean.setAlias(DBStorageLocationHelper.getASMPathAlias(datafileSettings.getId()));
          } catch (AssistantException e) {
            logger.log(Level.WARNING,"Exception occurred while mapping diskgroup name and alias", e);
          }
        }
        // OMF mode here comes from the DB settings, whereas mapDatafiles takes it from the host's
        // init parameter attributes.
        datafileBean.OMFMode = dbSettings.isUseOMF();
        // Set inside the datafile loop, so for a tablespace with no datafile settings this code
        // never sets the default-user flag.
        tablespaceBean.setDefaultUserTablespace(isUserDefaultTbs);
        // Each bean keeps a reference to the settings object it was built from.
        datafileBean.setNewBeanObj(datafileSettings);
        tablespaceBean.getDatafilesList().add(datafileBean);
      }
      tablespaceBean.OMFMode = dbSettings.isUseOMF();
      tablespaceBean.setNewBeanObj(tablespaceSettings);
    }
    return tablespaceBean;
  }

  /**
   * Map scripts
   *
   * @param dbConfigToolSettings
   * @param host
   */
  protected void mapScripts(DBConfigToolSettings dbConfigToolSettings, Host host) {

    DBOptionAttributes dbOptionAttr = host.getDBOptionAttributes();

    CustomScriptCollection customScriptCollection = dbConfigToolSettings.getCustomScriptCollection();
    if (null != customScriptCollection) {
      // A null collection keeps the old scripts and run flag. Otherwise the existing scripts are
      // removed first, so mapping twice does not duplicate them.
      dbOptionAttr.setRunCustomScripts(customScriptCollection.isExecute());
      dbOptionAttr.getCustomScripts().removeAllElements();
      if (null != customScriptCollection.getCustomScripts()) {
        String customScriptPath = null;
        for (CustomScriptSettings scriptSettings :customScriptCollection.getCustomScripts()) {
          try {
            // A path whose variables cannot be resolved throws before addCustomScript. That script
            // and its ignorable errors are skipped with a warning, and the remaining scripts are
            // still mapped.
            customScriptPath = VariableCollectionUtil.getInstance().replaceVariables(scriptSettings.getPath());
            dbOptionAttr.addCustomScript(customScriptPath);
            // Ignorable errors are registered against the resolved path, and only when the list is
            // non-empty.
            List<String> ignoreableErrors = scriptSettings.getIngnorableErrors();
            if (ignoreableErrors != null && !ignoreableErrors.isEmpty()) {
              dbOptionAttr.setIgnorableErrors(customScriptPath,
                                              new Vector<String>(ignoreableErrors));
            }
          } catch (AssistantException e) {
            logger.log(Level.WARNING,"Could not replace variables", e);
          }
        }
      }
    }
  }

  /**
   * Map initParams
   *
   * @param dbConfigToolSettings
   * @param host
   */
  public void mapInitParams(DBConfigToolSettings dbConfigToolSettings, Host host) {

    // Sets the global DB name and SID first, then copies each init parameter into its DBParameter.
    // After that it maps SPFile, maximum user connections, memory, character set, the init file
    // path and the DV flag. DB_NAME and DB_UNIQUE_NAME variables are refreshed from the matching
    // parameters.
    InitParamAttributes initParamsAttr = host.getInitParamAttributes();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    CommonAttributes commonAttr = host.getCommonAttributes();

    //init db properties
    commonAttr.setGDBName(dbSettings.getGdbName());
    commonAttr.setSID(dbSettings.getSid());

    //Init Params
    InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
    if (null != initParamCollection && null != initParamCollection.getInitParams()) {

      // Each name maps to a list that may hold several entries, e.g. a global value and
      // instance-specific ones.
      Map<String, List<InitParamSettings>> initParams = initParamCollection.getInitParams();
      for (String initParamName : initParams.keySet()) {
        List<InitParamSettings> initParamList = initParams.get(initParamName);

        for (InitParamSettings initParam : initParamList) {
          DBParameter dbParam = null;
          // Instance-specific entries with an instance name are added to the per-instance set
          // first and then looked up by instance. An instance-specific entry without a name falls
          // through to the global lookup.
          if (initParam.isInstanceSpecific() && initParam.getInstanceName()
              != null) //handling instance specific parameters
          {
            initParamsAttr.addOPSParameter(initParam.getInstanceName(),
                    initParam.getName(), initParam.getValue());
            dbParam = initParamsAttr.getDBParameter(initParam.getInstanceName(), initParam.getName());
          } else {
            dbParam = initParamsAttr.getDBParameter(initParam.getName(), true);
          }
          if (dbParam != null) {
            dbParam.setMandatory(initParam.isMandatory());
            dbParam.setValue(initParam.getValue(), initParam.isInclude());
            // Units are applied only for size parameters, converted to the numeric unit code; for
            // example, MB becomes 4.
            if (initParam.isSizeParam()) {
              dbParam.setUnit(CommonBeanMapper.getInternalUnit(initParam.getUnit()), initParam.isInclude());
            }
          } else {
            // A parameter with no DBParameter is logged and skipped, but the DB_NAME and
            // DB_UNIQUE_NAME checks below still run for it.
            logger.log(Level.WARNING, "DBParameter object is null for param name:" + initParamName
                    + ". So skipping updating init param value for that parameter");
          }
          // The name comparison ignores case, so both db_name and DB_NAME feed the DB_NAME
          // variable. If several entries match, the last one processed wins.
          if (initParam != null && initParam.getName().equalsIgnoreCase("db_name")) {
            commonAttr.setVariable("DB_NAME", initParam.getValue());
          }
          if (initParam != null && initParam.getName().equalsIgnoreCase("db_unique_name")) {
            commonAttr.setVariable("DB_UNIQUE_NAME", initParam.getValue());
          }
        }
      }
    }

    //SPFile settings
    mapSPFile(dbSettings.getSpFileSettings(), host);

    //MaxUserConn
    initParamsAttr.m_maxUserConn = dbSettings.getMaxUserConn();

    //Memory Settings
    mapMemorySettings(dbSettings.getMemorySettings(), host);

    //Character set settings
    mapCharacterSettings(dbSettings.getCharacterSettings(), host);

    // Init file precedence: an explicit init param file first, then an included non-empty ifile
    // parameter, then the default path under the admin folder.
    if(null != dbSettings.getInitParamFile() ) { // explicitly given init param file
      initParamsAttr.setInitFile(dbSettings.getInitParamFile());
    } else  {
      InitParamSettings initParam = initParamCollection != null ? initParamCollection.getInitParam("ifile") : null;

      if(initParam != null && initParam.getValue()!=null && initParam.getValue().length()>0 && initParam.isInclude()) {
        initParamsAttr.setInitFile(initParam.getValue());
      }
      else {  // default location when no ifile parameter is included
        // The result is the admin folder variable, then a literal {DB_UNIQUE_NAME} segment, then
        // pfile and init.ora, joined with the platform separator. This code does not replace the
        // braces.
        initParamsAttr.setInitFile(DBCAConstants.ADMIN_FOLDER_LOCATION_IN_VARS + File.separator + "{DB_UNIQUE_NAME}"
                + File.separator + "pfile" + File.separator + "init.ora");
      }
    }
    //Enable dv.
    if (null != dbSettings.getDbOptionMap()) {

      // The DV flag follows whether the template already configured DV, not whether the user
      // selected it. The entry is cast to DataVaultSettings to read that.
      DBOptionSettings dataVaultSettings = dbSettings.getDbOptionMap().get(DBOptionType.DV);
      if (null != dataVaultSettings) {
        initParamsAttr.setDVEnabled(((DataVaultSettings)dataVaultSettings).isConfiguredInTemplate());
      }
    }


  }


  /**
   * Both character sets are copied together. A null settings object leaves both as they were.
   */
  protected void mapCharacterSettings(CharacterSetSettings characterSettings, Host host) {
    InitParamAttributes initParamsAttr = host.getInitParamAttributes();
    if (null != characterSettings) {
      initParamsAttr.setCharacterSet(characterSettings.getCharacterSet());
      initParamsAttr.setNationalCharacterSet(characterSettings.getNationalCharacterSet());
    }
  }

  protected void mapMemorySettings(MemorySettings memorySettings, Host host) {
    InitParamAttributes initParamsAttr = host.getInitParamAttributes();
    if (null != memorySettings) {
      initParamsAttr.m_percentageMemToSGA = memorySettings.getMemoryPercentage();
      // Custom SGA is true only under MSMM memory management. Any other type, including null, sets
      // it false.
      initParamsAttr.m_bCustomSGA = MemoryMgmtType.MSMM == memorySettings.getMemoryMgmtType();
    }
  }

  /**
   * map spfile settings
   *
   * @param spFileSettings
   * @param host
   */
  protected void mapSPFile(SPFileSettings spFileSettings, Host host) {
    // The SPFile flag and location are copied together, the location even when it is null.
    if (null != spFileSettings) {
      host.getInitParamAttributes().setUseSPFile(spFileSettings.getUseSPFile());
      host.getInitParamAttributes().setSPFile(spFileSettings.getSpFileLocation());
    }
  }

  /**
   * Map rollback segments
   *
   * @param dbConfigToolSettings
   * @param host
   */
  protected void mapRollbackSegments(DBConfigToolSettings dbConfigToolSettings, Host host) {
    //initialize rollback segments
    StorageSettings storageSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();
    // Like the other storage mappers: missing storage settings or a missing list means nothing is
    // mapped and the existing attributes stay.
    if (null == storageSettings)
      return;

    List<RollbackSegmentSettings> rollbackSegmentSettings = storageSettings.getRollbackSegmentSettings();
    if (null == rollbackSegmentSettings)
      return;

    DatabaseStorageAttributes dbStorageAttr = host.getDBStorageAtributes();
    for (RollbackSegmentSettings rollbackSegment : rollbackSegmentSettings) {
      RollbackSegmentBean rollbackSegmentBean = new RollbackSegmentBean();
      rollbackSegmentBean.setName(rollbackSegment.getName());
      rollbackSegmentBean.tablespace = rollbackSegment.getTablespace();
      rollbackSegmentBean.publicOwned = rollbackSegment.isPublicOwned();
      rollbackSegmentBean.offLine = rollbackSegment.isOffLine();
      rollbackSegmentBean.maxExtentUnlimited = rollbackSegment.isMaxExtentUnlimited();
      rollbackSegmentBean.status = rollbackSegment.getStatus();
      rollbackSegmentBean.minExtent = rollbackSegment.getMinExtent();
      rollbackSegmentBean.maxExtent = rollbackSegment.getMaxExtent();
      // Extent sizes are optional. Each one is stored as an int value plus a unit string; for
      // example, 64 KB gives 64 and "KB".
      Size iniExtent = rollbackSegment.getIniExtent();
      if (iniExtent != null) {
        rollbackSegmentBean.iniExtent = (int)iniExtent.getValue();
        rollbackSegmentBean.iniExtentUnit = CommonBeanMapper.stringifyUnit(iniExtent.getUnit());
      }
      Size nextExtent = rollbackSegment.getNextExtent();
      if (nextExtent != null) {
        rollbackSegmentBean.nextExtent = (int)nextExtent.getValue();
        rollbackSegmentBean.nextExtentUnit = CommonBeanMapper.stringifyUnit(nextExtent.getUnit());
      }
      Size optimalExtent = rollbackSegment.getOptimalExtent();
      if (optimalExtent != null) {
        rollbackSegmentBean.optimalExtent = (int)optimalExtent.getValue();
        rollbackSegmentBean.optimalExtentUnit = CommonBeanMapper.stringifyUnit(optimalExtent.getUnit());
      }
      dbStorageAttr.addRollbackSegment(rollbackSegmentBean);
    }
  }


  /**
   * Map CloneDatafileSettings
   *
   * @param dbConfigToolSettings
   * @param host
   */
  protected void mapDatafileClone(DBConfigToolSettings dbConfigToolSettings, Host host) {

    // Without clone datafile settings, no CloneDatabaseBean is stored here. mapCloneTempfiles,
    // which mapBeans calls next, then uses whatever bean the storage attributes already hold.
    StorageSettings storageSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();
    if (null == storageSettings)
      return;

    CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
    if (null == cloneDatafileSettings)
      return;

      CloneDatabaseBean cloneDbBean = new CloneDatabaseBean();
      cloneDbBean.setSourceDBName(cloneDatafileSettings.getSourceDBName());
      cloneDbBean.setIsSourceACDB(cloneDatafileSettings.isCdb());
    // The jar path is split into directory and file name by DBStorageLocationHelper.
    if (cloneDatafileSettings.getJarFile() != null) {
        File jarfile = new File(cloneDatafileSettings.getJarFile());
        cloneDbBean.setJarFileLocation(DBStorageLocationHelper.getDirectory(jarfile.getPath()));
        cloneDbBean.setJarFileName(DBStorageLocationHelper.getFileName(jarfile.getPath()));
      }

      // Mapped datafiles are handed to setDatafile one at a time.
      if (null != cloneDatafileSettings.getDatafiles()) {
        for (StorageDataFile dataFile : cloneDatafileSettings.getDatafiles()) {
          CloneDataFileAttributes cloneDataFile = mapCloneDatafile(dataFile);
          if (null != cloneDataFile)
            cloneDbBean.setDatafile(cloneDataFile);
        }
      }
      host.getDBStorageAtributes().setCloneDatabaseBean(cloneDbBean);

  }

  /**
   * Map CloneDataFileAttributes from CloneDatafileSettings__StorageDataFile
   * @param dataFile
   * @return
   */
  public CloneDataFileAttributes mapCloneDatafile(StorageDataFile dataFile) {
    // Converts one StorageDataFile into clone datafile attributes. The size unit here is the
    // numeric code from getInternalUnit, whereas tablespace and datafile beans use unit strings.
    CloneDataFileAttributes cloneDataFile = new CloneDataFileAttributes();
    cloneDataFile.setName(dataFile.getFile());
    cloneDataFile.setId(dataFile.getId());
    cloneDataFile.setTableSpace(dataFile.getTablespace());
    // The two flags are kept opposite, so a cloned file is never marked as original.
    cloneDataFile.setIsOriginalFile(!dataFile.isCloned());
    cloneDataFile.setCloned(dataFile.isCloned());
    if(null != dataFile.getSize()) {
      cloneDataFile.setSize(dataFile.getSize().getValue());
      cloneDataFile.setSizeUnit(CommonBeanMapper.getInternalUnit(dataFile.getSize().getUnit()));
    }
    // The content type becomes its name as a string; for example, UNDO gives "UNDO".
    cloneDataFile.setTblSpaceContents(CommonBeanMapper.getStorageContentType(dataFile.getStorageFileContentType()));
    cloneDataFile.setInstanceName(dataFile.getInstanceName());
    cloneDataFile.setAutoextend(dataFile.getAutoExtend());
    // Block size is stored in bytes, as in mapTablespace.
    if (null != dataFile.getBlockSize()) {
      cloneDataFile.setBlockSize((int)dataFile.getBlockSize().getValueInBYTES());
    }
    cloneDataFile.setConID(dataFile.getConID());
    cloneDataFile.setNewBeanObj(dataFile);
    return cloneDataFile;
  }
  /**
   * Appends tempfiles to the CloneDatabaseBean that mapDatafileClone stored. Each tempfile is
   * converted by mapCloneTempfile, and the list is handed over as a Vector.
   */
  protected void mapCloneTempfiles(DBConfigToolSettings dbConfigToolSettings, Host host) {

    StorageSettings storageSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();
    if (null == storageSettings)
      return;

    CloneTempfileSettings cloneTempfileSettings = storageSettings.getCloneTempfileSettings();
    // Needs both the settings and their tempfile list; otherwise nothing changes.
    if (null != cloneTempfileSettings && null != cloneTempfileSettings.getTempfiles()) {  //Tempfiles are there
      List<CloneTempfileAttributes> cloneTempfileAttr = new ArrayList<CloneTempfileAttributes>();
      for (StorageDataFile storageFile : cloneTempfileSettings.getTempfiles()) {
        CloneTempfileAttributes cloneTempfileAttributes = mapCloneTempfile(storageFile);
        cloneTempfileAttr.add(cloneTempfileAttributes);
      }
      host.getDBStorageAtributes().getCloneDatabaseBean().setTempFiles(new Vector<CloneTempfileAttributes>(cloneTempfileAttr));
    }
  }

  protected CloneTempfileAttributes mapCloneTempfile(StorageDataFile storageFile) {
    CloneTempfileAttributes cloneTempfileAttributes = new CloneTempfileAttributes();
    cloneTempfileAttributes.setName(storageFile.getFile());
    cloneTempfileAttributes.setTblSpace(storageFile.getTablespace());
    cloneTempfileAttributes.setId(storageFile.getId());
    if(null != storageFile.getSize()) {
      // Unlike mapCloneDatafile, the size value is stored as text made by string concatenation,
      // with the unit as a numeric code.
      cloneTempfileAttributes.setSize(storageFile.getSize().getValue()+"");
      cloneTempfileAttributes.setSizeUnit(CommonBeanMapper.getInternalUnit(storageFile.getSize().getUnit()));
    }
    cloneTempfileAttributes
        .setTblSpaceContents(CommonBeanMapper.getStorageContentType(storageFile.getStorageFileContentType()));
    cloneTempfileAttributes.setConID(storageFile.getConID());
    cloneTempfileAttributes.setNewBeanObj(storageFile);
    return cloneTempfileAttributes;
  }

  /**
   * map control file
   *
   * @param dbConfigToolSettings
   * @param host
   */
  protected void mapControlFile(DBConfigToolSettings dbConfigToolSettings, Host host) {

    DBSettings dbSettings= dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    if (null == storageSettings)
      return;

    ControlfileSettings controlfileSettings = storageSettings.getControlfileSettings();
    if (null == controlfileSettings)
      return;

    // Control file limits and each image's name and location go into a ControlFileBean, which
    // becomes the storage attributes' control file entry. OMF mode comes from the DB settings.
    ControlFileBean controlFileBean = new ControlFileBean();
    controlFileBean.setMaxDatafiles(controlfileSettings.getMaxDatafiles());
    controlFileBean.setMaxLogfiles(controlfileSettings.getMaxLogfiles());
    controlFileBean.setMaxLogMembers(controlfileSettings.getMaxLogMembers());
    controlFileBean.setMaxLogHistory(controlfileSettings.getMaxLogHistory());
    controlFileBean.setMaxInstances(controlfileSettings.getMaxInstance());
    // Without images, the bean keeps an empty or default control file list.
    if (null != controlfileSettings.getImages()) {
      for (ControlfileSettings.Image image : controlfileSettings.getImages()) {
        ControlFile controlFile = new ControlFile();
        controlFile.setName(image.getName());
        controlFile.setPath(image.getLocation());
        controlFileBean.getcontrolFiles().add(controlFile);
      }
    }
    controlFileBean.setOMFMode(dbSettings.isUseOMF());
    controlFileBean.setNewBeanObj(controlfileSettings);

    host.getDBStorageAtributes().setControlFileAttribute(controlFileBean);

  }

  /**
   * Map RedoLogGroups
   *
   * @param dbConfigToolSettings
   * @param host
   */
  protected void mapRedoLogGroups(DBConfigToolSettings dbConfigToolSettings, Host host) {

    StorageSettings storageSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();
    if (null == storageSettings)
      return;

    List<RedologGroupSettings> redologGroupSettingsList = storageSettings.getRedologGroupSettings();
    if (null == redologGroupSettingsList)
      return;

      // OMF mode and the multiplex flag are computed once and shared by every group. Without an
      // init parameter collection, multiplexing is taken as off.
      boolean omfMode = dbConfigToolSettings.getDbConfigSettings().getDbSettings().isUseOMF();
      InitParamCollection initParamCollection =
        dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection();
      boolean isMultiplexControlRedolog = false;
      if (initParamCollection != null)
        isMultiplexControlRedolog =
            DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(initParamCollection);

      DatabaseStorageAttributes dbStorageAttr = host.getDBStorageAtributes();
      for (RedologGroupSettings redologGroupSettings : redologGroupSettingsList) {
        RedoLogGroupBean redoLogGroupBean = new RedoLogGroupBean();
        redoLogGroupBean.setGroupId(redologGroupSettings.getId());
        redoLogGroupBean.setThread(redologGroupSettings.getThread());
        Size fileSize = redologGroupSettings.getFileSize();
        if (null != fileSize) {
          redoLogGroupBean.setFileSize((int) fileSize.getValue());
          redoLogGroupBean.setFileUnit(CommonBeanMapper.stringifyUnit(fileSize.getUnit()));
        }
        redoLogGroupBean.setReuse(redologGroupSettings.getReuse());
        if (null != redologGroupSettings.getMembers()) {
          for (RedologGroupSettings.Member member : redologGroupSettings.getMembers()) {
            RedoFile redoFile = new RedoFile();
            // The member ordinal is narrowed to short.
            redoFile.setOrdinal((short)member.getOrdinal());
            redoFile.setName(member.getName());
            redoFile.setPath(member.getLocation());
            redoLogGroupBean.getRedoMembers().add(redoFile);
          }
        }
        redoLogGroupBean.OMFMode = omfMode;
        redoLogGroupBean.setMultiplexControlRedolog(isMultiplexControlRedolog);
        redoLogGroupBean.setNewBeanObj(redologGroupSettings);
        // Groups are handed over in list order, each carrying its own thread, size, reuse flag and
        // members.
        dbStorageAttr.addRedoLogGroup(redoLogGroupBean);
      }

  }

  /**
   * Map Datafiles
   *
   * @param dbConfigToolSettings
   * @param host
   */
  protected void mapDatafiles(DBConfigToolSettings dbConfigToolSettings, Host host) {

    StorageSettings storageSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();
    if (null == storageSettings)
      return;

    List<StructOnlyDatafileSettings> structOnlyDatafileSettingsList = storageSettings.getStructOnlyDatafileSettings();
    if (null == structOnlyDatafileSettingsList)
      return;

      // OMF mode here comes from the host's init parameter attributes, so it reflects whatever has
      // been stored there by this point in mapBeans, not the DB settings flag.
      boolean omfMode = host.getInitParamAttributes().isOMFMode();
      DatabaseStorageAttributes dbStorageAttr = host.getDBStorageAtributes();
      for (StructOnlyDatafileSettings structOnlyDatafileSettings : structOnlyDatafileSettingsList) {
        StorageDatafileBean storageDatafileBean = new StorageDatafileBean();
        storageDatafileBean.setName(structOnlyDatafileSettings.getId());
        storageDatafileBean.setContainerID(structOnlyDatafileSettings.getConID());
        // Size, increment and max size are read without null checks, so every structure-only
        // datafile setting must carry all three.
        storageDatafileBean
            .setSizeUnit(CommonBeanMapper.stringifyUnit(structOnlyDatafileSettings.getSize().getUnit()));
        storageDatafileBean
            .setIncrementUnit(CommonBeanMapper.stringifyUnit(structOnlyDatafileSettings.getIncrement().getUnit()));
        storageDatafileBean
            .setMaxSizeUnit(CommonBeanMapper.stringifyUnit(structOnlyDatafileSettings.getMaxSize().getUnit()));
        // A tablespace name that fails variable replacement is handed to ExceptionManager, and the
        // bean is left without a tablespace set by this code.
        try {
          storageDatafileBean.setTablespace(
            VariableCollectionUtil.getInstance().replaceVariables(structOnlyDatafileSettings.getTablespace()));
        } catch (AssistantException e) {
          ExceptionManager.handle(e);
        }
        storageDatafileBean.setTemporary(structOnlyDatafileSettings.getTemporary());
        storageDatafileBean.setOnline(structOnlyDatafileSettings.getOnline());
        storageDatafileBean.setStatus(structOnlyDatafileSettings.getStatus());
        storageDatafileBean.setSize((int) structOnlyDatafileSettings.getSize().getValue());
        storageDatafileBean.setReuse(structOnlyDatafileSettings.getReuse());
        storageDatafileBean.setAutoExtend(structOnlyDatafileSettings.getAutoExtend());
        storageDatafileBean.setIncrement((int) structOnlyDatafileSettings.getIncrement().getValue());
        storageDatafileBean.setMaxSize((int) structOnlyDatafileSettings.getMaxSize().getValue());
        // Same ASM handling as in mapTablespace: a parse failure is logged and ASM mode stays on.
        if (DBStorageLocationHelper.isASMPath(structOnlyDatafileSettings.getId())) {
          storageDatafileBean.ASMMode = true;
          try {
            storageDatafileBean.setDiskgroup(
              DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(structOnlyDatafileSettings.getId()));
            storageDatafileBean.setAlias(DBStorageLocationHelper.getASMPathAlias(structOnlyDatafileSettings.getId()));
          } catch (AssistantException e) {
            logger.log(Level.WARNING,"Exception occurred while mapping diskgroup name and alias", e);
          }
        }
        storageDatafileBean.OMFMode = omfMode;
        storageDatafileBean.setNewBeanObj(structOnlyDatafileSettings);
        dbStorageAttr.addDatafile(storageDatafileBean);
      }

  }

  /**
   * Map Tablespaces
   * @param dbConfigToolSettings
   * @param host
   */
  protected void mapTablespaces(DBConfigToolSettings dbConfigToolSettings, Host host) {

    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    if (null == storageSettings)
      return;

    List<TablespaceSettings> tablespaceSettingsList = storageSettings.getTablespaceSettings();
    if (null == tablespaceSettingsList)
      return;

    DatabaseStorageAttributes dbStorageAttr = host.getDBStorageAtributes();
    //falling back to the USERS tablespace as default user tablespace if none is specified
    String defaultUserTBSName = storageSettings.getDefaultUserTablespaceName();
    // An absent or empty default user tablespace name falls back to USERS. The resolved name is
    // also stored on the storage attributes.
    if (defaultUserTBSName == null || defaultUserTBSName.isEmpty())
      defaultUserTBSName = "USERS";
    dbStorageAttr.setDefaultUserTablespaceName(defaultUserTBSName);

      for (TablespaceSettings tablespaceSettings : tablespaceSettingsList) {
        String tbsName = tablespaceSettings.getId();
        // The comparison is case-sensitive, so a default name "users" does not match a tablespace
        // id USERS.
        boolean isDefaultUserTBS = tbsName.equals(defaultUserTBSName);
        // Tablespaces that already exist come back as null and are not added.
        StorageTablespaceBean tablespaceBean = mapTablespace(dbSettings, tablespaceSettings, isDefaultUserTBS);
        if (tablespaceBean != null)
          dbStorageAttr.addTablespace(tablespaceBean);
      }

  }

  /**
   * Prepares host state for working on an existing database: names, RAC helpers and node and
   * instance lists, network utilities, undo/archive/storage flags, delete-flow locations, OLS
   * settings, CDB flags and SYSDBA credentials. It does nothing when the settings are null. It
   * always targets Host.getInstance().
   */
  protected void mapBeansForSelectedDB(DBConfigToolSettings dbConfigToolSettings, DBInfo dbInfo)
  {

    String gdbName, sid, oracleHome;
    Host host = Host.getInstance();
    if (dbConfigToolSettings != null) {
      DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
      DBSettings dbSettings = dbConfigSettings.getDbSettings();
      gdbName = dbSettings.getGdbName();

      oracleHome = DBCAHome.getInstance().getHome();
      // Any config type other than SI is treated as RAC.
      boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;
      sid = dbSettings.getSid();
      CommonAttributes commonAttributes = host.getCommonAttributes();
      InitParamAttributes initParamAttributes = host.getInitParamAttributes();
      CommonOPSAttributes opsAttributes = commonAttributes.getOPSAttributes();
      if (isRAC) {
        // The cluster helpers are built from the DB unique name already on the common attributes,
        // so that name must be set before this call. A failure creating the HA helper is reported,
        // and the method carries on.
        opsAttributes.setClustdbUtils(new ClusterDatabaseUtils(commonAttributes.getDBUniqueName()));
        try {
          opsAttributes.setHAdbUtils(new HADatabaseUtils(commonAttributes.getDBUniqueName()));
        } catch (SoftwareModuleException e) {
          ExceptionManager.report(e);
        }
        opsAttributes.setLocalNodeName(CRSInfo.getInstance().getLocalNode());
        opsAttributes.setLocalInstanceName(sid);
        // Node names are copied to both the host and the OPS attributes, and setRemoteNodeNames is
        // called after setNodeNames.
        List<String> racNodesList = dbSettings.getRacDBSettings().getRacNodesList();
        if (racNodesList != null) {
          String[] racNodesArray = new String[racNodesList.size()];
          racNodesArray = racNodesList.toArray(racNodesArray);
          host.setNodeNames(racNodesArray);
          opsAttributes.setNodeNames(racNodesArray);
          opsAttributes.setRemoteNodeNames();
        }
        if (null != dbSettings.getRacDBSettings().getInstanceNames()) {
          opsAttributes.setInstanceNames(dbSettings.getRacDBSettings().getInstanceNames());
          opsAttributes.setRemoteInstanceNames();
        }
      }

      // A NetAPIException is reported and leaves the host without a new NetworkUtils.
      // mapDSRegistration pushes credentials only when a NetworkUtils exists.
      try {
        host.setNetworkUtil(new NetworkUtils(oracleHome));
      } catch (NetAPIException e) {
        ExceptionManager.report(e);
      }
      // set gdbname
      commonAttributes.setGDBName(gdbName);
      commonAttributes.setSID(sid);
      host.setIsDBCentric(DBDeploymentType.POLICY_MANAGED == dbSettings.getDbDeploymentType());
      host.setOPS(isRAC);
      commonAttributes.setOPS(isRAC);
        // Undo management is switched on only for the value AUTO, in any case; otherwise this code
        // leaves the flag unchanged.
        InitParamSettings undoMgmt = dbSettings.getInitParamCollection().getInitParam("undo_management");
        if (null != undoMgmt && "AUTO".equalsIgnoreCase(undoMgmt.getValue())) {
          initParamAttributes.setUndoManagement(true);
        }
        initParamAttributes.setArchiveMode(dbSettings.getEnableArchive());
        boolean isASM = StorageType.ASM == dbSettings.getDbFileStorageType();
        // Storage type code: 1 for ASM, 0 for every other storage type.
        host.setStorageType(isASM ? 1 : 0);

      // Delete flow: for ASM, the current disk group is taken from the DB file location. For FS,
      // both the data and recovery destinations are recorded. Other storage types record neither.
      if (dbConfigToolSettings.getDBOperationType() == DBOperationType.DELETE_DATABASE) {
        if (isASM) {
          ASMUtils utils = ASMUtils.getASMUtils();
          try {
            utils.setCurrentDiskGroupName(
              DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(dbSettings.getDbFileLocation()));
          } catch (AssistantException e) {
            logger.log(Level.WARNING,e.getLocalizedMessage(), e);
          }
        } else {
          if(dbSettings.getDbFileStorageType()==StorageType.FS)
          {
            logger.log(Level.INFO,"Delete DB Flow, Storage type FS, map the opsattr oradest bean with the value: "+dbSettings.getDbFileLocation());
            opsAttributes.setOradataDest(dbSettings.getDbFileLocation());
            logger.log(Level.INFO,"Delete DB Flow, Storage type FS, map the opsattr recovery area dest bean with the value: "+dbSettings.getFraLocation());
            opsAttributes.setRecoveryAreaDest(dbSettings.getFraLocation());
          }
        }
      }

        if(dbSettings.getDbOptionMap()!=null)
        {
          // The CDB's OMS option sets the OID status first. For MANAGE_PDB, the first PDB's OMS
          // entry replaces it for the configure-with-OID decision whenever that PDB's option map
          // is non-empty. If that map has no OMS entry, the configure flag is not set.
          DBOptionSettings olsdbOptionSettings = dbSettings.getDbOptionMap().get(DBOptionType.OMS);
          if(null != olsdbOptionSettings && olsdbOptionSettings instanceof OLSDBOptionSettings){
            commonAttributes.setOLSOIDStatusInCDB(((OLSDBOptionSettings)olsdbOptionSettings).isOlsConfiguredWithOID());
          }
          if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB) {
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
              PDBSettings pdbSettings = pdbSettingsList.get(0);
              if (null != pdbSettings && null != pdbSettings.getPdbOptionMap() && !pdbSettings.getPdbOptionMap().isEmpty())
                olsdbOptionSettings = pdbSettings.getPdbOptionMap().get(DBOptionType.OMS);
            }
            else {
              logger.log(Level.WARNING, "PDB list is empty for pdb management flow");
            }
          }
          if(null != olsdbOptionSettings && olsdbOptionSettings instanceof OLSDBOptionSettings){
            host.setConfigureOLSOID(((OLSDBOptionSettings)olsdbOptionSettings).isConfigureWithOID());
            // The LBACSYS password is registered only when an OLS option is in place and a
            // password is present.
            if (null != dbSettings.getPassword(PasswordType.LBACSYS_PASSWORD)) {
              commonAttributes.setPassword("LBACSYS", dbSettings.getPassword(PasswordType.LBACSYS_PASSWORD));
            }
          }
        }

      // The CDB flag drives both the CDB setting and the consolidation setting.
      commonAttributes.setIsCDB(dbSettings.isCDB());
      commonAttributes.setEnableDBConsolidation(dbSettings.isCDB());
      
      if(null != dbSettings.getSysDBAUserName() && !dbSettings.getSysDBAUserName().trim().isEmpty()) {
        // This is a static field, so the SYSDBA user name applies process-wide. It is changed only
        // when a non-blank name is given.
        CommonAttributes.SYSDBA_USER_NAME = dbSettings.getSysDBAUserName();
        if (null != dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD)) {
          commonAttributes.setPassword(CommonAttributes.SYSDBA_USER_NAME, dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        }
        // The host credentials get the SYS_DBA password even when it is null, while the
        // password-table entry is added only for a non-null password.
        host.setCredPw(dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        host.setCredUser(CommonAttributes.SYSDBA_USER_NAME);
      }
    }
  }

  /**
   * Copies directory-service registration data to the singleton host. For the OID type, the
   * registered status and the secret-regeneration choice depend on the operation. Other types
   * record a service user and a certificate path. Nothing happens without DS registration
   * settings.
   */
  protected void mapDSRegistration(DBConfigToolSettings dbConfigToolSettings) {
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    DSRegistrationSettings dsRegistration = dbSettings.getDSRegistrationSettings();
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    Host host = Host.getInstance();
    if (dsRegistration != null) {
      String dsType = dsRegistration.getDirectoryServiceType();
      host.setDSType(dsType);
      String userDN = dsRegistration.getUserDN();
      String userDNPwd = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
      String walletPwd = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
      // The wallet password is stored only when it is non-empty.
      if (walletPwd != null && !walletPwd.isEmpty()) {
        host.setWalletPassword(walletPwd);
      }
      // User DN credentials need both the DN and its password to be non-empty. They also go to the
      // host's NetworkUtils when one exists, and mapBeansForSelectedDB is where that is set.
      if (userDN != null && !userDN.isEmpty() && userDNPwd != null && !userDNPwd.isEmpty()) {
        host.setDirServiceUserName(userDN);
        host.setDirServicePassword(userDNPwd);
        NetworkUtils networkUtils = host.getNetworkUtil();
        if (networkUtils != null) {
          networkUtils.setCredentials(userDN, userDNPwd);
        }
      }
      // True for either registration or unregistration.
      host.setDSRegistration(dsRegistration.isRegisterWithDS() || dsRegistration.isUnregisterWithDS());
      if (dsType != null) {
        // The type is matched ignoring case, so "oid" also takes this branch.
        if (dsType.equalsIgnoreCase("OID")) {
          boolean isDBDSRegistered = false;
          // MANAGE_PDB takes the registered status from the first PDB. The regeneration choice is
          // applied only under the CONFIGURE_PDB management type.
          if (dbOperationType == DBOperationType.MANAGE_PDB) {
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
              PDBSettings pdbSettings = pdbSettingsList.get(0);
              isDBDSRegistered = pdbSettings.isRegisteredWithDirService();
              PDBConfigSettings pdbConfigSettings =
                dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings();
              if (pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CONFIGURE_PDB)
                host.setRegenerateSecretPassword(dsRegistration.isRegenerateDBPassword());
            } else {
              logger.log(Level.WARNING, "PDB list is empty for pdb management flow");
            }
          } else {
            // CREATE_DB leaves registered false and regeneration untouched. DELETE_DATABASE forces
            // regeneration off, CONFIGURE_DATABASE follows the setting, and other operations only
            // read the registered state.
            if (dbOperationType != DBOperationType.CREATE_DB) {
              isDBDSRegistered = dbSettings.isRegisteredWithDS();
              if (dbOperationType == DBOperationType.DELETE_DATABASE) {
                host.setRegenerateSecretPassword(false);
            } else if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
                host.setRegenerateSecretPassword(dsRegistration.isRegenerateDBPassword());
              }
            }
          }
          // The DB connection string is set only when it is non-empty.
          host.setDSRegistered(isDBDSRegistered);
          String dbCN = dsRegistration.getDBConnectionString();
          if (dbCN != null && !dbCN.isEmpty()) {
            host.setDatabaseCN(dbCN);
          }
        }  else {
          String dsServiceUser = dsRegistration.getDirServiceUser();
          String certificatePath = dsRegistration.getCertificateFileLocation();
          if ( dsServiceUser != null && !dsServiceUser.isEmpty()) {
            host.setDSServiceUser(dsServiceUser);
          }
          if ( certificatePath != null && !certificatePath.isEmpty()) {
            host.setDSCertificatePath(certificatePath);
          }
        }
      }
    }
  }

  /**
   * The location goes through variable replacement and is stored only when both the raw and the
   * resolved strings are non-empty. A replacement failure goes to ExceptionManager, and nothing is
   * stored.
   */
  public void mapPasswordFileLocation(DBConfigToolSettings dbConfigToolSettings, Host host) {
    String pwdFileLocation = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getPasswordFileLocation();
    try {
      if (pwdFileLocation != null && !pwdFileLocation.isEmpty()) {
        pwdFileLocation = VariableCollectionUtil.getInstance().replaceVariables(pwdFileLocation);
        if (pwdFileLocation != null && !pwdFileLocation.isEmpty()) {
          host.getCommonAttributes().setPasswordFile(pwdFileLocation);
        }
      }
    } catch (AssistantException e) {
      ExceptionManager.handle(e);
    }
  }

  /**
   * Builds the listener name and listener object lists in the same order. Names go to the update
   * list; objects go to the register list unless registration is skipped.
   */
  public void mapListenersToRegister(DBConfigToolSettings dbConfigToolSettings) {
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    Host host = Host.getInstance();
    List<ListenerSettings> allListeners = dbConfigToolSettings.getListenersToRegister();
    List<String> listenersToUpdate = null;
    ArrayList<Listener> listenersToRegister = null;
    if (allListeners != null && !allListeners.isEmpty()) {
      listenersToUpdate = new ArrayList<String>();
      listenersToRegister = new ArrayList<Listener>();
      for (ListenerSettings listenerSettings : allListeners) {
        listenersToUpdate.add(listenerSettings.getListenerName());
        listenersToRegister.add(listenerSettings.getLsnrObject());
      }
    }
    // The update list is set only when listeners were given.
    if (listenersToUpdate != null && !listenersToUpdate.isEmpty())
      host.setListenersToUpdate(listenersToUpdate.toArray(new String[listenersToUpdate.size()]), false);
    if (!dbConfigSettings.getConfigPreferenceSettings().isSkipListenerRegistration()) {
      if (null != listenersToRegister)
        host.setListenersToRegister(listenersToRegister, false);
      else {
        // Without listeners, an empty list is registered rather than null, which keeps "no
        // listeners" apart from "skip registration".
        host.setListenersToRegister(new ArrayList<Listener>(), false);
      }
    } else {
      // Null clears the register, migrate and create values. The create-listener step below runs
      // afterwards, so its parameters are still set when registration is skipped.
      host.setListenersToRegister(null);
      host.setListenersToMigrate(null);
      host.setLsnrParamsToCreate(null);
    }
      if (dbConfigToolSettings.isCreateListener()) {
        ListenerSettings createListenerSettings = dbConfigToolSettings.getCreateListenerSettings();
        // The create parameters are the listener name and the port as text; for example, port 1521
        // gives "1521".
        host.setLsnrParamsToCreate(
                new String[]{createListenerSettings.getListenerName(), createListenerSettings.getListenerPort() + ""});
      }
  }

  //Utilities
  public static short getInternalUnit(SizeUnitType sizeUnitType) {
    // Returns a doubling code per unit: BYTES 1, KB 2, MB 4, GB 8, TB 16. A null unit, or a
    // constant not listed, gives 1, the same as BYTES.
    short unit = 1;
    if (null == sizeUnitType)
      return unit;
    switch (sizeUnitType) {
      case BYTES:
        unit = 1;
        break;
      case KB:
        unit = 2;

        break;
      case MB:
        unit = 4;
        break;
      case GB:
        unit = 8;
        break;
      case TB:
        unit = 16;
        break;
      default:
        break;
    }
    return unit;
  }

  public static String stringifyUnit(SizeUnitType sizeUnitType) {
    // Returns the constant's name as text for the five listed units, and an empty string for any
    // other constant.
    String unit = "";
    switch (sizeUnitType) {
      case BYTES:
        unit = "BYTES";
        break;
      case KB:
        unit = "KB";
        break;
      case MB:
        unit = "MB";
        break;
      case GB:
        unit = "GB";
        break;
      case TB:
        unit = "TB";
        break;
      default:
        break;
    }
    return unit;
  }

  public static String getStorageContentType(StorageContentType storageContentType) {
    // Returns the content type's name for PERMANENT, TEMPORARY and UNDO, and an empty string for
    // any other constant.
    String contentType = "";
    switch (storageContentType) {
      case PERMANENT:
        contentType = "PERMANENT";
        break;
      case TEMPORARY:
        contentType = "TEMPORARY";
        break;
      case UNDO:
        contentType = "UNDO";
        break;
    }
    return contentType;
  }



}
