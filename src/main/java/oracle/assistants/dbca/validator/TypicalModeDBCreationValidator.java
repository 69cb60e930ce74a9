/*
 * Validates typical-mode database creation by running the storage-option, memory and DV/OLS
 * validators in order and merging their messages into one list. Each sub-validator is newly
 * created on every call and reads the same FlowContext. On platforms other than Windows it then
 * checks that a SYS connection to the target database can be made. The list is cleared at the
 * start of validate and returned as is by getValidationStatusMessages.
 */
package oracle.assistants.dbca.validator;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;

/**
 * This class does the inputs validation for Typical Mode.
 * It internally calls other validators.
 *
 */
public class TypicalModeDBCreationValidator implements CompositeValidator
{
    /**
     * Package-visible and reused by every call; validate resets it before collecting.
     */
    StatusMessages<ValidationStatusMessage> messages;

    public TypicalModeDBCreationValidator()
    {
        messages = new StatusMessages<ValidationStatusMessage>();
    }
    @Override
    public void validate(FlowContext flowContext) throws ValidationException
    {
        messages.clear();

        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // Post DB Storage Options Validator
        PostDBStorageOptionsValidator postDBStorageOptionsValidator = new PostDBStorageOptionsValidator();
        // This call is not wrapped, so a ValidationException from the storage validator leaves
        // validate and the later memory, DV/OLS and connection checks do not run.
        postDBStorageOptionsValidator.validate(flowContext);
        messages.addAll(postDBStorageOptionsValidator.getValidationStatusMessages());

        // Invoke Memory management validator
        try
        {
            MemoryMgmtValidator memoryMgmtValidator = new MemoryMgmtValidator();
            memoryMgmtValidator.validate(flowContext);
            messages.addAll(memoryMgmtValidator.getValidationStatusMessages());
        }
        catch(ValidationException validationException)
        {
            // The exception is turned into a message so that the DV/OLS and connection checks
            // still run.
            messages.add(new ValidationStatusMessage(validationException));
        }
        
        // Invoke dv/ols feasibility validator
        try
        {
            DVOLSFeasibilityValidator dvolsFeasibilityValidator = new DVOLSFeasibilityValidator();
            dvolsFeasibilityValidator.validate(flowContext);
            messages.addAll(dvolsFeasibilityValidator.getValidationStatusMessages());
        }
        catch(ValidationException validationException)
        {
            // Handled the same way as the memory failure, so the connection check is still
            // reached.
            messages.add(new ValidationStatusMessage(validationException));
        }
        
        // The DB connection is not validated on Windows
        if(!PlatformInfo.getInstance().isWindows()){ 	
            // Read inside the platform branch because only the connection check needs the unique
            // name.
            String dbUniqueName = dbSettings.getDBUniqueName();
        
            // Validate the DB connection
            String dbUserName = "SYS";
        
            String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
            // For the Grid management database, the SID from HADatabaseUtils replaces the unique
            // name, and that SID is used for both the DBInfo and the connection check.
            if(HADatabaseUtils.isGridMgmtDB(dbUniqueName))
            {
                dbUniqueName = HADatabaseUtils.getGridMgmtDBSid();
            }
            // Built from the DBCA home with the SYS user and SYS password; validateConnection
            // reports any failure to connect as messages instead of throwing.
            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbUniqueName,
                    dbUserName, sysPassword);
            messages.addAll(GenericValidator.validateConnection(dbInfo, dbUniqueName, dbUserName, sysPassword));
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return messages;
    }
}
