/*
 * Flow step that handles fast recovery area settings for a database being created and then picks
 * the next page. When the operation is create database, execute infers the recovery area storage
 * type from its location. transition sets whether db_recovery_file_dest_size is included, places
 * the control files through updateControlFileAttribute, switches archive log parameters off when
 * archiving is disabled, and then chooses a route. All state is shared through the settings beans
 * held by the FlowContext. updateFRASize fetches DBConfigSettings directly, while transition
 * reaches it through DBConfigToolSettings.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class FastRecoveryAreaAction extends DefaultAction {
    private static final Logger logger = Logger.getLogger(FastRecoveryAreaAction.class.getName());

    public void execute(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
                        flowContext.getBean(DBConfigToolSettings.class);
        // The storage type is inferred only when creating a database; every other operation leaves
        // the FRA settings untouched here.
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CREATE_DB) {
            updateFRASize(flowContext);
        }

    }

    public void updateFRASize(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings =
                        flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // Runs only when FRA is configured and no storage type is set yet, so a type chosen
        // earlier is never overwritten. A location that isASMPath accepts gets ASM, and any other
        // non-empty location gets FS. A null or empty location leaves the type null and only logs.
        if(dbSettings.isConfigFRA() && dbSettings.getFraStorageType() == null) {
                String fraLoc = dbSettings.getFraLocation();
                if(fraLoc != null && !fraLoc.isEmpty()) {
                    if(DBStorageLocationHelper.isASMPath(fraLoc)) {
                        dbSettings.setFraStorageType(StorageType.ASM);
                    } else {
                        dbSettings.setFraStorageType(StorageType.FS);
                    }
                } else {
                    logger.log(Level.INFO ,"Invalid fra location value, skipping set of fra storage type.");
                }
        }

    }

    @Override
    public Route transition(FlowContext flowContext) {
        Route route;
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        dbSettings.getStorageSettings().getControlfileSettings();
	
        boolean isConfigFra = dbSettings.isConfigFRA();
        // The include flag mirrors isConfigFRA, so the size parameter is written only when a
        // recovery area is configured. If the collection has no such parameter, nothing changes.
        InitParamSettings initParam = dbSettings.getInitParamCollection().getInitParam("db_recovery_file_dest_size");
        if(initParam != null){
            logger.log(Level.INFO, "Setting include of db_recovery_file_dest_size  to : "+isConfigFra);
            initParam.setInclude(isConfigFra);
        }
	
	// Besides choosing control file images, this call rewrites the control_files init parameter
	// from them. It therefore runs before routing, on every path through transition.
	updateControlFileAttribute(dbConfigToolSettings);

        // Archive log parameters are excluded when archiving is disabled
        if(!dbSettings.getEnableArchive()) {
            List<InitParamSettings> archiveLogInitParams = InitParamHelper.getArchiveLogInitParams(
                            dbSettings.getInitParamCollection());
            // log_archive_format is added to the list the helper returned, so it is switched off
            // together with the other archive parameters. This happens only when that list is
            // non-null and non-empty.
            if(archiveLogInitParams != null && !archiveLogInitParams.isEmpty()) {
                String logArchiveFormatParam = "log_archive_format";
                InitParamSettings archiveLogFormatParam = dbSettings.getInitParamCollection().getInitParam(logArchiveFormatParam);
                if(archiveLogFormatParam != null) {
                    archiveLogInitParams.add(archiveLogFormatParam);
                }

                for(InitParamSettings archiveParam:archiveLogInitParams) {
                    // Only entries that are currently included are flipped to excluded, and null
                    // entries are skipped.
                    if(archiveParam != null && archiveParam.isInclude()) {
                        archiveParam.setInclude(false);
                    }
                }
            }
        }
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        // Creating a template from a template: clone templates go to INITPARAM, others to DBOPTION
        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_TEMPLATE &&
            dbConfigSettings.getTemplateConfigSettings().getTemplateCreationType() ==
             TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE) {
            // Assumes a selected template exists, because getSelectedTemplateSettings is used
            // without a null check. A clone template goes straight to INITPARAM, and any other
            // template goes to DBOPTION.
            if (templateConfigSettings.getSelectedTemplateSettings().isClone()) {
                route = new Route("INITPARAM");
            } else {
                route =  new Route("DBOPTION");
            }
            return route;
        }


    DBConfigType dbConfigType = dbConfigSettings.getDbSettings().getDbConfigType();
    // Silent mode is recognised by the application running with UI type NONE.
    boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
    boolean isRegisterDBWithDSOption = dbConfigSettings.getDbSettings().getDSRegistrationSettings().isRegisterWithDS();
    boolean isDirServiceInstalled = false;
    try {
        // If this check throws, isDirServiceInstalled stays false and routing continues as if no
        // directory service exists.
        isDirServiceInstalled = DBCAHome.getInstance().isDirServiceInstalled();
    } catch (AssistantException e) {
        // Cannot determine whether directory service is configured
        logger.log(Level.SEVERE, "Could not check if directory service is configured", e);
    }
    // POSTLISTENERCONFIG, which skips NETWORKCONFIG, needs three things. No directory service is
    // installed. The run is interactive or was not asked to register with a directory service.
    // Listener registration is skipped or the database is RAC or RAC One Node. For example, an
    // interactive RAC run without a directory service goes to POSTLISTENERCONFIG. A silent run
    // with registerWithDS set goes to NETWORKCONFIG.
    if (!isDirServiceInstalled &&
        ((!isSilent || (isSilent && !isRegisterDBWithDSOption)))
            && ((dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings().isSkipListenerRegistration()) 
                || (dbConfigType == DBConfigType.RAC) || (dbConfigType == DBConfigType.RACONENODE))) {
        route = new Route("POSTLISTENERCONFIG");
    } else {
        route = new Route("NETWORKCONFIG");
    }
	
	

        return route;
    }
    /**
     * Chooses the control file images in one of four ways: from the control_files parameter, under
     * the FRA location, under the database file location, or under the template's system datafile
     * location. It then writes the resulting list back into control_files.
     */
    public void updateControlFileAttribute(DBConfigToolSettings dbConfigToolSettings){
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        ControlfileSettings ctlSettings = dbSettings.getStorageSettings().getControlfileSettings();
        InitParamSettings controlFileInitParam= dbSettings.getInitParamCollection().getInitParam("control_files");
        // The images are taken from control_files only if all of these hold: control file settings
        // exist, the parameter is included and non-empty, and honorControlFileInitParam was passed
        // on the command line. Otherwise the images are derived from storage locations.
        if(ctlSettings != null && controlFileInitParam != null && controlFileInitParam.isInclude() && controlFileInitParam.getValue() != null && 
            !controlFileInitParam.getValue().isEmpty() && CommandLineArgumentHandler.getInstance().isArgumentPassed("honorControlFileInitParam")){
            String controlFileInitParamValue = controlFileInitParam.getValue();
            logger.log(Level.INFO,"Constructing control file images from control_files init param.");
            List<ControlfileSettings.Image> controlFileImageList = StorageCustomizationHelper.constructControlFileImageList(controlFileInitParamValue);
            // A null or empty list parsed from the parameter keeps the current images unchanged.
            if(controlFileImageList != null && !controlFileImageList.isEmpty()){
                ctlSettings.setImages(controlFileImageList);    
            } else {
                logger.log(Level.INFO ,"Invalid Image list value, skipping set of new images.");
            }
        }
        else {
            // With FRA configured, the control files are placed using the FRA location, with the
            // boolean flag true and the DB unique name.
            if(dbSettings.isConfigFRA()) {   
                DBStorageLocationHelper.getInstance().updateControlFiles(ctlSettings, dbSettings.getFraLocation(),
                                                                         true,dbSettings.getDBUniqueName());
            } else {
                // Update control file images to the db file location unless files come from the template
                if (dbConfigSettings.getDbFileLocationType() != DBFileLocationType.DB_FILES_FROM_TEMPLATE) {
                    DBStorageLocationHelper.getInstance().updateControlFiles(ctlSettings, dbSettings.getDbFileLocation(),
                                                                             false,dbSettings.getDBUniqueName());
                } else {
                    // Files from template: use the system datafile location from the storage settings
                    boolean isCloneTemplate = false;
                    // The clone flag stays false when there are no template settings or no
                    // selected template.
                    if (dbConfigSettings.getTemplateConfigSettings() != null) {
                        TemplateSettings selTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
                        if (selTemplate != null) {
                            isCloneTemplate = selTemplate.isClone();
                        }
                    }
                    // The location from storage settings is applied only through
                    // updateControlFilesLocIfDifferent. A null or empty result skips that update.
                    String updatedLocation =
                        StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), isCloneTemplate);
                    if (updatedLocation != null && !updatedLocation.isEmpty()) {
                        DBStorageLocationHelper.getInstance().updateControlFilesLocIfDifferent(ctlSettings,
                                                                                               dbSettings.getDBUniqueName(),
                                                                                               updatedLocation);
                    } else {
                        logger.log(Level.INFO ,"Invalid update location, skipping check if control file location are different.");   
                    }
                }
            }
        }
        // Refresh the control_files init param from the control file settings
        String controlFileStringForInitParam =
            StorageSettingsHelper.getControlFilesStringForInitParam(ctlSettings);
        // Runs after every branch, including the one that read images from control_files itself.
        // The current include flag is kept, so an excluded parameter stays excluded.
        if (controlFileStringForInitParam != null && controlFileInitParam != null) {
            controlFileInitParam.setValueAndInclude(controlFileStringForInitParam, controlFileInitParam.isInclude());
        }
    
    }    
}
