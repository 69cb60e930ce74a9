package oracle.assistants.dbca.driver.backend.steps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.OsUtilsHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.backend.util.RMANHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.trace.Trace;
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
 *
 * This class is a step in DBCA framework that is responsible for moving the
 * controlfiles after creating a database when doing custom database creation.
 *
 */

public class MoveControlFilesStep extends Step {
	/** Constant that is Used for computing the relative progress for this step */
	protected static final int PROGRESS_UNIT = 100;

	/** Constant that holds the name of the logfile */
	private static final String LOG_FILE_NAME = "moveControlfiles.log";

	private DBConfigToolSettings dbConfigToolSettings;

	private static Logger logger =
			Logger.getLogger(MoveControlFilesStep.class.getName());

	/**
	 * The constructor for this method. It passes the step id and the progress
	 * to the superclass and gets the name of the step for display in the GUI
	 * from the resource bundle.
	 */
	public MoveControlFilesStep() {
		super(DBCAStepID.MOVE_CONTROL_FILES,
				Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
				.getString("MOVE_CONTROL_FILES", "Move Controlfiles"),
				PROGRESS_UNIT);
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

	/*
	 * Steps Inserted Containing The Logic for Moving Control Files
	 */
	public void executeImpl(StepContext stepContext)
			throws StepExecutionException, InterruptedException {
		try {
			dbConfigToolSettings =
					(DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
			DBConfigSettings dbConfigSettings =
					dbConfigToolSettings.getDbConfigSettings();
			DBSettings dbSettings = dbConfigSettings.getDbSettings();
			DBInfo dbInfo =
					DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
					dbSettings.getSid(),
					dbSettings.getSysDBAUserName(),
					dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
			InitParamCollection initParamCollection =
					dbSettings.getInitParamCollection();
			StorageSettings storageSettings = dbSettings.getStorageSettings();
			ControlfileSettings controlfileSettings =
					storageSettings.getControlfileSettings();

			Host host = ((Host)stepContext);
			StepErrorHandler errHandler = host.getStepErrorHandler();
			errHandler.setErrorListener(this);
			// Initialize the DBInfo Framework
			StepSQLInterface engine = dbInfo.getSQLStepInterface();
			engine.setSQLErrorHandler(errHandler);

			try {
				engine.setSqlStepLogging(getStepLogFileName());
			} catch (Exception e) {
				logger.log(Level.WARNING, e.getMessage());
			}
			InitParamSettings controlFileParam =
					initParamCollection.getInitParam("control_files");
			if (controlFileParam != null) {
				// Names of parameters explicitly set in the running database. Resets are issued
				// only for names in this list, so a reset is never sent for a parameter that is
				// not set.
				List<InitParamDetails> initParams = dbInfo.getInitParams();
				List<String> initParamNamesInDB = new ArrayList<String>();
				if (initParams != null && !initParams.isEmpty()) {
					for (InitParamDetails initParam : initParams) {
						initParamNamesInDB.add(initParam.getName());
					}
				}
				// Only the first existing control file image is used as the restore source. An
				// empty list makes get(0) throw an unchecked exception, which none of the catch
				// blocks below handle.
				List<ControlfileSettings.Image> images =
						DBStorageLocationHelper.getExistingControlFile(dbInfo);
				// get the controlfile
				String controlfile =
						DBStorageLocationHelper.getFilePath(images.get(0).getLocation(),
						images.get(0).getName());
				if (initParamNamesInDB.contains("control_files")) {
					// Clears the current control_files setting so that the new value, or the OMF
					// and online-log destinations, decide where the restored control files go.
					dbInfo.executeQuery("alter system reset control_files scope=spfile");
				}

				String controlFileParamNewVal =
						StorageSettingsHelper.getControlFilesStringForInitParam(controlfileSettings,
						false);

				boolean isMultiplexControlRedologs =
						DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(initParamCollection);

				// Variables are substituted after the multiplex check, so only the string written
				// to control_files is affected.
				controlFileParamNewVal =
						VariableCollectionUtil.getInstance().replaceVariables(controlFileParamNewVal);
				if (dbSettings.isUseOMF()) {
					// point db_create_file_dest to the datafile location
					dbInfo.executeQuery("alter system set db_create_file_dest=" +
							InitParamHelper.getQuotedValue(dbSettings.getDbFileLocation()) +
							" scope=spfile");
				} else if (initParamNamesInDB.contains("db_create_file_dest")) {
					// reset db_create_file_dest
					dbInfo.executeQuery("alter system reset db_create_file_dest scope=spfile");
				}

				// When multiplexing, each db_create_online_log_dest_n is set from the map and
				// control_files is left reset, so the restored copies go to those destinations.
				if (isMultiplexControlRedologs) {
					// set each db_create_online_log_dest_n for the multiplexed locations
					Map<String, String> dbCreateOnlineDestMap =
							StorageCustomizationHelper.constructDBCreateOnlineDestParamMap(initParamCollection);

					for (String dbCreateOnlineDestParam : dbCreateOnlineDestMap.keySet()) {
						dbInfo.executeQuery("alter system set " + dbCreateOnlineDestParam +
								"=" +
								InitParamHelper.getQuotedValue(dbCreateOnlineDestMap.get(dbCreateOnlineDestParam)) +
								" scope=spfile");
					}
				} else {
					// Resets destinations 1 to 5 only, so a higher-numbered destination that is
					// still set stays in place.
					for (int destCount = 1; destCount <= 5; destCount++) {
						// reset db_create_online_log_dest_n if present
						if (initParamNamesInDB.contains("db_create_online_log_dest_" +
								Integer.toString(destCount))) {
							dbInfo.executeQuery("alter system reset db_create_online_log_dest_" +
									Integer.toString(destCount) + " scope=spfile");
						}
					}
				}

				// An explicit control_files list is written only when neither OMF nor multiplexed
				// destinations choose the file locations.
				if (!dbSettings.isUseOMF() && !isMultiplexControlRedologs) {
					dbInfo.executeQuery("alter system set control_files=" +
							InitParamHelper.getQuotedValue(controlFileParamNewVal) +
							" scope=spfile");
				}
				// set the fra value if not null
				if (dbSettings.getFraLocation() != null &&
						!dbSettings.getFraLocation().isEmpty()) {
					dbInfo.executeQuery("alter system set db_recovery_file_dest=" +
							InitParamHelper.getQuotedValue(dbSettings.getFraLocation()) +
							" scope=spfile");
				}
				// Every change above uses scope=spfile and has no effect until this restart. The
				// instance must be in nomount, with no control file open, for the RMAN restore to
				// work.
				dbInfo.executeQuery("shutdown immediate");
				dbInfo.executeQuery("startup nomount");
				RMANConnectionInfo rmanConnectionInfo =
						RMANHelper.getRMANConnectionInfo(DBCAHome.getInstance()
						.getHome(), dbSettings, stepContext.getLoggingFolder(),
						false);

				RMANEngine rmanEngine = null;
				rmanEngine =
						RMANUtil.getRMANUtil(rmanConnectionInfo, null).getRMANEngine(false,
						false);

				rmanEngine.connect(dbSettings.getSysDBAUserName(),
						dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

				// Logged before the restore so the source path still appears in the log if RMAN
				// fails.
				logger.log(Level.INFO, "the conrolfile setting=" + controlfile);
				// restore the controlfile to the new locations from the existing one
				rmanEngine.executeRman("restore controlfile from '" + controlfile +
						"';");
				// Mount and open must follow the restore, because the database cannot be opened
				// until the new control files exist.
				rmanEngine.executeRman("alter database mount");
				rmanEngine.executeRman("alter database open;");
				rmanEngine.executeRman("exit;");

				// The old file is removed only after the database opens from the new copies, and
				// kept when it is one of them. A failed delete is logged and does not fail the step.
				if (!StorageSettingsHelper.getFilePathFromControlImage(controlfileSettings.getImages(),
						true).contains(controlfile) &&
						!OsUtilsHelper.getInstance().deleteFile(controlfile)) {
					logger.log(Level.WARNING,
							"Failed to delete the physical file " + controlfile);
				}

			}
		} catch (AssistantException e) {
			logger.log(Level.WARNING, e.getMessage());
			logger.log(Level.WARNING,
					"AssistantException moving control files: " + e.getCause(),
					e);

		} catch (RMANFatalErrorException e) {
			// An RMAN failure fails the step, so the move stops with the database in whatever
			// state the failed command left it.
			Trace.out("exce ption " + e);
			throw new StepExecutionException(e.getMessage());
		}
	}
}
