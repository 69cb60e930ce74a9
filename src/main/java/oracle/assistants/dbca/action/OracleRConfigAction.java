/*
 * Prepares the OracleR configuration for a chosen source database. initialize fills missing
 * tablespace defaults: the permanent tablespace falls back to SYSAUX, and the temporary one is
 * read from the DEFAULT_TEMP_TABLESPACE database property through a DBInfo built from the source
 * database name and SYS DBA credentials. In silent mode only, execute asks for the OracleR user
 * password when configuration is on, a user name is set and no password is stored. transition
 * always returns Route.SUCCESS.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

/**
 * This class does the prefetch of the Temp and Perm Table Space information
 * for database selected for OracleR configuration
 */
public class OracleRConfigAction extends DefaultAction
{
  private static Logger logger = Logger.getLogger(OracleRConfigAction.class.getName());
  private boolean reloadTbsp = false;

  public OracleRConfigAction()
  {
    super();
  }

  public void initialize(FlowContext flowContext)
  {
    logger.info("Inside OracleRConfigAction initialize block");
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    // setTbspDefaults dereferences this without a null check, so the OracleR settings must already
    // exist when initialize runs.
    OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();

    setTbspDefaults(dbSettings, oracleRConfigSettings);
  }

  public void execute(FlowContext flowContext)
  {
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();
    // oracleRConfigSettings is dereferenced here, so execute also requires it to be non-null.
    String oracleRUserName = oracleRConfigSettings.getRUserName();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    String oracleRPassword = dbSettings.getPassword(PasswordType.ORACLE_R_USER_PASSWORD);

    // Only UIType.NONE counts as silent; in interactive modes no password prompt happens in this
    // step.
    boolean isSilent = (Application.getInstance().getUIType() == UIType.NONE);

    //Prompt the user for Password for OracleR user in silent mode.
    if (isSilent && oracleRConfigSettings != null && oracleRConfigSettings.isConfigure() && oracleRUserName != null && !oracleRUserName.isEmpty() &&
        (oracleRPassword == null || oracleRPassword.isEmpty())) {
      DBCAPasswordsHelper.checkAndPromptOracleRPassword(dbConfigToolSettings);
    }
  }

  /**
   * Sets the permanent and temporary tablespace defaults when they are not set.
   *
   * @param dbSettings
   * @param oracleRConfigSettings
   */
  private void setTbspDefaults(DBSettings dbSettings, OracleRConfigSettings oracleRConfigSettings)
  {
    String permTableSpace = oracleRConfigSettings.getRPermTableSpace();
    String dbName = dbSettings.getSourceDB();
    String sysDBAUser = dbSettings.getSysDBAUserName();
    String sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    String oracleHome = DBCAHome.getInstance().getHome();
    // The DBInfo is created before either tablespace is checked, from the assistant home, the
    // source database name and the SYS DBA user and password held in the settings.
    DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbName, sysDBAUser, sysDBAPassword);
    String tempTableSpace = oracleRConfigSettings.getRTempTableSpaceName();
    // The permanent tablespace defaults to SYSAUX without querying the database; a non-empty value
    // already set is kept.
    if (permTableSpace == null || permTableSpace.isEmpty()) {
      logger.info("Setting permanent tablespace as: SYSAUX");
      oracleRConfigSettings.setRPermTableSpace("SYSAUX");
    }
    if (tempTableSpace == null || tempTableSpace.isEmpty()) {
      try {
        String[] tempTbspQuery = dbInfo.executeQuery("select PROPERTY_VALUE  FROM DATABASE_PROPERTIES where PROPERTY_NAME='DEFAULT_TEMP_TABLESPACE'");

        //Get the first result from the query for the temp tablespace
        if (tempTbspQuery != null && tempTbspQuery.length > 0) {
          logger.info("Retrieved temp tablespace as: " + tempTbspQuery[0]);
          oracleRConfigSettings.setRTempTableSpaceName(tempTbspQuery[0]);
        }
      } catch (AssistantException e) {
        logger.log(Level.WARNING, "Unable to get the temp tablespace name: " + e);
      }
    }
  }

  @Override
  public Route transition(FlowContext flowContext)
  {
    // Always SUCCESS, whatever the settings hold.
    return Route.SUCCESS;
  }

}
