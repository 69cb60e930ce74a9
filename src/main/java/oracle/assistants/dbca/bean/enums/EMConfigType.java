package oracle.assistants.dbca.bean.enums;

/**
 * Names the four EM configuration choices, including ALL and NONE.
 */
public enum EMConfigType
{
	CENTRAL,
	DBEXPRESS,
	ALL,
	NONE;
}
