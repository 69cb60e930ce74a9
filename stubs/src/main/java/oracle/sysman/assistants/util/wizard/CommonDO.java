/* Stand-in for the outside assistants library: the wizard's shared data object. */
package oracle.sysman.assistants.util.wizard;

/** The data object the wizard's flow context holds for pages of the shared library; it carries no values of its own. */
public class CommonDO
{
}
