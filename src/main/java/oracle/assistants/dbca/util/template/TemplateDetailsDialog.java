/*
 * Shows the details of one database template in a modal dialog, as formatted text in a read-only
 * pane with Help, Save as HTML and Close buttons below it. `setDetails` keeps the given `Document`
 * in a field and renders it, and `actionPerformed` picks its action by comparing the event source
 * with the three button fields. Saving writes whichever document `setDetails` stored last, so
 * `setDetails` has to run before the save button is used. Closing only hides the dialog, so the
 * same instance can be shown again with new details.
 */
package oracle.assistants.dbca.util.template;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.swing.HtmlPane;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.XmlSupport;
import oracle.install.commons.util.XmlTag;

import org.w3c.dom.Document;

/**
 * Dialog used for dislaying the template details.
 * 
 */
public class TemplateDetailsDialog extends JDialog implements ActionListener
{
  /**
   * The component to display the template.
   */
  private HtmlPane templatePane;
  /**
   * The button to save the template details as html file.
   */
  private JButton btnSaveAsHtml;
  /**
   * The button to close the dialog.
   */
  private JButton btnClose;
  /**
   * The button to display help.
   */
  private JButton btnHelp;

  /**
   * Used for failures while rendering or saving the template; both are logged at WARNING and are
   * not rethrown to the caller.
   */
  private static final Logger logger = 
      Logger.getLogger(TemplateDetailsDialog.class.getName());  

  /**
   * Constructor.
   * 
   * @param parent the parent frame
   */
  public TemplateDetailsDialog(Frame parent)
  {
    super(parent);
    // Both constructors hand the parent to `init` so the dialog can be centred on it.
    init(parent);
  }

  /**
   * Constructor.
   * 
   * @param parent the parent dialog
   */
  public TemplateDetailsDialog(Dialog parent)
  {
    super(parent);
    init(parent);
  }

  /**
   * Used for initializing the dialog.
   * 
   * @param parent the parent window
   */
  private void init(Window parent)
  {
    /*
     * Create the components.
     */
    this.templatePane = new HtmlPane();
    // The pane is display-only and does not paint its own background.
    this.templatePane.setEditable(false);
    this.templatePane.setOpaque(false);

    /*
     * Set the size of the dialog.
     */
    setSize(DBCAConstants.TEMPLATE_DETAILS_DIALOG_SIZE);

    /*
     * Locate the dialog relative to the parent.
     */
    if (parent != null)
    {
      // The size must already be set, since centring uses `getSize()`. Example: parent at (100,
      // 50) sized 800x600 with a 400x300 dialog gives x = 100 + 400 - 200 = 300 and y = 50 + 300 -
      // 150 = 200, using integer division.
      Point location = parent.getLocation();
      Dimension parentSize = parent.getSize();
      Dimension size = getSize();

      location.x += (parentSize.width / 2) - (size.width / 2);
      location.y += (parentSize.height / 2) - (size.height / 2);

      setLocation(location);
    }

    // Being modal, `setVisible(true)` blocks its caller until `doClose` hides the dialog.
    setModal(true);

    /*
     * Layout the dialog.
     */
    setLayout(new GridBagLayout());
    // The scrolled pane goes in grid cell (0, 0) and the control panel goes in cell (0, 1),
    // anchored SOUTH with horizontal fill.
    LayoutUtils.addComponent(new JScrollPane(this.templatePane), this, 0, 0, 1,
                             1, 1, GridBagConstraints.WEST, 1.0, 1.0);
    LayoutUtils.addComponent(getControlPanel(), this, 0, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.SOUTH, 1.0, 0.0);
  }

  /**
   * Holds the document from the last `setDetails` call, for the save action to use.
   */
  Document document ;
  /**
   * Used for setting the details of the selected template.
   * 
   * @param doc the details of the template
   */
  public void setDetails(Document doc)
  {
    // The document is stored before formatting, so the save action still has it even if rendering
    // fails.
    document = doc ;
    try
    {
      // If formatting throws, `setText` is skipped and the pane keeps its previous content.
      templatePane.setText(XmlSupport.formatAsText(document,null));
      // Always show the top of the document first.
      templatePane.setCaretPosition(0);
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, "Exception occurred while setting html content to tempalte pane", e);
    }
    
  }

  /**
   * Used for getting the control panel to be displayed.
   * 
   * @return the JPanel.
   */
  private JPanel getControlPanel()
  {
    // The buttons sit in one row: Help at column 0 on the left, then glue at column 1 that takes
    // the spare width, pushing Save and Close in columns 2 and 3 to the right.
    JPanel controlPane = new JPanel();

    /*
     * Create the button.
     */
    this.btnClose = new JButton();
    this.btnSaveAsHtml = new JButton();
    this.btnHelp = new JButton();

    /*
     * Set the components names.
     */
    this.btnClose.setName("TemplateDetailsDialog.btnClose");
    this.btnSaveAsHtml.setName("TemplateDetailsDialog.btnSaveAsHtml");
    this.btnHelp.setName("TemplateDetailsDialog.btnHelp");

    /*
     * Layout the buttons
     */
    controlPane.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(this.btnHelp, controlPane, 0, 0, 1, 1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.WEST, 0.0, 0.0, new Insets(5, 0, 0,
                                                                      5));
    LayoutUtils.addComponent(Box.createGlue(), controlPane, 1, 0, 1, 1,
                             GridBagConstraints.BOTH,
                             GridBagConstraints.WEST, 1.0, 1.0, new Insets(
                                                                                5,
                                                                                5,
                                                                                0,
                                                                                5));
    LayoutUtils.addComponent(this.btnSaveAsHtml, controlPane, 2, 0, 1, 1,
                             GridBagConstraints.NONE, GridBagConstraints.EAST,
                             0.0, 0.0, new Insets(5, 5, 0, 0));
    LayoutUtils.addComponent(this.btnClose, controlPane, 3, 0, 1, 1,
                             GridBagConstraints.NONE, GridBagConstraints.EAST,
                             0.0, 0.0, new Insets(5, 5, 0, 0));

    /*
     * Set the labels.
     */
    Application application = Application.getInstance();
    // Each label lookup passes fallback text along with its resource key.
    Resource resource = application.getResource(DBCAConstants.LABEL_RESOURCE);

    String text = resource.getString("TemplateDetailsDialog.btnClose.text",
                                     "&Close");
    SwingUtils.setText(this.btnClose, text);

    text = resource.getString("TemplateDetailsDialog.btnSaveAsHtml.text",
                              "&Save as HTML file...");
    SwingUtils.setText(this.btnSaveAsHtml, text);

    text = resource.getString("TemplateDetailsDialog.btnHelp.text", "&Help");
    SwingUtils.setText(this.btnHelp, text);

    // Registers the help id that `showHelpForComponent` in `actionPerformed` uses for this button.
    application.registerComponentForHelp(this.btnHelp,
                                         "TemplateDetailsDialog.btnHelp");

    /*
     * Register the functionality.
     */
    this.btnClose.addActionListener(this);
    this.btnHelp.addActionListener(this);
    this.btnSaveAsHtml.addActionListener(this);

    return controlPane;
  }

  /**
   * Used for closing the dialog.
   */
  private void doClose()
  {
    // Hides the dialog without disposing it, so the instance stays reusable.
    setVisible(false);
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // The source is compared by identity against the button fields created in `getControlPanel`.
    if (e.getSource() == this.btnHelp)
    {
      Application application = Application.getInstance();
      application.showHelpForComponent(this.btnHelp);
    }
    else if (e.getSource() == this.btnClose)
    {
      doClose();
    }
    else if (e.getSource() == this.btnSaveAsHtml)
    {
      JFileChooser chooser = new JFileChooser();    
      Resource resource = Application.getInstance().
            getResource(DBCAConstants.LABEL_RESOURCE);
      
      chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      chooser.setDialogTitle(resource.getString(
                                                "ASSISTANT_DBCA_TEMPLATE_DETAILS_DIALOG_TITLE",
                                                "Template Details*"));  
      
      TemplateUtil tmplUtil = TemplateUtil.getInstance();
      DBCAHome dbcaHome = DBCAHome.getInstance();
      // The chooser starts in the default template-creation directory for the current home.
      File defaultDir =  new File(tmplUtil.getTemplateCreationDefaultDir(dbcaHome.getHome()));

      chooser.setCurrentDirectory(defaultDir);
      
      // Only `APPROVE_OPTION` leads to a save; cancelling or a chooser error does nothing.
      int returnVal = chooser.showSaveDialog(TemplateDetailsDialog.this);
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
        File path = chooser.getSelectedFile();
        // Wraps the stored document under the tag name "html" and stores it at the chosen path
        // exactly as chosen, with no extension added. A failure is only logged together with that
        // path.
        XmlTag htmlTag =XmlTag.getInstance("html", document) ;
        try
        {
          htmlTag.store(path);
        }
        catch (Exception e1)
        {
          logger.log(Level.WARNING,"Unable to save template in location:"+path.getPath(),e1);
        }
      }
    }
  }
}
