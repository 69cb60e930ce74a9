/* Stand-in for the outside installer framework: the factory of XML bean stores. */
package oracle.install.commons.bean.xml;

import java.io.InputStream;

import org.w3c.dom.Document;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;

/**
 * Makes XML bean stores from their sources; get it with
 * {@code BeanStoreFactory.getInstance(XmlBeanStoreFactory.class)}.
 */
public class XmlBeanStoreFactory extends BeanStoreFactory
{
    /**
     * Opens the store of a source: reads the source's XML document and turns it into bean XML
     * with the source's format, or, for a source without a document, makes an empty store.
     */
    public XmlBeanStore newBeanStore(XmlBeanStoreSource source) throws BeanStoreException
    {
        XmlBeanStoreFormat format = source.getFormat();
        Document beans;
        if (source.getSourceURL() == null)
        {
            beans = XmlBeanStoreFormat.newDocument();
            beans.appendChild(beans.createElement(XmlBeanStore.BEANS));
        }
        else
        {
            try (InputStream in = source.getSourceURL().openStream())
            {
                Document external = XmlBeanStoreFormat.newBuilder().parse(in, source.getSourceURL().toString());
                beans = format.toBeanDocument(external);
            }
            catch (BeanStoreException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new BeanStoreException("Cannot read " + source.getSourceURL() + ": " + e.getMessage(), e);
            }
        }
        XmlBeanStore store = new XmlBeanStore(beans, format);
        store.setBeanStoreName(source.getName());
        return store;
    }
}
