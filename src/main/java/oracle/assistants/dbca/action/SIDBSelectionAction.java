/*
 * Loads the details of the single-instance database chosen for RAC conversion into the source DB
 * settings. It prompts for the SYSDBA user password when missing and sets the source's Oracle home
 * to the DBCA home. It then connects to the source DB with the SYSDBA user and password from the
 * target settings. `DBSelectionHelper` fills the source settings, taking the preference flag that
 * skips the Windows user password check.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;

/**
 * Action that loads the single instance database details for RAC conversion.
 *
 */
public class SIDBSelectionAction extends DefaultAction {

    private static Logger logger = Logger.getLogger(SIDBSelectionAction.class.getName());

    @Override
    public void initialize(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings sourceDBSettings = dbConfigSettings.getSourceDbSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        String sysDBAPasswd = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);

        // The password is prompted for only when null or empty.
        if (sysDBAPasswd == null || sysDBAPasswd.isEmpty()) {
            // prompt for the SYSDBA user password when it is not set
            DBCAPasswordsHelper.checkAndPromptSYSDBAUserPassword(dbConfigToolSettings);
        }

        String sourceDB = sourceDBSettings.getSourceDB();
        String oracleHome = DBCAHome.getInstance().getHome();
        // The source settings are given the DBCA Oracle home, the same home used for the
        // connection below.
        sourceDBSettings.setOracleHome(oracleHome);
        // The password is read again after the possible prompt, so a password entered at the
        // prompt is the one used to connect.
        String dbUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        String dbUserName = dbSettings.getSysDBAUserName();
        DBInfo sourceDBInfo = DBInfoFactory.getDBInfo(oracleHome, sourceDB, dbUserName, dbUserPassword);
        try {
            // The Windows password-check skip flag comes from the configuration preferences and is
            // passed through to the loader.
            final boolean skipWinServicePassword = dbConfigSettings.getConfigPreferenceSettings().isSkipWindowsUserPasswordCheck();
            DBSelectionHelper.getInstance().loadDBDetailsForRACConversion(sourceDBSettings, sourceDBInfo, skipWinServicePassword);
        } catch (AssistantException e1) {
             // A load failure is only logged; `initialize` returns normally and the source
             // settings keep whatever was loaded before the failure.
             logger.log(Level.WARNING, "Unable to load sidb details: "+e1);
        }
    }
}
