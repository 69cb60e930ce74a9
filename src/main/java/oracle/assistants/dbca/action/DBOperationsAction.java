/*
 * Picks the next flow route from the operation type the user chose. initialize first copies the
 * directory service type reported by DBCAHome into the database's directory-service registration
 * settings.
 */
package oracle.assistants.dbca.action;

import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class DBOperationsAction extends DefaultAction {
    /** {@inheritDoc} */
    public void initialize(FlowContext flowContext){
        DBConfigSettings dbConfigSettings =
            flowContext.getBean(DBConfigSettings.class);
        DSRegistrationSettings dsRegSettings =
        dbConfigSettings.getDbSettings().getDSRegistrationSettings();
        // This is set on initialize, before transition runs, so the value is in place whichever
        // route is picked later.
        dsRegSettings.setDirectoryServiceType(DBCAHome.getInstance().getDirServiceType());

    }

    /** {@inheritDoc} */
    public Route transition(FlowContext flowContext){
        DBConfigToolSettings settings =
            flowContext.getBean(DBConfigToolSettings.class);
        // The route stays null for any operation type not listed below, and transition then
        // returns that null.
        Route route = null;
        // Each handled operation maps to exactly one route name; for example, DUPLICATE_DB leads
        // to DUPLICATEDB.
        switch (settings.getDBOperationType()) {
        case CREATE_DB:
            route = new Route("CREATEDB");
            break;
        case CONFIGURE_DATABASE:
            route = new Route("CONFIGUREDB");
            break;
        case DELETE_DATABASE:
            route = new Route("DELETEDB");
            break;
        case MANAGE_PDB:
            route = new Route("PDBMGMT");
            break;
        case MANAGE_INSTANCE:
            route  = new Route("INSTANCEMGMT");
            break;
        case MANAGE_TEMPLATE:
            route = new Route("TMPLMGMT");
            break;
        case DUPLICATE_DB:
            route = new Route("DUPLICATEDB");
            break;
        case RENAME_DB:
            route = new Route("RENAMEDB");
            break;
        case SNAPSHOT_DB:
            route = new Route("SNAPSHOTDB");
            break;
        case CONVERT_TO_RAC:
            route = new Route("CONVERTTORAC");
            break;
        default:
            break;
        }
        return route;
    }
}
