/*
 * Swing wizard page that collects a database's global name, SID, RAC One Node service name and
 * container-database options, and writes them into the shared DBConfigSettings bean. The flow
 * drives it through onEvent. INIT fills the fields from stored settings or helper defaults, and
 * repeats that fill whenever a new template is announced. LOAD sets the SID caption and shows,
 * hides, enables or disables the CDB and PDB controls according to the template, configuration
 * type, preferences and license. Listeners keep the SID in step with the global name until the
 * user types a SID, and keep the PDB inputs in step with the CDB check box and radio buttons.
 * processInput copies the final values back into the settings and the window title.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.sysman.assistants.util.wizard.InlineSensitiveTextField;

/**
 * A View for collecting the Database Name or SID and other database
 * identification parameters such as domains, services from the user.
 * 
 */

@ViewDef(
  id = "DBIdentificationUI")
@UIPropertyDef(
  showValidationStatusPanel = false)
public class DBIdentificationUI implements View
{
  private static Logger             logger = 
    Logger.getLogger(DBIdentificationUI.class.getName());
  /**
   * Label bundle fetched once in the constructor; each caption and description lookup passes a
   * fallback default string along with its key.
   */
  private Resource                  lblResource;
  /**
   * Root panel returned by getView. It is assigned before the name pane is built because the SID
   * field's constructor receives it.
   */
  private JPanel                    dbIdentificationPanel;
  private MultilineLabel            lblDBDetailsDesc;
  private JLabel                    lblGDBName;  
  private JLabel                    lblSID;
  private JLabel                    lblSrvName;
  private JLabel                    lblNoOfPDB;
  private JLabel                    lblPdbNameDesc;
  private MultilineLabel            lblCDBDesc;
  private JTextField                txtGDBName;
  private InlineSensitiveTextField  txtSID;
  private JTextField                txtSrvName;
  private JTextField                txtPdbName;
  private JCheckBox                 cbxCDB;
  private JRadioButton              rdbDoNotCreatePDB;
  private JRadioButton              rdbCreatePDBs;
  private JSpinner                  spnrNoOfPDB;
  private JCheckBox                 cbxUseLocalUndo;
  /**
   * True while the SID should follow the global name; the global-name document listener only
   * rewrites the SID when this is set. It starts true, init clears it when settings already hold a
   * SID, and each SID key press other than left or right arrow resets it to whether the SID field
   * was empty at that moment.
   */
  private boolean                   suggestSid;
  /**
   * Set by load to whether the configuration type is RAC or RAC One Node.
   */
  private boolean                   isRAC;
  /**
   * Still null when createGdbSidNamePane builds the description label; localize assigns it and
   * sets the label text together.
   */
  private String                gdbNameDesc;

  /**
   * Configuration type copied from the settings at the start of every onEvent call. SID derivation
   * and the SID length limit both depend on it, and it is null until the first event arrives.
   */
  private DBConfigType              dbConfigType;


  /**
   * Builds the components, then binds each one to an active-help key and a fixed component name;
   * buildUI must run first because both steps dereference the fields it creates.
   */
  public DBIdentificationUI()
  {
    logger.log(Level.INFO, "DBIdentificationUI Entering Constructor");

    // By default the SID follows the global name until init or a key press says otherwise.
    suggestSid = true;

    lblResource = 
        Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
      
    buildUI();

    ActiveHelpManager.registerComponent(txtGDBName, 
                                        "TypicalDBCreationPane.txtGDBName");
    ActiveHelpManager.registerComponent(txtSID, 
                                        "DatabaseNamePage.txtSID");
    ActiveHelpManager.registerComponent(txtSrvName, 
                                        "DBIdentificationUI.txtSrvName");
    ActiveHelpManager.registerComponent(cbxCDB, 
                                        "DBIdentificationUI.cbxCDB");
    ActiveHelpManager.registerComponent(spnrNoOfPDB, 
                                        "DBIdentificationUI.spnrNoOfPDB");
    ActiveHelpManager.registerComponent(txtPdbName, 
                                        "TypicalDatabaseConfPage.txtPdbName");
    ActiveHelpManager.registerComponent(rdbCreatePDBs, 
                                        "DBIdentificationUI.rdbCreatePDBs");
    ActiveHelpManager.registerComponent(rdbDoNotCreatePDB, 
                                        "DBIdentificationUI.rdbDoNotCreatePDB");
    ActiveHelpManager.registerComponent(cbxUseLocalUndo, 
                                        "DBIdentificationUI.cbxUseLocalUndo");

    // Fixed component names that stay the same whatever localized captions localize applies later.
    txtGDBName.setName("DBIdentificationUI.txtGDBName");
    txtSID.setName("DBIdentificationUI.txtSID");
    txtSrvName.setName("DBIdentificationUI.txtSrvName");
    cbxCDB.setName("DBIdentificationUI.cbxCDB");
    spnrNoOfPDB.setName("DBIdentificationUI.spnrNoOfPDB");
    txtPdbName.setName("DBIdentificationUI.txtPdbName");
    rdbCreatePDBs.setName("DBIdentificationUI.rdbCreatePDBs");
    rdbDoNotCreatePDB.setName("DBIdentificationUI.rdbDoNotCreatePDB");
    cbxUseLocalUndo.setName("DBIdentificationUI.cbxUseLocalUndo");
    
    logger.log(Level.INFO, "DBIdentificationUI Exiting Constructor");
  }

  /**
   * Build the UI
   */
  private void buildUI()
  {
    // Assigned before the sub-panes are built, since createGdbSidNamePane passes this panel to the
    // SID field.
    dbIdentificationPanel = new JPanel();
    dbIdentificationPanel.setLayout(new GridBagLayout());

    // The name pane, the CDB pane and a glue filler are added one after another.
    LayoutUtils.addComponent(createGdbSidNamePane(), 
                             dbIdentificationPanel, 
                             0, 
                             0, 
                             1, 
                             1, 
                             1, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             1.0, 
                             new Insets(0, 0, 0, 0));

    LayoutUtils.addComponent(createCdbPdbPane(), 
                             dbIdentificationPanel, 
                             0, 
                             1, 
                             1, 
                             1, 
                             1, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             1.0, 
                             new Insets(0, 0, 0, 0));

    LayoutUtils.addComponent(Box.createGlue(), 
                             dbIdentificationPanel, 
                             0, 
                             2, 
                             1, 
                             1, 
                             1, 
                             GridBagConstraints.CENTER, 
                             1.0, 
                             1.0, 
                             LayoutUtils.STANDARD_INSETS);

    // Listeners are wired last because they dereference components created by both sub-pane
    // builders.
    addListeners();
  }

  /**
   * Create the SID/GDB Name pane
   */
  private JPanel createGdbSidNamePane()
  {
    JPanel dbIdPanel = new JPanel();
    dbIdPanel.setLayout(new GridBagLayout());

    lblGDBName = new JLabel();
    lblSID = new JLabel();
    lblSrvName = new JLabel();
    txtGDBName = new JTextField(1);
    // dbIdentificationPanel is already non-null here because buildUI assigned it before calling
    // this method.
    txtSID = new InlineSensitiveTextField(1, dbIdentificationPanel);
    txtSrvName = new JTextField();
    lblSID.setLabelFor(txtSID);
    lblSrvName.setLabelFor(txtSrvName);
    
    // gdbNameDesc has not been assigned yet at construction time; localize supplies the real
    // description later.
    lblDBDetailsDesc = new MultilineLabel(gdbNameDesc);
    LayoutUtils.addComponent(lblDBDetailsDesc, 
                             dbIdPanel, 
                             0, 
                             0, 
                             3, 
                             1, 
                             1, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0, 
                             new Insets(5, 5, 15, 5));

    LayoutUtils.addComponent(lblGDBName, 
                             dbIdPanel, 
                             0, 
                             1, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             0.0, 
                             0.0);
    
    // The global-name field that is laid out, listened to and registered for help is the one
    // returned here for the description label, which takes the place of the instance made above.
    txtGDBName = SwingUtils.createDescriptiveTextField(lblDBDetailsDesc);
    lblGDBName.setLabelFor(txtGDBName);
    
    LayoutUtils.addComponent(txtGDBName, 
                             dbIdPanel, 
                             1, 
                             1, 
                             1, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);

    LayoutUtils.addComponent(Box.createGlue(), 
                             dbIdPanel, 
                             2, 
                             1, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);

    LayoutUtils.addComponent(lblSID, 
                             dbIdPanel, 
                             0, 
                             2, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             0.0, 
                             0.0);

    LayoutUtils.addComponent(txtSID, 
                             dbIdPanel, 
                             1, 
                             2, 
                             1, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);

    LayoutUtils.addComponent(Box.createGlue(), 
                             dbIdPanel, 
                             2, 
                             2, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);

    LayoutUtils.addComponent(lblSrvName, 
                             dbIdPanel, 
                             0, 
                             3, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             0.0, 
                             0.0);

    LayoutUtils.addComponent(txtSrvName, 
                             dbIdPanel, 
                             1, 
                             3, 
                             1, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);

    LayoutUtils.addComponent(Box.createGlue(), 
                             dbIdPanel, 
                             2, 
                             3, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);

    LayoutUtils.addComponent(Box.createGlue(), 
                             dbIdPanel, 
                             0, 
                             4, 
                             3, 
                             1, 
                             1, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             1.0);


    return dbIdPanel;
  }

  /**
   * Create the CDB/PDB pane 
   */
  private JPanel createCdbPdbPane()
  {
    JPanel panelCdb = new JPanel();
    panelCdb.setLayout(new GridBagLayout());

    cbxCDB = new JCheckBox();
    lblCDBDesc = new MultilineLabel();
    
    LayoutUtils.addComponent(cbxCDB, 
                             panelCdb, 
                             0, 
                             0, 
                             3, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);

    // The description and all controls below it use a 25-pixel left inset, so they sit indented
    // under the check box.
    LayoutUtils.addComponent(lblCDBDesc, 
                             panelCdb, 
                             0, 
                             1, 
                             3, 
                             1, 
                             1, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0, 
                             new Insets(5, 25, 5, 5));
                             
    cbxUseLocalUndo = new JCheckBox();
    
    LayoutUtils.addComponent(cbxUseLocalUndo, 
                             panelCdb, 
                             0, 
                             2, 
                             3, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0, 
                             new Insets(5, 25, 5, 5));
                             
    rdbDoNotCreatePDB = new JRadioButton();
    rdbCreatePDBs = new JRadioButton();

    LayoutUtils.addComponent(rdbDoNotCreatePDB, 
                             panelCdb, 
                             0, 
                             3, 
                             3, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0, 
                             new Insets(5, 25, 5, 5));

    LayoutUtils.addComponent(rdbCreatePDBs, 
                             panelCdb, 
                             0, 
                             4, 
                             3, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0, 
                             new Insets(5, 25, 5, 5));

    // createPdbPane runs here, so the PDB label, spinner and name field exist before the defaults
    // below disable them.
    LayoutUtils.addComponent(createPdbPane(), 
                             panelCdb, 
                             0, 
                             5, 
                             3, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             1.0, 
                             new Insets(5, 25, 5, 5));

    LayoutUtils.addComponent(Box.createGlue(), 
                             panelCdb, 
                             0, 
                             6, 
                             3, 
                             1, 
                             1, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             1.0);

    // Grouping makes the two radio buttons mutually exclusive, which is also why the create-PDBs
    // item listener fires when the empty-container option is chosen.
    ButtonGroup group = new ButtonGroup();
    group.add(rdbDoNotCreatePDB);
    group.add(rdbCreatePDBs);

    // Initial state before any event: local undo on, create-PDBs chosen, and the description and
    // PDB inputs disabled. These are set before addListeners runs, so no listener reacts to them.
    cbxUseLocalUndo.setSelected(true);
    rdbCreatePDBs.setSelected(true);
    lblCDBDesc.setEnabled(false);
    lblPdbNameDesc.setEnabled(false);
    txtPdbName.setEnabled(false);
    lblNoOfPDB.setEnabled(false);
    spnrNoOfPDB.setEnabled(false);


    return panelCdb;
  }

  /**
   * Create the PDB Pane for Single/RAC
   */
  private JPanel createPdbPane()
  {
    JPanel panelPdb = new JPanel();
    panelPdb.setLayout(new GridBagLayout());

    // The spinner accepts whole numbers from 1 to 4094 in steps of 1, starting at 1.
    spnrNoOfPDB = new JSpinner(new SpinnerNumberModel(1, 1, 4094, 1));
    lblNoOfPDB = new JLabel();
    lblNoOfPDB.setLabelFor(spnrNoOfPDB);

    txtPdbName = new JTextField();
    lblPdbNameDesc = new JLabel();
    lblPdbNameDesc.setLabelFor(txtPdbName);

    LayoutUtils.addComponent(lblNoOfPDB, 
                             panelPdb, 
                             0, 
                             4, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             0.0, 
                             0.0);

    LayoutUtils.addComponent(spnrNoOfPDB, 
                             panelPdb, 
                             1, 
                             4, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             0.5, 
                             0.0);

    LayoutUtils.addComponent(Box.createHorizontalGlue(), 
                             panelPdb, 
                             2, 
                             4, 
                             1, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);

    LayoutUtils.addComponent(lblPdbNameDesc, 
                             panelPdb, 
                             0, 
                             5, 
                             1, 
                             1, 
                             0, 
                             GridBagConstraints.NORTHWEST, 
                             0.0, 
                             0.0);

    LayoutUtils.addComponent(txtPdbName, 
                             panelPdb, 
                             1, 
                             5, 
                             1, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             0.8f, 
                             0.0);

    LayoutUtils.addComponent(Box.createHorizontalGlue(), 
                             panelPdb, 
                             2, 
                             5, 
                             1, 
                             1, 
                             2, 
                             GridBagConstraints.NORTHWEST, 
                             1.0, 
                             0.0);


    return panelPdb;
  }

  /**
   * Each listener reads the fields at event time, so it sees whatever state init, load and the
   * other listeners have left behind.
   */
  private void addListeners()
  {
    // For Global DBName
    txtGDBName.getDocument().addDocumentListener(new DocumentListener()
      {
        // Insertions and removals both re-derive the SID, so every edit of the global name while
        // suggestSid holds overwrites the SID. That includes the setText calls in init, which
        // Swing performs as a removal followed by an insertion. Attribute-only changes are
        // ignored.
        public void removeUpdate(DocumentEvent e)
        {
          if (suggestSid)
          {
            updateSid();
          }
        }

        public void changedUpdate(DocumentEvent e)
        {
        }

        public void insertUpdate(DocumentEvent e)
        {
          if (suggestSid)
          {
            updateSid();
          }
        }
      });

    // For SID
    txtSID.addKeyListener(new KeyListener()
      {
        public void keyTyped(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
        }

        // keyPressed runs before the typed character reaches the field, so the text read here is
        // the value from before this keystroke.
        public void keyPressed(KeyEvent e)
        {
          // Left and right arrows only move the caret, so they leave suggestSid unchanged.
          if (e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT)
          {
            return;
          }

          String sid = txtSID.getText().trim();
          // Example: once the SID field has been emptied, the next key press sees an empty string
          // and turns suggestion back on, so global-name edits drive the SID again. While the
          // field holds text, any key press turns suggestion off.
          suggestSid = sid.isEmpty();
          int sidMaxLength = getSidMaxLength();
          if (suggestSid && sid.length() > sidMaxLength)
          {
            sid = sid.substring(0, sidMaxLength);
            txtSID.setText(sid);
          }
        }
      });
      

    // For CDB
    cbxCDB.addItemListener(new ItemListener()
      {
        // Mirrors the check box onto the CDB description, local undo and both radio buttons. The
        // PDB inputs are enabled only when the check box and the create-PDBs option are both
        // selected.
        public void itemStateChanged(ItemEvent e)
        {
          lblCDBDesc.setEnabled(cbxCDB.isSelected());
          cbxUseLocalUndo.setEnabled(cbxCDB.isSelected());
          
          rdbDoNotCreatePDB.setEnabled(cbxCDB.isSelected());
          rdbCreatePDBs.setEnabled(cbxCDB.isSelected());
          
          // Without hasEELicense the count controls are left alone, so they keep the disabled
          // value of 1 that load forces.
          if (DBCAHome.getInstance().hasEELicense())
          {
            lblNoOfPDB.setEnabled(cbxCDB.isSelected() && rdbCreatePDBs.isSelected());
            spnrNoOfPDB.setEnabled(cbxCDB.isSelected() && rdbCreatePDBs.isSelected());
          }
          
          lblPdbNameDesc.setEnabled(cbxCDB.isSelected() && rdbCreatePDBs.isSelected());
          txtPdbName.setEnabled(cbxCDB.isSelected() && rdbCreatePDBs.isSelected());
        }
      });
      
      // For No. of PDBs spinner
      spnrNoOfPDB.addChangeListener(new ChangeListener()
        {
          public void stateChanged(ChangeEvent e)
          {
            if (e.getSource() == spnrNoOfPDB) 
            {
              // Reads the spinner value through its string form. A count of 1 captions the field
              // as a single PDB name, and any larger count captions it as a name prefix; the
              // active-help key is switched to match.
              int pdbNumbers = Integer.valueOf(spnrNoOfPDB.getValue().toString());
              if (pdbNumbers == 1)
              {
                SwingUtils.setText(lblPdbNameDesc, 
                                   lblResource.getString("DBIdentificationUI.txtPdbName.si.text", 
                                                         "&PDB Name:"));
                ActiveHelpManager.registerComponent(txtPdbName, 
                                                    "TypicalDatabaseConfPage.txtPdbName");
              }
              else
              {
                SwingUtils.setText(lblPdbNameDesc, 
                                   lblResource.getString("DBIdentificationUI.txtPdbName.rac.text", 
                                                         "&PDB Name Prefix:"));
                ActiveHelpManager.registerComponent(txtPdbName, 
                                                    "DatabaseNamePage.txtPdbName");
              }
            }
          }
        });
      
      // For CreatePDB RadioButton
      rdbCreatePDBs.addItemListener(new ItemListener()
        {
          public void itemStateChanged(ItemEvent e)
          {
            // Fires on both selection and deselection, because the button group deselects this
            // button when the other option is chosen. As in the CDB listener, the count controls
            // follow only when hasEELicense is true.
            if (DBCAHome.getInstance().hasEELicense())
            {
              lblNoOfPDB.setEnabled(rdbCreatePDBs.isSelected());
              spnrNoOfPDB.setEnabled(rdbCreatePDBs.isSelected());
            }
            
            lblPdbNameDesc.setEnabled(rdbCreatePDBs.isSelected());
            txtPdbName.setEnabled(rdbCreatePDBs.isSelected());
          }
        });
  }

  /**
   * Update the SID from GDB name.
   */
  private void updateSid()
  {
    // Derives the SID from the trimmed global name and the current dbConfigType, then writes it
    // unconditionally; the document listener checks suggestSid before calling, but
    // enableSidAndServiceNameComponents does not.
    String gdbName = txtGDBName.getText().trim();
    String sid = DBIdentificationHelper.getInstance().getSIDFromGDB(gdbName, dbConfigType);
    txtSID.setText(sid);
  }

  /**
   * Get SID max length.
   * 
   */
  private int getSidMaxLength()
  {    
    // The limit comes from the helper for the current configuration type, so it can change between
    // events.
    return DBIdentificationHelper.getInstance().getSidMaxLength(dbConfigType);
  }

  /**
   * Every event first refreshes dbConfigType from the settings bean so later derivations use the
   * latest type; events other than INIT and LOAD do nothing further.
   */
  public void onEvent(final FlowContext flowContext, EventType eventType)
  {
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    dbConfigType = dbConfigSettings.getDbSettings().getDbConfigType();

    switch (eventType)
    {
    case INIT:
      // After the first fill, a listener on the template-loaded property repeats init with the
      // same captured flow context, so selecting another template refreshes the fields.
      init(flowContext);
      AssistantPropertyChangeSupport.getInstance()
                                    .addPropertyChangeListener("oracle.assistants.dbca.newselectedTemplate.loaded", 
                                                               new PropertyChangeListener()
          {
            public void propertyChange(PropertyChangeEvent evt)
            {
              init(flowContext);
            }
          });

      break;
    case LOAD:
      // The SID caption uses the prefix wording for RAC and RAC One Node and the plain wording for
      // every other type, matching what localize sets.
      String lblSIDStr = lblResource.getString("DBIdentificationUI.txtSID.rac.text","&SID Prefix:");
      
      DBSettings dbSettings = dbConfigSettings.getDbSettings();
      boolean racConfig = 
          (DBConfigType.RAC == dbSettings.getDbConfigType() || 
           DBConfigType.RACONENODE == dbSettings.getDbConfigType());
      if (!racConfig)
      {
        lblSIDStr = lblResource.getString("DBIdentificationUI.txtSID.si.text","&SID:");
      }
      SwingUtils.setText(lblSID, lblSIDStr);
      
      load(flowContext);
      break;
    }
  }

  /**
   * Initialize this View.
   * 
   * @param flowContext
   *            FlowContext being used.
   */
  private void init(FlowContext flowContext)
  {
    DBConfigSettings configSettings = 
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = configSettings.getDbSettings();
    DBIdentificationHelper dbIdentificationHelper = DBIdentificationHelper.getInstance();

    configSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
    String gdbName = dbSettings.getGdbName();

    // A null or blank stored global name falls back to the helper's default.
    if (null == gdbName || gdbName.trim().isEmpty())
    {
      gdbName = dbIdentificationHelper.getDefaultGlobalDBName();
    }
    // Setting the text fires the document listener, which may derive a SID; the explicit SID
    // choice below overwrites that result either way.
    txtGDBName.setText(gdbName);
    
    String sid = dbSettings.getSid();
    String sidFromGdb = DBIdentificationHelper.getInstance().getSIDFromGDB(gdbName, dbConfigType);
    String sidFinal;
    // SID precedence: a stored non-empty SID wins and turns suggestion off; otherwise the SID
    // derived from the global name is used; otherwise the helper default. Example: with no stored
    // SID and a non-empty derived value, the derived value is shown and suggestion stays on.
    if (null != sid && !sid.isEmpty())
    {
      sidFinal = sid;
      suggestSid = false;
    }
    else if (null != sidFromGdb && !sidFromGdb.isEmpty())
    {
      sidFinal = sidFromGdb;
    }
    else
    {
      sidFinal = dbIdentificationHelper.getDefaultSID();
    }
    txtSID.setText(sidFinal);

    String racServiceName = dbSettings.getRacDBSettings().getRacOneNodeServiceName();
    // The service name is only overwritten when settings hold a non-empty value, so an existing
    // entry otherwise remains.
    if (racServiceName != null && !racServiceName.isEmpty())
    {
      txtSrvName.setText(racServiceName);
    }

    cbxUseLocalUndo.setSelected(configSettings.getPDBConfigSettings().isUseLocalUndo());

    // A blank stored PDB prefix falls back to a default built from the final SID, so the default
    // PDB name follows whichever SID was chosen above.
    String pdbSID = configSettings.getPDBConfigSettings().getPdbNamePrefix();
    if (null == pdbSID || pdbSID.trim().isEmpty())
    {
      pdbSID = dbIdentificationHelper.getDefaultPDB(sidFinal);
    }

    txtPdbName.setText(pdbSID);

  }

  /**
   * Loads the Database Name or SID setting based on the flow context.
   * 
   * @param flowContext
   *            flow context
   */
  private void load(FlowContext flowContext)
  {
    DBConfigSettings configSettings = 
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = configSettings.getDbSettings();
    TemplateSettings selectedTemplateSettings = 
      configSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
      
    // The CDB state of the template, of its clone source and of the stored create-CDB choice
    // together select one of the three branches below.
    boolean isCDBTemplate = selectedTemplateSettings.isCDBTemplate();
    boolean isTemplateFromCDBSource = dbSettings.getStorageSettings().getCloneDatafileSettings().isCdb();
    BooleanType isCreateCDB = configSettings.isCreateCDB();

    isRAC = 
        (DBConfigType.RAC == dbSettings.getDbConfigType() || 
         DBConfigType.RACONENODE == dbSettings.getDbConfigType());

    enableSidAndServiceNameComponents(dbSettings.getDbConfigType(), 
                                      dbSettings.getDbDeploymentType());

    // A stored count of 0 or less leaves the spinner at its current value.
    int numberofPdbs = configSettings.getPDBConfigSettings().getPdbCount();
    if(numberofPdbs > 0)
    {
      spnrNoOfPDB.setValue(numberofPdbs);
    }
    
    updateTextForLblCDBTmpltDesc(selectedTemplateSettings);
    // PDB choice controls are hidden only for a template that is both a CDB template and a clone.
    // Example: a CDB template that is not a clone gives !true || !false = true, so they are shown.
    showPDBComponents(!isCDBTemplate || !selectedTemplateSettings.isClone());
    
    // For a CDB template the check box is forced on. For a clone, the CDB controls are locked, and
    // the create-PDB controls return only when the enableAdditionalPDBCreation preference is
    // "true"; otherwise the spinner is set to the stored count.
    if (isCDBTemplate)
    {
      cbxCDB.setSelected(isCDBTemplate); 
      if (selectedTemplateSettings.isClone())
      {
        enableCdb(false);
        
        // Boolean.valueOf yields false for a missing property or any text other than "true"
        // (ignoring case). Only the create-PDB controls are shown here, so the empty-container
        // option stays hidden.
        if (Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.enableAdditionalPDBCreation")))
        {
          showCreatePDBComponents(true);
          enableCreatePDBPane(true);
        }
        else
        {
          int pdbCount = configSettings.getPDBConfigSettings().getPdbCount();
          spnrNoOfPDB.setValue(pdbCount);
        }
                 
      }
        
      else
        enableCdb(true);
    }  
    else if (selectedTemplateSettings.isClone() && !isTemplateFromCDBSource && 
             !Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.enablePDBCreationOnUsersCloneTemp")))
    {
      // A clone template that is not a CDB template and whose source is not a CDB is locked as a
      // non-CDB, unless the enablePDBCreationOnUsersCloneTemp preference is "true".
      cbxCDB.setSelected(false);
      enableCdb(false);
    }
    else
    {
      // Otherwise the stored create-CDB choice decides. FALSE unchecks the box and disables only
      // the PDB controls, leaving the check box itself usable. Any other value, null included,
      // checks the box and enables everything.
      if (isCreateCDB == BooleanType.FALSE)
      {
        cbxCDB.setSelected(false);
        enablePdb(false);
      }
      else
      {
        cbxCDB.setSelected(true);
        enableCdb(true);
      } 
    }
    
    // Applied after all branches so it overrides them: without hasEELicense the count is pinned to
    // 1 and its controls are disabled.
    if (! DBCAHome.getInstance().hasEELicense())
    {
      spnrNoOfPDB.setValue(1);
      spnrNoOfPDB.setEnabled(false);
      lblNoOfPDB.setEnabled(false);
    } 
  }
  
  /**
   * Local undo requires both the check box selected and enable; the PDB inputs also require the
   * create-PDBs option to be selected.
   */
  private void enablePdb(boolean enable)
  {
    cbxUseLocalUndo.setEnabled(cbxCDB.isSelected() && enable);
    
    rdbDoNotCreatePDB.setEnabled(enable);
    rdbCreatePDBs.setEnabled(enable);
    
    enableCreatePDBPane(rdbCreatePDBs.isSelected() && enable);
  } 
  
  /**
   * Toggles the check box and its description, then passes the same flag on to the PDB controls.
   */
  private void enableCdb(boolean enable)
  {
    cbxCDB.setEnabled(enable);
    lblCDBDesc.setEnabled(enable);
    
    enablePdb(enable);
  }   
  
  /**
   * Enables the count and name controls together with no license check of its own; load reapplies
   * the license restriction after its branches.
   */
  private void enableCreatePDBPane(boolean enable)
  {
    lblNoOfPDB.setEnabled(enable);
    spnrNoOfPDB.setEnabled(enable);
    
    lblPdbNameDesc.setEnabled(enable);
    txtPdbName.setEnabled(enable);
  }

  /**
   * Enable SID and Service Name Components based on configuration and
   * deployment type.
   * 
   * @param dbConfigType
   *            Configuration Type
   * @param dbDeploymentType
   *            Deployment Type
   */
  private void enableSidAndServiceNameComponents(DBConfigType dbConfigType, 
                                                 DBDeploymentType dbDeploymentType)
  {
    // Policy-managed deployments hide the SID, disable the service name, and re-derive the SID
    // from the global name even if the user typed one, because updateSid does not consult
    // suggestSid.
    if (DBDeploymentType.POLICY_MANAGED == dbDeploymentType)
    {
      lblSrvName.setEnabled(false);
      txtSrvName.setEnabled(false);
      lblSID.setVisible(false);
      txtSID.setVisible(false);
      updateSid();
    }
    else
    {
      lblSID.setVisible(true);
      txtSID.setVisible(true);
    }

    // This check runs after the deployment check, so RAC One Node re-enables the service name even
    // when policy-managed has just disabled it; every other type disables it.
    if (DBConfigType.RACONENODE == dbConfigType)
    {
      lblSrvName.setEnabled(true);
      txtSrvName.setEnabled(true);
    }
    else
    {
      lblSrvName.setEnabled(false);
      txtSrvName.setEnabled(false);
    }
  }

  /**
   * Copies the page's values into the settings beans. No check is made here;
   * UncheckedValidationException is only declared.
   */
  public void processInput(FlowContext flowContext) throws UncheckedValidationException
  {
    DBConfigSettings configSettings = 
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = configSettings.getDbSettings();
    TemplateConfigSettings templateConfigSettings = 
      flowContext.getBean(TemplateConfigSettings.class);
    TemplateSettings selectedTemplate = 
      templateConfigSettings.getSelectedTemplateSettings();

    // Global name and SID are stored trimmed.
    dbSettings.setGdbName(txtGDBName.getText().trim());
    dbSettings.setSid(txtSID.getText().trim());

    // The service name is written only for RAC One Node; other types keep whatever service name
    // was already stored.
    if (DBConfigType.RACONENODE == dbSettings.getDbConfigType())
    {
      dbSettings.getRacDBSettings().setRacOneNodeServiceName(txtSrvName.getText() 
                                                                                                                .trim());
    }

    // The create-CDB flag is always written. PDB settings are touched only when the box is
    // checked, so unchecking it leaves earlier PDB values in place.
    configSettings.setCreateCDB((cbxCDB.isSelected() ? BooleanType.TRUE : BooleanType.FALSE));
    if (cbxCDB.isSelected())
    {
      PDBConfigSettings pdbConfigSettings = configSettings.getPDBConfigSettings();
      pdbConfigSettings.setUseLocalUndo(cbxUseLocalUndo.isSelected());
      pdbConfigSettings.setCreatePDB(rdbCreatePDBs.isSelected());

      // Only if the template is not cdb, user can create pdbs ,
      // except when user enable the property for  template
      // oracle.assistant.dbca.enableAdditionalPDBCreation
      if (rdbCreatePDBs.isSelected() && selectedTemplate != null && 
          (!selectedTemplate.isCDBTemplate() || 
           Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.enableAdditionalPDBCreation"))))
      {
        // Count and prefix are saved only when create-PDBs is chosen, a template is selected, and
        // either the template is not a CDB template or the enableAdditionalPDBCreation preference
        // is "true"; otherwise the stored count and prefix stay as they were.
        int noOfPDBs = Integer.valueOf(spnrNoOfPDB.getValue().toString());
        String pdbPrefix = txtPdbName.getText().trim();

        pdbConfigSettings.setPdbCount(noOfPDBs);
        pdbConfigSettings.setPdbNamePrefix(pdbPrefix);
      }
    }

    // The window title is rebuilt from a resource text with the saved SID formatted into it,
    // passed through stripMnemonic before it is stored as the process name.
    Application app = Application.getInstance();
    app.getDefaultResource()
       .setProperty("wizard.titleBar.processName", 
                    StringUtils.stripMnemonic(
                        lblResource.getString("CREATE_DB_OPERATION_TITLE_BAR_WITH_DB_NAME", 
                            "Create Database", 
                            dbSettings.getSid())));
  }

  public Component getView()
  {
    return dbIdentificationPanel;
  }

  /**
   * Sets every caption from the label resource, passing a default string with each key.
   */
  public void localize(FlowContext flowContext)
  {
    String lblGDBNameStr = lblResource.getString("DBIdentificationUI.txtGDBName.text","&Global Database Name:");
    SwingUtils.setText(lblGDBName, lblGDBNameStr);

    // Same RAC-versus-single-instance caption choice as the LOAD branch of onEvent.
    String lblSIDStr = lblResource.getString("DBIdentificationUI.txtSID.rac.text","&SID Prefix:");

    DBConfigSettings dbConfigSettings = 
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    boolean racConfig = 
        (DBConfigType.RAC == dbSettings.getDbConfigType() || 
         DBConfigType.RACONENODE == dbSettings.getDbConfigType());
    if (!racConfig)
    {
      lblSIDStr = lblResource.getString("DBIdentificationUI.txtSID.si.text","&SID:");
    }
    SwingUtils.setText(lblSID, lblSIDStr);               

    String lblSrvNameStr = lblResource.getString("DBIdentificationUI.txtSrvName.text","S&ervice Name:");
    SwingUtils.setText(lblSrvName, lblSrvNameStr);
               
    // Stored in the field as well as set on the label, so both hold the same text.
    gdbNameDesc = lblResource.getString("DBIdentificationUI.lblDBDetailsDesc.description","Provide the identifier information required to access the database uniquely. An Oracle database is uniquely identified by a Global Database Name, typically of the form \"name.domain\".");
    lblDBDetailsDesc.setText(gdbNameDesc);
    
    String cdbCheckBoxStr = lblResource.getString("DBIdentificationUI.cbxCDB.text","&Create As Container Database");
    SwingUtils.setText(cbxCDB, cdbCheckBoxStr);
    
    SwingUtils.setText(cbxUseLocalUndo, 
                       lblResource.getString("DBIdentificationUI.cbxUseLocalUndo.text", "Use &Local Undo tablespace for PDBs*"));
    
    SwingUtils.setText(rdbDoNotCreatePDB, 
                       lblResource.getString("DBIdentificationUI.rdbDoNotCreatePDB.text", 
                                             "C&reate an Empty Container Database"));
                                             
    SwingUtils.setText(rdbCreatePDBs, 
                       lblResource.getString("DBIdentificationUI.rdbCreatePDBs.text", 
                                             "Cre&ate a Container Database with one or more PDBs"));
                                             
    SwingUtils.setText(lblNoOfPDB, 
                       lblResource.getString("DBIdentificationUI.spnrNoOfPDB.text", "N&umber of PDBs:"));
    
      
    // The PDB caption is reset to the single-name wording; the spinner listener switches to the
    // prefix wording only on the next change of count.
    String lblPdbNameStr = lblResource.getString("DBIdentificationUI.txtPdbName.si.text","&PDB Name:");
    SwingUtils.setText(lblPdbNameDesc, lblPdbNameStr);           
  }
  
  /**
   * Hides or shows the empty-container option together with all create-PDB controls.
   */
  private void showPDBComponents(boolean showComponents)
  {
    rdbDoNotCreatePDB.setVisible(showComponents);
    showCreatePDBComponents(showComponents);
  }
  
  /**
   * Covers the create-PDBs option and its inputs but not the empty-container option, so load can
   * reveal these alone for a CDB clone template.
   */
  private void showCreatePDBComponents(boolean showComponents)
  {
    rdbCreatePDBs.setVisible(showComponents);
    lblNoOfPDB.setVisible(showComponents);
    spnrNoOfPDB.setVisible(showComponents);
    lblPdbNameDesc.setVisible(showComponents);
    txtPdbName.setVisible(showComponents);
  }
  
  /**
   * A null template leaves the CDB description unchanged.
   */
  private void updateTextForLblCDBTmpltDesc(TemplateSettings selectedTemplateSettings)
  {
    // Only update the lblCDBDesc when a template is selected
    if (selectedTemplateSettings != null)
    {
      // Generic CDB description, kept unless the template is a CDB clone with a non-empty name.
      String cdbDescStr = lblResource.getString("DBIdentificationUI.lblCDBDesc.description", "Creates a database container for consolidating multiple databases into a single database and enables database virtualization. A container database (CDB) can have zero or more pluggable databases (PDB).*");
        
      if (selectedTemplateSettings.isCDBTemplate() && selectedTemplateSettings.isClone())
      {
        // for cdb clone templates change the description text, to indicate that the creation
        // of PDB's depends on the template, unless the property "oracle.assistant.dbca.enableAdditionalPDBCreation"
        // set to true, which enables specifying the name and number of PDB's.
        String selectedTemplateName = selectedTemplateSettings.getName();
        if (selectedTemplateName != null && !selectedTemplateName.isEmpty())
        {
          // For a named CDB clone template, the template name fills the placeholder, and the
          // wording mentions additional PDBs only when the enableAdditionalPDBCreation preference
          // is "true".
          if (Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.enableAdditionalPDBCreation")))
            cdbDescStr = lblResource.getString("DBIdentificationUI.lblCDBTmpltAddtionalPDBDesc.description", 
                "The Container database will be created with Pluggable databases as specified in the template {0}. Additonal Pluggable databases can be created by specifying the inputs to the following fields. *", 
                selectedTemplateName);
          else
            cdbDescStr = lblResource.getString("DBIdentificationUI.lblCDBTmpltDesc.description", 
                "The Container database will be created with Pluggable databases as specified in the template {0}.*", 
                selectedTemplateName);
        }
      }  
      lblCDBDesc.setText(cdbDescStr); 
    }
  }
  
}
