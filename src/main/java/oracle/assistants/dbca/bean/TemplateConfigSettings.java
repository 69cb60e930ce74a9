/*
 * Groups the choices for template management as a property bean. It holds the management action
 * (create or delete), the creation mode, two separate TemplateSettings objects and flags for
 * template options. Each getter carries a property key, and each setter stores its value without
 * checking other fields. All fields start at Java defaults except the data file backup flag, which
 * starts true.
 */
package oracle.assistants.dbca.bean;

import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("TemplateConfigSettings")
public class TemplateConfigSettings extends Bean {

	private TemplateMgmtType				templateMgmtType;
	private TemplateCreationType			templateCreationType;
	/**
	 * Kept apart from templateCreationSettings so the picked template and the one being built hold
	 * their own name, path and flags. Both start null.
	 */
	private TemplateSettings				selectedTemplateSettings;
	private TemplateSettings				templateCreationSettings;
	private boolean                         createTemplate;
	private boolean							createTemplateWithOFA;
	private boolean							remoteDB;
	private String							jarFilePath;
	/**
	 * Starts true, unlike the other booleans here, so a caller that never calls setDataFileBackup
	 * reads true from isDataFileBackup.
	 */
	private boolean							dataFileBackup = true;
	
	@PropertyDef("oracle_assistants_dbca_templateMgmtType")
	public TemplateMgmtType getTemplateMgmtType() {
		return templateMgmtType;
	}

	public void setTemplateMgmtType(TemplateMgmtType templateMgmtType) {
		this.templateMgmtType = templateMgmtType;
	}

	@PropertyDef("oracle_assistants_dbca_selectedTemplate")
	public TemplateSettings getSelectedTemplateSettings() {
		return selectedTemplateSettings;
	}

	public void setSelectedTemplateSettings(TemplateSettings selectedTemplateSettings) {
		this.selectedTemplateSettings = selectedTemplateSettings;
	}

	@PropertyDef("oracle_assistants_dbca_newTemplate")
	public TemplateSettings getTemplateCreationSettings() {
		return templateCreationSettings;
	}

	public void setTemplateCreationSettings(TemplateSettings templateCreationSettings) {
		this.templateCreationSettings = templateCreationSettings;
	}

	@PropertyDef("oracle_assistants_dbca_createTemplate")
	public boolean isCreateTemplate() {
		return createTemplate;
	}

	public void setCreateTemplate(boolean createTemplate) {
		this.createTemplate = createTemplate;
	}

	@PropertyDef("oracle_assistants_dbca_createTemplateWithOFA")
	public boolean isCreateTemplateWithOFA() {
		return createTemplateWithOFA;
	}

	public void setCreateTemplateWithOFA(boolean createTemplateWithOFA) {
		this.createTemplateWithOFA = createTemplateWithOFA;
	}

	@PropertyDef("oracle_assistants_dbca_remoteDB")
	public boolean isRemoteDB() {
		return remoteDB;
	}


	public void setRemoteDB(boolean remoteDB) {
		this.remoteDB = remoteDB;
	}

	/**
	 * Three modes: build from an existing template, build a clone template from a database, or
	 * build a structure-only template from a database. The value stays null until set.
	 */
	@PropertyDef("oracle_assistants_dbca_templateCreationType")
	public TemplateCreationType getTemplateCreationType() {
		return templateCreationType;
	}

	public void setTemplateCreationType(TemplateCreationType templateCreationType) {
		this.templateCreationType = templateCreationType;
	}

	@PropertyDef("oracle_assistants_dbca_jarFilePath")
	public String getJarFilePath() {
		return jarFilePath;
	}

	public void setJarFilePath(String jarFilePath) {
		this.jarFilePath = jarFilePath;
	}

	@PropertyDef("oracle_assistants_dbca_dataFileBackup")
	public boolean isDataFileBackup() {
		return dataFileBackup;
	}

	public void setDataFileBackup(boolean dataFileBackup) {
		this.dataFileBackup = dataFileBackup;
	}
}
