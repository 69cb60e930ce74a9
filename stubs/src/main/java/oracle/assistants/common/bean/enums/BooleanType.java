/* Stand-in for the outside shared assistant library: the enum of a three-valued boolean: true, false or not set. */
package oracle.assistants.common.bean.enums;

/**
 * A three-valued boolean: true, false or not set.
 */
public enum BooleanType
{
    TRUE,
    FALSE,
    UNKNOWN;
}
