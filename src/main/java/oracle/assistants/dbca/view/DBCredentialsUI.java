/*
 * Collects the administrative account passwords for a database configuration and stores them in
 * the DBSettings held by the flow's settings beans. The user enters either one shared password or
 * separate SYS, SYSTEM, PDBADMIN and DBSNMP passwords. On INIT the pane is pre-filled from any
 * passwords already stored. On LOAD the PDB admin and DBSNMP fields are shown or hidden to match
 * the current settings. validate refills the message list that getValidationStatusMessages hands
 * back, and processInput copies the pane's values into the settings, adding the Oracle home
 * service user password on Windows when the home requires one.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

@ViewDef(id="DBCredentialsUI")
public class DBCredentialsUI implements View,CompositeValidator{
	/**
	 * The single Swing pane behind this page, built once in the constructor and returned by
	 * getView, so every callback reads and writes the same fields.
	 */
	DBCredentialsPane credPane;
	private static Logger logger = Logger.getLogger(DBCredentialsUI.class.getName());
	/**
	 * Reused across validations; validate clears it first, so it only ever holds the problems from
	 * the latest run.
	 */
	private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
	public DBCredentialsUI() {
		this.credPane = new DBCredentialsPane();
	}

	@Override
	public void onEvent(FlowContext flowContext, EventType eventType) {
		// Settings here are reached through the DBConfigToolSettings chain, whereas processInput
		// asks the context for DBConfigSettings and PDBConfigSettings directly.
		DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
		DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		switch(eventType){
		case INIT:
			credPane.showHideWindowsUserPwdComps();
			String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
			String systemPassword = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
			String pdbAdminPassword = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
			String DBSNMPPassword = dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD);
			// The stored SYS password also fills the shared-password field, so single-password
			// mode starts from that value; fields with no stored password are left as they are.
			if(sysPassword!=null){
				credPane.setSysPassword(sysPassword);				
				credPane.setSamePassword(sysPassword);
			}
			if(systemPassword!=null){
				credPane.setSystemPassword(systemPassword);
			}
			if(pdbAdminPassword!=null){
				credPane.setPdbAdminPassword(pdbAdminPassword);
			}
			if(DBSNMPPassword!=null){
				credPane.setDBSNMPPassword(DBSNMPPassword);
			}
			break;
		case LOAD:
			// The PDB admin field appears only when isCreateCDB is exactly TRUE and a PDB is being
			// created, e.g. CDB TRUE with createPDB false hides it.
			if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE && dbConfigSettings.getPDBConfigSettings().isCreatePDB())
			{
				credPane.showPDBPassword(true);
			}
			else
			{
				credPane.showPDBPassword(false);
			}
			// DBSNMP is shown when either periodic CVU checks are TRUE or cloud control
			// registration is requested; otherwise it is hidden, and that visibility later decides
			// whether the DBSNMP password is validated and stored.
			if(dbConfigToolSettings.isRunCvuCheckPeriodically() == BooleanType.TRUE ||
					dbConfigToolSettings.getEmConfigSettings().isRegisterEMCloudControl())
				credPane.showDBSNMPPassword(true);
			else
				credPane.showDBSNMPPassword(false);
			break;
		}

	}	
	@Override
	public void processInput(FlowContext flowContext) throws UncheckedValidationException {
		DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
		PDBConfigSettings pdbConfigSettings=flowContext.getBean(PDBConfigSettings.class);
		DBConfigSettings dbConfigSettings=flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		// In single-password mode the one value goes to SYS and SYSTEM unconditionally and to PDB
		// admin and DBSNMP under the same conditions as in separate mode.
		if(credPane.isSinglePasswordSelected()==true){
			dbConfigSettings.setUseSamePassword(true);
			dbSettings.setPassword(PasswordType.SYS_PASSWORD, this.credPane.getPassword());
			dbSettings.setPassword(PasswordType.SYSTEM_PASSWORD, this.credPane.getPassword());
			// The PDB admin condition is taken from the settings beans rather than from the pane's
			// field visibility.
			if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE && pdbConfigSettings.isCreatePDB()){
				dbSettings.setPassword(PasswordType.PDB_ADMIN_PASSWORD, this.credPane.getPassword());
			}
			if(credPane.isDBSNMPVisible()){
				dbSettings.setPassword(PasswordType.DBSNMP_PASSWORD, this.credPane.getPassword());
			}
		}else{
			// Separate mode stores each field's own value under the same conditions as above.
			dbConfigSettings.setUseSamePassword(false);
			dbSettings.setPassword(PasswordType.SYS_PASSWORD, this.credPane.getSYSPassword());
			dbSettings.setPassword(PasswordType.SYSTEM_PASSWORD, this.credPane.getSystemPassword());
			if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE && pdbConfigSettings.isCreatePDB()){
				dbSettings.setPassword(PasswordType.PDB_ADMIN_PASSWORD, this.credPane.getPDBAdminPassword());
			}
			if(credPane.isDBSNMPVisible()){
				dbSettings.setPassword(PasswordType.DBSNMP_PASSWORD, this.credPane.getDBSNMPPasword());
			}
		}
		//set the password for windows user only if the oracle home requires a service user password
		String oracleHome = DBCAHome.getInstance().getHome();
		// A failed Windows security lookup is logged and swallowed, so the other passwords stay
		// stored and only the home user password is skipped.
		try {
			if(PlatformInfo.getInstance().isWindows()){
				if(WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(oracleHome)){
					dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD, this.credPane.getWinUserPassword());
				}
			}
		} catch (AssistantException e) {
			logger.log(Level.SEVERE, "Could not check if win service user password is required", e);
		}
	}
	@Override
	public Component getView() {
		return this.credPane;
	}

	@Override
	public void localize(FlowContext flowContext) {
		// Stays null on non-Windows platforms or when the lookup fails, and the pane is localized
		// with null in that case.
		String homeUser = null; 
		if(PlatformInfo.getInstance().isWindows()){
			String oracleHome = DBCAHome.getInstance().getHome();
			try {
				homeUser = WindowsSecurityInfo.getInstance().getServiceUserName(oracleHome);
			} catch (AssistantException e) {
				logger.log(Level.SEVERE, "Could not get the service user name from the oracle home");
			}
		}
		credPane.localize(homeUser);
	}

	@Override
	public void validate(FlowContext flowContext)
			throws ValidationException {		
		messages.clear();
		Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
		/*
		 * Generating labels for Password Validation Fields based on given properties
		 */
		String text = resource.getString("DBCredentialsPane.lblSys.text", "SYS*");
		// The label text comes from the resource with a fallback, and its mnemonic marker is
		// stripped so the plain name appears in validation messages.
		String sysLabel = StringUtils.stripMnemonic(text);

		text = resource.getString("DBCredentialsPane.lblSystem.text", "SYSTEM*");
		String systemLabel = StringUtils.stripMnemonic(text);

		text = resource.getString("DBCredentialsPane.lblPDBAdmin.text", "PDBADMIN*");
		String pdbAdminLabel = StringUtils.stripMnemonic(text);

		text = resource.getString("DBCredentialsPane.lblDBSNMP.text", "DBS&NMP*");
		String dbsnmpLabel = StringUtils.stripMnemonic(text);

		text = resource.getString("DBCredentialsPane.lblASMSNMP.text", "ASMSN&MP*");
		StringUtils.stripMnemonic(text);

		text = resource.getString("DBCredentialsPane.Admin", "Admin");
		String adminPasswordLabel = StringUtils.stripMnemonic(text);

		/*
		 * Validation Fields
		 */

		if (credPane.isSinglePasswordSelected()) {
			// With a single password only the shared value and its confirmation are checked, under
			// the Admin label; the per-account fields are not checked at all.
			String label = adminPasswordLabel;// Admin
			String password = credPane.getPassword();
			String confirmPassword = credPane.getConfirmPassword();
			messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(password, confirmPassword, label));
		} else {
			String label = sysLabel;// SYS
			String password = credPane.getSYSPassword();
			String confirmPassword = credPane.getConfirmSYSPassword();
			messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(password, confirmPassword, label));

			label = systemLabel;// SYSTEM
			password = credPane.getSystemPassword();
			confirmPassword = credPane.getConfirmSystemPassword();
			messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(password, confirmPassword, label));

			// DBSNMP and PDB admin are checked only while their fields are visible, so hidden
			// fields never add messages.
			if (credPane.isDBSNMPVisible()) {
				label = dbsnmpLabel;// DBSNMP
				password = credPane.getDBSNMPPasword();
				confirmPassword = credPane.getConfirmDBSNMPPasword();
				messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(password, confirmPassword, label));
			}

			if (credPane.isPDBAdminVisible()) {
				label = pdbAdminLabel;// PDBADMIN
				password = credPane.getPDBAdminPassword();
				confirmPassword = credPane.getConfirmPDBAdminPassword();
				messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(password, confirmPassword, label));
			}
		}

		// The ASMSNMP password is not validated
	}
	@Override
	public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {	
		// Returns the same list instance that validate fills, not a copy.
		return messages;
	} 
}
