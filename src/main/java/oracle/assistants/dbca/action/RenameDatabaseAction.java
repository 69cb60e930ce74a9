/*
 * Prepares settings for renaming a cloned database. `initialize` prompts for any missing SYS,
 * SYSTEM, DBSNMP and PDB admin passwords and takes the CDB flag from the clone data file settings.
 * It appends the DB unique name to the data file location and, when FRA is configured, to the FRA
 * location. It also records in `SourceDBInfoHelper` an old FRA location, built from the template's
 * `db_recovery_file_dest` and the old DB name. `transition` then defaults the config type and SID,
 * updates and configures listeners, and rewrites storage locations and memory settings.
 * `transition` reads the data file location that `initialize` stored, so `initialize` must run
 * first.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAInitParamHelper;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.SourceDBInfoHelper;
import oracle.assistants.dbca.util.template.TemplateDetailsConstructor;
import oracle.assistants.dbca.util.template.TemplateTag;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * Action for renaming a database; updates the FRA and data file locations.
 */
public class RenameDatabaseAction extends DefaultAction {

    private static Logger logger = Logger.getLogger(RenameDatabaseAction.class.getName());

    @Override
    public void initialize(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        dbSettings.getInitParamCollection();
        EMConfigSettings emConfigSettings = dbConfigToolSettings.getEmConfigSettings();

        //if passwords not set, fill it out.
        String sysPasswd = null;
        String systemPasswd = null;
        String pdbAdminPasswd = null;
        String dbsnmpPasswd = null;
        // The passwords are read once here, and each prompt below is decided on these values.
        sysPasswd = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        systemPasswd = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
        pdbAdminPasswd = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
        dbsnmpPasswd = dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD);

        // The new DB unique name is the suffix appended to both the data file and FRA locations
        // below.
        String dbName = dbSettings.getDBUniqueName();
        // SYS and SYSTEM passwords are prompted for only when null or empty.
        if (sysPasswd == null || sysPasswd.isEmpty()) {
            DBCAPasswordsHelper.checkAndPromptSysPassword(dbConfigToolSettings);
        }
        if (systemPasswd == null || systemPasswd.isEmpty()) {
            DBCAPasswordsHelper.checkAndPromptSystemPassword(dbConfigToolSettings);
        }
        // The DBSNMP password is needed only when registering with EM Cloud Control, and only
        // prompted for if missing.
        if(emConfigSettings.isRegisterEMCloudControl()) {
            if (dbsnmpPasswd == null || dbsnmpPasswd.isEmpty()) {
                DBCAPasswordsHelper.checkAndPromptDBSNMPPassword(dbConfigToolSettings);
            }
        }

        StorageSettings storageSettings = dbSettings.getStorageSettings();
        CloneDatafileSettings cloneDBSettings = storageSettings.getCloneDatafileSettings();
        // The CDB flag comes from the clone data file settings and is copied onto the DB settings.
        boolean isCDB = cloneDBSettings.isCdb();
        String oldDBName = cloneDBSettings.getSourceDBName();
        dbSettings.setCDB(isCDB);
        // The PDB admin password is prompted for only for a CDB with more than one PDB settings
        // entry. For example, one entry gives no prompt and two entries give a prompt if the
        // password is missing.
        if (isCDB && dbSettings.getPdbSettings() != null &&
                dbSettings.getPdbSettings().size() > 1) {
            if (pdbAdminPasswd == null || pdbAdminPasswd.isEmpty()) {
                DBCAPasswordsHelper.checkAndPromptPDBAdminPassword(dbConfigToolSettings);
            }
        }

        //append dbName to dbfileLocation
        String dbFileLocation = dbSettings.getDbFileLocation();
        // An unset or empty data file location falls back to the default DB storage before the
        // unique name is appended.
        if (dbFileLocation == null || dbFileLocation.isEmpty()) {
            dbFileLocation = DBStorageLocationHelper.getDefaultDBStorage();
        }
        dbFileLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(
                dbFileLocation, dbName);
        logger.info("Setting dbfile location to: " + dbFileLocation);
        dbSettings.setDbFileLocation(dbFileLocation);

        //append dbName to fraLocation
        if (dbSettings.isConfigFRA()) {
            String newFRALoc = dbSettings.getFraLocation();
            newFRALoc = DBStorageLocationHelper.getInstance().appendDBUniqueName(
                    newFRALoc, dbName);
            //Set the new fra location
            dbSettings.setFraLocation(newFRALoc);
            logger.info("Setting FRA location to: " + newFRALoc);

            // get old fra location from the template
            // and append the old db name to it
            try {
                // The template lookup sits inside the try because building the template tag can
                // throw `AssistantException`.
                TemplateSettings tmplSettings = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
                TemplateDetailsConstructor templateDetailsConstructor = new TemplateDetailsConstructor();
                TemplateTag templateTag = templateDetailsConstructor.getTemplateTag(tmplSettings);
                List<TemplateTag.InitParamTag> initParamTags = templateTag.getInitParamTags();
                // The old location starts empty so that it stays empty when the template has no
                // `db_recovery_file_dest` parameter.
                String oldFRALoc = "";
                if (initParamTags != null && !initParamTags.isEmpty()) {
                    // The first parameter whose name matches `db_recovery_file_dest`, ignoring
                    // case, supplies the value; entries that are null or have a null name are
                    // skipped.
                    for (TemplateTag.InitParamTag param : initParamTags) {
                        if (param != null && param.getName() != null)
                            if (param.getName().equalsIgnoreCase("db_recovery_file_dest")) {
                                oldFRALoc = param.getValue();
                                break;
                            }
                    }
                }
                // if there is no db_recovery_file_dest, the old location stays empty.
                oldFRALoc = DBStorageLocationHelper.getInstance().appendDBUniqueName(
                        oldFRALoc, oldDBName);
                logger.info("Old fra location is set to: " + oldFRALoc);
                // The old FRA location is stored in `SourceDBInfoHelper` alongside the new one set
                // above.
                SourceDBInfoHelper.getInstance().setSourceDBFRALocation(oldFRALoc);
            } catch (AssistantException e) {
                // On failure only a warning is logged; the new FRA location already set remains in
                // place.
                logger.log(Level.WARNING, "Error retrieving old FRA location " + e);
            }
        }
        // initialize audit file dest parameter
        DBCAInitParamHelper.initializeAuditFileDestInitParameters(dbSettings);

    }

    @Override
    public Route transition(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        MemorySettings memorySettings = dbSettings.getMemorySettings();

        // A missing config type defaults to SI and is stored back, so later steps and the SID
        // derivation see SI.
        DBConfigType dbConfigType = dbSettings.getDbConfigType();
        String dbName = dbSettings.getDBUniqueName();
        String sid = dbSettings.getSid();
        if (dbConfigType == null) {
            dbConfigType = DBConfigType.SI;
            dbSettings.setDbConfigType(dbConfigType);
        }
        // A SID already set is kept; otherwise it is derived from the unique name and the config
        // type.
        if (sid == null || sid.isEmpty()) {
            //for RAC, instance name needs to be derived from dbName
            sid = DBIdentificationHelper.getInstance().getSIDFromGDB(dbName, dbConfigType);
            dbSettings.setSid(sid);
        }
        //update the listeners to register and configure them
        NetworkConfigAction lsnrAction = new NetworkConfigAction();
        // Listeners to register are updated before `PostListenerConfigAction` configures them.
        lsnrAction.updateListenersToRegister(dbConfigToolSettings);
        PostListenerConfigAction postLsnrAction = new PostListenerConfigAction();
        postLsnrAction.configureListeners(dbConfigToolSettings);

        //update storage locations
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        CloneDatafileSettings cloneDataFileSettings = storageSettings.getCloneDatafileSettings();
        boolean isCDB = cloneDataFileSettings.isCdb();

        // The data file location read here is the one `initialize` suffixed with the DB unique
        // name.
        String oradataLoc = dbSettings.getDbFileLocation();
        String redoLogFileLocation = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getRedoLogFileLocation();
        // Storage paths are rebuilt from the data file and redo log locations with path
        // normalisation on, using the clone's CDB flag.
        DBStorageLocationHelper.getInstance().updateStorageLocationForStorageSettings(
                dbSettings, oradataLoc, redoLogFileLocation,true /* needNormalisedPath */,
                isCDB);

        logger.info("Doing the defaults for memory parameters");
        ConfigurationParamsAction configParamsAction = new ConfigurationParamsAction();
        // Memory parameters are defaulted last, after the storage locations have been updated.
        configParamsAction.updateMemorySettings(memorySettings, dbConfigSettings);
        logger.info("Done with the defaults for memory parameters");

        // The transition reports `SUCCESS` once all updates have run; none of them is checked
        // here.
        return Route.SUCCESS;
    }
}
