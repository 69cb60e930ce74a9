/*
 * Checks the Oracle R settings held in the flow's settings beans and collects each problem as a
 * validation status message. validate reads the tool settings from the FlowContext and clears the
 * shared message list. Only when R configuration is requested does it check that the R config
 * script exists under the Oracle home, that R is not already configured in the database or current
 * PDB, that both tablespaces are given and known, and that the R user is acceptable.
 * validateOracleRUser sends a name that matches a configured user to a credential check; any other
 * name goes through prefix rules and then validateNewRUser.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.OracleRConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.resource.AssistantDialogLabelResID;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;

/**
 * This class validates configuration settings for Oracle R.
 *
 */
public class OracleRConfigValidator implements CompositeValidator {

    /**
     * Shared result list. validate clears it at the start of each run, so
     * getValidationStatusMessages reports only the most recent run.
     */
    private StatusMessages<ValidationStatusMessage> messages =
        new StatusMessages<ValidationStatusMessage>();

    private static Logger logger = Logger.getLogger(oracle.assistants.dbca.validator.OracleRConfigValidator.class.getName());

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {

        // The database settings, the R settings and the config preferences all come from the one
        // DBConfigSettings held in the tool settings bean.
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        OracleRConfigSettings oracleRConfigSettings = dbConfigSettings.getOracleRConfigSettings();
        // Without this clear, messages from an earlier validate call would pile up with the new
        // ones.
        messages.clear();
        boolean skipPasswordComplexityCheck =
            dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();
        Resource resource =
            Application.getInstance().getResource(AssistantDialogLabelResID.class.getName());

        String oracleHome = DBCAHome.getInstance().getHome();

        String sourceDB = dbSettings.getSourceDB();
        String sysUserName = dbSettings.getSysDBAUserName();

        String password = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        // Built from the SYS credentials even when R is not configured. It is used only later, to
        // check the password of an existing database user chosen as the R user.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome,sourceDB,sysUserName,password);
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        // Stays null when there are no PDB config settings, so the MANAGE_PDB branches below are
        // then skipped.
        PDBMgmtType pdbMgmtType = null;
        if(dbConfigSettings.getPDBConfigSettings() != null) {
            pdbMgmtType = dbConfigSettings.getPDBConfigSettings().getPdbMgmtType();
        }
        // With null R settings or isConfigure false, nothing is checked and the message list stays
        // empty.
        if(oracleRConfigSettings != null && oracleRConfigSettings.isConfigure()) {

            //Check whether R script is there. If not, this is not supported on this platform.
            String oreCfgFileName = oracleHome + File.separator + AssistantConstants.ORACLE_R_SCRIPT_LOC
                                    + File.separator + "rqcfg.sql";
            File oreScriptFile = new File(oreCfgFileName);
            // A missing script adds only the not-supported error, because all other R checks sit
            // in the else branch.
            if(oreScriptFile != null && !oreScriptFile.exists()) {
                logger.log(Level.SEVERE,oreCfgFileName + " file is not found in home directory, Oracle R is not supported on this operating system" );
                messages.add(new ValidationStatusMessage(DBCAErrorCode.ORACLE_R_FEATURE_NOT_SUPPORTED_ERR,
                                         new Object[]{}));
            } else {
                //Non-CDB or PDB
                if(dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
                    // Under a database configure operation, a database that already has R
                    // configured is rejected, and the error names the source database.
                    if (oracleRConfigSettings.isConfigured()) {
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_DB_ERR,new Object[]{sourceDB}));
                    }
                } else if (dbOperationType == DBOperationType.MANAGE_PDB && pdbMgmtType != null &&
                        pdbMgmtType == PDBMgmtType.CONFIGURE_PDB) {
                    // The target PDB is whichever entry PDBInfoHelper picks from the PDB settings
                    // list; its name goes into the error.
                    List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
                    PDBSettings configuredPDBSettings =
                            PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
                    String pdbName = configuredPDBSettings.getPdbName();
                    ValidationStatusMessage oracleRMsg = validateOracleROnPDB(oracleRConfigSettings.isConfigured(),
                                                                              pdbName);
                    if (oracleRMsg != null) {
                        messages.add(oracleRMsg);
                    }
                }

                // Both tablespace checks use the same storage settings, and each adds the single
                // result of validateTableSpace.
                String oracleRPermTablespace = oracleRConfigSettings.getRPermTableSpace();
                String oracleRTempTablespace = oracleRConfigSettings.getRTempTableSpaceName();
                StorageSettings storageSettings = dbSettings.getStorageSettings();
                // The localized label names the field in any error message for this tablespace.
                String permTbspLabel = 
                        resource.getString("ORACLE_R_USER_TABLESPACE", "Oracle R user tablespace*", new Object[]{});
                messages.add(validateTableSpace(oracleRPermTablespace, storageSettings, permTbspLabel));
                String tempTbspLabel = 
                        resource.getString("ORACLE_R_TEMP_TABLESPACE", "Oracle R temp tablespace*", new Object[]{});
                messages.add(validateTableSpace(oracleRTempTablespace, storageSettings, tempTbspLabel));
                String rUser = oracleRConfigSettings.getRUserName();
                // The R user's password is kept in dbSettings under its own password type, not in
                // the R settings.
                String rPassword = dbSettings.getPassword(PasswordType.ORACLE_R_USER_PASSWORD);
                messages.addAll(validateOracleRUser(rUser,rPassword,dbSettings,dbInfo,dbOperationType,pdbMgmtType,skipPasswordComplexityCheck));
            }
        }

    }

    /**
     * Returns the already-configured error naming the PDB when R is configured there, and null
     * otherwise, so callers must test for null before adding it.
     */
    public ValidationStatusMessage validateOracleROnPDB(boolean isOracleRConfigured,
                                                     String pdbName){
        ValidationStatusMessage msg = null;
        if (isOracleRConfigured) {
            msg = new ValidationStatusMessage(DBCAErrorCode.ORACLE_R_ALREADY_CONFIGURED_IN_PDB_ERR,
                                              new Object[]{pdbName});
        }
        return msg;
    }

    /**
     * Returns a new list and leaves the shared one alone. A null or empty name gives an empty list
     * with no error. If the name matches a configured user of the database or of the current PDB,
     * ignoring case and the excluded users, only the credentials are checked. Any other name is
     * checked as a new user.
     */
    public StatusMessages<ValidationStatusMessage> validateOracleRUser(String rUser,
                                                                String rPassword,
                                                                DBSettings dbSettings,
                                                                DBInfo dbInfo,
                                                                DBOperationType dbOperationType,
                                                                PDBMgmtType pdbMgmtType,
                                                                boolean skipPasswordComplexityCheck) {
        Resource resource =
            Application.getInstance().getResource(AssistantDialogLabelResID.class.getName());
        String userDesc =
            resource.getString("ORACLE_R_USER_NAME", "Oracle R user name*", new Object[]{});

        StatusMessages<ValidationStatusMessage> messages =
            new StatusMessages<ValidationStatusMessage>();

        if (rUser != null && !rUser.isEmpty()) {
            List<String> existingUsers = new ArrayList<String>();
            boolean isExistingUser = false;
            if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
                // Copying into a local list lets the excluded names be removed without changing
                // the list held by dbSettings.
                existingUsers.addAll(dbSettings.getConfiguredUsers());
                existingUsers.removeAll(DBCAConstants.ORACLE_R_EXCLUDED_USERS);
                // Example: configured users SCOTT and RQUSER with rUser "rquser" match ignoring
                // case, so only the credentials are checked against dbInfo and no naming rules
                // apply.
                if (existingUsers != null && (existingUsers.size() > 0) &&
                    (StringUtils.containsIgnoreCase(existingUsers, rUser))) {
                    isExistingUser = true;
                    messages.addAll(GenericValidator.validateCredentials(rUser, rPassword,
                                                                             dbInfo, userDesc));
                }
            } else if (dbOperationType == DBOperationType.MANAGE_PDB && pdbMgmtType != null &&
                       pdbMgmtType == PDBMgmtType.CONFIGURE_PDB) {
                List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
                PDBSettings configuredPDBSettings =
                    PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
                // Same lookup as above, but against the users configured in the current PDB.
                existingUsers.addAll(configuredPDBSettings.getConfiguredUsers());
                existingUsers.removeAll(DBCAConstants.ORACLE_R_EXCLUDED_USERS);
                if (existingUsers != null && (existingUsers.size() > 0) &&
                    (StringUtils.containsIgnoreCase(existingUsers, rUser))) {

                    isExistingUser = true;
                    String pdbName = configuredPDBSettings.getPdbName();
                    // For a PDB, the password is checked by connecting to that PDB as the R user.
                    // A failed connection adds an invalid-credentials error naming the user and
                    // the field.
                    PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbName, dbInfo);
                    String oracleHome = DBCAHome.getInstance().getHome();
                    boolean isConnectedToPDB =
                        pdbInfo.checkConnection( pdbName,
                                                 oracleHome,
                                                 rUser,
                                                 rPassword,
                                                 null, false);
                    if (!isConnectedToPDB) {
                        messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_CREDENTIALS_ERR,
                                                                 new Object[]{rUser, userDesc}));
                    }
                }
            }
            // Also reached under any operation other than database configure or PDB configure,
            // because isExistingUser then stays false.
            if (!isExistingUser) {
                // A name from the excluded list is rejected outright, the message shows the whole
                // excluded list, and the prefix and name checks are skipped.
                if (StringUtils.containsIgnoreCase(DBCAConstants.ORACLE_R_EXCLUDED_USERS, rUser)) {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_ORACLE_R_USER_ERR,
                                                             new Object[]{DBCAConstants.ORACLE_R_EXCLUDED_USERS}));
                } else {
                    boolean isCDB = dbSettings.isCDB();
                    // Outside PDB management, a CDB requires the C## prefix and a non-CDB forbids
                    // it. Under PDB management the prefix is always forbidden. Example: "rq" on a
                    // CDB fails, while "c##rq" passes because it is upper-cased to "C##RQ" before
                    // the test.
                    if (dbOperationType != DBOperationType.MANAGE_PDB) {
                        if (isCDB && !rUser.toUpperCase().startsWith("C##")) {
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR,
                                                                     new Object[]{userDesc}));
                        } else if (!isCDB && rUser.toUpperCase().startsWith("C##")) {
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR,
                                                                     new Object[]{userDesc}));
                        }
                    } else {
                        if (rUser.toUpperCase().startsWith("C##")) {
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR,
                                                                     new Object[]{userDesc}));
                        }
                    }
                    // Runs even after a prefix error, so several messages can come back together.
                    messages.addAll(validateNewRUser(rUser, rPassword, userDesc, skipPasswordComplexityCheck));
                }
            }
            // An existing user and a new user both end here with the same list.
            return messages;
        }

        return messages;
    }


    /**
     * Checks a new R user name against the SQL reserved words and the allowed characters, then
     * adds the password messages from DBCredentialsValidator. The null test covers only the
     * reserved-word check; the character loop calls rUser.length(), so callers must pass a
     * non-null name.
     */
    public StatusMessages<ValidationStatusMessage> validateNewRUser(String rUser,
                                                              String rPassword,
                                                              String userDesc,
                                                              boolean skipPasswordComplexityCheck) {

        StatusMessages<ValidationStatusMessage> msgs = 
                                        new StatusMessages<ValidationStatusMessage>();

		String[] sqlReservedWords = DBCAConstants.SQL_RESERVED_WORDS;
		List<String> SQLReservedWordsList = Arrays.asList(sqlReservedWords);
		if (rUser != null && StringUtils.containsIgnoreCase(SQLReservedWordsList, rUser))
		{
			msgs.add(new ValidationStatusMessage(DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR,
                                                 new Object[]{userDesc, rUser}));
		}
		/*
		 * Check if the R user name is a valid oracle user name. It should only
		 * contain Alnum and '#' , '$' and '_' characters.
		 */
		for (int i = 0; i < rUser.length(); i++)
		{
			// Allows letters and digits as Character.isLetterOrDigit defines them, which includes
			// non-ASCII letters, plus '_', '$' and '#'.
			char ch = rUser.charAt(i);
			if (!(Character.isLetterOrDigit(ch) || ch == '_' || ch == '$' || ch == '#'))
			{
                msgs.add(new ValidationStatusMessage(DBCAErrorCode.ORACLE_R_USER_INVALID_ERR,
                                                     new Object[]{rUser, userDesc}));
                // Stops at the first bad character, so "r-u.ser" yields one error, not two.
                break;
            }
        }

		DBCredentialsValidator dbCredsValidator = new DBCredentialsValidator();
		StatusMessages<ValidationStatusMessage> mesg =
				dbCredsValidator.validatePassword(rPassword, userDesc, skipPasswordComplexityCheck);
		msgs.addAll(mesg);
		return msgs;
	}


    /**
     * Returns at most one message, or null when the name is acceptable. A null or empty name gives
     * an empty-value error naming the field. Otherwise the name must match a tablespace from
     * StorageSettingsHelper, ignoring case. When that list is null or empty, the existence test is
     * skipped and any non-empty name passes.
     */
    public ValidationStatusMessage validateTableSpace(String tableSpace, StorageSettings storageSettings, String label) {

        ValidationStatusMessage msg = null;

        List<String> allTableSpacesList =
            StorageSettingsHelper.getTableSpaces(storageSettings, false, false, true, true);

        if (tableSpace == null || tableSpace.isEmpty()) {
            msg = new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR,
                                              new Object[]{label});
        } else {
            if (!(allTableSpacesList == null || allTableSpacesList.isEmpty())) {
                if (!StringUtils.containsIgnoreCase(allTableSpacesList, tableSpace)) {
                    msg = new ValidationStatusMessage(AssistantErrorCode.TABLESPACE_NOT_EXIST_ERR,
                                                      new Object[]{tableSpace});
                }
            }
        }
        return msg;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the live shared list, which the next validate call clears.
        return messages;
    }
}
