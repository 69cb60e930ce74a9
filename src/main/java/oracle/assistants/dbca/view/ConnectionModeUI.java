/*
 * Flow view that shows the connection mode pane and maps it to the shared_servers init parameter
 * of the database settings. On a LOAD event it reads DBConfigSettings from the flow context and
 * sets the pane's mode and count. processInput writes the pane state back into the same init
 * parameter collection. The mode comes from shared_servers being included or from the dispatchers
 * parameter, while the count comes only from shared_servers.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;

@ViewDef(id="ConnectionModeUI")
public class ConnectionModeUI
  implements View
{

  private ConnectionModePane connectionModePane = new ConnectionModePane();

  /**
   * Only LOAD is handled; other event types leave the pane untouched.
   */
  public void onEvent(FlowContext ctx,
                      EventType type) {
    DBConfigSettings dbConfigSettings = ctx.getBean(DBConfigSettings.class);
         switch (type) {
           case LOAD:
       updateConnectionModeFields(dbConfigSettings,connectionModePane);
                break;
          }

    }
    /**
     * Shared mode is chosen if shared_servers is included; otherwise MTSConfigurationHelper
     * decides from the dispatchers parameter.
     */
    public void updateConnectionModeFields(DBConfigSettings dbConfigSettings , ConnectionModePane connectionModePane){
    InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
    InitParamSettings sharedServerParam = initParamCollection.getInitParam("shared_servers");
    if (sharedServerParam!=null && sharedServerParam.isInclude()) {
      connectionModePane.selectSharedConnectionMode(true);
    }else {
      InitParamSettings dispatchersParam = initParamCollection.getInitParam("dispatchers");
      if(MTSConfigurationHelper.getInstance().isMTSConfigured(dispatchersParam)) {
        connectionModePane.selectSharedConnectionMode(true);
      }else {
        connectionModePane.selectSharedConnectionMode(false);
      }
    }
    // The count defaults to 1 and is replaced only by a positive stored value, e.g. "4" gives 4
    // while "0" keeps 1. It is loaded even in dedicated mode, so switching to shared shows the
    // stored count.
    int sharedServerCount = 1;
    if(sharedServerParam!=null){
      String sharedServerValue = sharedServerParam.getValue();
      if(sharedServerValue!=null &&!sharedServerValue.isEmpty() && Integer.parseInt(sharedServerValue)>0){
        sharedServerCount = Integer.parseInt(sharedServerValue);
        }
    }
    connectionModePane.setSharedServerCount(sharedServerCount);
  }

  public void processInput(FlowContext ctx) throws UncheckedValidationException {
        processConnectionModeInputs(ctx, connectionModePane);

    }

  /**
   * Creates shared_servers with value "1" if missing. In dedicated mode it stores "1" with include
   * false; in shared mode it stores the spinner count with include true, e.g. shared with 3 gives
   * "3" included.
   */
  public void processConnectionModeInputs(FlowContext ctx, ConnectionModePane connectionModePane) {
    DBConfigSettings dbConfigSettings = ctx.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
    if(initParamCollection.getInitParam("shared_servers")==null){
      initParamCollection.setInitParam("shared_servers", "1", false);
    }
    InitParamSettings sharedServersParam = initParamCollection.getInitParam("shared_servers");
    if(sharedServersParam!=null){
      boolean isShareConnectionModeSelected = false;
      int sharedServerParamValue = 1;
       if (connectionModePane.isSharedConnectionModeSelected()) {
        isShareConnectionModeSelected = true;
        sharedServerParamValue  = connectionModePane.getSharedServerCount();
      }
      sharedServersParam.setValueAndInclude(String.valueOf(sharedServerParamValue),isShareConnectionModeSelected);
    }
  }

    /**
     * Returns the same pane instance that LOAD fills and processInput reads.
     */
    public Component getView() {
        return connectionModePane;
    }

    public void localize(FlowContext ctx) {
        connectionModePane.localize();
    }
}
