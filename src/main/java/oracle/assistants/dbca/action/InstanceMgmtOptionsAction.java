/*
 * Flow step with no processing of its own, whose transition always routes to DBSELECTION.
 */
package oracle.assistants.dbca.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class InstanceMgmtOptionsAction extends DefaultAction {

  public Route transition(FlowContext flowContext) {
      return new Route("DBSELECTION"); 
  }
}
