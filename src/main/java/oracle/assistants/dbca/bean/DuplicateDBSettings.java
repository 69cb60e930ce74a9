/*
 * Holds a primary and a duplicate database connection string plus a createAsStandby flag. Each
 * value is read through an annotated getter and written by a plain setter. Nothing checks the
 * strings' format or that both are present, and all three start as null or false.
 */
package oracle.assistants.dbca.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef(value = "DuplicateDBSettings")
public class DuplicateDBSettings extends Bean {

	private String primaryDBConnString;
	private String duplicateDBConnString;
	/**
	 * Defaults to false until setCreateAsStandby is called.
	 */
	private boolean createAsStandby;
	
	/**
	 * Only runs the Bean constructor, so every field keeps its Java default.
	 */
	public DuplicateDBSettings() {
		super();
	}
	
	/**
	 * @return the primaryDBConnString
	 */
	@PropertyDef(value = "oracle_assistants_dbca_duplicatedbsettings_primaryDBConnectionString")
	public String getPrimaryDBConnString() {
		return primaryDBConnString;
	}
	/**
	 * @param primaryDBConnString the primaryDBConnString to set
	 */
	public void setPrimaryDBConnString(String primaryDBConnString) {
		this.primaryDBConnString = primaryDBConnString;
	}
	/**
	 * @return the duplicateDBConnString
	 */
	@PropertyDef(value = "oracle_assistants_dbca_duplicatedbsettings_duplicateDBConnectionString")
	public String getDuplicateDBConnString() {
		return duplicateDBConnString;
	}
	/**
	 * @param duplicateDBConnString the duplicateDBConnString to set
	 */
	public void setDuplicateDBConnString(String duplicateDBConnString) {
		this.duplicateDBConnString = duplicateDBConnString;
	}
	
	/**
	 * @return the createAsStandby
	 */
	@PropertyDef(value = "oracle_assistants_dbca_duplicatedbsettings_createAsStandby")
	public boolean isCreateAsStandby() {
		return createAsStandby;
	}

	/**
	 * @param createAsStandby the createAsStandby to set
	 */
	public void setCreateAsStandby(boolean createAsStandby) {
		this.createAsStandby = createAsStandby;
	}
	
}
