/* Stand-in for the outside shared assistant library: the enum of the server pool categories. */
package oracle.assistants.common.bean.enums;

/**
 * The server pool categories.
 */
public enum ServerPoolCategoryType
{
    HUB,
    LEAF;
}
