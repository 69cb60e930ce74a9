package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.sysman.assistants.util.ClusterUtils;

/**
 * Instance management helper.
 * 
 */

public class InstanceMgmtHelper {

	/**
	 * Declared but not used in the methods shown here.
	 */
	private static Logger logger = Logger.getLogger(InstanceMgmtHelper.class
			.getName());

	private static InstanceMgmtHelper instanceMgmtHelper;

	private InstanceMgmtHelper() {

	}

	/**
	 * Get the instance.
	 * 
	 * @return
	 */
	public static InstanceMgmtHelper getInstance() {
		if (null == instanceMgmtHelper) {
			instanceMgmtHelper = new InstanceMgmtHelper();
		}

		return instanceMgmtHelper;
	}

	/**
	 * Get the default instance name.
	 * 
	 * @param instanceNames
	 * @param dbName
	 * @return
	 */
	public String getDefaultInstanceName(List<String> instanceNames, String dbName) {
		// Turns the list into an array for the ClusterUtils call; a null list throws here.
		return ClusterUtils.getInstance().getNewInstanceName(instanceNames.toArray(new String[0]), dbName);
	}

	/**
	 * Get the available nodes.
	 * 
	 * @param instanceNames
	 * @param dbName
	 * @return
	 * @throws AssistantException
	 */
	public List<String> getAvailableNodes(List<String> instanceNames, String dbName) throws AssistantException {
		// Nodes that are accessible and have no instance of dbName on them yet. In a big cluster
		// only hub nodes count.
		List<String> allNodeNames = new ArrayList<String>();
		CRSInfo crsInfo = CRSInfo.getInstance();

		if (crsInfo.isBigCluster()) {
			allNodeNames = crsInfo.getAccessibleHubNodes();
		} else {
			allNodeNames = crsInfo.getAccessibleNodes();
		}
		List<String> availableNodeNames = new ArrayList<String>(allNodeNames);

		// Nodes are removed only for a cluster database; otherwise every accessible node is
		// returned.
		DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName);
		if (dbInfo instanceof ClusterDBInfo) {
			for (String instanceName : instanceNames) {
				String nodeName = ((ClusterDBInfo) dbInfo).getNodeNameFromInstanceName(instanceName);
				if (availableNodeNames.contains(nodeName)) {
					availableNodeNames.remove(nodeName);
				}
			}
		}

		return availableNodeNames;
	}

	/**
	 * Calculate the new instance number.
	 * 
	 * @param dbName
	 * @param sysDBAUserName
	 * @param sysDBAUserPassword
	 * @return
	 * @throws AssistantException
	 */
	public int calculateNewInstanceNumber(String dbName, String sysDBAUserName, String sysDBAUserPassword)
			throws AssistantException {

		// Returns the lowest free thread number. Sorted ids {1,2,4} give 3, {2,3} give 1 and
		// {1,2,3} give 4. No threads, or a null dbInfo, give 0.
		DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, sysDBAUserName,
				sysDBAUserPassword);
		int[] threadIds = null;
		int instanceNumber = 0;
		if (dbInfo != null) {
			threadIds = dbInfo.getExistingThreadGroups();
			// An empty result gives 0, not 1.
			if (null == threadIds || threadIds.length == 0) {
				return instanceNumber;
			}
			Arrays.sort(threadIds);
			// if the minimum thread id is greater than 1,return 1 as the new
			// thread id
			if (threadIds[0] > 1) {
				return 1;
			}
			// use the first gap in the thread ids, else one past the highest
			for (int i = 0; i < threadIds.length - 1; i++) {
				if (threadIds[i + 1] - threadIds[i] > 1) {
					return threadIds[i] + 1;
				}
			}
			instanceNumber = threadIds[threadIds.length - 1] + 1;
		}

		return instanceNumber;
	}

	/**
	 * Flag to indicate the instance is already exist.
	 * 
	 * @param instanceName
	 * @param dbInfo
	 * @return
	 */
	public boolean isInstanceExisting(String instanceName, DBInfo dbInfo) {
		boolean isInstanceExist = false;
		if (dbInfo instanceof ClusterDBInfo) {
			List<String> instanceNames = ((ClusterDBInfo) dbInfo).getInstanceNames();
			if (instanceNames != null && instanceNames.size() > 0) {
				for (String str : instanceNames) {
					if (str != null && str.equalsIgnoreCase(instanceName)) {
						isInstanceExist = true;
						break;
					}
				}
			}
		}

		return isInstanceExist;
	}

	/**
	 * Validates that instance with the name as specified by instanceName does not exist
	 * @param instanceName
	 * @param dbInfo
	 * @param dbSelected
	 * @return
	 */
	public static StatusMessages<ValidationStatusMessage> validateForDuplicateInstanceName(String instanceName,
			DBInfo dbInfo, String dbSelected) {
		// Gives an empty message list when the name is free or the database is not a cluster
		// database.
		StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
		if (dbInfo instanceof ClusterDBInfo) {
			List<String> allInstanceNames = ((ClusterDBInfo) dbInfo).getInstanceNames();
			if (StringUtils.containsIgnoreCase(allInstanceNames, instanceName)) {
				messages.add(new ValidationStatusMessage(DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR,
						instanceName, dbSelected));
			}
		}
		return messages;
	}
}
