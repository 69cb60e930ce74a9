/* Stand-in for the outside shared assistant library: the enum of the ways of authenticating to the directory service. */
package oracle.assistants.common.bean.enums;

/**
 * The ways of authenticating to the directory service.
 */
public enum LDAPAccessType
{
    PASSWORD,
    SSL;
}
