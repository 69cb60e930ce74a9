/* Stand-in for the outside installer framework: the factory of XML bean stores. */
package oracle.install.commons.bean.xml;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.xml.sax.helpers.DefaultHandler;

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
                DocumentBuilder builder = XmlBeanStoreFormat.newBuilder();
                builder.setErrorHandler(new DefaultHandler()); // parse errors are thrown, not printed
                Document external = builder.parse(in, source.getSourceURL().toString());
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
