/*
 * Prepares a database before its files are moved. For a CDB it saves the PDB open states, which
 * PostMoveDatabaseFilesStep later discards. For a RAC database it then shuts down the HA managed
 * database and starts the local instance through a SYSDBA connection. executeImpl reads the
 * settings from the host's new setup bean and opens a DBInfo with the SYSDBA credentials. The
 * engine from that DBInfo, with the host's error handler and the step log attached, is also the
 * one used for the startup.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.backend.util.DBServiceMgmtHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Step for prepare DB for move.
 * 
 * 
 */
public class PrepareDBForMoveStep extends Step {
	/**
	 * The unit of progress for this step.
	 */
	protected static final int PROGRESS_UNIT = 100;
	
	/**
	 * Passed to the SQL engine as the step's SQL log and returned by both getters.
	 */
	private static final String LOG_FILE_NAME = "prepareDBForMoveStep.log";
	
	private DBConfigToolSettings dbConfigToolSettings;	
	
	private static Logger logger = Logger.getLogger(MoveControlFilesStep.class
			.getName());
	
	/**
	 * Constructor.
	 */
	public PrepareDBForMoveStep() {
		super(DBCAStepID.PREPARE_DB_FOR_MOVE, Application.getInstance()
				.getResource(DBCAConstants.STRING_RESOURCE).getString(
						"PREPARE_DB_FOR_MOVE", "Prepare for DB Move"), PROGRESS_UNIT);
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
	 * Saves the PDB open modes of a CDB and, for a RAC database, shuts down
	 * the HA managed database and starts the local instance.
	 * 
	 * @param stepContext
	 *            step context.
	 * @throws oracle.sysman.assistants.util.step.StepExecutionException
	 *             if the step fails.
	 * @throws java.lang.InterruptedException
	 *             if the thread is interrupted
	 */
	protected void executeImpl(StepContext stepContext)
			throws StepExecutionException, InterruptedException {

		// The context must be a Host; this cast happens before any database work.
		dbConfigToolSettings = (DBConfigToolSettings) ((Host) stepContext).getNewSetupBean();

		DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

		DBSettings dbSettings = dbConfigSettings.getDbSettings();		
		// Connects to the SID with the SYSDBA user and password; this DBInfo decides the CDB and
		// RAC branches and supplies the engine.
		DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance()
				.getHome(), dbSettings.getSid(), dbSettings.getSysDBAUserName(),
				dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

		Host host = (Host) stepContext;  
		StepErrorHandler errHandler = host.getStepErrorHandler();
		errHandler.setErrorListener(this);
		// The error handler and logging set on this engine also apply to the connect and startup
		// calls in the RAC branch.
		StepSQLInterface engine = dbInfo.getSQLStepInterface();
		engine.setSQLErrorHandler(errHandler);
		try{
			engine.setSqlStepLogging(this.getStepLogFileName());
        }
        catch(Exception e){
            logger.log(Level.WARNING, e.getMessage());
        }		
		// The open states are saved before the RAC shutdown below, while the database is still in
		// the state the move started from.
		if (dbInfo.isCDB())	{
			PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);
			logger.info("Saving Pluggable database open mode status");
			pdbUtils.savePDBsOpenModeStatus();
		}
		if (dbInfo.isRACDB())
		{
			
				// Stops the database by its unique name; any exception from this call is not
				// caught here and propagates out of the step.
				DBServiceMgmtHelper.shutdownHAManagedDB(dbSettings.getDBUniqueName());
		
				try {
					// Connects to the local instance as sysdba, then starts it; a fatal SQL error
					// is logged with its cause and rethrown as StepExecutionException carrying
					// only the message.
					engine.connect(dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD), "sysdba");
					engine.startup();
				} catch (SQLFatalErrorException e) {
					logger.log(Level.SEVERE, "Failed to startup the local instance", e);
					throw new StepExecutionException(e.getMessage());
				}
		}	
	}
}
