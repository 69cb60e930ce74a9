/*
 * Validates the choice of a source database by comparing its Oracle home version with this tool's
 * home. It also runs the general database selection checks and queries the source database for its
 * fast-start failover status and protection mode. Finally it flags a cluster database that already
 * uses the source name. validate gathers everything into one message list that it clears on entry.
 * Query failures are only logged, so a database that cannot be queried passes those two checks.
 * validateHomeVersions is public and returns a single message or null, which lets it be used on
 * its own.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.SystemDBsInfo;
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
import oracle.install.commons.util.Version;
import oracle.sysman.assistants.util.OracleHome;

public class SIDBSelectionValidator implements CompositeValidator {

    private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();
    
    private static Logger logger = Logger.getLogger(SIDBSelectionValidator.class.getName());
   
    Resource resource = Application.getInstance().getDefaultResource();

    /*
     * (non-Javadoc)
     * 
     * @see oracle.install.commons.flow.validation.CompositeValidator#validate(oracle.install.commons.flow.FlowContext)
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {

        // Clears the previous run's messages so results never mix across calls.
        validationStatusMessages.clear();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings sourceDBSettings = dbConfigSettings.getSourceDbSettings();
        // Getting the source and target homes
        String srcOracleHome = sourceDBSettings.getOracleHome();
        // The target home is the home this tool runs from, not a value from the settings.
        String destOracleHome = DBCAHome.getInstance().getHome();
        String sourceDBName = sourceDBSettings.getSourceDB();
        String sysUserName = sourceDBSettings.getSysDBAUserName();
        String sysDBAPassword = sourceDBSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);

        logger.log(Level.INFO, "Comparing versions of OH: " + srcOracleHome + " and " + destOracleHome);
        // A null result means either matching versions or that the versions could not be
        // determined.
        ValidationStatusMessage m = validateHomeVersions(srcOracleHome, destOracleHome);

        if (m != null) {
            validationStatusMessages.add(m);
        }

        DBSelectionValidator dbSelectionValidator = new DBSelectionValidator();
        dbSelectionValidator.validate(flowContext);
        validationStatusMessages.addAll(dbSelectionValidator.getValidationStatusMessages());

        // Connects with the source home, database name and SYS DBA credentials; both queries below
        // use this connection object.
        DBInfo srcDBInfo = DBInfoFactory.getDBInfo(srcOracleHome, sourceDBName, sysUserName, sysDBAPassword);

        try {
            String[] failOverStatus = srcDBInfo.executeQuery("select FS_FAILOVER_STATUS from v$database");

            // Only the first returned value is examined. Any value other than DISABLED, compared
            // case-insensitively, is an error. An empty or null result adds nothing.
            if (failOverStatus != null && failOverStatus.length > 0 && failOverStatus[0] != null &&
                !failOverStatus[0].equalsIgnoreCase("DISABLED")) {
                validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.FAILOVER_STATUS_ENABLED_ERR,
                                                                         sourceDBName));
            }
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Could not get the failoverstatus of the database." + e);
        }

        try {
            String[] protectionMode = srcDBInfo.executeQuery("select protection_mode from v$database");

            // Only an exact case-insensitive match of "MAXIMUM PROTECTION" is an error, so modes
            // such as "MAXIMUM AVAILABILITY" pass.
            if (protectionMode != null && protectionMode.length > 0 && protectionMode[0] != null &&
                protectionMode[0].equalsIgnoreCase("MAXIMUM PROTECTION")) {
                validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.MAX_PROTECTION_ENABLED_ERR,
                                                                         sourceDBName));
            }
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "Could not get the protection mode of the database." + e);
        }
        
        // Existing configured DB should be validated for GDB Name
        SystemDBsInfo systemDBsInfo = SystemDBsInfo.getInstance();
        String gdbNameLabel = resource.getString("GDB_NAME", "GDB Name");
        
        // A cluster database registered under the source name is reported using the GDB name
        // label.
        if (systemDBsInfo.isClusterDBExist(sourceDBName)) {
            validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.DB_ALREADY_EXISTS_ERR,
                                                                      gdbNameLabel, sourceDBName));
        }
    }

    /**
     * Returns null unless both homes are non-empty, point to different paths, report non-empty
     * versions that parse, and compare as different. Only then does it return a VERSION_MISMATCH
     * message carrying both raw version strings.
     */
    public ValidationStatusMessage validateHomeVersions(String srcOracleHome, String destOracleHome) {
        logger.info("Comparing the source and target oracle home versions");
        ValidationStatusMessage msg = null;

        if (srcOracleHome != null && destOracleHome != null && !srcOracleHome.isEmpty() && !destOracleHome.isEmpty()) {
            File sourceOHFile = new File(srcOracleHome);
            File destOHFile = new File(destOracleHome);
            // File.equals compares path names without resolving links, so identical path text
            // skips the version lookup while two spellings of one directory still get compared.
            if (!sourceOHFile.equals(destOHFile)) {
                OracleHome srcOracleHomeObj = new OracleHome(srcOracleHome);
                OracleHome destOracleHomeObj = new OracleHome(destOracleHome);
                String sourceHomeVersion = srcOracleHomeObj.getVersion();
                logger.info("Source home version : " + sourceHomeVersion);
                String destHomeVersion = destOracleHomeObj.getVersion();
                logger.info("Target home version : " + destHomeVersion);

                if (sourceHomeVersion != null && !sourceHomeVersion.isEmpty() && destHomeVersion != null &&
                    !destHomeVersion.isEmpty()) {

                    Version srcVersion = Version.parseVersion(sourceHomeVersion);
                    Version dstVersion = Version.parseVersion(destHomeVersion);


                    // the source and target versions should be the same for the clone operation
                    if (srcVersion != null && dstVersion != null &&
                        srcVersion.compareTo(dstVersion, 4) != 0) {
                        logger.info("source and target database versions are different");
                        
                        msg = new ValidationStatusMessage(DBCAErrorCode.VERSION_MISMATCH_BETWEEN_SRC_AND_TARGET_HOME_ERR,
                                                                     sourceHomeVersion, destHomeVersion);
                    }
                }
            }
        }

        // Null here is the normal no-problem result; callers must check for it before adding it to
        // a message list.
        return msg;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.install.commons.flow.validation.CompositeValidator#getValidationStatusMessages()
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return validationStatusMessages;
    }
}
