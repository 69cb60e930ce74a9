/*
 * Restarts the database after its files have been moved, and for a container database discards the
 * saved PDB open states, the ones PrepareDBForMoveStep saves. executeImpl reads the settings from
 * the host's new setup bean, opens a DBInfo with the SYSDBA credentials and routes its SQL
 * engine's errors and logging through this step. A RAC database is restarted by running the
 * START_DB_RES basic step; any other database is shut down and started directly through DBInfo.
 * The constructor registers ORA-01109 as an ignorable error for the step.
 */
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
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Step for post move database files.
 * 
 * 
 */
public class PostMoveDatabaseFilesStep extends Step {
	/**
	 * The unit of progress for this step.
	 */
	protected static final int PROGRESS_UNIT = 100;
	
	/**
	 * Returned by both log-file getters; executeImpl hands it to the SQL engine as the step's SQL
	 * log.
	 */
	private static final String LOG_FILE_NAME = "postMoveDatabasefiles.log";
	
	private DBConfigToolSettings dbConfigToolSettings;	
	
	/**
	 * Codes listed here are copied into the step's ignorable errors by the constructor, so adding
	 * a code to this array is enough to have it ignored.
	 */
	private final String [] IGNORABLE_ERRORS = new String [] {"ORA-01109"};
	
	private static Logger logger = Logger.getLogger(PostMoveDatabaseFilesStep.class.getName());
	/**
	 * Constructor.
	 */
	public PostMoveDatabaseFilesStep() {
		super(DBCAStepID.POST_MOVE_DATABASE_FILES, Application.getInstance()
				.getResource(DBCAConstants.STRING_RESOURCE).getString(
						"POST_MOVE_DATABASE_FILES", "Post move database files"), PROGRESS_UNIT);
		// IGNORABLE_ERRORS is an instance field, so it is initialised only after super returns;
		// that is why the copy happens in the constructor body and not inside the super call.
		Vector errors = new Vector();
		for (int i = 0; i < IGNORABLE_ERRORS.length; i++) {
			errors.addElement(IGNORABLE_ERRORS[i]);
		}
		super.setIgnorableErrors(errors);
	}
	
	/**
	 * Return the log file.
	 * 
	 * @return log file.
	 */
	public String getStepLogFile() {
		return LOG_FILE_NAME;
	}
	
	public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

	/**
	 * Restarts the database after its files were moved and, for a CDB,
	 * discards the saved PDB open states.
	 * 
	 * @param stepContext
	 *            step context.
	 */
	public void executeImpl(StepContext stepContext) throws StepExecutionException {

		BasicStep preStep;
		// The context must be a Host, or this cast throws ClassCastException before any database
		// work starts.
		dbConfigToolSettings = (DBConfigToolSettings) ((Host) stepContext).getNewSetupBean();

		DBConfigSettings dbConfigSettings = dbConfigToolSettings
				.getDbConfigSettings();

		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		// Connects to the instance named by the SID, using the SYSDBA user and password; the same
		// DBInfo runs the shutdown and startup and supplies the SQL engine.
		DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance()
				.getHome(), dbSettings.getSid(), dbSettings.getSysDBAUserName(),
				dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

		Host host = (Host) stepContext;  
		StepErrorHandler errHandler = host.getStepErrorHandler();
		// Sets this step as the error listener, so SQL errors from the engine configured below
		// reach this step.
		errHandler.setErrorListener(this);
		StepSQLInterface engine = dbInfo.getSQLStepInterface();
		engine.setSQLErrorHandler(errHandler);
		// A failure to set up the SQL log only gives a warning; the restart still goes ahead
		// without that log.
		try{
			engine.setSqlStepLogging(this.getStepLogFileName());
        }
        catch(Exception e){
            logger.log(Level.WARNING, e.getMessage());
        }
		
		// For RAC the restart is run as the START_DB_RES step with a progress share of 10; an
		// interruption or a step failure is only logged, so execution still reaches the CDB check
		// below.
		if (dbInfo.isRACDB()) {
			preStep = StepFactory.getBasicStep(DBCAStepID.START_DB_RES);
			try {
				this.callStep(preStep, host, 10);
			} catch (InterruptedException e) {
				logger.log(Level.WARNING,"Error while starting up db resource ",e);
			} catch (StepExecutionException e) {
				logger.log(Level.WARNING,"Error while starting up db resource ",e);
			}
		} else {
			try {
				 // Shutdown must precede startup so the instance reopens against the moved files;
				 // a shutdown failure is only logged, and a startup failure ends the step.
				 dbInfo.executeQuery("shutdown immediate");
			} catch (AssistantException e) {
				logger.log(Level.WARNING,"Error while shutting down db ",e);
			}
			try {
				 dbInfo.executeQuery("startup");
			} catch (AssistantException e) {
				logger.log(Level.WARNING,"Error while starting up db resource ",e);
				throw new StepExecutionException(e.getMessage());
			}
		}
		// Uses the CDB flag from the settings, not a query against the database.
		if (dbSettings.isCDB()){
			PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);
			logger.log(Level.INFO, "Discarding PDBs saved state");
			pdbUtils.discardPDBsSavedOpenModeStatus();
		}
	}
}
