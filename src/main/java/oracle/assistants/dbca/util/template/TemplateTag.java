/*
 * Wraps the root element of a database template XML document and gives typed access to its
 * attributes and child elements. The factories accept a URL, stream, file or parsed `Document`;
 * the URL goes through the stream overload, where a DOM parser with the nested `Resolver` builds a
 * `Document` that is then wrapped under the tag name "DatabaseTemplate". The `Resolver` looks up
 * DTDs as classpath resources, so parsing does not depend on network access. Accessors select
 * children by slash-separated paths relative to the root and wrap each match in one of the nested
 * tag classes. Those classes join values with their units or with file paths where the XML keeps
 * them apart.
 */
package oracle.assistants.dbca.util.template;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.XmlTag;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Represents top level TemplateTag.
 */
public class TemplateTag extends XmlTag
{
  /**
   * Resolver to turn system identifiers for DTDs into relative URLs so they
   * don't need to be accessed from the web (i.e. we don't need to rely on
   * having to a web connection to validate the DTD).
   */
  private static class Resolver implements EntityResolver
  {
    /**
     * Looks up the system id as a classpath resource relative to this class. An empty id or a
     * resource that is not bundled raises `SAXException`, which makes the parse fail. On success
     * the system id is copied onto the `InputSource` so that relative references inside the DTD
     * can resolve against it.
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId)
      throws  SAXException, IOException
    {
      if(!StringUtils.isEmpty(systemId))
      {
        URL url = Resolver.class.getResource(systemId);
        if (url != null)
        {
          InputSource is = new InputSource(url.openStream());
          is.setSystemId(systemId);
          return is;
        }
      }

      throw new SAXException("Invalid system identifier: " + systemId);
    }
  }

  /**
   * Used for creating an instance from newt template URL
   */
  public static TemplateTag getInstance(URL templateURL) throws 
      ParserConfigurationException , SAXException , IOException
  {
    // Opens the URL's stream and delegates to the stream overload for parsing and wrapping.
    InputStream templateStream = templateURL.openStream();
    return getInstance(templateStream) ;
  }
  
  /**
   * Used for creating an instance from the stream data of the template.
   * 
   * @param templateStream the InputStream for the template data.
   * 
   * @return the template tag
   * 
   * @throws ParserConfigurationException if a parsing error occurs
   * @throws SAXException if the XML cannot be validated
   * @throws IOException if the file cannot be opened
   */
  public static TemplateTag getInstance(InputStream templateStream) throws 
    ParserConfigurationException , SAXException , IOException
  {
      // Uses a default `DocumentBuilderFactory`; the `Resolver` is set before `parse` so that DTD
      // lookups go to the classpath.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setEntityResolver(new Resolver());
      Document document = builder.parse(templateStream);
      return TemplateTag.getInstance(document);
  }
  
  /**
   * Get the instance represented by the template file.
   * 
   * @param flowConfigFile The template file to be loaded.
   * @return the TemplateTag instance.
   * 
   * @throws ParserConfigurationException if a parser cannot be created with
   *           the specified features.
   * @throws SAXException if an SAX error occurs during parsing of file.
   */
  public static TemplateTag getInstance(File flowConfigFile) throws
     ParserConfigurationException, SAXException, IOException
  {
    // The file path also passes a `Resolver`, so files and streams resolve DTDs the same way.
    return new TemplateTag(
        XmlTag.getInstance("DatabaseTemplate", flowConfigFile, new Resolver()));
  }
  /**
   * @see XmlTag#getInstance(String,Document).
   */
  public static TemplateTag getInstance(Document document)
  {
    return new TemplateTag(
        XmlTag.getInstance("DatabaseTemplate", document));
  }

  /**
   * @see XmlTag#createInstance(String).
   */
  public static TemplateTag createInstance(Document document)
      throws ParserConfigurationException
  {
    // Builds a new, empty "DatabaseTemplate" element through `XmlTag.createInstance` rather than
    // reading existing content.
    return new TemplateTag(
        XmlTag.createInstance("DatabaseTemplate"));
  }

  /**
   * @see XmlTag(Node).
   */
  public TemplateTag(Node node)
  {
    super(node);
  }

  /**
   * @see XmlTag(XmlTag).
   */
  public TemplateTag(XmlTag xmlTag)
  {
    // Reuses the node of the given tag instead of building a new one.
    super(xmlTag.getNode());
  }
  
  public String getName()
  {
    return super.getAttribute("name"); 
  }
  
  public String getDescription()
  {
    return super.getAttribute("description"); 
  }
  
  /**
   * Reads the "version" attribute and parses it with `Version.parseVersion`.
   */
  public Version getVersion()
  {
    String versionStr =  super.getAttribute("version"); 
    return Version.parseVersion(versionStr) ;
  }
  
  public List<OptionTag> getOptionTags()
  {
    // Paths are relative to the root element; for example, this returns every `option` element
    // under `CommonAttributes`, each wrapped as an `OptionTag`.
    return super.getXmlTags("CommonAttributes/option", OptionTag.class);
  }
  
  public List<InitParamTag> getInitParamTags()
  {
    return super.getXmlTags("InitParamAttributes/InitParams/initParam", InitParamTag.class);
  }
  
  public List<VariableTag> getVariableTags()
  {
    return super.getXmlTags("Variables/variable", VariableTag.class);
  }
  
  public List<CloneDataFileNameTag> getCloneDataFileNameTags()
  {
    return super.getXmlTags("StorageAttributes/DataFiles/Name", CloneDataFileNameTag.class);
  }
  public CloneDataFileLocationTag getCloneDataFileLocationTags()
  {
    // Unlike the list accessors, this returns a single tag and casts the result of `getXmlTag`.
    return (CloneDataFileLocationTag)super.getXmlTag("StorageAttributes/DataFiles/Location",
                            CloneDataFileLocationTag.class);
  }
  public XmlTag getMiscParam(String tagName)
  {
    // Example: `getMiscParam("foo")` reads the element at `InitParamAttributes/MiscParams/foo`.
    return super.getXmlTag("InitParamAttributes/MiscParams/"+tagName, XmlTag.class);
  }
  public List<StructOnlyDataFileNameTag> getStructOnlyDataFileNameTags()
  {
    return super.getXmlTags("StorageAttributes/DatafileAttributes", StructOnlyDataFileNameTag.class);
  }
  
  public List<ControlFileImageTag> getControlFileImageTags()
  {
    return super.getXmlTags("StorageAttributes/ControlfileAttributes/image",ControlFileImageTag.class);
  }
  public List<StructOnlyTablespaceTag> getStructOnlyTablespaceTags()
  {
    return super.getXmlTags("StorageAttributes/TablespaceAttributes" , StructOnlyTablespaceTag.class);
  }

  public List<RedoLogGroupTag> getRedoLogGroupTags()
  {
    return super.getXmlTags("StorageAttributes/RedoLogGroupAttributes" , RedoLogGroupTag.class);
  }

   public static class OptionTag extends XmlTag
   {
     /**
      * @see XmlTag#XmlTag(XmlTag)
      */
     public OptionTag(XmlTag xmlTag)
     {
       super(xmlTag.getNode());
     }
     /**
      * @see XmlTag#XmlTag(Node)
      */
     public OptionTag(Node node)
     {
       super(node);
     }

     public String getName()
     {
       return super.getAttribute("name"); 
     }
     /**
      * A missing or empty "value" counts as false. Otherwise `Boolean.parseBoolean` decides, so
      * "TRUE" gives true and "yes" gives false.
      */
     public boolean isSelected()
     {
       String value = super.getAttribute("value");
       if(value != null && !value.isEmpty())
       {
         return  Boolean.parseBoolean(value);
       }
       return false;
     }
     public String getTableSpace()
     {
       // Returns the "id" attribute of the `tablespace` child element, or null when there is no
       // such child.
       XmlTag tableSpace = super.getXmlTag("tablespace");
       if (tableSpace != null)
       {
         return tableSpace.getAttribute("id");
       }
       return null;
     }

   }
   public static class VariableTag extends XmlTag
   {
     /**
      * @see XmlTag#XmlTag(XmlTag)
      */
     public VariableTag(XmlTag xmlTag)
     {
       super(xmlTag.getNode());
     }
     /**
      * @see XmlTag#XmlTag(Node)
      */
     public VariableTag(Node node)
     {
       super(node);
     }

     public String getName()
     {
       return super.getAttribute("name"); 
     }
     public String getValue()
     {
        return super.getAttribute("value");
     }

   }
  public static class InitParamTag extends XmlTag
  {
    /**
     * @see XmlTag#XmlTag(XmlTag)
     */
    public InitParamTag(XmlTag xmlTag)
    {
      super(xmlTag.getNode());
    }
    /**
     * @see XmlTag#XmlTag(Node)
     */
    public InitParamTag(Node node)
    {
      super(node);
    }

    public String getName()
    {
      return super.getAttribute("name"); 
    }
    
    public String getValue()
    {
      // Appends "unit" straight after "value", so value="300" with unit="M" gives "300M". A
      // missing value gives null, and in that case the unit is ignored.
      String value = super.getAttribute("value");
      if (value != null)
      {
        String unit = super.getAttribute("unit");
        if (unit != null)
        {
          value = value + unit;
        }
      }
      return value;
    }
    
    public String getInstance()
    {
      return super.getAttribute("instance");
    }
  }
  /**
   * Gives one view over two data-file layouts: structure-only entries read an id, a tablespace
   * child and a size child, while clone entries read element text and attributes.
   */
  public abstract static class DataFileTag extends XmlTag
  {
    /**
     * @see XmlTag#XmlTag(XmlTag)
     */
    public DataFileTag(XmlTag xmlTag)
    {
      super(xmlTag.getNode());
    }
    /**
     * @see XmlTag#XmlTag(Node)
     */
    public DataFileTag(Node node)
    {
      super(node);
    }
    
    public abstract String getFileName();
    
    public abstract String getTableSpace();

    public abstract String getSize();
  }
  
  public static class StructOnlyDataFileNameTag extends DataFileTag
  {
   
    /**
     * @see XmlTag#XmlTag(XmlTag)
     */
    public StructOnlyDataFileNameTag(XmlTag xmlTag)
    {
      super(xmlTag.getNode());
    }
    /**
     * @see XmlTag#XmlTag(Node)
     */
    public StructOnlyDataFileNameTag(Node node)
    {
      super(node);
    }

    @Override
    public String getFileName()
    {
      return super.getAttribute("id");
    }

    @Override
    public String getTableSpace()
    {
      return super.getText("tablespace");
    }
    @Override
    public String getSize()
    {
      // Example: `<size unit="MB">100</size>` gives "100MB". Empty size text is returned without a
      // unit, and a missing size child gives null.
      XmlTag sizeTag = super.getXmlTag("size");
      if(sizeTag != null)
      {
        String size =  sizeTag.getText();
        if(size != null && !size.isEmpty())
        {
          String unit =  sizeTag.getAttribute("unit");
          if(unit != null)
          {
            size = size + unit ;
          }
        }
        return size;
      }
      return null;
    }
  }
  public static class CloneDataFileNameTag extends DataFileTag
  {

    /**
     * @see XmlTag#XmlTag(XmlTag)
     */
    public CloneDataFileNameTag(XmlTag xmlTag)
    {
      super(xmlTag.getNode());
    }
    /**
     * @see XmlTag#XmlTag(Node)
     */
    public CloneDataFileNameTag(Node node)
    {
      super(node);
    }

    @Override
    public String getFileName()
    {
      // The file name is the element's own text, while the tablespace and size come from the
      // capitalised attributes "Tablespace" and "Size".
      return super.getText();
    }

    @Override
    public String getTableSpace()
    {
      return super.getAttribute("Tablespace");
    }
    @Override
    public String getSize()
    {
      // The unit is fixed here: Size="500" gives "500MB". A missing size gives null and an empty
      // one gives "".
      String size = super.getAttribute("Size");
      if(size != null && !size.isEmpty())
      {
        size = size + "MB";
      }
      return size;
    }   
  }

  public static class CloneDataFileLocationTag extends XmlTag
  {

    /**
     * @see XmlTag#XmlTag(XmlTag)
     */
    public CloneDataFileLocationTag(XmlTag xmlTag)
    {
      super(xmlTag.getNode());
    }
    /**
     * @see XmlTag#XmlTag(Node)
     */
    public CloneDataFileLocationTag(Node node)
    {
      super(node);
    }
    
    public String getFileLocation()
    {
      return super.getText();
    }    
  }
  public static class ControlFileImageTag  extends XmlTag
  {

    /**
     * @see XmlTag#XmlTag(XmlTag)
     */
    public ControlFileImageTag(XmlTag xmlTag)
    {
      super(xmlTag.getNode());
    }
    /**
     * @see XmlTag#XmlTag(Node)
     */
    public ControlFileImageTag(Node node)
    {
      super(node);
    }

    public String getImageFile()
    {
      // Joins "filepath" and "name" with the platform separator, adding one only if the path does
      // not already end with it; for example, "/u01/ctl" and "c1.ctl" on a "/" system give
      // "/u01/ctl/c1.ctl". A missing name gives the path alone, and a missing path gives null.
      String imageFile =  super.getAttribute("filepath");
      if(imageFile != null)
      {
        String imageName = super.getAttribute("name");
        if(imageName != null)
        {
          if(!imageFile.endsWith(File.separator))
          {
            imageFile = imageFile + File.separator;
          }
          imageFile = imageFile + imageName ;
        }
      }
      return imageFile ;
    }  
  }

  public static class StructOnlyTablespaceTag  extends XmlTag
  {

    /**
     * @see XmlTag#XmlTag(XmlTag)
     */
    public StructOnlyTablespaceTag(XmlTag xmlTag)
    {
      super(xmlTag.getNode());
    }
    /**
     * @see XmlTag#XmlTag(Node)
     */
    public StructOnlyTablespaceTag(Node node)
    {
      super(node);
    }
    
    public String getTableSpaceName()
    {
      return super.getAttribute("id");
    }
    
    public boolean isTemporary()
    {
      // These flags come from child element text, not attributes, and use the same rule as
      // `isSelected`: missing or empty text means false.
      String value = super.getText("temporary");
      if(value != null && !value.isEmpty())
      {
        return  Boolean.parseBoolean(value);
      }
      return false;
    }
    
    public boolean isUndoTablespace()
    {
      String value = super.getText("undo");
      if(value != null && !value.isEmpty())
      {
        return  Boolean.parseBoolean(value);
      }
      return false;
    }
    
    public boolean isLocal()
    {
      String value = super.getText("local");
      if(value != null && !value.isEmpty())
      {
        return  Boolean.parseBoolean(value);
      }
      return false;
    }
  }

  public static class RedoLogGroupTag extends XmlTag
  {
    /**
     * @see XmlTag#XmlTag(XmlTag)
     */
    public RedoLogGroupTag(XmlTag xmlTag)
    {
      super(xmlTag.getNode());
    }

    /**
     * @see XmlTag#XmlTag(Node)
     */
    public RedoLogGroupTag(Node node)
    {
      super(node);
    }

    public String getId()
    {
      return super.getAttribute("id");
    }

    public String getSize()
    {
      // Joins the `fileSize` child's text with its "unit" attribute. The text is checked only for
      // null, so empty text still gets the unit appended. A missing `fileSize` child gives null.
      XmlTag fileSizeTag = super.getXmlTag("fileSize");
      String value;

      if(fileSizeTag != null)
      {
        value = fileSizeTag.getText();

        if(value != null)
        {
          String unit =  fileSizeTag.getAttribute("unit");
          if(unit != null)
          {
            value = value + unit ;
          }
        }
        return value;
      }
      return null;

    }

    public String getThread()
    {
      // Returns the text of the `Thread` child, or null when there is no such child.
      XmlTag threadTag = super.getXmlTag("Thread");

      if(threadTag != null)
        return threadTag.getText();

      return null;
    }
  }
}
