/*
 * Validates the passwords entered for the database administrative accounts, but only when the flow
 * is not just generating scripts. With a shared password, only the SYS password is checked, under
 * the Admin label. Otherwise SYS and SYSTEM are always checked, PDBADMIN is checked when a CDB
 * with a PDB is being created, and DBSNMP is checked when periodic CVU checks or EM Cloud Control
 * registration is on. On Windows, unless skipped by preference, the Oracle home user password is
 * also checked. Every finding is appended to errorMessages, which is cleared at the start of each
 * run.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.ewt.util.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * This class will do credentials validation.
 *
 */
public class DBCredentialsValidator implements CompositeValidator{

    private static Logger logger = Logger.getLogger(DBCredentialsValidator.class.getName());
    /**
     * Per-instance collection that validate clears and refills, and that the getter returns
     * directly.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {

        //Clear the list
        errorMessages.clear();

        logger.info("Inside DBCredentialsValidator");
        PDBConfigSettings pdbConfigSettings= flowContext.getBean(PDBConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        //Passwords are not validated when only scripts are generated
        boolean isScriptGenMode = dbConfigSettings.isGenerateScript();
        // The same skip flag is passed to every validatePassword call, so complexity rules are
        // either enforced for all accounts or for none.
        boolean  skipPasswordComplexityCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();
        if(!isScriptGenMode){
            // In shared-password mode only the SYS password value is validated, and it is labelled
            // with the generic Admin text.
            if(dbConfigSettings.isUseSamePassword()) {
                String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
                String label = resource.getString("DBCredentialsPane.Admin", "Admin*", new Object[0]);
                String sysLabel = StringUtils.stripMnemonic(label);
                errorMessages.addAll(validatePassword(sysPassword, sysLabel, skipPasswordComplexityCheck));
            } else {
                String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
                String label = resource.getString("DBCredentialsPane.lblSys.text", "SYS*", new Object[0]);
                String sysLabel = StringUtils.stripMnemonic(label);

                errorMessages.addAll(validatePassword(sysPassword, sysLabel, skipPasswordComplexityCheck));

                label = resource.getString("DBCredentialsPane.lblSystem.text", "SYSTEM*", new Object[0]);
                String systemLabel = StringUtils.stripMnemonic(label);
                String systemPassword = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
                errorMessages.addAll(validatePassword(systemPassword, systemLabel, skipPasswordComplexityCheck));
                // The PDBADMIN password is validated only when CDB creation is BooleanType.TRUE
                // and PDB creation is on; both conditions are required.
                if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE &&
                    pdbConfigSettings.isCreatePDB()){
                    String pdbAdminPassword = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
                    label = resource.getString("DBCredentialsPane.lblPDBAdmin.text", "PDBADMIN*", new Object[0]);
                    String pdbAdminLabel = StringUtils.stripMnemonic(label);
                    errorMessages.addAll(validatePassword(pdbAdminPassword, pdbAdminLabel,skipPasswordComplexityCheck ));
                }

                // The DBSNMP password is validated when either periodic CVU checking or EM Cloud
                // Control registration is enabled.
                if(dbConfigToolSettings.isRunCvuCheckPeriodically() == BooleanType.TRUE ||
                    dbConfigToolSettings.getEmConfigSettings().isRegisterEMCloudControl()){
                    String dbsnmpPassword = dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD);
                    label = resource.getString("DBCredentialsPane.lblDBSNMP.text", "DBSNMP*", new Object[0]);
                    String dbsnmpLabel = StringUtils.stripMnemonic(label);
                    errorMessages.addAll(validatePassword(dbsnmpPassword, dbsnmpLabel, skipPasswordComplexityCheck));
                }
            }

            // The Windows service-user check applies in both shared and separate password modes,
            // after the account checks.
            if(PlatformInfo.getInstance().isWindows() && !dbConfigSettings.getConfigPreferenceSettings().isSkipWindowsUserPasswordCheck()){
                String winServicePassword = dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD);
                try{
                    PasswordValidator.validateWinServiceCred(winServicePassword);
                }catch (ValidationException ve){
                    // The thrown exception is converted into a message, so earlier password
                    // messages are kept and validate itself does not throw for this case.
                    errorMessages.add(new ValidationStatusMessage(ve));
                }
            }
        }
    }

    public StatusMessages<ValidationStatusMessage> validatePassword(String password, String userDesc, boolean skipPasswordComplextyCheck) {
        // Delegates to the common password validator with the DBCA Oracle home and returns its
        // messages for the caller to merge.
        return GenericValidator.validatePassword(password, userDesc, DBCAHome.getInstance().getHome(), skipPasswordComplextyCheck);
    }

    /**
     * Checks if the password entered for schemas is one of the illegal passwords. Warns if it is the case.
     *
     * @param password          passwd to be checked
     * @param schemaUserDesc    user or schema name
     * @return validation message if the password is not allowed
     */
    public StatusMessages<ValidationStatusMessage> validateForIllegalPasswds(String password, String schemaUserDesc) {

        // Each rule is tested independently and matching rules add a warning to a new list. The
        // account name must match exactly and case-sensitively, while the password is compared
        // ignoring case. For example, ("SYSTEM", "Manager") gives a warning but ("system",
        // "manager") gives none.
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
        if(schemaUserDesc.equals("SYS")  && password.equalsIgnoreCase("CHANGE_ON_INSTALL")) {

            msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN,
                    new Object[] { schemaUserDesc, password }));
        }

        if(schemaUserDesc.equals("SYSTEM")  && password.equalsIgnoreCase("MANAGER")) {
            msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN,
                    new Object[] { schemaUserDesc, password }));
        }


        if(schemaUserDesc.equals("DBSNMP")  && password.equalsIgnoreCase("DBSNMP")) {

            msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN,
                    new Object[] { schemaUserDesc, password }));
        }

        // The ADMIN entry is rejected for any of the three values that the per-account rules above
        // check.
        if(schemaUserDesc.equals("ADMIN") && (password.equalsIgnoreCase("CHANGE_ON_INSTALL")
        || password.equalsIgnoreCase("MANAGER")
                || password.equalsIgnoreCase("DBSNMP"))) {

            msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN,
                    new Object[] {}));
        }
        return msgs;
    }
}
