/* Stand-in for the outside installer framework: an outside XML format of bean stores. */
package oracle.install.commons.bean.xml;

import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import oracle.install.commons.bean.BeanStoreException;

/**
 * An outside XML format (a template file, a response file) and how it maps to the bean XML of
 * {@link XmlBeanStore}: the XSL transformer "ext2raw" turns an outside document into bean XML,
 * "raw2ext" turns bean XML back into an outside document, and the schema (XSD), if any, checks
 * the bean XML that ext2raw makes. Each transformer gets the format's namespace URI as the XSL
 * parameter {@code namespace}. A transformer or schema URL that is null or names a folder (its
 * path ends with "/") means none: the document is then taken as it is.
 */
public class XmlBeanStoreFormat
{
    private final String namespaceURI;
    private final URL raw2extTransformer;
    private final URL ext2rawTransformer;
    private final URL schema;
    private String beanStoreName;

    public XmlBeanStoreFormat(String namespaceURI, URL raw2extTransformer, URL ext2rawTransformer, URL schema)
    {
        this.namespaceURI = namespaceURI;
        this.raw2extTransformer = usable(raw2extTransformer);
        this.ext2rawTransformer = usable(ext2rawTransformer);
        this.schema = usable(schema);
    }

    /**
     * Returns the name given to bean stores built in this format.
     */
    public String getBeanStoreName()
    {
        return beanStoreName;
    }

    public void setBeanStoreName(String beanStoreName)
    {
        this.beanStoreName = beanStoreName;
    }

    /**
     * Turns an outside document into bean XML (ext2raw), and checks it against the schema.
     */
    public Document toBeanDocument(Document external) throws BeanStoreException
    {
        Document beans = transform(ext2rawTransformer, external);
        if (schema != null)
        {
            try
            {
                SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schema).newValidator()
                    .validate(new DOMSource(beans));
            }
            catch (Exception e)
            {
                throw new BeanStoreException("Bean XML does not match " + schema + ": " + e.getMessage(), e);
            }
        }
        return beans;
    }

    /**
     * Turns bean XML into an outside document (raw2ext).
     */
    public Document toExternalDocument(Document beans) throws BeanStoreException
    {
        return transform(raw2extTransformer, beans);
    }

    private Document transform(URL xsl, Document in) throws BeanStoreException
    {
        if (xsl == null)
        {
            return in;
        }
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xsl.toString()));
            if (namespaceURI != null)
            {
                transformer.setParameter("namespace", namespaceURI);
            }
            DOMResult result = new DOMResult(newDocument());
            transformer.transform(new DOMSource(in), result);
            return (Document) result.getNode();
        }
        catch (Exception e)
        {
            throw new BeanStoreException("Transformation by " + xsl + " failed: " + e.getMessage(), e);
        }
    }

    private static URL usable(URL url)
    {
        return url == null || url.getPath() == null || url.getPath().isEmpty() || url.getPath().endsWith("/") ? null : url;
    }

    /**
     * Returns a namespace-aware document builder that does not fetch outside DTDs.
     */
    static DocumentBuilder newBuilder() throws ParserConfigurationException
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return factory.newDocumentBuilder();
    }

    /**
     * Returns a new empty document.
     */
    static Document newDocument() throws BeanStoreException
    {
        try
        {
            return newBuilder().newDocument();
        }
        catch (ParserConfigurationException e)
        {
            throw new BeanStoreException(e.getMessage(), e);
        }
    }

    /** Tells whether a node is an element with the given local name. */
    static boolean isElement(Node node, String name)
    {
        if (node.getNodeType() != Node.ELEMENT_NODE)
        {
            return false;
        }
        String local = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
        return local.equals(name);
    }
}
