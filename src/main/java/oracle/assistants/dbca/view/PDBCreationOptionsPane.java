/*
 * Builds a Swing form for choosing how a pluggable database is created: from another PDB or the
 * seed picked in a combo box, or from an unplugged PDB given either as an archive file or as a
 * metadata file plus datafile backups. The constructor only lays out and wires the widgets, and
 * every label and button stays without text until localize is called. Two button groups hold the
 * state: the upper pair picks PDB versus unplugged source, the lower pair picks archive versus
 * file set, and getPDBSourceType combines both with the combo selection into a PDBSourceType.
 * Browse buttons open file choosers that also fill the companion metadata or backup field when a
 * matching file lies beside the chosen one.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.util.StringUtils;
import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Pane where the user can provide information for creating a pluggable database.
 *
 */
public class PDBCreationOptionsPane extends JPanel {

    /**
     * Upper pair of exclusive choices, grouped in buildUI: create from an existing PDB or the
     * seed, versus plug in an unplugged PDB.
     */
    private JRadioButton rdbCreatePDB;
    private JRadioButton rdbCreatePDBFromUnpluggedPDB;
    /**
     * Lower pair, in a second group, read only while the unplugged choice is selected;
     * getPDBSourceType ignores them otherwise.
     */
    private JRadioButton rdbCreatePDBFromArchive;
    private JRadioButton rdbCreatePDBFromFileSet;
    private JLabel lblSelectPDB;
    /**
     * Holds source PDB entries added by addSourcePDBComboBoxItem; an entry whose trimmed text is
     * PDB$SEED makes getPDBSourceType report the seed rather than a PDB.
     */
    private JComboBox cbxSourcePDB;
    private JCheckBox cbxCreateAsClone;
    private JLabel lblPDBArchiveLoc;
    private JTextField txtPDBArchiveLoc;
    private JLabel lblPDBMetadataFile;
    /**
     * May be filled automatically when a datafile backup with the same name prefix is chosen
     * through its Browse button.
     */
    private JTextField txtPDBMetadataFile;
    private JLabel lblPDBDBFileBackup;
    /**
     * Holds one or more backup paths joined by commas; getPDBFileBackup splits them back into a
     * list.
     */
    private JTextField txtPDBDBFileBackup;
    private JButton btnPDBArchiveLoc;
    private JButton btnPDBMetadataFile;
    private JButton btnPDBDBFileBackup;

    /**
     * Creates the pane
     */
    public PDBCreationOptionsPane() {
        // Only builds and wires components; localize must be called afterwards to give them text.
        buildUI();
    }

    // Builds up the UI
    private void buildUI() {
        // Setting layout
        this.setLayout(new GridBagLayout());

        // Initializing the components
        cbxCreateAsClone = new JCheckBox();
        txtPDBArchiveLoc = new JTextField();
        txtPDBDBFileBackup = new JTextField();
        txtPDBMetadataFile = new JTextField();
        lblPDBArchiveLoc = new JLabel();
        // setLabelFor ties each label to its text field, so the label's mnemonic moves focus to
        // the field.
        lblPDBArchiveLoc.setLabelFor(txtPDBArchiveLoc);
        lblPDBDBFileBackup = new JLabel();
        lblPDBDBFileBackup.setLabelFor(txtPDBDBFileBackup);
        lblPDBMetadataFile = new JLabel();
        lblPDBMetadataFile.setLabelFor(txtPDBMetadataFile);
        rdbCreatePDB = new JRadioButton();
        rdbCreatePDBFromUnpluggedPDB = new JRadioButton();
        rdbCreatePDBFromArchive = new JRadioButton();
        rdbCreatePDBFromFileSet = new JRadioButton();
        lblSelectPDB = new JLabel();
        cbxSourcePDB = new JComboBox();
        btnPDBArchiveLoc = new JButton();
        btnPDBMetadataFile = new JButton();
        btnPDBDBFileBackup = new JButton();

        // Reacts only when the unplugged choice becomes selected. The button group deselects
        // rdbCreatePDB before selecting this button, so getPDBSourceType here reports archive or
        // file set from the lower pair, and the fields of the unchosen method are disabled; with
        // archive selected, for example, the metadata and backup rows are disabled. A null source
        // type disables both sets.
        rdbCreatePDBFromUnpluggedPDB.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        boolean selectedPDBFromUnplugged = e.getStateChange() == ItemEvent.SELECTED;
                        if (selectedPDBFromUnplugged) {
                            PDBSourceType pdbSourceType = getPDBSourceType();
                            if (pdbSourceType != null) {
                                if ( pdbSourceType == PDBSourceType.CREATE_PDB_FROM_ARCHIVE) {
                                    disableRMANComponents();
                                } else if (pdbSourceType == PDBSourceType.CREATE_PDB_FROM_FILESET) {
                                    disableArchiveComponents();
                                }
                            } else {
                                disableArchiveComponents();
                                disableRMANComponents();
                            }
                        }
                    }
                });

        // Setting listeners for Browse buttons
        btnPDBArchiveLoc.addActionListener(new ActionListener() {
                    // Each Browse button passes its own text field; showPDBLocationDialog chooses
                    // the dialog behaviour by comparing that reference.
                    public void actionPerformed(final ActionEvent event) {
                        showPDBLocationDialog(txtPDBArchiveLoc);
                    }
                });

        btnPDBDBFileBackup.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent event) {
                        showPDBLocationDialog(txtPDBDBFileBackup);
                    }
                });

        btnPDBMetadataFile.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent event) {
                        showPDBLocationDialog(txtPDBMetadataFile);
                    }
                });

        // Create button group to correctly configure the list of radio buttons
        ButtonGroup group1 = new ButtonGroup();
        // group1 makes the two top-level modes exclusive; group2 separately keeps one unplugged
        // method selected, so the lower pair keeps its value even while PDB mode is active.
        group1.add(rdbCreatePDB);
        group1.add(rdbCreatePDBFromUnpluggedPDB);

        ButtonGroup group2 = new ButtonGroup();
        group2.add(rdbCreatePDBFromArchive);
        group2.add(rdbCreatePDBFromFileSet);


        // Setting the default selected radio button
        rdbCreatePDBFromFileSet.setSelected(true);

        // Setting up the panel
        // Adding Create PDB from PDB option
        LayoutUtils.addComponent(rdbCreatePDB, this, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST, 1.0, 0.0);

        // Adding the container panel for Create PDB From PDB options
        TogglePane pdbFromPDBPane =
            new TogglePane(rdbCreatePDB, createPDBFromPDBPanel(), true);
        // Each TogglePane is built from a radio button and the panel of options that belongs to
        // it; rows 0 to 3 alternate button and options, and the glue in row 4 is the only
        // component given a non-zero final weight, so it takes the spare vertical space.
        LayoutUtils.addComponent(pdbFromPDBPane, this, 0, 1, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);

        // Adding Create PDB From Unplugged PDB option
        LayoutUtils.addComponent(rdbCreatePDBFromUnpluggedPDB, this, 0, 2, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);

        // Adding the container panel for PDB from Unplugged Options
        TogglePane pdbFromUnpluggedPDBPane =
            new TogglePane(rdbCreatePDBFromUnpluggedPDB,
                           createPDBFromUnpluggedPDBPanel(), true);
        LayoutUtils.addComponent(pdbFromUnpluggedPDBPane, this, 0, 3, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);

        // Adding glue component for better alignment
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST, 1.0, 1.0);

        // Selected after layout, making PDB-from-PDB the initial mode, while the file set default
        // set earlier stays as the lower pair's value; the unplugged field panels start disabled
        // by their builders.
        rdbCreatePDB.setSelected(true);
        // Component names give each widget an identifier independent of its localized text.
        rdbCreatePDB.setName("PDBCreationOptionsPane.rdbCreatePDB"); // NOI18N
        rdbCreatePDBFromArchive.setName("PDBCreationOptionsPane.rdbCreatePDBFromArchive"); // NOI18N
        rdbCreatePDBFromFileSet.setName("PDBCreationOptionsPane.rdbCreatePDBFromFileSet"); // NOI18N
        txtPDBDBFileBackup.setName("PDBCreationOptionsPane.txtPDBDBFileBackup"); // NOI18N
        txtPDBMetadataFile.setName("PDBCreationOptionsPane.txtPDBMetadataFile"); // NOI18N
        txtPDBArchiveLoc.setName("PDBCreationOptionsPane.txtPDBArchiveLoc"); // NOI18N
        btnPDBArchiveLoc.setName("PDBCreationOptionsPane.btnPDBArchiveLoc"); // NOI18N
        btnPDBMetadataFile.setName("PDBCreationOptionsPane.btnPDBMetadataFile"); // NOI18N
        btnPDBDBFileBackup.setName("PDBCreationOptionsPane.btnPDBDBFileBackup"); // NOI18N
        cbxSourcePDB.setName("PDBCreationOptionsPane.cbxSelectedPDB");
        // Registering active help 
        ActiveHelpManager.registerComponent(rdbCreatePDB, "PDBCreationOptionsPane.rdbCreatePDB");
        // The active help keys reuse the component names set above; the Browse buttons, combo box,
        // labels, clone checkbox and unplugged radio button are not registered.
        ActiveHelpManager.registerComponent(rdbCreatePDBFromArchive, "PDBCreationOptionsPane.rdbCreatePDBFromArchive");
        ActiveHelpManager.registerComponent(rdbCreatePDBFromFileSet, "PDBCreationOptionsPane.rdbCreatePDBFromFileSet");
        ActiveHelpManager.registerComponent(txtPDBDBFileBackup, "PDBCreationOptionsPane.txtPDBDBFileBackup");
        ActiveHelpManager.registerComponent(txtPDBMetadataFile, "PDBCreationOptionsPane.txtPDBMetadataFile");
        ActiveHelpManager.registerComponent(txtPDBArchiveLoc, "PDBCreationOptionsPane.txtPDBArchiveLoc");
    }

    /**
     * Lays out the source row as label, widening combo box, then glue in a third column.
     */
    private JPanel createPDBFromPDBPanel() {
        // Creating the parent panel
        JPanel pdbFromPDBPane = new JPanel();
        pdbFromPDBPane.setLayout(new GridBagLayout());

        // Adding label for the source PDB
        LayoutUtils.addComponent(lblSelectPDB, pdbFromPDBPane, 0, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
                     0.0);

        // Adding combo box for selecting the source PDB
        LayoutUtils.addComponent(cbxSourcePDB, pdbFromPDBPane, 1, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);

        // Adding glue component to align the label appropriately
        LayoutUtils.addComponent(Box.createGlue(), pdbFromPDBPane, 2, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     1.0);

        return pdbFromPDBPane;
    }


    /**
     * Stacks the clone checkbox above the archive and file set option groups, each paired with its
     * own radio button, so the lower button pair and its fields sit inside the panel attached to
     * the unplugged choice.
     */
    private JPanel createPDBFromUnpluggedPDBPanel() {
        // Creating the parent panel
        JPanel pdbFromUnpluggedPDBPane = new JPanel();
        pdbFromUnpluggedPDBPane.setLayout(new GridBagLayout());

        // Adding the create as clone checkbox
        LayoutUtils.addComponent(cbxCreateAsClone, pdbFromUnpluggedPDBPane, 0, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);

        // Populating the Create PDB from Archive container panel, adding the same to the parent
        TogglePane pdbArchivePane =
            new TogglePane(rdbCreatePDBFromArchive, createPDBArchivePanel(), true);
        LayoutUtils.addComponent(pdbArchivePane, pdbFromUnpluggedPDBPane, 0, 1, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);

        // Populating the create pdb from file set panel now
        TogglePane pdbFileSetPane =
            new TogglePane(rdbCreatePDBFromFileSet, createPDBFileSetPanel(),
                           true);
        LayoutUtils.addComponent(pdbFileSetPane, pdbFromUnpluggedPDBPane, 0, 2, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);

        return pdbFromUnpluggedPDBPane;
    }

    /**
     * Two rows, metadata file then datafile backup, each as label, widening text field and Browse
     * button in columns 0 to 2.
     */
    private JPanel createPDBFileSetPanel() {
        JPanel pnlPDBFileSet = new JPanel();
        pnlPDBFileSet.setLayout(new GridBagLayout());

        // Adding Metadata label and text box
        LayoutUtils.addComponent(lblPDBMetadataFile, pnlPDBFileSet, 0, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
                     0.0);
        LayoutUtils.addComponent(txtPDBMetadataFile, pnlPDBFileSet, 1, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);
        LayoutUtils.addComponent(btnPDBMetadataFile, pnlPDBFileSet, 2, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
                     0.0);

        // Setting up the controls for DB file backup fields
        LayoutUtils.addComponent(lblPDBDBFileBackup, pnlPDBFileSet, 0, 1, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
                     0.0);
        LayoutUtils.addComponent(txtPDBDBFileBackup, pnlPDBFileSet, 1, 1, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);
        LayoutUtils.addComponent(btnPDBDBFileBackup, pnlPDBFileSet, 2, 1, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
                     0.0);

        // Disabling the entire panel by default
        SwingUtils.setComponentEnabled(pnlPDBFileSet, false);

        return pnlPDBFileSet;
    }

    /**
     * One row like the file set rows, but with a glue column of small weight between label and
     * field that takes a small share of the spare width.
     */
    private JPanel createPDBArchivePanel() {
        JPanel pnlPDBArchive = new JPanel();
        pnlPDBArchive.setLayout(new GridBagLayout());

        // Archive location panel set up
        LayoutUtils.addComponent(lblPDBArchiveLoc, pnlPDBArchive, 0, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
                     0.0);
        LayoutUtils.addComponent(Box.createGlue(), pnlPDBArchive, 1, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.12f,
                     0.0);
        LayoutUtils.addComponent(txtPDBArchiveLoc, pnlPDBArchive, 2, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                     0.0);
        LayoutUtils.addComponent(btnPDBArchiveLoc, pnlPDBArchive, 3, 0, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
                     0.0);

        // Disabling the entire panel by default
        SwingUtils.setComponentEnabled(pnlPDBArchive, false);

        return pnlPDBArchive;
    }

    /**
     * Localizes the appropriate labels and text exhibited in this pane
     */
    public void localize() {
        // Each string is read from the DBCA label resource under a key made of the component name
        // plus .text, with the literal passed as second argument as its default.
        String text;

        Resource resource =
            Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        text =
                resource.getString("PDBCreationOptionsPane.rdbCreatePDB.text", //NOI18N
                                   "&Create a new Pluggable Database from another PDB*"); // NOI18N
        SwingUtils.setText(rdbCreatePDB, text);

        text =
                resource.getString("PDBCreationOptionsPane.lblSelectPDB.text", //NOI18N
                                   "&Select Pluggable database:*"); // NOI18N
        SwingUtils.setText(lblSelectPDB, text);

        text =
                resource.getString("PDBCreationOptionsPane.rdbCreatePDBFromUnpluggedPDB.text", //NOI18N
                                   "Create Pluggable Database from an &Unplugged PDB*"); // NOI18N
        SwingUtils.setText(rdbCreatePDBFromUnpluggedPDB, text);

        text =
                resource.getString("PDBCreationOptionsPane.rdbCreatePDBFromArchive.text", //NOI18N
                                   "Create from PDB Arc&hive*"); // NOI18N
        SwingUtils.setText(rdbCreatePDBFromArchive, text);

        text =
                resource.getString("PDBCreationOptionsPane.rdbCreatePDBFromFileSet.text", //NOI18N
                                   "Create using PDB &File Set*"); // NOI18N
        SwingUtils.setText(rdbCreatePDBFromFileSet, text);

        text =
                resource.getString("PDBCreationOptionsPane.cbxCreateAsClone.text", //NOI18N
                                   "Create &as Clone*"); // NOI18N
        SwingUtils.setText(cbxCreateAsClone, text);

        text =
                resource.getString("PDBCreationOptionsPane.lblPDBMetadataFile.text", //NOI18N
                                   "Pluggable Database &Metadata File:*"); // NOI18N
        SwingUtils.setText(lblPDBMetadataFile, text);

        text =
                resource.getString("PDBCreationOptionsPane.lblPDBDBFileBackup.text", //NOI18N
                                   "Pluggable Database &Datafile Backup:*"); // NOI18N
        SwingUtils.setText(lblPDBDBFileBackup, text);

        text =
                resource.getString("PDBCreationOptionsPane.lblPDBArchiveLoc.text", //NOI18N
                                   "Pluggable Database Archi&ve:*"); // NOI18N
        SwingUtils.setText(lblPDBArchiveLoc, text);

        text =
                resource.getString("PDBCreationOptionsPane.btnPDBArchiveLoc.text", "&Browse"); // NOI18N
        SwingUtils.setText(btnPDBArchiveLoc, text);

        text =
                resource.getString("PDBCreationOptionsPane.btnPDBDBFileBackup.text", "B&rowse"); // NOI18N
        SwingUtils.setText(btnPDBDBFileBackup, text);

        text =
                resource.getString("PDBCreationOptionsPane.btnPDBMetadataFile.text", "Bro&wse"); // NOI18N
        SwingUtils.setText(btnPDBMetadataFile, text);
    }

    /**
     * Opens a file chooser suited to the given field, which must be one of the three path fields;
     * any other field does nothing. The archive and metadata choosers take a single file and the
     * backup chooser allows several, all starting in the default template directory. Picking a
     * backup or metadata file also looks in the same directory for the file with the same prefix
     * and the other extension and fills that companion field when it exists.
     */
    private void showPDBLocationDialog(JTextField textField) {
        String selPath = null;
        // On Windows the extension test ignores case, so PDB1.DFB matches; elsewhere only the
        // lowercase suffix does, and the companion name always gets a lowercase extension.
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        String dfbExtension = ".dfb";
        String xmlExtension = ".xml";
        Resource resource =
            Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        if (textField == txtPDBArchiveLoc) {
            String title =
                resource.getString("PDBCreationOptionsPane.pdbArchiveLocHeader.text",
                                   "Select PDB Archive Location*");
            FileChooserDialog fileChooserDialog =
                new FileChooserDialog(title, null, this, JFileChooser.FILES_ONLY);
            selPath =
                    fileChooserDialog.showDialog(TemplateUtil.getInstance().getDefaultTemplateDirectory());
            // A cancelled or empty selection leaves the field unchanged.
            if (selPath != null && !selPath.isEmpty()) {
                textField.setText(selPath);
            }
        } else if (textField == txtPDBDBFileBackup) {
            String title =
                resource.getString("PDBCreationOptionsPane.pdbBackupFileLocHeader.text",
                                   "Select PDB Backup File Location*");
            FileChooserDialog fileChooserDialog =
                new FileChooserDialog(title, null, this, JFileChooser.FILES_ONLY);
            // The multi-select dialog yields one comma-separated string, which is split and
            // rejoined before display; getPDBFileBackup splits the field text again with the same
            // helper.
            List<String> selMultiplePath =
                StringUtils.splitCommaSeparatedFiles(fileChooserDialog.showDialog(TemplateUtil.getInstance().getDefaultTemplateDirectory(),
                                                                                  true));

            if (selMultiplePath != null && !selMultiplePath.isEmpty()) {
                textField.setText(StringUtils.getCommaSeparatedString(selMultiplePath.toArray(new
                                                                                              String[] {})));
                // Only the first chosen backup is used to find the metadata file.
                File file = new File(selMultiplePath.get(0));
                if (file != null && file.exists()) {
                    String fileName = file.getName();
                    // indexOf finds the first occurrence anywhere in the name, not only at the
                    // end: for backup.dfb.old the prefix is still backup.
                    int index = fileName.indexOf(dfbExtension);
                    if(isWindows){
                        index = fileName.toLowerCase().indexOf((dfbExtension.toLowerCase()));                            
                    }
                    if (index != -1) {
                        String path = file.getParent();
                        int endIndex = fileName.indexOf(dfbExtension);
                        if (isWindows) {   
                          endIndex = fileName.toLowerCase().indexOf((dfbExtension.toLowerCase()));
                        }
                        // For /u01/pdb1.dfb the prefix is pdb1 and the lookup is /u01/pdb1.xml;
                        // the metadata field changes only if that file exists.
                        String filePrefix =
                            fileName.substring(0, endIndex);
                        File f =
                            new File(path + File.separatorChar + filePrefix +
                                     xmlExtension);
                        if (f.exists()) {
                            txtPDBMetadataFile.setText(f.getPath());
                        }
                    }
                }
            }
        }
        else if (textField == txtPDBMetadataFile) {
            String title =
                resource.getString("PDBCreationOptionsPane.pdbMetadataFileHeader.text",
                                   "Select PDB Metadata File Location*");
            FileChooserDialog fileChooserDialog =
                new FileChooserDialog(title, null, this, JFileChooser.FILES_ONLY);
            selPath =
                    fileChooserDialog.showDialog(TemplateUtil.getInstance().getDefaultTemplateDirectory());
            if (selPath != null && !selPath.isEmpty()) {
                textField.setText(selPath);
            }

            // The companion lookup runs on the chosen path whether or not the field was updated; a
            // null path from a cancelled dialog skips it.
            File file = selPath != null ? new File(selPath) : null;
            if (file != null && file.exists()) {
                String fileName = file.getName();
                int index = fileName.indexOf(xmlExtension);
                if(isWindows){
                 index = fileName.toLowerCase().indexOf((xmlExtension).toLowerCase());                            
                }
                if (index != -1) {
                    String path = file.getParent();
                    int endIndex = fileName.indexOf(xmlExtension);
                    if (isWindows) {   
                      endIndex = fileName.toLowerCase().indexOf((xmlExtension.toLowerCase()));
                    }
                    String filePrefix =
                        fileName.substring(0, endIndex);
                    // Mirror of the backup case: choosing /u01/pdb1.xml fills the backup field
                    // with /u01/pdb1.dfb if that file exists, replacing any list already there.
                    File f =
                        new File(path + File.separatorChar + filePrefix +
                                 dfbExtension);
                    if (f.exists()) {
                        txtPDBDBFileBackup.setText(f.getPath());
                    }
                }
            }
        }
    }

    /**
     * Sets the Pluggable Database Metadata File value in the corresponding
     * text box for the same
     *
     * @param metadata File metadata value to be shown in the text box
     */
    public void setPDBMetadataFile(String metadata) {
        // A null value leaves the current text in place rather than clearing it; the same holds
        // for the two setters below.
        if (txtPDBMetadataFile != null && metadata != null) {
            txtPDBMetadataFile.setText(metadata);
        }
    }

    /**
     * Sets the Pluggable Database Backup File value in the corresponding
     * text box for the same
     *
     * @param fileBackup File Backup value to be shown in the text box
     */
    public void setPDBFileBackup(String fileBackup) {
        if (txtPDBDBFileBackup != null && fileBackup != null) {
            txtPDBDBFileBackup.setText(fileBackup);
        }
    }

    /**
     * Sets the archive location of the pluggable database
     *
     * @param archiveLoc Archive location to be shown in the text box
     */
    public void setArchiveLocation(String archiveLoc) {
        if (txtPDBArchiveLoc != null && archiveLoc != null) {
            txtPDBArchiveLoc.setText(archiveLoc);
        }
    }

    /**
     * Sets value of property "Create pluggable database as clone"
     *
     * @param select true or false to indicate the selection
     */
    public void setCreateAsClone(boolean select) {
        cbxCreateAsClone.setSelected(select);
    }

    /**
     * Returns true if the "Create pluggable database as clone" is set, false
     * otherwise
     *
     * @return boolean result
     */
    public boolean isCreateAsClone() {
        return cbxCreateAsClone.isSelected();
    }

    /**
     * Sets the PDB source type. The source type determines the pluggable
     * database creation method employed by DBCA
     *
     * @param sourceType PDB Source type as enumerated by PDBSourceType
     */
    public void setPDBSourceType(PDBSourceType sourceType) {

        // A null type changes nothing.
        if (sourceType != null) {

            switch (sourceType) {

            // Seed and PDB share one radio button; which of the two getPDBSourceType reports
            // depends on the combo selection, not on this call. This mode also disables every
            // unplugged control, and no method in this class enables them again.
            case CREATE_PDB_FROM_PDB:
            case CREATE_PDB_FROM_SEED:

                rdbCreatePDB.setSelected(true);
                disablePlugFromUnpluggedComponents();
                break;
            case CREATE_PDB_FROM_ARCHIVE:
                // The lower button is selected before the unplugged one so that, when the second
                // call changes the selection, the unplugged listener already sees archive and
                // disables the file set fields.
                rdbCreatePDBFromArchive.setSelected(true);
                rdbCreatePDBFromUnpluggedPDB.setSelected(true);
                break;
            case CREATE_PDB_FROM_FILESET:
                rdbCreatePDBFromFileSet.setSelected(true);
                rdbCreatePDBFromUnpluggedPDB.setSelected(true);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Returns the selected archive location by the user
     *
     * @return String archive location
     */
    public String getArchiveLocation() {
        // Trimmed; an untouched field yields an empty string.
        return txtPDBArchiveLoc.getText().trim();
    }

    /**
     * Returns the metadata file to be used for plugging an unplugged
     * pluggable database
     *
     * @return String metadata file name
     */
    public String getPDBMetadataFile() {

        return txtPDBMetadataFile.getText().trim();
    }

    /**
     * Returns the backup file for the PDB to be unplugged
     *
     * @return List list of file backups
     */
    public List<String> getPDBFileBackup() {

        return StringUtils.splitCommaSeparatedFiles(txtPDBDBFileBackup.getText());
    }

    /**
     * Returns the Pluggable Database Source type.
     * The source types are enumerated by PDBSourceType.
     *
     * @return PDBSourceType enumerated source type
     */
    public PDBSourceType getPDBSourceType() {

        // PDB mode with a selected item whose trimmed text is not PDB$SEED gives
        // CREATE_PDB_FROM_PDB; PDB mode with PDB$SEED or no selection gives CREATE_PDB_FROM_SEED,
        // so an empty combo box means the seed. Unplugged mode gives archive or file set from the
        // lower pair; any other combination leaves null.
        PDBSourceType sourceType = null;

        if (rdbCreatePDB.isSelected()) {

            if (cbxSourcePDB.getSelectedItem() != null &&
                !cbxSourcePDB.getSelectedItem().toString().trim().equals("PDB$SEED")) {

                sourceType = PDBSourceType.CREATE_PDB_FROM_PDB;
            } else {
                sourceType = PDBSourceType.CREATE_PDB_FROM_SEED;
            }
        } else {

            if (rdbCreatePDBFromUnpluggedPDB.isSelected() &&
                rdbCreatePDBFromArchive.isSelected()) {

                sourceType = PDBSourceType.CREATE_PDB_FROM_ARCHIVE;
            } else {

                if (rdbCreatePDBFromUnpluggedPDB.isSelected() &&
                    rdbCreatePDBFromFileSet.isSelected()) {

                    sourceType = PDBSourceType.CREATE_PDB_FROM_FILESET;
                }
            }
        }
        return sourceType;
    }

    /**
     * Disables Archive components
     */
    public void disableArchiveComponents() {

            // Disables only the archive field, label and button; the archive radio button stays
            // enabled.
            txtPDBArchiveLoc.setEnabled(false);
            lblPDBArchiveLoc.setEnabled(false);
            btnPDBArchiveLoc.setEnabled(false);
    }

    /**
     * Disables RMAN backup related components
     */
    public void disableRMANComponents() {

            // Disables both file set rows, metadata file and datafile backup, including their
            // labels and Browse buttons.
            txtPDBDBFileBackup.setEnabled(false);
            lblPDBDBFileBackup.setEnabled(false);
            btnPDBDBFileBackup.setEnabled(false);

            txtPDBMetadataFile.setEnabled(false);
            lblPDBMetadataFile.setEnabled(false);
            btnPDBMetadataFile.setEnabled(false);
    }

    /**
     * Disables the radio buttons for Create plugged from unplugged options
     */
    public void disablePlugFromUnpluggedComponents() {

            // Beyond the fields, also disables the lower radio buttons and the clone checkbox,
            // leaving the unplugged radio button itself enabled.
            disableArchiveComponents();
            disableRMANComponents();
            rdbCreatePDBFromArchive.setEnabled(false);
            rdbCreatePDBFromFileSet.setEnabled(false);
            cbxCreateAsClone.setEnabled(false);
    }

    /**
     * Adds an item to the Source PDB combobox
     *
     * @param item the object to be added or represented
     */
    public void addSourcePDBComboBoxItem(Object item) {
        cbxSourcePDB.addItem(item);
    }

    /**
     * Selects an item from the Source PDB combobox
     *
     * @param index index of the item to be selected
     */
    public void selectSourcePDBComboBoxItem(int index) {
        // Indexes at or past the item count are ignored; -1 clears the selection, and lower values
        // make JComboBox throw IllegalArgumentException.
        if (index < cbxSourcePDB.getItemCount()) {
            cbxSourcePDB.setSelectedIndex(index);
        }
    }

    /**
     * Resets the source pdb combobox
     */
    public void resetSourcePDBComboBox() {
        // After clearing, getPDBSourceType reports the seed in PDB mode and getSelectedSourcePDB
        // has no item to read.
        cbxSourcePDB.removeAllItems();
    }

    /**
     * Returns the selected source PDB
     *
     * @return currently selected PDB
     */
    public String getSelectedSourcePDB() {
        // Requires a selected item: with an empty combo box getSelectedItem returns null and this
        // call throws NullPointerException.
        return cbxSourcePDB.getSelectedItem().toString().trim();
    }

    /**
     * True for both the seed and the PDB source, since one radio button covers them.
     */
    public boolean isCreatePDBFromPDB(){
        return rdbCreatePDB.isSelected();
    }
}
