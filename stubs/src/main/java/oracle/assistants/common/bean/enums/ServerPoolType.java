/* Stand-in for the outside shared assistant library: the enum of the server pool types. */
package oracle.assistants.common.bean.enums;

/**
 * The server pool types.
 */
public enum ServerPoolType
{
    NORMAL,
    PARALLEL_QUERY,
    READER_FARM;
}
