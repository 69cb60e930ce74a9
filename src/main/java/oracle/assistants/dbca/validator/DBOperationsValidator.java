/*
 * Checks that the selected database operation can proceed on this system. Unlike the other
 * validators, it reports every failure by throwing ValidationException, so errorMessages is only
 * cleared here. An unset operation type fails first. Delete, configure, manage-PDB and
 * manage-instance operations need at least one database known for the DBCA home, unless a
 * preference skips that check. Manage-instance additionally needs a RAC-enabled home and at least
 * one admin-managed database.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.bali.share.nls.StringUtils;
import oracle.cluster.database.Database;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * This class will do DBOperations validations.
 *
 */
public class DBOperationsValidator implements CompositeValidator{

    private static Logger logger = Logger.getLogger(DBOperationsValidator.class.getName());
    /**
     * Cleared on each run but never filled by validate, so the getter returns an empty collection
     * after a run.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {

        //Clear the list
        errorMessages.clear();

        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        SystemDBsInfo systemDBsInfo = SystemDBsInfo.getInstance();
        DBCAHome dbcaHome = DBCAHome.getInstance();
        // A missing operation type fails before any database lookup, and the error uses the
        // localized label for the operation type.
        if(null == dbConfigToolSettings.getDBOperationType()) {

            Resource lblResource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
            String label = lblResource.getString("DB_OPERATION", "Database operation type", new Object[]{});

            throw new ValidationException(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, new Object[]{label});
        }

        if(DBOperationType.MANAGE_TEMPLATE != dbConfigToolSettings.getDBOperationType()) {

        }
        //If database operation is selected as delete database, configure database, manage Pdb or manage instance
        //check if system has any database installed if not then just display error message and exit.
        if(DBOperationType.DELETE_DATABASE == dbConfigToolSettings.getDBOperationType() ||
           DBOperationType.CONFIGURE_DATABASE == dbConfigToolSettings.getDBOperationType() ||
           DBOperationType.MANAGE_PDB == dbConfigToolSettings.getDBOperationType() ||
           DBOperationType.MANAGE_INSTANCE == dbConfigToolSettings.getDBOperationType()) {

            // Databases are looked up for the DBCA home only for the four listed operation types;
            // every other type passes without this lookup.
            Set<String> dbs = systemDBsInfo.getAllDatabases(dbcaHome.getHome());

            if(dbs.isEmpty()){
                // When the skip preference is set, an empty database set is only logged. The
                // manage-instance RAC checks then do not run, because they sit in the non-empty
                // branch.
                if(!dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings().isSkipDBExistenceCheck()){
                    Resource resource = Application.getInstance().getDefaultResource();
                    // The operation type value itself is used as the resource key for the
                    // operation name shown in the error.
                    String resourceString = StringUtils.stripMnemonic(resource.getString(dbConfigToolSettings.getDBOperationType(), new Object[]{}));
                    throw new ValidationException(DBCAErrorCode.NO_DB_AVAILABLE_ERR, new Object[]{resourceString});
                }
                logger.log(Level.WARNING, "No oratab entry flag is set, so skipping database existance validation");
            }else {
                if(DBOperationType.MANAGE_INSTANCE == dbConfigToolSettings.getDBOperationType()){
                    if(!dbcaHome.isRacEnabled()){
                        throw new ValidationException(DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR, new Object[0]);
                    }else{
                        List<Database> databases = null;
                        try{
                            databases = systemDBsInfo.getAdminManagedDatabases(dbcaHome.getHome());
                        }catch (AssistantException ae){
                            // A lookup failure is rethrown with the original error code and no
                            // message arguments.
                            throw new ValidationException(ae.getErrorCode(), new Object[0]);
                        }

                        // Only a non-null empty list fails; a null result from the lookup is let
                        // through.
                        if(databases != null && databases.size() == 0){
                            // there are no admin managed databases
                            throw new ValidationException(DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR, new Object[0]);
                        }
                    }
                }
            }
        }
    }

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }
}
