package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepID;

/**
 * This class brings all the validation related to make sure that the required conditions to install sample schema
 * will be satisfied during DB creation as well as at DB Configuration time.
 * <p/>
 * <p>This class brings the following validation implications:
 * checks if the sample depending compomentes are selected
 * checks if the password given is right
 * </p>
 */
public class SampleSchemaValidator implements CompositeValidator {

    private static Logger logger = Logger.getLogger(SampleSchemaValidator.class.getName());

    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    public void validate(FlowContext flowContext) throws ValidationException {
        // The messages are cleared on every call, so getValidationStatusMessages only reflects the
        // most recent validate run.
        errorMessages.clear();
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);

        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        //fetching the DBOptionSettings object for the sample schema
        Map<DBOptionType, DBOptionSettings> optionSettingsInBean = dbSettings.getDbOptionMap();
        // A missing option map, or a missing SAMPLE_SCHEMA entry, leaves this null, and then every
        // check below is skipped.
        DBOptionSettings sampleSchemaSettings = (optionSettingsInBean != null) ? optionSettingsInBean.get(DBOptionType.SAMPLE_SCHEMA) : null;

        DBDeploymentType dbDeploymentType = dbSettings.getDbDeploymentType();

        DBCAHome dbcaHome = DBCAHome.getInstance();
        String oracleHome = "";

        // If no DBCAHome instance exists, an empty home path is passed to DBInfoFactory.
        if (dbcaHome != null) {
            oracleHome = dbcaHome.getHome();
        }
        String sysDBAUserName = dbSettings.getSysDBAUserName();
        String sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        String dbUniqueName = dbSettings.getDBUniqueName();
        // Built before anything is known to need it. It is replaced below when the SYSTEM password
        // has to be checked.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome,
                dbUniqueName,
                sysDBAUserName,
                sysDBAPassword);
        // All checks apply only when the sample schema has been requested.
        if ( (sampleSchemaSettings != null) && (sampleSchemaSettings.isEnableOption()) ) {

            //In case of multiple pdb creation Sample Schema is not allowed
            if (dbOperationType == DBOperationType.CREATE_DB) {
                if (dbConfigSettings.isCreateCDB() == BooleanType.TRUE) {
                    // This is an error only when more than one PDB is created with a new CDB. A
                    // single PDB, or no PDB creation, passes.
                    if ((dbConfigSettings.getPDBConfigSettings().isCreatePDB()) && (dbConfigSettings.getPDBConfigSettings().getPdbCount() > 1)) {
                        errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR));
                    }
                }
            }


            //this block of code validates if a sample schema dependent component is selected or not.
            //if not, then a meaningful error message will be displayed to the user.
            if (optionSettingsInBean != null) {
                errorMessages.addAll(checkIfSampleSchemaDependentsAreSelected(optionSettingsInBean));
            }


            // Runs only when configuring an existing database. This also relies on
            // sampleSchemaSettings being non-null, which the enclosing check already guarantees.
            if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
                //System password validation will be made only if:
                //the database is not a CDB and
                //previously sample schema is not created and
                //user is going to create sample schema at time of confuguring the instance.
                boolean doSystemPasswordValidation = !dbSettings.isCDB() && !sampleSchemaSettings.isOptionEnabled();
                if(doSystemPasswordValidation) {
                    //if sample schema is selected, validate the system password.
                    String systemPassword = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
                    //Create dbInfo for validating password.
                    dbUniqueName = dbSettings.getSourceDB();
                    // The connection is rebuilt against getSourceDB rather than the unique name,
                    // because configuration targets the existing source database. The dbInfo built
                    // earlier is not used on this path.
                    dbInfo = DBInfoFactory.getDBInfo(oracleHome,
                            dbUniqueName,
                            sysDBAUserName,
                            sysDBAPassword);
                    errorMessages.addAll(validateSystemPassword( dbInfo, systemPassword));
                }
            }

            // Server pool placement matters only for policy-managed deployments. A null pool
            // configuration adds no message.
            if (dbDeploymentType == DBDeploymentType.POLICY_MANAGED) {
                ServerPoolConfigSettings serverPoolConfigSettings = dbSettings.getServerPoolConfigSettings();

                if (serverPoolConfigSettings != null) {
                    List<ServerPoolSettings> selectedServerPoolSettingsList = serverPoolConfigSettings.getExistingSPSettings();
                    errorMessages.addAll(validateServerPoolForSampleSchema(serverPoolConfigSettings.getSpOption(), selectedServerPoolSettingsList));
                }
            }
        }

    }

    /**
     * <p>This method validates if the required dependent option is selected for sample schema option selection
     * if not then an appropriate status message object is added to the list</p>
     *
     * @param dbOptionsMap the option settings keyed by option type
     * @return a list of status messages. if no dependent component is required, the list will be empty
     */
    public static StatusMessages<ValidationStatusMessage> checkIfSampleSchemaDependentsAreSelected(Map<DBOptionType, DBOptionSettings> dbOptionsMap) {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        //StepID containing the dependents for the sample schema option
        StepID[] dependentIds = DBOptionType.SAMPLE_SCHEMA.getOptionStep().getDependents();
        // Without declared dependents the result is an empty list, so there is nothing to check.
        if (dependentIds != null) {
            //The messages returned from this method will be added to messages object
            messages.addAll(DBOptionsSelectionValidator.checkIfDependentOptionsSelected(DBOptionType.SAMPLE_SCHEMA,
                    dbOptionsMap,
                    false));
        }

        return messages;
    }

    /**
     * This method checks that if a local node is assigned the selected server pool, which
     * are going to be part of DB during creation or configuration.
     * this is applicable only for POLICY_MANAGED database
     *
     * @param serverPoolOption whether a new server pool is created or existing ones are used
     * @param serverPoolSettings the selected existing server pools
     * @return a list of status messages, empty if no problem was found
     */
    public static StatusMessages<ValidationStatusMessage> validateServerPoolForSampleSchema(ServerPoolOption serverPoolOption, List<ServerPoolSettings> serverPoolSettings) {
        StatusMessages<ValidationStatusMessage> mesgs = new StatusMessages<ValidationStatusMessage>();
        HAUtils haUtils = HAUtils.getInstance();

        // A new pool always yields this warning and never inspects the existing pools.
        if (serverPoolOption == ServerPoolOption.CREATE) {
            mesgs.add(new ValidationStatusMessage(DBCAErrorCode.SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN));
        } else if ((serverPoolSettings != null) && (serverPoolSettings.size() > 0)) {
            boolean localNodeFound = false;
            String serverPoolName = "";
            for (ServerPoolSettings serverPool : serverPoolSettings) {
                // Null entries are skipped and do not count as a missing local node.
                if (serverPool == null) {
                    continue;
                }
                serverPoolName = serverPool.getName();
                // The scan stops at the first pool that has the local node assigned. One such pool
                // is enough.
                if (haUtils.isLocalNodeAssigned(serverPoolName)) {
                    localNodeFound = true;
                    logger.info("local node assigned to serverpool " + serverPoolName);
                    break;
                }
            }
            if (!localNodeFound) {

                // The error names only the last non-null pool that was checked, not every pool. If
                // all entries were null, the name is empty.
                mesgs.add(new ValidationStatusMessage(DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR, serverPoolName));
            }
        }
        return mesgs;
    }


    /**
     * Returns an empty list when the password is present and the SYSTEM login succeeds. dbInfo
     * must be non-null whenever a password is given.
     */
    public static StatusMessages<ValidationStatusMessage> validateSystemPassword(DBInfo dbInfo,
                                                                                 String systemPassword) {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        //check if password is null
        if ( (systemPassword == null) || (systemPassword.length() == 0) ) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR));
        } else {
            //if password is not null, then we will check the connection to db using system password as the password.
            //if it fails, display meaningful error message
            boolean checkCreds = dbInfo.checkConnection("SYSTEM", systemPassword, null);
            if (!checkCreds) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR));
            }

        }

        return messages;

    }


    /**
     * Gets the validation status messages which were errors.
     *
     * @return A list of error status messages.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }
}
