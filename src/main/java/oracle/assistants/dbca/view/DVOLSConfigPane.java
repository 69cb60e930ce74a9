/*
 * Builds a two-part Swing pane: a DV group for owner and optional account manager credentials, and
 * an OLS group with an optional with-OID sub-option plus LBACSYS password and user DN credentials.
 * The DV names appear as plain text fields for a new database, or as editable combo boxes listing
 * existing users once updatePaneForExistingDBConfig(true) is called. setDBOptionMapUpdated reads
 * the option map from DBConfigToolSettings and, per operation type, selects, locks and fills the
 * controls. Enablement cascades from checkbox to dependent fields through the enable* methods,
 * which also read shared flags such as olsWithOIDFeasible and isDNCredsInputtedInDSUI; two
 * application-wide property listeners update those flags. Getters return null for hidden or
 * disabled fields, so callers receive only what the user could edit; localize sets every label
 * text and registerInlineValidators attaches the password checks.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.base.util.CollectionUtil;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBOptionsHelper;
import oracle.assistants.dbca.validator.DBCredentialsValidator;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/** Configuration options for Database Vault and Oracle Label Security.
 *  Fields for DV/OLS credentials provided.
 */
public class DVOLSConfigPane extends JPanel
{
    /**
     * Used only to record BadLocationException warnings from the combo editor document listeners.
     */
    private static final Logger logger = Logger.getLogger(DVOLSConfigPane.class.getName());	
	
	 /**
	  * Hidden at build time and shown only through setCloneDVDescriptionVisible.
	  */
	 private MultilineLabel lblCloneDVDescription;
	    private JLabel lblDVOwner;
	    /**
	     * The two ForConfig labels pair with the combo boxes and are visible only in
	     * existing-configuration mode, while lblDVOwner and lblDVAccountManager pair with the text
	     * fields.
	     */
	    private JLabel lblDVOwnerForConfig;
	    private JLabel lblDVOwnerPassword;
	    private JLabel lblDVOwnerConfirmPassword;
	    private JLabel lblDVAccountManager;
	    private JLabel lblDVAccountManagerForConfig;
	    private JLabel lblDVAccountManagerPassword;
	    private JLabel lblDVAccountManagerConfirmPassword;
	    private JLabel lblLBACSysPassword;
	    private JLabel lblOIDUserDN;
	    private JLabel lblOIDUserDNPassword;

	    private JCheckBox cbxConfigDV;
	    private JCheckBox cbxCreateDVAccountManager;
	    private JCheckBox cbxConfigOLS;
	    private JCheckBox cbxConfigOLSWithOID;
	    private JTextField txtDVOwner;
	    private JTextField txtDVAccountManager;
	    private JTextField txtOIDUserDN;
	    /**
	     * Editable combo boxes filled from existingUsers, so a user can pick a listed account or
	     * type a new name.
	     */
	    private JComboBox cmbDVOwner;
	    private JComboBox cmbDVAccountManager;
	    private JPasswordField dvOwnerPassword;
	    private JPasswordField dvOwnerConfirmPassword;
	    private JPasswordField dvAccountManagerPassword;
	    private JPasswordField dvAccountManagerConfirmPassword;
	    private JPasswordField lbacSysPassword;
	    private JPasswordField oidUserDNPassword;
	    
	    /**
	     * Gates the with-OID checkbox and all OID credential fields; it is set by the DSService
	     * listener or by setOLSWithOIDFeasible.
	     */
	    private boolean olsWithOIDFeasible = false;
	    /**
	     * Read only by the DSService listener; it starts true, so feasibility then depends on the
	     * DS selection and the PDB flag alone.
	     */
	    private boolean isCDBRegisteredWithOID = true;
	    private boolean isOLSConfiguredInPDB = false;
		private boolean isDVConfiguredInPDB = false;
		/**
		 * Starts true and is read by updateDVSelection when deciding whether unchecking DV may
		 * unlock the OLS checkbox.
		 */
		private boolean isOLSConfiguredinCDB = true;
		/**
		 * When true, the user DN and its password stay disabled while the LBACSYS password can
		 * still be enabled.
		 */
		private boolean isDNCredsInputtedInDSUI = false;
		private boolean isOLSConfigured = false;

	    /**
	     * Names of accounts already in the database; null disables every existing-user lookup, and
	     * a match disables the matching confirm-password field because no new password is being
	     * created.
	     */
	    private List<String> existingUsers;
	    
	    //Resource bundle for the validation labels
		Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
	    /** Creates a new instance of DVOLSConfigPane */
	    public DVOLSConfigPane() {
	        super();
	        // buildUI must run in the constructor, since every getter and enable method
	        // dereferences the components it creates.
	        buildUI();
	    }
	    
	    private void buildUI()
	    {
	        // Rows are DV group at 0, OLS group at 1 and a glue at 2; the glue's weighty of 1.0
	        // takes all spare height, which keeps both groups pinned to the top.
	        setLayout(new GridBagLayout());
	        
	        // Add option panels
	        LayoutUtils.addComponent(getDVPanel(), this,
	            0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        
	        LayoutUtils.addComponent(getOLSPanel(), this,
	            0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
	            new Insets(10, 5, 5, 5));
	        
	        // add glue
	        LayoutUtils.addComponent(Box.createGlue(), this,
	            0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0);

	        // DS Service property change listener
	        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
	          "oracle.sysman.assistants.common.DSService.selected", new PropertyChangeListener() 
	          {
	            // Example: DS selected, CDB registered with OID and OLS not configured in the PDB
	            // gives feasible true; the with-OID checkbox then follows the OLS checkbox's
	            // selection, and any false input clears and disables it.
	            public void propertyChange(PropertyChangeEvent evt) {
	                
	                Object dsSelected = evt.getNewValue();
	                // Null or non-Boolean new values are ignored, leaving the flags and controls
	                // as they were.
	                if(dsSelected != null && dsSelected instanceof Boolean) {
	                  
	                    boolean isDSSelected = ((Boolean)dsSelected).booleanValue();
	                  // Enable options if CDB is registered with OID AND OLS is not configured in the PDB
	                  olsWithOIDFeasible = (isDSSelected && isCDBRegisteredWithOID 
	              			&& !isOLSConfiguredInPDB) ? true : false;
	
	                  // When feasible, the with-OID selection is kept, so a previously ticked box
	                  // re-enables its fields once OLS is checked.
	                  if(olsWithOIDFeasible)
	                	  cbxConfigOLSWithOID.setEnabled(cbxConfigOLS.isSelected());
	                  else
	        			{
	        				cbxConfigOLSWithOID.setSelected(false);
	        				cbxConfigOLSWithOID.setEnabled(false);
	        			}
	                  
	                  // Enable/Disable options
	                  // Enable LBACSYS Password, OID user DN, OID user DN Password, if valid
	                  enableConfigOLSWithOIDPane(cbxConfigOLSWithOID.isSelected() 
	                    && cbxConfigOLSWithOID.isEnabled());
	                }
	            }
	        }
	         );
	        
	      //Directory ServiceConfig property change listener
	        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
	          "oracle.assistants.common.DirConfig.selected", new PropertyChangeListener() 
	          {
	            // Records whether DN credentials were entered in the directory configuration UI
	            // and then recomputes the OID field enablement from the current checkbox states.
	            public void propertyChange(PropertyChangeEvent evt) {
	                
	                // As in the DSService listener, only a Boolean new value triggers any change.
	                Object dsSelected = evt.getNewValue();
	                if(dsSelected != null && dsSelected instanceof Boolean) {
	                  
	                    boolean isDirConfigSelected = ((Boolean)dsSelected).booleanValue();
	                    boolean configOLSSelected = cbxConfigOLS.isSelected();
	                  // Disable options if OLS and OLS with OID is not selected in DBC(config flows)
	                  cbxConfigOLSWithOID.setEnabled(configOLSSelected && cbxConfigOLS.isEnabled());
	                  // The flag is stored before enableConfigOLSWithOIDPane runs, so the
	                  // recompute below already sees the new value.
	                  setDNCredsInputtedInDSUI(isDirConfigSelected);
	                  
	                  // Enable/Disable options
	                  // Enable LBACSYS Password, OID user DN, OID user DN Password, if valid
	                  enableConfigOLSWithOIDPane(cbxConfigOLSWithOID.isSelected() 
	                    && cbxConfigOLSWithOID.isEnabled());
	                }
	            }
	        }
	         );
	    }
	    
	    /** Database Vault pane.
	     */
	    private JPanel getDVPanel() 
	    {
	        // Lays out the DV group on a four-column grid: checkbox and description span all
	        // columns, the name fields sit in column 1 and the password pairs use columns 0 to 3,
	        // with left insets of 25 and 50 indenting nested controls.
	        lblCloneDVDescription = new MultilineLabel();
	        lblDVOwner = new JLabel();
	        lblDVOwnerPassword = new JLabel();
	        lblDVOwnerConfirmPassword = new JLabel();
	        lblDVAccountManager = new JLabel();
	        lblDVAccountManagerPassword = new JLabel();
	        lblDVAccountManagerConfirmPassword = new JLabel();
	        lblDVOwnerForConfig = new JLabel();
	        lblDVAccountManagerForConfig = new JLabel();
	        
	        cbxConfigDV = new JCheckBox();
	        cbxCreateDVAccountManager = new JCheckBox();
	        txtDVOwner = new JTextField();
	        txtDVAccountManager = new JTextField();
	        cmbDVOwner = new JComboBox();
	        cmbDVAccountManager = new JComboBox();
	        // Editable so a new name can be typed; typing and selection both change the editor
	        // document that the listeners below watch.
	        cmbDVOwner.setEditable(true);
	        cmbDVAccountManager.setEditable(true);
	        // To reduce the size of combo box
	        cmbDVOwner.setPrototypeDisplayValue("xxxxxxxxxxxxxx");
	        cmbDVAccountManager.setPrototypeDisplayValue("xxxxxxxxxxxxx");
	        dvOwnerPassword = new JPasswordField();
	        dvOwnerConfirmPassword = new JPasswordField();
	        dvAccountManagerPassword = new JPasswordField();
	        dvAccountManagerConfirmPassword = new JPasswordField();
	        
	        // label for text fields
	        lblDVOwner.setLabelFor(txtDVOwner);
	        lblDVOwnerForConfig.setLabelFor(cmbDVOwner);
	        lblDVOwnerPassword.setLabelFor(dvOwnerPassword);
	        lblDVOwnerConfirmPassword.setLabelFor(dvOwnerConfirmPassword);
	        lblDVAccountManager.setLabelFor(txtDVAccountManager);
	        lblDVAccountManagerForConfig.setLabelFor(cmbDVAccountManager);
	        lblDVAccountManagerPassword.setLabelFor(dvAccountManagerPassword);
	        lblDVAccountManagerConfirmPassword.setLabelFor(dvAccountManagerConfirmPassword);

	        // DV panel
	        JPanel dvConfigPane = new JPanel();
	        dvConfigPane.setLayout(new GridBagLayout());

	        LayoutUtils.addComponent(cbxConfigDV, dvConfigPane,
	            0, 0, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        LayoutUtils.addComponent(lblCloneDVDescription, dvConfigPane,
	            0, 1, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
	            new Insets(5, 25, 5, 5));
	        // The owner text field row and the owner combo panel both occupy row 2; only one set
	        // shows at a time because updatePaneForExistingDBConfig toggles their visibility.
	        LayoutUtils.addComponent(lblDVOwner, dvConfigPane,
	             0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
	             new Insets(5, 25, 0, 5));
	        LayoutUtils.addComponent(txtDVOwner, dvConfigPane,
	             1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
	             new Insets(5, 5, 0, 5));
	        LayoutUtils.addComponent(Box.createGlue(), dvConfigPane,
	             2, 2, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
	             new Insets(5, 5, 0, 5));
	        
	        // DV Owner panel
	        JPanel dvOwnerPane = new JPanel();
	        dvOwnerPane.setLayout(new GridBagLayout());
	        
	        LayoutUtils.addComponent(lblDVOwnerForConfig, dvOwnerPane,
		             0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
		             new Insets(5, 20, 5, 5));
	        LayoutUtils.addComponent(cmbDVOwner, dvOwnerPane,
	        		 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
	        LayoutUtils.addComponent(Box.createGlue(), dvOwnerPane,
	             2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        
	        // The inner panel stays visible, but its label and combo are hidden until
	        // existing-configuration mode, so it takes no visible space in text-field mode.
	        LayoutUtils.addComponent(dvOwnerPane, dvConfigPane,
	             0, 2, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0
	        );
	        
	        LayoutUtils.addComponent(lblDVOwnerPassword, dvConfigPane,
	             0, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
	             new Insets(5, 25, 5, 5));
	        LayoutUtils.addComponent(dvOwnerPassword, dvConfigPane,
	             1, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        LayoutUtils.addComponent(lblDVOwnerConfirmPassword, dvConfigPane,
	             2, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
	        LayoutUtils.addComponent(dvOwnerConfirmPassword, dvConfigPane,
	             3, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        LayoutUtils.addComponent(cbxCreateDVAccountManager, dvConfigPane,
	             0, 5, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
	             new Insets(5, 25, 5, 5));
	        // Row 6 is likewise shared by the manager text field and the manager combo panel; rows
	        // 3 and 7 are left empty.
	        LayoutUtils.addComponent(lblDVAccountManager, dvConfigPane,
	             0, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
	             new Insets(5, 50, 0, 5));
	        LayoutUtils.addComponent(txtDVAccountManager, dvConfigPane,
	             1, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
	             new Insets(5, 5, 0, 5));
	        LayoutUtils.addComponent(Box.createGlue(), dvConfigPane,
	             2, 6, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
	             new Insets(5, 5, 0, 5));
	        
	        // DV Account Manager panel
	        JPanel dvManagerPane = new JPanel();
	        dvManagerPane.setLayout(new GridBagLayout());
	        
	        LayoutUtils.addComponent(lblDVAccountManagerForConfig, dvManagerPane,
		             0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
		             new Insets(5, 45, 5, 5));
	        LayoutUtils.addComponent(cmbDVAccountManager, dvManagerPane,
	        		 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
	        LayoutUtils.addComponent(Box.createGlue(), dvManagerPane,
	             2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        
	        LayoutUtils.addComponent(dvManagerPane, dvConfigPane,
	             0, 6, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0
	        );
	        
	        LayoutUtils.addComponent(lblDVAccountManagerPassword, dvConfigPane,
	             0, 8, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
	             new Insets(5, 50, 5, 5));
	        LayoutUtils.addComponent(dvAccountManagerPassword, dvConfigPane,
	             1, 8, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        LayoutUtils.addComponent(lblDVAccountManagerConfirmPassword, dvConfigPane,
	             2, 8, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
	        LayoutUtils.addComponent(dvAccountManagerConfirmPassword, dvConfigPane,
	             3, 8, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        
	        // set names for components
	        cbxConfigDV.setName("DVOLSConfigPane.cbxConfigDV");
	        // Component names match the active help keys registered below, one per interactive
	        // control.
	        cbxCreateDVAccountManager.setName("DVOLSConfigPane.cbxCreateDVAccountManager");
	        txtDVOwner.setName("DVOLSConfigPane.txtDVOwner");
	        cmbDVOwner.setName("DVOLSConfigPane.cmbDVOwner");
	        dvOwnerPassword.setName("DVOLSConfigPane.dvOwnerPassword");
	        dvOwnerConfirmPassword.setName("DVOLSConfigPane.dvOwnerConfirmPassword");
	        txtDVAccountManager.setName("DVOLSConfigPane.txtDVAccountManager");
	        cmbDVAccountManager.setName("DVOLSConfigPane.cmbDVAccountManager");
	        dvAccountManagerPassword.setName("DVOLSConfigPane.dvAccountManagerPassword");
	        dvAccountManagerConfirmPassword.setName("DVOLSConfigPane.dvAccountManagerConfirmPassword");
	        
	        // active help
	        ActiveHelpManager.registerComponent(cbxConfigDV, "DVOLSConfigPane.cbxConfigDV");
	        // Only interactive controls are registered for active help; labels are not.
	        ActiveHelpManager.registerComponent(cbxCreateDVAccountManager, "DVOLSConfigPane.cbxCreateDVAccountManager");
	        ActiveHelpManager.registerComponent(txtDVOwner, "DVOLSConfigPane.txtDVOwner");
	        ActiveHelpManager.registerComponent(cmbDVOwner, "DVOLSConfigPane.cmbDVOwner");
	        ActiveHelpManager.registerComponent(dvOwnerPassword, "DVOLSConfigPane.dvOwnerPassword");
	        ActiveHelpManager.registerComponent(dvOwnerConfirmPassword, "DVOLSConfigPane.dvOwnerConfirmPassword");
	        ActiveHelpManager.registerComponent(txtDVAccountManager, "DVOLSConfigPane.txtDVAccountManager");
	        ActiveHelpManager.registerComponent(cmbDVAccountManager, "DVOLSConfigPane.cmbDVAccountManager");
	        ActiveHelpManager.registerComponent(dvAccountManagerPassword, "DVOLSConfigPane.dvAccountManagerPassword");
	        ActiveHelpManager.registerComponent(dvAccountManagerConfirmPassword, "DVOLSConfigPane.dvAccountManagerConfirmPassword");
	        
	        // init
	        lblCloneDVDescription.setVisible(false);
	        // The text-field mode is the default, so the combos and their labels start hidden.
	        lblDVOwnerForConfig.setVisible(false);
	        cmbDVOwner.setVisible(false);
	        lblDVAccountManagerForConfig.setVisible(false);
	        cmbDVAccountManager.setVisible(false);
	        // The checkbox starts unselected, so every DV field and the account manager checkbox
	        // begin disabled.
	        enableDVConfigPane(cbxConfigDV.isSelected());

	        // add listeners
	        cbxConfigDV.addActionListener(new ActionListener() {
	            // ActionListener fires on user clicks but not on setSelected, so programmatic
	            // changes go through setDVConfigSelected, which calls updateDVSelection itself.
	            public void actionPerformed(ActionEvent e) {
	              updateDVSelection(cbxConfigDV.isSelected());
	            }
	        });

	        cbxCreateDVAccountManager.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	                // The panel method also checks cbxConfigDV, so the manager fields stay off
	                // while DV is unchecked.
	                enableCreateDVAccountManagerPanel(cbxCreateDVAccountManager.isSelected());
	            }
	        });
	        
	        // listener for DV Owner
	        JTextComponent dvOwner = (JTextComponent)cmbDVOwner.getEditor().getEditorComponent();
	        // Every insert or removal in the owner combo editor re-evaluates whether the typed
	        // name is an existing user.
	        dvOwner.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void insertUpdate(DocumentEvent e) {
					updateConfirmPasswordField(e);
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					updateConfirmPasswordField(e);
				}

				// Attribute changes do not alter the text, so only inserts and removals drive the
				// check.
				@Override
				public void changedUpdate(DocumentEvent e) {}
				
				private void updateConfirmPasswordField(DocumentEvent e){
					Document doc = e.getDocument();
					String dvOwner;
					try {
						dvOwner = doc.getText(0, doc.getLength());
						// contains is used on the upper-cased text, so only entries stored in
						// upper case match; for example, with ["DVOWNER"], typing "dvowner" finds
						// "DVOWNER" and disables the confirm field, while deleting one letter
						// enables it again.
						if(existingUsers != null && existingUsers.contains(dvOwner.toUpperCase()))
							dvOwnerConfirmPassword.setEnabled(false);
						else
							dvOwnerConfirmPassword.setEnabled(true);				
					} catch (BadLocationException ex) {
						// getText(0, getLength()) stays within the document, so this only logs and
						// leaves the confirm field's state as it was.
						logger.log(Level.WARNING, ex.getMessage());
					}	
				}
	        });
	        
	        // listener for DV Account Manager
	        JTextComponent accountManager = (JTextComponent)cmbDVAccountManager.getEditor().getEditorComponent();
	        // Same check for the account manager editor, driving its confirm-password field.
	        accountManager.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void removeUpdate(DocumentEvent e) {
					updateConfirmPasswordField(e);
				}

				@Override
				public void insertUpdate(DocumentEvent e) {
					updateConfirmPasswordField(e);
				}

				@Override
				public void changedUpdate(DocumentEvent e) {}
				
				private void updateConfirmPasswordField(DocumentEvent e){
					Document doc = e.getDocument();
					String dvOwner;
					try {
						dvOwner = doc.getText(0, doc.getLength());
						// Uses the case-insensitive lookup, so "Acctmgr" matches a listed
						// "ACCTMGR" and disables the confirm field.
						if(existingUsers != null && CollectionUtil.getIndexByIngnoringCase(existingUsers, dvOwner) >= 0)
							dvAccountManagerConfirmPassword.setEnabled(false);
						else
							dvAccountManagerConfirmPassword.setEnabled(true);	
						
					} catch (BadLocationException ex) {
						logger.log(Level.WARNING, ex.getMessage());
					}	
				}
	        });

	        return dvConfigPane;
	    }
	    
	    /** Enable or disable text fields. 
	     */
	    public void enableDVConfigPane(boolean enabled) 
	    {
	        // Applies one enabled state to the owner controls, then cascades to the account
	        // manager group.
	        lblCloneDVDescription.setEnabled(enabled);
	        lblDVOwner.setEnabled(enabled);
	        txtDVOwner.setEnabled(enabled);
	        lblDVOwnerForConfig.setEnabled(enabled);
	        cmbDVOwner.setEnabled(enabled);
	        lblDVOwnerPassword.setEnabled(enabled);
	        dvOwnerPassword.setEnabled(enabled);
	        lblDVOwnerConfirmPassword.setEnabled(enabled);       
	        // Goes through the helper so that, in combo mode, an existing user keeps its confirm
	        // field disabled even when the pane is enabled.
	        enableDVOwnerConfirmPassword(enabled);
	        
	        cbxCreateDVAccountManager.setEnabled(enabled); 
	        // Example: enabled true with the manager checkbox unchecked leaves the manager fields
	        // disabled, while enabled false always disables them.
	        if(cbxCreateDVAccountManager.isSelected()) {
	          enableCreateDVAccountManagerPanel(enabled);
	        }
	        else {
	          enableCreateDVAccountManagerPanel(false);
	        }
	    }
	    
	    /** Enable the account manager text fields. 
	     * @param enabled whether enabled
	     */
	    public void enableCreateDVAccountManagerPanel(boolean enabled) 
	    {
	    	// Every manager field requires both DV checked and the requested state; calling with
	    	// true while DV is unchecked still disables them all.
	    	boolean configDVSelected = cbxConfigDV.isSelected();
	        lblDVAccountManager.setEnabled(configDVSelected && enabled);
	        txtDVAccountManager.setEnabled(configDVSelected && enabled);
	        lblDVAccountManagerForConfig.setEnabled(configDVSelected && enabled);
	        cmbDVAccountManager.setEnabled(configDVSelected && enabled);
	        lblDVAccountManagerPassword.setEnabled(configDVSelected && enabled);
	        dvAccountManagerPassword.setEnabled(configDVSelected && enabled);
	        lblDVAccountManagerConfirmPassword.setEnabled(configDVSelected && enabled);
	        enableDVAccountManagerConfirmPassword(configDVSelected && enabled);
	    }
	    
	    /** OLS pane.
	     * @return OLS pane
	     */
	    private JPanel getOLSPanel() 
	    {
	        // Builds the OLS grid: the OLS checkbox, an indented with-OID checkbox, then the
	        // LBACSYS password row and a row with user DN and its password.
	        lblLBACSysPassword = new JLabel();
	        lblOIDUserDN = new JLabel();
	        lblOIDUserDNPassword = new JLabel();

	        cbxConfigOLS = new JCheckBox();
	        cbxConfigOLSWithOID = new JCheckBox();
	        lbacSysPassword = new JPasswordField();
	        oidUserDNPassword = new JPasswordField();
	        txtOIDUserDN = new JTextField();

	        // label for text fields
	        lblLBACSysPassword.setLabelFor(lbacSysPassword);
	        lblOIDUserDN.setLabelFor(txtOIDUserDN);
	        lblOIDUserDNPassword.setLabelFor(oidUserDNPassword);

	        // OLS panel
	        JPanel olsConfigPane = new JPanel();
	        olsConfigPane.setLayout(new GridBagLayout());

	        LayoutUtils.addComponent(cbxConfigOLS, olsConfigPane,
	            0, 0, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        LayoutUtils.addComponent(cbxConfigOLSWithOID, olsConfigPane,
	            0, 1, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
	            new Insets(5, 25, 5, 5));
	        LayoutUtils.addComponent(lblLBACSysPassword, olsConfigPane,
	             0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
	             new Insets(5, 50, 5, 5));
	        LayoutUtils.addComponent(lbacSysPassword, olsConfigPane,
	             1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        LayoutUtils.addComponent(Box.createGlue(), olsConfigPane,
	             2, 2, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        LayoutUtils.addComponent(lblOIDUserDN, olsConfigPane,
	             0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,
	             new Insets(5, 50, 5, 5));
	        LayoutUtils.addComponent(txtOIDUserDN, olsConfigPane,
	             1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        LayoutUtils.addComponent(lblOIDUserDNPassword, olsConfigPane,
	             2, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0);
	        LayoutUtils.addComponent(oidUserDNPassword, olsConfigPane,
	             3, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
	        
	        // set names for components
	        cbxConfigOLS.setName("DVOLSConfigPane.cbxConfigOLS");
	        cbxConfigOLSWithOID.setName("DVOLSConfigPane.cbxConfigOLSWithOID");
	        lbacSysPassword.setName("DVOLSConfigPane.lbacSysPassword");
	        txtOIDUserDN.setName("DVOLSConfigPane.txtOIDUserDN");
	        oidUserDNPassword.setName("DVOLSConfigPane.oidUserDNPassword");
	        
	        // active help
	        ActiveHelpManager.registerComponent(cbxConfigOLS, "DVOLSConfigPane.cbxConfigOLS");
	        ActiveHelpManager.registerComponent(cbxConfigOLSWithOID, "DVOLSConfigPane.cbxConfigOLSWithOID");
	        ActiveHelpManager.registerComponent(lbacSysPassword, "DVOLSConfigPane.lbacSysPassword");
	        ActiveHelpManager.registerComponent(txtOIDUserDN, "DVOLSConfigPane.txtOIDUserDN");
	        ActiveHelpManager.registerComponent(oidUserDNPassword, "DVOLSConfigPane.oidUserDNPassword");
	        
	        // All OID credential fields start hidden; setLBacsysVisible and showOIDUserDNFields
	        // reveal them.
	        lblLBACSysPassword.setVisible(false);
	        lbacSysPassword.setVisible(false);
	        lblOIDUserDN.setVisible(false);
	        txtOIDUserDN.setVisible(false);
	        lblOIDUserDNPassword.setVisible(false);
	        oidUserDNPassword.setVisible(false);
	        
	        // init
	        enableOLSConfigPane(cbxConfigOLS.isSelected());
	        
	        // add listeners
	        cbxConfigOLS.addItemListener(new ItemListener() {
	            // An ItemListener also fires for setSelected calls, so programmatic selection
	            // through setOLSConfigSelected or updateDVSelection runs this cascade too.
	            public void itemStateChanged(ItemEvent e) {
	            	// Clearing the with-OID box here fires its own item listener, which disables
	            	// the OID fields before the pane is recomputed.
	            	if(!cbxConfigOLS.isSelected()){
	            		cbxConfigOLSWithOID.setSelected(false);
	            	}
	            	enableOLSConfigPane(cbxConfigOLS.isSelected());
	            }
	        });
	        
	        cbxConfigOLSWithOID.addItemListener(new ItemListener() {
	            public void itemStateChanged(ItemEvent e) {
	                // The OID fields open only when the with-OID box is both ticked and enabled.
	                enableConfigOLSWithOIDPane(cbxConfigOLSWithOID.isSelected() 
	                  && cbxConfigOLSWithOID.isEnabled());
	            }
	        });

	        return olsConfigPane;
	    }
	    
	    /** Enable or disable text fields. 
	     * @param enabled whether enabled
	     */
	    public void enableOLSConfigPane(boolean enabled) 
	    {
	    	// Example: with olsWithOIDFeasible false, the with-OID checkbox is disabled whatever
	    	// value is passed.
	    	cbxConfigOLSWithOID.setEnabled(olsWithOIDFeasible && enabled);
	    	
	    	// An unticked with-OID box always disables its fields, regardless of the requested
	    	// state.
	    	if(cbxConfigOLSWithOID.isSelected())
	    		enableConfigOLSWithOIDPane(enabled);
	    	else
	    		enableConfigOLSWithOIDPane(false);
	    }

	    private void enableConfigOLSWithOIDPane(boolean enabled)
	    {
	    	// The LBACSYS fields need OLS checked, feasibility and the requested state; the user
	    	// DN fields also need isDNCredsInputtedInDSUI to be false.
	    	boolean configOLSSelected = cbxConfigOLS.isSelected();
	        lblLBACSysPassword.setEnabled(configOLSSelected 
	          && olsWithOIDFeasible && enabled);
	        lbacSysPassword.setEnabled(configOLSSelected 
	          && olsWithOIDFeasible && enabled);
	        lblOIDUserDN.setEnabled(configOLSSelected 
	          && olsWithOIDFeasible && !isDNCredsInputtedInDSUI && enabled);
	        txtOIDUserDN.setEnabled(configOLSSelected 
	          && olsWithOIDFeasible && !isDNCredsInputtedInDSUI && enabled);
	        lblOIDUserDNPassword.setEnabled(configOLSSelected 
	          && olsWithOIDFeasible && !isDNCredsInputtedInDSUI && enabled);
	        oidUserDNPassword.setEnabled(configOLSSelected
	          && olsWithOIDFeasible && !isDNCredsInputtedInDSUI && enabled);
	    }
	    
	    /**
	     * Updates the UI for existing DB Configurations
	     * @param existingDBConfig
	     */
	    public void updatePaneForExistingDBConfig(boolean existingDBConfig){
		    // Swaps which widgets are shown, and so which ones the getters read, because
		    // getDVOwner and getDVAccountManager branch on combo visibility.
		    lblDVOwner.setVisible(!existingDBConfig);
	        txtDVOwner.setVisible(!existingDBConfig);
	        lblDVAccountManager.setVisible(!existingDBConfig);
	        txtDVAccountManager.setVisible(!existingDBConfig);
	        
	        lblDVOwnerForConfig.setVisible(existingDBConfig);
	        cmbDVOwner.setVisible(existingDBConfig);
	        lblDVAccountManagerForConfig.setVisible(existingDBConfig);
	        cmbDVAccountManager.setVisible(existingDBConfig);
	    }
	    
	    /** Sets text for all labels.
	     */
	    public void localize() 
	    {
	      // Each lookup passes a key, a default text and an empty argument array.
	      Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

	      String text = resource.getString("DVOLSConfigPane.cbxConfigDV.text", "Configure Database Vault",
	        new Object[0]);
	      SwingUtils.setText(cbxConfigDV, text);
	      
	      text = resource.getString("DVOLSConfigPane.lblCloneDVDescription.text", "Database Vault credentials "
	              + "are not required while cloning a database in which Database Vault is already configured.*",
	                new Object[0]);
	      lblCloneDVDescription.setText(text);
	      
	      // One text serves both owner labels, so the text-field and combo modes read alike; the
	      // manager labels share their text the same way.
	      text = resource.getString("DVOLSConfigPane.lblDVOwner.text", "Database Vault Owner:*",
	        new Object[0]);
	      SwingUtils.setText(lblDVOwner, text);
	      SwingUtils.setText(lblDVOwnerForConfig, text);
	      text = resource.getString("DVOLSConfigPane.lblDVOwnerPassword.text", "Password:*",
	        new Object[0]);
	      SwingUtils.setText(lblDVOwnerPassword, text);
	      text = resource.getString("DVOLSConfigPane.lblDVOwnerConfirmPassword.text", "Confirm Password:*",
	        new Object[0]);
	      SwingUtils.setText(lblDVOwnerConfirmPassword, text);
	      text = resource.getString("DVOLSConfigPane.cbxCreateDVAccountManager.text", "Create a separate Account Manager*",
	        new Object[0]);
	      SwingUtils.setText(cbxCreateDVAccountManager, text);
	      text = resource.getString("DVOLSConfigPane.lblDVAccountManager.text", "Account Manager:*",
	        new Object[0]);
	      SwingUtils.setText(lblDVAccountManager, text);
	      SwingUtils.setText(lblDVAccountManagerForConfig, text);
	      text = resource.getString("DVOLSConfigPane.lblDVAccountManagerPassword.text", "Password:*",
	        new Object[0]);
	      SwingUtils.setText(lblDVAccountManagerPassword, text);
	      text = resource.getString("DVOLSConfigPane.lblDVAccountManagerConfirmPassword.text", "Confirm Password:*",
	        new Object[0]);
	      SwingUtils.setText(lblDVAccountManagerConfirmPassword, text);
	      
	      text = resource.getString("DVOLSConfigPane.cbxConfigOLS.text", "Configure Label Security*",
	        new Object[0]);
	      SwingUtils.setText(cbxConfigOLS, text);
	      text = resource.getString("DVOLSConfigPane.cbxConfigOLSWithOID.text", 
	        "Configure Oracle Label Security with OID*", new Object[0]);
	      SwingUtils.setText(cbxConfigOLSWithOID, text);
	      text = resource.getString("DVOLSConfigPane.lblLBACSysPassword.text", "LBACSYS Password:*",
	        new Object[0]);
	      SwingUtils.setText(lblLBACSysPassword, text);
	      text = resource.getString("DVOLSConfigPane.lblOIDUserDN.text", "User DN:*",
	        new Object[0]);
	      SwingUtils.setText(lblOIDUserDN, text);
	      text = resource.getString("DVOLSConfigPane.lblOIDUserDNPassword.text", "Password:",
	        new Object[0]);
	      SwingUtils.setText(lblOIDUserDNPassword, text);
	    }
	    
	    public void setDBOptionMapUpdated(DBConfigToolSettings dbConfigToolSettings){
	    	// These flags defer loading of stored values until after the switch, so one block
	    	// fills the fields for every operation type.
	    	boolean initializeDV = false, initializeOLS = false;
	    	DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
	    	// OLS settings are stored under the OMS key, as the casts below show.
	    	Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbSettings.getDbOptionMap();
	    	  
	    	// When the map is null nothing in the pane changes, including the DN fields loaded at
	    	// the end of this block.
	    	if(dbOptionsMap != null){
	    		DataVaultSettings dvSettings = (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
	    		OLSDBOptionSettings olsSettings = (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);
	    	
	    	// Missing DV or OLS settings leave DV unchecked with its checkbox and fields disabled.
	    	if(dvSettings == null || dbConfigToolSettings == null || olsSettings == null){
	    		setDVConfigSelected(false);
		    	setDVConfigPaneEnabled(false);
	    	}
	    	else{
	    		switch (dbConfigToolSettings.getDBOperationType()) {
		    	  case CREATE_DB:
		    		//DV
		    		if(dvSettings.isConfiguredInTemplate()){
		    			setDVConfigSelected(true);
		    			setDVConfigPaneEnabled(true);
		    			setCloneDVDescriptionVisible(false);
		    			setOLSConfigSelected(true);
		    			setOLSConfigEnabled(true, true);
		    			// setDVConfigPaneEnabled(true) enabled the checkbox a line earlier; it is
		    			// disabled again here, leaving only the fields editable.
		    			cbxConfigDV.setEnabled(false);
		    			cbxConfigOLS.setEnabled(false);
		    		}
		    		else if(dvSettings.isEnableOption()){
		    			initializeDV = true;
		    		}	    		
		    		else{
		    			setDVConfigSelected(false);
		    			setDVConfigPaneEnabled(false);
		    		}
		    		
		    		//OLS
		    		if(!dvSettings.isConfiguredInTemplate()){
			    		// Example: configureOption false with DV ticked makes setOLSConfigSelected
			    		// a no-op, since DV already forced OLS on, while
			    		// setOLSConfigEnabled(false, true) locks the checkbox and keeps the OID
			    		// pane enabled.
			    		if(olsSettings.isConfigureOption() || cbxConfigDV.isSelected()){
				    		setOLSConfigSelected(true);
				    		setOLSConfigEnabled(!cbxConfigDV.isSelected(), true);
				    	}
				    	else{
				    		if(olsSettings.isEnableOption()){
				    			initializeOLS = true;
				    		}  
				    		else{
				    			setOLSConfigSelected(false);
				    			setOLSConfigEnabled(false, false);
				    		}	
		    		    }
		    		}		    	
		    		break;
	    			
		    	  case CONFIGURE_DATABASE:
		    		//DV
		    		if(dvSettings.isConfigureOption() || dvSettings.isOptionConfigured()){
		    			setDVConfigSelected(true);
		    			setDVConfigPaneEnabled(!dvSettings.isOptionConfigured());
		    		}
		    		else if(!dvSettings.isOptionConfigured() && (dvSettings.isOptionEnabled() || dvSettings.isEnableOption())){
		    			initializeDV = true;
		    		}	    		
		    		else{
		    			setDVConfigSelected(false);
		    			setDVConfigPaneEnabled(false);
		    		}
		    		
		    		//OLS
		    		if(olsSettings.isConfigureOption() || olsSettings.isOptionConfigured() || cbxConfigDV.isSelected()){
		    			setOLSConfigSelected(true);
		    			// Stored so updateDVSelection never unlocks the OLS checkbox for an OLS
		    			// that is already configured.
		    			setOLSConfigured(olsSettings.isOptionConfigured());
		    			// Example: OLS not configured and DV unticked gives an enabled checkbox
		    			// and OID pane; OLS configured disables both.
		    			setOLSConfigEnabled(!olsSettings.isOptionConfigured() && !cbxConfigDV.isSelected(), !olsSettings.isOptionConfigured());
		    			// An existing OID setup is shown ticked and locked.
		    			if(olsSettings.isOlsConfiguredWithOID()){
		    				cbxConfigOLSWithOID.setSelected(true);
		    				cbxConfigOLSWithOID.setEnabled(false);
		    			}
			    	}
			    	else{
			    		if(!olsSettings.isOptionConfigured() && (olsSettings.isOptionEnabled() || olsSettings.isEnableOption())){
			    			initializeOLS = true;
			    		}  
			    		else{
			    			setOLSConfigSelected(false);
			    			setOLSConfigEnabled(false, false);
			    		}	    			
			    	}
		    		
		    		break;
		    		
		    	  // For PDB management, CDB settings come from the database option map and the
		    	  // PDB's own settings from the current PDB.
		    	  case MANAGE_PDB:
		    		  if(dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings() != null)
		    		  {
		    			  PDBConfigSettings pdbConfigSettings = dbConfigToolSettings.getDbConfigSettings().getPDBConfigSettings();
		    			  dbOptionsMap = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getDbOptionMap();
		    			  
		    			  if(pdbConfigSettings != null && dbOptionsMap != null && !dbOptionsMap.isEmpty() && dbOptionsMap.containsKey(DBOptionType.DV)){
		    				  DataVaultSettings cdbDVSettings = (DataVaultSettings )dbOptionsMap.get(DBOptionType.DV);
		    				  OLSDBOptionSettings cdbOLSSettings = (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);
		    				  PDBSettings configuredPDBSettings = PDBInfoHelper.getInstance().getCurrentPDB(dbSettings.getPdbSettings());
		    				
		    				  if(configuredPDBSettings != null){
		    					  Map<DBOptionType, DBOptionSettings> pdbOptionMap = configuredPDBSettings.getPdbOptionMap();
			    				
			    				  if(pdbOptionMap == null || pdbOptionMap.isEmpty())
			    					  pdbOptionMap = new HashMap<DBOptionType, DBOptionSettings>();
			    				  // Missing DV or OMS entries get freshly created settings, so the
			    				  // two lookups below return objects.
			    				  if(!pdbOptionMap.containsKey(DBOptionType.DV))
			    					  pdbOptionMap.put(DBOptionType.DV, DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.DV));
			    				  if(!pdbOptionMap.containsKey(DBOptionType.OMS))
			    					  pdbOptionMap.put(DBOptionType.OMS, DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.OMS));
			    				
			    				  dvSettings = (DataVaultSettings)pdbOptionMap.get(DBOptionType.DV);
			    				  olsSettings = (OLSDBOptionSettings)pdbOptionMap.get(DBOptionType.OMS);
			    				  
			    				  switch (pdbConfigSettings.getPdbMgmtType()) {
			    				  	case CREATE_PDB:			    				  		
			    				  		// CREATE_PDB loads DV values only when the CDB has DV
			    				  		// configured and enforced and the PDB requests enabling;
			    				  		// OLS needs the CDB configured and a PDB enable request.
			    				  		if(cdbDVSettings.isOptionConfigured() && cdbDVSettings.isOptionEnforced() && dvSettings.isEnableOption()){		    				  			
			    				  			initializeDV = true;			    				  			
			    				  		}
			    				  		if(cdbOLSSettings.isOptionConfigured() && olsSettings.isEnableOption()){		    				  			
			    				  			initializeOLS = true;				    				  			
			    				  		}
			    					 break;
			    					 
			    				  	// CONFIGURE_PDB fills the combos with the PDB's users, then
			    				  	// tests isOptionEnabled on the PDB settings rather than
			    				  	// isEnableOption.
			    				  	case CONFIGURE_PDB:
			    				  		// Users list
			    				  		if(configuredPDBSettings.getConfiguredUsers() != null && !configuredPDBSettings.getConfiguredUsers().isEmpty())
			    				  			setExistingUsers(configuredPDBSettings.getConfiguredUsers());
			    				  		if(cdbDVSettings.isOptionConfigured() && cdbDVSettings.isOptionEnforced() && dvSettings.isOptionEnabled()){		    				  			
			    				  			initializeDV = true;		    				  			
			    				  		}
			    				  		if(cdbOLSSettings.isOptionConfigured() && olsSettings.isOptionEnabled()){
			    				  			initializeOLS = true;
			    				  		}
			    				  		break;
			    				  }
		    				  }
		    			  }
		    		  }
		    		  break;
	    		}
	    	}
	    	
	    	// setDVConfigSelected runs updateDVSelection, so a DV configure request also ticks and
	    	// locks OLS before the owner details are loaded.
	    	if(initializeDV){
    			cbxConfigDV.setEnabled(true);
    			setDVConfigSelected(dvSettings.isConfigureOption());
    			
    			//DV Owner Details
    			if(dvSettings.getDvOwner() != null)
    				setDVOwner(dvSettings.getDvOwner());
    			// setDVOwnerPassword fills both the password and the confirm field, so a stored
    			// password passes the match check.
    			if(dbSettings.getPassword(PasswordType.DV_USER_PASSWORD) != null)
    				setDVOwnerPassword(dbSettings.getPassword(PasswordType.DV_USER_PASSWORD));
    			
    			// account manager details
    			setCreateDVAccountManager(dvSettings.isCreateSeparateAccount());
    			// The account manager name and password load like the owner's; null values leave
    			// the fields untouched.
    			if(dvSettings.getAccountManagerName() != null)
    				setDVAccountManager(dvSettings.getAccountManagerName());
    			if(dbSettings.getPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD) != null)
    				setDVAccountManagerPassword(dbSettings.getPassword(PasswordType.DV_ACCOUNT_MANAGER_PASSWORD));
    		}
	    	
	    	// setOLSConfigSelected is ignored while DV is ticked, and the with-OID choice only
	    	// sticks when olsWithOIDFeasible is true.
	    	if(initializeOLS){
	    		cbxConfigOLS.setEnabled(true);
	    		setOLSConfigSelected(olsSettings.isConfigureOption());
				setOLSWithOIDSelected(olsSettings.isConfigureWithOID());
	    	}
	    	
	    	// Both setters write only to visible fields, so showOIDUserDNFields must already have
	    	// shown them for these values to load.
	    	if(dbSettings.getDSRegistrationSettings().getUserDN() != null)
		    	setOIDUserDN(dbSettings.getDSRegistrationSettings().getUserDN());
	        if(dbSettings.getPassword(PasswordType.USERDN_PASSWORD) != null)
	    		setOIDUserDNPassword(dbSettings.getPassword(PasswordType.USERDN_PASSWORD));
	    	}
	    }
	    
	    public void setDVConfigSelected(boolean selected)
	    {
	    	// setSelected fires no ActionListener, so updateDVSelection is called directly to
	    	// apply the same cascade as a click.
	    	cbxConfigDV.setSelected(selected);
	    	updateDVSelection(selected);
	    }
	    
	    public boolean isDVConfigSelected()
	    {
	        return cbxConfigDV.isSelected();
	    }
	    
	    public boolean isDVConfigEnabled()
	    {
			return cbxConfigDV.isEnabled();
	    }
		
		private void updateDVSelection(boolean selected) 
		{
			// Ticking DV forces OLS ticked and locked; this setSelected fires the OLS item
			// listener.
			if(selected){
	    		cbxConfigOLS.setSelected(true);
	    		cbxConfigOLS.setEnabled(false);
			}
	    	else if(!isOLSConfiguredInPDB && isOLSConfiguredinCDB && !isOLSConfigured)
	    		cbxConfigOLS.setEnabled(true);
	    	  
	    	// With DV already configured in the PDB, the DV fields stay disabled even when ticked.
	    	enableDVConfigPane(selected && !isDVConfiguredInPDB);
		}

		public void setCloneDVDescriptionVisible(boolean visible)
		{
			lblCloneDVDescription.setVisible(visible);
		}

		public void setDVConfigPaneEnabled(boolean enabled) {
			// Enabling with DV unticked still leaves the manager fields off, because
			// enableCreateDVAccountManagerPanel checks cbxConfigDV.
			cbxConfigDV.setEnabled(enabled);
			enableDVConfigPane(enabled);
		}

		public void setOLSWithOIDFeasible(boolean feasible) {
			this.olsWithOIDFeasible = feasible;
			// Only false changes the UI; setting true leaves the with-OID box disabled until the
			// next enableOLSConfigPane call or DSService event.
			if(!feasible){
				cbxConfigOLSWithOID.setSelected(false);
				cbxConfigOLSWithOID.setEnabled(false);
				enableConfigOLSWithOIDPane(false);
			}
		}

		public void showOIDUserDNFields(boolean show) {
			// The DN fields show only when OID is feasible, so a true argument has no effect while
			// feasibility is false.
			lblOIDUserDN.setVisible(olsWithOIDFeasible && show);
	        txtOIDUserDN.setVisible(olsWithOIDFeasible && show);
	        lblOIDUserDNPassword.setVisible(olsWithOIDFeasible && show);
	        oidUserDNPassword.setVisible(olsWithOIDFeasible && show); 		
		}

		public void setDVOwner(String dvOwner) {
			if(dvOwner != null){
				// The text field always gets the name; the combo is updated only when
				// existingUsers is non-null.
				txtDVOwner.setText(dvOwner); 
				
				if(existingUsers != null){
					int index = CollectionUtil.getIndexByIngnoringCase(existingUsers, dvOwner);
					
					// A case-insensitive match selects the listed entry, so the list's spelling is
					// displayed; otherwise the text goes into the editor, and either path fires
					// the document listener that sets the confirm field.
					if(index >= 0)
						cmbDVOwner.setSelectedIndex(index);
					else{
						JTextComponent editField = (JTextComponent)cmbDVOwner.getEditor().getEditorComponent();
						editField.setText(dvOwner);
					}						
				}
			}		
		}
		
		public void setLBacsysVisible(boolean visible)
		{
			lbacSysPassword.setVisible(visible);
			lblLBACSysPassword.setVisible(visible);
		}

		public String getDVOwner() {
			
			// A visible combo returns its selected item, untrimmed, when enabled; a hidden combo
			// defers to the trimmed text field; a disabled active widget gives null.
			if(cmbDVOwner.isVisible()){
				if(cmbDVOwner.isEnabled())
					return (String)cmbDVOwner.getSelectedItem();
			}				
			else if(txtDVOwner.isEnabled())
				return txtDVOwner.getText().trim();
			return null;
		}

		public void setDVOwnerPassword(String password) {
			if(password != null){
				dvOwnerPassword.setText(password); 
				dvOwnerConfirmPassword.setText(password);
			}
		}

		public String getDVOwnerPassword() {
			// Null when disabled, which covers the case where the field is locked for an
			// already-configured DV.
			return dvOwnerPassword.isEnabled() ? new String(dvOwnerPassword.getPassword()) : null;
		}

		public String getDVOwnerConfirmPassword() {
			// Also null when an existing user is chosen, since the listeners disable the confirm
			// field then.
			return dvOwnerConfirmPassword.isEnabled() ? new String(dvOwnerConfirmPassword.getPassword()) : null;
		}
		
		/**
		 * The DV Owner Confirm password field is enabled only when a new user is created
		 * @return boolean indicating whether the field is enabled or not.
		 */
		public boolean isDVOwnerConfirmPasswordEnabled() {
			// Guards against a call before buildUI has created the field.
			return dvOwnerConfirmPassword != null ? dvOwnerConfirmPassword.isEnabled() : false;
		}
		
		/**
		 * The DV Accnt Manager Confirm password field is enabled only when a new user is created
		 * @return boolean indicating whether the field is enabled or not.
		 */
		public boolean isDVAccntMgrConfirmPasswordEnabled() {
			return dvAccountManagerConfirmPassword != null ? dvAccountManagerConfirmPassword.isEnabled() : false;
		}
		
		public void setCreateDVAccountManager(boolean create){
			// setSelected fires no ActionListener, so the panel enablement is applied here
			// directly.
			cbxCreateDVAccountManager.setSelected(create);
			enableCreateDVAccountManagerPanel(create);
		}

		public boolean isCreateDVAccountManagerSelected() {
			// Reports false when the checkbox is disabled, even if it is ticked.
			return cbxCreateDVAccountManager.isEnabled() ? cbxCreateDVAccountManager.isSelected() : false;
		}
		
		public void setDVAccountManagerPassword(String password) {
			if(password != null){
				dvAccountManagerPassword.setText(password); 
				// Mirrors the owner setter, so a stored password matches its confirm field.
				dvAccountManagerConfirmPassword.setText(password);
			}
		}

		public String getDVAccountManagerPassword() {
			return dvAccountManagerPassword.isEnabled() ? new String(dvAccountManagerPassword.getPassword()) : null;
		}

		public String getDVAccountManagerConfirmPassword() {
			return dvAccountManagerConfirmPassword.isEnabled() ? new String(dvAccountManagerConfirmPassword.getPassword()) : null;
		}
		
		public void setDVAccountManager(String dvAccountManager) {
			if(dvAccountManager != null){
				txtDVAccountManager.setText(dvAccountManager); 
				
				if(existingUsers != null){
					// Same case-insensitive selection as setDVOwner, applied to the manager combo.
					int index = CollectionUtil.getIndexByIngnoringCase(existingUsers, dvAccountManager);
					
					if(index >= 0)
						cmbDVAccountManager.setSelectedIndex(index);
					else{
						JTextComponent editField = (JTextComponent)cmbDVAccountManager.getEditor().getEditorComponent();
						editField.setText(dvAccountManager);
					}						
				}
			}	
		}

		public String getDVAccountManager() {
			
			// Same visibility and enablement rules as getDVOwner.
			if(cmbDVAccountManager.isVisible()){
				if(cmbDVAccountManager.isEnabled())
					return (String)cmbDVAccountManager.getSelectedItem();
			}				
			else if(txtDVAccountManager.isEnabled())
				return txtDVAccountManager.getText().trim();
			
			return null;
		}
		

		public void setExistingUsers(List<String> existingUsers) {
			// The list is held by reference and rebuilt into both combos; a null list only empties
			// them.
			this.existingUsers = existingUsers;
			cmbDVOwner.removeAllItems();
			cmbDVAccountManager.removeAllItems();
			if(existingUsers != null){
				for(String user : existingUsers){
					// Adding to an empty combo selects the first item, so the editor shows the
					// first listed user right after loading.
					cmbDVOwner.addItem(user);
					cmbDVAccountManager.addItem(user);
				}
				
				// Recomputes the confirm fields after the reload, using each combo's enabled
				// state.
				enableDVOwnerConfirmPassword(cmbDVOwner.isEnabled());
				enableDVAccountManagerConfirmPassword(cmbDVAccountManager.isEnabled());
			}				
		}
		
		private void enableDVOwnerConfirmPassword(boolean enabled){
			// In combo mode the confirm field is disabled when the editor text names an existing
			// user; in text mode it follows the requested state.
			if(cmbDVOwner.isVisible()){
				JTextComponent editField = (JTextComponent)cmbDVOwner.getEditor().getEditorComponent();
				String dvOwner = editField.getText();
				boolean exitingUserSelected = CollectionUtil.getIndexByIngnoringCase(existingUsers, dvOwner) >= 0;
				
				dvOwnerConfirmPassword.setEnabled(!exitingUserSelected && enabled);
			}
			else
				dvOwnerConfirmPassword.setEnabled(enabled);
		}
		
		private void enableDVAccountManagerConfirmPassword(boolean enabled){
			// Same rule for the account manager's confirm field.
			if(cmbDVAccountManager.isVisible()){
				JTextComponent editField = (JTextComponent)cmbDVAccountManager.getEditor().getEditorComponent();
				String dvOwner = editField.getText();
				boolean exitingUserSelected = CollectionUtil.getIndexByIngnoringCase(existingUsers, dvOwner) >= 0;
				
				dvAccountManagerConfirmPassword.setEnabled(!exitingUserSelected && enabled);
			}
			else
				dvAccountManagerConfirmPassword.setEnabled(enabled);
		}

		public void setOLSConfigSelected(boolean selected) {
			// No-op while DV is ticked, because DV already holds OLS ticked.
			if(!cbxConfigDV.isSelected()){
				cbxConfigOLS.setSelected(selected);
				enableOLSConfigPane(selected);
			}			
		}
		
		public void setOLSConfigEnabled(boolean enableCBox, boolean enableOIDPane){
			// The second flag is passed to enableOLSConfigPane, so it controls the with-OID
			// checkbox and its fields, not the OLS checkbox.
			cbxConfigOLS.setEnabled(enableCBox);	
			enableOLSConfigPane(enableOIDPane);
		}
		
		public boolean isOLSConfigSelected()
	    {
	        return cbxConfigOLS.isSelected();
	    }
	    
	    public boolean isOLSConfigEnabled()
	    {
			return cbxConfigOLS.isEnabled();
	    }

		public void setOLSWithOIDSelected(boolean selected) {
			// The selection is forced false while OID is not feasible, and the fields open only if
			// the box ends up ticked and enabled.
			cbxConfigOLSWithOID.setSelected(olsWithOIDFeasible && selected);
			enableConfigOLSWithOIDPane(cbxConfigOLSWithOID.isSelected() 
	                  && cbxConfigOLSWithOID.isEnabled());			
		}
		
		public boolean isOLSWithOIDSelected()
	    {
	    	// Reports false while OID is not feasible, even if the box is still ticked.
	    	if(olsWithOIDFeasible)
	    		return cbxConfigOLSWithOID.isSelected();
	    	return false;
	    }

		public void setLBACSysPassword(String password) {
			if(password != null)
				lbacSysPassword.setText(password);			
		}

		public String getLBACSysPassword() {
			// Requires both visibility and enablement, unlike the DN getters below.
			if(lbacSysPassword.isVisible() && lbacSysPassword.isEnabled())
				return new String(lbacSysPassword.getPassword());
			return null;
		}

		public void setOIDUserDN(String oidUserDN) {
			// Ignored while the field is hidden.
			if(oidUserDN != null && txtOIDUserDN.isVisible())
				txtOIDUserDN.setText(oidUserDN);			
		}

		public String getOIDUserDN() {
			String oidDN = null;
	    	// Checks visibility only, so a disabled but visible field still returns its trimmed
	    	// text, possibly an empty string.
	    	if(txtOIDUserDN != null && txtOIDUserDN.isVisible())
	    		oidDN = txtOIDUserDN.getText().trim();
	    	return oidDN;
		}

		public void setOIDUserDNPassword(String password) {
			if(password != null && oidUserDNPassword.isVisible())
				oidUserDNPassword.setText(password);	
		}

		public String getOIDUserDNPassword() {
			String oidPwd = null;
	    	// As with the DN, returns the password of a visible field even when disabled.
	    	if(oidUserDNPassword != null && oidUserDNPassword.isVisible())
	    		oidPwd = new String(oidUserDNPassword.getPassword());
	    	return oidPwd;
		}
		
		public void setIsCDBRegisteredWithOID(boolean isCDBRegisteredWithOID) {
			// Read only by the DSService listener; setting it does not refresh the pane.
			this.isCDBRegisteredWithOID = isCDBRegisteredWithOID;
		}
		
		public void setIsOLSConfiguredInPDB(boolean isOLSConfiguredInPDB) {
			// Read by the DSService listener and updateDVSelection; no refresh happens here.
			this.isOLSConfiguredInPDB = isOLSConfiguredInPDB;
		}
		
		public void setIsDVConfiguredInPDB(boolean isDVConfiguredInPDB) {
			// Takes effect at the next updateDVSelection call.
			this.isDVConfiguredInPDB = isDVConfiguredInPDB;
		}


		public boolean isOLSConfiguredinCDB() {
			return isOLSConfiguredinCDB;
		}

		/**
		 * Consulted when DV is unticked to decide whether the OLS checkbox unlocks.
		 */
		public void setOLSConfiguredinCDB(boolean isOLSConfiguredinCDB) {
			this.isOLSConfiguredinCDB = isOLSConfiguredinCDB;
		}
		
		public boolean isOLSConfigured() {
			return isOLSConfigured;
		}

		/**
		 * Set by setDBOptionMapUpdated for the database-configuration flow and read by
		 * updateDVSelection.
		 */
		public void setOLSConfigured(boolean isOLSConfigured) {
			this.isOLSConfigured = isOLSConfigured;
		}

		public void setDNCredsInputtedInDSUI(boolean isDNCredsInputtedInDSUI) {
			// Read at the next enableConfigOLSWithOIDPane call; the DirConfig listener sets it and
			// recomputes right away.
			this.isDNCredsInputtedInDSUI = isDNCredsInputtedInDSUI;
		}
		
		
		/**
		 * Register the inline validators.
		 * 
		 * @param parent
		 *            container component.
		 */
		void registerInlineValidators(Component parent)
		{			
			// DV Owner Password inline validator
			InlineValidationHelper.registerInlineValidator(parent, dvOwnerPassword, new CompositeInlineValidator()
			{
				/**
				 * {@inheritDoc}
				 */
				@Override
				public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException
				{
					// The label names the account in validation messages, and a new validator is
					// built for each check.
					final String label = resourceBundle.getString("DV_OWNER_NAME", "", new Object[] {});
					final DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
					
					return dbCredsValidator.validatePassword(data.toString(), label, true);
				}
			}, ValidationComponent.MODEL_CHANGE_VALIDATOR);
			
			// DV Owner Confirm Password inline validator
			InlineValidationHelper.registerInlineValidator(parent, dvOwnerConfirmPassword, new CompositeInlineValidator()
			{
				/**
				 * {@inheritDoc}
				 */
				@Override
				public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException
				{
					StatusMessages<ValidationStatusMessage> messages = null;
					// Checks only while the confirm field has focus, so typing in the main
					// password field raises no mismatch; otherwise it returns null.
					if(dvOwnerConfirmPassword.hasFocus()) {
						final String confirmPasswd = data.toString();
						final char[] passwd = dvOwnerPassword.getPassword();
						final String passwordText = new String(passwd);
						final String label = resourceBundle.getString("DV_OWNER_NAME", "", new Object[] {});
						
						// Compares the current main password with the confirm text under the owner
						// label.
						messages = GenericValidator.validatePasswordAndConfirmPassword(passwordText, confirmPasswd, label);
					}
					
					return messages;
				}
			}, ValidationComponent.MODEL_CHANGE_VALIDATOR);
			
			// DV Account Manager Password inline validator
			InlineValidationHelper.registerInlineValidator(parent, dvAccountManagerPassword, new CompositeInlineValidator()
			{
				/**
				 * {@inheritDoc}
				 */
				@Override
				public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException
				{
					// Same password check as the owner's, labelled for the account manager.
					final DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
					final String label = resourceBundle.getString("DV_MANAGER_NAME", "", new Object[] {});
					return dbCredsValidator.validatePassword(data.toString(), label, true);
				}
			}, ValidationComponent.MODEL_CHANGE_VALIDATOR);
			
			// DV Account Manager Confirm Password inline validator
			InlineValidationHelper.registerInlineValidator(parent, dvAccountManagerConfirmPassword, new CompositeInlineValidator()
			{
				/**
				 * {@inheritDoc}
				 */
				@Override
				public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data) throws ValidationException
				{
					StatusMessages<ValidationStatusMessage> messages = null;
					// As for the owner, the match is checked only while this confirm field holds
					// focus.
					if(dvAccountManagerConfirmPassword.hasFocus()) {
						final String confirmPasswd = data.toString();
						final char[] passwd = dvAccountManagerPassword.getPassword();
						final String passwordText = new String(passwd);
						final String label = resourceBundle.getString("DV_MANAGER_NAME", "", new Object[] {});
						
						messages = GenericValidator.validatePasswordAndConfirmPassword(passwordText, confirmPasswd, label);
					}
					
					return messages;
				}
			}, ValidationComponent.MODEL_CHANGE_VALIDATOR);
		}
}
