/* Stand-in for the outside shared assistant library: the enum of the archive log modes. */
package oracle.assistants.common.bean.enums;

/**
 * The archive log modes.
 */
public enum ArchiveLogModeType
{
    AUTO,
    MANUAL;
}
