/*
 * Checks the server pool choices made for a database in the configuration flow and collects the
 * problems as validation status messages. validate reads the DB settings bean from the flow
 * context and branches on the server pool option. For pools to be created it checks duplicate
 * names, name rules, cardinality against free servers, the CRS admin role and whether a pool
 * already exists. For selected existing pools it checks existence, hub category, local node
 * membership and parallel query limits. The static helpers each build and return a fresh message
 * list and can be called on their own, while validate merges their results into one static list
 * that getValidationStatusMessages exposes.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.ServerPoolCategoryType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.ServerPoolInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.resource.StringResourceBundle;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;

public class ServerPoolValidator implements CompositeValidator {

    /**
     * Static, so every instance of this validator reads and writes the same list; validate clears
     * it at the start of each run and getValidationStatusMessages returns it as is.
     */
    private static StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<>();

    private static Logger logger = Logger.getLogger(ServerPoolValidator.class.getName());

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Drops messages from the previous run so only problems found now are reported.
        errorMessages.clear();
        logger.info("Inside ServerPoolValidator");
        DBConfigSettings dbConfigSettings
                = flowContext.getBean(DBConfigSettings.class);

        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        ServerPoolConfigSettings serverPoolConfigSettings = dbSettings.getServerPoolConfigSettings();
        DBConfigType dbConfigType = dbSettings.getDbConfigType();
        // With no server pool settings nothing is checked and the list stays empty; the same holds
        // for any option other than CREATE or USE_EXISTING.
        if (serverPoolConfigSettings != null) {
            ServerPoolOption serverPoolOption = serverPoolConfigSettings.getSpOption();
            if (serverPoolOption == ServerPoolOption.CREATE) {
                List<ServerPoolSettings> createServerPoolSettingsList =
                        serverPoolConfigSettings.getNewSPSettings();

                // A null or empty list of new pools adds no message in this branch.
                if (createServerPoolSettingsList != null
                        && createServerPoolSettingsList.size() > 0) {
                    // A single-instance database gets one error for asking for new pools, and none
                    // of the per-pool checks below run.
                    if (dbConfigType == DBConfigType.SI) {
                        errorMessages.add(new ValidationStatusMessage(
                                                  DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR));
                    } else {
                        // the same name must not be used for more than one new server pool
                        errorMessages.addAll(
                            ServerPoolValidator.validateSameServerPoolNames(createServerPoolSettingsList));

                        for (ServerPoolSettings serverPoolSettings : createServerPoolSettingsList) {
                            // Null entries are skipped here, as they are in the duplicate-name
                            // check.
                            if (serverPoolSettings != null) {
                                errorMessages.addAll(
                                        ServerPoolValidator.validateNewServerPool(serverPoolSettings));

                                // parallel query pools are not allowed for RAC One Node databases
                                if (dbConfigType == DBConfigType.RACONENODE) {
                                    errorMessages.addAll(
                                            ServerPoolValidator.validatePQPoolForRACOneNodeDBCreation(serverPoolSettings));
                                }
                            }
                        }
                    }
                }
            } else if (serverPoolOption == ServerPoolOption.USE_EXISTING) {
                // For existing pools the hub-category check runs once over the whole selection,
                // then each pool is checked on its own.
                List<ServerPoolSettings> serverPoolSettings =
                        serverPoolConfigSettings.getExistingSPSettings();
                if (serverPoolSettings != null && !serverPoolSettings.isEmpty()) {
                    errorMessages.addAll(validateHubPoolExistence(serverPoolSettings));
                    for (ServerPoolSettings srvPool:serverPoolSettings) {
                        errorMessages.addAll(validateExistingServerpool(srvPool));
                        // Only a single-instance database needs the local node to be a member of
                        // each selected pool.
                        if(dbConfigType == DBConfigType.SI) {
                            errorMessages.addAll(validateLocalNodeInServerPool(srvPool));
                        }
                        if (dbConfigType == DBConfigType.RACONENODE) {
                            errorMessages.addAll(ServerPoolValidator.validatePQPoolForRACOneNodeDBCreation(srvPool));
                        }
                    }
                } else {
                    // Choosing existing pools but selecting none is itself an error.
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR));
                }
            }
        }
    }

    /**
     * Checks that no name is used for more than one of the new server pools,
     * e.g. for a normal server pool and a PQ pool.
     * @param createServerPoolSettingsList settings of the server pools to be created
     * @return status messages
     */
    public static StatusMessages<ValidationStatusMessage> validateSameServerPoolNames(List<ServerPoolSettings> createServerPoolSettingsList) {
        // Builds a new message list and leaves the caller's list unchanged; names are compared in
        // list order, so each duplicate pair is reported at its first occurrence.
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
                // Null settings entries are left out, so positions in spNamesList need not match
                // positions in the input list.
                List<String> spNamesList = new ArrayList<String>();
                for (ServerPoolSettings serverPoolSettings : createServerPoolSettingsList){
                	if(serverPoolSettings != null){
                	   spNamesList.add(serverPoolSettings.getName());
                	}
                }

                // With fewer than two names there is nothing to compare.
                if ( spNamesList != null && spNamesList.size()>1){
                	int currentIndex=0;
                	for(String spName:spNamesList){
                		if((currentIndex+1)>=0 && (currentIndex+1)<=spNamesList.size()){
                		 // Each name is matched only against the names after it with
                		 // containsIgnoreCase; for names A, B, A the first A finds A in [B, A] and
                		 // is reported, B finds nothing in [A], and the last A meets an empty
                		 // sublist, so one message is added; a name used three times is reported
                		 // twice.
                		 if (StringUtils.containsIgnoreCase(spNamesList.subList((currentIndex+1), spNamesList.size()), spName))
                          messages.add(new ValidationStatusMessage(
                                  DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR,
                                  new Object[]{spName}));
                		}
                		// The for-each loop has no index, so currentIndex tracks the current
                		// name's position to set the sublist start.
                		currentIndex++;
                	}

                }

        return messages;

    }
    /**
     * Verify whether the localNode is present with in the Existing ServerPool
     * @param serverPoolSettings server pool name
     * @return status messages
     */
    public static StatusMessages<ValidationStatusMessage> validateLocalNodeInServerPool(
        ServerPoolSettings serverPoolSettings) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        String spName = serverPoolSettings.getName();
        // A null or empty name skips the cluster lookup and returns no message.
        if (spName != null && spName.length() > 0) {
            // Asks the cluster whether the local node belongs to the named pool; if it does not,
            // an error naming the pool is added.
            if (!ServerPoolInfo.getInstance().isLocalNodeAssignedToServerPool(spName)) {
                messages.add(new ValidationStatusMessage(
                                 DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR,
                                 new Object[]{spName}));
            }
        }
        return messages;
    }
    
    /**
     * Reports an error when a parallel query server pool is used for a RAC One Node database.
     * @param serverPoolSettings server pool settings
     * @return status messages
     */
    public static StatusMessages<ValidationStatusMessage> validatePQPoolForRACOneNodeDBCreation(ServerPoolSettings serverPoolSettings){
    	StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // Only a pool whose type is PARALLEL_QUERY is reported; null settings or a null type give
        // an empty list.
        if ( serverPoolSettings != null && serverPoolSettings.getType() !=null && serverPoolSettings.getType() == ServerPoolType.PARALLEL_QUERY){
        	messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR, new Object[]{serverPoolSettings.getName()}));

        }
        return messages;

    }
    
    /**
     * Validates given existing server pool.
     * @param serverPoolSettings server pool settings
     * @return status messages
     */
    public static StatusMessages<ValidationStatusMessage> validateExistingServerpool(ServerPoolSettings serverPoolSettings){
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // The name is read before the try block so the catch can still put it in the failure
        // message.
        String spName = serverPoolSettings.getName();
        try {
            // A pool that is not found gets only this error; the node and software checks below
            // are skipped.
            if ( !ServerPoolInfo.getInstance().isServerPoolExist(spName)){
                messages.add(new ValidationStatusMessage(
                        DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR, new Object[]{spName}));
            } else {
                // Assigned nodes are fetched once here and reused by the parallel query check
                // below.
                List<String> assignedNodes =
                        ServerPoolInfo.getInstance().getListOfAssignedNodesForServerPool(spName);
                List<String> freeServersAvailable =
                        ServerPoolInfo.getInstance().getListOfFreeServers();
                if(freeServersAvailable != null &&
                   assignedNodes != null &&
                   assignedNodes.size() == 0  &&
                   freeServersAvailable.size() < assignedNodes.size()){
                    messages.add(new ValidationStatusMessage(
                            DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN,
                            new Object[]{spName}));
                }
                
                // PQ pools need the database software on their assigned nodes
                if(serverPoolSettings.getType() == ServerPoolType.PARALLEL_QUERY){
                	// Only assigned nodes that CRS reports as accessible are checked for the
                	// database home directory; the list returned by isDirPresentOnNodes is treated
                	// as the nodes that failed and is reported with the pool name.
                	if(assignedNodes != null && !assignedNodes.isEmpty()) { 
                		List<String> assignedAccessibleNodes = CRSInfo.getInstance().getAccessibleNodes(assignedNodes.toArray(new String[0]));
                		List<String> failedNodes = FileSystemInfo.getInstance().isDirPresentOnNodes(DBCAHome.getInstance().getHome(), assignedAccessibleNodes);
                		if(failedNodes  != null && !failedNodes.isEmpty()){
                            messages.add(new ValidationStatusMessage(
                                       DBCAErrorCode.RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR, new Object[]{failedNodes, spName}));
                        }
                	}
                }
            }
        } catch (AssistantException e) {
            // Any AssistantException from the cluster lookups ends the checks for this pool with
            // one failure message carrying the name and the exception; messages added before it
            // are kept.
            messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.VALIDATION_OF_SERVERPOOL_FAILED_ERR, new Object[]{spName, e}));
        }
        return messages;
    }
    
    /**
     * Validate server pool name
     *
     * @param serverPoolName serverpool name to be validated
     * @return status messages
     */
    public static StatusMessages<ValidationStatusMessage> validateServerPoolName(String serverPoolName) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // A null or empty name gets only the empty-value error, labelled from the string resource
        // bundle with Server Pool as the fallback text; no other rule is checked.
        if (serverPoolName == null || serverPoolName.length() == 0) {
            Resource resource =
                Application.getInstance().getResource(StringResourceBundle.class.getName());

            String label = resource.getString("SERVER_POOL", "Server Pool");
            messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR,
                                                     new Object[] { label }));
        } else {
            // The pattern \s matches any whitespace, so tabs and newlines are rejected just like
            // spaces.
            Pattern pattern = Pattern.compile("\\s");
            Matcher matcher = pattern.matcher(serverPoolName);
            boolean foundSpace = matcher.find();
            if (foundSpace) {
                // server pool name cannot contain spaces.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.SERVER_POOL_SPACE_IN_NAME_ERR));
            }

            // size is limited to 250 chars
            if (serverPoolName.length() > 250) {
                // A 251-character name is the shortest to fail; the limit itself is passed as the
                // message argument.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.SERVER_POOL_NAME_TOO_LONG_ERR,
                                                         new Object[] { 250 }));
            }

            // Generic and Free are reserved names.
            if ("Generic".equalsIgnoreCase(serverPoolName) || "Free".equalsIgnoreCase(serverPoolName)) {
                // The reserved names are matched ignoring case, so GENERIC or free is rejected
                // too.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR));
            }

            // A leading dot is rejected, and so is an apostrophe anywhere in the name.
            if (serverPoolName.startsWith(".") || serverPoolName.contains("'")) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR));
            }

            // Characters from index 1 onward must be letters, digits, _, $, # or .; the first
            // character is covered only by the checks above.
            for (int i = 1; i < serverPoolName.length(); ++i) {
                char ch = serverPoolName.charAt(i);
                if (!Character.isLetterOrDigit(serverPoolName.charAt(i)) && ch != '_' && ch !='$' &&
                    ch != '#' && ch != '.') {
                    // One message is added per offending character, so a-b-c yields two identical
                    // messages; the rules above are independent, so one name can collect several
                    // errors.
                    messages.add(new ValidationStatusMessage(
                                           DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR));
                }
            }
        }

        return messages;
    }

    /**
     * This method is used to validate the cardinality for the serverpool and the number of candidate nodes
     * available for allocation to the serverpool
     * 
     * @param cardinality cardinality value
     * @param serverPoolType type of the server pool
     * @return ValidationStatusMessage
     */
    public static StatusMessages<ValidationStatusMessage> validateCardinality(int cardinality, ServerPoolType serverPoolType) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        // -1 is accepted besides positive values.
        if (cardinality < 1 && cardinality != -1) {
            // Zero, or any negative value other than -1, is an error, yet the free-server checks
            // below still run.
            messages.add(new ValidationStatusMessage(DBCAErrorCode.CARDINALITY_LESS_THAN_ONE_ERR,
                            new Object[] {cardinality}));
        }

        try {
        	// Parallel query and reader farm pools draw on rim servers; every other type,
        	// including null, is checked against the free servers counted here.
        	if(ServerPoolType.PARALLEL_QUERY != serverPoolType && ServerPoolType.READER_FARM != serverPoolType) {
		        List<String> freeServers = new ArrayList<>();
		        // On a big cluster only free hub servers count toward the pool.
		        if(CRSInfo.getInstance().isBigCluster()){
		            freeServers = ServerPoolInfo.getInstance().getFreeHubServers();
		        }
		        else{
		            freeServers = ServerPoolInfo.getInstance().getListOfFreeServers();
		        }
		
		        // Having no free server at all is an error whatever the cardinality.
		        if(freeServers == null || freeServers.size() < 1) {
		            messages.add(new ValidationStatusMessage(DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR));
		        }
		
		        // Fewer free servers than requested is a warning: cardinality 3 with 2 free
		        // servers warns, 0 free servers gives both the error and the warning, and
		        // cardinality -1 never warns because no size is below -1.
		        if(freeServers != null && freeServers.size() < cardinality) {
		            messages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN));
		        }
        	}
        	else{
        		// For these types an empty rim list is not an error; only a shortfall against
        		// cardinality warns, and a null list adds nothing.
        		List<String> freeRimServers = ServerPoolInfo.getInstance().getFreeRimServers();
        		
        		if(freeRimServers != null && freeRimServers.size() < cardinality) {
        			messages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN));
        		}
        		
        	}
        } catch (AssistantException e) {
            // A failed cluster query becomes a message built from the exception; messages added
            // before it are kept.
            messages.add(new ValidationStatusMessage(e));
        }

        return messages;
    }

    /**
     * Ensures atleast one existing serverpool is selected
     * which has category type as HUB.
     *
     * @param serverPoolSettingsList selected server pools
     * @return StatusMessages
     */
    public static StatusMessages<ValidationStatusMessage> validateHubPoolExistence(List<ServerPoolSettings> serverPoolSettingsList) {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // A null or empty list returns no message; validate reports an empty selection itself.
        if (serverPoolSettingsList != null && serverPoolSettingsList.size() > 0) {
            boolean atleastOneNormalServerPoolFound = false;
            for (ServerPoolSettings serverPool : serverPoolSettingsList) {
                // Null entries are skipped and do not count as hub pools.
                if (serverPool == null) continue;
                ServerPoolCategoryType categoryType = serverPool.getCategory();
                String serverPoolName = serverPool.getName();
                // When the settings carry no category, the category is looked up from the cluster
                // by pool name.
                if (categoryType == null) {
                    categoryType = ServerPoolInfo.getInstance().getServerPoolCategory(serverPoolName);
                }
                // The first hub pool found is enough, so the loop stops there.
                if (categoryType == ServerPoolCategoryType.HUB) {
                    atleastOneNormalServerPoolFound = true;
                    break;
                }
            }

            // Reported once for the whole list when none of the pools is in the hub category.
            if (!atleastOneNormalServerPoolFound) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR));
            }
            return messages;
        }
        return messages;
    }

    /**
     * This method is used to validate the new serverpool inputs given by the user
     * - Serverpool name
     * - Cardinality
     * - Privilege check
     * @param serverPoolSettings settings of the new server pool
     * @return ValidationStatusMessage
     */
    public static StatusMessages<ValidationStatusMessage> validateNewServerPool(ServerPoolSettings serverPoolSettings) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        int cardinality = serverPoolSettings.getCardinality();
        String spName = serverPoolSettings.getName();
        ServerPoolType serverPoolType = serverPoolSettings.getType();

        try {
        	// Outside a big cluster only NORMAL pools may be created; any other type, including a
        	// null type, gets an error naming the type.
        	if(!CRSInfo.getInstance().isBigCluster() && serverPoolType != ServerPoolType.NORMAL) {
        		messages.add(new ValidationStatusMessage(
                		DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR, new Object[]{serverPoolType}));
        	}
        } catch (AssistantException e) {
        	// A failed cluster query becomes a message, and the remaining checks still run.
        	messages.add(new ValidationStatusMessage(e));
        }

        // Name and cardinality checks always run, even when the type check failed, and their
        // messages are merged in.
        messages.addAll(validateServerPoolName(spName));
        messages.addAll(validateCardinality(cardinality, serverPoolType));

        try {
			// Lacking the CRS admin role is reported but does not stop the remaining checks.
			boolean isCRSAdmin = CRSInfo.getInstance().hasCRSAdminRole();
			
			if(!isCRSAdmin) {
				messages.add(new ValidationStatusMessage(DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR));
			}
			
			logger.info("Checking for Existing Serverpool");
			
			// A name already in use on the cluster is an error; an empty name is left to
			// validateServerPoolName.
			if ( spName != null && spName.length()>0 && ServerPoolInfo.getInstance().isServerPoolExist(spName)){
				messages.add(new ValidationStatusMessage(
						DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR, new Object[]{spName}));
			}

			if ( spName != null && spName.length()>0){
				logger.info("evaluating serverpool creation ... ");

				// check whether the serverpool can be created with the given cardinality
				try {
					// Its return value is not used here, so a problem surfaces only as a thrown
					// exception; the inner catch keeps that from skipping the parallel query check
					// that follows.
					ServerPoolInfo.getInstance().canServerPoolBeCreated(spName, cardinality);
				} catch (AssistantException e) {
					messages.add(new ValidationStatusMessage(e));
				}
				
				// For parallel query pools, the candidate servers are where the database home must
				// already exist.
				if(serverPoolType == ServerPoolType.PARALLEL_QUERY){
					List<String> freeServers =
							ServerPoolInfo.getInstance().getFreeHubServers();
					// Boolean.valueOf yields true only for the text true in any letter case, so an
					// unset property switches to rim servers below, while true keeps the free hub
					// servers.
					Boolean desupportRIMServers = Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistants.dbca.desupportRIMServers"));
					if(!desupportRIMServers) {
						logger.info("Creating pq pool with LEAF category, getting RIM servers for validation");
						freeServers = ServerPoolInfo.getInstance().getFreeRimServers();
					}
					if(freeServers != null && !freeServers.isEmpty()){
						// Only candidate servers that CRS reports as accessible are checked for
						// the database home; the nodes returned by isDirPresentOnNodes are
						// reported together with the pool name.
						List<String> freeRimAccessibleNodes = CRSInfo.getInstance().getAccessibleNodes(freeServers.toArray(new String[0]));
						List<String> failedNodes = FileSystemInfo.getInstance().isDirPresentOnNodes(DBCAHome.getInstance().getHome(), freeRimAccessibleNodes);
						if(failedNodes  != null && !failedNodes.isEmpty()){
							messages.add(new ValidationStatusMessage(
									DBCAErrorCode.RAC_SOFTWARE_NOT_PRESENT_ON_CANDIDATE_NODES_ERR, new Object[]{failedNodes, spName}));
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception in this block stops the remaining checks and adds one failure message
			// with the name and the exception; messages gathered before it are kept.
			messages.add(new ValidationStatusMessage(
		                     DBCAErrorCode.VALIDATION_OF_SERVERPOOL_FAILED_ERR, new Object[]{spName, e}));
		}

        return messages;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the static list itself, so it reflects the latest run of validate by any
        // instance.
        return errorMessages;
    }
}
