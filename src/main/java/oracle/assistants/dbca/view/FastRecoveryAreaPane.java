/*
 * Builds the recovery page of a database creation wizard: a toggle section for the fast recovery
 * area's storage type, location and size, and a row for turning archiving on and editing its
 * parameters. A controller fills the page through the select/set methods and reads it back through
 * the getters. The location, size and storage-type getters return null whenever their control is
 * hidden or disabled. The storage-type combo listener swaps the location text between a remembered
 * file-system path and a remembered ASM disk group. It does this only after selectStorageType has
 * seeded the last selected type. Archive mode parameters live in fields that the Edit Archive Mode
 * Parameters dialog reads and overwrites.
 */
package oracle.assistants.dbca.view;

import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.common.view.ArchiveModeParamsDialog;
import oracle.assistants.common.view.DiskGroupSelectionDialog;
import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Class in Custom Db Creation Wizard where a user provides specifications of for the Fast Recovery Area
 * and Archiving
 * 
 */
public class FastRecoveryAreaPane extends JPanel
{
  private MultilineLabel lblDescription;
  private JLabel lblFRAStorageType;
  private JLabel lblFRALocation;
  private JLabel lblFRASize;
  private JCheckBox cbxSpecifyFRA;
  private JCheckBox cbxEnableArchive;
  /**
   * Holds DBStorageTypeUIEnum items added through addStorageType; its item listener relies on
   * oldStorageType to decide which remembered location to save and which to show.
   */
  private JComboBox  cmbFRAStorageType; 
  private JTextField txtFRALocation;
  /**
   * Integer spinner for the area size, read together with cmbFRASizeUnit to build a Size.
   */
  private JSpinner   spnrFRASize;
  private JComboBox  cmbFRASizeUnit;
  private JButton    btnBrowse;
  private JButton    btnArchiveModeParams;
  // Temp variable to store file system location
  private String fsLocation = "";
  // Temp variable to store ASM disk group
  private String asmDiskGroup = "";  
  
  // Temp flag to store the last storage type selected
  private DBStorageTypeUIEnum oldStorageType;
  
  /**
   * Passed into ArchiveModeParamsDialog and replaced by whatever the dialog returns when it
   * closes.
   */
  private String archiveLogFileFormat;
  /**
   * Starts true, so the archive dialog opens with automatic archiving selected unless
   * selectAutomaticArchive or the dialog has changed it.
   */
  private boolean enableAutomaticArchive = true;
  /**
   * Stays null until setArchiveLocations gets a non-empty list or the archive dialog returns its
   * paths.
   */
  private List<String> archiveLocations;
  
  /**
   * Shared with DiskGroupSelectionDialog, and replaced by the dialog's list after each ASM browse,
   * so later browses start from the updated list.
   */
  private List<DiskGroup> diskGroups;

  public FastRecoveryAreaPane()
  {
    buildPane();
  }

  private void buildPane()
  {
    lblDescription       = new MultilineLabel();
    lblFRAStorageType    = new JLabel();
    lblFRALocation       = new JLabel();
    lblFRASize           = new JLabel();
    cbxSpecifyFRA        = SwingUtils.createDescriptiveCheckBox(lblDescription);
    cbxEnableArchive     = new JCheckBox();
    cmbFRAStorageType    = new JComboBox();
    cmbFRAStorageType.setEditable(false);
    cmbFRASizeUnit       = new JComboBox();
    cmbFRASizeUnit.setEditable(false);
    txtFRALocation       = new JTextField();
    // Minimum 0, no maximum and step 1, so the spinner never goes negative and getFRASize always
    // sees a value of zero or more.
    spnrFRASize          = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
    // The "#" pattern shows whole numbers without grouping separators, so 20480 is displayed as
    // 20480 rather than 20,480.
    JSpinner.NumberEditor editor = new JSpinner.NumberEditor(spnrFRASize, "#");
    spnrFRASize.setEditor(editor);
    btnBrowse            = new JButton();
    btnArchiveModeParams = new JButton();

    lblFRAStorageType.setLabelFor(cmbFRAStorageType);
    lblFRALocation.setLabelFor(txtFRALocation);
    lblFRASize.setLabelFor(spnrFRASize);
    
    // Component names use the same keys that ActiveHelpManager registration uses further down, so
    // each control is identified the same way in both places.
    cbxSpecifyFRA.setName("FastRecoveryAreaPane.cbxSpecifyFRA");
    cbxEnableArchive.setName("FastRecoveryAreaPane.cbxEnableArchive");
    cmbFRAStorageType.setName("FastRecoveryAreaPane.cmbFRAStorageType");
    cmbFRASizeUnit.setName("FastRecoveryAreaPane.cmbFRASizeUnit");
    txtFRALocation.setName("FastRecoveryAreaPane.txtFRALocation");
    spnrFRASize.setName("FastRecoveryAreaPane.spnrFRASize");
    btnBrowse.setName("FastRecoveryAreaPane.btnBrowse");
    btnArchiveModeParams.setName("FastRecoveryAreaPane.btnArchiveModeParams");

    setLayout(new GridBagLayout());
    
    LayoutUtils.addComponent(lblDescription, this, 0, 0, 1, 1, 2, 
        18, 1.0, 0.0);
    LayoutUtils.addComponent(getFRAPanel(), this, 0, 1, 1, 1, 2, 
        18, 1.0, 0.0);
    LayoutUtils.addComponent(getArchivePane(), this, 0, 2, 1, 1, 2, 
        18, 1.0, 0.0);
    // Trailing glue row placed below the three content rows so that they stay at the top of the
    // page.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 3, 1, 1, 2, 
        18, 1.0, 1.0);
    
    ActiveHelpManager.registerComponent(cbxSpecifyFRA, 
                                        "FastRecoveryAreaPane.cbxSpecifyFRA");
    ActiveHelpManager.registerComponent(cbxEnableArchive, 
                                        "FastRecoveryAreaPane.cbxEnableArchive");
    ActiveHelpManager.registerComponent(cmbFRAStorageType, 
                                        "FastRecoveryAreaPane.cmbFRAStorageType");
    ActiveHelpManager.registerComponent(cmbFRASizeUnit, 
                                        "FastRecoveryAreaPane.cmbFRASizeUnit");
    ActiveHelpManager.registerComponent(txtFRALocation, 
                                        "FastRecoveryAreaPane.txtFRALocation");
    ActiveHelpManager.registerComponent(spnrFRASize, 
                                        "FastRecoveryAreaPane.spnrFRASize");
    ActiveHelpManager.registerComponent(btnBrowse, 
                                        "FastRecoveryAreaPane.btnBrowse");
    ActiveHelpManager.registerComponent(btnArchiveModeParams, 
                                        "FastRecoveryAreaPane.btnArchiveModeParams");
  }
  
  private TogglePane getFRAPanel()
  {
    JPanel fraPane = new JPanel();
    fraPane.setLayout(new GridBagLayout());
    int row = 0;
    // Six grid columns: the label is in column 0, the field spans columns 1 to 4, and the Browse
    // button or glue fills column 5.
    final int COL_COUNT = 6;
    
    LayoutUtils.addComponent(cbxSpecifyFRA, fraPane, 0, row++, COL_COUNT, 1, 2, 
        18, 1.0, 0.0);
    
    LayoutUtils.addComponent(lblFRAStorageType, fraPane, 0, row, 1, 1, 2, 
        18, 0.0, 0.0);
    LayoutUtils.addComponent(cmbFRAStorageType, fraPane, 1, row, 4, 1, 2, 
        18, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), fraPane, 5, row++, 1, 1, 2, 
        18, 0.0, 0.0);
    
    LayoutUtils.addComponent(lblFRALocation, fraPane, 0, row, 1, 1, 2, 
        18, 0.0, 0.0);
    LayoutUtils.addComponent(txtFRALocation, fraPane, 1, row, 4, 1, 2, 
        18, 1.0, 0.0);
    LayoutUtils.addComponent(btnBrowse, fraPane, 5, row++, 1, 1, 2, 
        18, 0.0, 0.0);

    LayoutUtils.addComponent(lblFRASize, fraPane, 0, row, 1, 1, 2, 
        18, 0.0, 0.0);
    // The size row splits the field area: spinner in column 1, unit combo in column 2, and glue
    // across columns 3 and 4.
    LayoutUtils.addComponent(spnrFRASize, fraPane, 1, row, 1, 1, 2, 
        18, 0.5, 0.0);
    LayoutUtils.addComponent(cmbFRASizeUnit, fraPane, 2, row, 1, 1, 2, 
        18, 0.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), fraPane, 3, row, 2, 1, 2, 
        18, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), fraPane, 5, row, 1, 1, 2, 
        18, 0.0, 0.0);
    
    // Adds every SizeUnitType in declaration order; this runs once because getFRAPanel is only
    // called from buildPane.
    for (SizeUnitType unit : SizeUnitType.values())
    {
      cmbFRASizeUnit.addItem(unit);
    }
    
    cmbFRAStorageType.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e){
        // JComboBox fires a DESELECTED event for the old item as well, so only SELECTED is
        // handled. Nothing happens before selectStorageType has set oldStorageType, or when the
        // same type is chosen again. Example: when switching from FS to ASM with "/u01/fra" typed,
        // that path is saved to fsLocation and the field shows asmDiskGroup instead.
        if( e.getStateChange() == ItemEvent.SELECTED &&
            oldStorageType      != null &&
            cmbFRAStorageType.getSelectedItem() != oldStorageType) {
            
            // Any type other than ASM or FS leaves the text and oldStorageType unchanged.
            switch((DBStorageTypeUIEnum)cmbFRAStorageType.getSelectedItem()){
            case ASM:{
              if(oldStorageType != null) {
                // Old storage type is FS.
                // If coming from FS to ASM, then save FS location
                fsLocation = txtFRALocation.getText().trim();
              }
              // Shows the disk group remembered from an earlier ASM selection or from
              // setStorageLocation, which may be the empty initial value.
              txtFRALocation.setText(asmDiskGroup);
              oldStorageType = DBStorageTypeUIEnum.ASM;
              break;
            }
            case FS:{
              if(oldStorageType != null) {
                // Old storage type is ASM.
                // If coming from ASM to FS, then save ASM disk group
                asmDiskGroup   = txtFRALocation.getText().trim();
              }
              // Restores the file-system path that was saved when the user last left FS or that
              // was set through the setters.
              txtFRALocation.setText(fsLocation);
              oldStorageType = DBStorageTypeUIEnum.FS;
              break;
            }
            default:
              break;
          }
        }
      }
    });
    
    btnBrowse.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        showStorageLocationDialog(txtFRALocation);
      }});
    
    // The FRA checkbox is selected after the TogglePane is built, so the page opens with the
    // recovery area specified.
    TogglePane togglePane = new TogglePane(cbxSpecifyFRA, fraPane, true);
    // Set Specify FRA to selected by default
    cbxSpecifyFRA.setSelected(true);
    
    return togglePane;
  }
  
  private JPanel getArchivePane()
  {
    JPanel archivePanel = new JPanel();
    archivePanel.setLayout(new GridBagLayout());
    
    LayoutUtils.addComponent(cbxEnableArchive, archivePanel, 0, 0, 1, 1, 2, 
        18, 0.0, 0.0);
    LayoutUtils.addComponent(btnArchiveModeParams, archivePanel, 1, 0, 1, 1, 2, 
        12, 0.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), archivePanel, 2, 0, 1, 1, 2, 
        12, 1.0, 0.0);
    
    // Only a user click fires this ActionEvent; a programmatic setSelected does not, which is why
    // selectEnableArchive enables the button itself.
    cbxEnableArchive.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        btnArchiveModeParams.setEnabled(cbxEnableArchive.isSelected());
      }
    });
    
    btnArchiveModeParams.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // The owner window is cast to Frame, so this pane must sit in a Frame-based window. The
        // dialog starts from the current archive fields.
        ArchiveModeParamsDialog dialog = new ArchiveModeParamsDialog(
            (Frame)SwingUtilities.windowForComponent(FastRecoveryAreaPane.this),
            enableAutomaticArchive, archiveLogFileFormat, archiveLocations
        );
        dialog.setVisible(true);
        // Store data returned from the dialog box
        archiveLocations = dialog.getPaths();
        enableAutomaticArchive = dialog.isAutomaticArchiveSelected();
        archiveLogFileFormat = dialog.getArchiveLogFileFormat();
      }
    });
    // Default to Enable archiving box checked
    cbxEnableArchive.setSelected(true);
    
    return archivePanel;
  }
  
  public void localize()
  {
    // Each string is looked up by key, and the second argument is used when the key is absent.
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    
    String text = resource.getString("FastRecoveryAreaPane.lblDescription.text", 
                                     "Choose the recovery options for the database.*", new Object[0]);
    lblDescription.setText(text);
    
    text = resource.getString("FastRecoveryAreaPane.cbxSpecifyFRA.text", 
                              "Specify Fast Recovery Area*", new Object[0]);
    SwingUtils.setText(cbxSpecifyFRA,text);
    
    text = resource.getString("FastRecoveryAreaPane.lblFRAStorageType.text", 
                              "Recovery files Storage Type:*", new Object[0]);
    SwingUtils.setText(lblFRAStorageType,text);
    
    text = resource.getString("FastRecoveryAreaPane.lblFRALocation.text", 
                              "Fast Recovery Area:*", new Object[0]);
    SwingUtils.setText(lblFRALocation,text);
    
    text = resource.getString("FastRecoveryAreaPane.btnBrowse.text", 
                              "Browse...*", new Object[0]);
    SwingUtils.setText(btnBrowse,text);
    
    text = resource.getString("FastRecoveryAreaPane.lblFRASize.text", 
                              "Fast Recovery Area Size:*", new Object[0]);
    SwingUtils.setText(lblFRASize,text);
    
    text = resource.getString("FastRecoveryAreaPane.cbxEnableArchive.text", 
                              "Enable Archiving*", new Object[0]);
    SwingUtils.setText(cbxEnableArchive,text);
    
    text = resource.getString("FastRecoveryAreaPane.btnArchiveModeParams.text", 
                              "Edit Archive Mode Parameters...*", new Object[0]);
    SwingUtils.setText(btnArchiveModeParams,text);
    
    // Only ASM and FS get display names; they are handed to DBStorageTypeUIEnum.setNames so the
    // combo items can show localized text.
    Map<StorageType, String> storageTypeMap = new HashMap<StorageType, String>();
    storageTypeMap.put(StorageType.ASM, resource.getString(StorageType.ASM, new Object[0]));
    storageTypeMap.put(StorageType.FS, resource.getString(StorageType.FS, new Object[0]));
    
    DBStorageTypeUIEnum.setNames(storageTypeMap);
  }
  
  /* Start of Code for Recovery Files Option */
  public void selectSpecifyFRA(boolean select)
  {
    cbxSpecifyFRA.setSelected(select);
  }
  
  public boolean isSpecifyFRASelected()
  {
    return cbxSpecifyFRA.isSelected();
  }
  
  public void addStorageType(StorageType type)
  {
    // Wraps the backend StorageType in its UI enum value, which is the value that the item
    // listener and getSelectedStorageType compare and cast.
    cmbFRAStorageType.addItem(DBStorageTypeUIEnum.getStorageType(type));
  }
  
  public void clearStorageTypes()
  {
    // Removing items does not reset oldStorageType; selectStorageType should be called again after
    // new types are added.
    cmbFRAStorageType.removeAllItems();
  }
  
  public void selectStorageType(StorageType type)
  {
    // Selecting can fire the item listener first: if oldStorageType is still set from an earlier
    // call and differs, the location text is swapped before oldStorageType is updated on the next
    // line. On the very first call the listener does nothing, so the location text has to come
    // from setStorageLocation or the default setters.
    cmbFRAStorageType.setSelectedItem(DBStorageTypeUIEnum.getStorageType(type));
    oldStorageType = (DBStorageTypeUIEnum)cmbFRAStorageType.getSelectedItem();
  }
  
  public StorageType getSelectedStorageType()
  {
    StorageType storTp = null;
    // Returns null when the combo is disabled or hidden, so the controller can tell that no
    // storage type applies.
    if( cmbFRAStorageType.isEnabled() && 
        cmbFRAStorageType.isVisible()  ) {
      storTp = ((DBStorageTypeUIEnum)cmbFRAStorageType.getSelectedItem()).getStorageType();
    }
    return storTp;
  }
  
  public void setStorageLocation(String location)
  {
    // Set default storage location for both ASM and FS into instance data
    // The text box will be set, if the current selection is the respective one
    if(location != null &&
       !location.isEmpty() ) {
      // ASM
      if(DBStorageLocationHelper.isASMPath(location)){
        asmDiskGroup = location;
        if(cmbFRAStorageType.getSelectedItem() == DBStorageTypeUIEnum.ASM){
          // ASM is selected, set the text box with disk group.
          txtFRALocation.setText(location);
        }
      } else{
        // File system
        fsLocation = location;
        if(cmbFRAStorageType.getSelectedItem() == DBStorageTypeUIEnum.FS){
          // File System is selected, set the text box with location.
          txtFRALocation.setText(location);
        }
      }
    }
  }

  public void setDefaultASMStorageLocation(String asmPath)
  {
    // Validate if its an asm path, and set it.
    if(DBStorageLocationHelper.isASMPath(asmPath)){
      asmDiskGroup = asmPath;
      if(cmbFRAStorageType.getSelectedItem() == DBStorageTypeUIEnum.ASM){
        // ASM is selected, set the text box with disk group.
        txtFRALocation.setText(asmPath);
      }
    }
  }

  public void setDefaultFSStorageLocation(String fsPath)
  {
    // Validate that it is not an asm path, and set it.
    if(!DBStorageLocationHelper.isASMPath(fsPath)){
      fsLocation = fsPath;
      if(cmbFRAStorageType.getSelectedItem() == DBStorageTypeUIEnum.FS){
        // FS is selected, set the text box with location.
        txtFRALocation.setText(fsPath);
      }
    }
  }
  
  public String getFRAStorageLocation()
  {
    String frasLoc = null;
    // Returns the trimmed field text only while the field is shown and enabled, and null
    // otherwise, for example when the FRA section is switched off.
    if( txtFRALocation.isVisible() && 
        txtFRALocation.isEnabled() ) {
      frasLoc = txtFRALocation.getText().trim();
    }
    return frasLoc;
  }
  
  public Size getFRASize()
  {
    Size fraSize = null;
    if( spnrFRASize.isVisible() && 
        spnrFRASize.isEnabled() ) {
      // Combines the spinner value with the selected unit. For example, 10 with the second unit
      // gives a Size of 10 in that unit. It returns null while the spinner is hidden or disabled.
      long value = ((SpinnerNumberModel)spnrFRASize.getModel()).getNumber().longValue();
      SizeUnitType unit = (SizeUnitType)cmbFRASizeUnit.getSelectedItem();
      fraSize = new Size();
      fraSize.setSizeValue(value, unit);
    }
    return fraSize;
  }
  
  public void setFRASize(Size fraSize)
  {
    // A null Size leaves both the spinner and the unit combo unchanged.
    if (fraSize != null) {
      spnrFRASize.setValue(fraSize.getValue());
      cmbFRASizeUnit.setSelectedItem(fraSize.getUnit());
    }
  }
  /* End of Code for Recovery Files Option */
  
  /* Start of Code for Archiving */
  public void selectEnableArchive(boolean select)
  {
    cbxEnableArchive.setSelected(select);
    // The button is enabled directly because setSelected does not reach the checkbox's
    // ActionListener.
    btnArchiveModeParams.setEnabled(select);
  }
  
  public boolean isEnableArchiveSelected()
  {
    return cbxEnableArchive.isSelected();
  }
  
  public void selectAutomaticArchive(boolean select)
  {
    // Only stores the flag; it takes effect as the initial state of the next archive dialog.
    enableAutomaticArchive = select;
  }
  
  public boolean isAutomaticArchiveSelected()
  {
    return enableAutomaticArchive;
  }
  
  public void setArchiveLogFileFormat(String format)
  {
    archiveLogFileFormat = format;
  }
  
  public String getArchiveLogFileFormat()
  {
    return archiveLogFileFormat;
  }
  
  public void setArchiveLocations(List<String> locations)
  {
    // A null or empty list leaves the current locations unchanged. Otherwise a new list replaces
    // them and null or empty entries become "" so positions are kept; for example ["/arch1", null]
    // becomes ["/arch1", ""].
    if(   locations != null &&
        locations.size() > 0) {
      archiveLocations = new ArrayList<String>();
      for(String location: locations){
        if(   location != null &&
            !location.isEmpty() ) {
          archiveLocations.add(location);
        } else {
          archiveLocations.add("");
        }
      }
    }
  }
  
  public List<String> getArchiveLocations()
  {
    List<String> locations = null;
    // Returns a new list so callers can change it without affecting the stored locations; it
    // returns null if no locations were ever set.
    if(archiveLocations != null) {
      locations = new ArrayList<String>();
      for(String archiveLocation: archiveLocations){
        locations.add(archiveLocation);
      }
    }
    return locations;
  }
  /* End of Code for Archiving */

  /**
   * Method to show the directory selection dialog
   * @param textField the text field that receives the selected location
   * @return false if nothing was selected, true otherwise
   */
  private boolean showStorageLocationDialog(JTextField textField) {
    String selPath = null;
    // For ASM, a disk group chosen in the dialog is turned by DBStorageLocationHelper into the
    // default FRA path for that group before being put in the field. For file system, the chooser
    // starts at the current text, and an empty or null choice leaves the field unchanged.
    if (DBStorageTypeUIEnum.ASM == cmbFRAStorageType.getSelectedItem()) {
      DiskGroupSelectionDialog diskGroupDialog =
        new DiskGroupSelectionDialog((JFrame) getTopLevelAncestor(), diskGroups);
      diskGroupDialog.setVisible(true);
      selPath = diskGroupDialog.getSelectedDiskGroupName();
      // Keeps the dialog's disk group list even when nothing was selected, so the next browse sees
      // any changes made in the dialog.
      diskGroups = diskGroupDialog.getDiskGroupList();
      // Change Auto Generated ASM Path to have Default FRA File name Format
      if (selPath != null) {
        textField.setText(DBStorageLocationHelper.constructDefaultFRAFileASMPath(selPath));
      }
    } else {
      FileChooserDialog fileChooserDialog = 
        new FileChooserDialog(null, null, this, 1);
      selPath = fileChooserDialog.showDialog(textField.getText());
      if (selPath != null && !selPath.isEmpty()) {
        textField.setText(selPath);
      }
    }
    // Returns false only when the result is null; in the file-system branch an empty string still
    // returns true, even though the field was left unchanged.
    if (selPath == null) {
      return false;
    }
    return true;
  }

  /**
   * Set the list of available disk groups 
   * @param diskGroups the available disk groups
   */
  public void setDiskGroups(List<DiskGroup> diskGroups) {
    // Stores the given reference as is; it is passed to the disk group dialog on the next ASM
    // browse.
    this.diskGroups = diskGroups;
  }

  public List<DiskGroup> getDiskGroups() {
    return diskGroups;
  }
}
