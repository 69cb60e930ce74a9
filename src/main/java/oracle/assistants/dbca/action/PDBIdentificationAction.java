/*
 * Prepares the pluggable database that is about to be created, then chooses the next step. In
 * silent mode, execute first prompts for a PDB admin password when one will be needed and none is
 * set. It then makes sure the database settings hold a current PDBSettings entry. For CREATE_PDB
 * it fills that entry either from a metadata XML file or from the datafile list queried from the
 * source database. transition publishes the PDB name as the PDB_NAME variable and sends the flow
 * to REGDS or SUCCESS; every method reads and writes the beans held in the FlowContext.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.PDBUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.PDBCreationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;

public class PDBIdentificationAction extends DefaultAction {
    private static final Logger logger = Logger.getLogger(PDBIdentificationAction.class.getName());

    public void execute(FlowContext flowContext) {
        boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String pdbAdminPasswd = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);

        // Prompts only when there is no console UI, the password is still unset and a PDB admin
        // user will be created. That happens when creating from the seed or when a new admin user
        // is requested explicitly.
        if (isSilent && pdbAdminPasswd == null &&
            (pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_SEED ||
             pdbConfigSettings.isCreateNewPDBAdminUser())) {
            DBCAPasswordsHelper.checkAndPromptPDBAdminPassword(dbConfigToolSettings);
        }
        // Runs whether or not a prompt happened.
        loadPDBDetailsFromMetadataForPDBCreation(flowContext);
    }

    private void loadPDBDetailsFromMetadataForPDBCreation(FlowContext flowCtx) {
        PDBConfigSettings pdbConfigSettings = flowCtx.getBean(PDBConfigSettings.class);
        // Other management types leave the PDB settings untouched.
        if (pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB) {
            DBConfigSettings dbConfigSettings = flowCtx.getBean(DBConfigSettings.class);
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            PDBSettings pdbSettings = null;
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            // getCurrentPDB may return null, in which case a fresh entry is appended below.
            if (pdbSettingsList != null) {
                pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            } else {
                // A missing list is replaced by an empty one attached to the DB settings. The
                // entry appended next is then visible to later steps such as
                // updatePdbNameVariable.
                pdbSettingsList = new java.util.ArrayList<PDBSettings>();
                dbSettings.setPdbSettings(pdbSettingsList);
            }
            if (pdbSettings == null) {
                pdbSettings = new PDBSettings();
                pdbSettingsList.add(pdbSettings);
            }

            String metadataFile = null;
            String oracleBase = DBCAHome.getInstance().getOracleBase();
            // Fileset and XML sources carry the metadata path directly, while an archive must
            // first be extracted under the Oracle base to get its metadata file.
            if ((pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_FILESET) ||
                pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_XML) {
                metadataFile = pdbConfigSettings.getPdbMetadataFile();
            } else if (pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_ARCHIVE) {
                String tarFileName = pdbConfigSettings.getPdbArchiveLoc();

                try {
                    metadataFile = PDBInfoHelper.getInstance().getExtractedMetadata(oracleBase, tarFileName);
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Could not load metadata file from pdb archive " + tarFileName);
                    ExceptionManager.handle(e);
                }
            }
            if (null != pdbSettingsList) {
                try {
                    // Metadata is read only when a path exists and the source is not the seed.
                    // Seed creation, PDB cloning and any case with no path connect to the source
                    // database with the SYSDBA user and password.
                    if (null != metadataFile && pdbConfigSettings.getPdbSourceType() != PDBSourceType.CREATE_PDB_FROM_SEED) {
                        PDBUtil.getInstance().loadMetadataInfoIntoBean(new File(metadataFile), pdbSettings);
                    } else {
                        DBInfo dbInfoObject = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                                                      dbSettings.getSysDBAUserName(),
                                                                      dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                        List<StorageDataFile> datafiles = null;
                        // A clone reads the datafiles of the named source PDB; every other source
                        // reads those of PDB$SEED.
                        if (pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_PDB) {
                            datafiles =
                                PDBCreationHelper.getInstance().getPDBDatafiles(dbInfoObject, pdbSettings.getSourcePDBName());
                        } else {
                            datafiles = PDBCreationHelper.getInstance().getPDBDatafiles(dbInfoObject, "PDB$SEED");
                        }
                        pdbSettings.setDataFiles(datafiles);
                    }
                } catch (AssistantException e) {
                    // A failure in either branch is passed to ExceptionManager, and execute
                    // returns normally.
                    ExceptionManager.handle(e);
                }
            }
        }
    }

    public Route transition(FlowContext flowContext) {
        // SUCCESS unless a directory service registration step is needed.
        Route route = Route.SUCCESS;
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // Runs before routing so that PDB_NAME is set on both routes.
        updatePdbNameVariable(flowContext);

        String oracleHome = DBCAHome.getInstance().getHome();
        boolean isDirServiceInstalled = false;
        try {
            isDirServiceInstalled = NetworkInfo.getInstance().isDirServiceInstalled(oracleHome);
        } catch (AssistantException e) {
            // A failed check is treated as no directory service installed, so the route stays
            // SUCCESS.
            logger.log(Level.WARNING, "Not able to check if dir service is installed on the home", e);
        }
        if (isDirServiceInstalled) {
            boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
            String dsType = dbSettings.getDSRegistrationSettings().getDirectoryServiceType();
            // Interactively only type "OID" leads to REGDS; in silent mode any non-null type does.
            // For example, silent with "AD" gives REGDS, interactive with "AD" gives SUCCESS, and
            // a null type always gives SUCCESS.
            if (dsType != null && (dsType.equals("OID") || isSilent)) {
                route = new Route("REGDS");
            }
        }
        return route;
    }
    
    /**
     * Adds a PDB_NAME variable for the current PDB to the tool's variable collection. A null or
     * empty list only logs a warning and adds nothing. When getCurrentPDB returns null, the
     * variable is still added but with no value set.
     */
    public void updatePdbNameVariable(FlowContext flowContext){
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

        List<PDBSettings> pdbSettingsList = dbConfigSettings.getDbSettings().getPdbSettings();
        if(pdbSettingsList == null || pdbSettingsList.size() == 0){
            logger.log(Level.WARNING,"Could not add the variable PDB_NAME because pdbsetting was empty");
        }else{
            VariableSettings pdbName = new VariableSettings();
            pdbName.setName("PDB_NAME");
            PDBSettings pdb = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            if(pdb != null){
                pdbName.setValue(pdb.getPdbName());
            }
            dbConfigToolSettings.getVariableCollection().addVariable(pdbName);
        }
    }
}
