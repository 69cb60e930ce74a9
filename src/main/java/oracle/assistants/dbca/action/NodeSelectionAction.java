package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * This action class is used to process any node selection to change the
 * node List associated with the DB.
 */
public class NodeSelectionAction extends DefaultAction
{
  /**
   * Instantiates a new node selection action.
   */
  public NodeSelectionAction()
  {
    super();
  }

  /* (non-Javadoc)
   * @see oracle.install.commons.flow.DefaultAction#transition(oracle.install.commons.flow.FlowContext)
   */
  @Override
  public Route transition(FlowContext flowContext)
  {
    // Server pool settings are rebuilt on every forward transition before the default route is
    // taken.
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

    createServerPoolSettings(dbConfigSettings);

    return super.transition(flowContext);
  }

  /**
   * Creates the server pool settings.
   *
   * @param dbConfigSettings the db config settings
   */
  protected void createServerPoolSettings(DBConfigSettings dbConfigSettings)
  {
    DBSettings dbSettings = dbConfigSettings.getDbSettings();

    //if the config type is SI then directly use existing
    if (DBConfigType.SI != dbSettings.getDbConfigType()) {

      List<ServerPoolSettings> existingSPSettings = new ArrayList<>();
      ServerPoolSettings spSettings = new ServerPoolSettings();
      spSettings.setName("Generic");

      int cardinality = 1;
      // With no node list, the cardinality falls back to 1.
      if (null != dbSettings.getRacDBSettings().getRacNodesList()) {
        cardinality = dbSettings.getRacDBSettings().getRacNodesList().size();
      }
      spSettings.setCardinality(cardinality);
      existingSPSettings.add(spSettings);
      dbSettings.getServerPoolConfigSettings().setExistingSPSettings(existingSPSettings);
    }
    //Update Existing
    else {
      // SI databases keep their pool list untouched and are only switched to use an existing pool.
      dbSettings.getServerPoolConfigSettings().setSpOption(ServerPoolOption.USE_EXISTING);
    }
  }

}
