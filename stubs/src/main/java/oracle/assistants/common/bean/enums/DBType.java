/* Stand-in for the outside shared assistant library: the enum of the database workload types, which decide the default memory split. */
package oracle.assistants.common.bean.enums;

/**
 * The database workload types, which decide the default memory split.
 */
public enum DBType
{
    MULTIPURPOSE,
    OLTP,
    DATA_WAREHOUSING;
}
