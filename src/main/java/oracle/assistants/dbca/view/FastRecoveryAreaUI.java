/*
 * Runs the fast recovery area and archiving step of the database configuration flow. On LOAD,
 * onEvent fills the pane's storage-type choices from the configuration type and license, then
 * hands initialize to the flow's FlowWorker. initialize copies the DBSettings values into the
 * pane, filling gaps with default file-system and ASM locations, a size estimated from the
 * database, and a default archive log format. processInput later copies the pane's state back into
 * the same DBSettings bean, while getView and localize expose and relabel the one pane instance
 * that all these methods share.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.ArchiveModeParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.util.Application;

/**
 * FastRecoveryAreaUI class represents the "Fast Recovery Settings" step on the GUI.
 */
@ViewDef(id = "FastRecoveryAreaUI")
public class FastRecoveryAreaUI implements View
{

  /**
   * Single pane reused on every LOAD; initialize writes into it and processInput reads from it, so
   * processInput sees whatever initialize set unless the user changed it.
   */
  private FastRecoveryAreaPane fraPane = new FastRecoveryAreaPane();
  private static Logger logger = Logger.getLogger(FastRecoveryAreaUI.class.getName());

  /**
   * Handles the flow events of this step.
   */
  public void onEvent(final FlowContext flowContext, EventType eventType)
  {
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    // Only LOAD is handled; other event types leave the pane untouched.
    switch (eventType)
    {

      /*
       * LOAD event is triggered when UI gets into focus.
       */
      case LOAD:
        boolean hasEELicense = DBCAHome.getInstance().hasEELicense();
        // Any configuration type other than SI counts as RAC here, so for all of them the FS
        // choice below depends on the license.
        boolean isRAC = dbConfigSettings.getDbSettings().getDbConfigType() != DBConfigType.SI;

        /*
         * ASM storage is always offered. File system storage is offered for
         * single instance databases, and for RAC databases only with an
         * Enterprise Edition license.
         */
        fraPane.clearStorageTypes();
        fraPane.addStorageType(StorageType.ASM);
        if (isRAC) {
          if (hasEELicense) {
            fraPane.addStorageType(StorageType.FS);
          }
        } else {
          fraPane.addStorageType(StorageType.FS);
        }

        // The storage types are added before this work is handed off, so initialize can select
        // among them; the status message is shown while initialize runs and hidden when it
        // returns.
        FlowWorker.getInstance(flowContext).perform(new Callable<Void>(){
          @Override
          public Void call() throws Exception {

            Application.showStatus(Application.getInstance().getResource(
                                   DBCAConstants.STRING_RESOURCE).
                                   getString("FRST_RECOVER_AREA_PAGE_INITIALIZATION",
                                             "Initializing FRA parameters...", new Object[] {}));
            FastRecoveryAreaUI.this.initialize(flowContext);
            Application.hideStatus();
            return null;
          }

        });
        break;
    }
  }
  
  /**
   * Called in LOAD event to initialize storage call.
   *
   * @param flowContext
   */
  private void initialize(FlowContext flowContext)
  {
    // The beans are read afresh on each call, so values changed by earlier steps are picked up
    // each time this page loads.
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DBConfigToolSettings dbConfigToolSettings =  flowContext.getBean(DBConfigToolSettings.class);
    boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;
    // Select the specify FRA option as per the current settings.
    fraPane.selectSpecifyFRA(dbSettings.isConfigFRA());
    // ASM presence decides whether disk groups are offered and, when no saved type or location
    // applies, whether ASM is selected in the last location cases.
    boolean asmConfigured = ASMInfo.getInstance().isASMConfigured();
    // Computed even when FS is not among the offered types, since the fallback branches below may
    // still select FS with this location.
    String defaultFSStorageLocation = getDefaultFRALocation(isRAC, dbSettings.getRacDBSettings().getRacNodesList());
    // Stays null unless ASM is configured and reports at least one disk group, so in that case the
    // ASM branches below pass null as the location.
    String defaultASMLocation = null;

    // Set the Default File system Storage recovery location.
    fraPane.setDefaultFSStorageLocation(defaultFSStorageLocation);

    if (asmConfigured) {
      List<DiskGroup> diskGroups = ASMInfo.getInstance().getDiskGroups();

      if (diskGroups != null && diskGroups.size() > 0) {
        defaultASMLocation = null;
        fraPane.setDiskGroups(diskGroups);

        // Example: with disk groups [A, B, C] the recovery area defaults to B; with only [A] it
        // shares A.
        if (diskGroups.size() > 1) {
          // Second available disk group is set as default disk group for recovery area
          defaultASMLocation =
              DBStorageLocationHelper.constructDefaultFRAFileASMPath(diskGroups.get(1).getName());
        } else {
          // If there are only disk group, then allocate recovery area from
          // same disk group.
          defaultASMLocation =
              DBStorageLocationHelper.constructDefaultFRAFileASMPath(diskGroups.get(0).getName());
        }
        // Set the default ASM Storage recovery location.
        fraPane.setDefaultASMStorageLocation(defaultASMLocation);
      }
    }

    StorageType storageType = dbSettings.getFraStorageType();
    String fraLocation = dbSettings.getFraLocation();

    // Cases in order: a type and a non-empty path are used as saved; a non-empty path alone picks
    // the type from the path's form; a type with a null path gets that type's default; anything
    // else, including a type with an empty path, falls back to ASM when configured, or else FS,
    // each with its default location.
    if (storageType != null && (fraLocation != null && !fraLocation.isEmpty()))
    {
      // If we have both storage type and path.
      fraPane.selectStorageType(storageType);
      fraPane.setStorageLocation(fraLocation);

    } else if (storageType == null && (fraLocation != null && !fraLocation.isEmpty()))
    {
      // If we have path but user might not have made storage type.
      // select storage type as per location.
      if (DBStorageLocationHelper.isASMPath(fraLocation)) {
        fraPane.selectStorageType(StorageType.ASM);
      } else {
        fraPane.selectStorageType(StorageType.FS);
      }
      fraPane.setStorageLocation(fraLocation);
    } else if (storageType != null && fraLocation == null) {
      // If storage type is present but path is not specified
      // set it to default location specified.
      fraPane.selectStorageType(storageType);
      // Any non-ASM type gets the file-system default.
      if (storageType == StorageType.ASM) {
        fraPane.setStorageLocation(defaultASMLocation);
      } else {
        fraPane.setStorageLocation(defaultFSStorageLocation);
      }
    } else if (asmConfigured) {
      fraPane.selectStorageType(StorageType.ASM);
      fraPane.setStorageLocation(defaultASMLocation);
    } else {
      fraPane.selectStorageType(StorageType.FS);
      fraPane.setStorageLocation(defaultFSStorageLocation);
    }

    Size fraSize = dbSettings.getFRAFileSize();

    // A null or non-positive size leaves the pane's size as it was; a size held in BYTES is shown
    // as a new MB Size built from getValueInMB, and other units pass through unchanged.
    if (fraSize != null && fraSize.getValueInMB() > 0) {
      if (SizeUnitType.BYTES == fraSize.getUnit()) {
        fraPane.setFRASize(new Size(fraSize.getValueInMB(), SizeUnitType.MB));
      } else {
        fraPane.setFRASize(fraSize);
      }
    }

    /*
     * Estimate the space required for the database to display the
     * estimated value of FRA.
     */
    if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CREATE_DB
        && fraSize != null && fraSize.getValueInMB() == DBCAConstants.DEFAULT_FRA_SIZE_VALUE.getValueInMB())
    {
      // Reached only when creating a database and the stored size still equals the default in MB;
      // the estimate then replaces the size set just above.
      TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
      TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();
      // isCreateCDB is compared with BooleanType.TRUE, so any other value counts as non-CDB and
      // local undo stays false.
      boolean isCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
      boolean isUseLocalUndo = false;

      if (isCDB) {
        isUseLocalUndo = dbConfigSettings.getPDBConfigSettings().isUseLocalUndo();
      }

      RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();

      // The instance count comes from the configuration and deployment type, the instance names
      // and the server pool settings, and feeds the space estimate below.
      int numberOfInstances = StorageCustomizationHelper.getInstanceCountForStorageSettings(DBOperationType.CREATE_DB,
                dbSettings.getDbConfigType(), dbSettings.getDbDeploymentType(),
                racConfigSettings.getInstanceNames(), dbSettings.getServerPoolConfigSettings(), false);

      Size databaseSize = DBStorageLocationHelper.getInstance().
                              getFreeSpaceRequiredForDBCreation(templateSettings.isClone(), isCDB,
                              dbSettings.getStorageSettings(), dbSettings.getPdbSettings(), isUseLocalUndo,
                              numberOfInstances);
      // When no estimate comes back, the pane keeps the size set from the saved settings.
      if (databaseSize != null) {
        Size idealFRASize = DBStorageLocationHelper.
            getInstance().getDefaultFRASize(databaseSize);
        fraPane.setFRASize(idealFRASize);
      }
    }

    fraPane.selectEnableArchive(dbSettings.getEnableArchive());
    ArchiveModeParamSettings archiveParamSettings = dbSettings.getArchiveModeParameters();
    String archiveLogFormat = null;
    // Automatic mode and the saved format are read only when archiving is enabled; otherwise the
    // automatic-archive choice in the pane is left as it was and the format falls back to the
    // literal below.
    if (null != archiveParamSettings && dbSettings.getEnableArchive()) {
      archiveLogFormat = archiveParamSettings.getArchiveLogFileFormat();
      fraPane.selectAutomaticArchive(archiveParamSettings.getArchiveLogMode() == ArchiveLogModeType.AUTO);
    }
    if (archiveLogFormat != null && !archiveLogFormat.isEmpty()) {
      fraPane.setArchiveLogFileFormat(archiveLogFormat);
    } else {
      fraPane.setArchiveLogFileFormat("%t_%s_%r.dbf");
    }
    // Runs regardless of the archive flag whenever archive parameters are present.
    if (archiveParamSettings != null) {
      fraPane.setArchiveLocations(archiveParamSettings.getArchiveLogDest());
    }
  }

  /**
   * Get the default location for FRA recovery area.
   *
   * @param isRAC
   * @param nodes
   * @return
   */
  private String getDefaultFRALocation(boolean isRAC, List<String> nodes) {

    // Only a RAC setup with at least one node asks for shared storage paths, and the first
    // returned path becomes the base of the default location; in every other case the generic
    // default is returned.
    if (isRAC && nodes != null && nodes.size() > 0) {
      List<String> paths = FileSystemInfo.getInstance().getSharedStoragePaths(nodes);
      if (paths != null && paths.size() > 0) {
        return DBStorageLocationHelper.constructDefaultFRAFilePath(paths.get(0));
      }
      return DBStorageLocationHelper.getDefaultFraStorage();
    }
    return DBStorageLocationHelper.getDefaultFraStorage();
  }

  /**
   * Retrieve the value set by the user and update the DbSettings bean.
   */
  public void processInput(FlowContext flowContext) throws UncheckedValidationException
  {
    // The FRA choice is saved first; the storage type, location and size are written only when
    // Specify FRA is selected, so leaving it unchecked keeps the earlier values in DBSettings.
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    dbSettings.setConfigFRA(fraPane.isSpecifyFRASelected());
    logger.log(Level.INFO, "Specify FRA option selected:" + dbSettings.isConfigFRA());

    if (fraPane.isSpecifyFRASelected()) {
      dbSettings.setFraStorageType(fraPane.getSelectedStorageType());
      dbSettings.setFraLocation(fraPane.getFRAStorageLocation());
      dbSettings.setFRAFileSize(fraPane.getFRASize());
      logger.log(Level.INFO, "Selected FRA storage type:" + fraPane.getSelectedStorageType());
      logger.log(Level.INFO, "Specified FRA location:" + fraPane.getFRAStorageLocation());
      logger.log(Level.INFO, "Specified FRA Size:" + fraPane.getFRASize());
    }

    dbSettings.setEnableArchive(fraPane.isEnableArchiveSelected());
    logger.log(Level.INFO, "Enable Archive option selected:" + fraPane.isEnableArchiveSelected());

    // Archive settings are written into the ArchiveModeParamSettings object that DBSettings
    // already holds, and only when archiving is enabled; the enable flag itself is saved above in
    // every case.
    if (fraPane.isEnableArchiveSelected()) {
      ArchiveModeParamSettings archiveParamSettings = dbSettings.getArchiveModeParameters();
      archiveParamSettings.setArchiveLogFileFormat(fraPane.getArchiveLogFileFormat());
      archiveParamSettings.setArchiveLogMode(fraPane.isAutomaticArchiveSelected() ? ArchiveLogModeType.AUTO : ArchiveLogModeType.MANUAL);
      archiveParamSettings.setArchiveLogDest(fraPane.getArchiveLocations());
      logger.log(Level.INFO, "Archive file format:" + fraPane.getArchiveLogFileFormat());
      logger.log(Level.INFO, "Automatic Archive selected:" + fraPane.isAutomaticArchiveSelected());
    }
  }

  public Component getView()
  {
    // Returns the shared pane, the same component that initialize fills.
    return fraPane;
  }

  @Override
  public void localize(FlowContext flowContext)
  {
    fraPane.localize();
  }
}
