/* Stand-in for the outside installer framework: this enum replaces its error advice. */
package oracle.install.commons.util.exception;

/**
 * What an {@link ErrorAdvisor} advises after showing an error or a message: go on, or stop.
 */
public enum Advice
{
    CONTINUE,
    ABORT
}
