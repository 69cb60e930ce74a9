/*
 * Maps the settings for adding or deleting a RAC database instance onto the Host singleton.
 * mapBeans first looks up the source database through DBInfoFactory and runs the common mapping
 * for it. It also works out whether a Windows service user password must be passed on, then
 * branches on the instance management type. The add branch sets mode, context and log file,
 * gathers cluster node names and available nodes, and records the new instance's number and
 * thread. The delete branch records the node, the instance being removed and the local SID; any
 * other type sets neither mode nor context here.
 */
package oracle.assistants.dbca.driver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.InstanceMgmtHelper;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;

/**
 * This class is used to map beans for
 *
 *  adding and deleting RAC instances
 */
public class InstanceMgmtBeanMapper implements BeanMapper
{

  /**
   * {@inheritDoc}
   */
  @Override
  public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
  {
    // Both node lists are assigned only inside the add branch.
    List<String> allNodeNames;
    List<String> accessibleNodes;
    Host host = Host.getInstance();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();
    String dbName = dbSettings.getSourceDB();
    String oracleHome = DBCAHome.getInstance().getHome();
    // The SYSDBA credentials open the source database; the delete branch later uses its SID as the
    // local instance name.
    DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbName, dbSettings.getSysDBAUserName(),
                                                     dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
    CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
    commonBeanMapper.mapBeans(dbConfigToolSettings);
    commonBeanMapper.mapBeansForSelectedDB(dbConfigToolSettings, dbInfo);
    // Stays false unless every condition below holds, and also stays false if a check throws,
    // since the exception is reported and mapping goes on.
    boolean isServicePwdRequired = false;
    try
    {
      // Conditions are checked left to right and stop at the first false: Windows, OS
      // authentication for this database, the check not skipped in preferences, and the home's
      // service user needing a password.
      if (PlatformInfo.getInstance().isWindows()                         &&
          PlatformInfo.getInstance().isOSAuthentication(dbName) &&
          !configPrefSettings.isSkipWindowsUserPasswordCheck() &&
          WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(oracleHome))
      {
        isServicePwdRequired = true;
      }
    }
    catch (AssistantException e)
    {
      ExceptionManager.report(e);
    }
    InstanceMgmtSettings instanceMgmtSettings = dbConfigSettings.getInstanceMgmtSettings();
    if (instanceMgmtSettings.getInstanceMgmtType() == InstanceMgmtType.ADD_INSTANCE)
    {
      host.setModes(4096);
      host.setContextOperation(4);
      // The host's log file name is set to the current trace file path.
      host.setLogFileName(AssistantLogHandler.getTraceFile().toString());
      CommonAttributes commonAttributes = host.getCommonAttributes();
      CommonOPSAttributes opsAttributes = commonAttributes.getOPSAttributes();
      // The Oracle home is stored on both the common and the OPS attributes, as each holds its own
      // copy.
      commonAttributes.setOracleHome(oracleHome);
      opsAttributes.setOracleHome(oracleHome);
      try
      {
        allNodeNames = new ArrayList<String>();
        CRSInfo crsInfo = CRSInfo.getInstance();
        // In a big cluster only accessible hub nodes are used, otherwise all accessible nodes;
        // nodes n1, n2 and n3 give a three-element node-name array.
        if (crsInfo.isBigCluster())
        {
          allNodeNames = crsInfo.getAccessibleHubNodes();
        }
        else
        {
          allNodeNames = crsInfo.getAccessibleNodes();
        }
        opsAttributes.setNodeNames(allNodeNames.toArray(new String[]{}));
        // Available nodes are derived from the database's existing instance names; if any lookup
        // in this block throws, it is reported and the node arrays not yet set stay as they were.
        accessibleNodes = InstanceMgmtHelper.getInstance().getAvailableNodes(Arrays.asList(dbSettings.getRacDBSettings().getInstanceNames()), dbName);
        opsAttributes.setAvailableNodeNames(accessibleNodes.toArray(new String[]{}));
      }
      catch (AssistantException e)
      {
        ExceptionManager.report(e);
      }
      // The Windows service user and the Oracle home user password are copied only when the check
      // above required them.
      if (isServicePwdRequired)
      {
        commonAttributes.setOsServiceUserName(dbSettings.getWindowsServiceUserName());
        commonAttributes.setOsServicePassword(dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
      }
      commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
      // The instance number and thread are read from init parameters scoped to the new instance's
      // name and are stored twice: as modified-instance attributes and as per-instance OPS
      // parameters below.
      String instanceNumber = dbSettings.getInitParamCollection().getInitParam("instance_number", instanceMgmtSettings.getInstanceName()).getValue();
      String threadNumber = dbSettings.getInitParamCollection().getInitParam("thread", instanceMgmtSettings.getInstanceName()).getValue();
      opsAttributes.setModifiedNodeName(instanceMgmtSettings.getNodeName());
      opsAttributes.setModifiedInstanceName(instanceMgmtSettings.getInstanceName());
      opsAttributes.setModifiedInstanceNumber(instanceNumber);
      // The old EM flag is set only when EM settings and the DB Express choice are both present; a
      // null choice leaves it unchanged.
      if (dbConfigToolSettings.getEmConfigSettings() != null && dbConfigToolSettings.getEmConfigSettings().isConfigureEMDBExpress() != null)
      {
        if (dbConfigToolSettings.getEmConfigSettings().isConfigureEMDBExpress() == BooleanType.TRUE)
        {
          commonAttributes.setOldEMConfigured(true);
        }
        else
        {
          commonAttributes.setOldEMConfigured(false);
        }
      }
      host.setOFAInTemplate(true);
      // The OPS parameters are keyed by the modified instance name, which was just set from the
      // instance management settings.
      host.getInitParamAttributes().addOPSParameter(opsAttributes.getModifiedInstanceName(), "instance_number", instanceNumber);
      host.getInitParamAttributes().addOPSParameter(opsAttributes.getModifiedInstanceName(), "thread", threadNumber);
    }
    else if (instanceMgmtSettings.getInstanceMgmtType() == InstanceMgmtType.DELETE_INSTANCE)
    {
      // Deletion uses its own mode and context operation and skips the node-list lookup done when
      // adding.
      host.setModes(2048);
      host.setContextOperation(5);
      CommonAttributes commonAttributes = host.getCommonAttributes();
      CommonOPSAttributes opsAttributes = commonAttributes.getOPSAttributes();
      if (isServicePwdRequired)
      {
        commonAttributes.setOsServiceUserName(dbSettings.getWindowsServiceUserName());
        commonAttributes.setOsServicePassword(dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
      }
      // Deletion copies only whether the database is registered with the directory service, where
      // the add branch runs mapDSRegistration.
      host.setDSRegistered(dbSettings.isRegisteredWithDS());
      opsAttributes.setModifiedNodeName(instanceMgmtSettings.getNodeName());
      opsAttributes.setModifiedInstanceName(dbConfigSettings.getInstanceMgmtSettings().getInstanceName());
      // The local instance is the SID of the database looked up at the start, kept apart from the
      // instance being removed.
      opsAttributes.setLocalInstanceName(dbInfo.getSID());
      // As in the add branch, a missing EM settings object or a null DB Express choice leaves the
      // old EM flag untouched.
      if (dbConfigToolSettings.getEmConfigSettings() != null && dbConfigToolSettings.getEmConfigSettings().isConfigureEMDBExpress() != null)
      {
        if (dbConfigToolSettings.getEmConfigSettings().isConfigureEMDBExpress() == BooleanType.TRUE)
        {
          commonAttributes.setOldEMConfigured(true);
        }
        else
        {
          commonAttributes.setOldEMConfigured(false);
        }
      }
    }
  }
}
