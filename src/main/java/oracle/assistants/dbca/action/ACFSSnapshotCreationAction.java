/*
 * Moves a snapshot database's storage onto an ACFS snapshot of the source database's filesystem.
 * `execute` keeps any given snapshot name, or defaults it to the database unique name. It then
 * finds the ACFS mount point that holds the source system datafile and stores both values in
 * `SnapshotDBSettings`. `transition` reads those two values back to rewrite several locations: the
 * recovery area, the cloned datafiles and tempfiles, the redo log members, the control file images
 * and, for a CDB, the PDB datafiles. It then picks the route, so it relies on `execute` having
 * stored the mount point and name first.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Action that relocates the database storage paths onto an ACFS snapshot.
 */

public class ACFSSnapshotCreationAction extends DefaultAction {

	private static Logger logger = Logger.getLogger(ACFSSnapshotCreationAction.class.getName());

	/**
	 * Sets the default snapshot name and the ACFS mount point of the source
	 * database datafiles.
	 * 
	 * @param flowCtx
	 *                 FlowContext
	 * 
	 */
	@Override
	public void execute(FlowContext flowCtx) {

		DBConfigSettings dbConfigSettings = flowCtx.getBean(DBConfigSettings.class);

		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		SnapshotDBSettings snapshotDBSettings = dbConfigSettings.getSnapshotDBSettings();

		String snapshotName = snapshotDBSettings.getSnapshotName();

		// A null or empty snapshot name falls back to the DB unique name, so a name the user
		// already supplied is never overwritten.
		if (snapshotName == null || snapshotName.isEmpty()) {
			snapshotDBSettings.setSnapshotName(dbSettings.getDBUniqueName());
		}

		// The mount point is derived from where the source database's system datafile lives, so
		// every other file is assumed to sit under that same ACFS mount.
		String srcDbDatafileLoc = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(),
				true);
		
		String acfsMountPoint = null;

		// If the lookup throws, `acfsMountPoint` stays null and null is still stored at the end,
		// replacing any earlier value; the later path rewrites then receive a null mount point.
		try {
		    acfsMountPoint = FileSystemInfo.getInstance().getACFSMountpoint(
                      srcDbDatafileLoc, DBCAHome.getInstance().getHome());

                } catch (AssistantException e) {

                    logger.log(Level.SEVERE, "Exception occured while getting the ACFS mount point location");

                    ExceptionManager.handle(e);
                }
                snapshotDBSettings.setacfsMountpoint(acfsMountPoint);
	}


	/***
	 * Create the expected route.
	 * 
	 * @param flowCtx
	 *               FlowContext
	 * @return Route
	 *             route for flow.
	 */
	@Override
	public Route transition(FlowContext flowCtx) {
	
		logger.log(Level.INFO, "Entering transition  method.. ");

		DBConfigToolSettings dbConfigToolSettings = flowCtx.getBean(DBConfigToolSettings.class);

		TemplateConfigSettings templateConfigSettings = dbConfigToolSettings.getDbConfigSettings()
				.getTemplateConfigSettings();

		// This can be null when no template is being created; the route check below guards for
		// that.
		TemplateSettings templateCreationSettings = templateConfigSettings.getTemplateCreationSettings();

		// Both updates share one try block, so an exception from the FRA step skips every storage
		// rewrite; the error goes to `ExceptionManager` and a route is still returned.
		try {
			/*
			 * Update the Flash Recovery Area path and the storage file
			 * locations with the ACFS snapshot location
			 */
		    	initializeFRALocation(dbConfigToolSettings);
		        updateStorageLocation(dbConfigToolSettings);
			} catch (AssistantException e) {
				logger.log(Level.WARNING,
						"Exception occured while updating the snapshot path ", e);
				ExceptionManager.handle(e);
			
		}

		// The database route is the default; only a snapshot template switches to the template
		// route.
		Route route = new Route("CREATESNAPDB");

		if (templateCreationSettings != null &&
		        templateCreationSettings.isSnapshotTemplate() ) {
			route = new Route("CREATESNAPTMPL");
		}
	
		return route;
	}

	/**
	 * Method to initialize FRA LOCATION
	 * 
	 * @param dbConfigToolSettings
	 *               
	 * @throws AssistantException
	 */

	private void initializeFRALocation(DBConfigToolSettings dbConfigToolSettings) throws AssistantException {

	        logger.log(Level.INFO,"Entering method.. initializeFRALocation ");
		// Works out the snapshot-side recovery area from the source's db_recovery_file_dest and
		// the stored mount point and snapshot name.
		DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
		SnapshotDBSettings snapshotDBSettings = dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();

		CloneDatafileSettings cloneDatafileSettings = dbSettings.getStorageSettings().getCloneDatafileSettings();
		InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

		String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
		String srcDBGdbName = cloneDatafileSettings.getSourceDBName();
		String dbFRALocation = null;

		InitParamSettings fraInitParam = initParamCollection
				.getInitParam("db_recovery_file_dest");

		// Only a non-empty parameter value counts; a missing or empty one leaves the FRA settings
		// untouched.
		if (fraInitParam != null && fraInitParam.getValue() != null
				&& fraInitParam.getValue().length() > 0) {

			dbFRALocation = fraInitParam.getValue();
		}

		if (dbFRALocation != null) {

			// Part of the FRA path after the ACFS mount point
			String locationAfterACFSMountPoint = DBStorageLocationHelper
					.getPathAfterACFSMountPoint(dbFRALocation, acfsMountPoint);

			// If the path contains the source DB name then use its parent
			if (srcDBGdbName != null && !srcDBGdbName.isEmpty() && locationAfterACFSMountPoint.contains(srcDBGdbName)) {
				// Example: if the part after the mount point is "fra/ORCL" and the source name is
				// ORCL, the parent "fra" is used, so the snapshot does not reuse the source's
				// name-specific directory. The `contains` test matches a substring anywhere, and a
				// single-component result such as "ORCL" has a null parent, which the next check
				// skips.
				locationAfterACFSMountPoint = new File(locationAfterACFSMountPoint).getParent();
			}

			if (locationAfterACFSMountPoint != null) {
			
				// Get the updated path
				String snapshotFRALocPath = DBStorageLocationHelper.updatePathWithSnapshotLocation(acfsMountPoint,
						locationAfterACFSMountPoint, snapshotDBSettings.getSnapshotName());

				// FRA is switched on and its location set only when the helper produces a path;
				// otherwise both settings keep their previous values.
				if (snapshotFRALocPath != null) {
					dbSettings.setConfigFRA(true);
					dbSettings.setFraLocation(snapshotFRALocPath);
				}
			}
		}
	}

	/**
	 * Method to update the storage location of datafiles,tempfiles,redologfiles
	 * etc based on snapshot
	 * 
	 * @param dbConfigToolSettings
	 *               
	 * @throws AssistantException
	 */

	private void updateStorageLocation(DBConfigToolSettings dbConfigToolSettings) throws AssistantException {

	        // Cloned datafiles and tempfiles are rewritten first, then redo members, then control
	        // files; PDB files follow only for a container database.
	        logger.log(Level.INFO,"Entering method.. updateStorageLocation ");
		// update the path of source cloned datafiles
		updateClonedDatafileStorageLocWithSnapshotLocation(dbConfigToolSettings);
		updateRedoLogGroupsFileStorageLocWithSnapshotLocation(dbConfigToolSettings);
		updateControlFilesStorageLocWithSnapshotLocation(dbConfigToolSettings);
	
		if (dbConfigToolSettings.getDbConfigSettings().getDbSettings().isCDB()) {
			updatePDBDatafilesStorageLocWithSnapshotLocation(dbConfigToolSettings);
		}
	}

	/**
	 * Method to update the storage location of datafiles for pluggable
	 * databases based on snapshot
	 * 
	 * @param dbConfigToolSettings
	 *               
	 * @throws AssistantException
	 */

	private void updatePDBDatafilesStorageLocWithSnapshotLocation(DBConfigToolSettings dbConfigToolSettings)
			throws AssistantException {

		// Rewrites two lists for each PDB: the datafiles of its user tablespaces and its own
		// datafile list, using the same mount point and snapshot name.
		DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

		List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
		SnapshotDBSettings snapshotDBSettings = dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();

		String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
		String snapshotName = snapshotDBSettings.getSnapshotName();

		String snapshotUpdatedStorageLoc = null;

		// A null PDB list or a null PDB entry is skipped without error.
		if (pdbSettingsList != null) {

			for (PDBSettings pdbSettings : pdbSettingsList) {

				if (pdbSettings != null) {

					List<TablespaceSettings> userTablespaceList = pdbSettings.getUserTablespace();

					if (userTablespaceList != null && !userTablespaceList.isEmpty()) {
					
						for (TablespaceSettings tablespace : userTablespaceList) {

							// User tablespace datafiles are held as struct-only settings, separate
							// from the PDB's own datafile list handled afterwards.
							List<StructOnlyDatafileSettings> structOnlyDatafiles = tablespace.getDatafiles();

							if (structOnlyDatafiles != null && !structOnlyDatafiles.isEmpty()) {
								for (StructOnlyDatafileSettings datafile : structOnlyDatafiles) {

									snapshotUpdatedStorageLoc = DBStorageLocationHelper
											.replaceACFSMountPointWithSnapshotStorageLocationPath(
													datafile.getLocation(), acfsMountPoint, snapshotName);

									// A null or empty result from the helper leaves the original
									// location in place rather than blanking it.
									if (snapshotUpdatedStorageLoc != null && !snapshotUpdatedStorageLoc.isEmpty()) {
										datafile.setLocation(snapshotUpdatedStorageLoc);
									}
									snapshotUpdatedStorageLoc = "";
								}
							}
						}
					}

					// The PDB's own datafiles are rewritten even when it has no user tablespaces.
					List<StorageDataFile> datafiles = pdbSettings.getDataFiles();

					if (datafiles != null && !datafiles.isEmpty()) {

						for (StorageDataFile datafile : datafiles) {

							snapshotUpdatedStorageLoc = DBStorageLocationHelper
									.replaceACFSMountPointWithSnapshotStorageLocationPath(datafile.getLocation(),
											acfsMountPoint, snapshotName);

							if (snapshotUpdatedStorageLoc != null && !snapshotUpdatedStorageLoc.isEmpty()) {
								datafile.setLocation(snapshotUpdatedStorageLoc);
							}
							snapshotUpdatedStorageLoc = "";
						}
					}
				}
			}
		}
	}

	/**
	 * Method to update the storage location of cloned control
	 * files based on snapshot
	 * 
	 * @param dbConfigToolSettings
	 *               
	 * @throws AssistantException
	 */
	private void updateControlFilesStorageLocWithSnapshotLocation(DBConfigToolSettings dbConfigToolSettings)
			throws AssistantException {

		DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
		SnapshotDBSettings snapshotDBSettings = dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();
		StorageSettings storageSettings = dbSettings.getStorageSettings();

		ControlfileSettings controlFileSettings = storageSettings.getControlfileSettings();

		String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
		String snapshotName = snapshotDBSettings.getSnapshotName();

		String snapshotUpdatedStorageLoc = null;

		// With no control file settings or no images, nothing is changed.
		if (controlFileSettings != null) {
			List<ControlfileSettings.Image> imagefiles = controlFileSettings.getImages();

			if (imagefiles != null && !imagefiles.isEmpty()) {

			
				for (ControlfileSettings.Image image : imagefiles) {
					
					snapshotUpdatedStorageLoc = DBStorageLocationHelper
							.replaceACFSMountPointWithSnapshotStorageLocationPath(image.getLocation(), acfsMountPoint,
									snapshotName);

					// Each image keeps its old location unless the helper returns a non-empty
					// replacement.
					if (snapshotUpdatedStorageLoc != null && !snapshotUpdatedStorageLoc.isEmpty()) {
						image.setLocation(snapshotUpdatedStorageLoc);
					}
					snapshotUpdatedStorageLoc = "";
				}
			}
		}
	}

	/**
	 * Method to update the storage location of cloned redo
	 * logfiles based on snapshot
	 * 
	 * @param dbConfigToolSettings
	 *               
	 * @throws AssistantException
	 */

	private void updateRedoLogGroupsFileStorageLocWithSnapshotLocation(DBConfigToolSettings dbConfigToolSettings)
			throws AssistantException {

		DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
		SnapshotDBSettings snapshotDBSettings = dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();
		StorageSettings storageSettings = dbSettings.getStorageSettings();

		List<RedologGroupSettings> redoLogGroupSettingsList = storageSettings.getRedologGroupSettings();

		String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
		String snapshotName = snapshotDBSettings.getSnapshotName();

		String snapshotUpdatedStorageLoc = null;

		// A null or empty group list, or a group without members, is skipped.
		if (redoLogGroupSettingsList != null && !redoLogGroupSettingsList.isEmpty()) {
			for (RedologGroupSettings redoLog : redoLogGroupSettingsList) {
				List<RedologGroupSettings.Member> members = redoLog.getMembers();

				if (members != null && !members.isEmpty()) {

					for (RedologGroupSettings.Member member : members) {
						snapshotUpdatedStorageLoc = DBStorageLocationHelper
								.replaceACFSMountPointWithSnapshotStorageLocationPath(member.getLocation(),
										acfsMountPoint, snapshotName);

						// Only a non-empty rewritten path replaces the member's location.
						if (snapshotUpdatedStorageLoc != null && !snapshotUpdatedStorageLoc.isEmpty()) {
							member.setLocation(snapshotUpdatedStorageLoc);
						}
						snapshotUpdatedStorageLoc = "";
					}
				}
			}
		}
	}

	/**
	 * Method to update the storage location of cloned datafiles and tempfiles
	 * based on snapshot
	 * 
	 * @param dbConfigToolSettings
	 *               
	 * @throws AssistantException
	 */
	private void updateClonedDatafileStorageLocWithSnapshotLocation(DBConfigToolSettings dbConfigToolSettings)
			throws AssistantException {

		SnapshotDBSettings snapshotDBSettings = dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();

		DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

		StorageSettings storageSettings = dbSettings.getStorageSettings();

		String acfsMountPoint = snapshotDBSettings.getacfsMountpoint();
		String snapshotName = snapshotDBSettings.getSnapshotName();

		String snapshotUpdatedStorageLoc = null;

		// With no storage settings, both the datafile and tempfile rewrites are skipped.
		if (storageSettings != null) {

			CloneDatafileSettings cloneDataFileSettings = storageSettings.getCloneDatafileSettings();

			if (cloneDataFileSettings != null) {

				List<StorageDataFile> datafiles = cloneDataFileSettings.getDatafiles();

				// Only datafiles in the clone datafile settings are touched here; datafiles of
				// PDBs are handled separately for CDBs.
				if (datafiles != null && !datafiles.isEmpty()) {

					for (StorageDataFile datafile : datafiles) {

						snapshotUpdatedStorageLoc = DBStorageLocationHelper
								.replaceACFSMountPointWithSnapshotStorageLocationPath(datafile.getLocation(),
										acfsMountPoint, snapshotName);

						if (snapshotUpdatedStorageLoc != null && !snapshotUpdatedStorageLoc.isEmpty()) {
							datafile.setLocation(snapshotUpdatedStorageLoc);
						}
						snapshotUpdatedStorageLoc = "";
					}
				}
			}

			// update temp file location for clone files

			CloneTempfileSettings cloneTempFileSettings = storageSettings.getCloneTempfileSettings();

			// Tempfiles are rewritten with the same rule: the location is replaced only when the
			// helper returns a non-empty path.
			if (cloneTempFileSettings != null) {

				List<StorageDataFile> tempfiles = cloneTempFileSettings.getTempfiles();

				if (tempfiles != null && !tempfiles.isEmpty()) {

					for (StorageFile tempfile : tempfiles) {
						snapshotUpdatedStorageLoc = DBStorageLocationHelper
								.replaceACFSMountPointWithSnapshotStorageLocationPath(tempfile.getLocation(),
										acfsMountPoint, snapshotName);

						if (snapshotUpdatedStorageLoc != null && !snapshotUpdatedStorageLoc.isEmpty()) {
							tempfile.setLocation(snapshotUpdatedStorageLoc);
						}
					}
				}
			}
		}
	}
}
