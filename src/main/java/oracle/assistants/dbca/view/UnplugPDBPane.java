/*
 * Builds a Swing form for unplugging a pluggable database: a combo box picks the PDB, and two
 * grouped radio buttons choose between one archive file or a metadata file plus a datafile backup.
 * Each choice's fields sit in a subpanel that a TogglePane pairs with its radio button, and the
 * file-set option is selected when the form is built. Browse buttons open a folder chooser and
 * fill their field with the chosen folder joined to the selected PDB name and a fixed extension,
 * so a PDB must be selected first. Callers fill the combo box, read and write the text fields, and
 * call localize to apply the text that buildUI leaves empty.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class UnplugPDBPane extends JPanel {

    private JLabel lblSelectPDB;
    /**
     * Holds the items added by addComboBoxItem; getSelectedPDB reads its selection as trimmed
     * text, and the browse handlers build file names from that name.
     */
    private JComboBox cmbxSelectedPDB;
    private JRadioButton rdbGeneratePDBFromArchive;
    private JRadioButton rdbGeneratePDBFromFileSet;
    private JLabel lblPDBArchiveLoc;
    private JTextField txtPDBArchiveLoc;
    private JLabel lblPDBMetadataFile;
    private JTextField txtPDBMetadataFile;
    private JLabel lblPDBDBFileBackup;
    private JTextField txtPDBDBFileBackup;
    private JButton btnPDBArchiveLoc;
    private JButton btnPDBMetadataFile;
    private JButton btnPDBDBFileBackup;

    /**
     * Builds every component at construction but sets no text, so labels and buttons stay blank
     * until localize is called.
     */
    public UnplugPDBPane() {
        buildUI();
    }

    private void buildUI() {
        // The three browse listeners below capture this resource and look up their dialog titles
        // on each click, not while the form is built.
        final Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        setLayout(new GridBagLayout());

        lblSelectPDB = new JLabel();
        cmbxSelectedPDB = new JComboBox();
        txtPDBArchiveLoc = new JTextField();
        txtPDBDBFileBackup = new JTextField();
        txtPDBMetadataFile = new JTextField();
        lblPDBArchiveLoc = new JLabel();
        lblPDBDBFileBackup = new JLabel();
        lblPDBMetadataFile = new JLabel();

        rdbGeneratePDBFromArchive = new JRadioButton();
        rdbGeneratePDBFromFileSet = new JRadioButton();

        btnPDBArchiveLoc = new JButton();
        btnPDBMetadataFile = new JButton();
        btnPDBDBFileBackup = new JButton();

        // Linking each label to its component lets the label's mnemonic move focus to that
        // component and ties the two together for accessibility.
        lblSelectPDB.setLabelFor(cmbxSelectedPDB);
        lblPDBArchiveLoc.setLabelFor(txtPDBArchiveLoc);
        lblPDBDBFileBackup.setLabelFor(txtPDBDBFileBackup);
        lblPDBMetadataFile.setLabelFor(txtPDBMetadataFile);

        // Each browse button passes its own field, dialog title and extension: .pdb for the
        // archive, .dfb for the datafile backup and .xml for the metadata file.
        btnPDBArchiveLoc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showPDBLocationDialog(txtPDBArchiveLoc, resource.getString("PDBCreationOptionsPane.pdbArchiveLocHeader.text", "Select PDB Archive Location*"), ".pdb");
            }
        });

        btnPDBDBFileBackup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showPDBLocationDialog(txtPDBDBFileBackup, resource.getString("PDBCreationOptionsPane.pdbBackupFileLocHeader.text", "Select PDB Backup File Location*"), ".dfb");
            }
        });

        btnPDBMetadataFile.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showPDBLocationDialog(txtPDBMetadataFile, resource.getString("PDBCreationOptionsPane.pdbMetadataFileHeader.text", "Select PDB Metadata File Location*"), ".xml");
            }
        });

        // Grouping makes the two radio buttons mutually exclusive, so callers can tell the choice
        // apart by testing only the archive button.
        ButtonGroup bgunplugPDB = new ButtonGroup();
        bgunplugPDB.add(rdbGeneratePDBFromArchive);
        bgunplugPDB.add(rdbGeneratePDBFromFileSet);

        JPanel pnlSelectPDB = new JPanel();
        pnlSelectPDB.setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblSelectPDB, pnlSelectPDB, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(cmbxSelectedPDB, pnlSelectPDB, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        // This glue has the same weightx as the combo box, so spare width is split between them
        // and the combo box takes about half of it rather than the whole row.
        LayoutUtils.addComponent(Box.createGlue(), pnlSelectPDB, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0);
        // The outer grid stacks four rows: PDB selection in row 0, the archive option in row 1,
        // the file-set option in row 2 and a glue row in row 3.
        LayoutUtils.addComponent(pnlSelectPDB, this, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);

        JPanel pnlPDBArchive = new JPanel();
        pnlPDBArchive.setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblPDBArchiveLoc, pnlPDBArchive, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(txtPDBArchiveLoc, pnlPDBArchive, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        LayoutUtils.addComponent(btnPDBArchiveLoc, pnlPDBArchive, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        // The subpanel starts disabled; the TogglePane pairs it with the archive radio button and
        // is configured through setContentDisabledOnDeselect(true).
        SwingUtils.setComponentEnabled(pnlPDBArchive, false);
        TogglePane pdbArchivePane = new TogglePane(rdbGeneratePDBFromArchive, pnlPDBArchive);
        pdbArchivePane.setContentDisabledOnDeselect(true);
        LayoutUtils.addComponent(pdbArchivePane, this, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);

        JPanel pnlPDBFileSet = new JPanel();
        pnlPDBFileSet.setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblPDBMetadataFile, pnlPDBFileSet, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(txtPDBMetadataFile, pnlPDBFileSet, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        LayoutUtils.addComponent(btnPDBMetadataFile, pnlPDBFileSet, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        // The file-set subpanel has two rows, metadata file in row 0 and datafile backup in row 1,
        // each laid out as label, field and browse button in columns 0 to 2.
        LayoutUtils.addComponent(lblPDBDBFileBackup, pnlPDBFileSet, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        LayoutUtils.addComponent(txtPDBDBFileBackup, pnlPDBFileSet, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        LayoutUtils.addComponent(btnPDBDBFileBackup, pnlPDBFileSet, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
        SwingUtils.setComponentEnabled(pnlPDBFileSet, false);
        TogglePane pdbFileSetPane = new TogglePane(rdbGeneratePDBFromFileSet, pnlPDBFileSet);
        pdbFileSetPane.setContentDisabledOnDeselect(true);
        LayoutUtils.addComponent(pdbFileSetPane, this, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        // This glue takes all extra height (weighty 1.0), so the three rows stay packed at the top
        // of the pane.
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 3, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0);

        // File set is the default choice; UnplugPDBUI switches to the archive button only when the
        // stored settings ask for an archive.
        rdbGeneratePDBFromFileSet.setSelected(true);

        /**
         * ActiveHelp name setting.
         */
        rdbGeneratePDBFromArchive.setName("UnplugPDBPane.rdbCreatePDBFromArchive");
        // These names match the keys registered with ActiveHelpManager below; the three browse
        // buttons get names but are not registered.
        rdbGeneratePDBFromFileSet.setName("UnplugPDBPane.rdbCreatePDBFromFileSet");
        txtPDBDBFileBackup.setName("UnplugPDBPane.txtPDBDBFileBackup");
        txtPDBMetadataFile.setName("UnplugPDBPane.txtPDBMetadataFile");
        txtPDBArchiveLoc.setName("UnplugPDBPane.txtPDBArchiveLoc");
        btnPDBArchiveLoc.setName("UnplugPDBPane.btnPDBArchiveLoc");
        btnPDBMetadataFile.setName("UnplugPDBPane.btnPDBMetadataFile");
        btnPDBDBFileBackup.setName("UnplugPDBPane.btnPDBDBFileBackup");


        /**
         * Active Help.
         */
        ActiveHelpManager.registerComponent(rdbGeneratePDBFromArchive, "UnplugPDBPane.rdbCreatePDBFromArchive");
        ActiveHelpManager.registerComponent(rdbGeneratePDBFromFileSet, "UnplugPDBPane.rdbCreatePDBFromFileSet");
        ActiveHelpManager.registerComponent(txtPDBDBFileBackup, "UnplugPDBPane.txtPDBDBFileBackup");
        ActiveHelpManager.registerComponent(txtPDBMetadataFile, "UnplugPDBPane.txtPDBMetadataFile");
        ActiveHelpManager.registerComponent(txtPDBArchiveLoc, "UnplugPDBPane.txtPDBArchiveLoc");
    }

    /**
     * Sets the text of every label, radio button and browse button from the label resource,
     * passing a default text with each key; each call replaces the earlier text, so it can run
     * more than once.
     */
    public void localize() {
        /**
         * Fetch UI strings from bundle resources
         */
        final Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String text = resource.getString("UnplugPDBPane.lblSelectPDB.txt", "&Select Pluggable database:*");
        SwingUtils.setText(lblSelectPDB, text);

        text = resource.getString("UnplugPDBPane.rdbGeneratePDBFromArchive.text", "&Generate Pluggable Database Archive*");
        SwingUtils.setText(rdbGeneratePDBFromArchive, text);

        text = resource.getString("UnplugPDBPane.rdbCreatePDBFromFileSet.text", "G&enerate Pluggable Database File Set*");
        SwingUtils.setText(rdbGeneratePDBFromFileSet, text);

        text = resource.getString("PDBCreationOptionsPane.lblPDBMetadataFile.text", "Pluggable Database &Metadata File:*");
        SwingUtils.setText(lblPDBMetadataFile, text);

        text = resource.getString("PDBCreationOptionsPane.lblPDBDBFileBackup.text", "Pluggable Database &Datafile Backup:*");
        SwingUtils.setText(lblPDBDBFileBackup, text);

        text = resource.getString("PDBCreationOptionsPane.lblPDBArchiveLoc.text", "Pluggable Database Archi&ve:*");
        SwingUtils.setText(lblPDBArchiveLoc, text);

        text = resource.getString("PDBCreationOptionsPane.btnPDBArchiveLoc.text", "&Browse*");
        SwingUtils.setText(btnPDBArchiveLoc, text);

        text = resource.getString("PDBCreationOptionsPane.btnPDBDBFileBackup.text", "B&rowse*");
        SwingUtils.setText(btnPDBDBFileBackup, text);

        text = resource.getString("PDBCreationOptionsPane.btnPDBMetadataFile.text", "Bro&wse*");
        SwingUtils.setText(btnPDBMetadataFile, text);
    }

    /**
     * Opens a folder chooser that starts at the template creation default directory for the
     * current home, then writes a full file path into txtField. Nothing changes if the dialog
     * returns null or an empty path or if no PDB is selected, because the file name comes from the
     * PDB name: for PDB PDB1 and extension .xml, the name passed to getFilePath is PDB1.xml.
     */
    private void showPDBLocationDialog(JTextField txtField, String title, String fileExt) {
        String selPath;
        selPath = null;
        FileChooserDialog fileChooserDialog =
            new FileChooserDialog(title, null, this, JFileChooser.DIRECTORIES_ONLY);
        selPath = fileChooserDialog.showDialog(TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome()));
        if (selPath != null && !selPath.isEmpty() && getSelectedPDB() != null && !getSelectedPDB().isEmpty()) {
            txtField.setText(DBStorageLocationHelper.getFilePath(selPath, getSelectedPDB() + fileExt));
        }
    }
    
    /**
     * Trims surrounding spaces, so a field that holds only spaces reads as an empty string.
     */
    public String getPDBArchiveLoc()
    {
        return txtPDBArchiveLoc.getText().trim();
    }


    public void setPDBArchiveLoc(String txtPDBArchiveLoc)
    {
        this.txtPDBArchiveLoc.setText(txtPDBArchiveLoc);
    }

    public String getPDBMetadataFile()
    {
        return txtPDBMetadataFile.getText().trim();
    }

    public void setPDBMetadataFile(String txtPDBMetadataFile)
    {
        this.txtPDBMetadataFile.setText(txtPDBMetadataFile);
    }
    
    /**
     * Wraps the single backup field in a new one-element list; the trimmed text is added even when
     * it is empty, so the list always has exactly one element.
     */
    public List<String> getPDBDBFileBackup() {
        List<String> fileBackupList = new ArrayList<String>();
        fileBackupList.add(txtPDBDBFileBackup.getText().trim());
        return fileBackupList;
    }

    public void setPDBDBFileBackup(String txtPDBDBFileBackup)
    {
        this.txtPDBDBFileBackup.setText(txtPDBDBFileBackup);
    }

    /**
     * Returns null when the combo box has no selection, for example right after
     * resetCMBoxSelectedPDB; otherwise returns the selected item's toString, trimmed.
     */
    public String getSelectedPDB()
    {
        Object selectedItem = cmbxSelectedPDB.getSelectedItem();
        return selectedItem != null ? selectedItem.toString().trim() : null;
    }

    /**
     * Items are shown through their toString; UnplugPDBUI adds PDB name strings.
     */
    public void addComboBoxItem(Object item)
    {
        cmbxSelectedPDB.addItem(item);
    }

    /**
     * JComboBox.setSelectedIndex throws IllegalArgumentException for an index below -1 or at or
     * above the item count, so the index must refer to an item already added.
     */
    public void selectComboBoxItem(int index)
    {
        cmbxSelectedPDB.setSelectedIndex(index);
    }

    public boolean isGenerateFromArchiveSelected()
    {
        return rdbGeneratePDBFromArchive.isSelected();
    }

    /**
     * Passing true selects the archive button and, through the button group, deselects the
     * file-set button; passing false does not deselect a grouped button that is already selected.
     */
    public void setSelectGenerateFromArchive(boolean isrdbSelected)
    {
        rdbGeneratePDBFromArchive.setSelected(isrdbSelected);
    }

    /**
     * Empties the combo box and leaves no selection; the first item added to the empty list then
     * becomes selected.
     */
    public void resetCMBoxSelectedPDB() {
        cmbxSelectedPDB.removeAllItems();
    }
}
