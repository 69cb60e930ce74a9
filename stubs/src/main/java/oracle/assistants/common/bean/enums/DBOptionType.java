/*
 * Stand-in for the outside shared assistant library: this enum replaces its enum of the
 * database options (components) that can be installed in a database.
 */
package oracle.assistants.common.bean.enums;

/**
 * The database options (components) that can be installed in a database.
 */
public enum DBOptionType
{
    JSERVER,
    ORACLE_TEXT,
    IMEDIA,
    CWMLITE,
    SPATIAL,
    OMS,
    APEX,
    DV,
    XDB_PROTOCOLS,
    NET_EXTENSIONS,
    SAMPLE_SCHEMA;
}
