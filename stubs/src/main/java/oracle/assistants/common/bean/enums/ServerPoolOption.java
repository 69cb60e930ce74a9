/* Stand-in for the outside shared assistant library: the enum of the server pool choices: create a new pool or use an existing one. */
package oracle.assistants.common.bean.enums;

/**
 * The server pool choices: create a new pool or use an existing one.
 */
public enum ServerPoolOption
{
    CREATE,
    USE_EXISTING;
}
