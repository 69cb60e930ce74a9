/*
 * Creates a pluggable database in the local container by cloning a PDB from a remote database over
 * a temporary database link. executeImpl reads remote and local settings from the driver's setup
 * bean, connects to the local database as the SYSDBA user, creates and validates the link, and
 * runs the clone statement built by createPDBClone. It then opens the new PDB if it is left
 * mounted. The dbLinkCreated flag ties the try body to the finally block so the link is dropped
 * once, whether the steps succeed or fail, and an AssistantException is logged and rethrown as a
 * StepExecutionException.
 */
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
 * Step for creation of pdb using remote clone
 */

public class RemotePDBCloneStep extends Step
{
    public RemotePDBCloneStep()
    {
        // The title is looked up under the REMOTE_PDB_CLONE resource key, with the English text as
        // the fallback, and the step reports PROGRESS_UNIT of progress.
        super(DBCAStepID.REMOTE_PDB_CLONE,
                Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("REMOTE_PDB_CLONE",
                        "Create pluggable database using remote clone operation", new Object[]{
                        }), PROGRESS_UNIT);
    }

    protected static final int PROGRESS_UNIT = 100;
    private static final String LOG_FILE_NAME = "RemotePDBCloneStep.log";
    /**
     * Assigned at the start of each executeImpl call and later passed to
     * getDefaultFileNameConvert.
     */
    private DBConfigToolSettings dbConfigToolSettings;
    private static Logger logger = Logger.getLogger(RemotePDBCloneStep.class.getName());
    /**
     * Executes step actions.
     *
     * @param stepContext Runtime context of step
     * @throws StepExecutionException if error occurs while executing <code>this</code> step
     * @throws InterruptedException   if step execution is interrupted
     */
    @Override
    protected void executeImpl(final StepContext stepContext) throws StepExecutionException, InterruptedException {
        dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        // The source settings describe the remote side (connection string, link user and the PDB
        // to copy), while dbSettings describe the local container that receives the clone.
        DBSettings remoteDBSettings = dbConfigSettings.getSourceDbSettings();

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // remote clone specified DB details
        String remoteDBConnString = remoteDBSettings.getSourceDB();

        String remoteDBLinkUsername = remoteDBSettings.getdbLinkUsername();
        String remoteDBLinkUserPassword = remoteDBSettings.getPassword(PasswordType.DB_LINK_USER_PASSWORD);
        // getting the pdb name of remote db
        List<PDBSettings> pdbSettingsList = remoteDBSettings.getPdbSettings();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        String pdbTobeCloned = null;
        if (pdbSettings != null) {
            pdbTobeCloned = pdbSettings.getPdbName();
        }

        // creating PDB with remote clone operation specified
        String sourceDB = dbSettings.getSourceDB();
        pdbSettingsList = dbSettings.getPdbSettings();
        pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        String pdbTobeCreated = null;
        if (pdbSettings != null) {
            pdbTobeCreated = pdbSettings.getPdbName();
        }

        // Any configuration type other than single instance is treated as RAC when the PDB is
        // opened.
        boolean isRac = dbSettings.getDbConfigType() != DBConfigType.SI;

        // The link name derives from the target PDB name; for example, a target named SALES gives
        // SALES_CLONE_LINK.
        String dbLinkName = pdbTobeCreated + "_CLONE_LINK";

        RemotePDBHelper remotePDBHelper = RemotePDBHelper.getInstance();
        // Declared outside the try block so the finally block can still reach them.
        DBInfo dbInfo = null;
        boolean dbLinkCreated = false;

        try {
            dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), sourceDB,
                    dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

            //create db-link
            remotePDBHelper.createDBLink(dbInfo, dbLinkName, remoteDBLinkUsername, remoteDBLinkUserPassword,
                    remoteDBConnString);
            // Set only after createDBLink returns, so a failed creation leaves nothing for the
            // finally block to drop.
            dbLinkCreated = true;
            // Checking the link before the clone makes an unusable link fail here, before any
            // CREATE statement runs.
            remotePDBHelper.validateDBLink(dbInfo, dbLinkName);
            String fileNameConvert = remotePDBHelper.getDefaultFileNameConvert(dbConfigToolSettings);

            createPDBClone(dbInfo, pdbTobeCreated, pdbTobeCloned, dbLinkName, fileNameConvert);

            // open the PDB if it is in mounted mode
            PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbTobeCreated, dbInfo);

            boolean pdbInMountedMode = remotePDBHelper.validatePDBStatus(pdbInfo, pdbTobeCreated);

            if (pdbInMountedMode) {
                logger.log(Level.INFO, "Cloned PDB " + pdbTobeCreated +
                        " in mounted mode. Opening the PDB");
                PDBInfoHelper.getInstance().openPDB(dbInfo, pdbTobeCreated, isRac);
            }

            // The link is dropped here on success; if any earlier call throws, it is dropped in
            // the finally block below.
            dbLinkCreated = false;
            // The flag is cleared before this drop, so an AssistantException from it goes to the
            // catch below and is not retried in the finally block.
            remotePDBHelper.dropDBLink(dbInfo, dbLinkName);

        } catch (AssistantException ex) {
            logger.log(Level.WARNING, "Assistant exception occurred while executing the SQL. " +
                    "Exception is ", ex);
            // Only the message is carried forward; the cause and stack trace appear only in the
            // log entry above.
            throw new StepExecutionException(ex.getMessage());
        } finally {
            if (dbLinkCreated) {
                try {
                    // Any failure of this cleanup drop is logged and swallowed, so it does not
                    // replace the exception that led here.
                    remotePDBHelper.dropDBLink(dbInfo, dbLinkName);
                } catch (Exception dropEx) {
                    logger.log(Level.WARNING, "Unable to drop database link " + dbLinkName, dropEx);
                }
            }
        }

    }


    /**
     * method to createPDBClone
     *
     * @param pdbTobeCreated name of pdb to be created
     * @param pdbTobeCloned     pdb which has to be cloned
     * @throws AssistantException
     */
    private void createPDBClone
    (DBInfo dbInfo, String pdbTobeCreated, String pdbTobeCloned, String dbLinkName, String
            fileNameConvert) throws AssistantException {
        logger.log(Level.INFO, "createPDBClone begin ..");

        // With target SALES, source HR and link SALES_CLONE_LINK, this yields CREATE PLUGGABLE
        // DATABASE SALES FROM HR@SALES_CLONE_LINK.
        String createPDBSQL = String.format("CREATE PLUGGABLE DATABASE %s FROM %s@%s",
                pdbTobeCreated,
                pdbTobeCloned, dbLinkName
        );
        // The conversion clause is appended with no separator, so a non-empty value must begin
        // with its own leading space.
        createPDBSQL = createPDBSQL + fileNameConvert;

        logger.log(Level.INFO, "executing SQL to create a Remote PDB clone ..SQL is " + createPDBSQL);
        dbInfo.executeSql(createPDBSQL);

    }

    /**
     * Returns name of log file associated with <code>this</code> step. Log file contains tool
     * commands output.
     *
     * @return The operation log file name
     */
    public String getStepLogFileName()
    {
        // A fixed name, the same for every run of this step.
        return LOG_FILE_NAME;
    }

}
