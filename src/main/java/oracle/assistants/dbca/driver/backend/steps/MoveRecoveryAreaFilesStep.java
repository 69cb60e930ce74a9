package oracle.assistants.dbca.driver.backend.steps;

import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.backend.util.RMANHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * This class is a step in DBCA framework that is responsible for moving the
 * recovery area files after creating a database when doing custom database creation.
 */
public class MoveRecoveryAreaFilesStep extends Step {
    /** Constant that is Used for computing the relative progress for this step */
    protected static final int PROGRESS_UNIT = 100;

    /** Constant that holds the name of the logfile */
    private static final String LOG_FILE_NAME = "moveRecoveryAreaFiles.log";

    private DBConfigToolSettings dbConfigToolSettings;
    private final String[] IGNORABLE_ERRORS ={"ORA-01109"};// ignore "ORA-01109: database not open"

    private static Logger logger = Logger.getLogger(MoveRecoveryAreaFilesStep.class.getName());

    /**
     * The constructor for this method. It passes the step id and the progress
     * to the superclass and gets the name of the step for display in the GUI
     * from the resource bundle.
     */
    public MoveRecoveryAreaFilesStep(){
        super(DBCAStepID.MOVE_RECOVERY_AREA_FILES, Application.getInstance().getResource(
                DBCAConstants.STRING_RESOURCE).getString("MOVE_RECOVERY_AREA_FILES", "Move Recovery Area files"), PROGRESS_UNIT);
	// Registers the ignorable ORA codes with the framework so those errors do not fail the step.
	// The database is only mounted during this step, so that error is expected.
	Vector errors = new Vector();
	for (int i =0 ; i < IGNORABLE_ERRORS.length; i++)
	{
		errors.addElement(IGNORABLE_ERRORS[i]);
	}
	super.setIgnorableErrors(errors);
    }

    /**
     * This method returns the name of the log file where the step specific logs will be captured.
     */
    @Override
    public String getStepLogFile() {
        return LOG_FILE_NAME;
    }

    /**
     * This method returns the name of the log file where the step specific logs will be captured.
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    public void executeImpl(StepContext stepContext) throws StepExecutionException,
            InterruptedException {
        // Moves recovery area contents by having RMAN copy each kind of file and delete the input.
        // This only matters once db_recovery_file_dest points to the new FRA, and it is skipped
        // when no FRA location is set.
        try{
            dbConfigToolSettings =
                    (DBConfigToolSettings) ((Host)stepContext).getNewSetupBean();

            DBConfigSettings dbConfigSettings =
                    dbConfigToolSettings.getDbConfigSettings();
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            if ( dbSettings.getFraLocation() == null ||
                dbSettings.getFraLocation().isEmpty() ){
                // fra location is not set. hence return
                logger.log(Level.INFO, "fra location not specified. Not moving recovery area");
                return;
            }

            DBInfo dbInfo =
                    DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                            dbSettings.getSid(),
                                            dbSettings.getSysDBAUserName(),
                                            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

            Host host = ((Host)stepContext);
            StepErrorHandler errHandler = host.getStepErrorHandler();
            errHandler.setErrorListener(this);


            // Initialize the DBInfo Framework
            StepSQLInterface engine = dbInfo.getSQLStepInterface();
            engine.setSQLErrorHandler(errHandler);

            // Log the SQL executed by this step to the step log file
            try {
                engine.setSqlStepLogging(getStepLogFileName());
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage());
            }

            // Restarts to mount because RMAN needs the control file, and the queries below read v$
            // views that are available without an open database.
            dbInfo.executeQuery("shutdown immediate");
            dbInfo.executeQuery("startup mount");


            RMANConnectionInfo rmanConnectionInfo =
                RMANHelper.getRMANConnectionInfo(DBCAHome.getInstance().getHome(),
                                                 dbSettings,
                                                 stepContext.getLoggingFolder(), false);

            RMANEngine rmanEngine = null;
                RMANUtil rmanUtil = RMANUtil.getRMANUtil(rmanConnectionInfo, null);
                rmanEngine = rmanUtil.getRMANEngine(false, false);

            rmanEngine.connect(dbSettings.getSysDBAUserName(),
                               dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            // disable auto backup for the below steps:
            rmanEngine.executeRman("set nocfau;");

            // crosscheck archivelogs
            rmanEngine.executeRman("crosscheck archivelog all;");

            // check if we are using db_recovery_file_dest
            String[] useDBRecoveryFileDest = dbInfo.executeQuery("select decode( count(*), 0, 'false', 'true')  from v$archive_dest where DESTINATION='USE_DB_RECOVERY_FILE_DEST'");
             // check if archivedredologs exists
            String[] archivedRedoLogsExists = dbInfo.executeQuery("select decode( count(*), 0, 'false', 'true') as archiveLogExists  from v$archived_log where status = 'A'");

            if (useDBRecoveryFileDest != null &&
                archivedRedoLogsExists != null &&
                useDBRecoveryFileDest.length > 0 &&
                archivedRedoLogsExists.length > 0 &&
                useDBRecoveryFileDest[0].equalsIgnoreCase("true") &&
                archivedRedoLogsExists[0].equalsIgnoreCase("true") ){// move only if using use_db_recovery_file_dest and archivedredologs exists

                // Copies archived logs into the current recovery destination and deletes the
                // originals. This is done only when the logs archive to the recovery destination
                // and available logs exist.
                rmanEngine.executeRman("backup as copy archivelog all delete input");
            }

            rmanEngine.executeRman("crosscheck backup device type disk");
            String[] backupPieceExists = dbInfo.executeQuery("select decode( count(*), 0, 'false', 'true') as bkpPieceExists  from v$backup_piece p, v$backup_set s where p.set_stamp = s.set_stamp and p.set_count = s.set_count and status = 'A'");
            if ( backupPieceExists != null &&
                 backupPieceExists.length > 0 &&
                 backupPieceExists[0].equalsIgnoreCase("true") ){// move only if backup pieces exists
                // Re-creates backup sets in the current location and deletes the old pieces. The
                // status = 'A' filter limits the count to available pieces.
                rmanEngine.executeRman("backup as backupset device type disk backupset all delete input");
            }

            rmanEngine.executeRman("crosscheck copy device type disk");
            // In v$datafile_copy, file# 0 marks control file copies. This query counts datafile
            // copies only, and the next one counts control file copies only.
            String[] datafileCopyExists = dbInfo.executeQuery("select decode( count(*), 0, 'false', 'true') as dataCopyExists  from v$datafile_copy where status = 'A' and file# != 0");
            if ( datafileCopyExists != null &&
                 datafileCopyExists.length > 0 &&
                 datafileCopyExists[0].equalsIgnoreCase("true") ){// move only if datafile copy exists
                rmanEngine.executeRman("backup as copy datafilecopy all delete input");
            }

            String[] ctrlfileCopyExists = dbInfo.executeQuery("select decode( count(*), 0, 'false', 'true') as ctrlCopyExists  from v$datafile_copy where status = 'A' and file# = 0");
            if ( ctrlfileCopyExists != null &&
                 ctrlfileCopyExists.length > 0 &&
                 ctrlfileCopyExists[0].equalsIgnoreCase("true") ){// move only if control files copies exists
                rmanEngine.executeRman("backup as copy controlfilecopy all delete input");
            }
        } catch(AssistantException e){
            // Failures are logged and swallowed, so a partial move leaves the database mounted and
            // does not fail the step.
            logger.log(Level.WARNING, " failed to move recovery area " + e);
        } catch(RMANFatalErrorException e){
            logger.log(Level.WARNING, " failed to move recovery area " + e);
        }
    }
}
