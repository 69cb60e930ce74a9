/*
 * Fills the Host singleton with what the duplicate-database operation needs. mapBeans sets the
 * host mode, stores the whole settings object as the new setup bean, and runs the common and
 * script mappings. It then records the CDB and RAC flags and takes the first RAC instance as the
 * local instance. Last, mapPasswords copies the SYSDBA and SYS passwords into CommonAttributes.
 */
package oracle.assistants.dbca.driver;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;

/**
 * This class is used for mapping required informations for
 *  the duplicate database operation
 */
public class DuplicateDBBeanMapper implements BeanMapper
{
  /**
   * Used for the warnings logged when the settings or host pieces needed for password mapping are
   * missing.
   */
  Logger logger = Logger.getLogger(DuplicateDBBeanMapper.class.getName());

  @Override
  public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
  {
    Host host = Host.getInstance();
    host.setModes(4194304);
    // The settings object itself is handed to the host before the common mapping runs.
    host.setNewSetupBean(dbConfigToolSettings);
    DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
    boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;
    CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
    commonBeanMapper.mapBeans(dbConfigToolSettings);
    commonBeanMapper.mapScripts(dbConfigToolSettings, host);
    CommonAttributes commonAttributes = host.getCommonAttributes();
    // Database consolidation is enabled exactly when the settings describe a CDB.
    commonAttributes.setEnableDBConsolidation(dbSettings.isCDB());
    host.setOPS(isRAC);
    if (isRAC)
    {
      RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
      CommonOPSAttributes opsAttributes = commonAttributes.getOPSAttributes();
      // The first entry of the instance-name array becomes the local instance name, and only when
      // both the RAC settings and the OPS attributes are non-null.
      if (racDBSettings != null && opsAttributes != null)
      {
        opsAttributes.setLocalInstanceName(racDBSettings.getInstanceNames()[0]);
      }
    }
    // Passwords are mapped only when the settings and their DBConfigSettings are present;
    // otherwise a warning is logged and no password is set.
    if (dbConfigToolSettings != null && dbConfigToolSettings.getDbConfigSettings() != null)
    {
      mapPasswords(dbConfigToolSettings.getDbConfigSettings().getDbSettings(), host);
    }
    else
    {
      logger.log(Level.WARNING, "Invalid value for bean values for mapping.");
    }
  }

  /**
   * maps password related entities to host and CommonAttributes
   * @param dbSettings DBSettings instance wrapping on the settings required
   * @param host Host instance wrapping on the values required for duplicate operation
   */
  private void mapPasswords(DBSettings dbSettings, Host host)
  {
    // The DBSettings, the Host and its CommonAttributes must all be non-null; if any is missing, a
    // warning is logged and nothing is written.
    if (dbSettings != null && host != null && host.getCommonAttributes() != null)
    {
      CommonAttributes commonAttributes = host.getCommonAttributes();
      // The SYSDBA password is written only when present, under the
      // CommonAttributes.SYSDBA_USER_NAME key.
      if (null != dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD))
      {
        commonAttributes.setPassword(CommonAttributes.SYSDBA_USER_NAME, dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
      }
      // SYS always receives a value: the supplied SYS password, or an empty string when none was
      // given.
      if (null != dbSettings.getPassword(PasswordType.SYS_PASSWORD))
      {
        commonAttributes.setPassword("SYS", dbSettings.getPassword(PasswordType.SYS_PASSWORD));
      }
      else
      {
        commonAttributes.setPassword("SYS", "");
      }
    }
    else
    {
      logger.log(Level.WARNING, "Invalid value for bean values for mapping. Skipping mapping");
    }
  }
}
