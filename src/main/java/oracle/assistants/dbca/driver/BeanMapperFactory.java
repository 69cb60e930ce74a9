/*
 * Picks the BeanMapper for an operation type and creates a new instance on every call.
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.enums.DBOperationType;

public class BeanMapperFactory
{
	/**
	 * Each of the ten DBOperationType values has its own mapper class. A null type skips the
	 * switch, which would otherwise throw NullPointerException, and the method returns null.
	 */
	public static BeanMapper getBeanMapper(DBOperationType dbOperationType)
	{
		if(dbOperationType != null)
		{
			switch(dbOperationType)
			{
			case CREATE_DB:
				return new DBCreationBeanMapper();
			case CONFIGURE_DATABASE:
				return new DBConfigurationBeanMapper();
			case DELETE_DATABASE:
				return new DBDeletionBeanMapper();
			case MANAGE_TEMPLATE:
				return new TemplateMgmtBeanMapper();
			case MANAGE_INSTANCE:
				return new InstanceMgmtBeanMapper();
			case MANAGE_PDB:
				return new PDBMgmtBeanMapper();
			case DUPLICATE_DB:
				return new DuplicateDBBeanMapper();
			case RENAME_DB:
				return new RenameDatabaseBeanMapper();
			case SNAPSHOT_DB:
				return new SnapshotDatabaseBeanMapper();
			case CONVERT_TO_RAC:
				return new ConvertToRACBeanMapper();	
			default:
				break;
			}
		}
		return null;
	}
}
