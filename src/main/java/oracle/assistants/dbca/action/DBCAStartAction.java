/*
 * Seeds the flow context with the setup bean of the running driver and several of its nested
 * settings beans. Later actions can then fetch each one by class through getBean.
 */
package oracle.assistants.dbca.action;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.sysman.assistants.util.wizard.CommonDO;

public class DBCAStartAction
   extends DefaultAction
{

   public void execute(FlowContext flowContext)
   {
      // The cast requires the running driver to be a DBConfigDriver; any other driver type would
      // throw ClassCastException.
      DBConfigDriver driver = (DBConfigDriver)SetupDriver.getInstance();
      DBConfigToolSettings configToolSettings =
         driver.getSetupBean();
      flowContext.addBean(configToolSettings);
      flowContext.addBean(configToolSettings.getCustomScriptCollection());
      flowContext.addBean(configToolSettings.getDbConfigSettings());
      flowContext.addBean(configToolSettings.getDbConfigSettings().getConfigPreferenceSettings());
      flowContext.addBean(configToolSettings.getEmConfigSettings());
      flowContext.addBean(configToolSettings.getCreateListenerSettings());
      flowContext.addBean(configToolSettings.getDbConfigSettings().getPDBConfigSettings());
      flowContext.addBean(configToolSettings.getDbConfigSettings().getTemplateConfigSettings());
      flowContext.addBean(configToolSettings.getDbConfigSettings().getInstanceMgmtSettings());
      // A new CommonDO is added on each execute, not taken from the setup bean.
      flowContext.addBean(new CommonDO());
      
   }
}
