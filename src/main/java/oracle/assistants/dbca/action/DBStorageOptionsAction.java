package oracle.assistants.dbca.action;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.util.AssistantApplicationHelper;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.PDBCreationHelper;
import oracle.assistants.dbca.util.SPFileSettingsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The class is the default action for DBStorageOptions state.
 *
 */
public class DBStorageOptionsAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(DBStorageOptionsAction.class.getName());

    public DBStorageOptionsAction() {
        super();
    }

    /**
     * Defaults OMF to true for ASM storage unless useOMF
     * was passed from command line or response file
     *
     * @param flowContext The Flow Context object
     */
    public void initialize(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        //if the storage is ASM type then default OMF to true
        if(dbSettings.getDbFileStorageType() == StorageType.ASM && 
            !AssistantApplicationHelper.isArgPassedFromCmdOrRsp("useOMF"))
        {
            // Changes only the default; an explicit useOMF from the command line or response file
            // always wins.
            dbSettings.setUseOMF(true);
        }
    }

    @Override
    public Route transition(FlowContext flowContext) {

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        
        if(dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_FROM_TEMPLATE) {
           try {
            logger.log(Level.INFO, "Cloning Storage Settings from backup.");
            TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
            ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();
            // Works on a clone so the backup stays untouched and can be reused if this state is
            // visited again.
            StorageSettings storageSettingsBackup = (StorageSettings)configPreferenceSettings.getStorageSettingsBackup().clone();
            if(selectedTemplate.isCDBTemplate() && dbSettings.getPdbSettings() != null) {
                List<PDBSettings> pdbListBackup = configPreferenceSettings.getPDBSettingsBackup();
                List<PDBSettings> pdbSettings = dbSettings.getPdbSettings();
                // Each PDB in the backup is matched to the current PDB with the same container id;
                // the backup's datafiles for that PDB are loaded and then removed from the copied
                // settings.
                for (PDBSettings pdb : pdbListBackup) {
                    PDBSettings pdbSetting = PDBInfoHelper.getInstance().getPDBSettingsForConId(pdbSettings, pdb.getContainerDBId());
                    PDBCreationHelper.getInstance().loadPDBDatafilesFromStorageSettings(pdbSetting, storageSettingsBackup, selectedTemplate.isClone());
                    PDBCreationHelper.getInstance().removePDBDatafilesFromStorageSettings(pdbSetting, storageSettingsBackup, selectedTemplate.isClone());
                }
            }
            // Replaces the storage settings completely, dropping any earlier edits, whenever files
            // come from the template.
            dbSettings.setStorageSettings(storageSettingsBackup);
            //Add the bean to the context so that it is available to validation
            flowContext.addBean(dbSettings.getStorageSettings());
           } catch (CloneNotSupportedException e) {
               // log a validation message and warn the user here
               this.adviceValidationMessage(new ValidationStatusMessage(DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN), flowContext);
           }
        }
        // Runs even after a clone failure that did not stop the flow.
        updateDBStorageOptions(dbConfigSettings);
        return new Route("success");
    }

    /**
     * Update the details for configure storage options for db and pdbs
     * @param dbConfigSettings dbConfig Settings
     */
    public void updateDBStorageOptions(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // Must run first, because it can switch on OMF, and that decides which branch runs below.
        updateOMF(dbConfigSettings);
        boolean isCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
        // Template location without OMF: the location is taken from the SYSTEM datafile. Otherwise
        // the existing location is reused and the DB unique name is re-applied to it.
        if(dbConfigSettings.getDbFileLocationType() != DBFileLocationType.DB_FILES_CUSTOM_LOCATION && !dbSettings.isUseOMF()){ // DB_FILES_FROM_TEMPLATE
            String location = null;            
            location = getDatafileLocationFromSystemTablespce(dbSettings.getStorageSettings() , dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone(),
                                                              dbSettings.getDBUniqueName());
            if(isCDB){
                List<PDBSettings> pdbs = dbSettings.getPdbSettings();
                //honor pdb locations from template
                if(dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isCDBTemplate() && 
                    Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.honorPDBDetailsFromTemplate"))){
                    // With the preference set, PDBs that come from the CDB template keep their
                    // template locations; only the other PDBs are moved.
                    pdbs = new ArrayList<PDBSettings>();
                    for(PDBSettings pdb : dbSettings.getPdbSettings()){
                        if(!PDBCreationHelper.getInstance().isPDBFromTemplate(dbConfigSettings.getConfigPreferenceSettings(), pdb)){
                            pdbs.add(pdb);
                        }
                     }
                }
                //updates the pdb file location as per main db location
                DBStorageLocationHelper.getInstance().updatePDBsDatafileLocation(pdbs, location, false, false);
            }            
            //update if the location is not null
            if(location != null && !location.isEmpty()) {
            logger.log(Level.INFO, "user selected dbLocation from template, update the storagelocation with :" + location);
            dbSettings.setDbFileLocation(location);
            StorageType storageType = dbSettings.getDbFileStorageType();
            // An existing storage type is kept; it is only guessed from the path when none is set.
            if(storageType == null){
                    //check if the location is asm type or fs type
                    if(DBStorageLocationHelper.isASMPath(location)) {
                        logger.log(Level.INFO, "user selected dbLocation from template, update the storageType with : ASM");
                        dbSettings.setDbFileStorageType(StorageType.ASM);
                    } else { //fs
                        logger.log(Level.INFO, "user selected dbLocation from template, update the storageType with : FS");
                        dbSettings.setDbFileStorageType(StorageType.FS);
                    }
                }
            }
        } else{
            //flip the db uniquefile as the user may have changed the db unique name
            dbSettings.setDbFileLocation(DBStorageLocationHelper.getInstance().appendDBUniqueName(
                                                 dbSettings.getDbFileLocation(), dbSettings.getDBUniqueName()));
            //Update the storage settings for all datafiles using the new location
            //flip the db_unique file name
            DBStorageLocationHelper.getInstance().updateStorageLocationForStorageSettings(dbSettings,
                                                                 dbSettings.getDbFileLocation(),
                                                                 dbSettings.getRedoLogFileLocation(),
                                                                 dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isCDBTemplate(),
                                                                 isCDB);
        }
        boolean isMultiplexControlRedologs = false;
        if(dbSettings.getInitParamCollection() != null) {
            // Multiplexing is checked only when init params exist; DBSettings builds its collection
            // and nothing sets it to null, so updateControlFilesInitParam below always gets one.
            isMultiplexControlRedologs = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(dbSettings.getInitParamCollection());
        }
        updateControlFilesInitParam(dbSettings.isUseOMF(),  isMultiplexControlRedologs, dbSettings.getInitParamCollection());
        // Password file location is set after the SPFile location, because it may be derived from
        // it.
        SPFileSettingsHelper.getInstance().updateSPFileLocation(dbConfigSettings);

        //update password file location
        updatePasswordFileLocation(dbConfigSettings);
    }


    /**
     * Without OMF and without multiplexing, control_files must be written out explicitly;
     * otherwise an existing entry is excluded, not removed.
     */
    protected void updateControlFilesInitParam(boolean isUseOMF, boolean isMultiplexControlRedo,
                                            InitParamCollection initParamCollection) {
        InitParamSettings controlFileParam = initParamCollection.getInitParam("control_files");
        if(!isUseOMF && !isMultiplexControlRedo){
            if(controlFileParam == null){
                controlFileParam = InitParamCollectionUtil.getInstance().createInitParam("control_files");
                initParamCollection.addInitParam(controlFileParam);
            }
            controlFileParam.setMandatory(true);
            controlFileParam.setInclude(true);
        } else if(controlFileParam != null){ 
            controlFileParam.setMandatory(false);
            controlFileParam.setInclude(false);
        }
        
    }

    /**
     * Updates the location for password file
     * @param dbConfigSettings dbConfigSettings bean
     */
    public void updatePasswordFileLocation(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // Only for non-SI databases, the management DB, or SI with a custom location not on FS,
        // and never when password file creation is skipped.
        if(!dbConfigSettings.getConfigPreferenceSettings().isSkipPwdFileCreation() &&
            (dbSettings.getDbConfigType() != DBConfigType.SI || 
             dbConfigSettings.getConfigPreferenceSettings().isMgmtDB() ||
             (dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_CUSTOM_LOCATION &&
             dbSettings.getDbFileStorageType() != StorageType.FS))
             ){//only pwd file to be updated for non-SI, mgmt db or
            // SI with db files in a custom non-FS location
            String location = "";
            if(dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_CUSTOM_LOCATION) {
                location = dbSettings.getDbFileLocation();
                location = DBStorageLocationHelper.getInstance().appendDBUniqueName(location ,
                                                                dbConfigSettings.getDbSettings().getDBUniqueName());
            } else {
                //see if spfile location is configured
                String spfileLocation =  dbSettings.getSpFileSettings().getSpFileLocation();
                if(spfileLocation != null && !spfileLocation.isEmpty()) {
                    location = spfileLocation;
                    location = DBStorageLocationHelper.updatePathWithOSFileSeparator(location);
                    // Keeps only the directory of the SPFile, e.g. "/u01/db/spfile.ora" gives
                    // "/u01/db"; a path with no separator is kept whole.
                    int index = location.lastIndexOf(File.separator);
                    if(index != -1) {
                        location = location.substring(0, index);
                    }
                } else { //use SYSTEM location
                    String storageLocation = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), 
                                                                                            dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone());
                    if(storageLocation != null && !storageLocation.isEmpty()) {
                        location = storageLocation;
                    }
                }
            }
            //update the pwd file only when pwdfile location is available
            if(location == null || location.isEmpty()) {
                // No location found: any earlier password file location is left as it was.
                return;
            }
            String passwordFile = new String();
            location = DBStorageLocationHelper.updatePathWithOSFileSeparator(location);
            // "{SID}" is kept literally as a placeholder, e.g. "/u01/db" gives
            // "/u01/db/orapw{SID}".
            passwordFile = location + File.separator + "orapw" + "{SID}";
            dbSettings.setPasswordFileLocation(passwordFile);
        }
    }

    private void adviceValidationMessage(ValidationStatusMessage e, FlowContext flowContext){
        Advice advice = ExceptionManager.advise(e);
        if(advice != Advice.CONTINUE){
            FlowControl flowControl = flowContext.getFlowControl();
            if(flowControl !=  null){
               flowControl.stop();
            }else {
                logger.log(Level.WARNING, "Storage Settings for backup cloning failed.");
            }
        }
    }
    /**
     * Forces OMF for policy managed or RAC One Node db on file system storage
     * @param dbConfigSettings dbConfig Settings
     */
    private void updateOMF(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings =  dbConfigSettings.getDbSettings();       
        boolean isPolicyManaged = dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED ? true : false;
        boolean isRacONENode = dbSettings.getDbConfigType() ==DBConfigType.RACONENODE? true : false;
        boolean isFS = false;
        boolean isCustomDBFileLocation = dbConfigSettings.getDbFileLocationType() == 
                                         DBFileLocationType.DB_FILES_CUSTOM_LOCATION;
        boolean isCloneTemplate = false;
        if(isCustomDBFileLocation){
            // With a custom location the chosen storage type decides; otherwise it is judged from
            // the SYSTEM tablespace files.
            isFS = (dbSettings.getDbFileStorageType() == StorageType.FS);
        }else {
            if(dbConfigSettings.getTemplateConfigSettings() != null){
                TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
                if(selectedTemplate != null){
                    isCloneTemplate = selectedTemplate.isClone();
                }
            }
                isFS = DBStorageLocationHelper.getInstance().checkStorageTypeOnSystemTablespace(StorageType.FS, dbSettings.getStorageSettings(),isCloneTemplate);
        }
        //check if db is policy managed then omf has to be true if it is on fs
        if((isPolicyManaged || isRacONENode) && isFS && (!dbSettings.isUseOMF())){
            logger.log(Level.INFO, "Policy Managed db or RacOne Node with FS, setting OMF to true");
        dbSettings.setUseOMF(true);
            // With a custom location the user's location is kept; only template locations are
            // reset to the SYSTEM datafile directory.
            if(!isCustomDBFileLocation){
                String location = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), isCloneTemplate);
                if(location != null && !location.isEmpty()){
                    location = DBStorageLocationHelper.getInstance().appendDBUniqueName(location, dbSettings.getDBUniqueName());
                    dbSettings.setDbFileLocation(location);
                }
            }
        }
    }
    /**
     * The method will get the db file location from the system table space of the storage settings
     * @param storageSettings storage settings
     * @param isClone whether the template is a clone template
     * @param dbUniqueName db unique name
     * @return the datafile location
     */
    private String getDatafileLocationFromSystemTablespce(StorageSettings storageSettings ,  boolean isClone, String dbUniqueName){
        
        String location = StorageSettingsHelper.getSystemDatafileLocation(storageSettings, isClone);
        if(location !=  null && !location.isEmpty()){
            // A blank unique name leaves the location as in the template.
            if(dbUniqueName != null && !dbUniqueName.trim().isEmpty()){ //append dbunique to file patch only if specified, otherwise it will be same as source db
                location =  DBStorageLocationHelper.getInstance().appendDBUniqueName(location, dbUniqueName);
            }
        }
        return location;
    }
}
