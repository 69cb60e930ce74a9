/*
 * Drives the choice of how a new pluggable database is created and prepares the settings that
 * depend on that choice. initialize registers a listener that clears the metadata file and backups
 * when the operation becomes CREATE_DB. It also defaults the source type to the seed and asks for
 * remote credentials when the source is a remote or relocated PDB. execute loads the source
 * database's existing PDBs while reloadPDBList is set and publishes them through two
 * property-change events; two other events set the flag again. transition sets the multiple-backup
 * flag for file-set sources. For remote and relocate sources it derives the current PDB's datafile
 * location from the remote db_create_file_dest or, failing that, from the directory of the remote
 * PDB's first datafile.
 */
package oracle.assistants.dbca.action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * @Purpose Action class to retrieve the Confgured DB reference and
 *          configuration in different settings
 *
 */
public class PDBCreationOptionsAction extends DefaultAction
{
    private static final Logger logger = Logger.getLogger(PDBCreationOptionsAction.class.getName());

    /**
     * Set while the PDB list must be fetched again. It is true at start so the first execute loads
     * the list, is set back to true by the configured-database and PDB-selection events, and is
     * cleared after each load attempt whether or not it succeeded.
     */
    private boolean reloadPDBList = true;


    public PDBCreationOptionsAction()
    {
        super();
    }

    /**
     * Registers a listener on the operation-type property. For a MANAGE_PDB create operation it
     * also makes sure a source type is set and that remote credentials are present when the source
     * is another database.
     */
    @Override
    public void initialize(FlowContext flowContext)
    {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        PDBConfigSettings pdbConfigSettings = dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings();

        // When the operation type changes to CREATE_DB, the PDB metadata file and datafile backups
        // are set to null; other operation types leave them.
        dbConfigToolSettings.addPropertyChangeListener("oracle_assistants_dbca_dbOperationType",
                new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
                        if(dbOperationType == DBOperationType.CREATE_DB) {
                            dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings().setPdbMetadataFile(null);
                            dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings().setPdbDataFileBackup(null);
                        }
                    }
            });

        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_PDB &&
                pdbConfigSettings != null && pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB) {
            // A missing source type defaults to CREATE_PDB_FROM_SEED, so the checks below and
            // later steps see a value.
            if(pdbConfigSettings.getPdbSourceType() == null) {
                pdbConfigSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_SEED);
            }
            // Remote and relocate sources need the remote database's credentials, which the helper
            // checks and prompts for.
            if(pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_REMOTEPDB ||
                    pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_RELOCATEPDB) {
                logger.log(Level.INFO,"PDBSourceType is "+pdbConfigSettings.getPdbSourceType());
                DBCAPasswordsHelper.checkAndPromptRemoteDBCredentials(dbConfigToolSettings);
            }
        }

    }

    /**
     * Loads the PDBs of the source database only while reloadPDBList is set, so revisiting the
     * step reuses the earlier list until one of the two watched events marks it stale.
     */
    @Override
    public void execute(FlowContext flowContext)
    {
        DBConfigSettings dbConfigSettings =flowContext.getBean(DBConfigSettings.class);
        // Either event sets reloadPDBList, so the next execute fetches the list again.
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
                "oracle.assistants.dbca.selectedConfiguredDB.updated", new PropertyChangeListener()
        {

            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                reloadPDBList = true;
            }
        });


        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
                "oracle.assistants.dbca.pdbList.pdbSelection.updated", new PropertyChangeListener()
        {

            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                reloadPDBList = true;
            }
        });

        if(reloadPDBList) {
            try {
                 // A status message is shown while the list is fetched and is hidden after both
                 // events have been fired.
                 Application.showStatus(Application.getInstance()
                    .getResource(DBCAConstants.STRING_RESOURCE)
                    .getString("PDBSelectionAction.retrievePDBListMsg",
                            "Retrieving Pluggable Database List"));

                DBInfo dbInfoObject =  getDBInfoObject(dbConfigSettings);
                List<PDBSettings> pdbSettingsList = PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfoObject,
                      false);

                // The same list is published twice with a null old value, once as the
                // creation-step list and once as the calculated list, so listeners of either event
                // receive it.
                AssistantPropertyChangeSupport.getInstance().firePropertyChange(
                        "oracle.assistants.dbca.pdbList.pdbCreation.updated", null,
                       pdbSettingsList);

                AssistantPropertyChangeSupport.getInstance().firePropertyChange(
                        "oracle.assistants.dbca.pdbList.calculated", null,
                       pdbSettingsList);

                Application.hideStatus();

            } catch(AssistantException ae) {
                // A failure is logged and reported through ExceptionManager instead of stopping
                // the step.
                logger.log(Level.WARNING, "Exception accurred while check retrieving the PDBs");
                ExceptionManager.report(ae);
            }
            // Cleared outside the try, so a failed load is not retried until an event sets the
            // flag again.
            reloadPDBList = false;
        }

    }


    /**
     * Returns null when the settings name no source database; otherwise builds a DBInfo for it
     * from the DBCA home and the SYSDBA credentials.
     */
    private DBInfo getDBInfoObject(DBConfigSettings dbConfigSettings)
    {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String dbName = dbSettings.getSourceDB();
        if(dbName != null && !dbName.isEmpty()) {
          return  DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbSettings.getSysDBAUserName(),
                  dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        }
        return null;
    }

    /**
     * Prepares the settings that depend on the source type before moving on. File-set sources get
     * the multiple-backup flag, and remote and relocate sources get a datafile location for their
     * current PDB; other sources pass through unchanged.
     */
    @Override
    public Route transition(FlowContext flowContext)
    {

        PDBConfigSettings pdbConfigSettings =flowContext.getBean(PDBConfigSettings.class);
        if (pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_FILESET) {
            List<String> pdbFileBackups = pdbConfigSettings.getPdbDataFileBackup();
            // More than one backup piece turns on multiple-backup use; one piece, an empty list or
            // null turns it off. For example, two pieces give true and one gives false.
            if(pdbFileBackups != null && pdbFileBackups.size() > 1) {
                logger.log(Level.INFO,"Multiple pdb backup pieces provided, setting use of multiple backup to true.");
                pdbConfigSettings.setUseMultipleBackup(true);
            } else {
                pdbConfigSettings.setUseMultipleBackup(false);
            }
        } else if(pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_RELOCATEPDB ||
                pdbConfigSettings.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_REMOTEPDB ) {
           DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
           // Remote and relocate sources work on the source database's settings, so the current
           // PDB taken here is the one in the remote PDB list.
           DBSettings remoteDBSettings = dbConfigSettings.getSourceDbSettings();
           List<PDBSettings> pdbSettingsList = remoteDBSettings.getPdbSettings();
           PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
            /* Set the default data file location for the remote database. */
           DBInfo remoteDBInfo = null;
            // A DBInfo for the remote database is built from its name, SYSDBA user and SYSDBA
            // password, using the local DBCA home.
            remoteDBInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                        remoteDBSettings.getSourceDB(), remoteDBSettings.getSysDBAUserName(),
                        remoteDBSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

            if (remoteDBInfo != null) {
               try {
                   // A non-empty db_create_file_dest on the remote database becomes the PDB's
                   // datafile location, with storage type ASM for an ASM path and FS otherwise. A
                   // lookup failure is logged and reported and leaves the location as it was.
                   InitParamDetails dbCreateFileDest = remoteDBInfo.getInitParam("db_create_file_dest");
                   if(dbCreateFileDest != null && dbCreateFileDest.getValue() != null && !dbCreateFileDest.getValue().isEmpty() ) {
                       String pdbRootLoc = dbCreateFileDest.getValue();
                       if(pdbSettings != null && pdbRootLoc != null && !pdbRootLoc.isEmpty()) {
                           pdbSettings.setDatafileLocation(pdbRootLoc);
                           if(DBStorageLocationHelper.isASMPath(pdbRootLoc)) {
                               pdbSettings.setPdbStorageType(StorageType.ASM);
                           } else {
                               pdbSettings.setPdbStorageType(StorageType.FS);
                           }
                       }
                   }
               } catch (AssistantException ae) {
                              logger.log(Level.WARNING, "Exception accurred while retrieving the Remote PDB information");
                              ExceptionManager.report(ae);
                            }
                }

            // If the current PDB still has no location, the directory of the remote PDB's first
            // datafile is used instead. For example, a first datafile
            // /u01/oradata/CDB1/PDB1/system01.dbf on a Unix host gives /u01/oradata/CDB1/PDB1.
            if(pdbSettings != null && (pdbSettings.getDatafileLocation() == null || pdbSettings.getDatafileLocation().isEmpty())) {
                String pdbRootLoc ="";
                List<String> remotePDBDatafiles = null;
                String remotePDBName = pdbSettings.getPdbName();
                if(remotePDBName != null && !remotePDBName.isEmpty()) {
                    // The remote PDB is looked up by its upper-cased name. A failure to read its
                    // datafiles is logged and handled, and it leaves the datafile list null.
                    PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(remotePDBName.toUpperCase(), remoteDBInfo);
                    if(pdbInfo != null) {
                        try {
                            remotePDBDatafiles = pdbInfo.getPDBDatafiles();
                        } catch (AssistantException ae) {
                               logger.log(Level.SEVERE, "Exception occured while loading the PDB datafiles.");
                               logger.log(Level.SEVERE, "Exception Message : " + ae.getMessage());
                               ae.printStackTrace();
                               ExceptionManager.handle(ae);
                        }
                        if(remotePDBDatafiles != null && !remotePDBDatafiles.isEmpty()) {
                            String datafile = remotePDBDatafiles.get(0);
                            logger.log(Level.INFO, "Got the datafile location from the remote PDB : " + datafile);

                            pdbRootLoc = getDirectory(datafile);

                        }
                        // A missing datafile list, or a first datafile that yields an empty
                        // location, is handled as a query or connection error.
                        if(remotePDBDatafiles == null || pdbRootLoc.isEmpty()) {
                            logger.log(Level.SEVERE, "remotePDBDatafiles returned null, Exception occured while loading the Remote PDB datafiles.");
                            logger.log(Level.SEVERE, "Remote PDB Clone/Relocate PDB Feature operation failed.");
                            ExceptionManager.handle(new AssistantException(AssistantErrorCode.UNABLE_TO_EXECUTE_QUERY_OR_COULD_NOT_CONNECT_ERR, new Object[0]));
                        }
                    }
                }
                // Only a non-empty derived location is stored, with the storage type chosen from
                // the path as above.
                if(pdbSettings != null && pdbRootLoc != null && !pdbRootLoc.isEmpty()) {
                    if (DBStorageLocationHelper.isASMPath(pdbRootLoc)) {
                        pdbSettings.setPdbStorageType(StorageType.ASM);
                    } else {
                        pdbSettings.setPdbStorageType(StorageType.FS);
                    }
                    logger.log(Level.INFO, "Setting the remote PDB root datafile location: " + pdbRootLoc);
                    pdbSettings.setDatafileLocation(pdbRootLoc);
                }
            }
        }

        // Routing is left to the default transition of DefaultAction.
        return super.transition(flowContext);
    }


    /**
     * Returns the directory part of a datafile path: separators are converted to the OS separator,
     * and the text before the last one is cut from the original string. A path with no separator
     * is returned whole when it is an ASM path. In any other case, and for null or empty input,
     * the result is null.
     */
    private String getDirectory(String datafile)
    {
        logger.log(Level.INFO, "getDirectory method begin... ");

        if(datafile != null && !datafile.isEmpty()) {
            logger.log(Level.INFO, "remotePDB datafile returned from the remote PDB :" +datafile);

            String tempDataFile = datafile;
            tempDataFile = DBStorageLocationHelper.updatePathWithOSFileSeparator(tempDataFile);
            int index= tempDataFile.lastIndexOf(File.separator);
            if(index != -1) {
                return datafile.substring(0, index);
            } else if(DBStorageLocationHelper.isASMPath(datafile)) {
                return datafile;
            }
        }
        return null;
    }

}
