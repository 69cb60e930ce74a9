/*
 * Builds the list of pluggable-database settings that a container database creation will use, and
 * reads PDB datafile lists back from a running database. updatePDBSettingsForDBCreation drives the
 * work. It clones the PDB entries saved in the preference backup and moves their datafiles out of
 * the template storage settings. It then finds or builds the seed entry (container id 2), trims or
 * extends the list to the requested PDB count, and fills each PDB's datafiles from the seed or
 * from a metadata XML file. Every helper reads or changes the DBConfigSettings passed in, so the
 * order of calls matters: storage entries must be read before they are removed, and the seed must
 * exist before other PDBs copy from it.
 */
package oracle.assistants.dbca.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantApplicationException;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBUtil;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Helper class to hold utility functions for PDB creation
 */
public class PDBCreationHelper {
	
	private static Logger logger = Logger.getLogger(PDBCreationHelper.class.
            getName());
	
	// Default pdbseed metadata and backup file locations
	public static String PDB_SEED_DEFAULT_METADATA_LOCATION = "{ORACLE_HOME}"
	        + File.separator + AssistantConstants.PDB_DEFAULT_METADATA_FILE;

	/**
	 * Like the metadata location above, this keeps the literal {ORACLE_HOME} token, which
	 * VariableCollectionUtil.replaceVariables expands only when the path is resolved, so stored
	 * settings keep the placeholder form.
	 */
	public static String PDB_SEED_DEFAULT_BACKUP_FILE_LOCATION = "{ORACLE_HOME}"
	        + File.separator
	        + AssistantConstants.PDB_DEFAULT_BACKUP_FILE;

	/**
	 * Shared instance, created lazily by getInstance on first use; the helper keeps no other
	 * instance state.
	 */
	private static PDBCreationHelper instance;

	public static PDBCreationHelper getInstance() {
		if (instance == null) {
			instance = new PDBCreationHelper();
		}
		return instance;
	}
	
	/**
	 * Rebuilds the PDB list from scratch and stores it in dbConfigSettings.getDbSettings() at the
	 * end. As a side effect it removes template-owned PDB datafiles from the template storage
	 * settings and may set the PDB source type, metadata file and default-user-tablespace flag on
	 * the PDB config settings.
	 */
	public void updatePDBSettingsForDBCreation(DBConfigSettings dbConfigSettings) {
	    TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings()
                .getSelectedTemplateSettings();
	    
	    ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();
	    
	    // Copy pdb settings from the backup in preferences
	    List<PDBSettings> pdbSettingsList = new ArrayList<PDBSettings>();
	    // The list holds clones of the backup entries, not the backup objects, so the datafile and
	    // name changes made below are applied to the clones that the method works on.
	    if(selectedTemplate.isCDBTemplate() && configPreferenceSettings.getPDBSettingsBackup() != null) {
	        try {
                for (PDBSettings pdb : configPreferenceSettings.getPDBSettingsBackup()) {
                    pdbSettingsList.add((PDBSettings)pdb.clone());
                }
                // Applies user-chosen names keyed by container id; only entries with container id
                // above 2 are renamed, so the seed keeps its name.
                updatePDBNames(pdbSettingsList, dbConfigSettings.getConfigPreferenceSettings().getNewPDBNames());
            } catch (CloneNotSupportedException e1) {
                ExceptionManager
                        .handle(new AssistantApplicationException(
                                e1,
                                DBCAErrorCode.PDB_SETTINGS_BACKUP_CLONE_FAILED_WARN));
            }
	    }
	    
	    PDBSettings pdbseedSettings = null;
	    // If selected template is CDB template, then load PDBs information from template storage settings
	    if(selectedTemplate.isCDBTemplate()) {
	        logger.log(Level.INFO, "Selected template is cdb template. So loading pdb storage info from storage settings");
	        // Load PDB details from CDB template
	        for(PDBSettings pdbSettings : pdbSettingsList) {
	            logger.log(Level.INFO, "Loading pdb datafile list from storage settings for pdb:"+pdbSettings.getPdbName());
	            // Only PDBs that match a backup entry and still have no datafiles take their files
	            // from the template storage, so datafiles already on an entry are not overwritten.
	            if(pdbSettings != null && 
	                    isPDBFromTemplate(configPreferenceSettings, pdbSettings)
	                    && (pdbSettings.getDataFiles() == null || pdbSettings.getDataFiles().isEmpty())) {
	                // Loading must come before removal: removePDBDatafilesFromStorageSettings
	                // deletes exactly the entries that loadPDBDatafilesFromStorageSettings reads
	                // by container id, so swapping them would leave the PDB with an empty list.
	                loadPDBDatafilesFromStorageSettings(pdbSettings, dbConfigSettings.getDbSettings().getStorageSettings(),
	                        selectedTemplate.isClone());
	                removePDBDatafilesFromStorageSettings(pdbSettings, dbConfigSettings.getDbSettings().getStorageSettings(),
	                        selectedTemplate.isClone());
	            }
	            // Container id 2 marks the seed; the same id is set in constructPDBSeedSeetings
	            // and queried in getPDBDatafiles.
	            if(pdbSettings.getContainerDBId() == 2) {
	                pdbseedSettings = pdbSettings;
	            }
            }
	    }
	    
	    // When no template entry has container id 2, a seed is built and placed at index 0 of
	    // the list.
	    if(pdbseedSettings == null) {
	        logger.log(Level.INFO, "constructing pdbseed object as selected template is not having pdbseed details");
	        // Construct pdbseed settings information
            pdbseedSettings = constructPDBSeedSeetings(dbConfigSettings);
            // The count logic below takes size() - 1 as the number of non-seed PDBs, and the
            // renaming loop starts at index 1, so both treat index 0 as the seed.
            pdbSettingsList.add(0, pdbseedSettings);
	    } else if(pdbseedSettings.getDataFiles() == null || pdbseedSettings.getDataFiles().isEmpty()) {
	        logger.log(Level.INFO, "There are no datafile found for pdb seed settings. So constructing from cdb root "
	                +"or from the pdbseed.xml (in case of clone template).");
	        constructPDBSeedDatafiles(dbConfigSettings, pdbseedSettings);
	    }
	    
	    
	    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
	    
	    int numberOfNewPDBsToCreate = pdbConfigSettings.getPdbCount();
	    if(pdbConfigSettings.isCreatePDB()) {
	        if(!selectedTemplate.isClone()) {// Use pdbseed flow
	            
	            // Example: the list holds the seed plus 3 PDBs (size 4) and 1 PDB is requested;
	            // indexes 2 and 3 are removed, leaving the seed and one PDB, and no new PDBs are
	            // added.
	            if(numberOfNewPDBsToCreate < (pdbSettingsList.size() - 1)) {
	                List<PDBSettings> additionalPDBsToRemove = new ArrayList<PDBSettings>();
	                for(int i = (numberOfNewPDBsToCreate + 1); i < pdbSettingsList.size(); i++) {
	                    additionalPDBsToRemove.add(pdbSettingsList.get(i));
	                }
	                pdbSettingsList.removeAll(additionalPDBsToRemove);
	                numberOfNewPDBsToCreate = 0;
	            } else {
	                // Example: the list holds the seed plus 1 PDB (size 2) and 3 are requested, so
	                // 3 - 1 = 2 new entries are appended below.
	                numberOfNewPDBsToCreate = (pdbConfigSettings.getPdbCount()-(pdbSettingsList.size() - 1));
	            }
	            pdbConfigSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_SEED);
	        } else { // Use clone flow
	            
	            // Boolean.valueOf returns false for a missing property, so for a CDB clone
	            // template additional PDBs are created only when enableAdditionalPDBCreation is
	            // explicitly true.
	            if((pdbConfigSettings.getPdbCount() > 0) && (!selectedTemplate.isCDBTemplate() || 
	                    Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.enableAdditionalPDBCreation")))) {
	                
	                // Number of PDBs to be created is the configured pdb count
	                numberOfNewPDBsToCreate = pdbConfigSettings.getPdbCount();
	                
	                List<String> pdbDatafileBackup = pdbConfigSettings.getPdbDataFileBackup();
	                // With no PDB datafile backup, new PDBs come from the seed; for a non-CDB
	                // template the PDB metadata file is set to the seed metadata file, which
	                // constructPDBSeedDatafiles fills with a default path when it ran for this
	                // call.
	                if(pdbDatafileBackup == null || pdbDatafileBackup.isEmpty()) {
	                    pdbDatafileBackup = new ArrayList<String>();
	                    pdbConfigSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_SEED);
	                    if(!selectedTemplate.isCDBTemplate()) {
	                    	pdbConfigSettings.setPdbMetadataFile(pdbConfigSettings.getPdbSeedMetadataFile());
	                    }
	                } else {
	                    // A non-empty datafile backup switches the source to a file set.
	                    pdbConfigSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_FILESET);
	                    
	                    // If backup files are provided for PDB, then the default user tablespace is not created
	                    pdbConfigSettings.setCreateDefaultUserTablespace(false);
	                }
	                
	            } else {
	                numberOfNewPDBsToCreate = 0;
	            }
	        }
	    } else {
	        // Without PDB creation the list shrinks to the seed alone. This still holds the
	        // template PDBs already removed from storage above, because only the list entries are
	        // dropped.
	        pdbSettingsList.clear();
	        pdbSettingsList.add(pdbseedSettings);
	        numberOfNewPDBsToCreate = 0;
	    }
	    
	    String pdbPrefix = pdbConfigSettings.getPdbNamePrefix();
	    if(numberOfNewPDBsToCreate > 0) {
	        for(int i =1; i <= numberOfNewPDBsToCreate; i++) {
	            PDBSettings pdbSettings = new PDBSettings();
	            // Names get a 1-based suffix only when more than one PDB is added: prefix "pdb"
	            // and 3 PDBs give pdb1, pdb2, pdb3, while a single PDB is named just "pdb".
	            pdbSettings.setPdbName(numberOfNewPDBsToCreate > 1 ? pdbPrefix + i : pdbPrefix);
	            pdbSettingsList.add(pdbSettings);
	        }
	    }
	    // Non-clone templates rename every non-seed entry, template PDBs included, unless
	    // honorPDBDetailsFromTemplate is explicitly true; a missing property counts as false.
	    if(!selectedTemplate.isClone() && !Boolean.valueOf(PreferenceHelper.getProperty
                ("oracle.assistant.dbca.honorPDBDetailsFromTemplate"))) {
	        // Reset PDB names for non-clone templates 
	        for(int i = 1; i < pdbSettingsList.size();i++) {
	            // Index 0 is skipped as the seed. With size 2 the single PDB gets the bare prefix;
	            // with size 4 the PDBs become prefix1, prefix2 and prefix3.
	            pdbSettingsList.get(i).setPdbName(pdbSettingsList.size() > 2 ? pdbPrefix + i : pdbPrefix);
	        }
	    }
	    
	    // Construct PDB level datafiles data 
	    for(PDBSettings pdb : pdbSettingsList) {
	        
	        // Only entries still without datafiles are filled, so template-loaded lists are kept.
	        // The seed also passes through here, and constructPDBDatafilesFromPDBSeed leaves it
	        // unchanged when it has no files.
	        if(pdb.getDataFiles() == null || pdb.getDataFiles().isEmpty()) {
	            if(!selectedTemplate.isClone()) {
	                logger.log(Level.INFO, "loading pdb datafiles list from pdbseed datafiles for pdb:"+pdb.getPdbName());
	                constructPDBDatafilesFromPDBSeed(pdbseedSettings, pdb);
	            } else {
	                String pdbMetaDatafile = pdbConfigSettings.getPdbMetadataFile();
	                if(pdbMetaDatafile != null && !pdbMetaDatafile.isEmpty()) {
	                    try {
                            // The stored metadata path keeps its variables; only this local copy
                            // is expanded. A load or expansion failure is logged, and the PDB
                            // keeps whatever the bean held before.
                            pdbMetaDatafile = VariableCollectionUtil.getInstance().replaceVariables(pdbMetaDatafile);
                            File pdbXMLFile = new File(pdbMetaDatafile);
                            logger.log(Level.INFO, "loading pdb datafiles from metadatafile:"+pdbMetaDatafile + " for pdb:"+pdb.getPdbName());
                            PDBUtil.getInstance().loadMetadataInfoIntoBean(pdbXMLFile, pdb);
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING, "Exception occurred while loading pdb xml or replacing variables for path:"+pdbMetaDatafile, e);
                        }
	                    
	                } else {
	                    logger.log(Level.INFO, "loading pdb datafiles list from pdbseed datafiles for pdb:"+pdb.getPdbName());
	                    constructPDBDatafilesFromPDBSeed(pdbseedSettings, pdb);
	                }
	            }
	            
	        }
	    }
	    
	    // The rebuilt list replaces any PDB list already stored on the DB settings.
	    dbConfigSettings.getDbSettings().setPdbSettings(pdbSettingsList);
	}
	
	/**
	 * Copies each seed datafile to the target PDB and rewrites the "pdbseed" part of its location
	 * to the PDB name through DBStorageLocationHelper. If either argument is null, or the seed has
	 * no datafiles, the target's datafiles are left untouched.
	 */
	public void constructPDBDatafilesFromPDBSeed(PDBSettings pdbseedSettings, PDBSettings pdbSettings) {
	    if(pdbseedSettings == null || pdbSettings == null) {
	        logger.log(Level.INFO, "either pdbseed settings or pdbseeting is null");
	        return;
	    }
	    if(pdbseedSettings.getDataFiles() != null && (pdbseedSettings.getDataFiles().size() > 0)) {
	        List<StorageDataFile> datafiles = new ArrayList<StorageDataFile>();
	        for(StorageDataFile storageDatafile : pdbseedSettings.getDataFiles()) {
	            try {
                    // A clone is modified so the seed's own datafile location stays unchanged. A
                    // datafile that fails to clone is logged and skipped, so the result can hold
                    // fewer entries than the seed.
                    StorageDataFile datafile = (StorageDataFile)storageDatafile.clone();
                    // Update pdb name in location
                    String location = DBStorageLocationHelper.getInstance().
                    		updatePDBName(datafile.getLocation(), 
                                    "pdbseed",
                                    pdbSettings.getPdbName(),
                                    false);
                    logger.log(Level.INFO, "Datafile location created for pdb("+pdbSettings.getPdbName()+" is:"+location);
                    datafile.setLocation(location);
                    datafiles.add(datafile);
                } catch (CloneNotSupportedException e) {
                    logger.log(
                            Level.WARNING,
                            "Unable to clone datafile from pdbseed",
                            e);
                }
	        }
	        // The new list replaces any datafiles the target already had.
	        pdbSettings.setDataFiles(datafiles);
	        logger.log(Level.INFO, "number of datafiles created for pdb:"+pdbSettings.getPdbName()+
	                " is:"+datafiles.size());
	    }
	}
	
	/**
	 * Builds a seed entry named PDB$SEED with container id 2, then fills its datafiles through
	 * constructPDBSeedDatafiles.
	 */
	private PDBSettings constructPDBSeedSeetings(DBConfigSettings dbConfigSettings) {
	    PDBSettings pdbseedSettings = new PDBSettings();
	    // Set default pdbseed name
	    pdbseedSettings.setPdbName("PDB$SEED");
	    pdbseedSettings.setContainerDBId(2);
	    pdbseedSettings = constructPDBSeedDatafiles(dbConfigSettings, pdbseedSettings);
	    return pdbseedSettings;
	}
	
	/**
	 * Fills the given seed entry in place and returns the same object. If no template is selected,
	 * nothing changes; non-clone templates take the files from root-container tablespaces, and
	 * clone templates read the seed metadata XML.
	 */
	public PDBSettings constructPDBSeedDatafiles(DBConfigSettings dbConfigSettings,
	        PDBSettings pdbSeedSettings) {
	    
	    TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings()
                .getSelectedTemplateSettings();
	    
	    if(selectedTemplate != null) {
	        // The root-container path always passes isClone as false, so only the tablespace
	        // branch of constructPDBDatafilesFromRootContainer runs here.
	        if(!selectedTemplate.isClone()) { // Construct PDBseed based on ROOT container if template is not clone
	            List<StorageDataFile> pdbseedDatafiles = constructPDBDatafilesFromRootContainer(pdbSeedSettings.getPdbName(),
	                    dbConfigSettings.getDbSettings().getStorageSettings(), false);
	            pdbSeedSettings.setDataFiles(pdbseedDatafiles);
	        } else { // Construct PDBseed based on the pdbseed metadata file for clone template
	            
	            // Assign pdbseed metadata file (if not provided, assign default if it is clone flow)
	            PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
	            
	            String pdbseedMetadataFile = pdbConfigSettings.getPdbSeedMetadataFile();
	            
	            // Empty or null paths fall back to the ORACLE_HOME defaults.
	            if(pdbseedMetadataFile == null || pdbseedMetadataFile.isEmpty()) {
	                pdbseedMetadataFile = PDB_SEED_DEFAULT_METADATA_LOCATION;
	            }
	            // Both resolved paths are written back to the PDB config settings, so later steps
	            // such as the metadata-file copy in updatePDBSettingsForDBCreation see the
	            // defaults.
	            pdbConfigSettings.setPdbSeedMetadataFile(pdbseedMetadataFile);
	            
	            String pdbseedBackupFile = pdbConfigSettings.getPdbSeedBackupFile();
	            
	            if(pdbseedBackupFile == null || pdbseedBackupFile.isEmpty()) {
	                pdbseedBackupFile = PDB_SEED_DEFAULT_BACKUP_FILE_LOCATION;
	            }
	            pdbConfigSettings.setPdbSeedBackupFile(pdbseedBackupFile);
	            
	            try {
                    // Variables are expanded only for reading the file. If loading fails, the
                    // warning is logged and the seed is returned without datafiles.
                    pdbseedMetadataFile = VariableCollectionUtil.getInstance().replaceVariables(pdbseedMetadataFile);
                    File pdbseedXMLFile = new File(pdbseedMetadataFile);
                    PDBUtil.getInstance().loadMetadataInfoIntoBean(pdbseedXMLFile, pdbSeedSettings);// Populate pdbseed settings from xml
                } catch (AssistantException e) {
                    logger.log(Level.WARNING, "Exception occurred while loading pdb seed xml or replacing variables for path:"+pdbseedMetadataFile, e);
                }
	        }
	    }
	    
	    return pdbSeedSettings;
	}
	
	/**
	 * Sets the PDB's datafiles to the storage entries whose container id equals the PDB's. Clone
	 * templates use the clone datafile and tempfile sections, and other templates convert matching
	 * tablespaces; the list is set even when empty, and null arguments leave the PDB unchanged.
	 */
	public void loadPDBDatafilesFromStorageSettings(PDBSettings pdbSettings, StorageSettings storageSettings, 
	        boolean isCloneTemplate) {
        
	    if(storageSettings == null 
	            || pdbSettings == null) {
	        return;
	    }
	    List<StorageDataFile> pdbDatafiles = new ArrayList<StorageDataFile>();
	    if(isCloneTemplate) {
	        // Get pdb specific data files from clone section
	        if(storageSettings.getCloneDatafileSettings() != null) {
	            
	            List<StorageDataFile> storageDatafiles = storageSettings.getCloneDatafileSettings().getDatafiles();
	            
	            // Collect PDB specific data files
	            if(storageDatafiles != null && storageDatafiles.size() > 0) {
	                for(StorageDataFile datafile : storageDatafiles) {
	                    // The same StorageDataFile objects are added, not copies, so they are
	                    // shared with the storage settings until
	                    // removePDBDatafilesFromStorageSettings drops them from there.
	                    if(datafile != null && datafile.getConID() == pdbSettings.getContainerDBId()) {
	                        pdbDatafiles.add(datafile);
	                    } 
	                }
	            }
	        }
	        
	        if(storageSettings.getCloneTempfileSettings() != null) {
	            List<StorageDataFile> storageDatafiles = storageSettings.getCloneTempfileSettings().getTempfiles();
	            
	            // Collect PDB specific temp files
	            if(storageDatafiles != null && storageDatafiles.size() > 0) {
	                for(StorageDataFile datafile : storageDatafiles) {
	                    if(datafile != null && datafile.getConID() == pdbSettings.getContainerDBId()) {
	                        pdbDatafiles.add(datafile);
	                    }
	                }
	            }
	        }
	    } else {
	        List<TablespaceSettings> tablespaces = storageSettings.getTablespaceSettings();
	        if(tablespaces != null) {
	            for(TablespaceSettings tablespace : tablespaces) {
	                // Container ids 0 and 1 are excluded, so root-container tablespaces are never
	                // given to a PDB even if the PDB's id were 1.
	                if(tablespace.getConID() > 1 && 
	                        tablespace.getConID() == pdbSettings.getContainerDBId()) {
	                	List<StorageDataFile> storageDataFile = constructStorageDatafile(tablespace);
	                	if(storageDataFile != null && !storageDataFile.isEmpty()) {
	                		pdbDatafiles.addAll(storageDataFile);
	                	}
	                }
	            }
	        }
	    }
	    // Tempfile entries are appended after datafile entries in the clone case.
	    pdbSettings.setDataFiles(pdbDatafiles);
	}
	
	/**
	 * Removes from the template storage settings every entry that belongs to the PDB's container
	 * id, using the same matching rules as loadPDBDatafilesFromStorageSettings. The non-clone path
	 * also clears the matching struct-only datafile entries.
	 */
	public void removePDBDatafilesFromStorageSettings(PDBSettings pdbSettings, StorageSettings storageSettings, 
	        boolean isCloneTemplate) {
	    
	    if(storageSettings == null 
                || pdbSettings == null) {
            return;
        }
	    
	    List<StorageDataFile> pdbDatafiles = new ArrayList<StorageDataFile>();
        List<StorageDataFile> dataFilesToRemove = new ArrayList<StorageDataFile>();
	    
        if(isCloneTemplate) {
            // Get pdb specific data files from clone section
            if(storageSettings.getCloneDatafileSettings() != null) {
                
                List<StorageDataFile> storageDatafiles = storageSettings.getCloneDatafileSettings().getDatafiles();
                
                // Remove PDB specific data files
                if(storageDatafiles != null && storageDatafiles.size() > 0) {
                    for(StorageDataFile datafile : storageDatafiles) {
                        if(datafile != null && datafile.getConID() == pdbSettings.getContainerDBId()) {
                            dataFilesToRemove.add(datafile);
                        } 
                    }
                    // Matches are collected first and removed after the loop, because removing
                    // while iterating the list with a for-each would throw
                    // ConcurrentModificationException. The scratch list is cleared so the tempfile
                    // pass starts empty.
                    storageDatafiles.removeAll(dataFilesToRemove);
                    dataFilesToRemove.clear();
                }
            }
            if(storageSettings.getCloneTempfileSettings() != null) {
                List<StorageDataFile> storageDatafiles = storageSettings.getCloneTempfileSettings().getTempfiles();
                
                // Remove PDB specific temp files
                if(storageDatafiles != null && storageDatafiles.size() > 0) {
                    for(StorageDataFile datafile : storageDatafiles) {
                        if(datafile != null && datafile.getConID() == pdbSettings.getContainerDBId()) {
                            dataFilesToRemove.add(datafile);
                        }
                    }
                    storageDatafiles.removeAll(dataFilesToRemove);
                    dataFilesToRemove.clear();
                }
            }
        } else {
            List<TablespaceSettings> tablespaces = storageSettings.getTablespaceSettings();
            List<TablespaceSettings> tablespaceToRemove = new ArrayList<TablespaceSettings>();
            if(tablespaces != null) {
                for(TablespaceSettings tablespace : tablespaces) {
                    if(tablespace.getConID() > 1 && 
                            tablespace.getConID() == pdbSettings.getContainerDBId()) {
                        tablespaceToRemove.add(tablespace);
                    }
                }
                // Removal uses equals on the tablespace objects, so the storage list itself is
                // edited in place.
                tablespaces.removeAll(tablespaceToRemove);
                tablespaceToRemove.clear();
            }
            
            // Struct-only datafiles listed directly on the storage settings are removed by the
            // same container-id rule, id above 1 and equal to the PDB's.
            List<StructOnlyDatafileSettings> structOnlyDatafileSettings = storageSettings.getStructOnlyDatafileSettings();
            List<StructOnlyDatafileSettings> structOnlyDatafilesToRemove = new ArrayList<StructOnlyDatafileSettings>();
            if(structOnlyDatafileSettings != null) {
                for(StructOnlyDatafileSettings structOnlyDatafile : structOnlyDatafileSettings) {
                    if(structOnlyDatafile.getConID() > 1 && structOnlyDatafile.getConID() == pdbSettings.getContainerDBId()) {
                        structOnlyDatafilesToRemove.add(structOnlyDatafile);
                    }
                }
                structOnlyDatafileSettings.removeAll(structOnlyDatafilesToRemove);
                structOnlyDatafilesToRemove.clear();
            }
        }
	}
	    
	
	/**
	 * Collects the root-container files that a new seed needs: seed tablespaces plus undo and
	 * temporary ones. The non-clone branch converts tablespaces into new StorageDataFile objects,
	 * while the clone branch clones matching clone-section datafiles.
	 */
	private List<StorageDataFile> constructPDBDatafilesFromRootContainer(String pdbName,
	        StorageSettings storageSettings, boolean isClone) {
	    List<StorageDataFile> pdbDatafiles = new ArrayList<StorageDataFile>();
	    if(!isClone) {
	        // Copy pdb seed tablespaces along with undo and temp files of the root container
	        List<TablespaceSettings> tablespaces = storageSettings.getTablespaceSettings();
            if(tablespaces != null) {
                for(TablespaceSettings tablespace : tablespaces) {
                    // Tablespaces with container id 0 or 1 count as root. A tablespace is kept if
                    // its id matches PDB_SEED_TABLESPACE_NAMES via containsIgnoreCase or if it is
                    // undo or temporary.
                    if(tablespace.getConID() <= 1 && (StringUtils.containsIgnoreCase(AssistantConstants.PDB_SEED_TABLESPACE_NAMES,
                            tablespace.getId()) ||
                                    tablespace.isUndo() ||
                                    tablespace.isTemporary())) {
                        
                        List<StorageDataFile> storageDataFile = constructStorageDatafile(tablespace);
                        
                        if(storageDataFile != null && !storageDataFile.isEmpty()) {
                        	pdbDatafiles.addAll(storageDataFile);
                        }
                    }
                }
            }
	    } else { // For clone templates
	        List<StorageDataFile> storageDatafiles = storageSettings.getCloneDatafileSettings().getDatafiles();
	        for(StorageDataFile datafile : storageDatafiles) {
	            
	            // Here only container id exactly 1 is taken. Content type rather than a tablespace
	            // flag decides undo and temporary membership, and each match is cloned so the root
	            // entry stays unchanged.
	            if(datafile != null && datafile.getConID() == 1 && (StringUtils.containsIgnoreCase(AssistantConstants.PDB_SEED_TABLESPACE_NAMES,
	                    datafile.getTablespace()) ||
	                            datafile.getStorageFileContentType() == StorageContentType.UNDO ||
	                            datafile.getStorageFileContentType() == StorageContentType.TEMPORARY)) {
	                try {
                        StorageDataFile pdbDatafile = (StorageDataFile)datafile.clone();
                        pdbDatafiles.add(pdbDatafile);
                    } catch (CloneNotSupportedException e) {
                        logger.log(Level.WARNING, "Exception occurred while creating pdb datafile from cdb storage settings", e);
                    }
	            }
	        }
	    }
	    return pdbDatafiles;
	}
	
	
	/**
	 * Turns each struct-only datafile of a tablespace into a StorageDataFile with the id as the
	 * file, the same container id, and a copied Size. Returns an empty list for a null tablespace
	 * or one without datafiles.
	 */
	private List<StorageDataFile> constructStorageDatafile(TablespaceSettings tablespace) {
		List<StorageDataFile> storageDatafiles = new ArrayList<StorageDataFile>();
		
		if(tablespace != null && tablespace.getDatafiles() != null && tablespace.getDatafiles().size() > 0) {
			List<StructOnlyDatafileSettings> structOnlyDatafiles = tablespace.getDatafiles();
			
			StorageDataFile storageDatafile = null;
			for(StructOnlyDatafileSettings structOnlyDatafile : structOnlyDatafiles) {
				storageDatafile = new StorageDataFile();
				storageDatafile.setFile(structOnlyDatafile.getId());
				storageDatafile.setConID(structOnlyDatafile.getConID());
				if(structOnlyDatafile.getSize() != null) {
					storageDatafile.setSize(new Size(structOnlyDatafile.getSize().getValue(), structOnlyDatafile.getSize().getUnit()));
				}
				// The per-file temporary flag wins. Otherwise an undo tablespace marks the file
				// UNDO, and everything else is PERMANENT.
				if(structOnlyDatafile.getTemporary()) {
					storageDatafile.setStorageFileContentType(StorageContentType.TEMPORARY);
				} else {
					if(tablespace.isUndo()) {
						storageDatafile.setStorageFileContentType(StorageContentType.UNDO);
					} else {
						storageDatafile.setStorageFileContentType(StorageContentType.PERMANENT);
					}
				}
				storageDatafile.setTablespace(tablespace.getId());
				if(storageDatafile != null) {
					storageDatafiles.add(storageDatafile);
				}
			}
			
		}
		return storageDatafiles;
	}
	
	/**
	 * Counts entries for which isPDBFromTemplate holds; the seed counts too when it matches a
	 * backup entry, and a null or empty list gives 0.
	 */
	public int getNumberOfPDBsFromTemplate(ConfigPreferenceSettings configPreferenceSettings, List<PDBSettings> pdbsList) {
	    int noofPDBsFromTemplate = 0;
	    if(pdbsList != null && !pdbsList.isEmpty()) {
	    	for(PDBSettings pdb: pdbsList) {
	    		if(isPDBFromTemplate(configPreferenceSettings, pdb)) {
	    			noofPDBsFromTemplate++;
	    		}
	    	}
	    }
	    return noofPDBsFromTemplate;
	}
	
	/**
	 * True only when the PDB's container id is above 1 and some backup entry has both the same
	 * container id and the same DB id. Null preferences, a null backup or a null PDB give false.
	 */
	public boolean isPDBFromTemplate(ConfigPreferenceSettings configPreferenceSettings, PDBSettings pdb) {
		if (configPreferenceSettings != null
				&& configPreferenceSettings.getPDBSettingsBackup() != null
				&& pdb != null) {
			for (PDBSettings pdbFromTemplate : configPreferenceSettings.getPDBSettingsBackup()) {
				if (pdb.getContainerDBId() > 1
						&& pdbFromTemplate.getContainerDBId() == pdb.getContainerDBId()
						&& pdbFromTemplate.getDbId() == pdb.getDbId()) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Reads the datafiles and tempfiles of one container from a running database. Each query row
	 * has the form file|tablespace. Returns null when dbInfo is null, and an empty list when the
	 * PDB name has no container id.
	 */
	public List<StorageDataFile> getPDBDatafiles(final DBInfo dbInfo, final String pdbName) throws AssistantException {
		if(dbInfo != null) {
			List<StorageDataFile> datafiles = new ArrayList<StorageDataFile>();
			String[] dataFiles = null;
			String[] tempFiles = null;
			// The seed is matched by its exact name and queried with container id 2 directly,
			// skipping the v$containers lookup.
			if(pdbName.equals("PDB$SEED")) {
				dataFiles = dbInfo.executeQuery("select d.name||'|'||t.name"
						+ " from v$datafile d,V$TABLESPACE t "
						+ "where d.con_id=2 and d.ts#=t.ts# and d.con_id" +
						"=t.con_id;");
			    tempFiles = dbInfo.executeQuery("select d.name||'|'||t.name"
					    +" from v$tempfile d,V$TABLESPACE t "
					    +"where d.con_id=2 and d.ts#=t.ts# and d.con_id=t.con_id;");
			} else {
				// Get conID for PDB (single quotes escaped for the SQL literal)
				String [] conIDResult = dbInfo.executeQuery(String.format("select con_id from v$containers where name=upper('%s')", pdbName.toUpperCase().replace("'", "''")));
				
				// Only the first returned value is used as the container id. If the lookup returns
				// nothing, both arrays stay null and the loop below has no rows.
				String conID = "";
				if(conIDResult != null && conIDResult.length > 0) {
					conID = conIDResult[0];
					dataFiles = dbInfo.executeQuery(String.format("select d.name||'|'||t.name"
							+ " from v$datafile d,V$TABLESPACE t "
							+ "where d.con_id='%s' and d.ts#=t.ts# and d.con_id=t.con_id;", conID));
					tempFiles = dbInfo.executeQuery(String.format("select d.name||'|'||t.name"
							+ " from v$tempfile d,V$TABLESPACE t "
							+ "where d.con_id='%s' and d.ts#=t.ts# and d.con_id=t.con_id;", conID));
				}
			}
			
			// Datafile rows come first, then tempfile rows, so the returned list keeps that order.
			List<String> files = new ArrayList<String>();
			if(dataFiles != null && dataFiles.length > 0) {
				List<String> datafilesList = Arrays.asList(dataFiles);
				logger.log(Level.INFO, "Datafiles retrieved from pdbseed : "+datafilesList);
				files.addAll(datafilesList);
			}
			List<String> tempFilesList = null;
			if(tempFiles != null && tempFiles.length > 0) {
				tempFilesList = Arrays.asList(tempFiles);
				logger.log(Level.INFO, "Tempfiles retrieved from pdbseed : "+tempFilesList);
				files.addAll(tempFilesList);
			}
			
			for(String dataFile : files) {
				String sourceFile = null;
				String tblSpName = null;
				// Example: the row "a.dbf|SYSTEM" gives file "a.dbf" and tablespace "SYSTEM", with
				// surrounding spaces trimmed; a row without '|' leaves the tablespace null.
				StringTokenizer tok = new StringTokenizer(dataFile, "|");
				if (tok.hasMoreTokens()) {
					sourceFile = tok.nextToken().trim();
				}
				if (tok.hasMoreTokens()) {
					tblSpName = tok.nextToken().trim();
				}
				logger.log(Level.INFO, "source file : "+sourceFile);
				logger.log(Level.INFO, "Tablespace Name : "+tblSpName);
				StorageDataFile storageDatafile = new StorageDataFile();
				storageDatafile.setFile(sourceFile);
				storageDatafile.setTablespace(tblSpName);
				
				// Type is decided by whether the exact row text appears among the tempfile
				// results, so a datafile row with identical text would also be marked TEMPORARY.
				if(tempFilesList != null && tempFilesList.contains(dataFile)) {
					storageDatafile.setStorageFileContentType(StorageContentType.TEMPORARY);
                } else {
					storageDatafile.setStorageFileContentType(StorageContentType.PERMANENT);
				}
				datafiles.add(storageDatafile);
			}
			
			return datafiles;
		}
		
		// A null dbInfo is reported as null rather than an empty list, so callers must tell the
		// two apart.
		return null;
	}
	
	/**
	 * Re-applies the user's new PDB names to the PDB list already stored on the DB settings. This
	 * happens only for a selected CDB template; otherwise the list is left as it is.
	 */
	public void renamePDBs(DBConfigSettings dbConfigSettings) {
	    TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
	    if(selectedTemplate != null && selectedTemplate.isCDBTemplate()) {
	        List<PDBSettings> pdbsList = dbConfigSettings.getDbSettings().getPdbSettings();
	        Map<Integer, String> pdbNamesMap = dbConfigSettings.getConfigPreferenceSettings().getNewPDBNames();
	        updatePDBNames(pdbsList, pdbNamesMap);
	    }
	}
	
	/**
	 * Does nothing for a null or empty list or a null map. Names are looked up by container id,
	 * and missing or empty names keep the current name.
	 */
	private static void updatePDBNames(List<PDBSettings> pdbsList, Map<Integer, String> pdbNamesMap) {
	    if(pdbsList != null && !pdbsList.isEmpty() && pdbNamesMap != null) {
            for(PDBSettings pdbSettings : pdbsList) {
                
                // Update PDB names
                if(pdbSettings.getContainerDBId() > 2) {
                    // Only ids above 2 reach this lookup, so the root (1) and the seed (2) are
                    // never renamed even if the map has entries for them.
                    String pdbName = pdbNamesMap.get(pdbSettings.getContainerDBId());
                    if(pdbName != null && !pdbName.isEmpty()) {
                        pdbSettings.setPdbName(pdbName);
                    }
                }
            }
	    }
	}
}
