/*
 * Translates the settings for a pluggable database operation into the beans held by the shared
 * Host singleton before the operation runs. mapBeans first builds a DBInfo for the source database
 * and lets CommonBeanMapper map the general and selected-database values. It then takes the first
 * PDB entry and reuses the Host's existing PluggableDatabaseBean, or builds one through
 * CommonBeanMapper if there is none. A switch on the management type sets the Host mode and fills
 * the fields that each of configure, create, delete and unplug needs. For archive and file-set
 * creation, mapMetaDataStorageDatafile groups the PDB's datafiles into tablespace beans with
 * populateTablespacesList, and getMetadataFileName reads the metadata file name out of the
 * archive.
 */
package oracle.assistants.dbca.driver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.TarUtil;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

public class PDBMgmtBeanMapper implements BeanMapper {
	
	private static final Logger logger = Logger.getLogger(PDBMgmtBeanMapper.class.getName());
	
	/**
	 * Works only by side effects on Host and the beans it owns. Everything up to the PDB null
	 * check runs for every management type, and a type with no case in the switch below gets only
	 * that shared mapping.
	 */
	@Override
	public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {
		Host host = Host.getInstance();
		DBConfigSettings dbConfigSettings = dbConfigToolSettings
				.getDbConfigSettings();
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		String dbName = dbSettings.getSourceDB();
		// initialize the required informations in DBInfo class.
		String oracleHome = DBCAHome.getInstance().getHome();
		// The DBInfo is built from the Oracle home, the source database name and the SYSDBA
		// credentials, and is used only for the selected-database mapping just below.
		DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbName,
				dbSettings.getSysDBAUserName(),
				dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

		// mapBeans Common attributes
		CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
		// The common mapping runs before the PDB settings are checked, so it has already been
		// applied even when the method returns early because the PDB entry is missing.
		commonBeanMapper.mapBeans(dbConfigToolSettings);
		commonBeanMapper.mapBeansForSelectedDB(dbConfigToolSettings, dbInfo);
		PDBConfigSettings pdbConfigSettings = dbConfigSettings
				.getPDBConfigSettings();

		DatabaseStorageAttributes storageAttr = host.getDBStorageAtributes();
		CommonAttributes commonAttr = host.getCommonAttributes();
		commonAttr.setLocalUndoEnabled(dbSettings.isLocalUndoEnabled());
		List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
		PDBSettings pdbSettings = null;
		// Only the first PDB entry is mapped and any further entries are ignored; a null or empty
		// list leaves pdbSettings null, which ends the method after logging.
		if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
			pdbSettings = pdbSettingsList.get(0);
		}
		if (pdbSettings == null) {
			logger.log(
					Level.SEVERE,
					"PDBSettings object is null for pdb management flow. So not mapping any of the bean values");
			return;
		}

		PluggableDatabaseBean pdbAttr = storageAttr
				.getPluggableDatabaseBean();
		// An existing PluggableDatabaseBean on the Host is reused as is, so values set earlier
		// survive. A new one is built from the PDB settings and the PDB admin password only when
		// none exists, and it is stored back so later steps see the same object.
		if(pdbAttr == null){
			pdbAttr = commonBeanMapper.mapPDB(pdbSettings, dbSettings,
				dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD));
			storageAttr.setPluggableDatabaseBean(pdbAttr);
		}

		switch (pdbConfigSettings.getPdbMgmtType()) {
		case CONFIGURE_PDB:
			host.setModes(524288);
			DSRegistrationSettings dsRegistration = dbSettings
					.getDSRegistrationSettings();
			// Directory service registration, existing users and OID credentials are mapped only
			// when the PDB has at least one database option and registration settings exist;
			// otherwise only the Oracle R and EM Express values below are applied.
			if (null != pdbSettings && null != pdbSettings.getPdbOptionMap()
					&& !pdbSettings.getPdbOptionMap().isEmpty()
					&& pdbConfigSettings != null && dsRegistration != null) {
				commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
				setExistingUser(commonAttr, pdbSettings);
				if (pdbSettings.getPdbOptionMap() != null
						&& !pdbSettings.getPdbOptionMap().isEmpty()) {
					// The option stored under DBOptionType.OMS is read as an OLSDBOptionSettings.
					// The directory service user and password reach the Host only when OID
					// configuration is requested and both values are non-empty.
					OLSDBOptionSettings olsSettings = (OLSDBOptionSettings) pdbSettings
							.getPdbOptionMap().get(DBOptionType.OMS);
					if (olsSettings != null
							&& olsSettings.isConfigureWithOID()) {
						String userDN = dsRegistration.getUserDN();
						String userDNPwd = dbSettings
								.getPassword(PasswordType.USERDN_PASSWORD);
						if (userDN != null && !userDN.isEmpty()
								&& userDNPwd != null && !userDNPwd.isEmpty()) {
							host.setDirServiceUserName(userDN);
							host.setDirServicePassword(userDNPwd);
						}
					}
				}

				// Unregistering needs the PDB's wallet folder; when none is given, the bean keeps
				// its previous wallet folder and a warning is logged instead of failing.
				if (dsRegistration.isUnregisterWithDS()) {
					String pdbWalletFolder = pdbSettings.getWalletFolder();
					if (pdbWalletFolder != null && !pdbWalletFolder.isEmpty()) {
						pdbAttr.setWalletFolder(pdbWalletFolder);
					} else {
						logger.log(Level.WARNING,
								"Wallet folder is null/empty for pdb");
					}

				}
			}

			host.getCommandLineArguments().setConfigureOracleR(
					dbConfigSettings.getOracleRConfigSettings().isConfigure());
			EMConfigSettings emConfigSettings = dbConfigToolSettings
					.getEmConfigSettings();
			// Three-way value: null leaves the Host's EM Express selection unchanged, TRUE selects
			// it, and any other value clears it.
			if (emConfigSettings.isConfigureEMDBExpress() != null) {
				if (emConfigSettings.isConfigureEMDBExpress() == BooleanType.TRUE) {
					commonAttr.setDBExpressConfigSelected(true);
				} else {
					commonAttr.setDBExpressConfigSelected(false);
				}
			}

			commonAttr.setEmExpressPort(Integer.valueOf(
					emConfigSettings.getEMDBExpressPort()).toString());

			break;
		case CREATE_PDB:
			host.setModes(262144);
			host.setContextOperation(6);
			// The datafile folder is set only when a location is given, so a blank location keeps
			// the bean's value; the ASM flag is always set from the storage type.
			boolean isASM = (pdbSettings.getPdbStorageType() == StorageType.ASM);
			if (pdbSettings.getDatafileLocation() != null
					&& !pdbSettings.getDatafileLocation().isEmpty()) {
				pdbAttr.setPdbDatafileFolder(pdbSettings.getDatafileLocation());
			}
			pdbAttr.setIsASM(isASM);
			// Any file location type other than OMF or metadata file, including null, falls
			// through to the common datafile location.
			if (pdbConfigSettings.getPdbFileLocationType() == PDBFileLocationType.OMF_LOCATION) {
				pdbAttr.setCreateFromOMF();
			} else if (pdbConfigSettings.getPdbFileLocationType() == PDBFileLocationType.METADATA_FILE_LOCATION) {
				pdbAttr.setCreateFromMetaDataFile();
			} else {
				pdbAttr.setCreateCommonDataFileLocation();
			}

			String pdbVersion = pdbSettings.getVersion();
			pdbAttr.setVersion(pdbVersion);
			// Each source type records its own creation type code; a source type with no case
			// leaves the code as it was.
			switch (pdbConfigSettings.getPdbSourceType()) {
			case CREATE_PDB_FROM_SEED:
				pdbAttr.setCreatePDBType(1);
				pdbAttr.setCreateUserTableSpace(pdbConfigSettings
						.isCreateDefaultUserTablespace());
				break;
			case CREATE_PDB_FROM_ARCHIVE:
				pdbAttr.setCreatePDBType(2);
				// The archive path is stored as separate directory and file-name parts; the work
				// area is overridden only when one is given.
				pdbAttr.m_tarFileLocation = DBStorageLocationHelper
						.getDirectory(pdbConfigSettings.getPdbArchiveLoc());
				pdbAttr.m_tarFileName = DBStorageLocationHelper
						.getFileName(pdbConfigSettings.getPdbArchiveLoc());
				if (pdbConfigSettings.getWorkArea() != null
						&& !pdbConfigSettings.getWorkArea().isEmpty()) {
					pdbAttr.m_workArea = pdbConfigSettings.getWorkArea();
				}
				/**
				 * The metadata file name is read from the archive itself.
				 */
				String metadaFileName = getMetadataFileName(pdbConfigSettings);
				if (metadaFileName != null && !metadaFileName.isEmpty()) {
					pdbAttr.m_metaDataFileName = metadaFileName;
				}
				// Archive and file-set creation both map the PDB's datafiles into tablespace beans
				// here; XML and clone creation do not.
				mapMetaDataStorageDatafile(pdbSettings, pdbAttr);
				break;
			case CREATE_PDB_FROM_FILESET:
				pdbAttr.setCreatePDBType(3);
				if (pdbConfigSettings.getPdbMetadataFile() != null
						&& !pdbConfigSettings.getPdbMetadataFile().isEmpty()) {
					pdbAttr.m_metaDataFileLocation = DBStorageLocationHelper
							.getDirectory(pdbConfigSettings.getPdbMetadataFile());
					pdbAttr.m_metaDataFileName = DBStorageLocationHelper
							.getFileName(pdbConfigSettings.getPdbMetadataFile());
				}
				List<String> pdbDatafileBackups = pdbConfigSettings
						.getPdbDataFileBackup();
				// The first backup always fills the single location and name fields. Only when two
				// or more backups are given is the whole list, first entry included, also passed
				// as multiple backup sets. For example, [a, b] sets the location and name from a
				// and passes both a and b as backup sets.
				if (pdbDatafileBackups != null && !pdbDatafileBackups.isEmpty()) {
					pdbAttr.m_backupFileLocation = DBStorageLocationHelper
							.getDirectory(pdbDatafileBackups.get(0));
					pdbAttr.m_backupFileName = DBStorageLocationHelper
							.getFileName(pdbDatafileBackups.get(0));
					if (pdbDatafileBackups.size() > 1) {
						pdbAttr.setMultiRmanBackupSets(pdbDatafileBackups
								.toArray(new String[0]));
					}
				}
				// The multiple-backup flag comes from its own setting and is applied even when no
				// backups were listed.
				pdbAttr.setMultiRmanBackup(pdbConfigSettings
						.isUseMultipleBackup());
				mapMetaDataStorageDatafile(pdbSettings, pdbAttr);
				break;
			case CREATE_PDB_FROM_XML:
				pdbAttr.setCreatePDBType(4);
				if (pdbConfigSettings.getPdbMetadataFile() != null
						&& !pdbConfigSettings.getPdbMetadataFile().isEmpty()) {
					pdbAttr.m_metaDataFileLocation = DBStorageLocationHelper
							.getDirectory(pdbConfigSettings.getPdbMetadataFile());
					pdbAttr.m_metaDataFileName = DBStorageLocationHelper
							.getFileName(pdbConfigSettings.getPdbMetadataFile());
				}

				break;
			case CREATE_PDB_FROM_PDB:
				pdbAttr.setCreatePDBType(6);

				break;
			}
			// Admin user values are copied only when a new admin user is requested, and a blank
			// name or password keeps whatever the bean already holds.
			if (pdbConfigSettings.isCreateNewPDBAdminUser()) {
				pdbAttr.setCreateNewAdminUser(pdbConfigSettings
						.isCreateNewPDBAdminUser());
				String pdbNewAdminUser = pdbConfigSettings.getPdbAdminUser();
				String pdbNewAminUserPWd = dbSettings
						.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
				if (pdbNewAdminUser != null && !pdbNewAdminUser.isEmpty()) {
					pdbAttr.setAdminUserName(pdbNewAdminUser);
				}

				if (pdbNewAminUserPWd != null && !pdbNewAminUserPWd.isEmpty()) {
					pdbAttr.setAdminUserPassword(pdbNewAminUserPWd);
				}

			}
			commonAttr.setlockPDBUsers(pdbConfigSettings
					.isLockAllExistingPDBUsers());
			pdbAttr.setCreateAsClone(pdbConfigSettings.isCreateAsClone());
			// Directory service registration is mapped after all PDB fields, whatever the source
			// type.
			commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
			break;
		case DELETE_PDB:
			host.setModes(2097152);
			commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
			// Unregistering applies the same wallet-folder rule as the configure flow, but here
			// registration is mapped unconditionally first.
			if (dbSettings.getDSRegistrationSettings().isUnregisterWithDS()) {
				String pdbWalletFolder = pdbSettings.getWalletFolder();
				if (pdbWalletFolder != null && !pdbWalletFolder.isEmpty()) {
					pdbAttr.setWalletFolder(pdbWalletFolder);
				} else {
					logger.log(Level.WARNING,
							"Wallet folder is null/empty for pdb");
				}

			}
			break;
		case UNPLUG_PDB:
			host.setModes(131072);
			commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
			if (dbSettings.getDSRegistrationSettings().isUnregisterWithDS()) {
				String pdbWalletFolder = pdbSettings.getWalletFolder();
				if (pdbWalletFolder != null && !pdbWalletFolder.isEmpty()) {
					pdbAttr.setWalletFolder(pdbWalletFolder);
				} else {
					logger.log(Level.WARNING,
							"Wallet folder is null/empty for pdb");
				}
			}
			// If an AssistantException is thrown anywhere in this block, it is handed to
			// ExceptionManager and the remaining unplug fields stay unmapped, but the method still
			// returns normally.
			try {
				host.getTemplateManager().setDefaultTemplateLocation(
						TemplateUtil.getInstance()
								.getTemplateCreationDefaultDir(
										DBCAHome.getInstance().getHome())
								+ DBCAConstants.FILE_SEPARATOR);

				ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings
						.getConfigPreferenceSettings();
				if (configPreferenceSettings != null) {

					int rmanParallelism = configPreferenceSettings
							.getRmanParallelism();
					// A parallelism or maximum backup set size of zero means no override, which
					// leaves the command-line default in place.
					if (rmanParallelism != 0) {
						host.getCommandLineArguments().setParallelism(
								Integer.toString(rmanParallelism));
					}
					Long maxBackupSetSize = configPreferenceSettings
							.getMaxBackUpSetSizeInMB().getValueInMB();
					if (maxBackupSetSize != 0) {
						host.getCommandLineArguments().setMaxSetSize(
								Long.toString(maxBackupSetSize));
					}
				}
				String tarFile = null;
				String metaDataFile = null;
				// Each destination path has its variables replaced before it is split. An archive
				// fills only the tar fields. A file set fills the metadata fields and puts its
				// first backup file into the tar fields. XML fills only the metadata fields, and a
				// destination type with no case maps no paths.
				switch (pdbConfigSettings.getPdbUnplugDestType()) {
				case ARCHIVE_PDB: 
					tarFile = VariableCollectionUtil.getInstance()
						.replaceVariables(pdbConfigSettings.getPdbArchiveLoc());
					pdbAttr.m_tarFileLocation = DBStorageLocationHelper
							.getDirectory(tarFile);
					pdbAttr.m_tarFileName = DBStorageLocationHelper
							.getFileName(tarFile);
	
					pdbAttr.setPDBArchiveType(1);
					break;
				case FILE_SET_PDB:
					metaDataFile = VariableCollectionUtil.getInstance()
							.replaceVariables(pdbConfigSettings.getPdbMetadataFile());
					pdbAttr.m_metaDataFileLocation = DBStorageLocationHelper
							.getDirectory(metaDataFile);
					pdbAttr.m_metaDataFileName = DBStorageLocationHelper
							.getFileName(metaDataFile);
					String metaDataBackupFile = VariableCollectionUtil.getInstance()
							.replaceVariables(pdbConfigSettings.getPdbDataFileBackup().get(0));
					pdbAttr.m_tarFileLocation = DBStorageLocationHelper
							.getDirectory(metaDataBackupFile);
					pdbAttr.m_tarFileName = DBStorageLocationHelper
							.getFileName(metaDataBackupFile);
					pdbAttr.setPDBArchiveType(2);
					break;
				case XML_PDB:
					metaDataFile = VariableCollectionUtil.getInstance()
							.replaceVariables(pdbConfigSettings.getPdbMetadataFile());
					pdbAttr.m_metaDataFileLocation = DBStorageLocationHelper
							.getDirectory(metaDataFile);
					pdbAttr.m_metaDataFileName = DBStorageLocationHelper
							.getFileName(metaDataFile);
					pdbAttr.setPDBArchiveType(3);
					break;
				}
			} catch (AssistantException e) {
				ExceptionManager.handle(e);
			}
			break;
		}
	}

	/**
	 * Groups the PDB's datafiles by tablespace name into tablespace beans and hands them to
	 * pdbAttr. For example, files in SYSTEM, USERS and SYSTEM give two tablespaces, with SYSTEM
	 * holding two datafile beans in input order. Null settings or no datafiles only log a warning
	 * and leave pdbAttr unchanged.
	 */
	private void mapMetaDataStorageDatafile(PDBSettings pdbSettings,
			PluggableDatabaseBean pdbAttr) {
		Map<String, StorageTablespaceBean> tablespaceBeanMap = new HashMap<String, StorageTablespaceBean>();
		if(pdbSettings != null && pdbSettings.getDataFiles() != null && !pdbSettings.getDataFiles().isEmpty()) {
			for (StorageDataFile datafile : pdbSettings.getDataFiles()) {
				StorageDatafileBean storageDataFileBean = new StorageDatafileBean();
				storageDataFileBean.setFileAFN(datafile.getId());
				storageDataFileBean.setSize((int) datafile.getSize().getValue());
				storageDataFileBean.setSizeUnit(CommonBeanMapper.stringifyUnit(datafile
						.getSize().getUnit()));
				storageDataFileBean.setStorageType(CommonBeanMapper
						.getStorageContentType(datafile
								.getStorageFileContentType()));
				storageDataFileBean.setTablespace(datafile.getTablespace());
				storageDataFileBean.setName(datafile.getFile());
				storageDataFileBean.setContainerID(datafile.getConID());
				storageDataFileBean.setSizeUnit(CommonBeanMapper.stringifyUnit(datafile
						.getSize().getUnit()));
				// For ASM paths the disk group and alias are also recorded; if either lookup
				// fails, a warning is logged and the datafile is still added without them.
				if(DBStorageLocationHelper.isASMPath(datafile.getFile())) {
					try {
						storageDataFileBean.setDiskgroup(DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(datafile.getFile()));
						storageDataFileBean.setAlias(DBStorageLocationHelper.getASMPathAlias(datafile.getFile()));
					} catch (AssistantException e) {
						logger.log(Level.WARNING,
								"Exception occurred while mapping diskgroup name and alias", e);
					}
				}
				// The first datafile seen for a tablespace creates its bean and decides whether
				// the tablespace is marked temporary; later files are only appended to its list.
				if (!tablespaceBeanMap.containsKey(datafile.getTablespace())) {
					StorageTablespaceBean tablespace = new StorageTablespaceBean();
					tablespace.setTablespaceName(datafile.getTablespace());
					List<StorageDatafileBean> datafileList = new ArrayList<StorageDatafileBean>();
					datafileList.add(storageDataFileBean);				
					tablespace.setDatafilesList(datafileList);
					tablespace
							.setTemporary(datafile.getStorageFileContentType() == StorageContentType.TEMPORARY);
					tablespaceBeanMap.put(datafile.getTablespace(), tablespace);
				} else {
					tablespaceBeanMap.get(datafile.getTablespace())
							.getDatafilesList().add(storageDataFileBean);
				}
			}
		}
		

		if (!tablespaceBeanMap.isEmpty()) {
			List<StorageTablespaceBean> metadataTablespaceList = populateTablespacesList(tablespaceBeanMap);
			if(!metadataTablespaceList.isEmpty()) {
				// The cast holds because populateTablespacesList always returns an ArrayList.
				pdbAttr.setDataFileListFromXMLFile((ArrayList<StorageTablespaceBean>) metadataTablespaceList);
			}else{
				logger.log(Level.WARNING, "Metadata tablespace list is empty.");
			}
		} else {
			logger.log(Level.WARNING,
					"Empty tablespaces, skipping meta data bean mapping");
		}
		
		
	}

	/**
	 * Copies the map's values into a new list whose order follows HashMap iteration, not the order
	 * in which the datafiles were listed.
	 */
	private List<StorageTablespaceBean> populateTablespacesList(
			Map<String, StorageTablespaceBean> tablespaceMap) {
		List<StorageTablespaceBean> tablespaceList = new ArrayList<StorageTablespaceBean>();

		for (String tablespaceName : tablespaceMap.keySet()) {
			tablespaceList.add(tablespaceMap.get(tablespaceName));
		}
		return tablespaceList;
	}

	/**
	 * Leaves the existing users on commonAttr untouched when the PDB has no configured users;
	 * otherwise replaces them with an array built from the list.
	 */
	protected void setExistingUser(CommonAttributes commonAttr,
			PDBSettings pdbSettings) {

		if (pdbSettings.getConfiguredUsers() != null
				&& !pdbSettings.getConfiguredUsers().isEmpty()) {
			commonAttr.setExistingDBUsers(pdbSettings.getConfiguredUsers()
					.toArray(new String[0]));
		}
	}
	
	/**
	 * Reads the metadata file name from inside the archive at the configured location. Returns
	 * null when no archive location is set or when reading fails; on failure the IOException is
	 * logged and passed to ExceptionManager rather than thrown, so the caller keeps the bean's
	 * existing metadata file name.
	 */
	private String getMetadataFileName(PDBConfigSettings pdbConfigSettings) {
		String tarfileName = pdbConfigSettings.getPdbArchiveLoc();
		if (tarfileName != null && !tarfileName.isEmpty()) {
			TarUtil tarUtil = new TarUtil();
			try {
				String metadaFileName = tarUtil.getPDBMetaDataFileName(tarfileName);
				return metadaFileName;
			} catch (IOException e) {
				logger.log(Level.WARNING,
						"Could not retrieve the metadata file name from pdb archive"
								+ tarfileName);
				ExceptionManager.handle(e);
			}

		}
		return null;
	}

}
