package oracle.assistants.dbca.driver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.PDBCreationHelper;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreEvent;
import oracle.install.commons.bean.BeanStoreEventListener;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Reacts to bean store read events: after the template store is read it snapshots storage and PDB
 * settings as a backup, and after the command-line store is read it applies redo log size, PDB
 * renames and PDB option flags.
 */
public class DBCABeanStoreEventListener implements BeanStoreEventListener
{
  /**
   * The logger is keyed on the BeanUpdator class name, so messages from this listener appear under
   * that logger rather than under this class.
   */
  private final static Logger logger = Logger.getLogger(BeanUpdator.class.getName());

  /**
   * Lazily created singleton with no synchronization; getInstance is expected to be called from a
   * single thread.
   */
  private static DBCABeanStoreEventListener instance;

  private DBConfigToolSettings dbConfigToolSettings;

  protected DBCABeanStoreEventListener(DBConfigToolSettings dbConfigToolSettings)
  {
    this.dbConfigToolSettings = dbConfigToolSettings;
  }

  /**
   * gets the instance of the bean store event listener
   * 
   * @param dbConfigToolSettings
   *          settings used when the instance is first created
   * @return the instance of the bean store event listener
   */
  public static DBCABeanStoreEventListener getInstance(DBConfigToolSettings dbConfigToolSettings)
  {
    // Only the first call's settings are kept; settings passed on later calls are ignored.
    if (instance == null)
    {
      instance = new DBCABeanStoreEventListener(dbConfigToolSettings);
    }

    return instance;
  }

  private void adviceValidationMessage(ValidationStatusMessage e)
  {
    Advice advice = ExceptionManager.advise(e);

    // Any advice other than CONTINUE shuts the application down; the warning below is still logged
    // after shutdown is requested.
    if (advice != Advice.CONTINUE)
    {
      logger.log(Level.SEVERE, "Storage Settings for backup cloning failed, application shutting down.");
      Application.getInstance().shutdown();
    }
    logger.log(Level.WARNING, "Storage Settings for backup cloning failed.");
  }

  @SuppressWarnings("static-access")
  @Override
  public void update(BeanStoreEvent e)
  {
    // Get the reference of bean store
    BeanStore beanStore = (BeanStore) e.getSource();
    if (beanStore != null)
    {
      switch (e.getType())
      {
        case BEAN_STORE_READ_ENDED:
          // In case of clone operation, if the beanstore with name "tmplt_file_bean_store" is raising this event then presently
          // setup beans are just appearing with data from Cloning Template. So Present setup beans need to be copied in
          // Template backup object for restting of template settings.
          if (beanStore.getBeanStoreName() == "tmplt_file_bean_store")
          {
            StorageSettings storageSettings = null;
            DBConfigSettings dbConfigSettings = null;
            try
            {
              logger.log(Level.INFO, "Cloning Storage Settings for backup");
              dbConfigSettings = this.dbConfigToolSettings.getDbConfigSettings();
              storageSettings = dbConfigSettings.getDbSettings().getStorageSettings();
              
              /*
               * Update the Tablespace DataFile Settings such that both Tablespace DataFile Settings and Structure only DataFile Settings,
               * point to same object.
               */
              updateTablespaceDataFiles(storageSettings.getTablespaceSettings(), storageSettings.getStructOnlyDatafileSettings());

              StorageSettings storageSettingsBackup = (StorageSettings) storageSettings.clone();
              ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();
              // A missing preference bean is created and attached so the backup has somewhere to
              // live.
              if (configPreferenceSettings == null)
              {
                configPreferenceSettings = new ConfigPreferenceSettings();
                dbConfigSettings.setConfigPreferenceSettings(configPreferenceSettings);
              }

              configPreferenceSettings.setStorageSettingsBackup(storageSettingsBackup);

              TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
              // PDB datafiles are moved out of the CDB storage settings before each PDB is cloned,
              // so the PDB backup carries its own datafiles and the live storage no longer lists
              // them.
              if (selectedTemplate.isCDBTemplate() && dbConfigSettings.getDbSettings().getPdbSettings() != null)
              {
                List<PDBSettings> pdbListBackup = new ArrayList<PDBSettings>();
                for (PDBSettings pdb : dbConfigSettings.getDbSettings().getPdbSettings())
                {
                  PDBCreationHelper.getInstance().loadPDBDatafilesFromStorageSettings(pdb, storageSettings, selectedTemplate.isClone());
                  PDBCreationHelper.getInstance().removePDBDatafilesFromStorageSettings(pdb, storageSettings, selectedTemplate.isClone());
                  pdbListBackup.add((PDBSettings) pdb.clone());
                }
                configPreferenceSettings.setPDBSettingsBackup(pdbListBackup);
              }
              // Recorded even when the clone fails partway, since a CloneNotSupportedException
              // skips straight to the catch.
              configPreferenceSettings.setLoadedTemplate(selectedTemplate);
            }
            catch (CloneNotSupportedException e1)
            {
              adviceValidationMessage(new ValidationStatusMessage(DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN));
            }
          }
          else if (beanStore.getBeanStoreName() == "cmd_line_arg_bean_store")
          {
            try
            {
              DBConfigSettings dbConfigSettings = this.dbConfigToolSettings.getDbConfigSettings();
              StorageSettings storageSettings = dbConfigSettings.getDbSettings().getStorageSettings();
              ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();
              if (configPreferenceSettings == null)
              {
                configPreferenceSettings = new ConfigPreferenceSettings();
                dbConfigSettings.setConfigPreferenceSettings(configPreferenceSettings);
              }
              Size redoLogFileSize = configPreferenceSettings.getRedoLogFileSize();
              // A size that is null or not positive leaves the redo logs unchanged.
              updateRedoLogFileSize(storageSettings, redoLogFileSize);
              StorageSettings storageSettingsBackup = configPreferenceSettings.getStorageSettingsBackup();
              // If the template read did not already create a backup, the current settings, now
              // carrying the command-line redo size, become the backup. Otherwise only the redo
              // size is patched in the existing backup so its other template values survive.
              if (storageSettingsBackup == null)
              {
                configPreferenceSettings.setStorageSettingsBackup((StorageSettings) storageSettings.clone());
              }
              else
              {
                updateRedoLogFileSize(storageSettingsBackup, redoLogFileSize);
              }
              PDBCreationHelper.getInstance().renamePDBs(dbConfigSettings);
              // Runs after renamePDBs, so the option flags are applied to PDBs under their new
              // names.
              updateDBOptionSettings(dbConfigToolSettings);
            }
            catch (CloneNotSupportedException e1)
            {
              adviceValidationMessage(new ValidationStatusMessage(DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN));
            }
          }
          break;
      }
    }
  }

  /**
   * Method to update the data file settings to point to same object.
   * 
   * @param tablespaceSettingsList The tablespace settings
   * @param structOnlyDatafileSettingsList The Structure only data file settings.
   */
  private void updateTablespaceDataFiles(List<TablespaceSettings> tablespaceSettingsList, List<StructOnlyDatafileSettings> structOnlyDatafileSettingsList)
  {
    if (null != tablespaceSettingsList)
    {
      for (TablespaceSettings tablespaceSettings : tablespaceSettingsList)
      {
        // Rebuilds each tablespace's datafile list from the structure-only list, matched by id.
        // Entries with no match, or with a null id, are dropped. If a tablespace has datafile ids
        // a and b and only a is in the structure-only list, it ends up with just a.
        List<StructOnlyDatafileSettings> newTablespaceDatafiles = new ArrayList<StructOnlyDatafileSettings>();
        List<StructOnlyDatafileSettings> tablespaceDatafiles = tablespaceSettings.getDatafiles();
        if (null != tablespaceDatafiles)
        {
          for (StructOnlyDatafileSettings tablespaceDatafile : tablespaceDatafiles)
          {
            String tablespaceDatafileId = tablespaceDatafile.getId();
            StructOnlyDatafileSettings dataFile = getDataFile(tablespaceDatafileId, structOnlyDatafileSettingsList);
            if (null != dataFile)
            {
              newTablespaceDatafiles.add(dataFile);
            }
          }
          // A tablespace whose datafile list is null keeps the null.
          tablespaceSettings.setDatafiles(newTablespaceDatafiles);
        }
      }
    }
  }

  /**
   * Method to get the structure only data file object based on *id*.
   * 
   * @param tablespaceDatafileId The tablespace datafile id
   * @param structOnlyDatafileSettingsList list of structure only datafile settings
   * @return StructOnlyDatafileSettings structOnlyDatafileSettings object.
   */
  private StructOnlyDatafileSettings getDataFile(String tablespaceDatafileId, List<StructOnlyDatafileSettings> structOnlyDatafileSettingsList)
  {
    if (tablespaceDatafileId != null)
    {
      // Returns the first entry whose id matches. This list must not be null when the id is
      // non-null.
      for (StructOnlyDatafileSettings datafile : structOnlyDatafileSettingsList)
      {
        if (tablespaceDatafileId.equals(datafile.getId()))
        {
          return datafile;
        }
      }
    }
    return null;
  }

  /**
   * This method would set the redo log file size to the size specified as parameter
   * 
   * @param storageSettings
   *          the storageSettings which contains redo log information
   * @param redoLogFileSize
   *          The new Redo Log File Size
   */
  private void updateRedoLogFileSize(StorageSettings storageSettings, Size redoLogFileSize)
  {
    // Every redo log group receives the same Size object.
    if (redoLogFileSize != null && redoLogFileSize.getValue() > 0)
    {
      for (RedologGroupSettings redoLog : storageSettings.getRedologGroupSettings())
      {
        redoLog.setFileSize(redoLogFileSize);
      }
    }
  }

  /**
   * Update the DBOptionSettings with details from Command Line arguments
   * @param dbConfigToolSettings
   */
  private void updateDBOptionSettings(DBConfigToolSettings dbConfigToolSettings)
  {
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    // Get the Map of PDB Options that are present in the Command Line Arguments
    Map<DBOptionType, Boolean> pdbOptionsFromCommandLine = dbConfigSettings.getConfigPreferenceSettings().getPDBOptions();

    if (pdbOptionsFromCommandLine != null)
    {
      if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CREATE_DB)
      {
        DBOptionSettings dbOptionSettings;
        // Get the Map of DB/PDB Options from Bean and iterate over the CommandLineArgument Options
        Map<DBOptionType, DBOptionSettings> dbOptionsBean = dbConfigSettings.getDbSettings().getDbOptionMap();
        // When the bean has no map, a new one is attached to the DB settings so the added entries
        // persist.
        if (dbOptionsBean == null)
        {
          dbOptionsBean = new HashMap<DBOptionType, DBOptionSettings>();
          dbConfigSettings.getDbSettings().setDbOptionMap(dbOptionsBean);
        }
        for (Map.Entry<DBOptionType, Boolean> optionEntry : pdbOptionsFromCommandLine.entrySet())
        {
          DBOptionType pdbOptionName = optionEntry.getKey();
          if (dbOptionsBean.containsKey(pdbOptionName))
          {
            // Since the bean contains the DBOption, get the Bean Object and set the Boolean value
            dbOptionSettings = dbOptionsBean.get(pdbOptionName);
            // For CREATE_DB both an existing option and a newly created option below take the
            // command-line value for inclusion in the PDB.
            dbOptionSettings.setIncludeInPDB(optionEntry.getValue().booleanValue());
          }
          else if (pdbOptionName == DBOptionType.DV)
          {
            /* Since the Bean doesn't contain the Data Vault Object, create a new Object,
             * set the isIncludeInPDB value and Add this new Object to the Bean Store's Map
             */
            DataVaultSettings dataVaultSettings = new DataVaultSettings();
            dataVaultSettings.setIncludeInPDB(optionEntry.getValue().booleanValue());
            dbOptionsBean.put(DBOptionType.DV, dataVaultSettings);
          }
          else if (pdbOptionName == DBOptionType.OMS)
          {
            /* Since the Bean doesn't contain the Oracle Label Security Object, create a new Object,
             * set the isIncludeInPDB value and Add this new Object to the Bean Store's Map
             */
            OLSDBOptionSettings olsDBOptionSettings = new OLSDBOptionSettings();
            olsDBOptionSettings.setIncludeInPDB(optionEntry.getValue().booleanValue());
            dbOptionsBean.put(DBOptionType.OMS, olsDBOptionSettings);
          }
          else
          {
            /* Since the Bean doesn't contain the Object that we are looking for,
             * we create a new generic Object for that DBOptionType and add it to the Bean Store's Map
             */
            dbOptionSettings = new DBOptionSettings();
            dbOptionSettings.setOptionName(pdbOptionName);
            dbOptionSettings.setIncludeInPDB(optionEntry.getValue().booleanValue());
            dbOptionsBean.put(pdbOptionName, dbOptionSettings);
          }
        }
      }
      else if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB)
      {
        // Get the list of PDBSettings from the Bean
        List<PDBSettings> pdbsList = dbConfigSettings.getDbSettings().getPdbSettings();
        DBOptionSettings dbOptionSettings;
        // With no PDBs, the command-line options have no effect for MANAGE_PDB.
        if ((pdbsList != null) && (!pdbsList.isEmpty()))
        {
          for (PDBSettings pdbSettings : pdbsList)
          {
            // Get the Map of PDB Options from Bean and iterate over the CommandLineArgument Options
            Map<DBOptionType, DBOptionSettings> dbOptionsBean = pdbSettings.getPdbOptionMap();
            if (dbOptionsBean == null)
            {
              dbOptionsBean = new HashMap<DBOptionType, DBOptionSettings>();
              // As for CREATE_DB, a new map is attached to the PDB so the added entries persist.
              pdbSettings.setPdbOptionMap(dbOptionsBean);
            }
            for (Map.Entry<DBOptionType, Boolean> optionEntry : pdbOptionsFromCommandLine.entrySet())
            {
              DBOptionType pdbOptionName = optionEntry.getKey();
              if (dbOptionsBean.containsKey(pdbOptionName))
              {
                // Since the bean contains the PDBOption, get the Bean Object and set the Boolean value
                dbOptionSettings = dbOptionsBean.get(pdbOptionName);
                // For MANAGE_PDB the command-line value sets enableOption in every branch, on both
                // existing and new options.
                dbOptionSettings.setEnableOption(optionEntry.getValue().booleanValue());
              }
              else if (pdbOptionName == DBOptionType.DV)
              {
                /* Since the Bean doesn't contain the Data Vault Object, create a new Object,
                 * set the enableOption value and Add this new Object to the Bean Store's Map
                 */
                DataVaultSettings dataVaultSettings = new DataVaultSettings();
                // DV and OMS get their own settings subclasses; any other option type uses the
                // generic DBOptionSettings.
                dataVaultSettings.setEnableOption(optionEntry.getValue().booleanValue());
                dbOptionsBean.put(DBOptionType.DV, dataVaultSettings);
              }
              else if (pdbOptionName == DBOptionType.OMS)
              {
                /* Since the Bean doesn't contain the Oracle Label Security Object, create a new Object,
                 * set the enableOption value and Add this new Object to the Bean Store's Map
                 */
                OLSDBOptionSettings olsDBOptionSettings = new OLSDBOptionSettings();
                olsDBOptionSettings.setEnableOption(optionEntry.getValue().booleanValue());
                dbOptionsBean.put(DBOptionType.OMS, olsDBOptionSettings);
              }
              else
              {
                /* Since the Bean doesn't contain the Object that we are looking for,
                 * we create a new generic Object for that DBOptionType and add it to the Bean Store's Map
                 */
                dbOptionSettings = new DBOptionSettings();
                dbOptionSettings.setOptionName(pdbOptionName);
                dbOptionSettings.setEnableOption(optionEntry.getValue().booleanValue());
                dbOptionsBean.put(pdbOptionName, dbOptionSettings);
              }
            }
          }
        }
      }
    }
  }

}
