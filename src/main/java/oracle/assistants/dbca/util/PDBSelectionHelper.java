/*
 * Reads the settings of one pluggable database from a container database into the configuration
 * beans used by the PDB screens. It also works out the CN for a PDB and how many new datafiles a
 * PDB needs. getInstance hands out one lazily created shared object that holds no state of its
 * own, so each method depends only on its arguments. loadPDBDetails finds the current PDB in the
 * DB settings and opens a PDBInfo for it. Unless only datafiles are wanted, it then fills in
 * options, users, storage facts and Oracle R status, and in every case it resolves the wallet
 * folder.
 */
package oracle.assistants.dbca.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.lib.db.ContainerDBInfo;
import oracle.assistants.common.lib.db.ContainerDBInfoFactory;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBOptionDetails;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.validator.OracleRConfigHelper;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This class contains all the methods related to PDB screens.
 * 
 */
public class PDBSelectionHelper {
	
	private static Logger logger = Logger.getLogger(PDBSelectionHelper.class.getName());
	/**
	 * Shared instance, created on the first getInstance call and returned unchanged on every later
	 * call.
	 */
	private static PDBSelectionHelper pdbSelectionHelper;
	
	private PDBSelectionHelper() {
		
	}
	
	public static PDBSelectionHelper getInstance() {
		if(null == pdbSelectionHelper) {
			pdbSelectionHelper = new PDBSelectionHelper();
		}
		return pdbSelectionHelper;
	}
	
	/**
	 * Load the pluggable database info from selected container database.
	 * @param dbConfigSettings
	 * @param dbInfoObject
	 * @throws AssistantException
	 */
	public void loadPDBDetails(DBConfigSettings dbConfigSettings, DBInfo dbInfoObject) throws AssistantException  {
		// Passes loadOnlyDS as false, so options, users, storage facts and Oracle R status are all
		// loaded along with the wallet folder.
		loadPDBDetails(dbConfigSettings, dbInfoObject, false);
	}
	
	/**
	 * Load the pluggable database info from selected container database.
	 * @param dbConfigSettings
	 * @param dbInfoObject
	 * @param loadOnlyDS
	 * @throws AssistantException
	 */
	public void loadPDBDetails(DBConfigSettings dbConfigSettings, DBInfo dbInfoObject, boolean loadOnlyDS) throws AssistantException  {
		// A null dbConfigSettings makes the whole method a no-op.
		if(dbConfigSettings != null) {
			PDBInfo pdbInfo = null;
			DBSettings dbSettings = dbConfigSettings.getDbSettings();
			PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
			// Read here only to decide, further down, whether the wallet folder is computed for a
			// PDB being created.
			PDBMgmtType pdbMgmtType = pdbConfigSettings != null ? pdbConfigSettings.getPdbMgmtType() : null;
			
			// Nothing is loaded without PDB config settings. When they exist, getDbSettings is
			// dereferenced on the next line, so it must not be null.
			if(null != pdbConfigSettings) {
				List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
				// An absent or empty PDB list returns at once, leaving every setting untouched.
				if(pdbSettingsList == null || pdbSettingsList.isEmpty()) {
					return;
				}
				
				PDBSettings configuredPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
				
				// The empty PDBSettings has no name and is not added to pdbSettingsList, so values
				// loaded into it are not kept in dbSettings by this method.
				if(configuredPDBSettings == null) {
					//No current PDB, fall back to empty settings
					configuredPDBSettings = new PDBSettings();
				}
				
				// A null PDBInfo skips all remaining work, including the wallet folder lookup.
				pdbInfo = PDBInfoFactory.getPDBInfo(configuredPDBSettings.getPdbName(), dbInfoObject);
	
				if(null != pdbInfo) {
					
					//PDB options details are skipped when only datafiles are required
					
					if(!loadOnlyDS) {
						Map<DBOptionType, DBOptionSettings> configuredPDBOptionMap = configuredPDBSettings.getPdbOptionMap();
						// Guarantees a non-null map that is attached to the settings, so
						// loadDBOptionsMap fills the map the settings actually hold rather than a
						// detached one.
						if(configuredPDBOptionMap == null || configuredPDBOptionMap.isEmpty()) {
							configuredPDBOptionMap = new HashMap<DBOptionType, DBOptionSettings>();
							configuredPDBSettings.setPdbOptionMap(configuredPDBOptionMap);
						}
						
						List<DBOptionDetails> pdbOptionDetailsList = pdbInfo.getPDBOptionsDetails(false);
						DBSelectionHelper.getInstance().loadDBOptionsMap(pdbOptionDetailsList, configuredPDBOptionMap);
						
						// The entry stored under OMS is cast to OLSDBOptionSettings, and the
						// directory status is queried only when that option is configured.
						OLSDBOptionSettings olsOptionDetails = (OLSDBOptionSettings) configuredPDBOptionMap.get(DBOptionType.OMS);
						if(olsOptionDetails != null && olsOptionDetails.isOptionConfigured()) {
							String[] result = pdbInfo.
									executeQuery("SELECT STATUS FROM DBA_OLS_STATUS WHERE NAME='OLS_DIRECTORY_STATUS'");
							// Only the first returned value counts: "TRUE" in any case sets the
							// flag, and any other value clears it. A null or empty result leaves
							// the flag as it was.
							if(result != null && result.length > 0) {
								olsOptionDetails.setOlsConfiguredWithOID(result[0].equalsIgnoreCase("TRUE"));
							}
						}
						
						/**
						 *Load user settings from PDB 
						 */
						configuredPDBSettings.getConfiguredUsers(pdbInfo.getExistingUsers(Arrays.asList("SYS", "DVSYS", "DVF"), false));
						
						//Load details about PDB datafiles - whether they're on ASM, file system, or within diff block size tablespaces
						configuredPDBSettings.setDiffBlockSize(pdbInfo.isDatafilesWithDiffBlockSize());
						// Any false answer from isDatafilesOnASM is recorded as file system
						// storage. No third storage type is chosen here.
						configuredPDBSettings.setPdbStorageType(pdbInfo.isDatafilesOnASM() ? StorageType.ASM : StorageType.FS);
						configuredPDBSettings.setEMExpressConfigured(pdbInfo.isEMExpressConfigured());

						//Load details about oracle R configuration for the current PDBs
						try {
							// The Oracle R result is stored on the database-level settings, not on
							// the PDB settings. A failed check is only logged, so loading carries
							// on with the flag unchanged.
							OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();
							String pdbName = configuredPDBSettings.getPdbName();
							boolean isOracleRConfiguredInPDB = OracleRConfigHelper.getInstance().isOracleRConfiguredInPDB(pdbInfo, pdbName);
							oracleRConfigSettings.setConfigured(isOracleRConfiguredInPDB);
						} catch(AssistantException e) {
							logger.log(Level.WARNING, "Unable to check if Oracle R is configured in the pluggable database: " + e);
						}
					}

					//Fetch the PDB wallet folder
					ContainerDBInfo containerDBInfo = ContainerDBInfoFactory.getContainerDBInfo(dbInfoObject);
					boolean isCreatePDB = false;
					// isCreatePDB is true only for CREATE_PDB. Every other management type, or
					// none, passes false.
					if(pdbMgmtType != null && pdbMgmtType == PDBMgmtType.CREATE_PDB) {
						isCreatePDB = true;
					}
					// Runs even when loadOnlyDS is true. A failure is reported through
					// ExceptionManager instead of being thrown, and a null or empty folder keeps
					// any wallet folder already set.
					try {
						String walltetFolder = DBConfigDriverHelper.getPDBWalletFolder(configuredPDBSettings, dbSettings.getDBUniqueName(), isCreatePDB, containerDBInfo);
						if(walltetFolder != null && !walltetFolder.isEmpty()) {
							configuredPDBSettings.setWalletFolder(walltetFolder);
						}
					} catch(AssistantException e ) {
						ExceptionManager.report(e);
					}
				}
			}
		}
	}
	
	/**
	 * Takes the unique name from the live database's db_unique_name init parameter, not from the
	 * configured DB settings. It then hands that name and the container info to
	 * DBConfigDriverHelper for the CN.
	 */
	public String getPdbCN(PDBSettings pdbSettings, boolean createASClone, DBInfo dbInfoObject, PDBMgmtType pdbMgmtType)throws AssistantException {
		String dbUiqueName = dbInfoObject.getInitParam("db_unique_name").getValue();
		return DBConfigDriverHelper.getDatabaseCNForPDB(pdbMgmtType, pdbSettings, createASClone, dbUiqueName,  ContainerDBInfoFactory.getContainerDBInfo(dbInfoObject));
	}
	
	/**
	 * Examples: from seed with a user tablespace gives 2 + 1 = 3, and without one gives 2. Any
	 * other source with five datafiles gives 5, and a null datafile list gives 0. pdbSettings is
	 * only read for non-seed sources.
	 */
	public int getCountOfNewDataFilesRequired(PDBSourceType pdbSourceType, boolean isUserTableSpaceNeeded, PDBSettings pdbSettings) {
		int dataFiles = 0;
		int dataFilesInPDBSeed = 2; //Datafiles of the PDB seed; one more is added when a user tablespace is needed
		
		if(pdbSourceType == PDBSourceType.CREATE_PDB_FROM_SEED) {
			dataFiles = (isUserTableSpaceNeeded? dataFilesInPDBSeed+1 : dataFilesInPDBSeed);
		} else {
			//Otherwise, one per datafile of the source.
			List<StorageDataFile> dataFilesList = pdbSettings.getDataFiles();
			if(dataFilesList != null) {
				dataFiles = dataFilesList.size();
			}
		}
		
		return dataFiles;
	}
}
