/* Stand-in for the outside installer framework: the key=value (response file) bean store format. */
package oracle.install.commons.bean.xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.TreeSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.install.commons.bean.BeanStoreException;

/**
 * A bean store format whose outside form is key=value properties, such as a response file or the
 * command-line arguments. The properties are first put in this XML document, which the ext2raw
 * transformer turns into bean XML:
 * <pre>
 * &lt;properties&gt;
 *   &lt;property name="gdbName"&gt;orcl&lt;/property&gt;
 *   ...
 * &lt;/properties&gt;
 * </pre>
 * (one property element per key, in key order).
 */
public class PropertyFileFormat extends XmlBeanStoreFormat
{
    /** The root element of the properties document. */
    public static final String PROPERTIES = "properties";
    /** The element of one property; its attribute "name" holds the key, its text the value. */
    public static final String PROPERTY = "property";

    /**
     * A format with no transformers, used to load properties files.
     */
    public PropertyFileFormat()
    {
        super(null, null, null, null);
    }

    public PropertyFileFormat(String namespaceURI, URL raw2extTransformer, URL ext2rawTransformer, URL schema)
    {
        super(namespaceURI, raw2extTransformer, ext2rawTransformer, schema);
    }

    /**
     * Reads key=value properties (the java.util.Properties file syntax) and closes the stream.
     */
    public Properties loadProperties(InputStream in) throws IOException
    {
        Properties properties = new Properties();
        try (InputStream stream = in)
        {
            properties.load(stream);
        }
        return properties;
    }

    /**
     * Puts properties into the properties document described above.
     */
    public Document toDocument(Properties properties) throws BeanStoreException
    {
        Document doc = newDocument();
        Element root = doc.createElement(PROPERTIES);
        doc.appendChild(root);
        for (String key : new TreeSet<>(properties.stringPropertyNames()))
        {
            Element property = doc.createElement(PROPERTY);
            property.setAttribute("name", key);
            property.setTextContent(properties.getProperty(key));
            root.appendChild(property);
        }
        return doc;
    }
}
