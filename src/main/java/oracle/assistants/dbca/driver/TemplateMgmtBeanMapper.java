/*
 * Copies template-management choices from the DBConfigToolSettings beans onto the shared Host
 * singleton so the backend can create or delete a template. mapBeans branches on the template
 * management type and, for creation, on the creation type. Each branch stores a host mode,
 * resolves template paths through variable substitution and registers the current template name
 * with the template manager. The two from-database branches call setPropsForCreateTemplateFromDB,
 * which calls setGDBName to record the source database identity and credentials, and
 * setTemplateLoc to record the jar file location and name. All creation branches end by copying
 * the archive-log settings.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.ArchiveModeParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.HAManagedDBInfo;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.database.DatabaseType;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.CloneAttributes;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;

public class TemplateMgmtBeanMapper implements BeanMapper
{
	private static Logger logger = Logger.getLogger(TemplateMgmtBeanMapper.class.getName());

	@Override
	public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
	{
		DBConfigSettings dbConfigSettings= dbConfigToolSettings.getDbConfigSettings();
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
		TemplateSettings templateCreationSettings = templateConfigSettings.getTemplateCreationSettings();
		TemplateSettings selectedTemplateSettings = templateConfigSettings.getSelectedTemplateSettings();
		Host host = Host.getInstance();
		switch(templateConfigSettings.getTemplateMgmtType())
		{
		case CREATE_TEMPLATE :
			if(TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB == templateConfigSettings.getTemplateCreationType())
			{		
				// Each branch stores its own mode value on Host before anything else; a silent
				// copySeed run later replaces the template-from-template value.
				host.setModes(8);
				ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();

				CommandLineArguments commandLineArguments = host.getCommandLineArguments();
				// The SYSDBA user name and password are used both to look up the source database
				// and as the credentials that setGDBName stores on Host.
				setPropsForCreateTemplateFromDB(dbConfigSettings, dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

				File selectedTmpltFile = null;
				try {
					selectedTmpltFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templateCreationSettings.getPath()));
				} catch (AssistantException e) {
					ExceptionManager.handle(e);
				}			
				// The parent directory gets a trailing separator, so for /u01/tmpl/my_db.dbc the
				// default location is /u01/tmpl/ and the template name below becomes my db.
				host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);
				String templateName = selectedTmpltFile.getName();
				// The name is cut at the first dot, not the last, and underscores then become
				// spaces: a.b.dbc gives a, and my_db.dbc gives my db.
				if (templateName.indexOf('.') != -1) {
					templateName = templateName.substring(0, templateName.indexOf('.'));
				}

				templateName = templateName.replaceAll("_", " ");
				host.getTemplateManager().setCurrentTemplate(templateName,selectedTemplateSettings.isClone());
				commandLineArguments.setDataFileBackup(templateConfigSettings.isDataFileBackup());
				if (configPreferenceSettings != null)
				{
					int rmanParallelism = configPreferenceSettings.getRmanParallelism();
					// A parallelism of zero or a maximum backup set size of zero counts as unset
					// and leaves the matching command-line argument untouched.
					if(rmanParallelism != 0)
						commandLineArguments.setParallelism(Integer.toString(rmanParallelism));

					Long maxBackupSetSize = configPreferenceSettings.getMaxBackUpSetSizeInMB().getValueInMB();

					if(maxBackupSetSize != 0)
						commandLineArguments.setMaxSetSize(Long.toString(maxBackupSetSize));
				}
				//reset template properties
				if(templateCreationSettings.isSnapshotTemplate())
					host.getTemplateManager().setSnapshotTemplate(templateCreationSettings.isSnapshotTemplate());
			}
			else if(TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB == templateConfigSettings.getTemplateCreationType())
			{
				// Structure-only templates skip the data-file backup and RMAN settings of the
				// clone branch, and setPropsForCreateTemplateFromDB also skips the jar location
				// and wallet password for this type.
				host.setModes(16);
				setPropsForCreateTemplateFromDB(dbConfigSettings, dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
				//reset template properties
				File selectedTmpltFile = null;
				try {
					selectedTmpltFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templateCreationSettings.getPath()));
				} catch (AssistantException e) {
					ExceptionManager.handle(e);
				}			
				host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);
				String templateName = selectedTmpltFile.getName();
				if (templateName.indexOf('.') != -1) {
					templateName = templateName.substring(0, templateName.indexOf('.'));
				}

				templateName = templateName.replaceAll("_", " ");
				host.getTemplateManager().setCurrentTemplate(templateName,selectedTemplateSettings.isClone());
			}
			else if(TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE == templateConfigSettings.getTemplateCreationType())
			{
				host.setModes(32);	
				CommonBeanMapper commonBeanMapper =new CommonBeanMapper();
				// Template-from-template applies the common mapping first, then marks the host as
				// CDB from the clone datafile settings.
				commonBeanMapper.mapBeans(dbConfigToolSettings);
				host.getCommonAttributes().setIsCDB(dbSettings.getStorageSettings().getCloneDatafileSettings().isCdb());
				CommandLineArgumentHandler cliArgHandler = CommandLineArgumentHandler.getInstance();
				// When both silent and copySeed are passed, the creation template becomes the
				// source template, so its path and flags are read below; otherwise the jar name
				// and jar path come from the storage and template settings.
				if(cliArgHandler.isArgumentPassed("silent") && cliArgHandler.isArgumentPassed("copySeed"))
				{
					host.setModes(4);
					selectedTemplateSettings = templateCreationSettings;
				}
				else
				{
					StorageSettings storageSettings = dbSettings.getStorageSettings();
					if(storageSettings != null && storageSettings.getCloneDatafileSettings() != null)
					{	
						String jarFile = null;
						try {
							jarFile = VariableCollectionUtil.getInstance().replaceVariables(storageSettings.getCloneDatafileSettings().getJarFile());
						} catch (AssistantException e) {
							ExceptionManager.handle(e);
						}			
						
						// A jar path that is null or empty after substitution leaves the template
						// manager's jar name as it was.
						if((jarFile != null) && (!jarFile.isEmpty()))
							host.getTemplateManager().setJarFileName(jarFile);
					}
					setTemplateLoc(templateConfigSettings.getJarFilePath());
				}	
				//reset template radio button type attributes
				File selectedTmpltFile = null;
				try {
					selectedTmpltFile = new File(VariableCollectionUtil.getInstance().replaceVariables(selectedTemplateSettings.getPath()));
				} catch (AssistantException e) {
					ExceptionManager.handle(e);
				}			
				host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);
				// Here the online-backup and snapshot flags copy the source template's values,
				// whereas the clone branch sets snapshot only when it is true.
				host.getTemplateManager().setOnlineBackupTemplate(selectedTemplateSettings.isOnlineBackupTemplate());
				host.getTemplateManager().setSnapshotTemplate(selectedTemplateSettings.isSnapshotTemplate());
				String templateName = selectedTmpltFile.getName();
				if (templateName.indexOf('.') != -1) {
					templateName = templateName.substring(0, templateName.indexOf('.'));
				}

				templateName = templateName.replaceAll("_", " ");
				host.getTemplateManager().setCurrentTemplate(templateName,selectedTemplateSettings.isClone());
				
				if(cliArgHandler.isArgumentPassed("silent") && cliArgHandler.isArgumentPassed("copySeed"))
				{
					// After the current template exists, its clone flag is forced to true for a
					// silent copySeed run, overriding the value passed to setCurrentTemplate.
					host.getTemplateManager().getCurrentTemplate().setClone(true);
				}
			//Create template section
				File templateCreationFile=null;
				try {
					templateCreationFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templateCreationSettings.getPath()));
				} catch (AssistantException e) {
					ExceptionManager.handle(e);
				}
				// The new template's directory, name and description come from the creation
				// settings, separately from the source template located above.
				host.setTemplateDirectory(templateCreationFile.getParent());
				host.setTemplateName(templateCreationSettings.getName());
				host.setTemplateDesc(templateCreationSettings.getDescription());
			}
			InitParamAttributes initParamAttributes = host.getInitParamAttributes();
			// This runs for every creation type: archive mode mirrors the DB settings, and
			// auto-archive is set only when archiving is on and archive parameters exist, being
			// true just for the AUTO log mode.
			initParamAttributes.setArchiveMode(dbSettings.getEnableArchive());	

			if(dbSettings.getEnableArchive())
			{    
				ArchiveModeParamSettings archiveModeParameters =dbConfigToolSettings.getDbConfigSettings().
						getDbSettings().getArchiveModeParameters();
				if (null != archiveModeParameters)
				{
					initParamAttributes.setAutoArchive(archiveModeParameters.
							getArchiveLogMode() == ArchiveLogModeType.AUTO);
				}
			}
			break;
		case DELETE_TEMPLATE :
			host.setModes(64);

			// Deletion uses the stored path without variable substitution, then derives the
			// location and name the same way as the creation branches.
			File selectedTmpltFile = new File(selectedTemplateSettings.getPath());
			host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);

			String templateName = selectedTmpltFile.getName();
			if (templateName.indexOf('.') != -1) {
				templateName = templateName.substring(0, templateName.indexOf('.'));
			}

			templateName = templateName.replaceAll("_", " ");
			host.getTemplateManager().setCurrentTemplate(templateName,selectedTemplateSettings.isClone());
			break;
		}
	}

	private void setPropsForCreateTemplateFromDB(DBConfigSettings dbConfigSettings, String sysDbaUserName, String sysDbaUserPwd)
	{
		Host host = Host.getInstance();
		
		TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
		TemplateSettings templateCreationSettings = templateConfigSettings.getTemplateCreationSettings();

		setGDBName(dbConfigSettings.getDbSettings(), sysDbaUserName, sysDbaUserPwd);
		DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbConfigSettings.getDbSettings().getSourceDB(), sysDbaUserName, sysDbaUserPwd);
		// Any database type other than single-instance is treated as RAC, and the flag is set on
		// both Host and its common attributes.
		boolean isRAC = (dbInfo.getDatabaseType() != DatabaseType.SIDB) ? true : false;

		host.setOPS(isRAC);
		host.getCommonAttributes().setOPS(isRAC);

		File templateCreationFile=null;
		try {
			templateCreationFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templateCreationSettings.getPath()));
		} catch (AssistantException e) {
			ExceptionManager.handle(e);
		}
		host.setTemplateDirectory(templateCreationFile.getParent());
		host.setTemplateName(templateCreationSettings.getName());
		host.setTemplateDesc(templateCreationSettings.getDescription());

		/*
		 * If it is Create structure only template, tablespace data should not be 
		 * zipped nor copied
		 */
		if(TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB != templateConfigSettings.getTemplateCreationType())
		{
			// For every type except structure-only, the jar location is recorded and a non-empty
			// wallet password is passed to Host; a null or empty one leaves Host's value as it is.
			setTemplateLoc(templateConfigSettings.getJarFilePath());
			String walletPwd = dbConfigSettings.getDbSettings().getPassword(PasswordType.WALLET_PASSWORD);
			if (walletPwd != null && !walletPwd.isEmpty()) {
				host.setWalletPassword(walletPwd);
			}
		}

		// This applies to all creation types, structure-only included.
		host.setOFAInTemplate(templateConfigSettings.isCreateTemplateWithOFA());
	}

	private void setGDBName(DBSettings dbSettings, String sysDbaUserName, String sysDbaUserPwd)
	{
		Host host = Host.getInstance();
		CloneDatabaseBean cdbattr = host.getDBStorageAtributes().getCloneDatabaseBean();

		DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(), sysDbaUserName, sysDbaUserPwd);
		CommonAttributes commonAttr = host.getCommonAttributes();
		String sid = dbInfo.getSID();

		//For HA managed databases the global db name is set to the source
		//database name; otherwise the configured global db name is used
		if(dbInfo instanceof HAManagedDBInfo){
			commonAttr.setGDBName(dbSettings.getSourceDB());
		}else{
			commonAttr.setGDBName(dbSettings.getGdbName());
		}
		// The SID always comes from the source database lookup, whichever global name was chosen
		// above.
		commonAttr.setSID(sid);
		
		// The source name and SYSDBA credentials go to both the clone bean and Host's credential
		// fields; the credential service uses the configured global name even for HA-managed
		// databases.
		cdbattr.setSourceDBName(dbSettings.getSourceDB());
		cdbattr.m_sysUserName = sysDbaUserName;
		cdbattr.m_sysPassword = sysDbaUserPwd;

		host.setCredService(dbSettings.getGdbName());
		host.setCredUser(sysDbaUserName);
		host.setCredPw(sysDbaUserPwd);
	}

	private void  setTemplateLoc(String templateLoc)
	{
		// A null path leaves every existing jar setting untouched, including m_bReplace.
		if (null == templateLoc)
			return;

		Host host = Host.getInstance();
		CloneAttributes attr = host.getCloneAttributes();
		CloneDatabaseBean cloneDBBean = host.getDBStorageAtributes().getCloneDatabaseBean();

		attr.m_bReplace = false; 

		// The clone attributes and the clone bean receive the same split path: /x/y/t.dfb gives
		// location /x/y/ and name t.dfb.
		File tmpltLocFile = new File(templateLoc);
		attr.m_jarFileLocation = tmpltLocFile.getParent() + File.separator;
		cloneDBBean.setJarFileLocation(tmpltLocFile.getParent() + File.separator);
		attr.m_jarFileName = tmpltLocFile.getName();
		cloneDBBean.setJarFileName(tmpltLocFile.getName());
	}
}
