/*
 * Provides a panel for entering a comma-separated list of script paths in a text field, with a
 * Browse button that appends a file chosen in a dialog. setScriptsPath and getScriptsPath convert
 * between that text and a list of paths. localize supplies the label, button and description
 * texts.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class CustomScriptsPane extends JPanel {
    
    private MultilineLabel mlblScriptDescr;
    private JLabel lblScriptsPath;
    private JTextField txtScriptsPath;
    private JButton btnBrowse;
    
    public CustomScriptsPane() {
        buildUI();
    }

    /**
     * The description spans all three columns of row 0, and row 1 holds the label, text field and
     * Browse button. Only the text field has horizontal weight, so it alone widens with the panel.
     */
    private void buildUI() {
        mlblScriptDescr = new MultilineLabel();
        lblScriptsPath = new JLabel();
        txtScriptsPath = SwingUtils.createDescriptiveTextField(mlblScriptDescr);
        btnBrowse = new JButton();

        lblScriptsPath.setLabelFor(txtScriptsPath);
        
        // Set the names for the components.
        txtScriptsPath.setName("CustomScriptsPane.txtScriptsPath");
        btnBrowse.setName("CustomScriptsPane.btnBrowse");

        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(mlblScriptDescr, this, 
                                    0, 0, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 1.0, 0.0);
        LayoutUtils.addComponent(lblScriptsPath, this, 
                                    0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 0.0, 0.0);
        LayoutUtils.addComponent(txtScriptsPath, this, 
                                    1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 1.0, 0.0);
        LayoutUtils.addComponent(btnBrowse, this, 
                                    2, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 0.0, 0.0);

        btnBrowse.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showFileLocationDialog(txtScriptsPath);
            }
        });        
    }
    
    /**
     * Appends the chosen path with a comma separator: text "a.sql" plus selection "b.sql" gives
     * "a.sql,b.sql", and text "a.sql," gives the same result, since no second comma follows a
     * trailing one. Returns false only when the dialog returns null; an empty selection leaves the
     * text unchanged but still returns true.
     */
    private boolean showFileLocationDialog(JTextField textField) {
        String selPath = null;
        FileChooserDialog fileChooserDialog = new FileChooserDialog(null, null, this, 0);
        selPath = fileChooserDialog.showDialog(null);
        
        if (selPath != null && !selPath.isEmpty()) {
            String pathsText = textField.getText().trim(); 

            // Append the selected path to the comma-separated list
            if (pathsText != null && !pathsText.isEmpty() && !pathsText.endsWith(",")) {
                pathsText += ",";
            }
            
            pathsText += selPath;
            textField.setText(pathsText);
        }
        
        if (selPath == null)
            return false;
        
        return true;
    }
    
    /**
     * Joins the paths with commas, then drops the last character, which is the trailing comma:
     * ["a", "b"] builds "a,b," and becomes "a,b". A null or empty list clears the field.
     */
    public void setScriptsPath(List<String> paths) {
        if(paths != null && paths.size() > 0) {
            String pathsText = "";
            
            for (String path : paths) {
                pathsText = pathsText + path + ",";
            }

            pathsText = pathsText.substring(0, pathsText.length()-1);
            txtScriptsPath.setText(pathsText);
        } else {
            txtScriptsPath.setText("");
        }
    }
    
    /**
     * Splits the trimmed text on commas without trimming each entry, so "a, b" yields "a" and "
     * b". String.split drops trailing empty entries, so "a,b," yields two paths, but a leading
     * comma keeps an empty first entry. Blank text returns null rather than an empty list, and the
     * returned list has a fixed size.
     */
    public List<String> getScriptsPath() {
        String pathsText = txtScriptsPath.getText().trim();
        if (pathsText != null && !pathsText.isEmpty()) {
            String[] paths = pathsText.split(","); 
            if (paths != null && paths.length > 0) {
                return Arrays.asList(paths);
            }
        }

        return null;
    }
    
    public void setScriptsPathActiveHelpId(String helpId) {
      ActiveHelpManager.registerComponent(txtScriptsPath, helpId);
    }
    
    /**
     * buildUI leaves the label, button and description without text, so this must run before the
     * pane shows any wording.
     */
    public void localize() {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String text = resource.getString("CustomScriptsPane.lblScriptsPath.text", "Post db creation scripts:*", new Object[0]);
        SwingUtils.setText(lblScriptsPath, text);

        text = resource.getString("CustomScriptsPane.btnBrowse.text", "Browse...*", new Object[0]);
        SwingUtils.setText(btnBrowse, text);

        text = resource.getString("CustomScriptsPane.mlblScriptDescr.text", "Specify the SQL scripts you want to run after the database is created. The scripts are run in the order they are listed below.*", new Object[0]);
        mlblScriptDescr.setText(text);
    }
}
