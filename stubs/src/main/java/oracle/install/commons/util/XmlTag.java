/* Stand-in for the outside installer framework: this class replaces its XML element wrapper. */
package oracle.install.commons.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;

/**
 * One element of a DOM document, with lookups of its attributes, text and descendants by a
 * slash-separated path of element names relative to it (e.g. "StorageAttributes/DataFiles/Name").
 * Subclasses add typed accessors; lists of them are made through their (Node) constructor.
 */
public class XmlTag
{
    private final Node node;

    public XmlTag(Node node)
    {
        this.node = node;
    }

    /**
     * Parses a file and returns its root element, which must have the given name.
     *
     * @param resolver resolves the document's external entities (such as its DTD), or null
     */
    public static XmlTag getInstance(String rootName, File file, EntityResolver resolver)
        throws ParserConfigurationException, SAXException, IOException
    {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        if (resolver != null)
        {
            builder.setEntityResolver(resolver);
        }
        return getInstance(rootName, builder.parse(file));
    }

    /**
     * Returns the document's root element, or else its first element of the given name.
     *
     * @throws IllegalArgumentException if the document has no such element
     */
    public static XmlTag getInstance(String rootName, Document document)
    {
        Element root = document.getDocumentElement();
        if (root != null && rootName.equals(root.getNodeName()))
        {
            return new XmlTag(root);
        }
        Node first = document.getElementsByTagName(rootName).item(0);
        if (first == null)
        {
            throw new IllegalArgumentException("The document has no element " + rootName);
        }
        return new XmlTag(first);
    }

    /**
     * Creates a new document whose root element has the given name, and returns that element.
     */
    public static XmlTag createInstance(String rootName) throws ParserConfigurationException
    {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElement(rootName);
        document.appendChild(root);
        return new XmlTag(root);
    }

    public Node getNode()
    {
        return node;
    }

    /**
     * Returns an attribute's value, or null if the element does not have it.
     */
    public String getAttribute(String name)
    {
        if (node instanceof Element && ((Element) node).hasAttribute(name))
        {
            return ((Element) node).getAttribute(name);
        }
        return null;
    }

    /**
     * Returns the element's text, trimmed.
     */
    public String getText()
    {
        String text = node.getTextContent();
        return text == null ? null : text.trim();
    }

    /**
     * Returns the trimmed text of the first element at a path, or null if there is none.
     */
    public String getText(String path)
    {
        XmlTag tag = getXmlTag(path);
        return tag == null ? null : tag.getText();
    }

    /**
     * Returns the first element at a path, or null.
     */
    public XmlTag getXmlTag(String path)
    {
        return getXmlTag(path, XmlTag.class);
    }

    /**
     * Returns the first element at a path as the given kind of tag, or null.
     */
    public <T extends XmlTag> T getXmlTag(String path, Class<T> type)
    {
        List<T> tags = getXmlTags(path, type);
        return tags.isEmpty() ? null : tags.get(0);
    }

    /**
     * Returns every element at a path, in document order, as the given kind of tag.
     */
    public <T extends XmlTag> List<T> getXmlTags(String path, Class<T> type)
    {
        List<Node> level = new ArrayList<>();
        level.add(node);
        for (String name : path.split("/"))
        {
            if (name.isEmpty())
            {
                continue;
            }
            List<Node> next = new ArrayList<>();
            for (Node parent : level)
            {
                for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
                {
                    if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName()))
                    {
                        next.add(child);
                    }
                }
            }
            level = next;
        }
        List<T> tags = new ArrayList<>(level.size());
        for (Node found : level)
        {
            tags.add(wrap(found, type));
        }
        return tags;
    }

    private static <T extends XmlTag> T wrap(Node found, Class<T> type)
    {
        try
        {
            return type.getConstructor(Node.class).newInstance(found);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("Cannot make a " + type.getName() + " of an element", e);
        }
    }

    /**
     * Writes the document of this element to a file.
     */
    public void store(File file) throws TransformerException
    {
        Node root = node.getOwnerDocument() == null ? node : node.getOwnerDocument();
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        if ("html".equalsIgnoreCase(node.getNodeName()))
        {
            transformer.setOutputProperty(OutputKeys.METHOD, "html");
        }
        transformer.transform(new DOMSource(root), new StreamResult(file));
    }
}
