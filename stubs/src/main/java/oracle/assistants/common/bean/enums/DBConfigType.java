/*
 * Stand-in for the outside shared assistant library: this enum replaces its enum of the
 * database configuration types: single instance, cluster, and one-node cluster.
 */
package oracle.assistants.common.bean.enums;

/**
 * The database configuration types: single instance, cluster, and one-node cluster.
 */
public enum DBConfigType
{
    SI,
    RAC,
    RACONENODE;
}
