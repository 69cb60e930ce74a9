/*
 * Prepares a duplicate-database flow by reading the primary (source) database's details into the
 * source DB settings. `execute` puts SYS credentials on the target DB settings. On Windows it also
 * sets the service user name from the DBCA Oracle home and checks or prompts for the Oracle home
 * user password. `transition` replaces the source settings with empty beans and connects to the
 * primary using the target's SYSDBA user name and password. It then has `DBSelectionHelper` fill
 * those beans. Both steps share the `DBConfigToolSettings` bean held in the flow context.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Class implements the action for duplicate database to load primary database details
 *
 */
public class PrimaryDatabaseAction extends DefaultAction {

    private static Logger logger = Logger.getLogger(PrimaryDatabaseAction.class.getName());

    @Override
    public void execute(FlowContext flowContext) {
        // Every step reads and writes the single `DBConfigToolSettings` bean taken from the flow
        // context, so changes made here are seen by later actions.
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        DBCAPasswordsHelper.setSYSCreds(dbSettings);
        // The service user name and home user password are set up only on Windows; on other
        // platforms `execute` stops after setting the SYS credentials.
        if (PlatformInfo.getInstance().isWindows()) {
            String oracleHome = DBCAHome.getInstance().getHome();
            dbSettings.setWindowsServiceUserName(OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome));
            DBCAPasswordsHelper.checkAndPromptOracleHomeUserPassword(dbConfigToolSettings);
        }
    }

    @Override
    public Route transition(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        // Each transition starts from a new source `DBSettings` with a new `StorageSettings`, so
        // the load below writes into empty beans rather than values left from an earlier pass.
        dbConfigToolSettings.getDbConfigSettings().setSourceDbSettings(new DBSettings());
        dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings().setStorageSettings(new StorageSettings());
        DBSettings primaryDBSettings = dbConfigToolSettings.getDbConfigSettings().getSourceDbSettings();
        // The connection is built from the target settings' credentials and the duplicate
        // settings' connect string, not from the source beans just created.
        DBInfo dbInfo = getPrimaryDBInfo(dbConfigToolSettings);
        try {
            DBSelectionHelper.getInstance().loadDBDetailsForDuplicateDBCreation(primaryDBSettings, dbInfo);
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Exception ooccurred while loading primary database details");
            ExceptionManager.handle(e);
        }
        // The route is `SUCCESS` whether or not the load above succeeded.
        return Route.SUCCESS;
    }

    /**
     * Method retrieves primay DBInfo instance
     */
    protected static DBInfo getPrimaryDBInfo(DBConfigToolSettings dbConfigToolSettings) {
        // The user name is the SYSDBA user name on the target settings, even when the password
        // comes from the SYS fallback below.
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        String sysUserName = dbSettings.getSysDBAUserName();
        String sysUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        // A null or empty SYSDBA password falls back to the SYS password; for example, a SYSDBA
        // password of "" with a SYS password set connects with the SYS password.
        if (sysUserPassword == null || sysUserPassword.isEmpty()) {
            sysUserPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        }
        DuplicateDBSettings duplicateDBSettings = dbConfigToolSettings.getDbConfigSettings().getDuplicateDBSettings();
        // The `DBInfo` targets the primary through its connect string in `DuplicateDBSettings`,
        // using the DBCA Oracle home.
        DBInfo sourceDBInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), duplicateDBSettings.getPrimaryDBConnString(), sysUserName, sysUserPassword);
        return sourceDBInfo;
    }
}
