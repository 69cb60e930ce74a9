/* Stand-in for the outside shared assistant library: the enum of where the database files are placed. */
package oracle.assistants.common.bean.enums;

/**
 * Where the database files are placed.
 */
public enum DBFileLocationType
{
    DB_FILES_FROM_TEMPLATE,
    DB_FILES_CUSTOM_LOCATION;
}
