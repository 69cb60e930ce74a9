/* Stand-in for the outside installer framework: this class replaces its plain message content. */
package oracle.install.commons.util.message;

/**
 * A content that holds its text; plain text unless another type is set.
 */
public class PlainContent implements Content
{
    private String content;
    private ContentType contentType = ContentType.TEXT;

    public PlainContent(String content)
    {
        this.content = content;
    }

    @Override
    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    public ContentType getContentType()
    {
        return contentType;
    }

    public void setContentType(ContentType contentType)
    {
        this.contentType = contentType;
    }
}
