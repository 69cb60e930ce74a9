/*
 * Stand-in for the outside installer framework: this enum replaces its error severity.
 */
package oracle.install.commons.util.exception;

/**
 * How serious an error is: a fatal error stops the operation, a warning lets it go on.
 */
public enum Severity
{
    FATAL,
    WARNING;
}
