/*
 * Fills in the node of the instance being managed when none is set, by looking up the instance
 * name in the source database's cluster info, then routes to ADDINSTANCE for an add-instance
 * operation or to SUMMARYPAGE otherwise.
 */
package oracle.assistants.dbca.action;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/** Sets the Nodename in the InstanceMgmtSettings, if not already set, and then sets the route depending
 *  on the Instancemanage option (add instance or not)
 */
public class DeleteInstanceSelectionAction extends DefaultAction {

  @Override
  public Route transition(FlowContext flowcontext) {
    
    InstanceMgmtSettings instanceMgmtSettings =
      (flowcontext.getBean(InstanceMgmtSettings.class));

    String nodeName = instanceMgmtSettings.getNodeName();
    // An empty node name is handled like null and triggers the lookup.
    if (null == nodeName || nodeName.isEmpty()) {
      DBConfigSettings dbConfigSettings = flowcontext.getBean(DBConfigSettings.class);
      DBSettings dbSettings = dbConfigSettings.getDbSettings();
      DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                              dbSettings.getSourceDB());
      // The DBInfo for the source DB is cast to ClusterDBInfo, so this lookup path expects a
      // cluster database.
      instanceMgmtSettings.setNodeName(((ClusterDBInfo)dbInfo).getNodeNameFromInstanceName(instanceMgmtSettings.getInstanceName()));
    }

    InstanceMgmtType instanceMgmtType =
      (flowcontext.getBean(InstanceMgmtSettings.class)).getInstanceMgmtType();

    String routeName;
    // Any other management type, including null, routes to SUMMARYPAGE.
    if (InstanceMgmtType.ADD_INSTANCE == instanceMgmtType) {
      routeName = "ADDINSTANCE";
    } else {
      routeName = "SUMMARYPAGE";
    }
    return new Route(routeName);
  }
}
