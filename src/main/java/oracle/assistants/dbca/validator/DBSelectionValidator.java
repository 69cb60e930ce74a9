/*
 * Checks that the database chosen as the source for a database operation can be used for it, and
 * collects any problems as validation messages. validate reads the settings beans from the flow
 * context and throws at once if no source database is named. Otherwise it runs the static checks
 * in a fixed order: existence, SYSDBA credentials for delete, connection, running instance, PDB
 * rules and instance-management rules. Their results go into the errorMessages field, which
 * getValidationStatusMessages hands back. Some later checks run only while that field is still
 * empty. Each static check builds and returns its own StatusMessages, so each can also be called
 * on its own.
 */
package oracle.assistants.dbca.validator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.InstanceMgmtHelper;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

public class DBSelectionValidator implements CompositeValidator {

    /**
     * A single logger shared by the instance method and all the static helpers.
     */
    private static Logger          logger        =
        Logger.getLogger(DBSelectionValidator.class.getName());
    /**
     * Holds the messages from the most recent validate call, so callers should read
     * getValidationStatusMessages only after validate has run.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<>();

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        logger.info("Inside DBSelectionValidator");
        // Cleared first so messages from an earlier run on the same validator instance are not
        // carried into this one.
        errorMessages.clear();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();

        DBCAHome oracleHome = DBCAHome.getInstance();
        String dbSelected = dbSettings.getSourceDB();
        String sysDBAUserName = dbSettings.getSysDBAUserName();
        String sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        // The label for the current operation comes from the label resource, keyed by the
        // operation type with an empty argument. The mnemonic is stripped so the plain text can be
        // put into the error messages below.
        String operationName =
            Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE).getString(dbConfigToolSettings.getDBOperationType(), new Object[] { "" });
        operationName = StringUtils.stripMnemonic(operationName);
        // A null or empty source database is not collected as a message; it ends validation
        // through the exception in the else branch.
        if (dbSelected != null && !dbSelected.isEmpty()) {
            // The code allows for a null result from the factory: the instance and PDB checks
            // below run only when dbInfo is not null.
            DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome.getHome(), dbSelected, sysDBAUserName, sysDBAPassword);
            ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();
            // Boolean.getBoolean is true only when the JVM system property is set to "true". The
            // existence check therefore runs unless that property or the skip-existence preference
            // is set.
            if (!Boolean.getBoolean("oracle.assistant.dbca.skipDBExistenceCheck") && !configPrefSettings.isSkipDBExistenceCheck()) {
                errorMessages.addAll(validateDBExistence(dbSelected, dbOperationType));
            }
            // Delete needs SYSDBA credentials unless the password prompt is skipped. The user name
            // is tested first, so at most one of the two empty-credential errors is added.
            if (dbOperationType == DBOperationType.DELETE_DATABASE && !dbConfigSettings.getConfigPreferenceSettings().isSkipSYSDBAPasswordPrompt()) {
                if ((sysDBAUserName == null) || sysDBAUserName.isEmpty()) {
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR, new Object[] { dbSelected, operationName }));
                } else if (sysDBAPassword == null || sysDBAPassword.isEmpty()) {
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR, new Object[] { sysDBAUserName, dbSelected, operationName }));
                }
            }

            // The connection check runs whatever the earlier checks found, so its message can
            // appear next to an existence error.
            errorMessages.addAll(validateConnection(dbOperationType, dbSelected, sysDBAUserName, sysDBAPassword));
            if (dbInfo != null) {
                String instanceName = dbInfo.getSID();
                // For delete this check runs even after earlier failures, and its not-running
                // message uses the warning code. For other operations it runs only when nothing
                // has failed yet, which avoids stacking a not-running error on top of a
                // missing-database or connection error.
                if ((dbOperationType == DBOperationType.DELETE_DATABASE) || (errorMessages.isEmpty())) {
                    errorMessages.addAll(validateIfInstanceRunning(instanceName, dbInfo, dbOperationType));
                }
                // PDB rules are checked only if every earlier check passed, and only when a
                // PDBConfigSettings bean is present in the flow.
                if (dbOperationType == DBOperationType.MANAGE_PDB && errorMessages.isEmpty()) {
                    PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
                    if (pdbConfigSettings != null) {
                        PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
                        boolean isEnterpriseEdition = oracleHome.hasEELicense();
                        boolean skipPDBExistenceCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipPDBExistenceCheck();
                        boolean allowPDBSeedOperation = dbConfigSettings.getConfigPreferenceSettings().isAllowPDBSeedOperation();
                        errorMessages.addAll(validateForPDBMgmt(dbSelected, dbInfo, pdbMgmtType, isEnterpriseEdition, skipPDBExistenceCheck, allowPDBSeedOperation));
                    }
                }
            }
            // instanceMgmtType stays null when the flow has no InstanceMgmtSettings bean;
            // validateForInstanceMgmt accepts null and then skips its add-instance check.
            InstanceMgmtSettings instMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);
            InstanceMgmtType instanceMgmtType = null;
            if (instMgmtSettings != null) {
                instanceMgmtType = instMgmtSettings.getInstanceMgmtType();
            }
            if (dbOperationType == DBOperationType.MANAGE_INSTANCE) {
                errorMessages.addAll(validateForInstanceMgmt(dbSelected, dbSettings, instanceMgmtType));
            }
        } else {
            throw new ValidationException(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR, new Object[] { operationName });
        }
    }

    /**
     * If DB instance is not running show the corresponding error
     * @param instanceName instance name
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateIfInstanceRunning(String instanceName, DBInfo dbInfo,
        DBOperationType dbOperationType) {
        // A fresh list is built for each call, so repeated calls do not share messages.
        StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<>();
        ErrorInfo err;
        // Delete reports a stopped instance with the warning code and other operations use the
        // error code. The chosen ErrorInfo supplies both the code and the severity used below.
        if (dbOperationType == DBOperationType.DELETE_DATABASE) {
            err = ErrorInfo.getInstance(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN);
        } else {
            err = ErrorInfo.getInstance(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR);
        }

        // An empty or null SID gives NO_LOCAL_INSTANCE_RUNNING_ERR whatever the operation is, so
        // even a delete gets the error code here.
        if (instanceName == null || instanceName.length() == 0) {
            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR));
        } else {
            // Only the part before the first dot is kept, e.g. "orcl1.dom" becomes "orcl1", and
            // that short name is also what the message shows.
            if (instanceName.indexOf('.') != -1) {
                instanceName = instanceName.substring(0, instanceName.indexOf('.'));
            }
            boolean isInstanceRunning = false;

            // For a cluster database only the named instance is checked; for any other DBInfo the
            // running state of the database as a whole is used.
            if (dbInfo instanceof ClusterDBInfo) {
                isInstanceRunning = ((ClusterDBInfo)dbInfo).isInstanceRunning(instanceName);
            } else {
                isInstanceRunning = dbInfo.isDBRunning();
            }

            if (!isInstanceRunning) {
                errorMessages.add(new ValidationStatusMessage(err.getErrorCode(), err.getSeverity(), new Object[] { instanceName }));
            }
        }
        return errorMessages;
    }

    /**
     * Does basic validation for instance mgmt review screen
     * @param dbSelected
     * @param dbSettings
     * @param instanceMgmtType
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateForInstanceMgmt(String dbSelected,
        DBSettings dbSettings, InstanceMgmtType instanceMgmtType) {
        StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<>();
        // Three kinds of database cannot be managed this way: single instance, RAC One Node and
        // policy-managed deployment.
        boolean isSIDB = DBConfigType.SI == dbSettings.getDbConfigType();
        boolean isPolicyManagedDB = dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED;
        boolean isRACOne = (dbSettings.getDbConfigType() == DBConfigType.RACONENODE);

        // Only one message is added even if more than one of the three cases applies.
        if (isRACOne || isSIDB || isPolicyManagedDB) {
            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR, new Object[] { dbSelected }));
        }

        // Adding an instance needs a free cluster node. The check is skipped when there are no RAC
        // settings or no existing instance names to pass on.
        if (instanceMgmtType != null && instanceMgmtType == InstanceMgmtType.ADD_INSTANCE) {
            if (dbSettings.getRacDBSettings() != null) {
                String[] instanceNames = dbSettings.getRacDBSettings().getInstanceNames();
                if (instanceNames != null && instanceNames.length > 0) {
                    errorMessages.addAll(checkAvailableClusterNodes(Arrays.asList(instanceNames), dbSelected));
                }
            }
        }
        return errorMessages;
    }

    /**
     * Does basic validation for pdb mangement
     * @param dbInfo
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateForPDBMgmt(String dbSelected, DBInfo dbInfo,
        PDBMgmtType pdbMgmtType, boolean isEnterpriseEdition, boolean skipPDBExistenceCheck,
        boolean allowPDBSeedOperation) {
        StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<>();
        logger.info("Validating PDB's");
        // With a null dbInfo the method returns an empty list, so a missing connection raises no
        // PDB error here.
        if (dbInfo != null) {

            if (!dbInfo.isCDB()) {
                errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_A_CDB_ERR));
            } else {
                // A closed CDB adds its message, but the PDB count below is still attempted.
                errorMessages.addAll(validateIfCDBIsOpen(dbInfo, dbSelected));
                try {
                    if (!skipPDBExistenceCheck) {
                        // The count is the number of entries returned by PDBInfoHelper for this
                        // database; the two flags are passed through unchanged.
                        int pdbsAlreadyPresent = PDBInfoHelper.getInstance().getExistingPDBs(dbInfo, true, true).size();
                        if (pdbMgmtType == PDBMgmtType.CREATE_PDB) {
                            if (!isEnterpriseEdition) {
                                // Without an Enterprise Edition licence a single PDB is the limit.
                                // For example, one existing PDB on such a home gives
                                // MAX_PDB_LIMIT_REACHED_SE_ERR when creating another.
                                if (pdbsAlreadyPresent >= 1) {
                                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.MAX_PDB_LIMIT_REACHED_SE_ERR));
                                }
                            } else if (pdbsAlreadyPresent >= 4095) {
                                errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR, new Object[] { Integer.valueOf(4095) }));
                            }
                        } else if (!allowPDBSeedOperation && pdbsAlreadyPresent == 0) {
                            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NO_PDBS_PRESENT_ERR));
                        }
                    } else {
                        logger.info("skipPDBExistenceCheck flag is passed from the commandline, skipping the PDB Validations");
                    }
                } catch (AssistantException e) {
                    errorMessages.add(new ValidationStatusMessage(e));
                }
            }
        }
        return errorMessages;
    }


    /**
     * Checks if the CDB is open or not
     * @param dbInfo
     * @param dbName
     * @return Error message if its not open
     */
    public static StatusMessages<ValidationStatusMessage> validateIfCDBIsOpen(DBInfo dbInfo, String dbName) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // A failure while querying the open state is reported as a message built from the
        // exception, not thrown.
        try {
            boolean isDBOpen = dbInfo.isDatabaseOpen();
            if (!isDBOpen) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NOT_OPEN_ERR, new Object[] { dbName }));
            }
        } catch (AssistantException e) {
            messages.add(new ValidationStatusMessage(e));
        }
        return messages;
    }

    /**
     * Checks for if there are any available cluster nodes to add instance
     * @param instanceNames
     * @param dbName
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> checkAvailableClusterNodes(List<String> instanceNames, String dbName) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        // The empty list is only a starting value; the helper's result replaces it, and both null
        // and empty count as no node available.
        List<String> nodeNames = new ArrayList<String>();

        InstanceMgmtHelper instanceMgmtHelper = InstanceMgmtHelper.getInstance();
        try {
            nodeNames = instanceMgmtHelper.getAvailableNodes(instanceNames, dbName);
            if (nodeNames == null || nodeNames.size() == 0) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR, new Object[] { dbName }));
            }
        } catch (AssistantException e) {
            messages.add(new ValidationStatusMessage(e));
        }
        return messages;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the field itself, so it reflects the latest validate call.
        return errorMessages;
    }

    /**
     * Validates if DB exists or not
     * @param dbSelected
     * @param dbOperationType
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateDBExistence(String dbSelected,
        DBOperationType dbOperationType) {

        StatusMessages<ValidationStatusMessage> validationErrors = new StatusMessages<>();
        // A connect string is accepted as it stands: an empty list comes back before the
        // configured databases are looked up.
        if (DBSelectionHelper.getInstance().isConnectString(dbSelected)) {
            return validationErrors;
        }
        List<DBSelectionHelper.ConfiguredDBSettings> configuredDatabases = null;
        // If fetching the configured databases fails, its message is added and the list stays
        // null, so no does-not-exist error follows.
        try {
            configuredDatabases =
                    DBSelectionHelper.getInstance().getDatabasesForDBOperation(dbOperationType);
        } catch (AssistantException e) {
            validationErrors.add(new ValidationStatusMessage(e));
        }
        // An empty list of configured databases also produces no does-not-exist error.
        if ((dbSelected != null) && (!dbSelected.isEmpty()) && (configuredDatabases != null) &&
            (!configuredDatabases.isEmpty())) {

            boolean dbExists = false;
            for (DBSelectionHelper.ConfiguredDBSettings database : configuredDatabases) {
                // Single-instance databases are matched by local instance name and the others by
                // database name, ignoring case. For example, a single-instance entry whose
                // instance is "ORCL" matches the selection "orcl".
                String databaseName = database.getConfigType() != DBConfigType.SI ?
                    database.getDbName() : database.getLocalInstanceName();
                if (databaseName.equalsIgnoreCase(dbSelected)) {
                    dbExists = true;
                    break;
                }
            }

            if (!dbExists) {
                validationErrors.add(new ValidationStatusMessage(
                        AssistantErrorCode.DB_DOES_NOT_EXIST_ERR, new Object[] { dbSelected }
                ));
            }
        }

        return validationErrors;
    }

    /**
     * Validates the connection to the selected database.
     * For a local database the given user credentials are used if both are provided,
     * else the connection is checked in sysdba mode.
     * For a connect string the connection is checked via the connect string.
     * @param dbOperationType
     * @param dbSelected
     * @param dbUserName
     * @param dbUserPassword
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateConnection(DBOperationType dbOperationType,
        String dbSelected, String dbUserName, String dbUserPassword) {
        // Only this list is returned; it receives the prepared messages only when the connection
        // attempt fails.
        StatusMessages<ValidationStatusMessage> templateValidationErrors = new StatusMessages<>();
        String oracleHome = DBCAHome.getInstance().getHome();

        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSelected, dbUserName, dbUserPassword);
        DBSelectionHelper selectionHelper = DBSelectionHelper.getInstance();
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        Severity msgSeverity;
        // A failed connection is a warning for delete and fatal for every other operation.
        if(dbOperationType == DBOperationType.DELETE_DATABASE) {
            msgSeverity = Severity.WARNING;
        }else {
            msgSeverity = Severity.FATAL;
        }
        boolean isConnectString = selectionHelper.isConnectString(dbSelected);
        boolean isConnected = false;

        // A local database with no DBInfo and no connect string leaves messages empty, so the
        // method returns no error even though nothing connected.
        if (!isConnectString && (dbInfo != null)) {
            // The supplied credentials are used only when both the user name and password are
            // non-null and non-empty; otherwise the connection is tried as SYSDBA.
            if (dbUserName != null && dbUserPassword != null && !(dbUserName != null && dbUserName.equals("")) && !(dbUserPassword != null && dbUserPassword.equals(""))) {
                isConnected = dbInfo.checkConnection(dbUserName, dbUserPassword);
                // The failure message is prepared before the result is known and is kept only if
                // isConnected is false.
                messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CREDENTIALS_WARN,msgSeverity, new Object[] { dbSelected }));
            } else {
                isConnected = dbInfo.checkConnection(dbUserName, dbUserPassword,"sysdba");
                messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_WARN,msgSeverity, new Object[] { dbSelected }));
            }
        } else if (isConnectString) {
            SystemDBsInfo systemDBsInfo = SystemDBsInfo.getInstance();
            try {
                isConnected =
                        systemDBsInfo.checkDBConnectionViaConnString(oracleHome, dbSelected, dbUserName, dbUserPassword, true);
                // Unlike the local cases, this message is added without an explicit severity.
                messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CONNECTION_STRING_ERR, new Object[] { dbSelected }));
            } catch (IOException e) {
                logger.warning("IOexception occured while validating the DBConnection using the connection string, excpetion is " + e);
                messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CONNECTION_STRING_ERR, new Object[] { e, dbSelected }));
            }
        }
        if (!isConnected) {
            templateValidationErrors.addAll(messages);
        }
        return templateValidationErrors;
    }

    /**
     * Reports an error if a connect string is selected while the template is not structure only
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateForRemoteConnection(String dbSelected,
        boolean isStructOnlyTemplate) {

        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<>();
        DBSelectionHelper selectionHelper = DBSelectionHelper.getInstance();
        boolean isConnectString = selectionHelper.isConnectString(dbSelected);
        // A connect string is allowed only with a structure-only template; otherwise one error is
        // added, with no arguments.
        if(isConnectString && !isStructOnlyTemplate) {
          msgs.add(new ValidationStatusMessage(AssistantErrorCode.REMOTE_CONN_NOT_ALLOWED_FOR_CLONE_TEMPLATE_ERR, new Object[] {}));
        }
        return msgs ;
    }

}
