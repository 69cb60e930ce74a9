/*
 * Top-level bean for a dbca run that extends AssistantBaseSettings. It holds the chosen operation
 * type, the nested DBConfigSettings, EM settings, listener list and creation settings, variable
 * and custom-script collections, and a few flags. Only setDBOperationType notifies listeners,
 * using the property change support inherited from the base class, and only when the value
 * actually changes. Every other setter just stores its argument. No nested bean is created here,
 * so getters such as getDbConfigSettings return null until a caller sets a value.
 */
package oracle.assistants.dbca.bean;

import java.util.List;

import oracle.assistants.common.base.bean.AssistantBaseSettings;
import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * This class represents the bean for the DBConfig Tool properties
 * 
 * 
 */
@BeanDef(value = "DBConfigToolSettings")
public class DBConfigToolSettings extends AssistantBaseSettings{

  
	/**
	 * Public so listeners can match change events on the same name that the getter declares as its
	 * PropertyDef key.
	 */
	public static final String PROPERTY_DB_OPERATION_TYPE="oracle_assistants_dbca_dbOperationType";
	/**
	 * Null until first set, so the first real change fires an event whose old value is null.
	 */
	private DBOperationType dbOperationType;
	private boolean isAdvancedConfig;
	
	private DBConfigSettings dbConfigSettings;
	private EMConfigSettings emConfigSettings;
	/**
	 * Stored by reference, so the caller and this bean share one list; null until set.
	 */
	private List<ListenerSettings> listenersToRegister;
	private boolean createListener;
	private ListenerSettings createListenerSettings;
	/**
	 * Three-state flag starting at UNKNOWN, so an unset value can be told apart from an explicit
	 * false.
	 */
	private BooleanType runCvuCheckPeriodically = BooleanType.UNKNOWN;
	private VariableCollection variableCollection;
	private CustomScriptCollection customScriptCollection;
	private boolean copySeed;
	
	@PropertyDef(value = PROPERTY_DB_OPERATION_TYPE)
	public DBOperationType getDBOperationType() {
		return dbOperationType;
	}

	/**
	 * Enum constants are single instances, so != is an identity check. Setting null to X fires
	 * (null, X), setting X to X fires nothing, and setting X to Y fires (X, Y).
	 */
	public void setDBOperationType(DBOperationType dbOperationType) {
		if(this.dbOperationType != dbOperationType){
			// Captured before the assignment because the event must carry the previous value.
			DBOperationType oldValue = this.dbOperationType; 
			this.dbOperationType = dbOperationType;
			super.propertyChangeSupport.firePropertyChange(PROPERTY_DB_OPERATION_TYPE, oldValue, this.dbOperationType);
		}
	}

	@PropertyDef(value = "oracle_assistants_dbca_isAdvancedConfig")
	public boolean isAdvancedDBCreateMode() {
		return isAdvancedConfig;
	}

	public void setAdvancedDBCreateMode(boolean isAdvancedConfig) {
		this.isAdvancedConfig = isAdvancedConfig;
	}

	@PropertyDef(value = "DBConfigSettings")
	public DBConfigSettings getDbConfigSettings() {
		return dbConfigSettings;
	}

	/**
	 * Plain assignment with no event, unlike setDBOperationType; listeners are not told when the
	 * nested settings are replaced.
	 */
	public void setDbConfigSettings(DBConfigSettings dbConfigSettings) {
		this.dbConfigSettings = dbConfigSettings;
	}

	@PropertyDef(value = "EMConfigSettings")
	public EMConfigSettings getEmConfigSettings() {
		return emConfigSettings;
	}

	public void setEmConfigSettings(EMConfigSettings emConfigSettings) {
		this.emConfigSettings = emConfigSettings;
	}

	@PropertyDef(value = "oracle_assistants_dbca_listenersToRegister")
	public List<ListenerSettings> getListenersToRegister() {
		return listenersToRegister;
	}

	public void setListenersToRegister(List<ListenerSettings> listenersToRegister) {
		this.listenersToRegister = listenersToRegister;
	}

	@PropertyDef(value = "oracle_assistants_dbca_createListener")
	public boolean isCreateListener() {
		return createListener;
	}

	public void setCreateListener(boolean createListener) {
		this.createListener = createListener;
	}

	@PropertyDef(value = "oracle_assistants_dbca_createListenerSettings")
	public ListenerSettings getCreateListenerSettings() {
		return createListenerSettings;
	}

	public void setCreateListenerSettings(
			ListenerSettings createListenerSettings) {
		this.createListenerSettings = createListenerSettings;
	}  
	
	@PropertyDef(value = "oracle_assistants_dbca_isRunCvuCheckPeriodically")
	public BooleanType isRunCvuCheckPeriodically() {
		return runCvuCheckPeriodically;
	}

	public void setRunCvuCheckPeriodically(BooleanType runCvuCheckPeriodically) {
		this.runCvuCheckPeriodically = runCvuCheckPeriodically;
	}

	@PropertyDef(value = "VariableCollection")
	public VariableCollection getVariableCollection() {
		return variableCollection;
	}

	public void setVariableCollection(VariableCollection variableCollection) {
		this.variableCollection = variableCollection;
	}

	@PropertyDef(value = "CustomScriptCollection")
	public CustomScriptCollection getCustomScriptCollection() {
		return customScriptCollection;
	}

	public void setCustomScriptCollection(
			CustomScriptCollection customScriptCollection) {
		this.customScriptCollection = customScriptCollection;
	}
	 /**
     * @return the copySeed
     */
    @PropertyDef(value = "oracle_assistants_dbca_copySeed")
    public boolean isCopySeed() {
        return copySeed;
    }

    public void setCopySeed(boolean copySeed) {
        this.copySeed = copySeed;
    }

}
