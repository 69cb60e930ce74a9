/*
 * Checks the cluster nodes chosen for an admin-managed RAC database and gathers the problems found
 * as validation messages. validate reads the database settings from the flow context and does
 * nothing unless the deployment is admin-managed and RAC settings exist. It then checks for an
 * empty node list and the RAC One Node failover rule, and merges the results of three public
 * checks: local node, leaf nodes and custom server pools. Each of those checks builds and returns
 * its own message set. getValidationStatusMessages exposes the set filled by the latest validate
 * call.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.ServerPoolInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class NodeSelectionValidator implements CompositeValidator {

    /**
     * Instance state shared between validate and getValidationStatusMessages; validate clears it
     * first, so only the latest run's messages are kept.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    private static Logger logger = Logger.getLogger(NodeSelectionValidator.class.getName());

    @Override
    public void validate(final FlowContext flowContext) throws ValidationException {

        errorMessages.clear();
        logger.info("Inside NodeSelectionValidator");

        //Get dbConfigSettings from the context
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings =  dbConfigSettings.getDbSettings();

        //Proceed for validation only if dbSettings object is not-null
        if(dbSettings != null && dbSettings.getRacDBSettings() != null) {

            DBDeploymentType dbDeploymentType = dbSettings.getDbDeploymentType();

            // Policy-managed and other deployment types skip every node check and leave the
            // message set empty.
            if(dbDeploymentType == DBDeploymentType.ADMIN_MANAGED) {
                List<String> nodeList = dbSettings.getRacDBSettings().getRacNodesList();

                //Check if nodeList is empty
                if(nodeList == null || nodeList.size() == 0) {
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NODELIST_EMPTY_ERR, new Object[]{}));
                }else{
                    //Check If ONENODE is selected,one node must be available for failover.
                    try {
                        // Example: RAC One Node with 1 selected node in a 3-node cluster gets the
                        // failover warning; in a 1-node cluster there is nothing to fail over to,
                        // so no warning.
                        if(dbSettings.getDbConfigType() == DBConfigType.RACONENODE && nodeList.size() < 2){
                            if (CRSInfo.getInstance().getAllNodes().size() > 1)
                                errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.RACONE_FAILOVER_WARN, new Object[]{}));
                        }
                    } catch (AssistantException e) {
                        // A failed cluster-node lookup only skips the warning; it does not stop
                        // validation.
                        logger.info("Unable to get the Number of nodes from CRS Info "+e.getMessage());
                    }
                }
                errorMessages.addAll(validateForLocalNode(nodeList));
                errorMessages.addAll(validateForLeafNodes(nodeList));
                errorMessages.addAll(validateNodeForCustomServerPool(nodeList));
            }
        }
    }

    /**
     * Adds one message for each node that getCustomServerPoolForNode maps to a non-empty pool
     * name, carrying that pool name. A lookup failure becomes a message for that node, and the
     * loop goes on to the next node.
     */
    public StatusMessages<ValidationStatusMessage> validateNodeForCustomServerPool(List<String> nodeList) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();


        if (nodeList != null && nodeList.size() > 0) {
            for (String nodeName : nodeList) {
                try {
                    String poolName = ServerPoolInfo.getInstance().getCustomServerPoolForNode(nodeName);
                    if (poolName != null && poolName.length() > 0) {
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR, new Object[]{poolName}));
                    }
                } catch (AssistantException ae) {
                    messages.add(new ValidationStatusMessage(ae));
                }
            }

        }
        return messages;
    }

    public StatusMessages<ValidationStatusMessage> validateForLocalNode(List<String> nodeList)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        // The local host name may be fully qualified; its short form is everything before the
        // first dot, so "n1.dom.local" gives "n1".
        String localNodeWithDomain = MachineInfo.getInstance().getHostNameWithDomain();
        logger.info("Retrieved local node with domain: "+localNodeWithDomain);
        if (localNodeWithDomain != null)
        {
            String localNode = null;
            if (localNodeWithDomain.indexOf('.') != -1)
                localNode = localNodeWithDomain.substring(0, localNodeWithDomain.indexOf('.'));
            else
                localNode = localNodeWithDomain;

            boolean localNodeFound = false;

            // A null local host name or an empty list skips the check, so no error is raised in
            // either case.
            if (nodeList != null && nodeList.size() > 0)
            {
                // Iterate through list of nodes to check if local node
                // is part of the nodelist or not
                for (String node : nodeList) {
                    // Entries containing a dot are compared with the full local name and bare
                    // entries with the short name, ignoring case. With local "n1.dom", "N1" and
                    // "n1.dom" match but "n1.other" does not.
                    if (node.indexOf('.') != -1 && node.equalsIgnoreCase(localNodeWithDomain))
                    {
                        localNodeFound = true;
                        break;
                    }
                    else if (node.indexOf('.') == -1 && node.equalsIgnoreCase(localNode))
                    {
                        localNodeFound = true;
                        break;
                    }
                }

                if (!localNodeFound) {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR, new Object[]{localNodeWithDomain}));
                }
            }

        }
        return messages;
    }

    /**
     * Method to check if any node to be added as part of configuration for AdminManaged database if leaf node.
     *
     * @param nodeList
     * @return StatusMessages<ValidationStatusMessage>
     */
    public StatusMessages<ValidationStatusMessage> validateForLeafNodes(List<String> nodeList)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        try {
            // The leaf check runs only when CRSInfo reports a big cluster; a failure of that call
            // becomes a single message taken from the exception.
            if (CRSInfo.getInstance().isBigCluster()) {
                List<String> leafNodesList = new ArrayList<String>();

                if (nodeList != null && nodeList.size() > 0) {
                    for (String node : nodeList) {
                        if (node != null) {
                            boolean isLeafNode = false;
                            try {
                                // A failed per-node lookup adds a message and continues, so one
                                // message can appear for each node that could not be checked.
                                isLeafNode = CRSInfo.getInstance().isLeafNode(node);
                                if (isLeafNode)
                                    leafNodesList.add(node);
                            } catch (AssistantException ae) {
                                messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_CHECK_IF_NODE_IS_HUB_ADMIN_DB_ERR, new Object[]{}));
                            }
                        }
                    }

                    // All leaf nodes found are reported together in one message carrying the whole
                    // list.
                    if (leafNodesList != null && leafNodesList.size() > 0)
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR, new Object[]{leafNodesList}));
                }
            }
        } catch (AssistantException ae) {
            messages.add(new ValidationStatusMessage(ae));
        }
        return messages;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }
}
