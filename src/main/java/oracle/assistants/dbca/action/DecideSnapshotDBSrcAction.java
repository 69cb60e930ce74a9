package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.SnapshotDBSettings;
import oracle.assistants.dbca.bean.enums.SnapDBCreationSrcType;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * DecideSnapshotDBSrcAction decides the route depending on whether the source should be a DB or a snapshot template
 * based on the set option for snapshot DB create source.
 *
 */
public class DecideSnapshotDBSrcAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(DecideSnapshotDBSrcAction.class.getName());
    @Override
    public Route transition(FlowContext flowcontext) {
        
        logger.log(Level.INFO, " entering transition");

        // SnapshotDBSettings must be non-null on this path.
        DBConfigToolSettings dbConfigToolSettings = flowcontext.getBean(DBConfigToolSettings.class);
        SnapshotDBSettings snapshotDBSettings =
            dbConfigToolSettings.getDbConfigSettings().getSnapshotDBSettings();

        SnapDBCreationSrcType snapDBCreationSrcType = snapshotDBSettings.getSnapDBCreationSrcType();
        // The source-database route is the default; any type other than the snapshot template,
        // including null, takes it.
        Route route = new Route("CREATE_SNAPDB_SRCDB");
        if(snapDBCreationSrcType == SnapDBCreationSrcType.CREATE_SNAPDB_FROM_SNAP_TEMPLATE) {
          route = new Route("CREATE_SNAPDB_TMPL");
        }
        return route;
    }
}
