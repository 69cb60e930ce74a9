/*
 * Maps the settings for deleting a database onto the shared Host object from Host.getInstance().
 * mapBeans first sets the host's mode and context operation, then looks up the selected database
 * through DBInfoFactory with the SYSDBA credentials. It passes the settings and that DBInfo to
 * CommonBeanMapper, then fills in listeners, Enterprise Manager options, CVU status and a
 * source-database record. Nothing is returned; every result is written into Host.
 */
package oracle.assistants.dbca.driver;

import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.net.ca.cx.backend.Listener;
import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.em.ManagementOptionBean;

/**
 * This class is used to map beans for
 *  the database deletion operation
 */
public class DBDeletionBeanMapper implements BeanMapper
{

  /**
   * {@inheritDoc}
   */
  @Override
  public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
  {
    // Host is mutated in place, so every step below writes into this one object rather than
    // building a result.
    Host host = Host.getInstance();
    host.setModes(8192);
    host.setContextOperation(1);
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    String dbName = dbSettings.getSourceDB();
    String oracleHome = DBCAHome.getInstance().getHome();
    // The DBInfo built here from the SYSDBA user and password is passed to mapBeansForSelectedDB
    // and later supplies the SID for dbInfoOld.
    DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbName, dbSettings.getSysDBAUserName(),
                                                     dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
    host.getCommandLineArguments().setForceArchiveLogDeletion(dbConfigSettings.getConfigPreferenceSettings().isForceArchiveLogDelete());
    host.getCommandLineArguments().setForceDeleteDataBackupSetAndDataCopy(dbConfigSettings.getConfigPreferenceSettings().isForceDeleteDataBackupSetAndDataCopy());
    // The common mapping runs in a fixed order: general settings first, then settings for the
    // selected database using dbInfo, then directory service registration.
    CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
    commonBeanMapper.mapBeans(dbConfigToolSettings);
    commonBeanMapper.mapBeansForSelectedDB(dbConfigToolSettings, dbInfo);
    commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
    // Any configuration type other than SI counts as RAC; this flag drives both the listener
    // lookup and the CVU status.
    boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;

    /**
     * Get the all listeners from the network info and update the host with
     * updated listener list.
     */
    List<Listener> allListeners = null;
    // A failure while listing listeners is reported and swallowed, so mapping continues and
    // setListenersToUpdate is simply not called.
    try
    {
      allListeners = NetworkInfo.getInstance().getAllListeners(oracleHome, isRAC);
      // A null list leaves the host's listeners untouched, while an empty list sets an empty
      // array; three listeners yield a three-element array of their names in list order.
      if (null != allListeners) {
        String[] listenerNames = new String[allListeners.size()];
        for (int i = 0; i < allListeners.size(); i++)
        {
          listenerNames[i] = allListeners.get(i).getName();
        }
        host.setListenersToUpdate(listenerNames);
      }
    }
    catch (AssistantException e)
    {
      ExceptionManager.report(e);
    }
    EMConfigSettings emConfigSettings = dbConfigToolSettings.getEmConfigSettings();
    // The OMS port becomes a string by concatenation, so 4903 becomes "4903"; the EM password is
    // taken from DBSettings, not EMConfigSettings.
    ManagementOptionBean cloudRegBean = new ManagementOptionBean(emConfigSettings.getOmsHost(),
        emConfigSettings.getOmsPort()+"", emConfigSettings.getEmAdminUserName(),
        dbSettings.getPassword(PasswordType.EM_PASSWORD));
    host.setManagementOptionBean(cloudRegBean);
    CommonAttributes commonAttributes = host.getCommonAttributes();
    commonAttributes.setEMCentralMode(emConfigSettings.isDeRegisterEMCloudControl());
    // Only BooleanType.TRUE selects DB Express; FALSE or a null value both clear it.
    if (emConfigSettings.isConfigureEMDBExpress() == BooleanType.TRUE)
    {
      commonAttributes.setDBExpressConfigSelected(true);
    }
    else
    {
      commonAttributes.setDBExpressConfigSelected(false);
    }
    boolean isCVUChecksSelected = false;
    if (dbConfigToolSettings.isRunCvuCheckPeriodically() == BooleanType.TRUE)
    {
      isCVUChecksSelected = true;
    }
    // CVU checks are on only when the database is RAC and periodic checks were requested, so a
    // single-instance database always gets false.
    commonAttributes.setCVUCheckStatus(isRAC && isCVUChecksSelected);
    // A port of zero or below is stored as null instead of "0"; port 5500 becomes "5500".
    commonAttributes.setEmExpressPort(emConfigSettings.getEMDBExpressPort() > 0 ? emConfigSettings.getEMDBExpressPort()+"" : null);
    // dbInfoOld describes the database being removed: its unique name is read from
    // commonAttributes after the common mapping has run, and its SID comes from dbInfo.
    DatabaseInfo dbInfoOld = new DatabaseInfo(oracleHome, 0, null);
    dbInfoOld.setDbUniqueName(commonAttributes.getDBUniqueName());
    dbInfoOld.setDbSid(dbInfo.getSID());
    // Credentials are attached with the "SYSDBA" role only when both the SYSDBA user name and
    // password are present.
    if (dbSettings.getSysDBAUserName() != null && dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD) != null)
    {
      dbInfoOld.addCredentials(dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD), "SYSDBA");
    }
    host.getConfigContext().setSourceDbInfo(dbInfoOld);
    host.getConfigContext().setTargetHome(oracleHome);
  }
}
