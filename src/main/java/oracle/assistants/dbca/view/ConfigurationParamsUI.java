/*
 * Backs one wizard page that edits memory management, memory sizes, character set, connection mode
 * and sample schema options on a single tabbed pane. On INIT it subscribes to three named events
 * on the shared AssistantPropertyChangeSupport instance; when they fire, the pane's fields are
 * refilled from the DBConfigSettings bean fetched during INIT. On LOAD it sets the minimum memory
 * figure and decides whether the sample schema tab is shown. processInput then writes the pane's
 * values back into that bean's settings and init params, one tab at a time in a fixed order.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.CharacterSetOption;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.lib.LocaleInfo;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBOptionsHelper;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.util.Application;

/**
 * Flow view whose UI is the single ConfigurationParamsPane held below; the flow calls onEvent,
 * processInput, getView and localize on it.
 */
@ViewDef(id="ConfigurationParamsUI")
@UIPropertyDef(showValidationStatusPanel=false)
public class ConfigurationParamsUI implements View 
{	
	/**
	 * Created once with the view and shared by every refresh and process method, so all of them
	 * read and write the same widgets that getView hands to the flow.
	 */
	private ConfigurationParamsPane configPane = new ConfigurationParamsPane();
	
	/**
	 * Keeps the help topic in step with the selected tab: each tab change finds the matching tab
	 * title and points the page's help at that tab's topic.
	 */
	public ConfigurationParamsUI()
	{
		configPane.addChangeListener(new ChangeListener() 
		{
			public void stateChanged(ChangeEvent e) 
			{
				// Casts the event source, so this listener expects its change events to come from
				// a JTabbedPane.
				JTabbedPane tabSource = (JTabbedPane)e.getSource();
				String tab = tabSource.getTitleAt(tabSource.getSelectedIndex());
				
				// Titles from the pane are compared with their mnemonic markers stripped, because
				// the tab shows that plain text. A title that matches none of the five leaves the
				// previously set help topic in place.
				if (tab.equals(StringUtils.stripMnemonic(configPane.getMemoryMgmtTabTitle())))
					Application.getInstance().getHelpManager().setHelpTopic("ConfigurationParamsUI", "MemoryMgmtPane.helpTopic");
				else if (tab.equals(StringUtils.stripMnemonic(configPane.getMemorySizeTabTitle())))
					Application.getInstance().getHelpManager().setHelpTopic("ConfigurationParamsUI", "MemorySizePane.helpTopic");
				else if (tab.equals(StringUtils.stripMnemonic(configPane.getCharacterSetTabTitle())))
					Application.getInstance().getHelpManager().setHelpTopic("ConfigurationParamsUI", "CharacterSetPane.helpTopic");
				else if (tab.equals(StringUtils.stripMnemonic(configPane.getConnectionModeTabTitle())))
					Application.getInstance().getHelpManager().setHelpTopic("ConfigurationParamsUI", "ConnectionModePane.helpTopic");
				else if (tab.equals(StringUtils.stripMnemonic(configPane.getSampleSchemaTabTitle())))
					Application.getInstance().getHelpManager().setHelpTopic("ConfigurationParamsUI", "SampleSchemaPane.helpTopic");
				
				// Runs after every tab change, whether or not a title matched, so the pane stays
				// registered under this page's help id.
				Application.getInstance().getHelpManager().registerComponentForHelp(configPane, "ConfigurationParamsUI");
			}
		});
	}

	@Override
	public void onEvent(FlowContext flowContext, EventType eventType) 
	{
		// Beans are fetched on each event; the listeners added during INIT capture the instances
		// fetched at that moment.
		DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		// Read in the LOAD branch to seed the sample schema pane when a clone template is
		// selected.
		DBSettings dbSettings = dbConfigSettings.getDbSettings(); 
		
		switch(eventType)
		{		
			case INIT:
				// Each INIT call adds a new listener; nothing in this class removes them.
				AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.dbOptionMap.updated", new PropertyChangeListener() 
				{		
					@Override
					public void propertyChange(PropertyChangeEvent evt) 
					{						
						// Null values and values that are not a Map are ignored. The cast below is
						// unchecked, so key and value types are taken on trust.
						if(evt.getNewValue() != null && Map.class.isAssignableFrom(evt.getNewValue().getClass()))
						{
							@SuppressWarnings("unchecked")
							Map<DBOptionType, DBOptionSettings> dbOptionsMap = (Map<DBOptionType, DBOptionSettings>)evt.getNewValue();
							configPane.setDBOptionsMap(dbOptionsMap);
						}
					}
				});
				
				// On a memory parameter update, the memory, character set and block size fields
				// and the connection mode pane are refilled from the captured settings. The memory
				// management type already stored in MemorySettings is kept as it is.
				AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.memoryParams.updated", new PropertyChangeListener() 
				{		
					@Override
					public void propertyChange(PropertyChangeEvent evt) 
					{
						updateMemoryParams(dbConfigSettings);
						updateCharSetFields(dbConfigSettings);
						updateMemorySizeFields(dbConfigSettings);
						
						// A fresh ConnectionModeUI is built on each event and used only to fill
						// the shared connection mode pane.
						new ConnectionModeUI().updateConnectionModeFields(dbConfigSettings, configPane.getConnectionModePane());
					}
				});
				
				// Same refresh as the memory event above, except that handleMemoryParamsUpdation
				// first works out the memory management type again from the init params that were
				// changed on the advanced page.
				AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.initParamsUpdatedInAdvancedConfigPage.updated", new PropertyChangeListener() 
				{		
					@Override
					public void propertyChange(PropertyChangeEvent evt) 
					{
						handleMemoryParamsUpdation(dbConfigSettings);
						updateCharSetFields(dbConfigSettings);
						updateMemorySizeFields(dbConfigSettings);

						new ConnectionModeUI().updateConnectionModeFields(dbConfigSettings, configPane.getConnectionModePane());
					}
				});
				break;
			case LOAD:
				// The status message stays up only while the minimum memory target is computed and
				// is hidden right after.
				Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("Memoryparams.initialize.minimum.requiredMremory.text", "Initializing minimum required memory", new Object[]{}));
				MemoryMgmtPane memoryMgmtPane = configPane.getMemoryMgmtPane();
				// The flag passed is true for every database config type except SI.
				memoryMgmtPane.setMinimumRequireMemory(MemoryManagementHelper.getInstance().getMinMemoryTarget(dbConfigSettings.getDbSettings().getDbConfigType() != DBConfigType.SI));
				Application.hideStatus();	
				
				// Only CREATE_DB can show the sample schema tab; every other operation type
				// removes it.
				switch(dbConfigToolSettings.getDBOperationType())
				{
					case CREATE_DB:
						// May be null; it is dereferenced only on the clone path, which needs a
						// non-null template.
						TemplateSettings selectedTempalte = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
						boolean isClone = false;
						if(dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings() != null)
							isClone = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone();
							
						if(isClone)
						{
							// For a clone, the tab is dropped when creating a CDB from a CDB
							// template, or when the PDB count is anything but 1. For example, a
							// CDB from a non-CDB template with 1 PDB keeps the tab, while the same
							// setup with 2 PDBs removes it.
							if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE && (selectedTempalte.isCDBTemplate() || dbConfigSettings.getPDBConfigSettings().getPdbCount() != 1))
								configPane.removeSampleSchemaTab();
							else
							{
								configPane.addSampleSchemaTab();
								// The tab is added before the pane is filled, and the pane is
								// seeded from the current option map.
								configPane.getSampleSchemaPane().updateSampleSchemaForCloneDBCreate(dbSettings.getDbOptionMap());
							}
						}
						else
						{
							// For a non-clone create, the tab needs an EE license and, when
							// creating a CDB, exactly one PDB.
							if(!DBCAHome.getInstance().hasEELicense() || (dbConfigSettings.isCreateCDB() == BooleanType.TRUE && dbConfigSettings.getPDBConfigSettings().getPdbCount() != 1) )
								configPane.removeSampleSchemaTab();
							else
							{
								configPane.addSampleSchemaTab();
								// The password fields are hidden on this create path; the clone
								// path above leaves them as they were.
								configPane.getSampleSchemaPane().setPasswordFieldsVisible(false);
								configPane.getSampleSchemaPane().updateSampleSchemaForDBCreate();
							}						
						}
						
						break;
					default:
						configPane.removeSampleSchemaTab();
						break;
				}
				break;
		}
	}
	
	/**
	 * Copies processes and db_block_size from the init params into the size tab. It locks the
	 * block size for clone templates.
	 */
	private void updateMemorySizeFields(DBConfigSettings dbConfigSettings)
	{
		Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("BlockSize.initialize.text", "Initializing block size parameters", new Object[]{}));
		MemorySizePane memorySizePane = configPane.getMemorySizePane();
		InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
		
		InitParamSettings processesParam = initParamCollection.getInitParam("processes");		
		// An excluded processes param leaves the field untouched. Integer.valueOf throws
		// NumberFormatException if the stored value is not a plain integer.
		if (processesParam != null && processesParam.isInclude())
		{
			memorySizePane.setNoOfProcesses(Integer.valueOf(processesParam.getValue()));
		}
		
		InitParamSettings blockSizeParam = initParamCollection.getInitParam("db_block_size");
		if (blockSizeParam != null)
		{
			// With no unit the raw value is used; with a unit it goes through getValueInBYTES. The
			// result is cast to int, so values above Integer.MAX_VALUE wrap.
			Size size = InitParamHelper.getSizeObject(blockSizeParam);
			long sizeVal =size.getValue();
			SizeUnitType unit = blockSizeParam.getUnit();
			if (unit != null)
				sizeVal = size.getValueInBYTES();
			
			memorySizePane.setBlockSize((int)sizeVal);
		}
				
		TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
		TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();
		// Only a selected clone template disables the block size; no template, or a non-clone one,
		// leaves it editable.
		if(templateSettings != null && templateSettings.isClone())
			memorySizePane.setEnableBlockSize(false);
		else
			memorySizePane.setEnableBlockSize(true);
		Application.hideStatus();
	}

	/**
	 * Maps the stored character set to one of three options (locale default, Unicode or custom).
	 * It also fills the national character set, language and territory, falling back to locale
	 * defaults.
	 */
	private void updateCharSetFields(DBConfigSettings dbConfigSettings)
	{
		Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("Characterset.initialize.text", "Initializing character set parameters", new Object[]{}));
		
		CharacterSetSettings charSetSettings = dbConfigSettings.getDbSettings().getCharacterSettings();
		InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
	
		CharacterSetPane charSetPane = configPane.getCharacterSetPane();
		String selectedCharSet = charSetSettings.getCharacterSet();
		String selectedNationalCharSet = charSetSettings.getNationalCharacterSet();
		
		if(selectedCharSet != null && !selectedCharSet.isEmpty())
		{
			// The default check comes first, so if the locale default is itself AL32UTF8 the
			// option shown is DEFAULT, not UNICODE.
			if( selectedCharSet.equals(LocaleInfo.getInstance().getDefaultCharSet()))
				charSetPane.setCharacterSetOption(CharacterSetOption.DEFAULT);
			else if(selectedCharSet.equals("AL32UTF8"))
				charSetPane.setCharacterSetOption(CharacterSetOption.UNICODE);
			else
			{
				charSetPane.setCharacterSetOption(CharacterSetOption.CUSTOM);
				
				// Whether the set is on the locale's recommended list decides which custom list is
				// loaded and the checkbox state. This happens before the custom set is selected.
				if(LocaleInfo.getInstance().getRecommendedCharSet().contains(selectedCharSet))
				{
					charSetPane.loadCustomCharSets(true);
					charSetPane.selectRecommendedCharSetCheckBox(true);
				}
				else
				{
					charSetPane.loadCustomCharSets(false);
					charSetPane.selectRecommendedCharSetCheckBox(false);
				}
				
				charSetPane.setSelectedCustomCharSet(selectedCharSet);
			}
		}
		else
		{
			// A null or empty character set is shown as the Unicode option, with AL32UTF8 also
			// preselected in the custom list.
			charSetPane.setCharacterSetOption(CharacterSetOption.UNICODE);
			charSetPane.setSelectedCustomCharSet("AL32UTF8");
		}
		
		if(selectedNationalCharSet != null && !selectedNationalCharSet.isEmpty())
			charSetPane.setSelectedNationalCharSet(selectedNationalCharSet);
		else
			charSetPane.setSelectedNationalCharSet(LocaleInfo.getInstance().getDefaultNationalCharSet());
				
		// Language and territory values are used only when the param is present and included;
		// otherwise the locale defaults are shown.
		InitParamSettings nlsLangauge = initParamCollection.getInitParam("nls_language");
		if(nlsLangauge != null && nlsLangauge.isInclude())
			charSetPane.setSelectedDefaultLanaguage(nlsLangauge.getValue());
		else
			charSetPane.setSelectedDefaultLanaguage(LocaleInfo.getInstance().getDefaultLanguage());
		
		InitParamSettings nlsTerritory = initParamCollection.getInitParam("nls_territory");
		if(nlsTerritory != null && nlsTerritory.isInclude())
			charSetPane.setSelectedDefaultTerritory(nlsTerritory.getValue());
		else
			charSetPane.setSelectedDefaultTerritory(LocaleInfo.getInstance().getDefaultTerritory());
		
		Application.hideStatus();
	}
	
	//Derives the memory management type from the included init params, then refreshes the memory fields
	private void handleMemoryParamsUpdation(DBConfigSettings dbConfigSettings)
	{
		// memory_target takes precedence: if both it and sga_target are included, the type becomes
		// AMM. If neither is included, the stored type is left unchanged, so MSMM stays MSMM.
		MemorySettings memorySettings = dbConfigSettings.getDbSettings().getMemorySettings();		
		InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
		
		InitParamSettings memoryTargetParam = initParamCollection.getInitParam("memory_target");
		if(memoryTargetParam != null && memoryTargetParam.isInclude())
			memorySettings.setMemoryMgmtType(MemoryMgmtType.AMM);
		else
		{
			InitParamSettings sgaParam = initParamCollection.getInitParam("sga_target");
			if(sgaParam != null && sgaParam.isInclude())
				memorySettings.setMemoryMgmtType(MemoryMgmtType.ASMM);
		}
		
		updateMemoryParams(dbConfigSettings);
	}
	
	/**
	 * Pushes the stored type and every size param present into the memory tab, including params
	 * that are excluded. The fields for all three modes are filled, not only the active one.
	 */
	private void updateMemoryParams(DBConfigSettings dbConfigSettings)
	{
		Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("Memoryparams.initialize.text", "Initializing memory parameters", new Object[]{}));
		MemoryMgmtPane memoryMgmtPane = configPane.getMemoryMgmtPane();
		MemorySettings memorySettings = dbConfigSettings.getDbSettings().getMemorySettings();
		InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
		
		// The db type and management type are set on the pane before any of the sizes.
		memoryMgmtPane.setDbType(dbConfigSettings.getDbSettings().getDbType());
		memoryMgmtPane.setMemoryMgmtType(memorySettings.getMemoryMgmtType());
		
		InitParamSettings memoryTargetParam = initParamCollection.getInitParam("memory_target");
		if(memoryTargetParam != null)
			memoryMgmtPane.setAMMSize(InitParamHelper.getSizeObject(memoryTargetParam));
		
		InitParamSettings sgaSizeParam = initParamCollection.getInitParam("sga_target");
		if(sgaSizeParam != null)
			memoryMgmtPane.setASMMSGASize(InitParamHelper.getSizeObject(sgaSizeParam));
		
		InitParamSettings pgaSizeParam = initParamCollection.getInitParam("pga_aggregate_target");		
		if(pgaSizeParam != null)
			memoryMgmtPane.setASMMPGASize(InitParamHelper.getSizeObject(pgaSizeParam));
		
		InitParamSettings sharedPoolSizeParam = initParamCollection.getInitParam("shared_pool_size");
		if(sharedPoolSizeParam != null)
			memoryMgmtPane.setMSMMSharedPoolSize(InitParamHelper.getSizeObject(sharedPoolSizeParam));
		
		InitParamSettings bufferCacheSizeParam = initParamCollection.getInitParam("db_cache_size");
		if(bufferCacheSizeParam != null)
			memoryMgmtPane.setMSMMBufferCacheSize(InitParamHelper.getSizeObject(bufferCacheSizeParam));
		
		InitParamSettings javaPoolSizeParam = initParamCollection.getInitParam("java_pool_size");
		if(javaPoolSizeParam != null)
			memoryMgmtPane.setMSMMJavaPoolSize(InitParamHelper.getSizeObject(javaPoolSizeParam));
		
		InitParamSettings largePoolSize = initParamCollection.getInitParam("large_pool_size");
		if(largePoolSize != null)
			memoryMgmtPane.setMSMMLargePoolSize(InitParamHelper.getSizeObject(largePoolSize));
		
		//If any of the SGA component parameters is specified, the PGA in manual mode gets its value from the init params.
		//If none is specified and default SGA component calculation is off, the PGA in manual mode is 0.
		if(!MemoryManagementHelper.isValueSpecifiedForAnySGAComponent(initParamCollection)
				&& !Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistants.dbca.memorysettings.calculateSGACompDefaultValues")))
			memoryMgmtPane.setMSMMPGASize(new Size(0L, SizeUnitType.MB));
		else
			memoryMgmtPane.setMSMMPGASize(InitParamHelper.getSizeObject(pgaSizeParam));
		
		Application.hideStatus();
	}

	/**
	 * Each tab writes back in turn: memory, character set, sizes, connection mode, then sample
	 * schema. Each step fetches its beans from the flow context on its own.
	 */
	@Override
	public void processInput(FlowContext flowContext)
			throws UncheckedValidationException
	{
		processMemoryMgmtInputs(flowContext);
		processCharacterSetInputs(flowContext);
		processMemorySizeInputs(flowContext);
		
		new ConnectionModeUI().processConnectionModeInputs(flowContext, configPane.getConnectionModePane());
		processSampleSchemaInputs(flowContext);
	}
	
	/**
	 * Stores the selected management type, then writes only the size params that belong to it.
	 * Params of the other modes keep whatever values they already had.
	 */
	private void processMemoryMgmtInputs(FlowContext flowContext)
	{
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings(); 
		MemorySettings memorySettings = dbSettings.getMemorySettings();
		InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

		MemoryMgmtPane memoryMgmtPane = configPane.getMemoryMgmtPane();
		MemoryMgmtType memoryMgmtType = memoryMgmtPane.getMemoryMgmtType(); 
		memorySettings.setMemoryMgmtType(memoryMgmtType);
		
		switch(memoryMgmtType)
		{
			case AMM:
				// setInitParam is given the pane's Size object directly, for each mode below.
				initParamCollection.setInitParam("memory_target", memoryMgmtPane.getAMMSize());
				break;
			case ASMM:
				initParamCollection.setInitParam("sga_target", memoryMgmtPane.getASMMSGASize());
				initParamCollection.setInitParam("pga_aggregate_target", memoryMgmtPane.getASMMPGASize());	
				break;
			case MSMM:
				initParamCollection.setInitParam("shared_pool_size", memoryMgmtPane.getMSMMSharedPoolSize());
				initParamCollection.setInitParam("db_cache_size", memoryMgmtPane.getMSMMBufferCacheSize());
				initParamCollection.setInitParam("java_pool_size", memoryMgmtPane.getMSMMJavaPoolSize());
				initParamCollection.setInitParam("large_pool_size", memoryMgmtPane.getMSMMLargePoolSize());
				initParamCollection.setInitParam("pga_aggregate_target", memoryMgmtPane.getMSMMPGASize());
				break;
			// Any other type stores the type but changes no init params.
			default:
				break;
		}
	}
		
	/**
	 * Saves the chosen option and the character set it implies, the national set, and the language
	 * and territory params.
	 */
	private void processCharacterSetInputs(FlowContext flowContext)
	{
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings(); 
		CharacterSetSettings charSetSettings = dbSettings.getCharacterSettings();
		InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

		CharacterSetPane charSetPane = configPane.getCharacterSetPane();
		CharacterSetOption charSetOption = charSetPane.getSelectedCharacterSetOption(); 
		// The option is stored first, and the switch below then fills the matching character set
		// name.
		charSetSettings.setCharacterSetOption(charSetOption);
		
		switch(charSetOption)
		{
			case DEFAULT:
				charSetSettings.setCharacterSet(LocaleInfo.getInstance().getDefaultCharSet());
				break;
			case UNICODE:
				charSetSettings.setCharacterSet("AL32UTF8");
				break;
			case CUSTOM:
				charSetSettings.setCharacterSet(charSetPane.getSelectedCustomCharSet());
				break;
			default:
				break;
		}
		
		// Always overwritten from the pane, even when the pane shows the locale default.
		charSetSettings.setNationalCharacterSet(charSetPane.getSelectedNationalCharSet());
		
		//Processing initparams
		InitParamSettings nlsLangauge = initParamCollection.getInitParam("nls_language");
		// Values are updated only for params already in the collection; missing params are not
		// created, and include flags are not changed.
		if(nlsLangauge != null)
			nlsLangauge.setValue(charSetPane.getSelectedDefaultLanguage());
		
		InitParamSettings nlsTerritory = initParamCollection.getInitParam("nls_territory");
		if(nlsTerritory != null)
			nlsTerritory.setValue(charSetPane.getSelectedTerritory());
	}
	
	/**
	 * Writes the chosen block size and the process count back into their init params, when those
	 * params exist.
	 */
	private void processMemorySizeInputs(FlowContext flowContext)
	{
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings(); 
		MemorySizePane memorySizePane = configPane.getMemorySizePane();
		InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

		//Processing initparams
		InitParamSettings blockSizeParam = initParamCollection.getInitParam("db_block_size");
		if(blockSizeParam != null)
		{
			// Stored as a plain byte count with unit BYTES, so the next refresh reads it back
			// through getValueInBYTES.
			blockSizeParam.setValue(Integer.toString(memorySizePane.getSelectedBlockSize()));
                        blockSizeParam.setUnit(SizeUnitType.BYTES);
		}

		InitParamSettings processesParam = initParamCollection.getInitParam("processes");
		if (processesParam != null)
		{
			int noOfProcesses = memorySizePane.getNoOfProcesses();
			// Zero or more writes the value. A negative count excludes the param instead. A
			// previously excluded param that gets a valid count is updated but stays excluded, and
			// so it is skipped by updateMemorySizeFields.
			if(noOfProcesses >= 0)
				processesParam.setValue(Integer.toString(noOfProcesses));
			else
				processesParam.setInclude(false);
		}
	}
	
	/**
	 * Records whether sample schemas are enabled, based on the tab's presence and its checkbox.
	 * The option map is always stored back on DBSettings.
	 */
	private void processSampleSchemaInputs(FlowContext flowContext)
	{
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings(); 
		Map<DBOptionType, DBOptionSettings> dbOptionMap = dbConfigSettings.getDbSettings().getDbOptionMap();
		SampleSchemaPane sampleSchemaPane = configPane.getSampleSchemaPane();

		// A null map is replaced with an empty insertion-ordered map, which is stored back at the
		// end.
		if(dbOptionMap == null)
			dbOptionMap = new LinkedHashMap<DBOptionType, DBOptionSettings>();
		
		DBOptionSettings sampleSchemaSettings = dbOptionMap.get(DBOptionType.SAMPLE_SCHEMA);
		// Settings are created when the map has no entry; they are put into the map only on the
		// branch where the tab is present.
		if(sampleSchemaSettings == null)
			sampleSchemaSettings = DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.SAMPLE_SCHEMA);
		
		// A tab index of zero or more means the tab is currently on the pane.
		if(configPane.getSampleSchemaTabIndex() >= 0)
		{
			boolean sampleSchemaSelected = sampleSchemaPane.isSampleSchemaSelected();
			sampleSchemaSettings.setEnableOption(sampleSchemaSelected);
			dbOptionMap.put(DBOptionType.SAMPLE_SCHEMA, sampleSchemaSettings);
		}
		else
			sampleSchemaSettings.setEnableOption(false);
		
		dbSettings.setDbOptionMap(dbOptionMap);
	}

	@Override
	public Component getView() 
	{
		// Always the same pane instance built with this view.
		return configPane;
	}

	@Override
	public void localize(FlowContext flowContext) 
	{
		// Localization is done by the pane itself; the flow context is not used.
		configPane.localize();
	}
}
