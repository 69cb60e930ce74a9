package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.CollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.ServerPoolInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * util class for node selection
 *
 */
public class NodeSelectionHelper
{
  /**
   * Created lazily on the first getInstance call; there is no synchronization, so two threads
   * calling it at once can each build an instance.
   */
  private static NodeSelectionHelper instance;

  /**
   * fetch instance
   *
   * @return instance
   */
  public static NodeSelectionHelper getInstance()
  {
    if (instance == null)
      instance = new NodeSelectionHelper();

    return instance;
  }

  protected NodeSelectionHelper()
  {
  }

  private static Logger logger = Logger.getLogger(NodeSelectionHelper.class.getName());

  /**
   * construct instance numbers without repeating if any instance which is present in instance map
   *
   * @param nodeNames
   * @return int[] containing various instance numbers
   * @throws oracle.assistants.common.base.exception.AssistantException
   */
  public static int[] constructInstanceNumbers(List<String> nodeNames) throws AssistantException
  {
    // A null or empty node list skips all work and the method returns null rather than an empty
    // array.
    if ((nodeNames != null) && (!nodeNames.isEmpty()))
    {
      CRSInfo crsInfo = CRSInfo.getInstance();
      // fetch node instance number map from crs stack
      Map<String, Integer> nodeNumbersMapFromCRSStack = crsInfo.
        getNodeNumberMap();

      List<String>   nodesFromCRSStack = null;
      // instances from crs stack
      List<Integer>  nodeNumbersFromCRSStack = null;
      // With no node number map from the CRS stack, every node takes fresh numbers 1, 2, 3... in
      // list order.
      if ((nodeNumbersMapFromCRSStack != null) &&
          !nodeNumbersMapFromCRSStack.isEmpty())
      {
        nodesFromCRSStack = new ArrayList<String>(nodeNumbersMapFromCRSStack.keySet());
        nodeNumbersFromCRSStack = new ArrayList<Integer>(nodeNumbersMapFromCRSStack.values());
      }
      // compute the instance numbers for this session with present instance map
      // avoiding duplicate instance numbers
      int[] finalInstanceNumbers = new int[nodeNames.size()];
      // Candidate for the next fresh number; it only grows, so two nodes missing from the CRS map
      // never get the same value.
      int i = 1;
      for (int j = 0; j < nodeNames.size(); j++) {
        // check if any instance is already assigned for node
        if ((nodesFromCRSStack != null) && 
            (CollectionUtil.getIndexByIngnoringCase(nodesFromCRSStack, nodeNames.get(j)) >= 0)) {
          // Node names are matched ignoring case, so the stored key spelling is looked up to read
          // the map.
          String nodeNameInCRSStack = nodesFromCRSStack.get(CollectionUtil.getIndexByIngnoringCase(nodesFromCRSStack, 
                                                                                                  nodeNames.get(j)));

          finalInstanceNumbers[j] = nodeNumbersMapFromCRSStack.get(nodeNameInCRSStack);
        } else {
          // increment instance unless unique instance number found
          if(nodeNumbersFromCRSStack != null)
            while (nodeNumbersFromCRSStack.contains(i))
                i++;

          // The value skipped to is free of every CRS number, so it cannot repeat a number already
          // held by a listed node.
          finalInstanceNumbers[j] = i;
          i++;
        }
      }

      // renumber the instances as 1..n, keeping the order of the computed numbers
      int[] instNumbers = new int[finalInstanceNumbers.length];
      System.arraycopy(finalInstanceNumbers, 0, instNumbers, 0, finalInstanceNumbers.length);

      // Sorting a copy gives the rank of each computed number. For example, computed {3, 1, 5}
      // sorts to {1, 3, 5} and is renumbered {2, 1, 3}.
      int[] sortedNumbers = new int[finalInstanceNumbers.length];
      System.arraycopy(finalInstanceNumbers, 0, sortedNumbers, 0, finalInstanceNumbers.length);
      Arrays.sort(sortedNumbers);

      for (int j = 0; j < sortedNumbers.length; j++) {
        // The first position holding the value gets the rank; if two nodes shared a CRS number,
        // the later one would keep its original value.
        for (int k = 0; k < instNumbers.length; k++)
          if (sortedNumbers[j] == instNumbers[k]) {
            finalInstanceNumbers[k] = j + 1;
            break;
          }
      }

      return finalInstanceNumbers;
    }
    else
      return null;
  }

  /**
   * construct instance names
   *
   * @param nodeNames
   *            list of node names
   * @param instanceNumbers
   *            array of instance numbers
   * @param sidPrefix
   *            sid prefix
   * @param dbConfigType
   *            configuration type
   * @param dbDeploymentType
   *            deployment type
   * @return string array of instance names, null if node list, sid prefix or instance numbers are missing
   * @throws oracle.assistants.common.base.exception.AssistantException
   */
  public static String[] constructInstanceNames(List<String> nodeNames,
                                                int[] instanceNumbers,
                                                String sidPrefix,
                                                DBConfigType dbConfigType,
                                                DBDeploymentType dbDeploymentType) throws AssistantException {
    if ((nodeNames != null) && (!nodeNames.isEmpty()) && (sidPrefix != null) && 
        (instanceNumbers != null)) {
      String[] finalInstaceNames = new String[nodeNames.size()];

      for (int j = 0; j < nodeNames.size(); j++) {
        // RAC One Node and policy-managed names put an underscore between prefix and number,
        // giving "orcl_1"; otherwise the result is "orcl1".
        if ((dbConfigType == DBConfigType.RACONENODE) ||
            (dbDeploymentType == DBDeploymentType.POLICY_MANAGED))
          finalInstaceNames[j] = sidPrefix + "_" + instanceNumbers[j];
        else
          finalInstaceNames[j] = sidPrefix + instanceNumbers[j];
      }
      return finalInstaceNames;
    }
    logger.log(Level.WARNING, "Either node list or sid prefix is empty to construct instance names");
    return null;
  }

  /**
   * Moves the local node, if present, to the front of the node list.
   *
   *  @param  nodes ordered set of nodes to be re-ordered.
   *  @return reordered nodes layout.
   */
  public static List<String> reorderLocalNodeIndex(List<String> nodes) {

    List<String>  orderedNodes = null;

    // The caller's list is copied, so the reordering never changes the input; null or empty input
    // returns null.
    if (nodes != null && !nodes.isEmpty()) {
      orderedNodes = new ArrayList<String>();
      orderedNodes.addAll(nodes);
    } else
      return orderedNodes;

    String localNode = CRSInfo.getInstance().getLocalNode();

    if (localNode == null || localNode.isEmpty()) {
      return orderedNodes;
    }

    boolean localNodeFound = false;
    int     localNodeIndex = 0;
    
    for(int i=0; i<nodes.size(); i++) {
      if (localNode.equalsIgnoreCase(nodes.get(i))) {
        localNodeIndex = i;
        localNodeFound = true;
        break;
      }
    }

    if(localNodeFound) {
      // The entry keeps the list's own spelling rather than the CRS spelling, because the match
      // ignores case.
      localNode = nodes.get(localNodeIndex);
      logger.log(Level.INFO, "Local node found at index:"+localNodeIndex+" localnode:"+localNode);
      // Only the first match is moved; the other nodes keep their relative order.
      orderedNodes.remove(localNodeIndex);
      orderedNodes.add(0, localNode);
    }

    return orderedNodes;
  }
  
  /**
   * validate local node
   *  - checks whether local node is assigned to any custom server pool
   * 
   * @param dbSettings database settings bean
   * @return error/validation messages
   */
  public StatusMessages<ValidationStatusMessage> validateForSIHAConfiguration(DBSettings dbSettings) 
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // The check runs only when CRS is configured and running; otherwise an empty message list is
    // returned.
    if(CRSInfo.getInstance().isCRSConfigured() && CRSInfo.getInstance().isCRSRunning()) {
      boolean isForceServerPoolCreation = false;
      
      // check if user have enabled force server pool creation checkbox
      if(dbSettings.getServerPoolConfigSettings() != null)
        isForceServerPoolCreation = dbSettings.getServerPoolConfigSettings().isForciblyCreateSP();
      
      // check if user enabled forceCreateOption
      if(!isForceServerPoolCreation) 
      {
        String localNode = CRSInfo.getInstance().getLocalNode();
      
        // get the server pool in which local node is present
        try {
          // A non-empty pool name means the local node belongs to a custom server pool, which is
          // reported as an error unless forced pool creation is enabled.
          String poolName = ServerPoolInfo.getInstance().getCustomServerPoolForNode(localNode);
        
          if(poolName != null && poolName.length() > 0) {
            // add err message
            messages.add(new ValidationStatusMessage(DBCAErrorCode.LOCAL_NODE_PART_OF_SERVER_POOL_ERR, new Object[] {poolName}));
          }

        } catch (AssistantException e) {
          logger.log(Level.WARNING, "Exception occured while getting server pools in node: " + localNode);
          // A lookup failure becomes a validation message instead of propagating.
          messages.add(new ValidationStatusMessage(e));
        }
      }
    }
    return messages;
  }
}
