/* Stand-in for the outside installer framework: this enum replaces its user interface type. */
package oracle.install.commons.util;

/**
 * How the application talks to the user: NONE in silent mode (console and log only), GRAPHICAL
 * for the wizard.
 */
public enum UIType
{
    NONE,
    GRAPHICAL
}
