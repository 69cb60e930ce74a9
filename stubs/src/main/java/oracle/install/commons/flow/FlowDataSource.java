/* Stand-in for the outside installer framework: the file a flow takes its answers from. */
package oracle.install.commons.flow;

import java.net.URL;

/**
 * The source of a flow's answers, such as a response file.
 */
public class FlowDataSource
{
    private final URL sourceURL;

    public FlowDataSource(URL sourceURL)
    {
        this.sourceURL = sourceURL;
    }

    public URL getSourceURL()
    {
        return sourceURL;
    }
}
