/* Stand-in for the outside installer framework: where an XML bean store comes from. */
package oracle.install.commons.bean.xml;

import java.net.URL;

/**
 * The origin of an XML bean store: a name for the store, the XML document it is read from (none
 * for a new, empty store) and the format that turns that document into bean XML.
 */
public class XmlBeanStoreSource
{
    private final String name;
    private final URL sourceURL;
    private final XmlBeanStoreFormat format;

    /**
     * A new, empty store in the given format, named by the format's bean store name.
     */
    public XmlBeanStoreSource(XmlBeanStoreFormat format)
    {
        this(format.getBeanStoreName(), null, format);
    }

    /**
     * A store named {@code name}, read from the XML document at {@code sourceURL} after the XSL
     * transformer at {@code transformerURL} (none if null) has turned it into bean XML.
     */
    public XmlBeanStoreSource(String name, URL sourceURL, URL transformerURL)
    {
        this(name, sourceURL, new XmlBeanStoreFormat(name, null, transformerURL, null));
    }

    private XmlBeanStoreSource(String name, URL sourceURL, XmlBeanStoreFormat format)
    {
        this.name = name;
        this.sourceURL = sourceURL;
        this.format = format;
    }

    public String getName()
    {
        return name;
    }

    public URL getSourceURL()
    {
        return sourceURL;
    }

    public XmlBeanStoreFormat getFormat()
    {
        return format;
    }
}
