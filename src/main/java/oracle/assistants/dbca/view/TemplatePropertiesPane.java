/*
 * Lays out name, location and description fields in a grid, with a browse button beside the
 * location field. It exposes null-ignoring setters and trimmed getters, which TemplateMgmtUI uses
 * to fill and read it. The browse button opens a directory-only chooser seeded with the current
 * location text and writes back any non-empty selection. An inline validator, registered against a
 * parent component given by the host, warns when the name contains a space. Help ids and component
 * names are set while the grid is built, and the set…ActiveHelpId methods let a host register
 * other ids.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * This panel contains the template properties: name, location and description.
 *
 */
public class TemplatePropertiesPane extends JPanel {
    private JLabel lblTmpltName;
    private JLabel lblTmpltLoc;
    private JLabel lblTmpltDesc;
    private JTextField txtTmpltName;
    private JTextField txtTmpltLoc;
    private JTextField txtTmpltDesc;
    private JButton btnTmpltLoc;

    /**
     * buildPane must run before addListeners, because the listener is attached to btnTmpltLoc,
     * which buildPane creates. Reversing the calls would dereference a null button.
     */
    public TemplatePropertiesPane() {
        super();
        buildPane();
        addListeners();
    }


    /**
     * Builds the template properties panel.
     */
    public void buildPane() {

        // Three rows of four columns: labels in column 0, text fields spanning columns 1 and 2,
        // and column 3 holding either glue or the browse button.
        setLayout(new GridBagLayout());

        lblTmpltName = new JLabel();
        LayoutUtils.addComponent(lblTmpltName, this, 0, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0,
                                 0.0);
        txtTmpltName = new JTextField();
        // Linking each label to its field means a mnemonic on the label moves focus to that field.
        lblTmpltName.setLabelFor(txtTmpltName);
        // The 150-pixel right inset keeps the name field clear of the glue column to its right.
        LayoutUtils.addComponent(txtTmpltName, this, 1, 0, 2, 1, 2, GridBagConstraints.NORTHWEST, 1.0,
                                 0.0, new Insets(5, 5, 5, 150));
        LayoutUtils.addComponent(Box.createGlue(), this, 3, 0, 1, 1, 2, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);

        lblTmpltLoc = new JLabel();
        LayoutUtils.addComponent(lblTmpltLoc, this, 0, 1, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0,
                                 0.0);
        txtTmpltLoc = new JTextField();
        lblTmpltLoc.setLabelFor(txtTmpltLoc);
        LayoutUtils.addComponent(txtTmpltLoc, this, 1, 1, 2, 1, 2, GridBagConstraints.NORTHWEST, 1.0,
                                 0.0);
        btnTmpltLoc = new JButton();
        LayoutUtils.addComponent(btnTmpltLoc, this, 3, 1, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0,
                                 0.0);

        lblTmpltDesc = new JLabel();
        LayoutUtils.addComponent(lblTmpltDesc, this, 0, 2, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0,
                                 0.0);
        txtTmpltDesc = new JTextField();
        lblTmpltDesc.setLabelFor(txtTmpltDesc);
        LayoutUtils.addComponent(txtTmpltDesc, this, 1, 2, 2, 1, 2, GridBagConstraints.NORTHWEST, 1.0,
                                 0.0);
        // add glue for two way packing
        LayoutUtils.addComponent(Box.createGlue(), this, 3, 2, 1, 1, 2, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);

        /***** Register Active Help Ids for the components ******/
        ActiveHelpManager.registerComponent(txtTmpltName,
                                            "TemplatePropertiesPane.txtTmpltName");
        ActiveHelpManager.registerComponent(txtTmpltLoc,
                                            "TemplatePropertiesPane.txtTmpltLoc");
        ActiveHelpManager.registerComponent(btnTmpltLoc,
                                            "TemplatePropertiesPane.btnTmpltLoc");
        ActiveHelpManager.registerComponent(txtTmpltDesc,
                                            "TemplatePropertiesPane.txtTmpltDesc");

        // Setting names on components for custom identification
        txtTmpltName.setName("TemplatePropertiesPane.txtTmpltName");
        txtTmpltLoc.setName("TemplatePropertiesPane.txtTmpltLoc");
        btnTmpltLoc.setName("TemplatePropertiesPane.btnTmpltLoc");
        txtTmpltDesc.setName("TemplatePropertiesPane.txtTmpltDesc");

    }

    /**
     * Adds the listeners to apply the actions on the components.
     */
    private void addListeners() {

        // Clicking browse opens the directory chooser for the location field; the dialog's boolean
        // result is not used here.
        btnTmpltLoc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showTemplateLocationDialog(txtTmpltLoc);
            }
        });

    }

    /**
     * Adds inline validation on component.
     */
    void registerInlineValidators(Component parent) {
        // The parent must be the host's visible view. TemplateMgmtUI calls this from its
        // constructor and passes its own panel.
        InlineValidationHelper.registerInlineValidator(parent, txtTmpltName,
                                                       new CompositeInlineValidator() {
                    @Override
                    public StatusMessages<ValidationStatusMessage> doValidate(Component component,
                                                                              Object data) throws ValidationException {
                        StatusMessages<ValidationStatusMessage> messages =
                            new StatusMessages();

                        // Only a literal space is checked. A name such as "my template" yields the
                        // TEMPLATE_NAME_WITH_SPACE_WARN message, while a name containing a tab is
                        // not flagged.
                        if (data.toString().contains(" ")) {
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.TEMPLATE_NAME_WITH_SPACE_WARN,
                                                                     new Object[0]));
                        }

                        // An empty message list means the name passes with no warning.
                        return messages;
                    }
                }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

    }


    /**
     * This method displays the location browse dialog used for selecting the template location.
     * @return false if no path was selected
     */
    private boolean showTemplateLocationDialog(JTextField textField) {

        String selPath = null;

        // The chooser shows directories only and starts from whatever text is currently in the
        // field.
        FileChooserDialog fileChooserDialog =
            new FileChooserDialog(null, null, this, JFileChooser.DIRECTORIES_ONLY);
        selPath = fileChooserDialog.showDialog(textField.getText());

        // An empty selection leaves the field unchanged but still returns true, because only null
        // counts as no selection.
        if (selPath != null && !selPath.isEmpty()) {
            textField.setText(selPath);
        }

        if (selPath == null) {
            return false;
        } else {
            return true;
        }
    }

     /**
      * Lets a host register its own help id for the name field after buildPane has registered the
      * default one.
      */
     public void setTemplateNameActiveHelpId(String helpId) {
         ActiveHelpManager.registerComponent(txtTmpltName, helpId);
     }

     /**
      * Same as above, for the location field.
      */
     public void setTemplateLocationActiveHelpId(String helpId) {
         ActiveHelpManager.registerComponent(txtTmpltLoc, helpId);
     }

     /**
      * Same as above, for the description field.
      */
     public void setTemplateDescActiveHelpId(String helpId) {
         ActiveHelpManager.registerComponent(txtTmpltDesc, helpId);
     }

     /**
      * Same as above, for the browse button.
      */
     public void setTemplateloctionBrowseActiveHelpId(String helpId) {
         ActiveHelpManager.registerComponent(btnTmpltLoc, helpId);
     }


    /**
     * Localizes the field names on the form.
     */
    public void localize() {
        // Texts come from the same label bundle as TemplateMgmtUI, keyed under the
        // CreateTemplateDetailsPane prefix. The second argument is the fallback text used when the
        // bundle lacks a key.
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String label = null;
        label =
                resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt", "Template &Name:*",
                                   new Object[] { });

        SwingUtils.setText(lblTmpltName, label);
        label =
                resource.getString("CreateTemplateDetailsPane.lblTmpltLoc.txt", "Template &Location:*",
                                   new Object[] { });

        SwingUtils.setText(lblTmpltLoc, label);
        label =
                resource.getString("CreateTemplateDetailsPane.btnTmpltLoc.txt", "B&rowse*",
                                   new Object[] { });

        SwingUtils.setText(btnTmpltLoc, label);
        label =
                resource.getString("CreateTemplateDetailsPane.lblTmpltDesc.txt", "De&scription:*",
                                   new Object[] { });

        SwingUtils.setText(lblTmpltDesc, label);
    }

    /**
     * Sets the text for templates name field.
     */
    public void setTemplateName(String name) {
        // Null is ignored and the previous text is kept; non-null input is trimmed, so " t1 "
        // shows as "t1".
        if (null != name)
            txtTmpltName.setText(name.trim());
    }

    /**
     * Sets the templates location path.
     */
    public void setTemplateLocation(String location) {

        // The same null and trim rule applies, so a trailing separator is preserved but
        // surrounding blanks are dropped.
        if (null != location)
            txtTmpltLoc.setText(location.trim());
    }

    /**
     * Sets the description for the DB Template.
     */
    public void setDescription(String description) {
        // Same null-ignoring and trimming rule as the other setters.
        if (null != description)
            txtTmpltDesc.setText(description.trim());
    }

    /**
     * Returns the text in the template name field.
     */
    public String getTemplateName() {
        // The value is trimmed, so processInput stores "t1" for a field holding " t1 ". A blank
        // field yields an empty string, never null.
        return txtTmpltName.getText().trim();
    }

    /**
     * Returns the text in the template path field.
     */
    public String getTemplateLocation() {
        // Trimming keeps a stray trailing space from defeating the separator check in
        // TemplateMgmtUI.processInput.
        return txtTmpltLoc.getText().trim();
    }

    /**
     * Returns the text in the template description field.
     */
    public String getDescription() {
        // The value is trimmed; an empty field gives an empty description rather than null.
        return txtTmpltDesc.getText().trim();
    }
}
