package oracle.assistants.dbca.bean.enums;

/**
 * Lists the ten operations, and BeanMapperFactory maps each one to a mapper.
 */
public enum DBOperationType
{
	CREATE_DB,
	CONFIGURE_DATABASE,
	DELETE_DATABASE,
	MANAGE_INSTANCE,
	MANAGE_TEMPLATE,
	MANAGE_PDB,
    DUPLICATE_DB,
    RENAME_DB,
    SNAPSHOT_DB,
    CONVERT_TO_RAC;
}
