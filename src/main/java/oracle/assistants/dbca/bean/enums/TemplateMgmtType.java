package oracle.assistants.dbca.bean.enums;

/**
 * Two template management actions: creating a template or deleting one.
 */
public enum TemplateMgmtType
{
	CREATE_TEMPLATE,
	DELETE_TEMPLATE;
}
