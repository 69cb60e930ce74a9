package oracle.assistants.dbca.view;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.common.view.DiskGroupSelectionDialog;
import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.common.view.MultiplexRedoCtlFilesDialog;
import oracle.assistants.common.view.VariablesDialog;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The DBStorageOptionsPane is a UI component which displays the DB file storage type and storage location
 */
public class DBStorageOptionsPane extends JPanel
{
  // The UI components
  private MultilineLabel lblFromTemplateDescription;
  private MultilineLabel lblCustomLocationDescription;
  private MultilineLabel lblOMFDescription;
  private JLabel lblStorageType;
  private JLabel lblStorageLocation;
  private JRadioButton rdbFromTemplate;
  private JRadioButton rdbCustomLocation;
  private JComboBox cmbStorageType;
  private JTextField txtStorageLocation;
  private JCheckBox cbxOMF;
  private JButton btnBrowse;
  private JButton btnMultiplexRedoControleFiles;
  private JButton btnVariables;
  private List<String> multiplexRedoCtlPaths;

  // Default ASM and FS storage location
  private String fsStorageLocation = "";
  private String asmDiskGroup = "";
  
  // The Disk group list
  private List<DiskGroup> diskGroups;

  // Variable for keeping track of the old storage type
  private DBStorageTypeUIEnum oldStorageType;
 
  // Variable Collection
  private Map<String, VariableSettings> variablesMap;

  /**
   * When true, OMF is forced on and the checkbox is locked whenever the template is used or the
   * storage type is FS.
   */
  private boolean isPolicyOrRacONE = false;

  /**
   * Constructs a new {@code DBStorageOptionsPane} object.
   */
  public DBStorageOptionsPane() 
  {
    // Starts as an empty list so the multiplex dialog and getMultiplexRedoCtlPaths have a list
    // before any paths are set.
    multiplexRedoCtlPaths = new ArrayList<String>();
    buildPane();
  }

  /**
   * Constructs the UI for the DBStorageOptionsPane.
   */
  private void buildPane()
  {
    // Create the labels and buttons
    lblFromTemplateDescription = new MultilineLabel();
    lblCustomLocationDescription = new MultilineLabel();
    lblOMFDescription = new MultilineLabel();
    lblStorageType = new JLabel();
    lblStorageLocation = new JLabel();
    rdbFromTemplate = SwingUtils.createDescriptiveRadioButton(lblFromTemplateDescription);
    rdbCustomLocation = SwingUtils.createDescriptiveRadioButton(lblCustomLocationDescription);
    ButtonGroup group = new ButtonGroup();
    group.add(rdbFromTemplate);
    group.add(rdbCustomLocation);
    cmbStorageType = new JComboBox();
    cmbStorageType.setEditable(false);
    txtStorageLocation = new JTextField();
    cbxOMF = new JCheckBox();
    btnBrowse = new JButton();
    btnMultiplexRedoControleFiles = new JButton();
    btnVariables = new JButton();

    // Set the component names
    rdbFromTemplate.setName("DBStorageOptionsPane.rdbFromTemplate");
    rdbCustomLocation.setName("DBStorageOptionsPane.rdbCustomLocation");
    cmbStorageType.setName("DBStorageOptionsPane.cmbStorageType");
    txtStorageLocation.setName("DBStorageOptionsPane.txtStorageLocation");
    cbxOMF.setName("DBStorageOptionsPane.cbxOMF");
    btnBrowse.setName("DBStorageOptionsPane.btnBrowse");
    btnMultiplexRedoControleFiles.setName("DBStorageOptionsPane.btnMultiplexRedoControleFiles");
    btnVariables.setName("DBStorageOptionsPane.btnVariables");

    // Associate labels with components
    lblStorageLocation.setLabelFor(txtStorageLocation);
    lblStorageType.setLabelFor(cmbStorageType);

    // Layout the components
    setLayout(new GridBagLayout());

    // from template panel radio button    
    LayoutUtils.addComponent(new TogglePane(rdbFromTemplate, lblFromTemplateDescription), this,
                             0, 0, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);

    // custom location panel radio button with panel    
    LayoutUtils.addComponent(new TogglePane(rdbCustomLocation, lblCustomLocationDescription), this,
                             0, 1, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);

    // create panel
    JPanel customLocationPanel = new JPanel();
    customLocationPanel.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(lblStorageType, customLocationPanel,
                             0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0);    
    LayoutUtils.addComponent(cmbStorageType, customLocationPanel,
                             1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);    
    LayoutUtils.addComponent(Box.createGlue(), customLocationPanel,
                             2, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(lblStorageLocation, customLocationPanel,
                             0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0);    
    LayoutUtils.addComponent(txtStorageLocation, customLocationPanel,
                             1, 1, 2, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(btnBrowse, customLocationPanel,
                             3, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHEAST, 0.0, 0.0);
    // The left inset of 20 indents the type and location fields under the custom location radio
    // button.
    LayoutUtils.addComponent(customLocationPanel, this,
                             0, 2, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0,
                             new Insets(0, 20, 0, 0));
    LayoutUtils.addComponent(lblOMFDescription, this,
                             0, 3, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(5, 25, 5, 5));
    LayoutUtils.addComponent(cbxOMF, this,
                             0, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0,
                             new Insets(5, 25, 5, 5));
    LayoutUtils.addComponent(Box.createGlue(), this,
                             1, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(btnMultiplexRedoControleFiles, this,
                             2, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHEAST, 0.0, 0.0);
    // Row 5 takes all spare vertical space (weighty 1.0), pushing the variables button in row 9 to
    // the bottom.
    LayoutUtils.addComponent(Box.createGlue(), this,
                             0, 5, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 1.0);
    
    
    // create variable panel
    JPanel variablePanel = new JPanel();
    variablePanel.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(Box.createGlue(), variablePanel,
                             0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(btnVariables, variablePanel,
                             1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.EAST, 0.0, 0.0);
    // Rows 6 to 8 are empty; GridBagLayout collapses them, so row 9 sits directly below the filler
    // row.
    LayoutUtils.addComponent(variablePanel, this,
                             0, 9, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(5, 5, 5, 0));
    
    // Add listeners
    rdbFromTemplate.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // Both radio listeners are needed because only the button that becomes selected fires an
          // action event.
          updateCustomLocationPane(!rdbFromTemplate.isSelected());
        }
      });

    rdbCustomLocation.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          updateCustomLocationPane(rdbCustomLocation.isSelected());
        }
      });

    cmbStorageType.addItemListener(new ItemListener()
      {
        @Override
        public void itemStateChanged(ItemEvent e)
        {
          // Ignores deselect events and any selection made before selectStorageType has set
          // oldStorageType, so filling the combo from addStorageType never swaps the location
          // text.
          if (e.getStateChange() == ItemEvent.SELECTED && oldStorageType != null)
          {
            // Skips re-selection of the type already applied, so the text field is not overwritten
            // with the other type's saved location.
            if (cmbStorageType.getSelectedItem() != oldStorageType)
            {
              // The storage type change was not yet applied.
              // Apply it and save the location set previously.
              switch ((DBStorageTypeUIEnum)cmbStorageType.getSelectedItem())
              {
                // Switching to ASM: the field still holds the file system location, so it is
                // stored in fsStorageLocation before the saved disk group is shown.
                case ASM:
                  // Save the old location
                  if (oldStorageType != null)
                  {
                    fsStorageLocation = txtStorageLocation.getText().trim();
                  }
                  // Set the location for the new storage type
                  txtStorageLocation.setText(asmDiskGroup);
                  // Set the new storage type as the selected storage type
                  oldStorageType = DBStorageTypeUIEnum.ASM;
                  break;
                // Switching to FS: the field still holds the disk group, so it is stored in
                // asmDiskGroup before the saved file system location is shown.
                case FS:
                  // Save the old location
                  if (oldStorageType != null)
                  {
                    asmDiskGroup = txtStorageLocation.getText().trim();
                  }
                  // Set the location for the new storage type
                  txtStorageLocation.setText(fsStorageLocation);
                  // Set the new storage type as the selected storage type
                  oldStorageType = DBStorageTypeUIEnum.FS;
                  break;
              }
              
              // Runs after oldStorageType is updated so the OMF rules see the newly selected
              // storage type.
              updateOMFComponent();
            }
          }
        }
      });

    btnBrowse.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          showStorageLocationDialog(txtStorageLocation);
        }
      });
    
    btnMultiplexRedoControleFiles.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        // The dialog is given the current path list; whatever list it reports afterwards replaces
        // the field, including after a cancel.
        MultiplexRedoCtlFilesDialog dialog =
          new MultiplexRedoCtlFilesDialog((Frame)SwingUtilities.windowForComponent(DBStorageOptionsPane.this),
                                          multiplexRedoCtlPaths);
        dialog.setVisible(true);
        multiplexRedoCtlPaths = dialog.getPaths();
      }
    });

    btnVariables.addActionListener(new ActionListener()
      {
          @Override
          public void actionPerformed(ActionEvent e)
          {
              showVariablesDialog();
          }
      });

    // Register children for ActiveHelp
    ActiveHelpManager.registerComponent(rdbFromTemplate, "DBStorageOptionsPane.rdbFromTemplate");
    ActiveHelpManager.registerComponent(rdbCustomLocation, "DBStorageOptionsPane.rdbCustomLocation");
    ActiveHelpManager.registerComponent(cmbStorageType, "DBStorageOptionsPane.cmbStorageType");
    ActiveHelpManager.registerComponent(txtStorageLocation, "DBStorageOptionsPane.txtStorageLocation");
    ActiveHelpManager.registerComponent(cbxOMF, "DBStorageOptionsPane.cbxOMF");
    ActiveHelpManager.registerComponent(btnBrowse, "DBStorageOptionsPane.btnBrowse");
    ActiveHelpManager.registerComponent(btnMultiplexRedoControleFiles, "DBStorageOptionsPane.btnMultiplexRedoControleFiles");
    ActiveHelpManager.registerComponent(btnVariables, "DBStorageOptionsPane.btnVariables");
  }

  /**
   * This method will enable/disable the custom location UI components related to datafile configuration.
   *
   * @param selected the boolean value
   */
  private void updateCustomLocationPane(boolean selected)
  {
    lblStorageType.setEnabled(selected);
    cmbStorageType.setEnabled(selected);
    lblStorageLocation.setEnabled(selected);
    txtStorageLocation.setEnabled(selected);
    btnBrowse.setEnabled(selected);
    lblOMFDescription.setEnabled(selected);
    updateOMFComponent();
    btnMultiplexRedoControleFiles.setEnabled(selected);
  }

  /**
   * Set the labels of the swing components.
   *
   * @param flowContext the flow context providing the selected template
   */
  public void localize(FlowContext flowContext)
  {
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
    TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
    String templateName = TemplateUtil.getInstance().getLocalizedTemplateName(selectedTemplate.getName());
    String text;

    // From Template label and description
    text = resource.getString("DBStorageOptionsPane.rdbFromTemplate.text",
                              "Use template file for database storage attributes*",
                              new Object[0]);
    SwingUtils.setText(rdbFromTemplate, text);

    text = resource.getString("DBStorageOptionsPane.lblFromTemplateDescription.text",
                              "Storage type and location for database files will" +
                              " be picked up from the specified template ({0}).*",
                              templateName);
    lblFromTemplateDescription.setText(text);

    // Custom Location label and description
    text = resource.getString("DBStorageOptionsPane.rdbCustomLocation.text",
                              "Use following for the database storage attributes*",
                              new Object[0]);
    SwingUtils.setText(rdbCustomLocation, text);

    text = resource.getString("DBStorageOptionsPane.lblCustomLocationDescription.text",
                              "All the database files will be put at the specified" +
                              " location below. You can customize the name and location of each datafile in" +
                              " subsequent screen.*",
                              new Object[0]);
    lblCustomLocationDescription.setText(text);

    text = resource.getString("DBStorageOptionsPane.lblStorageType.text",
                              "Database files storage type:*",
                              new Object[0]);
    SwingUtils.setText(lblStorageType, text);

    text = resource.getString("DBStorageOptionsPane.lblStorageLocation.text",
                              "Database files location:*",
                              new Object[0]);
    SwingUtils.setText(lblStorageLocation, text);

    text = resource.getString("DBStorageOptionsPane.btnBrowse.text",
                              "Browse...*",
                              new Object[0]);
    SwingUtils.setText(btnBrowse, text);

    text = resource.getString("DBStorageOptionsPane.lblOMFDescription.text",
                              "With Oracle-Managed files, Oracle automatically generates the names of the datafiles" +
                              " for simplified database management.",
                              new Object[0]);
    lblOMFDescription.setText(text);

    text = resource.getString("DBStorageOptionsPane.cbxOMF.text",
                              "Use Oracle-Managed Files*",
                              new Object[0]);
    SwingUtils.setText(cbxOMF, text);
    
    text = resource.getString("DBStorageOptionsPane.btnMultiplexRedoControleFiles.text",
                              "MMultiplex Redo Logs and Control Files...*",
                              new Object[0]);
    SwingUtils.setText(btnMultiplexRedoControleFiles, text);

    text = resource.getString("DBStorageOptionsPane.btnVariables.text",
                              "File Location Variables...*",
                              new Object[0]);
    SwingUtils.setText(btnVariables, text);
    
    // Update the Storage Type names
    Map<StorageType, String> storageTypeMap = new HashMap<StorageType, String>();
    storageTypeMap.put(StorageType.ASM, resource.getString(StorageType.ASM));
    storageTypeMap.put(StorageType.FS, resource.getString(StorageType.FS));
    // Storage type display names are shared through DBStorageTypeUIEnum, so this affects every
    // combo that shows these values, not only this pane.
    DBStorageTypeUIEnum.setNames(storageTypeMap);
  }

  /**
   * Adds a storage type to the list of selectable storage types.
   * @param type The storage type
   */
  public void addStorageType(StorageType type)
  {
    // The combo holds DBStorageTypeUIEnum values, not StorageType, so item comparisons elsewhere
    // use the enum constants.
    cmbStorageType.addItem(DBStorageTypeUIEnum.getStorageType(type));
  }

  /**
   * Removes all of the storage types.
   */
  public void clearStorageTypes()
  {
    cmbStorageType.removeAllItems();
  }

  /**
   * Selects the storage type.
   * @param type the storage type to be selected
   */
  public void selectStorageType(StorageType type)
  {
    cmbStorageType.setSelectedItem(DBStorageTypeUIEnum.getStorageType(type));
    oldStorageType = (DBStorageTypeUIEnum)cmbStorageType.getSelectedItem();
  }

  /**
   * Gets the selected storage type.
   *
   * @return The selected storage type
   */
  public StorageType getSelectedStorageType()
  {
    // Returns null while the custom location option is off, so callers can read null as "storage
    // type comes from the template".
    if ((cmbStorageType.isEnabled()) && (cmbStorageType.isVisible()))
    {
      return ((DBStorageTypeUIEnum)cmbStorageType.getSelectedItem()).getStorageType();
    }
    
    return null;
  }

  /**
   * Sets the storage location.
   * @param location The storage location
   */
  public void setStorageLocation(String location)
  {
    // Null or empty input is ignored and leaves both saved locations unchanged.
    if (location != null && !location.isEmpty())
    {
      // The path decides which saved slot it goes to; the text field changes only if that slot
      // matches the selected type.
      if (DBStorageLocationHelper.isASMPath(location))
      {
        asmDiskGroup = location;
        if (cmbStorageType.getSelectedItem() == DBStorageTypeUIEnum.ASM)
        {
          txtStorageLocation.setText(location);
        }
      }
      else
      {
        fsStorageLocation = location;
        if (cmbStorageType.getSelectedItem() == DBStorageTypeUIEnum.FS)
        {
          txtStorageLocation.setText(location);
        }
      }
    }
  }

  /**
   * Sets the default ASM path.
   *
   * @param asmPath the asm path to be set
   */
  public void setDefaultASMStorageLocation(String asmPath)
  {
    if (DBStorageLocationHelper.isASMPath(asmPath))
    {
      asmDiskGroup = asmPath;

      if (cmbStorageType.getSelectedItem() == DBStorageTypeUIEnum.ASM)
      {
        txtStorageLocation.setText(asmPath);
      }
    }
  }

  /**
   * Sets the default FS path.
   *
   * @param fsPath the fs path to be set
   */
  public void setDefaultFSStorageLocation(String fsPath)
  {
    if (!DBStorageLocationHelper.isASMPath(fsPath))
    {
      fsStorageLocation = fsPath;

      if (cmbStorageType.getSelectedItem() == DBStorageTypeUIEnum.FS)
      {
        txtStorageLocation.setText(fsPath);
      }
    }
  }

  /**
   * Gets the storage location.
   *
   * @return The storage location
   */
  public String getStorageLocation()
  {
    // Like getSelectedStorageType, this returns null when the field is disabled or hidden, and
    // otherwise returns the text with surrounding spaces trimmed.
    if ((txtStorageLocation.isVisible()) && (txtStorageLocation.isEnabled()))
    {
      return txtStorageLocation.getText().trim();
    }
    return null;
  }

  /**
   * Sets the selected JRadioButton for the datafile location option.
   * @param dbFileLocationType the DB File Location Type
   */
  public void selectDBFileLocationType(DBFileLocationType dbFileLocationType)
  {
    if (dbFileLocationType == DBFileLocationType.DB_FILES_FROM_TEMPLATE)
    {
      rdbFromTemplate.setSelected(true);
      updateCustomLocationPane(false);
    }
    else
    {
      rdbCustomLocation.setSelected(true);
      updateCustomLocationPane(true);
    }
  }

  /**
   * Enables or disables the template option for datafile storage attributes.
   *
   * @param enable the boolean enable or disable
   */
  public void enableDatafileFromTemplateOption(boolean enable)
  {
    rdbFromTemplate.setEnabled(enable);
  }

  /**
   * Gets the selected DBFileLocationType.
   *
   * @return the DBFileLocationType
   */
  public DBFileLocationType getSelectedDBFileLocationType()
  {
    if (rdbFromTemplate.isSelected())
    {
      return DBFileLocationType.DB_FILES_FROM_TEMPLATE;
    }
    return DBFileLocationType.DB_FILES_CUSTOM_LOCATION;
  }

  /**
   * Sets the selected JCheckBox for the OMF option.
   *
   * @param select the boolean true or false
   */
  public void selectOMFOption(boolean select)
  {
    cbxOMF.setSelected(select);
  }

  /**
   * Gets the selected state of the OMF option.
   *
   * @return the boolean
   */
  public boolean isOMFSelected()
  {
    return cbxOMF.isSelected();
  }

  /**
   * Sets the Multiplex Redo Log/Control File paths.
   * @param locations The paths
   */
  public void setMultiplexRedoCtlPaths(List<String> locations)
  {
    // A null or empty list leaves the current paths unchanged rather than clearing them.
    if (locations != null && locations.size() > 0)
    {
      multiplexRedoCtlPaths = new ArrayList<String>();

      for (String location : locations)
      {
        // Null or empty entries become "" so that each entry keeps its position in the list.
        if (location != null && !location.isEmpty())
        {
          multiplexRedoCtlPaths.add(location);
        }
        else
        {
          multiplexRedoCtlPaths.add("");
        }
      }
    }
  }
  
  /**
   * Gets the Multiplex Redo Log/Control File paths.
   * @return The paths
   */
  public List<String> getMultiplexRedoCtlPaths()
  {
    // Returns a copy, so callers cannot change the pane's list.
    if (multiplexRedoCtlPaths != null)
    {
      List<String> locations = new ArrayList<String>();

      for (String archiveLocation : multiplexRedoCtlPaths)
      {
        locations.add(archiveLocation);
      }

      return locations;
    }

    return null;
  }
  
  public Map<String, VariableSettings> getVariablesMap()
  {
    return variablesMap;
  }

  public void setVariablesMap(Map<String, VariableSettings> variablesMap)
  {
    this.variablesMap = variablesMap;
  }
  
  /**
   * Shows the Storage Location Dialog.
   *
   * @param textField the text field
   * @return true, if successful
   */
  private boolean showStorageLocationDialog(JTextField textField)
  {
    String selPath = null;
    if (DBStorageTypeUIEnum.ASM == cmbStorageType.getSelectedItem())
    {
      // Open the dialog for selecting ASM disk groups
      DiskGroupSelectionDialog diskGroupDialog = new DiskGroupSelectionDialog((JFrame)getTopLevelAncestor(), diskGroups);
      diskGroupDialog.setVisible(true);
      selPath = diskGroupDialog.getSelectedDiskGroupName();
      diskGroups = diskGroupDialog.getDiskGroupList();
      
      // If the user has selected any disk group then compose the location string 
      // and set it in the text-box.
      if (selPath != null)
      {
        // The text field gets the full path built from the group name, not the bare name.
        textField.setText(DBStorageLocationHelper.constructDefaultDBFileASMPath(selPath));
      }
    }
    else
    {
      // Open the FS location dialog for selecting the FS location.
      FileChooserDialog fileChooserDialog = new FileChooserDialog(null, null, this, JFileChooser.DIRECTORIES_ONLY);
      selPath = fileChooserDialog.showDialog(textField.getText());
      if (selPath != null && !selPath.isEmpty())
      {
        textField.setText(selPath);
      }
    }
    
    // If there is no selected path that means the user has cancelled the operation.
    if (selPath == null)
    {
      return false;
    }

    return true;
  }
  

  /**
   * Shows the Variables Dialog.
   */
  private void showVariablesDialog()
  {
      VariableCollectionUtil variableCollectionUtil = VariableCollectionUtil.getInstance();
      // Variable update events are turned off only while the modal dialog is open. Because nothing
      // catches an exception, the flag is not restored if the dialog throws.
      variableCollectionUtil.setHandleVariableUpdateEvents(false);
      VariablesDialog dialog = new VariablesDialog((Frame)SwingUtilities.windowForComponent(this), variablesMap,
                                                   variableCollectionUtil.getPredefinedVariableNames());
      dialog.setVisible(true);
      variableCollectionUtil.setHandleVariableUpdateEvents(true);
      variablesMap = dialog.getVariablesMap();
  }

  /**
   * Get the disk group list.
   * @return the disk group list
   */
  public List<DiskGroup> getDiskGroups()
  {
    return diskGroups;
  }
  /**
   * Set the disk group list.
   * @param diskGroups the disk group list
   */
  public void setDiskGroups(List<DiskGroup> diskGroups)
  {
    this.diskGroups = diskGroups;
  }

  public void setIsPolicyOrRacONE(boolean isPolicyOrRacONE)
  {
    this.isPolicyOrRacONE = isPolicyOrRacONE;
    updateOMFComponent();
  }
  
  private void updateOMFComponent()
  {
    boolean enableOMF = true;
    // With the template option selected, OMF is always locked, and it is forced on only when
    // isPolicyOrRacONE is set.
    if (getSelectedDBFileLocationType() == DBFileLocationType.DB_FILES_FROM_TEMPLATE)
    {
      enableOMF = false;
      if (isPolicyOrRacONE)
      {
        selectOMFOption(true);
      }     
    }
    else if ((isPolicyOrRacONE) && 
        (getSelectedStorageType() == StorageType.FS))
    {
      enableOMF = false;
      selectOMFOption(true);
    }
    
    // This runs on type changes, policy changes and when the radio buttons toggle.
    cbxOMF.setEnabled(enableOMF);    
  }
}
