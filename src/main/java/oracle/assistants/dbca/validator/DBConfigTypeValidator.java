/*
 * Checks the database type chosen in the flow and gathers the problems found as validation status
 * messages. validate clears the instance list, adds everything validateDBConfigType returns, then
 * runs the template selection validator and turns any exception it throws into one more message.
 * validateDBConfigType reads the type and deployment type from the DBConfigSettings bean and
 * branches: a missing type is an error, RAC and RAC One Node need an Enterprise Edition license
 * and then go through validateForRAC, and other types may need single-instance HA checks. Cluster
 * state from CRSInfo and, on Windows, stored service credentials can add further messages.
 */
package oracle.assistants.dbca.validator;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.action.DBConfigTypeAction;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.NodeSelectionHelper;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

public class DBConfigTypeValidator implements CompositeValidator {
  private static Logger logger = Logger.getLogger(DBConfigTypeValidator.class.getName());

  /**
   * Filled by validate and returned as is by getValidationStatusMessages, so validate must run
   * first. Each validate call clears it, so results from an earlier run are lost.
   */
  private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

  /**
   * @see {@link Validator#validate()}
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    this.messages.clear();

    this.messages.addAll(validateDBConfigType(flowContext));

    // Only a ValidationException thrown by the template check becomes a message here. The check
    // runs even when the type checks above have already found errors.
    try {
      new DBTemplateSelectionValidator().validate(flowContext);
    } catch (ValidationException e) {
      this.messages.add(new ValidationStatusMessage(e));
    }
  }

  /**
   * @see {@link CompositeValidator#getValidationStatusMessages()}
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return this.messages;
  }

  /**
   * Builds and returns a new list on each call, so it can be used on its own without touching this
   * instance's messages.
   */
  public StatusMessages<ValidationStatusMessage> validateDBConfigType(FlowContext flowContext) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DBConfigType dbConfigType = dbSettings.getDbConfigType();
    DBDeploymentType dbDeploymentType = dbSettings.getDbDeploymentType();

    // RAC and RAC One Node share the cluster checks. A null type gives false here and is reported
    // below.
    boolean isRAC = (dbConfigType == DBConfigType.RAC || dbConfigType == DBConfigType.RACONENODE);
    boolean isMgmtDB = dbConfigSettings.getConfigPreferenceSettings().isMgmtDB();
    
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

    if (dbConfigType == null) {
      String label = resource.getString("DBConfigTypePane.lblDBConfigType.text",
                                        "Database Type*");
      messages.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, label));
    } else {
      CRSInfo crsInfo = CRSInfo.getInstance();
        
      if (isRAC) {
        DBCAHome oracleHome = DBCAHome.getInstance();
          // A home without an Enterprise Edition license rejects both RAC kinds with a single
          // error and skips validateForRAC. A null DBCAHome goes on to the full cluster checks.
          if (oracleHome!=null && !oracleHome.hasEELicense()){
              messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_NOT_SUPPORTED_IN_SE_ERR));          
          }
          else{
              messages.addAll(validateForRAC(dbConfigType, dbDeploymentType));
          }
      } else if (DBConfigTypeAction.isHARegistrationRequired(dbConfigSettings) && !isMgmtDB) {
            messages.addAll(NodeSelectionHelper.getInstance().validateForSIHAConfiguration(dbSettings));
      }

      // The HA status checks run for every non-null type, RAC included, and only add warnings: one
      // when HA is not running, or one when it is running but checkCRSVersion fails.
      boolean isHAConfigured = crsInfo.isHAConfigured();

      if (isHAConfigured) {
        boolean isHARunning = crsInfo.isHARunning();

        if (!isHARunning) {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.HA_NOT_RUNNING_WARN));
        } else {
          boolean isHAVersionOK = crsInfo.checkCRSVersion();

          if (!isHAVersionOK) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN));

          }
        }
      }
    }

    // This block runs even when the type is missing. The stored service password is checked only
    // for a policy-managed RAC database whose home needs a service user password, and only when a
    // password is stored. An AssistantException from any of these lookups becomes a message
    // instead of ending validation.
    try {   
      if (PlatformInfo.getInstance().isWindows() && !dbConfigSettings.getConfigPreferenceSettings().isSkipWindowsUserPasswordCheck()) {
        String oracleHome = DBCAHome.getInstance().getHome();  
        boolean isWinServicePasswordReqd = WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(oracleHome);                    
        if(dbDeploymentType == DBDeploymentType.POLICY_MANAGED && isRAC && isWinServicePasswordReqd) {
            logger.info("Windows service password required"); 
            String password = WindowsSecurityInfo.getInstance().getStoredWindowsSerivcePassword(oracleHome);
            if(password!=null) {
                logger.info("Checking the validity of stored win service credentials"); 
                boolean isWinServicePasswordCorrect = WindowsSecurityInfo.getInstance().checkStoredWindowsSerivcePassword(oracleHome);
                if(!isWinServicePasswordCorrect) {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR ));
                }
            }
        }
      }
    } catch (AssistantException e) {
      messages.add(new ValidationStatusMessage(e));
    }

    return messages;
  }

  public static StatusMessages<ValidationStatusMessage> validateForRAC(DBConfigType dbConfigType,
                                                                       DBDeploymentType dbDeploymentType) {
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    CRSInfo crsInfo = CRSInfo.getInstance();
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    String racSelected = resource.getString(DBConfigType.RAC);
    String racOneSelected = resource.getString(DBConfigType.RACONENODE);

    // The label is the resource text for the chosen kind. Any type other than RAC gets the RAC One
    // Node text.
    String label = (dbConfigType == DBConfigType.RAC) ? racSelected : racOneSelected;

    if (!OracleHomeUtil.getInstance().isRACEnabled(DBCAHome.getInstance().getHome())) {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR,
                                           label));
    }

    // When CRS is configured but its version check fails, a null or empty detected version gives
    // the cannot-detect error. Otherwise the mismatch error shows the found version beside
    // DBCAConstants.CURRENT_VERSION.
    if (!crsInfo.isCRSConfigured()) {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR,
                                           label));
    } else {
      boolean isCRSVersionOK = crsInfo.checkCRSVersion();

      if (!isCRSVersionOK) {
        String versionFound = crsInfo.getGridInfrastructureVersion();
        if (versionFound == null || versionFound.isEmpty()) {
          msgs.add(new ValidationStatusMessage(DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR));
        } else {
          msgs.add(new ValidationStatusMessage(DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR,
                                               versionFound,
                                               DBCAConstants.CURRENT_VERSION));
        }
      }
    }

    // A missing deployment type reuses label for the configuration type field. Only policy-managed
    // deployments compare node lists.
    if (dbDeploymentType == null) {
      label =
          resource.getString("DBConfigTypePane.lblDBDeploymentType.text", "Configuration Type*");
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, label));
    } else if (dbDeploymentType == DBDeploymentType.POLICY_MANAGED) {

      List<String> allCRSHubAccessibleNodesList = null;
      String[] allRACNodes = null;
      try {
        allCRSHubAccessibleNodesList = CRSInfo.getInstance().getAccessibleHubNodes();
        allRACNodes = DBCAHome.getInstance().getNodeNames(false);
        if (allRACNodes != null) {

          List<String> allRACNodesList = Arrays.asList(allRACNodes);
          // The comparison runs only when both lists are non-empty. Equal size plus containsAll
          // means the same nodes in any order, with names matched by equals. RAC nodes [n1, n2]
          // against hub nodes [n2, n1] pass, while [n1, n2] against [n1, n2, n3] fail on size.
          if (allCRSHubAccessibleNodesList != null && allRACNodes != null &&
              allCRSHubAccessibleNodesList.size() > 0 && allRACNodesList.size() > 0) {
            if (allRACNodesList.size() != allCRSHubAccessibleNodesList.size() ||
                !allRACNodesList.containsAll(allCRSHubAccessibleNodesList)) {
              msgs.add(new ValidationStatusMessage(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_ERR,
                                                   allCRSHubAccessibleNodesList,
                                                   allRACNodesList));
            }
          }
        }
      } catch (AssistantException e) {
        // A failed node lookup is logged and adds no message.
        logger.log(Level.WARNING, "Not able to get the node list", e);
      }
    }

    return msgs;
  }

}
