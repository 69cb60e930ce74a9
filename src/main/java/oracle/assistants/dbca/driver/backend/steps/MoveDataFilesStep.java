package oracle.assistants.dbca.driver.backend.steps;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 *
 * This class is a step in DBCA framework that is responsible for moving the
 * datafiles after creating a database when doing custom database creation.
 *
 */
public class MoveDataFilesStep extends Step {
	/** Constant that is Used for computing the relative progress for this step */
	protected static final int PROGRESS_UNIT = 100;

	/** Constant that holds the name of the logfile */
	private static final String LOG_FILE_NAME = "moveDatafiles.log";

	private DBConfigToolSettings dbConfigToolSettings;

	private static Logger logger =
			Logger.getLogger(MoveDataFilesStep.class.getName());

	/**
	 * The constructor for this method. It passes the step id and the progress
	 * to the superclass and gets the name of the step for display in the GUI
	 * from the resource bundle.
	 */
	public MoveDataFilesStep() {
		super(DBCAStepID.MOVE_DATA_FILES,
				Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
				.getString("MOVE_DATA_FILES", "Move Datafiles"),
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
	 * Steps Inserted Containing The Logic for Moving Data Files
	 */
	public void executeImpl(StepContext stepContext)
			throws StepExecutionException, InterruptedException {
		// Reads the settings bean from the host before the try block, so a failed cast or lookup
		// propagates instead of being reported.
		dbConfigToolSettings =
				(DBConfigToolSettings)((Host)stepContext).getNewSetupBean();

		// Moves each datafile online, one by one, to the path planned for its id. With OMF the
		// target is left out and the database picks the location.
		try {
			DBConfigSettings dbConfigSettings =
					dbConfigToolSettings.getDbConfigSettings();
			DBSettings dbSettings = dbConfigSettings.getDbSettings();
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

			StorageSettings storageSettings = dbSettings.getStorageSettings();
			CloneDatafileSettings cloneDatafileSettings =
					storageSettings.getCloneDatafileSettings();
			// Dereferences cloneDatafileSettings before the null check below, so that check cannot
			// prevent an exception from this line.
			List<StorageDataFile> datafiles =
					cloneDatafileSettings.getDatafiles();
			Map<String, String> datafilesMap = new HashMap<String, String>();
			if (cloneDatafileSettings != null &&
					cloneDatafileSettings.getDatafiles() != null) {
				// Maps a datafile id to its new path. When clone settings are absent the map stays
				// empty and non-OMF moves would quote a null target.
				datafilesMap =
						StorageCustomizationHelper.constructStorageDataFileIDMamp(storageSettings.getCloneDatafileSettings()
						.getDatafiles(), true);
			}
			String moveDataFileSQL = "";
			// For a container database, root files move first from cdb$root, then each PDB's files
			// from inside that PDB. Each move only works from the container that owns the file.
			if (dbSettings.isCDB()) {
				/* if the database is cdb, change the source container to cdb$root, then move cdb$root datafiles,
				 * then move each pdb $seed and user created pdb datafiles
				 */
				dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root");
				for (StorageDataFile storageFile : datafiles) {
					// Container id 1 is the root, so only root-owned files are moved from this
					// loop.
					if (storageFile.getConID() == 1) {
						moveDataFileSQL =
								"alter database move datafile " + storageFile.getId();
						if (!dbSettings.isUseOMF()) {
							moveDataFileSQL +=
									" to " + InitParamHelper.getQuotedValue(datafilesMap.get(storageFile.getId()));
						}
						dbInfo.executeQuery(moveDataFileSQL);
					}
				}

				// This session setting is issued before switching into the PDBs, so it applies
				// while their datafiles are moved.
				dbInfo.executeQuery(MessageFormat.format("ALTER SESSION SET \"_ORACLE_SCRIPT\"={0};", "TRUE"));
				List<PDBSettings> pdbSettings = dbSettings.getPdbSettings();
				for (PDBSettings pdbSetting : pdbSettings) {
					dbInfo.executeQuery("ALTER SESSION SET CONTAINER = " +
							pdbSetting.getPdbName());
					List<StorageDataFile> pdbDatafiles =
							pdbSetting.getDataFiles();
					// Each PDB has its own id-to-path map, built from that PDB's own datafile
					// list.
					Map<String, String> pdbDatafilesMap =
							StorageCustomizationHelper.constructStorageDataFileIDMamp(pdbDatafiles,
							true);
					for (StorageDataFile pdbDataFile : pdbDatafiles) {
						// move every pdb datafile except the temporary files
						if (pdbDataFile.getStorageFileContentType() !=
								StorageContentType.TEMPORARY) {
							moveDataFileSQL =
									"alter database move datafile " + pdbDataFile.getId();
							if (!dbSettings.isUseOMF()) {
								moveDataFileSQL +=
										" to " + InitParamHelper.getQuotedValue(pdbDatafilesMap.get(pdbDataFile.getId()));
							}
							dbInfo.executeQuery(moveDataFileSQL);
						}
					}
				}
				// Returns the session to the root so that later steps sharing this connection do
				// not run inside the last PDB.
				dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root");
			} else {
				for (StorageDataFile storageFile : datafiles) {
					moveDataFileSQL =
							"alter database move datafile " + storageFile.getId();
					if (!dbSettings.isUseOMF()) {
						moveDataFileSQL +=
								" to " + InitParamHelper.getQuotedValue(datafilesMap.get(storageFile.getId()));
					}
					dbInfo.executeQuery(moveDataFileSQL);
				}
			}
		} catch (AssistantException e) {
			// Errors are passed to ExceptionManager instead of being thrown. Datafiles already
			// moved stay in their new place.
			ExceptionManager.report(e);
		}

	}
}
