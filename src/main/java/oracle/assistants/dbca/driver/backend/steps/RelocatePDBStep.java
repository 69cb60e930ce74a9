package oracle.assistants.dbca.driver.backend.steps;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.driver.backend.util.RemotePDBHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Step for creation of pdb using relocate PDB operation
 */

public class RelocatePDBStep extends Step
{
    /**
     * Builds the step with its id, a localized description that falls back to the given English
     * text, and a fixed progress weight of PROGRESS_UNIT.
     */
    public RelocatePDBStep()
    {
        super(DBCAStepID.RELOCATE_PDB,
                Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("RELOCATE_PDB",
                        "Create pluggable database using relocate PDB operation", new Object[]{
                        }), PROGRESS_UNIT);
    }


    /**
     * Progress weight this step reports to the step framework; it is passed to the super
     * constructor.
     */
    protected static final int PROGRESS_UNIT = 100;
    private static final String LOG_FILE_NAME = "RelocatePDBStep.log";
    private DBConfigToolSettings dbConfigToolSettings;
    private static Logger logger = Logger.getLogger(RelocatePDBStep.class.getName());

    /**
     * Executes step actions.
     *
     * @param stepContext Runtime context of step
     * @throws StepExecutionException if error occurs while executing <code>this</code> step
     * @throws InterruptedException   if step execution is interrupted
     */

    @Override
    protected void executeImpl(final StepContext stepContext) throws StepExecutionException, InterruptedException {
        // Settings come from the shared driver bean on every run; the field is reassigned here,
        // not set in the constructor.
        dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings remoteDBSettings = dbConfigSettings.getSourceDbSettings();

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // remote DB details
        String remoteDBConnString = remoteDBSettings.getSourceDB();

        // The db link connects to the remote database as this user, so it must have the rights a
        // relocate needs on the source side.
        String remoteDBLinkUsername = remoteDBSettings.getdbLinkUsername();
        String remoteDBLinkUserPassword = remoteDBSettings.getPassword(PasswordType.DB_LINK_USER_PASSWORD);
        // getting the pdb name of remote db
        List<PDBSettings> pdbSettingsList = remoteDBSettings.getPdbSettings();
        // Only the current PDB entry of the source list is used; if none is found the remote name
        // stays null and the SQL would name a null PDB.
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        String remotePDBTobeRelocated = null;
        if (pdbSettings != null) {
            remotePDBTobeRelocated = pdbSettings.getPdbName();
        }

        // creating PDB from remote plug DB specified
        String sourceDB = dbSettings.getSourceDB();
        pdbSettingsList = dbSettings.getPdbSettings();
        // The same lookup on the local settings gives the name of the PDB to be created here.
        pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        String relocatedPDB = null;
        if (pdbSettings != null) {
            relocatedPDB = pdbSettings.getPdbName();
        }

        // Any configuration other than single instance is treated as RAC when the PDB is opened.
        boolean isRac = dbSettings.getDbConfigType() != DBConfigType.SI;

        // The link name is derived from the new PDB name, for example SALES gives
        // SALES_CLONE_LINK; a null name gives null_CLONE_LINK.
        String dbLinkName = relocatedPDB + "_CLONE_LINK";

        RemotePDBHelper remotePDBHelper = RemotePDBHelper.getInstance();

        try {
            // All SQL runs in the local container as the SYSDBA user; the relocate pulls the PDB
            // over the link from here.
            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), sourceDB,
                    dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

            //create db-link
            remotePDBHelper.createDBLink(dbInfo, dbLinkName, remoteDBLinkUsername, remoteDBLinkUserPassword,
                    remoteDBConnString);
            try {
            // The link is checked before the relocate so a bad connect string or credentials fail
            // early with no PDB half created.
            remotePDBHelper.validateDBLink(dbInfo, dbLinkName);

            // The file name conversion clause is appended as is to the CREATE statement, so it
            // must be empty or start with its own leading space.
            String fileNameConvert = remotePDBHelper.getDefaultFileNameConvert(dbConfigToolSettings);

            createPDBUsingRelocate(dbInfo, relocatedPDB, remotePDBTobeRelocated, dbLinkName, fileNameConvert);

            // open the PDB if it is in mounted mode
            PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(relocatedPDB, dbInfo);

            // A relocated PDB may be left mounted; it is opened here so the step ends with the PDB
            // usable.
            boolean pdbInMountedMode = remotePDBHelper.validatePDBStatus(pdbInfo, relocatedPDB);

            if (pdbInMountedMode) {
                logger.log(Level.INFO, "Relocated PDB " + relocatedPDB +
                        " in mounted mode. Opening the PDB");
                PDBInfoHelper.getInstance().openPDB(dbInfo, relocatedPDB, isRac);
            }

            } finally {
                // The link is dropped whether or not the calls after its creation succeed.
                remotePDBHelper.dropDBLink(dbInfo, dbLinkName);
            }

        } catch (AssistantException ex) {
            // Any AssistantException is logged with its stack and rethrown as a step failure
            // carrying only its message.
            logger.log(Level.WARNING, "Assistant exception occurred while executing the SQL. " +
                    "Exception is ", ex);
            throw new StepExecutionException(ex.getMessage());
        }

    }

    /**
     * method to create a PDB by relocating a remote PDB
     *
     * @param pdbTobeCreated name of pdb to be created
     * @param pdbTobeCloned     pdb which has to be relocated
     * @throws AssistantException
     */
    private void createPDBUsingRelocate
    (DBInfo dbInfo, String pdbTobeCreated, String pdbTobeCloned, String dbLinkName, String
            fileNameConvert) throws AssistantException {
        logger.log(Level.INFO, "createPDBUsingRelocate begin ..");

        // Names are put into the statement unquoted, so they follow the usual identifier rules,
        // for example CREATE PLUGGABLE DATABASE NEWPDB FROM OLDPDB@NEWPDB_CLONE_LINK RELOCATE.
        String createPDBSQL = String.format("CREATE PLUGGABLE DATABASE %s FROM %s@%s RELOCATE"
                , pdbTobeCreated, pdbTobeCloned, dbLinkName
        );
        createPDBSQL = createPDBSQL + fileNameConvert;

        logger.log(Level.INFO, "executing SQL to create a PDB Using relocation ..SQL " +
                "is " + createPDBSQL);
        dbInfo.executeSql(createPDBSQL);

    }

    /**
     * Returns name of log file associated with <code>this</code> step. Log file contains tool
     * commands output.
     *
     * @return The operation log file name
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }


}
