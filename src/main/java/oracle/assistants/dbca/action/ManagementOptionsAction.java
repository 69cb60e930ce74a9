/*
 * Flow step for the management options page. In silent mode, initialize checks the EM Cloud
 * Control admin password when registration or deregistration is requested with an admin user name.
 * execute checks the ASMSNMP password for cloud control registration on ASM storage, fills a
 * default EM Express port, and turns off periodic CVU checks for single-instance databases.
 * transition sends delete-database runs to one of two delete pages and every other operation to
 * DBCREDENTIALS. The steps share state only through the beans in the FlowContext.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.util.ManagementOptionHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class ManagementOptionsAction extends DefaultAction {
  private static final Logger logger =
    Logger.getLogger(ManagementOptionsAction.class.getName());

  public void initialize(FlowContext flowContext) {
    EMConfigSettings emConfigSettings =
        flowContext.getBean(EMConfigSettings.class);

    DBConfigToolSettings settings =
        flowContext.getBean(DBConfigToolSettings.class);
    boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
    if (isSilent) {
        // The password check needs a registration or deregistration request plus a non-empty EM
        // admin user name. Interactive runs skip it entirely.
        if ((emConfigSettings.isRegisterEMCloudControl() ||
            emConfigSettings.isDeRegisterEMCloudControl()) &&
            (emConfigSettings.getEmAdminUserName() != null &&
            !emConfigSettings.getEmAdminUserName().isEmpty())) {
            //Check EM admin password in case of cloud control registeration/deregistration
            DBCAPasswordsHelper.checkAndPromptEMCloudControlAdminPassword(settings);
        }
    }
  }

  public void execute(FlowContext flowContext) {
    EMConfigSettings emConfigSettings =
      flowContext.getBean(EMConfigSettings.class);


    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);

    DBConfigToolSettings dbConfigToolSettings =
      flowContext.getBean(DBConfigToolSettings.class);

    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    String asmsnmpPassword = dbSettings.getPassword(PasswordType.ASMSNMP_PASSWORD);
    // The ASMSNMP password is checked only if all of these hold: database files or the FRA are on
    // ASM, cloud control registration, not deregistration, is requested, and no ASMSNMP password
    // is stored yet.
    if (((dbSettings.getDbFileStorageType() == StorageType.ASM) || (dbSettings.getFraStorageType() == StorageType.ASM)) &&
        (dbConfigToolSettings.getEmConfigSettings().isRegisterEMCloudControl()) &&
        (asmsnmpPassword == null)) {
        //Check ASMSNMP password in case of cloud control registeration and ASM storage config
        DBCAPasswordsHelper.checkAndPromptASMSNMPPassword(dbConfigToolSettings);
    }

    //Set default EMDB Express port
    if(emConfigSettings.getEMDBExpressPort() <= 0) {
       // A port of zero or less counts as unset and is replaced by the default computed from the
       // Oracle home.
       emConfigSettings.setEMDBExpressPort(ManagementOptionHelper.getDefaultEMDBExcpresesPort(DBCAHome.getInstance().getHome()));
    }
    // Only SI databases get periodic CVU checks turned off; other configuration types keep their
    // current setting.
    if (dbConfigSettings.getDbSettings().getDbConfigType() == DBConfigType.SI) {
        dbConfigToolSettings.setRunCvuCheckPeriodically(BooleanType.FALSE);
    }
  }

  public Route transition(FlowContext flowContext) {
      DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
      DBSettings dbSettings = 
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
      
      boolean isDirServiceInstalled = false;
      try {
         // Any exception is logged and leaves the flag false, which sends a delete operation to
         // DELETEDB.
         isDirServiceInstalled = 
         DBCAHome.getInstance().isDirServiceInstalled();
      } catch(Exception e) {
         logger.log(Level.WARNING, "Exception occurred while checking if dir service is installed", e);
      }
        if (dbConfigToolSettings.getDBOperationType() == 
            DBOperationType.DELETE_DATABASE) {
            if (isDirServiceInstalled) {
                boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
                String DSType =
                    dbSettings.getDSRegistrationSettings().getDirectoryServiceType();
                // DELETE_DB_OID needs a non-null directory service type that is either OID or any
                // type in silent mode. For example, a silent delete with some non-OID type goes to
                // DELETE_DB_OID, while the same interactive run goes to DELETEDB. A null type
                // always gives DELETEDB.
                if ((DSType != null) &&
                     (DSType.equals("OID") ||
                                 (isSilent))) {
                    return new Route("DELETE_DB_OID");
                } else {
                    return new Route("DELETEDB");
                }
            } else {
                return new Route("DELETEDB");
            }
        }
      // Every operation other than delete database continues to DBCREDENTIALS.
      return new Route("DBCREDENTIALS");
  }
}
