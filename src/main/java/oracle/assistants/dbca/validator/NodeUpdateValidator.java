/*
 * Checks that the nodes chosen in the RAC settings can host the database, and collects any
 * failures as validation messages. When the node list is not empty, validate runs up to four
 * checks in a fixed order: passwordless SSH, RAC software presence, cluster (CRS) membership and
 * reachability. It merges the message set each check returns into errorMessages. The node names
 * used for the software and CRS checks come from DBCAHome, asked for policy-managed names when the
 * deployment is policy-managed. getValidationStatusMessages returns the set filled by the latest
 * validate call.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.net.support.SSHConnectivityDetails;
import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.net.support.SSHSupportManager;
import oracle.install.commons.net.support.SSHSupportManagerException;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorMessage;

public class NodeUpdateValidator implements CompositeValidator
{

    /**
     * Cleared at the start of each validate call and read afterwards through
     * getValidationStatusMessages.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    private static Logger logger = Logger.getLogger(NodeUpdateValidator.class.getName());

    public NodeUpdateValidator()
    {
    }

    @Override
    public void validate(final FlowContext flowContext) throws ValidationException
    {

        errorMessages.clear();
        // Get dbConfigSettings from the context
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // The settings chain is dereferenced without null checks, so this validator expects RAC
        // settings to be present.
        RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();

        List<String> nodeList = racConfigSettings.getRacNodesList();

        if (nodeList != null && nodeList.size() > 0)
        {
            String[] nodes = nodeList.toArray(new String[0]);
            // The flag passed to getNodeNames is true only for policy-managed deployments;
            // validateForRACSoftwarePresence makes the same call again.
            String[] crsNodesArr = DBCAHome.getInstance().getNodeNames(dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED);

            //Perform SSH connectivity check unless the skipPasswordlessSSHValidation argument is passed
            if (!CommandLineArgumentHandler.getInstance().isArgumentPassed("skipPasswordlessSSHValidation"))
            {
                //Validate for SSH connectivity.
                errorMessages.addAll(validateSSHConnectivity(nodes));
            }

            errorMessages.addAll(validateForRACSoftwarePresence(dbSettings, nodeList));
            errorMessages.addAll(validateIfNodesHaveCRS(nodes, crsNodesArr));
            errorMessages.addAll(validateNodeAccessibility(nodes));
        }

    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return errorMessages;
    }

    /**
     * Method to check that the node selected has CRS registered on it and not otherwise.
     *
     * @param nodes
     * @param crsNodesArr
     * @return
     */
    public StatusMessages<ValidationStatusMessage> validateIfNodesHaveCRS(String[] nodes, String[] crsNodesArr)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        // If either array is null or empty, nothing is compared and no message is produced.
        if (nodes != null && nodes.length > 0 && crsNodesArr != null && crsNodesArr.length > 0)
        {
            List<String> crsNodeList = Arrays.asList(crsNodesArr);
            List<String> nodesWithoutCRS = new ArrayList<String>();
            String nodeName = null;
            for (String n : nodes)
            {
                nodeName = n;
                // Only names containing a dot go through getNodeNameWithoutDomain before the
                // case-insensitive lookup; the message lists the names as entered.
                if (n.indexOf('.') != -1)
                {
                    nodeName = MachineInfo.getInstance().getNodeNameWithoutDomain(n);
                }

                if (!StringUtils.containsIgnoreCase(crsNodeList, nodeName))
                {
                    nodesWithoutCRS.add(n);
                }
            }

            // All nodes missing from the cluster list go into a single message, passed as its
            // argument array.
            if (nodesWithoutCRS != null && nodesWithoutCRS.size() > 0)
                messages.add(new ValidationStatusMessage(DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR, nodesWithoutCRS.toArray(new String[0])));

        }

        return messages;
    }

    /**
     * Method to check that all the nodes are accessible.
     *
     * @param nodes
     * @return
     */
    public StatusMessages<ValidationStatusMessage> validateNodeAccessibility(String[] nodes)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        // Nodes are reported only when some but not all are reachable. Example: 3 nodes with 2
        // accessible reports the third; an empty accessible list reports nothing.
        List<String> accessibleNodes = CRSInfo.getInstance().getAccessibleNodes(nodes);

        if ((nodes != null && accessibleNodes != null && accessibleNodes.size() > 0) && (accessibleNodes.size() < nodes.length))
        {
            // The names are copied into an ArrayList because the list from Arrays.asList is
            // fixed-size and removeAll on it would throw. removeAll matches by exact,
            // case-sensitive equality.
            List<String> nonReachableNodes = new ArrayList<String>();
            List<String> allNodes = Arrays.asList(nodes);
            nonReachableNodes.addAll(allNodes);
            nonReachableNodes.removeAll(accessibleNodes);
            messages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR, nonReachableNodes.toArray(new String[0])));
        }

        return messages;
    }

    /**
     * This method will check for SSH Connectivity.
     *
     * @param nodes
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateSSHConnectivity(String[] nodes)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        // The check is skipped on Windows and for a null or empty array. Null entries are dropped,
        // and each name goes through getNodeNameWithoutDomain before SSHSupportManager checks it.
        if (!PlatformInfo.getInstance().isWindows() && nodes != null && nodes.length > 0)
        {
            ArrayList<String> nodeList = new ArrayList<String>();
            for (String node : nodes)
            {
                if (node != null)
                    nodeList.add(MachineInfo.getInstance().getNodeNameWithoutDomain(node));
            }
            String[] nodeArray = nodeList.toArray(new String[0]);

            SSHSupportManager sshSupportManager = SSHSupportManager.getInstance();

            try
            {
                SSHConnectivityDetails sshConnectivityDetails = sshSupportManager.getSSHConnectivityDetails(nodeArray);
                // An incomplete configuration yields one message with the overall error text, not
                // one message per node.
                if (!sshConnectivityDetails.isConfigurationComplete())
                {
                    ErrorMessage errorMessage = sshConnectivityDetails.getOverallErrorMessage();
                    messages.add(new ValidationStatusMessage(errorMessage.getMessage()));
                }
            }
            catch (SSHSupportManagerException ex)
            {
                ErrorCode errorCode = ex.getErrorCode();
                // A disabled setup check is only logged as a warning. A failure to get
                // connectivity details is reported from the exception itself. Any other error code
                // is reported as passwordless SSH not being set up, with the exception as the
                // message argument.
                if (errorCode == SSHSupportErrorCode.SETUP_CHECK_DISABLED)
                {
                    logger.log(Level.WARNING, "Passwordless SSH connectivity check disabled.");
                }
                else if (errorCode == SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS)
                {
                    messages.add(new ValidationStatusMessage(ex));
                }
                else
                {

                    messages.add(new ValidationStatusMessage(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP, new Object[]{ex}));
                }
            }

        }

        return messages;
    }

    /**
     * Like the CRS check, this comparison drops any domain from the entered name, ignoring case,
     * so a qualified name matches when the home lists only the short name. If no node names are
     * found, nothing is reported.
     */
    public StatusMessages<ValidationStatusMessage> validateForRACSoftwarePresence(DBSettings dbSettings, List<String> nodeList) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if (nodeList != null && nodeList.size() > 0)
        {
            List<String> nodesOnWhichRACNotPresent = new ArrayList<String>();
            // If no node names come back from DBCAHome, the check is skipped rather than failing
            // every node.
            String[] racNodeNames = DBCAHome.getInstance().getNodeNames(dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED);
            if (racNodeNames != null && racNodeNames.length > 0)
            {


                List<String> racNodesNamesList = Arrays.asList(racNodeNames);
                for (String nodePassed : nodeList)
                {
                    // Example: with "n2" listed by the home, an entry "N2.dom" is reduced to the
                    // name without its domain, matches ignoring case, and is not reported.
                    if (!StringUtils.containsIgnoreCase(racNodesNamesList, nodePassed.indexOf('.') != -1 ? MachineInfo.getInstance().getNodeNameWithoutDomain(nodePassed) : nodePassed))
                    {
                        nodesOnWhichRACNotPresent.add(nodePassed);
                    }
                }

                // Missing nodes are reported in one message whose single argument is the list
                // itself.
                if (nodesOnWhichRACNotPresent != null && nodesOnWhichRACNotPresent.size() > 0)
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR, new Object[]{nodesOnWhichRACNotPresent}));
            }
        }
        return messages;
    }

}
