/*
 * Configures the locations and tablespaces of a pluggable database for the DBCA flow, working on
 * the shared DBConfigSettings bean in the flow context. initialize runs the password prompts of
 * the directory-service and DV/OLS steps and fills two defaults: an OMF file-location type and a
 * work area. execute gives the current PDB a datafile location taken from the source database when
 * it has none. transition, for a MANAGE_PDB operation, finishes the location and storage type of a
 * new PDB, adjusts its user tablespaces by source type, and updates the Data Vault account
 * manager. Each method finds the current PDB in the PDB list through PDBInfoHelper.getCurrentPDB.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * @Purpose Action class to retrieve the pdb configuration reference and
 *          configuration in different settings
 *
 */
public class PDBConfigOptionsAction extends DefaultAction
{
    private static final Logger logger = Logger.getLogger(PDBConfigOptionsAction.class.getName());
    public PDBConfigOptionsAction()
    {
        super();
    }

    /**
     * Runs the password prompts of other steps before reading any settings, then fills two
     * defaults on the shared PDBConfigSettings; values that are already set are left as they are.
     */
    @Override
    public void initialize(FlowContext flowContext)
    {
        DSManagementOptionsAction dsActionObj =  new DSManagementOptionsAction();
        dsActionObj.promptDSRegistrationPasswords(flowContext);

        // The DV/OLS action prompts for its passwords first and then updates the OLS
        // configuration, in that order.
        DVOLSConfigSelectionAction dvOlsAction = new DVOLSConfigSelectionAction();
        dvOlsAction.promptForPasswords(flowContext);
        dvOlsAction.updateOLSConfiguration(flowContext);


        DBConfigSettings dbConfigSettings =flowContext.getBean(DBConfigSettings.class);
        PDBConfigSettings pdbConfigSettings =  dbConfigSettings.getPDBConfigSettings();

        // The type defaults to OMF_LOCATION only when a PDB is being created, no file-location
        // type is chosen yet and the database uses OMF; an explicit earlier choice survives.
        if(dbConfigSettings.getPDBConfigSettings().getPdbMgmtType() == PDBMgmtType.CREATE_PDB
                && dbConfigSettings.getPDBConfigSettings().getPdbFileLocationType() == null
                && dbConfigSettings.getDbSettings().isUseOMF()) {
            dbConfigSettings.getPDBConfigSettings().setPdbFileLocationType(PDBFileLocationType.OMF_LOCATION );
        }

        // A null or empty work area falls back to the absolute path of the assistant's logging
        // directory.
        String workArea = pdbConfigSettings.getWorkArea();
        if(workArea == null || workArea.isEmpty()) {
            pdbConfigSettings.setWorkArea(AssistantLogHandler.getLoggingDir().getAbsolutePath());
        }


    }

    /**
     * Gives the current PDB a datafile location when it has none. The default PDB location is read
     * for the source database and, if non-empty, is stored along with ASM storage for an ASM path
     * and FS otherwise. A PDB that already has a location is left unchanged, and so is every PDB
     * when there is no current one or the default location is null or empty.
     */
    @Override
    public void execute(FlowContext flowContext)
    {
        DBConfigSettings dbConfigSettings =flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        if(pdbSettings != null && (pdbSettings.getDatafileLocation() == null || pdbSettings.getDatafileLocation().isEmpty())) {
            DBInfo dbInfo = getDBInfoObject(dbConfigSettings);
            String pdbRootLoc = DBStorageLocationHelper.getDefaultPDBLocation(dbInfo);
            if(pdbSettings != null && pdbRootLoc != null && !pdbRootLoc.isEmpty()) {
                if(DBStorageLocationHelper.isASMPath(pdbRootLoc)) {
                    pdbSettings.setPdbStorageType(StorageType.ASM);
                } else {
                    pdbSettings.setPdbStorageType(StorageType.FS);
                }
                pdbSettings.setDatafileLocation(pdbRootLoc);
            }
        }
    }

    
    /**
     * Applies the PDB location and tablespace rules only for a MANAGE_PDB operation with
     * PDBConfigSettings present; any other operation goes straight to the success route.
     */
    @Override
    public Route transition(FlowContext flowContext)
    {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings =flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        dbSettings.getDSRegistrationSettings();
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        if (dbConfigToolSettings != null && dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB && dbConfigSettings != null)
        {
            PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
            if (pdbConfigSettings != null)
            {
                if (pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB)
                {
                    // For PDB creation the PDB name is joined onto the current datafile location
                    // first; the OMF branch below may replace this result.
                    String pdbDataFileLocation = pdbSettings.getDatafileLocation();
                    pdbDataFileLocation = DBStorageLocationHelper.getInstance().appendPDBName(pdbDataFileLocation, pdbSettings.getPdbName(), true);
                    // Update PDB datafile location
                    pdbSettings.setDatafileLocation(pdbDataFileLocation);
                    // An OMF database forces OMF_LOCATION even if another location type was chosen
                    // earlier.
                    if(dbSettings.isUseOMF()) {
                        pdbConfigSettings.setPdbFileLocationType(PDBFileLocationType.OMF_LOCATION);
                    }

                    // Under OMF the database file location replaces the appended path, and the
                    // storage type follows it: an ASM path gives ASM, anything else FS. A null or
                    // empty database location keeps the appended path.
                    if(pdbConfigSettings.getPdbFileLocationType() == PDBFileLocationType.OMF_LOCATION) {
                      String pdbRootLoc = dbSettings.getDbFileLocation();
                      if(pdbSettings != null && pdbRootLoc != null && !pdbRootLoc.isEmpty()) {
                          pdbSettings.setDatafileLocation(pdbRootLoc);
                          if(DBStorageLocationHelper.isASMPath(pdbRootLoc)) {
                              pdbSettings.setPdbStorageType(StorageType.ASM);
                          } else {
                              pdbSettings.setPdbStorageType(StorageType.FS);
                          }
                       }
                    }

                    // Archive and file-set sources drop all user tablespaces of the current PDB;
                    // local and remote PDB clones leave them untouched.
                    switch (pdbConfigSettings.getPdbSourceType())
                    {
                        case CREATE_PDB_FROM_ARCHIVE:
                            clearTablespaces(pdbSettings);
                            break;
                        case CREATE_PDB_FROM_FILESET:
                            clearTablespaces(pdbSettings);
                            break;
                        case CREATE_PDB_FROM_SEED:
                            // Applies to a seed source with a non-empty PDB list. If a default
                            // user tablespace is requested and a datafile location is known, each
                            // datafile of the existing user tablespaces is repointed to that
                            // location, or a new user tablespace is created there when none exist.
                            // Without the request the user tablespaces are cleared.
                            if (!pdbSettingsList.isEmpty())
                            {
                                if (pdbConfigSettings.isCreateDefaultUserTablespace())
                                {
                                    PDBSettings pdbSetting = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
                                    if(pdbSetting != null && pdbSetting.getDatafileLocation() != null && !pdbSetting.getDatafileLocation().isEmpty()) {
                                    if (pdbSetting.getUserTablespace() != null && !pdbSetting.getUserTablespace().isEmpty())
                                    {
                                        List<TablespaceSettings> userTbsList = pdbSetting.getUserTablespace();
                                        for (TablespaceSettings tablespace : userTbsList)
                                        {
                                            List<StructOnlyDatafileSettings> datafiles = tablespace.getDatafiles();
                                            for (StructOnlyDatafileSettings strucDataFiles : datafiles)
                                            {
                                                logger.log(Level.INFO,"Modifiying location of datafile:"+strucDataFiles.getName());
                                                strucDataFiles.setLocation(pdbSetting.getDatafileLocation());
                                            }
                                        }
                                    } else {
                                    StorageCustomizationHelper.createPDBUserTablespace(pdbSettings, pdbSettings.getDatafileLocation());
                                    }
                                }
                                } else {
                                    clearTablespaces(pdbSettings);
                                }
                            }
                            break;
                        case CREATE_PDB_FROM_LOCALPDB:
                            break;
                        case CREATE_PDB_FROM_REMOTEPDB:
                            break;
                    }
                }
                // When the current PDB's option map holds Data Vault settings with the configure
                // flag set, the Data Vault account manager is updated against the database
                // settings. This runs for every PDB management type, not only creation.
                if (pdbSettings != null && pdbSettings.getPdbOptionMap() != null && !pdbSettings.getPdbOptionMap().isEmpty())
                {
                    DataVaultSettings dvSettings = (DataVaultSettings) pdbSettings.getPdbOptionMap().get(DBOptionType.DV);
                    if(dvSettings != null && dvSettings.isConfigureOption()) {
                        new DVOLSConfigSelectionAction().updateDataVaultAccountManager(dvSettings, dbSettings);
                    }
                }
            }
        }
        // Every path returns the success route.
        return new Route("success");
    }

    /**
     * Returns null when the settings name no source database; otherwise builds a DBInfo for it
     * from the DBCA home, the SYSDBA user name and the SYSDBA password.
     */
    private DBInfo getDBInfoObject(DBConfigSettings dbConfigSettings)
    {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String dbName = dbSettings.getSourceDB();
        if(dbName != null && !dbName.isEmpty()) {
            return DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        }
        return null;
    }
     

    /**
     * Empties, in place, the user tablespace list held by the PDB settings; a null list is only
     * logged.
     */
    private void clearTablespaces(PDBSettings pdbSettings)
    {
        List<TablespaceSettings> tablespaceList = pdbSettings.getUserTablespace();
        if (tablespaceList != null)
        {
            logger.log(Level.INFO, "Clearing tablespace.");
            tablespaceList.clear();
        }
        else
        {
            logger.log(Level.INFO, "Tablespace clear skipped");
        }
    }

}
