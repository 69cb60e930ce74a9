/* Stand-in for the outside installer framework: this enum replaces its content type. */
package oracle.install.commons.util.message;

/**
 * How a {@link Content}'s text is written: plain text or HTML.
 */
public enum ContentType
{
    TEXT,
    HTML
}
