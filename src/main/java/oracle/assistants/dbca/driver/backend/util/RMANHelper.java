/*
 * Builds the RMANConnectionInfo used to run RMAN against a source database: it picks the instance
 * SID to connect to, chooses the SYSDBA user and password, and sets the spool path under the
 * logging folder. For configurations other than single instance, the SID comes first from the
 * clusterware resource's local instance when that resource is enabled. Failing that, it is the
 * first configured instance that exists locally, and then simply the first configured instance.
 * The password comes from SYS_DBA_USER_PASSWORD when set, otherwise from SYS_PASSWORD.
 */
package oracle.assistants.dbca.driver.backend.util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;

public class RMANHelper
{
  private static Logger logger = Logger.getLogger(RMANHelper.class.getName());

  /**
   * Returns RMANConnectionInfo
   * @param oracleHome - source db oracle home
   * @param dbSettings - source db settings
   * @param loggingFolder - logging folder
   * @param inclueCtlFileInBackup - include control file in backup
   * @return - RMANConnectionInfo
   */
  public static RMANConnectionInfo getRMANConnectionInfo(String oracleHome, DBSettings dbSettings, String loggingFolder,
                                                         boolean inclueCtlFileInBackup)
  {
    RMANConnectionInfo info = new RMANConnectionInfo();

    // setNoCfau receives the negation of the include flag, so passing true here sets false there.
    info.setNoCfau(!inclueCtlFileInBackup);


    // The settings SID stays in use when the config type is null or SI, or when the clustered
    // lookup below finds no local instance name and no configured instance names.
    String sid = dbSettings.getSid();
    info.setOraHome(oracleHome);
    if (dbSettings.getDbConfigType() != null
        && dbSettings.getDbConfigType() != DBConfigType.SI)
    {
      // RAC, RACONE
      String localInstaName = null;
      try
      {
        // localInstaName is set only when the resource is enabled; either exception is logged as a
        // warning and leaves it null, so the fallback below runs.
        HADatabaseUtils hadbUtils = new HADatabaseUtils(dbSettings.getDBUniqueName());

        if (hadbUtils.isEnabled())
        {
          logger.log(Level.INFO, "db Resource is enabled");
          localInstaName = hadbUtils.getLocalInstanceName();
        }
      }
      catch (SoftwareModuleException e)
      {
        logger.log(Level.WARNING, e.getMessage());
      }
      catch (NotExistsException e)
      {
        logger.log(Level.WARNING, e.getMessage());
      }

      if (localInstaName == null)
      {
        // we cannot get the local instance name for sure for RAC/ONENODE
        // when the db resource is disabled. So we look for a configured
        // instance that exists locally, falling back to the first one
        String[] instanceNames = dbSettings.getRacDBSettings().getInstanceNames();
        if (instanceNames != null && instanceNames.length > 0)
        {
          boolean foundLocalInstance = false;
          String home = DBCAHome.getInstance().getHome();
          // Instances are tried in order and the first one isLocalSIDExist confirms wins; an
          // exception for one name is logged and the loop moves on to the next.
          for (String s : instanceNames)
          {
            try
            {
              foundLocalInstance = SystemDBsInfo.getInstance().isLocalSIDExist(s, home);
              if (foundLocalInstance)
              {
                sid = s;
                break;
              }

            }
            catch (Exception e)
            {
              logger.info("Exception occurred while getting the local sid " + e.getMessage());
            }
          }
          // With instances {orcl1, orcl2} and only orcl2 local, the SID becomes orcl2; with
          // neither local, it becomes orcl1.
          if (!foundLocalInstance)
          {
            sid = instanceNames[0];
          }
        }
      }
      else
      {
        sid = localInstaName;
      }
    }

    logger.log(Level.INFO, "Connect to Instance " + sid);
    info.setSid(sid);

    String sysUserName = dbSettings.getSysDBAUserName();
    String sysUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    // A null or empty SYSDBA-user password falls back to the SYS password.
    if (sysUserPassword == null || sysUserPassword.isEmpty())
    {
      sysUserPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
    }

    info.setUser(sysUserName);
    info.setPassword(sysUserPassword);
    info.setRole("");

    // A logging folder "/logs" gives the spool path "/logs/rmanUtil" where the separator is "/".
    info.setSpool(loggingFolder + File.separator + "rmanUtil");

    return info;
  }

}
