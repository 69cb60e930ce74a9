/*
 * Builds a Swing panel that lists database templates in a four-column table, with a radio
 * selector, a "view details" link, a read-only location line and a button to pick another
 * directory. Templates come from TemplateUtil through loadTemplateFromDefaultPath or loadTemplates
 * and go into a TemplateTableModel, which tracks the selection. Clicking a details link or
 * pressing space sets templateForViewDetails only while TEMPLATE_VIEW_DETAILS_PROPERTY is being
 * fired. Listeners must therefore call getTemplateForViewDetails inside their handler, and may
 * then pass the result to showTemplateDetails. Call localize after construction to supply the
 * button text and column headers.
 */
package oracle.assistants.dbca.view;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.swing.HtmlPaneCellEditorRenderer;
import oracle.assistants.common.base.swing.RadioButtonCellEditorRenderer;
import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateDetailsConstructor;
import oracle.assistants.dbca.util.template.TemplateDetailsDialog;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.assistants.dbca.util.template.TemplateUtil.TemplateLocationType;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;

import org.w3c.dom.Document;

public class TemplateSelectionPane extends JPanel {

    
    private MultilineLabel lblDescription;
    private JTable tblTemplate;
    private JButton btnTemplateDiscoveryPath;
    private TemplateTableModel templateTableModel;
    private JTextArea txtTemplateLocation;
    /**
     * Directory whose templates were last shown in the table; the file chooser opens here, and it
     * changes only when a load succeeds or an empty directory is accepted.
     */
    private String templateLocation;
    /**
     * Localized prefix put in front of the directory path in txtTemplateLocation; read in
     * buildPane and read again in localize.
     */
    private String tmplLocationResourceString;
    
    // Will set the value of this property whenever View details link is clicked
    // and register for this property to get notified.
    private TemplateSettings templateForViewDetails = null;
    
    private static final Logger logger = Logger.getLogger(TemplateSelectionPane.class.getName());
    /**
     * This property change event will be shot when view details is click on any
     * one of the templates.
     */
    public static final String TEMPLATE_VIEW_DETAILS_PROPERTY = "TemplateSelectionPane.template.viewDetails.selected";
    
    /** Constructor */
    public TemplateSelectionPane() {
        buildPane();
    }

    public void buildPane() {
        lblDescription = new MultilineLabel();
        btnTemplateDiscoveryPath = SwingUtils.createDescriptiveButton(lblDescription);
        tblTemplate = new JTable();
        templateTableModel = new TemplateTableModel();
        txtTemplateLocation = new JTextArea();
        
        JScrollPane templateTableScrollPane = new JScrollPane(tblTemplate);
        // Gives the viewport the table's background, so the empty area below the last row looks
        // like part of the table.
        templateTableScrollPane.getViewport().setBackground(tblTemplate.getBackground());
        
        JScrollPane templateLocationScrollPane = new JScrollPane(txtTemplateLocation);
        templateLocationScrollPane.setBorder(new EmptyBorder(1, 1, 1, 1));
        
        setLayout(new GridBagLayout());
        // Grid layout: row 0 holds the description across four columns, and row 1 holds the table,
        // the only cell with vertical weight, so it takes all extra height.
        LayoutUtils.addComponent(lblDescription, this, 0, 0, 4, 1, 1, GridBagConstraints.WEST,
                                  1.0, 0.0, new Insets(5, 5, 0, 5));
        LayoutUtils.addComponent(templateTableScrollPane, this, 0, 1, 4, 1, 1,
                                  GridBagConstraints.WEST, 1.0, 1.0, LayoutUtils.STANDARD_INSETS);
        // The location text spans columns 0-2 over rows 2-3, with the button at column 3 row 2 and
        // glue under it at row 3.
        LayoutUtils.addComponent(txtTemplateLocation, this, 0, 2, 3, 2, 2, GridBagConstraints.EAST,
                                  1.0, 0.0, new Insets(0, 5, 0, 5));
        LayoutUtils.addComponent(btnTemplateDiscoveryPath, this, 3, 2, 1, 1, 0, GridBagConstraints.EAST,
                                 0.0, 0.0, new Insets(0, 5, 0, 5));
        LayoutUtils.addComponent(Box.createGlue(), this, 3, 3, 1, 1, 0, GridBagConstraints.EAST,
                                  0.0, 0.0, new Insets(0, 5, 0, 5));
        btnTemplateDiscoveryPath.setName("TemplateSelectionPane.btnTemplateDiscoveryPath");
        tblTemplate.setName("TemplateSelectionPane.tblTemplate");

        btnTemplateDiscoveryPath.addActionListener(new TemplateDiscoveryPathChangeActionListner());
        // The model must be set before the column model is read, because the table creates its
        // columns from the model's column count, which is four from construction.
        tblTemplate.setModel(templateTableModel);
        tblTemplate.getTableHeader().setReorderingAllowed(false);
        SwingUtils.setRowWiseFocusTraveralEnabled(tblTemplate, true);
        TableColumnModel columnModel = tblTemplate.getColumnModel();
        TableColumn column;
        column = columnModel.getColumn(0);
        column.setPreferredWidth(20);
        // The selection column gets separate editor and renderer instances, so that an active edit
        // and the rendering of the other rows do not share one component.
        column.setCellEditor(new RadioButtonCellEditorRenderer());
        column.setCellRenderer(new RadioButtonCellEditorRenderer());
        column = columnModel.getColumn(1);
        column.setPreferredWidth(600);
        column = columnModel.getColumn(2);
        column.setPreferredWidth(180);
        // Only the template name column is sortable
        SwingUtils.setSortableColumnHeader(tblTemplate, templateTableModel, new Integer[] { 1 });
        column = columnModel.getColumn(3);
        column.setPreferredWidth(130);

        // Uses the same resource key that TemplateTableModel.getValueAt returns for the details
        // column.
        String showDetailsText = Application.getInstance()
                .getResource(DBCAConstants.STRING_RESOURCE)
                .getString("TemplateTableModel.viewdetails", "View details", new Object[0]);
        // One listener instance serves both the editor and the renderer of the details column.
        ViewDetailsHyperLinkListener listener = new ViewDetailsHyperLinkListener(tblTemplate, templateTableModel);
        column.setCellEditor(new HtmlPaneCellEditorRenderer(showDetailsText, "",
                                                            new HyperlinkListener[] { listener }));
        column.setCellRenderer(new HtmlPaneCellEditorRenderer(showDetailsText, "",
                                                              new HyperlinkListener[] { listener }));
        
        InputMap inputMap = tblTemplate.getInputMap();
        // The final true binds to key release, so one press of space fires the details action
        // once, for the selected row.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true), "showMoreDetails");
        ActionMap actionMap = tblTemplate.getActionMap();
        actionMap.put("showMoreDetails", new AbstractAction() {
                          public void actionPerformed(ActionEvent e) {
                              // With no row selected this is -1; getTemplate then returns null and
                              // nothing is fired.
                              int selectedRow = tblTemplate.getSelectedRow();
                              TemplateSettings template = templateTableModel.getTemplate(selectedRow);
                              if (template != null) {
                                  templateForViewDetails = template;
                                  // Old value false and new value true always differ, so the event
                                  // is never dropped as an unchanged value, whatever the field
                                  // held before.
                                  TemplateSelectionPane.this.firePropertyChange(TEMPLATE_VIEW_DETAILS_PROPERTY, false, true);
                                  templateForViewDetails = null;
                              }
                          }
                      });
        // Read-only but still focusable, so keyboard and accessibility users can reach and read
        // the path.
        txtTemplateLocation.setEditable(false);
        txtTemplateLocation.setFocusable(true);
        // Wraps at any character rather than at word boundaries, since a path usually has no
        // spaces to break on.
        txtTemplateLocation.setWrapStyleWord(false);
        txtTemplateLocation.setLineWrap(true);
        // Takes the button's colours so the text area looks like a label beside it.
        txtTemplateLocation.setBackground(btnTemplateDiscoveryPath.getBackground());
        txtTemplateLocation.setForeground(btnTemplateDiscoveryPath.getForeground());
        txtTemplateLocation.setBorder(new EmptyBorder(1, 1, 1, 1));
        
        // Support for localization strings
        tmplLocationResourceString = Application.getInstance()
                                                .getResource(DBCAConstants.LABEL_RESOURCE)
                                                .getString("TemplateSelectionPane.lblTemplateLocation.text",
                                                           "Template Location*: ", new Object[0]);
        
    }

    /**
     * Attaches active help to the Change button only.
     */
    public void setTemplateDiscoveryPathHelpId(String helpId) {
        ActiveHelpManager.registerComponent(btnTemplateDiscoveryPath, helpId);
    }

    /**
     * Sets the description text, the button caption, the location prefix and the four column
     * headers from the label resources. The names array must have at least as many entries as the
     * table has columns (four), or the header loop overruns it.
     */
    public void localize(String paneDescription) {
        lblDescription.setText(paneDescription);
        Resource resource = Application.getInstance()
                                       .getResource(DBCAConstants.LABEL_RESOURCE);
        String text =
            resource.getString("TemplateSelectionPane.btnTemplateDiscoveryPath.text", "&Change...*",
                               new Object[0]);
        SwingUtils.setText(btnTemplateDiscoveryPath, text);
        tmplLocationResourceString = resource.getString("TemplateSelectionPane.lblTemplateLocation.text",
                                                        "Template Location*: ", new Object[0]);
        String[] tableColumnNames =
            new String[] {
                resource.getString("TemplateSelectionPane.tblTemplate.column.select", " ",
                                   new Object[0]),
                resource.getString("TemplateSelectionPane.tblTemplate.column.template",
                                   "Template Name", new Object[0]),
                resource.getString("TemplateSelectionPane.tblTemplate.column.includeDatafile",
                                   "Includes Datafiles", new Object[0]),
                resource.getString("TemplateSelectionPane.tblTemplate.column.details", "Details",
                                   new Object[0]) };
        // The model keeps the names for getColumnName, but existing TableColumn objects keep their
        // own header values, so each header is also set directly below.
        templateTableModel.setColumnNames(tableColumnNames);
        TableColumnModel tcm = tblTemplate.getColumnModel();
        for (int iLoop = 0; iLoop < tcm.getColumnCount(); iLoop++) {
            tcm.getColumn(iLoop).setHeaderValue(tableColumnNames[iLoop]);
        }

        // Reuses the description as the accessible description of the whole panel.
        getAccessibleContext().setAccessibleDescription(paneDescription);
    }

    /**
     * Collects templates from the sources in the set, where null means the Oracle home only and
     * ALL means both sources. Example: {FROM_ORACLE_BASE_HOME} skips the first branch, creates an
     * empty list, then adds the base-home templates. If nothing is found, only a warning is
     * logged, and the table and location text keep their previous contents.
     */
    public void loadTemplateFromDefaultPath(EnumSet<TemplateLocationType> templateLocationType) {
        if(templateLocationType==null) {
            templateLocationType = EnumSet.of(TemplateLocationType.FROM_ORACLE_HOME);
        }
        TemplateUtil templateUtil = TemplateUtil.getInstance();
        List<TemplateSettings> templates = null;
        if(templateLocationType.contains(TemplateLocationType.FROM_ORACLE_HOME) || templateLocationType.contains(TemplateLocationType.ALL)) {
            // Every loader in this panel passes the same one-entry list naming
            // Recovery_Catalog_Database.dbc to TemplateUtil.
            templates = templateUtil.getTemplates(Arrays.asList(new String[]{"Recovery_Catalog_Database.dbc"}));
        }
        List<TemplateSettings> templatesFromOraBaseHome = null;
        if(templateLocationType.contains(TemplateLocationType.FROM_ORACLE_BASE_HOME) || templateLocationType.contains(TemplateLocationType.ALL)) {
            templatesFromOraBaseHome = templateUtil.getTemplates(TemplateUtil.DEFAULT_ORACLE_BASE_HOME_TEMPLATE_DIRECTORY_PATH, TemplateUtil.TemplateLoadType.ALL, Arrays.asList(new String[]{"Recovery_Catalog_Database.dbc"}));
            // Needed when the Oracle home branch was skipped, so the base-home results have a list
            // to go into.
            if(templates == null) {
                templates = new ArrayList<TemplateSettings>();
            }
            if(templatesFromOraBaseHome != null && !templatesFromOraBaseHome.isEmpty()) {
                templates.addAll(templatesFromOraBaseHome);
            }
        }
        
        if (templates != null && templates.size() > 0) {
            // The location shown is always the default template directory, even when base-home
            // templates were merged in.
            txtTemplateLocation.setText(tmplLocationResourceString +
                                        templateUtil.getDefaultTemplateDirectory());
            templateLocation = templateUtil.getDefaultTemplateDirectory();
            templateTableModel.setTemplates(templates);
        } else {
            logger.log(Level.WARNING,
                       "No templates found from default template directory:" +
                       templateUtil.getDefaultTemplateDirectory());
        }
    }

    /**
     * Reloads the templates and selects each one named "General Purpose" in turn, so the last such
     * match wins. Selection goes by path through the model, so it has an effect only if that path
     * is in the list currently shown.
     */
    public void setDefaultTemplate() {
        TemplateUtil templateUtil = TemplateUtil.getInstance();
        List<TemplateSettings> templates = templateUtil.getTemplates(Arrays.asList(new String[]{"Recovery_Catalog_Database.dbc"}));
        for (TemplateSettings template : templates) {
            if ("General Purpose".equals(template.getName())) {
                setSelectedTemplate(template);
            }
        }
    }

    /**
     * Loads templates from the given directory. If none are found, it asks the user to confirm.
     * Accepting switches to that directory with an empty table, which clears the model's
     * selection. Declining leaves the previous table and location unchanged.
     */
    public void loadTemplates(String templateDirectory) {
        List<TemplateSettings> templates =
            TemplateUtil.getInstance().getTemplates(templateDirectory,
                                                    Arrays.asList(new String[]{"Recovery_Catalog_Database.dbc"}));
        if (templates != null && templates.size() > 0) {
            txtTemplateLocation.setText(tmplLocationResourceString + templateDirectory);
            templateLocation = templateDirectory;
            templateTableModel.setTemplates(templates);
        } else {
            logger.log(Level.WARNING,
                       "No templates found in the specified template directory: " + templateDirectory);
            boolean accepted =
                StandardDialog.promptConfirmation(this, Application.getInstance()
                                                                   .getResource(DBCAConstants.STRING_RESOURCE)
                                                                   .getString("TemplateSelectionPane.templatesNotFound",
                                                                              "No templates found in the specified template directory: {0}*",
                                                                              new Object[] {
                                                                              templateDirectory }));
            if (accepted) {
                txtTemplateLocation.setText(tmplLocationResourceString + templateDirectory);
                templateLocation = templateDirectory;
                templateTableModel.setTemplates(new ArrayList<TemplateSettings>());
            }
        }

    }

    /**
     * Selects by path rather than by object, so a TemplateSettings from another load still selects
     * the matching row.
     */
    public void setSelectedTemplate(TemplateSettings template) {
        templateTableModel.setSelectedTemplate(template.getPath());
    }

    public TemplateSettings getSelectedTemplate() {
        return templateTableModel.getSelectedTemplate();
    }

    /**
     * Returns a value only when called from a TEMPLATE_VIEW_DETAILS_PROPERTY listener; at any
     * other time it returns null.
     */
    public TemplateSettings getTemplateForViewDetails() {
        return templateForViewDetails;
    }

    /**
     * Shows Template content as HTML content in a dialog.
     * @param template - to show in the dialog
     */
    public void showTemplateDetails(TemplateSettings template, EnumSet<TemplateDetailsConstructor.TemplateConversionContext> contextSet) {
        try {
            // The status message is shown while the HTML document is built and hidden before the
            // dialog opens.
            Application.showStatus(Application.getInstance()
                                   .getResource(DBCAConstants.STRING_RESOURCE)
                                   .getString("ASSISTNT_DBCA_TEMPLATE_DETAILS_CONSTRUCTION_MESG",
                                               "Constructing template details.", new Object[0]));
            Document document = TemplateUtil.getInstance().getTemplateInHtmlDocument(template, contextSet);
            Application.hideStatus();
            // The dialog is parented to the window that contains this panel.
            TemplateDetailsDialog dialog = new TemplateDetailsDialog((Frame)SwingUtilities.windowForComponent(this));
            dialog.setDetails(document);
            dialog.setVisible(true);
        } catch (AssistantException e) {
            ExceptionManager.report(e);
        }
    }

    private void showFileChooserForTemplateDirectory() {
        FileChooserDialog fileChooserDialog = new FileChooserDialog(null, null, this, 1);
        // Opens at the current template location; a null or empty result means no directory was
        // chosen, and nothing changes.
        String path = fileChooserDialog.showDialog(templateLocation);
        if (path != null && !path.isEmpty()) {
            // The status message stays up for the whole of loadTemplates, including any
            // confirmation prompt it shows.
            Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE)
                                   .getString("ASSISTNT_DBCA_TEMPLATE_LOAD_STATUS_MESG", "Loading Template from location: ", new Object[] { path }));
            loadTemplates(path);
            Application.hideStatus();
        }
    }

    /**
     * Checks the event source so only the Change button opens the chooser.
     */
    private class TemplateDiscoveryPathChangeActionListner implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == btnTemplateDiscoveryPath) {
                showFileChooserForTemplateDirectory();
            }
        }
    }

    /**
     * Takes the template from the table's selected row, not from the event, so the row holding the
     * link must already be selected when the link fires.
     */
    private class ViewDetailsHyperLinkListener implements HyperlinkListener {
        JTable table;
        TemplateTableModel model;

        public ViewDetailsHyperLinkListener(JTable table, TemplateTableModel tableModel) {
            this.table = table;
            this.model = tableModel;
        }

        public void hyperlinkUpdate(HyperlinkEvent e) {
            HyperlinkEvent.EventType eventType = e.getEventType();
            // Reacts only to activation (a click), ignoring the hover events sent when the pointer
            // enters or leaves the link.
            if (eventType == HyperlinkEvent.EventType.ACTIVATED && e.getSource() != null) {
                int selectedRow = table.getSelectedRow();
                TemplateSettings template = model.getTemplate(selectedRow);
                if (template != null) {
                    templateForViewDetails = template;
                    firePropertyChange(TEMPLATE_VIEW_DETAILS_PROPERTY, false, true);
                    templateForViewDetails = null;
                }
            }
        }
    }


}
