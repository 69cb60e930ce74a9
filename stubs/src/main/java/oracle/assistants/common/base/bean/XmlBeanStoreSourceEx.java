/* Stand-in for the outside shared assistant library: an XML bean-store source read through a stylesheet. */
package oracle.assistants.common.base.bean;

import java.net.URL;

import oracle.install.commons.bean.xml.XmlBeanStoreSource;

/**
 * The source of an XML bean store whose document (a template, for instance) is turned into bean
 * XML by the given XSL stylesheet before the beans are read from it.
 */
public class XmlBeanStoreSourceEx extends XmlBeanStoreSource
{
    /**
     * @param name the bean store's name
     * @param sourceURL the XML document to read
     * @param xslURL the stylesheet that turns the document into bean XML
     */
    public XmlBeanStoreSourceEx(String name, URL sourceURL, URL xslURL)
    {
        super(name, sourceURL, xslURL);
    }
}
