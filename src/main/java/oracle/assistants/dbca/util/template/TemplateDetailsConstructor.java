/*
 * Builds an HTML page that describes a database template. A template path is loaded into a
 * TemplateTag, and a new DOM Document gets an html root. A fixed sequence of section builders then
 * appends a title table, followed by one heading and one bordered table for each non-empty list in
 * the tag. All section builders share the same helpers, so every cell is a td wrapping a FONT
 * element whose text is a CDATA section, optionally inside a b element. The context set decides
 * whether the multi-node columns (instance names and redo thread numbers) appear, and
 * getTemplateInHtmlFormat serializes the finished document to text, turning failures into
 * AssistantException.
 */
package oracle.assistants.dbca.util.template;

import java.io.File;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.resource.DBCAUtilErrorCode;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.XmlSupport;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The instance holds only the resource field; each call builds and returns a new Document, so no
 * per-call state is kept on the object between calls.
 */
public class TemplateDetailsConstructor {
    /**
     * Font face written into the FACE attribute of every FONT element: titles, headings, column
     * headers and cells alike.
     */
    public static final String FONT = "ARIAL";
    public static final String TABLE_HEADER_BGCOLOR = "#C0C0C0";
    /**
     * HTML FONT SIZE values on the 1 to 7 scale. The template name in the title row uses 5,
     * section headings use 4, and column headers, data cells and the description row use 3.
     */
    public static final int TITLE_SIZE = 5;
    public static final int SECTION_HEADER_SIZE = 4;
    public static final int FIELDS_SIZE = 3;

    /**
     * Used only by getTemplateInHtmlFormat to log a warning before rethrowing or wrapping a
     * failure.
     */
    private static final Logger logger = Logger.getLogger(TemplateDetailsConstructor.class.getName());
    /**
     * Localized string source, fetched from the Application singleton when an instance is created.
     * Every heading, column header and tablespace label is looked up through it by key, with
     * English text passed as the second argument.
     */
    Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);

    //Enum to indicate the context in which the template information is displayed
    public enum TemplateConversionContext {
        /**
         * Only MULTI_NODE changes the output: it adds the Instance column to the initialization
         * parameter table and the Thread column to the redo log group table. A set holding only
         * the other values renders the same as one without MULTI_NODE.
         */
        SINGLE_INSTANCE,
        MULTI_NODE,
        INSTANCE_MGMT
    }

    public TemplateDetailsConstructor() {
    }

    /**
     * Returns the template details as HTML text
     *
     * @param template   template
     * @param contextSet display context, MULTI_NODE if null
     * @return HTML text of the template details
     * @throws AssistantException
     */
    protected String getTemplateInHtmlFormat(TemplateSettings template, EnumSet<TemplateConversionContext> contextSet) throws AssistantException {
        try {
            // A null context set is replaced by a set holding only MULTI_NODE, so callers passing
            // null get the instance and thread columns.
            Document doc = getTemplateDocInHtmlFormat(template,
                    contextSet == null ? EnumSet.of(TemplateConversionContext.MULTI_NODE) : contextSet);
            // Format the XML Document to text string and return it
            return XmlSupport.formatAsText(doc, null);
        } catch (AssistantException e) {
            // An AssistantException from loading the template or creating the document is logged
            // and rethrown unchanged, so its own error code survives.
            logger.log(Level.WARNING, "AssistantUtilexecption occurred while generating html formate of template");
            throw e;
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception occurred while generating html formate of template");
            // Any other exception, such as one raised while formatting the document as text, is
            // wrapped under the HTML-to-text conversion error code with no message arguments.
            throw new AssistantException(e, DBCAUtilErrorCode.UNABLE_TO_CONVERT_HTML_DOC_TO_TEXT_FORMAT_ERR,
                    new Object[]{});
        }
    }

    /**
     * Returns Template in Doc Object format
     *
     * @param template   template
     * @param contextSet display context, MULTI_NODE if null
     * @return HTML document, or null if the template could not be resolved
     * @throws AssistantException
     */
    protected Document getTemplateDocInHtmlFormat(TemplateSettings template, EnumSet<TemplateConversionContext> contextSet) throws AssistantException {
        // Retrieve template tag
        TemplateTag templateTag = getTemplateTag(template);

        // The null default is repeated here because this protected method can also be called
        // directly, without going through getTemplateInHtmlFormat.
        if (contextSet == null) {
            contextSet = EnumSet.of(TemplateConversionContext.MULTI_NODE);
        }

        // A null tag means the template was null or had no path, so no document is built and null
        // is returned instead.
        if (templateTag != null) {
            Document document = createDocument();

            if (document != null) {
                // Create html element tag
                Element htmlTag = getHtmlElement(document);
                // The html element is attached before the sections because each builder appends to
                // htmlTag. The calls below therefore fix the page order: title, components,
                // initialization parameters, cloned data files, control files, structure-only
                // tablespaces, structure-only data files, redo log groups.
                document.appendChild(htmlTag);

                // Add the template sections as children of html tag
                addTemplateHeader(document, htmlTag, templateTag);
                addComponentsSection(document, htmlTag, templateTag);
                addInitParamsSection(document, htmlTag, templateTag, contextSet);
                // The data files builder receives a list rather than the tag, so it runs twice:
                // here for cloned data files and again after the tablespaces for structure-only
                // data files. Each run produces its own Data Files heading and table when its list
                // is non-empty.
                addDataFilesSection(document, htmlTag, templateTag.getCloneDataFileNameTags());
                addControlFilesSection(document, htmlTag, templateTag);
                addStructOnlyTablespaceSection(document, htmlTag, templateTag);
                addDataFilesSection(document, htmlTag, templateTag.getStructOnlyDataFileNameTags());
                addRedoLogGroupSection(document, htmlTag, templateTag, contextSet);
            }

            return document;
        }

        return null;
    }

    /**
     * Return instance of templateTag
     *
     * @param template template
     * @return template tag, or null if the template has no path
     * @throws AssistantException
     */
    public TemplateTag getTemplateTag(TemplateSettings template) throws AssistantException {
        // A null template, or one whose path is null or empty, yields null rather than an
        // exception; getTemplateDocInHtmlFormat then returns null too.
        if (template == null || template.getPath() == null || template.getPath().isEmpty()) {
            return null;
        }

        // Load Template from File
        File templatePath = new File(VariableCollectionUtil.getInstance().replaceVariables(template.getPath()));
        TemplateTag templateTag = null;
        // Variables in the path were already substituted through VariableCollectionUtil. Any
        // exception while loading is wrapped with that resolved File as the message argument, so
        // the error names the path actually tried.
        try {
            templateTag = TemplateTag.getInstance(templatePath);
        } catch (Exception e) {
            throw new AssistantException(e, DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
                    new Object[]{templatePath});
        }
        return templateTag;
    }

    /**
     * This method creates document object
     *
     * @return new empty document
     * @throws AssistantException
     */
    private Document createDocument() throws AssistantException {
        Document document = null;

        // Create Document
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        // A new factory and builder are created on every call; a ParserConfigurationException is
        // turned into the HTML document creation error.
        DocumentBuilder docBuilder = null;
        try {
            docBuilder = docFactory.newDocumentBuilder();
            document = docBuilder.newDocument();
        } catch (ParserConfigurationException e) {
            throw new AssistantException(e, DBCAUtilErrorCode.UNABLE_TO_CREATE_HTML_DOCUMENT_ERR, new Object[]{});
        }

        return document;
    }

    /**
     * creates html tag
     *
     * @param document document
     * @return Returns Element of type html
     */
    private Element getHtmlElement(Document document) {
        // Create html element tag
        Element htmlTag = document.createElement("html");

        // Create meta tag
        Element metaTag = document.createElement("meta");
        // The meta element declares the content as HTML in UTF-8 and becomes the first child of
        // html, ahead of all section content.
        metaTag.setAttribute("http-equiv", "Content-Type");
        metaTag.setAttribute("content", "text/html; charset=UTF-8");
        htmlTag.appendChild(metaTag);
        return htmlTag;
    }

    /**
     * Builds the borderless, full-width title table: one centered bold row with the localized
     * template name and, when a description exists, a second centered bold row at field size.
     */
    private void addTemplateHeader(Document document, Element htmlTag, TemplateTag templateTag) {
        String name = templateTag.getName();
        String description = templateTag.getDescription();
        //If Description discovered from template.xml is empty ,pick it from TemplateUtil
        if (description == null || description.isEmpty()) {
            // The fallback lookup uses the raw template name, which is why the name is replaced by
            // its localized form only afterwards. Swapping the two steps would look up the
            // description by the localized name instead.
            description = TemplateUtil.getInstance().getLocalizedTemplateDescription(name);
        }
        //Picking localized Name from TemplateUtil
        name = TemplateUtil.getInstance().getLocalizedTemplateName(name);

        // Create table element and add it as child of html tag
        Element tableTag = addTableTag(document, htmlTag, 0, 0, 0, 100);

        // Border, padding and spacing 0 with width 100 give border="0" cellpadding="0"
        // cellspacing="0" width="100%". This differs from the section tables, which pass border 1.
        Element tableRowTag = document.createElement("tr");
        tableTag.appendChild(tableRowTag);
        tableRowTag.setAttribute("align", "center");

        createTableDataTag(document, tableRowTag, name, TITLE_SIZE, FONT, "center", true);

        // The description row is skipped when the fallback lookup also returns null or empty text.
        if (description != null && !description.isEmpty()) {
            tableRowTag = document.createElement("tr");
            tableTag.appendChild(tableRowTag);
            tableRowTag.setAttribute("align", "center");

            createTableDataTag(document, tableRowTag, description, FIELDS_SIZE, FONT, "center", true);
        }
    }

    /**
     * Lists each option tag with its name and selected flag; the whole section, heading included,
     * is left out when the list is null or empty.
     */
    private void addComponentsSection(Document document, Element htmlTag, TemplateTag templateTag) {
        List<oracle.assistants.dbca.util.template.TemplateTag.OptionTag> optionTags = templateTag.getOptionTags();
        if (optionTags != null && optionTags.size() > 0) {
            String dbComponentsHeading = resource.getString("TEMPLATE_HTML_DATABASE_COMPONENTS_HEADING",
                    "Database Components", new Object[]{});
            createSectionHeader(document, dbComponentsHeading, htmlTag);

            // Create table element and add it as child of html tag
            Element tableTag = addTableTag(document, htmlTag, 1, 0, 0, 100);

            // Add table header
            String componentHeader = resource.getString("TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_COMPONENT_HEADER",
                    "Component", new Object[]{});
            // Header cells are th elements appended directly to the table before the tbody is
            // added, so they serialize above the body rows. The number of th cells added here must
            // match the two td cells created for each row below.
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, componentHeader);

            // Add table header
            String selectedHeader = resource.getString("TEMPLATE_HTML_DATABASE_COMPONENTS_TABLE_SELECTED_HEADER",
                    "Selected", new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, selectedHeader);

            // Create table body element
            Element tableBodyTag = document.createElement("tbody");
            tableTag.appendChild(tableBodyTag);

            for (oracle.assistants.dbca.util.template.TemplateTag.OptionTag optionTag : optionTags) {
                Element tableRowTag = document.createElement("tr");
                tableBodyTag.appendChild(tableRowTag);
                String componentName = optionTag.getName();
                createTableDataTag(document, tableRowTag, componentName, FIELDS_SIZE, FONT, null, false);

                boolean selected = optionTag.isSelected();
                // Boolean.toString gives the literal text true or false, centered in the second
                // column.
                createTableDataTag(document, tableRowTag, Boolean.toString(selected), FIELDS_SIZE, FONT, "center",
                        false);
            }
        }
    }

    /**
     * Renders one row per initialization parameter with its name and value, preceded by an
     * instance column when the context holds MULTI_NODE.
     */
    private void addInitParamsSection(Document document, Element htmlTag, TemplateTag templateTag,
                                      EnumSet<TemplateConversionContext> contextSet) {
        List<oracle.assistants.dbca.util.template.TemplateTag.InitParamTag> initParamTags =
                templateTag.getInitParamTags();
        if (initParamTags != null && initParamTags.size() > 0) {
            String dbComponentsHeading = resource.getString("TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING",
                    "Initialization Parameters", new Object[]{});
            createSectionHeader(document, dbComponentsHeading, htmlTag);

            // Create table element and add it as child of html tag
            Element tableTag = addTableTag(document, htmlTag, 1, 0, 0, 100);

            // Add table header
            if (contextSet.contains(TemplateConversionContext.MULTI_NODE)) {
                // This header and the instance cell in the loop are guarded by the same contains
                // check, which keeps the header count equal to the cell count in each row.
                // Changing one check without the other would shift every later column.
                String instanceHeader = resource.getString(
                        "TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_INSTANCE_HEADER", "Instance", new Object[]{});
                addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, instanceHeader);
            }

            // Add table header
            String nameHeader = resource.getString("TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_NAME_HEADER", "Name",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, nameHeader);

            // Add table header
            String valueHeader = resource.getString("TEMPLATE_HTML_INITIALIZATION_PARAMS_TABLE_VALUE_HEADER", "Value",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, valueHeader);

            // Create table body element
            Element tableBodyTag = document.createElement("tbody");
            tableTag.appendChild(tableBodyTag);

            for (oracle.assistants.dbca.util.template.TemplateTag.InitParamTag initParamTag : initParamTags) {
                Element tableRowTag = document.createElement("tr");
                tableBodyTag.appendChild(tableRowTag);

                // Add data cell
                if (contextSet.contains(TemplateConversionContext.MULTI_NODE)) {
                    String instanceName = initParamTag.getInstance();
                    createTableDataTag(document, tableRowTag, instanceName, FIELDS_SIZE, FONT, null, false);
                }

                String initParamName = initParamTag.getName();
                createTableDataTag(document, tableRowTag, initParamName, FIELDS_SIZE, FONT, null, false);

                String value = initParamTag.getValue();
                createTableDataTag(document, tableRowTag, value, FIELDS_SIZE, FONT, "center", false);
            }
        }
    }

    /**
     * Shared by the cloned and structure-only data file lists; the wildcard parameter accepts any
     * DataFileTag subtype. Each row shows the file name, tablespace and size in three columns,
     * matching the three headers.
     */
    private void addDataFilesSection(Document document, Element htmlTag, List<? extends TemplateTag.DataFileTag> dataFilesNameTags) {
        if (dataFilesNameTags != null && dataFilesNameTags.size() > 0) {
            String dbComponentsHeading = resource.getString("TEMPLATE_HTML_DATA_FILES_GROUP_HEADING", "Data Files",
                    new Object[]{});
            createSectionHeader(document, dbComponentsHeading, htmlTag);

            // Create table element and add it as child of html tag
            Element tableTag = addTableTag(document, htmlTag, 1, 0, 0, 100);

            // Add table header
            String groupHeader = resource.getString("TEMPLATE_HTML_DATA_FILES_TABLE_NAME_HEADER", "Group",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, groupHeader);

            String tableSpaceHeader = resource.getString("TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER",
                    "Tablespace", new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, tableSpaceHeader);

            // Add table header
            String sizeHeader = resource.getString("TEMPLATE_HTML_RDATA_FILES_TABLE_SIZE_HEADER", "Size",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, sizeHeader);

            // Create table body element
            Element tableBodyTag = document.createElement("tbody");
            tableTag.appendChild(tableBodyTag);

            for (TemplateTag.DataFileTag dataFilesNameTag : dataFilesNameTags) {
                Element tableRowTag = document.createElement("tr");
                tableBodyTag.appendChild(tableRowTag);

                // Add data cell
                String name = dataFilesNameTag.getFileName();
                createTableDataTag(document, tableRowTag, name, FIELDS_SIZE, FONT, null, false);

                String tableSpace = dataFilesNameTag.getTableSpace();
                createTableDataTag(document, tableRowTag, tableSpace, FIELDS_SIZE, FONT, "center", false);

                String size = dataFilesNameTag.getSize();
                createTableDataTag(document, tableRowTag, size, FIELDS_SIZE, FONT, "center", false);
            }
        }
    }

    /**
     * Shows a single-column table listing each control file image file; nothing is added when the
     * list is null or empty.
     */
    private void addControlFilesSection(Document document, Element htmlTag, TemplateTag templateTag) {
        List<oracle.assistants.dbca.util.template.TemplateTag.ControlFileImageTag> controlFileImageTags =
                templateTag.getControlFileImageTags();
        if (controlFileImageTags != null && controlFileImageTags.size() > 0) {
            String dbComponentsHeading = resource.getString("TEMPLATE_HTML_CONTROL_FILES_HEADING", "Control Files",
                    new Object[]{});
            createSectionHeader(document, dbComponentsHeading, htmlTag);

            // Create table element and add it as child of html tag
            Element tableTag = addTableTag(document, htmlTag, 1, 0, 0, 100);

            // Add table header
            String imageNameHeader = resource.getString("TEMPLATE_HTML_CONTROL_FILES_TABLE_IMAGE_NAME_HEADER", "Name",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, imageNameHeader);

            // Create table body element
            Element tableBodyTag = document.createElement("tbody");
            tableTag.appendChild(tableBodyTag);

            for (oracle.assistants.dbca.util.template.TemplateTag.ControlFileImageTag imageTag : controlFileImageTags) {
                Element tableRowTag = document.createElement("tr");
                tableBodyTag.appendChild(tableRowTag);

                // Add data cell
                String imageFile = imageTag.getImageFile();
                createTableDataTag(document, tableRowTag, imageFile, FIELDS_SIZE, FONT, null, false);
            }
        }
    }

    /**
     * Each structure-only tablespace gets a row with its name, a type text and an extent
     * management text, all taken from resource strings.
     */
    private void addStructOnlyTablespaceSection(Document document, Element htmlTag, TemplateTag templateTag) {
        List<oracle.assistants.dbca.util.template.TemplateTag.StructOnlyTablespaceTag> tablespaceTags =
                templateTag.getStructOnlyTablespaceTags();
        if (tablespaceTags != null && tablespaceTags.size() > 0) {
            String dbComponentsHeading = resource.getString("TEMPLATE_HTML_TABLESPACE_HEADING", "Tablespaces",
                    new Object[]{});
            createSectionHeader(document, dbComponentsHeading, htmlTag);

            // Create table element and add it as child of html tag
            Element tableTag = addTableTag(document, htmlTag, 1, 0, 0, 100);

            // Add table header
            String groupHeader = resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_NAME_HEADER", "Name",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, groupHeader);

            // Add table header
            String sizeHeader = resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_TYPE_HEADER", "Type",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, sizeHeader);

            // Add table header
            String threadHeader = resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER",
                    "Extent Management", new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, threadHeader);

            // Create table body element
            Element tableBodyTag = document.createElement("tbody");
            tableTag.appendChild(tableBodyTag);

            for (oracle.assistants.dbca.util.template.TemplateTag.StructOnlyTablespaceTag tablespaceTag : tablespaceTags) {
                Element tableRowTag = document.createElement("tr");
                tableBodyTag.appendChild(tableRowTag);

                // Add data cell
                String initParamName = tablespaceTag.getTableSpaceName();
                createTableDataTag(document, tableRowTag, initParamName, FIELDS_SIZE, FONT, null, false);

                String type = "";
                // The type starts as temporary or permanent, and the undo text is appended after "
                // , ". A permanent undo tablespace therefore shows the permanent text, space,
                // comma, space, then the undo text; a temporary non-undo tablespace shows only the
                // temporary text.
                if (tablespaceTag.isTemporary()) {
                    type = resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_TEMPORARY_VALUE_STRING", "TEMPORARY",
                            new Object[]{});
                } else {
                    type = resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_PERMANENT_VALUE_STRING", "PERMANENT",
                            new Object[]{});
                }

                if (tablespaceTag.isUndoTablespace()) {
                    type = type + " , " + resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_UNDO_VALUE_STRING", "UNDO",
                            new Object[]{});
                }

                createTableDataTag(document, tableRowTag, type, FIELDS_SIZE, FONT, "center", false);


                String extentMgmt = "";
                // Extent management is a two-way choice: local when isLocal is true, otherwise
                // dictionary, so the cell is never left with the empty initial value.
                if (tablespaceTag.isLocal()) {
                    extentMgmt = resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING", "LOCAL",
                            new Object[]{});
                } else {
                    extentMgmt = resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING",
                            "DICTIONARY", new Object[]{});
                }

                createTableDataTag(document, tableRowTag, extentMgmt, FIELDS_SIZE, FONT, "center", false);
            }
        }
    }

    /**
     * Redo log groups show id and size, plus a thread column under MULTI_NODE. As in the parameter
     * table, header and cell share the same contains check so the columns stay aligned.
     */
    private void addRedoLogGroupSection(Document document, Element htmlTag, TemplateTag templateTag,
                                        EnumSet<TemplateConversionContext> contextSet) {
        List<oracle.assistants.dbca.util.template.TemplateTag.RedoLogGroupTag> redoLogGroupTags =
                templateTag.getRedoLogGroupTags();
        if (redoLogGroupTags != null && redoLogGroupTags.size() > 0) {
            String dbComponentsHeading = resource.getString("TEMPLATE_HTML_REDO_LOG_GROUP_HEADING", "Redo Log Groups",
                    new Object[]{});
            createSectionHeader(document, dbComponentsHeading, htmlTag);

            // Create table element and add it as child of html tag
            Element tableTag = addTableTag(document, htmlTag, 1, 0, 0, 100);

            // Add table header
            String groupHeader = resource.getString("TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER", "Group",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, groupHeader);

            // Add table header
            String sizeHeader = resource.getString("TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_SIZE_HEADER", "Size",
                    new Object[]{});
            addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, sizeHeader);

            if (contextSet.contains(TemplateConversionContext.MULTI_NODE)) {
                // Add table header
                String threadHeader = resource.getString("TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_THREAD_HEADER", "Thread",
                        new Object[]{});
                addTableHeader(document, tableTag, "center", TABLE_HEADER_BGCOLOR, threadHeader);
            }

            // Create table body element
            Element tableBodyTag = document.createElement("tbody");
            tableTag.appendChild(tableBodyTag);

            for (oracle.assistants.dbca.util.template.TemplateTag.RedoLogGroupTag redoLogGroupTag : redoLogGroupTags) {
                Element tableRowTag = document.createElement("tr");
                tableBodyTag.appendChild(tableRowTag);

                // Add data cell
                String initParamName = redoLogGroupTag.getId();
                createTableDataTag(document, tableRowTag, initParamName, FIELDS_SIZE, FONT, null, false);

                String value = redoLogGroupTag.getSize();
                createTableDataTag(document, tableRowTag, value, FIELDS_SIZE, FONT, "center", false);

                if (contextSet.contains(TemplateConversionContext.MULTI_NODE)) {
                    String thread = redoLogGroupTag.getThread();
                    createTableDataTag(document, tableRowTag, thread, FIELDS_SIZE, FONT, "center", false);
                }
            }
        }
    }

    /**
     * @param document   document
     * @param parentTag  parentTag
     * @param text       text
     * @param size       size
     * @param font       font
     * @param align      align
     * @param boldDataTd boldDataTd
     * @return tableDataTag
     */
    private Element createTableDataTag(Document document, Element parentTag, String text, int size, String font,
                                       String align, boolean boldDataTd) {
        // Produces a td, optionally a b, then a FONT element holding the text as CDATA. The td is
        // appended to the row before it is filled, so cells appear in the order they are created.
        Element tableDataTag = document.createElement("td");
        parentTag.appendChild(tableDataTag);

        // A null or empty align leaves the attribute off; the name columns rely on this by passing
        // null, while value columns pass center.
        if (align != null && !align.isEmpty()) {
            tableDataTag.setAttribute("align", align);
        }

        // Bold cells nest FONT inside b so the whole text is bold; only the title table passes
        // true.
        if (boldDataTd) {
            Element boldTag = document.createElement("b");
            tableDataTag.appendChild(boldTag);
            createFontTag(document, boldTag, text, size, font);
        } else {
            createFontTag(document, tableDataTag, text, size, font);
        }
        return tableDataTag;
    }

    private Element addTableHeader(Document document, Element tableTag, String align, String bgColor,
                                   String headerName) {
        Element headerTag = document.createElement("th");
        tableTag.appendChild(headerTag);
        // Header attributes are written as ALIGN and BGCOLOR in upper case, while table and cell
        // attributes use lower case. Every caller passes center and TABLE_HEADER_BGCOLOR.
        headerTag.setAttribute("ALIGN", align);
        headerTag.setAttribute("BGCOLOR", bgColor);
        createFontTag(document, headerTag, headerName, FIELDS_SIZE, FONT);

        return headerTag;
    }

    private void createSectionHeader(Document document, String headerName, Element htmlTag) {
        // Null or empty heading text adds no h4, but the caller still appends the table that
        // follows, so the table appears without a heading.
        if (headerName != null && !headerName.isEmpty()) {
            Element headerTag = document.createElement("h4");
            htmlTag.appendChild(headerTag);
            createFontTag(document, headerTag, headerName, SECTION_HEADER_SIZE, FONT);
        }
    }

    /**
     * create table tag with attribute values and return's created table tag
     *
     * @param document          document
     * @param parentTag         appending created table tag as child tag to parent tag
     * @param border            border
     * @param cellPadding       cellPadding
     * @param cellSpacing       cellSpacing
     * @param widthInPercentage widthInPercentage
     * @return Table Tag Element
     */
    private Element addTableTag(Document document, Element parentTag, int border, int cellPadding, int cellSpacing,
                                int widthInPercentage) {
        // Numeric arguments become attribute strings, with % appended to the width, so 100 becomes
        // width="100%". The table is attached to its parent here, before callers add headers and a
        // body to it.
        Element tableTag = document.createElement("table");
        tableTag.setAttribute("border", Integer.toString(border));
        tableTag.setAttribute("cellpadding", Integer.toString(cellPadding));
        tableTag.setAttribute("cellspacing", Integer.toString(cellSpacing));
        tableTag.setAttribute("width", Integer.toString(widthInPercentage) + "%");
        parentTag.appendChild(tableTag);

        return tableTag;
    }

    private Element createFontTag(Document document, Element parentTag, String text, int fontSize, String face) {
        // Create Font Tag
        Element fontTag = document.createElement("FONT");
        parentTag.appendChild(fontTag);

        // The text goes into a CDATA section rather than a text node, so characters such as < and
        // & stay literal instead of being read as markup when the output is parsed as XML.
        CDATASection cdataTag = document.createCDATASection(text);
        fontTag.appendChild(cdataTag);

        // Setting Font attributes Size and Face
        fontTag.setAttribute("SIZE", Integer.toString(fontSize));
        fontTag.setAttribute("FACE", face);

        return fontTag;
    }
}
