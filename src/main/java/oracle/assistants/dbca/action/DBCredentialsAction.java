/*
 * Fills in and checks the database credentials held in the flow beans. On Windows, unless the user
 * password check is skipped, initialize reads the service user name and any stored password from
 * the Oracle home. In silent mode, and only when a database is being created, execute asks
 * DBCAPasswordsHelper to prompt for each required password that is still missing. For a CDB
 * created without a PDB, transition copies the SYSTEM password into the PDB admin password and
 * returns SUCCESS.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class DBCredentialsAction extends DefaultAction {

    private static final Logger logger = Logger.getLogger(DBCredentialsAction.class.getName());

    @Override
    public void initialize(final FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();
        // On Windows, take the service user name and password from the Oracle home
        if (PlatformInfo.getInstance().isWindows() && (!configPrefSettings.isSkipWindowsUserPasswordCheck())) {
            // The user name and the password are both looked up for the same home returned by
            // DBCAHome.
            String oracleHome = DBCAHome.getInstance().getHome();
            dbSettings.setWindowsServiceUserName(OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome));
            String winServiceUserPassword = OracleHomeUtil.getInstance().getWinServiceUserPassword(oracleHome);
            // A null password leaves any ORACLE_HOME_USER_PASSWORD already set unchanged, while
            // the user name setter is called whatever the lookup returned.
            if (winServiceUserPassword != null) {
                dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD, winServiceUserPassword);
            }
        }
    }

    @Override
    public void execute(FlowContext flowContext) {

        // Missing passwords are prompted for only in silent mode
        boolean isSilent = (Application.getInstance().getUIType() == UIType.NONE);

        PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);

        boolean isCreateCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
        // The passwords are read once, before any prompting. Only null counts as missing, so an
        // empty string does not trigger a prompt.
        String sysPasswd = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        String systemPasswd = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
        String pdbAdminPasswd = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
        String dbsnmpPassword = dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD);
        if (isSilent) {
            // Silent runs that do not create a database never prompt here.
            if (dbConfigSettings.isCreateDB()) {
                if (sysPasswd == null) {
                    DBCAPasswordsHelper.checkAndPromptSysPassword(dbConfigToolSettings);
                }
                if (systemPasswd == null) {
                    DBCAPasswordsHelper.checkAndPromptSystemPassword(dbConfigToolSettings);
                }
                // Check if DBSNMP password is given if periodic CVU checks or EM Cloud Control registration is requested
                if (dbConfigToolSettings.isRunCvuCheckPeriodically() == BooleanType.TRUE
                    || dbConfigToolSettings.getEmConfigSettings().isRegisterEMCloudControl()) {
                    if (dbsnmpPassword == null) {
                        DBCAPasswordsHelper.checkAndPromptDBSNMPPassword(dbConfigToolSettings);
                    }
                }
                // If Create CDB has been specified, ensure that we have the PDB
                // Admin Password
                if (isCreateCDB && pdbConfigSettings.isCreatePDB() && pdbAdminPasswd == null) {
                    DBCAPasswordsHelper.checkAndPromptPDBAdminPassword(dbConfigToolSettings);
                }
                // Prompt for the Oracle home user password if needed
                DBCAPasswordsHelper.checkAndPromptOracleHomeUserPassword(dbConfigToolSettings);
            }

        }
    }

    @Override
    public Route transition(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

        // With a CDB but no PDB requested, the PDB admin password is filled from SYSTEM,
        // overwriting any value given. The settings are reached through DBConfigToolSettings,
        // while the condition reads the DBConfigSettings bean directly.
        if (dbConfigSettings.isCreateCDB() == BooleanType.TRUE &&
            !dbConfigSettings.getPDBConfigSettings().isCreatePDB()) {
            dbSettings.setPassword(PasswordType.PDB_ADMIN_PASSWORD,
                                   dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD));
        }
        return Route.SUCCESS;
    }

}
