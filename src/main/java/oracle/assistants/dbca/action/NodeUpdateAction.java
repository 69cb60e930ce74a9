/*
 * Fills the RAC node list for policy-managed clustered databases. For any config type other than
 * SI with POLICY_MANAGED deployment, execute takes node names from DBCAHome, keeps those that
 * CRSInfo reports as accessible, reorders them with NodeSelectionHelper.reorderLocalNodeIndex and
 * stores them in RACDBSettings; in other cases the bean is left untouched.
 */
package oracle.assistants.dbca.action;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.NodeSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;

/**
 * This class updates the node list for policy managed DB
 */
public class NodeUpdateAction extends DefaultAction
{

  /** The logger. */
  private static Logger logger = Logger.getLogger(NodeUpdateAction.class.getName());

  /**
   * Instantiates a new node update action.
   */
  public NodeUpdateAction()
  {
    super();
  }

  /**
   * Updates the RAC node list for a policy managed database
   */
  public void execute(FlowContext flowContext)
  {
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();

    if (dbSettings.getDbConfigType() != DBConfigType.SI && dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED) {
      // The argument is always true here, since the enclosing check already requires
      // POLICY_MANAGED.
      String[] nodes = DBCAHome.getInstance().getNodeNames(dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED);
      if (nodes != null) {
        List<String> nodeList = CRSInfo.getInstance().getAccessibleNodes(nodes);
        // A null or empty accessible list leaves the existing node list in place rather than
        // clearing it.
        if (nodeList != null && nodeList.size() > 0) {
          nodeList = NodeSelectionHelper.reorderLocalNodeIndex(nodeList);
          logger.info("Added: " + Arrays.toString(nodeList.toArray()) + " to the node list in the bean");
          racConfigSettings.setRacNodesList(nodeList);
        }
      }
    }
  }

}
