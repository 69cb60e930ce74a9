/* Stand-in for the outside installer framework: this interface replaces its message content. */
package oracle.install.commons.util.message;

/**
 * A piece of text shown with a message, such as the extra details of an error, and its type.
 */
public interface Content
{
    String getContent();

    ContentType getContentType();
}
