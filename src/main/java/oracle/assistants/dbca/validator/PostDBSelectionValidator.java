/*
 * Validates the database picked for the manage-instance and delete-database operations and
 * collects the results in one message list that the flow reads back through
 * getValidationStatusMessages. validate reads the operation type, DB settings and instance
 * management settings from the FlowContext. For ASM storage it reports when no disk groups are
 * found. For deletion it then calls validateDBForDeletion, which compares the source database name
 * with the instance_name init parameter and looks up both names through isSIDExists.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.util.asm.DiskGroup;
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
import oracle.install.commons.util.exception.Severity;

/**
 *
 * @ingroup dbcaValidator
 * @brief
 * Validator, implementing <code>CompositeValidator</code>, for validating the selected database
 * for the manage instance and delete database operations.
 *
 */
public class PostDBSelectionValidator implements CompositeValidator{
    /**
     * Shared by validate and validateDBForDeletion and cleared at the start of each validate call,
     * so messages from an earlier run never carry over.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    private static Logger logger = Logger.getLogger(PostDBSelectionValidator.class.getName());
    /* (non-Javadoc)
     * @see oracle.install.commons.flow.validation.Validator#validate(oracle.install.commons.flow.FlowContext)
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        errorMessages.clear();

        logger.info("Inside PostDBSelectionValidator");
        DBConfigToolSettings dbConfigToolSettings = (flowContext.getBean(DBConfigToolSettings.class));
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        InstanceMgmtSettings instanceMgmtSettings = flowContext.getBean(InstanceMgmtSettings.class);

        StorageType storageType = dbSettings.getDbFileStorageType();

        /**
         * For manage instance and delete database operations on ASM, check that ASM disk groups are available.
         */
        if (storageType == StorageType.ASM
                && (dbOperationType == DBOperationType.MANAGE_INSTANCE || dbOperationType == DBOperationType.DELETE_DATABASE))
        {
            // For add instance operation the warning message should be fatal error
            Severity msgSeverity = Severity.WARNING;
            // Only the add-instance type of manage instance makes missing disk groups FATAL; other
            // manage-instance types and delete stay WARNING. A null instance management bean also
            // leaves the severity at WARNING.
            if (dbOperationType == DBOperationType.MANAGE_INSTANCE
                    && instanceMgmtSettings != null
                    && instanceMgmtSettings.getInstanceMgmtType() == InstanceMgmtType.ADD_INSTANCE) {
                msgSeverity = Severity.FATAL;
            }
            else if (dbOperationType == DBOperationType.DELETE_DATABASE) {
                msgSeverity = Severity.WARNING;
            }


            List<DiskGroup> diskGroupList = ASMInfo.getInstance().getDiskGroups();
            // A null list and an empty list both count as no disk groups; the message takes no
            // arguments.
            if (diskGroupList == null || diskGroupList.size() == 0) {
                errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.ASM_INSTANCE_NOT_VALIDATED_ERR, msgSeverity, new Object[0]));
            }
        }

        // Runs for every storage type, after any ASM message has already been added.
        if (dbOperationType == DBOperationType.DELETE_DATABASE) {
            validateDBForDeletion(dbSettings);
        }

    }

    /**
     * This method validates the database for deletion.
     * @param dbSettings
     */
    private void validateDBForDeletion(DBSettings dbSettings) {

        /*
         * Check if the source database name and the SID are the same and then validate them.
         */

        boolean isSourceDBSI = true;

        // A null config type keeps the default of true, so it is handled as single instance; any
        // other set type skips the SID comparison.
        DBConfigType dbConfigType = dbSettings.getDbConfigType();
        if (dbConfigType != null) {
            isSourceDBSI = (dbConfigType == DBConfigType.SI);
        }

        if (isSourceDBSI) {
            String sourceDB = dbSettings.getSourceDB();

            // Get SID for single instance databases.
            String sid = null;
            // The SID comes only from an instance_name parameter that exists and is marked as
            // included; otherwise sid stays null and no comparison or lookup happens.
            if (dbSettings.getInitParamCollection() != null) {
                InitParamSettings instanceNameParam = dbSettings.getInitParamCollection().getInitParam("instance_name");
                if (instanceNameParam != null && instanceNameParam.isInclude()) {
                    sid = instanceNameParam.getValue();
                }
            }

            if (sid != null && !sid.isEmpty()) {
                boolean isSourceDBSameAsSID  = true;
                // Windows compares without case and other platforms compare exactly. For example,
                // SID "ORCL" with source "orcl" matches on Windows but adds the mismatch message
                // elsewhere.
                if (PlatformInfo.getInstance().isWindows()) {
                    isSourceDBSameAsSID  = sid.equalsIgnoreCase(sourceDB);
                }
                else {
                    isSourceDBSameAsSID  = sid.equals(sourceDB);
                }
                if (!isSourceDBSameAsSID) {

                    // The mismatch message is always added first, with the SID and source name as
                    // arguments; the existence lookups below decide whether a second message
                    // follows.
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN, new Object[] {sid, sourceDB}));
                    //The source database name and user provided SID does not match. Check if these databases exists.
                    boolean sourceDBExists = isSIDExists(sourceDB);
                    boolean sidExists = isSIDExists(sid);
                    logger.log(java.util.logging.Level.INFO, "sourceDBExists");

                    // if both databases exist, report an error
                    if (sourceDBExists && sidExists) {
                        // Added only when both names resolve to existing SIDs in this home; if one
                        // or neither exists, the mismatch message is the only one.
                        errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR, new Object[] {sid, sourceDB}));
                    }


                }
            }
        }

    }


    /**
     * Looks the name up as a SID among the system databases known for the current DBCA home.
     */
    private boolean isSIDExists(String database) {

        return SystemDBsInfo.getInstance().isSIDExist(DBCAHome.getInstance().getHome(),database);

    }

    /* (non-Javadoc)
     * @see oracle.install.commons.flow.validation.Validator#getValidationStatusMessages()
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() { return errorMessages; }
}
