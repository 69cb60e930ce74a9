/* Stand-in for the outside installer framework: the events of a page's life in the wizard. */
package oracle.install.commons.flow;

/**
 * What happens to a page: INIT the first time it is shown, LOAD each time it is shown, UNLOAD
 * each time the wizard leaves it.
 */
public enum EventType
{
    INIT,
    LOAD,
    UNLOAD;
}
