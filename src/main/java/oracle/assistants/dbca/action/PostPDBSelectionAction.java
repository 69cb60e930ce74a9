/*
 * Chooses the route after a PDB has been selected, based on the PDB management type. For the
 * configure and delete types, it first checks whether a directory service is installed in the
 * Oracle home. It then goes through the directory service route when the service type is "OID", or
 * when the run is silent and a service type is set.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class PostPDBSelectionAction extends DefaultAction
{
  private static final Logger logger =
    Logger.getLogger(PostPDBSelectionAction.class.getName());

  @Override
  public Route transition(FlowContext flowContext)
  {
    String routeName = "success";
    DBConfigSettings dbConfigSettings =
      flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    PDBConfigSettings pdbConfigSettings =
      flowContext.getBean(PDBConfigSettings.class);
    final String oracleHome = DBCAHome.getInstance().getHome();
    boolean isDirServiceInstalled = false;
    try
    {
      // If this check fails, the warning is logged and the code treats the service as not
      // installed.
      isDirServiceInstalled =
          NetworkInfo.getInstance().isDirServiceInstalled(oracleHome);
    }
    catch (AssistantException e)
    {
      logger.log(Level.WARNING,
                 "Unable to check if dir service is installed", e);
    }
    PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
    // Only CONFIGURE_PDB and DELETE_PDB change the route; any other type keeps "success", and a
    // null type throws NullPointerException.
    switch (pdbMgmtType)
    {
    case CONFIGURE_PDB:
      if (isDirServiceInstalled)
      {
        boolean isSilent =
          Application.getInstance().getUIType() == UIType.NONE;
        String dsType =
          dbSettings.getDSRegistrationSettings()
                    .getDirectoryServiceType();
        // Example: interactive with type "OID" gives DSCONFIG, while interactive with another type
        // or a null type gives CONFIGUREPDB.
        if ((dsType != null) &&
            (dsType.equals("OID") || isSilent))
          routeName = "DSCONFIG";
        else
          routeName = "CONFIGUREPDB";
      }
      else
        routeName = "CONFIGUREPDB";
      break;
    case DELETE_PDB:
      //With a directory service installed in the home, unregister
      //from it first if it is OID or the run is silent.
      if (isDirServiceInstalled)
      {
        boolean isSilent =
          Application.getInstance().getUIType() == UIType.NONE;
        String dsType =
          dbSettings.getDSRegistrationSettings()
                    .getDirectoryServiceType();
        // The same rule as for configure, but it picks UNREGDS or DELPDB.
        if ((dsType != null) &&
            (dsType.equals("OID") || isSilent))
          routeName = "UNREGDS";
        else
          routeName = "DELPDB";
      }
      else
        routeName = "DELPDB";
    }
    return new Route(routeName);
  }
}
