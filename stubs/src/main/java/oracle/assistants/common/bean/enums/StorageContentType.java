/* Stand-in for the outside shared assistant library: the enum of the kinds of content a tablespace holds. */
package oracle.assistants.common.bean.enums;

/**
 * The kinds of content a tablespace holds.
 */
public enum StorageContentType
{
    PERMANENT,
    TEMPORARY,
    UNDO;
}
