/*
 * Builds and drives the page where the user names the new pluggable database and can define its
 * administrator. The constructor lays out a grid panel with a name row, a create-admin checkbox
 * paired in a TogglePane with the user name and two password rows, a lock-users checkbox and a
 * bottom glue row. It then names the components, registers help keys and attaches inline password
 * validators. INIT fills fields from PDBConfigSettings and the stored PDB admin password, and LOAD
 * sets checkbox states by source type. processInput writes entries back, and validate checks the
 * password pair into the messages list that getValidationStatusMessages returns.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.validator.DBCredentialsValidator;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * An instance of View interface representing identification option of pluggable
 * database.
 */

@ViewDef(id = "PDBIdentificationUI")
public class PDBIdentificationUI implements View, CompositeValidator {
	private JPanel pdbIdentificationOptionsPane;
	private JCheckBox cbxCreateNewAdmin;
	private JCheckBox cbxLockAllExistingPDBUsers;
	private JTextField txtPDBName;
	private JTextField txtPDBAdminUserName;
	private JPasswordField pwdPDBAdminUserPwd;
	private JPasswordField pwdPDBAdminUserConfirmPwd;
	private JLabel lblPDBName;
	private JLabel lblPDBAdminUserName;
	private JLabel lblPDBAdminUserPwd;
	private JLabel lblPDBAdminUserConfirmPwd;
	private JPanel createAdminUserDetailsPane;
	/**
	 * Shared by validate and getValidationStatusMessages. It is cleared at the start of each
	 * validate, so it holds only the latest run's results.
	 */
	private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

	public PDBIdentificationUI() {

		pdbIdentificationOptionsPane = new JPanel();
		pdbIdentificationOptionsPane.setLayout(new GridBagLayout());
		lblPDBName = new JLabel();
		txtPDBName = new JTextField();
		lblPDBName.setLabelFor(txtPDBName);
		LayoutUtils.addComponent(lblPDBName, pdbIdentificationOptionsPane, 0,
				0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				0.0, 0.0);
		// The name field gets weight 1.3 against 1.0 for the glue beside it, so it takes a
		// somewhat larger share of spare width than the filler.
		LayoutUtils.addComponent(txtPDBName, pdbIdentificationOptionsPane, 1,
				0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				1.3f, 0.0);
		LayoutUtils
				.addComponent(Box.createGlue(), pdbIdentificationOptionsPane,
						2, 0, 1, 1, GridBagConstraints.HORIZONTAL,
						GridBagConstraints.NORTHWEST, 1.0, 0.0);
		cbxCreateNewAdmin = new JCheckBox();
		LayoutUtils.addComponent(cbxCreateNewAdmin,
				pdbIdentificationOptionsPane, 0, 1, 3, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
		// Must run before the setName and help-registration calls below, because the admin name
		// and password fields are only created inside createAdminUserDetailsPane and would be null
		// before it.
		createAdminUserDetailsPane = createAdminUserDetailsPane();
		LayoutUtils.addComponent(new TogglePane(cbxCreateNewAdmin,
				createAdminUserDetailsPane, true), pdbIdentificationOptionsPane, 0, 2, 3, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
		cbxLockAllExistingPDBUsers = new JCheckBox();
		LayoutUtils.addComponent(cbxLockAllExistingPDBUsers,
				pdbIdentificationOptionsPane, 0, 3, 3, 1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0);

		// The only component with vertical weight 1.0; it takes the spare height so the rows above
		// stay packed at the top.
		LayoutUtils.addComponent(Box.createGlue(),
				pdbIdentificationOptionsPane, 0, 4, 3, 1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 1.0);
		
		// Component names, help keys and the resource keys in localize all use the prefix
		// "PDBIdentificationOptionsUI", not the class name, so a rename must change all three
		// places together.
		txtPDBName.setName("PDBIdentificationOptionsUI.txtPDBName");
		txtPDBAdminUserName
				.setName("PDBIdentificationOptionsUI.txtPDBAdminUserName");
		pwdPDBAdminUserPwd
				.setName("PDBIdentificationOptionsUI.pwdPDBAdminUserPwd");
		pwdPDBAdminUserConfirmPwd
				.setName("PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd");
		cbxCreateNewAdmin
				.setName("PDBIdentificationOptionsUI.cbxCreateNewAdmin");
		cbxLockAllExistingPDBUsers
				.setName("PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers");
		
		ActiveHelpManager.registerComponent(txtPDBName,
				"PDBIdentificationOptionsUI.txtPDBName");
		ActiveHelpManager.registerComponent(txtPDBAdminUserName,
				"PDBIdentificationOptionsUI.txtPDBAdminUserName");

		ActiveHelpManager.registerComponent(pwdPDBAdminUserPwd,
				"PDBIdentificationOptionsUI.pwdPDBAdminUserPwd");
		ActiveHelpManager.registerComponent(pwdPDBAdminUserConfirmPwd,
				"PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd");
		ActiveHelpManager.registerComponent(cbxCreateNewAdmin,
				"PDBIdentificationOptionsUI.cbxCreateNewAdmin");
		ActiveHelpManager.registerComponent(cbxLockAllExistingPDBUsers,
				"PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers");
		// Registered last because both validators reference the password fields, which must
		// already exist; the outer panel returned by getView serves as the parent.
		registerInlineValidators(getView());
	}

	/**
	 * Creates the admin user name, password and confirm rows, each a label, a field and a glue
	 * filler. It assigns those fields as a side effect, so it must run once before anything
	 * touches them.
	 */
	private JPanel createAdminUserDetailsPane() {
		JPanel adminUserDetailsPane = new JPanel();
		adminUserDetailsPane.setLayout(new GridBagLayout());
		lblPDBAdminUserName = new JLabel();
		txtPDBAdminUserName = new JTextField();
		lblPDBAdminUserName.setLabelFor(txtPDBAdminUserName);
		LayoutUtils.addComponent(lblPDBAdminUserName, adminUserDetailsPane, 0,
				0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				0.0, 0.0);
		LayoutUtils.addComponent(txtPDBAdminUserName, adminUserDetailsPane, 1,
				0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				1.0, 0.0);
		LayoutUtils
				.addComponent(Box.createGlue(), adminUserDetailsPane, 2, 0, 1,
						1, GridBagConstraints.HORIZONTAL,
						GridBagConstraints.NORTHWEST, 1.0, 0.0);
		lblPDBAdminUserPwd = new JLabel();
		pwdPDBAdminUserPwd = new JPasswordField();
		lblPDBAdminUserPwd.setLabelFor(pwdPDBAdminUserPwd);
		LayoutUtils.addComponent(lblPDBAdminUserPwd, adminUserDetailsPane, 0,
				1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				0.0, 0.0);
		LayoutUtils.addComponent(pwdPDBAdminUserPwd, adminUserDetailsPane, 1,
				1, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0);
		LayoutUtils
				.addComponent(Box.createGlue(), adminUserDetailsPane, 2, 1, 1,
						1, GridBagConstraints.HORIZONTAL,
						GridBagConstraints.NORTHWEST, 1.0, 0.0);
		lblPDBAdminUserConfirmPwd = new JLabel();
		pwdPDBAdminUserConfirmPwd = new JPasswordField();
		lblPDBAdminUserConfirmPwd.setLabelFor(pwdPDBAdminUserConfirmPwd);
		LayoutUtils.addComponent(lblPDBAdminUserConfirmPwd,
				adminUserDetailsPane, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 0.0, 0.0);
		LayoutUtils.addComponent(pwdPDBAdminUserConfirmPwd,
				adminUserDetailsPane, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0);
		LayoutUtils
				.addComponent(Box.createGlue(), adminUserDetailsPane, 2, 2, 1,
						1, GridBagConstraints.HORIZONTAL,
						GridBagConstraints.NORTHWEST, 1.0, 0.0);
		return adminUserDetailsPane;
	}

	public void onEvent(FlowContext flowContext, EventType eventType) {
		PDBConfigSettings pdbConfigSettings = (PDBConfigSettings) flowContext
				.getBean(PDBConfigSettings.class);
		DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext
				.getBean(DBConfigSettings.class);

		switch (eventType) {
		case INIT:
			// Both password fields are loaded with the same stored password, so an untouched pair
			// already matches when validated.
			txtPDBName.setText(pdbConfigSettings.getPdbNamePrefix());
			txtPDBAdminUserName.setText(pdbConfigSettings.getPdbAdminUser());
			pwdPDBAdminUserPwd.setText(dbConfigSettings.getDbSettings()
					.getPassword(PasswordType.PDB_ADMIN_PASSWORD));
			pwdPDBAdminUserConfirmPwd.setText(dbConfigSettings.getDbSettings()
					.getPassword(PasswordType.PDB_ADMIN_PASSWORD));
			break;
		case LOAD:
			// Creating from the seed requires a new admin: the checkbox is forced on and disabled,
			// the lock option is disabled and the admin fields are enabled. The lock checkbox
			// keeps its previous selection in that case. For other sources the stored choices are
			// restored and the admin fields follow the checkbox.
			if (PDBSourceType.CREATE_PDB_FROM_SEED == pdbConfigSettings.getPdbSourceType()) {
				cbxCreateNewAdmin.setEnabled(false);
				cbxCreateNewAdmin.setSelected(true);
				cbxLockAllExistingPDBUsers.setEnabled(false);
				enableNewAdminComponent(true);
			} else {
				cbxCreateNewAdmin.setEnabled(true);
				cbxLockAllExistingPDBUsers.setEnabled(true);
				cbxCreateNewAdmin.setSelected(pdbConfigSettings
						.isCreateNewPDBAdminUser());
				enableNewAdminComponent(cbxCreateNewAdmin.isSelected());
				cbxLockAllExistingPDBUsers.setSelected(pdbConfigSettings
						.isLockAllExistingPDBUsers());
			}
			break;
		default:
			break;
		}
	}

	public void processInput(FlowContext flowContext)
			throws UncheckedValidationException {
		PDBConfigSettings pdbConfigSettings = (PDBConfigSettings) flowContext
				.getBean(PDBConfigSettings.class);
		DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext
				.getBean(DBConfigSettings.class);
		// The entered name is stored twice: as the prefix in PDBConfigSettings and as the name of
		// the current PDBSettings entry.
		pdbConfigSettings.setPdbNamePrefix(txtPDBName.getText());
		String pdbName = txtPDBName.getText();
		PDBSettings pdbSettings = null;
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		List<PDBSettings> listOfPDBSettings = dbSettings.getPdbSettings();
		// As in the creation options view, a missing list is created and attached, and a new entry
		// is appended when no current one exists, so setPdbName always has a target.
		if (listOfPDBSettings != null) {
			pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(
					listOfPDBSettings);
		} else {
			listOfPDBSettings = new ArrayList<PDBSettings>();
			dbSettings.setPdbSettings(listOfPDBSettings);
		}
		if (pdbSettings == null) {
			pdbSettings = new PDBSettings();
			listOfPDBSettings.add(pdbSettings);
		}
		pdbSettings.setPdbName(pdbName);
		pdbConfigSettings.setCreateNewPDBAdminUser(cbxCreateNewAdmin
				.isSelected());
		// Admin user and password are written only while the checkbox is selected; otherwise
		// earlier values stay as they were. The confirm field is never stored, only compared.
		if (cbxCreateNewAdmin.isSelected()) {
			pdbConfigSettings.setPdbAdminUser(txtPDBAdminUserName.getText());
			dbConfigSettings
					.getDbSettings()
					.setPassword(
							PasswordType.PDB_ADMIN_PASSWORD,
							new String(pwdPDBAdminUserPwd.getPassword()));
		}
		pdbConfigSettings.setLockAllExistingPDBUsers(cbxLockAllExistingPDBUsers
				.isSelected());
	}

	public Component getView() {
		return pdbIdentificationOptionsPane;
	}

	public void localize(FlowContext flowContext) {
		// Each label is looked up by key from the label resource, with the second argument as
		// default text when the key has no entry.
		Resource resource = Application.getInstance().getResource(
				DBCAConstants.LABEL_RESOURCE);
		String text = resource.getString(
				"PDBIdentificationOptionsUI.txtPDBName.text",
				"&Pluggable Database Name:*", new Object[] {});
		SwingUtils.setText(lblPDBName, text);
		text = resource.getString(
				"PDBIdentificationOptionsUI.txtPDBAdminUserName.text",
				"&Administrator User Name:*", new Object[] {});
		SwingUtils.setText(lblPDBAdminUserName, text);
		text = resource.getString(
				"PDBIdentificationOptionsUI.pwdPDBAdminUserPwd.text",
				"Ad&ministrator Password:*", new Object[] {});
		SwingUtils.setText(lblPDBAdminUserPwd, text);
		text = resource
				.getString(
						"PDBIdentificationOptionsUI.pwdPDBAdminUserConfirmPwd.text",
						"Co&nfirm Administrator Password:*", new Object[] {});
		SwingUtils.setText(lblPDBAdminUserConfirmPwd, text);
		text = resource.getString(
				"PDBIdentificationOptionsUI.cbxCreateNewAdmin.text",
				"Cr&eate a New Administrator*", new Object[] {});
		SwingUtils.setText(cbxCreateNewAdmin, text);
		text = resource
				.getString(
						"PDBIdentificationOptionsUI.cbxLockAllExistingPDBUsers.text",
						"Lock All E&xisting PDB Users*", new Object[] {});
		SwingUtils.setText(cbxLockAllExistingPDBUsers, text);
	}

	/**
	 * Labels are toggled along with their fields so a whole row appears disabled; the checkbox
	 * itself is left unchanged.
	 */
	private void enableNewAdminComponent(boolean enable) {
		txtPDBAdminUserName.setEnabled(enable);
		lblPDBAdminUserName.setEnabled(enable);
		pwdPDBAdminUserPwd.setEnabled(enable);
		lblPDBAdminUserPwd.setEnabled(enable);
		pwdPDBAdminUserConfirmPwd.setEnabled(enable);
		lblPDBAdminUserConfirmPwd.setEnabled(enable);
	}

	@Override
	public void validate(FlowContext flowContext) throws ValidationException {
		// Clear the validation messages.
		messages.clear();
		Resource resourceBundle = Application.getInstance().getResource(
				StringResourceBundle.class.getName());
		PDBConfigSettings pdbConfigSettings = (PDBConfigSettings) flowContext
				.getBean(PDBConfigSettings.class);
		// The user name comes from the bean, as last saved by processInput, while the passwords
		// come from the live fields. The pair is compared only when the checkbox is selected and
		// that saved name is non-empty.
		String pdbAdminUser = pdbConfigSettings.getPdbAdminUser();
		if (cbxCreateNewAdmin.isSelected() && !pdbAdminUser.isEmpty()) {
			// The label has an empty default and names the field in any resulting messages.
			String label = resourceBundle.getString("PDB_ADMIN_USER", "", new Object[] {});
			String adminPassword = new String(
					pwdPDBAdminUserPwd.getPassword());
			String confirmAdminPassword = new String(
					pwdPDBAdminUserConfirmPwd.getPassword());
			messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(
					adminPassword, confirmAdminPassword, label));
		}
	}

	@Override
	public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
		return messages;
	}

	/**
	 * Registers the inline validators of the password fields.
	 * 
	 * @param parent
	 *            Component object.
	 */
	void registerInlineValidators(Component parent) {
		// Validator for Password field.
		InlineValidationHelper.registerInlineValidator(parent,
				pwdPDBAdminUserPwd, new CompositeInlineValidator() {
					@Override
					public StatusMessages<ValidationStatusMessage> doValidate(
							Component component, Object data)
							throws ValidationException {
						// A new validator is built for each check, and data.toString() is passed
						// as the password for user "PDBADMIN" with the flag set to true.
						DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
						return dbCredsValidator.validatePassword(
								data.toString(), "PDBADMIN", true);

					}

				}, ValidationComponent.MODEL_CHANGE_VALIDATOR);

		// Validator for Confirm Password field.
		InlineValidationHelper.registerInlineValidator(parent,
				pwdPDBAdminUserConfirmPwd, new CompositeInlineValidator() {
					@Override
					public StatusMessages<ValidationStatusMessage> doValidate(
							Component component, Object data)
							throws ValidationException {
						// Stays null, meaning no messages, unless the confirm field has focus. The
						// match is re-checked only while the user edits the confirm field, not
						// when the first field alone changes.
						StatusMessages<ValidationStatusMessage> messages = null;
						// Confirm Password Validation.
						if (pwdPDBAdminUserConfirmPwd.hasFocus()) {
							String confirmPasswd = data.toString();
							char[] passwd = pwdPDBAdminUserPwd.getPassword();
							String passwordText = new String(passwd);
							// This local messages shadows the class field, so inline results never
							// enter the list that validate fills.
							messages = GenericValidator
									.validatePasswordAndConfirmPassword(
											passwordText, confirmPasswd,
											"PDBADMIN");
						}
						return messages;
					}
				}, ValidationComponent.MODEL_CHANGE_VALIDATOR);
	}
}
