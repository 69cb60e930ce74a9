/*
 * Builds a fresh map of init parameters for a database configuration and fills default or
 * source-database values into a settings bean's parameter collection. The rebuild starts from
 * clones of the first entry of each referenced parameter, overlays values held in the bean, sets
 * undo parameters from the storage's undo tablespaces, and then applies cluster and per-instance
 * changes for non-SI configurations. Listener notification on the shared InitParamCollectionUtil
 * singleton is switched off during the rebuild and switched back on before returning. Other static
 * methods fill diagnostic_dest and audit_file_dest defaults, copy a source database's parameters
 * unless they are already included or excluded, and build the exclusion list for an operation
 * type.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.CollectionUtil;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.base.util.InitParamConstants;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;

/*
 * DBCA init param related helper methods.
 */
public class DBCAInitParamHelper extends InitParamHelper {

    private static Logger logger = Logger.getLogger(DBCAInitParamHelper.class.getName());

    /**
     * Does nothing; every member of this class is static.
     */
    protected DBCAInitParamHelper() {
    }

    /*
     * Reconstruct Init parameters for given DbConfigSettings.
     *
     * @param dbConfigSettings
     * @return
     */
    public static Map<String, List<InitParamSettings>> reconstructInitParams(DBConfigSettings dbConfigSettings,
                                                                             boolean clone) throws AssistantException {
        // Takes the configuration and deployment types from the bean itself, so the result matches
        // the database type stored in the settings.
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigType dbConfigType = dbSettings.getDbConfigType();
        DBDeploymentType dbDeploymentType = dbSettings.getDbDeploymentType();
        return reconstructInitParams(dbConfigSettings, dbConfigType, dbDeploymentType, clone);
    }

    /*
     * Reconstruct Init parameters for given DbConfigSettings.
     *
     * @param dbConfigSettings
     * @param dbConfigType
     * @param dbDeploymentType
     * @return
     */
    public static Map<String, List<InitParamSettings>> reconstructInitParams(DBConfigSettings dbConfigSettings,
                                                                             DBConfigType dbConfigType, DBDeploymentType dbDeploymentType,
                                                                             boolean clone) throws AssistantException {

        // The bean's map supplies values only; the result is built in a separate map, which starts
        // empty and is filled first from the referenced defaults and then from these bean values.
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        Map<String, List<InitParamSettings>> initParamsInBean =
            dbSettings.getInitParamCollection().getInitParams();

        //Do not notify listeners during this process.
        InitParamCollectionUtil initParamCollectionUtil = InitParamCollectionUtil.getInstance();
        // Turned back on just before the return, so every change below happens without notifying
        // listeners.
        initParamCollectionUtil.setNotifyListeners(false);

        /**
         * Create a empty hashmap to copy all the refefenced params from InitParamCollectionUtil
         */
        Map<String, List<InitParamSettings>> constructedInitParams = new HashMap<String, List<InitParamSettings>>();

        /**
         * Copy the default values for referenced init params to the constructedInitParams hash map
         */
        loadAllInitParamsFromReferencedList(InitParamCollectionUtil.getInstance().getReferencedParams(),
                                            constructedInitParams);

        /**
         * Copy values from init param in bean to hash map constructedInitParams
         */
        loadInitParamValuesFromBean(initParamsInBean, constructedInitParams);

        // By default , set undo tablespace value for undo_tablespace
        // init param.
        List<String> allUndotablespaces =
            StorageSettingsHelper.getTableSpaces(dbSettings.getStorageSettings(), clone, true, false, false);
        // allUndotablespaces comes from the storage settings with the same flags that
        // loadInstanceSpecificParams uses; a null or empty list picks the manual-undo branch
        // below.
        InitParamSettings undoManagementInitParam =
            initParamCollectionUtil.getInitParam(constructedInitParams, "undo_management",
                                                 null, false);
        InitParamSettings undoTablespaceInitParam =
            initParamCollectionUtil.getInitParam(constructedInitParams, "undo_tablespace",
                                                 null, false);
        // Without undo tablespaces, undo_management is set to MANUAL and included while
        // undo_tablespace is blanked and excluded; with any, undo_management is AUTO but left out
        // and undo_tablespace takes the first tablespace and is included.
        if (allUndotablespaces == null || allUndotablespaces.isEmpty()) {
            if (undoManagementInitParam != null) {
                undoManagementInitParam.setValueAndInclude("MANUAL",
                                                           true);
            }
            if (undoTablespaceInitParam != null) {
                undoTablespaceInitParam.setValueAndInclude("", false);
            }
        } else {
            if (undoManagementInitParam != null) {
                undoManagementInitParam.setValueAndInclude("AUTO",
                                                           false);
            }
            if (undoTablespaceInitParam != null) {
                // Only the first undo tablespace is used; for non-SI configurations
                // updateInitParamsForRAC below then excludes this entry again, and admin-managed
                // non-RAC One Node setups get per-instance values instead.
                undoTablespaceInitParam.setValueAndInclude(allUndotablespaces.get(0), true);
            }
        }
        // update init params for RAC
        if (dbConfigType != null && dbDeploymentType != null &&
            dbConfigType != DBConfigType.SI) {
            // Reached only when both types are non-null and the configuration is not SI; a null
            // type skips every cluster change.
            updateInitParamsForRAC(constructedInitParams);
            // Per-instance parameters are loaded only for admin-managed deployments that are not
            // RAC One Node, after updateInitParamsForRAC so its exclusions are already in place.
            if (dbDeploymentType == DBDeploymentType.ADMIN_MANAGED &&
                dbConfigType != DBConfigType.RACONENODE) {
                loadInstanceSpecificParams(initParamsInBean, constructedInitParams,
                                           dbSettings.getStorageSettings(),
                                           dbSettings.getRacDBSettings(), clone);
            }
            // Applies to every non-SI configuration except RAC One Node, whatever the deployment
            // type.
            if (dbConfigType != DBConfigType.RACONENODE) {
                //Set dw_helper.instance_mode to read only.
                logger.log(Level.INFO,
                    "Settingfamily:dw_helper.instance_mode init parameter to read-only");
                InitParamSettings dwHelperParam =
                    initParamCollectionUtil.createInitParam("family:dw_helper.instance_mode",
                                                            "read-only",
                                                            true);
                // Include is set explicitly so the new entry is marked for inclusion whatever
                // createInitParam left it as.
                dwHelperParam.setInclude(true);
                initParamCollectionUtil.addInitParam(constructedInitParams, dwHelperParam);
            }
        }
        // Re-enable notification.
        initParamCollectionUtil.setNotifyListeners(true);

        // The bean's collection is not replaced with this map; callers decide what to do with the
        // result.
        return constructedInitParams;
    }

    /*
     * Reconstruct Init parameters for a given dbConfigSettings,
     * using the clone flag of the selected template.
     */
    public static Map<String, List<InitParamSettings>> reconstructInitParams(DBConfigSettings dbConfigSettings) throws
                                                                                                                AssistantException {
        // The clone flag of the currently selected template chooses which tablespaces count as
        // undo tablespaces during the rebuild.
        TemplateSettings selectedTemplateSettings =
            dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
        return reconstructInitParams(dbConfigSettings, selectedTemplateSettings.isClone());
    }


    /*
     * Load all the init parameters from referenced list to the hash map param initParamsToUpdate
     */

    private static void loadAllInitParamsFromReferencedList(Map<String, List<InitParamSettings>> referencedParams,
                                                            Map<String, List<InitParamSettings>> initParamsToUpdate) {
        // A null or empty referenced map leaves the target untouched.
        if (referencedParams != null && !referencedParams.isEmpty()) {

            if (initParamsToUpdate == null) {
                initParamsToUpdate = new HashMap<String, List<InitParamSettings>>();
            }

            InitParamCollectionUtil initParamCollectionUtil = InitParamCollectionUtil.getInstance();

            /**
             * List<InitParamSettings> is the list of init param objects for one given init param
             * This is because one init param can have multiple values for multiple instances
             */

            for (String initParamName : referencedParams.keySet()) {
                // Only the first entry of each name's list is taken, so per-instance entries in
                // the referenced list are not carried over.
                List<InitParamSettings> initParamsList = referencedParams.get(initParamName);

                if (initParamsList != null && !initParamsList.isEmpty()) {
                    try {
                        // Cloning keeps the referenced defaults unchanged when values are later
                        // written onto the copies.
                        initParamCollectionUtil.addInitParam(initParamsToUpdate,
                                                             (InitParamSettings)initParamsList.get(0).clone());
                    } catch (CloneNotSupportedException e) {
                        // A parameter whose entry cannot be cloned is left out of the result, with
                        // only a warning.
                        logger.log(Level.WARNING,
                                   "Unable to clone the init param instance for:" + initParamName);
                    }
                }
            }

        }

    }


    /*
     * Load the init param values from initparamsInBean to the hash map param initParamsToUpdate
     */
    private static void loadInitParamValuesFromBean(Map<String, List<InitParamSettings>> initParamsInBean,
                                                    Map<String, List<InitParamSettings>> initParamsToUpdate) {
        // Both passes are skipped when the bean map is null or empty or the target is null.
        if (initParamsInBean != null && !initParamsInBean.isEmpty() && initParamsToUpdate != null) {

            InitParamCollectionUtil initParamCollectionUtil = InitParamCollectionUtil.getInstance();
            // First pass: each entry already in the target takes mandatory, value and include from
            // the bean entry with the same name and instance, when one exists.
            for (String initParamName : initParamsToUpdate.keySet()) {
                List<InitParamSettings> initParamsList = initParamsToUpdate.get(initParamName);

                if (initParamsList != null && !initParamsList.isEmpty()) {
                    for (InitParamSettings initParam : initParamsList) {
                        InitParamSettings initParamFromBean =
                            initParamCollectionUtil.getInitParam(initParamsInBean, initParamName,
                                                                 initParam.getInstanceName(), false);
                        if (initParamFromBean != null) {
                            initParam.setMandatory(initParamFromBean.isMandatory());
                            initParam.setValueAndInclude(initParamFromBean.getValue(),
                                                         initParamFromBean.isInclude());
                            // Units are copied only for size parameters, so a value such as 512
                            // keeps the unit it was given in the bean.
                            if (initParam.isSizeParam()) {
                                initParam.setUnit(initParamFromBean.getUnit());
                            }
                        }
                    }
                }
            }

            /**
             * Do this loop to load all the init parameter values from the initParamCollection
             * which are not in the referenced list
             */
            for (String initParamName : initParamsInBean.keySet()) {
                // Second pass: adds bean parameters whose names the target lacks, so values not in
                // the referenced list are kept.
                List<InitParamSettings> initParamsList = initParamsInBean.get(initParamName);

                if (initParamsList != null && !initParamsList.isEmpty()) {
                    for (InitParamSettings initParam : initParamsList) {
                        List<InitParamSettings> initParamList = null;
                        // With case-insensitive names, a bean entry differing only in case from a
                        // name already in the target counts as present and is not added again.
                        if (InitParamCollectionUtil.getInstance().isIgnoreInitParamCase()) {
                            initParamList = (List) CollectionUtil.getValueByIngoringCase(initParamsToUpdate, initParam.getName());
                        } else {
                            initParamList = initParamsToUpdate.get(initParam.getName());
                        }
                        // Once any entry exists for a name, this bean entry is skipped; for
                        // example, after a name's first bean entry is added below, its later
                        // instance entries are skipped here.
                        if (initParamList != null && !initParamList.isEmpty()) {
                            continue;
                        }
                        // Unlike the first pass, this lookup passes true as the last argument and
                        // is keyed by the bean map's key rather than the entry's own name.
                        InitParamSettings initParamSettings =
                            initParamCollectionUtil.getInitParam(initParamsToUpdate, initParamName,
                                                                 initParam.getInstanceName(), true);
                        if (initParamSettings != null) {
                            initParamSettings.setMandatory(initParam.isMandatory());
                            initParamSettings.setValueAndInclude(initParam.getValue(),
                                                                 initParam.isInclude());

                            if (initParamSettings.isSizeParam()) {
                                initParamSettings.setUnit(initParam.getUnit());
                            }
                            initParamCollectionUtil.addInitParam(initParamsToUpdate, initParamSettings);
                        }
                    }
                }

            }
        }
    }

    /**
     * Excludes the five single-instance parameters listed below, sets cluster_database to true and
     * remote_login_passwordfile to exclusive; only entries found with a null instance name are
     * touched.
     */
    private static void updateInitParamsForRAC(Map<String, List<InitParamSettings>> initParamsToUpdate) {
        if (initParamsToUpdate != null) {
            List<String> initParamsToUnset =
                Arrays.asList(new String[] { "thread",
                                             "instance_name",
                                             "instance_number",
                                             "rollback_segments",
                                             "undo_tablespace" });
            InitParamCollectionUtil initParamCollectionUtil = InitParamCollectionUtil.getInstance();
            for (String initParamName : initParamsToUnset) {
                InitParamSettings initParam =
                    initParamCollectionUtil.getInitParam(initParamsToUpdate, initParamName, null, false);
                if (initParam != null) {
                    initParam.setInclude(false);
                }
            }
            // Only the value is set here; the include flags of cluster_database and
            // remote_login_passwordfile are left as they were.
            InitParamSettings clusterDBParam =
                initParamCollectionUtil.getInitParam(initParamsToUpdate, "cluster_database",
                                                     null);
            if (clusterDBParam != null) {
                clusterDBParam.setValue(String.valueOf(true));
            }
            InitParamSettings remoteLoginParam =
                initParamCollectionUtil.getInitParam(initParamsToUpdate,
                                                     "remote_login_passwordfile", null);
            if (remoteLoginParam != null) {
                remoteLoginParam.setValue("exclusive");
            }

        }
    }

    private static void loadInstanceSpecificParams(Map<String, List<InitParamSettings>> initParamsInBean,
                                                   Map<String, List<InitParamSettings>> initParamsToUpdate,
                                                   StorageSettings storageSettings,
                                                   RACDBSettings racDbSettings,
                                                   boolean isClone) throws AssistantException {
        // Nothing changes when the node list or the instance names are null or empty.
        List<String> nodes = racDbSettings.getRacNodesList();
        String[] instanceNames = racDbSettings.getInstanceNames();
        if (nodes == null || nodes.isEmpty() || instanceNames == null || instanceNames.length == 0) {
            return;
        }
        InitParamCollectionUtil initParamCollectionUtil = InitParamCollectionUtil.getInstance();
        int[] instanceNumbers = racDbSettings.getInstanceNumbers();
        // Instance names and numbers are paired by position, so their counts must match; with 2
        // names and 3 numbers only a warning is logged and nothing is set.
        if (instanceNumbers != null && instanceNames != null &&
            (instanceNumbers.length == instanceNames.length)) {
            // clean up init param settings list map to remove all the
            // instance number, thread and undo tablespace param settings.
            // they are added again per instance below.
            initParamCollectionUtil.removeInitParam(initParamsToUpdate, "instance_number");
            // The shared entries are removed first so that the lookups below work on per-instance
            // entries only.
            initParamCollectionUtil.removeInitParam(initParamsToUpdate, "thread");
            initParamCollectionUtil.removeInitParam(initParamsToUpdate, "undo_tablespace");

            // Instance i gets instance_number and thread both equal to instanceNumbers[i]; names
            // {orcl1, orcl2} with numbers {1, 2} give orcl2 thread 2.
            for (int i = 0; i < instanceNames.length; i++) {
                InitParamSettings instanceNumParam =
                    initParamCollectionUtil.getInitParam(initParamsToUpdate,
                                                         "instance_number",
                                                         instanceNames[i]);
                if (instanceNumParam != null) {
                    instanceNumParam.setValue(Integer.toString(instanceNumbers[i]));
                }
                InitParamSettings threadParam =
                    initParamCollectionUtil.getInitParam(initParamsToUpdate, "thread",
                                                         instanceNames[i]);
                if (threadParam != null) {
                    threadParam.setValue(Integer.toString(instanceNumbers[i]));
                }
            }
            List<String> allUndotablespaces =
                StorageSettingsHelper.getTableSpaces(storageSettings, isClone, true, false, false);

            // Each instance keeps its undo tablespace from the bean only when that value is one of
            // the storage's undo tablespaces; otherwise StorageSettingsHelper chooses one for the
            // instance.
            for (String instanceName : instanceNames) {
                InitParamSettings undoTablespaceParam =
                    initParamCollectionUtil.getInitParam(initParamsInBean,
                                                         "undo_tablespace", instanceName,
                                                         false);

                String undoTablesapceValue = null;
                if (undoTablespaceParam != null && allUndotablespaces != null) {
                    // List.contains compares with equals, so a value differing from the tablespace
                    // name only in case is not kept.
                    if (allUndotablespaces.contains(undoTablespaceParam.getValue())) {
                        undoTablesapceValue = undoTablespaceParam.getValue();
                    }
                }
                if (undoTablesapceValue == null) {
                    undoTablesapceValue =
                            StorageSettingsHelper.getUndoTablespaceForInstance(storageSettings, instanceName, isClone);
                }

                // When no tablespace can be found for an instance, its undo_tablespace entry is
                // left unset.
                if (undoTablesapceValue != null) {
                    undoTablespaceParam =
                            initParamCollectionUtil.getInitParam(initParamsToUpdate,
                                                                 "undo_tablespace",
                                                                 instanceName);
                    if (undoTablespaceParam != null) {
                        undoTablespaceParam.setValue(undoTablesapceValue);
                    }
                }

            }

        } else {
            logger.log(Level.WARNING,
                       "Either instance number is null or number of instances not matching with instance number calculated");
        }

    }

    /**
     * An included diagnostic_dest is kept; a missing or excluded one is set to the default path
     * under the DBCA home.
     */
    public static void initializeDiagDestInitParameters(DBSettings dbSettings) {
        //Initialize diagnostic_dest with the default path if it is not included
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        InitParamSettings diagnosticDestParam =
            initParamCollection.getInitParam("diagnostic_dest");
        if (diagnosticDestParam == null || !diagnosticDestParam.isInclude()) {
            initParamCollection.setInitParam("diagnostic_dest",
                                             DBStorageLocationHelper.getDefaultDiagnosticDestPath(DBCAHome.getInstance().getHome()));
        }
    }


    /**
     * Same rule as diagnostic_dest: only a missing or excluded audit_file_dest gets the default
     * path under the DBCA home.
     */
    public static void initializeAuditFileDestInitParameters(DBSettings dbSettings) {
        //Initialize audit_file_dest with the default path if it is not included
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        InitParamSettings auditFileDestParam =
            initParamCollection.getInitParam("audit_file_dest");
        if (auditFileDestParam == null || !auditFileDestParam.isInclude()) {
            initParamCollection.setInitParam("audit_file_dest",
                                             DBStorageLocationHelper.getDefaultAuditFileDestPath(DBCAHome.getInstance().getHome()));
        }
    }

    /**
     * Diagnostic destination is filled before the audit file destination.
     */
    public static void initializeCommonDestInitParameters(DBSettings dbSettings) {
        initializeDiagDestInitParameters(dbSettings);
        initializeAuditFileDestInitParameters(dbSettings);
    }

    /**
     * Function use to load all init params values from the given database
     * @param dbInfo
     * @return
     */
    public static List<InitParamDetails> loadInitParams(DBInfo dbInfo) {
        // Returns null when dbInfo is null or reading fails; a failure is passed to
        // ExceptionManager instead of being thrown.
        List<InitParamDetails> initParams = null;
        if (dbInfo != null) {
            try {
                initParams = dbInfo.getInitParams();
            } catch (AssistantException e) {
                ExceptionManager.handle(e);
            }
        }
        return initParams;
    }

    /**
     *
     *  This method is used to load all the init params value of
     *  source database in the DBCA and not added in the exclude list.
     * @param dbSettings
     * @param dbInfo
     * @param excludeInitParams
     */
    public static void loadInitParamsFromSourceDB(DBSettings dbSettings, DBInfo dbInfo,
                                                  List<String> excludeInitParams) {
        // Nothing is copied when the source parameters are null or empty.
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        List<InitParamDetails> sourceDBInitParams = DBCAInitParamHelper.loadInitParams(dbInfo);
        if (sourceDBInitParams != null && !sourceDBInitParams.isEmpty()) {
            InitParamCollectionUtil initParamCollectionUtils = InitParamCollectionUtil.getInstance();
            for (InitParamDetails initParamDetails : sourceDBInitParams) {
                InitParamSettings initParamSettings =
                    initParamCollectionUtils.getInitParam(initParamCollection.getInitParams(),
                                                          initParamDetails.getName(),
                                                          initParamDetails.getInstanceName(), false);
                // A source value is copied only when the bean has no included entry for that name
                // and instance and the name is not in the exclusion list, compared ignoring case.
                if ((initParamSettings == null || !initParamSettings.isInclude()) &&
                    !StringUtils.containsIgnoreCase(excludeInitParams, initParamDetails.getName())) {
                    initParamCollection.setInitParam(initParamDetails.getName(),
                                                     initParamDetails.getInstanceName(),
                                                     initParamDetails.getValue());
                }
            }
        }
    }

    /**
     * Method is used to get all the init params listed in InitParamConstants, that can be
     * excluded based on the operation type.
     * @param dbConfigToolSettings
     * @return
     */

    public static List<String> getInitParamsToExclude(DBConfigToolSettings dbConfigToolSettings) {
        // The list begins with the common exclusions and adds the duplicate or snapshot list for
        // those operation types; other operation types use the common list only.
        List<String> excludeInitParams = new ArrayList<String>();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        if (InitParamConstants.COMMON_EXCLUDE_INIT_PARAM_LIST != null) {
            excludeInitParams.addAll(InitParamConstants.COMMON_EXCLUDE_INIT_PARAM_LIST);
        }
        if (dbOperationType == DBOperationType.DUPLICATE_DB) {
            if (InitParamConstants.DUPLICATEDB_EXCLUDE_INIT_PARAM_FROM_SOURCEDB_LIST != null) {
                excludeInitParams.addAll(InitParamConstants.DUPLICATEDB_EXCLUDE_INIT_PARAM_FROM_SOURCEDB_LIST);
            }
        } else if (dbOperationType == DBOperationType.SNAPSHOT_DB) {
            if (InitParamConstants.SNAPSHOTDB_EXCLUDE_INIT_PARAM_LIST != null) {
                excludeInitParams.addAll(InitParamConstants.SNAPSHOTDB_EXCLUDE_INIT_PARAM_LIST);
            }
        }
        // The collection's own excluded parameters are appended only when the list is already
        // non-empty, so if every constant list is null or empty they are left out; the same name
        // can appear more than once.
        if (excludeInitParams != null && !excludeInitParams.isEmpty()) {
            if (initParamCollection.getExcludedInitParams() != null) {
                excludeInitParams.addAll(initParamCollection.getExcludedInitParams());
            }
        }
        return excludeInitParams;
    }
}
