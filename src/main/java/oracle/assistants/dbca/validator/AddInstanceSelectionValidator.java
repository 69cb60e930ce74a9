/*
 * Checks the inputs for adding a database instance on another cluster node: the instance name,
 * that the name is not already used, and that the node is a usable cluster member with the
 * database home present. It also checks that datafiles and the SPFILE are shared with the new
 * node, that Linux shared memory covers memory_target, and, on Windows, the service password.
 * validate builds one DBInfo for the source database from the SYSDBA credentials and passes it to
 * the static checks. Each check returns a fresh message list, which is merged into a static list
 * read through getValidationStatusMessages.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.ServerPoolInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.InstanceMgmtHelper;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;

/**
 * This class has validations on the arguments required to configure the new instance on the new node of the cluster.
 * 
 *
 */
public class AddInstanceSelectionValidator implements CompositeValidator {
  
  /**
   * Static, so every instance of this class shares one list. Each validate call clears it, and a
   * later call on any instance replaces what an earlier one left.
   */
  private static StatusMessages<ValidationStatusMessage> validationStatusMessages = 
    new StatusMessages<ValidationStatusMessage>();
  private static Logger logger = Logger.getLogger(AddInstanceSelectionValidator.class.getName());
  
  
  public AddInstanceSelectionValidator() {
    super();
  }
  
  public void validate(FlowContext flowContext) throws ValidationException {
    validationStatusMessages.clear();
    logger.info("Inside AddInstanceSelectionValidator");
    // A progress message is shown in the status control before the checks run.
    StatusControl statusControl = Application.getInstance().getStatusControl();
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);      
    statusControl.showMessage(
      resource.getString("VALIDATE_FOR_ADD_INSTANCE", "Validating new instance details*", 
        new Object[] { }));    
 
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings =dbConfigSettings.getDbSettings();

    RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
    // Get the instance management settings from the flow context.
    InstanceMgmtSettings instanceMgmtSettings = 
              flowContext.getBean(InstanceMgmtSettings.class);
      
    SPFileSettings spFileSettings =dbSettings.getSpFileSettings();
    // Get the node on which configuration needs to be done.
    String nodeNameSelected = instanceMgmtSettings.getNodeName();
    // Get the instance name for which configuration needs to be done.
    String instanceName = instanceMgmtSettings.getInstanceName();
    // Get the source DB for which configuration needs to be done.
    String dbSelected = dbSettings.getSourceDB();
    
    String oracleHome = DBCAHome.getInstance().getHome();
    String sysDBAUser = dbSettings.getSysDBAUserName();
    String sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    
    // This one DBInfo for the source database, opened with the oracle home and the SYSDBA user and
    // password, is reused by the duplicate-instance, node, storage and shared-memory checks below.
    DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSelected, sysDBAUser, sysDBAPassword);   
    // Validation on the instance Name provided by the user.
    validationStatusMessages.addAll(
                                    validateInstanceName(instanceName,
                                                         !dbConfigSettings.getConfigPreferenceSettings().isSkipSIDExistenceCheck()));
    // Validation to check that the instance name is not already used in the database.
    validationStatusMessages.addAll(validateIfInstanceExists(instanceName, nodeNameSelected, dbInfo, dbSelected));      
    // Validation on node name selected to do configuration. The node cannot be the leaf node, cannot be part of
    // server pool and it should be part of the cluster
    validationStatusMessages.addAll(validateNodeForAddInstance(nodeNameSelected, dbInfo));     
    // Validation to check if the home is present on the node
    validationStatusMessages.addAll(validateRACSoftwareExistence(nodeNameSelected));           

    // spfile stays null unless SPFILE use is enabled and a non-empty location is set; only then
    // does the sharedness check also cover that file.
    String spfile = null;      
    if(spFileSettings != null && spFileSettings.getUseSPFile() == true)
    {
        String retrievedSPFile = spFileSettings.getSpFileLocation();
        if(retrievedSPFile != null && !retrievedSPFile.isEmpty()) 
        {
            spfile = retrievedSPFile;
        }
    }
    // Validate that the datafiles and the SPFILE are on shared storage
    validationStatusMessages.addAll(validateSharednessOfDBStorageLocations(dbInfo, nodeNameSelected, racDBSettings.getRacNodesList(), spfile));
    // Only a ClusterDBInfo goes on to the shared memory check, which casts dbInfo to that type.
    if(dbInfo instanceof ClusterDBInfo) {         
      //Validate shared memory for linux includes checks
      try 
      {

        InitParamDetails memTarget = dbInfo.getInitParam("memory_target");
        String memoryTarget = memTarget.getValue();
        if(memoryTarget != null)
        {
            // memory_target is read as a byte count. A non-numeric value makes parseLong throw
            // NumberFormatException, which the AssistantException handler does not catch. A value
            // of zero or below skips the check.
            long memTargetInLong = Long.parseLong(memoryTarget);
            if(memTargetInLong > 0)
            {
              validationStatusMessages.addAll(validateShmMemory(memoryTarget, dbInfo, nodeNameSelected));
            } 
        }

      } catch (AssistantException e) 
      {
        validationStatusMessages.add(new ValidationStatusMessage(e));
      }
    }   
    
    if((PlatformInfo.getInstance()).isWindows()) 
    {
       // Validate the Windows Service Password provided by the user
        if(!dbConfigSettings.getConfigPreferenceSettings().isSkipWindowsUserPasswordCheck()) {
            String winServicePassword = dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD);   
            
            try 
            { 
              PasswordValidator.validateWinServiceCred(winServicePassword);
            } 
            catch (ValidationException e) 
            {
              validationStatusMessages.add(new ValidationStatusMessage(e));
            }
        }
    }       
 }

  /**
   * Validate the node on which the instance operation is being performed if it has the RACHome installed.
   * @param nodeName
   * @return
   */
  private StatusMessages<ValidationStatusMessage> validateRACSoftwareExistence(
      String nodeName) 
  {
    logger.info("validateRACSoftwareExistence method begin ..");
    StatusMessages<ValidationStatusMessage> message = 
      new StatusMessages<ValidationStatusMessage>();
    // A null or empty node name gives no message here; validateNodeForAddInstance reports that
    // case.
    if(nodeName != null && !nodeName.isEmpty())
    {
        FileSystemInfo fileSystemInfo;
        try 
        {
            List<String> nodeList = new ArrayList<String>(Arrays.asList(nodeName));          
            fileSystemInfo =FileSystemInfo.getInstance();
            // The home directory is checked on a one-element list holding just the chosen node.
            // Any node returned in failedNodes is reported, with that list as the message
            // argument.
            List<String>  failedNodes =fileSystemInfo.isDirPresentOnNodes(DBCAHome.getInstance().getHome(), nodeList);
            
            if(failedNodes != null && !failedNodes.isEmpty()) 
            {
              logger.info("RACHome does not exist in node:"+failedNodes);
              message.add(new ValidationStatusMessage(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR, 
                  new Object[] {failedNodes}));
            }
        } 
        catch (AssistantException e) 
        {
          logger.info("Exception occured while checking the RACHome in node:"+e.getMessage());
          message.add(new ValidationStatusMessage(e));
        }               
    }
    return message;
}


/**
   * Validate that the locations are shared.
   * @param storageSettings
   * @param nodeList
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateSharednessOfStorageLocations(
    StorageSettings storageSettings, List<String> nodeList) {
	// Not called from validate. Checks every member of every redo log group, then every datafile
	// of every tablespace, with validateSharedness against nodeList; the label tells which kind of
	// location failed.
	StatusMessages<ValidationStatusMessage> messages = 
        new StatusMessages<ValidationStatusMessage>();
      
    // Validate for sharedness of storage location for Redologs and Datafiles.       
    Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
    String label = resource.getString("REDO_LOG_LOC", "Redo Log Location", new Object[]{});
    // Validate for Redo Logs
    List<RedologGroupSettings> redoLogGroupSettings = storageSettings.getRedologGroupSettings();
    if(redoLogGroupSettings != null && redoLogGroupSettings.size() > 0) 
    {          
        for(RedologGroupSettings redoLogs : redoLogGroupSettings){          
            List<RedologGroupSettings.Member> redoMembers = redoLogs.getMembers();
            for(RedologGroupSettings.Member member: redoMembers){
                String loc = member.getLocation();
                messages.addAll(validateSharedness(loc, label, nodeList));
            }
        }
    }

    // The label is switched once before the datafile pass, so datafile failures carry the datafile
    // label.
    label = resource.getString("DATA_FILE_LOC", "Data File Location", new Object[]{});
    // Validate for Datafiles
    List<TablespaceSettings> tableSpaceSettings = storageSettings.getTablespaceSettings();
    if(tableSpaceSettings != null && tableSpaceSettings.size() > 0)
    {    
        for(TablespaceSettings tableSpace: tableSpaceSettings){            
            List<StructOnlyDatafileSettings> dataFileList = tableSpace.getDatafiles();
            if(dataFileList != null && dataFileList.size() > 0)
            {   
                for(StructOnlyDatafileSettings dataFile: dataFileList){
                    String loc = dataFile.getLocation();
                    messages.addAll(validateSharedness(loc, label, nodeList));
                }
            }
        }
    }
    return messages;
      }

      /**
   * Validate that the locations specified by user is shared.
   * @param location
   * @param label
   * @param nodeList
   * @return
   */
  private static StatusMessages<ValidationStatusMessage> validateSharedness(
      String location, String label, List<String> nodeList) {
    StatusMessages<ValidationStatusMessage> messages = 
        new StatusMessages<ValidationStatusMessage>();
    try {
      // One location can produce two messages: one if it is not shared by all the nodes and, on
      // Windows, another if it lies on OCFS. If isSharedPath throws, the OCFS check is skipped for
      // that location.
      boolean isShared = FileSystemInfo.getInstance().isSharedPath(location, nodeList);
      if (!isShared) {
        messages.add(new ValidationStatusMessage(AssistantErrorCode.ASSISTANT_COMMON_FILE_STORAGE_LOCATION_NOT_SHARED_ERR,
          new Object[]{location, label, nodeList.toString()}));
      }
      if (PlatformInfo.getInstance().isWindows()) {
        boolean isOCFS = FileSystemInfo.getInstance().isLocationOnOCFS(location);
        if (isOCFS) {
          messages.add(new ValidationStatusMessage(AssistantErrorCode.ASSISTANTS_COMMON_LOCATION_ON_OCFS_ERR,
            new Object[]{location}));
        }
      }
    } catch (AssistantException e) {
      messages.add(new ValidationStatusMessage(e));
    }
    return messages;
  }
      
  /**
   * Validate if shared memory available <br/>
   * if memory target value is equal or less than <br/> value of /dev/shm or tmpfs.
   * @param memTarget
   * @param dbInfo
   * @param nodeName
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateShmMemory(
      String memTarget, DBInfo dbInfo, String nodeName){
      StatusMessages<ValidationStatusMessage> messages = 
        new StatusMessages<ValidationStatusMessage>();
      // On any platform other than Linux the list comes back empty.
      if((PlatformInfo.getInstance()).isLinux()) { 
          try {
              // The chosen node comes first, then every node of the cluster database. A node in
              // both lists appears twice and is checked twice.
              String[] nodeNames = ((ClusterDBInfo)dbInfo).getNodeNames();
              List<String> nodeList = new ArrayList<String>();
              nodeList.add(nodeName);             
              nodeList.addAll(Arrays.asList(nodeNames));

              for(String n: nodeList){
                  Size freeSizeOnNode = MemoryManagementHelper.getInstance().getAvailableShmSpace(n);
                  if(memTarget != null) { 
                      long memTargetVal = Long.parseLong(memTarget);
                      Size memTargetSize = new Size(memTargetVal, SizeUnitType.BYTES);               
                      // Warns when free shared memory in bytes is strictly below memory_target.
                      // For example, 2147483648 free against a 4294967296 target adds a warning
                      // for that node, while equal values pass. A node whose free size is null is
                      // skipped, and the message gives both sizes in MB plus the node name.
                      if(freeSizeOnNode != null && (freeSizeOnNode.getValueInBYTES() < memTargetVal)) {             
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN, 
                          new Object[] {Long.valueOf(freeSizeOnNode.getValueInMB()), 
                            Long.valueOf(memTargetSize.getValueInMB()), n}));            
                      }
                  }     
              }
          } catch (AssistantException e) {
              // The try wraps the whole loop, so an exception means nodes after the failing one
              // are not checked.
              messages.add(new ValidationStatusMessage(e));
          }
      }
      return messages;
  }
      
  /**
   * Validate the node on which the instance creation is going to happen.
   * @param nodeName
   * @param dbInfo
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateNodeForAddInstance(
                                                                                  String nodeName, DBInfo dbInfo) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();   
    // A null or empty node name gets only the null-node error, and none of the cluster lookups
    // run.
    if(nodeName != null && nodeName.length() !=0)
    {
        // First check if the cluster installation is big cluster or not.
        boolean isBigCluster = false;
        try 
        {
            // If the big-cluster lookup fails, its error is recorded and isBigCluster stays false,
            // so the leaf test below cannot fire.
            isBigCluster = CRSInfo.getInstance().isBigCluster();
        } catch (AssistantException e) 
        {
           messages.add(new ValidationStatusMessage(e));
        }
        boolean leafNode = false;
        try 
        {
            // A failed leaf lookup is reported with its own error code and leaves leafNode false.
            leafNode = CRSInfo.getInstance().isLeafNode(nodeName);
        } catch (AssistantException e) 
        {              
            messages.add(new ValidationStatusMessage(
                AssistantErrorCode.UNABLE_TO_CHECK_IF_NODE_IS_HUB_ADD_INST_ERR,
              new Object[] {}));
        }
        // Check if the node provided by the user is hub if the cluster installation is bigcluster.
        boolean isLeafNode = isBigCluster && leafNode;
        // A leaf node in a big cluster is rejected at once, without the server pool and membership
        // checks.
        if(isLeafNode)
        {
            messages.add(new ValidationStatusMessage(
              DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR, new Object[] { nodeName }));
        }
        else
        {
            try  
            {
                // Any non-empty custom server pool name for the node is an error, reported with
                // the pool name.
                String serverPoolName = ServerPoolInfo.getInstance().getCustomServerPoolForNode(nodeName);
                // User should select the node which is not part of a custom server pool.
                if(serverPoolName != null && serverPoolName.length() > 0) 
                {
                      messages.add(new ValidationStatusMessage(
                          DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR, new Object[] { serverPoolName }));
                }
            } catch (AssistantException e) 
            {
                messages.add(new ValidationStatusMessage(e));
            }
            List<String> nodeList = null;
            try 
            {
                // In the big cluster installation, we should give choice only the hub nodes.
                if(isBigCluster)
                {
                    nodeList = CRSInfo.getInstance().getHubNodes();
                }
                else
                {
                    nodeList = CRSInfo.getInstance().getAllNodes();
                }
            } catch (AssistantException e) 
            {
                messages.add(new ValidationStatusMessage(e));
            }
            // User should select the node which is part of the cluster.
            boolean isNodePartOfCluster = StringUtils.containsIgnoreCase(nodeList, nodeName);
            if(!isNodePartOfCluster)
            {
                messages.add(new ValidationStatusMessage(
                    DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR, new Object[] { nodeName }));
            }           
        }
    }
    else
    {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR,
            new Object[]{}));
    }  
    return messages;
  }

  public static StatusMessages<ValidationStatusMessage> validateInstanceName(
      String instanceName, boolean hasOratabEntry) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();    
    DBIdentificationValidator dbIdentificationValidator = new DBIdentificationValidator();
    // Delegates to the add-instance SID check of DBIdentificationValidator and copies its messages
    // into a new list.
    messages.addAll(dbIdentificationValidator.validateSIDForAddInstance(instanceName, hasOratabEntry));   
    return messages;
  }
  
  public static StatusMessages<ValidationStatusMessage> validateIfInstanceExists(
      final String instanceName, final String nodeName, final DBInfo dbInfo, String dbSelected) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();    
    // Delegates to the duplicate-name check of InstanceMgmtHelper for the source database.
    messages.addAll(InstanceMgmtHelper.validateForDuplicateInstanceName(instanceName, dbInfo, dbSelected));   
    return messages;
  }
  
  public static StatusMessages<ValidationStatusMessage> validateSharednessOfDBStorageLocations( final DBInfo dbInfo, final String selectedNodeName, final List<String> nodeList,final String spfile)
  {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      // If dbInfo, the node list or the selected node is missing, an empty list is returned with
      // no message.
      if(dbInfo != null && nodeList != null && !nodeList.isEmpty() && (selectedNodeName != null && !selectedNodeName.isEmpty()) ) 
      {
          // The caller's node list is copied, so adding the selected node does not change it.
          List<String> copyOfNodes =new ArrayList<String>(nodeList);
          try 
          {
            List<String> locationList = 
              dbInfo.getAllDBDatafiles(false, true, true);         
            copyOfNodes.add(selectedNodeName);          
            // The SPFILE is appended only when at least one datafile location was found; with
            // none, nothing is checked.
            if(locationList != null && !locationList.isEmpty()) 
            {
                if(spfile != null && !spfile.isEmpty()) 
                {
                    locationList.add(spfile);
                }
                for(String location:locationList)
                {
                    FileSystemInfo fileSystemInfo = FileSystemInfo.getInstance();
                    // ASM paths are skipped. Every other location must be shared across the RAC
                    // nodes and the new node, and each failure adds one message naming that
                    // location. An exception stops the loop and is reported once.
                    if((!DBStorageLocationHelper.isASMPath(location)) &&(!fileSystemInfo.isSharedPath(DBCAHome.getInstance().getHome(), location, copyOfNodes, true))) {
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR, new
                            Object[] {  location }));
                    }
                }
            }
        } 
        catch (AssistantException e) 
        {
               messages.add(new ValidationStatusMessage(e));
        }
    }
        return messages;
    }

  /**
   * Returns the shared static list filled by the latest validate call on any instance.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return validationStatusMessages;
  }


}
