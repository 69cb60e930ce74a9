package oracle.assistants.dbca.action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.enums.CharacterSetOption;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.DBType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.lib.LocaleInfo;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;

/**
 * This action is invoked when the configuration params panel is initialized. The models are initialized in this class
 * Also when the Property Change listeners for newSelectedTemplate event which is fired whenever the user selects a new
 * Template. This action can be invoked when the user presses NEXT button from Memory parameters and lands on
 * Configuration tab from navigation tree.
 */
public class ConfigurationParamsAction extends DefaultAction
{
    /**
     * Flag to identify whether this action has been executed or not. The initialize operation should be done only when
     * this flag value is false.
     */
    private boolean initialized = false;

    private static Logger logger = Logger.getLogger(ConfigurationParamsAction.class.getName());

    /**
     * Initializes the configuration parameter models once.
     * 
     * @param flowContext
     */
    public void execute(final FlowContext flowContext)
    {
        // Model needs to be initialized only once.
        if (!initialized)
        {
            Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
                    .getString("ConfigurationParams.initialize.text",
                            "Initializing configuration parameters"));

            // Intialize the Memory components based on the custom values in db settings
            handleConfigurationParamsUpdatedEvent(flowContext);
            
            // Update processes param to a better value.
            updateProcessesParam(flowContext);

            Application.hideStatus();

            // Register the Property change listener for the new_selected_template event.
            // This event is fired when the user selects a new tmeplate from the list
            // Property change listener will re-initialize the memory component values.
            AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
                    "oracle.assistants.dbca.newselectedTemplate.loaded", new PropertyChangeListener()
                    {
                        // Each newly loaded template reruns the memory and processes defaults. The
                        // character set and NLS defaults below run only on the first call.
                        public void propertyChange(PropertyChangeEvent evt)
                        {
                            Application.showStatus(Application.getInstance()
                                    .getResource(DBCAConstants.STRING_RESOURCE)
                                    .getString("ConfigurationParamsUI.initialize.text",
                                            "Initializing configuration parameters"));

                            // Intialize the Memory components based on the custom values in db settings
                            handleConfigurationParamsUpdatedEvent(flowContext);
                            
                         // Update processes param to a better value.
                            updateProcessesParam(flowContext);

                            Application.hideStatus();
                        }
                    });

            // initialize models
            DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            // Update character settings to default.
            CharacterSetSettings charSetSettings = dbSettings.getCharacterSettings();
            // Only missing character set values are defaulted, so values from a template or an
            // earlier choice are kept.
            if (charSetSettings.getCharacterSetOption() == null)
            {
                charSetSettings.setCharacterSetOption(CharacterSetOption.UNICODE);
            }

            if (charSetSettings.getCharacterSet() == null || charSetSettings.getCharacterSet().isEmpty())
            {
                charSetSettings.setCharacterSet("AL32UTF8");
            }

            if (charSetSettings.getNationalCharacterSet() == null
                    || charSetSettings.getNationalCharacterSet().isEmpty())
            {
                charSetSettings.setNationalCharacterSet(LocaleInfo.getInstance().getDefaultNationalCharSet());
            }

            //  Initialize nls_language and nls_territory parameters with calculated values if they are empty or 
            // not selected.
            InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
            InitParamSettings nlsLangauge = initParamCollection.getInitParam("nls_language");
            if (nlsLangauge == null || nlsLangauge.getValue() == null || nlsLangauge.getValue().isEmpty())
            {
                initParamCollection.setInitParam("nls_language", LocaleInfo.getInstance().getDefaultLanguage());
            }
            else
            {
                // An NLS value that exists but is excluded is replaced by the locale-derived
                // default, which is then stored through setInitParam.
                if (!nlsLangauge.isInclude())
                {
                    // The parameter has a value but is not included, so set it to the calculated value.
                    initParamCollection.setInitParam("nls_language", LocaleInfo.getInstance().getDefaultLanguage());
                }
            }
            InitParamSettings nlsTerritory = initParamCollection.getInitParam("nls_territory");
            if (nlsTerritory == null || nlsTerritory.getValue() == null || nlsTerritory.getValue().isEmpty())
            {
                initParamCollection.setInitParam("nls_territory", LocaleInfo.getInstance().getDefaultTerritory());
            }
            else
            {
                if (!nlsTerritory.isInclude())
                {
                    // The parameter has a value but is not included, so set it to the calculated value.
                    initParamCollection
                            .setInitParam("nls_territory", LocaleInfo.getInstance().getDefaultTerritory());
                }
            }
            // db_block_size is created and included only when missing or empty. An existing value
            // is kept even if it is excluded.
            InitParamSettings blockSizeParam = initParamCollection.getInitParam("db_block_size");
            if (blockSizeParam == null || blockSizeParam.getValue() == null || blockSizeParam.getValue().isEmpty())
            {
                blockSizeParam = InitParamCollectionUtil.getInstance().createInitParam("db_block_size");
                blockSizeParam.setInclude(true);
                initParamCollection.addInitParam(blockSizeParam);
            }
            // The flag is set only after the listener is registered, so a later call never adds a
            // second listener.
            initialized = true;
        }
    }

    /**
     * Recomputes the memory settings and then notifies listeners with the whole config settings
     * bean.
     */
    private void handleConfigurationParamsUpdatedEvent(FlowContext flowContext)
    {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        MemorySettings memorySettings = dbSettings.getMemorySettings();
        // update memory parameters
        updateMemorySettings(memorySettings, dbConfigSettings);
        // Fire property change events. The listeners will update the UI.
        AssistantPropertyChangeSupport.getInstance().firePropertyChange(
                "oracle.assistants.dbca.memoryParams.updated", null, dbConfigSettings);
    }

    /**
     * This methods executes the logic to update memory settings, memory components values in the memory settings bean
     * based on the RAM available, custom values either through init param settings or total
     * allocated memory or memory percentage specified as part of memory settings
     * 
     * @param memorySettings
     * @param dbConfigSettings
     */
    public void updateMemorySettings(MemorySettings memorySettings, DBConfigSettings dbConfigSettings)
    {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // Every configuration type other than SI is handled as a cluster and needs the RAC node
        // list.
        boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;
        List<String> nodes = null;

        if (isRAC)
        {
            nodes = dbSettings.getRacDBSettings().getRacNodesList();
        }
        // add total memory value based on the values in memory parameters
        MemoryManagementHelper memoryManagementHelper = MemoryManagementHelper.getInstance();
        Size totalPhysicalMemory = memoryManagementHelper.getTotalPhysicalMemory();

        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

        MemoryMgmtType memoryMgmtType = memorySettings.getMemoryMgmtType();
        InitParamSettings memoryTargetParam = initParamCollection.getInitParam("memory_target");

        Size totalMemorytoAllocate = null;

        // get memory_target init param specified by the user.
        if (memoryTargetParam != null && memoryTargetParam.isInclude())
        {
            totalMemorytoAllocate = InitParamHelper.getSizeObject(memoryTargetParam);
        }

        // The total to allocate comes from an included, positive memory_target first. If there is
        // none, it comes from a positive total in the memory settings bean, and then from a
        // percentage of physical RAM.
        if (totalMemorytoAllocate == null || totalMemorytoAllocate.getValue() <= 0)
        {
            Size totalMemFromBean = memorySettings.getTotalAllocatedMemory();
            // get Memory to allocate from memorySettings bean
            if (totalMemFromBean != null && totalMemFromBean.getValueInMB() > 0)
            {
                logger.log(Level.INFO, "total memory is specified:" + totalMemFromBean.getValueInMB() + " MB");
                totalMemorytoAllocate = totalMemFromBean;
            }
            else
            {
                // calculate the total memory  based on the percentage. If percentage is not provided, then it
                // defaults to 40 percent
                int memoryPercentage = memorySettings.getMemoryPercentage();
                // A zero percentage means it was not set, so 40 is used.
                if (memoryPercentage == 0)
                {
                    memoryPercentage = 40;
                }
                else
                {
                    logger.log(Level.INFO, "Memory percentage is specified:" + memoryPercentage);
                }
                // Integer percentage of physical memory in MB. For example, 16000 MB at the
                // default 40 percent gives 6400 MB.
                totalMemorytoAllocate = new Size(totalPhysicalMemory.getValueInMB() * memoryPercentage / 100,
                        SizeUnitType.MB);
                logger.log(Level.INFO, "total memory calculated is:" + totalMemorytoAllocate.getValueInMB()
                        + " MB");

            }
        }
        // check if AMM is feasible
        boolean automaticMemoryMgmtFeasible = memoryManagementHelper.isAutomaticMemoryManagementFeasible(isRAC, nodes,
                totalMemorytoAllocate);

        logger.log(Level.INFO, "automaticMemoryMgmtFeasible:" + automaticMemoryMgmtFeasible);

        // If no type was chosen, it is inferred in this order: memory_target gives AMM, sga_target
        // gives ASMM, and any SGA component gives MSMM. Without any of these, AMM is used when
        // feasible and ASMM otherwise.
        if (memoryMgmtType == null)
        {
            InitParamSettings sgaTargetParam = initParamCollection.getInitParam("sga_target");
            // Memory management type is not specified. So. Get the default value. 
            if (memoryTargetParam != null && memoryTargetParam.isInclude())
            {
                // if memory_target params is specified set the memory management type to AMM
                logger.log(Level.INFO,
                        "memory_target init parameter specified. So defaulting memoryMgmtType to AMM");
                memorySettings.setMemoryMgmtType(MemoryMgmtType.AMM);
            }
            else
            {
                if (sgaTargetParam != null && sgaTargetParam.isInclude())
                {
                    // sga_target is specified. So set memory management option to ASMM.
                    logger.log(Level.INFO,
                            "sga_target init parameter specified. So defaulting memoryMgmtType to ASMM");
                    memorySettings.setMemoryMgmtType(MemoryMgmtType.ASMM);
                }
                else
                {
                    if (MemoryManagementHelper.isAnySGAComponentSpecified(initParamCollection))
                    {
                        // set the memory management option to MSMM
                        logger.log(Level.INFO,
                                "sga component init params are specified. So defaulting memoryMgmtType to MSMM");
                        memorySettings.setMemoryMgmtType(MemoryMgmtType.MSMM);
                    }
                    else
                    {
                        if (automaticMemoryMgmtFeasible)
                        {
                            logger.log(Level.INFO,
                                    "automaticMemoryMgmtFeasible is true. So defaulting memoryMgmtType to AMM");
                            memorySettings.setMemoryMgmtType(MemoryMgmtType.AMM);
                        }
                        else
                        {
                            logger.log(Level.INFO,
                                    "automaticMemoryMgmtFeasible is false. So defaulting memoryMgmtType to ASMM");
                            memorySettings.setMemoryMgmtType(MemoryMgmtType.ASMM);
                        }
                    }
                }

            }

        }
        else
        {
            logger.log(Level.INFO, "Memory Management type is specified:" + memoryMgmtType);
        }

        // update memory parameters based on memory management type
        updateMemoryParamsValues(dbConfigSettings, dbSettings.getDbType(), totalMemorytoAllocate);
    }

    /**
     * Method will update memory related init parameter values in init param collection in db settings based on memory
     * allocation type (AMM vs ASSM) and memory settings bean value
     * 
     * @param dbConfigSettings
     * @param dbType
     */
    private void updateMemoryParamsValues(DBConfigSettings dbConfigSettings, DBType dbType, Size totalMemorytoAllocate)
    {

        InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
        MemoryMgmtType memoryMgmtType = dbConfigSettings.getDbSettings().getMemorySettings().getMemoryMgmtType();

        logger.log(Level.INFO, "Total memory used to calculate memory values:" + totalMemorytoAllocate.getValueInMB() + " MB");

        Size sgaSize = null;
        Size pgaSize = null;

        // get memory_target params value
        InitParamSettings memoryTargetParam = initParamCollection.getInitParam("memory_target");
        // A memory_target that is missing or excluded still gets the computed total, but it is
        // included only when the type is AMM.
        if (memoryTargetParam != null && memoryTargetParam.isInclude())
        {
            // An included memory_target is overwritten only when it is zero, negative, or equal to
            // the default constant. Any other value is treated as the user's choice and kept.
            Size memoryTargetSize = InitParamHelper.getSizeObject(memoryTargetParam);
            // memory_target is provided as part of the template. If the value is equal to default value
            if (memoryTargetSize != null
                    && (memoryTargetSize.getValueInMB() <= 0 || memoryTargetSize.getValueInMB() == DBCAConstants.DEFAULT_MEMORY_TARGET_VALUE
                            .getValueInMB()))
            {
                logger.log(Level.INFO,
                        "Since memory_target is having zero or default value, we are setting value to "
                                + totalMemorytoAllocate + " MB");
                // then set the memory_target to calculated value.
                initParamCollection.setInitParam("memory_target", totalMemorytoAllocate);
            }
        }
        else
        {
            // memory_target is not specified. So set memory_target parameter
            // if the memoryMgmtType is AMM set the memory target as primary value (active)
            initParamCollection.setInitParam("memory_target", totalMemorytoAllocate,
                    memoryMgmtType == MemoryMgmtType.AMM);
        }

        // get sga_target param value
        InitParamSettings sgaSizeParam = initParamCollection.getInitParam("sga_target");
        // get pga_aggregate_target param value
        InitParamSettings pgaSizeParam = initParamCollection.getInitParam("pga_aggregate_target");
        // An included sga_target always wins. Otherwise SGA is derived, either from a user PGA or
        // from the helper's default split.
        if (sgaSizeParam != null && sgaSizeParam.isInclude())
        {
            // get sga value from paramsettings
            sgaSize = InitParamHelper.getSizeObject(sgaSizeParam);

        }
        else
        {
            logger.log(Level.INFO, "sga_target is not specified. So calculating value for sga_target");
            if (pgaSizeParam != null && pgaSizeParam.isInclude())
            {
                // check if pga_aggregate_target is specified. If yes, then calculate sga_target based on
                // memory_target and pga specified.
                pgaSize = InitParamHelper.getSizeObject(pgaSizeParam);

                logger.log(Level.INFO, "pga_aggregate_target is specified. So calculating value for sga. pga value is:"
                        + pgaSize.getValueInMB());

                // sga_target is whatever remains of the total after the user's PGA. For example,
                // 4000 MB total minus 1000 MB pga_aggregate_target gives 3000 MB of SGA.
                sgaSize = new Size(totalMemorytoAllocate.getValueInMB() - pgaSize.getValueInMB(), SizeUnitType.MB);

            }
            else
            {
                logger.log(Level.INFO, "pga_aggregate_target is not specified. So calculating value for sga and pga using default logic");
                // calculate sga_target default value as per default calculations.
                sgaSize = MemoryManagementHelper.getInstance().getDefaultSGAMemory(dbType, totalMemorytoAllocate);
            }
        }

        // pga_aggregate_target is read a second time here because the SGA branch above reads it
        // only when sga_target is absent.
        if (pgaSizeParam != null && pgaSizeParam.isInclude())
        {
            // get pga value from paramsettings
            pgaSize = InitParamHelper.getSizeObject(pgaSizeParam);
        }
        else
        {
            logger.log(Level.INFO, "pga_aggregate_target is not specified. So calculating value for pga.");

            // pga_aggregate_target takes the rest of the total once SGA is known. For example, a
            // 4000 MB total with a 3000 MB SGA leaves 1000 MB.
            pgaSize = new Size(totalMemorytoAllocate.getValueInMB() - sgaSize.getValueInMB(), SizeUnitType.MB);
        }
        logger.log(Level.INFO, "sga_target value:" + sgaSize.getValueInMB() + " MB pga_aggreegate_target value:"
                + pgaSize.getValueInMB() + " MB");

        // sga_target is written in every mode, but it is included only under ASMM, so the value is
        // ready if the user switches modes.
        initParamCollection.setInitParam("sga_target", sgaSize,
                memoryMgmtType == MemoryMgmtType.ASMM);

        // Under ASMM pga_aggregate_target is always included. Otherwise it keeps its earlier
        // include flag, and a newly created entry is left excluded.
        initParamCollection.setInitParam(
                "pga_aggregate_target",
                pgaSize,
                memoryMgmtType == MemoryMgmtType.ASMM ? true : (pgaSizeParam != null ? pgaSizeParam.isInclude()
                        : false));

        // This is off unless the preference is the string "true". An unset property parses as
        // false.
        boolean shouldCalculateMemCompDefault = Boolean.valueOf(
                PreferenceHelper.getProperty("oracle.assistants.dbca.memorysettings.calculateSGACompDefaultValues")).booleanValue();
        if (shouldCalculateMemCompDefault)
        {
            logger.log(Level.INFO, "calculating defult values for SGA components.");
            boolean isClone = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone();
            boolean jserverOptionSelected = false;
            // get JSERVER option settings from db settings.
            Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbConfigSettings.getDbSettings().getDbOptionMap();

            if (dbOptionsMap != null && dbOptionsMap.get(DBOptionType.JSERVER) != null)
            {
                DBOptionSettings jserverOption = dbOptionsMap.get(DBOptionType.JSERVER);

                // The Java option counts whether it was selected in this session or is already
                // enabled.
                if (jserverOption.isEnableOption() || jserverOption.isOptionEnabled())
                {
                    jserverOptionSelected = true;
                }
            }

            // Shared server sizing is assumed whenever an included dispatchers parameter exists.
            boolean configureMTS = false;
            InitParamSettings mtsParam = dbConfigSettings.getDbSettings().getInitParamCollection()
                    .getInitParam("dispatchers");
            if (mtsParam != null && mtsParam.isInclude())
            {
                configureMTS = true;
            }

            MemoryManagementHelper.MemoryParameters memoryParameters = MemoryManagementHelper.getInstance()
                    .getDefaultValuesForMemoryComponents(totalMemorytoAllocate,
                            dbConfigSettings.getDbSettings().getDbType(), configureMTS, isClone, jserverOptionSelected);

            InitParamSettings sharedPoolSizeParam = initParamCollection.getInitParam("shared_pool_size");
            // Only parameters the user has not included get computed values, and those values are
            // stored excluded. Explicit component sizes are therefore never overwritten.
            if (sharedPoolSizeParam == null || !sharedPoolSizeParam.isInclude())
            {
                initParamCollection.setInitParam("shared_pool_size", memoryParameters.getSharedPoolSize(), false);
            }
            InitParamSettings bufferCacheSizeParam = initParamCollection.getInitParam("db_cache_size");
            if(bufferCacheSizeParam == null || !bufferCacheSizeParam.isInclude())
            {
                initParamCollection.setInitParam("db_cache_size", memoryParameters.getBufferCacheSize(), false);
            }
            InitParamSettings javaPoolSizeParam = initParamCollection.getInitParam("java_pool_size");
            if(javaPoolSizeParam == null || ! javaPoolSizeParam.isInclude())
            {
                initParamCollection.setInitParam("java_pool_size", memoryParameters.getJavaPoolSize(), false);
            }
            InitParamSettings largePoolSizeParam = initParamCollection.getInitParam("large_pool_size");
            if(largePoolSizeParam == null || !largePoolSizeParam.isInclude())
            {
                initParamCollection.setInitParam("large_pool_size", memoryParameters.getLargePoolSize(), false);
            }
        }
    }

    /**
     * Excludes the init params not used by the selected memory management type and picks the next route.
     */
    public Route transition(final FlowContext flowContext)
    {
        // Update MTS params.
        ConnectionModeAction connectionModeAction = new ConnectionModeAction();
        // Shared server parameters are refreshed before the exclusions below, so the dispatchers
        // state is current.
        connectionModeAction.updateMTSParams(flowContext);
        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) flowContext
                .getBean(DBConfigToolSettings.class);
        // Make sure default tablespace for sample schema option is set to SYSAUX.
        Map<DBOptionType, DBOptionSettings> dbOptionMap = dbConfigToolSettings.getDbConfigSettings().getDbSettings()
                .getDbOptionMap();
        // The sample schema entry is expected to be present whenever an option map exists.
        if (dbOptionMap != null)
        {
            DBOptionSettings sampleSchema = dbOptionMap.get(DBOptionType.SAMPLE_SCHEMA);
            if (sampleSchema.isEnableOption())
            {
                sampleSchema.setTablespaceId("SYSAUX");
            }
        }

        MemorySettings memorySettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings()
                .getMemorySettings();
        InitParamCollection initParamCollection = dbConfigToolSettings.getDbConfigSettings().getDbSettings()
                .getInitParamCollection();
        List<String> excludesInitParams = new ArrayList<String>();

        // Init parameters that belong to the other memory modes are excluded, not removed, so
        // their values survive a later mode change.
        switch (memorySettings.getMemoryMgmtType())
        {
            // Under AMM only memory_target stays active. Every SGA and PGA sizing parameter is
            // excluded.
            case AMM:
                // add sga_target , pga_aggregate_target, shared_pool_size, db_cache_size, java_pool_size,
                // large_pool_size

                excludesInitParams.add("sga_target");
                excludesInitParams.add("pga_aggregate_target");
                excludesInitParams.add("shared_pool_size");
                excludesInitParams.add("db_cache_size");
                excludesInitParams.add("java_pool_size");
                excludesInitParams.add("large_pool_size");
                break;
            // Under ASMM sga_target and pga_aggregate_target stay, while component sizes and
            // memory_target are excluded.
            case ASMM:
                // add shared_pool_size, db_cache_size, java_pool_size, large_pool_size, memory_target
                excludesInitParams.add("shared_pool_size");
                excludesInitParams.add("db_cache_size");
                excludesInitParams.add("java_pool_size");
                excludesInitParams.add("large_pool_size");
                excludesInitParams.add("memory_target");
                break;
            case MSMM:
                // if values are specified for any of SGA components , keep it as part of template. Otherwise remove it so
                // that they can be optimized.
                if (!MemoryManagementHelper.isValueSpecifiedForAnySGAComponent(initParamCollection))
                {
                    excludesInitParams.add("shared_pool_size");
                    excludesInitParams.add("db_cache_size");
                    excludesInitParams.add("java_pool_size");
                    excludesInitParams.add("large_pool_size");

                    InitParamSettings  pgaTarget = initParamCollection.getInitParam("pga_aggregate_target");
                    if (!MemoryManagementHelper.isNonZeroValueSpecified(pgaTarget))
                    {
                        excludesInitParams.add("pga_aggregate_target");
                    }
                   
                }
                // sga_target and memory_target are always excluded under MSMM, whatever the
                // components hold.
                excludesInitParams.add("sga_target");
                
                excludesInitParams.add("memory_target");

                break;
            // Any other type leaves every include flag unchanged.
            default:

                break;
        }

        excludeInitParams(initParamCollection,excludesInitParams);
        // Only database creation goes to CREATEDB. Every other operation goes to the template
        // route.
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CREATE_DB)
        {
            return new Route("CREATEDB");
        }
        else
        {
            return new Route("CREATETMPL");
        }

    }

    private void excludeInitParams(InitParamCollection initParamCollection, List<String> excludeInitParams)
    {
        // Names with no matching entry are skipped, and nothing is added to the collection.
        if (excludeInitParams != null && excludeInitParams.size() > 0)
        {
            for (String initParam : excludeInitParams)
            {
                InitParamSettings initParamSettings = initParamCollection.getInitParam(initParam);
                if (initParamSettings != null)
                {
                    initParamSettings.setInclude(false);
                }
            }
        }
    }

    public void updateProcessesParam(FlowContext flowContext)
    {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
        InitParamSettings processesParam = null;

        int cores = MachineInfo.getInstance().getCPUCount();
        // The recommendation is 80 processes per reported CPU, with 300 as the floor. For example,
        // 8 cores give 640, but 2 cores give 160, so 300 is used.
        int calculatedProcesses = cores * 80;
        int properProcesses = 300;

        // Without a collection nothing is changed and no event is fired.
        if (initParamCollection != null)
        {
            logger.log(Level.INFO, "Number of retrieved cores : " + cores);

            // The floor applies only when the product is not above 300. Exactly 300 keeps the
            // default as well.
            if (calculatedProcesses > 300) {
                properProcesses = calculatedProcesses;

                logger.log(Level.INFO, "Recommended number of processes based on cores  (cores * 80) : " + properProcesses);
            }

            processesParam = initParamCollection.getInitParam("processes");
            if (processesParam == null)
            {
                initParamCollection.setInitParam("processes", Integer.toString(properProcesses));
                logger.log(Level.INFO, "Updating processes param to : " + properProcesses);
            }
            else
            {
                String processParamValue = processesParam.getValue();

                if ((processParamValue == null) || (processParamValue.isEmpty()) ||
                    ((processParamValue != null) &&
                     (processesParam.isInclude() == false) &&
                     (processParamValue.equals(Integer.toString(300)) == true)))
                {
                    processesParam.setValue(Integer.toString(properProcesses));
                    logger.log(Level.INFO, "Updating processes param to : " + properProcesses);
                }
            }
            // This fires even when processes was left unchanged, so listeners refresh the memory
            // and parameter views after every call.
            AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.memoryParams.updated", null, dbConfigSettings);
        }
        else
        {
            logger.log(Level.INFO, "Invalid InitParamCollection value, unable to retrieve process init param, skipping update.");
        }
    }
}
