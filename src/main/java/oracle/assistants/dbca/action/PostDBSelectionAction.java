/*
 * Chooses the next wizard route once a database has been selected, using the operation type held
 * in the shared DBConfigToolSettings bean. For a non single instance database with a RAC node
 * list, it first keeps only the nodes that the cluster node lookup also reports. It writes that
 * filtered list back into the shared DBSettings bean, so later pages work only on those nodes. A
 * switch then maps the operation, and for instance or PDB management the sub-type, to a route
 * name; "success" is the default.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class PostDBSelectionAction extends DefaultAction
{
  private static final Logger logger =
    Logger.getLogger(PostDBSelectionAction.class.getName());

  @Override
  public Route transition(FlowContext flowContext)
  {

    // Both setting beans are fetched from the flow context on their own, one for the operation
    // type and one for the database settings.
    DBConfigToolSettings dbConfigToolSettings =
      flowContext.getBean(DBConfigToolSettings.class);
    DBOperationType dbOperationType =
      dbConfigToolSettings.getDBOperationType();
    // Stays "success" for any operation type the switch below does not list, and for a PDB
    // management type the inner switch does not list.
    String routeName = "success";
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    //If we are managing a non single instance database,
    //discard the nodes not in the cluster before proceeding with
    //further wizard pages
    if (dbSettings.getDbConfigType() != DBConfigType.SI &&
        dbSettings.getRacDBSettings().getRacNodesList() != null){

      //Nodes obtained from Database being managed (or will be created);
      List<String> nodesObtainedFromDB =
        new ArrayList<>(dbSettings.getRacDBSettings().getRacNodesList());

      //Nodes obtained from CRS
      List<String> nodesObtainedFromCRS = 
        Arrays.asList(DBCAHome.getInstance().getNodeNames(
          dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED));
 
      // Splits the database's nodes while keeping their order, e.g. database nodes [n1, n2, n3]
      // and cluster nodes [n1, n3] give effective [n1, n3] and non-effective [n2]. The cluster
      // list is asked for policy-managed nodes only when the deployment type is POLICY_MANAGED.
      List<String> effectiveDBNodes = new ArrayList<String>();
      List<String> nonEffectiveDBNodes = new ArrayList<String>();

      //If the node belongs to the DB being managed
      //but does not belong to the cluster,
      //then it is not a valid node and makes no sense
      //to go any further for that node.
      for(String node : nodesObtainedFromDB){
        // A node listed twice in the database list is kept twice if the cluster knows it.
        if (nodesObtainedFromCRS.contains(node)){
          effectiveDBNodes.add(node);
        }else{
          nonEffectiveDBNodes.add(node);
        }
      }

      // The dropped nodes are only logged; just the effective list is stored.
      if (!nonEffectiveDBNodes.isEmpty()){
        logger.log(Level.INFO, "The following nodes are not part of the " +
                               "cluster and will not be accessed: " + 
                                 nonEffectiveDBNodes);
      }

      //We should not allow management of nodes other than the ones
      //currently in the cluster.
      dbSettings.getRacDBSettings().setRacNodesList(effectiveDBNodes);
    }

    // Switching on an enum throws NullPointerException if the operation type is null.
    switch (dbOperationType)
    {
      case CONFIGURE_DATABASE:
        // Moving database files takes precedence, and the directory service check is then skipped.
        if (dbConfigSettings.isMoveDatabaseFiles()) {
          routeName = "MVDBFILES";
        } else {
          // The route stays DVCONFIG unless the directory service check below changes it to
          // DSMGMT.
          routeName = "DVCONFIG";

          try {
            if (DBCAHome.getInstance().isDirServiceInstalled()) {
              // A silent run (UIType.NONE) goes to DSMGMT for any non-null directory service type;
              // an interactive run goes there only for "OID".
              boolean isSilent =
                Application.getInstance().getUIType() == UIType.NONE;
              String dsType =
                dbSettings.getDSRegistrationSettings()
                  .getDirectoryServiceType();
              if ((dsType != null) &&
                  (dsType.equals("OID") || isSilent))
                routeName = "DSMGMT";
            }
          } catch (AssistantException e) {
            // If the check fails, the route remains DVCONFIG.
            logger.log(Level.WARNING,
                       "Exception occurred while checking whether dir service installed or not in the home",
                       e);
          }
        }
        break;
      case DELETE_DATABASE:
        routeName = "DELETEDB";
        break;
      case MANAGE_INSTANCE:
      {
        // Any instance management type other than ADD_INSTANCE, null included, leads to
        // DELETEINSTANCE.
        InstanceMgmtSettings instanceMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);
        InstanceMgmtType instanceMgmtType = instanceMgmtSettings.getInstanceMgmtType();
        if(InstanceMgmtType.ADD_INSTANCE == instanceMgmtType) {
          routeName = "ADDINSTANCE";
        }else{ //Delete Instance
          routeName = "DELETEINSTANCE";
        }
      }
        break;
      case MANAGE_PDB:
      {
        PDBConfigSettings pdbConfigSettings =
          flowContext.getBean(PDBConfigSettings.class);
        PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
        // A null PDB management type throws NullPointerException here; a type that is not listed
        // keeps "success".
        switch(pdbMgmtType){
          case CREATE_PDB:
            routeName = "CREATEPDB";
            break;
          case CONFIGURE_PDB:
            routeName = "CONFIGUREPDB";
            break;
          case DELETE_PDB:
            routeName = "DELETEPDB";
            break;
          case UNPLUG_PDB:
            routeName = "UNPLUGPDB";
            break;
        }
      }
        break;

    }
    return new Route(routeName);
  }
}
