/* Stand-in for the outside shared assistant library: the enum of the cluster instance operations. */
package oracle.assistants.common.bean.enums;

/**
 * The cluster instance operations.
 */
public enum InstanceMgmtType
{
    ADD_INSTANCE,
    DELETE_INSTANCE;
}
