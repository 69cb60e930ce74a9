/*
 * Prepares server pool settings for the database configuration flow when its step initializes. For
 * pools being created, any cardinality still zero is filled from a count of cluster nodes, unless
 * the matching command-line argument was passed. For existing pools the user selected, each
 * selected entry is replaced by the settings of the same-named pool returned by ServerPoolHelper.
 * Later steps therefore work with loaded values, not just names. Both paths edit, in place, the
 * ServerPoolConfigSettings held in the shared DBConfigSettings bean.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.common.util.ServerPoolHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class ServerPoolAction extends DefaultAction {

    private static Logger logger = Logger.getLogger(ServerPoolAction.class.getName());

    @Override
    public void initialize(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = (flowContext.getBean(DBConfigSettings.class));

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        ServerPoolConfigSettings serverPoolConfigSettings = dbSettings.getServerPoolConfigSettings();

        // Updating default cardinality only if Server Pool option is CREATE.
        if (serverPoolConfigSettings != null && dbSettings != null
                && (serverPoolConfigSettings.getSpOption() == null || serverPoolConfigSettings.getSpOption() == ServerPoolOption.CREATE )) {
            // A null option is handled the same as CREATE here, so the defaulting below also runs
            // when no option was chosen.
            List<ServerPoolSettings> createServerPoolSettings = serverPoolConfigSettings.getNewSPSettings();

            if (createServerPoolSettings != null && !createServerPoolSettings.isEmpty()) {


                // The handler is fetched once and checked for each pool. When the user passed
                // cardinality or pqCardinality, the pool's own value is kept, even if it is zero.
                CommandLineArgumentHandler cliArgHandler = CommandLineArgumentHandler.getInstance();
                for (ServerPoolSettings spSettings : createServerPoolSettings) {
                    // Reset for each pool. The value 1 is the fallback used when no nodes are
                    // returned or CRSInfo throws.
                    int defaultCardinality = 1;
                    // Also reset for each pool. The parallel query block below can therefore only
                    // see nodes it fetched itself.
                    List<String> clusterNodes = null;
                    if (spSettings.getCardinality() == 0
                            && spSettings.getType() == ServerPoolType.NORMAL
                            && !cliArgHandler
                                    .isArgumentPassed("cardinality")) {
                        try {
                            // On a big cluster only hub nodes count for a normal pool; otherwise
                            // every node counts. Example: with 2 hub nodes and 3 leaf nodes, a
                            // normal pool gets cardinality 2.
                            if (CRSInfo.getInstance().isBigCluster()) {
                                clusterNodes =  CRSInfo.getInstance().getHubNodes();

                            } else {
                                clusterNodes = CRSInfo
                                        .getInstance().getAllNodes();
                            }

                            if (clusterNodes != null && clusterNodes.size() >= 1) {
                                defaultCardinality = clusterNodes.size();
                            } else {
                                logger.log(
                                        Level.WARNING,
                                        "Node names returned empty, defaulting cardinality of server to 1 if none provided by user.");

                            }
                        } catch (AssistantException e) {
                            // The failure is only logged. The cardinality is still set below, to
                            // the fallback of 1.
                            logger.log(Level.WARNING,
                                    "Exception occured while loading CRSInfo :" + e);
                        }

                        logger.log(Level.INFO,
                                "Setting server pool cardinality to default,  based on number of nodes : "
                                        + defaultCardinality);

                        spSettings.setCardinality(defaultCardinality);

                    } 
                    
                    // A pool has a single type, so at most one of the two defaulting blocks runs
                    // for it.
                    if (spSettings.getCardinality() == 0
                            && spSettings.getType() == ServerPoolType.PARALLEL_QUERY
                            && !cliArgHandler
                                    .isArgumentPassed("pqCardinality")) {
                        try {
                            // Leaf nodes are read only on a big cluster. Otherwise clusterNodes is
                            // still null from its reset, so the pool gets 1 and the warning is
                            // logged. Example: with 3 leaf nodes the pool gets 3.
                            if (CRSInfo.getInstance().isBigCluster()) {
                                clusterNodes = CRSInfo.getInstance().getLeafNodes();   
                            }
                            if (clusterNodes != null && clusterNodes.size() >= 1) {
                                defaultCardinality = clusterNodes.size();
                            } else {
                                logger.log(
                                        Level.WARNING,
                                        "Node names returned empty, defaulting cardinality of server to 1 if none provided by user.");

                            }
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING,
                                    "Exception occured while loading CRSInfo :" + e);
                        }

                        logger.log(Level.INFO,
                                "Setting server pool cardinality to default,  based on number of nodes : "
                                        + defaultCardinality);

                        spSettings.setCardinality(defaultCardinality);

                    }
                   
                }

            }

        } else
        // update parameters of existing server pools
        if(serverPoolConfigSettings != null && serverPoolConfigSettings.getSpOption()==ServerPoolOption.USE_EXISTING){
            // Existing pools need their full settings loaded instead of cardinality defaults.
            processServerPoolParameters(serverPoolConfigSettings);
        }

    }

    @Override
    public Route transition(FlowContext flowContext) {
        return super.transition(flowContext);
    }

    /**
     * This method loads the available server pool configuration and set in 
     * serverPoolConfigSetttings object.
     * @param serverPoolConfigSettings
     */
    public void processServerPoolParameters(ServerPoolConfigSettings serverPoolConfigSettings) {
        String value = PreferenceHelper.getProperty("oracle.assistants.dbca.usePQServerPool");
        // Only the text true, in any letter case, enables parallel query pools. A missing property
        // means false.
        boolean enablePQPools = (value != null && value.equalsIgnoreCase("true"));
        List<ServerPoolSettings> availableExistingSPList = ServerPoolHelper.getServerPoolSettingsList(enablePQPools);
        if(availableExistingSPList != null && !availableExistingSPList.isEmpty()) {
            List<ServerPoolSettings> selectedServerPoolSettingsList = serverPoolConfigSettings.getExistingSPSettings();
            if (selectedServerPoolSettingsList != null && !selectedServerPoolSettingsList.isEmpty()) {
                List<ServerPoolSettings> selectedServerPoolSettings = new ArrayList<ServerPoolSettings>();
                // For each selected pool, the first available pool with the same name, compared
                // ignoring case, is taken. Names with no match are dropped, and a name selected
                // twice is added twice.
                for (ServerPoolSettings serverPoolSettings : selectedServerPoolSettingsList) {
                    for (ServerPoolSettings poolSettings:availableExistingSPList) {
                        if(serverPoolSettings.getName().equalsIgnoreCase(poolSettings.getName())) {
                            selectedServerPoolSettings.add(poolSettings);
                            break;
                        }
                    }    
                }
                // When no selected name matched, the user's list is left as it was instead of
                // being emptied.
                if (!selectedServerPoolSettings.isEmpty()) {
                    serverPoolConfigSettings.setExistingSPSettings(selectedServerPoolSettings);
                }
            }
        }
    }
}
