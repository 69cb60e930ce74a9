/*
 * Creates a new template from the selected template as a backend step. executeImpl takes the
 * shared setup bean from the DBConfigDriver singleton. For a clone source that is not a snapshot,
 * it first copies the source backup file set and its control file to names built from the new
 * template's jar path. For a non-clone CDB source, it instead rebuilds each PDB's tablespace and
 * datafile entries in the database storage settings, taking structure from the backup storage
 * settings and names, locations and sizes from the PDB's datafiles. In every case it then passes
 * the whole settings bean to TemplateUtil.createTemplate.
 */
package oracle.assistants.dbca.driver.backend.steps;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.FileCopy;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * CreateTemplateFromTemplateStep
 */
public class CreateTemplateFromTemplateStep extends Step {
	// Progress unit for helper
	protected static final int PROGRESS_UNIT = 100;

	/**
	 * Name of log file
	 */
	private static final String LOG_FILE_NAME = "CreateTemplateFromTemplateStep.log";

	/**
	 * dbconfig tools setting
	 */
	private DBConfigToolSettings dbConfigToolSettings;

	/**
	 * Logger to use
	 */
	private static Logger logger = Logger
			.getLogger((CreateTemplateFromTemplateStep.class).getName());

	/**
	 * Constructor.
	 */
	public CreateTemplateFromTemplateStep() {
		// Registers the step under its step id with a localized title (default "Template
		// Creation") and PROGRESS_UNIT as the step's progress units.
		super(DBCAStepID.CREATE_TEMPLATE_FROM_TEMPLATE, Application
				.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
				.getString("CREATE_TEMPLATE", "Template Creation"),
				PROGRESS_UNIT);
	}

	/**
	 * Executes the step.
	 * @param stepContext step context
	 * @exception StepExecutionException for any error
	 * @exception InterruptedException if cancelled
	 */
	protected void executeImpl(StepContext stepContext)
			throws StepExecutionException, InterruptedException {

		// Intitialize dbConfigToolSettings
		final DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) DBConfigDriver
				.getInstance().getSetupBean();
		// The getter chain expects the settings, DB config and template config beans to be
		// present; only the selected template is checked for null below.
		final DBConfigSettings dbConfigSettings = dbConfigToolSettings
				.getDbConfigSettings();
		final TemplateConfigSettings templateConfigSettings = dbConfigSettings
				.getTemplateConfigSettings();

		final TemplateSettings selectedTemplateSettings = templateConfigSettings
				.getSelectedTemplateSettings();
		
		// Snapshot templates skip the file copy even when they are clones; only plain clone
		// templates need the backup and control files next to the new template.
		if (selectedTemplateSettings!=null && !selectedTemplateSettings.isSnapshotTemplate() && selectedTemplateSettings.isClone() ) {
			logger.log(Level.INFO,
					"Selected template is clone hence copying backup and control files");
			copyBackupAndControlFiles(dbConfigSettings);
		}
		// Reports 20 percent whether or not the copy ran.
		progressByPercentage(20);	
		// The clone branch and this branch exclude each other through isClone, so a clone CDB
		// template gets files copied but no PDB storage restored.
		if (selectedTemplateSettings != null && !selectedTemplateSettings.isClone() && selectedTemplateSettings.isCDBTemplate()) {
			restorePDBStroageSettingsForTemplateCreation(
					dbConfigToolSettings);
		}
		// Runs even when no template is selected, after any copy or restore above has updated the
		// settings it reads.
		TemplateUtil.getInstance().createTemplate(dbConfigToolSettings);
		
	}

	// Restore storage settings of PDB to create new template
	private void restorePDBStroageSettingsForTemplateCreation(
			DBConfigToolSettings dbConfigToolSettings) {
		// Appends to the live database storage settings. Structure comes from clones of the backup
		// copy, so edits made here leave the backup untouched.
		if (dbConfigToolSettings != null) {
			final DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
			final StorageSettings storageSettings = dbSettings.getStorageSettings();
			final List<PDBSettings> pdbsList = dbSettings.getPdbSettings();
			final StorageSettings backupStorageSettings = dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings().getStorageSettingsBackup();			
			if (pdbsList != null) {
				for (final PDBSettings pdbSettings : pdbsList) {
					final List<StorageDataFile> pdbDatafiles = pdbSettings
							.getDataFiles();
					if (pdbDatafiles != null) {						
						// Groups the PDB's datafiles by tablespace name, keeping list order; for
						// example A(SYSTEM), B(USERS), C(SYSTEM) gives SYSTEM -> [A, C] and USERS
						// -> [B]. HashMap key order is unspecified, so tablespaces are appended in
						// no fixed order.
						final Map<String, List<StorageDataFile>> tablespaceToDatafileMap = new HashMap<String, List<StorageDataFile>>();

						for (final StorageDataFile pdbDatafile : pdbDatafiles) {
							if (tablespaceToDatafileMap.get(pdbDatafile
									.getTablespace()) == null) {
								tablespaceToDatafileMap.put(
										pdbDatafile.getTablespace(),
										new ArrayList<StorageDataFile>());
							}
							tablespaceToDatafileMap
									.get(pdbDatafile.getTablespace()).add(
											pdbDatafile);
						}

						if (!tablespaceToDatafileMap.isEmpty()) {
							for (final String tablespace : tablespaceToDatafileMap
									.keySet()) {
								// Looks up this PDB's tablespace by container id and name in the
								// backup settings. A missing entry skips the tablespace entirely.
								final TablespaceSettings tablespaceSettings = getPDBTablespaceSettings(
										backupStorageSettings, pdbSettings, tablespace);
								
								// Restore data files for given tablespace
								if (tablespaceSettings != null) {
									final List<StructOnlyDatafileSettings> pdbStructOnlyDatafiles = tablespaceSettings.getDatafiles();
									
									final List<StorageDataFile> pdbDatafilesForTablespace = tablespaceToDatafileMap.get(tablespace);
									// Datafiles are paired with structure entries only by
									// position, and only when both lists have the same length.
									// Otherwise none of the tablespace's datafile entries are
									// restored or updated.
									if (pdbStructOnlyDatafiles != null 
											&& pdbDatafilesForTablespace!=null
											&& pdbDatafilesForTablespace.size() == pdbStructOnlyDatafiles.size()) {
										for (int i=0; i < pdbStructOnlyDatafiles.size();i++) {
											final StructOnlyDatafileSettings structOnlyDatafile = pdbStructOnlyDatafiles.get(i);
											final StorageDataFile datafile = pdbDatafilesForTablespace.get(i);
											
											// Copies the name and location from the actual
											// datafile into the structure entry. The size goes
											// into a new Size object so the two beans do not share
											// it. A null size keeps the size the structure entry
											// already had.
											structOnlyDatafile.setName(datafile.getName());
											structOnlyDatafile.setLocation(datafile.getLocation());
											if (datafile.getSize() != null) {
												structOnlyDatafile.setSize(new Size(datafile.getSize().getValue(),datafile.getSize().getUnit()));
											}
											// restore datafile setting in PDB storage settings
											storageSettings.getStructOnlyDatafileSettings().add(structOnlyDatafile);
										}
									}
									// The tablespace is added even when its datafiles could not be
									// paired.
									storageSettings.getTablespaceSettings().add(tablespaceSettings);
								} 
							}
						}
					}
					// User tablespaces are cloned whole and appended, together with their datafile
					// entries. A tablespace whose clone fails is logged and left out, and the loop
					// goes on with the rest.
					final List<TablespaceSettings> userTablespaces = pdbSettings.getUserTablespace();
					if (userTablespaces != null && !userTablespaces.isEmpty()) {
						for (final TablespaceSettings userTablespace : userTablespaces) {
							try {
							final TablespaceSettings clonedUserTablespace = userTablespace.clone();
							storageSettings.getTablespaceSettings().add(clonedUserTablespace);
							if (clonedUserTablespace.getDatafiles() != null 
									&& !clonedUserTablespace.getDatafiles().isEmpty()) {
								storageSettings.getStructOnlyDatafileSettings().addAll(clonedUserTablespace.getDatafiles());
							}
						} catch (CloneNotSupportedException e) {
							logger.log(Level.WARNING, "Unable to clone user tablespace settings for pdb:"+pdbSettings.getPdbName()+" tablespaceName:"+userTablespace.getId(),e);
						}
						}
					}
				}
				}
			}
		}

	/**
	 * Returns a clone of the first tablespace whose container id equals the PDB's (compared with
	 * ==) and whose id equals the name ignoring case. If cloning a match fails, it logs and keeps
	 * scanning. It returns null on any null argument, a null list or no match.
	 */
	private TablespaceSettings getPDBTablespaceSettings(StorageSettings storageSettings, PDBSettings pdbSettings,
			String tablespaceName) {
		if (storageSettings != null && pdbSettings != null && tablespaceName != null) {
			final List<TablespaceSettings> tablespaces = storageSettings.getTablespaceSettings();
			if (tablespaces != null) {
				for (final TablespaceSettings tablespace : tablespaces) {
					if (tablespace.getConID() == pdbSettings.getContainerDBId()
							&& tablespace.getId().equalsIgnoreCase(tablespaceName)) {
						try {
							return tablespace.clone();
						} catch (CloneNotSupportedException e) {
							logger.log(Level.WARNING, "Unable to clone tablespace settings for pdb:"+pdbSettings.getPdbName()+" tablespaceName:"+tablespaceName,e);
						}						
					} 
				}
			}
		}
		// Null makes the caller skip the tablespace.
		return null;
		
	}

	// Copy backup file and control file if the source template is clone
	private void copyBackupAndControlFiles(DBConfigSettings dbConfigSettings)
			throws StepExecutionException {
		// Resolves the source backup path from the clone datafile settings' jar file and the
		// target path from the template config's jar file path, with variables substituted in
		// both.
		SetupDriver
				.getInstance()
				.showProgressMssg(Level.INFO,
						"Copying Backup and control files");
		final DBSettings dbSettings = dbConfigSettings.getDbSettings();
		final StorageSettings storageSettings = dbSettings
				.getStorageSettings();
		final TemplateConfigSettings templateConfigSettings = dbConfigSettings
				.getTemplateConfigSettings();
		String sourceBackupPath = null;
		String newBackupPath = null;
		if (storageSettings != null
				&& storageSettings.getCloneDatafileSettings() != null) {
			try {
				sourceBackupPath = VariableCollectionUtil.getInstance()
						.replaceVariables(
								storageSettings.getCloneDatafileSettings()
										.getJarFile());
				newBackupPath = VariableCollectionUtil.getInstance()
						.replaceVariables(templateConfigSettings.getJarFilePath());
			} catch (AssistantException e) {
				// A failed substitution goes to ExceptionManager and leaves that path null.
				ExceptionManager.handle(e);
			}
		}
		logger.log(Level.INFO, "Source backup file : " + sourceBackupPath);
		logger.log(Level.INFO, "New backup file to be created: " + newBackupPath);
		final File sourceBackupFile = new File(sourceBackupPath);
		final String sourceBackupFileName = sourceBackupFile.getName();
		// The template directory is the source backup file's parent; the control file is also
		// looked up here.
		final String templateLocation = sourceBackupFile.getParent()
				+ File.separator;
		final File templateDir = new File(templateLocation);
		// Selects every file in the directory whose name starts with the source backup file name,
		// such as General.dfb together with any files named General.dfb followed by more
		// characters.
		final File completeBackupFiles[] = templateDir
				.listFiles(new FilenameFilter() {
					public boolean accept(File file, String name) {
						boolean accept = false;
						final String filePrefix = sourceBackupFileName;
						if (name != null && name.startsWith(filePrefix)) {
							accept = true;
						}
						return accept;
					}
				});
		final File[] newBackupFileNames = new File[completeBackupFiles.length];
		// Drops everything from the last dot on, so the new path must contain a dot. For example,
		// /new/My.dfb gives /new/My, and each source file becomes /new/My plus "." plus the
		// extension FileSystem.getFileExtension returns for it.
		final String newJarWithoutExtn = newBackupPath.substring(0,
				newBackupPath.lastIndexOf("."));
		for (int i = 0; i < completeBackupFiles.length; i++) {
			final String extention = FileSystem
					.getFileExtension(completeBackupFiles[i]);
			newBackupFileNames[i] = new File(newJarWithoutExtn + "." + extention);
		}
		try {
			// Copies all backup pieces first, then the control file. The control file name is the
			// source base name plus ".ctl"; for example, General.dfb gives General.ctl, copied to
			// /new/My.ctl.
			for (int i = 0; i < completeBackupFiles.length; i++) {
				FileCopy.copy(completeBackupFiles[i], newBackupFileNames[i]);
			}
			// copy control file
			final String sourceTemplateDBControlfile = templateLocation
					+ sourceBackupFileName.substring(0,
							sourceBackupFileName.lastIndexOf("."))
					+ "." + "ctl";
			logger.log(Level.INFO,
					"Source template db control backup file : "
							+ sourceTemplateDBControlfile);
			FileCopy.copy(sourceTemplateDBControlfile, newJarWithoutExtn + "."
					+ "ctl");
		} catch (IOException e) {
			// Any copy failure ends the step, and only the IOException's message is passed on.
			throw new StepExecutionException(e.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see oracle.sysman.assistants.util.step.Step#getStepLogFileName()
	 */
	public String getStepLogFileName() {
		// Log file name the step framework uses for this step.
		return LOG_FILE_NAME;
	}
}
