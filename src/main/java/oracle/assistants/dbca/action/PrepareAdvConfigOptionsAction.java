/*
 * Prepares storage, init-parameter and pluggable-database settings in the shared DBConfigSettings
 * bean, based on the operation the tool is running. For database creation it fills in undo, temp,
 * redo log, fast recovery area and init parameter details through helper classes, then adds PDB
 * user tablespaces and custom PDB datafile paths. For adding an instance it uses that instance's
 * instance_number to set its undo tablespace, undo_tablespace parameter and redo log groups. In
 * both cases, when the sample schema option is enabled, a clone template may get one transportable
 * datafile registered. Helper failures go through adviceValidationMessage, which stops the flow
 * unless the exception manager advises continuing, and transition then picks the next page.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAInitParamHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Action class to prepare DBConfig options.
 */

public class PrepareAdvConfigOptionsAction extends DefaultAction {

    /**
     * Sample schema metadata file location.
     */
    public static String PDB_SAMPLE_SCHEMA_METADATA_LOCATION =
        "{ORACLE_HOME}" + File.separator + AssistantConstants.PDB_SAMPLE_SCHEMA_METADATA_FILE;

    /**
     * Sample schema backup file location.
     */
    public static String PDB_SAMPLE_SCHEMA_BACKUP_FILE_LOCATION = 
        "{ORACLE_HOME}" + File.separator + AssistantConstants.PDB_SAMPLE_SCHEMA_BACKUP_FILE;
    
    /**
     * Size in megabytes given to the single transportable sample schema datafile that
     * createTransportableTablespace builds.
     */
    private static final int DEFAULT_DATAFILE_SIZE = 130;

    private Logger logger = Logger.getLogger(PrepareAdvConfigOptionsAction.class.getName());

    /**
     * {@inheritDoc }
     */
    public void execute(FlowContext flowContext) {

        // Both beans come from the flow context, so every change below is made directly on the
        // settings that later pages and transition read.
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();


        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        // Only CREATE_DB and MANAGE_INSTANCE do branch-specific work; any other operation type
        // goes straight to the sample schema step at the end.
        if(dbOperationType == DBOperationType.CREATE_DB) {
            createDBConfiguration(flowContext, dbConfigSettings);
        }
        else if(dbOperationType == DBOperationType.MANAGE_INSTANCE) {
            InstanceMgmtSettings instanceMgmtSettings = dbConfigSettings.getInstanceMgmtSettings();
            // Only adding an instance needs per-instance storage here; other instance management
            // types leave storage and parameters as they are.
            if(instanceMgmtSettings.getInstanceMgmtType() == InstanceMgmtType.ADD_INSTANCE) {
                // instance_number is looked up for the new instance's name, because both the undo
                // tablespace and the redo log groups are built from it; a missing or empty value
                // is reported as INSTANCE_NUMBER_NOT_UPDATED_ERR and no storage is changed.
                InitParamSettings instanceNumberParam = dbSettings.getInitParamCollection().getInitParam("instance_number",
                        instanceMgmtSettings.getInstanceName());
                if(instanceNumberParam != null && instanceNumberParam.getValue() != null && !instanceNumberParam.getValue().isEmpty()) {
                    int instanceNumber =  Integer.valueOf(instanceNumberParam.getValue());
                    try{
                        // This runs before setNewUndoTableSpaceInitParam, which reads the
                        // tablespace list from the same settings object.
                        StorageCustomizationHelper.updateUndoTablespaceForAddInstance(dbConfigSettings, instanceNumber);
                        /*
                         * If undo tablespace is not available and new have 
                         * to created.then it should be added to initParam 
                         */
                        setNewUndoTableSpaceInitParam(dbConfigSettings);
                        List<RedologGroupSettings> redoLogGroupList = 
                            StorageCustomizationHelper.constructRedologGroupsForAddInstance(dbConfigSettings, instanceNumber);
                        // The redo log group list is replaced as a whole by the list built for the
                        // new instance.
                        dbSettings.getStorageSettings().setRedologGroupSettings(redoLogGroupList);
                    }
                    catch(AssistantException e) {
                        // An exception in any of the three steps skips the steps after it, and the
                        // flow is stopped unless the exception manager advises continuing.
                        adviceValidationMessage(new ValidationStatusMessage(e), flowContext);
                    }
                }else {
                    adviceValidationMessage(new ValidationStatusMessage(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), flowContext);
                }

            }

        }

        /*
         * Create and update transportable dataflies
         */
        DBOptionSettings sampleSchemaOption = dbSettings.getDbOptionMap().get(DBOptionType.SAMPLE_SCHEMA);

        // This runs after the branch-specific work for every operation type, but only when the
        // sample schema option exists in the option map and is enabled.
        if(sampleSchemaOption!=null && sampleSchemaOption.isEnableOption()){
            createTransportableTablespace(dbConfigSettings);
        }

    }

    /**
     * Create database configuration
     * @param flowContext
     * @param dbConfigSettings
     */
    protected void createDBConfiguration(FlowContext flowContext, DBConfigSettings dbConfigSettings)  {
        /*
         * Update undo tablespace details
         */

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // An undo tablespace failure is only passed to adviceValidationMessage; this method still
        // runs all of its remaining steps.
        try{
            StorageCustomizationHelper.updateUndotablespaceForCreateDB(dbConfigSettings);
        }
        catch(AssistantException e) {
            adviceValidationMessage(new ValidationStatusMessage(e), flowContext);
        }        
        /*
         * Update temp tablespace details
         */
        List<TablespaceSettings> allTablespaces = dbSettings.getStorageSettings().getTablespaceSettings();
        if (allTablespaces != null){
            Iterator<TablespaceSettings> iterator = allTablespaces.iterator();
            while (iterator.hasNext()){
                TablespaceSettings tablespace = iterator.next();
                // Temporary tablespaces with no uniform allocation size, or with the value -1, get
                // 1 MB. For example, a temp tablespace whose unit allocation is -1 ends up with a
                // 1 MB size, while one set to 4 MB keeps 4 MB. Non-temporary tablespaces are not
                // touched.
                if (tablespace.isTemporary() && (tablespace.getUnitAllocation() == null || tablespace.getUnitAllocation().getValue() == -1)){
                    Size defaultUniformAllocationSize = new Size(1L,
                                                                 SizeUnitType.MB);
                    tablespace.setUnitAllocation(defaultUniformAllocationSize);
                }
            }
        }

        /*
         * Update redolog groups details
         */
        List<RedologGroupSettings> redoLogGroupList = StorageCustomizationHelper.constructRedologGroupsForCreateDB(dbConfigSettings);
        // Any redo log groups already present are replaced by the list the helper builds for a new
        // database.
        dbSettings.getStorageSettings().setRedologGroupSettings(redoLogGroupList);

        /*
         * Don't update the local flag for SI database.
         */
        TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
        // Every tablespace is marked local only for non-SI configurations that have a selected
        // template which is not a clone. SI databases, clone templates or no selected template
        // leave the flags unchanged.
        if (dbSettings.getDbConfigType() != DBConfigType.SI && selectedTemplate != null && 
                !selectedTemplate.isClone()){
            List<TablespaceSettings> tableSpaces = dbSettings.getStorageSettings().getTablespaceSettings();

            if(tableSpaces != null && !tableSpaces.isEmpty()){
                for(TablespaceSettings tablespace : tableSpaces){
                    tablespace.setLocal(true);
                }
            }
        }

        /*
         * Update FRA related details
         */
        if (dbSettings.isConfigFRA() &&
                (dbSettings.getFRAFileSize() == null ||
                dbSettings.getFRAFileSize().getValueInMB() <= 0 ||
                dbSettings.getFRAFileSize().getValueInMB() == DBCAConstants.DEFAULT_FRA_SIZE_VALUE.getValueInMB())){
            // The FRA size is recalculated only when FRA is configured and the current size is
            // missing, zero or negative, or equal to DEFAULT_FRA_SIZE_VALUE, so any other size the
            // user chose is kept.
            TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
            TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();

            Size requiredFRASize = StorageCustomizationHelper.getRequiredFRASize(dbConfigSettings, templateSettings.isClone());

            // A null result from the helper keeps the current FRA size.
            if (requiredFRASize != null){
                dbSettings.setFRAFileSize(requiredFRASize);
            }
        }

        /*
         * Re-construct init parameters
         */
        try {
            // Init parameters are rebuilt from the full settings after the undo, redo and FRA
            // updates above. If rebuilding fails, the existing parameter map stays in place.
            Map<String, List<InitParamSettings>> initParams =
                DBCAInitParamHelper.reconstructInitParams(dbConfigSettings);
            dbSettings.getInitParamCollection().setInitParams(initParams);
        } catch (AssistantException e) {
            adviceValidationMessage(new ValidationStatusMessage(e), flowContext);
        }
        
        // PDB user tablespaces are only set up when creating a CDB from a template that is not
        // itself a CDB template.
        if (dbConfigSettings.isCreateCDB() == BooleanType.TRUE 
                         && !selectedTemplate.isCDBTemplate() ) {
            PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
            Map<DBOptionType, DBOptionSettings> dbOptionMap = dbSettings.getDbOptionMap();
            DBOptionSettings sampleSchemaSettings =
                dbOptionMap != null ? dbOptionMap.get(DBOptionType.SAMPLE_SCHEMA) :
                null;
            boolean sampleSchemaSelected =
                sampleSchemaSettings != null ? sampleSchemaSettings.isEnableOption() : false;
            if (pdbConfigSettings.isCreatePDB()) {
                List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
                if (null != pdbSettingsList) {
                    // Each PDB except the seed gets its datafile path, and the seed name is
                    // compared without regard to case.
                    for (PDBSettings pdbSettings : pdbSettingsList) {
                        /* if PDB name is not PDB$SEED */
                        if (!pdbSettings.getPdbName().equalsIgnoreCase("PDB$SEED")) {
                            /* create default User tablespace if required */
                            String datafileLocation = getDatafileLocation(dbConfigSettings);
                            // The PDB path is the database datafile location from
                            // getDatafileLocation with the PDB name appended by the storage
                            // helper.
                            String pdbDatafileLocation =
                                DBStorageLocationHelper.getInstance().appendPDBName(datafileLocation,
                                                                                    pdbSettings.getPdbName(),
                                                                                    false);
                            logger.log(Level.INFO,
                                       "PDBName:" + pdbSettings.getPdbName() +
                                       " PDBDatafile location constructed is:" + pdbDatafileLocation);
                            // The default user tablespace is created in that path only when the
                            // PDB settings ask for it; otherwise only a log line is written.
                            if (pdbConfigSettings.isCreateDefaultUserTablespace()) {
                                StorageCustomizationHelper.createPDBUserTablespace(pdbSettings,
                                                                                   pdbDatafileLocation);
                            } else {
                                logger.log(Level.INFO,
                                           "Skipping creation of default PDB User Tablespace.");
                            }

                        }
                    }
                }
            }

        }

        // Unlike the block above, this check also applies to CDB templates. A non-empty custom PDB
        // datafile location is expanded by the helper into the full paths where PDB datafiles are
        // created.
        if (dbConfigSettings.isCreateCDB() == BooleanType.TRUE) {
            PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
            if (pdbConfigSettings != null && pdbConfigSettings.isCreatePDB()) {
                String pdbCustomDatafileLocation =
                    pdbConfigSettings.getPdbCustomDatafileLocation();
                if (pdbCustomDatafileLocation != null && !pdbCustomDatafileLocation.isEmpty()){
                    /* construct the full path where PDB datafiles need to be created */
                    DBStorageLocationHelper.processPdbCustomDatafileLocation(dbSettings, pdbCustomDatafileLocation);
                }
            }
        }
    }

    /**
     * Create transportable tablespace in case of clone data bases for sample schemas.
     * @param dbConfigSettings
     */
    private void createTransportableTablespace(DBConfigSettings dbConfigSettings){
        DBOptionSettings sampleSchemaOption =
            dbConfigSettings.getDbSettings().getDbOptionMap().get(DBOptionType.SAMPLE_SCHEMA);

        TemplateSettings selectedTemplateSettings =
            dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
        // Only clone templates qualify, and only when the helper reports the sample schema
        // datafile in the current Oracle home as transportable. Otherwise any existing
        // transportable datafile list is left alone.
        if(selectedTemplateSettings.isClone() && DBStorageLocationHelper.getInstance().isSampleSchemaDatafileTransportable(DBCAHome.getInstance().getHome())){
            List<StorageDataFile> transportableDatafiles = new ArrayList<StorageDataFile>();

            // Builds one permanent datafile named example01.dbf in the database datafile location.
            // It is linked to the sample schema option's tablespace id, has DEFAULT_DATAFILE_SIZE,
            // which is 130 MB, and does not autoextend.
            StorageDataFile dataFile = new StorageDataFile();
            dataFile.setId("-1");
            String dbFileLocation = getDatafileLocation(dbConfigSettings);

            dataFile.setFile(dbFileLocation + File.separator + "example01.dbf");
            dataFile.setTablespace(sampleSchemaOption.getTablespaceId());
            dataFile.setStorageFileContentType(StorageContentType.PERMANENT);
            dataFile.setSize(new Size(DEFAULT_DATAFILE_SIZE, SizeUnitType.MB));
            dataFile.setAutoExtend(false);
            dataFile.setBlockSize(new Size(0, SizeUnitType.MB));

            transportableDatafiles.add(dataFile);
            // The transportable datafile list is replaced by a list holding just this file.
            dbConfigSettings.getDbSettings().getStorageSettings().setTransportableDataFiles(transportableDatafiles);
        }
    }

    /**
     * Return Database data file location.
     * @param dbConfigSettings
     * @return
     */
    private String getDatafileLocation(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String dbFileLocation = dbSettings.getDbFileLocation();
        
        // Starts from the configured database file location with the database unique name appended
        // by the storage helper.
        dbFileLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(dbFileLocation, dbSettings.getDBUniqueName());

        // When files come from the template, the appended path is discarded. The system datafile
        // location from the storage settings is used instead, and it depends on whether the
        // selected template is a clone.
        if (DBFileLocationType.DB_FILES_FROM_TEMPLATE == dbConfigSettings.getDbFileLocationType()){
            TemplateSettings selectedTemplateSettings = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
            dbFileLocation =
                StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), selectedTemplateSettings.isClone());
        }
        return dbFileLocation;
    }

    /**Appending new undoTableSpace init param
     * @param dbConfigSettings
     */
    private void setNewUndoTableSpaceInitParam(DBConfigSettings dbConfigSettings) {
        List<TablespaceSettings> tablespaceSettingsList = 
            dbConfigSettings.getDbSettings().getStorageSettings().getTablespaceSettings();
        InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
        // Every undo tablespace that does not exist yet sets undo_tablespace, for the instance it
        // belongs to, to that tablespace's id; existing or non-undo tablespaces are skipped.
        for(TablespaceSettings tablespaceSettings : tablespaceSettingsList) {
            if(!tablespaceSettings.isTablespaceExist() && tablespaceSettings.isUndo()) {
                initParamCollection.setInitParam("undo_tablespace",
                                                 tablespaceSettings.getInstanceName(),
                                                 tablespaceSettings.getId());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Route transition(FlowContext flowContext) {

        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        // CREATE_DB moves on to the DBCREATIONOPTION page, and every other operation type,
        // MANAGE_INSTANCE included, goes to SUMMARY.
        if(dbOperationType == DBOperationType.CREATE_DB) {
            return new Route("DBCREATIONOPTION");
        }
        else if(dbOperationType == DBOperationType.MANAGE_INSTANCE) {
            return new Route("SUMMARY");
        }
        else {
            return new Route("SUMMARY");
        }
    }

    /**
     * Utility method to take decision from exception and make navigation accordingly
     * @param e
     * @param flowContext
     */
    private void adviceValidationMessage(ValidationStatusMessage e, FlowContext flowContext) {
        // Any advice other than CONTINUE stops the flow. If no flow control object is available,
        // only a warning is logged and the flow goes on.
        Advice advice = ExceptionManager.advise(e);
        if (advice != Advice.CONTINUE) {
            FlowControl flowControl = flowContext.getFlowControl();
            if (flowControl != null)
                flowControl.stop();
            else
                logger.log(Level.WARNING, "flow control object is null on state UpgradeOption");
        }

    }
}
