/*
 * Validates a request to delete a cluster database instance. validate reads the database and
 * instance-management beans, continues only when the sub-operation is DELETE_INSTANCE, and builds
 * a DBInfo from the Oracle home, source database and SYSDBA credentials.
 * validateForInstanceDeletion then runs its checks in order: empty name, last instance, local
 * instance (through validateLocalInstance), existence, services that rely on the instance, enabled
 * state and node mismatch. Results are held in a static field, so all instances of this validator
 * share one list, and each validate call clears it.
 */
package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.DBServicesInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.InstanceMgmtHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * Validator class for Delete Instance Selection UI
 */
public class DeleteInstanceSelectionValidator implements CompositeValidator {

  /**
   * Static, so every instance reads and clears the same list, and getValidationStatusMessages
   * returns whatever the most recent validate call left in it.
   */
  private static StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();
  private static Logger logger                                = Logger.getLogger(DeleteInstanceSelectionValidator.class.getName());

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    validationStatusMessages.clear();
    StatusMessages<ValidationStatusMessage> instanceMessages = null;
    logger.info("Inside DeleteInstanceSelectionValidator");

    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    // The source database name is used both to build DBInfo and, later, to look up the services
    // that rely on the instance.
    String dbSelected = dbSettings.getSourceDB();

    InstanceMgmtSettings instMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);
    InstanceMgmtType instanceMgmtType = instMgmtSettings.getInstanceMgmtType();

    /**
     * Validate only if the sub operation for Instance Management is chosen as "Delete Instance(s)"
     */
    if (null != instanceMgmtType && InstanceMgmtType.DELETE_INSTANCE == instMgmtSettings.getInstanceMgmtType()) {
      String instanceName = instMgmtSettings.getInstanceName();
      String nodeName = instMgmtSettings.getNodeName();
      String oracleHome = DBCAHome.getInstance().getHome();
      String sysDBAUserName = dbSettings.getSysDBAUserName();
      String sysDBAUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
      // DBInfo is built from the home, database and SYSDBA credentials; whether it is a
      // ClusterDBInfo decides if the local-instance, enabled and node checks run.
      DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSelected, sysDBAUserName, sysDBAUserPassword);
      instanceMessages = validateForInstanceDeletion(instanceName, nodeName, dbSelected, dbInfo, dbSettings);
      validationStatusMessages.addAll(instanceMessages);
    }
  }
  
  /**
   * Builds and returns a new message list and does not touch the static field; validate copies the
   * result into that field.
   */
  public StatusMessages<ValidationStatusMessage> validateForInstanceDeletion(String instanceName, String nodeName, String dbSelected, DBInfo dbInfo, DBSettings dbSettings) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    // An empty or null name yields only the missing-value error, whose label comes from the label
    // resource with "Instance Name*" as fallback, and returns before any database checks.
    if (instanceName == null || instanceName.length() == 0) {
      Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
      String label = resource.getString("DeleteInstanceSelectionUI.tblInstanceList.column.instanceName",
                                          "Instance Name*", new Object[] {});
      messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, new Object[] {label}));
      return messages;
    }

    // With no RAC settings or no instance-name list, no messages are returned and every later
    // check is skipped, including the existence and local-instance checks.
    if (dbSettings == null || dbSettings.getRacDBSettings() == null || dbSettings.getRacDBSettings().getInstanceNames() == null)
      return messages;

    // The instance names are all instances of the database. Deleting the only one, or any when
    // the array is empty, is treated as deleting the last instance and is reported as an error.
    String[] instanceNames = dbSettings.getRacDBSettings().getInstanceNames();
    // Example: names {"orcl1"} with "ORCL1" requested match, ignoring case, so the error is
    // returned; names {"orcl1","orcl2"} fall through to the later checks.
    if (instanceNames.length == 0 || (instanceNames.length == 1 && instanceNames[0].equalsIgnoreCase(instanceName))) {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR, new Object[] {instanceName}));
      return messages;
    }

    //If user tries to delete the local instance
    messages.addAll(validateLocalInstance(dbSelected, dbInfo, instanceName));

    //If the user tries to delete non existing instance
    boolean isInstanceExisting;
    // Runs whether or not the local-instance check reported anything, so one call can return both
    // kinds of error.
    isInstanceExisting = InstanceMgmtHelper.getInstance().isInstanceExisting(instanceName, dbInfo);
    if (!isInstanceExisting) {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.INSTANCE_NOT_EXIST_ERR, new Object[] {instanceName}));
    } else {
      //if the instance cannot be deleted as it is the only available (preferred) instance for some services
      ArrayList<String> services = DBServicesInfo.getServicesManagedByInstance(dbSelected, instanceName);
      // A single error lists every service that relies only on this instance; a null or empty list
      // adds nothing.
      if (services != null && services.size() > 0) {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR, new Object[] {services}));
      }

      //If the user tries to delete an instance which is not enabled
      if (dbInfo instanceof ClusterDBInfo) {
        // Only cluster DBInfo supports this check; a disabled instance is reported as a warning,
        // not an error.
        boolean isInstanceEnabled = ((ClusterDBInfo)dbInfo).isInstanceEnabled(instanceName);
        if (!isInstanceEnabled) {
          logger.info("Instance " + instanceName + " is not enabled on " + nodeName);
          messages.add(new ValidationStatusMessage(DBCAErrorCode.INSTANCE_NOT_ENABLED_WARN, new Object[] {instanceName}));
        }
      }

      //If the user tries to delete an instance from the wrong node
      if (dbInfo instanceof ClusterDBInfo && nodeName != null) {
        logger.info("Checking if the instance " + instanceName + " is configured in " + nodeName);
        // The configured node is compared with equals, so case counts here, unlike the
        // instance-name comparisons; a null configured node skips the check.
        String configuredNode = ((ClusterDBInfo)dbInfo).getNodeNameFromInstanceName(instanceName);
        if (configuredNode != null && !configuredNode.equals(nodeName)) {
          logger.info("Instance " + instanceName + " is not running on " + nodeName);
          messages.add(new ValidationStatusMessage(DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR, new Object[] {instanceName, nodeName}));
        }
      }
    }

    return messages;
  }

  /**
   * For ClusterDBInfo the SID is taken as the local instance. The method reports an error if the
   * requested name matches it (ignoring case), and separately if the local instance is not
   * running. Any other DBInfo, or a null SID, gives an empty list.
   */
  public StatusMessages<ValidationStatusMessage> validateLocalInstance(String dbUniqueName, DBInfo dbInfo, String instanceName) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    if (dbInfo instanceof ClusterDBInfo) {
      String localInstance = dbInfo.getSID();
      if (localInstance != null) {
        if (instanceName.equalsIgnoreCase(localInstance)) {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR, new Object[] {instanceName}));
        }
        // This check is on the local instance, so it can fail even when a different instance is
        // being deleted.
        boolean isInstanceRunning = ((ClusterDBInfo)dbInfo).isInstanceRunning(localInstance);
        if (!isInstanceRunning) {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR, new Object[] {localInstance}));
        }
      }
    }
    return messages;
  }

  /**
   * @return the validationStatusMessages
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    // Returns the shared static list, which holds the result of whichever validate call ran last.
    return validationStatusMessages;
  }
}
