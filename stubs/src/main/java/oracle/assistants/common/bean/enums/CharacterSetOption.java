/* Stand-in for the outside shared assistant library: the enum of the ways of choosing a database character set. */
package oracle.assistants.common.bean.enums;

/**
 * The ways of choosing a database character set.
 */
public enum CharacterSetOption
{
    DEFAULT,
    UNICODE,
    CUSTOM;
}
