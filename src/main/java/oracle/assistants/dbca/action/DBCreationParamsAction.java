/*
 * Adjusts the database creation settings held in the flow's DBConfigSettings bean, as a flow
 * action. execute clamps the control file limits to fixed ranges. The ranges depend on whether the
 * database is a CDB, single instance or RAC. execute then rewrites each undo_tablespace init
 * parameter so it names the undo tablespace found for its instance. transition raises DB_FILES
 * when the computed datafile count exceeds 200. For databases that are not single instance, on a
 * CRS that is configured and running, it also adds two underscore init parameters when HAUtils
 * reports they are needed, and returns SUCCESS. Every change is made in place on the shared
 * settings beans.
 */
package oracle.assistants.dbca.action;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCreationParamsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * Holds only a static logger, so all state lives in the beans fetched from the FlowContext on each
 * call.
 */
public class DBCreationParamsAction extends DefaultAction {

    private static final Logger logger = Logger.getLogger(DBCreationParamsAction.class.getName());

    @Override
    public void execute(final FlowContext flowContext) {
        // The control file limits are fixed before the undo parameters are set; the two steps
        // write different settings, and neither reads what the other writes.
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // update control file attributes
        ControlfileSettings controlFileSettings = dbSettings.getStorageSettings().getControlfileSettings();
        updateControlFileAttributes(controlFileSettings, dbSettings);

        // update undo tablespace in the init params
        updateUndoTableSpaceInitParams(dbConfigSettings);
    }

    @Override
    public Route transition(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        // DB_FILES is sized ahead of the CRS checks, so it runs for every configuration type,
        // single instance included.
        updateDatafileInitParams(dbConfigSettings);

        logger.log(Level.INFO, "transition :: create crsInfo instance");
        // Both CRS queries run for every configuration type, even single instance, where their
        // results are then ignored.
        CRSInfo crsInfo = CRSInfo.getInstance();
        logger.log(Level.INFO, "transition :: check crsConfigured");
        boolean isCRSConfigured = crsInfo.isCRSConfigured();
        logger.log(Level.INFO, "transition :: check crs is running");
        boolean isCRSRunning = crsInfo.isCRSRunning();
        // The two init parameters are considered only when the database is not single instance and
        // CRS is both configured and running; otherwise the collection is left untouched.
        if (dbConfigSettings.getDbSettings().getDbConfigType() != DBConfigType.SI) {
            if (isCRSConfigured && isCRSRunning) {
                updateInitParamsForSingleNetworkConfig(dbConfigSettings);
            }
        }
        return Route.SUCCESS;

    }

    /**
     * Sets _ksxp_ipclw_enabled to 5 and _skgxp_dynamic_protocol to 3, both marked for inclusion.
     * It does so only when HAUtils reports they are needed and both the collection and its
     * parameter map exist.
     */
    private void updateInitParamsForSingleNetworkConfig(final DBConfigSettings dbConfigSettings) {
        logger.log(Level.INFO, "updateInitParamsForSingleNetworkConfig() method begin..");
        boolean isRdsTcpNeeded = false;

        logger.log(Level.INFO, "Invoking HAUtils::isRdsTcpInitParamsNeeded API");
        isRdsTcpNeeded = HAUtils.getInstance().isRdsTcpInitParamsNeeded();
        logger.log(Level.INFO, "HAUtils::isRdsTcpInitParamsNeeded API returns isRdsTcpInitParamsNeeded: " +
                isRdsTcpNeeded);
        if (isRdsTcpNeeded) {
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
            if (initParamCollection != null && initParamCollection.getInitParams() != null) {
                InitParamSettings initParam_ksxp_ipclw_enabled =
                    initParamCollection.getInitParam("_ksxp_ipclw_enabled");
                InitParamSettings initParam_skgxp_dynamic_protocol =
                    initParamCollection.getInitParam("_skgxp_dynamic_protocol");
                // A value is kept only if the parameter exists, has a non-empty value and is
                // already included. A missing, blank or excluded entry is overwritten, so an
                // included value of 2 survives, while an excluded 2 becomes an included 5.
                if (initParam_ksxp_ipclw_enabled == null || initParam_ksxp_ipclw_enabled.getValue() == null ||
                        initParam_ksxp_ipclw_enabled.getValue().isEmpty() ||
                        !initParam_ksxp_ipclw_enabled.isInclude()) {
                    logger.log(Level.INFO, "Setting init param _ksxp_ipclw_enabled with the value: " + 5);
                    initParamCollection.setInitParam("_ksxp_ipclw_enabled", "5", true);
                }
                // Checked independently of the first parameter, so one can be set while the other
                // keeps the value already supplied.
                if (initParam_skgxp_dynamic_protocol == null || initParam_skgxp_dynamic_protocol.getValue() == null ||
                        initParam_skgxp_dynamic_protocol.getValue().isEmpty() ||
                        !initParam_skgxp_dynamic_protocol.isInclude()) {
                    logger.log(Level.INFO, "Setting init param _skgxp_dynamic_protocol with the value: " + 3);
                    initParamCollection.setInitParam("_skgxp_dynamic_protocol", "3", true);
                }


            }
        }
    }

    /**
     * UpdateClonedInstanceName and Undo tableSpace Names in InitParams
     * @param dbConfigSettings
     */
  public void updateUndoTableSpaceInitParams(final DBConfigSettings dbConfigSettings){
    // Builds a map from instance name to undo tablespace, then walks every undo_tablespace init
    // parameter and writes the matching name into it, keeping its include flag. Nothing changes
    // when there are no undo_tablespace entries or when no undo tablespace passes the filters.
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    TemplateSettings selectedTemplateSettings =
      dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
    StorageSettings storageSettings = dbSettings.getStorageSettings();
    List<InitParamSettings> initParamUndotablespacesList = null;

    if (dbSettings.getInitParamCollection() != null &&
        dbSettings.getInitParamCollection().getInitParams() != null){
      initParamUndotablespacesList =
          dbSettings.getInitParamCollection().getInitParams().get("undo_tablespace");
    }
    // Sentinel key for undo tablespaces with no instance name. It is used both when filling the
    // map and when an init parameter has a null or empty instance name.
    String TEMPNULLINSTANCENAME = "EMPTY";
    if (initParamUndotablespacesList != null && initParamUndotablespacesList.size() > 0){
      // Insertion order matters: the first undo tablespace found becomes the fallback for
      // parameters whose instance has no entry. A later entry for the same instance replaces the
      // value but keeps the original position.
      Map<String, String> instanceUndoTablespaceNameMap = new LinkedHashMap<String,String>();
      // A clone template takes names from the clone datafile list, using the tablespace name of
      // each UNDO datafile. Other templates take names from the tablespace settings, using their
      // ids.
      if (selectedTemplateSettings.isClone()){
        List<StorageDataFile> listStorageDatafile = null;
        if (storageSettings.getCloneDatafileSettings() != null) {
          listStorageDatafile = storageSettings.getCloneDatafileSettings().getDatafiles();
        }
                if (listStorageDatafile != null) {
                    for (StorageDataFile storageDatafile : listStorageDatafile) {
                        // Only entries with a container id below 2 count, so undo datafiles of
                        // other containers stay out of the map.
                        if (storageDatafile.getStorageFileContentType() == StorageContentType.UNDO &&
                                storageDatafile.getConID() < 2) {
                            if (storageDatafile.getInstanceName() == null) {
                                // For Single Instance
                                instanceUndoTablespaceNameMap.put(TEMPNULLINSTANCENAME,
                                                                  storageDatafile.getTablespace());
                            } else {
                                instanceUndoTablespaceNameMap.put(storageDatafile.getInstanceName(),
                                                                  storageDatafile.getTablespace());
                            }
                        }
                    }
                }
            } else {
                List<TablespaceSettings> listTablespaceSettings = storageSettings.getTablespaceSettings();
                if (listTablespaceSettings != null) {
                    for (TablespaceSettings tablespaceSetting : listTablespaceSettings) {
                        // Same filter as the clone branch: undo tablespaces with a container id of
                        // 2 or more are skipped.
                        if (tablespaceSetting.isUndo() && tablespaceSetting.getConID() < 2) {
                            if (tablespaceSetting.getInstanceName() == null) {
                                // For Single Instance
                                instanceUndoTablespaceNameMap.put(TEMPNULLINSTANCENAME, tablespaceSetting.getId());
                            } else {
                                instanceUndoTablespaceNameMap.put(tablespaceSetting.getInstanceName(),
                                                                  tablespaceSetting.getId());
                            }
                        }
                    }
                }
            }
            logger.log(Level.INFO,
                       "Constructed instance name and undo tablespace map:" + instanceUndoTablespaceNameMap);
            // Check whether the map has some values
            if (instanceUndoTablespaceNameMap != null && instanceUndoTablespaceNameMap.size() > 0) {
                for (InitParamSettings initParam : initParamUndotablespacesList) {
                    String instanceName = initParam.getInstanceName();
                    String tablespaceName = null;
                    // Example: with map {EMPTY=UNDOTBS1}, a parameter with instance name "" looks
                    // up EMPTY and gets UNDOTBS1. With map {db1=UNDOTBS1, db2=UNDOTBS2}, the
                    // parameter for db2 gets UNDOTBS2.
                    if (instanceName == null || instanceName.length() == 0) {
                        // InitParamSettings may not have instance name for single instance
                        tablespaceName = instanceUndoTablespaceNameMap.get(TEMPNULLINSTANCENAME);
                    } else {
                        tablespaceName = instanceUndoTablespaceNameMap.get(instanceName);
                    }
                    // When the instance has no entry, the first map value is written instead, so
                    // every undo_tablespace parameter ends up naming a tablespace from the map.
                    // For example, a parameter for db3 with map {db1=UNDOTBS1, db2=UNDOTBS2} gets
                    // UNDOTBS1, and a warning is logged.
                    if (tablespaceName != null) {
                        logger.log(Level.INFO, "updating tablespace:" + tablespaceName + " for init param:" +
                                initParam.getName() + " instance Name:" + initParam.getInstanceName());
                        initParam.setValueAndInclude(tablespaceName, initParam.isInclude());
                    } else {
                        //tablespaceName is null so setting first item from map to avoid inaffective input values.
                        initParam.setValueAndInclude(instanceUndoTablespaceNameMap.entrySet().iterator().next().getValue(),
                                                     initParam.isInclude());
                        logger.log(Level.WARNING, "tablespace name is null for init param:" + initParam.getName() +
                                " instance Name:" + initParam.getInstanceName() +
                                " Using the tableSpace Value: " +
                                instanceUndoTablespaceNameMap.entrySet().iterator().next().getValue());
                    }
                }
            }
        }
    }
    /**
     * ControlFile Attributes for the CDB if the Database creation is CDB,
     * ControlFile Attributes for the RAC Database if the Database Creation is RAC,
     * @param controlfileSettings
     * @param dbSettings
     */
  public void updateControlFileAttributes(final ControlfileSettings controlfileSettings,
                                          final DBSettings dbSettings) {

    // For a CDB or any configuration that is not single instance, maxDatafiles is clamped to the
    // range 1024 to 65534. For example, 100 becomes 1024, 70000 becomes 65534 and 2048 is kept. A
    // single instance non-CDB keeps its value as given.
    if (dbSettings.isCDB() || dbSettings.getDbConfigType() != DBConfigType.SI) {
      int dbCtrlFileAttribute = controlfileSettings.getMaxDatafiles();
      if (dbCtrlFileAttribute < 1024) {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxDataFiles is less than the lower limit value, maxDataFiles controlFile Attribute value " +
                   dbCtrlFileAttribute);
        dbCtrlFileAttribute = 1024;
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxDataFiles is less than the lower limit value, Using lower limit value as maxDataFiles controlFile Attribute  " +
                   dbCtrlFileAttribute);
      }
      int serverMax = 65534;
      if (dbCtrlFileAttribute > serverMax) {
        logger.log(Level.INFO,
                   "ControlFile Attribute maxDataFiles value is greater than the upper limit value, maxDataFiles controlFile Attribute value " +
                   dbCtrlFileAttribute);
        dbCtrlFileAttribute = serverMax;
        logger.log(Level.INFO,
                   "ControlFile Attribute maxDataFiles value is greater than the upper limit value, Using Server Max value as maxDataFiles controlFile Attribute  " +
                   dbCtrlFileAttribute);
      }
      controlfileSettings.setMaxDatafiles(dbCtrlFileAttribute);
    }

    // RAC and RAC One Node databases also get maxInstances, maxLogMembers and maxLogfiles
    // adjusted. Each is raised to a lower bound and then capped, and the maxLogfiles bound is
    // built from the two results before it.
    if (dbSettings.getDbConfigType() == DBConfigType.RAC || dbSettings.getDbConfigType() == DBConfigType.RACONENODE) {
      int defaultMaxInstancesValue;
      try {
        // The lower bound for maxInstances is 8 per RAC node, with a floor of 32. For example, 3
        // nodes give 24, which is raised to 32, while 5 nodes give 40.
        defaultMaxInstancesValue = 8 * dbSettings.getRacDBSettings().getRacNodesList().size();
        if (defaultMaxInstancesValue < 32) {
          logger.log(Level.INFO,
                     "Calculated Attribute maxInstances is Lesser than the maxInstances Default value, calculated attribute maxInstances value " +
                     defaultMaxInstancesValue);
          defaultMaxInstancesValue = 32;
          logger.log(Level.INFO,
                     "Calculated Attribute maxInstances is Lesser than the maxInstances Default value, Using Default vaue as maxInstances value " +
                     defaultMaxInstancesValue);
        }else {
          logger.log(Level.INFO,
                     "Calculated Attribute maxInstances is greater than the maxInstances Default value, calculated attribute maxInstances value " +
                     defaultMaxInstancesValue);
        }
      } catch (Exception e) {
        // Any failure while counting nodes, such as a null RAC settings object or node list, falls
        // back to the floor of 32.
        defaultMaxInstancesValue = 32;
        logger.log(Level.INFO,
                   "Exception Occured, Using the Default value as maxInstances value " + defaultMaxInstancesValue + e);
      }
      // A specified maxInstances above the lower bound wins. For example, with a bound of 40, a
      // specified 64 gives 64, while a specified 16 gives 40.
      if (controlfileSettings.getMaxInstance() > defaultMaxInstancesValue) {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxInstances is greater than the Lower limit, calculated attribute maxInstances value " +
                   defaultMaxInstancesValue);
        defaultMaxInstancesValue = controlfileSettings.getMaxInstance();
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxInstances is greater than the Lower limit, Using Specified ControlFile Attribute maxInstances value " +
                   defaultMaxInstancesValue);
      }else {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxInstances is less than the Lower limit, using the calculated attribute(lower limit) maxInstances value " +
                   defaultMaxInstancesValue);
        
      }
      // The result is then capped at 128, so a specified 200 becomes 128.
      int serverMax = 128;
      if (defaultMaxInstancesValue > serverMax) {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxInstances is greater than the ServerMax value (Upper Limit), ControlFile Attribute maxInstances value " +
                   defaultMaxInstancesValue);
        defaultMaxInstancesValue = serverMax;
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxInstances is greater than the ServerMax value (Upper Limit), Using Server max value as ControlFile Attribute maxInstances value " +
                   defaultMaxInstancesValue);
      }else {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxInstances is Less than the ServerMax value (Upper Limit), Using the specified ControlFile Attribute maxInstances value " +
                   defaultMaxInstancesValue);
        
      }
      controlfileSettings.setMaxInstance(defaultMaxInstancesValue);
      // maxLogMembers is clamped to the range 3 to 5. For example, 1 becomes 3, 8 becomes 5 and 4
      // is kept.
      int dbCtrlFileAttribute = controlfileSettings.getMaxLogMembers();
      if (controlfileSettings.getMaxLogMembers() < 3) {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogMembers is less than the maxLogMembers Lower limit, ControlFile Attribute maxLogMembers value " +
                   dbCtrlFileAttribute);
        dbCtrlFileAttribute = 3;
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogMembers is less than the maxLogMembers Lower limit, Using ControlFile Attribute maxLogMembers lower limit value " +
                   dbCtrlFileAttribute);
      }else {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogMembers is greater than the maxLogMembers Lower limit, Using Specified ControlFile Attribute maxLogMembers value " +
                   dbCtrlFileAttribute);
        
      }
      serverMax = 5;
      if (dbCtrlFileAttribute > serverMax) {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogMembers is greater than the serverMax value (UpperLimit), ControlFile Attribute maxLogMembers value " +
                   dbCtrlFileAttribute);
        dbCtrlFileAttribute = serverMax;
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogMembers is greater than the serverMax value (UpperLimit), Using serverMax value as ControlFile Attribute maxLogMembers " +
                   dbCtrlFileAttribute);
      }else {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogMembers is less than the serverMax value (UpperLimit), Using specified ControlFile Attribute maxLogMembers " +
                   dbCtrlFileAttribute);
        
      }
      // Must be stored before the next line, which reads maxLogMembers back from the settings to
      // build the maxLogfiles bound.
      controlfileSettings.setMaxLogMembers(dbCtrlFileAttribute);
      // The maxLogfiles lower bound is maxInstances times 2 times maxLogMembers. For example, 40
      // instances and 3 members give 240, so a specified 100 becomes 240 and a specified 300 is
      // kept.
      dbCtrlFileAttribute = defaultMaxInstancesValue * 2 * controlfileSettings.getMaxLogMembers();
      if (controlfileSettings.getMaxLogfiles() > dbCtrlFileAttribute) {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogFiles is greater than the LogFiles lower limit value, ControlFile Attribute maxLogFiles value " +
                   dbCtrlFileAttribute);
        dbCtrlFileAttribute = controlfileSettings.getMaxLogfiles();
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogFiles is greater than the LogFiles lower limit value, Using ControlFile Attribute maxLogFiles value " +
                   dbCtrlFileAttribute);
      }else {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogFiles is less than the LogFiles lower limit value, Using ControlFile Attribute maxLogFiles Lower limit value " +
                   dbCtrlFileAttribute);
        
      }
      // Capped at 1024. For example, 128 instances and 5 members give a bound of 1280, which is
      // cut to 1024.
      serverMax = 1024;
      if (dbCtrlFileAttribute > serverMax) {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogFiles is greater than the serverMax value, ControlFile Attribute maxLogFiles value " +
                   dbCtrlFileAttribute);
        dbCtrlFileAttribute = serverMax;
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogFiles is greater than the serverMax value, Using serverMax value as ControlFile Attribute maxLogFiles value " +
                   dbCtrlFileAttribute);
      }else {
        logger.log(Level.INFO,
                   "Specified ControlFile Attribute maxLogFiles is less than the serverMax value, Using ControlFile Attribute maxLogFiles value " +
                   dbCtrlFileAttribute);
        
      }
      controlfileSettings.setMaxLogfiles(dbCtrlFileAttribute);
    }
  }

    /**
     * DB_FILE Calculations for dbFiles Init Param
     * @param dbConfigSettings
     */
  public void updateDatafileInitParams(final DBConfigSettings dbConfigSettings) {
    // Acts only when DB_FILES exists in the collection and is not yet included. An included
    // DB_FILES keeps its value whatever the datafile count.
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    if (dbSettings.getInitParamCollection() != null &&
        dbSettings.getInitParamCollection().getInitParams() != null) {
      InitParamSettings dbFilesSettings = dbSettings.getInitParamCollection().getInitParam("DB_FILES");
      if (dbFilesSettings != null && !dbFilesSettings.isInclude()) {
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        TemplateSettings selectedTemplateSettings = templateConfigSettings.getSelectedTemplateSettings();
        RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
        boolean isClone = selectedTemplateSettings.isClone();
        boolean isUseLocalUndo = pdbConfigSettings.isUseLocalUndo();
        boolean isCreateCDB = (dbConfigSettings.isCreateCDB() == BooleanType.TRUE);
        String[] instanceNames = null;
        // RAC instance names are used for databases that are not single instance, when they are
        // available. Otherwise a one-element array holding the SID is passed instead.
        if (dbSettings.getDbConfigType() != DBConfigType.SI && racDBSettings != null &&
            racDBSettings.getInstanceNames() != null) {
          instanceNames = racDBSettings.getInstanceNames();
        } else {
          instanceNames = new String[] { dbSettings.getSid() };
        }
        // The helper derives the count from the settings, the instance names, and the clone, local
        // undo and CDB flags.
        int datafileCount = DBCreationParamsHelper.getInstance().getTotalDBDatafilesCount(dbSettings, instanceNames, isClone,
                                                                                   isUseLocalUndo, isCreateCDB);
        // Only counts above 200 change DB_FILES. For example, 250 sets the value to "250" and
        // marks it included, while 180 leaves the parameter excluded.
        if (datafileCount > 200) {
          logger.log(Level.INFO,
                     "The number of datafiles to create is greater than the default value of db_files (200). Setting db_files value to " +
                     datafileCount);
          dbFilesSettings.setValueAndInclude(Integer.toString(datafileCount), true);
        }
      }
    }
  }
}
