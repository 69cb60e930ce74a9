/* Stand-in for the outside installer framework: this class replaces its XML helpers. */
package oracle.install.commons.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.Properties;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * XML helpers over javax.xml: schema validation and writing a DOM as text.
 */
public final class XmlSupport
{
    private XmlSupport()
    {
    }

    /**
     * Validates an XML document against an XML schema.
     *
     * @throws SAXException if the document does not match the schema
     * @throws IOException if either cannot be read
     */
    public static void validate(URL xml, URL schema) throws SAXException, IOException
    {
        if (xml == null || schema == null)
        {
            throw new IOException("No document or schema to validate: " + xml + ", " + schema);
        }
        SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        try (InputStream in = xml.openStream())
        {
            StreamSource source = new StreamSource(in, xml.toExternalForm());
            factory.newSchema(schema).newValidator().validate(source);
        }
    }

    /**
     * Writes a node (such as a whole document) as indented text.
     *
     * @param outputProperties transformer output properties that override the defaults, or null
     */
    public static String formatAsText(Node node, Properties outputProperties) throws TransformerException
    {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        if ("html".equalsIgnoreCase(rootName(node)))
        {
            transformer.setOutputProperty(OutputKeys.METHOD, "html");
        }
        if (outputProperties != null)
        {
            transformer.setOutputProperties(outputProperties);
        }
        StringWriter text = new StringWriter();
        transformer.transform(new DOMSource(node), new StreamResult(text));
        return text.toString();
    }

    private static String rootName(Node node)
    {
        Node root = node.getNodeType() == Node.DOCUMENT_NODE ? node.getFirstChild() : node;
        while (root != null && root.getNodeType() != Node.ELEMENT_NODE)
        {
            root = root.getNextSibling();
        }
        return root == null ? null : root.getNodeName();
    }
}
