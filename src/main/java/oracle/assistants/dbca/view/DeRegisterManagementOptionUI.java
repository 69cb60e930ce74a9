/*
 * Drives the wizard screen that asks whether to deregister the database from EM Cloud Control, and
 * with which OMS host, port and admin credentials. It uses a shared ManagementOptionsPane in
 * DELETE mode. On INIT the pane is filled either from values already stored in EMConfigSettings
 * and DBSettings, or from OMS details looked up for this database through DbTargetManager.
 * processInput writes the pane's choice back into those beans.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.view.ManagementOptionsPane;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.sysman.assistants.emca.sdk.DbTargetManagerObjectFactory;
import oracle.sysman.assistants.emca.sdk.OMSAttributes;

/**
 * DeRegisterManagementOptionUI.java: collects the EM Cloud Control details
 * used to deregister the database.
 */

@ViewDef(id = "DeRegisterManagementOptionUI")
public class DeRegisterManagementOptionUI implements View {

  private final ManagementOptionsPane managementOptionPane =
    new ManagementOptionsPane();

  private static Logger logger =
    Logger.getLogger(DeRegisterManagementOptionUI.class.getName());

  /**
   * Creates a new default instance of DeRegisterManagementOptionUI.
   */
  public DeRegisterManagementOptionUI() {
    super();
    // Gives each pane field a help id under this screen's name, so the shared pane shows help for
    // deregistration rather than registration.
    managementOptionPane.setEMCloudControlActiveHelpId("DeRegisterManagementOptionUI.deregisterWithEMCloudControl");
    managementOptionPane.setOMSHostActiveHelpId("DeRegisterManagementOptionUI.omsHost");
    managementOptionPane.setOMSPortActiveHelpId("DeRegisterManagementOptionUI.omsPort");
    managementOptionPane.setEMAdminUserNameActiveHelpId("DeRegisterManagementOptionUI.emAdminUserName");
    managementOptionPane.setEMAdminPasswordActiveHelpId("DeRegisterManagementOptionUI.emAdminPassword");
  }

  @Override
  public void onEvent(FlowContext flowContext, EventType eventType) {

    final EMConfigSettings emConfigSettings = flowContext.getBean(EMConfigSettings.class);
    final DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    final DBSettings dbSettings = dbConfigSettings.getDbSettings();
    final DBConfigType dbConfigType = dbSettings.getDbConfigType();

    // Only INIT fills the pane, so later events do not overwrite the user's edits.
    switch (eventType) {
      case INIT : {
        // DELETE mode plus a cluster flag that is true for RAC and RAC One Node databases.
        managementOptionPane.initialize(ManagementOptionsPane.ManagementOptionMode.DELETE, dbConfigType == DBConfigType.RAC
            || dbConfigType == DBConfigType.RACONENODE);

        // When deregistration was already chosen, the stored values are restored. Each one is set
        // only if present, and a port of zero or less counts as unset.
        if (emConfigSettings.isDeRegisterEMCloudControl()) {
          managementOptionPane.selectEMCloudControl(true);
          if (emConfigSettings.getOmsHost() != null) {
            managementOptionPane.setOMSHost(emConfigSettings.getOmsHost());
          }
          if (emConfigSettings.getOmsPort() > 0) {
            managementOptionPane.setOMSPort(emConfigSettings.getOmsPort());
          }
          if (emConfigSettings.getEmAdminUserName() != null) {
            managementOptionPane.setEMAdminUserName(emConfigSettings.getEmAdminUserName());
          }
          if (dbSettings.getPassword(PasswordType.EM_PASSWORD) != null) {
            managementOptionPane.setEMAdminUserPassword(dbSettings.getPassword(PasswordType.EM_PASSWORD));

          }
        } else {

          // Otherwise the EM SDK is asked, using the database unique name and Oracle base, whether
          // OMS details exist for this target. The screen is preselected only when both host and
          // port come back.
          OMSAttributes omsAttr = DbTargetManagerObjectFactory.createDbTargetManager().isShowOMSInputScreenForDeleteDbTarget
         (dbSettings.getDBUniqueName(),DBCAHome.getInstance().getOracleBase());

          //omsport is null in standalone agents, so check to be null
          if (omsAttr !=null && omsAttr.getOMSHost()!=null && omsAttr.getOMSPort()!=null ) {

              managementOptionPane.selectEMCloudControl(true);
              managementOptionPane.setOMSHost(omsAttr.getOMSHost());
              // The SDK returns the port as a string, so it is parsed to an int for the pane.
              managementOptionPane.setOMSPort(Integer.parseInt(omsAttr.getOMSPort()));
            }
           else {
            managementOptionPane.selectEMCloudControl(false);
          }
        }
        // The ASM SNMP password field does not apply to deregistration and is hidden.
        managementOptionPane.showASMSNMPPassword(false);
      }
        break;
      default:
        break;
    }
  }

  @Override
  public void processInput(FlowContext flowContext) throws UncheckedValidationException {
    final EMConfigSettings emConfigSettings = flowContext.getBean(EMConfigSettings.class);
    final DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

    //Deregister from EM Cloud control
    if (managementOptionPane.isEMCloudControlSelected()) {
      emConfigSettings.setDeRegisterEMCloudControl(true);
      emConfigSettings.setOmsHost(managementOptionPane.getOMSHost());
      emConfigSettings.setOmsPort(managementOptionPane.getOMSPort());
      emConfigSettings.setEmAdminUserName(managementOptionPane.getEMAdminUserName());

      // The EM admin password goes into DBSettings with the other passwords, not into
      // EMConfigSettings. INIT reads it back from the same place.
      dbConfigSettings.getDbSettings().setPassword(PasswordType.EM_PASSWORD,
                                                   managementOptionPane.getEMAdminUserPassword());
    } else {
      emConfigSettings.setDeRegisterEMCloudControl(false);
    }
  }

  @Override
  public Component getView() {
    return managementOptionPane;
  }

  @Override
  public void localize(FlowContext flowContext) {
    this.managementOptionPane.localize();
  }


}
