package oracle.assistants.dbca.view;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.util.Application;

/**
 * DB storage location UI
 */
@ViewDef(id = "DBStorageOptionUI")
public class DBStorageOptionsUI implements View
{
    /**
     * Single pane instance reused across INIT and LOAD, so every initialize pass must clear or
     * overwrite what a previous pass set.
     */
    private DBStorageOptionsPane storageLocationPane = new DBStorageOptionsPane();
    private static Logger logger = Logger.getLogger(DBStorageOptionsUI.class.getName());

    /**
     * INIT builds the pane contents once in the background; LOAD only refreshes the OMF state,
     * since the database type may have changed on an earlier page.
     */
    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) 
    {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        switch (eventType)
        {
            case INIT:
                DBCAHome dbcaHome = DBCAHome.getInstance();
                final boolean hasEELicense = dbcaHome.hasEELicense();
                final boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;
                // Clearing first keeps repeated INIT events from adding ASM and FS twice.
                storageLocationPane.clearStorageTypes();

                // add storage types
                storageLocationPane.addStorageType(StorageType.ASM);
                storageLocationPane.addStorageType(StorageType.FS);

                //Asynchronously initialize the storage location fields.
                FlowWorker.getInstance(flowContext).perform(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {

                            // show status
                            Application.showStatus(
                                    Application
                                            .getInstance()
                                            .getResource(DBCAConstants.STRING_RESOURCE)
                                            .getString(
                                                    "STORAGE_LOCATION_PAGE_INITIALIZATION",
                                                    "Initializing Storage parameters...",
                                                    new Object[0]));

                            // initialize pane components
                            initialize(flowContext);
                            // Reached only when initialize returns normally; an exception from
                            // initialize leaves the status showing.
                            Application.hideStatus();
                            return null;
                        }
                    });
                break;
            case LOAD:
                updateOMFComponent(dbConfigSettings);
                break;
        }
    }

    /**
     * Fills the pane from DBSettings, the selected template and the ASM and shared-storage probes.
     * A non-empty dbFileLocation in DBSettings always wins over template and defaults.
     */
    private void initialize(FlowContext flowContext)
    {
        // get required data
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBCAHome dbcaHome = DBCAHome.getInstance();
        final boolean hasEELicense = dbcaHome.hasEELicense();
        final boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;

        // check existing storage settings
        TemplateConfigSettings templateConfigSettings = flowContext
                .getBean(TemplateConfigSettings.class);
        // A location already present in DBSettings means a custom location was chosen before, so
        // the template option is not preselected.
        String dbFileLocation = dbSettings.getDbFileLocation();
        if (dbFileLocation != null && !dbFileLocation.isEmpty())
        {
            storageLocationPane.selectDBFileLocationType(DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
        }
        else
        {
            StorageSettings storageSettings = dbSettings.getStorageSettings();
            // Assumes a template has been selected on an earlier page; a null selection throws
            // here.
            TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();

            // get datafile location from the template
            String datafileLocation = StorageSettingsHelper.getSystemDatafileLocation(storageSettings, selectedTemplate.isClone());

            // check if location is an ASM path
            boolean isASMPathInTemplate = DBStorageLocationHelper.isASMPath(datafileLocation);
            // Defaults to shared so that single instance, ASM templates, or a failed check do not
            // force the custom location.
            boolean isShared = true;

            // Only a file-system path on a cluster needs a sharedness check; ASM is reachable from
            // every node.
            if(isRAC && !isASMPathInTemplate)
            {
                // get node list
                List<String> nodes = dbSettings.getRacDBSettings().getRacNodesList();

                // check if filesystem location in template is shared across nodes
                try
                {
                    isShared = FileSystemInfo.getInstance().isSharedPath(DBCAHome.getInstance().getHome(), 
                            VariableCollectionUtil.getInstance().replaceVariables(datafileLocation), nodes, true);
                }
                catch(AssistantException e)
                {
                    // On failure isShared stays true and the template location is still offered.
                    logger.log(Level.WARNING, "Unable to check sharedness of the location:" + datafileLocation, e);
                }
            }

            // select template with data file option by default
            storageLocationPane.enableDatafileFromTemplateOption(true);
            storageLocationPane.selectDBFileLocationType(DBFileLocationType.DB_FILES_FROM_TEMPLATE);

            // in RAC, select the custom location option, if location in template is FS and either
            // there is no EE license or the location is not shared
            if((isRAC && !hasEELicense && !isASMPathInTemplate) ||
                    (hasEELicense && !isASMPathInTemplate && !isShared))
            {
                // The template location cannot be used here, so the option is disabled rather than
                // just deselected.
                storageLocationPane.enableDatafileFromTemplateOption(false);
                storageLocationPane.selectDBFileLocationType(DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
            }
        }

        // check if ASM is configured
        boolean asmConfigured = ASMInfo.getInstance().isASMConfigured();
        // Fetched again because the earlier list is scoped to the RAC branch; it is passed to
        // getDefaultFileLocation even for single instance, which then ignores it.
        List<String> nodes = dbSettings.getRacDBSettings().getRacNodesList();  

        // select default storage type and location, if not specified
        String defaultFSStorageLocation = getDefaultFileLocation(isRAC, nodes);
        // Stays null when ASM is missing or has no disk groups, and may then be set as the
        // location below.
        String defaultASMLocation = null;
        storageLocationPane.setDefaultFSStorageLocation(defaultFSStorageLocation);

        // display Disk Groups, if ASM exists
        if(asmConfigured)
        {
            List<DiskGroup> diskGroups = ASMInfo.getInstance().getDiskGroups();

            // display Disk Groups, if there are any
            if(diskGroups != null && diskGroups.size() > 0)
            {
                storageLocationPane.setDiskGroups(diskGroups);

                // select the first one
                defaultASMLocation = 
                        DBStorageLocationHelper.constructDefaultDBFileASMPath(diskGroups.get(0).getName());
                storageLocationPane.setDefaultASMStorageLocation(defaultASMLocation);
            }
        }

        // select storage type, if existing in DBSettings
        StorageType storageType = dbSettings.getDbFileStorageType();
        // The four branches cover every combination of type and location except a type with an
        // empty but non-null location, which falls to the final branch and gets the defaults.
        if(storageType != null && dbFileLocation != null && !dbFileLocation.isEmpty())
        {
            storageLocationPane.selectStorageType(storageType);
            storageLocationPane.setStorageLocation(dbFileLocation);
        }
        // if storage type is not specified but storage location is, find type from location
        else if(storageType == null && dbFileLocation != null && !dbFileLocation.isEmpty())
        {
            if(DBStorageLocationHelper.isASMPath(dbFileLocation))
            {
                storageLocationPane.selectStorageType(StorageType.ASM);
            }
            else
            {
                storageLocationPane.selectStorageType(StorageType.FS);
            }

            // set storage location
            storageLocationPane.setStorageLocation(dbFileLocation);
        }
        // specified storage type, but no storage location
        else if(storageType != null && dbFileLocation == null)
        {
            storageLocationPane.selectStorageType(storageType);

            // set default location for the storage type
            if(storageType == StorageType.ASM)
            {
                storageLocationPane.setStorageLocation(defaultASMLocation);
            }
            else
            {
                storageLocationPane.setStorageLocation(defaultFSStorageLocation);
            }
        }
        // both storage type and storage location are unspecified
        else
        {
            if(asmConfigured)
            {
                storageLocationPane.selectStorageType(StorageType.ASM);
                storageLocationPane.setStorageLocation(defaultASMLocation);
            }
            else
            {
                storageLocationPane.selectStorageType(StorageType.FS);
                storageLocationPane.setStorageLocation(defaultFSStorageLocation);
            }
        }

        // OMF selection
        if(dbSettings.isUseOMF())
        {
            // Select OMF, if useOMF is set in DB settings
            storageLocationPane.selectOMFOption(true);
        }
        else
        {
            // With ASM present, OMF is preselected even when DBSettings did not ask for it.
            if(asmConfigured)
            {
                // select OMF
                storageLocationPane.selectOMFOption(true);
            }
            else
            {
                // OMF may or may not be selected based on type of database
                if((dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED) ||
                        (dbSettings.getDbConfigType() == DBConfigType.RACONENODE))
                {
                    storageLocationPane.selectOMFOption(true);
                }
            }
        }

        // display Redo log and Control file locations
        List<String> redoLogParamValues = InitParamHelper.getRedoLogDestinationParamValues(
                dbSettings.getInitParamCollection(), 1, 
                DBCAConstants.ALLOWED_MAX_REDO_LOG_DEST_PARAMETERS_IN_DBCA_UI);

        // Redo log destinations are read starting at index 1, capped at the UI maximum, and
        // written back from index 1 in processInput.
        storageLocationPane.setMultiplexRedoCtlPaths(redoLogParamValues);

        // Set the Variables values to the Panel!
        storageLocationPane.setVariablesMap(dbConfigToolSettings.getVariableCollection().getVariables());

        // update OMF option based on the database type
        updateOMFComponent(dbConfigSettings);
    }

    /**
     * On a cluster the first shared storage path found across the nodes is preferred; otherwise,
     * or when none is found, the generic default storage is used.
     */
    private String getDefaultFileLocation(boolean isRAC, List<String> nodes)
    {
        String storageLocation = null;
        if(isRAC && nodes != null && nodes.size() > 0)
        {
            List<String> paths = 
                    FileSystemInfo.getInstance().getSharedStoragePaths(nodes);
            if(paths != null && paths.size() > 0)
            {
                storageLocation = DBStorageLocationHelper.constructDefaultDBFilePath(paths.get(0));
            }
            else
            {
                storageLocation = DBStorageLocationHelper.getDefaultDBStorage();
            }
        }
        else
        {
            storageLocation = DBStorageLocationHelper.getDefaultDBStorage();
        }

        return storageLocation;
    }

    /**
     * Type, location and OMF are stored only for the custom location; the template option forces
     * OMF off. Variables are written back in both cases.
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException
    {
        // get required data
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // set storage type and storage location to DBsettings object, if storage location type is
        // custom location
        DBFileLocationType selectedDBFileLocationType = storageLocationPane.getSelectedDBFileLocationType();
        logger.log(Level.INFO, "selected DBFileLocaitonType:"+selectedDBFileLocationType);
        // Same object as dbConfigSettings above.
        dbConfigToolSettings.getDbConfigSettings().setDbFileLocationType(selectedDBFileLocationType);

        if(selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION)
        {
            // store storage settings
            dbSettings.setDbFileStorageType(storageLocationPane.getSelectedStorageType());
            dbSettings.setDbFileLocation(storageLocationPane.getStorageLocation());
            dbSettings.setUseOMF(storageLocationPane.isOMFSelected());

            // update redo log and control file parameters
            InitParamHelper.updateRedoLogDestinationParameters(
                    storageLocationPane.getMultiplexRedoCtlPaths(), 
                    dbSettings.getInitParamCollection(), 1);

            logger.log(Level.INFO, "selected DBFileStorageType:" + dbSettings.getDbFileStorageType());
            logger.log(Level.INFO, "selected DBFileLocation:" + dbSettings.getDbFileLocation());
            logger.log(Level.INFO, "selected USEOMF:" + dbSettings.isUseOMF());
        }
        else
        {
            //Set the OMF flag
            dbSettings.setUseOMF(false);
        }

        // Store all the Variables values back into the variable collection
        dbConfigToolSettings.getVariableCollection().setVariables(storageLocationPane.getVariablesMap());
    }

    @Override
    public Component getView() 
    {
        return this.storageLocationPane;
    }

    @Override
    public void localize(FlowContext flowContext)
    {
        // localize the panel
        storageLocationPane.localize(flowContext);
    }

    // update OMF component based on DB deployment and config types
    private void updateOMFComponent(DBConfigSettings dbConfigSettings)
    {
        // Nulls are tolerated here because LOAD may run before settings are filled in.
        if(dbConfigSettings != null)
        {
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            if(dbSettings != null)
            {
                boolean isPolicyManaged = dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED;
                boolean isRacONENode = dbSettings.getDbConfigType() == DBConfigType.RACONENODE;

                // tell the pane whether it's a Policy managed DB, or RAC one node DB
                storageLocationPane.setIsPolicyOrRacONE((isPolicyManaged || isRacONENode));
            }
        }
    }
}
