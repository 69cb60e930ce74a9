/* Stand-in for the outside installer framework: the registry of XML bean store formats. */
package oracle.install.commons.bean.xml;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The formats bean stores can be read and written in, by name; a format registered as a file
 * format is also found by the extension of the files it reads ({@link #getFileFormat(String)}).
 */
public final class XmlBeanStoreFormatRegistry
{
    private static final XmlBeanStoreFormatRegistry INSTANCE = new XmlBeanStoreFormatRegistry();

    private final Map<String, XmlBeanStoreFormat> formats = new ConcurrentHashMap<>();
    private final Map<String, XmlBeanStoreFormat> fileFormats = new ConcurrentHashMap<>();

    private XmlBeanStoreFormatRegistry()
    {
    }

    public static XmlBeanStoreFormatRegistry getInstance()
    {
        return INSTANCE;
    }

    /**
     * Registers a format under a name, replacing any earlier one of that name.
     *
     * @param name the format's name, or for a file format the extension of its files
     * @param format the format
     * @param fileFormat whether files with the extension {@code name} are in this format
     */
    public void registerFileFormat(String name, XmlBeanStoreFormat format, boolean fileFormat)
    {
        formats.put(name, format);
        if (fileFormat)
        {
            fileFormats.put(name.toLowerCase(), format);
        }
        else
        {
            fileFormats.remove(name.toLowerCase());
        }
    }

    /**
     * Returns the format registered under the name, or null.
     */
    public XmlBeanStoreFormat getFormat(String name)
    {
        return name == null ? null : formats.get(name);
    }

    /**
     * Returns the format of files with the given extension (without the dot, any case), or null.
     */
    public XmlBeanStoreFormat getFileFormat(String extension)
    {
        return extension == null ? null : fileFormats.get(extension.toLowerCase());
    }
}
