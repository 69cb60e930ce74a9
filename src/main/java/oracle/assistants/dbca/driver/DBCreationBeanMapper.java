/*
 * Copies the database-creation choices held in DBConfigToolSettings into the backend Host object
 * and the attribute holders it exposes (CommonAttributes, CommonOPSAttributes,
 * InitParamAttributes). mapBeans runs CommonBeanMapper first. It then sets the creation mode, the
 * current template, the single-instance or cluster layout, passwords, EM and CVU options, storage
 * and init parameters, and last the script-generation and template-creation modes. A private
 * helper adds transportable data files to the clone database bean. Failures while building
 * NetworkUtils, checking the Windows service user, resolving the ASM disk group or replacing path
 * variables are reported or logged, and mapping continues.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.ArchiveModeParamSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.ServerPoolCategoryType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.em.ManagementOptionBean;
import oracle.sysman.assistants.util.hasi.Serverpool;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;

public class DBCreationBeanMapper implements BeanMapper{
	   
	public DBCreationBeanMapper(){
		
	}
	/**
	 * DBConfigToolSettings bean is mapped with the Host Bean 
	 * @param dbConfigToolSettings
	 */
	@Override
	public void mapBeans(DBConfigToolSettings dbConfigToolSettings ) {
		// Maps onto the shared Host singleton, so every mapping reached through this overload
		// writes into the same Host state.
		Host host =  Host.getInstance();
		mapBeans(dbConfigToolSettings, host);
	}
	
	/**
	 * Writes are order-dependent: later assignments to the same Host field replace earlier ones.
	 * For example, the template name set from the selected template is replaced when template
	 * creation is requested at the end.
	 */
	public void mapBeans(DBConfigToolSettings dbConfigToolSettings, Host host){
		final Logger logger = Logger.getLogger(DBCreationBeanMapper.class.getName());
		// create context
		host.setContextOperation(0);
		host.setLogFileName(AssistantLogHandler.getTraceFile().toString());
		String oracleHome = DBCAHome.getInstance().getHome();
		CommonAttributes commonAttributes = host.getCommonAttributes();
		
		DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		ConfigPreferenceSettings configPrefSettings = dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings();
		
		// map common settings
		CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
		// Runs before the creation-specific mapping below. Any Host field that this mapper also
		// sets ends up with the value assigned later in this method.
		commonBeanMapper.mapBeans(dbConfigToolSettings, host);

		// template
		TemplateConfigSettings templateConfigSettings = dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings();
		TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
		// Transportable data files are appended before the mode is chosen. An empty or missing
		// list adds nothing.
		mapTransportableDatafileClone(dbConfigToolSettings, host);
		
		// No creation mode is set here when isCreateDB is false. The mode value then depends only
		// on whether the selected template is a clone template.
		if (dbConfigToolSettings.getDbConfigSettings().isCreateDB()){
			if (selectedTemplate.isClone()){
				// create from clone template
				host.setModes(128);
			}else{
				// create
				host.setModes(1);
			}
		}
		
		File selectedTmpltFile = new File(selectedTemplate.getPath());
		host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);
		
		// The current template name is the file name up to its first dot, with underscores turned
		// into spaces. For example, "my_db_tmpl.dbc" becomes "my db tmpl".
		String templateName = selectedTmpltFile.getName();
		if (templateName.indexOf('.') != -1){
			templateName = templateName.substring(0, templateName.indexOf('.'));
		}
		
		templateName = templateName.replaceAll("_"," ");
		host.getTemplateManager().setCurrentTemplate(templateName,  selectedTemplate.isClone());
		host.getTemplateManager().setTemplateAsCDB(selectedTemplate.isCDBTemplate());
		host.getTemplateManager().setOnlineBackupTemplate(selectedTemplate.isOnlineBackupTemplate());
		host.setTemplateName(selectedTemplate.getName());
		host.setTemplateDesc(selectedTemplate.getDescription());
		
		boolean isRAC = false;
		// SI, RAC and RACONENODE map to configuration types 0, 1 and 2. Both cluster variants set
		// isRAC. Any other value leaves isRAC false and the configuration type unset.
		switch (dbSettings.getDbConfigType()){
		case SI : isRAC = false; host.setDataBaseConfType(0); break;
		case RAC : isRAC = true; host.setDataBaseConfType(1); break;
		case RACONENODE: isRAC = true; host.setDataBaseConfType(2); break;
		}
		host.setOPS(isRAC);
		commonAttributes.setOPS(isRAC);
		CRSInfo crsInfo = CRSInfo.getInstance();
		CommonOPSAttributes opsAttributes = commonAttributes.getOPSAttributes();
		// For cluster databases, the SID entered by the user becomes the instance SID prefix, and
		// the CRS local node becomes the local node.
		if (isRAC){
			opsAttributes.setLocalNodeName(crsInfo.getLocalNode());
			opsAttributes.setSidPrefix(dbSettings.getSid());
		}
		
		boolean isPolicyManaged = DBDeploymentType.POLICY_MANAGED == dbSettings.getDbDeploymentType();
		// 0: admin managed, 1: policy managed
		host.setPolicyType(0);
		if (isPolicyManaged){
			host.setPolicyType(1);
		}
		
		host.setCredUser(dbSettings.getSysDBAUserName());
		host.setCredPw(dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

		try {
			// If NetworkUtils cannot be built for the Oracle home, the exception is reported and
			// the Host keeps whatever network utility it already had.
			host.setNetworkUtil(new NetworkUtils(oracleHome));	
		} catch (NetAPIException e) {
			ExceptionManager.report(e);
		}
		
		// check for oms settings
		if (null != dbSettings.getDbOptionMap()){
			DBOptionSettings olsdbOptionSettings = dbSettings.getDbOptionMap().get(DBOptionType.OMS);
			// The OID flag is copied only when the OMS entry is an OLSDBOptionSettings instance.
			// The LBACSYS password is stored only when one was supplied.
			if (null != olsdbOptionSettings && olsdbOptionSettings instanceof OLSDBOptionSettings){
				host.setConfigureOLSOID(((OLSDBOptionSettings)olsdbOptionSettings).isConfigureWithOID());
				// we need to set LBACSYS password
				if (null != dbSettings.getPassword(PasswordType.LBACSYS_PASSWORD)){
					commonAttributes.setPassword("LBACSYS", dbSettings.getPassword(PasswordType.LBACSYS_PASSWORD));
				}
			}
		}
		
		// check for CDB settings
		boolean isCreateCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
		// The same flag drives both the CDB and the consolidation setting, so a non-CDB run turns
		// consolidation off.
		commonAttributes.setIsCDB(isCreateCDB);
		commonAttributes.setEnableDBConsolidation(isCreateCDB);
		
		commonAttributes.setUseLocalUndo(dbConfigSettings.getPDBConfigSettings().isUseLocalUndo());
		
		if (null != dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD)){
		    commonAttributes.setPassword(CommonAttributes.SYSDBA_USER_NAME, dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
		}
		
		if (null != dbSettings.getPassword(PasswordType.SYS_PASSWORD)){
		    commonAttributes.setPassword("SYS", dbSettings.getPassword(PasswordType.SYS_PASSWORD));
		}else{
		    // When no SYS password is given, the SYS password is set to an empty string.
		    commonAttributes.setPassword("SYS", "");
		}
		
		if (null != dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD)){
		    commonAttributes.setPassword("SYSTEM", dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD));
		}else{
		    commonAttributes.setPassword("SYSTEM", "");
		}
		host.setOFAInTemplate(true);
		
		final PlatformInfo platformInfo = PlatformInfo.getInstance();
		final WindowsSecurityInfo securityInfo = WindowsSecurityInfo.getInstance();
		// The Windows service user is mapped only on Windows when the check is not skipped, and
		// only if the Oracle home requires a service-user password. The user name is set even when
		// no password was given.
		if (platformInfo.isWindows() && !configPrefSettings.isSkipWindowsUserPasswordCheck()){
			try {
				if (securityInfo.isServiceUserPasswordRequired(oracleHome)){
					if (null != dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD)){
						commonAttributes.setOsServicePassword(dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));						
					}
					commonAttributes.setOsServiceUserName(dbSettings.getWindowsServiceUserName());
				}
			} catch (AssistantException e) {
				ExceptionManager.report(e);
			} 
		}
		host.setIsHARunning(crsInfo.isHARunning());
		commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
		
		// check sample schema settings
		DBOptionSettings sampleSchemaSettings = null != dbSettings.getDbOptionMap()
				? dbSettings.getDbOptionMap().get(DBOptionType.SAMPLE_SCHEMA) : null;
		if (sampleSchemaSettings != null) {
			host.setNeedSampleSchema(sampleSchemaSettings.isEnableOption());
		}

		// EM settings
		EMConfigSettings emConfigSettings = dbConfigToolSettings.getEmConfigSettings();
		// The OMS port is turned into a string by concatenation. For example, port 4903 is passed
		// as "4903".
		ManagementOptionBean cloudRegBean = 
				new ManagementOptionBean(	emConfigSettings.getOmsHost(),
											emConfigSettings.getOmsPort() + "", 
											emConfigSettings.getEmAdminUserName(), 
											dbSettings.getPassword(PasswordType.EM_PASSWORD));
		cloudRegBean.setAsmSnmpPassword(dbSettings.getPassword(PasswordType.ASMSNMP_PASSWORD));
		host.setManagementOptionBean(cloudRegBean);
		
		// Central EM mode is on when the database is either registered with or deregistered from
		// Cloud Control.
		commonAttributes.setEMCentralMode(emConfigSettings.isRegisterEMCloudControl() 
												|| emConfigSettings.isDeRegisterEMCloudControl());
		
		// A null DB Express choice leaves the existing selection in CommonAttributes untouched.
		// Only TRUE selects it.
		if (null != emConfigSettings.isConfigureEMDBExpress()) {
			if (emConfigSettings.isConfigureEMDBExpress() == BooleanType.TRUE) {
				commonAttributes.setDBExpressConfigSelected(true);
			} else {
				commonAttributes.setDBExpressConfigSelected(false);
			}
		}

		if (dbConfigToolSettings.isRunCvuCheckPeriodically() == BooleanType.TRUE) {
			commonAttributes.setCVUCheckStatus(true);
		}else{
			commonAttributes.setCVUCheckStatus(false);
		}
		
		//set dbsnmp password
		//password for dbsnmp is required only if cvu or cloud registration is required
		if (dbConfigToolSettings.isRunCvuCheckPeriodically() ==  BooleanType.TRUE
				|| dbConfigToolSettings.getEmConfigSettings().isRegisterEMCloudControl()) {
			// A missing DBSNMP password is stored as an empty string, so the user still has an
			// entry whenever CVU or cloud registration needs it.
			if (null != dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD)) {
				commonAttributes.setPassword(CommonAttributes.DBSNMP_USER_NAME, dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD));
			}else{
				commonAttributes.setPassword(CommonAttributes.DBSNMP_USER_NAME, "");
			}
		}

		// Only a positive port is passed as text. For example, 5500 becomes "5500", while 0 or a
		// negative value passes null.
		commonAttributes.setEmExpressPort(emConfigSettings.getEMDBExpressPort() > 0? emConfigSettings.getEMDBExpressPort()+"": null);
		commonAttributes.setEMExpressPortAsGlobalPort(emConfigSettings.isEmExpressPortAsGlobalPort());

		// storage settings: 1 for ASM, 0 for file system
		boolean isASM = StorageType.ASM == dbSettings.getDbFileStorageType();
		host.setStorageType(isASM ? 1 : 0);
		commonAttributes.setEnableDBConsolidation(isCreateCDB);
		if (isASM){
			// Only the disk group name taken from the data file location is recorded. If it cannot
			// be parsed, a warning is logged and ASMUtils keeps its previous disk group.
			ASMUtils utils =  ASMUtils.getASMUtils();

			try {
				utils.setCurrentDiskGroupName(DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(dbSettings.getDbFileLocation()));
			} catch (AssistantException e) {
				logger.log(Level.WARNING, e.getLocalizedMessage(), e);
			}
			
		}
		
		// map init params settings
		InitParamAttributes initParamAttributes = host.getInitParamAttributes();
		initParamAttributes.setCharacterSet(dbSettings.getCharacterSettings().getCharacterSet());
		initParamAttributes.setNationalCharacterSet(dbSettings.getCharacterSettings().getNationalCharacterSet());
		initParamAttributes.setUndoManagement(true);
		
		initParamAttributes.setArchiveMode(dbSettings.getEnableArchive());
		// Auto archiving is set only when archiving is enabled and archive parameters exist.
		// Otherwise the attribute keeps its prior value.
		if (dbSettings.getEnableArchive()){
			ArchiveModeParamSettings archiveModeParameters = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getArchiveModeParameters();
		    if (null != archiveModeParameters) {
		        initParamAttributes.setAutoArchive(archiveModeParameters.getArchiveLogMode() == ArchiveLogModeType.AUTO);
		    }
		}
		
		host.setHARegistrationRequired(dbConfigSettings.isHaRegistrationRequired());
		
		if (DBConfigType.RACONENODE == dbSettings.getDbConfigType() ){
			opsAttributes.setRACOneServiceName(dbSettings.getRacDBSettings().getRacOneNodeServiceName());
		}
		
		// The configuration context receives the same 0, 1 or 2 type chosen by the switch above.
		host.getConfigContext().setConfigType(host.getDataBaseConfType());
		host.setIsDBCentric(!isPolicyManaged);
		// Admin-managed cluster databases use the fixed "Generic" server group. Their node list
		// comes straight from the user's selected nodes.
		if (isRAC && !isPolicyManaged){
			opsAttributes.setServerGroupNames(new String[]{"Generic"});
			host.setServerGroupOperation(1);
			RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
			List<String> selectedNodeList = racConfigSettings.getRacNodesList();

			// set the node names
			if (null != selectedNodeList && !selectedNodeList.isEmpty()){
				// The first instance name is taken as the local instance. A missing or empty
				// instance array leaves the local instance name unset.
				opsAttributes.setNodeNames(selectedNodeList.toArray(new String [] {}));
			    host.setNodeNames(selectedNodeList.toArray(new String [] {}));
				opsAttributes.setInstanceNames(racConfigSettings.getInstanceNames());
			    // set the local instance name
				if (racConfigSettings.getInstanceNames() != null && 
						racConfigSettings.getInstanceNames().length > 0){
					opsAttributes.setLocalInstanceName(racConfigSettings.getInstanceNames()[0]);
				}
				commonAttributes.setServerPoolCreationForced(true);
				
			}
			else
			{
				// With no selected nodes, node names are set to an empty array and no server pool
				// creation is forced.
				opsAttributes.setNodeNames(new String[]{});
			}
			
			
			opsAttributes.setClustdbUtils(new ClusterDatabaseUtils(dbSettings.getDBUniqueName(), ClusterUtils.getInstance()));
		}else if (isPolicyManaged){
			// Existing pools are split by category: LEAF pools become parallel-query pools and all
			// others become server groups. Parallel-query pools are dropped for RAC One Node,
			// which gets an empty array.
			if (ServerPoolOption.USE_EXISTING == dbSettings.getServerPoolConfigSettings().getSpOption()){
				// note that only server pools of type category "HUB" can be
				// associated with a database
				host.setServerGroupOperation(2);
				List<ServerPoolSettings> existingSPSettings = dbSettings.
												getServerPoolConfigSettings().
												getExistingSPSettings(); 
				List<String> normalSPs = new ArrayList<String>();
				List<String> pqSPs = new ArrayList<String>();
				for (ServerPoolSettings serverPoolSettings : existingSPSettings) {
					ServerPoolCategoryType spCategoryType = serverPoolSettings.getCategory();
					if (ServerPoolCategoryType.LEAF == spCategoryType){
						pqSPs.add(serverPoolSettings.getName());
					}else{
						normalSPs.add(serverPoolSettings.getName());
					}
				}
				opsAttributes.setPQPools(new String[]{});
				if (DBConfigType.RACONENODE != dbSettings.getDbConfigType() && !pqSPs.isEmpty()){
					opsAttributes.setPQPools(pqSPs.toArray(new String []{}));
				}
				opsAttributes.setServerGroupNames(normalSPs.toArray(new String []{}));
			}else{
				host.setServerGroupOperation(0);
				// Each PARALLEL_QUERY or NORMAL entry replaces the single-name array set by the
				// previous entry of that type, while every such pool is added to the creation
				// list. For example, with NORMAL pools A (cardinality 2) and B (cardinality 3),
				// the server group is B, both pools are created and the cardinality is 3. A null
				// list creates no pools and leaves the cardinality at 0.
				List<ServerPoolSettings> newSPSettings = dbSettings.getServerPoolConfigSettings().getNewSPSettings();
				List<Serverpool> serverPools = new ArrayList<Serverpool>();
				int cardinality = 0;
				if (newSPSettings != null) {
					for (ServerPoolSettings serverPoolSettings : newSPSettings) {
						String serverGroupName = serverPoolSettings.getName();
						ServerPoolType spType = serverPoolSettings.getType();
						if (ServerPoolType.PARALLEL_QUERY == spType) {
							opsAttributes.setPQPools(new String[] { serverGroupName });
							Serverpool pqSP = new Serverpool(serverGroupName, serverPoolSettings.getCardinality());
							// parallel query server pool
							pqSP.setType(3);
							serverPools.add(pqSP);
						} else if (ServerPoolType.NORMAL == spType) {
							opsAttributes.setServerGroupNames(new String[] { serverGroupName });
							cardinality = serverPoolSettings.getCardinality();
							serverPools.add(new Serverpool(serverGroupName, cardinality));
						}
					}
				}
				commonAttributes.setServerPoolCreationForced(true);
				opsAttributes.setServerpoolsToCreate(serverPools);
				opsAttributes.setCardinality(cardinality);
			}
			
			// For policy-managed cluster databases, the node and instance names come from the RAC
			// settings, and the first instance is taken as local.
			if (dbSettings.getDbConfigType() != DBConfigType.SI){
				opsAttributes.setNodeNames(dbSettings.getRacDBSettings().getRacNodesList().toArray(new String[]{}));
				opsAttributes.setInstanceNames(dbSettings.getRacDBSettings().getInstanceNames());
				
				 RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
				// set the local instance name
				
				if (racConfigSettings.getInstanceNames() != null && 
						racConfigSettings.getInstanceNames().length > 0){
					opsAttributes.setLocalInstanceName(racConfigSettings.getInstanceNames()[0]);
				}
			}
		}
		// For single-instance databases registered with HA, forced pool creation follows the
		// user's choice. This step is skipped when no server pool settings exist.
		if (!isRAC && dbConfigSettings.isHaRegistrationRequired()
				&& dbSettings.getServerPoolConfigSettings() != null) {
			commonAttributes.setServerPoolCreationForced(
					dbSettings.getServerPoolConfigSettings().isForciblyCreateSP());
		}
		
		if (dbConfigSettings.isGenerateScript()){
			// generate scripts mode
			host.setMode(2, dbConfigSettings.isGenerateScript());
			String generateScriptLocation = null;
			try{
				// If variables in the script location cannot be replaced, the raw configured
				// location is used instead and a warning is logged.
				generateScriptLocation = VariableCollectionUtil.getInstance().replaceVariables(dbConfigSettings.getGenarateScriptLocation());
			}catch(AssistantException ae){
				generateScriptLocation = dbConfigSettings.getGenarateScriptLocation();
				logger.log(Level.WARNING, "Could not replace variables",ae);
			}
			
			host.setScriptsDestination(generateScriptLocation);
		}
		
		if(templateConfigSettings.isCreateTemplate()){
			TemplateSettings templateCreationSettings = templateConfigSettings.getTemplateCreationSettings();

			File templateCreationFile = null;
			try{
				// The template directory comes from the path after variable substitution, while
				// the default template location below is built from the raw path. If substitution
				// fails, the directory is not set.
				templateCreationFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templateCreationSettings.getPath()));
			}catch(AssistantException ex){
				ExceptionManager.handle(ex);
			}
			if(null!=templateCreationFile){
				host.setTemplateDirectory(templateCreationFile.getParent());
			}
			host.setTemplateName(templateCreationSettings.getName());
			host.setTemplateDesc(templateCreationSettings.getDescription());
			File tmpltFile = new File(templateCreationSettings.getPath());
			host.getTemplateManager().setDefaultTemplateLocation(tmpltFile.getParent() + File.separator);
			// create template mode
			host.setMode(4, true);
		}
	}
	
	/**
	 * Each transportable data file is converted by CommonBeanMapper and appended to the clone
	 * database bean's list. Files that map to null are skipped, and missing storage settings add
	 * nothing.
	 */
	private void mapTransportableDatafileClone(DBConfigToolSettings dbConfigToolSettings, Host host) {
		StorageSettings storageSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();
		if (null == storageSettings) {
			return;
		}
		List<StorageDataFile> cloneDatafileSettings = storageSettings.getTransportableDataFiles();
		if (null != cloneDatafileSettings && !cloneDatafileSettings.isEmpty()){
			
			for (StorageDataFile dataFile : cloneDatafileSettings){
				CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
				CloneDataFileAttributes cloneDataFile = commonBeanMapper.mapCloneDatafile(dataFile);
				if(cloneDataFile != null)
				{
					host.getDBStorageAtributes().getCloneDatabaseBean().m_transportableDatafiles
						.addElement(cloneDataFile);
				}
			}
		}
	}
}
