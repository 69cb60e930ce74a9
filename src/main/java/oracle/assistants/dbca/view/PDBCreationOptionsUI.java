/*
 * Moves pluggable database creation choices between the flow's settings beans and a
 * PDBCreationOptionsPane. On INIT, onEvent copies the stored source type, archive location,
 * metadata file and data file backups into the pane. It also registers a listener that refills the
 * source PDB combo box when a property change named "oracle.assistants.dbca.pdbList.calculated"
 * arrives. processInput reads the chosen source type back and writes only the fields that belong
 * to that type, either into PDBConfigSettings or, for cloning from a PDB, into the current
 * PDBSettings entry of DBSettings. getView and localize use the same pane instance.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.StringUtils;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;

/**
 * An instance of View interface representing pluggable database creation options.
 */
@ViewDef(id="PDBCreationOptionsUI")
public class PDBCreationOptionsUI implements View {
	/**
	 * The single pane this view shows, fills and reads; it is created with the view, so its state
	 * carries over from one flow event to the next.
	 */
	private PDBCreationOptionsPane pdbCreationOptionsPane = new PDBCreationOptionsPane();
	private static Logger logger = Logger.getLogger(PDBCreationOptionsUI.class.getName());

	public void onEvent(FlowContext flowContext, EventType eventType) {
		// Fetched before the switch because the listener below captures dbSettings as a final
		// local and reads it when the property change fires, not during INIT itself.
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		final DBSettings dbSettings = dbConfigSettings.getDbSettings();
		switch(eventType){
			
			case INIT:
				PDBConfigSettings configSettings = flowContext.getBean(PDBConfigSettings.class);
				PDBSourceType sourceType = configSettings.getPdbSourceType();
				if(sourceType!=null)
				{
					pdbCreationOptionsPane.setPDBSourceType(sourceType);
				}
				String archiveLoc = configSettings.getPdbArchiveLoc();
				// Empty strings are treated like null, so the pane keeps whatever it already
				// shows.
				if(archiveLoc!=null && archiveLoc.length()>0)
				{
					pdbCreationOptionsPane.setArchiveLocation(archiveLoc);
				}
				String metadataFile = configSettings.getPdbMetadataFile();
				if(metadataFile!=null && metadataFile.length()>0)
				{
					pdbCreationOptionsPane.setPDBMetadataFile(metadataFile);
				}
				List<String> fileBackup =  configSettings.getPdbDataFileBackup();
				if(fileBackup!=null && !fileBackup.isEmpty()){
					// The list is joined into one comma-separated string because setPDBFileBackup
					// takes a single String; two paths become one value holding both, separated by
					// a comma.
					String fileBackupPathString = StringUtils.getCommaSeparatedString(fileBackup.toArray(new String[0]));
					pdbCreationOptionsPane.setPDBFileBackup(fileBackupPathString);
				}
				AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.pdbList.calculated", new PropertyChangeListener(){
					public void propertyChange(PropertyChangeEvent evt) {
						Object pdbList = evt.getNewValue();
						// Any new value that is not a List is ignored; the cast below assumes the
						// elements are PDBSettings.
						if(pdbList != null && pdbList instanceof List<?>)
						{
							List<PDBSettings> allPDBs = (List<PDBSettings>)pdbList;
							logger.log(Level.INFO, "PDB details retrieved");
							List<PDBSettings> pdbSettingsListInBean =  dbSettings.getPdbSettings();
							PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsListInBean);
							// The current bean entry counts only if it exists and has a non-empty
							// name; only then is its source PDB name used to preselect a combo
							// item.
							boolean isPDBPresentInBean = !(pdbSettings == null || pdbSettings.getPdbName() == null || pdbSettings.getPdbName().isEmpty());
							if(allPDBs!=null && allPDBs.size()>0) {
								// The combo is cleared before refilling, so repeated notifications
								// replace the entries instead of appending to them.
								pdbCreationOptionsPane.resetSourcePDBComboBox();
								int indexOfPDB = 0;
								int indexOfPDBSeed = 0;
								boolean pdbInBeanFound = false;
								for(PDBSettings pdb: allPDBs){
									pdbCreationOptionsPane.addSourcePDBComboBoxItem(pdb.getPdbName());
									// indexOfPDB is the combo position of the name just added. The
									// PDB$SEED position is remembered as the fallback selection
									// and is never matched against the bean's source name.
									if(pdb.getPdbName().equalsIgnoreCase("PDB$SEED")) {
										indexOfPDBSeed = indexOfPDB;
									}
									else {
									    if(isPDBPresentInBean && (pdbSettings.getSourcePDBName() != null) && (pdbSettings.getSourcePDBName().equalsIgnoreCase(pdb.getPdbName()))) {
									      pdbCreationOptionsPane.selectSourcePDBComboBoxItem(indexOfPDB);
									      pdbInBeanFound = true;
									    }
									}									
									indexOfPDB++;
								}								
								// Example: names [PDB$SEED, PDB1, PDB2] with bean source "pdb2"
								// select index 2, because the match ignores case. With source
								// "PDB9" nothing matches and index 0, the seed, is selected. If
								// the seed is absent and nothing matches, index 0 is still
								// selected.
								if(!pdbInBeanFound) {
									pdbCreationOptionsPane.selectSourcePDBComboBoxItem(indexOfPDBSeed);
								}
							}
							else {
							  logger.log(Level.INFO, "No PDB's to be loaded.");
							}
						}								
					}
				});
				break;
			
			default:
				break;
		}
	}

	public void processInput(FlowContext flowContext)
			throws UncheckedValidationException {
		PDBConfigSettings configSettings = flowContext.getBean(PDBConfigSettings.class);
		PDBSourceType sourceType = pdbCreationOptionsPane.getPDBSourceType();
		if(sourceType == PDBSourceType.CREATE_PDB_FROM_SEED)
		{
			configSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_SEED);
		}
		else if(sourceType == PDBSourceType.CREATE_PDB_FROM_PDB)
		{
			configSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_PDB);
			
			String selectedSourcePDB = pdbCreationOptionsPane.getSelectedSourcePDB();
			
			DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
			DBSettings  dbSettings = dbConfigSettings.getDbSettings();
			List<PDBSettings> pdbSettingsInBean = dbSettings.getPdbSettings();
			PDBSettings pdbSettings = null;
			// A missing PDB list is created and attached to DBSettings. If no current entry is
			// found, a new PDBSettings is appended, so the source name always has an entry to go
			// into.
			if(pdbSettingsInBean != null) {
				 pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsInBean);
			}
			else {
				pdbSettingsInBean = new ArrayList<PDBSettings>();
				dbSettings.setPdbSettings(pdbSettingsInBean);
			}
			if(pdbSettings == null) {
				pdbSettings = new PDBSettings();
				pdbSettingsInBean.add(pdbSettings);
			}
			pdbSettings.setSourcePDBName(selectedSourcePDB);
			dbSettings.setPdbSettings(pdbSettingsInBean);
		}
		else if(sourceType == PDBSourceType.CREATE_PDB_FROM_ARCHIVE)
		{	
			configSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_ARCHIVE);
			configSettings.setPdbArchiveLoc(pdbCreationOptionsPane.getArchiveLocation());
			// Archive and fileset sources both carry the create-as-clone flag. A null or
			// unrecognised source type writes nothing at all.
			configSettings.setCreateAsClone(pdbCreationOptionsPane.isCreateAsClone());
		}
		else if(sourceType == PDBSourceType.CREATE_PDB_FROM_FILESET)
		{
			configSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_FILESET);
			configSettings.setPdbMetadataFile(pdbCreationOptionsPane.getPDBMetadataFile());
			configSettings.setPdbDataFileBackup(pdbCreationOptionsPane.getPDBFileBackup());
			configSettings.setCreateAsClone(pdbCreationOptionsPane.isCreateAsClone());

		}
	}

	public Component getView() {
			return pdbCreationOptionsPane;
	}


	public void localize(FlowContext flowContext) {
		pdbCreationOptionsPane.localize();
	}

}
