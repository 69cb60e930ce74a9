/* Stand-in for the outside installer framework: a bean store held as bean XML. */
package oracle.install.commons.bean.xml;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;

/**
 * A bean store that holds its beans as "bean XML" (the raw form that the format transformers
 * turn outside documents into, and back):
 * <pre>
 * &lt;beans&gt;
 *   &lt;bean name="DBConfigToolSettings"&gt;                  (a bean, by its BeanDef name)
 *     &lt;property name="PROPERTYDEF_NAME"&gt;text&lt;/property&gt;   (text: a string, number, boolean, enum name)
 *     &lt;property name="..."&gt;
 *       &lt;bean name="DBConfigSettings" class="a.b.C"&gt;...&lt;/bean&gt;  (a nested bean; "class" only when
 *     &lt;/property&gt;                                     it is not the property's declared type)
 *     &lt;property name="..."&gt;&lt;list&gt;&lt;item&gt;text or bean&lt;/item&gt;...&lt;/list&gt;&lt;/property&gt;
 *     &lt;property name="..."&gt;&lt;map&gt;&lt;entry key="K"&gt;text or bean&lt;/entry&gt;...&lt;/map&gt;&lt;/property&gt;
 *   &lt;/bean&gt;
 * &lt;/beans&gt;
 * </pre>
 * The root may also be a single {@code bean} element. Property names are the {@code PropertyDef}
 * names of the bean's getters. Reading fills a bean in place: only the properties listed are
 * set, and a nested bean that the target already has is filled rather than replaced. Lists and
 * maps replace the target's, unless marked {@code merge="true"}: then list items are added to the
 * target's list, and map entries are put into the target's map (an entry's bean filling the bean
 * already under that key). Elements may carry a namespace; only local names count.
 */
public class XmlBeanStore extends BeanStore
{
    static final String BEANS = "beans";
    static final String BEAN = "bean";
    static final String PROPERTY = "property";
    static final String LIST = "list";
    static final String ITEM = "item";
    static final String MAP = "map";
    static final String ENTRY = "entry";

    private final Document document;
    private XmlBeanStoreFormat format;

    /**
     * A store over bean XML, saved in the given format.
     */
    public XmlBeanStore(Document document, XmlBeanStoreFormat format)
    {
        this.document = document;
        this.format = format;
    }

    Document getDocument()
    {
        return document;
    }

    /**
     * Sets the format the store is saved in.
     */
    public void setFormat(XmlBeanStoreFormat format)
    {
        this.format = format;
    }

    @Override
    public XmlBeanStoreReader newBeanStoreReader()
    {
        return new XmlBeanStoreReader();
    }

    /**
     * Returns a writer that adds beans to this store.
     */
    public XmlBeanStoreWriter newBeanStoreWriter()
    {
        return new XmlBeanStoreWriter(this);
    }

    /**
     * Writes the store in its format (through the format's raw2ext transformer) to the stream,
     * indented, and closes the stream.
     */
    public void save(OutputStream out) throws BeanStoreException
    {
        try (OutputStream stream = out)
        {
            Document external = format != null ? format.toExternalDocument(document) : document;
            Transformer serializer = TransformerFactory.newInstance().newTransformer();
            serializer.setOutputProperty(OutputKeys.INDENT, "yes");
            serializer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            serializer.transform(new DOMSource(external), new StreamResult(stream));
        }
        catch (BeanStoreException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new BeanStoreException("Cannot save bean store " + getBeanStoreName() + ": " + e.getMessage(), e);
        }
    }
}
